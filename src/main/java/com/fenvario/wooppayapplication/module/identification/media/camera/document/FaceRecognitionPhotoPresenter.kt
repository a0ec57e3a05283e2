/*
 * Routes a captured face photo into the keeper's face recognition data instead of a document
 * field, reusing the base capture, save and notify flow.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera.document

import android.app.Activity
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoPresenter.DocumentPhotoView
import java.io.File

class FaceRecognitionPhotoPresenter(
    activity: Activity,
    view: DocumentPhotoView,
) : DocumentPhotoPresenter(activity, view) {

    override fun setDocumentPhoto(photo: File?) {
        identificationKeeper.setIdentificationFacePhoto(photo)
    }

    override fun clearDocumentPhoto() {
        // The safe call makes clearing do nothing when no face recognition data exists yet.
        identificationKeeper.identificationFaceRecognition?.photoFile = null
    }
}
