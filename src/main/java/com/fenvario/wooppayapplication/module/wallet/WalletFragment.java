/*
 * Drives the wallet home screen. WalletPresenter, NewsLoader, the stories list and the quiz sheet
 * all report back through the callbacks here, and many of them post their view changes to the UI
 * thread through UiThreadHelper or runOnUiThread. The lifecycle sets things up in order: onAttach
 * keeps the activity, onCreate injects profileKeeper and builds both loaders, and onCreateView
 * inflates the binding. After that, onViewCreated starts the home load and wires the click
 * handlers, and onResume refreshes favorites and stories. profileKeeper is the shared store: it
 * caches the stories list, the selected story and any pending push data that setupStories consumes
 * to open a story overlay. Header, balance, card, quiz, promo and favorites sections are shown or
 * hidden only by toggling visibility on the binding.
 */
package com.fenvario.wooppayapplication.module.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.dialog.ActionDialogFragment;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.common.downloader.InfinityServiceAdapter;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.News;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.Stories;
import com.fenvario.wooppayapplication.model.StoryPush;
import com.fenvario.wooppayapplication.model.FenvarioCard;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.news.NewsLoader;
import com.fenvario.wooppayapplication.module.news.NewsView;
import com.fenvario.wooppayapplication.module.payment.detail.AbstractPaymentDetailActivity;
import com.fenvario.wooppayapplication.module.promo.PromoAdapter;
import com.fenvario.wooppayapplication.module.promo.PromoDialogFragment;
import com.fenvario.wooppayapplication.module.qr.ScanQrActivity;
import com.fenvario.wooppayapplication.module.quiz.result.QuizResultsLoader;
import com.fenvario.wooppayapplication.module.quiz.result.view.QuizResultsSheet;
import com.fenvario.wooppayapplication.module.replenish.ReplenishActivity;
import com.fenvario.wooppayapplication.module.search.SearchActivity;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.module.stories.StoriesActivity;
import com.fenvario.wooppayapplication.module.stories.StoriesAdapter;
import com.fenvario.wooppayapplication.module.stories.StoryClickListener;
import com.fenvario.wooppayapplication.module.stories.StoryOverlayFragment;
import com.fenvario.wooppayapplication.module.transfer.TransferActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.StoryUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import analytics.service.AnalyticsTracker;
import app.ui.binding.WalletFragmentBinding;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements four callback interfaces, for the presenter's wallet view, the stories feed, story
 * taps and the quiz results sheet, so all of these sources call back into this one fragment.
 */
