/*
 * Drives the resident-document step. It reads and writes the resident record in the injected
 * IdentificationKeeper, looks up client info by IIN over HTTP, and reports to the view interface
 * declared at the bottom. Dependencies are injected inside the constructor, so
 * identificationKeeper and httpCallService are usable as soon as construction returns. The lookup
 * answers through onSuccess, onError or onFailure, and each of these clears the pending flag that
 * requestClientInfo sets. saveState and restoreState copy form text through a Bundle keyed by each
 * text component's tag.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import javax.inject.Inject;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.identification.DocType;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.model.identification.UserInfo;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.identification.KeeperStorage;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class IdentificationResidentDocumentPresenter extends AbstractPresenter {
    private final IdentificationResidentDocumentView view;
    /**
     * True from sending an IIN lookup until one of the three response callbacks runs; while it is
     * set, further lookups are ignored.
     */
    private boolean requestPending;
    private final List<Character> validDigits = Arrays.asList('0', '1', '2', '3', '4', '5', '6');

    @Inject
    IdentificationKeeper identificationKeeper;

    public IdentificationResidentDocumentPresenter(Context context, IdentificationResidentDocumentView view) {
        super(context);
        this.view = view;
        ((FenvarioApp) getActivity().getApplication()).getAppComponent().inject(this);
    }

    public DocType getDocType() {
        // Returns null when no resident record or no type is stored; the fragment then applies its
        // nine-character rule.
        if (identificationKeeper.getResident() == null) return null;
        if (identificationKeeper.getResident().getDocType() == null) return null;
        return identificationKeeper.getResident().getDocType();
    }

    void requestClientInfo(String iin){
        if(!requestPending){
            // Each request carries a fresh random UUID as its first argument, names UserInfo as
            // the response class and passes this presenter as the callback target.
            httpCallService.getDefaultVersion(UUID.randomUUID().toString(), "/profile/get-client-info-by-iin/" + iin, this, UserInfo.class);
            requestPending = true;
        }
    }


    public void restoreState(Bundle savedInstanceState, LinearLayout infoLayout) {
        String tag;
        for (int i = 0; i < infoLayout.getChildCount(); i++) {
            View view = infoLayout.getChildAt(i);
            if (view instanceof TextFieldComponent) {
                TextFieldComponent component = (TextFieldComponent) view;
                // Keys come from String.valueOf(tag), so a component without a tag uses the key
                // "null"; saveState builds its keys the same way, and only keys present in the
                // bundle overwrite text.
                tag = String.valueOf(component.getTag());
                String value = savedInstanceState.getString(tag);
                if (value != null) {
                    component.getTextInputEditText().setText(value);
                }
            }
        }
        // getBoolean returns false for an absent key, so the keeper is reloaded only when the
        // bundle explicitly carries this flag as true.
        if (savedInstanceState.getBoolean("KEEPER_DATA")) {
            KeeperStorage.restoreKeeper(getContext(), "IdentificationResidentDocumentPresenter", identificationKeeper);
        }
    }

    public void saveState(Bundle outState, LinearLayout infoLayout) {
        String tag;
        for (int i = 0; i < infoLayout.getChildCount(); i++) {
            View view = infoLayout.getChildAt(i);
            if (view instanceof TextFieldComponent) {
                TextFieldComponent component = (TextFieldComponent) view;
                tag = String.valueOf(component.getTag());
                // Only direct children of infoLayout that are TextFieldComponents are saved;
                // nested views are not visited.
                outState.putString(tag, component.getRawText());
            }
        }
    }

    public void logPersonalDataEnter() {
        Bundle bundle = new Bundle();
        AnalyticsLogger.sendEvent("personal_data_enter", bundle, (FenvarioApp) getActivity().getApplication());
    }

    public void saveDocumentData(String firstName, String surname, String secondName, Date dateOfBirth, String placeOfBirth, String residenceCountry, String country, String numberOfDocument, Date dateOfDocument, String issueOrg, String iin) {
        // The keeper receives the data before notifyStepReady, so it already holds the values when
        // the view moves on.
        identificationKeeper.getResident().setDataFromDocument(firstName, surname, secondName, dateOfBirth, placeOfBirth, residenceCountry, country, numberOfDocument, dateOfDocument, issueOrg, iin);
        logPersonalDataEnter();
        view.notifyStepReady();
    }

    public void updateDocType() {
        if (identificationKeeper.getResident() == null) return;
        if (identificationKeeper.getResident().getDocType() == null) return;
        // Does nothing when no type is stored, so the number field keeps its layout defaults.
        view.onDocTypeSelected(identificationKeeper.getResident().getDocType());
    }

    public boolean isInvalidIin(String iin) {
        // Only the length is checked: any 12 characters count as a valid IIN.
        return iin.length() != 12;
    }

    @Override
    public void onError(List<RequestError> errors) {
        requestPending = false;
    }

    @Override
    public void onFailure(RequestFailure requestFailure) {
        requestPending = false;
    }

    @Override
    public void onSuccess(Object responseData) {
        // Casts to UserInfo, the class named in the request; the view moves the data to the UI
        // thread.
        view.showUserInfo((UserInfo) responseData);
        requestPending = false;
    }

    /**
     * Implemented by IdentificationResidentDocumentFragment.
     */
    interface IdentificationResidentDocumentView {
        void onDocTypeSelected(DocType docType);

        void showUserInfo(UserInfo userInfo);

        void notifyStepReady();
    }
}
