/*
 * Holds reusable pieces of the suggest-service form: labels for the name and amount fields, and a
 * selectable chip for one frequency option. The label functions return composable lambdas instead
 * of emitting UI directly, so callers can pass them into a field's label slot.
 */
package com.fenvario.wooppayapplication.refactoring.feature.suggest_service

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor18

object SuggestServiceComposables {
  @Composable
  fun nameLabel(): @Composable () -> Unit = {
    // The leading asterisk marks the field as required
    val label = buildAnnotatedString {
      // Only the asterisk takes paletteColor18; the service-name text after it keeps the Text
      // style's colour.
      withStyle(style = SpanStyle(color = paletteColor18)) {
        append("* ")
      }

      append(stringResource(R.string.enter_name_service))
    }

    Text(text = label, style = MaterialTheme.typography.labelMedium)
  }

  @Composable
  fun amountLabel(): @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.how_much_spend_suggest_service),
      style = MaterialTheme.typography.labelMedium
    )
  }

  /**
   * One frequency option of the horizontal list; the first and last get the screen's side margin.
   * A tap reports the option's index.
   */
  @Composable
  fun ServiceRadioItem(item: Int, listSize: Int, itemName: String, isSelected: Boolean, onClick: (Int) -> Unit) {
    // With listSize 4, item 0 gets start 24 and end 4, and item 3 gets start 4 and end 24. Middle
    // chips get 4 on each side, so neighbours sit 8dp apart. With listSize 1, the single chip gets
    // 24 on both sides.
    FilterChip(
      selected = isSelected,
      onClick = { onClick(item) },
      label = { Text(text = itemName, style = MaterialTheme.typography.labelLarge) },
      modifier = Modifier.padding(start = if (item == 0) 24.dp else 4.dp, end = if (item == listSize - 1) 24.dp else 4.dp)
    )
  }
}
