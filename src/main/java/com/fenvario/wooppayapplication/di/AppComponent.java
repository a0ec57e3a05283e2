/*
 * Declares the application's Dagger object graph. Dagger generates an implementation of this
 * interface at build time that supplies the singleton objects from the listed modules. Callers
 * reach the graph in two ways: through getProfileKeeper, or by handing an object they already
 * created to an injectX method. That method fills the object's @Inject fields and methods but
 * never constructs it. The default inject overloads are plain Java that Dagger ignores; they only
 * pick the matching injectX method from the argument's static type. Injection must happen before
 * any injected field is read, because those fields stay null until then.
 */
package com.fenvario.wooppayapplication.di;

import com.fenvario.wooppayapplication.ApplicationController;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.common.fields_factory.ServiceFormBuilder;
import com.fenvario.wooppayapplication.di.module.BusModule;
import com.fenvario.wooppayapplication.di.module.IdentificationKeeperModule;
import com.fenvario.wooppayapplication.di.module.ProfileBridgeModule;
import com.fenvario.wooppayapplication.di.module.ProfileKeeperModule;
import com.fenvario.wooppayapplication.di.module.RegistrationKeeperModule;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.history.OperationPaymentInfoHandler;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.card.UserCardsActivity;
import com.fenvario.wooppayapplication.module.category.CategoryAdapter;
import com.fenvario.wooppayapplication.module.category.CategoryFragment;
import com.fenvario.wooppayapplication.module.coin.CoinPresenter;
import com.fenvario.wooppayapplication.module.deeplink.DeepLinkActivity;
import com.fenvario.wooppayapplication.module.favorite.FavoritesFragment;
import com.fenvario.wooppayapplication.module.history.PaymentHistoryAdapter;
import com.fenvario.wooppayapplication.module.history.PaymentHistoryFragment;
import com.fenvario.wooppayapplication.module.identification.NativeIdentificationPresenter;
import com.fenvario.wooppayapplication.module.identification.address.IdentificationAddressFragment;
import com.fenvario.wooppayapplication.module.identification.document.CountryListPresenter;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationDocumentFragment;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationDocumentPresenter;
import com.fenvario.wooppayapplication.module.identification.document.IdentificationResidentDocumentPresenter;
import com.fenvario.wooppayapplication.module.identification.egov.ConfirmSmsEgovPresenter;
import com.fenvario.wooppayapplication.module.identification.egov.PhoneNumberEgovPresenter;
import com.fenvario.wooppayapplication.module.identification.face_recognition.TakePhotoAndVideoFragment;
import com.fenvario.wooppayapplication.module.identification.face_recognition.TakePhotoAndVideoPresenter;
import com.fenvario.wooppayapplication.module.identification.media.camera.IdentificationCameraPhotoAndVideoActivity;
import com.fenvario.wooppayapplication.module.identification.media.camera.CameraFragment;
import com.fenvario.wooppayapplication.module.identification.media.camera.document.DocumentPhotoPresenter;
import com.fenvario.wooppayapplication.module.identification.media.gallery.PassportPhotoFromGalleryPresenter;
import com.fenvario.wooppayapplication.module.identification.media.gallery.IdPhotoFromGalleryPresenter;
import com.fenvario.wooppayapplication.module.identification.onboarding.IdentificationOnboardingPresenter;
import com.fenvario.wooppayapplication.module.identification.verify.IdentificationVerifyUserPresenter;
import com.fenvario.wooppayapplication.module.identification.verify.result.IdentificationSuccessPresenter;
import com.fenvario.wooppayapplication.module.identification.visa.IdentificationDataFromVisaPresenter;
import com.fenvario.wooppayapplication.module.invoice.InvoicePresenter;
import com.fenvario.wooppayapplication.module.login.LoginPresenter;
import com.fenvario.wooppayapplication.module.mobile.MobileActivity;
import com.fenvario.wooppayapplication.module.payment.PaymentFragment;
import com.fenvario.wooppayapplication.module.payment.detail.AbstractPaymentDetailActivity;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentService;
import com.fenvario.wooppayapplication.module.payment.processing.card.ErrorCardPaymentByCardActivity;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentPresenter;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeAdapter;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.pin.PinActivity;
import com.fenvario.wooppayapplication.module.pin.confirm.ConfirmPinPresenter;
import com.fenvario.wooppayapplication.module.pin.create.CreatePinPresenter;
import com.fenvario.wooppayapplication.module.pin.enter.EnterPinFragment;
import com.fenvario.wooppayapplication.module.pin.enter.EnterPinPresenter;
import com.fenvario.wooppayapplication.module.preloader.PreloaderActivity;
import com.fenvario.wooppayapplication.module.preloader.PreloaderPresenter;
import com.fenvario.wooppayapplication.module.prepaid.PrepaidActivity;
import com.fenvario.wooppayapplication.module.profile.ProfileFragment;
import com.fenvario.wooppayapplication.module.profile.SafetyActivity;
import com.fenvario.wooppayapplication.module.profile.archive.ArchiveProfilePresenter;
import com.fenvario.wooppayapplication.module.profile.change_pass_or_email.ChangeEmailFragment;
import com.fenvario.wooppayapplication.module.profile.change_pass_or_email.ChangePasswordFragment;
import com.fenvario.wooppayapplication.module.qr.ScanQrActivity;
import com.fenvario.wooppayapplication.module.receipt.ReceiptActivity;
import com.fenvario.wooppayapplication.module.receipt.ReceiptHelper;
import com.fenvario.wooppayapplication.module.registration.SignUpPresenter;
import com.fenvario.wooppayapplication.module.registration.complete.CompleteSignUpActivity;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.ActivateAccountFragment;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.ActivateAccountPresenter;
import com.fenvario.wooppayapplication.module.registration.complete.activate_account.ResendSmsPresenter;
import com.fenvario.wooppayapplication.module.registration.complete.create_password.CreatePasswordFragment;
import com.fenvario.wooppayapplication.module.registration.complete.create_password.CreatePasswordPresenter;
import com.fenvario.wooppayapplication.module.replenish.BottomSheetReplenish;
import com.fenvario.wooppayapplication.module.replenish.ReplenishActivity;
import com.fenvario.wooppayapplication.module.search.SearchActivity;
import com.fenvario.wooppayapplication.module.service.ServiceActivity;
import com.fenvario.wooppayapplication.module.service.ServiceFragment;
import com.fenvario.wooppayapplication.module.service.ServicePresenter;
import com.fenvario.wooppayapplication.module.service.SimpleServiceAdapter;
import com.fenvario.wooppayapplication.module.spp.SppHelper;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.module.status.IdentStatusFragment;
import com.fenvario.wooppayapplication.module.status.NoIdentStatusFragment;
import com.fenvario.wooppayapplication.module.stories.StoriesActivity;
import com.fenvario.wooppayapplication.module.stories.StoryOverlayFragment;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivity;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryAdapter;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryFragment;
import com.fenvario.wooppayapplication.module.sub_service.SubServiceActivity;
import com.fenvario.wooppayapplication.module.sub_service.SubServiceFragment;
import com.fenvario.wooppayapplication.module.suggest.SuggestIdeaActivity;
import com.fenvario.wooppayapplication.module.transfer.TransferActivity;
import com.fenvario.wooppayapplication.module.transfer.info.TransferInfoFragment;
import com.fenvario.wooppayapplication.module.transfer.info.TransferInfoPresenter;
import com.fenvario.wooppayapplication.module.update_available.UpdateAvailableActivity;
import com.fenvario.wooppayapplication.module.wallet.WalletFragment;
import com.fenvario.wooppayapplication.module.wallet.WalletPresenter;
import com.fenvario.wooppayapplication.module.wallet.WalletPromoInteractor;
import com.fenvario.wooppayapplication.module.wallet.personal_news.PersonalNewsService;
import com.fenvario.wooppayapplication.module.withdrawal.atm.AtmWithdrawalActivity;
import com.fenvario.wooppayapplication.module.withdrawal.card.WithdrawalActivity;
import com.fenvario.wooppayapplication.module.fenvario_card.FenvarioCardRepo;
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreActivity;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.WorldTransferCalculatorActivity;

