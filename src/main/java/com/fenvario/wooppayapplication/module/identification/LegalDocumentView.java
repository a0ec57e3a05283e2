/*
 * Interface for views that open a URL, with three document URL constants for them to pass to
 * openUrl.
 */
package com.fenvario.wooppayapplication.module.identification;

public interface LegalDocumentView {
    String CONSENT_PDF_URL = "https://www.payservice.example/files/consent_to_data_processing.pdf";
    String ZAKON_DOCUMENT_URL = "https://online.zakon.kz/Document/?doc_id=30466908&pos=2;-106#pos=2;-106";
    String ADILET_DOCUMENT_URL = "https://adilet.zan.kz/rus/docs/Z1300000094#z48";
    void openUrl(String url);
}
