/*
 * Binds one item_replenish_mobile entry: a logo image, a name text and a fee text, plus a
 * rootLayout field. inflate builds the item and bind looks up the three child views in order.
 * rootLayout is taken from the root itself rather than looked up, so it can never be the cause of
 * a missing-view error.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ReplenishMobileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView feeMobile;

  @NonNull
  public final ImageView logoMobile;

  @NonNull
  public final TextView nameMobile;

  /**
   * Refers to the same object as root, so rootLayout and getRoot() are interchangeable. A change
   * made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ReplenishMobileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feeMobile, @NonNull ImageView logoMobile, @NonNull TextView nameMobile,
      @NonNull ConstraintLayout rootLayout) {
    this.root = rootView;
    this.feeMobile = feeMobile;
    this.logoMobile = logoMobile;
    this.nameMobile = nameMobile;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReplenishMobileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplenishMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the inflated item. Joining the parent
    // happens only through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_replenish_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplenishMobileItemBinding bind(@NonNull View rootView) {
    int id;
    // Only fee_mobile, logo_mobile and name_mobile are checked here. If logo_mobile is absent, id
    // still holds logo_mobile at the break and the message names it.
    missingId: {
      id = R.id.fee_mobile;
      TextView feeMobile = ViewBindings.findChildViewById(rootView, id);
      if (feeMobile == null) {
        break missingId;
      }

      id = R.id.logo_mobile;
      ImageView logoMobile = ViewBindings.findChildViewById(rootView, id);
      if (logoMobile == null) {
        break missingId;
      }

      id = R.id.name_mobile;
      TextView nameMobile = ViewBindings.findChildViewById(rootView, id);
      if (nameMobile == null) {
        break missingId;
      }

      // The layout's root view doubles as the root_layout view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // If the root were not a ConstraintLayout, the rootLayout cast just above would already have
      // thrown ClassCastException. This second cast therefore always succeeds.
      return new ReplenishMobileItemBinding((ConstraintLayout) rootView, feeMobile, logoMobile,
          nameMobile, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
