/*
 * Wraps Material3's OutlinedTextField in the app's form styling and builds two specialized fields
 * on it. The phone field keeps only digits in its value and formats them for display only. The
 * amount field hands its filtering and cursor placement to TextFieldCircuitComponent.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/** Single-line outlined field of the app's forms. */
@Composable
fun WPTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // fillMaxWidth is appended to the caller's modifier, so the field always spans its parent's
    // width. The field is single-line, with 12dp rounded corners and the bodyLarge text style.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = label,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        textStyle = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * WPTextField that shows the digits typed as a phone number of the device's country. The value
 * holds digits only: the transformation adds the '+' and the separators itself.
 */
@Composable
fun WPPhoneTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val context = LocalContext.current
    // The remember has no keys, so the PhoneNumberUtil and the transformation are created once and
    // kept across recompositions.
    val transformation = remember { PhoneNumberVisualTransformation(PhoneNumberUtil.createInstance(context)) }
    // The visual transformation changes only what is shown, so the raw text is filtered. Pasting
    // "+7 (701)" stores "7701".
    WPTextField(
        value = value,
        onValueChange = { text -> onValueChange(text.filter { it.isDigit() }) },
        modifier = modifier,
        label = label,
        keyboardOptions = keyboardOptions,
        visualTransformation = transformation,
    )
}

/**
 * Amount field: the filter accepts or rewrites each edit, and the cursor stays suffixLength
 * characters before the end, ahead of the currency suffix.
 */
@Composable
fun AmountTextField(
    modifier: Modifier = Modifier,
    value: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    onValueChange: (String) -> Unit,
    amountFilter: TextValueFilter,
    suffixLength: Int = 0,
) {
    // amountFilter becomes the filter and suffixLength becomes cursorOffset, which defaults to 0.
    TextFieldCircuitComponent(
        modifier = modifier,
        text = value,
        keyboardOptions = keyboardOptions,
        onValueChange = onValueChange,
        filter = amountFilter,
        cursorOffset = suffixLength
    )
}
