/*
 * A FrameLayout whose content, children included, is drawn with 8 dp rounded corners. Each draw
 * renders the whole layout into an offscreen bitmap, draws over it, with a CLEAR transfer mode, an
 * alpha mask that is opaque only in the four corner areas outside the rounded rectangle, and then
 * copies the result to the real canvas. The mask is built on the first draw and reused.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedCornerLayout extends FrameLayout {
    
    private static final float CORNER_RADIUS_DP = 8f;
    private Paint maskPaint;
    private Paint bitmapPaint;
    private Bitmap maskBitmap;
    private float cornerRadius;
    
    public RoundedCornerLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private Bitmap createMask(int width, int height) {
        // ALPHA_8 stores coverage only: the whole bitmap is made opaque, then the rounded
        // rectangle is cleared, leaving just the corners opaque.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return mask;
    }
    
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // 8 dp in pixels: 16 px at density 2.0, 24 at 3.0.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP, context.getResources().getDisplayMetrics());
        
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        
        // With this flag cleared the framework calls the overridden draw below instead of going
        // straight to drawing the children.
        setWillNotDraw(false);
    }
    
    @Override
    public void draw(Canvas canvas) {
        // A new full-size bitmap each frame; createBitmap rejects a width or height of zero, so
        // this needs a laid-out view.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        
        super.draw(bitmapCanvas);
        
        if (maskBitmap == null) {
            // Sized at the first draw; later draws reuse this mask whatever the current size.
            maskBitmap = createMask(getWidth(), getHeight());
        }

        // Erases the content where the mask is opaque, so only the rounded area stays.
        bitmapCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }
}
