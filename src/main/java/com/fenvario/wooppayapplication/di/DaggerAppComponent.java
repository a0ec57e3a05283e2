/*
 * Builds the app's dependency graph with Dagger and sets shared objects into the fields of
 * activities, fragments, presenters, adapters and helper services. DaggerAppComponent.Builder
 * collects five modules, creates a default for each one the caller leaves unset, and hands them to
 * AppComponentImpl. Its initialize method wraps every module factory in a DoubleCheck provider, so
 * the ProfileKeeper, IdentificationKeeper, RegistrationKeeper, event Bus and HttpCallService are
 * each built on first request and then reused by that component. Each AppComponent inject method
 * forwards to a private helper that reads those providers and passes the values to a
 * members-injector class, while some inject methods set nothing at all. Two components built
 * separately keep separate singletons, so targets injected by different components do not share
 * these objects.
 */
package com.fenvario.wooppayapplication.di;

import app.network.HttpCallService;
import app.network.OkHttpRequestFactory;
import com.squareup.otto.Bus;
import com.fenvario.wooppayapplication.ApplicationController;
import com.fenvario.wooppayapplication.ApplicationController_MembersInjector;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.MainActivity_MembersInjector;
import com.fenvario.wooppayapplication.common.fields_factory.ProfileKeeperInjector;
import com.fenvario.wooppayapplication.common.fields_factory.ServiceFormBuilder;
import com.fenvario.wooppayapplication.di.module.BusModule;
import com.fenvario.wooppayapplication.di.module.BusModuleFactory;
import com.fenvario.wooppayapplication.di.module.IdentificationKeeperModule;
import com.fenvario.wooppayapplication.di.module.IdentificationKeeperModuleFactory;
import com.fenvario.wooppayapplication.di.module.ProfileBridgeModule;
import com.fenvario.wooppayapplication.di.module.ProfileBridgeModuleFactory;
import com.fenvario.wooppayapplication.di.module.ProfileKeeperModule;
import com.fenvario.wooppayapplication.di.module.ProfileKeeperModuleFactory;
import com.fenvario.wooppayapplication.di.module.RegistrationKeeperModule;
import com.fenvario.wooppayapplication.di.module.RegistrationKeeperModuleFactory;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RegistrationKeeper;
import com.fenvario.wooppayapplication.model.history.OperationPaymentInfoHandler;
import com.fenvario.wooppayapplication.model.history.OperationPaymentInfoHandler_MembersInjector;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.card.UserCardsActivity;
import com.fenvario.wooppayapplication.module.category.CategoryAdapter;
import com.fenvario.wooppayapplication.module.category.CategoryFragment;
import com.fenvario.wooppayapplication.module.category.CategoryFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.coin.CoinPresenter;
import com.fenvario.wooppayapplication.module.coin.CoinPresenter_MembersInjector;
import com.fenvario.wooppayapplication.module.deeplink.DeepLinkActivity;
import com.fenvario.wooppayapplication.module.deeplink.DeepLinkActivity_MembersInjector;
import com.fenvario.wooppayapplication.module.favorite.FavoritesFragment;
import com.fenvario.wooppayapplication.module.favorite.FavoritesFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.history.PaymentHistoryAdapter;
import com.fenvario.wooppayapplication.module.history.PaymentHistoryFragment;
import com.fenvario.wooppayapplication.module.history.PaymentHistoryFragmentInjector;
import com.fenvario.wooppayapplication.module.identification.NativeIdentificationPresenter;
import com.fenvario.wooppayapplication.module.identification.NativeIdentificationPresenter_Factory;
import com.fenvario.wooppayapplication.module.identification.address.AddressFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.identification.address.IdentificationAddressFragment;
import com.fenvario.wooppayapplication.module.identification.document.CountriesPresenter_MembersInjector;
import com.fenvario.wooppayapplication.module.identification.document.CountryListPresenter;
import com.fenvario.wooppayapplication.module.identification.document.DocumentFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationDocumentFragment;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationDocumentPresenter;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationDocumentPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationResidentDocumentPresenter;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationResidentDocumentPresenter_MembersInjector;
import com.fenvario.wooppayapplication.module.identification.egov.ConfirmSmsEgovPresenter;
import com.fenvario.wooppayapplication.module.identification.egov.ConfirmSmsEgovPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.identification.egov.PhoneNumberEgovPresenter;
import com.fenvario.wooppayapplication.module.identification.egov.PhoneNumberEgovPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.identification.face_recognition.TakePhotoAndVideoFragment;
import com.fenvario.wooppayapplication.module.identification.face_recognition.TakePhotoAndVideoPresenter;
import com.fenvario.wooppayapplication.module.identification.face_recognition.TakePhotoAndVideoPresenterFactory;
import com.fenvario.wooppayapplication.module.identification.media.camera.CameraFragment;
import com.fenvario.wooppayapplication.module.identification.media.camera.IdentificationCameraActivityInjector;
import com.fenvario.wooppayapplication.module.identification.media.camera.IdentificationCameraFragmentInjector;
import com.fenvario.wooppayapplication.module.identification.media.camera.IdentificationCameraPhotoAndVideoActivity;
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoPresenter;
import com.fenvario.wooppayapplication.module.identification.media.camera.document.IdentificationDocumentPhotoPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.identification.media.gallery.IdPhotoFromGalleryPresenter;
import com.fenvario.wooppayapplication.module.identification.media.gallery.IdPhotoFromGalleryPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.identification.media.gallery.PassportPhotoFromGalleryPresenter;
import com.fenvario.wooppayapplication.module.identification.media.gallery.PassportPhotoFromGalleryPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.identification.onboarding.IdentificationOnboardingPresenter;
import com.fenvario.wooppayapplication.module.identification.onboarding.IdentificationOnboardingPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.identification.verify.IdentificationVerifyUserPresenter;
import com.fenvario.wooppayapplication.module.identification.verify.IdentificationVerifyUserPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.identification.verify.result.IdentificationSuccessPresenter;
import com.fenvario.wooppayapplication.module.identification.verify.result.IdentificationSuccessPresenter_MembersInjector;
import com.fenvario.wooppayapplication.module.identification.visa.IdentificationDataFromVisaPresenter;
import com.fenvario.wooppayapplication.module.identification.visa.IdentificationDataFromVisaPresenter_MembersInjector;
import com.fenvario.wooppayapplication.module.invoice.InvoicePresenter;
import com.fenvario.wooppayapplication.module.invoice.InvoicePresenterFactory;
import com.fenvario.wooppayapplication.module.login.LoginPresenter;
import com.fenvario.wooppayapplication.module.login.LoginPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.mobile.MobileActivity;
import com.fenvario.wooppayapplication.module.mobile.MobileActivity_MembersInjector;
import com.fenvario.wooppayapplication.module.payment.PaymentFragment;
import com.fenvario.wooppayapplication.module.payment.detail.AbstractPaymentDetailActivity;
import com.fenvario.wooppayapplication.module.payment.detail.AbstractPaymentDetailActivityMembersInjector;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentService;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentService_MembersInjector;
import com.fenvario.wooppayapplication.module.payment.processing.card.ErrorCardPaymentByCardActivity;
import com.fenvario.wooppayapplication.module.payment.processing.card.ErrorCardPaymentByCardActivity_MembersInjector;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentPresenter;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeAdapter;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeAdapterInjector;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeServiceInjector;
import com.fenvario.wooppayapplication.module.pin.PinActivity;
import com.fenvario.wooppayapplication.module.pin.confirm.ConfirmPinPresenter;
import com.fenvario.wooppayapplication.module.pin.confirm.ConfirmPinPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.pin.create.CreatePinPresenter;
import com.fenvario.wooppayapplication.module.pin.create.CreatePinPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.pin.enter.EnterPinFragment;
import com.fenvario.wooppayapplication.module.pin.enter.EnterPinFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.pin.enter.EnterPinPresenter;
import com.fenvario.wooppayapplication.module.pin.enter.EnterPinPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.preloader.PreloaderActivity;
import com.fenvario.wooppayapplication.module.preloader.PreloaderActivityMembersInjector;
import com.fenvario.wooppayapplication.module.preloader.PreloaderPresenter;
import com.fenvario.wooppayapplication.module.preloader.PreloaderPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.prepaid.PrepaidActivity;
import com.fenvario.wooppayapplication.module.prepaid.PrepaidActivityMembersInjector;
import com.fenvario.wooppayapplication.module.profile.ProfileFragment;
import com.fenvario.wooppayapplication.module.profile.ProfileFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.profile.SafetyActivity;
import com.fenvario.wooppayapplication.module.profile.archive.ArchiveProfilePresenter;
import com.fenvario.wooppayapplication.module.profile.archive.ArchiveProfilePresenterFactory;
import com.fenvario.wooppayapplication.module.profile.change_pass_or_email.ChangeEmailFragment;
import com.fenvario.wooppayapplication.module.profile.change_pass_or_email.ChangePasswordFragment;
import com.fenvario.wooppayapplication.module.profile.change_pass_or_email.ChangePasswordFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.qr.ScanQrActivity;
import com.fenvario.wooppayapplication.module.qr.ScanQrActivity_MembersInjector;
import com.fenvario.wooppayapplication.module.receipt.ReceiptActivity;
import com.fenvario.wooppayapplication.module.receipt.ReceiptActivity_MembersInjector;
import com.fenvario.wooppayapplication.module.receipt.ReceiptHelper;
import com.fenvario.wooppayapplication.module.receipt.ReceiptHelperMembersInjector;
import com.fenvario.wooppayapplication.module.registration.SignUpPresenter;
import com.fenvario.wooppayapplication.module.registration.SignUpPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.registration.complete.CompleteSignUpActivity;
import com.fenvario.wooppayapplication.module.registration.complete.CompleteSignUpMembersInjector;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.ActivateAccountFragment;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.ActivateAccountPresenter;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.ActivateAccountPresenterFactory;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.ResendSmsPresenter;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.ResendSmsPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.registration.complete.create_password.CreatePasswordFragment;
import com.fenvario.wooppayapplication.module.registration.complete.create_password.CreatePasswordPresenter;
import com.fenvario.wooppayapplication.module.registration.complete.create_password.CreatePasswordPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.replenish.BottomSheetReplenish;
import com.fenvario.wooppayapplication.module.replenish.BottomSheetReplenishMembersInjector;
import com.fenvario.wooppayapplication.module.replenish.ReplenishActivity;
import com.fenvario.wooppayapplication.module.replenish.ReplenishActivityMembersInjector;
import com.fenvario.wooppayapplication.module.search.SearchActivity;
import com.fenvario.wooppayapplication.module.search.SearchActivity_MembersInjector;
import com.fenvario.wooppayapplication.module.service.ServiceActivity;
import com.fenvario.wooppayapplication.module.service.ServiceFragment;
import com.fenvario.wooppayapplication.module.service.ServicePresenter;
import com.fenvario.wooppayapplication.module.service.ServicePresenterMembersInjector;
import com.fenvario.wooppayapplication.module.service.SimpleServiceAdapter;
import com.fenvario.wooppayapplication.module.service.SimpleServiceAdapterMembersInjector;
import com.fenvario.wooppayapplication.module.spp.SppHelper;
import com.fenvario.wooppayapplication.module.spp.SppHelperMembersInjector;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolderMembersInjector;
import com.fenvario.wooppayapplication.module.status.IdentStatusFragment;
import com.fenvario.wooppayapplication.module.status.IdentStatusFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.status.NoIdentStatusFragment;
import com.fenvario.wooppayapplication.module.status.NoIdentStatusFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.stories.StoriesActivity;
import com.fenvario.wooppayapplication.module.stories.StoriesActivity_MembersInjector;
import com.fenvario.wooppayapplication.module.stories.StoryOverlayFragment;
import com.fenvario.wooppayapplication.module.stories.StoryOverlayFragment_MembersInjector;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivity;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivityInjector;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryAdapter;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryAdapterInjector;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryFragment;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryFragmentInjector;
import com.fenvario.wooppayapplication.module.sub_service.SubServiceActivity;
import com.fenvario.wooppayapplication.module.sub_service.SubServiceFragment;
import com.fenvario.wooppayapplication.module.sub_service.SubServiceFragmentInjector;
import com.fenvario.wooppayapplication.module.suggest.SuggestIdeaActivity;
import com.fenvario.wooppayapplication.module.suggest.SuggestIdeaActivityMembersInjector;
import com.fenvario.wooppayapplication.module.transfer.TransferActivity;
import com.fenvario.wooppayapplication.module.transfer.TransferActivityMembersInjector;
import com.fenvario.wooppayapplication.module.transfer.info.TransferInfoFragment;
import com.fenvario.wooppayapplication.module.transfer.info.TransferInfoFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.transfer.info.TransferInfoPresenter;
import com.fenvario.wooppayapplication.module.transfer.info.TransferInfoPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.update_available.UpdateAvailableActivity;
import com.fenvario.wooppayapplication.module.update_available.UpdateAvailableActivityMembersInjector;
import com.fenvario.wooppayapplication.module.wallet.WalletFragment;
import com.fenvario.wooppayapplication.module.wallet.WalletFragmentMembersInjector;
import com.fenvario.wooppayapplication.module.wallet.WalletPresenter;
import com.fenvario.wooppayapplication.module.wallet.WalletPresenterMembersInjector;
import com.fenvario.wooppayapplication.module.wallet.WalletPromoInteractor;
import com.fenvario.wooppayapplication.module.wallet.WalletPromoInteractorMembersInjector;
import com.fenvario.wooppayapplication.module.wallet.personal_news.PersonalNewsService;
import com.fenvario.wooppayapplication.module.wallet.personal_news.PersonalNewsServiceFactory;
import com.fenvario.wooppayapplication.module.withdrawal.atm.AtmWithdrawalActivity;
import com.fenvario.wooppayapplication.module.withdrawal.atm.AtmWithdrawalActivityMembersInjector;
import com.fenvario.wooppayapplication.module.withdrawal.card.WithdrawalActivity;
import com.fenvario.wooppayapplication.module.withdrawal.card.WithdrawalActivityMembersInjector;
import com.fenvario.wooppayapplication.module.fenvario_card.FenvarioCardRepo;
import com.fenvario.wooppayapplication.module.fenvario_card.FenvarioCardRepoFactory;
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreActivity;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity_MembersInjector;
import com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletFragment_MembersInjector;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.WorldTransferActivityMembersInjector;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.WorldTransferCalculatorActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Entry class that cannot be instantiated; both static methods return an AppComponentImpl that
 * callers see only through the AppComponent interface.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Private constructor, so everything goes through builder() or create().
   */
  private DaggerAppComponent() {}

  /**
   * Starts a Builder for callers that want to pass in their own module instances; any module left
   * unset is defaulted later in build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() with nothing set, so all five modules come from their
   * no-argument constructors; each call yields a new component with its own set of singletons.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Collects module instances before the component exists; every setter returns this Builder so
   * calls can be chained ahead of build().
   */
  public static final class Builder {
    /**
     * Module whose factory produces the Otto Bus; stays null until its setter is called or build()
     * fills in a default.
     */
    private BusModule eventBusModule;

    /**
     * Module whose factory produces the ProfileKeeper, the object handed to most injection targets
     * of this component.
     */
    private ProfileKeeperModule profileKeeperModule;

    /**
     * Module for the IdentificationKeeper that the identification presenters, fragments and camera
     * activity share.
     */
    private IdentificationKeeperModule identificationKeeperModule;

    /**
     * Named networkModule but typed ProfileBridgeModule; its factory yields the HttpCallService
     * and, in initialize, also receives the profile keeper provider.
     */
    private ProfileBridgeModule networkModule;

    /**
     * Module for the RegistrationKeeper that four presenters below share.
     */
    private RegistrationKeeperModule registrationKeeperModule;

    /**
     * Private, so a Builder is obtained only from DaggerAppComponent.builder() or internally by
     * create().
     */
    private Builder() {}

    /**
     * Replaces each module that is still null with a new default, writes it back into the field,
     * then constructs the component. Because the defaults stay in the fields, a second build() on
     * the same Builder reuses the same module objects, yet the new AppComponentImpl makes fresh
     * DoubleCheck providers and therefore its own ProfileKeeper, Bus and other singletons.
     */
    public AppComponent build() {
      if (eventBusModule == null) {
        this.eventBusModule = new BusModule();
      }
      if (profileKeeperModule == null) {
        this.profileKeeperModule = new ProfileKeeperModule();
      }
      if (identificationKeeperModule == null) {
        this.identificationKeeperModule = new IdentificationKeeperModule();
      }
      if (networkModule == null) {
        this.networkModule = new ProfileBridgeModule();
      }
      if (registrationKeeperModule == null) {
        this.registrationKeeperModule = new RegistrationKeeperModule();
      }
      // Argument order must match the AppComponentImpl constructor: bus, profile keeper,
      // identification keeper, network, registration keeper. The five parameter types all differ,
      // so a swapped pair would not compile.
      return new AppComponentImpl(
          eventBusModule,
          profileKeeperModule,
          identificationKeeperModule,
          networkModule,
          registrationKeeperModule);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException right here on null, so a null module
     * never reaches build(), where a null field would otherwise be quietly replaced by a default.
     */
    public Builder eventBusModule(BusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    /**
     * Same contract as eventBusModule: non-null only, returns this Builder, and prevents build()
     * from creating a default ProfileKeeperModule.
     */
    public Builder profileKeeperModule(ProfileKeeperModule profileKeeperModule) {
      this.profileKeeperModule = Preconditions.checkNotNull(profileKeeperModule);
      return this;
    }

    /**
     * A null argument fails immediately with NullPointerException instead of being defaulted
     * later.
     */
    public Builder identificationKeeperModule(
        IdentificationKeeperModule identificationKeeperModule) {
      this.identificationKeeperModule = Preconditions.checkNotNull(identificationKeeperModule);
      return this;
    }

    /**
     * Named networkModule but takes a ProfileBridgeModule, the module whose factory yields the
     * HttpCallService; null is rejected at this call.
     */
    public Builder networkModule(ProfileBridgeModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Once set, build() keeps this module instead of creating a default; null is rejected at this
     * call.
     */
    public Builder registrationKeeperModule(RegistrationKeeperModule registrationKeeperModule) {
      this.registrationKeeperModule = Preconditions.checkNotNull(registrationKeeperModule);
      return this;
    }
  }

  /**
   * Component implementation: five provider fields, set once during construction, back every
   * AppComponent method, so all injections through one instance hand out the same shared objects.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl self = this;

    /**
     * HttpCallService provider built from ProfileBridgeModule; DoubleCheck makes the first get()
     * create the service and every later get() return that same object.
     */
    private javax.inject.Provider<HttpCallService> okHttpClientProvider;

    /**
     * Most widely used provider here: the ProfileKeeper goes to the application, most screens and
     * presenters, and is also passed to the HttpCallService factory in initialize.
     */
    private javax.inject.Provider<ProfileKeeper> profileKeeperProvider;

    /**
     * IdentificationKeeper provider shared by the identification presenters, fragments and camera
     * activity.
     */
    private javax.inject.Provider<IdentificationKeeper> identificationKeeperProvider;

    /**
     * Bus provider; only the PaymentHistoryFragment injection reads it, so the Bus is first
     * created when that fragment is injected.
     */
    private javax.inject.Provider<Bus> eventBusProvider;

    /**
     * RegistrationKeeper provider read by four presenters: activate account, resend SMS, sign-up
     * and create password.
     */
    private javax.inject.Provider<RegistrationKeeper> registrationKeeperProvider;

    /**
     * Only delegates to initialize; the providers are lazy, so constructing the component creates
     * no keeper, Bus or HTTP service yet.
     */
    private AppComponentImpl(
        BusModule eventBusModuleParam,
        ProfileKeeperModule profileKeeperModuleParam,
        IdentificationKeeperModule identificationKeeperModuleParam,
        ProfileBridgeModule networkModuleParam,
        RegistrationKeeperModule registrationKeeperModuleParam) {

      initialize(
          eventBusModuleParam,
          profileKeeperModuleParam,
          identificationKeeperModuleParam,
          networkModuleParam,
          registrationKeeperModuleParam);
    }

    /**
     * Wires the five providers once; none is reassigned afterwards, which is what makes each of
     * them a single instance per component.
     */
    private void initialize(
        final BusModule eventBusModuleParam,
        final ProfileKeeperModule profileKeeperModuleParam,
        final IdentificationKeeperModule identificationKeeperModuleParam,
        final ProfileBridgeModule networkModuleParam,
        final RegistrationKeeperModule registrationKeeperModuleParam) {
      // profileKeeperProvider is assigned inside the argument list, so it exists before
      // ProfileBridgeModuleFactory.create receives it, and the HTTP factory and every later
      // injection share that one DoubleCheck provider and thus one ProfileKeeper. If the
      // assignment were moved below this statement, the factory would be given the field's initial
      // null value.
      this.okHttpClientProvider =
          DoubleCheck.provider(
              ProfileBridgeModuleFactory.create(
                  networkModuleParam,
                  profileKeeperProvider =
                      DoubleCheck.provider(
                          ProfileKeeperModuleFactory.create(profileKeeperModuleParam))));
      // The remaining three providers depend on nothing else in this component, so their order
      // among themselves is free; each is wrapped in DoubleCheck for one instance per component.
      this.identificationKeeperProvider =
          DoubleCheck.provider(
              IdentificationKeeperModuleFactory.create(identificationKeeperModuleParam));
      this.eventBusProvider =
          DoubleCheck.provider(BusModuleFactory.create(eventBusModuleParam));
      this.registrationKeeperProvider =
          DoubleCheck.provider(RegistrationKeeperModuleFactory.create(registrationKeeperModuleParam));
    }

    /**
     * Sets the ProfileKeeper on the application object; if no earlier call has asked for the
     * ProfileKeeper, this one creates it.
     */
    @Override
    public void injectApplication(ApplicationController applicationController) {
      injectApplicationController(applicationController);
    }

    /**
     * Sets only the ProfileKeeper on MainActivity, the same instance that getProfileKeeper()
     * returns.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    /**
     * Sets the HttpCallService and ProfileKeeper fields through AbstractPresenterMembersInjector
     * and nothing more, whatever the runtime class of the presenter; presenters that also need a
     * keeper of their own have separate methods below that set these two fields and then theirs.
     */
    @Override
    public void injectModuleView(AbstractPresenter presenter) {
      injectBasePresenter(presenter);
    }

    /**
     * Returns the component's single ProfileKeeper; whichever comes first, this call or an
     * injection, creates it, and all later calls receive the same object.
     */
    @Override
    public ProfileKeeper getProfileKeeper() {
      return profileKeeperProvider.get();
    }

    /**
     * Does nothing: the fragment is left with no fields set by this component.
     */
    @Override
    public void injectPaymentView(PaymentFragment paymentFragment) {}

    /**
     * Gives the adapter the ProfileKeeper and nothing else.
     */
    @Override
    public void injectServiceItemView(SimpleServiceAdapter simpleServiceAdapter) {
      injectSimpleServiceAdapter(simpleServiceAdapter);
    }

    /**
     * Besides the two base presenter fields, this presenter receives the RegistrationKeeper it
     * shares with three other presenters.
     */
    @Override
    public void injectActivateAccountStepView(ActivateAccountPresenter activateAccountPresenter) {
      injectActivateAccountPresenter(activateAccountPresenter);
    }

    /**
     * Sets the HttpCallService, the ProfileKeeper and the shared RegistrationKeeper, in that
     * order.
     */
    @Override
    public void injectActivateAccountView(ResendSmsPresenter resendSmsPresenter) {
      injectResendSmsPresenter(resendSmsPresenter);
    }

    /**
     * Sets the base presenter fields plus the presenter's own ProfileKeeper field; both end up
     * holding one instance.
     */
    @Override
    public void injectPaymentResultView(SuccessPaymentPresenter successPaymentPresenter) {
      injectSuccessPaymentPresenter(successPaymentPresenter);
    }

    /**
     * Routes the module.wallet WalletFragment to injectWalletFragment; the
     * refactoring.feature.wallet class with the same simple name goes through
     * injectFeatureWalletView instead.
     */
    @Override
    public void injectWalletView(WalletFragment walletFragment) {
      injectWalletFragment(walletFragment);
    }

    /**
     * No fields are set on ServiceFragment by this call.
     */
    @Override
    public void injectServiceFragment(ServiceFragment fragment) {}

    /**
     * Sets only the ProfileKeeper on the error activity.
     */
    @Override
    public void injectErrorCardPaymentActivity(ErrorCardPaymentByCardActivity activity) {
      injectErrorCardPaymentByCardActivity(activity);
    }

    /**
     * Sets the HttpCallService and ProfileKeeper through InvoicePresenterFactory rather than
     * AbstractPresenterMembersInjector.
     */
    @Override
    public void injectInvoiceView(InvoicePresenter invoicePresenter) {
      injectInvoicePresenter(invoicePresenter);
    }

    /**
     * ServicePresenter receives only the ProfileKeeper, not the HttpCallService that the base
     * presenter injection would set.
     */
    @Override
    public void injectServiceView(ServicePresenter presenter) {
      injectServicePresenter(presenter);
    }

    /**
     * Forwards to the suffixed helper, which sets the ProfileKeeper on the payment service.
     */
    @Override
    public void injectPaymentService(PaymentService paymentService) {
      injectPaymentService2(paymentService);
    }

    /**
     * The bottom sheet holder receives the ProfileKeeper and nothing else.
     */
    @Override
    public void injectStatusView(ClientStatusBottomSheetHolder holderView) {
      injectClientStatusBottomSheetHolder(holderView);
    }

    /**
     * Sets only the ProfileKeeper, through ConfirmPinPresenterMembersInjector.
     */
    @Override
    public void injectPinConfirmView(ConfirmPinPresenter presenter) {
      injectConfirmPinPresenter(presenter);
    }

    /**
     * Empty: CategoryAdapter receives nothing from this component.
     */
    @Override
    public void injectCategoryView(CategoryAdapter adapter) {}

    /**
     * Sets the ProfileKeeper, the same object the confirm and enter PIN presenters receive.
     */
    @Override
    public void injectPinCreateView(CreatePinPresenter createPinPresenter) {
      injectCreatePinPresenter(createPinPresenter);
    }

    /**
     * PinActivity is left untouched by this call.
     */
    @Override
    public void injectPinActivity(PinActivity pinActivity) {}

    /**
     * The enter-PIN presenter receives only the ProfileKeeper.
     */
    @Override
    public void injectPinEnterView(EnterPinPresenter enterPinPresenter) {
      injectEnterPinPresenter(enterPinPresenter);
    }

    /**
     * The enter-PIN fragment, like its presenter, receives only the ProfileKeeper.
     */
    @Override
    public void injectPinEnterFormView(EnterPinFragment pinFragment) {
      injectEnterPinFragment(pinFragment);
    }

    /**
     * The preloader presenter receives only the ProfileKeeper.
     */
    @Override
    public void injectPreloaderView(PreloaderPresenter presenter) {
      injectPreloaderPresenter(presenter);
    }

    /**
     * LoginPresenter receives the ProfileKeeper but not the HttpCallService from this call.
     */
    @Override
    public void injectLoginView(LoginPresenter loginPresenter) {
      injectLoginPresenter(loginPresenter);
    }

    /**
     * Sets the two base presenter fields, then the shared RegistrationKeeper.
     */
    @Override
    public void injectRegistrationView(SignUpPresenter registrationPresenter) {
      injectSignUpPresenter(registrationPresenter);
    }

    /**
     * No fields are injected into CreatePasswordFragment; its presenter is handled by
     * injectCreatePasswordView.
     */
    @Override
    public void injectCreatePasswordScreen(CreatePasswordFragment createPasswordFragment) {}

    /**
     * Base presenter fields plus the shared RegistrationKeeper.
     */
    @Override
    public void injectCreatePasswordView(CreatePasswordPresenter createPasswordPresenter) {
      injectCreatePasswordPresenter(createPasswordPresenter);
    }

    /**
     * Nothing is injected into ActivateAccountFragment; the activation presenter has its own
     * method above.
     */
    @Override
    public void injectActivateAccountFragment(ActivateAccountFragment activateAccountFragment) {}

    /**
     * Sets the ProfileKeeper on the prepaid activity.
     */
    @Override
    public void injectPrepaidActivity(PrepaidActivity prepaidActivity) {
      injectPrepaidActivity2(prepaidActivity);
    }

    /**
     * Sets the ProfileKeeper on the replenish activity.
     */
    @Override
    public void injectReplenishActivity(ReplenishActivity replenishActivity) {
      injectReplenishActivity2(replenishActivity);
    }

    /**
     * Sets the ProfileKeeper on the suggestion activity.
     */
    @Override
    public void injectSuggestIdeaActivity(SuggestIdeaActivity suggestActivity) {
      injectSuggestIdeaActivity2(suggestActivity);
    }

    /**
     * SppHelper receives the ProfileKeeper.
     */
    @Override
    public void injectSppView(SppHelper holderView) {
      injectSppHelper(holderView);
    }

    /**
     * Gives the visa presenter the IdentificationKeeper only; it receives neither the
     * HttpCallService nor the ProfileKeeper.
     */
    @Override
    public void injectVisaView(
        IdentificationDataFromVisaPresenter identificationDataFromVisaPresenter) {
      injectIdentificationDataFromVisaPresenter(identificationDataFromVisaPresenter);
    }

    /**
     * ReceiptHelper receives the ProfileKeeper.
     */
    @Override
    public void injectReceiptView(ReceiptHelper receiptHelper) {
      injectReceiptHelper(receiptHelper);
    }

    /**
     * Sets the base presenter fields, then the IdentificationKeeper.
     */
    @Override
    public void injectVerifyView(IdentificationVerifyUserPresenter identificationVerifyUserPresenter) {
      injectIdentificationVerifyUserPresenter(identificationVerifyUserPresenter);
    }

    /**
     * The gallery presenter receives only the IdentificationKeeper.
     */
    @Override
    public void injectGalleryPickerView(IdPhotoFromGalleryPresenter galleryPresenter) {
      injectIdPhotoFromGalleryPresenter(galleryPresenter);
    }

    /**
     * The only injection that reads the Bus: sets the event bus and then the ProfileKeeper on the
     * history fragment.
     */
    @Override
    public void injectHistoryView(PaymentHistoryFragment paymentHistoryFragment) {
      injectPaymentHistoryFragment2(paymentHistoryFragment);
    }

    /**
     * PaymentHistoryAdapter receives nothing from this call.
     */
    @Override
    public void injectHistoryDetailView(PaymentHistoryAdapter paymentHistoryAdapter) {}

    /**
     * UserCardsActivity is left as it is.
     */
    @Override
    public void injectUserCardsActivity(UserCardsActivity userCardsActivity) {}

    /**
     * Sets only the IdentificationKeeper, through DocumentFragmentMembersInjector.
     */
    @Override
    public void injectDocumentView(IdentificationDocumentFragment identificationIDFragment) {
      injectIdentificationDocumentFragment(identificationIDFragment);
    }

    /**
     * The change-password fragment receives the ProfileKeeper.
     */
    @Override
    public void injectChangePassView(ChangePasswordFragment changePassFragment) {
      injectChangePasswordFragment(changePassFragment);
    }

    /**
     * Base presenter fields plus the IdentificationKeeper.
     */
    @Override
    public void injectEgovView(ConfirmSmsEgovPresenter confirmSMSEgovPresenter) {
      injectConfirmSmsEgovPresenter(confirmSMSEgovPresenter);
    }

    /**
     * Sets the IdentificationKeeper through NativeIdentificationPresenter_Factory; no base
     * presenter fields are set here.
     */
    @Override
    public void injectIdentificationView(NativeIdentificationPresenter identificationPresenter) {
      injectNativeIdentificationPresenter(identificationPresenter);
    }

    /**
     * Base presenter fields first, then the IdentificationKeeper.
     */
    @Override
    public void injectDocumentScanView(
        IdentificationResidentDocumentPresenter residentDocumentPresenter) {
      injectIdentificationResidentDocumentPresenter(residentDocumentPresenter);
    }

    /**
     * Takes a CameraFragment and sets the IdentificationKeeper on it.
     */
    @Override
    public void injectNonNullTarget(CameraFragment cameraFragment) {
      injectCameraFragment(cameraFragment);
    }

    /**
     * Sets the ProfileKeeper, not the IdentificationKeeper, on the success presenter.
     */
    @Override
    public void injectVerifyResultView(IdentificationSuccessPresenter successPresenter) {
      injectIdentificationSuccessPresenter(successPresenter);
    }

    /**
     * The document photo presenter receives only the IdentificationKeeper.
     */
    @Override
    public void injectDocumentCameraScreen(DocumentPhotoPresenter cameraPhotoPresenter) {
      injectDocumentPhotoPresenter(cameraPhotoPresenter);
    }

    /**
     * NoIdentStatusFragment receives the ProfileKeeper.
     */
    @Override
    public void injectStatusDetailView(NoIdentStatusFragment noIdentStatusFragment) {
      injectNoIdentStatusFragment(noIdentStatusFragment);
    }

    /**
     * Sets only the IdentificationKeeper, through AddressFragmentMembersInjector.
     */
    @Override
    public void injectAddressView(IdentificationAddressFragment identificationAddressFragment) {
      injectIdentificationAddressFragment(identificationAddressFragment);
    }

    /**
     * Base presenter fields plus the IdentificationKeeper, the same pattern as the SMS
     * confirmation presenter.
     */
    @Override
    public void injectEgovFormView(PhoneNumberEgovPresenter phoneNumberEgovPresenter) {
      injectPhoneNumberEgovPresenter(phoneNumberEgovPresenter);
    }

    /**
     * Empty: ChangeEmailFragment gets nothing injected here.
     */
    @Override
    public void injectChangePassOrEmailView(ChangeEmailFragment fragment) {}

    /**
     * ProfileFragment receives the ProfileKeeper.
     */
    @Override
    public void injectProfileView(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    /**
     * The transfer info fragment and its presenter each get the ProfileKeeper, one shared object.
     */
    @Override
    public void injectTransferInfoDetailView(TransferInfoFragment transferInfoFragment) {
      injectTransferInfoFragment(transferInfoFragment);
    }

    /**
     * Sets the ProfileKeeper on the transfer info presenter.
     */
    @Override
    public void injectTransferInfoView(TransferInfoPresenter transferInfoPresenter) {
      injectTransferInfoPresenter(transferInfoPresenter);
    }

    /**
     * Takes the abstract type, so any concrete payment detail activity passed here gets the
     * ProfileKeeper field handled by AbstractPaymentDetailActivityMembersInjector.
     */
    @Override
    public void injectPaymentDetailActivity(AbstractPaymentDetailActivity paymentDetailActivity) {
      injectAbstractPaymentDetailActivity(paymentDetailActivity);
    }

    /**
     * SearchActivity receives the ProfileKeeper.
     */
    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    /**
     * CategoryFragment receives the ProfileKeeper, whereas CategoryAdapter receives nothing.
     */
    @Override
    public void injectCategoryListView(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }

    /**
     * Sets the ProfileKeeper through PersonalNewsServiceFactory.
     */
    @Override
    public void injectPersonalNewsService(PersonalNewsService personalNewsService) {
      injectPersonalNewsService2(personalNewsService);
    }

    /**
     * SubCategoryAdapter receives the ProfileKeeper.
     */
    @Override
    public void injectSubCategoryView(SubCategoryAdapter adapter) {
      injectSubCategoryAdapter(adapter);
    }

    /**
     * WalletPresenter receives only the ProfileKeeper.
     */
    @Override
    public void injectWalletSummaryView(WalletPresenter walletPresenter) {
      injectWalletPresenter(walletPresenter);
    }

    /**
     * WalletPromoInteractor gets both the HttpCallService and the ProfileKeeper from its own
     * injector class rather than the base presenter injector.
     */
    @Override
    public void injectWalletCardView(WalletPromoInteractor walletPromoInteractor) {
      injectWalletPromoInteractor(walletPromoInteractor);
    }

    /**
     * SubCategoryActivity receives the ProfileKeeper.
     */
    @Override
    public void injectSubCategoryActivity(SubCategoryActivity subCategoryActivity) {
      injectSubCategoryActivity2(subCategoryActivity);
    }

    /**
     * BigScoreActivity receives nothing from this call.
     */
    @Override
    public void injectBigScoreActivity(BigScoreActivity activity) {}

    /**
     * SubCategoryFragment receives the ProfileKeeper.
     */
    @Override
    public void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment) {
      injectSubCategoryFragment2(subCategoryFragment);
    }

    /**
     * SubServiceFragment receives the ProfileKeeper.
     */
    @Override
    public void injectSubServiceView(SubServiceFragment subServiceFragment) {
      injectSubServiceFragment2(subServiceFragment);
    }

    /**
     * SubServiceActivity receives nothing; only its fragment is injected, through
     * injectSubServiceView.
     */
    @Override
    public void injectSubServiceActivity(SubServiceActivity subServiceActivity) {}

    /**
     * The payment type adapter receives the ProfileKeeper.
     */
    @Override
    public void injectPaymentTypeSelectorView(PaymentTypeAdapter paymentTypeSelectorView) {
      injectPaymentTypeAdapter(paymentTypeSelectorView);
    }

    /**
     * PaymentActivity receives the ProfileKeeper.
     */
    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    /**
     * PaymentTypeService receives the ProfileKeeper.
     */
    @Override
    public void injectPaymentTypeView(PaymentTypeService paymentTypeView) {
      injectPaymentTypeService(paymentTypeView);
    }

    /**
     * The replenish bottom sheet receives the ProfileKeeper.
     */
    @Override
    public void injectReplenishView(BottomSheetReplenish replenishView) {
      injectBottomSheetReplenish(replenishView);
    }

    /**
     * IdentStatusFragment receives the ProfileKeeper.
     */
    @Override
    public void injectStatusPanelView(IdentStatusFragment statusPanelView) {
      injectIdentStatusFragment(statusPanelView);
    }

    /**
     * FavoritesFragment receives the ProfileKeeper.
     */
    @Override
    public void injectFavoriteView(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    /**
     * MobileActivity receives the ProfileKeeper.
     */
    @Override
    public void injectMobileActivity(MobileActivity mobileActivity) {
      injectMobileActivity2(mobileActivity);
    }

    /**
     * Sets only the HttpCallService; this handler receives no ProfileKeeper.
     */
    @Override
    public void injectOperationPaymentInfoHandler(
        OperationPaymentInfoHandler operationPaymentIntoHandler) {
      injectOperationPaymentInfoHandler2(operationPaymentIntoHandler);
    }

    /**
     * Base presenter fields plus the IdentificationKeeper.
     */
    @Override
    public void injectOnboardingView(IdentificationOnboardingPresenter identificationOnboardingPresenter) {
      injectIdentificationOnboardingPresenter(identificationOnboardingPresenter);
    }

    /**
     * CompleteSignUpActivity receives the ProfileKeeper through CompleteSignUpMembersInjector.
     */
    @Override
    public void injectCompleteSignUpActivity(CompleteSignUpActivity completeSignUpActivity) {
      injectCompleteSignUpActivity2(completeSignUpActivity);
    }

    /**
     * ScanQrActivity receives the ProfileKeeper.
     */
    @Override
    public void injectScanQrActivity(ScanQrActivity scanQrActivity) {
      injectScanQrActivity2(scanQrActivity);
    }

    /**
     * SafetyActivity receives nothing from this call.
     */
    @Override
    public void injectSafetyActivity(SafetyActivity safetyActivity) {}

    /**
     * ServiceActivity receives nothing; ServicePresenter is injected separately by
     * injectServiceView.
     */
    @Override
    public void injectServiceActivity(ServiceActivity serviceActivity) {}

    /**
     * Base presenter fields plus the presenter's own ProfileKeeper field, all from the same
     * providers.
     */
    @Override
    public void injectArchiveView(ArchiveProfilePresenter archiveProfilePresenter) {
      injectArchiveProfilePresenter(archiveProfilePresenter);
    }

    /**
     * The passport gallery presenter receives only the IdentificationKeeper.
     */
    @Override
    public void injectGalleryView(
        PassportPhotoFromGalleryPresenter verifyGalleryNavigationScreen) {
      injectPassportPhotoFromGalleryPresenter(verifyGalleryNavigationScreen);
    }

    /**
     * The IdentificationKeeper reaches this presenter through
     * TakePhotoAndVideoPresenterFactory.injectKeeper.
     */
    @Override
    public void injectFaceRecognitionFormView(TakePhotoAndVideoPresenter presenter) {
      injectTakePhotoAndVideoPresenter(presenter);
    }

    /**
     * UpdateAvailableActivity receives the ProfileKeeper.
     */
    @Override
    public void injectUpdateAvailableActivity(UpdateAvailableActivity activity) {
      injectUpdateAvailableActivity2(activity);
    }

    /**
     * TransferActivity receives the ProfileKeeper.
     */
    @Override
    public void injectTransferActivity(TransferActivity transferActivity) {
      injectTransferActivity2(transferActivity);
    }

    /**
     * Sets only the HttpCallService on the card repository.
     */
    @Override
    public void injectFenvarioCardView(FenvarioCardRepo repo) {
      injectFenvarioCardRepo(repo);
    }

    /**
     * Base presenter fields plus CoinPresenter's own ProfileKeeper field.
     */
    @Override
    public void injectCoinPresenter(CoinPresenter coinPresenter) {
      injectCoinPresenter2(coinPresenter);
    }

    /**
     * Sets only the IdentificationKeeper on the document presenter.
     */
    @Override
    public void injectDocumentCaptureView(IdentificationDocumentPresenter documentFormView) {
      injectIdentificationDocumentPresenter(documentFormView);
    }

    /**
     * CountryListPresenter receives the IdentificationKeeper through
     * CountriesPresenter_MembersInjector.
     */
    @Override
    public void injectDocumentScreen(CountryListPresenter presenter) {
      injectCountryListPresenter(presenter);
    }

    /**
     * StoriesActivity receives the ProfileKeeper.
     */
    @Override
    public void injectStoriesActivity(StoriesActivity storiesActivity) {
      injectStoriesActivity2(storiesActivity);
    }

    /**
     * WithdrawalActivity receives the ProfileKeeper.
     */
    @Override
    public void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity) {
      injectWithdrawalActivity2(withdrawalActivity);
    }

    /**
     * PreloaderActivity receives the ProfileKeeper, the same instance as the preloader presenter.
     */
    @Override
    public void injectPreloaderActivity(PreloaderActivity preloader) {
      injectPreloaderActivity2(preloader);
    }

    /**
     * AtmWithdrawalActivity receives the ProfileKeeper.
     */
    @Override
    public void injectAtmWithdrawalActivity(AtmWithdrawalActivity atmWithdrawalActivity) {
      injectAtmWithdrawalActivity2(atmWithdrawalActivity);
    }

    /**
     * ServiceFormBuilder receives the ProfileKeeper through ProfileKeeperInjector.
     */
    @Override
    public void injectFieldsFactoryView(ServiceFormBuilder baseBuilderView) {
      injectBaseBuilder(baseBuilderView);
    }

    /**
     * The camera activity receives the IdentificationKeeper, the same object its CameraFragment
     * receives.
     */
    @Override
    public void injectCameraActivity(IdentificationCameraPhotoAndVideoActivity activity) {
      injectIdentificationCameraPhotoAndVideoActivity(activity);
    }

    /**
     * TakePhotoAndVideoFragment receives nothing; its presenter is injected through
     * injectFaceRecognitionFormView.
     */
    @Override
    public void injectFaceRecognitionScreen(TakePhotoAndVideoFragment takePhotoAndVideoFragment) {}

    /**
     * ReceiptActivity receives the ProfileKeeper.
     */
    @Override
    public void injectReceiptActivity(ReceiptActivity receiptActivity) {
      injectReceiptActivity2(receiptActivity);
    }

    /**
     * OkHttpRequestFactory receives nothing from this call.
     */
    @Override
    public void injectCallbackView(OkHttpRequestFactory okHttpRequest) {}

    /**
     * SuccessPaymentActivity receives nothing; SuccessPaymentPresenter is injected through
     * injectPaymentResultView.
     */
    @Override
    public void injectSuccessPaymentActivity(SuccessPaymentActivity activity) {}

    /**
     * StoryOverlayFragment receives the ProfileKeeper.
     */
    @Override
    public void injectStoriesView(StoryOverlayFragment storieOverlayFragment) {
      injectStoryOverlayFragment(storieOverlayFragment);
    }

    /**
     * DeepLinkActivity receives the ProfileKeeper.
     */
    @Override
    public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity2(deepLinkActivity);
    }

    /**
     * Takes the fully qualified refactoring.feature.wallet WalletFragment. The private helper it calls carries
     * the suffix 2 so it does not collide with injectWalletFragment.
     */
    @Override
    public void injectFeatureWalletView(
        com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletFragment walletView) {
      injectWalletFragment2(walletView);
    }

    /**
     * Sets the ProfileKeeper through WorldTransferActivityMembersInjector.
     */
    @Override
    public void injectWorldTransferCalculatorActivity(
        WorldTransferCalculatorActivity worldTransferCalculatorActivity) {
      injectWorldTransferCalculatorActivity2(worldTransferCalculatorActivity);
    }

    /**
     * Each private helper below reads values from the providers, passes them to static
     * members-injector methods and returns the same instance; CanIgnoreReturnValue marks that
     * callers may drop that return value, as every public method above does.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ApplicationController injectApplicationController(
        ApplicationController instance) {
      ApplicationController_MembersInjector.injectProfileKeeper(instance,
          profileKeeperProvider.get());
      return instance;
    }

    /**
     * The 2 suffix on this and several later helpers avoids a clash with a public AppComponent
     * method of the same name and parameter type, here injectMainActivity(MainActivity).
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * HttpCallService is set before ProfileKeeper; both come from DoubleCheck providers, so
     * repeated injections assign the same two objects every time.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private AbstractPresenter injectBasePresenter(AbstractPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SimpleServiceAdapter injectSimpleServiceAdapter(SimpleServiceAdapter instance) {
      SimpleServiceAdapterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Base fields first through AbstractPresenterMembersInjector, then the RegistrationKeeper
     * through ActivateAccountPresenterFactory; all three values are single instances of this
     * component.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ActivateAccountPresenter injectActivateAccountPresenter(
        ActivateAccountPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      ActivateAccountPresenterFactory.injectRegistrationKeeper(instance, registrationKeeperProvider.get());
      return instance;
    }

    /**
     * Same three-step order as the activation presenter, ending with the RegistrationKeeper
     * through ResendSmsPresenterMembersInjector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ResendSmsPresenter injectResendSmsPresenter(ResendSmsPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      ResendSmsPresenterMembersInjector.injectRegistrationKeeper(instance, registrationKeeperProvider.get());
      return instance;
    }

    /**
     * The ProfileKeeper is set twice, once through the base presenter injector and once through
     * SuccessPaymentPresenterMembersInjector; DoubleCheck returns one object, so both fields refer
     * to the same ProfileKeeper.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SuccessPaymentPresenter injectSuccessPaymentPresenter(
        SuccessPaymentPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      SuccessPaymentPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Helper for the module.wallet WalletFragment only; the other WalletFragment type is handled
     * by injectWalletFragment2.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      WalletFragmentMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ErrorCardPaymentByCardActivity injectErrorCardPaymentByCardActivity(
        ErrorCardPaymentByCardActivity instance) {
      ErrorCardPaymentByCardActivity_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Both values go through InvoicePresenterFactory's static inject methods rather than the base
     * presenter injector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private InvoicePresenter injectInvoicePresenter(InvoicePresenter instance) {
      InvoicePresenterFactory.injectHttpService(instance, okHttpClientProvider.get());
      InvoicePresenterFactory.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ServicePresenter injectServicePresenter(ServicePresenter instance) {
      ServicePresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Suffixed because the public injectPaymentService(PaymentService) has the same name and
     * parameter type.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PaymentService injectPaymentService2(PaymentService instance) {
      PaymentService_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ClientStatusBottomSheetHolder injectClientStatusBottomSheetHolder(
        ClientStatusBottomSheetHolder instance) {
      ClientStatusBottomSheetHolderMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ConfirmPinPresenter injectConfirmPinPresenter(ConfirmPinPresenter instance) {
      ConfirmPinPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CreatePinPresenter injectCreatePinPresenter(CreatePinPresenter instance) {
      CreatePinPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EnterPinPresenter injectEnterPinPresenter(EnterPinPresenter instance) {
      EnterPinPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EnterPinFragment injectEnterPinFragment(EnterPinFragment instance) {
      EnterPinFragmentMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PreloaderPresenter injectPreloaderPresenter(PreloaderPresenter instance) {
      PreloaderPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      LoginPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Sets the same RegistrationKeeper object that the activation, resend-SMS and create-password
     * presenters receive, so any state held in it is shared among all four.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      SignUpPresenterMembersInjector.injectRegistrationKeeper(instance, registrationKeeperProvider.get());
      return instance;
    }

    /**
     * Base fields first, then the shared RegistrationKeeper through
     * CreatePasswordPresenterMembersInjector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CreatePasswordPresenter injectCreatePasswordPresenter(CreatePasswordPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      CreatePasswordPresenterMembersInjector.injectRegistrationKeeper(instance, registrationKeeperProvider.get());
      return instance;
    }

    /**
     * Suffixed because the public injectPrepaidActivity takes the same parameter type.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PrepaidActivity injectPrepaidActivity2(PrepaidActivity instance) {
      PrepaidActivityMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ReplenishActivity injectReplenishActivity2(ReplenishActivity instance) {
      ReplenishActivityMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SuggestIdeaActivity injectSuggestIdeaActivity2(SuggestIdeaActivity instance) {
      SuggestIdeaActivityMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SppHelper injectSppHelper(SppHelper instance) {
      SppHelperMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdentificationDataFromVisaPresenter injectIdentificationDataFromVisaPresenter(
        IdentificationDataFromVisaPresenter instance) {
      IdentificationDataFromVisaPresenter_MembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ReceiptHelper injectReceiptHelper(ReceiptHelper instance) {
      ReceiptHelperMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Base presenter fields, then the IdentificationKeeper that the other identification targets
     * also receive.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdentificationVerifyUserPresenter injectIdentificationVerifyUserPresenter(
        IdentificationVerifyUserPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      IdentificationVerifyUserPresenterMembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdPhotoFromGalleryPresenter injectIdPhotoFromGalleryPresenter(
        IdPhotoFromGalleryPresenter instance) {
      IdPhotoFromGalleryPresenterMembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    /**
     * Bus first, then ProfileKeeper; the first call of this helper creates the Bus through
     * BusModule's factory.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PaymentHistoryFragment injectPaymentHistoryFragment2(PaymentHistoryFragment instance) {
      PaymentHistoryFragmentInjector.injectEventBus(instance, eventBusProvider.get());
      PaymentHistoryFragmentInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdentificationDocumentFragment injectIdentificationDocumentFragment(
        IdentificationDocumentFragment instance) {
      DocumentFragmentMembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragmentMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Base presenter fields, then the shared IdentificationKeeper through
     * ConfirmSmsEgovPresenterMembersInjector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ConfirmSmsEgovPresenter injectConfirmSmsEgovPresenter(
        ConfirmSmsEgovPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      ConfirmSmsEgovPresenterMembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    /**
     * Only the IdentificationKeeper is set here, through NativeIdentificationPresenter_Factory.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private NativeIdentificationPresenter injectNativeIdentificationPresenter(
        NativeIdentificationPresenter instance) {
      NativeIdentificationPresenter_Factory.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    /**
     * Base presenter fields, then the IdentificationKeeper through this presenter's own injector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdentificationResidentDocumentPresenter injectIdentificationResidentDocumentPresenter(
        IdentificationResidentDocumentPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      IdentificationResidentDocumentPresenter_MembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CameraFragment injectCameraFragment(CameraFragment instance) {
      IdentificationCameraFragmentInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdentificationSuccessPresenter injectIdentificationSuccessPresenter(
        IdentificationSuccessPresenter instance) {
      IdentificationSuccessPresenter_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private DocumentPhotoPresenter injectDocumentPhotoPresenter(
        DocumentPhotoPresenter instance) {
      IdentificationDocumentPhotoPresenterMembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private NoIdentStatusFragment injectNoIdentStatusFragment(NoIdentStatusFragment instance) {
      NoIdentStatusFragmentMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdentificationAddressFragment injectIdentificationAddressFragment(
        IdentificationAddressFragment instance) {
      AddressFragmentMembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    /**
     * Base presenter fields, then the IdentificationKeeper through
     * PhoneNumberEgovPresenterMembersInjector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PhoneNumberEgovPresenter injectPhoneNumberEgovPresenter(
        PhoneNumberEgovPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      PhoneNumberEgovPresenterMembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragmentMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TransferInfoFragment injectTransferInfoFragment(
        TransferInfoFragment instance) {
      TransferInfoFragmentMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TransferInfoPresenter injectTransferInfoPresenter(
        TransferInfoPresenter instance) {
      TransferInfoPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private AbstractPaymentDetailActivity injectAbstractPaymentDetailActivity(
        AbstractPaymentDetailActivity instance) {
      AbstractPaymentDetailActivityMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      SearchActivity_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      CategoryFragmentMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Suffixed because the public injectPersonalNewsService takes the same PersonalNewsService
     * parameter.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PersonalNewsService injectPersonalNewsService2(PersonalNewsService instance) {
      PersonalNewsServiceFactory.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SubCategoryAdapter injectSubCategoryAdapter(SubCategoryAdapter instance) {
      SubCategoryAdapterInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private WalletPresenter injectWalletPresenter(WalletPresenter instance) {
      WalletPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Both the HttpCallService and ProfileKeeper go through WalletPromoInteractorMembersInjector,
     * not the base presenter injector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private WalletPromoInteractor injectWalletPromoInteractor(WalletPromoInteractor instance) {
      WalletPromoInteractorMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      WalletPromoInteractorMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SubCategoryActivity injectSubCategoryActivity2(SubCategoryActivity instance) {
      SubCategoryActivityInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Suffixed because the public injectSubCategoryFragment takes the same SubCategoryFragment
     * parameter.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SubCategoryFragment injectSubCategoryFragment2(SubCategoryFragment instance) {
      SubCategoryFragmentInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SubServiceFragment injectSubServiceFragment2(SubServiceFragment instance) {
      SubServiceFragmentInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PaymentTypeAdapter injectPaymentTypeAdapter(PaymentTypeAdapter instance) {
      PaymentTypeAdapterInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      PaymentActivity_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PaymentTypeService injectPaymentTypeService(PaymentTypeService instance) {
      PaymentTypeServiceInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private BottomSheetReplenish injectBottomSheetReplenish(BottomSheetReplenish instance) {
      BottomSheetReplenishMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdentStatusFragment injectIdentStatusFragment(IdentStatusFragment instance) {
      IdentStatusFragmentMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragmentMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private MobileActivity injectMobileActivity2(MobileActivity instance) {
      MobileActivity_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * The only value set is the HttpCallService, through
     * OperationPaymentInfoHandler_MembersInjector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private OperationPaymentInfoHandler injectOperationPaymentInfoHandler2(
        OperationPaymentInfoHandler instance) {
      OperationPaymentInfoHandler_MembersInjector.injectHttpService(instance, okHttpClientProvider.get());
      return instance;
    }

    /**
     * Base presenter fields, then the IdentificationKeeper through the onboarding presenter's
     * injector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdentificationOnboardingPresenter injectIdentificationOnboardingPresenter(
        IdentificationOnboardingPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      IdentificationOnboardingPresenterMembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CompleteSignUpActivity injectCompleteSignUpActivity2(CompleteSignUpActivity instance) {
      CompleteSignUpMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ScanQrActivity injectScanQrActivity2(ScanQrActivity instance) {
      ScanQrActivity_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * As with the success payment presenter, the ProfileKeeper is set through both the base
     * injector and ArchiveProfilePresenterFactory; both fields receive the one DoubleCheck
     * instance.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ArchiveProfilePresenter injectArchiveProfilePresenter(
        ArchiveProfilePresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      ArchiveProfilePresenterFactory.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PassportPhotoFromGalleryPresenter injectPassportPhotoFromGalleryPresenter(
        PassportPhotoFromGalleryPresenter instance) {
      PassportPhotoFromGalleryPresenterMembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    /**
     * The injector method is named injectKeeper; what it receives is the IdentificationKeeper.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TakePhotoAndVideoPresenter injectTakePhotoAndVideoPresenter(
        TakePhotoAndVideoPresenter instance) {
      TakePhotoAndVideoPresenterFactory.injectKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private UpdateAvailableActivity injectUpdateAvailableActivity2(
        UpdateAvailableActivity instance) {
      UpdateAvailableActivityMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TransferActivity injectTransferActivity2(TransferActivity instance) {
      TransferActivityMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Sets only the HttpCallService, through FenvarioCardRepoFactory.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private FenvarioCardRepo injectFenvarioCardRepo(FenvarioCardRepo instance) {
      FenvarioCardRepoFactory.injectHttpService(instance, okHttpClientProvider.get());
      return instance;
    }

    /**
     * ProfileKeeper set twice, by the base injector and CoinPresenter_MembersInjector, to the same
     * object.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CoinPresenter injectCoinPresenter2(CoinPresenter instance) {
      AbstractPresenterMembersInjector.injectHttpCallService(instance, okHttpClientProvider.get());
      AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      CoinPresenter_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdentificationDocumentPresenter injectIdentificationDocumentPresenter(
        IdentificationDocumentPresenter instance) {
      IdentificationDocumentPresenterMembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CountryListPresenter injectCountryListPresenter(CountryListPresenter instance) {
      CountriesPresenter_MembersInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private StoriesActivity injectStoriesActivity2(StoriesActivity instance) {
      StoriesActivity_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private WithdrawalActivity injectWithdrawalActivity2(WithdrawalActivity instance) {
      WithdrawalActivityMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PreloaderActivity injectPreloaderActivity2(PreloaderActivity instance) {
      PreloaderActivityMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private AtmWithdrawalActivity injectAtmWithdrawalActivity2(AtmWithdrawalActivity instance) {
      AtmWithdrawalActivityMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Receives the ProfileKeeper through ProfileKeeperInjector rather than an injector named after
     * ServiceFormBuilder.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ServiceFormBuilder injectBaseBuilder(ServiceFormBuilder instance) {
      ProfileKeeperInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Sets only the IdentificationKeeper, through IdentificationCameraActivityInjector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IdentificationCameraPhotoAndVideoActivity injectIdentificationCameraPhotoAndVideoActivity(
        IdentificationCameraPhotoAndVideoActivity instance) {
      IdentificationCameraActivityInjector.injectIdentificationKeeper(instance, identificationKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ReceiptActivity injectReceiptActivity2(ReceiptActivity instance) {
      ReceiptActivity_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private StoryOverlayFragment injectStoryOverlayFragment(StoryOverlayFragment instance) {
      StoryOverlayFragment_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private DeepLinkActivity injectDeepLinkActivity2(DeepLinkActivity instance) {
      DeepLinkActivity_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * Takes the refactoring.feature.wallet WalletFragment and sets its ProfileKeeper through
     * WalletFragment_MembersInjector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletFragment injectWalletFragment2(
        com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletFragment instance) {
      WalletFragment_MembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }

    /**
     * The activity's ProfileKeeper is set through WorldTransferActivityMembersInjector.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private WorldTransferCalculatorActivity injectWorldTransferCalculatorActivity2(
        WorldTransferCalculatorActivity instance) {
      WorldTransferActivityMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
      return instance;
    }
  }
}
