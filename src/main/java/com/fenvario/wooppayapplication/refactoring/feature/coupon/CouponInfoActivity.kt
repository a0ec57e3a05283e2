/*
 * Shows the coupon info screen in Compose. It reads a flag from the launching intent and gets the
 * view model. It then hands Content the info items and callbacks that open BigScoreActivity,
 * finish the screen, or open the rules document through IntentLauncher.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenvario.wooppayapplication.refactoring.BaseActivityCompose
import com.fenvario.wooppayapplication.refactoring.theme.AppTheme
import com.fenvario.wooppayapplication.util.IntentLauncher

class CouponInfoActivity : BaseActivityCompose() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to true, so a caller that omits the extra still gets the button.
        val showButtonGoToTransfer = intent.getBooleanExtra(
            "intent_show_button_go_to_transfer",
            true
        )
        setContent {
            // Scoped to the activity, so the provider returns the existing view model on
            // recomposition instead of creating a new one.
            val viewModel: BigScoreFullInfoViewModel =
                ViewModelProvider(this@CouponInfoActivity).get(BigScoreFullInfoViewModel::class.java)
            val context = baseContext
            AppTheme(false) {
                // Items are built with baseContext, not the activity. The compliance callback
                // passes a bare ACTION_VIEW intent and gives the URL to IntentLauncher as a
                // separate argument.
                Content(
                    goToBigScore = {
                        startActivity(
                            Intent(
                                this@CouponInfoActivity,
                                BigScoreActivity::class.java
                            )
                        )
                    },
                    closeActivity = {
                        finish()
                    },
                    openCompliance = {
                        val intent =
                            Intent(
                                Intent.ACTION_VIEW,
                            )
                        IntentLauncher.launch(
                            url = "https://www.payments.example/files/promo_rules.pdf",
                            action = "",
                            context = this@CouponInfoActivity,
                            intent = intent
                        )
                    },
                    instructionList = viewModel.getFullInfoItems(context),
                    showBigScoreButton = showButtonGoToTransfer
                )
            }
        }
    }

}
