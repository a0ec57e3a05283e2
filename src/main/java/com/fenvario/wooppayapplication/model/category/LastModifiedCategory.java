/*
 * Room entity that pairs a category id, used as primary key, with its modification date stored as
 * a raw string. Gson fills the same fields from "category_id" and "date_modify".
 */
package com.fenvario.wooppayapplication.model.category;

import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

@Entity
public class LastModifiedCategory {

    @PrimaryKey
    @SerializedName("category_id")
    private long categoryId;

    @SerializedName("date_modify")
    private String dateModifyCategory;

    public LastModifiedCategory() {}

    @Ignore
    public LastModifiedCategory(long categoryId, String dateModifyCategory) {
        this.categoryId = categoryId;
        this.dateModifyCategory = dateModifyCategory;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getDateModifyCategory() {
        return dateModifyCategory;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setDateModifyCategory(String dateModifyCategory) {
        this.dateModifyCategory = dateModifyCategory;
    }
}
