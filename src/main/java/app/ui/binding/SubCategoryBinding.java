/*
 * Binds the fragment_sub_category layout: a LinearLayout root holding a RecyclerView of
 * categories, two header TextViews and a toolbar. The toolbar is an included layout, so this
 * binding keeps a nested BlackArrowToolbarBinding for it instead of a plain view. bind resolves
 * the four children in order, throws on the first missing one and then delegates the toolbar's
 * inner views to BlackArrowToolbarBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class SubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  /**
   * Nested binding, so the toolbar's own views are reached through this field rather than through
   * this class.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  private SubCategoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categories,
      @NonNull TextView header1, @NonNull TextView header2,
      @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.categories = categories;
    this.header1 = header1;
    this.header2 = header2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the toolbar's root is checked here; its inner views are resolved by the nested bind
      // call that follows.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found. Any failure inside it comes from
      // BlackArrowToolbarBinding, not from the missingId path below.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      return new SubCategoryBinding((LinearLayout) rootView, categories, header1, header2,
          binding_toolbar);
    }
    // A missing categories, header_1, header_2 or toolbar view ends here, with id naming the first
    // of those not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
