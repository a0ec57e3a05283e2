/*
 * Carries the face photo and video files of an identification step between Android components as a
 * Parcelable. Each File is written with writeSerializable and read back with readSerializable in
 * the same order, photo then video. Both the Parcel constructor used by CREATOR and readFromParcel
 * follow that order.
 */
package com.fenvario.wooppayapplication.model.identification;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class IdentificationFaceRecognition implements Parcelable {


    private File photoFile;
    private File videoFile;

    public IdentificationFaceRecognition() {
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public File getVideoFile() {
        return videoFile;
    }

    /**
     * Overwrites both fields on an existing instance. It must read in the order writeToParcel
     * wrote, or the photo and video would swap.
     */
    public void readFromParcel(Parcel source) {
        this.photoFile = (File) source.readSerializable();
        this.videoFile = (File) source.readSerializable();
    }


    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    public void setVideoFile(File videoFile) {
        this.videoFile = videoFile;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.photoFile);
        dest.writeSerializable(this.videoFile);
    }

    public IdentificationFaceRecognition(File photoUri, File videoUri) {
        this.photoFile = photoUri;
        this.videoFile = videoUri;
    }

    protected IdentificationFaceRecognition(Parcel in) {
        this.photoFile = (File) in.readSerializable();
        this.videoFile = (File) in.readSerializable();
    }

    public static final Parcelable.Creator<IdentificationFaceRecognition> CREATOR = new Parcelable.Creator<IdentificationFaceRecognition>() {
        @Override
        public IdentificationFaceRecognition createFromParcel(Parcel source) {
            return new IdentificationFaceRecognition(source);
        }

        @Override
        public IdentificationFaceRecognition[] newArray(int size) {
            return new IdentificationFaceRecognition[size];
        }
    };
}
