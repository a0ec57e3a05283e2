/*
 * Keeps the state of one identification flow in a single shared object. This covers the applicant
 * as a Person (cast to Foreigner or Resident on request), face media, country data, user info,
 * eGov SMS request data with two attempt counters, and a result state used after an activity
 * restore. clearData returns most fields to their starting values. The object can be passed as a
 * Parcelable or turned into JSON with Gson, and each of these paths carries a different set of
 * fields.
 */
package com.fenvario.wooppayapplication.model.identification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * The Parcel constructor used by CREATOR builds a new instance, so a restored copy is a different
 * object from the injected one.
 */
@Singleton
public class IdentificationKeeper implements Parcelable {

    private int progress = 0;
    private IdentificationFaceRecognition identificationFaceRecognition;
    private List<String> identificationCountries;
    /**
     * transient keeps the person out of toJson output. writeToParcel still writes it explicitly
     * with writeSerializable, so it survives parceling.
     */
    private transient Person person;
    private RequestGetSmsEgov getSmsEgovBody;
    private Long startTimeStopWatchEgovSms;
    private IdentificationUserInfo userInfo;
    /**
     * Both counters start at 3 and only the decrease methods or setters change them.
     * isEgovAvailable turns false once either counter reaches 0; for example, three
     * decreaseAttemptsSensSmsEgov calls go 3, 2, 1, 0.
     */
    private int attemptsSendSmsEgov = 3;
    private int attemptsReSendSmsEgov = 3;

    /**
     * transient and not written to the parcel, so it exists only in this instance.
     */
    private transient AddressInfo addressInfo;

    private StateOpenResultAfterRestoreActivity stateOpenResultAfterRestoreActivity = StateOpenResultAfterRestoreActivity.RESTORE_ACTIVITY_WAS_NOT;

    /**
     * clearData does not reset this map. The Parcel constructor rebuilds it from the written
     * entries.
     */
    private Map<String, String> countryMap = new HashMap<>();

    public IdentificationKeeper() {
    }

    /**
     * Resets every field except identificationCountries' source map countryMap to its declared
     * starting value, including both counters back to 3.
     */
    public void clearData() {
        setProgress(0);
        setPerson(null);
        setUserInfo(null);
        setIdentificationCountries(null);
        setIdentificationFaceRecognition(null);
        setAddressInfo(null);
        setGetSmsEgovBody(null);
        setAttemptsSendSmsEgov(3);
        setAttemptsReSendSmsEgov(3);
        setStartTimeStopWatchEgovSms(null);
        stateOpenResultAfterRestoreActivity = StateOpenResultAfterRestoreActivity.RESTORE_ACTIVITY_WAS_NOT;

    }

    /**
     * The pre-decrement returns the new value, so from 3 it returns 2. Nothing stops the counter
     * from going below 0.
     */
    public int decreaseAttemptsReSensSmsEgov() {
        return --attemptsReSendSmsEgov;
    }