public class WalletFragment extends Fragment implements WalletPresenter.WalletView, NewsView, StoryClickListener,
        QuizResultsSheet.SheetListener {

    public static final String TAG = "WalletFragment";
    /**
     * Cast from the host activity in onCreate and passed to analytics calls and presenter promo
     * actions.
     */
    private FenvarioApp app;
    private WalletFragmentBinding binding;
    /**
     * Captured in onAttach; several callbacks check it for null before showing dialogs or posting
     * work to the UI thread.
     */
    private Activity activity;
    /**
     * Assigned by WalletFragmentMembersInjector during onCreate and read from onResume onward; it
     * is package-private so that injector can set it.
     */
    @Inject
    ProfileKeeper profileKeeper;

    /**
     * Loads the stories feed, whose results arrive in onNewsLoaded, onNewsEmpty or onNewsError.
     */
    private NewsLoader newsPresenter;

    /**
     * Package-private so WalletScrollListener can call refreshTransfer on it; created in onCreate.
     */
    WalletPresenter presenter;

    @Override
    public void onSearchRequested(String eventAnalyticName) {
        // Needs an attached activity and a non-empty name, but the name only gates the call: the
        // event logged is always main_payment_go before the search screen opens.
        if (activity != null && !eventAnalyticName.isEmpty()) {
            AnalyticsLogger.sendEvent2("main_payment_go", new Bundle(), app);
            openSearch();
        }
    }

    @Override
    public void showFavorites(List<Favorite> favorites, InfinityServiceAdapter adapter) {
        UiThreadHelper.runOnUiThread(activity, () -> showFavorites(adapter));
    }

    private void showFavorites(InfinityServiceAdapter adapter) {
        // The layout manager, adapter and scroll listener are installed only on the first call, so
        // later calls don't stack extra WalletScrollListener instances and only change the
        // visibility below.
        if (binding.content.transferView.transferRecyclerView.getAdapter() == null) {
            binding.content.transferView.transferRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.content.transferView.transferRecyclerView.setAdapter(adapter);
            binding.content.transferView.transferRecyclerView.addOnScrollListener(new WalletScrollListener(this));
        }
        binding.content.transferView.getRoot().setVisibility(View.VISIBLE);
        binding.content.transferView.viewNoTransfers.setVisibility(View.GONE);
        binding.content.transferView.viewContainTransfers.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCard(FenvarioCard card) {

    }

    @Override
    public void showCardInfo(String title, String info, Drawable cardIcon, boolean isBlocked) {
        UiThreadHelper.runOnUiThread(getActivity(), () -> showBlockedCard(title, info, cardIcon, isBlocked));
    }

    @Override
    public void showEmptyCard() {
        UiThreadHelper.runOnUiThread(getActivity(), this::hideBalanceError);
    }

    /**
     * The error text is not displayed; the balance and its toggle are swapped for the looping
     * no-internet animation.
     */
    @Override
    public void showBalanceError(String error) {
        UiThreadHelper.runOnUiThread(activity, this::hideBalance);
    }

    /**
     * The show flag only picks the eye icon; the balance string is set exactly as given.
     */
    @Override
    public void setBalance(String balance, boolean show) {
        UiThreadHelper.runOnUiThread(activity, () -> showBalance(show, balance));
    }

    @Override
    public void showAlert() {
        AnalyticsLogger.logAlertIdentSpawn("main_transfer", app);
    }

    @Override
    public void showTransfer() {
        presenter.showTransferAlert();
    }

    private void hideBalanceError() {
        binding.content.walletView.cardLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTransferScreen() {
        startActivity(new Intent(getActivity(), TransferActivity.class));
    }

    /**
     * The dialog ignores back presses and outside taps, so the neutral button, wired after show,
     * is its only way to close.
     */
    @Override
    public void showNoService() {
        if (activity != null) {
            ActionDialogFragment dialog = ActionDialogFragment.newInstance(R.layout.dialog_fragment_neutral_button, getString(R.string.service_doesnt_exist));
            dialog.setCancelable(false);
            dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "dialog");
            dialog.setNeutralListener(view -> dialog.dismiss());
        }
    }

    @Override
    public void showService(Service service) {
        startActivity(
                AbstractPaymentDetailActivity.createIntent(getContext(), service.getName(), false, true)
        );
    }

    @Override
    public void onServiceSelected(Service service) {
        // When the service has null or empty categories, the presenter's stored categories are
        // cleared before the service is set and its detail screen opened.
        if (service.getCategories() == null || service.getCategories().isEmpty()) {
            presenter.clearCategories();
        }
        presenter.setService(service);
        startActivity(AbstractPaymentDetailActivity.createIntent(activity, service.getName(), false, false));
    }

    public void showLoading(boolean show) {

    }

    @Override
    public void setLoading(boolean present) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> setQuizVisible(present));
        }
    }

    /**
     * Always hides the loading animation view; visible only decides whether the quiz content
     * appears, so setLoading(false) leaves both hidden.
     */
    private void setQuizVisible(boolean visible) {
        binding.content.quiz.ivLoading.setVisibility(View.GONE);
        binding.content.quiz.quizContent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onListReady() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::startQuizShimmer);
        }
    }

    /**
     * Counterpart of setQuizVisible: it hides the quiz content and plays the loading animation
     * when the presenter reports the list is ready.
     */
    private void startQuizShimmer() {
        binding.content.quiz.quizContent.setVisibility(View.GONE);
        binding.content.quiz.ivLoading.setVisibility(View.VISIBLE);
        binding.content.quiz.ivLoading.playAnimation();
    }

    @Override
    public void showStatus(ClientStatusBottomSheetHolder bottomSheet) {
        if (getActivity() != null) {
            // Non-cancelable dialog with two buttons. The "more" button posts showStatusDialog to
            // the UI thread to open the given bottom sheet, and the "not now" button runs the
            // empty doNothing.
            final DialogFragment infoDialog = IconButtonDialogFragment.newInstance(
                    getActivity().getString(R.string.ident_restriction),
                    getActivity().getString(R.string.ident_transfer_restriction_info),
                    R.drawable.ic_dialog_ident_required,
                    new IconButtonDialogFragment.DialogButton(
                            getActivity().getString(R.string.more),
                            () -> UiThreadHelper.runOnUiThread(getActivity(), () -> showStatusDialog(bottomSheet))
                    ),
                    new IconButtonDialogFragment.DialogButton(
                            getActivity().getString(R.string.not_now),
                            WalletFragment::doNothing
                    ), IconButtonDialogFragment.DialogType.SUCCESS);
            infoDialog.setCancelable(false);
            infoDialog.show(getActivity().getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    private void showStatusDialog(ClientStatusBottomSheetHolder holder) {
        holder.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    @Override
    public void showNoPromos() {
        binding.content.promoView.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        UiThreadHelper.runOnUiThread(activity, this::showFavoritesEmpty);
    }

    /**
     * Shows the placeholder and points its make-transfer button at the same presenter transfer
     * alert that showTransfer uses.
     */
    private void showFavoritesEmpty() {
        binding.content.transferView.getRoot().setVisibility(View.VISIBLE);
        binding.content.transferView.viewNoTransfers.setVisibility(View.VISIBLE);
        binding.content.transferView.makeTransfer.setOnClickListener(this::onFavoritesRetryClick);
        binding.content.transferView.viewContainTransfers.setVisibility(View.GONE);
    }

    private void onFavoritesRetryClick(View v) {
        presenter.showTransferAlert();
    }

    @Override
    public void showError(List<RequestError> errors) {
        UiThreadHelper.runOnUiThread(activity, () -> showErrorToast(errors));
    }

    private void showErrorToast(List<RequestError> errors) {
        // Only the first error's message is shown; with a null or empty list the message stays
        // null.
        String message = null;
        if (errors != null && errors.size() > 0) {
            message = errors.get(0).getMessage();
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openResults(QuizResultsLoader.ResultsSource source) {
        // The results button is made unclickable so repeated taps can't open a second sheet;
        // onSheetStopped, called by the sheet on this fragment as its listener, re-enables it.
        binding.content.quiz.showQuizResult.setClickable(false);
        QuizResultsSheet.newInstance(source, this)
                .show(getParentFragmentManager(), "quiz_results_dialog");
    }

    @Override
    public void onSheetStopped() {
        binding.content.quiz.showQuizResult.setClickable(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the fragment must be attached to an activity
        // context.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is available here because onAttach has already run; injection must happen
        // before onResume reads profileKeeper.
        app = ((FenvarioApp) getActivity().getApplication());
        app.getAppComponent().inject(this);
        // The activity is cast to BaseActivity here, so a host of any other type makes this throw
        // ClassCastException.
        presenter = new WalletPresenter((BaseActivity) activity, this, activity);
        newsPresenter = new NewsLoader(activity, null, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WalletFragmentBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.showFavoriteSearch();
        showLoading2(true);
        // Cached stories in profileKeeper skip the network and go straight to onNewsLoaded;
        // otherwise NewsLoader fetches type info and answers through the NewsView callbacks, each
        // of which hides the spinner shown above.
        if (profileKeeper.getStoriesList() != null && !profileKeeper.getStoriesList().isEmpty()) {
            onNewsLoaded(profileKeeper.getStoriesList());
        } else {
            newsPresenter.loadNewsByType("info", new Stories());
        }
        // Clears any favorite left in profileKeeper each time the screen resumes.
        profileKeeper.setFavorite(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the home load into the quiz list; presenter results then arrive through the
        // WalletView callbacks.
        presenter.loadHome(binding.content.quiz.quizRv);

        binding.content.walletView.replenish.setOnClickListener(v -> {
            // Both analytics trackers record the replenish tap before ReplenishActivity opens.
            AnalyticsTracker.startEvent(profileKeeper, "main_lwa");
            AnalyticsLogger.sendEvent2("wallet_replenishment", new Bundle(), app);
            startActivity(new Intent(activity, ReplenishActivity.class));
        });

        binding.content.itemSearch.getRoot().setOnClickListener(v -> openSearch());

        binding.content.bookmakers.setOnClickListener(this::onServicesClick);

        binding.content.games.setOnClickListener(this::onPayClick);

        binding.content.favorites.setOnClickListener(this::onTransferClick);

        binding.content.allPayments.setOnClickListener(this::onPaymentClick);

        // One-element array so the app bar lambda can change the flag. True means the collapsed
        // header is showing, and it starts true, so the first callback near the top hides that
        // header.
        boolean[] expanded = new boolean[]{true};

        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(expanded, appBarLayout, verticalOffset));

        // The header scan button and the FAB both open the scanner; setAppBarCollapsed keeps only
        // one of them visible at a time.
        binding.collapsedHeader.scanButton.setOnClickListener(v -> onScanButtonClick(v));
        binding.collapsedHeader.searchButton.setOnClickListener(this::onSearchButtonClick);
        binding.collapsedHeader.scanFab.setOnClickListener(v -> onScanFabClick(v));

        binding.content.quiz.showQuizResult.setOnClickListener(this::onQuizHomeClick);

    }

    @Override
    public void onSearchRequestedFavorite(Favorite favorite) {
        // The analytics event with its service tag is started before the favorite is opened
        // through the presenter.
        AnalyticsTracker.startEventWithService(profileKeeper, "main_transfer", "address_transfer");
        onFavoriteClicked(favorite);
    }

    private void onQuizHomeClick(View v) {
        openResults(QuizResultsLoader.ResultsSource.HOME_PAGE);
    }

    private void onServicesClick(View v) {
        presenter.showServiceSheet();
    }

    private void onPayClick(View v) {
        presenter.openMainCategory();
    }

    private void onTransferClick(View v) {
        presenter.showFavoriteSheet();
    }

    private void onPaymentClick(View v) {
        // Routed through onSearchRequested so the payment event is logged and the null-activity
        // check applies.
        onSearchRequested("main_payment_go");
    }

    void openQrScanner() {
        // The integrator is built from the activity, so the scan result is delivered to the host
        // activity's onActivityResult rather than to this fragment.
        final IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setCaptureActivity(ScanQrActivity.class);
        integrator.setBeepEnabled(false);

        integrator.initiateScan();
    }

    // Shows the collapsed header once the app bar is fully collapsed and hides it near the expanded state
    private void onAppBarOffsetChanged(boolean[] expanded, AppBarLayout appBarLayout, int verticalOffset) {
        new StringBuilder().append("onViewCreated: app bar layout height").append(binding.appBarLayout.getHeight());
        new StringBuilder().append("onViewCreated: vertical offset ").append(verticalOffset);
        // Hysteresis on the offset. With a range of 500 px, offsets from 0 to -100 hide the
        // collapsed header, -500 shows it, and values in between keep the current state. The flag
        // makes setAppBarCollapsed run once per change instead of on every scroll callback.
        if (Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() * 0.2) {
            if (expanded[0]) {
                setAppBarCollapsed(false);
                expanded[0] = false;
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (!expanded[0]) {
                setAppBarCollapsed(true);
                expanded[0] = true;
            }
        }
    }

    private void onScanButtonClick(View v) {
        openQrScanner();
    }

    private void onSearchButtonClick(View v) {
        openSearch();
    }

    private void onScanFabClick(View v) {
        openQrScanner();
    }

    /**
     * True shows the collapsed title, search and scan buttons and hides the scan FAB; false does
     * the reverse.
     */
    public void setAppBarCollapsed(boolean visible) {
        Fade fade = new Fade();
        fade.setDuration(300);
        fade.addTarget(binding.collapsedHeader.searchButton);
        fade.addTarget(binding.collapsedHeader.collapsedTitle);
        fade.addTarget(binding.collapsedHeader.scanButton);
        fade.addTarget(binding.collapsedHeader.scanFab);
        // beginDelayedTransition must run before the visibility changes so the 300 ms fade
        // captures them; set afterwards, they would switch instantly.
        TransitionManager.beginDelayedTransition(binding.collapsedHeader.getRoot(), fade);
        binding.collapsedHeader.collapsedTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.collapsedHeader.searchButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.collapsedHeader.scanButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.collapsedHeader.scanFab.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void onBalanceToggleClick(View v) {
        // The eye button doesn't change the icon here; it hands off to
        // presenter.showFavoritesSheet.
        presenter.showFavoritesSheet();
    }

    private void showBalance(boolean show, String balance) {
        // Skipped while the fragment is detached, because getResources below needs a context.
        if (getContext() == null) {
            return;
        }
        // setOnClickListener replaces the previous listener, so repeated balance updates keep a
        // single handler.
        binding.content.walletView.showBalance.setOnClickListener(this::onBalanceToggleClick);
        final Drawable icon = ResourcesCompat.getDrawable(getResources(), show ? R.drawable.ic_eye_opened : R.drawable.ic_eye_closed, null);
        binding.content.walletView.balance.setText(balance);
        binding.content.walletView.showBalance.setImageDrawable(icon);
        setBalanceVisible(true);
    }

    private void showBlockedCard(String cardType, String cardStatus, Drawable icon, boolean isBlocked) {
        binding.content.walletView.cardLayout.setVisibility(View.VISIBLE);
        binding.content.walletView.cardTitle.setText(cardType);
        binding.content.walletView.cardInfo.setText(cardStatus);
        binding.content.walletView.icCard.setImageDrawable(icon);
        // The blocked badge appears only when isBlocked; the title, status and icon are always
        // refreshed.
        binding.content.walletView.blocked.setVisibility(isBlocked ? View.VISIBLE : View.GONE);
    }

    private void hideBalance() {
        if (getContext() == null) {
            return;
        }
        setBalanceVisible(false);
    }

    private void setBalanceVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the row's space, so swapping the balance for the error
        // animation doesn't shift the layout; the animation plays only while it is visible.
        binding.content.walletView.balance.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        binding.content.walletView.showBalance.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        binding.content.walletView.loadBalanceErrorNoInternet.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        if (visible) {
            binding.content.walletView.loadBalanceErrorNoInternet.cancelAnimation();
        } else {
            binding.content.walletView.loadBalanceErrorNoInternet.playAnimation();
        }
    }

    public void showFavorite() {

    }

    @Override
    public void showPromos(List<News> promos) {
        binding.content.promoView.getRoot().setVisibility(View.VISIBLE);
        // A new layout manager and PromoAdapter are set on every call, replacing any previous
        // list; taps go to openPromo.
        binding.content.promoView.transferRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        PromoAdapter adapter = new PromoAdapter(promos, this::openPromo, activity);
        binding.content.promoView.transferRecyclerView.setAdapter(adapter);
    }

    private void openPromo(News news) {
        presenter.openPromoAction(news, app, activity);
    }

    @Override
    public void onFavoriteClicked(Favorite favorite) {
        presenter.openFavorite(favorite);
    }

    @Override
    public void onAddFavoriteRequested() {

    }

    void openSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("from", "main"));
    }

    @Override
    public void showPromo(boolean fromSlider, News news) {
        // Only logs analytics, and only for a non-null promo with its button enabled; from is
        // banner when fromSlider is true, else home_page.
        if (news != null && news.isButtonEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putString("name", news.getTitle());
            bundle.putString("from", fromSlider ? "banner" : "home_page");
            bundle.putBoolean("destination_exists", true);
            bundle.putString("destination", news.getOpen());
            AnalyticsLogger.sendEvent2("promo_banner_click", bundle, app);
        }
    }

    @Override
    public void showPromoLanding(News news) {
        FragmentManager fragmentManager = getParentFragmentManager();
        // The button reads the promo's own text when its button is enabled, else the "understand"
        // string. The dialog is added as a fragment with a back-stack entry, so back removes it.
        PromoDialogFragment promoDialog = PromoDialogFragment.newInstance(
                news.getTitle(),
                news.getDescriptionFull(),
                news.isButtonEnabled() ? news.getButtonText() : getString(R.string.understand),
                new PromoDialogFragment.PromoDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The pop is skipped once state is saved, because popBackStack then throws
                        // IllegalStateException, and also when nothing is on the back stack.
                        // Confirm pops first and then hands the promo to the presenter.
                        if (!fragmentManager.isStateSaved() && fragmentManager.getBackStackEntryCount() > 0) {
                            fragmentManager.popBackStack();
                        }
                        presenter.openPromo(news, app, activity);
                    }

                    @Override
                    public void onShown() {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", news.getTitle());
                        // Destination keys are sent only when the button is enabled; otherwise
                        // destination_exists is false and no destination is sent.
                        if (news.isButtonEnabled()) {
                            bundle.putBoolean("destination_exists", true);
                            bundle.putString("destination", news.getOpen());
                        } else {
                            bundle.putBoolean("destination_exists", false);
                        }
                        AnalyticsLogger.sendEvent2("promo_banner_open", bundle, app);
                    }

                    @Override
                    public void onDismiss() {
                        if (!fragmentManager.isStateSaved() && fragmentManager.getBackStackEntryCount() > 0) {
                            fragmentManager.popBackStack();
                        }
                    }
                });

        fragmentManager.beginTransaction()
                .add(android.R.id.content, promoDialog)
                .addToBackStack(Fragment.class.getName())
                .commit();
    }

    @Override
    public void onStoryClicked(Stories stories) {
        // The selection is stored in profileKeeper before StoriesActivity starts, since the intent
        // carries no extras.
        profileKeeper.setSelectedStories(stories);
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::openStories);
        }
    }

    private void openStories() {
        Intent intent = new Intent(getActivity(), StoriesActivity.class);
        startActivity(intent);
    }

    @Override
    public void onNewsLoaded(List news) {
        // Only a list whose first item is Stories is handled. The stored copy is sorted with
        // watched stories last, and setupStories builds the adapter from that stored copy.
        if (getActivity() != null && news.get(0) instanceof Stories) {
            binding.content.storiesLayout.setVisibility(View.VISIBLE);
            profileKeeper.setStoriesList(StoryUtils.sortWatchedLast(news, getActivity()));
            getActivity().runOnUiThread(() -> setupStories(news));
            showLoading2(false);
        }
    }

    @Override
    public void onNewsEmpty() {
        if (getActivity() != null) {
            // Hides both the spinner and the stories row when the feed has nothing to show.
            getActivity().runOnUiThread(this::hideStoriesLoading);
        }
    }

    @Override
    public void onNewsError(List<RequestError> list) {
        // Only the spinner is hidden; the stories row keeps its current visibility.
        showLoading2(false);
    }

    private void hideStoriesLoading() {
        showLoading2(false);
        binding.content.storiesLayout.setVisibility(View.GONE);
    }

    private void setupStories(List news) {
        StoriesAdapter adapter = new StoriesAdapter(this, getContext());
        adapter.setStories(profileKeeper.getStoriesList());
        binding.content.stories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.content.stories.setAdapter(adapter);
        // A pending push story id, held as a string, is matched against the passed list, not the
        // sorted copy; it must hold a decimal number or Long.parseLong throws. The return after
        // the first match means at most one overlay is added.
        if (profileKeeper.getNewsFromPush() != null && !profileKeeper.getNewsFromPush().isEmpty()) {
            AnalyticsTracker.startEvent(profileKeeper, "push");
            AnalyticsTracker.recordPushTitle(profileKeeper, profileKeeper.getTitleNotification());
            for (Object object : news) {
                Stories stories = (Stories) object;
                if (stories.getId() == Long.parseLong(profileKeeper.getNewsFromPush())) {
                    profileKeeper.setNewsFromPush(null);
                    // The push title and action are read here and in the StoryPush below before
                    // setPush(null) clears them; moving that clear earlier would read null.
                    AnalyticsLogger.logPushOpenStory(
                            profileKeeper.getPush().getTitle(),
                            profileKeeper.getPush().getAction(),
                            stories.getTitle(),
                            stories.getId(),
                            app
                    );
                    profileKeeper.setSelectedStories(stories);
                    profileKeeper.setStoryPush(new StoryPush(stories, profileKeeper.getPush().getTitle()));
                    profileKeeper.setPush(null);
                    final StoryOverlayFragment newsOverlayFragment = StoryOverlayFragment.newInstance(
                            stories.getTitle(),
                            stories.getDescriptionFull(),
                            stories.isButtonEnabled() ? stories.getButtonText() : getString(R.string.understand)
                    );

                    // Added over android.R.id.content under the back-stack name stories_overlay,
                    // so back removes the overlay.
                    getParentFragmentManager().beginTransaction()
                            .add(android.R.id.content, newsOverlayFragment)
                            .addToBackStack("stories_overlay")
                            .commit();
                    return;
                }
            }
        }
    }

    private void showLoading2(boolean visible) {
        // Skipped when the activity is gone or finishing, so no view update is posted to a closing
        // screen.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> setStoriesLoading(visible));
        }
    }

    private void setStoriesLoading(boolean visible) {
        binding.content.ivLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty action for the "not now" button in showStatus.
     */
    private static void doNothing() {

    }
}
