/*
 * Gives typed access to the eleven child views of the card item layout: balance texts and arrow, a
 * blocked CardView, card title and info, an icon, a Lottie animation, a replenish button and a
 * show-balance image. Both inflate overloads produce the tree and hand it to bind. bind resolves
 * every child by id in declaration order. It throws NullPointerException with the resource name of
 * the first one absent, so a binding exists only when all eleven were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class ItemFenvarioCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView balanceArrow;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final CardView blocked;

  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView icCard;

  /**
   * A LottieAnimationView from the Lottie library, found by id load_balance_error_no_internet like
   * the other children.
   */
  @NonNull
  public final LottieAnimationView loadBalanceErrorNoInternet;

  @NonNull
  public final MaterialButton replenish;

  @NonNull
  public final ImageView showBalance;

  private ItemFenvarioCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull ImageView balanceArrow, @NonNull TextView balanceTitle, @NonNull CardView blocked,
      @NonNull TextView cardInfo, @NonNull ConstraintLayout cardLayout,
      @NonNull TextView cardTitle, @NonNull ImageView icCard,
      @NonNull LottieAnimationView loadBalanceErrorNoInternet, @NonNull MaterialButton replenish,
      @NonNull ImageView showBalance) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceArrow = balanceArrow;
    this.balanceTitle = balanceTitle;
    this.blocked = blocked;
    this.cardInfo = cardInfo;
    this.cardLayout = cardLayout;
    this.cardTitle = cardTitle;
    this.icCard = icCard;
    this.loadBalanceErrorNoInternet = loadBalanceErrorNoInternet;
    this.replenish = replenish;
    this.showBalance = showBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenvarioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenvarioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens through addView below, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_fenvario_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenvarioCardBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_arrow;
      ImageView balanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (balanceArrow == null) {
        break missingId;
      }

      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      // Order matters for the message: if blocked and every later id are all missing, the
      // exception names blocked, because the block is left at this first failing check.
      id = R.id.blocked;
      CardView blocked = ViewBindings.findChildViewById(rootView, id);
      if (blocked == null) {
        break missingId;
      }

      id = R.id.card_info;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_layout;
      // findChildViewById searches only the root's descendants, so a root view carrying id
      // card_layout would not satisfy this lookup.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.ic_card;
      ImageView icCard = ViewBindings.findChildViewById(rootView, id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.load_balance_error_no_internet;
      LottieAnimationView loadBalanceErrorNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (loadBalanceErrorNoInternet == null) {
        break missingId;
      }

      id = R.id.replenish;
      MaterialButton replenish = ViewBindings.findChildViewById(rootView, id);
      if (replenish == null) {
        break missingId;
      }

      id = R.id.show_balance;
      ImageView showBalance = ViewBindings.findChildViewById(rootView, id);
      if (showBalance == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; a root that is not a ConstraintLayout
      // still throws ClassCastException here.
      return new ItemFenvarioCardBinding((ConstraintLayout) rootView, balance, balanceArrow,
          balanceTitle, blocked, cardInfo, cardLayout, cardTitle, icCard, loadBalanceErrorNoInternet,
          replenish, showBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
