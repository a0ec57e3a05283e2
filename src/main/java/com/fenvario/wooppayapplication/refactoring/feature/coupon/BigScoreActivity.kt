/*
 * Shows the score screen as a Compose UI and routes the user from it to other screens. onCreate
 * builds two view models, each over its own repository that gets the network client's service and
 * a new PreferenceStore. It then logs a page-open event and lays out a black top bar above a
 * scrollable surface that hosts the BigScore composable. BigScore gets callbacks to close this
 * activity, to open the payment screen for a named service, and to open an external profile page
 * in a browser or app.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.refactoring.BaseActivityCompose
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme
import com.fenvario.wooppayapplication.util.AnalyticsLogger
import com.fenvario.wooppayapplication.util.IntentLauncher

/**
 * Builds its UI in onCreate and adds no other lifecycle handling of its own.
 */
class BigScoreActivity: BaseActivityCompose() {

    /**
     * The opt-in is required because CenterAlignedTopAppBar and its color defaults are marked as
     * experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything below runs inside the composition, so plain statements here run again
        // whenever this content recomposes.
        setContent {
            val coreApi = CoreNetworkClient
            // remember keeps one instance for the life of this composition, so recomposition does
            // not rebuild the view model or its repository.
            val bigScoreViewModel = remember {
                BigScoreInfoViewModel(
                    BigScoreInfoRepository(
                            coreApi.service,
                            PreferenceStore(this)
                    ),
                    this)
            }

            // A second view model with its own repository, built and remembered the same way, so
            // the two repositories are separate objects.
            val viewModel = remember {
                BigScoreViewModel(
                    BigScoreRepository(
                            coreApi.service,
                            PreferenceStore(this)
                    )
                )
            }

            // Sends the event with an empty Bundle, so it carries no extra parameters.
            AnalyticsLogger.sendEvent("jackpot_open_page", Bundle(), application as FenvarioApp)
            // The false argument is passed to the app theme, which is used for every color below
            // except the ones set by hand.
            FenvarioTheme(false) {
                Scaffold(
                        topBar = {
                            CenterAlignedTopAppBar(
                                    title = {
                                        Text(
                                                text = "Счёт",
                                                color = Color.White,
                                                fontWeight = FontWeight.Bold,
                                                fontSize = 17.sp,
                                        )
                                    },
                                    navigationIcon = {

                                        IconButton(onClick = {
                                            finish()
                                        }) {
                                            // The white tint keeps the icon visible on the black
                                            // container set in the bar colors.
                                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "localized description", tint = Color.White)
                                        }
                                    },
                                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                                            containerColor = Color.Black,
                                            titleContentColor = Color.White
                                    )
                            )
                        }
                ) {
                    // padding(it) applies the Scaffold's inner padding so content starts below the
                    // top bar; verticalScroll lets content taller than the screen scroll.
                    Surface(
                            modifier = Modifier
                                    .padding(it)
                                    .verticalScroll(rememberScrollState())
                    ) {
                        // Closing runs the same finish() as the top-bar back button. openService
                        // starts PaymentActivity with the chosen service name and both flags set
                        // to false. The profile callback hands IntentLauncher an ACTION_VIEW
                        // intent and an empty app string.
                        BigScore(
                                bigScoreInfoViewModel = bigScoreViewModel,
                                activity = this@BigScoreActivity,
                                closeActivity = { finish() },
                                viewModel = viewModel,
                                openService = { nameService -> startActivity(PaymentActivity.newIntent(this@BigScoreActivity, nameService, false, false)) },
                                false,
                                haveCouponState = true,
                                hasInstagram = true,
                                openWalletInstagram = {
                                    IntentLauncher.openUrl(
                                        urlStr = "https://www.instagram.com/sample_page/",
                                        appStr = "",
                                        context = this,
                                        intent = Intent(android.content.Intent.ACTION_VIEW)
                                    )
                                }
                        )
                    }
                }
            }
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun BigScorePreview() {

    }
}
