/*
 * Bridges two loaders to the wallet view. The balance request calls back handleBalanceInfo or
 * handleBalanceError, and each FenvarioCardRepo calls back onCardLoaded, onEmpty or onFailure.
 * Loading and refreshing both start the two requests together, each time with a new repo. The
 * shown flag, true at the start, decides whether a balance is written as a formatted amount or as
 * MASK. Toggling redraws from the balance cached in ProfileKeeper and sends no new request.
 */
package com.fenvario.wooppayapplication.module.wallet;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.amount.AmountUtils;
import com.fenvario.wooppayapplication.model.Balance;
import com.fenvario.wooppayapplication.model.FenvarioCard;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.fenvario_card.FenvarioCardRepo;

import java.util.List;


/**
 * The wallet's balance and own-card block: loads the balance through app.balance.BalancePresenter
 * and the card through FenvarioCardRepo, and shows the balance masked or in full.
 */
public class BalancePresenter implements app.balance.BalanceView, FenvarioCardRepo.FenvarioCardCallback {
    private static final String MASK = "••••••";

    private final BaseActivity context;
    private final WalletPresenter.WalletView view;
    private final ProfileKeeper profileKeeper;
    private final app.balance.BalancePresenter balanceRequest;
    /**
     * Changed only by toggleBalanceVisibility, and passed to the view along with every balance.
     */
    private boolean shown = true;

    public BalancePresenter(BaseActivity context, WalletPresenter.WalletView view, ProfileKeeper profileKeeper) {
        this.context = context;
        this.view = view;
        this.profileKeeper = profileKeeper;
        this.balanceRequest = new app.balance.BalancePresenter(context, this, null);
    }

    public void loadBalance() {
        balanceRequest.loadBalance();
        new FenvarioCardRepo(context).loadCard(this);
    }

    public void refreshBalance() {
        balanceRequest.refreshBalance();
        new FenvarioCardRepo(context).loadCard(this);
    }

    public void toggleBalanceVisibility() {
        shown = !shown;
        // With no cached balance, only the flag flips, and the next loaded balance is drawn in the
        // new mode.
        if (profileKeeper.getBalance() != null) {
            handleBalanceInfo(profileKeeper.getBalance());
        }
    }

    @Override
    public void handleBalanceInfo(Balance balance) {
        // Example: with shown false, every balance renders as MASK and the amount is never
        // formatted.
        view.setBalance(shown ? AmountUtils.formatAmount(String.valueOf(balance.getActive()), context) : MASK, shown);
    }

    @Override
    public void handleBalanceError(boolean connectionError) {
        view.showBalanceError(context.getString(connectionError ? R.string.no_internet : R.string.error));
    }

    @Override
    public void onEmpty() {
        view.showEmptyCard();
    }

    /**
     * Shows the card, then its name, mask, blue icon and blocked flag. A null status counts as not
     * blocked, because equals is called on the literal rather than on the status.
     */
    @Override
    public void onCardLoaded(FenvarioCard card) {
        // Status "1" is a blocked card, as on the card details sheet.
        boolean blocked = "1".equals(card.getStatus());
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_card_blue);
        view.showCard(card);
        view.showCardInfo(card.getName(), card.getMask(), icon, blocked);
    }

    @Override
    public void onFailure(List<RequestError> errors) {
        // To the view, a failed card request looks the same as having no card.
        view.showEmptyCard();
    }

    public interface BalanceView {
        void setBalance(String balance, boolean show);

        void showBalanceError(String error);

        void showCard(FenvarioCard card);

        void showCardInfo(String title, String info, Drawable cardIcon, boolean isBlocked);

        void showEmptyCard();
    }
}
