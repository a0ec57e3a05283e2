/*
 * Records face video through the shared video camera screen. Recorded files reach a
 * FaceRecognitionVideoPresenter, held as a DocumentPhotoPresenter, through the same
 * onPhotoCaptured call the photo screen uses. The capture action only clears the presenter's
 * photo. When the presenter signals readiness, the fragment pops itself and passes itself to
 * setResultRecreateAll.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera.face

import android.os.Bundle
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.FragmentNavigator
import com.fenvario.wooppayapplication.module.camera.VideoCameraFragment
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoPresenter
import com.fenvario.wooppayapplication.module.identification.media.camera.document.FaceRecognitionVideoPresenter
import com.fenvario.wooppayapplication.util.AnalyticsLogger
import java.io.File

class VideoCaptureFragment : VideoCameraFragment(), DocumentPhotoPresenter.DocumentPhotoView {

    /**
     * This is lateinit and is set in onCreate, so the capture and video callbacks must not run
     * before it.
     */
    private lateinit var presenter: DocumentPhotoPresenter

    override fun capture() {
        presenter.clearPhoto()
    }

    override fun onVideoCaptured(file: File?) {
        // The video file is handed to onPhotoCaptured unchanged, so photo and video share one
        // presenter path.
        presenter.onPhotoCaptured(file)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment has no activity when onCreate runs.
        presenter = FaceRecognitionVideoPresenter(activity!!, this)

        val bundle = Bundle().apply {
            putString("status", "success")
        }
        // Logged only on first creation, not on recreation after a configuration change
        if (savedInstanceState == null) {
            // Sends the event name "video_open" where the photo screen sends "photo_open", with
            // the same "status" bundle.
            AnalyticsLogger.sendEvent2(
                "video_open",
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

    override fun newInstance(cameraListener: FragmentNavigator?): VideoCameraFragment {
        // Returns a new fragment with only the listener set, and leaves the camera type at
        // whatever VideoCameraFragment uses by default.
        return VideoCaptureFragment().apply {
            setCameraListener(cameraListener)
        }
    }
}
