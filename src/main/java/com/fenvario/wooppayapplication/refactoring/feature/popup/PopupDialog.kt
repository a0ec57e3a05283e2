/*
 * Renders a Popup as a bottom sheet: an image, a centred title and body text, then up to two
 * buttons. A button is drawn only when its label is non-null. Clicks and dismissal are passed
 * straight to the caller's lambdas. The composable keeps no state of its own, so the caller
 * decides when to stop showing it. A preview composable shows the layout with sample content.
 */
package com.fenvario.wooppayapplication.refactoring.feature.popup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenvario.wooppayapplication.refactoring.theme.ColorPalette
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor12
import com.fenvario.wooppayapplication.refactoring.view.component.WPBottomSheet
import com.fenvario.wooppayapplication.refactoring.view.component.WPButtonPrimary
import com.fenvario.wooppayapplication.refactoring.view.component.WPButtonSecondary

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PopupDialog(
    content: Popup,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    WPBottomSheet(
        modifier = Modifier,
        onDismissRequest = { onDismissRequest() },
        containerColor = paletteColor12,
        null,
    ) {
        // content.image is typed Any so that Coil can load either kind of model it is given: the
        // repository passes a drawable resource id and the preview passes a URL string. The fixed
        // 180dp height with Crop scaling fills the full width and trims whatever overflows
        // vertically.
        AsyncImage(
            model = content.image,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            contentScale = ContentScale.Crop
        )
        // Title and body share the same padding and centring and differ only in typography, so a
        // layout change usually has to be made to both.
        Text(
            text = content.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp,
                    vertical = 12.dp,
                ),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )
        Text(
            text = content.label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp,
                    vertical = 12.dp,
                ),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        // When primaryButtonLabel is null, no button is composed and onPrimaryButtonClick can
        // never be invoked.
        content.primaryButtonLabel?.let { text ->
            WPButtonPrimary(
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                    vertical = 8.dp
                ),
                text = text,
                onClick = onPrimaryButtonClick,
            )
        }
        // The button background uses the same paletteColor12 as the sheet container, so only its
        // primary-coloured text stands out. It is likewise omitted when the label is null.
        content.secondaryButtonLabel?.let { text ->
            WPButtonSecondary(
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                    vertical = 8.dp
                ),
                text = text,
                colors = ButtonDefaults.buttonColors(
                    containerColor = paletteColor12,
                    contentColor = MaterialTheme.colorScheme.primary,
                ),
                onClick = onSecondaryButtonClick,
            )
        }
    }
}

/**
 * Preview only; the click and dismiss callbacks are no-ops.
 */
@Preview
@Composable
fun Prev() {
    FenvarioTheme {
        PopupDialog(
            content = Popup(
                image = "https://e0.pxfuel.com/wallpapers/829/691/desktop-wallpaper-nature-240-320.jpg",
                title = "Стандартный заголовк пуша",
                label = "Стандартное описание текста на несколько строчек, например на 2-3, но не более, много текста читать не будут",
                primaryButtonLabel = "примару",
                secondaryButtonLabel = "секондару",
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
            onDismissRequest = {},
        )
    }
}
