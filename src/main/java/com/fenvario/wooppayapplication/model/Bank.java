/*
 * Serializable bank description with a display name and an icon address read from JSON, where the
 * key picture_url maps to iconUrl.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Bank implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("picture_url")
    private String iconUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Two banks are equal when both name and iconUrl match, nulls included; hashCode uses the same
     * two fields so that equal banks hash alike, and Card's equals and hashCode depend on this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Bank bank = (Bank) o;
        return Objects.equals(name, bank.name) && Objects.equals(iconUrl, bank.iconUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, iconUrl);
    }
}
