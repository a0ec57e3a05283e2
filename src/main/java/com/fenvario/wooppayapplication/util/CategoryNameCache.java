/*
 * Keeps a process-wide map from category id to name, which setNames replaces whole, and derives
 * header titles from what ProfileKeeper holds. getName reads the map. getTitle and getCategoryName
 * pick a title from the chosen service, sub-category or category.
 */
package com.fenvario.wooppayapplication.util;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.service.Service;

import java.util.List;
import java.util.Map;

/**
 * Category id to name (alias) map, filled by CategoryTreePreloader from the category tree, plus the
 * header titles of the payment screens.
 */
public final class CategoryNameCache {

    /**
     * Volatile so that a map set on one thread is seen by readers on others; the shown code
     * replaces the map but never changes it.
     */
    public static volatile Map<Long, String> categoryNames;

    private CategoryNameCache() {
    }

    public static void setNames(Map<Long, String> names) {
        categoryNames = names;
    }

    /** The cached name of the category with this id, or "" when unknown. */
    public static String getName(Object categoryId) {
        // Copied to a local so that the null check and the lookup see the same map, even if
        // setNames runs in between.
        Map<Long, String> names = categoryNames;
        if (names == null || categoryId == null) {
            return "";
        }
        // The id may be any object whose text is a whole number, e.g. the Integer 7 and the string
        // "7" both look up key 7L; non-numeric text makes Long.valueOf throw
        // NumberFormatException.
        String name = names.get(Long.valueOf(categoryId.toString()));
        return name == null ? "" : name;
    }

    /** The titles of the categories, comma separated. */
    public static String formatCategories(List<Category> categories) {
        StringBuilder builder = new StringBuilder();
        for (Category category : categories) {
            if (category.getTitle() == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(category.getTitle());
        }
        return builder.toString();
    }

    /** The title of the chosen sub-category, else of the chosen category, else "". */
    public static String getTitle(ProfileKeeper profileKeeper) {
        if (profileKeeper.getSelectedCategory() != null && profileKeeper.getSelectedCategory().getTitle() != null) {
            return profileKeeper.getSelectedCategory().getTitle();
        }
        if (profileKeeper.getCategory() != null && profileKeeper.getCategory().getTitle() != null) {
            return profileKeeper.getCategory().getTitle();
        }
        return "";
    }

    /** The titles of the chosen service's categories, as the receipt names them; getTitle for a service loaded without them. */
    public static String getCategoryName(ProfileKeeper profileKeeper) {
        Service service = profileKeeper.getService();
        return service == null || service.getCategories() == null ? getTitle(profileKeeper) : formatCategories(service.getCategories());
    }
}
