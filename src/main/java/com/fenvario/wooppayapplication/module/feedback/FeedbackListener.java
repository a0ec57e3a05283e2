/*
 * Callback telling the host whether the feedback dialog closed after sending.
 */
package com.fenvario.wooppayapplication.module.feedback;

public interface FeedbackListener {
    void onDismissed(boolean isDataSent);
}
