/*
 * Defines a composable lambda, created once as an object property, that shows a centered,
 * full-width resource string with padding, palette colour and the bodyLarge style; its ColumnScope
 * receiver means it can only run inside a column-scoped content slot.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor05

/**
 * The val is set when the object initialises, so every read returns the same lambda instance
 * instead of a new one.
 */
object ComposableSingletons {
  // Content of the world transfer info card
  val worldTransferCardText: @Composable ColumnScope.() -> Unit = {
      Text(
          text = stringResource(R.string.world_transfer_card_text),
          modifier = Modifier
              .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
              .fillMaxWidth(), color = paletteColor05,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.bodyLarge,
      )
  }
}
