/*
 * Pairs an on/off flag with a string resource and a drawable resource that show whether the client
 * is identified. The two factories read Account.getIdentified from the ProfileKeeper: with
 * identified 1 the ident status is current and the not-ident status is not, with identified 0 it
 * is the reverse, and with no account both are false.
 */
package com.fenvario.wooppayapplication.model;

import com.fenvario.wooppayapplication.R;

public class ClientStatus {

    public static ClientStatus createIdentStatus(ProfileKeeper profileKeeper) {
        boolean isIdent = profileKeeper.getAccount() != null && profileKeeper.getAccount().getIdentified() != 0;
        return new ClientStatus(isIdent, R.string.client_ident, R.drawable.ic_ident_status);
    }

    public static ClientStatus createNotIdentStatus(ProfileKeeper profileKeeper) {
        boolean isNotIdent = profileKeeper.getAccount() != null && profileKeeper.getAccount().getIdentified() == 0;
        return new ClientStatus(isNotIdent, R.string.client_not_ident, R.drawable.ic_not_ident_status);
    }

    private boolean isCurrentStatus;
    /**
     * statusInfo and banner hold Android resource ids (R.string and R.drawable), not text or
     * images.
     */
    private int statusInfo;
    private int banner;

    public ClientStatus(boolean clientStatus, int statusInfo, int banner) {
        isCurrentStatus = clientStatus;
        this.statusInfo = statusInfo;
        this.banner = banner;
    }

    public boolean isCurrentStatus() {
        return isCurrentStatus;
    }

    public void setCurrentStatus(boolean currentStatus) {
        isCurrentStatus = currentStatus;
    }

    public int getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(int statusInfo) {
        this.statusInfo = statusInfo;
    }

    public int getBanner() {
        return banner;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }
}
