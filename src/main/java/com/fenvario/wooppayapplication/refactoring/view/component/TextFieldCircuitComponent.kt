/*
 * Single-line outlined text field whose text is owned by the caller. Each edit goes through a
 * TextValueFilter together with the previous text. onValueChange fires only when the filtered
 * result differs from the current text. The cursor is rebuilt from text and cursorOffset on every
 * recomposition instead of being kept by the field.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.refactoring.theme.BorderColor
import com.fenvario.wooppayapplication.refactoring.theme.DisabledContainerColor
import com.fenvario.wooppayapplication.refactoring.theme.DisabledTextColor
import com.fenvario.wooppayapplication.refactoring.theme.ErrorColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldCircuitComponent(
    modifier: Modifier = Modifier,
    text: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    onValueChange: (String) -> Unit = {},
    filter: TextValueFilter = object : TextValueFilter {},
    cursorOffset: Int = 0
) {
    // A fresh TextFieldValue is built each time and selection-only changes are never reported. The
    // caret therefore stays at text.length - cursorOffset: with "1234" and offset 1 it sits before
    // the "4".
    OutlinedTextField(
        value = TextFieldValue(
            text = text,
            selection = TextRange(text.length - cursorOffset)
        ),
        onValueChange = { newValue ->
            if (text != newValue.text) {
                // The filter sees both strings, so it can reject an edit by returning oldValue.
                val filteredValue = filter.filter(newValue.text, text)
                // For example, a digits-only filter that turns "12a" back into "12" leaves the
                // text unchanged, so no callback fires.
                if (filteredValue != text) onValueChange(filteredValue)
            }
        },
        modifier = modifier,
        singleLine = true,
        textStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium),
        keyboardOptions = keyboardOptions,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            disabledTextColor = DisabledTextColor,
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            disabledContainerColor = DisabledContainerColor,
            errorContainerColor = Color.White,
            unfocusedBorderColor = BorderColor,
            disabledBorderColor = BorderColor,
            errorBorderColor = ErrorColor
        )
    )
}

@Preview(showBackground = true)
@Composable
fun TextFieldCircuitComponentPreview() {

    // Renders with all defaults: empty text, the pass-through filter and the caret at position 0.
    TextFieldCircuitComponent()
}
