/*
 * Specializes Person for users identified by an IIN and a national document, adding the document
 * fields and images. getRequestBody turns the shared and own fields into a multipart form whose
 * document parts depend on docType. getRequestURL chooses between two endpoints by whether an
 * e-government SMS code has been set. setDataFromDocument fills the recognized document data in
 * one call, while address, media and docType come from separate setters and must all be set before
 * the form is built.
 */
package com.fenvario.wooppayapplication.model.identification;

import java.io.File;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Resident extends Person implements Serializable {

    private String iin;
    private String additionalIin;
    private String additionalPassport;
    /**
     * Chooses which document parts getRequestBody sends. It must be set before building, since a
     * null value passes the FOREIGNER check and reaches getDocTypeCode().
     */
    private DocType docType;
    private String docNumber;
    private Date docDate;
    private File idCard;
    private File idCardBack;

    public Resident() {
    }

    public String getAdditionalIin() {
        return additionalIin;
    }

    public String getAdditionalPassport() {
        return additionalPassport;
    }

    public Date getDocDate() {
        return docDate;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public DocType getDocType() {
        return docType;
    }

    public File getIdCard() {
        return idCard;
    }

    public File getIdCardBack() {
        return idCardBack;
    }

    public String getIin() {
        return iin;
    }

    @Override
    public RequestBody getRequestBody() {
        // Dates are sent as a year, month and day in digits separated by hyphens. birthDate and
        // docDate must be non-null, because format() is called on both unconditionally.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale("ru"));
        // The parts added here are sent for every doc type. Wallet ownership is coded as "1" for
        // true and "0" for false.
        MultipartBody.Builder formBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone", phone)
                .addFormDataPart("uid", uid)
                .addFormDataPart("iin", iin)
                .addFormDataPart("name", name)
                .addFormDataPart("second_name", secondName)
                .addFormDataPart("surname", surname)
                .addFormDataPart("birth_date", format.format(birthDate))
                .addFormDataPart("doc_date", format.format(docDate))
                .addFormDataPart("birth_place", birthPlace)
                .addFormDataPart("residence_country", residenceCountry)
                .addFormDataPart("is_wallet_owner", isWalletOwner ? "1" : "0")
                .addFormDataPart("video", video.getName(), RequestBody.create(video, MediaTypeConst.MOV_MEDIA_TYPE))
                .addFormDataPart("photo", photo.getName(), RequestBody.create(photo, MediaTypeConst.IMG_MEDIA_TYPE))
                .addFormDataPart("country", country)
                .addFormDataPart("doc_number", docNumber)
                .addFormDataPart("city", city)
                .addFormDataPart("street", street)
                .addFormDataPart("house_num", houseNum)
                .addFormDataPart("post_index", postIndex)
                .addFormDataPart("apartment_num", apartmentNum);

        // FOREIGNER gets no doc_type part, and every other type sends its numeric code as text.
        if (docType != DocType.FOREIGNER) {
            formBuilder.addFormDataPart("doc_type", String.valueOf(docType.getDocTypeCode()));
        }

        // ID_CARD and RESIDENT_CARD upload both sides of the card. PASSPORT uploads the passport
        // image under the same id_card field name. Any other type, such as EGOV or FOREIGNER,
        // sends no document image, so those files may stay unset.
        if (docType == DocType.ID_CARD || docType == DocType.RESIDENT_CARD) {
            formBuilder.addFormDataPart("id_card", idCard.getName(), RequestBody.create(idCard, MediaTypeConst.IMG_MEDIA_TYPE))
                    .addFormDataPart("id_card_back", idCardBack.getName(), RequestBody.create(idCardBack, MediaTypeConst.IMG_MEDIA_TYPE));
        } else if (docType == DocType.PASSPORT) {
            formBuilder.addFormDataPart("id_card", passport.getName(), RequestBody.create(passport, MediaTypeConst.IMG_MEDIA_TYPE));
        }

        // The optional fields from here on are added only when non-null, so an empty string is
        // still sent.
        if (additionalIin != null) {
            formBuilder.addFormDataPart("additional_iin", additionalIin);
        }

        if (additionalPassport != null) {
            formBuilder.addFormDataPart("additional_passport", additionalPassport);
        }

        if (issueOrg != null) {
            formBuilder.addFormDataPart("issue_org", issueOrg);
        }

        return formBuilder.build();
    }

    @Override
    public String getRequestURL() {
        // A null or empty SMS code selects the resident verification endpoint, and any other code
        // selects the identity verification endpoint.
        if (smsCodeEgov == null || smsCodeEgov.isEmpty()) {
            return "https://id.wallet-service.example/api/v1/verify/resident";
        } else {
            return "https://id.wallet-service.example/api/v1/identity/verify";
        }
    }

    @Override
    public boolean isResident() {
        return true;
    }

    public void setAdditionalIin(String additionalIin) {
        this.additionalIin = additionalIin;
    }

    public void setAdditionalPassport(String additionalPassport) {
        this.additionalPassport = additionalPassport;
    }

    /**
     * Overwrites the default country along with the other document-derived fields, so passing null
     * here clears it.
     */
    public void setDataFromDocument(String name, String surname, String secondName,
                                    Date birthDate, String birthPlace,
                                    String residenceCountry, String country,
                                    String docNumber, Date docDate, String issueOrg, String iin) {
        this.name = name;
        this.surname = surname;
        this.secondName = secondName;
        this.birthDate = birthDate;
        this.birthPlace = birthPlace;
        this.residenceCountry = residenceCountry;
        this.country = country;
        this.docNumber = docNumber;
        this.docDate = docDate;
        this.issueOrg = issueOrg;
        this.iin = iin;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public void setDocType(DocType docType) {
        this.docType = docType;
    }

    public void setIdCard(File idCard) {
        this.idCard = idCard;
    }

    public void setIdCardBack(File idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    @Override
    public String toString() {
        // Lists the inherited and own fields except postIndex. Dates print through Date.toString
        // rather than the form's pattern, and files print as their paths.
        return "Resident{" +
                "phone='" + phone + '\'' +
                ", uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", secondName='" + secondName + '\'' +
                ", birthDate=" + birthDate +
                ", birthPlace='" + birthPlace + '\'' +
                ", residenceCountry='" + residenceCountry + '\'' +
                ", issueOrg='" + issueOrg + '\'' +
                ", city='" + city + '\'' +
                ", street='" + street + '\'' +
                ", houseNum='" + houseNum + '\'' +
                ", apartmentNum='" + apartmentNum + '\'' +
                ", isWalletOwner=" + isWalletOwner +
                ", video=" + video +
                ", photo=" + photo +
                ", passport=" + passport +
                ", iin='" + iin + '\'' +
                ", additionalIin='" + additionalIin + '\'' +
                ", additionalPassport='" + additionalPassport + '\'' +
                ", docType=" + docType +
                ", docNumber='" + docNumber + '\'' +
                ", docDate=" + docDate +
                ", country='" + country + '\'' +
                ", idCard=" + idCard +
                ", idCardBack=" + idCardBack +
                ", smsCodeEgov=" + smsCodeEgov +
                '}';
    }
}