import dagger.Component;
import javax.inject.Singleton;
import app.network.OkHttpRequestFactory;

@Component(modules = {
        ProfileKeeperModule.class,
        ProfileBridgeModule.class,
        BusModule.class,
        RegistrationKeeperModule.class,
        IdentificationKeeperModule.class
})
@Singleton
public interface AppComponent {

    // The component and ProfileKeeperModule's binding share the Singleton scope, so this returns
    // the same ProfileKeeper on every call for one component instance. It is the same object that
    // injected ProfileKeeper fields receive and that HttpCallService is built with. A second
    // component instance would hold a separate ProfileKeeper.
    ProfileKeeper getProfileKeeper();

    // Members injection: generated code assigns the @Inject fields and calls the @Inject methods
    // declared on the parameter's class and its superclasses, on the exact object passed in.
    void injectSuggestIdeaActivity(SuggestIdeaActivity suggestIdeaActivity);

    // The target is a network request factory rather than a screen. Dagger only fills fields of an
    // object the caller already built, so that object must pass through here before it reads them.
    void injectCallbackView(OkHttpRequestFactory requestFactory);

    // A bottom-sheet holder rather than an activity or fragment. Whoever creates it has to call
    // this, or the inject overload below, before it touches injected members.
    void injectStatusView(ClientStatusBottomSheetHolder clientStatusBottomSheetHolder);

