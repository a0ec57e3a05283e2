/*
 * Wraps the item_promo_medium layout. It exposes a chip, a date, a title, a short description, an
 * image inside a card, and the root itself as container. Both inflate overloads lead to bind,
 * which resolves the five child views by id, reuses the root for container, and builds the
 * instance only when every lookup succeeds. Because container is the root, getRoot() and container
 * return the same object.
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

import com.google.android.material.chip.Chip;
import com.fenvario.wooppayapplication.R;

public final class PromoMediumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip callToAction;

  /**
   * Same object as rootView. It is taken from the cast root in bind rather than found by id, so no
   * missing-id error can ever name it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final TextView shortDesc;

  @NonNull
  public final TextView title;

  /**
   * The parameter root goes to the field container, not to rootView; bind passes the same view for
   * both.
   */
  private PromoMediumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip callToAction, @NonNull ConstraintLayout root, @NonNull TextView date,
      @NonNull ImageView image, @NonNull CardView imageLayout, @NonNull TextView shortDesc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.container = root;
    this.date = date;
    this.image = image;
    this.imageLayout = imageLayout;
    this.shortDesc = shortDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoMediumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoMediumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual and gated by attachToParent; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_promo_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoMediumItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.call_to_action;
      Chip callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The cast sits between the image_layout and short_desc lookups. A root of another type
      // therefore fails with ClassCastException before short_desc or title is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.short_desc;
      TextView shortDesc = ViewBindings.findChildViewById(rootView, id);
      if (shortDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the same root a second time, yielding the object already held in container.
      return new PromoMediumItemBinding((ConstraintLayout) rootView, callToAction, container, date,
          image, imageLayout, shortDesc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
