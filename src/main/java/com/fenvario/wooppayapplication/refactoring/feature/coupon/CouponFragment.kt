/*
 * Hosts a Compose coupon screen inside a Fragment: onCreateView builds a ComposeView, wires two
 * view models to repositories that share the network service and a PreferenceStore, and renders
 * BigScore with fixed flags. User actions flow back out through lambdas that launch activities: a
 * payment detail screen, CouponInfoActivity, or an external link via IntentLauncher. Nothing is
 * kept in fields, so each new view gets fresh view models.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.module.payment.detail.AbstractPaymentDetailActivity
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme
import com.fenvario.wooppayapplication.util.IntentLauncher

/**
 * Has no arguments or saved state of its own; everything the screen needs is built in
 * onCreateView.
 */
class CouponFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Takes viewLifecycleOwner, which is only valid once the view is being created, so this
        // construction must stay inside onCreateView and not move to onCreate.
        val couponVM = BigScoreInfoViewModel(
            BigScoreInfoRepository(CoreNetworkClient.service, PreferenceStore(context)),
            viewLifecycleOwner
        )

        // Built separately from the view model above, but both repositories get the same network
        // service and their own PreferenceStore over the same context.
        val bigScoreVM = BigScoreViewModel(
            BigScoreRepository(CoreNetworkClient.service, PreferenceStore(context))
        )

        // Ties disposal of the composition to the fragment's view lifecycle, so it is torn down
        // when the fragment view is destroyed rather than only when the view leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FenvarioTheme(false) {
                // Scrolling is applied before the Scaffold content padding, so the padding scrolls
                // together with the content.
                Scaffold { contentPadding ->
                    Surface(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .padding(contentPadding)
                    ){
                        Column(
                            modifier = Modifier.padding(top = 24.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The lambdas run startActivity on the fragment, which requires it to
                            // be attached at click time.
                            BigScore(
                                bigScoreInfoViewModel = couponVM,
                                activity = requireActivity(),
                                closeActivity = {},
                                viewModel = bigScoreVM,
                                openService = { nameService ->
                                    startActivity(
                                        AbstractPaymentDetailActivity.createIntent(
                                            context,
                                            nameService,
                                            false,
                                            false
                                        )
                                    )
                                },
                                showTheSecondState = false,
                                hasInstagram = true,
                                haveCouponState = true,
                                transferCouponState = true,
                                openAction = remember(this@CouponFragment) {
                                    {
                                        // The extra is looked up by its string key, so it must
                                        // match exactly what the receiving activity reads.
                                        startActivity(
                                            Intent(
                                                activity,
                                                CouponInfoActivity::class.java
                                            ).putExtra(
                                                "intent_show_button_go_to_transfer",
                                                false
                                            )
                                        )
                                    }
                                },
                                openWalletInstagram = remember(this@CouponFragment) {
                                    {
                                        // Passes an ACTION_VIEW intent together with the link and
                                        // an empty second string, leaving the choice of how to
                                        // open it to IntentLauncher.
                                        IntentLauncher.open(
                                            "https://social.example/company/", "",
                                            activity, Intent(Intent.ACTION_VIEW)
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
