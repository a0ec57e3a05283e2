/*
 * Runs the identification camera as a small state machine over CameraScreen. start() shows a
 * capture fragment chosen by photo type. Taps on take, retake and accept go to the current photo
 * or video fragment, and capture results come back through the FragmentNavigator and
 * CameraResultListener callbacks, which only update the preview state. The preview state shown
 * depends on the type and on two progress fields, videoFragment and backSide.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera

import androidx.fragment.app.Fragment
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.FragmentNavigator
import com.fenvario.wooppayapplication.module.camera.CameraFragment as CaptureFragment
import com.fenvario.wooppayapplication.module.camera.CameraResultListener
import com.fenvario.wooppayapplication.module.camera.VideoCameraFragment
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoFragment
import com.fenvario.wooppayapplication.module.identification.media.camera.document.IdCardPhotoFragment
import com.fenvario.wooppayapplication.module.identification.media.camera.face.FaceCameraFragment
import com.fenvario.wooppayapplication.module.identification.media.camera.face.VideoCaptureFragment

/**
 * Drives the camera screen: shows the capture fragment for the photo type, starts the capture,
 * shows the outcome and, for the face type, goes from the photo to the video (for the ID card, from its front
 * to its back).
 */
class CameraPresenter(
    private val type: PhotoType,
    private val isFront: Boolean,
    private val mask: Int,
    private val view: CameraScreen,
    private val fenvarioApp: FenvarioApp
) : FragmentNavigator, CameraResultListener {

    /**
     * The photo fragment in use; it is replaced by the back-side fragment once the ID card front
     * is accepted.
     */
    private var photoFragment: CaptureFragment? = null
    /**
     * Non-null once the face photo is accepted; from then on, take and retake act on video.
     */
    private var videoFragment: VideoCameraFragment? = null
    /**
     * Set once the ID card front is accepted and never reset.
     */
    private var backSide = false

    fun start() {
        view.showStatusText(mask)
        val fragment = when (type) {
            PhotoType.IDENTIFICATION_PHOTO_VIDEO -> FaceCameraFragment().newInstance(isFront, this)
            PhotoType.ID_DOCUMENT_PHOTO -> IdCardPhotoFragment().newInstance(isFront, this)
            else -> DocumentPhotoFragment().newInstance(isFront, this)
        }
        photoFragment = fragment
        view.showFragment(fragment)
        view.showPreview(stateOf(RecordingState.IDLE))
    }

    fun onTakeClicked() {
        val video = videoFragment
        if (video != null) {
            // The preview goes to IN_PROGRESS before recording starts; taking a photo sets no
            // state until the result callback arrives.
            view.showPreview(stateOf(RecordingState.IN_PROGRESS))
            video.startRecording()
        } else {
            photoFragment?.takePicture()
        }
    }

    fun onRetakeClicked() {
        // Video mode calls capture() on the video fragment, and photo mode resets the photo
        // preview.
        if (videoFragment != null) videoFragment?.capture() else photoFragment?.resetPreview()
        view.showPreview(stateOf(RecordingState.IDLE))
    }

    /** Accepts the capture: the face photo is followed by the video, the ID card's front by its back, anything else closes. */
    fun onPreviousClicked() {
        // Trace for the face type: the first accept opens the video fragment, and the second
        // accept, with videoFragment set, reaches showCapturing.
        if (type == PhotoType.IDENTIFICATION_PHOTO_VIDEO && videoFragment == null) {
            val video = VideoCaptureFragment().newInstance(this)
            videoFragment = video
            view.showFragment(video)
            view.showPreview(stateOf(RecordingState.IDLE))
        } else if (type == PhotoType.ID_DOCUMENT_PHOTO && !backSide) {
            backSide = true
            val back = IdCardPhotoFragment().newInstance(isFront, this, backSide)
            photoFragment = back
            view.showFragment(back)
            view.showPreview(stateOf(RecordingState.IDLE))
        } else {
            view.showCapturing()
        }
    }

    fun onBackClicked() {
        view.close()
    }

    override fun openFragment(fragment: Fragment) {
        // The fragment argument is ignored; a finished capture only moves the preview to DONE.
        view.showPreview(stateOf(RecordingState.DONE))
    }

    override fun setResultRecreateAll(fragment: Fragment) {
        view.showPreview(stateOf(RecordingState.DONE))
    }

    override fun onCaptureFailed() {
        view.showPreview(stateOf(RecordingState.ERROR))
    }

    /**
     * Checks run in order, so video wins over the face type. Example: an ID card whose front has
     * been accepted has backSide true and gets BackSideDocumentState.
     */
    private fun stateOf(state: RecordingState): CameraState = when {
        videoFragment != null -> CameraState.VideoState(state)
        type == PhotoType.IDENTIFICATION_PHOTO_VIDEO -> CameraState.FaceOvalPhotoState(state)
        type == PhotoType.PASSPORT_DOCUMENT_PHOTO -> CameraState.ForeignerDocumentState(state)
        backSide -> CameraState.BackSideDocumentState(state)
        else -> CameraState.FrontSideDocumentState(state)
    }
}
