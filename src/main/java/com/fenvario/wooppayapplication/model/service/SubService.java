/*
 * A Room entity of the table sub_services that Gson can also fill from JSON, using the same keys
 * as ServiceResponse. Its parentId is the column that ServiceResponse's children relation matches,
 * so a row shows up under the service whose id equals it. convertToService widens it into a full
 * Service, supplying fixed values for everything a child does not carry.
 */
package com.fenvario.wooppayapplication.model.service;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A child service of a service with children, stored in sub_services; parentId is the id of the
 * parent service.
 */
@Entity(tableName = "sub_services")
public class SubService implements Serializable {
    /**
     * Primary key of sub_services, taken unchanged from the id in the JSON; two children with the
     * same id cannot both be kept as separate rows.
     */
    @PrimaryKey
    private Long id;
    private String name;
    /**
     * Must hold the id of an existing parent service for the row to be picked up by that service's
     * children relation; a null or unmatched value leaves the row attached to nothing.
     */
    @SerializedName("parent_id")
    private Long parentId;
    private String title;
    private String description;
    private String picture;
    @SerializedName("picture_url")
    private String pictureUrl;
    private String merchant;
    private int status;
    @SerializedName("is_simple")
    private boolean isSimple;
    @SerializedName("updated_at")
    private String updatedAt;
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSimple() {
        return isSimple;
    }

    public void setSimple(boolean isSimple) {
        this.isSimple = isSimple;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The child service as a Service, so it can be opened like any other service.
     */
    public Service convertToService() {
        // The arguments follow ServiceResponse's field order: the child's own values go where it
        // has them, and null, false or 1 fill the gaps; many neighbouring arguments share a type,
        // so a shift in this order would still compile but put values in the wrong place.
        return new Service(id, name, parentId, title, description, null, null, picture, pictureUrl,
                merchant, status, isSimple, updatedAt, type, false, null, null, 1, null, false, null);
    }
}
