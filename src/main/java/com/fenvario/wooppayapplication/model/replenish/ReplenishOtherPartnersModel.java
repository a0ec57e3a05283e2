/*
 * Holds a partner entry's logo number and name, which are set only through the two-argument
 * constructor.
 */
package com.fenvario.wooppayapplication.model.replenish;

public class ReplenishOtherPartnersModel {
    private int logo;
    private String name;

    /**
     * Leaves logo at 0 and name null.
     */
    public ReplenishOtherPartnersModel() {
    }

    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public ReplenishOtherPartnersModel(int logo, String name) {
        this.logo = logo;
        this.name = name;
    }
}
