/*
 * Renders a tappable promo card: an image loaded from a URL with Coil, cropped to rounded corners,
 * then a title and an optional subtitle, description and centred chip button. PromoComponent works
 * out the card width from the screen width and the image height from ComponentSize, then passes
 * both to Content, which builds the column. The size also decides which extras appear: SMALL hides
 * the button and subtitle, and LARGE lets the subtitle wrap to two lines. Tapping the image and
 * pressing the button both call the same onClick.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenvario.wooppayapplication.refactoring.domain.util.clickable
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor05
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor07

@Composable
fun PromoComponent(
    icon: String,
    title: String,
    subtitle: String? = null,
    description: String? = null,
    buttonText: String? = null,
    size: ComponentSize = ComponentSize.SMALL,
    onClick: () -> Unit
) {
    // The available width is the screen width in dp minus 48dp, so a 360dp screen gives 312dp.
    val maxWidth = LocalConfiguration.current.screenWidthDp.dp - 48.dp
    val modifier: Modifier
    // Each branch sets the image height through the still-unassigned modifier and yields the card
    // width, so Kotlin requires every branch to assign modifier exactly once. For example, SMALL
    // on a 360dp screen gives an image 88dp tall and a card 124.8dp wide.
    val imageWidth = when (size) {
        ComponentSize.SMALL -> {
            modifier = Modifier.height(88.dp)
            maxWidth * 0.4f
        }
        ComponentSize.MEDIUM -> {
            modifier = Modifier.height(160.dp)
            maxWidth * 0.8f
        }
        ComponentSize.LARGE -> {
            modifier = Modifier.height(176.dp)
            maxWidth
        }
    }
    Content(
        icon,
        title,
        subtitle,
        description,
        buttonText,
        size,
        modifier,
        imageWidth,
        onClick
    )
}

/**
 * The modifier parameter carries only the image height and is applied to the image, while the
 * column takes imageWidth, so the text below is as wide as the image.
 */
@Composable
private fun Content(
    imageUrl: String,
    title: String,
    subtitle: String? = null,
    description: String? = null,
    buttonText: String? = null,
    size: ComponentSize = ComponentSize.SMALL,
    modifier: Modifier,
    imageWidth: Dp,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(imageWidth)
            .focusable(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The button is declared after the image, so the Box draws it on top, centred over the
        // picture.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {

            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = title,
                modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick),
                contentScale = ContentScale.Crop
            )

            // The button is added only for MEDIUM and LARGE. A null buttonText hides it, but an
            // empty string still shows a chip, because this check does not test for emptiness the
            // way the subtitle check does.
            when (size) {
                ComponentSize.SMALL -> {}
                else -> {
                    if (buttonText != null) {
                        WPPrimaryChipButton(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(8.dp),
                            text = buttonText,
                            onClick = {
                                onClick()
                            }
                        )

                    }
                }
            }
        }


        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Unspecified,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The subtitle is skipped for SMALL and whenever it is null or empty, together with its
        // 4dp spacer.
        when (size) {
            ComponentSize.SMALL -> {}
            else -> {
                if (!subtitle.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = paletteColor05,
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = when (size) {
                            // Only LARGE cards let the subtitle use two lines. MEDIUM cuts it to
                            // one line with an ellipsis.
                            ComponentSize.LARGE -> 2
                            else -> 1
                        }
                    )
                }
            }
        }
        // The description is shown for every size, SMALL included, on one ellipsised line and with
        // its own 4dp spacer.
        if (!description.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = paletteColor07,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
