/*
 * Shows the shared camera screen for a face photo. Captured files go to a
 * FaceRecognitionPhotoPresenter created in onCreate, and the capture action only clears the
 * presenter's photo. When the presenter calls back through onDocumentPhotoReady, the fragment
 * calls pop() and passes itself to setResultRecreateAll on the result. onCreate must run before
 * any capture callback, because the presenter is lateinit.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera.face

import android.os.Bundle
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.FragmentNavigator
import com.fenvario.wooppayapplication.module.camera.CameraFragment
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoPresenter
import com.fenvario.wooppayapplication.module.identification.media.camera.document.FaceRecognitionPhotoPresenter
import com.fenvario.wooppayapplication.util.AnalyticsLogger
import java.io.File

class FaceCameraFragment : CameraFragment(), DocumentPhotoPresenter.DocumentPhotoView {

    /**
     * Until onCreate assigns it, reading this throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DocumentPhotoPresenter

    override fun onImageCaptured(file: File?) {
        presenter.onPhotoCaptured(file)
    }

    override fun capture() {
        presenter.clearPhoto()
    }

    override fun rotatePreview(preview: ImageView?) {
        // The rotation is fixed at 270 degrees whichever camera is in use, and a null preview is
        // skipped.
        preview?.rotation = 270f
    }

    override fun newInstance(
        useFrontCamera: Boolean,
        cameraListener: FragmentNavigator?
    ): CameraFragment {
        // Builds a new fragment instead of configuring this one; for example, useFrontCamera =
        // false selects DEFAULT_BACK_CAMERA.
        return FaceCameraFragment().apply {
            setCameraType(
                if (useFrontCamera) CameraSelector.DEFAULT_FRONT_CAMERA
                else CameraSelector.DEFAULT_BACK_CAMERA
            )
            setCameraListener(cameraListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws NullPointerException if the fragment is not attached when created.
        presenter = FaceRecognitionPhotoPresenter(activity!!, this)

        val bundle = Bundle().apply {
            putString("status", "success")
        }
        // Logged only on first creation, not on recreation after a configuration change
        if (savedInstanceState == null) {
            // The nullable cast gives null when activity is null, but throws ClassCastException if
            // the application is not a FenvarioApp.
            AnalyticsLogger.sendEvent2(
                "photo_open",
                bundle,
                activity?.application as FenvarioApp?
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDocumentPhotoReady() {
        pop()?.setResultRecreateAll(this)
    }
}
