/*
 * Holds the four parts of an address as read-only strings, set once by the constructor and only
 * read afterwards through the getters.
 */
package com.fenvario.wooppayapplication.model.identification;

/**
 * The address entered during identification.
 */
public class AddressInfo {
    private final String city;
    private final String street;
    private final String houseNum;
    private final String apartmentNum;

    /**
     * The parts come in the order city, street, house, apartment, and none is checked, so any of
     * them may be null or empty.
     */
    public AddressInfo(String city, String street, String houseNum, String apartmentNum) {
        this.city = city;
        this.street = street;
        this.houseNum = houseNum;
        this.apartmentNum = apartmentNum;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public String getApartmentNum() {
        return apartmentNum;
    }
}