    public int decreaseAttemptsSensSmsEgov() {
        return --attemptsSendSmsEgov;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public int getAttemptsReSendSmsEgov() {
        return attemptsReSendSmsEgov;
    }

    public int getAttemptsSendSmsEgov() {
        return attemptsSendSmsEgov;
    }

    public Map<String, String> getCountryMap() {
        return countryMap;
    }

    /**
     * Unchecked cast: it throws ClassCastException when person is another Person subtype, and it
     * returns null when person is null.
     */
    public Foreigner getForeigner() {
        return (Foreigner) person;
    }

    public RequestGetSmsEgov getGetSmsEgovBody() {
        return getSmsEgovBody;
    }

    public List<String> getIdentificationCountries() {
        return identificationCountries;
    }

    public IdentificationFaceRecognition getIdentificationFaceRecognition() {
        return identificationFaceRecognition;
    }

    public Person getPerson() {
        return person;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Unchecked cast with the same rules as getForeigner.
     */
    public Resident getResident() {
        return (Resident) person;
    }


    public Long getStartTimeStopWatchEgovSms() {
        return startTimeStopWatchEgovSms;
    }

    public StateOpenResultAfterRestoreActivity getStateOpenResultAfterRestoreActivity() {
        return stateOpenResultAfterRestoreActivity;
    }

    public IdentificationUserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isEgovAvailable() {
        return attemptsSendSmsEgov > 0 && attemptsReSendSmsEgov > 0;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAttemptsReSendSmsEgov(int attemptsReSendSmsEgov) {
        this.attemptsReSendSmsEgov = attemptsReSendSmsEgov;
    }

    public void setAttemptsSendSmsEgov(int attemptsSendSmsEgov) {
        this.attemptsSendSmsEgov = attemptsSendSmsEgov;
    }

    public void setCountryMap(Map<String, String> countryMap) {
        this.countryMap = countryMap;
    }

    public void setGetSmsEgovBody(RequestGetSmsEgov getSmsEgovBody) {
        this.getSmsEgovBody = getSmsEgovBody;
    }

    public void setIdentificationCountries(List<String> identificationCountries) {
        this.identificationCountries = identificationCountries;
    }

    /**
     * Creates the holder on first use, so the photo and video setters can run in either order and
     * share one IdentificationFaceRecognition.
     */
    public void setIdentificationFacePhoto(File uri) {
        if (this.identificationFaceRecognition == null) {
            this.identificationFaceRecognition = new IdentificationFaceRecognition();
        }
        this.identificationFaceRecognition.setPhotoFile(uri);
    }

    public void setIdentificationFaceRecognition(IdentificationFaceRecognition identificationFaceRecognition) {
        this.identificationFaceRecognition = identificationFaceRecognition;
    }

    public void setIdentificationFaceVideo(File uri) {
        if (this.identificationFaceRecognition == null) {
            this.identificationFaceRecognition = new IdentificationFaceRecognition();
        }
        this.identificationFaceRecognition.setVideoFile(uri);
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStartTimeStopWatchEgovSms(Long startTimeStopWatchEgovSms) {
        this.startTimeStopWatchEgovSms = startTimeStopWatchEgovSms;
    }

    public void setStateOpenResultAfterRestoreActivity(StateOpenResultAfterRestoreActivity stateOpenResultAfterRestoreActivity) {
        this.stateOpenResultAfterRestoreActivity = stateOpenResultAfterRestoreActivity;
    }

    public void setUserInfo(IdentificationUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Gson skips transient and static fields, so person and addressInfo are missing from the JSON.
     * The fields that the parcel leaves out are still included.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the face recognition, progress, countries, person, user info and countryMap. The
     * eGov body, stopwatch start, counters, addressInfo and restore state are not written, so a
     * restored copy starts with the field defaults: counters at 3 and state
     * RESTORE_ACTIVITY_WAS_NOT.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.identificationFaceRecognition, flags);
        dest.writeInt(this.progress);
        dest.writeStringList(this.identificationCountries);
        dest.writeSerializable(this.person);
        dest.writeParcelable(this.userInfo, flags);
        // Writes the size first and then each key and value, so countryMap must be non-null here.
        dest.writeInt(this.countryMap.size());
        for (Map.Entry<String, String> entry : this.countryMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote; any change on one side needs the same change
     * on the other.
     */
    protected IdentificationKeeper(Parcel in) {
        this.identificationFaceRecognition = in.readParcelable(IdentificationFaceRecognition.class.getClassLoader());
        this.progress = in.readInt();
        this.identificationCountries = in.createStringArrayList();
        this.person = (Person) in.readSerializable();
        this.userInfo = in.readParcelable(IdentificationUserInfo.class.getClassLoader());

        // For example, a map with two entries is read as size 2, then key, value, key, value.
        int size = in.readInt();
        this.countryMap = new HashMap<String, String>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            this.countryMap.put(key, value);
        }
    }

    public static final Parcelable.Creator<IdentificationKeeper> CREATOR = new Parcelable.Creator<IdentificationKeeper>() {
        @Override
        public IdentificationKeeper createFromParcel(Parcel source) {
            return new IdentificationKeeper(source);
        }

        @Override
        public IdentificationKeeper[] newArray(int size) {
            return new IdentificationKeeper[size];
        }
    };

    /**
     * Result to show after the activity is restored. RESTORE_ACTIVITY_WAS_NOT is the starting
     * value, and clearData sets it again.
     */
    public enum StateOpenResultAfterRestoreActivity {
        RESTORE_ACTIVITY_WAS_NOT,
        SUCCESS_RESIDENT,
        SUCCESS_FOREIGNER,
        ERROR,
        NO_MATCHES_FOUND,
        USER_ALREADY_IDENTIFIED,
        IDENTIFICATION_SECOND_SUCCESS_TRY,
        IDENT_ERROR_BIOMETRIC, RESULT_PAGED_OPENED
    }
}
