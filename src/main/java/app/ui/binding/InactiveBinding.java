/*
 * Holds typed references to the views of the activity_inactive layout: its LinearLayout root, the
 * restart button and the session-end text. Both inflate overloads build the tree from that layout
 * and pass it to bind. bind resolves each required child by id and throws on the first one that is
 * absent, so any instance it returns has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class InactiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton restart;

  /**
   * This is not a child lookup. bind casts the root view itself, so this field is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sessionEndText;

  private InactiveBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton restart,
      @NonNull LinearLayout root, @NonNull TextView sessionEndText) {
    this.rootView = rootView;
    this.restart = restart;
    this.root = root;
    this.sessionEndText = sessionEndText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.restart;
      MaterialButton restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after restart
      // has been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.session_end_text;
      TextView sessionEndText = ViewBindings.findChildViewById(rootView, id);
      if (sessionEndText == null) {
        break missingId;
      }

      return new InactiveBinding((LinearLayout) rootView, restart, root, sessionEndText);
    }
    // This line is reached only through a break. id still holds the failed lookup, for example
    // R.id.session_end_text when restart exists but the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
