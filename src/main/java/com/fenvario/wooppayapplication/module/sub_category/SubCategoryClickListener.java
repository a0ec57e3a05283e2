/*
 * Callback the adapter invokes with the SubCategory of the tapped row.
 */
package com.fenvario.wooppayapplication.module.sub_category;

import com.fenvario.wooppayapplication.model.category.SubCategory;

public interface SubCategoryClickListener {
    void onSubCategoryClick(SubCategory category);
}
