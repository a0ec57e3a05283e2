/*
 * Shows the outcome of a finished payment and hosts the follow-ups its presenter asks for.
 * onCreate injects dependencies, inflates the layout and sets up the receipt row from the
 * "operation_id" extra. It then builds a SuccessPaymentPresenter over the intent, and the
 * presenter fills the screen through the show... view methods: amounts, service, favourite button,
 * coupons, prepaid card, coin promo, survey or feedback dialog. The saved bundle is kept for
 * getSavedState and handed to restoreState, and onSaveInstanceState passes the coin promo dialog
 * to the presenter for saving. Back, the proceed button and the home arrow all lead to
 * MainActivity.
 */
package com.fenvario.wooppayapplication.module.payment.result;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.Balance;
import com.fenvario.wooppayapplication.model.PrepaidCardPanResponse;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.coin.CoinPresenter;
import com.fenvario.wooppayapplication.module.favorite.add.AddFavoritePresenter;
import com.fenvario.wooppayapplication.module.favorite.add.FavoriteAddCallback;
import com.fenvario.wooppayapplication.module.feedback.FeedbackDialog;
import com.fenvario.wooppayapplication.module.feedback.FeedbackListener;
import com.fenvario.wooppayapplication.module.receipt.ReceiptHelper;
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient;
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoRepository;
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoViewModel;
import com.fenvario.wooppayapplication.refactoring.view.component.CouponComponentKt;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.survey_value.WorldTransferSurveyValueRepository;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.survey_value.WorldTransferSurveyValueScreenKt;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.survey_value.WorldTransferSurveyValueViewModel;
import com.fenvario.wooppayapplication.module.prepaid.CardDataBinder;

import com.squareup.picasso.Picasso;

import java.math.BigDecimal;

import javax.inject.Inject;

import app.ui.binding.PrepaidDataCardBinding;
import app.ui.binding.SuccessPaymentBinding;
import ui.CloseableBottomSheet;

/**
 * Result screen of a payment, transfer or replenishment: what was paid, to whom and with which
 * commission, then one follow-up the presenter picks (coin promo, survey, feedback).
 */
