/*
 * Builds the payment tab screen with a vertical category list, a two-row horizontal grid of top
 * services and a search entry. onCreate injects ProfileKeeper first because both adapters are
 * built with it, then creates the two presenters. onCreateView binds the lists and starts both
 * loads at once. Results come back through the view callbacks. Each callback returns early when
 * the fragment has no activity, and otherwise moves to the UI thread before touching the binding.
 * The news callbacks do nothing.
 */
package com.fenvario.wooppayapplication.module.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentCategoryBinding;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.TopServicesResponse;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.module.news.NewsView;
import com.fenvario.wooppayapplication.module.payment.PaymentTitleListener;
import com.fenvario.wooppayapplication.module.search.SearchActivity;
import com.fenvario.wooppayapplication.module.topservices.TopServicesAdapter;
import com.fenvario.wooppayapplication.module.topservices.TopServicesPresenter;
import com.fenvario.wooppayapplication.module.topservices.TopServicesView;

import java.util.List;

import javax.inject.Inject;
import analytics.service.AnalyticsTracker;

public class CategoryFragment extends Fragment implements CategoryView, TopServicesView, NewsView {

    public static final String TAG = "CategoryFragment";
    private CategoryPresenter presenter;
    private CategoryAdapter categoryAdapter;
    private TopServicesAdapter topServicesAdapter;
    private TopServicesPresenter topServicesPresenter;

    private FragmentCategoryBinding binding;

    @Inject
    ProfileKeeper profileKeeper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FenvarioApp app = (FenvarioApp) getActivity().getApplication();
        app.getAppComponent().inject(this);

        presenter = new CategoryPresenter(getActivity(), this);
        categoryAdapter = new CategoryAdapter(getActivity(), profileKeeper);
        topServicesAdapter = new TopServicesAdapter(getContext(), profileKeeper, app);
        topServicesPresenter = new TopServicesPresenter(getContext(),this);
        // Clears any service-use analytics event still held in the shared ProfileKeeper when the
        // screen is created.
        profileKeeper.setServiceUseAnalyticsEvent(null);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoryBinding.inflate(LayoutInflater.from(getContext()));

        binding.categoriesRecyclerView.setAdapter(categoryAdapter);
        binding.categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Span count 2 with horizontal orientation gives two rows scrolled sideways, with items
        // filling each column of two before moving right.
        binding.topServiceRecycler.setLayoutManager(new GridLayoutManager(getContext(),2, RecyclerView.HORIZONTAL,false));
        binding.topServiceRecycler.setAdapter(topServicesAdapter);

        // Both loads start on every view creation, so returning to this fragment with a new view
        // reloads categories and top services.
        presenter.loadCategories();
        topServicesPresenter.loadServices();
        binding.itemSearch.getRoot().setOnClickListener(this::onSearchClicked);

        return binding.getRoot();
    }

    private void onSearchClicked(View view) {

        // Starts the search analytics event before the search screen opens; the from extra marks
        // the payment tab as the entry point.
        AnalyticsTracker.startEvent(profileKeeper,"search");
        startActivity(new Intent(getActivity(), SearchActivity.class)
                .putExtra("from", "payment"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a parent that implements PaymentTitleListener gets the title; with any other host
        // no title is set.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof PaymentTitleListener) {
                ((PaymentTitleListener) getParentFragment()).setTitle(getString(R.string.payment_operation));
            }
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(()-> showContent());
        }

    }

    @Override
    public void showError(List<RequestError> errors) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(()-> showErrors(errors));
        }
    }

    @Override
    public void showServices(List<TopServicesResponse> topServicesList) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(()->showTopServices(topServicesList));
        }
    }

    @Override
    public void onLoadingStarted() {
        // Hides the categories heading label once the category load starts.
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::hideLoading);
        }
    }

    @Override
    public void onCategoriesLoaded(List<CategoryResponse> category) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showCategories(category));
        }
    }

    @Override
    public void onNewsLoaded(List news) {

    }

    @Override
    public void onNewsEmpty() {

    }

    @Override
    public void onNewsError(List<RequestError> errors) {

    }

    /**
     * Shows only the first error's message. It then hides the whole top services section and stops
     * the animation, so the screen does not stay in its loading state.
     */
    private void showErrors(List errors) {
        if (errors != null && errors.size() > 0) {
            Toast.makeText(getActivity(), ((RequestError) errors.get(0)).getMessage(), Toast.LENGTH_SHORT).show();
        }
        binding.topServiceRecycler.setVisibility(View.GONE);
        binding.popularPaymentsText.setVisibility(View.GONE);
        binding.ivLoading.setVisibility(View.GONE);
        binding.ivLoading.pauseAnimation();
    }
    /**
     * Hands the list to the adapter, stops the loading animation and shows the grid with its
     * heading.
     */
    private void showTopServices(List topServicesList) {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        topServicesAdapter.setServices(topServicesList);
        binding.ivLoading.setVisibility(View.GONE);
        binding.ivLoading.pauseAnimation();
        binding.topServiceRecycler.setVisibility(View.VISIBLE);
        binding.popularPaymentsText.setVisibility(View.VISIBLE);
    }

    private void showCategories(List categories) {
        // The adapter does not notify itself when given a new list, so this full refresh is needed
        // for the rows to redraw.
        categoryAdapter.setCategories(categories);
        categoryAdapter.notifyDataSetChanged();
    }

    private void hideLoading() {
        binding.categoryPaymentsText.setVisibility(View.GONE);
    }

    private void showContent() {
        binding.topServiceRecycler.setVisibility(View.GONE);
        binding.ivLoading.setVisibility(View.VISIBLE);
    }

}
