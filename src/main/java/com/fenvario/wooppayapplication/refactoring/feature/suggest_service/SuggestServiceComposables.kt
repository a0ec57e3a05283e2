package com.fenvario.wooppayapplication.refactoring.feature.suggest_service

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.ColorPalette

object SuggestServiceComposables {
  @Composable
  fun nameLabel(): @Composable () -> Unit = {
    // The leading asterisk marks the field as required
    val label = buildAnnotatedString {
      // Only the asterisk takes this colour; the label text keeps the typography colour.
      withStyle(style = SpanStyle(color = ColorPalette.paletteColor18)) {
        append("* ")
      }

      append(stringResource(R.string.enter_name_service))
    }

    Text(text = label, style = MaterialTheme.typography.n())
  }

  @Composable
  fun amountLabel(): @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.how_much_spend_suggest_service),
      style = MaterialTheme.typography.n()
    )
  }
}
