/*
 * Holds typed references to the views of the activity_invoice layout, built either by inflating
 * that layout or by binding a root that is already inflated. bind looks up each required child by
 * id in a fixed order and wraps the three included layouts in their own bindings. It stops at the
 * first missing view and throws with that view's resource name. Every field is final and set once
 * by the private constructor, so an instance exists only when every lookup succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvoiceBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to RelativeLayout, so a root of another
   * type throws ClassCastException.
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
  public final LinearLayout content;

  @NonNull
  public final LinearLayout frameView;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextFieldComponent inputAmount;

  /**
   * Included sub-layouts are exposed as their own bindings rather than as views. Each is built
   * from the include's root, found by its include id.
   */
  @NonNull
  public final InstructionComponentBinding instruction;

  @NonNull
  public final ItemPaymentTypeBinding itemPaymentType;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ImageView paymentServiceLogo;

  @NonNull
  public final ButtonComponent proceed;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final LottieAnimationView spinner;

  @NonNull
  public final TextView spinnerTextInfo;

  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null.
   */
  private InvoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView commission,
      @NonNull ImageView commissionInfo, @NonNull RelativeLayout commissionLayout,
      @NonNull LinearLayout content, @NonNull LinearLayout frameView, @NonNull TextView header1,
      @NonNull TextFieldComponent inputAmount, @NonNull InstructionComponentBinding instruction,
      @NonNull ItemPaymentTypeBinding itemPaymentType, @NonNull RelativeLayout loaderLayout,
      @NonNull ImageView paymentServiceLogo, @NonNull ButtonComponent proceed,
      @NonNull TextView serviceName, @NonNull LottieAnimationView spinner,
      @NonNull TextView spinnerTextInfo, @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.commission = commission;
    this.commissionInfo = commissionInfo;
    this.commissionLayout = commissionLayout;
    this.content = content;
    this.frameView = frameView;
    this.header1 = header1;
    this.inputAmount = inputAmount;
    this.instruction = instruction;
    this.itemPaymentType = itemPaymentType;
    this.loaderLayout = loaderLayout;
    this.paymentServiceLogo = paymentServiceLogo;
    this.proceed = proceed;
    this.serviceName = serviceName;
    this.spinner = spinner;
    this.spinnerTextInfo = spinnerTextInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached, and the layout root's parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always called with attachToRoot false and the view is added by hand
    // afterwards. This way bind receives the layout's own root rather than the parent. parent must
    // be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves the block with
    // id naming that view. For example, a missing spinner reports the resource name of
    // R.id.spinner.
    missingId: {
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

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.input_amount;
      TextFieldComponent inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.instruction;
      View instructionView = ViewBindings.findChildViewById(rootView, id);
      if (instructionView == null) {
        break missingId;
      }
      // Only the include's root is checked here. The nested binding is then built from that root.
      InstructionComponentBinding instruction = InstructionComponentBinding.bind(instructionView);

      id = R.id.item_payment_type;
      View itemPaymentTypeView = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTypeView == null) {
        break missingId;
      }
      ItemPaymentTypeBinding itemPaymentType = ItemPaymentTypeBinding.bind(itemPaymentTypeView);

      id = R.id.loader_layout;
      RelativeLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.payment_service_logo;
      ImageView paymentServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentServiceLogo == null) {
        break missingId;
      }

      id = R.id.proceed;
      ButtonComponent proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.spinner;
      LottieAnimationView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_text_info;
      TextView spinnerTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      BlackArrowToolbarBinding toolbar = BlackArrowToolbarBinding.bind(toolbarView);

      // Reached only when all lookups returned views, and the cast assumes the root is a
      // RelativeLayout.
      return new InvoiceBinding((RelativeLayout) rootView, commission, commissionInfo,
          commissionLayout, content, frameView, header1, inputAmount, instruction, itemPaymentType,
          loaderLayout, paymentServiceLogo, proceed, serviceName, spinner, spinnerTextInfo,
          toolbar);
    }
    // Reached only through a break. getResourceName gives the id in the full "package:type/entry"
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
