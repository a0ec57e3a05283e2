/*
 * Groups the form fields of a card operation reply, which NativeCreateOperationResponse exposes
 * through getFields. Gson maps the capitalised keys Language, BackLink, FailureBackLink, PostLink,
 * FailurePostLink and Signed_Order_B64 onto camelCase fields. email and template are read under
 * their own names. Every value is a plain string, so anything absent stays null.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class NativeCreateOperationFields {

    @SerializedName("Language")
    private String language;
    /**
     * Failure links are separate keys from BackLink and PostLink, so success and failure
     * destinations are read independently.
     */
    @SerializedName("FailureBackLink")
    private String failureBackLink;
    @SerializedName("PostLink")
    private String postLink;
    @SerializedName("BackLink")
    private String backLink;
    /**
     * Held as the raw string under "Signed_Order_B64"; this class never decodes it.
     */
    @SerializedName("Signed_Order_B64")
    private String signedOrderB64;
    @SerializedName("FailurePostLink")
    private String failurePostLink;
    private String email;
    private String template;

    public String getBackLink() {
        return backLink;
    }

    public String getEmail() {
        return email;
    }

    public String getFailureBackLink() {
        return failureBackLink;
    }

    public String getFailurePostLink() {
        return failurePostLink;
    }

    public String getLanguage() {
        return language;
    }

    public String getPostLink() {
        return postLink;
    }

    public String getSignedOrderB64() {
        return signedOrderB64;
    }

    public String getTemplate() {
        return template;
    }

    public void setBackLink(String backLink) {
        this.backLink = backLink;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFailureBackLink(String failureBackLink) {
        this.failureBackLink = failureBackLink;
    }

    public void setFailurePostLink(String failurePostLink) {
        this.failurePostLink = failurePostLink;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPostLink(String postLink) {
        this.postLink = postLink;
    }

    public void setSignedOrderB64(String signedOrderB64) {
        this.signedOrderB64 = signedOrderB64;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
