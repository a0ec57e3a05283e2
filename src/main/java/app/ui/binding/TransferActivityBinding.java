/*
 * Binds the transfer screen layout, whose root is a RelativeLayout, to typed fields for fourteen
 * views. Two of them are included layouts and are held as their own binding objects, and three use
 * custom component classes for the amount field, the phone field and the proceed button. bind
 * looks up every id in a fixed order and wraps each included layout as soon as its root is found.
 * It throws a NullPointerException naming the first id that is missing. The inflate overloads
 * inflate the layout, optionally attach it, and end in bind, so a built instance never holds a
 * null field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class TransferActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is found among this view's descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed as TextFieldComponent, so the view under input_amount has to be that class. The lookup
   * returns it already cast to this type.
   */
  @NonNull
  public final TextFieldComponent inputAmount;

  /**
   * A binding wrapped around the view found under item_payment_type, built by
   * ItemPaymentTypeBinding.bind, so the inner views of the included layout are reached through it.
   */
  @NonNull
  public final ItemPaymentTypeBinding itemPaymentType;

  @NonNull
  public final ConstraintLayout paymentDetailLayout;

  @NonNull
  public final TextFieldComponent phoneLayout;

  @NonNull
  public final ButtonComponent proceed;

  /**
   * Made from the view under the toolbar id by BlackArrowToolbarBinding.bind, the same binding
   * class used for the toolbar of the payment screen.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Private; bind is the only caller, and it passes arguments only after all fourteen lookups
   * return non-null views.
   */
  private TransferActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView commission,
      @NonNull ImageView commissionInfo, @NonNull RelativeLayout commissionLayout,
      @NonNull ProgressBar commissionProgress, @NonNull TextView commissionText,
      @NonNull LinearLayout frameView, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull TextFieldComponent inputAmount, @NonNull ItemPaymentTypeBinding itemPaymentType,
      @NonNull ConstraintLayout paymentDetailLayout, @NonNull TextFieldComponent phoneLayout,
      @NonNull ButtonComponent proceed, @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.commission = commission;
    this.commissionInfo = commissionInfo;
    this.commissionLayout = commissionLayout;
    this.commissionProgress = commissionProgress;
    this.commissionText = commissionText;
    this.frameView = frameView;
    this.header1 = header1;
    this.header2 = header2;
    this.inputAmount = inputAmount;
    this.itemPaymentType = itemPaymentType;
    this.paymentDetailLayout = paymentDetailLayout;
    this.phoneLayout = phoneLayout;
    this.proceed = proceed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go through the ids in a fixed order, and id is updated before each one. For
    // example, when commission through header_2 are found but input_amount is missing, the block
    // breaks with id set to input_amount. The message then ends in ":id/input_amount", and the
    // later views and both nested binds are skipped.
    missingId: {
      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, R.id.commission);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_info;
      ImageView commissionInfo = ViewBindings.findChildViewById(rootView, R.id.commission_info);
      if (commissionInfo == null) {
        break missingId;
      }

      id = R.id.commission_layout;
      RelativeLayout commissionLayout = ViewBindings.findChildViewById(rootView, R.id.commission_layout);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commission_progress;
      ProgressBar commissionProgress = ViewBindings.findChildViewById(rootView, R.id.commission_progress);
      if (commissionProgress == null) {
        break missingId;
      }

      id = R.id.commission_text;
      TextView commissionText = ViewBindings.findChildViewById(rootView, R.id.commission_text);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.frame_view;
      LinearLayout frameView = ViewBindings.findChildViewById(rootView, R.id.frame_view);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, R.id.header_1);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, R.id.header_2);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextFieldComponent inputAmount = ViewBindings.findChildViewById(rootView, R.id.input_amount);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.item_payment_type;
      // Fetched as a plain View because the types of the views inside it are known only to its own
      // binding class.
      View itemPaymentType = ViewBindings.findChildViewById(rootView, R.id.item_payment_type);
      if (itemPaymentType == null) {
        break missingId;
      }
      // Runs in the middle of the lookups. An exception from binding the included layout ends bind
      // before payment_detail_layout and the ids after it are checked.
      ItemPaymentTypeBinding binding1 = ItemPaymentTypeBinding.bind(itemPaymentType);

      id = R.id.payment_detail_layout;
      ConstraintLayout paymentDetailLayout = ViewBindings.findChildViewById(rootView, R.id.payment_detail_layout);
      if (paymentDetailLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextFieldComponent phoneLayout = ViewBindings.findChildViewById(rootView, R.id.phone_layout);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.proceed;
      // As with the two text fields, the view under proceed has to be a ButtonComponent to fit
      // this variable's type.
      ButtonComponent proceed = ViewBindings.findChildViewById(rootView, R.id.proceed);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The second nested bind runs last, after every plain lookup has succeeded.
      BlackArrowToolbarBinding binding2 = BlackArrowToolbarBinding.bind(toolbar);

      // The root has to be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups and both nested binds.
      return new TransferActivityBinding((RelativeLayout) rootView, commission, commissionInfo,
          commissionLayout, commissionProgress, commissionText, frameView, header1, header2,
          inputAmount, binding1, paymentDetailLayout, phoneLayout, proceed, binding2);
    }
    // getResourceName turns the stored id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root matching layout params. It is added in the next
    // step only when attachToParent is true, and then parent has to be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
