/*
 * Holds typed references to the views of the bottom_sheet_card_cvv layout under a ConstraintLayout
 * root: a close icon, a CardComponent, an info row, a CVV TextFieldComponent, a proceed button and
 * a title. Both inflate methods end in bind, and bind can also wrap a view inflated elsewhere.
 * bind looks up every child by id and builds the object only when all are found; otherwise it
 * throws, naming the first missing id. The references are final and never change after
 * construction.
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

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.CardComponent;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetCardCvvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final CardComponent card;

  @NonNull
  public final LinearLayout cardOpenForTransactionInfo;

  @NonNull
  public final TextFieldComponent inputCvv;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and every view stored here has already
   * been checked as non-null.
   */
  private BottomSheetCardCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull CardComponent card,
      @NonNull LinearLayout cardOpenForTransactionInfo, @NonNull TextFieldComponent inputCvv,
      @NonNull MaterialButton proceed, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.card = card;
    this.cardOpenForTransactionInfo = cardOpenForTransactionInfo;
    this.inputCvv = inputCvv;
    this.proceed = proceed;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params for the root; attach is always false, so
    // root is the layout's own root view. With attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_card_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardCvvBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.card;
      CardComponent card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_open_for_transaction_info;
      LinearLayout cardOpenForTransactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenForTransactionInfo == null) {
        break missingId;
      }

      id = R.id.input_cvv;
      TextFieldComponent inputCvv = ViewBindings.findChildViewById(rootView, id);
      if (inputCvv == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new BottomSheetCardCvvBinding((ConstraintLayout) rootView, bottomSheetClose, card,
          cardOpenForTransactionInfo, inputCvv, proceed, title);
    }
    // Reached only through a break, with id still holding the failed id: if card is absent, id is
    // R.id.card and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
