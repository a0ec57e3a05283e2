/*
 * Binds the dialog_card_cvv layout, whose LinearLayout root holds eleven required views: card
 * details (bank icon and name, card number, a card image), a CVV EditText with its error text and
 * container, a back image and a proceed button. inflate creates the tree and always passes its
 * root to bind, which finds each view by id in a fixed order. A missing view stops the search and
 * throws a NullPointerException naming that id; otherwise the private constructor stores all views
 * in public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class DialogCardCvvBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankName;

  /**
   * A ConstraintLayout inside the LinearLayout root; bind finds it by id like any leaf view.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView cardWifi;

  @NonNull
  public final TextView cvvError;

  /**
   * The EditText for the CVV; the binding stores it only and sets no input type, length or
   * listener on it.
   */
  @NonNull
  public final EditText cvvField;

  /**
   * A RelativeLayout found by id like the leaf views; the binding stores no parent–child relation
   * among the views.
   */
  @NonNull
  public final RelativeLayout cvvLayout;

  @NonNull
  public final TextView inputCvvText;

  @NonNull
  public final Button proceed;

  /**
   * Private, so every instance comes from bind with all eleven fields non-null.
   */
  private DialogCardCvvBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bankIcon, @NonNull TextView bankName,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView cardNumber,
      @NonNull ImageView cardWifi, @NonNull TextView cvvError, @NonNull EditText cvvField,
      @NonNull RelativeLayout cvvLayout, @NonNull TextView inputCvvText,
      @NonNull Button proceed) {
    this.rootView = rootView;
    this.back = back;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
    this.cardLayout = cardLayout;
    this.cardNumber = cardNumber;
    this.cardWifi = cardWifi;
    this.cvvError = cvvError;
    this.cvvField = cvvField;
    this.cvvLayout = cvvLayout;
    this.inputCvvText = inputCvvText;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned;
    // attaching follows only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_card_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardCvvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in the order of the statements below; only the first missing one is reported,
    // and views after it are not looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank_icon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_wifi;
      ImageView cardWifi = ViewBindings.findChildViewById(rootView, id);
      if (cardWifi == null) {
        break missingId;
      }

      id = R.id.cvv_error;
      TextView cvvError = ViewBindings.findChildViewById(rootView, id);
      if (cvvError == null) {
        break missingId;
      }

      // If every view before cvv_field was found but cvv_field was not, the break leaves id equal
      // to R.id.cvv_field, and the message names that id.
      id = R.id.cvv_field;
      EditText cvvField = ViewBindings.findChildViewById(rootView, id);
      if (cvvField == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      RelativeLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.input_cvv_text;
      TextView inputCvvText = ViewBindings.findChildViewById(rootView, id);
      if (inputCvvText == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCardCvvBinding((LinearLayout) rootView, back, bankIcon, bankName, cardLayout,
          cardNumber, cardWifi, cvvError, cvvField, cvvLayout, inputCvvText, proceed);
    }
    // Reached only by a break; getResourceName gives the full package:id/name string of the id
    // last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
