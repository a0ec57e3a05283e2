/*
 * Builds the wallet's dependencies by hand every time its view is created. One network service,
 * one PreferenceStore and one balance use case are shared by the wallet, bookmakers and big-score
 * view models, which are then handed to a Compose scaffold inside a ComposeView. onAttach must
 * inject profileKeeper before onCreateView reads it. The view models are plain objects created in
 * onCreateView, so their state lasts only as long as this view.
 */
package com.fenvario.wooppayapplication.refactoring.feature.wallet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.compose.rememberNavController
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.model.ProfileKeeper
import com.fenvario.wooppayapplication.refactoring.domain.balance.BalanceRepository2
import com.fenvario.wooppayapplication.refactoring.domain.balance.BalanceRepositoryWrapper
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoRepository
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoViewModel
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreRepository
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreViewModel
import com.fenvario.wooppayapplication.refactoring.feature.popup.PopupInteractor
import com.fenvario.wooppayapplication.refactoring.feature.popup.PopupRepository
import com.fenvario.wooppayapplication.refactoring.feature.story.WatchedStoriesRepository
import com.fenvario.wooppayapplication.refactoring.feature.top_service.bookmakers.BookmakerRepository
import com.fenvario.wooppayapplication.refactoring.feature.top_service.bookmakers.SuperBookmakersViewModel
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme
import javax.inject.Inject

/**
 * MainActivity's wallet tab: hosts the Compose wallet (WalletScaffoldContent with walletGraph).
 * profileKeeper is written by WalletFragment_MembersInjector.
 */
class WalletFragment : Fragment() {

    /**
     * The field is lateinit, so reading it before onAttach runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var profileKeeper: ProfileKeeper

    /** Set by WalletScaffoldContent; run when MainActivity selects tab 1. */
    var pendingAction: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application component is reached through the application context, which is cast to
        // FenvarioApp.
        val component = (context.applicationContext as FenvarioApp).appComponent
        // The injector is given a provider lambda, so profileKeeper is read from the component at
        // injection time.
        WalletFragment_MembersInjector.create { component.profileKeeper }.injectMembers(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(ComposeView(requireContext())) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val app = requireActivity().application as FenvarioApp
        val preferenceStore = PreferenceStore(context)
        val service = CoreNetworkClient.service
        // WalletViewModel and SuperBookmakersViewModel get this same use-case instance.
        val balanceUseCase = BalanceRepositoryWrapper(BalanceRepository2(service, preferenceStore))
        // The screen width in dp is read once, here, as a Float. A configuration change only
        // reaches the view model if the view is created again.
        val viewModel = WalletViewModel(
            WalletRepository(service),
            WatchedStoriesRepository(preferenceStore),
            profileKeeper,
            resources.configuration.screenWidthDp.toFloat(),
            balanceUseCase,
            PopupInteractor(
                PopupRepository(profileKeeper, preferenceStore.preferences),
                app.infrasystemService.analytics
            )
        )
        val bookmakersViewModel = SuperBookmakersViewModel(
            BookmakerRepository(service, context, preferenceStore), balanceUseCase
        )
        // This view model gets the fragment's view lifecycle owner, not the fragment itself, so it
        // is tied to the view's lifetime.
        val bigScoreInfoViewModel = BigScoreInfoViewModel(
            BigScoreInfoRepository(service, preferenceStore), viewLifecycleOwner
        )
        val bigScoreViewModel = BigScoreViewModel(BigScoreRepository(service, preferenceStore))

        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view is detached from the window. It therefore survives detach and reattach while
        // the fragment's view is alive.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FenvarioTheme(false) {
                // WalletScaffoldContent returns a composable that the trailing () invokes at once.
                // rememberNavController keeps the same controller across recompositions.
                WalletScaffoldContent(
                    this@WalletFragment, rememberNavController(), viewModel, bookmakersViewModel,
                    bigScoreInfoViewModel, bigScoreViewModel, preferenceStore
                )()
            }
        }
        // The `with` block returns the ComposeView itself as the fragment's view.
        this
    }
}
