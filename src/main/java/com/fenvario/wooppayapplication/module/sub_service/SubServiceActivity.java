/*
 * Hosts SubServiceFragment. It reads the service id and the loaded-sub-services flag from its
 * Intent and places a fragment built from them in the container. A missing id becomes 0 and a
 * missing flag becomes false.
 */
package com.fenvario.wooppayapplication.module.sub_service;

import android.os.Bundle;
import android.view.MenuItem;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.BaseActivity;

public class SubServiceActivity extends BaseActivity {

    public static final String EXTRA_SERVICE_ID = "SERVICE_ID";
    public static final String EXTRA_LOADED_SUB_SERVICE = "LOADED_SUB_SERVICE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_service);
        ToolbarHelper.setLightStatusBar(this);
        ToolbarHelper.initToolbar(this);
        long serviceId = getIntent().getLongExtra(EXTRA_SERVICE_ID, 0L);
        boolean loadedSubService = getIntent().getBooleanExtra(EXTRA_LOADED_SUB_SERVICE, false);
        // replace runs on every onCreate, recreation included, so a fresh fragment is always built
        // from the Intent.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, SubServiceFragment.newInstance(serviceId, loadedSubService))
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

}
