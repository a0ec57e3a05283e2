/*
 * Inflates the activity_atm_withdrawal layout and resolves its named descendants into final public
 * fields, so screen code can use typed views instead of calling findViewById. Both inflate
 * overloads end in bind. bind looks up every view in a fixed order and calls the private
 * constructor only after all of them are found, so an instance exists only when all thirteen
 * references are set. The instruction and toolbar subtrees are each wrapped in their own binding,
 * which checks its own children in turn. A missing view stops construction with an exception that
 * names its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class AtmWithdrawalBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to ConstraintLayout, and getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextFieldComponent inputAmount;

  /**
   * Holds a nested binding rather than a raw view; its own fields reach the icon, title and value
   * inside the instruction subtree.
   */
  @NonNull
  public final InstructionComponentBinding instruction;

  @NonNull
  public final SimpleIconPropertyComponent map;

  @NonNull
  public final ButtonComponent proceed;

  @NonNull
  public final ServicePropertyComponent service;

  /**
   * Also a nested binding, built by BlackArrowToolbarBinding.bind on the view whose id is toolbar.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no field is ever left null.
   */
  private AtmWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commission,
      @NonNull ImageView commissionInfo, @NonNull RelativeLayout commissionLayout,
      @NonNull ProgressBar commissionProgress, @NonNull TextView commissionText,
      @NonNull TextView header1, @NonNull TextView header2, @NonNull TextFieldComponent inputAmount,
      @NonNull InstructionComponentBinding instruction, @NonNull SimpleIconPropertyComponent map,
      @NonNull ButtonComponent proceed, @NonNull ServicePropertyComponent service,
      @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.commission = commission;
    this.commissionInfo = commissionInfo;
    this.commissionLayout = commissionLayout;
    this.commissionProgress = commissionProgress;
    this.commissionText = commissionText;
    this.header1 = header1;
    this.header2 = header2;
    this.inputAmount = inputAmount;
    this.instruction = instruction;
    this.map = map;
    this.proceed = proceed;
    this.service = service;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtmWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root element,
    // so its layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true the inflater returns the parent rather than
    // the inflated layout, and bind must receive the layout root; attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_atm_withdrawal, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below with id still holding that
    // lookup's value, and reaching the return inside means every view was found.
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

      id = R.id.input_amount;
      TextFieldComponent inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.instruction;
      // Looked up as a plain View because only its subtree is kept, wrapped in
      // InstructionComponentBinding.
      View instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }
      // If a child inside the instruction subtree is absent, the nested bind throws first and
      // names that child's id, such as title, rather than instruction.
      InstructionComponentBinding binding_instruction = InstructionComponentBinding.bind(instruction);

      id = R.id.map;
      SimpleIconPropertyComponent map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.proceed;
      ButtonComponent proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.service;
      ServicePropertyComponent service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with instruction, a missing child of the toolbar subtree is reported by the nested bind
      // under its own id.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException, not with the missing-view message.
      return new AtmWithdrawalBinding((ConstraintLayout) rootView, commission, commissionInfo,
          commissionLayout, commissionProgress, commissionText, header1, header2, inputAmount,
          binding_instruction, map, proceed, service, binding_toolbar);
    }
    // getResourceName turns the numeric id into a readable name ending in id/ and the entry, so a
    // failed commission_info lookup is reported by that entry and not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Views are checked in a fixed order, so only the first absent one is named: with both
    // commission and map missing, the message names commission.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
