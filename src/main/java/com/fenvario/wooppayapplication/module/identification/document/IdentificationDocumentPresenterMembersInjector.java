/*
 * Dagger members injector that fills the keeper field of IdentificationDocumentPresenter.
 * injectMembers takes one IdentificationKeeper from the provider on each call and passes it to the
 * static injectIdentificationKeeper. That method writes the package-private field directly, so the
 * field must stay visible from this package.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IdentificationDocumentPresenterMembersInjector implements MembersInjector<IdentificationDocumentPresenter> {
  private final Provider<IdentificationKeeper> identificationKeeperProvider;

  public IdentificationDocumentPresenterMembersInjector(
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static MembersInjector<IdentificationDocumentPresenter> create(
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new IdentificationDocumentPresenterMembersInjector(identificationKeeperProvider);
  }

  @Override
  public void injectMembers(IdentificationDocumentPresenter instance) {
      // get() is called on every injection; whether this returns a shared keeper depends on how
      // that binding is scoped.
      injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.document.ABIdentificationDocumentPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(IdentificationDocumentPresenter instance,
      IdentificationKeeper identificationKeeper) {
    // This plain assignment is the only thing that sets the field; the presenter's constructor
    // gets its keeper through this path.
    instance.keeper = identificationKeeper;
  }
}
