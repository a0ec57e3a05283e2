/*
 * Wraps the item_search_history layout, a RelativeLayout holding a search icon and a name label,
 * in a typed holder. inflate loads the layout and passes the root to bind, which finds ic_search
 * and name by id and reuses the root itself as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class SearchHistoryItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  /**
   * Same object as root; bind assigns it from the root view, not from a lookup.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout container;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final ImageView searchIcon;

  /**
   * Parameters follow lookup order, not field order: icon, name, then container.
   */
  private SearchHistoryItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView searchIcon, @androidx.annotation.NonNull TextView name,
      @androidx.annotation.NonNull RelativeLayout container) {
    this.root = rootView;
    this.searchIcon = searchIcon;
    this.name = name;
    this.container = container;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static SearchHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SearchHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SearchHistoryItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // If ic_search is missing the break happens before name is searched, so the message reports
    // ic_search even when both are absent.
    missingId: {
      id = R.id.ic_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new SearchHistoryItemBinding((RelativeLayout) rootView, searchIcon, name, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
