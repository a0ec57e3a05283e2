/*
 * Binds custom_qr_scanner_layout, which holds a decor ImageView plus the barcode library's
 * BarcodeView and ViewfinderView. inflate adds the layout's views straight into a caller-supplied
 * parent and binds against that parent. The binding's root is therefore the parent itself, kept as
 * a plain View with no cast. bind fails with a NullPointerException naming the first of the three
 * IDs it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для layout/custom_qr_scanner_layout.xml.
 */
public final class QrScannerBinding implements ViewBinding {
    /**
     * A plain View with no layout class, because bind may receive the parent that was passed to
     * inflate.
     */
    @NonNull private final View rootView;
    @NonNull public final ImageView qrDecorFrame;
    @NonNull public final BarcodeView zxingBarcodeSurface;
    @NonNull public final ViewfinderView zxingViewfinderView;

    private QrScannerBinding(@NonNull View rootView, @NonNull ImageView qrDecorFrame,
                             @NonNull BarcodeView zxingBarcodeSurface,
                             @NonNull ViewfinderView zxingViewfinderView) {
        this.rootView = rootView;
        this.qrDecorFrame = qrDecorFrame;
        this.zxingBarcodeSurface = zxingBarcodeSurface;
        this.zxingViewfinderView = zxingViewfinderView;
    }

    @Override
    @NonNull
    public View getRoot() { return rootView; }

    /**
     * Раздувает custom_qr_scanner_layout прямо в переданный parent.
     */
    @NonNull
    public static QrScannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails with the message parent before anything is inflated.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate with a non-null root attaches the inflated views to parent. No
        // detached root is returned for binding.
        inflater.inflate(R.layout.custom_qr_scanner_layout, parent);
        // Binding parent means the lookups search everything under it, and getRoot then returns
        // parent rather than the layout's own top element.
        return bind(parent);
    }

    @NonNull
    public static QrScannerBinding bind(@NonNull View rootView) {
        final int id = R.id.qr_decor_frame;
        ImageView qrDecorFrame = ViewBindings.findChildViewById(rootView, id);
        if (qrDecorFrame != null) {
            final int id2 = R.id.zxing_barcode_surface;
            BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id2);
            if (zxingBarcodeSurface != null) {
                final int id3 = R.id.zxing_viewfinder_view;
                ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id3);
                if (zxingViewfinderView != null) {
                    // Reached only when all three views are found. rootView is stored as given,
                    // without a cast.
                    return new QrScannerBinding(rootView, qrDecorFrame, zxingBarcodeSurface, zxingViewfinderView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
