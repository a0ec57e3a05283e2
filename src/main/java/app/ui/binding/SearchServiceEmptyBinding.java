/*
 * Wraps the layout_search_service_empty layout: a title, a message and a suggest_service button
 * under a LinearLayout root. Both inflate overloads lead to bind, which looks up the three
 * children by id in the order message, suggest_service, title. It builds the instance only when
 * all three are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ButtonComponent;

public final class SearchServiceEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ButtonComponent suggestService;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, so every argument has passed its null check before arriving.
   */
  private SearchServiceEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ButtonComponent suggestService, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.suggestService = suggestService;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchServiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchServiceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_service_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchServiceEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.suggest_service;
      // The generic lookup casts to ButtonComponent, so a view of another class under this id
      // throws ClassCastException at this assignment.
      ButtonComponent suggestService = ViewBindings.findChildViewById(rootView, id);
      if (suggestService == null) {
        break missingId;
      }

      id = R.id.title;
      // Example: with suggest_service and title both missing, the exception names suggest_service,
      // because it is reached first.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SearchServiceEmptyBinding((LinearLayout) rootView, message, suggestService,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
