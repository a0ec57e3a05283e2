/*
 * Holds the idea-sending logic behind SuggestView. bindInput starts watching the input, and each
 * change recomputes whether the text is non-empty, then toggles the trailing icon and the submit
 * button. sendMessage either posts the message to the feedback endpoint or reports it as too
 * short. Request results come back through onSuccess and onError, which forward them to the view.
 */
package com.fenvario.wooppayapplication.module.suggest;

import android.content.Context;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.SuggestMessage;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.ErrorView;

import java.util.List;
import java.util.UUID;

import rx.functions.Action1;

public class SuggestPresenter extends AbstractPresenter {

  private SuggestView callback;

  public SuggestPresenter(Context context, SuggestView bCallback, BaseActivity activity) {
    super(context, null);
    callback = bCallback;
  }

  public void bindInput() {
    // A one-element array lets the lambda below keep changing the flag, since captured locals must
    // be effectively final.
    final boolean[] validity = {
        false // suggest field input validity
    };
    callback.observeInput(charSequence -> onInputChanged(validity, charSequence));
    callback.setupTrailingIcon();
  }

  private void onInputChanged(boolean[] validity, CharSequence charSequence) {
    updateValidity(validity, charSequence);
    callback.setTrailingIconVisible(validity[0]);
    callback.setSubmitEnabled(validity[0]);
  }

  private void updateValidity(final boolean[] validity, CharSequence charSequence) {
    // Valid means non-null with at least one character, so text made only of whitespace counts as
    // valid.
    validity[0] = charSequence != null && !charSequence.toString().isEmpty();
  }

  public void sendMessage(SuggestMessage suggestMessage) {
    // The check counts the full composed message, needing more than 10 characters: a length of 10
    // is rejected and 11 is posted. A random UUID is passed as the first argument on each send.
    if (suggestMessage.getMessage().length() > 10) {
      httpCallService.postJson(
          UUID.randomUUID().toString(),
          "/spp/feedback",
          suggestMessage,
          this,
          null
      );
    } else {
      callback.showTooShortError();
    }
  }

  @Override
  public void onError(List<RequestError> errors) {
    callback.showError(errors);
  }

  @Override
  public void onSuccess(Object responseData) {
    callback.showSuccess();
  }

  public interface SuggestView extends ErrorView {
    void observeInput(Action1<CharSequence> bcallback);
    void setTrailingIconVisible(boolean visible);
    void setupTrailingIcon();
    void setSubmitEnabled(boolean enable);
    void showSuccess();
    void showTooShortError();
  }
}
