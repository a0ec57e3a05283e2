/*
 * Supplies IdentificationDocumentFragment with its IdentificationKeeper through Dagger's
 * MembersInjector contract. The provider handed to the constructor or to create is kept, and each
 * injectMembers call pulls one value from it and assigns it directly to the fragment's
 * package-visible field.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DocumentFragmentMembersInjector implements MembersInjector<IdentificationDocumentFragment> {
  private final Provider<IdentificationKeeper> identificationKeeperProvider;

  public DocumentFragmentMembersInjector(
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static MembersInjector<IdentificationDocumentFragment> create(
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new DocumentFragmentMembersInjector(identificationKeeperProvider);
  }

  @Override
  public void injectMembers(IdentificationDocumentFragment instance) {
    // A new get() is made per call, so sharing one keeper across fragments depends on the
    // provider's scope rather than on this class.
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.document.IdentificationForeignerDocumentDataFragment.identificationKeeper")
  public static void injectIdentificationKeeper(IdentificationDocumentFragment instance,
      IdentificationKeeper identificationKeeper) {
    instance.identificationKeeper = identificationKeeper;
  }
}
