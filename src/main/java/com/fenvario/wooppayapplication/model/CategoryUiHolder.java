/*
 * Process-wide holder for the payment screen's category list and the user's current category and
 * service choice, so that screens share them through one instance. getInstance creates that
 * instance lazily with double-checked locking.
 */
package com.fenvario.wooppayapplication.model;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CategoryUiHolder {

    private PaymentScreenDesignData.CategoryData selectedCategory;
    private PaymentScreenDesignData.CategoryData.ServiceData selectedService;
    private List<PaymentScreenDesignData.CategoryData> uiData;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static CategoryUiHolder getInstance() {
        CategoryUiHolder localInstance = instance;
        if (localInstance == null) {
            synchronized (CategoryUiHolder.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new CategoryUiHolder();
                }
            }
        }

        return localInstance;
    }

    /**
     * volatile makes the fully constructed instance visible to threads that skip the synchronized
     * block in getInstance.
     */
    private volatile static CategoryUiHolder instance;

    private CategoryUiHolder() {
    }

    public PaymentScreenDesignData.CategoryData getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(PaymentScreenDesignData.CategoryData categoryData) {
        this.selectedCategory = categoryData;
    }

    public PaymentScreenDesignData.CategoryData.ServiceData getSelectedService() {
        return selectedService;
    }

    public void setSelectedService(PaymentScreenDesignData.CategoryData.ServiceData serviceData) {
        this.selectedService = serviceData;
    }

    public List<PaymentScreenDesignData.CategoryData> getUiData() {
        return uiData;
    }

    /**
     * Stores a copy, so later changes to the caller's list do not reach the holder; getUiData,
     * however, returns the stored list itself.
     */
    public void setUiData(@NotNull List<PaymentScreenDesignData.CategoryData> uiData) {
        this.uiData = new ArrayList<>(uiData);
    }
}
