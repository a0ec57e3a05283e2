/*
 * Wraps the bottom_sheet_card layout so callers get its close icon, delete button, card view and
 * title as typed fields instead of doing their own lookups. Both inflate overloads create the view
 * tree and pass it to bind, and bind is the only caller of the private constructor. bind either
 * returns a binding whose fields all hold views or throws, so a built instance never has a missing
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.CardComponent;

public final class BottomSheetCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final CardComponent card;

  @NonNull
  public final TextView title;

  private BottomSheetCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull ImageView bottomSheetClose,
      @NonNull MaterialButton buttonDelete, @NonNull CardComponent card, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetClose = bottomSheetClose;
    this.buttonDelete = buttonDelete;
    this.card = card;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's layout_ attributes get no parent to resolve
    // against and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while keeping the view detached, and addView below attaches it only when asked. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup straight to the error path after it, with id
    // still holding the ID that was not found. Lookups run in the order shown, so only the first
    // missing view is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.card;
      CardComponent card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetCardBinding((RelativeLayout) rootView, bottomSheet, bottomSheetClose,
          buttonDelete, card, title);
    }
    // Turns the numeric ID into its full resource name. For example, a missing title gives a
    // message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
