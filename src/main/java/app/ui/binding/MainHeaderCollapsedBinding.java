/*
 * Connects the views of the main_header_collapsed layout, a header label and three image buttons,
 * to typed fields. Both inflate overloads end in bind, which looks up each of the four children in
 * a fixed order. The first missing child stops construction and raises an exception naming its id.
 * The instance keeps the references found at bind time and does not look them up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainHeaderCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView qrButton;

  /**
   * qrButton and qrButtonBlue are two distinct required views, so both ids must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final ImageView qrButtonBlue;

  @NonNull
  public final ImageView searchButton;

  private MainHeaderCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerLabel, @NonNull ImageView qrButton, @NonNull ImageView qrButtonBlue,
      @NonNull ImageView searchButton) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
    this.qrButton = qrButton;
    this.qrButtonBlue = qrButtonBlue;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; bind requires it to be a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MainHeaderCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tree; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params here; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_header_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderCollapsedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from this block leads to the exception, while completing it returns a fully bound
    // object.
    missingId: {
      id = R.id.header_label;
      TextView headerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.qr_button;
      ImageView qrButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      id = R.id.qr_button_blue;
      ImageView qrButtonBlue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrButtonBlue == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // qrButton, qrButtonBlue and searchButton are all ImageView, so their order must match the
      // constructor; a swap compiles but binds the wrong view to each field.
      return new MainHeaderCollapsedBinding((ConstraintLayout) rootView, headerLabel, qrButton,
          qrButtonBlue, searchButton);
    }
    // If headerLabel and qrButton are found but qr_button_blue is missing, id holds
    // R.id.qr_button_blue and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
