/*
 * Lists the sub-services of one service. They come either from the sub-services already held on
 * ProfileKeeper's service or from the server, page by page, through ServiceLoader. onCreateView
 * wires the binding, adapter and loader, then picks the source. ServiceLoader answers through the
 * SubServiceView methods, which hide the loading indicator and switch the no-data view by the
 * adapter's item count.
 */
package com.fenvario.wooppayapplication.module.sub_service;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SubServiceBinding2;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.service.Service;

import java.util.List;

import javax.inject.Inject;

public class SubServiceFragment extends Fragment implements SubServiceView {

    @Inject
    ProfileKeeper profileKeeper;

    private SubServiceBinding2 binding;
    private ServiceAdapter adapter;
    /**
     * Stays 0 unless set; it goes straight into the loader's request path.
     */
    private Long serviceId = 0L;
    private boolean loadedSubServices;
    private ServiceLoader loader;

    public static SubServiceFragment newInstance(long serviceId, boolean loadedSubServices) {
        SubServiceFragment subServiceFragment = new SubServiceFragment();
        subServiceFragment.setServiceId(serviceId);
        subServiceFragment.setLoadedSubServices(loadedSubServices);
        return subServiceFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubServiceBinding2.inflate(inflater, container, false);
        ((FenvarioApp) getActivity().getApplication()).getAppComponent().inject(this);
        // resolveTitle reads profileKeeper, so injection must already have run.
        binding.header2.setText(resolveTitle());
        adapter = new ServiceAdapter(getActivity(), profileKeeper);
        loader = new ServiceLoader(getContext(), serviceId, adapter, binding.swipe, this);
        // Stays visible until a SubServiceView callback or hideRefreshing hides it.
        setLoadingVisible(true);
        binding.services.setAdapter(adapter);
        binding.services.setLayoutManager(new LinearLayoutManager(getContext()));
        // The held list is used only when the flag is set and the stored service has a non-empty
        // sub-service list; otherwise pages are fetched.
        if (isLoadedSubServices() && profileKeeper != null && profileKeeper.getService() != null && profileKeeper.getService().getSubServices() != null && !profileKeeper.getService().getSubServices().isEmpty()) {
            List<Service> servicesList = loader.toServices(profileKeeper.getService().getSubServices());
            // On this path showServices hides the indicator, and no scroll listener is added, so
            // no further pages load.
            adapter.replaceItems(servicesList, false);
            showServices(servicesList);
        } else {
            loader.reload();
            // Load the next page once the end of the list is reached
            binding.services.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastVisibleItemPosition = ((LinearLayoutManager) binding.services.getLayoutManager()).findLastVisibleItemPosition();
                    int visibleItemCount = binding.services.getLayoutManager().getItemCount();
                    // LayoutManager.getItemCount is the adapter's total, not a visible count. With
                    // 20 items, reaching position 19 gives 19 >= 19 and requests a page; the check
                    // runs on every scroll event.
                    if (lastVisibleItemPosition >= visibleItemCount - 1) {
                        loader.loadNextPage();
                    }
                }
            });
        }
        binding.retry.setOnClickListener(this::onRetryClick);
        return binding.getRoot();
    }

    @Override
    public void showServices(List<Service> services) {
        // View changes are posted with runOnUiThread and skipped when the fragment has no
        // activity.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                // The no-data view first follows this list. hideLoading then posts hideRefreshing
                // after it, which sets the view again from the adapter's total count.
                updateEmptyState(services);
            });
        hideLoading();
    }

    @Override
    public void onError(String message) {
        updateEmptyVisibility();
        setLoadingVisible(false);
    }


    @Override
    public void showEmpty() {
        updateEmptyVisibility();
        setLoadingVisible(false);
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null)
            getActivity().runOnUiThread(this::hideRefreshing);
    }

    public boolean isLoadedSubServices() {
        return loadedSubServices;
    }

    public void setLoadedSubServices(boolean loadedSubServices) {
        this.loadedSubServices = loadedSubServices;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    private void updateEmptyState(List<Service> services) {
        if (services == null || services.size() == 0)
            binding.noData.setVisibility(View.VISIBLE);
        else binding.noData.setVisibility(View.GONE);
    }

    private void hideRefreshing() {
        setLoadingVisible(false);
        // Restores the swipe container to opaque white and stops its spinner.
        binding.swipe.setBackgroundColor(Color.WHITE);
        binding.swipe.setAlpha(1f);
        binding.swipe.setRefreshing(false);
        updateEmptyVisibility();
    }

    private void updateEmptyVisibility() {
        // Decides from everything the adapter holds, not the last page, so an empty later page
        // leaves earlier rows showing without the no-data view.
        int count = adapter.getItemCount();
        if (count == 0)
            binding.noData.setVisibility(View.VISIBLE);
        else binding.noData.setVisibility(View.GONE);
    }

    private void setLoadingVisible(boolean visible) {
        binding.ivLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Falls back from the stored service's title to the selected subcategory's, then the
     * category's; with none set, the header is empty.
     */
    private String resolveTitle() {
        if (profileKeeper.getService() != null)
            return profileKeeper.getService().getTitle();
        else if (profileKeeper.getSelectedCategory() != null)
            return profileKeeper.getSelectedCategory().getTitle();
        else if (profileKeeper.getCategory() != null)
            return profileKeeper.getCategory().getTitle();
        return "";
    }

    private void onRetryClick(View v) {
        // Retry makes the same reload call that starts the first fetch.
        loader.reload();
    }


}
