/*
 * Mutable pair of Uris for the front and back photos of a document. Both start empty, or are
 * filled through the two-argument constructor or the setters.
 */
package com.fenvario.wooppayapplication.model.identification;

import android.net.Uri;

public class IdentificationDocument {


    private Uri frontPhotoUri;
    private Uri backPhotoUri;

    public IdentificationDocument() {
    }

    public Uri getBackPhotoUri() {
        return backPhotoUri;
    }

    public Uri getFrontPhotoUri() {
        return frontPhotoUri;
    }

    public void setBackPhotoUri(Uri backPhotoUri) {
        this.backPhotoUri = backPhotoUri;
    }

    public void setFrontPhotoUri(Uri frontPhotoUri) {
        this.frontPhotoUri = frontPhotoUri;
    }

    /**
     * The second argument is stored as backPhotoUri.
     */
    public IdentificationDocument(Uri frontPhotoUri, Uri backVideoUri) {
        this.frontPhotoUri = frontPhotoUri;
        this.backPhotoUri = backVideoUri;
    }
}
