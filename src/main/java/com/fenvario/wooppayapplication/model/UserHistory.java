/*
 * Tracks whether the payment history has been fetched and what the fetch found. It is a small
 * state machine that starts at NOT_REQUESTED.
 */
package com.fenvario.wooppayapplication.model;

import java.util.List;

public class UserHistory {

    public enum UserHistoryState {
        ERROR, NOT_REQUESTED, EMPTY, HAS_HISTORY, NEED_UPDATE
    }

    private UserHistoryState state = UserHistoryState.NOT_REQUESTED;

    public UserHistoryState getState() {
        return state;
    }

    /**
     * A fetch is due only before the first request or after NEED_UPDATE. ERROR does not cause one.
     */
    public boolean isRequestRequired(){
        return state == UserHistoryState.NOT_REQUESTED || state == UserHistoryState.NEED_UPDATE;
    }

    public void onErrorHistoryCheck() {
        setState(UserHistoryState.ERROR);
    }

    public void onSuccessHistoryCheck(Object responseData) {
        // Casts to a raw List, so non-null data of another type throws ClassCastException. Null or
        // an empty list gives EMPTY.
        if (responseData != null && ((List) responseData).size() > 0) {
            setState(UserHistoryState.HAS_HISTORY);
        } else {
            setState(UserHistoryState.EMPTY);
        }
    }

    public void setState(UserHistoryState state) {
        this.state = state;
    }

    /**
     * A new payment marks the history NEED_UPDATE from any state except HAS_HISTORY.
     */
    public void setUserHasPayment() {
        if (state != UserHistoryState.HAS_HISTORY) {
            state = UserHistoryState.NEED_UPDATE;
        }
    }
}
