/*
 * Shows payment categories as a vertical list of ServicePropertyComponent rows and sends a tap to
 * the next screen. The owning screen fills the list through setCategories and must then notify the
 * adapter itself. Each bind sets the title, icon and click handler for one row. A tap records the
 * choice in the shared ProfileKeeper before starting an activity, so the started screen reads the
 * category from there; the Intent carries no extras.
 */
package com.fenvario.wooppayapplication.module.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.module.mobile.MobileActivity;
import com.fenvario.wooppayapplication.module.service.ServiceActivity;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import analytics.service.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final Context context;
    private final ProfileKeeper profileKeeper;
    private final FenvarioApp app;

    /**
     * Starts empty, but setCategories may replace it with null, which getItemCount turns into zero
     * rows.
     */
    private List<CategoryResponse> categories = new ArrayList<>();

    CategoryAdapter(Context context, ProfileKeeper profileKeeper) {
        this.context = context;
        this.profileKeeper = profileKeeper;
        // The context must be an Activity whose application is a FenvarioApp, otherwise this cast
        // throws at construction.
        this.app = (FenvarioApp) ((Activity) context).getApplication();
    }

    /**
     * Returns the held list itself, so changes made through it show up in the adapter.
     */
    public List<CategoryResponse> getCategories() {
        return categories;
    }

    public CategoryResponse getCategory(int position) {
        return categories.get(position);
    }

    /**
     * Rows are reused, so every bind resets the label visibility and the click listener that an
     * earlier category may have left on this component.
     */
    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.CategoryViewHolder holder, int position) {
        CategoryResponse category = getCategory(position);
        ServicePropertyComponent component = holder.component;
        component.getLabel1().setText(category.getTitle());
        component.getLabel1().setVisibility(View.VISIBLE);
        component.getLabel2().setVisibility(View.GONE);
        component.setOnClickListener(view -> onCategoryClicked(category, view));

        loadIcon(component, category);

        // The phone category replaces the listener set above, so its tap skips the category
        // analytics and opens the mobile payment screen instead.
        if ("phone".equalsIgnoreCase(category.getName())) {
            component.setOnClickListener(view -> onPhoneClicked(view));
        }
    }

    /**
     * Logs the chosen title, then stores the category in ProfileKeeper and opens either the
     * service list for a leaf category or the sub-category screen with its children.
     */
    private void onCategoryClicked(CategoryResponse category, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category.getTitle());

        AnalyticsLogger.logEvent("payment_category_choice", bundle, app);

        // Null and empty children are both treated as a leaf.
        if (category.getChildren() == null || category.getChildren().isEmpty()) {
            profileKeeper.setCategory(category);
            // A sub-category chosen earlier would win over this category on the service screen.
            profileKeeper.setSelectedCategory(null);
            context.startActivity(new Intent(context, ServiceActivity.class));
        } else {
            profileKeeper.setCategory(category);
            profileKeeper.setSubCategories(category.getChildren());
            context.startActivity(new Intent(context, SubCategoryActivity.class));
        }
    }

    private void onPhoneClicked(View view) {
        AnalyticsTracker.startEvent(profileKeeper, "subcategory");
        context.startActivity(new Intent(context, MobileActivity.class));
    }

    /**
     * A missing or empty URL sets the wallet drawable as the background; otherwise Picasso loads
     * the image into the same view and falls back to that drawable when the load fails.
     */
    private void loadIcon(ServicePropertyComponent component, CategoryResponse category) {
        if (category.getPictureUrl() == null || category.getPictureUrl().isEmpty()) {
            component.getIconStart().setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.ic_fenvario_wallet_header, null));
        } else {
            Picasso.get().load(category.getPictureUrl())
                    .error(R.drawable.ic_fenvario_wallet_header)
                    .into(component.getIconStart());
        }
    }

    @NonNull
    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code without an XML layout, so layout params are set here to span the
        // list width and wrap their height.
        ServicePropertyComponent component = new ServicePropertyComponent(parent.getContext());
        component.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        return new CategoryViewHolder(component);
    }

    /**
     * Does not notify observers; the caller must call notifyDataSetChanged afterwards, as
     * CategoryFragment does.
     */
    public void setCategories(List<CategoryResponse> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Keeps the typed row view, so binding needs no cast or view lookup.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ServicePropertyComponent component;

        CategoryViewHolder(ServicePropertyComponent itemView) {
            super(itemView);
            component = itemView;
        }
    }
}
