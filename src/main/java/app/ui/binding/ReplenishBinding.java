/*
 * Wraps the activity_replenish layout under a RelativeLayout root. It holds an amount field with
 * three preset chips, header, description and min-amount texts, a divider, a frame view, a proceed
 * button, and three nested bindings for the fee card, the payment-type item and the toolbar. Both
 * inflate overloads lead to bind, which resolves fourteen child views by id in a fixed order and
 * stops at the first one missing. Included subtrees are found as plain views and passed to their
 * own bind methods, so those fields hold binding objects rather than raw views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ButtonComponent;

public final class ReplenishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText amount;

  /**
   * The chip fields follow the ids amount_10000, amount_15000 and amount_5000 with a chip prefix.
   * Nothing here sets their text or ties them to amount.
   */
  @NonNull
  public final Chip chipAmount10000;

  @NonNull
  public final Chip chipAmount15000;

  @NonNull
  public final Chip chipAmount5000;

  @NonNull
  public final TextView description;

  /**
   * Its root is the include_fee_card_halyk view. That binding exposes only the root, so this field
   * gives typed LinearLayout access to it.
   */
  @NonNull
  public final FeeCardHalykBinding feeCardHalyk;

  /**
   * Typed as a plain View, so any view class under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout frameView;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final ItemPaymentTypeBinding itemPaymentType;

  @NonNull
  public final TextView minAmountInfo;

  @NonNull
  public final ButtonComponent proceed;

  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Parameter order differs from field order: divider and frameView come before the fee card
   * binding, although the fee card field is declared earlier. bind's call must follow this list.
   * The adjacent Chip parameters and the adjacent TextView parameters would still compile if
   * swapped, but they would bind the wrong views.
   */
  private ReplenishBinding(@NonNull RelativeLayout rootView, @NonNull EditText amount,
      @NonNull Chip amount10000, @NonNull Chip amount15000, @NonNull Chip amount5000,
      @NonNull TextView description, @NonNull View divider, @NonNull LinearLayout frameView,
      @NonNull TextView header1, @NonNull TextView header2,
      @NonNull FeeCardHalykBinding includeFeeCardHalyk, @NonNull ItemPaymentTypeBinding itemPaymentType,
      @NonNull TextView minAmountInfo, @NonNull ButtonComponent proceed,
      @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.chipAmount10000 = amount10000;
    this.chipAmount15000 = amount15000;
    this.chipAmount5000 = amount5000;
    this.description = description;
    this.feeCardHalyk = includeFeeCardHalyk;
    this.divider = divider;
    this.frameView = frameView;
    this.header1 = header1;
    this.header2 = header2;
    this.itemPaymentType = itemPaymentType;
    this.minAmountInfo = minAmountInfo;
    this.proceed = proceed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplenishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplenishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replenish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplenishBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_10000;
      Chip chipAmount10000 = ViewBindings.findChildViewById(rootView, id);
      if (chipAmount10000 == null) {
        break missingId;
      }

      id = R.id.amount_15000;
      Chip chipAmount15000 = ViewBindings.findChildViewById(rootView, id);
      if (chipAmount15000 == null) {
        break missingId;
      }

      id = R.id.amount_5000;
      Chip chipAmount5000 = ViewBindings.findChildViewById(rootView, id);
      if (chipAmount5000 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame_view;
      LinearLayout frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.include_fee_card_halyk;
      // Looked up as a plain View. FeeCardHalykBinding.bind below requires it to be a LinearLayout
      // and throws ClassCastException otherwise.
      View feeCardHalyk = ViewBindings.findChildViewById(rootView, id);
      if (feeCardHalyk == null) {
        break missingId;
      }
      // Nested binds run in the middle of the lookup chain, so a cast failure here surfaces before
      // min_amount_info, proceed or toolbar is checked.
      FeeCardHalykBinding binding_feeCardHalyk = FeeCardHalykBinding.bind(feeCardHalyk);

      id = R.id.item_payment_type;
      View itemPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentType == null) {
        break missingId;
      }
      // Reached only once item_payment_type is found, so the nested bind never gets null from this
      // method.
      ItemPaymentTypeBinding binding_itemPaymentType = ItemPaymentTypeBinding.bind(itemPaymentType);

      id = R.id.min_amount_info;
      TextView minAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (minAmountInfo == null) {
        break missingId;
      }

      id = R.id.proceed;
      // The generic lookup casts to ButtonComponent, so a view of another class under the proceed
      // id throws ClassCastException at this assignment.
      ButtonComponent proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar subtree is bound last. Its binding is stored instead of the raw toolbar view.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ReplenishBinding((RelativeLayout) rootView, amount, chipAmount10000,
          chipAmount15000, chipAmount5000, description, divider, frameView, header1, header2,
          binding_feeCardHalyk, binding_itemPaymentType, minAmountInfo, proceed, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
