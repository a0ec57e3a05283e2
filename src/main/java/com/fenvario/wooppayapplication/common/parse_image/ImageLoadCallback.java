/*
 * Signals that a downloaded image now fills its placeholder drawable.
 */
package com.fenvario.wooppayapplication.common.parse_image;

public interface ImageLoadCallback {
    void onImageLoaded();
}
