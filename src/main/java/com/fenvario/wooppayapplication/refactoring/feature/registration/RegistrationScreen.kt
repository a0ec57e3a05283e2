/*
 * Builds a registration form in Compose with a phone number field, a confirmation code field, a
 * terms checkbox with its label, and a proceed button. RegistrationScreen keeps all three inputs
 * as local remembered state. Each control shows the current value and writes changes back through
 * its callback, which triggers recomposition. The screen takes no parameters and passes no values
 * out to callers.
 */
package com.fenvario.wooppayapplication.refactoring.feature.registration

import android.text.Html

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.view.component.WPButtonPrimary
import com.fenvario.wooppayapplication.refactoring.view.component.WPPhoneTextField
import com.fenvario.wooppayapplication.refactoring.view.component.WPTextField

@Composable
fun RegistrationScreen() {
    // remember keeps these values across recompositions but not after the screen leaves
    // composition or the activity is recreated, unlike rememberSaveable.
    var inputText by remember { mutableStateOf("") }
    var confirmText by remember { mutableStateOf("") }
    var agreed by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
    ) {
        // The field is controlled: typed characters appear only after onValueChange stores them in
        // inputText and the next recomposition passes them back as value.
        WPPhoneTextField(
            value = inputText,
            onValueChange = {
                inputText = it
            },
            label = {
                Text(text = stringResource(id = R.string.phone_number))
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            )
        )
        WPTextField(
            value = confirmText,
            onValueChange = {
                confirmText = it
            },
            label = {
                Text(text = stringResource(id = R.string.confirmation_code))
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox only mirrors agreed; nothing else on this screen reads that value.
            Checkbox(
                checked = agreed,
                onCheckedChange = {
                    agreed = it
                }
            )
            // The string resource is parsed as HTML with compact spacing and then flattened with
            // toString, so tags are removed, entities such as &amp; are decoded, and only plain
            // text is shown.
            Text(
                text = Html.fromHtml(stringResource(id = R.string.terms_of_use), Html.FROM_HTML_MODE_COMPACT)
                    .toString(),
                modifier = Modifier.clickable(onClick = { }),
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        WPButtonPrimary(
            text = stringResource(id = R.string.proceed),
            onClick = { }
        )
    }
}
