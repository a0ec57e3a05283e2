/*
 * Shows SubCategory items as BackgroundIconPropertyComponent rows in a RecyclerView. The owner
 * supplies the list through setCategories and must then call notifyDataSetChanged itself, since
 * the setter does not. Each bound row shows its title and picture and forwards taps to the
 * SubCategoryClickListener given at construction.
 */
package com.fenvario.wooppayapplication.module.sub_category;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.component.BackgroundIconPropertyComponent;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.category.SubCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    private final SubCategoryClickListener listener;

    /**
     * Starts empty so getItemCount is 0 before setCategories; the setter keeps the caller's list
     * object itself, so later edits to it appear on the next bind.
     */
    private List<SubCategory> categories = new ArrayList<>();

    @Inject
    ProfileKeeper profileKeeper;

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_OTHER = 2;

    public SubCategoryAdapter(SubCategoryClickListener listener) {
        this.listener = listener;
    }

    private void onCategoryClick(SubCategory category, View v) {
        listener.onSubCategoryClick(category);
    }

    public List<SubCategory> getCategories() {
        return categories;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public SubCategory getCategory(int pos) {
        return categories.get(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {
        SubCategory category = getCategory(position);
        BackgroundIconPropertyComponent component = holder.getComponent();
        component.getLabel1().setText(category.getTitle());
        component.getLabel1().setVisibility(View.VISIBLE);
        // Label2 and the start-icon background are hidden on every bind, so a recycled row never
        // keeps them visible.
        component.getLabel2().setVisibility(View.GONE);
        component.getIconStartBackground().setVisibility(View.GONE);
        // The lambda captures this position's category and is set again on each bind, so a
        // recycled holder reports the item it now shows.
        component.setOnClickListener(v -> onCategoryClick(category, v));
        Picasso.get().load(category.getPictureUrl()).into(component.getIconStart());
    }

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is built in code at full width and wrap-content height; viewType is ignored,
        // so all rows share one holder kind.
        BackgroundIconPropertyComponent component = new BackgroundIconPropertyComponent(parent.getContext());
        component.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SubCategoryViewHolder(component);
    }

    public void setCategories(List<SubCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setCategories(null), counts as zero rows.
        return categories == null ? 0 : categories.size();
    }

    static class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private final BackgroundIconPropertyComponent component;

        SubCategoryViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always passes a
            // BackgroundIconPropertyComponent.
            this.component = (BackgroundIconPropertyComponent) itemView;
        }

        public BackgroundIconPropertyComponent getComponent() {
            return component;
        }

    }

}
