/*
 * Mutable holder for one FAQ entry: a title, body text, a button caption and an Android Uri for
 * its image, all set together by the constructor and changeable later through setters.
 */
package com.fenvario.wooppayapplication.model;

import android.net.Uri;

public class Faq {
    private String title;
    private String text;
    private String buttonText;
    private Uri imageUri;

    public Faq(String title, String text, String buttonText, Uri imageUri) {
        this.title = title;
        this.text = text;
        this.buttonText = buttonText;
        this.imageUri = imageUri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
