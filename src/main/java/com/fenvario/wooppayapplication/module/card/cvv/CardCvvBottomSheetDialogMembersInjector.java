/*
 * Fills the ProfileKeeper field of a CardCvvBottomSheetDialog from a provider. The dialog's
 * constructor does not do this, so injectMembers has to run on each instance after it is created
 * for the field to be set.
 */
package com.fenvario.wooppayapplication.module.card.cvv;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class CardCvvBottomSheetDialogMembersInjector implements MembersInjector<CardCvvBottomSheetDialog> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public CardCvvBottomSheetDialogMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<CardCvvBottomSheetDialog> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new CardCvvBottomSheetDialogMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(CardCvvBottomSheetDialog instance) {
    // Asks the provider for a value on every call; whether instances are shared depends on the
    // provider's scope.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  /**
   * Static so that other generated code can set the field directly; this works because the field
   * is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.card.cvv.CardCvvBottomSheetDialog.profileKeeper")
  public static void injectProfileKeeper(CardCvvBottomSheetDialog instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
