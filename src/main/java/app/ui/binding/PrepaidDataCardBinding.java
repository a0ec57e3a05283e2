/*
 * Binds the include_prepaid_card_data layout to typed fields: a LinearLayout root with three
 * TextViews and three ImageViews. The class name does not match the layout name, but this is the
 * binding that inflate produces for that layout. inflate creates the tree, and bind pulls the six
 * children by id in the order they are declared. It returns a binding holding all of them or
 * throws for the first missing id.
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

public final class PrepaidDataCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prepaidCvv;

  @NonNull
  public final ImageView prepaidCvvShow;

  @NonNull
  public final TextView prepaidExpiryDate;

  @NonNull
  public final TextView prepaidPan;

  @NonNull
  public final ImageView prepaidPanCopy;

  @NonNull
  public final ImageView prepaidPanExpiryDateCopy;

  /**
   * Private; instances come only from bind, after all six lookups have returned non-null views.
   */
  private PrepaidDataCardBinding(@NonNull LinearLayout rootView, @NonNull TextView prepaidCvv,
      @NonNull ImageView prepaidCvvShow, @NonNull TextView prepaidExpiryDate,
      @NonNull TextView prepaidPan, @NonNull ImageView prepaidPanCopy,
      @NonNull ImageView prepaidPanExpiryDateCopy) {
    this.rootView = rootView;
    this.prepaidCvv = prepaidCvv;
    this.prepaidCvvShow = prepaidCvvShow;
    this.prepaidExpiryDate = prepaidExpiryDate;
    this.prepaidPan = prepaidPan;
    this.prepaidPanCopy = prepaidPanCopy;
    this.prepaidPanExpiryDateCopy = prepaidPanExpiryDateCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepaidDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates include_prepaid_card_data, not a layout named after this class, so bind checks the
    // ids that this layout must contain.
    View root = inflater.inflate(R.layout.include_prepaid_card_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidDataCardBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.prepaid_cvv;
      TextView prepaidCvv = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCvv == null) {
        break missingId;
      }

      id = R.id.prepaid_cvv_show;
      // Cast to ImageView on assignment; a view of another type under this id throws
      // ClassCastException.
      ImageView prepaidCvvShow = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCvvShow == null) {
        break missingId;
      }

      id = R.id.prepaid_expiry_date;
      TextView prepaidExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (prepaidExpiryDate == null) {
        break missingId;
      }

      id = R.id.prepaid_pan;
      TextView prepaidPan = ViewBindings.findChildViewById(rootView, id);
      if (prepaidPan == null) {
        break missingId;
      }

      id = R.id.prepaid_pan_copy;
      ImageView prepaidPanCopy = ViewBindings.findChildViewById(rootView, id);
      if (prepaidPanCopy == null) {
        break missingId;
      }

      // Checked last, so this lookup is reached only after the other five have all succeeded.
      id = R.id.prepaid_pan_expiry_date_copy;
      ImageView prepaidPanExpiryDateCopy = ViewBindings.findChildViewById(rootView, id);
      if (prepaidPanExpiryDateCopy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PrepaidDataCardBinding((LinearLayout) rootView, prepaidCvv, prepaidCvvShow,
          prepaidExpiryDate, prepaidPan, prepaidPanCopy, prepaidPanExpiryDateCopy);
    }
    // If prepaid_cvv_show is missing, the prepaid_cvv lookup passes, id stops at
    // R.id.prepaid_cvv_show, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
