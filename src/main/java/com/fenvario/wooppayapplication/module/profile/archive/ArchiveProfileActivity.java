/*
 * Runs the archive flow by swapping one step view at a time into a single container, so the
 * activity and its reason field are the only state that crosses steps. The reason is captured on
 * the reason step and held until the PIN activity answers through pinLauncher. Only then is it
 * handed to ArchiveProfilePresenter. The presenter's callbacks arrive on the UI thread as
 * showSuccess or showError, which either advance to the final step or end the activity with a
 * result code for the caller.
 */
package com.fenvario.wooppayapplication.module.profile.archive;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenvario.wooppayapplication.common.RemoveUsersDataHelper;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.pin.PinActivity;

import java.util.List;

import app.ui.binding.ArchiveProfileActivityBinding;
import app.ui.binding.FragmentPositiveBalanceArchiveProfileBinding;
import app.ui.binding.FragmentReasonArchiveProfileBinding;
import app.ui.binding.SecurityArchiveProfileBinding;
import app.ui.binding.SuccessArchiveProfileBinding;

/**
 * Archives (closes) the user's profile in steps shown in one container: a warning, the reason,
 * the PIN (PinActivity in ARCHIVE_PROFILE_PIN mode answers 9001, or 9003 after three wrong PINs),
 * then success. A refusal because money is left on the wallet shows the positive-balance step.
 * SafetyActivity closes on either result code.
 */
public class ArchiveProfileActivity extends BaseActivity {
    public static final int RESULT_ARCHIVED = 9002;
    /**
     * Has the same value as the PIN screen's lockout code, which pinLauncher forwards unchanged,
     * so the caller receives 9003 both for a PIN lockout and for a positive balance.
     */
    public static final int RESULT_POSITIVE_BALANCE = 9003;

    private ArchiveProfileActivityBinding binding;
    private ArchiveProfilePresenter presenter;
    /**
     * Stays empty until the reason step's button is pressed, and stays empty if no radio button
     * was checked; the empty string is then sent as the reason.
     */
    private String reason = "";
    /**
     * Registered in a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires. Any other result code, such as a back press on the PIN
     * screen, leaves the user on the reason step.
     */
    private final ActivityResultLauncher<Intent> pinLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == 9001) {
                    // presenter already exists here because onCreate runs before any result is
                    // delivered; the outcome comes back through showSuccess or showError.
                    presenter.archive(reason);
                } else if (result.getResultCode() == 9003) {
                    setResult(result.getResultCode());
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ArchiveProfileActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initToolbar(this);
        presenter = new ArchiveProfilePresenter(this);
        showWarning();
    }

    /**
     * Clears the container first, so exactly one step is attached at a time; the default back
     * press then leaves the whole flow rather than returning to the previous step.
     */
    private void showStep(View step) {
        binding.fragmentContainer.removeAllViews();
        binding.fragmentContainer.addView(step);
    }

    private void showWarning() {
        SecurityArchiveProfileBinding step = SecurityArchiveProfileBinding.inflate(getLayoutInflater());
        step.cancel.setOnClickListener(v -> finish());
        step.proceed.setOnClickListener(v -> showReason());
        showStep(step.getRoot());
    }

    private void showReason() {
        FragmentReasonArchiveProfileBinding step = FragmentReasonArchiveProfileBinding.inflate(getLayoutInflater());
        step.proceed.setOnClickListener(v -> {
            // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById with
            // that id yields null, hence the empty-reason fallback below.
            RadioButton checked = step.group.findViewById(step.group.getCheckedRadioButtonId());
            reason = checked != null ? checked.getText().toString() : "";
            // The mode string selects the PIN screen's archive behaviour; its answer lands in
            // pinLauncher.
            pinLauncher.launch(PinActivity.newIntent(this, "ARCHIVE_PROFILE_PIN"));
        });
        showStep(step.getRoot());
    }

    void showSuccess() {
        SuccessArchiveProfileBinding step = SuccessArchiveProfileBinding.inflate(getLayoutInflater());
        step.exit.setOnClickListener(v -> {
            new RemoveUsersDataHelper(this).execute();
            setResult(RESULT_ARCHIVED);
            // NEW_TASK together with CLEAR_TASK empties the current task, so EntryActivity becomes
            // its only activity after local data is removed.
            startActivity(new Intent(this, EntryActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
        showStep(step.getRoot());
    }

    void showError(List<RequestError> errors) {
        // Only the first error is examined. A "balance" field switches to the positive-balance
        // step with the server message as header; any other field only shows a toast and keeps the
        // current step; an empty list does nothing.
        if (!errors.isEmpty() && "balance".equals(errors.get(0).getField())) {
            FragmentPositiveBalanceArchiveProfileBinding step =
                    FragmentPositiveBalanceArchiveProfileBinding.inflate(getLayoutInflater());
            step.header.setText(errors.get(0).getMessage());
            step.proceed.setOnClickListener(v -> {
                setResult(RESULT_POSITIVE_BALANCE);
                finish();
            });
            showStep(step.getRoot());
        } else if (!errors.isEmpty()) {
            Toast.makeText(this, errors.get(0).getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity from any step, and the super result is still returned.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
