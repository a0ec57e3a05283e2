/*
 * Holds the state of a registration or phone-change flow as it moves between screens: the phone
 * numbers, email, activation code, password, SMS resend key, a stopwatch start time and a count of
 * attempts left. Callers set fields as the flow advances and read them back later. clearKeeper
 * returns every field to its starting value. @Singleton asks the injector for one shared instance,
 * so all of its users see the same state.
 */
package com.fenvario.wooppayapplication.model;

import javax.inject.Singleton;

@Singleton
public class RegistrationKeeper {

    private String phone;
    private String newPhone;
    private String email;
    private String keyForResendSMS;
    private String activationCode;
    private String password;
    private Long stopwatchStartTime;
    /**
     * Starts at 1. decreaseAttemptsLeft has no lower bound, so calls take it from 1 to 0 and then
     * to -1.
     */
    private int attemptsLeft = 1;

    public void decreaseAttemptsLeft(){
        attemptsLeft--;
    }

    /**
     * Resets attemptsLeft to 1, which matches the field initializer, rather than to 0. Every other
     * field goes back to null.
     */
    public void clearKeeper(){
        setPhone(null);
        setNewPhone(null);
        setEmail(null);
        setActivationCode(null);
        setPassword(null);
        setStopwatchStartTime(null);
        setAttemptsLeft(1);
        setKeyForResendSMS(null);
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getEmail() {
        return email;
    }

    public String getKeyForResendSMS() {
        return keyForResendSMS;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public Long getStopwatchStartTime() {
        return stopwatchStartTime;
    }

    /**
     * A null newPhone gives false. A null phone also gives false, because equalsIgnoreCase(null)
     * returns false. For example, "+7700" against "+7700" gives true.
     */
    public boolean isUserTryAgainWithPreviousNumber(){
        return getNewPhone() != null && getNewPhone().equalsIgnoreCase(getPhone());
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setAttemptsLeft(int attemptsLeft) {
        this.attemptsLeft = attemptsLeft;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setKeyForResendSMS(String keyForResendSMS) {
        this.keyForResendSMS = keyForResendSMS;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStopwatchStartTime(Long stopwatchStartTime) {
        this.stopwatchStartTime = stopwatchStartTime;
    }
}