    // Injection applies to the one ServiceFormBuilder instance passed in. Any other instance of
    // the class keeps null injected fields until it is passed here too.
    void injectFieldsFactoryView(ServiceFormBuilder serviceFormBuilder);

    void injectStoriesActivity(StoriesActivity storiesActivity);

    // Despite the method name, the parameter is the passport gallery presenter. The parameter type
    // alone decides which members get injected.
    void injectGalleryView(PassportPhotoFromGalleryPresenter passportPhotoFromGalleryPresenter);

    // Named for the activation view, but it injects the SMS resend presenter.
    // ActivateAccountPresenter and ActivateAccountFragment each have their own methods further
    // down.
    void injectActivateAccountView(ResendSmsPresenter presenter);

    void injectScanQrActivity(ScanQrActivity scanQrActivity);

    // PinActivity has no inject overload below, so it has to call this method by name.
    void injectPinActivity(PinActivity pinActivity);

    // The enter-pin presenter and the enter-pin fragment are injected separately. Injecting one
    // does not reach the other unless Dagger itself creates it.
    void injectPinEnterView(EnterPinPresenter presenter);

    void injectPinEnterFormView(EnterPinFragment screen);

    // No inject overload exists for ConfirmPinPresenter, so callers use this name directly. The
    // same holds for CreatePinPresenter.
    void injectPinConfirmView(ConfirmPinPresenter presenter);

    void injectCreatePasswordScreen(CreatePasswordFragment screen);

    void injectPinCreateView(CreatePinPresenter presenter);

    // Also reachable through inject(ConfirmSmsEgovPresenter), which forwards here.
    void injectEgovView(ConfirmSmsEgovPresenter presenter);

    // A card repository rather than a view; it is injected through the same graph, so it sees the
    // same singleton instances as the screens.
    void injectFenvarioCardView(FenvarioCardRepo fenvarioCardRepo);

    void injectEgovFormView(PhoneNumberEgovPresenter presenter);

    // Takes the wallet presenter, while WalletFragment uses injectWalletView. Each object must be
    // injected on its own.
    void injectWalletSummaryView(WalletPresenter presenter);

    void injectProfileView(ProfileFragment profileFragment);

    // MainActivity has no inject overload, so it must call this method by name.
    void injectMainActivity(MainActivity mainActivity);

    void injectVerifyResultView(IdentificationSuccessPresenter presenter);

    // The face-recognition presenter and its fragment each have their own method and their own
    // inject overload.
    void injectFaceRecognitionFormView(TakePhotoAndVideoPresenter presenter);

    void injectFaceRecognitionScreen(TakePhotoAndVideoFragment faceRecognitionScreen);

    // The JetBrains NotNull annotation lets Kotlin callers see a non-null parameter type. The
    // inject overload for this type does not carry it.
    void injectCameraActivity(@org.jetbrains.annotations.NotNull IdentificationCameraPhotoAndVideoActivity cameraVideoActivity);

    void injectMobileActivity(MobileActivity mobileActivity);

    // Also reachable via inject(WorldTransferCalculatorActivity).
    void injectWorldTransferCalculatorActivity(WorldTransferCalculatorActivity worldTransferCalculatorActivity);

    // Despite the generic name, this injects a CameraFragment. inject(CameraFragment) forwards
    // here.
    void injectNonNullTarget(@org.jetbrains.annotations.NotNull CameraFragment cameraFragment);

    void injectDocumentCameraScreen(DocumentPhotoPresenter documentCameraScreen);

