/*
 * Carries a single uid string; nothing here sets it, so it stays null until filled from outside.
 */
package com.fenvario.wooppayapplication.model.identification;

/**
 * Reply of /user/nominate-subject: the uid the identification service knows the user by.
 */
public class NominateSubject {
    private String uid;

    public String getUid() {
        return uid;
    }
}
