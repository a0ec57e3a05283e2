/*
 * A RecyclerView adapter that shows each CategoryResponse as a SimpleIconPropertyComponent row
 * with its title, a right arrow and an icon, and sends taps to different screens. A tap on a
 * category with no children stores it in profileKeeper and opens ServiceActivity. A category with
 * children is stored together with its children, then opens WorldTransferCalculatorActivity when
 * its name is "international_transfers" and SubCategoryActivity otherwise. A category named
 * "phone", in any case, opens MobileActivity instead. The list is swapped whole through
 * setCategories, and the caller must notify the adapter afterwards.
 */
package com.fenvario.wooppayapplication.module.transfer.info;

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
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.module.mobile.MobileActivity;
import com.fenvario.wooppayapplication.module.service.ServiceActivity;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivity;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.WorldTransferCalculatorActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

import analytics.service.AnalyticsTracker;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private final Context context;
    private final ProfileKeeper profileKeeper;
    /**
     * Starts as an empty list but may later be set to null by setCategories, which getItemCount
     * reports as zero rows.
     */
    private List<CategoryResponse> categories = new ArrayList<>();
    private final FenvarioApp app;

    CategoryAdapter(Context context, ProfileKeeper profileKeeper) {
        this.context = context;
        this.profileKeeper = profileKeeper;
        // The context must be an Activity whose application is a FenvarioApp, or this cast throws.
        app = (FenvarioApp) ((Activity) context).getApplication();
    }

    /**
     * Logs a "payment_category_choice" event with the title before navigating. None of the Intents
     * carry extras, so the chosen category and its children reach the next screen only through
     * profileKeeper, which is filled before startActivity.
     */
    private void onCategoryClicked(CategoryResponse category, View v) {
        Bundle extra = new Bundle();
        extra.putString("category", category.getTitle());
        AnalyticsLogger.sendEvent2("payment_category_choice", extra, app);
        // A null and an empty child list are treated alike, as a leaf. Only this branch starts the
        // "subcategory" tracker event.
        if (category.getChildren() == null || category.getChildren().isEmpty()) {
            AnalyticsTracker.startEvent(profileKeeper, "subcategory");
            profileKeeper.setCategory(category);
            Intent intent = new Intent(context, ServiceActivity.class);
            context.startActivity(intent);
        } else {
            profileKeeper.setCategory(category);
            profileKeeper.setSubCategories(category.getChildren());
            // An exact, case-sensitive match, unlike the case-insensitive "phone" check in
            // onBindViewHolder.
            if (category.getName().equals("international_transfers")) {
                Intent intent = new Intent(context, WorldTransferCalculatorActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, SubCategoryActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Unlike onCategoryClicked, this stores nothing in profileKeeper and sends no
     * "payment_category_choice" event.
     */
    private void onPhoneClicked(View v) {
        AnalyticsTracker.startEvent(profileKeeper, "subcategory");
        Intent intent = new Intent(context, MobileActivity.class);
        context.startActivity(intent);
    }

    /**
     * Rows are recycled, so each branch undoes what the other may have set on this view. With no
     * URL, any pending Picasso load into the view is cancelled so it cannot later fill this row
     * with another category's image. The image is then cleared and the wallet drawable is shown as
     * the background. With a URL, the background is cleared and Picasso loads the picture, showing
     * the same drawable as a placeholder.
     */
    private void bindIcon(SimpleIconPropertyComponent component, CategoryResponse category) {
        component.getIconStart().setVisibility(View.VISIBLE);
        if (category.getPictureUrl() == null || category.getPictureUrl().isEmpty()) {
            Picasso.get().cancelRequest(component.getIconStart());
            component.getIconStart().setImageDrawable(null);
            component.getIconStart().setBackground(ResourcesCompat.getDrawable(
                    context.getResources(),
                    R.drawable.ic_fenvario_wallet_header,
                    null
            ));
        } else {
            component.getIconStart().setBackground(null);
            Picasso.get()
                    .load(category.getPictureUrl())
                    .placeholder(R.drawable.ic_fenvario_wallet_header)
                    .into(component.getIconStart());
        }
    }

    public List<CategoryResponse> getCategories() {
        return categories;
    }

    /**
     * Throws for a position outside the list, so it relies on RecyclerView asking only for
     * positions below getItemCount.
     */
    public CategoryResponse getItem(int position) {
        return categories.get(position);
    }

    /**
     * Every property is set again on each bind because the component may have been showing another
     * category. The second label is always hidden, and the title may wrap to any number of lines.
     */
    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        CategoryResponse category = getItem(position);
        SimpleIconPropertyComponent component = holder.component;
        component.getIconEnd().setVisibility(View.VISIBLE);
        component.getIconEnd().setImageResource(R.drawable.ic_arrow_right);
        component.getLabel1().setMaxLines(Integer.MAX_VALUE);
        component.getLabel1().setText(category.getTitle());
        component.getLabel1().setVisibility(View.VISIBLE);
        component.getLabel2().setVisibility(View.GONE);
        component.setOnClickListener((v) -> {
            onCategoryClicked(category, v);
        });
        bindIcon(component, category);
        // The phone category replaces the default click handler and opens MobileActivity
        if ("phone".equalsIgnoreCase(category.getName())) {
            component.setOnClickListener((v) -> onPhoneClicked(v));
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code rather than inflated; they span the parent's width and size their
        // height to content.
        SimpleIconPropertyComponent component = new SimpleIconPropertyComponent(parent.getContext());
        component.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CategoryViewHolder(component);
    }

    /**
     * Stores the given list as is, without a copy and without notifying, so the caller must call
     * notifyDataSetChanged.
     */
    public void setCategories(List<CategoryResponse> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        if (categories == null) {
            return 0;
        }
        return categories.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        SimpleIconPropertyComponent component;

        CategoryViewHolder(SimpleIconPropertyComponent itemView) {
            super(itemView);
            this.component = itemView;
        }
    }

}
