/*
 * Paints a coupon-shaped background into a DrawScope: a closed outline with curved corners and a
 * half-circle notch on each side, filled with a dark top-left to bottom-right gradient, then a
 * dashed pale vertical line near the left notch. All shapes scale with the scope size, though the
 * dash lengths are raw pixels.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private object CouponBackgroundDrawer : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The notch diameter is a third of the height, so at 90px tall d is 30 and r is 15, and
        // both notches span y 30 to 60.
        val w = scope.size.width; val h = scope.size.height; val d = h/3f; val r = d/2f
        // x position of the dashed separator, halfway between the notch edge and 20dp
        val center = r + (with(scope) { 20.dp.toPx() } - r)/2
        // coupon outline with rounded corners and a half-circle notch cut into each side
        Path().apply {
            reset(); lineTo(w*0.8f, 0f); cubicTo(w, 0f, w, 0f, w, h*0.3f)
            // Sweeping negatively from the top passes through the circle's leftmost point, so the
            // notch cuts into the shape instead of bulging out.
            arcTo(Rect(Offset(w-r, d), Size(d,d)), 270f, -180f, false)
            lineTo(w, h*0.8f); cubicTo(w, h, w, h, w*0.7f, h)
            lineTo(w*0.2f, h); cubicTo(0f, h, 0f, h, 0f, h*0.7f)
            arcTo(Rect(Offset(0f-r, d), Size(d,d)), 90f, -180f, false)
            lineTo(0f, h*0.2f); cubicTo(0f, 0f, 0f, 0f, w*0.3f, 0f); close()
            scope.drawPath(this, brush = Brush.linearGradient(listOf(Color(0xFF313138), Color(0xFF242424))))
        }
        scope.drawLine(Color(0xFFF7D89F), Offset(center, 0f), Offset(center, scope.size.height),
            strokeWidth = with(scope) { 1.5.dp.toPx() }, pathEffect = PathEffect.dashPathEffect(floatArrayOf(25f, 15f), 0f))
    }
}
