/*
 * Links a service to a category as one row of the category_services table; the composite primary
 * key of both ids lets each pair appear only once, while a service may sit in many categories.
 */
package com.fenvario.wooppayapplication.model.service;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "category_services",
        primaryKeys = {"serviceId", "categoryId"})
public class ServiceByCategory {
    // Room requires primary-key columns to be non-null, hence @NonNull on both ids.
    @NonNull
    private Long serviceId;

    @NonNull
    private Long categoryId;

    public ServiceByCategory(@NonNull Long serviceId, @NonNull Long categoryId) {
        this.serviceId = serviceId;
        this.categoryId = categoryId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }
}
