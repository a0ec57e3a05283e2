/*
 * Fetches a prepaid card's details for one operation id and shows them in
 * PrepaidCardDialogFragment through the OperationSheetCallback. The class is its own HTTP
 * listener: requestPrepaidCard posts the request, and the network layer later answers on
 * onSuccess, onError or onFailure. Errors, failures, a result of another type and a response
 * without data all end in the same error dialog, whose button opens the support chat.
 */
package com.fenvario.wooppayapplication.module.prepaid;

import android.app.Activity;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.common.dialog.IconVerticalButtonsDialogFragment;
import com.fenvario.wooppayapplication.model.PrepaidCardPanResponse;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.history.operation_sheet.OperationSheetCallback;
import com.fenvario.wooppayapplication.module.spp.SppHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PrepaidCardPanRequest extends AbstractPresenter {

    private OperationSheetCallback callback;
    private Activity activity;

    public PrepaidCardPanRequest(OperationSheetCallback callback, Activity activity) {
        super(activity);
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Builds an error dialog with a single support button and passes null for the second button
     * slot. The dialog is shown through the callback's showFragment, not directly by this class.
     */
    private void showSupportError() {
        IconButtonDialogFragment.DialogButton fragmentDialogButton = new IconButtonDialogFragment.DialogButton(activity.getString(R.string.go_to_support), () -> openSupportChat());
        IconVerticalButtonsDialogFragment dialogFragment = IconVerticalButtonsDialogFragment.newIconVerticalButtonsInstance(activity.getString(R.string.pan_info_isnt), activity.getString(R.string.please_go_to_support), R.drawable.ic_prepaid_empty_pan, fragmentDialogButton, null, IconButtonDialogFragment.DialogType.ERROR);
        callback.showFragment(dialogFragment);
    }

    private void openSupportChat() {
        new SppHelper.SppBottomSheet(activity, "", (FenvarioApp) activity.getApplication()).getDialog().show();
    }

    /**
     * The id is sent as a string in a JSON body, and each call gets a new random UUID as its
     * request key.
     */
    public void requestPrepaidCard(long operationId){
        Map<String, String> content = new HashMap<>();
        content.put("operation_id", String.valueOf(operationId));

        httpCallService.postJson(
                UUID.randomUUID().toString(),
                "/card/get-prepaid-card",
                content,
                this,
                PrepaidCardPanResponse.class
        );
    }

    @Override
    public void onError(List<RequestError> errorList) {
            showSupportError();
    }

    @Override
    public void onFailure(RequestFailure failure) {
        showSupportError();
    }

    @Override
    public void onSuccess(Object result) {
        // buildExpiryDate runs before the data check, so the object handed to the dialog already
        // carries its assembled expiry date.
        if(result instanceof PrepaidCardPanResponse) {
            PrepaidCardPanResponse prepaidCard = (PrepaidCardPanResponse) result;
            prepaidCard.buildExpiryDate();
            if (prepaidCard.isHaveData()) {
                PrepaidCardDialogFragment prepaidCardDialogFragment = PrepaidCardDialogFragment.newInstance(prepaidCard);
                callback.showFragment(prepaidCardDialogFragment);
            } else {
                showSupportError();
            }
        }else{
            showSupportError();
        }
    }
}
