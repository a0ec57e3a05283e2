/*
 * Binds the content_pin_dot layout to typed final fields. inflate builds the tree and passes its
 * root to bind, which looks up seven child views by ID in order and reports the first one missing.
 * pinDot is not searched for: it is the root itself, cast to LinearLayout, so it and getRoot()
 * return the same object. The private constructor only stores what bind found, and the fields are
 * final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ContentPinDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attempts;

  @NonNull
  public final ImageView dot0;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final TextView error;

  /**
   * The same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout pinDot;

  @NonNull
  public final LinearLayout pinLayout;

  private ContentPinDotBinding(@NonNull LinearLayout rootView, @NonNull TextView attempts,
      @NonNull ImageView dot0, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull TextView error, @NonNull LinearLayout pinDot,
      @NonNull LinearLayout pinLayout) {
    this.rootView = rootView;
    this.attempts = attempts;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.error = error;
    this.pinDot = pinDot;
    this.pinLayout = pinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPinDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPinDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that root is the inflated LinearLayout itself, which
    // bind then casts; a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_pin_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPinDotBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // id records the lookup in progress so the code after the block knows which ID was absent; the
    // dots are checked in index order, so with dot2 and dot3 both missing the message names dot2
    // only.
    missingId: {
      id = R.id.attempts;
      TextView attempts = ViewBindings.findChildViewById(rootView, id);
      if (attempts == null) {
        break missingId;
      }

      id = R.id.dot0;
      ImageView dot0 = ViewBindings.findChildViewById(rootView, id);
      if (dot0 == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no null check; a root that is not a
      // LinearLayout throws ClassCastException here, before pinLayout is searched.
      LinearLayout pinDot = (LinearLayout) rootView;

      id = R.id.pinLayout;
      LinearLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and pinDot hold the same
      // reference.
      return new ContentPinDotBinding((LinearLayout) rootView, attempts, dot0, dot1, dot2, dot3,
          error, pinDot, pinLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
