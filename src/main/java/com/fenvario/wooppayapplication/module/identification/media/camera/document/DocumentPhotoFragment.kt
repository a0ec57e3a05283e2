/*
 * Shows a camera screen for photographing an identity document and hands each captured file to a
 * presenter. The presenter stores the file in the identification keeper and saves it, then calls
 * back onDocumentPhotoReady, which pops this fragment and returns it as the result. An analytics
 * event is sent after that callback returns.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera.document

import android.os.Bundle
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.FragmentNavigator
import com.fenvario.wooppayapplication.module.camera.CameraFragment
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoPresenter.DocumentPhotoView
import java.io.File

class DocumentPhotoFragment : CameraFragment(), DocumentPhotoView {

    private lateinit var presenter: DocumentPhotoPresenter

    /**
     * Builds a fresh fragment rather than configuring this one: the flag picks the front or back
     * camera, and the listener receives the result later.
     */
    override fun newInstance(useFrontCamera: Boolean, cameraListener: FragmentNavigator?): CameraFragment {
        val fragment = DocumentPhotoFragment()
        fragment.setCameraSelector(if (useFrontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA)
        fragment.setCameraListener(cameraListener)
        return fragment
    }

    /**
     * The order matters: the photo is stored and saved first, which also pops the fragment, and
     * the success event is logged last.
     */
    override fun onImageCaptured(image: File?) {
        presenter.onPhotoCaptured(image)
        val typeLabel = presenter.getDocumentTypeLabel()
        val fenvarioApp = activity?.application as FenvarioApp
        presenter.sendPhotoEvent(
            eventName = "doc_photo",
            documentType = typeLabel,
            type = "photo",
            result = "success",
            fenvarioApp = fenvarioApp
        )
    }

    /**
     * Clears the photo the presenter currently holds for its document slot.
     */
    override fun capture() {
        presenter.clearPhoto()
    }

    override fun rotatePreview(preview: ImageView?) {
        // A null preview is skipped.
        preview?.rotation = 90F
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, so the lateinit presenter exists before any capture callback; with
        // PassportPresenter, photos land in person.passport.
        presenter = PassportPresenter(activity!!, this)
    }

    /**
     * Returns this fragment as the result to the camera listener once the photo has been stored and saved.
     */
    override fun onDocumentPhotoReady() {
        // If pop() returns null, no result is set.
        pop()?.setResultRecreateAll(this)
    }
}
