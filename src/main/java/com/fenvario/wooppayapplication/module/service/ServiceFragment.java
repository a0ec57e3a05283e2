/*
 * Fragment that shows a payment category's services. A presenter supplies the category, theme and
 * profile, and the fragment builds a list adapter plus a ServiceDownloader that fills it.
 * Presenter and loader callbacks post their view work through runOnUiThread and skip it when
 * getActivity() is null. onCreateView creates the presenter and asks it to update categories. The
 * presenter's showCategoryScreen then runs initCatalog, which wires the adapter, loader, search
 * box, scroll and swipe listeners. setLoading toggles whether the search view is enabled,
 * setHeaderShown toggles the loading image, and the error, empty and content states switch the
 * list, error views and suggestion card.
 */
package com.fenvario.wooppayapplication.module.service;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ServiceFragmentBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.WrapContentLinearLayoutManager;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.TargetWrapper;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient;
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoRepository;
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoViewModel;
import com.fenvario.wooppayapplication.refactoring.feature.suggest_service.SuggestServiceActivity;
import com.fenvario.wooppayapplication.refactoring.view.component.CouponComponentKt;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.ScreenUtils;
import com.fenvario.wooppayapplication.util.ImageLoader;

import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import app.service.ServicePresenter.ServiceListCallback;

/**
 * Acts at once as the presenter's view, the downloader's ServiceActionListener and a network list
 * callback, so all three call back into this instance.
 */
