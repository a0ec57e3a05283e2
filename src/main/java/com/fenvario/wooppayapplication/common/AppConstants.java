/*
 * Holds the string keys used to store the two flags that decide when the review prompt may appear.
 */
package com.fenvario.wooppayapplication.common;

/**
 * Preference keys of the in-app review prompt.
 */
public final class AppConstants {

    /** Set by the backend summary (url_app_info.need-app-review). */
    public static final String NEED_APP_REVIEW_KEY = "need-app-review";

    /** Set once the user has done something worth a review (e.g. opened a successful payment). */
    public static final String USER_CAN_REVIEW_APP_KEY = "user-can-review-app";

    private AppConstants() {
    }
}
