package com.fenvario.wooppayapplication.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.room.Room;

import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Opens the app's database file the way FenvarioAppDB.getDatabase builds it, writes a category with
 * one sub-category, closes it, and reads the tree back from a freshly opened database.
 */
@RunWith(RobolectricTestRunner.class)
public class FenvarioAppDBTest {

    private static FenvarioAppDB open(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), FenvarioAppDB.class, "FenvarioAppDB")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    @Test
    public void categoryCacheSurvivesReopen() {
        Context context = RuntimeEnvironment.getApplication();

        FenvarioAppDB db = open(context);
        Category category = new Category();
        category.setId(7L);
        category.setName("international_transfers");
        category.setTitle("Transfers abroad");
        category.setPosition(2);
        SubCategory subCategory = new SubCategory();
        subCategory.setId(71L);
        subCategory.setParentId(7L);
        subCategory.setName("uzbekistan");
        db.categoryDao().deleteAndInsertAll(Collections.singletonList(category));
        db.subCategoryDao().deleteAndInsetAll(Collections.singletonList(subCategory));
        db.close();

        FenvarioAppDB reopened = open(context);
        try {
            assertEquals(1, reopened.categoryDao().selectAll().size());
            CategoryResponse response = reopened.complexCategoryDao().getCategoryByName("international_transfers");
            assertNotNull(response);
            assertEquals(Long.valueOf(7L), response.getId());
            assertEquals("Transfers abroad", response.getTitle());
            assertEquals(1, response.getChildren().size());
            assertEquals("uzbekistan", response.getChildren().get(0).getName());
            assertEquals("uzbekistan", reopened.complexCategoryDao().getSubCategoryById(71L).getName());
        } finally {
            reopened.close();
        }
    }
}
