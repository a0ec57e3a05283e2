/*
 * Binds the layout_bottom_dialog_favorite layout: a FrameLayout root holding eleven required
 * children. These are five TextViews (account, accountField, amount, amountField, favoriteName),
 * four ImageViews (bottomSheetClose, delete, editFavoriteName, favoriteImage), the favoriteInfo
 * ConstraintLayout and the favoriteNameLayout RelativeLayout. Both inflate overloads end in bind,
 * which searches the eleven IDs in a fixed order. It returns a binding only when all are present
 * and otherwise throws with the first missing ID. Once built, each public field holds a non-null
 * view fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class LayoutBottomDialogFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountField;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountField;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView editFavoriteName;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ConstraintLayout favoriteInfo;

  @NonNull
  public final TextView favoriteName;

  @NonNull
  public final RelativeLayout favoriteNameLayout;

  /**
   * Private and called only from bind, so every field value here is a view bind actually found.
   */
  private LayoutBottomDialogFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView account, @NonNull TextView accountField, @NonNull TextView amount,
      @NonNull TextView amountField, @NonNull ImageView bottomSheetClose,
      @NonNull ImageView delete, @NonNull ImageView editFavoriteName,
      @NonNull ImageView favoriteImage, @NonNull ConstraintLayout favoriteInfo,
      @NonNull TextView favoriteName, @NonNull RelativeLayout favoriteNameLayout) {
    this.rootView = rootView;
    this.account = account;
    this.accountField = accountField;
    this.amount = amount;
    this.amountField = amountField;
    this.bottomSheetClose = bottomSheetClose;
    this.delete = delete;
    this.editFavoriteName = editFavoriteName;
    this.favoriteImage = favoriteImage;
    this.favoriteInfo = favoriteInfo;
    this.favoriteName = favoriteName;
    this.favoriteNameLayout = favoriteNameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout; this is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutBottomDialogFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params. addView below attaches when
    // requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_dialog_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDialogFavoriteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each step overwrites id before searching, so at a break id is the ID just searched. For
      // example, a missing delete leaves id equal to R.id.delete, and account, accountField,
      // amount, amountField and bottomSheetClose are already known to be present.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_field;
      TextView accountField = ViewBindings.findChildViewById(rootView, id);
      if (accountField == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_field;
      TextView amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_favorite_name;
      ImageView editFavoriteName = ViewBindings.findChildViewById(rootView, id);
      if (editFavoriteName == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is checked against the variable's type. A
      // view with this ID that is not a ConstraintLayout throws ClassCastException here instead of
      // taking the missing-view path.
      id = R.id.favorite_info;
      ConstraintLayout favoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (favoriteInfo == null) {
        break missingId;
      }

      id = R.id.favorite_name;
      TextView favoriteName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteName == null) {
        break missingId;
      }

      id = R.id.favorite_name_layout;
      RelativeLayout favoriteNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNameLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups succeed, and throws
      // ClassCastException if the root is another type.
      return new LayoutBottomDialogFavoriteBinding((FrameLayout) rootView, account, accountField,
          amount, amountField, bottomSheetClose, delete, editFavoriteName, favoriteImage,
          favoriteInfo, favoriteName, favoriteNameLayout);
    }
    // The message ends with the package-qualified entry, in the package:id/favorite_name form for
    // a missing favorite_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
