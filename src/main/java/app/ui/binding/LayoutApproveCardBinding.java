/*
 * Binds the card approval layout. bind() looks up an amount field component and an approve button
 * by id, then reuses the LinearLayout root itself as approveCardLayout. Only the two child lookups
 * can trigger the missing-view NullPointerException. A root of another type fails the cast with
 * ClassCastException instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutApproveCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextFieldComponent amountLayout;

  @NonNull
  public final MaterialButton approve;

  /**
   * The same object as getRoot(), filled by casting rootView rather than by a lookup.
   */
  @NonNull
  public final LinearLayout approveCardLayout;

  private LayoutApproveCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextFieldComponent amountLayout, @NonNull MaterialButton approve,
      @NonNull LinearLayout approveCardLayout) {
    this.root = rootView;
    this.amountLayout = amountLayout;
    this.approve = approve;
    this.approveCardLayout = approveCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutApproveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApproveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done explicitly below and
    // needs that parent.
    View root = inflater.inflate(R.layout.layout_approve_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApproveCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.amount_layout;
      // The cast requires the view under this id to be a TextFieldComponent.
      TextFieldComponent amountLayout = (TextFieldComponent) ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.approve;
      MaterialButton approve = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (approve == null) {
        break missingId;
      }

      // No id is assigned because this step cannot yield null, so it has no break.
      LinearLayout approveCardLayout = (LinearLayout) rootView;

      return new LayoutApproveCardBinding((LinearLayout) rootView, amountLayout, approve,
          approveCardLayout);
    }
    // Reached only for amount_layout or approve, whichever is missing first. The message uses that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
