/*
 * Binds the cash replenishment item layout, exposing its logo image, name text and show-map text
 * along with the ConstraintLayout root. The inflate overloads create the view and delegate to
 * bind, which finds each child once and throws naming the first missing resource ID.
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

public final class ReplenishCashItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * This is the same object as root, obtained by casting the root view rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView showMap;

  private ReplenishCashItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull ConstraintLayout rootLayout, @NonNull TextView showMap) {
    this.root = rootView;
    this.logo = logo;
    this.name = name;
    this.rootLayout = rootLayout;
    this.showMap = showMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReplenishCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplenishCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below; parent is still passed
    // so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.item_replenish_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplenishCashItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This step casts instead of searching, so it sets no id and has no failure branch; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.show_map;
      TextView showMap = ViewBindings.findChildViewById(rootView, id);
      if (showMap == null) {
        break missingId;
      }

      return new ReplenishCashItemBinding((ConstraintLayout) rootView, logo, name, rootLayout,
          showMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