public class ServiceFragment extends Fragment implements ServicePresenter.ServicePresenterView,
        ServiceActionListener, ServiceListCallback {

    public static final String TAG = "ServiceFragment";

    /**
     * The adapter and loader are created only in initCatalog; setRefreshing, showResults,
     * showEmptyServices, onRefresh and loadNextPage rely on showCategoryScreen having run first.
     */
    private ServiceListAdapter serviceAdapter;
    private ServicePresenter presenter;

    private ServiceFragmentBinding binding;

    private ServiceDownloader serviceLoader;
    /**
     * Kept in a field because Picasso holds targets only by weak reference; cleared in
     * onDestroyView together with the background.
     */
    private Target categoryImageTarget;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with an inflater taken from the context and without the parent container.
        binding = ServiceFragmentBinding.inflate(LayoutInflater.from(getContext()));

        // The fragment is passed twice, as the presenter's view and as its list callback.
        presenter = new ServicePresenter(this, (AppCompatActivity) getActivity(), this);

        binding.header2.setText(presenter.getSelectedCategoryTitle());

        // A loaded bitmap becomes the background of the whole screen through binding.root.
        categoryImageTarget = new TargetWrapper() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                binding.root.setBackground(new BitmapDrawable(ServiceFragment.this.getResources(), bitmap));
            }
        };

        binding.arrowBack.setOnClickListener(this::onBackClicked);

        // Moves the header below the status bar on every insets pass.
        ViewCompat.setOnApplyWindowInsetsListener(binding.headerLayout, (v, insets) -> applyWindowInsets(v, insets));

        // Starts the chain that ends in showCategoryScreen and showCategoryTheme; the list itself
        // is not set up until then.
        presenter.updateCategories();

        binding.includeSuggestService.getRoot().setOnClickListener(this::onSuggestCardClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the background drawable and the image target when the view is torn down.
        binding.root.setBackground(null);
        categoryImageTarget = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.openProfile();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter's profile calls follow the visible lifecycle: ensureProfile in onStart and
        // openProfile in onPause.
        presenter.ensureProfile();
    }

    /**
     * Used when the category has no services: hides the list and loading image and shows the retry
     * and no-elements views.
     */
    private void hideRecycler() {
        binding.services.setVisibility(View.GONE);
        setHeaderShown(false);
        setErrorVisibility(View.VISIBLE);
    }

    /**
     * Replaces all adapter items and redraws the whole list; reached on the UI thread from
     * onServicesLoaded.
     */
    private void showServices(List<ServiceResponse> items) {
        binding.services.setVisibility(View.VISIBLE);
        setHeaderShown(false);
        serviceAdapter.replaceItems(items,false);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Only the dark style changes the window; a light style leaves the current status bar settings
     * as they are.
     */
    private void applyStatusBarStyle(boolean isDarkStyle) {
        if (isDarkStyle) {
            // Let the category background extend under a transparent status bar
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * The header here is the ivLoading image; setHeaderShown is the wrapper that posts this to the
     * UI thread.
     */
    private void setHeaderVisible(boolean isHeaderVisible) {
        binding.ivLoading.setVisibility(isHeaderVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The retry button and the no-elements panel always share one visibility.
     */
    private void setErrorVisibility(int visibility) {
        binding.noDataRetry.setVisibility(visibility);
        binding.serviceSearchNoElements.getRoot().setVisibility(visibility);
    }

    private void setHeaderShown(boolean isHeaderVisible) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> setHeaderVisible(isHeaderVisible));
        }
    }

    /**
     * Search text goes to the presenter, each scroll asks the presenter to check the end of the
     * list, and pull-to-refresh restarts the loader.
     */
    private void setupListeners() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                return presenter.onSearchTextChanged(query);
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Trailing whitespace is stripped and written back to the box with submit set to
                // false, so the presenter sees the trimmed query once.
                query = query.stripTrailing();
                binding.searchView.setQuery(query, false);
                return presenter.onSearchSubmitted(query);
            }
        });

        if (getActivity() != null) {
            // Bound to the view lifecycle owner, so the keyboard listener lives only as long as
            // the view.
            KeyboardVisibilityEvent.setEventListener(getActivity(),
                    getViewLifecycleOwner(), this::onKeyboardVisibilityChanged);
        }

        binding.services.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                presenter.checkEndOfList(binding.services.getLayoutManager());
            }
        });

        binding.swipe.setOnRefreshListener(this::onRefresh);
    }

    /**
     * True re-enables the search view once data or an error arrives; false disables it while a
     * load is running.
     */
    private void setLoading(boolean isSearchEnabled) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> setSearchEnabled(isSearchEnabled));
        }
    }

    private void onKeyboardVisibilityChanged(boolean opened) {
        // Closing the keyboard also drops search focus.
        if (!opened) {
            binding.searchView.clearFocus();
        }
    }

    private void onRefresh() {
        serviceLoader.onRefresh();
    }

    private void setSearchEnabled(boolean isEnabled) {
        presenter.setEnabledRecursive(binding.searchView, isEnabled);
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Sets the header's top margin to the status bar inset plus ScreenUtils.dpToPx(12). Returning
     * CONSUMED stops the insets from being passed on to child views.
     */
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets statusBarInset = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        param.topMargin = statusBarInset.top + ScreenUtils.dpToPx(12);

        view.setLayoutParams(param);

        return WindowInsetsCompat.CONSUMED;
    }

    private void onSuggestCardClicked(View view) {
        // Opens the suggestion screen with the extra from set to catalog; the no-elements panel's
        // button does the same through onSuggestServiceClicked.
        startActivity(new Intent(getActivity(), SuggestServiceActivity.class).putExtra("from", "catalog"));
    }

    //region SERVICE_HANDLER
    @Override
    public void showSearching() {
        // Disables search, then on the UI thread hides the list and error views and shows the
        // loading image.
        setLoading(false);

        if (getActivity() != null) {
            getActivity().runOnUiThread(this::resetAfterCancel);
        }
    }

    /**
     * Also clears search focus and hides the keyboard, so the input does not stay open while
     * results load.
     */
    private void resetAfterCancel() {
        binding.services.setVisibility(View.GONE);
        setErrorVisibility(View.GONE);
        setHeaderShown(true);

        binding.searchView.clearFocus();

        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onServicesLoaded(List<ServiceResponse> data) {
        setLoading(true);
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showServices(data));
        }
    }

    @Override
    public void onServicesError(List<RequestError> errors) {
        // Search is re-enabled before the error view is shown.
        setLoading(true);
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showError(errors));
        }
    }

    @Override
    public void showEmptyState() {
        // An empty state reuses the error path with null, which shows the generic change_failed
        // text.
        onServicesError(null);
    }

    @Override
    public void showBookmakersHint() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showCouponDialog);
        }
    }

    @Override
    public void showCategoryScreen(ProfileKeeper profile, Long categoryId, String categoryName, boolean isDarkStyle) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> initCatalog(profile, isDarkStyle, categoryId, categoryName));
        }
    }

    @Override
    public void loadNextPage() {
        // Depends on initCatalog having created the loader.
        serviceLoader.loadNextPage();
    }

    @Override
    public void showError(int message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showToast(message));
        }
    }

    @Override
    public void showEmptySearch() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showEmptyServices);
        }
    }
    //endregion

    private void showEmptyServices() {
        binding.services.setVisibility(View.VISIBLE);
        setHeaderShown(false);
        setErrorVisibility(View.GONE);

        // Refills the list from everything the downloader has collected, both cached and
        // downloaded items.
        serviceAdapter.replaceItems(serviceLoader.getResults(), false);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Only the first error's message is shown; with null the generic change_failed string is used,
     * and the title is hidden in both cases.
     */
    private void showError(List<RequestError> errors) {
        binding.services.setVisibility(View.GONE);
        setHeaderShown(false);
        setErrorVisibility(View.VISIBLE);

        if (errors != null) {
            binding.serviceSearchNoElements.message.setText(errors.get(0).getMessage());
        } else {
            binding.serviceSearchNoElements.message.setText(R.string.change_failed);
        }

        binding.serviceSearchNoElements.title.setVisibility(View.GONE);
    }

    private void onSuggestServiceClicked(View view) {
        startActivity(new Intent(getActivity(), SuggestServiceActivity.class).putExtra("from", "catalog"));
    }

    /**
     * Builds a new coupon view model on each call from the shared network service and a preference
     * store, then shows the bigScoreInfo panel and fills it.
     */
    private void showCouponDialog() {
        BigScoreInfoViewModel bigScoreInfoViewModel = new BigScoreInfoViewModel(new BigScoreInfoRepository(
                CoreNetworkClient.INSTANCE.getService(), new PreferenceStore(getActivity())
        ), this);

        binding.bigScoreInfo.setVisibility(View.VISIBLE);

        CouponComponentKt.setPrizeContent(binding.bigScoreInfo, true, bigScoreInfoViewModel, getActivity());
    }

    private void showToast(int messageId) {
        Toast.makeText(getActivity(), messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Order matters here. The adapter is created before the loader that feeds it and attached
     * before reload. The search box is emptied without submitting, and search stays disabled until
     * a load callback calls setLoading(true). The adapter's last argument is false for the
     * bookmakers category.
     */
    private void initCatalog(ProfileKeeper profile, boolean isDarkStyle, Long categoryId, String catalogName) {
        serviceAdapter = new ServiceListAdapter(getContext(), profile, isDarkStyle, !presenter.isBookmakersCategory());
        serviceLoader = new ServiceDownloader(getContext(), categoryId, catalogName,
                serviceAdapter, binding.swipe, this);

        binding.services.setAdapter(serviceAdapter);
        binding.services.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));

        serviceAdapter.clearItems();
        serviceAdapter.notifyDataSetChanged();

        binding.searchView.setQuery("", false);
        serviceLoader.reload();

        setLoading(false);
        setupListeners();
        setHeaderShown(true);

        // For the bookmakers category, the empty-state title and message are drawn in white.
        if (presenter.isBookmakersCategory()) {
            binding.serviceSearchNoElements.title.setTextColor(getResources().getColor(R.color.white, null));
            binding.serviceSearchNoElements.message.setTextColor(getResources().getColor(R.color.white, null));
        }
        binding.serviceSearchNoElements.suggestService.setOnClickListener(this::onSuggestServiceClicked);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Only the start of a refresh acts here, by disabling search and emptying the list; false
        // does nothing, and showResults stops the spinner.
        if (isRefreshing) {
            setLoading(false);
            serviceAdapter.clearItems();
            serviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        setLoading(true);
    }

    @Override
    public void onNoServices() {
        setLoading(true);

        if (getActivity() != null) {
            getActivity().runOnUiThread(this::hideRecycler);
        }
    }

    @Override
    public void showUnknownCategory() {

    }

    @Override
    public void showContent() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showResults);
        }
    }

    /**
     * Stops the swipe spinner and restores full opacity. With an empty adapter the suggestion card
     * replaces the search box; otherwise search is shown and the error views are hidden.
     */
    private void showResults() {
        setLoading(true);
        setHeaderShown(false);

        binding.swipe.setAlpha(1f);
        binding.swipe.setRefreshing(false);

        if (serviceAdapter.getItemCount() == 0) {
            binding.includeSuggestService.getRoot().setVisibility(View.VISIBLE);
            binding.searchView.setVisibility(View.GONE);
        } else {
            binding.searchView.setVisibility(View.VISIBLE);
            setErrorVisibility(View.GONE);
        }
    }

    @Override
    public void showCategoryTheme(String categoryAlias, String imageUrl, int arrowColor, boolean isDarkStyle) {
        // The category image loads into categoryImageTarget, which sets it as the screen
        // background.
        ImageLoader.loadImage(categoryAlias, imageUrl, getContext(), categoryImageTarget);

        // Posted to the root view's message queue, so the status bar change runs on the UI thread.
        binding.root.post(() -> applyStatusBarStyle(isDarkStyle));

        // With the dark style, header1 becomes white and header2 takes the white_60 color.
        if (isDarkStyle) {
            binding.header1.setTextColor(getResources().getColor(R.color.white, null));
            binding.header2.setTextColor(getResources().getColor(R.color.white_60, null));
        }

        // The list background is made transparent so the category image behind it shows through.
        binding.services.setBackgroundColor(
                ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
        binding.arrowBack.setImageTintList(ColorStateList.valueOf(arrowColor));
    }
}
