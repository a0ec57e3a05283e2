/*
 * Binds the views of the favorite quick-transfer item layout into typed fields. Both inflate
 * overloads inflate the layout and hand the resulting view to bind. bind finds each required child
 * in field order and then builds the binding. If any child is absent, it throws a
 * NullPointerException carrying the resource name of the first missing id. All fields are plain
 * views; the root is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

/**
 * View binding class for @layout/item_favorite_quick_transfer.xml
 */
public final class FavoriteQuickTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layoutNewTransfer;

  @NonNull
  public final ConstraintLayout layoutTransfer;

  @NonNull
  public final MaterialButton makeTransfer;

  @NonNull
  public final TextView transferBody;

  @NonNull
  public final TextView transferTitle;

  /**
   * Private, so instances come only from bind, which supplies every view already checked for null.
   */
  private FavoriteQuickTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView background, @NonNull ImageView icon,
      @NonNull ConstraintLayout layoutNewTransfer, @NonNull ConstraintLayout layoutTransfer,
      @NonNull MaterialButton makeTransfer, @NonNull TextView transferBody,
      @NonNull TextView transferTitle) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.layoutNewTransfer = layoutNewTransfer;
    this.layoutTransfer = layoutTransfer;
    this.makeTransfer = makeTransfer;
    this.transferBody = transferBody;
    this.transferTitle = transferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteQuickTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params from the XML are not applied
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteQuickTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate the root's layout params
    // without adding it. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite_quick_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteQuickTransferBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Setting id before each lookup means a break leaves id naming the view that failed. For
    // example, if make_transfer is missing, the first four lookups succeed, id equals
    // R.id.make_transfer at the break, and the thrown message ends in ":id/make_transfer".
    missingId: {
      id = R.id.background;
      // Only descendants of rootView are searched, not rootView itself. A non-ViewGroup root
      // yields null here and so fails on the background id.
      CardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_new_transfer;
      ConstraintLayout layoutNewTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewTransfer == null) {
        break missingId;
      }

      id = R.id.layout_transfer;
      ConstraintLayout layoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransfer == null) {
        break missingId;
      }

      id = R.id.make_transfer;
      MaterialButton makeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (makeTransfer == null) {
        break missingId;
      }

      id = R.id.transfer_body;
      TextView transferBody = ViewBindings.findChildViewById(rootView, id);
      if (transferBody == null) {
        break missingId;
      }

      id = R.id.transfer_title;
      TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FavoriteQuickTransferBinding((ConstraintLayout) rootView, background, icon,
          layoutNewTransfer, layoutTransfer, makeTransfer, transferBody, transferTitle);
    }
    // getResourceName gives the full "package:type/entry" name of the failing id, making the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
