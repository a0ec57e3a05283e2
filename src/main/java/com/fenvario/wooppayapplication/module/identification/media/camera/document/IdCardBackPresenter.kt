/*
 * Stores the captured back side of an ID card on the keeper's resident record and clears it from
 * there.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera.document

import android.app.Activity
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoPresenter.DocumentPhotoView
import java.io.File

class IdCardBackPresenter (
        activity: Activity,
        view: DocumentPhotoView
) : DocumentPhotoPresenter(activity, view) {

    override fun setDocumentPhoto(photo: File?) {
        // Replaces any earlier back-side file, so the last capture wins.
        identificationKeeper.resident.idCardBack = photo
    }

    override fun clearDocumentPhoto() {
        identificationKeeper.resident.idCardBack = null
    }
}
