/*
 * Hosts the subcategory screen. It inflates its layout, has the app component fill the injected
 * ProfileKeeper, then styles the status bar and sets up the toolbar.
 */
package com.fenvario.wooppayapplication.module.sub_category;

import android.os.Bundle;
import android.view.MenuItem;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.BaseActivity;

import javax.inject.Inject;

public class SubCategoryActivity extends BaseActivity {

    @Inject
    ProfileKeeper profileKeeper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);

        ((FenvarioApp) getApplication()).getAppComponent().inject(this);

        ToolbarHelper.setLightStatusBar(this);
        ToolbarHelper.initToolbar(this);
    }

    /**
     * Any options item, the toolbar's up arrow included, is treated as back navigation and
     * reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

}
