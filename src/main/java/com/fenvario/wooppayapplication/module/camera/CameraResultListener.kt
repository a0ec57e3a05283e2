/*
 * A callback pair that a capture fragment's navigator may also implement; the fragments reach it
 * through pop().
 */
package com.fenvario.wooppayapplication.module.camera

import androidx.fragment.app.Fragment

/**
 * Receives the outcome of a capture fragment: the fragment whose file is stored, or a failure.
 */
interface CameraResultListener {
    fun setResultRecreateAll(fragment: Fragment)
    fun onCaptureFailed()
}
