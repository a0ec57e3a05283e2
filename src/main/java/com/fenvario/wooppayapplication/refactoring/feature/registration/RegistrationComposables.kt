/*
 * Registration labels as nested objects, each with a composable Content drawing a Text from a
 * string resource, called as PhoneNumberLabel.Content() or EmailLabel.Content().
 */
package com.fenvario.wooppayapplication.refactoring.feature.registration

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvario.wooppayapplication.R

object RegistrationComposables {
    object PhoneNumberLabel {
        @Composable
        fun Content() {
            Text(
                text = stringResource(R.string.your_phone_number)
            )
        }
    }

    object EmailLabel {
        @Composable
        fun Content() {
            Text(
                text = stringResource(R.string.email)
            )
        }
    }
}
