/*
 * A Dagger members injector that sets the gallery presenter's identificationKeeper field from a
 * provider. The presenter's constructor triggers it through the app component.
 */
package com.fenvario.wooppayapplication.module.identification.media.gallery;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IdPhotoFromGalleryPresenterMembersInjector implements MembersInjector<IdPhotoFromGalleryPresenter> {
  /**
   * The provider is asked for a value on every injectMembers call.
   */
  private final Provider<IdentificationKeeper> identificationKeeperProvider;

  public IdPhotoFromGalleryPresenterMembersInjector(
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static MembersInjector<IdPhotoFromGalleryPresenter> create(
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new IdPhotoFromGalleryPresenterMembersInjector(identificationKeeperProvider);
  }

  @Override
  public void injectMembers(IdPhotoFromGalleryPresenter instance) {
    // injectMembers delegates to the static helper, so the field assignment lives in one place.
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.media.gallery.IdentificationIDPhotoFromGalleryPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(IdPhotoFromGalleryPresenter instance,
      IdentificationKeeper identificationKeeper) {
    // The field is package-private, so this same-package class can assign it directly.
    instance.identificationKeeper = identificationKeeper;
  }
}
