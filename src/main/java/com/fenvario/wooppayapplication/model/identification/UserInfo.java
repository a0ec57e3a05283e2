/*
 * Gson-mapped user profile with a login, three name parts, IIN, birth date and sex. The snake_case
 * JSON keys map onto the camelCase fields through SerializedName. The birth date stays a raw
 * string, so any parsing is left to callers.
 */
package com.fenvario.wooppayapplication.model.identification;

import com.google.gson.annotations.SerializedName;

public class UserInfo  {

    private String login;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("middle_name")
    private String middleName;

    private String iin;

    @SerializedName("birth_date")
    private String birthDate;

    /**
     * Boxed Boolean, so an absent value can stay null. isSex returns it boxed, and unboxing a null
     * result would throw.
     */
    private Boolean sex;

    public UserInfo() {
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIin() {
        return iin;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLogin() {
        return login;
    }

    public String getMiddleName() {
        return middleName;
    }

    public Boolean isSex() {
        return sex;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setSex(Boolean sex) {
        this.sex = sex;
    }

    /**
     * Takes a primitive boolean for sex, so objects built here never hold a null sex.
     */
    public UserInfo(String login, String firstName, String lastName,
                    String middleName, String iin, String birthDate, boolean sex) {
        this.login = login;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.iin = iin;
        this.birthDate = birthDate;
        this.sex = sex;
    }
}