public class SuccessPaymentActivity extends BaseActivity
        implements PaymentResultContract.SuccessPaymentView, FavoriteAddCallback, CoinPresenter.CoinView {

    @Inject
    ProfileKeeper profileKeeper;

    protected SuccessPaymentBinding binding;

    private SuccessPaymentPresenter presenter;

    private Bundle savedState;

    private IconButtonDialogFragment coinPromoDialog;

    private ReceiptHelper receipt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for getSavedState, which the presenter can read; it is null on a first start.
        savedState = savedInstanceState;
        ((FenvarioApp) getApplication()).getAppComponent().injectSuccessPaymentActivity(this);
        binding = SuccessPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        configureWindow();
        // The proceed button behaves exactly like back, so it returns to MainActivity.
        binding.proceed.setOnClickListener(v -> onBackPressed());
        showReceiptRow(getIntent().getStringExtra("operation_id"));

        // restoreState runs only on recreation and only after initialize has run.
        presenter = new SuccessPaymentPresenter(this, this, getIntent(), new PreferenceStore(this));
        presenter.initialize(this, this);
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState);
        }
    }

    /**
     * The paid operation's receipt, opened as the history opens one (by the operation's id).
     */
    private void showReceiptRow(String operationId) {
        // Without an operation id there is no receipt: the whole row is hidden and receipt stays
        // null, which onDestroy checks.
        if (TextUtils.isEmpty(operationId)) {
            binding.receiptLayout.setVisibility(View.GONE);
            return;
        }
        binding.receipt.setText(String.format(getString(R.string.receipt_number), operationId));
        receipt = ReceiptHelper.create(this, false);
        ProfileKeeper keeper = ((FenvarioApp) getApplication()).getAppComponent().getProfileKeeper();
        // A tap clears the stored history payment, sets the operation id as the receipt id and
        // then loads the receipt. Long.valueOf throws NumberFormatException if the id is not a
        // decimal number, such as "12a".
        binding.receiptBac.setOnClickListener(v -> {
            keeper.setPaymentHistory(null);
            keeper.setReceiptIdFromPush(Long.valueOf(operationId));
            receipt.loadReceipt();
        });
    }

    @Override
    protected void onDestroy() {
        // The receipt helper is made only for an operation with an id.
        if (receipt != null) {
            receipt.unregisterDownloadReceiver();
        }
        super.onDestroy();
    }

    protected void configureWindow() {
        ToolbarHelper.setLightStatusBar(this);
    }

    /**
     * Always false here. showCoupons reads it and passes it to the coupon view, and a subclass can
     * override it.
     */
    public boolean isCouponsEnabled() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The coin promo dialog is null unless showCoinPromoDialog has run.
        presenter.saveState(outState, coinPromoDialog);
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and drops what is above
        // it, instead of stacking a new one; this screen then finishes.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public Bundle getSavedState() {
        return savedState;
    }

    @Override
    public void setTitleText(String text) {
        binding.proceed.setText(text);
    }

    @Override
    public void showCategoryText(String category, String service) {
        binding.header1.setText(category);
        binding.header2.setText(service);
    }

    @Override
    public void showHomeButton() {
        // The home arrow gets the same action as back only when the presenter asks for it.
        binding.arrowBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void showServiceInfo(String title, String pictureUrl) {
        binding.service.setVisibility(View.VISIBLE);
        binding.service.getLabel1().setText(title);
        // With no picture URL the icon stays as laid out; otherwise the placeholder shows until
        // Picasso has loaded the image.
        if (!TextUtils.isEmpty(pictureUrl)) {
            Picasso.get().load(pictureUrl).placeholder(R.drawable.ic_service_icon_holder).into(binding.service.getIconStart());
        }
    }

    @Override
    public void showFavoriteButton(AddFavoritePresenter favoritePresenter) {
        // A null presenter hides the favourite row, so this payment cannot be added to favourites.
        if (favoritePresenter == null) {
            binding.favoriteLayout.setVisibility(View.GONE);
            return;
        }
        binding.favoriteLayout.setVisibility(View.VISIBLE);
        binding.favorite.setOnClickListener(v -> favoritePresenter.showNameDialog());
    }

    @Override
    public void onAddSuccess() {
        // runOnUiThread lets this callback arrive on any thread.
        runOnUiThread(() -> binding.favoriteLayout.setVisibility(View.GONE));
    }

    @Override
    public void showAmountDetails(String amount, Amount commission, String recipient) {
        binding.sumValue.setText(amount);
        // A null commission shows as "0" and adds nothing. For example, amount "5000" with
        // commission 50 shows 50 and a total of 5050, while a null commission shows 0 and 5000.
        // new BigDecimal throws NumberFormatException on an amount that is not a plain number,
        // such as "5 000".
        binding.commissionValue.setText(commission.getValue() != null ? commission.getValue().toPlainString() : "0");
        // The total: the amount and the commission on top of it.
        binding.summaryValue.setText(new BigDecimal(amount).add(commission.getValue() != null ? commission.getValue() : BigDecimal.ZERO).toPlainString());
        showRecipient(recipient);
    }

    @Override
    public void showPaymentDetails(String amount, String summary, String account) {
        // Worked example: amount "5000" and summary "5050.00" show commission 50.00, because
        // subtract keeps the larger scale of the two; both strings must parse as BigDecimal.
        binding.sumValue.setText(amount);
        // The replenishment hands the amount and the summary; its commission is their difference.
        binding.commissionValue.setText(new BigDecimal(summary).subtract(new BigDecimal(amount)).toPlainString());
        binding.summaryValue.setText(summary);
        showRecipient(account);
    }

    private void showRecipient(String recipient) {
        // A null or empty recipient hides both the label and the value.
        boolean visible = !TextUtils.isEmpty(recipient);
        binding.phoneText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.phoneValue.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.phoneValue.setText(recipient);
    }

    @Override
    public void showGameAmount(String gameAmount, String outcomeAmount) {
        // Reveals the game amount row with gameAmount as its value.
        binding.gameAmountText.setVisibility(View.VISIBLE);
        binding.gameAmountValue.setVisibility(View.VISIBLE);
        binding.gameAmountValue.setText(gameAmount);
    }

    /**
     * The coupons the payment earned, in the layout's coupon view; its tooltip opens the coupon info sheet.
     */
    @Override
    public void showCoupons(String coupons) {
        // The view model is built on the calling thread; only the view work is posted to the UI
        // thread. The coupon view gets the model, isCouponsEnabled(), a tooltip action that opens
        // a CloseableBottomSheet, this activity and the coupon text.
        BigScoreInfoViewModel model = new BigScoreInfoViewModel(
                new BigScoreInfoRepository(CoreNetworkClient.INSTANCE.getService(), new PreferenceStore(this)), this);
        runOnUiThread(() -> {
            binding.coupons.setVisibility(View.VISIBLE);
            CouponComponentKt.setCouponContent(binding.coupons, model, isCouponsEnabled(), () -> {
                new CloseableBottomSheet().show(getSupportFragmentManager(), "");
                return kotlin.Unit.INSTANCE;
            }, this, 16, coupons);
        });
    }

    @Override
    public void showApp(FenvarioApp app) {
    }

    @Override
    public void showPrepaidCard(PrepaidCardPanResponse prepaidCardPanResponse) {
        // full is true only for a response that has data. A null response shows the layout for
        // incomplete data and hides the card block.
        boolean full = prepaidCardPanResponse != null && prepaidCardPanResponse.isHaveData();
        binding.prepaidInclude.getRoot().setVisibility(View.VISIBLE);
        binding.prepaidInclude.haveFullChdLayout.setVisibility(full ? View.VISIBLE : View.GONE);
        binding.prepaidInclude.haventFullChdLayout.setVisibility(full ? View.GONE : View.VISIBLE);
        binding.prepaidInclude.prepaidDataCard.getRoot().setVisibility(full ? View.VISIBLE : View.GONE);
        if (full) {
            PrepaidDataCardBinding card = binding.prepaidInclude.prepaidDataCard;
            // Fills the card number, expiry date and CVV views, together with their copy and show
            // controls.
            new CardDataBinder(this).bindCardDetails(prepaidCardPanResponse, card.prepaidPan, card.prepaidPanCopy,
                    card.prepaidExpiryDate, card.prepaidPanExpiryDateCopy, card.prepaidCvv, card.prepaidCvvShow);
        }
    }

    @Override
    public void showCoinPromoDialog(String operationId) {
        // The dialog is kept in coinPromoDialog so onSaveInstanceState can pass it to the
        // presenter. Participate sends this operation id to the coin presenter, and Not now
        // carries no action.
        CoinPresenter coinPresenter = new CoinPresenter(this, this);
        coinPromoDialog = IconButtonDialogFragment.newInstance(
                getString(R.string.coin),
                getString(R.string.coin_promo_participate_text),
                R.drawable.ic_content_tab_top_bookmakers_coin,
                new IconButtonDialogFragment.DialogButton(getString(R.string.coin_promo_participate),
                        () -> coinPresenter.participate(operationId)),
                new IconButtonDialogFragment.DialogButton(getString(R.string.not_now), null),
                IconButtonDialogFragment.DialogType.SUCCESS);
        runOnUiThread(() -> coinPromoDialog.show(getSupportFragmentManager(), "coin_promo"));
    }

    @Override
    public void onParticipated(boolean winner) {
        // The result dialog has a single OK button and no second button; its text depends on
        // whether the user won.
        runOnUiThread(() -> IconButtonDialogFragment.newInstance(
                getString(R.string.coin),
                getString(winner ? R.string.coin_promo_winner : R.string.coin_promo_not_winner),
                R.drawable.ic_content_tab_top_bookmakers_coin,
                new IconButtonDialogFragment.DialogButton(getString(android.R.string.ok), null),
                null,
                IconButtonDialogFragment.DialogType.SUCCESS).show(getSupportFragmentManager(), "coin_result"));
    }

    @Override
    public void onContactDetailsSent() {
    }

    @Override
    public void onCoinError(String message) {
    }

    @Override
    public void showWorldTransferSurvey() {
        // The survey view is made visible before its content is set.
        binding.surveyWorldTransfer.setVisibility(View.VISIBLE);
        // The success survey answers are its content; Done or Skip closes the screen.
        WorldTransferSurveyValueScreenKt.callSetContentView(
                binding.surveyWorldTransfer, () -> {
                    finish();
                    return kotlin.Unit.INSTANCE;
                }, new WorldTransferSurveyValueViewModel(
                        new WorldTransferSurveyValueRepository(
                                (FenvarioApp) getApplication(), new PreferenceStore(this))));
    }

    @Override
    public void showFeedbackDialog(FeedbackListener listener, int title, int description) {
        // title and description are string resource ids, resolved here into text.
        runOnUiThread(() -> FeedbackDialog.newInstance(listener, getString(title), getString(description))
                .show(getSupportFragmentManager(), "feedback"));
    }

    @Override
    public void handleBalanceInfo(Balance balance) {
    }

    @Override
    public void handleBalanceError(boolean connectionError) {
    }
}
