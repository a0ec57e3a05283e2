/*
 * Field-injected holder whose only state is profileKeeper, set by PersonalNewsServiceFactory;
 * PersonalNewsData declares no members of its own.
 */
package com.fenvario.wooppayapplication.module.wallet.personal_news;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import javax.inject.Inject;

/**
 * Holder of the user's personal news; the last loaded set is kept in ProfileKeeper as
 * PersonalNewsData and dropped with the rest of the profile on logout.
 */
public class PersonalNewsService {

    /**
     * No constructor sets this field; it stays null until the injector runs.
     */
    @Inject
    ProfileKeeper profileKeeper;

    /**
     * The personal news kept in ProfileKeeper.
     */
    public static class PersonalNewsData {
    }
}
