/*
 * Lists the subcategories of the category held in ProfileKeeper and leads on to ServiceActivity.
 * onCreateView injects ProfileKeeper, fills the adapter from it and sets the header to the
 * category title. When exactly one subcategory exists, it selects that one and skips the list. A
 * tap sends an analytics event, stores the choice in ProfileKeeper and counts the click on the
 * shared service-use analytics event, then starts ServiceActivity.
 */
package com.fenvario.wooppayapplication.module.sub_category;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.service.AnalyticsTracker;

import app.ui.binding.SubCategoryBinding;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.module.service.ServiceActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import javax.inject.Inject;

public class SubCategoryFragment extends Fragment implements SubCategoryClickListener {

    @Inject
    ProfileKeeper profileKeeper;

    private SubCategoryBinding binding;

    private FenvarioApp app;

    @Override
    public void onSubCategoryClick(SubCategory subcategory) {

        Bundle bundle = new Bundle();
        bundle.putString("subcategory", subcategory.getTitle());
        // app is assigned in onCreateView before the adapter exists, so any tap reaching here
        // finds it set.
        AnalyticsLogger.sendEvent("subcategory_choice", bundle, app);

        // The choice is stored before the activity starts; the Intent itself carries no extras.
        this.profileKeeper.setSelectedCategory(subcategory);

        // A new tracking event starts when none exists, or when the current one has already
        // counted one or more subcategory clicks. For example, a count of 0 keeps the current
        // event and a count of 1 starts a fresh one. The click is then counted on whichever event
        // ProfileKeeper now holds.
        if(profileKeeper.getServiceUseAnalyticsEvent() == null) AnalyticsTracker.startEvent(profileKeeper, "subcategory");
        else if(profileKeeper.getServiceUseAnalyticsEvent().getCountClickableSubCategory() >= 1){
            AnalyticsTracker.startEvent(profileKeeper, "subcategory");
        }

        if(profileKeeper.getServiceUseAnalyticsEvent() != null)profileKeeper.getServiceUseAnalyticsEvent().increaseClickableSubCategory();

        startActivity(new Intent(getContext(), ServiceActivity.class));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubCategoryBinding.inflate(LayoutInflater.from(getContext()));
        app = (FenvarioApp) getActivity().getApplication();
        // Injection must come before the profileKeeper reads below, or they would hit a null
        // field.
        app.getAppComponent().inject(this);
        SubCategoryAdapter adapter = new SubCategoryAdapter(this);
        binding.categories.setAdapter(adapter);
        binding.categories.setLayoutManager(new LinearLayoutManager(getContext()));
        if (profileKeeper.getSubCategories()!=null) {
            // A single subcategory opens its services directly
            if(profileKeeper.getSubCategories().size() == 1) {
                this.profileKeeper.setSelectedCategory(this.profileKeeper.getSubCategories().get(0));
                startActivity(new Intent(getContext(), ServiceActivity.class));
                // Finishing the host activity takes the list screen off the back stack.
                getActivity().finish();
            } else {
                adapter.setCategories(profileKeeper.getSubCategories());
                adapter.notifyDataSetChanged();
            }
        }
        // With no category set, the header keeps its layout text.
        if(profileKeeper.getCategory()!=null) binding.header2.setText(profileKeeper.getCategory().getTitle());
        return binding.getRoot();
    }

}
