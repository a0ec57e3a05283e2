/*
 * Three Compose loading indicators: a spinner centered in its parent, a modal dialog that shows
 * that same spinner, and a row of dots showing step progress. The dialog reuses the spinner, while
 * the dots bar takes its sizes and colors from parameters.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * Fills all space the parent allows, so the spinner sits in the middle of whatever bounds it is
 * given.
 */
@Composable
fun WPCircularProgressBar() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Back presses and outside taps do not close the dialog, so it stays up until the caller stops
 * composing it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WPDialogProgressBar(onDismiss: () -> Unit = {}) {
    AlertDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            securePolicy = SecureFlagPolicy.SecureOff
        ),
        content = {
            WPCircularProgressBar()
        }
    )
}

/**
 * The first filledCount dots get activeColor and the rest get inactiveColor; with dotsCount 4 and
 * filledCount 2, dots 0 and 1 are active and dots 2 and 3 are inactive. When filledCount is zero
 * or less, every dot is inactive, and when dotsCount is zero or less, the row is empty.
 */
@Composable
fun WPDotsProgressBar(
    modifier: Modifier = Modifier,
    dotsCount: Int,
    animated: Boolean = false,
    filledCount: Int,
    activeColor: Color = MaterialTheme.colorScheme.primary,
    inactiveColor: Color = MaterialTheme.colorScheme.surfaceVariant
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until dotsCount) {
            val itemModifier = Modifier
                .size(16.dp)
                .clip(CircleShape)


            Box(
                itemModifier.background(
                    color = when {
                        // animated overrides both color parameters with the theme primary for
                        // every dot.
                        animated -> MaterialTheme.colorScheme.primary
                        i + 1 > filledCount -> inactiveColor
                        else -> activeColor
                    }
                )
            )
            // The gap goes only between dots, never after the last one; 8dp of padding on each
            // side of a sizeless Spacer makes it 16dp wide.
            if (i != dotsCount - 1) Spacer(modifier = Modifier.padding(horizontal = 8.dp))
        }
    }
}
