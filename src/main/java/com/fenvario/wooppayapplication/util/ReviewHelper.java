/*
 * Asks Google Play for an in-app review when two stored flags, USER_CAN_REVIEW_APP_KEY and
 * NEED_APP_REVIEW_KEY, are both true. maybeRequestReview starts the asynchronous
 * requestReviewFlow, and its completion listener hands the finished task to requestReview, which
 * launches the review flow only if the request succeeded.
 */
package com.fenvario.wooppayapplication.util;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.AppConstants;
import com.fenvario.wooppayapplication.common.PreferenceStore;

public class ReviewHelper {

    private static void requestReview(ReviewManager reviewManager, Activity activity, Task<ReviewInfo> requestTask) {
        if (requestTask.isSuccessful()) {
            ReviewInfo reviewInfo = requestTask.getResult();
            // The flow's completion goes to ignoreResult, so nothing here learns whether a review
            // was shown or left.
            reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(ReviewHelper::ignoreResult);
        } else {
            Bundle params = new Bundle();
            if (requestTask.getException() != null) {
                params.putString("error", requestTask.getException().getMessage());
            }
        }
    }

    private static void ignoreResult(Task<Void> result) {
        // The result of the review flow is not used
    }

    public static void maybeRequestReview(PreferenceStore sharedPrefManager, Activity context, FenvarioApp fenvarioApp) {
        // The second flag is read only when the first is true; if either is false, Play is not
        // contacted.
        if (sharedPrefManager.getBoolean(AppConstants.USER_CAN_REVIEW_APP_KEY)
                && sharedPrefManager.getBoolean(AppConstants.NEED_APP_REVIEW_KEY)) {
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> requestTask = reviewManager.requestReviewFlow();
            requestTask.addOnCompleteListener(resultTask -> ReviewHelper.requestReview(reviewManager, context, resultTask));
        }
    }

}
