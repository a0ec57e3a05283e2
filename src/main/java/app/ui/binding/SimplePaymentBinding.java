/*
 * Binds fragment_simple_payment: a ConstraintLayout holding three included layouts, a LinearLayout
 * of fields and a ServicePropertyComponent. bind finds each child by id in order. For the three
 * includes it passes the found view to the matching binding's bind and keeps that nested binding.
 * fields and service are kept as views. A lookup that returns null ends binding with a
 * NullPointerException naming that id, before any later child is searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;

public final class SimplePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view under R.id.balance_info, not the view itself.
   */
  @NonNull
  public final BalanceInfoBinding balanceInfo;

  @NonNull
  public final CommissionItemBinding commission;

  @NonNull
  public final LinearLayout fields;

  @NonNull
  public final InstructionComponentBinding instruction;

  /**
   * Kept as the component itself rather than a binding, because it is found directly as its own
   * view class.
   */
  @NonNull
  public final ServicePropertyComponent service;

  private SimplePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceInfoBinding balanceInfo, @NonNull CommissionItemBinding commission,
      @NonNull LinearLayout fields, @NonNull InstructionComponentBinding instruction,
      @NonNull ServicePropertyComponent service) {
    this.rootView = rootView;
    this.balanceInfo = balanceInfo;
    this.commission = commission;
    this.fields = fields;
    this.instruction = instruction;
    this.service = service;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; bind receives the fragment root because
    // attaching is deferred.
    View root = inflater.inflate(R.layout.fragment_simple_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.balance_info;
      View balanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfo == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found. If it throws, later lookups such as
      // commission are never made.
      BalanceInfoBinding binding_balanceInfo = BalanceInfoBinding.bind(balanceInfo);

      id = R.id.commission;
      View commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }
      CommissionItemBinding binding_commission = CommissionItemBinding.bind(commission);

      id = R.id.fields;
      LinearLayout fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.instruction;
      View instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }
      // Same pattern as balance_info: check for null first, then wrap the included view in its own
      // binding.
      InstructionComponentBinding binding_instruction = InstructionComponentBinding.bind(instruction);

      id = R.id.service;
      // Cast to the custom component on assignment, so a different view class under this id throws
      // ClassCastException instead of breaking out.
      ServicePropertyComponent service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      return new SimplePaymentBinding((ConstraintLayout) rootView, binding_balanceInfo,
          binding_commission, fields, binding_instruction, service);
    }
    // Only a break reaches here; id names the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
