package com.fenvario.wooppayapplication.module.identification.media.gallery;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import dd.g_2;

import ld.c_2;

/**
 * Sets identificationKeeper on IdPhotoFromGalleryPresenter from the provider. The presenter
 * constructor triggers this through the app component.
 */
@e_2
@r_2
public final class IdPhotoFromGalleryPresenterMembersInjector implements g_2<IdPhotoFromGalleryPresenter> {
  private final c_2<IdentificationKeeper> identificationKeeperProvider;

  public IdPhotoFromGalleryPresenterMembersInjector(
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static g_2<IdPhotoFromGalleryPresenter> create(
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    return new IdPhotoFromGalleryPresenterMembersInjector(identificationKeeperProvider);
  }

  @Override
  public void injectMembers(IdPhotoFromGalleryPresenter instance) {
    // A value is fetched from the provider on every injection, so each presenter gets whatever the
    // provider returns at that moment.
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.media.gallery.IdentificationIDPhotoFromGalleryPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(IdPhotoFromGalleryPresenter instance,
      IdentificationKeeper identificationKeeper) {
    instance.identificationKeeper = identificationKeeper;
  }
}
