/*
 * Serializable so that the profile can be passed inside an Intent.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The person data of an account, as the login reply carries it.
 */
public class Profile implements Serializable {
    private String login;
    /**
     * The snake_case annotations map the server's keys; login and iin use the same names in JSON.
     */
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("middle_name")
    private String middleName;
    /**
     * Stored as a string, so leading zeros are kept.
     */
    private String iin;
    @SerializedName("birth_date")
    private String birthDate;

    public String getLogin() {
        return login;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getIin() {
        return iin;
    }

    public String getBirthDate() {
        return birthDate;
    }
}
