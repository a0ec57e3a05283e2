/*
 * Binds a card item. bind finds a single ImageView by id and pairs it with the CardView root,
 * which also serves as the stockCard field. inflate builds the item layout, attaches it to the
 * parent only when asked, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView rootImage;

  /**
   * This is the same CardView object that getRoot returns.
   */
  @NonNull
  public final CardView stockCard;

  private StockItemBinding(@NonNull CardView rootView, @NonNull ImageView root,
      @NonNull CardView stockCardView) {
    this.root = rootView;
    this.rootImage = root;
    this.stockCard = stockCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the image is looked up by id. Its id is R.id.root, which does not refer to the root
   * view.
   */
  @NonNull
  public static StockItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.root;
      ImageView rootImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rootImage == null) {
        break missingId;
      }

      // There is no lookup for the card. The root cast throws ClassCastException if the item root
      // is not a CardView, and only the image can reach the missing-id path.
      CardView stockCard = (CardView) rootView;

      return new StockItemBinding((CardView) rootView, rootImage, stockCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
