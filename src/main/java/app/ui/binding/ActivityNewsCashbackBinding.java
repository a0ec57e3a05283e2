/*
 * Wraps the cashback news activity layout: a RelativeLayout root holding a RecyclerView and a
 * toolbar view. The inflate overloads create the tree and hand its root to bind. bind finds both
 * children, wraps the toolbar in its own CustomToolbarBinding, and throws if either child is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsCashbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView stockRecyclerView;

  @NonNull
  public final CustomToolbarBinding toolbar;

  private ActivityNewsCashbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView stockRecyclerView, @NonNull CustomToolbarBinding toolbar) {
    this.rootLayout = rootView;
    this.stockRecyclerView = stockRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNewsCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout params, so a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_news_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCashbackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so on a miss it still holds the failed id; for example, a
      // layout with the list but no toolbar reaches the throw with id equal to R.id.toolbar.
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
      // The toolbar view goes through CustomToolbarBinding.bind, so its children are reached
      // through that nested binding.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      return new ActivityNewsCashbackBinding((RelativeLayout) rootView, stockRecyclerView,
          binding_toolbar);
    }
    // getResourceName gives the full name, with package, type and entry, such as ...:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
