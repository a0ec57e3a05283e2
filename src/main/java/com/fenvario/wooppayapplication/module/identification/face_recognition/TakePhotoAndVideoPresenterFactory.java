/*
 * Sets the presenter's identificationKeeper field from a Provider. injectMembers asks the provider
 * for a value on each call and hands it to the static injectKeeper, which writes the
 * package-visible field directly. create is a static shortcut to the constructor.
 */
package com.fenvario.wooppayapplication.module.identification.face_recognition;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TakePhotoAndVideoPresenterFactory implements MembersInjector<TakePhotoAndVideoPresenter> {
  private final Provider<IdentificationKeeper> keeperProvider;

  public TakePhotoAndVideoPresenterFactory(Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.keeperProvider = identificationKeeperProvider;
  }

  public static MembersInjector<TakePhotoAndVideoPresenter> create(
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new TakePhotoAndVideoPresenterFactory(identificationKeeperProvider);
  }

  @Override
  public void injectMembers(TakePhotoAndVideoPresenter instance) {
    // Whether each get returns a shared keeper or a new one depends on how the provider was bound.
    injectKeeper(instance, keeperProvider.get());
  }

  @InjectedFieldSignature(
      "com.fenvario.wooppayapplication.module.identification.face_recognition.TakePhotoAndVideoPresenter.identificationKeeper")
  public static void injectKeeper(TakePhotoAndVideoPresenter instance,
      IdentificationKeeper identificationKeeper) {
    instance.identificationKeeper = identificationKeeper;
  }
}
