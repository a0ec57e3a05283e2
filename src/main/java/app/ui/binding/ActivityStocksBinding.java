/*
 * Binds the activity_stocks layout: a RecyclerView for the list and a toolbar sub-layout wrapped
 * in its own binding. inflate builds the layout and calls bind, which checks both children in turn
 * and throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ActivityStocksBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final RecyclerView stockRecyclerView;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @androidx.annotation.NonNull
  public final CustomToolbarBinding toolbar;

  private ActivityStocksBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull RecyclerView stockRecyclerView,
      @androidx.annotation.NonNull CustomToolbarBinding toolbar) {
    this.root = rootView;
    this.stockRecyclerView = stockRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityStocksBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityStocksBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityStocksBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The list is checked first, so if both children are missing the error names
      // stockRecyclerView.
      id = R.id.stockRecyclerView;
      RecyclerView stockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stockRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so the nested bind always gets a non-null
      // view.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      return new ActivityStocksBinding((RelativeLayout) rootView, stockRecyclerView,
          binding_toolbar);
    }
    // id holds the id of the lookup that failed, and it is turned into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
