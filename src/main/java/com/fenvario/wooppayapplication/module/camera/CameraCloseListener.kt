/*
 * A one-method callback through which the host activity learns that the camera screen is done.
 */
package com.fenvario.wooppayapplication.module.camera

/** Implemented by the activity hosting the camera screen; called when the capture is accepted. */
interface CameraCloseListener {
    fun onClose()
}
