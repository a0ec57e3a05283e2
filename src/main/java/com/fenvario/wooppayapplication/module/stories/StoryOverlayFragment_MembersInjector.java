/*
 * Dagger members injector for StoryOverlayFragment. create wraps a ProfileKeeper provider, and
 * injectMembers takes one instance from it for each fragment. It hands that instance to the static
 * injectProfileKeeper, which assigns the fragment's profileKeeper property.
 */
package com.fenvario.wooppayapplication.module.stories;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StoryOverlayFragment_MembersInjector implements MembersInjector<StoryOverlayFragment> {
    private final Provider<ProfileKeeper> profileKeeperProvider;

    public StoryOverlayFragment_MembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
        this.profileKeeperProvider = profileKeeperProvider;
    }

    public static MembersInjector<StoryOverlayFragment> create(Provider<ProfileKeeper> profileKeeperProvider) {
        return new StoryOverlayFragment_MembersInjector(profileKeeperProvider);
    }

    @Override
    public void injectMembers(StoryOverlayFragment instance) {
        // The provider is asked again on every call, so whether fragments share one ProfileKeeper
        // depends on how it is scoped in the component.
        injectProfileKeeper(instance, profileKeeperProvider.get());
    }

    @InjectedFieldSignature("com.fenvario.wooppayapplication.module.stories.StoryOverlayFragment.profileKeeper")
    public static void injectProfileKeeper(StoryOverlayFragment instance, ProfileKeeper profileKeeper) {
        // A direct write is possible because a lateinit property exposes its backing field with
        // the property's own public visibility.
        instance.profileKeeper = profileKeeper;
    }
}
