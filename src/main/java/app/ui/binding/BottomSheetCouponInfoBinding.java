/*
 * Binds the views of the bottom_sheet_coupon_info layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up the close button, the ic_storm
 * image and the message text in a fixed order, then stores them with the root in one immutable
 * object. If a view is missing, bind stops with a NullPointerException that names its resource ID.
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

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class BottomSheetCouponInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all three lookups
   * succeed, so a root of another type fails there with a ClassCastException rather than a
   * missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final ImageView icStorm;

  @NonNull
  public final TextView message;

  private BottomSheetCouponInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton close, @NonNull ImageView icStorm, @NonNull TextView message) {
    this.rootView = rootView;
    this.close = close;
    this.icStorm = icStorm;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attach is always
    // false here because attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCouponInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that
    // failed. Lookups run in the order shown: if close is found and ic_storm is not, the error
    // names ic_storm and message is never looked up.
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ic_storm;
      ImageView icStorm = ViewBindings.findChildViewById(rootView, id);
      if (icStorm == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new BottomSheetCouponInfoBinding((LinearLayout) rootView, close, icStorm, message);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
