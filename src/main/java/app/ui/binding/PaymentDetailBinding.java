/*
 * Binds the payment detail screen's layout into typed fields. Plain views, a custom
 * ButtonComponent and three nested bindings for included layouts are all held here. inflate builds
 * the view tree and calls bind. bind looks up each required id in field order and wraps each
 * included view in its own binding right after its null check. The first missing id aborts the
 * whole bind with a NullPointerException naming that id. rootView is the RelativeLayout root, and
 * it is separate from the LinearLayout child stored as root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ButtonComponent;

/**
 * View binding class for @layout/activity_payment_detail.xml
 */
public final class PaymentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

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
  public final TextView header2;

  /**
   * instruction and instructionTax are two separate InstructionComponentBinding instances, one
   * over each included view with its own id.
   */
  @NonNull
  public final InstructionComponentBinding instruction;

  @NonNull
  public final InstructionComponentBinding instructionTax;

  @NonNull
  public final ItemPaymentTypeBinding itemPaymentType;

  @NonNull
  public final ImageView paymentServiceLogo;

  @NonNull
  public final ButtonComponent proceed;

  /**
   * Is a LinearLayout found by the id root among the descendants, so it is never the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Private, so only bind constructs this binding, after all seventeen arguments are known to be
   * non-null.
   */
  private PaymentDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttons,
      @NonNull TextView commission, @NonNull ImageView commissionInfo,
      @NonNull RelativeLayout commissionLayout, @NonNull LinearLayout content,
      @NonNull LinearLayout frameView, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull InstructionComponentBinding instruction,
      @NonNull InstructionComponentBinding instructionTax,
      @NonNull ItemPaymentTypeBinding itemPaymentType, @NonNull ImageView paymentServiceLogo,
      @NonNull ButtonComponent proceed, @NonNull LinearLayout root,
      @NonNull TextView serviceName, @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.commission = commission;
    this.commissionInfo = commissionInfo;
    this.commissionLayout = commissionLayout;
    this.content = content;
    this.frameView = frameView;
    this.header1 = header1;
    this.header2 = header2;
    this.instruction = instruction;
    this.instructionTax = instructionTax;
    this.itemPaymentType = itemPaymentType;
    this.paymentServiceLogo = paymentServiceLogo;
    this.proceed = proceed;
    this.root = root;
    this.serviceName = serviceName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is inflated detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned view as the
    // layout root in both cases. A true attachToParent with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // The id local always holds the id of the lookup in progress, so the message after a break
    // names it. For example, if only serviceName is missing, fourteen lookups succeed, id is
    // R.id.serviceName at the break, and the message ends in ":id/serviceName". Checking stops at
    // the first miss, so later missing views go unreported.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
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

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.instruction;
      // Looked up as a plain View because it is handed to a nested binding rather than stored
      // directly.
      View instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its own checks on the included
      // layout happen in that order.
      InstructionComponentBinding binding_instruction = InstructionComponentBinding.bind(instruction);

      id = R.id.instruction_tax;
      View instructionTax = ViewBindings.findChildViewById(rootView, id);
      if (instructionTax == null) {
        break missingId;
      }
      InstructionComponentBinding binding_instructionTax = InstructionComponentBinding.bind(instructionTax);

      id = R.id.item_payment_type;
      View itemPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentType == null) {
        break missingId;
      }
      ItemPaymentTypeBinding binding_itemPaymentType = ItemPaymentTypeBinding.bind(itemPaymentType);

      id = R.id.payment_service_logo;
      ImageView paymentServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentServiceLogo == null) {
        break missingId;
      }

      id = R.id.proceed;
      // The generic return is cast to ButtonComponent on assignment, and a view of another class
      // throws ClassCastException.
      ButtonComponent proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.root;
      // The local root holds this child LinearLayout, and rootView keeps the layout's top-level
      // view.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout only here, after every lookup has passed, so a wrong
      // root type surfaces as ClassCastException at this point.
      return new PaymentDetailBinding((RelativeLayout) rootView, buttons, commission,
          commissionInfo, commissionLayout, content, frameView, header1, header2,
          binding_instruction, binding_instructionTax, binding_itemPaymentType, paymentServiceLogo,
          proceed, root, serviceName, binding_toolbar);
    }
    // Reached only through a break, with id set to the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
