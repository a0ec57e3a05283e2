/*
 * Binds the prepaid payment screen's layout to typed fields. inflate() creates the tree from the
 * layout resource and passes it to bind(), which resolves fourteen ids in a fixed order. Eleven of
 * them become widgets that are stored directly. Three (instruction, item payment type, toolbar)
 * are found as plain views and handed to their own binding classes, so callers reach those
 * sections through nested binding objects. The first absent id stops the walk and is reported by
 * resource name in a NullPointerException; otherwise the private constructor receives every
 * reference.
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

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ButtonComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrepaidBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout itself, distinct from rootLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView commission;

  @NonNull
  public final ImageView commissionInfo;

  @NonNull
  public final RelativeLayout commissionLayout;

  @NonNull
  public final ProgressBar commissionProgress;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  /**
   * Holds the binding object built from the included instruction view, not the view itself.
   */
  @NonNull
  public final InstructionComponentBinding instruction;

  @NonNull
  public final ItemPaymentTypeBinding itemPaymentType;

  @NonNull
  public final ImageView paymentServiceLogo;

  @NonNull
  public final ButtonComponent proceed;

  /**
   * Resolved from R.id.root among the descendants of the inflated view, so it is never the same
   * object as the private root field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * The parameter named root is stored as rootLayout. The private root field comes from rootView.
   */
  private ActivityPrepaidBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commission, @NonNull ImageView commissionInfo,
      @NonNull RelativeLayout commissionLayout, @NonNull ProgressBar commissionProgress,
      @NonNull LinearLayout content, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull InstructionComponentBinding instruction, @NonNull ItemPaymentTypeBinding itemPaymentType,
      @NonNull ImageView paymentServiceLogo, @NonNull ButtonComponent proceed,
      @NonNull LinearLayout root, @NonNull TextView serviceName,
      @NonNull BlackArrowToolbarBinding toolbar) {
    this.root = rootView;
    this.commission = commission;
    this.commissionInfo = commissionInfo;
    this.commissionLayout = commissionLayout;
    this.commissionProgress = commissionProgress;
    this.content = content;
    this.header1 = header1;
    this.header2 = header2;
    this.instruction = instruction;
    this.itemPaymentType = itemPaymentType;
    this.paymentServiceLogo = paymentServiceLogo;
    this.proceed = proceed;
    this.rootLayout = root;
    this.serviceName = serviceName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent then only provides layout
    // params, and the explicit addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepaidBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.commission;
      TextView commission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_info;
      ImageView commissionInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commissionInfo == null) {
        break missingId;
      }

      id = R.id.commission_layout;
      RelativeLayout commissionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commission_progress;
      ProgressBar commissionProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (commissionProgress == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.instruction;
      // Found as a plain View because it is handed to a binding class rather than stored. A null
      // result breaks out before that bind is ever called.
      View instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }
      // The nested bind runs inside the block, so any exception it throws propagates directly
      // instead of producing the missing-view message below.
      InstructionComponentBinding binding_instruction = InstructionComponentBinding.bind(instruction);

      id = R.id.item_payment_type;
      View itemPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentType == null) {
        break missingId;
      }
      ItemPaymentTypeBinding binding_itemPaymentType = ItemPaymentTypeBinding.bind(itemPaymentType);

      id = R.id.payment_service_logo;
      ImageView paymentServiceLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentServiceLogo == null) {
        break missingId;
      }

      id = R.id.proceed;
      ButtonComponent proceed = (ButtonComponent) ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as instruction: the toolbar view is checked for null first, then wrapped.
      // Only the wrapper is kept.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      // Argument order must match the constructor's parameters. rootLayout sits between proceed
      // and serviceName, and the three bindings take the place of their raw views.
      return new ActivityPrepaidBinding((RelativeLayout) rootView, commission, commissionInfo,
          commissionLayout, commissionProgress, content, header1, header2, binding_instruction,
          binding_itemPaymentType, paymentServiceLogo, proceed, rootLayout, serviceName,
          binding_toolbar);
    }
    // Example: a layout lacking header_2 breaks out with id = R.id.header_2 after six earlier
    // lookups succeeded. The message then ends in a resource name of the form package:id/header_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
