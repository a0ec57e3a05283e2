package com.fenvario.wooppayapplication.module.identification.document;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.InjectedFieldSignature;

import ld.c_2;

/**
 * Injector that assigns the keeper field of IdentificationDocumentFragment from a provider.
 */
@dagger.internal.e_2
@dagger.internal.r_2
public final class DocumentFragmentMembersInjector implements dd.g_2<IdentificationDocumentFragment> {
  private final c_2<IdentificationKeeper> identificationKeeperProvider;

  public DocumentFragmentMembersInjector(
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static dd.g_2<IdentificationDocumentFragment> create(
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    return new DocumentFragmentMembersInjector(identificationKeeperProvider);
  }

  @Override
  public void injectMembers(IdentificationDocumentFragment instance) {
    // Gets a keeper from the provider on each injection; reuse depends on the provider's scope.
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.document.IdentificationForeignerDocumentDataFragment.identificationKeeper")
  public static void injectIdentificationKeeper(IdentificationDocumentFragment instance,
      IdentificationKeeper identificationKeeper) {
    // Direct assignment into the package-visible field, which is why the field cannot be private.
    instance.identificationKeeper = identificationKeeper;
  }
}
