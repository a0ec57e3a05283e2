/*
 * Binds the fragment_simple_payment_bk layout. It is a ConstraintLayout holding a back arrow, two
 * header texts over a background image, a fields container, a toolbar, a custom service view and
 * three included sub-layouts. bind resolves each id against rootView in a fixed order. For
 * balance_info, commission and instruction it finds the view, passes it to that sub-layout's own
 * bind and stores the resulting binding rather than the raw view. The first id that resolves to
 * null stops the chain and is reported by name; the private constructor runs only when every
 * lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ServicePropertyComponentTransparent;

public final class FragmentSimplePaymentBkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowBack;

  /**
   * Holds a nested binding built from the view with id balance_info, not the view itself. The same
   * pattern applies to commission and instruction.
   */
  @NonNull
  public final BalanceInfoBinding balanceInfo;

  @NonNull
  public final CommissionItemBinding commission;

  @NonNull
  public final LinearLayout fields;

  /**
   * headerPrimary comes from id header_1 and headerSecondary from id header_2.
   */
  @NonNull
  public final TextView headerPrimary;

  @NonNull
  public final TextView headerSecondary;

  @NonNull
  public final ShapeableImageView headerBackground;

  @NonNull
  public final InstructionComponentBinding instruction;

  /**
   * The same object as root: it is filled by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootBackground;

  @NonNull
  public final ServicePropertyComponentTransparent service;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentSimplePaymentBkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull BalanceInfoBinding balanceInfo,
      @NonNull CommissionItemBinding commission, @NonNull LinearLayout fields,
      @NonNull TextView header1, @NonNull TextView header2,
      @NonNull ShapeableImageView headerBackground,
      @NonNull InstructionComponentBinding instruction,
      @NonNull ConstraintLayout rootBackground,
      @NonNull ServicePropertyComponentTransparent service, @NonNull ConstraintLayout toolbar) {
    this.root = rootView;
    this.arrowBack = arrowBack;
    this.balanceInfo = balanceInfo;
    this.commission = commission;
    this.fields = fields;
    this.headerPrimary = header1;
    this.headerSecondary = header2;
    this.headerBackground = headerBackground;
    this.instruction = instruction;
    this.rootBackground = rootBackground;
    this.service = service;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSimplePaymentBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplePaymentBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only shapes the root's layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_simple_payment_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplePaymentBkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order arrow_back, balance_info, commission, fields, header_1, header_2,
    // header_background, instruction, service, toolbar. A break leaves id on the first one that
    // returned null.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.balance_info;
      View balanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfo == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found. Any exception it throws
      // propagates from here directly rather than through the missingId label, and the later
      // lookups are skipped.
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

      id = R.id.header_1;
      TextView headerPrimary = ViewBindings.findChildViewById(rootView, id);
      if (headerPrimary == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView headerSecondary = ViewBindings.findChildViewById(rootView, id);
      if (headerSecondary == null) {
        break missingId;
      }

      id = R.id.header_background;
      ShapeableImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.instruction;
      View instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }
      InstructionComponentBinding binding_instruction = InstructionComponentBinding.bind(instruction);

      // Taken from rootView itself, so it needs no null check and can never be the reported
      // missing id.
      ConstraintLayout rootBackground = (ConstraintLayout) rootView;

      id = R.id.service;
      // findChildViewById is generic and takes its return type from this declaration. A view of
      // another class under id service therefore fails here with ClassCastException rather than
      // returning null.
      ServicePropertyComponentTransparent service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both the root and rootBackground receive the same cast rootView. If it is not a
      // ConstraintLayout, the earlier cast above has already thrown ClassCastException.
      return new FragmentSimplePaymentBkBinding((ConstraintLayout) rootView, arrowBack,
          binding_balanceInfo, binding_commission, fields, headerPrimary, headerSecondary,
          headerBackground, binding_instruction, rootBackground, service, toolbar);
    }
    // getResourceName gives the full package:type/entry name of whichever id was last assigned,
    // for example <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
