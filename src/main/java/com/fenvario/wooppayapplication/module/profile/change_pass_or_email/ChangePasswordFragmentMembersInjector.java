/*
 * Dagger MembersInjector that fills ChangePasswordFragment's @Inject field profileKeeper. Each
 * injectMembers call asks the provider for a ProfileKeeper and assigns it straight to the field.
 * This works because the field is package-private and this class is in the same package; whether
 * the same instance comes back each time depends on the provider's binding.
 */
package com.fenvario.wooppayapplication.module.profile.change_pass_or_email;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordFragmentMembersInjector implements MembersInjector<ChangePasswordFragment> {
    private final Provider<ProfileKeeper> profileKeeperProvider;

    public ChangePasswordFragmentMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
        this.profileKeeperProvider = profileKeeperProvider;
    }

    /**
     * Static factory equal to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<ChangePasswordFragment> create(Provider<ProfileKeeper> profileKeeperProvider) {
        return new ChangePasswordFragmentMembersInjector(profileKeeperProvider);
    }

    @Override
    public void injectMembers(ChangePasswordFragment instance) {
        // Calls provider.get() once for each injection.
        injectProfileKeeper(instance, this.profileKeeperProvider.get());
    }

    /**
     * Static so a caller that already holds a ProfileKeeper can set the field without a provider;
     * the annotation records the field's fully qualified name.
     */
    @InjectedFieldSignature("com.fenvario.wooppayapplication.module.profile.change_pass_or_email.ChangePasswordFragment.profileKeeper")
    public static void injectProfileKeeper(ChangePasswordFragment instance, ProfileKeeper profileKeeper) {
        instance.profileKeeper = profileKeeper;
    }
}
