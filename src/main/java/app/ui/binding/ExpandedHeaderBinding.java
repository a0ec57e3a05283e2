/*
 * Binds the layout R.layout.main_header, despite the class name, into typed fields for a header
 * container, a header text and two image controls for QR and search. The inflate overloads create
 * that layout and pass the result to bind. bind resolves four IDs in order and builds the binding
 * only when every one is found. getRoot exposes the ConstraintLayout that holds them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ExpandedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, not as a text view. headerLabel is the TextView in this binding.
   */
  @NonNull
  public final LinearLayout bigHeaderLabel;

  @NonNull
  public final TextView headerLabel;

  /**
   * An ImageView rather than a button type, so clicks reach it through ordinary View listeners.
   * searchButton is typed the same way.
   */
  @NonNull
  public final ImageView qrButton;

  @NonNull
  public final ImageView searchButton;

  private ExpandedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bigHeaderLabel, @NonNull TextView headerLabel, @NonNull ImageView qrButton,
      @NonNull ImageView searchButton) {
    this.rootView = rootView;
    this.bigHeaderLabel = bigHeaderLabel;
    this.headerLabel = headerLabel;
    this.qrButton = qrButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the header detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attachToRoot is passed as false. addView
    // attaches the view when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: big_header_label, header_label, qr_button, search_button. The
    // first null breaks out of this block with its ID kept in id, so later IDs are not checked.
    missingId: {
      id = R.id.big_header_label;
      LinearLayout bigHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (bigHeaderLabel == null) {
        break missingId;
      }

      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.qr_button;
      ImageView qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after the lookups. A root of another type that has all
      // four children throws ClassCastException here.
      return new ExpandedHeaderBinding((ConstraintLayout) rootView, bigHeaderLabel, headerLabel,
          qrButton, searchButton);
    }
    // Builds the error text from the missing ID's resource name. For example, a missing qr_button
    // reports a name ending in id/qr_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
