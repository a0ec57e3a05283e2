/*
 * Binds a suggested-service row layout, a LinearLayout root holding a divider, a leading icon and
 * a text label. inflate builds the view and passes it to bind. bind looks up the three children in
 * order and builds the binding, or throws with the resource name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * View binding class for @layout/item_suggest_service_into_category.xml
 */
public final class SuggestServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconStart;

  /**
   * Filled from the child whose id is label_1, so the field name and the id differ.
   */
  @NonNull
  public final TextView label;

  /**
   * Private, so every instance comes from bind, with all three views already found.
   */
  private SuggestServiceCategoryBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView iconStart, @NonNull TextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconStart = iconStart;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and two of the ids come from com.fenvario.wooppayapplication.R, written out in
    // full because the imported R is com.huawei.hms.analytics.R.
    View root = inflater.inflate(
        com.fenvario.wooppayapplication.R.layout.item_suggest_service_into_category, parent, false);
    // When attaching, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestServiceCategoryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Setting id before each search lets a break report the absent view. For example, a missing
    // label_1 leaves id set to that id, and the message ends in ":id/label_1".
    missingId: {
      id = R.id.divider;
      // Only the root's descendants are searched, and a non-ViewGroup root returns null here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.label_1;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
      // another type.
      return new SuggestServiceCategoryBinding((LinearLayout) rootView, divider, iconStart, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
