/*
 * Shows one payment receipt and lets the user download it or share it as a file. onCreate takes
 * the receipt id from the stored payment history or from a push, asks ReceiptLoader for the
 * receipt, and keeps the screen hidden until data arrives. The loader answers through the
 * ReceiptView callbacks. When no payment history is stored, showReceipt first requests it, and
 * showPaymentReceipt then binds it together with the receipt the loader holds. Download and share
 * both start a DownloadManager job after a storage permission check, and the share flag they set
 * tells the completion receiver whether to open a share chooser.
 */
package com.fenvario.wooppayapplication.module.receipt;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.binding.ReceiptBinding;

import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.model.Ident;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.ReceiptHistory;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.CategoryNameCache;
import com.fenvario.wooppayapplication.util.DatePickerUtils;
import com.fenvario.wooppayapplication.util.DownloadHelper;
import com.fenvario.wooppayapplication.util.ScreenUtils;

import java.util.List;

import javax.inject.Inject;

public class ReceiptActivity extends BaseActivity implements ReceiptView {

    /**
     * Boolean intent extra. When it is true and an account and payment history are stored,
     * onCreate takes the receipt id from that history.
     */
    public static final String EXTRA_FROM_HISTORY = "fromHistory";
    /**
     * Request code checked in onActivityResult; a RESULT_OK answer with it starts the receipt
     * download.
     */
    private static final int REQUEST_ACTIVITY = 1;
    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult starts the
     * download only for this code.
     */
    private static final int REQUEST_PERMISSION = 2;

    private DownloadManager downloadManager;
    private ReceiptLoader presenter;
    /**
     * downloadReceipt sets this to false and shareReceipt sets it to true, both before any
     * permission prompt. That way the completion receiver still knows the user's choice when the
     * download finishes after a later grant.
     */
    private boolean share = false;

    private ReceiptBinding binding;

    /**
     * Id of the receipt to load and download. It keeps its field default when neither the history
     * extra nor a push id applies in onCreate.
     */
    long receiptId;
    /**
     * Filled by the app component in onCreate. It supplies the stored payment history, the account
     * and the pushed receipt id.
     */
    @Inject
    ProfileKeeper profileKeeper;

    private FenvarioApp app;
    /**
     * Result of the latest startDownload call; each new download overwrites it.
     */
    private DownloadHelper.DownloadResult pendingDownload;
    /**
     * Registered in onCreate and unregistered in onDestroy, so the same instance must be kept
     * between the two calls.
     */
    private BroadcastReceiver downloadReceiver;

    /**
     * Handles the download button. It first clears share so the finished file is not offered for
     * sharing. It then either asks for WRITE_EXTERNAL_STORAGE, in which case the grant callback
     * starts the download, or logs the download event with an empty bundle and starts the download
     * now.
     */
    private void downloadReceipt() {
        boolean permissionGranted = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        share = false;
        if (!permissionGranted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        } else {
            Bundle selectContentBundle = new Bundle();
            AnalyticsLogger.sendEvent2("receipt_download", selectContentBundle, app);
            pendingDownload = presenter.startDownload(downloadManager, receiptId);
        }
    }

    /**
     * Fills the screen from the server receipt plus the matching payment history entry. history
     * must be non-null.
     */
    private void bindReceipt(ReceiptHistory response, PaymentHistory history) {
        // Falls back to the placeholder when either the service or its picture URL is missing;
        // otherwise Picasso loads the logo into the view asynchronously.
        if (history.getService() != null && history.getService().getPictureUrl() != null) {
            Picasso.get()
                    .load(history.getService().getPictureUrl())
                    .into(binding.logo);
        } else {
            binding.logo.setImageDrawable(getResources().getDrawable(R.drawable.ic_service_placeholder));
        }

        binding.recipientTitle.setText(history.getTitle());
        binding.receiptNumber.setText(response.getId());
        bindCategories(history);

        // Status 14 takes the time from the server receipt, and any other status uses the
        // history's creation time. The chosen string is parsed with the first pattern and
        // rewritten in the second.
        String status = history.getStatus() == 14 ?
                response.getTime() : history.getCreatedAt();

        String dateFormated = DatePickerUtils.convertDateFormat(
                status,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd.MM.yyyy | HH:mm"
        );

        binding.date.setText(dateFormated);
        binding.walletNumber.setText(response.getLogin());
        binding.recipient.setText(response.getMerchant_title());
        binding.recipientBin.setText(response.getMerchant_bin());
        binding.commission.setText(String.valueOf(response.getCommission()));
        binding.receiptAmount.setText(String.valueOf(response.getAdmit()));

        // The card row comes from the payment history in profileKeeper, not from the history
        // argument. It is made visible only when a card hash is stored.
        String hashedCardNumber = null;
        if (profileKeeper.getPaymentHistory() != null &&
                profileKeeper.getPaymentHistory().getCardHash() != null) {
            hashedCardNumber = profileKeeper.getPaymentHistory().getCardHash();
            binding.cardLayout.setVisibility(View.VISIBLE);
            binding.cardNumber.setText(hashedCardNumber);
        }

        // Each ident entry becomes one row with a label and a value; a null or empty list adds no
        // rows.
        if (response.getIdent() != null && response.getIdent().size() != 0) {
            // Both text views share one params object with zero width and weight 1, so the label
            // and the value split the row width equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1f;
            for (Ident item : response.getIdent()) {
                // the card number is already shown in its own row
                if (hashedCardNumber!=null && !hashedCardNumber.isEmpty() &&
                        "Номер карты".equalsIgnoreCase(item.getTitle())) {
                    continue;
                }
                TextView labelView = new TextView(this);
                labelView.setId(View.generateViewId());
                labelView.setLayoutParams(params);
                labelView.setPadding(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4));
                labelView.setTextColor(getResources().getColor(R.color.payment_info_40));
                labelView.setText(item.getTitle());
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_body));

