/*
 * Takes the page the flow has just finished and tells the listener what comes next: a fragment to
 * show or replace, or the end of the flow. The route runs from onboarding to address, then
 * document type, then document. After DOCUMENT, the residency set beforehand chooses between the
 * eGov, resident and foreigner branches. RESIDENT_DOC, DATA_FROM_VISA and CONFIRM_SMS_EGOV end the
 * flow.
 */
package com.fenvario.wooppayapplication.module.identification.navigation;

import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.module.identification.address.IdentificationAddressFragment;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationDocumentFragment;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationDocumentTypeFragment;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationResidentDocumentFragment;
import com.fenvario.wooppayapplication.module.identification.egov.PhoneNumberEgovFragment;
import com.fenvario.wooppayapplication.module.identification.onboarding.IdentificationOnboardingFragment;

public class Navigator {

    /**
     * This value decides only which screen follows DOCUMENT.
     */
    public enum Residency {
        RESIDENT_EGOV,
        RESIDENT,
        FOREIGNER
    }

    /**
     * START, PHOTO_VIDEO and LOCALE have no case in navigate, so passing them does nothing.
     */
    public enum Page {
        IDLE,
        START,
        PHOTO_VIDEO,
        DOCUMENT,
        RESIDENT_DOC,
        FOREIGNER_DOC,
        DATA_FROM_VISA,
        ADDRESS,
        ONBOARDING,
        LOCALE,
        SEND_SMS_EGOV,
        CONFIRM_SMS_EGOV
    }

    public interface Listener {
        void showFragment(Fragment fragment, boolean addToBackStack);
        void replaceFragment(Fragment fragment);
        void onFlowComplete();
    }

    protected final Listener listener;
    /**
     * This is null until setResidency is called. Switching on a null enum throws
     * NullPointerException, so it must be set before navigate(DOCUMENT).
     */
    protected Residency residency;

    public Navigator(Listener listener) {
        this.listener = listener;
    }

    public void navigate(Page currentPage) {
        Fragment fragment = null;
        switch (currentPage) {
            case IDLE:
                // The first screen is shown without adding to the back stack; every later step
                // uses replaceFragment.
                listener.showFragment(new IdentificationOnboardingFragment(), false);
                break;
            case ONBOARDING:
                fragment = new IdentificationAddressFragment();
                listener.replaceFragment(fragment);
                break;
            case ADDRESS:
                fragment = new IdentificationDocumentTypeFragment();
                listener.replaceFragment(fragment);
                break;
            case DOCUMENT:
                // RESIDENT_EGOV leads to phone-number entry, RESIDENT to the resident document
                // screen, and FOREIGNER to the general document screen.
                switch (residency) {
                    case RESIDENT_EGOV -> {
                        fragment = new PhoneNumberEgovFragment();
                        listener.replaceFragment(fragment);
                    }
                    case RESIDENT ->  {
                        fragment = new IdentificationResidentDocumentFragment();
                        listener.replaceFragment(fragment);
                    }
                    case FOREIGNER ->  {
                        fragment = new IdentificationDocumentFragment();
                        listener.replaceFragment(fragment);
                    }
                }
                break;
            case RESIDENT_DOC:
                // This is one of the three terminal pages that hand control back through
                // onFlowComplete.
                listener.onFlowComplete();
                break;
            case FOREIGNER_DOC:
                fragment = new com.fenvario.wooppayapplication.module.identification.visa.IdentificationDataFromVisaFragment();
                listener.replaceFragment(fragment);
                break;
            case DATA_FROM_VISA:
                listener.onFlowComplete();
                break;
            case SEND_SMS_EGOV:
                fragment = new com.fenvario.wooppayapplication.module.identification.egov.ConfirmSmsEgovFragment();
                listener.replaceFragment(fragment);
                break;
            case CONFIRM_SMS_EGOV:
                listener.onFlowComplete();
                break;
        }
    }

    public void setResidency(Residency residency) {
        this.residency = residency;
    }

}
