/*
 * Update details for the app: an id, a URL, a mode, deprecated and critical flags and an update
 * reason. The last three are read from is_deprecated, is_critical and update_reason.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class UpdateAppInfo {

    private Long id;
    private String url;
    private String mode;
    /**
     * The flags are Boolean wrappers, so a missing key leaves null. Unboxing that null into a
     * boolean would throw.
     */
    @SerializedName("is_deprecated")
    private Boolean isDeprecated;
    @SerializedName("is_critical")
    private Boolean isCritical;
    @SerializedName("update_reason")
    private String updateReason;

    public UpdateAppInfo(Long id, String url, String mode, Boolean isDeprecated, Boolean isCritical, String updateReason) {
        this.id = id;
        this.url = url;
        this.mode = mode;
        this.isDeprecated = isDeprecated;
        this.isCritical = isCritical;
        this.updateReason = updateReason;
    }

    /**
     * Returns the wrapper as it is, which may be null.
     */
    public Boolean getCritical() {
        return isCritical;
    }

    /**
     * getDeprecated and getIsDeprecated read the same field. Likewise, setDeprecated and
     * setIsDeprecated both write it.
     */
    public Boolean getDeprecated() {
        return isDeprecated;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsDeprecated() {
        return isDeprecated;
    }

    public String getMode() {
        return mode;
    }

    public String getUpdateReason() {
        return updateReason;
    }

    public String getUrl() {
        return url;
    }

    public void setCritical(Boolean critical) {
        isCritical = critical;
    }

    public void setDeprecated(Boolean deprecated) {
        isDeprecated = deprecated;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeprecated(Boolean deprecated) {
        isDeprecated = deprecated;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setUpdateReason(String updateReason) {
        this.updateReason = updateReason;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
