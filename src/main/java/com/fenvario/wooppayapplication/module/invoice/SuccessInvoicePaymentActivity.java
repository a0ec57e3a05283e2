/*
 * Final screen after an invoice is paid. It shows the header, the paid amount, the commission and
 * their sum, all taken from the extras set by InvoiceActivity.showSummary, plus an optional button
 * that opens the back URL. Back, any toolbar item and the proceed button restart MainActivity in a
 * cleared task, so the invoice screens cannot be reached again. The receipt area does the same but
 * opens MainActivity on its history action.
 */
package com.fenvario.wooppayapplication.module.invoice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.amount.AmountUtils;

import app.ui.binding.SuccessInvoicePaymentBinding;

import java.math.BigDecimal;

public class SuccessInvoicePaymentActivity extends AppCompatActivity {

    public static final String EXTRA_HEADER = "HEADER";
    public static final String EXTRA_BACK_URL = "BACK_URL";

    private SuccessInvoicePaymentBinding binding;

    /**
     * A chooser is shown every time, so the user picks which app opens the URL.
     */
    private void openLink(String url, View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(Intent.createChooser(intent, "Выберите способ"));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onHomeClicked(View view) {
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("fragment_view", R.id.action_history));
    }

    /**
     * super is not called. Instead the cleared new task removes this activity along with
     * everything under it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SuccessInvoicePaymentBinding.inflate(LayoutInflater.from(this));

        setContentView(binding.getRoot());

        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);

        final Intent intent = getIntent();
        final String backUrl = intent.getStringExtra(EXTRA_BACK_URL);

        // The go-back button appears only when a back URL extra is present.
        if (backUrl != null) {
            binding.goBack.setVisibility(View.VISIBLE);
            binding.goBack.setOnClickListener(view -> openLink(backUrl, view));
        } else {
            binding.goBack.setVisibility(View.GONE);
        }

        final String headerSummary = intent.getStringExtra(EXTRA_HEADER);

        binding.header1.setText(headerSummary);

        // The total is the paid amount plus the commission the invoice screen showed.
        final String amount = intent.getStringExtra("amount");
        final String commission = intent.getStringExtra("commission");
        binding.sumValue.setText(AmountUtils.formatAmount(amount, this));
        binding.commissionValue.setText(AmountUtils.formatAmount(commission, this));
        // Both extras must be decimal strings, or the BigDecimal constructor throws. For example,
        // amount "1000" and commission "15.50" give "1015.50".
        binding.summaryValue.setText(AmountUtils.formatAmount(new BigDecimal(amount).add(new BigDecimal(commission)).toString(), this));
        binding.proceed.setOnClickListener(this::onBackClicked);
        binding.receiptLayout.setOnClickListener(this::onHomeClicked);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item leads to the same MainActivity restart, and returning true marks the item as
        // handled.
        onBackPressed();
        return true;
    }
}
