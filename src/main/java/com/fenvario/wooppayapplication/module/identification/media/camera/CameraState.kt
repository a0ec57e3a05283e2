/*
 * Describes what the camera screen shows for each recording state. Every subclass turns its
 * RecordingState into an icon, title and hint resource, and the base class picks the color through
 * CaptureStatus. CameraFragment.showPreview reads these. The photo subclasses differ only in their
 * idle title, while VideoState also has its own resources for IN_PROGRESS.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera

import androidx.annotation.StringRes
import com.fenvario.wooppayapplication.R

sealed class CameraState(val state: RecordingState) {

    /**
     * Computed once at construction from the immutable state. IDLE and IN_PROGRESS both take the
     * IDLE color.
     */
    val color = when (state) {
        RecordingState.DONE -> CaptureStatus.DONE.color
        RecordingState.ERROR -> CaptureStatus.ERROR.color
        else -> CaptureStatus.IDLE.color
    }

    abstract val iconRes: Int
    abstract val titleRes: Int
    abstract val hintRes: Int

    /**
     * Open so each document or face subclass can supply only its idle title.
     */
    open class PhotoState(
        state: RecordingState,
        @StringRes
        private val idleTitleRes: Int
    ) : CameraState(state) {

        override val iconRes: Int
            get() = R.drawable.ic_button_take_photo

        /**
         * Any state other than IDLE or DONE, IN_PROGRESS included, gets the photo error title.
         */
        override val titleRes: Int
            get() = when (state) {
                RecordingState.IDLE -> idleTitleRes
                RecordingState.DONE -> R.string.photo_done
                else -> R.string.camera_photo_error
            }

        /**
         * DONE shows the empty string resource as its hint.
         */
        override val hintRes: Int
            get() = when (state) {
                RecordingState.IDLE -> R.string.click_on_photo_button
                RecordingState.ERROR -> R.string.camera_photo_advice
                else -> R.string.empty_string
            }
    }

    /**
     * Example: FaceOvalPhotoState(IDLE) gives title face_to_oval_photo, hint click_on_photo_button
     * and the photo icon.
     */
    class FaceOvalPhotoState(state: RecordingState) : PhotoState(
        state,
        idleTitleRes = R.string.face_to_oval_photo
    )

    class FrontSideDocumentState(state: RecordingState) : PhotoState(
        state,
        idleTitleRes = R.string.resident_front_side_document_photo
    )

    class BackSideDocumentState(state: RecordingState) : PhotoState(
        state,
        idleTitleRes = R.string.resident_back_side_document_photo
    )

    class ForeignerDocumentState(state: RecordingState) : PhotoState(
        state,
        idleTitleRes = R.string.foreigner_document_photo
    )

    class VideoState(state: RecordingState) : CameraState(state) {

        /**
         * Only IN_PROGRESS swaps the icon; every other state shows the start-recording icon.
         */
        override val iconRes: Int
            get() = when (state) {
                RecordingState.IN_PROGRESS -> R.drawable.ic_button_take_video_in_progress
                else -> R.drawable.ic_button_take_video
            }

        /**
         * DONE falls to the else branch and shows video_done.
         */
        override val titleRes: Int
            get() = when (state) {
                RecordingState.IDLE -> R.string.face_to_oval_video
                RecordingState.IN_PROGRESS -> R.string.video_instruction
                RecordingState.ERROR -> R.string.camera_video_error
                else -> R.string.video_done
            }

        override val hintRes: Int
            get() = when (state) {
                RecordingState.IDLE -> R.string.click_on_video_button
                RecordingState.IN_PROGRESS -> R.string.record_in_progress
                RecordingState.ERROR -> R.string.camera_video_advice
                else -> R.string.empty_string
            }
    }

}
