/*
 * onCreate inflates the binding and sets up the toolbar. It wires the close button to finish and
 * the link button to open a fixed web address through IntentLauncher with an ACTION_VIEW intent.
 * It then creates IdentifiedMrpStatusPresenter with this activity as its StatusDisplay. The
 * presenter fills the three limit rows by calling setMaxAmount, setHalfAmount and setAmount. Each
 * of those posts its update to the UI thread.
 */
package com.fenvario.wooppayapplication.module.identification.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import app.ui.binding.ActivityIdInfoBinding;

import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.identification.locale.LocaleActivity;
import com.fenvario.wooppayapplication.module.status.IdentifiedMrpStatusPresenter;
import com.fenvario.wooppayapplication.module.status.StatusDisplay;
import com.fenvario.wooppayapplication.util.IntentLauncher;

/**
 * Information screen showing three amount limits, filled in by IdentifiedMrpStatusPresenter.
 */
public class IdInfoActivity extends LocaleActivity implements StatusDisplay {

    /**
     * Assigned in onCreate; every setter below depends on it.
     */
    private ActivityIdInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIdInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);
        binding.proceed.setOnClickListener(this::onCloseClick);
        binding.link.setOnClickListener(this::onLawLinkClick);
        // The presenter is created only after the binding exists, so its callbacks can write to
        // the views. No reference to it is kept here.
        new IdentifiedMrpStatusPresenter(this, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any toolbar menu item, including the up arrow, behaves as back.
        onBackPressed();
        return true;
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onLawLinkClick(View view) {
        IntentLauncher.openLink("https://online.zakon.kz/Document/?doc_id=30466908&pos=2;-106#pos=2;-106", "", this,
                new Intent(Intent.ACTION_VIEW));
    }

    private void setFirstValue(String input) {
        binding.generalMaxSum.setTextEnd(input);
    }

    private void setSecondValue(String input) {
        binding.oneOperationMaxSum.setTextEnd(input);
    }

    private void setThirdValue(String input) {
        binding.storeMaxSum.setTextEnd(input);
    }

    @Override
    public void setAmount(String amount) {
        // runOnUiThread makes sure the view is updated on the main thread, whatever thread calls
        // in. setAmount fills storeMaxSum, setMaxAmount fills generalMaxSum, and setHalfAmount
        // fills oneOperationMaxSum.
        runOnUiThread(() -> setThirdValue(amount));
    }

    @Override
    public void setMaxAmount(String maxAmount) {
        runOnUiThread(() -> setFirstValue(maxAmount));
    }

    @Override
    public void setHalfAmount(String halfAmount) {
        runOnUiThread(() -> setSecondValue(halfAmount));
    }
}
