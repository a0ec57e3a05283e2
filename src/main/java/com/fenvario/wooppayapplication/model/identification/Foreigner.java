/*
 * Holds the identity data of a non-resident applicant and turns it into a multipart form request.
 * Fields inherited from Person (contact, name, address and media files) are combined with the
 * passport, visa and migration fields set through setDataFromDocument and setMigrationInfo.
 * getRequestBody reads all of them, so these have to be filled before it is called. Dates are sent
 * as yyyy-MM-dd and flags as "1" or "0". isResident always reports false, and getRequestURL gives
 * the fixed endpoint this body goes to.
 */
package com.fenvario.wooppayapplication.model.identification;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Serializable so the whole object can be written as one value, as IdentificationKeeper does for
 * its person field with writeSerializable.
 */
public class Foreigner extends Person implements Serializable {

    private String additionalPassport;
    private String passportNumber;
    /**
     * Set only through setDocDate. setDataFromDocument sends its own docDate argument to
     * passportDate instead, and the request body leaves this field out.
     */
    private String docDate;
    /**
     * getRequestBody adds passport_issue_org and passport_date only when these two are non-null.
     */
    protected String passportIssueOrg;
    protected Date passportDate;
    /**
     * Kept apart from the inherited birthPlace; only birthPlace is sent in the request body.
     */
    private String placeOfBirth;
    /**
     * When either flag is true, getRequestBody reads visaInfo, so visaInfo must be non-null in
     * that case.
     */
    private boolean hasVisa;
    private boolean isInTerritory;
    private VisaInfo visaInfo;
    private boolean isBelongToExecutive;


    public Foreigner() {
    }

    @Override
    public String getRequestURL() {
        return "https://id.wallet.example/api/v1/verify/foreigner";
    }

    @Override
    public boolean isResident() {
        return false;
    }

