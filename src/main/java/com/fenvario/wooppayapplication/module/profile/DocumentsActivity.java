/*
 * Lists three documents. Tapping a row logs a "documents_opens" analytics event naming that
 * document, then opens its web address through IntentLauncher. All three share one ACTION_VIEW
 * intent.
 */
package com.fenvario.wooppayapplication.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.ui.binding.DocumentsBinding;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.IntentLauncher;

public class DocumentsActivity extends BaseActivity {

    /**
     * MIME type passed for the two PDF documents.
     */
    private static String PDF_MIME_TYPE = "application/pdf";
    private DocumentsBinding binding;
    private FenvarioApp app;
    /**
     * Created once per activity and passed to every openUrl call, so all three documents reuse the
     * same intent object.
     */
    private Intent viewIntent = new Intent(Intent.ACTION_VIEW);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DocumentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        app = (FenvarioApp) getApplicationContext();
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);
        binding.commissions.setOnClickListener(this::onCommissionsClick);
        binding.customerAgreement.setOnClickListener(this::onClientAgreementClick);
        binding.systemRules.setOnClickListener(this::onSystemRulesClick);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    private void onCommissionsClick(View view) {
        openCommissions();
    }

    private void onClientAgreementClick(View view) {
        openClientAgreement();
    }

    private void onSystemRulesClick(View view) {
        openSystemRules();
    }

    private void openClientAgreement(){
        logDocumentOpened("client_agreement");
        IntentLauncher.openUrl("https://www.payments.example/files/1.pdf", PDF_MIME_TYPE, this, viewIntent);
    }

    private void openCommissions(){
        logDocumentOpened("list_of_commissions");
        // Unlike the other two documents, this one is passed an empty MIME type instead of
        // PDF_MIME_TYPE.
        IntentLauncher.openUrl("https://m.payments.example/site/commissions", "", this, viewIntent);
    }

    private void openSystemRules(){
        logDocumentOpened("system_rules");
        IntentLauncher.openUrl("https://www.payments.example/files/2.pdf", PDF_MIME_TYPE, this, viewIntent);
    }

    /**
     * The "documents" value is what tells the three documents apart in the shared event:
     * client_agreement, list_of_commissions or system_rules.
     */
    private void logDocumentOpened(String result) {
        Bundle params = new Bundle();
        params.putString("documents", result);
        AnalyticsLogger.sendEvent2("documents_opens",  params, app);
    }
}
