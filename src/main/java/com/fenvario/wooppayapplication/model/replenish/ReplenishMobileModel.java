/*
 * Holds one mobile top-up entry's logo number, name, fee text and phone number, which are set only
 * through the four-argument constructor and read through getters.
 */
package com.fenvario.wooppayapplication.model.replenish;

public class ReplenishMobileModel {
    private int logo;
    private String name;
    private String fee;
    private String phoneNumber;

    /**
     * Leaves every field at its default, so logo is 0 and the three strings are null.
     */
    public ReplenishMobileModel() {
    }

    public String getFee() {
        return fee;
    }

    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public ReplenishMobileModel(int logo, String name, String fee, String phoneNumber) {
        this.logo = logo;
        this.name = name;
        this.fee = fee;
        this.phoneNumber = phoneNumber;
    }


}
