/*
 * Maps the card-payment error layout, whose root is a ConstraintLayout, to typed fields for eleven
 * views found under that root: three MaterialButtons, two TextViews, three LinearLayouts, a nested
 * ConstraintLayout, an ImageView and a ScrollView. bind looks up each id in a fixed order and
 * stops at the first one it cannot find. Only when all eleven are present does it call the private
 * constructor. Both inflate overloads end in bind, so every instance holds non-null references to
 * every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class ErrorCardPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalText;

  /**
   * Found among the root's descendants by ViewBindings.findChildViewById, so this is a different
   * view from the ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final MaterialButton goToMain;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final LinearLayout linerLayoutMessageError;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final LinearLayout messageErrorEnumeration;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton support;

  @NonNull
  public final TextView titleError;

  @NonNull
  public final MaterialButton tryOneMoreTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ErrorCardPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout additionalText,
      @NonNull ConstraintLayout constraint, @NonNull MaterialButton goToMain, @NonNull ImageView imageError,
      @NonNull LinearLayout linerLayoutMessageError, @NonNull TextView messageError,
      @NonNull LinearLayout messageErrorEnumeration, @NonNull ScrollView scrollView,
      @NonNull MaterialButton support, @NonNull TextView titleError, @NonNull MaterialButton tryOneMoreTime) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.constraint = constraint;
    this.goToMain = goToMain;
    this.imageError = imageError;
    this.linerLayoutMessageError = linerLayoutMessageError;
    this.messageError = messageError;
    this.messageErrorEnumeration = messageErrorEnumeration;
    this.scrollView = scrollView;
    this.support = support;
    this.titleError = titleError;
    this.tryOneMoreTime = tryOneMoreTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCardPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and a failed lookup breaks out of the labeled block
    // with that id still stored. For example, if image_error is absent, the first three views are
    // found, id holds image_error, and the message names it. The ids after it are never looked up.
    missingId: {
      id = R.id.additional_text;
      LinearLayout additionalText = ViewBindings.findChildViewById(rootView, R.id.additional_text);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, R.id.constraint);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.go_to_main;
      MaterialButton goToMain = ViewBindings.findChildViewById(rootView, R.id.go_to_main);
      if (goToMain == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, R.id.image_error);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.liner_layout_message_error;
      LinearLayout linerLayoutMessageError = ViewBindings.findChildViewById(rootView, R.id.liner_layout_message_error);
      if (linerLayoutMessageError == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, R.id.message_error);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.message_error_enumeration;
      LinearLayout messageErrorEnumeration = ViewBindings.findChildViewById(rootView, R.id.message_error_enumeration);
      if (messageErrorEnumeration == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.support;
      MaterialButton support = ViewBindings.findChildViewById(rootView, R.id.support);
      if (support == null) {
        break missingId;
      }

      id = R.id.title_error;
      TextView titleError = ViewBindings.findChildViewById(rootView, R.id.title_error);
      if (titleError == null) {
        break missingId;
      }

      id = R.id.try_one_more_time;
      MaterialButton tryOneMoreTime = ViewBindings.findChildViewById(rootView, R.id.try_one_more_time);
      if (tryOneMoreTime == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Another root type throws
      // ClassCastException here, only after all eleven lookups have succeeded.
      return new ErrorCardPaymentBinding((ConstraintLayout) rootView, additionalText, constraint,
          goToMain, imageError, linerLayoutMessageError, messageError, messageErrorEnumeration,
          scrollView, support, titleError, tryOneMoreTime);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends in text such
    // as ":id/try_one_more_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ErrorCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but does not attach. Attaching happens in the next
    // step, and only when attachToParent is true, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_error_card_payment_by_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
