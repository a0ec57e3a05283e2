/*
 * Validates the phone number from the children's identification form and, when it is valid, posts
 * a feedback message describing the request. The message text combines the logged-in account's
 * login from the inherited profileKeeper, the phone number and the WhatsApp choice. The server's
 * answer comes back through onError or onSuccess, which forward to the view.
 */
package com.fenvario.wooppayapplication.module.identification.kids;

import android.content.Context;
import android.text.TextUtils;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.SuggestMessage;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

public class KidsIdentificationPresenter extends AbstractPresenter {
    private static final String TAG = "IdentificationRequest";
    private static final String FEEDBACK_PATH = "/spp/feedback";

    private KidsIdentificationView view;

    public KidsIdentificationPresenter(Context context, KidsIdentificationView view) {
        super(context, null);
        this.view = view;
    }

    public void sendIdentificationRequest(String phone, boolean whatsApp) {
        if (!isPhoneValid(phone)) {
            return;
        }
        String text = new StringBuilder().append("Запрос идентификация до 16 ")
                .append("\nОт пользователя: ")
                .append(profileKeeper.getAccount().getLogin())
                .append("\nТелефон: ")
                .append(phone)
                .append(whatsApp
                        ? "\nНа номере есть WhatsApp" : "\nНаличие WhatsApp не указано")
                .toString();
        SuggestMessage message = new SuggestMessage("ИД младше 16 лет", text);
        // A new random UUID string is generated on every call, and this presenter is passed as the
        // result callback.
        httpCallService.postJson(UUID.randomUUID().toString(), FEEDBACK_PATH, message, this, null);
    }

    private boolean isPhoneValid(String phone) {
        // Example: an empty or 1-character value gets the empty-field error. The prefilled "+7 "
        // is 3 characters, so it passes this check but fails the next one with the phone error.
        if (TextUtils.isEmpty(phone) || phone.length() < 2) {
            view.showPhoneError(getContext().getString(R.string.field_can_not_be_empty));
            return false;
        }
        if (phone.length() < 14) {
            view.showPhoneError(getContext().getString(R.string.phone_error));
            return false;
        }

        return true;
    }

    @Override
    public void onError(List<RequestError> errors) {
        view.showError(errors);
    }

    @Override
    public void onSuccess(Object object) {
        view.showSuccess();
    }
}
