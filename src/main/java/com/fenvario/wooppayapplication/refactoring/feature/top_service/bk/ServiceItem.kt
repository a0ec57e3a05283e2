/*
 * Draws one service tile: a rounded logo over a title of at most two lines. A tap starts
 * PaymentActivity with an intent built from the service's name and two false flags.
 */
package com.fenvario.wooppayapplication.refactoring.feature.top_service.bk

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity

/**
 * One bookmaker in the row of SuperBookmakersScreen: its logo and title; a tap opens its payment.
 */
@Composable
fun ServiceItem(service: Service, activity: Activity) {
    // Modifier order sets the touch area. The 24dp start padding comes before width and clickable,
    // so the tile takes 24 + 72 = 96dp of the row, but only the inner 72dp reacts to taps.
    Column(
        modifier = Modifier
            .padding(start = 24.dp)
            .width(72.dp)
            .clickable { activity.startActivity(PaymentActivity.newIntent(activity, service.name, false, false)) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Coil loads pictureUrl asynchronously. The clip rounds the 56dp square with a 16dp corner
        // radius.
        AsyncImage(
            model = service.pictureUrl,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(16.dp))
        )
        // A null title shows as empty text. Longer titles are cut at two lines and end with an
        // ellipsis.
        Text(
            text = service.title ?: "",
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
