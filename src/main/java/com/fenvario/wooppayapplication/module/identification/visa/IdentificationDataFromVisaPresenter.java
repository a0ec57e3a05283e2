/*
 * Writes the visa page's answers onto the keeper's Foreigner and persists the keeper on every
 * call. The keeper is injected in the constructor.
 */
package com.fenvario.wooppayapplication.module.identification.visa;

import android.content.Context;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.identification.Foreigner;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.model.identification.VisaInfo;
import com.fenvario.wooppayapplication.module.identification.KeeperStorage;

import java.util.Date;

import javax.inject.Inject;

/**
 * Stores a foreigner's visa and arrival data in the keeper.
 */
public class IdentificationDataFromVisaPresenter {

    @Inject
    IdentificationKeeper identificationKeeper;
    private final Context context;

    public IdentificationDataFromVisaPresenter(Context context) {
        this.context = context;
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().injectVisaView(this);
    }

    /** Visa fields count only with hasVisa, the arrival date only with inTerritory. */
    void saveVisaData(boolean hasVisa, boolean inTerritory, String visaNumber, Date visaIssueDate,
                      String visaDuration, Date arrivalDate) {
        // Assumes the keeper already holds a Foreigner, so a null one fails here before anything
        // is written.
        Foreigner foreigner = identificationKeeper.getForeigner();
        // A fresh VisaInfo replaces the previous one on every call, so a null argument clears a
        // value saved earlier.
        VisaInfo visaInfo = new VisaInfo();
        visaInfo.setVisaNumber(visaNumber);
        visaInfo.setVisaIssueDate(visaIssueDate);
        visaInfo.setVisaDuration(visaDuration);
        visaInfo.setArrivalDate(arrivalDate);
        foreigner.setHasVisa(hasVisa);
        foreigner.setInTerritory(inTerritory);
        foreigner.setVisaInfo(visaInfo);
        // Saving on every call keeps the stored keeper in step with the in-memory one.
        KeeperStorage.saveKeeper(context, identificationKeeper, "IdentificationDataFromVisaPresenter");
    }
}