    public String getAdditionalPassport() {
        return additionalPassport;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    @Override
    public okhttp3.RequestBody getRequestBody() {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads. For example, a birth date of 5 March 1990 becomes "1990-03-05".
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", new Locale("ru"));

        // These parts are always added. birthDate, video, photo and passport are dereferenced
        // here, so each must be set first. Each file part takes its file name and its media type
        // from MediaTypeConst.
        okhttp3.MultipartBody.Builder builder =  new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("phone", phone)
                .addFormDataPart("uid", uid)
                .addFormDataPart("name", name)
                .addFormDataPart("surname", surname)
                .addFormDataPart("second_name", secondName)
                .addFormDataPart("birth_date", df.format(birthDate))
                .addFormDataPart("birth_place", birthPlace)
                .addFormDataPart("residence_country", residenceCountry)
                .addFormDataPart("is_wallet_owner", (isWalletOwner ? "1" : "0"))
                .addFormDataPart("has_visa",  hasVisa ? "1" : "0")
                .addFormDataPart("is_in_territory", isInTerritory ? "1" : "0")
                .addFormDataPart("video", video.getName(), okhttp3.RequestBody.create(video, MediaTypeConst.MOV_MEDIA_TYPE))
                .addFormDataPart("photo", photo.getName(), okhttp3.RequestBody.create(photo, MediaTypeConst.IMG_MEDIA_TYPE))
                .addFormDataPart("country", country)
                .addFormDataPart("city", city)
                .addFormDataPart("street", street)
                .addFormDataPart("house_num", houseNum)
                .addFormDataPart("post_index", postIndex)
                .addFormDataPart("apartment_num", apartmentNum)
                .addFormDataPart("passport", passport.getName(), okhttp3.RequestBody.create(passport, MediaTypeConst.IMG_MEDIA_TYPE))
                .addFormDataPart("passport_number", passportNumber)
                .addFormDataPart("is_belong_to_executive", isBelongToExecutive ? "1" : "0");

                // Optional text parts are added only when non-null, so a missing value leaves the
                // whole part out of the form.
                if (additionalPassport != null) {
                    builder.addFormDataPart("additional_passport", additionalPassport);
                }
                if (issueOrg != null) {
                    builder.addFormDataPart("issue_org", issueOrg);
                }
                if (passportIssueOrg != null) {
                    builder.addFormDataPart("passport_issue_org", passportIssueOrg);
                }
                if (passportDate != null) {
                    builder.addFormDataPart("passport_date", df.format(passportDate));
                }

                // The visa parts depend only on hasVisa, and arrival_date depends only on
                // isInTerritory. Both read visaInfo and format its dates with the same yyyy-MM-dd
                // pattern.
                if (hasVisa) {
                    builder.addFormDataPart("visa_number", visaInfo.getVisaNumber());
                    builder.addFormDataPart("visa_issue_date", df.format(visaInfo.getVisaIssueDate()));
                    builder.addFormDataPart("visa_duration", visaInfo.getVisaDuration());
                }
                if (isInTerritory) {
                    builder.addFormDataPart("arrival_date", df.format(visaInfo.getArrivalDate()));
                }

        return builder.build();
    }

    public VisaInfo getVisaInfo() {
        return visaInfo;
    }

    public boolean isHasVisa() {
        return hasVisa;
    }

    public boolean isInTerritory() {
        return isInTerritory;
    }

    public void setAdditionalPassport(String additionalPassport) {
        this.additionalPassport = additionalPassport;
    }

    /**
     * Fills the name, birth and passport fields in one call. docNumber becomes passportNumber and
     * docDate becomes passportDate, so both reach the request body. Contact fields, address fields
     * other than country, media files and visa data keep their values.
     */
    public void setDataFromDocument(String name, String surname, String secondName,
                                    Date birthDate, String birthPlace, String residenceCountry,
                                    String docNumber, Date docDate,
                                    String passportIssueOrg, String country, String placeOfBirth, boolean isBelongToExecutive) {
        this.name = name;
        this.surname = surname;
        this.secondName = secondName;
        this.birthDate = birthDate;
        this.birthPlace = birthPlace;
        this.residenceCountry = residenceCountry;
        this.passportNumber = docNumber;
        this.passportDate = docDate;
        this.passportIssueOrg = passportIssueOrg;
        this.country = country;
        this.placeOfBirth = placeOfBirth;
        this.isBelongToExecutive = isBelongToExecutive;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public void setHasVisa(boolean hasVisa) {
        this.hasVisa = hasVisa;
    }

    public void setInTerritory(boolean inTerritory) {
        isInTerritory = inTerritory;
    }

    /**
     * Sets both flags together with visaInfo. Whenever either flag passed here is true,
     * getRequestBody later needs visaInfo to be non-null.
     */
    public void setMigrationInfo(boolean hasVisa, boolean isInTerritory, VisaInfo visaInfo) {
        this.hasVisa = hasVisa;
        this.isInTerritory = isInTerritory;
        this.visaInfo = visaInfo;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setVisaInfo(VisaInfo visaInfo) {
        this.visaInfo = visaInfo;
    }

    @Override
    public String toString() {
        // Lists both own and inherited fields, with strings in quotes. postIndex is the one body
        // field that is not printed.
        return "Foreigner{" +
                "additionalPassport='" + additionalPassport + '\'' +
                ", passportNumber='" + passportNumber + '\'' +
                ", docDate='" + docDate + '\'' +
                ", passportIssueOrg='" + passportIssueOrg + '\'' +
                ", passportDate=" + passportDate +

                ", country='" + country + '\'' +

                ", placeOfBirth='" + placeOfBirth + '\'' +
                ", hasVisa=" + hasVisa +
                ", isInTerritory=" + isInTerritory +
                ", visaInfo=" + visaInfo +
                ", isBelongToExecutive=" + isBelongToExecutive +
                ", phone='" + phone + '\'' +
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
                '}';
    }
}
