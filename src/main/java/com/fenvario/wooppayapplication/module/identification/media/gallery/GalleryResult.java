/*
 * Immutable value built by PhotoFromGalleryContract.parseResult and read by the gallery
 * presenters.
 */
package com.fenvario.wooppayapplication.module.identification.media.gallery;

import android.net.Uri;

/**
 * Outcome of a gallery pick: the activity result code and the picked image, if any.
 */
public class GalleryResult {
    private final int resultCode;
    private final Uri uri;

    /**
     * uri is null whenever the picker returned no intent, so callers check it as well as
     * resultCode.
     */
    public GalleryResult(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Uri getUri() {
        return uri;
    }
}
