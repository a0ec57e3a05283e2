/*
 * Implemented by the attaching screen; CardAttachRequester calls it once the server answers the
 * attach POST.
 */
package com.fenvario.wooppayapplication.module.card.attach;

import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

/**
 * Outcome of the extra step that attaches a new card after paying with it.
 */
public interface CardAttachCallback {
    void onSuccessCardAttach();

    void showError(List<RequestError> requestErrors);
}
