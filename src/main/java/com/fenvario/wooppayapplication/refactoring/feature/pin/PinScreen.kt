/*
 * Renders a four-digit PIN entry screen with Jetpack Compose. PinScreen keeps the entered digits
 * in remembered state and passes them down to PinCodeComponent, which draws a back icon, a title,
 * a dots indicator filled to the code length, a keypad and two secondary buttons. Keypad callbacks
 * flow back up to PinScreen, which updates the string. Each change recomposes the dots.
 */
package com.fenvario.wooppayapplication.refactoring.feature.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.view.component.WPButtonSecondary
import com.fenvario.wooppayapplication.refactoring.view.component.WPDotsProgressBar
import com.fenvario.wooppayapplication.refactoring.view.component.WPPinCode

/**
 * Holds no input state of its own: the caller owns code and must change it from onValueAdded and
 * onValueRemoved, or the dots never move.
 */
@Composable
fun PinCodeComponent(
    title: String,
    showBack: Boolean = true,
    showSupport: Boolean = true,
    showError: Boolean = false,
    code: String,
    onValueAdded: (String) -> Unit,
    onValueRemoved: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            modifier = Modifier.align(Alignment.Start),
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground
        )

        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )

        // filledCount follows code.length, so a code of "12" fills two of the four dots.
        WPDotsProgressBar(dotsCount = 4, filledCount = code.length)

        // WPPinCode only reports key presses; any limit on length is left to the callbacks passed
        // in.
        WPPinCode(onValueAdded, onValueRemoved)

        WPButtonSecondary(text = stringResource(R.string.enter_by_password), onClick = {})
        WPButtonSecondary(text = stringResource(R.string.support), iconRes = R.drawable.ic_support, onClick = {})
    }
}

@Composable
fun PinScreen(visible: Boolean) {
    // remember keeps the digits across recompositions, and each reassignment of pinText recomposes
    // the component with the new code.
    var pinText by remember { mutableStateOf("") }
    var showError by remember { mutableStateOf(false) }
    val title: String = stringResource(R.string.pin_description)

    // The append guard keeps pinText at four characters or fewer, matching dotsCount, so a fifth
    // press is ignored; removal trims the last character, turning "123" into "12", and does
    // nothing when empty.
    PinCodeComponent(title = title, code = pinText, showError = showError, onValueAdded = {
        if (pinText.length < 4)
            pinText += it
    }, onValueRemoved = {
        if (pinText.isNotEmpty())
            pinText = pinText.substring(0, pinText.length - 1)
    })

}
