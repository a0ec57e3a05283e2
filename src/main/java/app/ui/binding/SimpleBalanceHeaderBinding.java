/*
 * Wraps the simple_balance_header layout, a LinearLayout with a value text view and two plain
 * views, in a typed holder. inflate loads the layout and passes the root to bind, which finds all
 * three children by id or throws on the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class SimpleBalanceHeaderBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  /**
   * Bound from the id view1; typed only as View, so any widget with that id satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View bottomView;

  @androidx.annotation.NonNull
  public final TextView value;

  /**
   * Bound from the id view.
   */
  @androidx.annotation.NonNull
  public final View topView;

  /**
   * Argument order is value, topView, bottomView, which differs from field declaration order.
   */
  private SimpleBalanceHeaderBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView value, @androidx.annotation.NonNull View topView,
      @androidx.annotation.NonNull View bottomView) {
    this.root = rootView;
    this.value = value;
    this.topView = topView;
    this.bottomView = bottomView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static SimpleBalanceHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SimpleBalanceHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the header root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.simple_balance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SimpleBalanceHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups go value, view, view1; id always holds the id of the lookup that broke out.
    missingId: {
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view1;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      return new SimpleBalanceHeaderBinding((LinearLayout) rootView, value, topView, bottomView);
    }
    // getResourceName maps the id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
