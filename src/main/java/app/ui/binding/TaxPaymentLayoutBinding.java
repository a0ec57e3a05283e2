/*
 * Gives typed access to the fragment_debt_payment layout under a ConstraintLayout root. Two of its
 * fields are nested bindings, commission and instruction, and the others are views. inflate builds
 * the tree and calls bind. bind resolves the five ids in order, and wraps the commission and
 * instruction views by calling the nested classes' own bind methods. Any failure stops at the
 * first problem, whether a missing id here or one inside a nested binding.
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

public final class TaxPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a CommissionItemBinding rather than a view; its views are reached through this object's
   * fields.
   */
  @NonNull
  public final CommissionItemBinding commission;

  @NonNull
  public final LinearLayout fields;

  @NonNull
  public final InstructionComponentBinding instruction;

  @NonNull
  public final ServicePropertyComponent service;

  @NonNull
  public final LinearLayout serviceFieldContainer;

  private TaxPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommissionItemBinding commission, @NonNull LinearLayout fields,
      @NonNull InstructionComponentBinding instruction, @NonNull ServicePropertyComponent service,
      @NonNull LinearLayout serviceFieldContainer) {
    this.rootView = rootView;
    this.commission = commission;
    this.fields = fields;
    this.instruction = instruction;
    this.service = service;
    this.serviceFieldContainer = serviceFieldContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind then requires the five ids below among this layout's descendants, and a root that is a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_debt_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxPaymentLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.commission;
      // Fetched as a plain View because it serves only as the root handed to
      // CommissionItemBinding.bind, which checks its own child ids.
      View commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }
      // The nested bind runs before fields and the later ids are checked, so an id missing inside
      // the commission view throws from there first and names that inner id.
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
      // Same as commission: a nested bind failure surfaces before service and
      // service_field_container are looked up.
      InstructionComponentBinding binding_instruction = InstructionComponentBinding.bind(instruction);

      id = R.id.service;
      ServicePropertyComponent service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_field_container;
      LinearLayout serviceFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceFieldContainer == null) {
        break missingId;
      }

      return new TaxPaymentLayoutBinding((ConstraintLayout) rootView, binding_commission, fields,
          binding_instruction, service, serviceFieldContainer);
    }
    // id still holds the last id tried at this level; for example, when service is absent, the
    // message names service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
