/*
 * Stores the captured front of an ID card on the keeper's resident record, in idCard, and clears
 * it from there.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera.document

import android.app.Activity
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoPresenter.DocumentPhotoView
import java.io.File

class IdCardPresenter (
        activity: Activity,
        view: DocumentPhotoView
) : DocumentPhotoPresenter(activity, view) {

    override fun setDocumentPhoto(photo: File?) {
        // Replaces any earlier front-side file, so the last capture wins.
        identificationKeeper.resident.idCard = photo
    }

    override fun clearDocumentPhoto() {
        identificationKeeper.resident.idCard = null
    }
}
