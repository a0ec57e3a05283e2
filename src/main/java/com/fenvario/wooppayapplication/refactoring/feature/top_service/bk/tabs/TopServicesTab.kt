/*
 * Draws one top-services tab as a centred column: a decorative image, a title, a description and a
 * full-width button. The caller supplies all the text, the image and the click handler, so the
 * layout holds no state of its own.
 */
package com.fenvario.wooppayapplication.refactoring.feature.top_service.bk.tabs

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor19
import com.fenvario.wooppayapplication.refactoring.view.component.WPButton
import androidx.compose.material3.MaterialTheme

/**
 * Only lays out its arguments; buttonOnClick is passed straight to the button and runs only when
 * it is clicked.
 */
@Composable
fun TopServicesTab(
    image: Painter,
    title: String,
    description: String,
    buttonText: String,
    buttonOnClick: () -> Unit
) {
    // The 24.dp horizontal padding applies to every child, so the full-width button ends up 24.dp
    // short of each edge.
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. The shadow modifier comes before the border in the chain, and both use fixed colours
        // instead of theme colours.
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .shadow(
                    elevation = 12.dp,
                    spotColor = Color(0x73F4E38B),
                    ambientColor = Color(0x73F4E38B)
                )
                .border(
                    width = 0.872.dp,
                    color = Color(0xFFF7D6AC),
                    shape = RoundedCornerShape(16.dp)
                ),
        )
        // An explicit fontSize and fontWeight take precedence over the same settings in
        // titleLarge, so the style supplies only its other attributes.
        Text(
            text = title,
            modifier = Modifier.padding(top = 24.dp),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        // The description keeps the bodyMedium size and the same 24.dp top gap as the title.
        Text(
            text = description,
            modifier = Modifier.padding(top = 24.dp),
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium
        )
        // The button's container colour is fixed to black and its text uses paletteColor19; its
        // top gap comes from a dimension resource, not a literal.
        WPButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.vertical_margin_standard)),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black
            ),
            text = buttonText,
            onClick = buttonOnClick,
            textColor = paletteColor19
        )
    }
}