                TextView valueLabel = new TextView(this);
                valueLabel.setId(View.generateViewId());
                valueLabel.setLayoutParams(params);
                valueLabel.setPadding(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4));
                valueLabel.setTextColor(getResources().getColor(R.color.black));
                valueLabel.setText(item.getValue());
                valueLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_body));

                // Horizontal row, full width, with an 8 dp gap above it separating it from the
                // previous row.
                LinearLayout layout = new LinearLayout(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0, ScreenUtils.dpToPx(8), 0, 0);
                layout.setLayoutParams(layoutParams);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(labelView);
                layout.addView(valueLabel);

                binding.array.addView(layout);
                // This runs inside the loop, so the ident section becomes visible only once at
                // least one row has been added. If every entry is skipped, the section keeps its
                // layout state.
                binding.arrayLayout.setVisibility(View.VISIBLE);
            }
        }

        binding.serviceName.setText(response.getService_title());
        binding.amount.setText(String.valueOf(response.getAmount()));


        // A null issuer or agent hides its whole row instead of showing an empty value.
        if (response.getEmitent() != null) {
            binding.issuer.setText(response.getEmitent());
        } else {
            binding.issuerLayout.setVisibility(View.GONE);
        }

        if (response.getAgent() != null) {
            binding.agent.setText(response.getAgent());
        } else {
            binding.agentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Used after the loader has fetched the payment history. The receipt itself comes from
     * presenter.getReceipt(), which must return the receipt loaded earlier because bindReceipt
     * reads its fields.
     */
    private void renderPaymentReceipt(PaymentHistory paymentHistory) {
        bindReceipt(presenter.getReceipt(), paymentHistory);
        binding.root.setVisibility(View.VISIBLE);
    }

    private void onDownloadClick(View view) {
        downloadReceipt();
    }

    private void onShareClick(View view) {
        shareReceipt();
    }

    /**
     * Binds with the payment history already stored in profileKeeper and reveals the screen that
     * onCreate hid.
     */
    private void renderReceipt(ReceiptHistory response) {
        bindReceipt(response, profileKeeper.getPaymentHistory());
        binding.root.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the first error's message; an empty list would make get(0) throw
     * IndexOutOfBoundsException.
     */
    private void showErrorMessage(List<RequestError> errors) {
        Toast.makeText(this, errors.get(0).getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Builds and registers the completion receiver. It handles only ACTION_DOWNLOAD_COMPLETE,
     * looks up the finished job by id, and acts only when the row exists with STATUS_SUCCESSFUL. A
     * finished download without the share flag triggers nothing further here.
     */
    private void registerDownloadReceiver(DownloadManager downloadManager) {
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    // Defaults to 0 when the broadcast lacks the id extra.
                    long downloadId = intent.getLongExtra(
                            DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    new StringBuilder()
                            .append("ref: ")
                            .append(downloadId)
                            .append(", passed ref: ")
                            .append(pendingDownload != null ? pendingDownload.downloadId : null);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = downloadManager.query(query);
                    if (c.moveToFirst() && DownloadManager.STATUS_SUCCESSFUL == c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        if (share) {
                            // Shares the downloaded file by its content URI. The MIME type comes
                            // from the content resolver, and FLAG_GRANT_READ_URI_PERMISSION lets
                            // the app picked in the chooser read the file.
                            Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                            new StringBuilder().append("uri: ").append(uri.getPath());
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType(getContentResolver().getType(uri));
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_file)));
                            // Also returns the share intent as this activity's result, with
                            // RESULT_OK.
                            ReceiptActivity.this.setResult(RESULT_OK, shareIntent);
                        }
                    }
                }
            }
        };

        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Shows the formatted category list only when the service exists and has at least one
     * category; otherwise the label is hidden.
     */
    private void bindCategories(PaymentHistory history) {
        if (history.getService() != null &&
                history.getService().getCategories() != null &&
                history.getService().getCategories().size() > 0) {
            binding.categoryName.setVisibility(View.VISIBLE);
            binding.categoryName.setText(CategoryNameCache.formatCategories(history.getService().getCategories()));
        } else {
            binding.categoryName.setVisibility(View.GONE);
        }
    }

    /**
     * Loader callback with the receipt. If a payment history is stored, it renders on the UI
     * thread. If not, it asks the loader for the payment history, whose answer arrives through
     * showPaymentReceipt.
     */
    @Override
    public void showReceipt(ReceiptHistory receiptHistory) {
        if (profileKeeper.getPaymentHistory() != null) {
            runOnUiThread(() -> renderReceipt(receiptHistory));
        } else {
            presenter.requestPaymentHistory(receiptId);
        }
    }

    /**
     * Works like downloadReceipt but sets share to true and logs the share event, so the
     * completion receiver opens a chooser for the finished file.
     */
    public void shareReceipt() {
        boolean permissionGranted = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        share = true;
        if (!permissionGranted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        } else {
            Bundle selectContentBundle = new Bundle();
            AnalyticsLogger.sendEvent2("receipt_share", selectContentBundle, app);
            pendingDownload = presenter.startDownload(downloadManager, receiptId);
        }
    }

    /**
     * Switches to the UI thread, since views may only be touched there.
     */
    @Override
    public void showPaymentReceipt(PaymentHistory paymentHistory) {
        runOnUiThread(() -> renderPaymentReceipt(paymentHistory));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for REQUEST_ACTIVITY starts a download, and it uses the current
        // receiptId.
        if (requestCode == REQUEST_ACTIVITY && resultCode == RESULT_OK) {
            data.getDataString();
            pendingDownload = presenter.startDownload(downloadManager, receiptId);
        }
    }

    /**
     * The order of steps matters. Injection must come before the first profileKeeper read,
     * receiptId must be chosen before requestReceipt, and the download manager and receiver must
     * exist before the buttons can start a download.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReceiptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        app = (FenvarioApp) getApplication();
        // Hidden until renderReceipt or renderPaymentReceipt has bound data.
        binding.root.setVisibility(View.GONE);

        ((FenvarioApp) getApplication()).getAppComponent().inject(this);
        ToolbarHelper.setLightStatusBar(this);
        ToolbarHelper.setToolbarText(this, "");
        // A history entry takes precedence over a pushed id; if neither applies, receiptId keeps
        // its field default.
        if (getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false) && profileKeeper.getAccount() != null && profileKeeper.getPaymentHistory() != null) {
            receiptId = profileKeeper.getPaymentHistory().getId();
        } else if (profileKeeper.getReceiptIdFromPush() != null) {
            receiptId = profileKeeper.getReceiptIdFromPush();
            // The pushed id is cleared after use so that a later opening of this screen does not
            // load the same receipt again.
            profileKeeper.setReceiptIdFromPush(null);
        }

        presenter = new ReceiptLoader(this, this);
        presenter.requestReceipt(receiptId);

        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        registerDownloadReceiver(downloadManager);

        binding.downloadReceipt.setOnClickListener(this::onDownloadClick);
        binding.shareReceipt.setOnClickListener(this::onShareClick);
    }

    /**
     * Unregisters the receiver added in onCreate so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }


    /**
     * Only the first result is checked for a grant. The share flag set before the prompt still
     * decides whether the finished file is shared. A denial shows a toast and starts nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingDownload = presenter.startDownload(downloadManager, receiptId);
            } else {
                Toast.makeText(this, R.string.request_permission_download_receipt, Toast.LENGTH_LONG).show();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Errors are shown on the UI thread, since the loader may call back from another thread.
     */
    @Override
    public void showError(List<RequestError> messages) {
        runOnUiThread(() -> showErrorMessage(messages));
    }
}
