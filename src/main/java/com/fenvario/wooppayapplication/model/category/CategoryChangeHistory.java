package com.fenvario.wooppayapplication.model.category;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * When a category (id) was last seen changed (date_modify), to reload only changed categories.
 */
@Entity(tableName = "category_change_history")
public class CategoryChangeHistory {
    @PrimaryKey
    private long id;
    private String dateModify;

    public CategoryChangeHistory() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDateModify() {
        return dateModify;
    }

    public void setDateModify(String dateModify) {
        this.dateModify = dateModify;
    }

    public CategoryChangeHistory(long id, String dateModify) {
        this.id = id;
        this.dateModify = dateModify;
    }
}
