/*
 * Wraps one inflated bottom_sheet_payment_type view tree and keeps direct references to its named
 * children, so callers do not repeat lookups. Both inflate overloads inflate the layout and pass
 * the result to bind. bind looks up each required child by id in a fixed order and builds the
 * immutable holder through the private constructor. A missing child stops binding with a
 * NullPointerException that names the first id not found, and a root that is not a LinearLayout
 * fails the cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class BottomSheetPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final RecyclerView cardRecyclerView;

  /**
   * Holds the same LinearLayout object as rootView, since bind assigns both from the root itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  private BottomSheetPaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalView, @NonNull ImageView bottomSheetClose,
      @NonNull RecyclerView cardRecyclerView, @NonNull LinearLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalView = additionalView;
    this.bottomSheetClose = bottomSheetClose;
    this.cardRecyclerView = cardRecyclerView;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching is done separately just below, so this line is the same whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block; the only way to reach the code after it
    // is a miss, because success returns inside.
    missingId: {
      id = R.id.additional_view;
      LinearLayout additionalView = ViewBindings.findChildViewById(rootView, id);
      if (additionalView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetPaymentTypeBinding((LinearLayout) rootView, additionalView,
          bottomSheetClose, cardRecyclerView, root, title);
    }
    // id still holds the first lookup that failed; for example, if bottom_sheet_close and title
    // are both absent, only bottom_sheet_close is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
