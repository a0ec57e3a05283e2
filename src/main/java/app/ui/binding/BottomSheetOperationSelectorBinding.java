/*
 * Holds typed references to the views of an operation-filter bottom sheet: a close icon, a title,
 * a LinearLayout container and six SimpleIconPropertyComponent options. inflate builds the view
 * tree from its layout and hands the root to bind. bind looks up each child by id in a fixed order
 * and builds the instance only when every lookup succeeds; otherwise it throws, naming the missing
 * id. The bottomSheet field is not found by id but is the root itself, so it and getRoot() refer
 * to the same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class BottomSheetOperationSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleIconPropertyComponent allOperation;

  /**
   * Same object as rootView. bind assigns it from a cast of the root, not from an id lookup, so
   * the layout needs no separate id for it.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final SimpleIconPropertyComponent cashbackOperation;

  @NonNull
  public final SimpleIconPropertyComponent incomingOperation;

  @NonNull
  public final LinearLayout operationsLayout;

  @NonNull
  public final SimpleIconPropertyComponent outgoingOperation;

  @NonNull
  public final SimpleIconPropertyComponent paymentsOperation;

  @NonNull
  public final TextView title;

  @NonNull
  public final SimpleIconPropertyComponent transferOperation;

  private BottomSheetOperationSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleIconPropertyComponent allOperation, @NonNull FrameLayout bottomSheet,
      @NonNull ImageView bottomSheetClose, @NonNull SimpleIconPropertyComponent cashbackOperation,
      @NonNull SimpleIconPropertyComponent incomingOperation,
      @NonNull LinearLayout operationsLayout,
      @NonNull SimpleIconPropertyComponent outgoingOperation,
      @NonNull SimpleIconPropertyComponent paymentsOperation, @NonNull TextView title,
      @NonNull SimpleIconPropertyComponent transferOperation) {
    this.rootView = rootView;
    this.allOperation = allOperation;
    this.bottomSheet = bottomSheet;
    this.bottomSheetClose = bottomSheetClose;
    this.cashbackOperation = cashbackOperation;
    this.incomingOperation = incomingOperation;
    this.operationsLayout = operationsLayout;
    this.outgoingOperation = outgoingOperation;
    this.paymentsOperation = paymentsOperation;
    this.title = title;
    this.transferOperation = transferOperation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOperationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOperationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only contributes layout
    // parameters. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_shett_operation_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOperationSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break leaves it holding the first missing
    // child. For example, if cashback_operation and title are both absent, only cashback_operation
    // is reported, because the later lookups never run.
    missingId: {
      id = R.id.all_operation;
      SimpleIconPropertyComponent allOperation = ViewBindings.findChildViewById(rootView, id);
      if (allOperation == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a FrameLayout
      // therefore throws ClassCastException at this point, even if later children are also
      // missing.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.cashback_operation;
      SimpleIconPropertyComponent cashbackOperation = ViewBindings.findChildViewById(rootView, id);
      if (cashbackOperation == null) {
        break missingId;
      }

      id = R.id.incoming_operation;
      SimpleIconPropertyComponent incomingOperation = ViewBindings.findChildViewById(rootView, id);
      if (incomingOperation == null) {
        break missingId;
      }

      id = R.id.operations_layout;
      LinearLayout operationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationsLayout == null) {
        break missingId;
      }

      id = R.id.outgoing_operation;
      SimpleIconPropertyComponent outgoingOperation = ViewBindings.findChildViewById(rootView, id);
      if (outgoingOperation == null) {
        break missingId;
      }

      id = R.id.payments_operation;
      SimpleIconPropertyComponent paymentsOperation = ViewBindings.findChildViewById(rootView, id);
      if (paymentsOperation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transfer_operation;
      SimpleIconPropertyComponent transferOperation = ViewBindings.findChildViewById(rootView, id);
      if (transferOperation == null) {
        break missingId;
      }

      // This cast repeats the one above and yields the same reference, which is passed as both
      // rootView and bottomSheet.
      return new BottomSheetOperationSelectorBinding((FrameLayout) rootView, allOperation,
          bottomSheet, bottomSheetClose, cashbackOperation, incomingOperation, operationsLayout,
          outgoingOperation, paymentsOperation, title, transferOperation);
    }
    // The missing child's resource name goes into the message, so the failure points at the exact
    // id absent from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
