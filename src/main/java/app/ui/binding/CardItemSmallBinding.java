/*
 * Wraps the item_card_small layout in a typed holder: inflate loads the layout and passes the root
 * to bind, which resolves seven child views by id and then builds the instance. The root
 * ConstraintLayout is exposed twice, through getRoot and through rootContainer, and both refer to
 * the same object. A missing child stops binding with a NullPointerException naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class CardItemSmallBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ImageView appendage;

  @androidx.annotation.NonNull
  public final TextView bankName;

  @androidx.annotation.NonNull
  public final RelativeLayout buttons;

  @androidx.annotation.NonNull
  public final ImageView cardLogo;

  @androidx.annotation.NonNull
  public final TextView cardNumber;

  @androidx.annotation.NonNull
  public final ImageView dots;

  @androidx.annotation.NonNull
  public final ImageView icon;

  /**
   * Not looked up by id; bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootContainer;

  private CardItemSmallBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView appendage, @androidx.annotation.NonNull TextView bankName,
      @androidx.annotation.NonNull RelativeLayout buttons, @androidx.annotation.NonNull ImageView cardLogo,
      @androidx.annotation.NonNull TextView cardNumber, @androidx.annotation.NonNull ImageView dots,
      @androidx.annotation.NonNull ImageView icon,
      @androidx.annotation.NonNull ConstraintLayout rootContainer) {
    this.root = rootView;
    this.appendage = appendage;
    this.bankName = bankName;
    this.buttons = buttons;
    this.cardLogo = cardLogo;
    this.cardNumber = cardNumber;
    this.dots = dots;
    this.icon = icon;
    this.rootContainer = rootContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static CardItemSmallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CardItemSmallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is added to the
    // parent afterwards so bind always gets the item root.
    View root = inflater.inflate(R.layout.item_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CardItemSmallBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first missing view: if both bank_name and
    // dots were absent, the break after bank_name leaves id pointing at it, and the message names
    // only bank_name.
    missingId: {
      id = R.id.appendage;
      ImageView appendage = ViewBindings.findChildViewById(rootView, id);
      if (appendage == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.buttons;
      RelativeLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.card_logo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.dots;
      ImageView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself is taken by cast rather than by a lookup; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new CardItemSmallBinding((ConstraintLayout) rootView, appendage, bankName, buttons,
          cardLogo, cardNumber, dots, icon, rootContainer);
    }
    // getResourceName turns the integer id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
