/*
 * The constructor and create keep a ProfileKeeper provider. injectMembers takes one value from it
 * on each call and passes it to injectProfileKeeper. That static setter writes
 * PersonalNewsService.profileKeeper directly. This class never constructs a PersonalNewsService;
 * it only fills the instance it is given.
 */
package com.fenvario.wooppayapplication.module.wallet.personal_news;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Field injector for PersonalNewsService: sets profileKeeper from a provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class PersonalNewsServiceFactory implements MembersInjector<PersonalNewsService> {
    private final Provider<ProfileKeeper> profileKeeperProvider;

    public PersonalNewsServiceFactory(Provider<ProfileKeeper> profileKeeperProvider) {
        this.profileKeeperProvider = profileKeeperProvider;
    }

    public static MembersInjector<PersonalNewsService> create(Provider<ProfileKeeper> profileKeeperProvider) {
        return new PersonalNewsServiceFactory(profileKeeperProvider);
    }

    @Override
    public void injectMembers(PersonalNewsService instance) {
        // The provider is drawn from on every injection, so instances share a ProfileKeeper only
        // when its binding is scoped.
        injectProfileKeeper(instance, profileKeeperProvider.get());
    }

    @InjectedFieldSignature("com.fenvario.wooppayapplication.module.wallet.personal_news.PersonalNewsService.profileKeeper")
    public static void injectProfileKeeper(PersonalNewsService instance, ProfileKeeper profileKeeper) {
        instance.profileKeeper = profileKeeper;
    }
}
