/*
 * Wraps the item_cashback_all layout, whose root is a CardView, so callers get the icon, the card
 * and the title through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind resolves each required child once and then either builds the binding or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class CashbackItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView title;

  /**
   * The card passed as root is the same object as rootView, so cardView and getRoot return one
   * view.
   */
  private CashbackItemBinding(@NonNull CardView rootView, @NonNull ImageView categoryIcon,
      @NonNull CardView root, @NonNull TextView title) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.cardView = root;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params. With false, inflate
    // returns the layout root that bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_cashback_all, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id still set to the failed lookup, skips the constructor and
    // reaches the throw below.
    missingId: {
      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      // No lookup happens here: the card is the root itself. The cast throws ClassCastException if
      // the layout root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CashbackItemBinding((CardView) rootView, categoryIcon, cardView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
