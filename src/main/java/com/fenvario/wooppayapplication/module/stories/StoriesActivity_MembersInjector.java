/*
 * Fills StoriesActivity's lateinit profileKeeper from a provider, taking a new get() on each
 * injection. The field must be set before onCreate reads selectedStories, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.fenvario.wooppayapplication.module.stories;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StoriesActivity_MembersInjector implements MembersInjector<StoriesActivity> {
    private final Provider<ProfileKeeper> profileKeeperProvider;

    public StoriesActivity_MembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
        this.profileKeeperProvider = profileKeeperProvider;
    }

    public static MembersInjector<StoriesActivity> create(Provider<ProfileKeeper> profileKeeperProvider) {
        return new StoriesActivity_MembersInjector(profileKeeperProvider);
    }

    @Override
    public void injectMembers(StoriesActivity instance) {
        injectProfileKeeper(instance, profileKeeperProvider.get());
    }

    @InjectedFieldSignature("com.fenvario.wooppayapplication.module.stories.StoriesActivity.profileKeeper")
    public static void injectProfileKeeper(StoriesActivity instance, ProfileKeeper profileKeeper) {
        // Java can assign the field directly because a lateinit property's backing field is
        // exposed with the property's public visibility.
        instance.profileKeeper = profileKeeper;
    }
}
