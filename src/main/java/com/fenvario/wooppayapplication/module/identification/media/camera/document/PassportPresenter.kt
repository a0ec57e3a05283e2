/*
 * Stores the captured passport photo on the keeper's person record and clears it from there.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera.document

import android.app.Activity
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoPresenter.DocumentPhotoView
import java.io.File

class PassportPresenter (
        activity: Activity,
        view: DocumentPhotoView
) : DocumentPhotoPresenter(activity, view) {

    override fun setDocumentPhoto(photo: File?) {
        // DocumentPhotoFragment uses this presenter, so its captures end up here.
        identificationKeeper.person.passport = photo
    }

    override fun clearDocumentPhoto() {
        identificationKeeper.person.passport = null
    }
}
