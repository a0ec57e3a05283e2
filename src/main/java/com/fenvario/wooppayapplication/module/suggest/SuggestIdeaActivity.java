/*
 * Screen where the user types an idea and sends it: the activity draws the input, the send button
 * and the dialogs, while SuggestPresenter judges the input and makes the request. onCreate
 * inflates the layout and injects the ProfileKeeper field. It then builds the presenter and calls
 * bindInput, which subscribes to text changes and wires up the trailing icon. Each text change
 * goes to the presenter, which calls back setTrailingIconVisible and setSubmitEnabled. Tapping
 * Send or pressing the keyboard's Done runs sendIdea, and the result comes back through
 * showSuccess or showError, which log an analytics event before opening a dialog.
 */
package com.fenvario.wooppayapplication.module.suggest;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.SuggestMessage;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.List;

import app.ui.binding.ActivitySuggestIdeaBinding;
import javax.inject.Inject;
import rx.functions.Action1;

public class SuggestIdeaActivity extends BaseActivity implements SuggestPresenter.SuggestView {

  /**
   * View binding inflated in onCreate; every other method reads views through it, so none of them
   * may run before onCreate.
   */
  private ActivitySuggestIdeaBinding binding;
  private SuggestPresenter presenter;

  /**
   * Filled by the app component in onCreate; sendIdea reads the account login from it.
   */
  @Inject ProfileKeeper profileKeeper;

  private FenvarioApp app;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivitySuggestIdeaBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    app = ((FenvarioApp) getApplication());
    // Injection must come before any send, because sendIdea dereferences profileKeeper.
    app.getAppComponent().inject(this);
    ToolbarHelper.initToolbar(this);
    ToolbarHelper.setLightStatusBar(this);

    // The activity is passed as context, as view and as BaseActivity. bindInput subscribes to the
    // text field, so it must run after setContentView has attached the binding.
    presenter = new SuggestPresenter(this, this, this);
    presenter.bindInput();

    binding.btnSend.setOnClickListener(this::onSubmitClick);
    setEditorActionListener();
  }

  private void onSubmitClick(View __) {
    sendIdea();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void observeInput(Action1<CharSequence> bCallback) {
    // Each text change goes to the presenter's callback, and RxTextView also emits the current
    // text on subscription, so the button and icon start in the right state.
    RxTextView.textChanges(binding.suggestText.getTextInputEditText())
        .subscribe(bCallback);
  }

  @Override
  public void setTrailingIconVisible(boolean visible) {
    // View changes go through UiThreadHelper with this activity, so they run on the UI thread
    // whatever thread the presenter calls from.
    UiThreadHelper.runOnUiThread(this, () -> applyTrailingIconVisible(visible));
  }

  @Override
  public void setupTrailingIcon() {
    UiThreadHelper.runOnUiThread(this, this::applyTrailingIconListener);
  }

  @Override
  public void setSubmitEnabled(boolean enable) {
    UiThreadHelper.runOnUiThread(this, () -> applySubmitEnabled(enable));
  }

  @Override
  public void showSuccess() {
    logSendResult("success");
    // Success dialog whose OK button finishes the activity and closes the screen.
    IconButtonDialogFragment.newInstance(
        getString(R.string.success_sent_idea),
        null,
        0,
        new IconButtonDialogFragment.DialogButton(
            getString(R.string.okay),
            this::finish
        ),
        null,
        IconButtonDialogFragment.DialogType.SUCCESS
    ).show(getSupportFragmentManager(), "DialogFragmentWithIcon");
  }

  @Override
  public void showTooShortError() {
    UiThreadHelper.runOnUiThread(this, this::showTooShortToast);
  }

  @Override
  public void showError(List<RequestError> errors) {
    logSendResult("error");
    // A null list means there is no detail from the server, so the dialog falls back to the
    // generic error text; otherwise only the first error's message is shown.
    if (errors == null) {
      showErrorDialog(null);
    } else {
      showErrorDialog(errors.get(0).getMessage());
    }
  }

  // ============ UI actions ===================

  private void applySubmitEnabled(boolean enable) {
    binding.btnSend.setEnabled(enable);
  }

  private void showTooShortToast() {
    Toast.makeText(this, R.string.please_write_more, Toast.LENGTH_LONG).show();
  }

  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean done = false;
    // Done on the keyboard acts like tapping Send, but only while Send is enabled; returning true
    // marks the action as handled either way, so the IME does not process it further.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      if (binding.btnSend.isEnabled()) {
        binding.btnSend.performClick();
      }
      done = true;
    }
    return done;
  }

  private void applyTrailingIconListener() {
    binding.suggestText.setOnTrailingIconClickListener(this::onTrailingIconClick);
  }

  private void onTrailingIconClick(int iconType) {
    // icon type 2 clears the input
    if (iconType == 2) {
      binding.suggestText.getTextInputEditText().setText(null);
    }
  }

  private void applyTrailingIconVisible(boolean visible) {
    binding.suggestText.setTrailingIconVisibility(visible);
  }

  private void logSendResult(String result) {
    Bundle bundle = new Bundle();
    bundle.putString("result", result);
    // Success and error share one event name, and the result key tells them apart.
    AnalyticsLogger.logEvent("suggest_idea_sends", bundle, app);
  }

  private void sendIdea() {
    EditText suggestInput = binding.suggestText.getTextInputEditText();
    // Builds one text from a fixed prefix, the typed text and a line with the account login; if
    // the field or its text is null, a short failure toast is shown instead.
    if (suggestInput != null && suggestInput.getText() != null) {
      presenter.sendMessage(
          new SuggestMessage("Идея" + suggestInput.getText()
              .toString() + " \nТелефон: "
              + profileKeeper.getAccount().getLogin()));
    } else {
      Toast.makeText(this, R.string.change_failed, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    View v = getCurrentFocus();
    // Runs only for a focused EditText that is not a WebView internal, and only on move or
    // release: a touch outside that field hides the keyboard.
    if (v != null && (event.getAction() == MotionEvent.ACTION_UP
        || event.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass()
        .getName().startsWith("android.webkit.")) {
      int[] scrcoords = new int[2];
      v.getLocationOnScreen(scrcoords);
      // Converts the raw screen touch into the focused view's parent coordinates. For example, a
      // view at screen x 100 with left 20, touched at raw x 90, gives x = 90 + 20 - 100 = 10; that
      // is below left 20, so the touch is outside and the keyboard is hidden.
      float x = event.getRawX() + v.getLeft() - scrcoords[0];
      float y = event.getRawY() + v.getTop() - scrcoords[1];
      if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
        KeyboardUtils.hideKeyboard(this);
      }
    }

    // The event is always passed on, so hiding the keyboard never swallows the touch.
    return super.dispatchTouchEvent(event);
  }

  private void setEditorActionListener() {
    binding.suggestText.getTextInputEditText().setOnEditorActionListener(this::onEditorAction);
  }

  private void showErrorDialog(String subtitle) {
    // Error dialog with an OK button that has no action; a null subtitle is replaced by the
    // generic error string.
    IconButtonDialogFragment.newInstance(
        subtitle == null ? getString(R.string.error_occurred) : subtitle,
        null,
        0,
        new IconButtonDialogFragment.DialogButton(
            getString(R.string.okay),
            null
        ),
        null,
        IconButtonDialogFragment.DialogType.ERROR
    ).show(getSupportFragmentManager(), "DialogFragmentWithIcon");
  }
}
