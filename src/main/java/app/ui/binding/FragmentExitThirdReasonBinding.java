/*
 * Connects the views of the fragment_exit_third_reason layout, including two buttons, two text
 * views and an info card, to typed fields. Each inflate path funnels into bind, which checks the
 * six children one at a time in a fixed order. The first missing child stops the sequence and
 * raises an exception naming its id. If all six are found, the private constructor stores them
 * unchanged, and the instance then keeps those references for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExitThirdReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardOpenForTransactionInfo;

  /**
   * The field is named instructions, but bind fills it from the view with id instr, so search the
   * layout for instr when changing it.
   */
  @NonNull
  public final TableLayout instructions;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final MaterialButton returnToId;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentExitThirdReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardOpenForTransactionInfo, @NonNull TableLayout instr,
      @NonNull MaterialButton proceed, @NonNull MaterialButton returnToId,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardOpenForTransactionInfo = cardOpenForTransactionInfo;
    this.instructions = instr;
    this.proceed = proceed;
    this.returnToId = returnToId;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; it must be a ConstraintLayout because bind casts it to one.
    return rootView;
  }

  @NonNull
  public static FragmentExitThirdReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree; the caller is responsible for placing getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitThirdReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, yet the parent is
    // still passed so the root gets layout params matching it. attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exit_third_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitThirdReasonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup below that finds nothing breaks out of this block to the shared error path;
    // falling through to the end means all six views exist.
    missingId: {
      id = R.id.card_open_for_transaction_info;
      LinearLayout cardOpenForTransactionInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardOpenForTransactionInfo == null) {
        break missingId;
      }

      // Here the id instr is mapped to the local and field named instructions.
      id = R.id.instr;
      TableLayout instructions = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.return_to_id;
      MaterialButton returnToId = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (returnToId == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor. proceed and returnToId are both MaterialButton,
      // and subtitle and title are both TextView, so swapping either pair would still compile but
      // bind the wrong views.
      return new FragmentExitThirdReasonBinding((ConstraintLayout) rootView,
          cardOpenForTransactionInfo, instructions, proceed, returnToId, subtitle, title);
    }
    // If the first five lookups succeed and only title is missing, id was last set to R.id.title,
    // so getResourceName turns that id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
