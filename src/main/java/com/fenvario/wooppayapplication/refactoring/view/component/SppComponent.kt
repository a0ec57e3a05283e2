/*
 * Shows a support bottom sheet with three contact routes, WhatsApp, Telegram and email, followed
 * by a looping animation. Each row hands a link and an intent to IntentLauncher.openLink along
 * with the given activity. The two messenger rows first log a support_opens event through
 * logSupportOpen, but the email row does not. SupportDialog wraps SppBottomSheet so that callers
 * can pass a dismiss callback that takes no sheet state.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import android.app.Activity
import android.content.Intent
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Bundle

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.util.AnalyticsLogger
import com.fenvario.wooppayapplication.util.IntentLauncher

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SppBottomSheet(
    onDismissRequest: (SheetState) -> Unit,
    activity: Activity,
    app: FenvarioApp,
    login: String,
) {
    WPBottomSheet(onDismissRequest = onDismissRequest) {
        // The composition loads asynchronously and stays null until the raw resource is parsed, so
        // the animation further down draws nothing during its first frames.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.support))
        Divider(
            modifier = Modifier
                .size(48.dp, 4.dp)
                .padding(vertical = 8.dp),
        )

        Text(
            text = stringResource(id = R.string.write),
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp, 12.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelMedium,
        )

        WPItemComponent(
            iconRes = R.drawable.ic_whatsapp_spp,
            text = stringResource(R.string.whatsapp),
        ) {
            // The event is logged before the launch call, so a launch that fails afterwards does
            // not stop the event from being sent.
            logSupportOpen("whatsapp", app)
            IntentLauncher.openLink(
                link = "https://wa.me/70000000000",
                forwardingLink = "",
                activity = activity,
                intent = Intent(ACTION_VIEW),
            )
        }

        WPItemComponent(
            iconRes = R.drawable.ic_telegram_spp,
            text = stringResource(R.string.telegram),
        ) {
            logSupportOpen("telegram", app)
            IntentLauncher.openLink(
                link = "https://t.me/example_support",
                forwardingLink = "",
                activity = activity,
                intent = Intent(ACTION_VIEW),
            )
        }

        WPItemComponent(
            iconRes = R.drawable.ic_mail_spp,
            text = stringResource(R.string.mail),
        ) {
            // The subject is the two string resources separated by a space, with the login
            // appended directly after the second one. For example, a login of user1 gives
            // "<email_from_app> <from>user1".
            val subject =
                "${activity.getString(R.string.email_from_app)} ${activity.getString(R.string.from)}$login"
            // Only the address goes through Uri.encode, and the subject is concatenated exactly as
            // it was built.
            val uriText = "mailto:" + Uri.encode("support@company.example") +
                    "?subject=" + subject

            // This intent carries only the SENDTO action, and the mailto text travels separately
            // as the link argument.
            val intent = Intent(ACTION_SENDTO)

            IntentLauncher.openLink(
                link = uriText,
                forwardingLink = "",
                activity = activity,
                intent = intent,
            )
        }

        Spacer(
            modifier = Modifier
                .height(12.dp),
        )

        // The align call centres the animation in the sheet's column. IterateForever keeps it
        // looping while the sheet is shown, and Crop fills the bounds by cutting off any overflow.
        LottieAnimation(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            composition = composition,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Crop,
        )

        Spacer(
            modifier = Modifier
                .height(12.dp),
        )
    }
}

/**
 * Sends a support_opens event whose bundle holds the chosen messenger under the key messenger, so
 * the events from the two messenger rows can be told apart.
 */
private fun logSupportOpen(messenger: String, app: FenvarioApp) {
    val bundle = Bundle().apply { putString("messenger", messenger) }
    AnalyticsLogger.sendEvent2(
        "support_opens",
        bundle,
        app,
    )
}

/**
 * The support sheet under the name the world transfer screens use. The dismiss callback takes no
 * sheet state, so callers need no opt-in to the experimental sheet API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportDialog(
    onDismissRequest: () -> Unit,
    activity: Activity,
    app: FenvarioApp,
    login: String,
) {
    // The wrapping lambda drops the SheetState argument that the sheet passes and calls the plain
    // callback.
    SppBottomSheet({ onDismissRequest() }, activity, app, login)
}
