/*
 * Camera screen for one side of an ID card, built on CameraFragment. The factory stores the side
 * in the BACK_SIDE argument, and onCreate reads it back to pick the back-side or front-side
 * presenter, so the presenter exists only after onCreate. Each captured file goes to that
 * presenter, followed by a "doc_photo" success event labelled with the presenter's document type.
 * When the presenter reports the photo ready, the fragment pops the navigation stack and passes
 * itself to setResultRecreateAll on what that returns.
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

/**
 * The ID card's camera screen: the front side is stored through IdCardPresenter, the back side (BACK_SIDE
 * argument) through IdCardBackPresenter.
 */
class IdCardPhotoFragment : CameraFragment(), DocumentPhotoView {

    private lateinit var presenter: DocumentPhotoPresenter

    /**
     * The inherited two-argument factory always makes a front-side fragment, with backSide false.
     */
    override fun newInstance(useFrontCamera: Boolean, cameraListener: FragmentNavigator?): CameraFragment =
        newInstance(useFrontCamera, cameraListener, false)

    /**
     * Builds a fresh fragment and leaves this receiver untouched, so any instance can serve as the
     * factory.
     */
    fun newInstance(useFrontCamera: Boolean, cameraListener: FragmentNavigator?, backSide: Boolean): CameraFragment {
        val fragment = IdCardPhotoFragment()
        fragment.arguments = Bundle().apply { putBoolean(BACK_SIDE, backSide) }
        fragment.setCameraSelector(if (useFrontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA)
        fragment.setCameraListener(cameraListener)
        return fragment
    }

    override fun onImageCaptured(file: File?) {
        presenter.onPhotoCaptured(file)
        presenter.sendPhotoEvent("doc_photo", presenter.getDocumentTypeLabel(), "photo", "success", activity?.application as FenvarioApp)
    }

    /**
     * Starting another capture here clears the presenter's stored photo.
     */
    override fun capture() {
        presenter.clearPhoto()
    }

    override fun rotatePreview(preview: ImageView?) {
        // The preview gets a fixed quarter turn of 90 degrees.
        preview?.rotation = 90F
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be made through newInstance, because requireArguments throws when no
        // arguments are set.
        presenter = if (requireArguments().getBoolean(BACK_SIDE)) IdCardBackPresenter(requireActivity(), this)
        else IdCardPresenter(requireActivity(), this)
    }

    override fun onDocumentPhotoReady() {
        pop()?.setResultRecreateAll(this)
    }

    companion object {
        private const val BACK_SIDE = "BACK_SIDE"
    }
}
