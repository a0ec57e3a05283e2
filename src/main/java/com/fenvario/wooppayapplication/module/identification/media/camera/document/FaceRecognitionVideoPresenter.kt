/*
 * Routes a captured face video file into the keeper's face recognition data, reusing the same
 * photo flow; the file arrives through onPhotoCaptured.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera.document

import android.app.Activity
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoPresenter.DocumentPhotoView
import java.io.File

class FaceRecognitionVideoPresenter(
    activity: Activity,
    view: DocumentPhotoView,
) : DocumentPhotoPresenter(activity, view) {

    override fun setDocumentPhoto(video: File?) {
        identificationKeeper.setIdentificationFaceVideo(video)
    }

    override fun clearDocumentPhoto() {
        // The safe call makes clearing do nothing when no face recognition data exists yet.
        identificationKeeper.identificationFaceRecognition?.videoFile = null
    }
}
