/*
 * Runs the three-page identification onboarding: a ViewPager holds the pages, the proceed button
 * steps forward, and on the last page it hands off to the presenter. A skip button appears only
 * for users who have seen the onboarding before. The stored flag is read before the screen is set
 * up and written after it, so a first visit never shows skip. The view methods implemented for the
 * presenter show errors, move the host to the next navigation step, or launch the camera activity
 * through a result launcher this fragment registers. Exits and fresh openings are sent as
 * analytics events.
 */
package com.fenvario.wooppayapplication.module.identification.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.identification.media.camera.IdentificationCameraPhotoAndVideoActivity;
import com.fenvario.wooppayapplication.module.identification.media.camera.PhotoType;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;
import com.fenvario.wooppayapplication.module.identification.navigation.PageProvider;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.IntentLauncher;
import com.fenvario.wooppayapplication.util.ScreenUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.ui.binding.IdentificationOnboardingBinding;

import java.util.List;

public class IdentificationOnboardingFragment extends Fragment
        implements OnboardingCallback, PageProvider,
        IdentificationOnboardingPresenter.IdentificationOnboardingView {

    /**
     * Set in onCreateView and used by every view callback, so those callbacks depend on the view
     * already existing.
     */
    private IdentificationOnboardingBinding binding;
    /**
     * Created in onViewCreated; the skip button and the last page's button reach it through
     * finishOnboarding.
     */
    private IdentificationOnboardingPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without the container, so the fragment manager attaches the returned root
        // itself.
        binding = IdentificationOnboardingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PreferenceStore preferenceStore = new PreferenceStore(getContext());

        // The presenter gets the host activity and this fragment as its view; init runs before any
        // button can reach checkUserInfo.
        presenter = new IdentificationOnboardingPresenter(getActivity(), this);
        presenter.init();

        // Read before markOnboardingSeen writes the flag below, so on the very first visit this is
        // false and skip stays hidden.
        boolean onboardingSeen = isOnboardingSeen(preferenceStore);

        if(onboardingSeen) {
            binding.skip.setVisibility(View.VISIBLE);
            // Skipping logs result success with reason skip, then ends the onboarding the same way
            // the last page's button does.
            binding.skip.setOnClickListener(view1 -> {
                logOnboardingResult("success", "skip");
                finishOnboarding();
            });
        }

        // Opens the consent document by URL with the application/pdf type through an ACTION_VIEW
        // intent.
        binding.link.setOnClickListener((View view1) ->
                IntentLauncher.openUrl("https://docs.example/files/consent_to_data_processing.pdf", "application/pdf",
                    getActivity(),
                    new Intent(Intent.ACTION_VIEW)));

        binding.idInfo.setOnClickListener(this::openIdInfo);

        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.dotsIndicator.setupWithViewPager(binding.viewPager, true);
        binding.proceed.setText(R.string.further);

        // Covers the first page before any selection event arrives; onPageSelected replaces this
        // listener later.
        binding.proceed.setOnClickListener(this::onNextClicked);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageSelected(int i) {
                if(onboardingSeen) {
                    // Returning users see skip only on the first page; it hides again on pages 1
                    // and 2.
                    binding.skip.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                }

                // the last page finishes the onboarding instead of paging forward
                if(i == 2) {
                    binding.proceed.setText(R.string.to_begin);
                    // Index 2 must match the adapter's count of 3; here the button logs result
                    // success with reason no before finishing.
                    binding.proceed.setOnClickListener(this::onSkipOrFinish);
                } else {
                    binding.proceed.setText(R.string.further);
                    // Every other page restores the page-forward listener, so swiping back from
                    // the last page undoes the swap.
                    binding.proceed.setOnClickListener(this::onFinishPressed);
                }
            }

            private void onFinishPressed(View view) {
                advanceToNextPage(binding);
            }

            private void onSkipOrFinish(View view) {
                logOnboardingResult("success", "no");
                finishOnboarding();
            }
        });

        // Widens the dots: the indicator's first child holds one view per tab, and each gets 8dp
        // left and right margins, then lays out again.
        for (int i = 0; i< binding.dotsIndicator.getTabCount(); i++) {
            View tab = ((ViewGroup) binding.dotsIndicator.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(ScreenUtils.dpToPx(8), 0, ScreenUtils.dpToPx(8), 0);
            tab.requestLayout();
        }

        // Written on every view creation, so any later visit counts as seen.
        markOnboardingSeen(preferenceStore);

        // Logged only on a fresh start, so a recreated fragment does not report a second opening.
        if(savedInstanceState == null) {
            logOnboardingOpened();
        }
    }

    @Override
    public void showPhoneAlreadyUsed() {
        if (getActivity() != null) {
            // Shown only while attached to an activity; the single OK button has an empty action
            // and there is no second button.
            IconButtonDialogFragment.newInstance(getString(R.string.error_occurred),
                    getString(R.string.try_again_in_1_minute),
                    0,
                    new IconButtonDialogFragment.DialogButton(getString(R.string.okay), () -> {
                    }),
                    null,
                    IconButtonDialogFragment.DialogType.ERROR
            ).show(getActivity().getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    private boolean isOnboardingSeen(PreferenceStore preferenceStore) {
        // Reads the same key that markOnboardingSeen sets to true.
        return preferenceStore.getBoolean("USER_SEEN_ID_ONBOARDING");
    }

    private void logOnboardingResult(String result, String exitLocation) {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        // The exit location is stored under the reason key, next to result.
        bundle.putString("reason", exitLocation);
        // Needs an attached activity whose application is a FenvarioApp; otherwise the cast fails.
        AnalyticsLogger.sendEvent2("ident_onboarding", bundle, (FenvarioApp) getActivity().getApplication());
    }

    private void openIdInfo(View view) {
        Intent intent = new Intent(getContext(), IdInfoActivity.class);
        startActivity(intent);
    }

    private void markOnboardingSeen(PreferenceStore preferenceStore) {
        preferenceStore.putBoolean("USER_SEEN_ID_ONBOARDING", true);
    }

    @Override
    public void showRegistrationRequired() {
        // Passes a null message to the host's onError.
        if (getActivity() instanceof NavigationView) {
            ((NavigationView) getActivity()).onError(null);
        }
    }

    private void onNextClicked(View view) {
        advanceToNextPage(binding);
    }

    @Override
    public void onComplete() {
        // Reports where the user left: page 0 maps to first, 1 to second, and anything else to
        // last, all logged with result left.
        int currentItem = binding.viewPager.getCurrentItem();
        String exitSource;
        if(currentItem == 0) {
            exitSource = "first";
        } else if(currentItem == 1) {
            exitSource = "second";
        } else {
            exitSource = "last";
        }
        logOnboardingResult("left", exitSource);
    }

    @Override
    public void showError(List<RequestError> errors) {
        // Only the first error's message reaches the host, so the list must hold at least one
        // entry.
        if (getActivity() instanceof NavigationView) {
            ((NavigationView) getActivity()).onError(errors.get(0).getMessage());
        }
    }

    @Override
    public void showFaceRecognitionRequired() {
        // Reported as the change-failed toast, posted to the UI thread.
        UiThreadHelper.runOnUiThread(getActivity(), this::showChangeFailedToast);
    }

    private void logOnboardingOpened() {
        Bundle bundle = new Bundle();
        String refString;
        if(getActivity() != null && getActivity().getIntent() != null) {
            // The from extra is added only when the hosting activity has an intent; the type is
            // always identification.
            refString = getActivity().getIntent().getStringExtra("from");
            bundle.putString("from", refString);
        }

        bundle.putString("type", "identification");
        AnalyticsLogger.sendEvent2("ident_open", bundle, (FenvarioApp) getActivity().getApplication());
    }

    private void advanceToNextPage(IdentificationOnboardingBinding binding) {
        // Smooth-scrolls one page on. ViewPager clamps an index past the last page, so on page 2
        // the page stays put.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
    }

    private void finishOnboarding() {
        // Both skip and the last page's button end here by asking the presenter to check user
        // info.
        presenter.checkUserInfo();
    }

    private void showErrorToast(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openNextStep() {
        // Passes this fragment to the host's showPage as a PageProvider whose currentPage is
        // ONBOARDING.
        if (getActivity() instanceof NavigationView) {
            ((NavigationView) getActivity()).showPage(this);
        }
    }

    @Override
    public Navigator.Page currentPage() {
        return Navigator.Page.ONBOARDING;
    }

    private void showChangeFailedToast() {
        Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_SHORT).show();
    }

    private void startCameraIdentification(ActivityResultLauncher<Intent> newIdentificationLauncher) {
        // Launches the camera activity for the identification photo-and-video type with the
        // front-camera background; the result goes to the callback given at registration.
        newIdentificationLauncher.launch(
                IdentificationCameraPhotoAndVideoActivity.Companion.createIntent(
                        getActivity(), PhotoType.IDENTIFICATION_PHOTO_VIDEO, R.drawable.ic_front_camera_background, true)
        );
    }

    @Override
    public void launchFaceRecognition(ActivityResultLauncher<Intent> newIdentificationLauncher) {
        if(getActivity() != null) {
            // Switches to the activity's UI thread before launching, and does nothing when
            // detached.
            getActivity().runOnUiThread(() ->
                    startCameraIdentification(newIdentificationLauncher));
        }
    }

    @Override
    public ActivityResultLauncher<Intent> registerLauncher(ActivityResultContracts.StartActivityForResult startIdentificationImpl,
                                                           ActivityResultCallback<ActivityResult> resultCallback) {
        // Lets the presenter register its launcher through this fragment; androidx accepts this
        // only before the fragment is started.
        return registerForActivityResult(startIdentificationImpl,
                resultCallback);
    }

    @Override
    public void showMessage(String message) {
        // Shown as a short toast on the UI thread.
        UiThreadHelper.runOnUiThread(getActivity(), () -> IdentificationOnboardingFragment.this.showErrorToast(message));
    }
}
