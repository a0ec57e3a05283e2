/*
 * Handles the wallet's recent-transfer list and transfer button. Loading and refreshing are passed
 * to a FavoritesPresenter that WalletPresenter builds. A tap opens the transfer screen for
 * identified clients; for other clients it shows a client-status sheet.
 */
package com.fenvario.wooppayapplication.module.wallet;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.module.transfer.quick.FavoritesPresenter;
import com.fenvario.wooppayapplication.util.IdentityUtils;

import analytics.service.AnalyticsTracker;

public class WalletTransferPresenter {
    private final FavoritesPresenter transferPresenter;
    private final WalletTransferView view;
    /**
     * Created lazily on the first tap by an unidentified client and reused on later taps.
     */
    private ClientStatusBottomSheetHolder statusAlert;
    private final ProfileKeeper profileKeeper;

    public WalletTransferPresenter(FavoritesPresenter transferPresenter, WalletTransferView view, ProfileKeeper profileKeeper) {
        this.transferPresenter = transferPresenter;
        this.view = view;
        this.profileKeeper = profileKeeper;
    }

    public void loadTransfers(){
        transferPresenter.loadFavorites();
    }

    public void refreshTransfers(){
        transferPresenter.refreshFavorites();
    }

    public void onTransferClick() {
        // Transfers are only open to identified clients; others get the status alert
        if (IdentityUtils.isIdentified(profileKeeper)) {
            view.showTransferScreen();
            // The analytics event is logged only on the identified path, after the transfer screen
            // is requested.
            AnalyticsTracker.startEventWithService(profileKeeper, "main_transfer", "address_transfer");
        } else {
            if (statusAlert == null) {
                statusAlert = new ClientStatusBottomSheetHolder();
            }
            // The source tag is set again on every tap, before the holder is passed to the view.
            statusAlert.setFrom("alert_main_transfer");
            view.showStatus(statusAlert);
            // The holder reaches the view through showStatus before the alert is shown.
            view.showAlert();
        }
    }

    /**
     * Implemented through WalletPresenter.WalletView, which extends this interface.
     */
    public interface WalletTransferView{
        void showAlert();
        void showTransferScreen();
        void showStatus(ClientStatusBottomSheetHolder statusAlert);
    }
}
