/*
 * Picture URLs and an app-review flag that Gson reads from JSON and Room stores as a row of the
 * summary_url table. The id is pinned to 1: the initializer, the constructor and the getter's
 * fallback all give 1, so only a non-null setId value can produce another key.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "summary_url")
public class SummaryUrl {

    private String avatars;
    @SerializedName("bank_pictures")
    private String bankPictures;
    @PrimaryKey
    private Long id = 1L;
    /**
     * A primitive boolean, so a missing need_app_review key reads as false.
     */
    @SerializedName("need_app_review")
    private boolean needAppReview;
    @SerializedName("service_menu_pictures")
    private String serviceMenuPictures;
    @SerializedName("service_pictures")
    private String servicePictures;

    public SummaryUrl(Long id, String avatars, String bankPictures, boolean needAppReview, String serviceMenuPictures, String servicePictures) {
        // single-row table: the passed id is ignored
        this.id = 1L;
        this.avatars = avatars;
        this.bankPictures = bankPictures;
        this.needAppReview = needAppReview;
        this.serviceMenuPictures = serviceMenuPictures;
        this.servicePictures = servicePictures;
    }

    public String getAvatars() {
        return avatars;
    }

    public String getBankPictures() {
        return bankPictures;
    }

    /**
     * This class has no no-arg constructor, so Gson builds instances without running field
     * initializers and can leave id null. A null id, whether from parsing or from setId(null),
     * reads back as 1, and any other value is returned as it is.
     */
    public Long getId() {
        return id != null ? id : 1L;
    }

    public String getServiceMenuPictures() {
        return serviceMenuPictures;
    }

    public String getServicePictures() {
        return servicePictures;
    }

    public boolean isNeedAppReview() {
        return needAppReview;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public void setBankPictures(String bankPictures) {
        this.bankPictures = bankPictures;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNeedAppReview(boolean needAppReview) {
        this.needAppReview = needAppReview;
    }

    public void setServiceMenuPictures(String serviceMenuPictures) {
        this.serviceMenuPictures = serviceMenuPictures;
    }

    public void setServicePictures(String servicePictures) {
        this.servicePictures = servicePictures;
    }
}
