/*
 * Holds two reusable composable lambdas that show localized label text, typed as no-argument
 * composables so they can be passed wherever that slot type is expected.
 */
package com.fenvario.wooppayapplication.refactoring.feature.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvario.wooppayapplication.R

object AuthScreenComposables {
    /**
     * Because it is a val on an object, the same lambda instance is reused on every read.
     */
    val phoneNumberLabelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.your_phone_number)
        )
    }

    val passwordLabelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.password)
        )
    }
}
