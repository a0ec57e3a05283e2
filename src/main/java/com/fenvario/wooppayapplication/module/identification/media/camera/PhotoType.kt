/*
 * Shared enums and the screen contract of the camera capture. PhotoType selects what is captured
 * and RecordingState tracks one capture. CaptureStatus maps an outcome to a color resource, and
 * CameraScreen lists the view calls CameraPresenter makes.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera

/**
 * What the camera screen captures; its name travels in the intent and the fragment arguments.
 */
enum class PhotoType {
    /**
     * Constants travel by name, so renaming one changes the string that intents and fragment
     * arguments carry.
     */
    PASSPORT_DOCUMENT_PHOTO,
    ID_DOCUMENT_PHOTO,
    IDENTIFICATION_PHOTO_VIDEO
}

/** Progress of one capture on the camera screen. */
enum class RecordingState {
    IDLE,
    IN_PROGRESS,
    DONE,
    ERROR
}

/** Header and status bar color of the camera screen for each outcome. */
enum class CaptureStatus(val color: Int) {
    IDLE(com.fenvario.wooppayapplication.R.color.camera_state_idle),
    DONE(com.fenvario.wooppayapplication.R.color.camera_state_done),
    ERROR(com.fenvario.wooppayapplication.R.color.camera_state_error)
}

/** What CameraPresenter drives on the camera screen. */
interface CameraScreen {
    fun showCapturing()
    fun showStatusText(cameraMask: Int)
    fun close()
    fun showFragment(fragment: androidx.fragment.app.Fragment)
    fun showPreview(state: CameraState)
    fun setProgressVisible(show: Boolean)
}