    // PaymentService is not a screen and has no inject overload. It must be passed here explicitly
    // after it is created.
    void injectPaymentService(PaymentService paymentService);

    void injectCategoryListView(CategoryFragment categoryFragment);

    void injectActivateAccountStepView(ActivateAccountPresenter presenter);

    void injectActivateAccountFragment(ActivateAccountFragment activateAccountFragment);

    // CompleteSignUpActivity has no inject overload, unlike the fragments it shares the
    // registration package with.
    void injectCompleteSignUpActivity(CompleteSignUpActivity completeSignUpActivity);

    void injectReceiptView(ReceiptHelper receiptHelper);

    // The preloader presenter and preloader activity are injected by two separate methods, and
    // neither has an inject overload.
    void injectPreloaderView(PreloaderPresenter presenter);

    void injectPreloaderActivity(PreloaderActivity preloaderActivity);

    void injectErrorCardPaymentActivity(ErrorCardPaymentByCardActivity errorCardPaymentActivity);

    void injectArchiveView(ArchiveProfilePresenter presenter);

    void injectHistoryView(PaymentHistoryFragment paymentHistoryFragment);

    // The application object draws from this graph too. It receives the same singleton instances
    // as every object injected by the same component instance.
    void injectApplication(ApplicationController applicationController);

    // The target is a list adapter, so each adapter instance needs its own call before binding
    // rows that read injected fields.
    void injectHistoryDetailView(PaymentHistoryAdapter paymentHistoryAdapter);

    // The one handler type that has both this named method and an inject overload that forwards to
    // it.
    void injectOperationPaymentInfoHandler(OperationPaymentInfoHandler infoHandler);

    void injectSafetyActivity(SafetyActivity safetyActivity);

    void injectChangePassView(ChangePasswordFragment changePasswordFragment);

    void injectChangePassOrEmailView(ChangeEmailFragment changeEmailFragment);

    // SppHelper is a helper object and is reachable by inject(SppHelper) as well.
    void injectSppView(SppHelper sppHelper);

    void injectFavoriteView(FavoritesFragment favoritesFragment);

    void injectReceiptActivity(ReceiptActivity receiptActivity);

    void injectReplenishActivity(ReplenishActivity replenishActivity);

    void injectReplenishView(BottomSheetReplenish bottomSheetReplenish);

    void injectPaymentResultView(SuccessPaymentPresenter presenter);

    void injectSuccessPaymentActivity(SuccessPaymentActivity successPaymentActivity);

    void injectUpdateAvailableActivity(UpdateAvailableActivity updateAvailableActivity);

    void injectPrepaidActivity(PrepaidActivity prepaidActivity);

    // Dagger generates the injector for the declared type. A subclass instance passed here gets
    // only members declared on AbstractPresenter and its superclasses, never fields its own class
    // adds.
    void injectModuleView(AbstractPresenter abstractPresenter);

    void injectUserCardsActivity(UserCardsActivity userCardsActivity);

    // Name aside, this takes the resident document presenter rather than a scanning view.
    void injectDocumentScanView(IdentificationResidentDocumentPresenter presenter);

    void injectInvoiceView(InvoicePresenter presenter);

    void injectStatusPanelView(IdentStatusFragment identStatusFragment);

    void injectStatusDetailView(NoIdentStatusFragment noIdentStatusFragment);

    void injectSearchActivity(SearchActivity searchActivity);

    // The module-level PaymentFragment. The refactoring package's PaymentActivity has the separate
    // method below and no inject overload.
    void injectPaymentView(PaymentFragment paymentFragment);

    void injectPaymentActivity(PaymentActivity paymentActivity);

    void injectGalleryPickerView(IdPhotoFromGalleryPresenter presenter);

    void injectCategoryView(CategoryAdapter categoryAdapter);

