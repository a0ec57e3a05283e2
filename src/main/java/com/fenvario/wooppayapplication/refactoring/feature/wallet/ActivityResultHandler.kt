package com.fenvario.wooppayapplication.refactoring.feature.wallet

import androidx.activity.result.ActivityResultCallback

/**
 * Stateless callback that accepts a Boolean activity result and ignores it.
 */
object ActivityResultHandler : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // The returned result is not used.
    }
}
