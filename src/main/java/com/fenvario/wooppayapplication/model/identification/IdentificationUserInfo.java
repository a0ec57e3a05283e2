/*
 * Holds the uuid and phone of the user being identified, plus a flag that tells whether that pair
 * has been checked. The flag is transient, which keeps it out of Java and Gson serialization, so
 * IdentificationKeeper.toJson leaves it out. writeToParcel still writes the flag as an int, 1 for
 * true and 0 for false. The Parcel constructor treats any non-zero value as true.
 */
package com.fenvario.wooppayapplication.model.identification;

import android.os.Parcel;
import android.os.Parcelable;

public class IdentificationUserInfo implements Parcelable {
    private String uuid;
    private String phone;

    private transient boolean isPhoneUUIDChecked;

    public IdentificationUserInfo(String uuid, String phone) {
        this.uuid = uuid;
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isPhoneUUIDChecked() {
        return isPhoneUUIDChecked;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneUUIDChecked(boolean phoneUUIDChecked) {
        isPhoneUUIDChecked = phoneUUIDChecked;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "IdentificationUserInfo{" +
                "uuid='" + uuid + '\'' +
                ", phone='" + phone + '\'' +
                ", isPhoneUUIDChecked=" + isPhoneUUIDChecked +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.phone);
        dest.writeInt(this.isPhoneUUIDChecked ? 1 : 0);
    }

    /**
     * Reads uuid, then phone, then the flag, in the same order writeToParcel wrote them; any
     * change to that order must be made on both sides.
     */
    protected IdentificationUserInfo(Parcel in) {
        this.uuid = in.readString();
        this.phone = in.readString();
        this.isPhoneUUIDChecked = in.readInt() != 0;
    }

    public static final Parcelable.Creator<IdentificationUserInfo> CREATOR = new Parcelable.Creator<IdentificationUserInfo>() {
        @Override
        public IdentificationUserInfo createFromParcel(Parcel source) {
            return new IdentificationUserInfo(source);
        }

        @Override
        public IdentificationUserInfo[] newArray(int size) {
            return new IdentificationUserInfo[size];
        }
    };
}
