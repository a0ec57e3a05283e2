/*
 * Holds typed references to the views of the content_pin layout: a backspace button, a finger
 * button, ten image buttons num0 to num9 and five constraint layouts. Both inflate overloads end
 * in bind, and callers with an already inflated view can call bind directly. bind looks up each
 * view by id in a fixed order. It then either returns a binding that holds all of them or throws,
 * naming the first id it could not find. After that the object only hands out the references it
 * was built with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * Instances come only from bind through the private constructor, so every field is set exactly
 * once and none is null once construction succeeds.
 */
public final class ContentPinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding interface requires; bind fills it
   * with the view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton backspace;

  @NonNull
  public final AppCompatImageButton finger;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final AppCompatImageButton num0;

  @NonNull
  public final AppCompatImageButton num1;

  @NonNull
  public final AppCompatImageButton num2;

  @NonNull
  public final AppCompatImageButton num3;

  @NonNull
  public final AppCompatImageButton num4;

  @NonNull
  public final AppCompatImageButton num5;

  @NonNull
  public final AppCompatImageButton num6;

  @NonNull
  public final AppCompatImageButton num7;

  @NonNull
  public final AppCompatImageButton num8;

  @NonNull
  public final AppCompatImageButton num9;

  @NonNull
  public final ConstraintLayout pinPad;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final ConstraintLayout thirdRow;

  /**
   * Only stores the references, with no lookup or checking. Many parameters share a type, so a
   * swapped argument in bind would still compile and would silently bind the wrong button, for
   * example num3 landing in num4.
   */
  private ContentPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backspace, @NonNull AppCompatImageButton finger,
      @NonNull ConstraintLayout firstRow, @NonNull ConstraintLayout linearLayout2,
      @NonNull AppCompatImageButton num0, @NonNull AppCompatImageButton num1,
      @NonNull AppCompatImageButton num2, @NonNull AppCompatImageButton num3,
      @NonNull AppCompatImageButton num4, @NonNull AppCompatImageButton num5,
      @NonNull AppCompatImageButton num6, @NonNull AppCompatImageButton num7,
      @NonNull AppCompatImageButton num8, @NonNull AppCompatImageButton num9,
      @NonNull ConstraintLayout pinPad, @NonNull ConstraintLayout secondRow,
      @NonNull ConstraintLayout thirdRow) {
    this.root = rootView;
    this.backspace = backspace;
    this.finger = finger;
    this.firstRow = firstRow;
    this.linearLayout2 = linearLayout2;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.pinPad = pinPad;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params for the root, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it, so the parent
    // only supplies layout params. The view is then added by hand, which keeps the value passed to
    // bind the layout's own root and not the parent that attaching inflation would return.
    View root = inflater.inflate(R.layout.content_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block straight to the throw below and skips the return.
    // Checking stops at the first gap, so if both num3 and pin_pad were absent, only num3 would be
    // reported.
    missingId: {
      id = R.id.backspace;
      AppCompatImageButton backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.finger;
      AppCompatImageButton finger = ViewBindings.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.first_row;
      ConstraintLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.num0;
      AppCompatImageButton num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      AppCompatImageButton num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      AppCompatImageButton num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      AppCompatImageButton num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      AppCompatImageButton num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      AppCompatImageButton num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      AppCompatImageButton num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      AppCompatImageButton num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      AppCompatImageButton num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      AppCompatImageButton num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.pin_pad;
      ConstraintLayout pinPad = ViewBindings.findChildViewById(rootView, id);
      if (pinPad == null) {
        break missingId;
      }

      id = R.id.second_row;
      ConstraintLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.third_row;
      ConstraintLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // The view handed to bind must itself be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new ContentPinBinding((ConstraintLayout) rootView, backspace, finger, firstRow,
          linearLayout2, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, pinPad,
          secondRow, thirdRow);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into the package:type/entry form, so the message names the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
