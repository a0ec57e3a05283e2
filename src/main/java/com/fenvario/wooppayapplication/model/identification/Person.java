/*
 * Holds the personal, address and media data gathered for identity verification. Concrete
 * subclasses share it and each supplies its own multipart body, endpoint URL and residency flag
 * through the three abstract methods. Fields are protected, so subclasses such as Resident read
 * them directly when building forms. Setters fill the fields one at a time and the form builders
 * read them afterwards, so every value a builder dereferences must be set before the builder is
 * called. The class is Serializable, and its File fields can be serialized with it because
 * java.io.File is itself Serializable.
 */
package com.fenvario.wooppayapplication.model.identification;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class Person implements Serializable {
    protected String name;
    protected String surname;
    protected String secondName;
    protected Date birthDate;
    protected String birthPlace;
    protected String residenceCountry;
    protected String issueOrg;
    protected String city;
    protected String street;
    protected String houseNum;
    protected String apartmentNum;
    /**
     * Defaults to true, so a form reports the user as the wallet owner unless
     * setWalletOwner(false) is called.
     */
    protected boolean isWalletOwner = true;
    protected File video;
    protected File photo;
    protected File passport;
    /**
     * Preset postal index that is sent whenever setPostIndex has not replaced it.
     */
    protected String postIndex = "100000";
    protected String phone;
    protected String uid;
    /**
     * setCountry or Resident.setDataFromDocument overwrite this preset.
     */
    protected String country = "Казахстан"; //Default country is Kazakhstan
    /**
     * SMS code for the e-government flow. It goes into the eGov form as sms_code, and
     * Resident.getRequestURL picks its endpoint by whether this code is empty.
     */
    protected String smsCodeEgov;

    public abstract RequestBody getRequestBody();

    public abstract String getRequestURL();

    public abstract boolean isResident();

    public String getApartmentNum() {
        return apartmentNum;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public String getIssueOrg() {
        return issueOrg;
    }

    public String getName() {
        return name;
    }

    public File getPassport() {
        return passport;
    }

    public String getPhone() {
        return phone;
    }

    public File getPhoto() {
        return photo;
    }

    public String getPostIndex() {
        return postIndex;
    }

    /**
     * Builds the e-government form with contact, uid, video and photo uploads, address fields and
     * the SMS code, but without the document and personal fields that Resident.getRequestBody
     * adds. video and photo must be set first because their getName() is called while building.
     * The video is sent with the MOV media type and the photo with the image media type from
     * MediaTypeConst.
     */
    public RequestBody getRequestBodyForEgov() {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone", phone)
                .addFormDataPart("uid", uid)
                .addFormDataPart("video", video.getName(), RequestBody.create(video, MediaTypeConst.MOV_MEDIA_TYPE))
                .addFormDataPart("photo", photo.getName(), RequestBody.create(photo, MediaTypeConst.IMG_MEDIA_TYPE))
                .addFormDataPart("country", country)
                .addFormDataPart("city", city)
                .addFormDataPart("street", street)
                .addFormDataPart("house_num", houseNum)
                .addFormDataPart("post_index", postIndex)
                .addFormDataPart("apartment_num", apartmentNum)
                .addFormDataPart("sms_code", smsCodeEgov)
                .build();
    }

    public String getResidenceCountry() {
        return residenceCountry;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getSmsCodeEgov() {
        return smsCodeEgov;
    }

    public String getStreet() {
        return street;
    }

    public String getSurname() {
        return surname;
    }

    public String getUid() {
        return uid;
    }

    public File getVideo() {
        return video;
    }

    /**
     * True only for a Resident whose doc type is EGOV. Any other subclass, or a Resident with
     * another or no doc type, gives false.
     */
    public boolean isEgov() {
        if (this instanceof Resident) {
            return ((Resident) this).getDocType() == DocType.EGOV;
        } else {
            return false;
        }
    }

    public boolean isWalletOwner() {
        return isWalletOwner;
    }

    /**
     * Sets the four address parts in one call and leaves country and postIndex untouched.
     */
    public void setAddressInfo(String city, String street, String houseNum, String apartNum) {
        this.city = city;
        this.street = street;
        this.houseNum = houseNum;
        this.apartmentNum = apartNum;
    }

    public void setApartmentNum(String apartmentNum) {
        this.apartmentNum = apartmentNum;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public void setIssueOrg(String issueOrg) {
        this.issueOrg = issueOrg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassport(File passport) {
        this.passport = passport;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(File photo) {
        this.photo = photo;
    }

    public void setPostIndex(String postIndex) {
        this.postIndex = postIndex;
    }

    public void setResidenceCountry(String residenceCountry) {
        this.residenceCountry = residenceCountry;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setSmsCodeEgov(String smsCodeEgov) {
        this.smsCodeEgov = smsCodeEgov;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideo(File video) {
        this.video = video;
    }

    public void setWalletOwner(boolean walletOwner) {
        isWalletOwner = walletOwner;
    }

    /**
     * Copies the same four address parts from an AddressInfo. addressInfo must not be null,
     * because its getters are called directly.
     */
    public void setAddressInfo(AddressInfo addressInfo) {
        city = addressInfo.getCity();
        street = addressInfo.getStreet();
        houseNum = addressInfo.getHouseNum();
        apartmentNum = addressInfo.getApartmentNum();
    }
}
