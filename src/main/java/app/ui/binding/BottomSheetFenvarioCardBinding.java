/*
 * Wraps the bottom_sheet_fenvario_card layout so a caller inflates it once and then reaches its
 * card, CVV, block-switch and close views through fields. Either inflate overload creates the view
 * tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * looks up sixteen child ids in a fixed order and builds an instance only when every one is found.
 * After construction an instance never changes; it holds the root plus one reference per child
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

/**
 * Holds the views of the bottom_sheet_fenvario_card layout, looked up once in bind so callers reach
 * them without repeated searches. Every field is non-null because bind refuses to build an
 * instance while any of them is missing.
 */
public final class BottomSheetFenvarioCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final TextView balanceInfo;

  /**
   * bind assigns the found view to a SwitchCompat local, so a different widget class under
   * block_card throws ClassCastException at that assignment, before the constructor runs.
   */
  @androidx.annotation.NonNull
  public final SwitchCompat blockCard;

  @androidx.annotation.NonNull
  public final CardView blockCardView;

  @androidx.annotation.NonNull
  public final TextView blockText;

  @androidx.annotation.NonNull
  public final ImageView bottomSheetClose;

  @androidx.annotation.NonNull
  public final ConstraintLayout card;

  /**
   * cardExpiry, cardNumber and cardOwner share the SimpleIconPropertyComponent type and are told
   * apart only by the id each was found under.
   */
  @androidx.annotation.NonNull
  public final SimpleIconPropertyComponent cardExpiry;

  @androidx.annotation.NonNull
  public final SimpleIconPropertyComponent cardNumber;

  @androidx.annotation.NonNull
  public final SimpleIconPropertyComponent cardOwner;

  @androidx.annotation.NonNull
  public final TextView cvv;

  @androidx.annotation.NonNull
  public final TextView cvvTitle;

  @androidx.annotation.NonNull
  public final CardView cvvView;

  @androidx.annotation.NonNull
  public final ImageView logo;

  @androidx.annotation.NonNull
  public final ImageView showCvv;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Looked up last in bind, so it is reported missing only when the fifteen lookups before it have
   * all succeeded.
   */
  @androidx.annotation.NonNull
  public final ImageView fenvario;

  /**
   * Private, leaving bind as the one way to get an instance; the constructor itself checks nothing
   * and stores each argument as given.
   */
  private BottomSheetFenvarioCardBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView balanceInfo, @androidx.annotation.NonNull SwitchCompat blockCard,
      @androidx.annotation.NonNull CardView blockCardView, @androidx.annotation.NonNull TextView blockText,
      @androidx.annotation.NonNull ImageView bottomSheetClose,
      @androidx.annotation.NonNull ConstraintLayout card,
      @androidx.annotation.NonNull SimpleIconPropertyComponent cardExpiry,
      @androidx.annotation.NonNull SimpleIconPropertyComponent cardNumber,
      @androidx.annotation.NonNull SimpleIconPropertyComponent cardOwner, @androidx.annotation.NonNull TextView cvv,
      @androidx.annotation.NonNull TextView cvvTitle, @androidx.annotation.NonNull CardView cvvView,
      @androidx.annotation.NonNull ImageView logo, @androidx.annotation.NonNull ImageView showCvv,
      @androidx.annotation.NonNull TextView title, @androidx.annotation.NonNull ImageView fenvario) {
    this.root = rootView;
    this.balanceInfo = balanceInfo;
    this.blockCard = blockCard;
    this.blockCardView = blockCardView;
    this.blockText = blockText;
    this.bottomSheetClose = bottomSheetClose;
    this.card = card;
    this.cardExpiry = cardExpiry;
    this.cardNumber = cardNumber;
    this.cardOwner = cardOwner;
    this.cvv = cvv;
    this.cvvTitle = cvvTitle;
    this.cvvView = cvvView;
    this.logo = logo;
    this.showCvv = showCvv;
    this.title = title;
    this.fenvario = fenvario;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static BottomSheetFenvarioCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and its layout_ attributes are not turned into
    // LayoutParams; the caller places it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BottomSheetFenvarioCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. That way inflate
    // returns the layout's own root rather than the parent, which is what bind casts. A non-null
    // parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_fenvario_card, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BottomSheetFenvarioCardBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw below; a run where every
    // lookup succeeds returns from inside it.
    missingId: {
      id = R.id.balance_info;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id, and that null becomes the break.
      TextView balanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfo == null) {
        break missingId;
      }

      id = R.id.block_card;
      SwitchCompat blockCard = ViewBindings.findChildViewById(rootView, id);
      if (blockCard == null) {
        break missingId;
      }

      id = R.id.block_card_view;
      CardView blockCardView = ViewBindings.findChildViewById(rootView, id);
      if (blockCardView == null) {
        break missingId;
      }

      id = R.id.block_text;
      TextView blockText = ViewBindings.findChildViewById(rootView, id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_expiry;
      SimpleIconPropertyComponent cardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiry == null) {
        break missingId;
      }

      id = R.id.card_number;
      SimpleIconPropertyComponent cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_owner;
      SimpleIconPropertyComponent cardOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardOwner == null) {
        break missingId;
      }

      id = R.id.cvv;
      TextView cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvv_title;
      TextView cvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvvTitle == null) {
        break missingId;
      }

      id = R.id.cvv_view;
      CardView cvvView = ViewBindings.findChildViewById(rootView, id);
      if (cvvView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.show_cvv;
      ImageView showCvv = ViewBindings.findChildViewById(rootView, id);
      if (showCvv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.fenvario;
      ImageView fenvario = ViewBindings.findChildViewById(rootView, id);
      if (fenvario == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type passed
      // straight to bind throws ClassCastException here, after all lookups have passed.
      return new BottomSheetFenvarioCardBinding((ConstraintLayout) rootView, balanceInfo, blockCard,
          blockCardView, blockText, bottomSheetClose, card, cardExpiry, cardNumber, cardOwner, cvv,
          cvvTitle, cvvView, logo, showCvv, title, fenvario);
    }
    // id still holds the failing lookup's value. getResourceName turns it into the full
    // package:type/entry name, so an absent balance_info is reported as ...:id/balance_info rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that no longer matches these fields fail
    // at bind time, not at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
