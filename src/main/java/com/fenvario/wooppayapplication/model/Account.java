/*
 * Holds a user account as exchanged with the server through Gson and passed between Android
 * components as a Parcelable, with JSON keys set by @SerializedName where they differ from the
 * field names. Two static factories copy only the fields that an email-change or password-change
 * request needs into a fresh instance. The Parcel constructor and writeToParcel must stay in
 * lockstep: each handles the same fields in the same order, so a new field has to be added at the
 * same position in both.
 */
package com.fenvario.wooppayapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Account implements Parcelable {

    /**
     * Builds a new Account carrying only password and email from src; every other field keeps its
     * default (null, 0 or false), so serializing the result gives a body limited to those two
     * values.
     */
    public static Account getEmailChangeInstance(Account src) {
        Account account = new Account();
        account.setPassword(src.getPassword());
        account.setEmail(src.getEmail());
        return account;
    }

    /**
     * Like getEmailChangeInstance, but copies password and newPassword, the current and the
     * replacement password.
     */
    public static Account getPasswordChangeInstance(Account src) {
        Account account = new Account();
        account.setPassword(src.getPassword());
        account.setNewPassword(src.getNewPassword());
        return account;
    }

    @SerializedName("subject_id")
    private Long subjectId;
    @SerializedName("parent_id")
    private Long parentId;
    @SerializedName("username")
    private String userName;
    @SerializedName("subject_type")
    private Integer subjectType;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("iin_fixed")
    private Boolean iinFixed;
    /**
     * The JSON key activation_code maps onto this field named sms.
     */
    @SerializedName("activation_code")
    private String sms;
    private String login;
    private String password;
    @SerializedName("new_password")
    private String newPassword;
    private String email;
    private Profile profile;

    private Balance balance;
    private List<String> roles;
    private String token;
    private Integer status;
    /**
     * ClientStatus treats any non-zero value here as identified and 0 as not identified.
     */
    private int identified;
    private boolean isResident;


    public Account() {
    }

    public Account(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public Account(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }
    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * Strips every ASCII Latin letter (a-z, A-Z) and keeps all other characters, so login
     * "kz77011234567" gives "77011234567"; login must be non-null or replaceAll throws
     * NullPointerException.
     */
    public String getLoginWithoutLetters() {
        String replacement = login.replaceAll("[a-zA-Z]", "");
        return replacement;
    }

    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getIinFixed() {
        return iinFixed;
    }
    public void setIinFixed(Boolean iinFixed) {
        this.iinFixed = iinFixed;
    }

    public Integer getSubjectType() {
        return subjectType;
    }
    public void setSubjectType(Integer subjectType) {
        this.subjectType = subjectType;
    }

    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }

    public String getNewPassword() {
        return newPassword;
    }
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setResident(boolean resident) {
        isResident = resident;
    }

    public Long getParentId() {
        return parentId;
    }
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getSubjectId() {
        return subjectId;
    }
    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the same value as getIinFixed, which stays null when the JSON key was absent.
     */
    public Boolean isIinFixed() {
        return iinFixed;
    }

    public String getSms() {
        return sms;
    }
    public void setSms(String sms) {
        this.sms = sms;
    }

    public List<String> getRoles() {
        return roles;
    }
    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreatedAt() {
        return createdAt;
    }
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getIdentified() {
        return identified;
    }
    public void setIdentified(int identified) {
        this.identified = identified;
    }

    public Profile getProfile() {
        return profile;
    }
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * This overload accepts a boxed value and so can store null; the int overload always stores a
     * number.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Balance getBalance() {
        return balance;
    }
    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public boolean isResident() {
        return isResident;
    }

    // parcel
    protected Account(Parcel in) {
        subjectId = (Long) in.readValue(Long.class.getClassLoader());
        parentId = (Long) in.readValue(Long.class.getClassLoader());
        userName = in.readString();
        subjectType = (Integer) in.readValue(Integer.class.getClassLoader());
        createdAt = in.readString();
        iinFixed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sms = in.readString();
        login = in.readString();
        password = in.readString();
        newPassword = in.readString();
        email = in.readString();
        // Profile and Balance travel as Java-serialized objects inside the Parcel.
        profile = (Profile) in.readSerializable();
        balance = (Balance) in.readSerializable();
        roles = in.createStringArrayList();
        token = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        identified = in.readInt();
        // isResident was written as a boxed Boolean by writeValue and is unboxed here.
        isResident = (boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout that the Parcel constructor reads back; boxed
        // fields go through writeValue, which records a type tag so that null survives the round
        // trip.
        dest.writeValue(subjectId);
        dest.writeValue(parentId);
        dest.writeString(userName);
        dest.writeValue(subjectType);
        dest.writeString(createdAt);
        dest.writeValue(iinFixed);
        dest.writeString(sms);
        dest.writeString(login);
        dest.writeString(password);
        dest.writeString(newPassword);
        dest.writeString(email);
        dest.writeSerializable(profile);
        dest.writeSerializable(balance);
        dest.writeStringList(roles);
        dest.writeString(token);
        dest.writeValue(status);
        dest.writeInt(identified);
        dest.writeValue(isResident);
    }

    /**
     * Android uses this to rebuild Account objects and arrays when unparceling.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

}
