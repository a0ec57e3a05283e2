/*
 * Binds the views of the activity_mobile layout to typed, final fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind can also be called directly on a tree that is already inflated. It looks up each required
 * child by id in a fixed order and passes them all to the private constructor. The
 * item_payment_type and toolbar entries are wrapped in their own binding classes instead of being
 * stored as plain views. If any required id is not found, bind throws a NullPointerException
 * naming the first missing id, so a partial binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind and every field is final, so a binding stays tied to the
 * view tree it was made from. Binding a new tree means calling bind again on the new root.
 */
public final class ActivityMobileBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, kept private and exposed through getRoot. bind casts
   * the given root to RelativeLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextFieldComponent amountLayout;

  @NonNull
  public final MaterialButton anotherOperator;

  @NonNull
  public final TextView commission;

  @NonNull
  public final ImageView commissionInfo;

  @NonNull
  public final RelativeLayout commissionLayout;

  @NonNull
  public final ProgressBar commissionProgress;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final LinearLayout frameView;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  /**
   * Holds the binding built from the included item_payment_type view, not the raw View, so that
   * layout's parts are reached through this object.
   */
  @NonNull
  public final ItemPaymentTypeBinding itemPaymentType;

  @NonNull
  public final ServicePropertyComponent mobileService;

  @NonNull
  public final LinearLayout paymentView;

  @NonNull
  public final TextFieldComponent phoneLayout;

  @NonNull
  public final ButtonComponent proceed;

  /**
   * Like itemPaymentType, this holds a nested binding built from the toolbar view instead of the
   * view itself.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Only stores references. Every lookup and null check happens in bind, which is the only caller.
   */
  private ActivityMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextFieldComponent amountLayout, @NonNull MaterialButton anotherOperator,
      @NonNull TextView commission, @NonNull ImageView commissionInfo,
      @NonNull RelativeLayout commissionLayout, @NonNull ProgressBar commissionProgress,
      @NonNull TextView commissionText, @NonNull LinearLayout frameView,
      @NonNull TextView header1, @NonNull TextView header2,
      @NonNull ItemPaymentTypeBinding itemPaymentType,
      @NonNull ServicePropertyComponent mobileService, @NonNull LinearLayout paymentView,
      @NonNull TextFieldComponent phoneLayout, @NonNull ButtonComponent proceed,
      @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.anotherOperator = anotherOperator;
    this.commission = commission;
    this.commissionInfo = commissionInfo;
    this.commissionLayout = commissionLayout;
    this.commissionProgress = commissionProgress;
    this.commissionText = commissionText;
    this.frameView = frameView;
    this.header1 = header1;
    this.header2 = header2;
    this.itemPaymentType = itemPaymentType;
    this.mobileService = mobileService;
    this.paymentView = paymentView;
    this.phoneLayout = phoneLayout;
    this.proceed = proceed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so inflate returns the layout's own root
   * rather than parent, while parent still supplies layout params. When attachToParent is true,
   * parent must be non-null because addView is called on it. The view is attached before bind
   * runs.
   */
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // pointing at that view. For example, if amount_layout is found but another_operator is
    // absent, the block exits at the second check and the other fourteen views are never searched.
    missingId: {
      id = R.id.amount_layout;
      TextFieldComponent amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.another_operator;
      MaterialButton anotherOperator = ViewBindings.findChildViewById(rootView, id);
      if (anotherOperator == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_info;
      ImageView commissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (commissionInfo == null) {
        break missingId;
      }

      id = R.id.commission_layout;
      RelativeLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commission_progress;
      ProgressBar commissionProgress = ViewBindings.findChildViewById(rootView, id);
      if (commissionProgress == null) {
        break missingId;
      }

      id = R.id.commission_text;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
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

      id = R.id.item_payment_type;
      View itemPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentType == null) {
        break missingId;
      }
      // The found view is handed to ItemPaymentTypeBinding.bind, and the constructor receives that
      // binding rather than the View.
      ItemPaymentTypeBinding binditemPaymentType = ItemPaymentTypeBinding.bind(itemPaymentType);

      id = R.id.mobile_service;
      ServicePropertyComponent mobileService = ViewBindings.findChildViewById(rootView, id);
      if (mobileService == null) {
        break missingId;
      }

      id = R.id.payment_view;
      LinearLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextFieldComponent phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.proceed;
      ButtonComponent proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped the same way, via BlackArrowToolbarBinding.bind, before
      // construction.
      BlackArrowToolbarBinding bindtoolbar = BlackArrowToolbarBinding.bind(toolbar);

      // This is reached only when all sixteen lookups succeeded. The cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityMobileBinding((RelativeLayout) rootView, amountLayout, anotherOperator,
          commission, commissionInfo, commissionLayout, commissionProgress, commissionText,
          frameView, header1, header2, binditemPaymentType, mobileService, paymentView, phoneLayout,
          proceed, bindtoolbar);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, ending in id/phone_layout when that view was the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