    void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);

    void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity);

    void injectVisaView(IdentificationDataFromVisaPresenter presenter);

    // CoinPresenter has no inject overload, so it must be injected through this name.
    void injectCoinPresenter(CoinPresenter presenter);

    void injectRegistrationView(SignUpPresenter presenter);

    void injectCreatePasswordView(CreatePasswordPresenter presenter);

    void injectTransferActivity(TransferActivity transferActivity);

    void injectTransferInfoView(TransferInfoPresenter presenter);

    void injectTransferInfoDetailView(TransferInfoFragment transferInfoFragment);

    void injectVerifyView(IdentificationVerifyUserPresenter presenter);

    // DeepLinkActivity has no inject overload and must call this method directly.
    void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);

    // Fully qualified because it shares its simple name with the imported
    // module.wallet.WalletFragment. There is no inject overload for this type, and
    // inject(WalletFragment) does not accept it, so callers must use this method.
    void injectFeatureWalletView(
            com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletFragment featureWalletView);

    // The imported module.wallet.WalletFragment, which is the type inject(WalletFragment) forwards
    // here.
    void injectWalletView(WalletFragment walletFragment);

    // A service object injected like a screen. It must be passed in before it uses its injected
    // members.
    void injectPersonalNewsService(PersonalNewsService personalNewsService);

    void injectDocumentView(IdentificationDocumentFragment identificationDocumentFragment);

    void injectDocumentCaptureView(IdentificationDocumentPresenter presenter);

    void injectDocumentScreen(CountryListPresenter documentScreen);

    void injectServiceItemView(SimpleServiceAdapter simpleServiceAdapter);

    void injectServiceView(ServicePresenter presenter);

    void injectServiceActivity(ServiceActivity serviceActivity);

    void injectServiceFragment(ServiceFragment serviceFragment);

    void injectSubServiceView(SubServiceFragment subServiceFragment);

    void injectSubServiceActivity(SubServiceActivity subServiceActivity);

    // As with AbstractPresenter, a subclass instance gets only the members declared on the
    // abstract activity and its superclasses.
    void injectPaymentDetailActivity(AbstractPaymentDetailActivity paymentDetailActivity);

    void injectWalletCardView(WalletPromoInteractor walletPromoInteractor);

    void injectPaymentTypeSelectorView(PaymentTypeAdapter paymentTypeAdapter);

    void injectPaymentTypeView(PaymentTypeService paymentTypeService);

    void injectAddressView(IdentificationAddressFragment identificationAddressFragment);

    // Takes the onboarding presenter, not a view, whatever the method name suggests.
    void injectOnboardingView(IdentificationOnboardingPresenter identificationOnboardingPresenter);

    void injectStoriesView(StoryOverlayFragment storyOverlayFragment);

    void injectLoginView(LoginPresenter loginPresenter);

    void injectSubCategoryView(SubCategoryAdapter subCategoryAdapter);

    void injectSubCategoryActivity(SubCategoryActivity subCategoryActivity);

    // BigScoreActivity from the refactoring package has no inject overload.
    void injectBigScoreActivity(BigScoreActivity bigScoreActivity);

    void injectAtmWithdrawalActivity(AtmWithdrawalActivity atmWithdrawalActivity);

    // The native identification presenter; inject(NativeIdentificationPresenter) forwards here.
    void injectIdentificationView(NativeIdentificationPresenter presenter);

    // Most screens call inject(this); each overload forwards to the method above for its type.

    default void inject(AbstractPaymentDetailActivity target) {
        // A concrete subclass passed to inject resolves to this overload. Dagger's injector for
        // the abstract type then sets only members declared on AbstractPaymentDetailActivity and
        // its superclasses, never those the subclass adds.
        injectPaymentDetailActivity(target);
    }

    // This parameter lacks the NotNull annotation that injectNonNullTarget carries, so Kotlin
    // callers see a platform type here.
    default void inject(CameraFragment target) {
        injectNonNullTarget(target);
    }

    // Overloads resolve at compile time from the static type. A reference typed as a supertype of
    // CategoryFragment does not compile here, even if the object is one.
    default void inject(CategoryFragment target) {
        injectCategoryListView(target);
    }

    default void inject(ChangeEmailFragment target) {
        injectChangePassOrEmailView(target);
    }

    default void inject(ClientStatusBottomSheetHolder target) {
        injectStatusView(target);
    }

    default void inject(ConfirmSmsEgovPresenter target) {
        injectEgovView(target);
    }

    default void inject(CountryListPresenter target) {
        injectDocumentScreen(target);
    }

    default void inject(CreatePasswordFragment target) {
        injectCreatePasswordScreen(target);
    }

    default void inject(CreatePasswordPresenter target) {
        injectCreatePasswordView(target);
    }

    default void inject(DocumentPhotoPresenter target) {
        injectDocumentCameraScreen(target);
    }

    default void inject(FavoritesFragment target) {
        injectFavoriteView(target);
    }

    // Non-screen targets such as this repository use the same inject(this) pattern as activities
    // and fragments.
    default void inject(FenvarioCardRepo target) {
        injectFenvarioCardView(target);
    }

    default void inject(IdentStatusFragment target) {
        injectStatusPanelView(target);
    }

    default void inject(IdentificationAddressFragment target) {
        injectAddressView(target);
    }

    default void inject(IdentificationDocumentFragment target) {
        injectDocumentView(target);
    }

    default void inject(IdentificationDocumentPresenter target) {
        injectDocumentCaptureView(target);
    }

    default void inject(IdentificationResidentDocumentPresenter target) {
        injectDocumentScanView(target);
    }

    default void inject(IdentificationVerifyUserPresenter target) {
        injectVerifyView(target);
    }

    default void inject(InvoicePresenter target) {
        injectInvoiceView(target);
    }

    default void inject(LoginPresenter target) {
        injectLoginView(target);
    }

    default void inject(MobileActivity target) {
        injectMobileActivity(target);
    }

    default void inject(NativeIdentificationPresenter target) {
        injectIdentificationView(target);
    }

    default void inject(NoIdentStatusFragment target) {
        injectStatusDetailView(target);
    }

    // The handler is injected through the same graph, so it shares singleton instances with the
    // screens.
    default void inject(OperationPaymentInfoHandler target) {
        injectOperationPaymentInfoHandler(target);
    }

    default void inject(PaymentFragment target) {
        injectPaymentView(target);
    }

    default void inject(PaymentHistoryFragment target) {
        injectHistoryView(target);
    }

    default void inject(PaymentTypeAdapter target) {
        injectPaymentTypeSelectorView(target);
    }

    // Both the payment type service and its adapter, at the overload above, have overloads that
    // forward to differently named methods.
    default void inject(PaymentTypeService target) {
        injectPaymentTypeView(target);
    }

    default void inject(PhoneNumberEgovPresenter target) {
        injectEgovFormView(target);
    }

    default void inject(PrepaidActivity target) {
        injectPrepaidActivity(target);
    }

    default void inject(ProfileFragment target) {
        injectProfileView(target);
    }

    default void inject(ReceiptActivity target) {
        injectReceiptActivity(target);
    }

    default void inject(SafetyActivity target) {
        injectSafetyActivity(target);
    }

    default void inject(ScanQrActivity target) {
        injectScanQrActivity(target);
    }

    default void inject(SearchActivity target) {
        injectSearchActivity(target);
    }

    default void inject(ServicePresenter target) {
        injectServiceView(target);
    }

    default void inject(SimpleServiceAdapter target) {
        injectServiceItemView(target);
    }

    default void inject(SppHelper target) {
        injectSppView(target);
    }

    default void inject(SubCategoryActivity target) {
        injectSubCategoryActivity(target);
    }

    default void inject(SubCategoryFragment target) {
        injectSubCategoryFragment(target);
    }

    default void inject(SubServiceFragment target) {
        injectSubServiceView(target);
    }

    default void inject(SuccessPaymentPresenter target) {
        injectPaymentResultView(target);
    }

    default void inject(SuggestIdeaActivity target) {
        injectSuggestIdeaActivity(target);
    }

    default void inject(TakePhotoAndVideoFragment target) {
        injectFaceRecognitionScreen(target);
    }

    default void inject(TakePhotoAndVideoPresenter target) {
        injectFaceRecognitionFormView(target);
    }

    default void inject(TransferActivity target) {
        injectTransferActivity(target);
    }

    // Resolves only for module.wallet.WalletFragment. The refactoring package's WalletFragment
    // must call injectFeatureWalletView instead.
    default void inject(WalletFragment target) {
        injectWalletView(target);
    }

    // Forwards to injectWalletSummaryView, not injectWalletView, which is for the fragment.
    default void inject(WalletPresenter target) {
        injectWalletSummaryView(target);
    }

    default void inject(WalletPromoInteractor target) {
        injectWalletCardView(target);
    }

    default void inject(WithdrawalActivity target) {
        injectWithdrawalActivity(target);
    }

    // Adding an overload for another type only needs a matching injectX method above. Dagger
    // ignores these default methods.
    default void inject(WorldTransferCalculatorActivity target) {
        injectWorldTransferCalculatorActivity(target);
    }
}
