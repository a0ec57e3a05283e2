/*
 * Binds the views of the bottom_sheet_history layout to typed, final fields. inflate builds the
 * layout and passes its root to bind, which resolves seventeen child views by id in field order
 * and hands them, together with the root, to the private constructor. The bottomSheet field is not
 * looked up at all; it is the root itself cast to FrameLayout. A missing required view makes bind
 * throw a NullPointerException carrying that view's resource name, so a binding is never returned
 * with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenvario.wooppayapplication.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once through bind, so the binding stays tied to the tree it was
 * built from.
 */
public final class BottomSheetHistoryBinding implements ViewBinding {
  /**
   * This is the same object as bottomSheet, so getRoot and the bottomSheet field return one
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  /**
   * This is not a child view: bind assigns the root itself here, so anything done through this
   * field acts on the root of the sheet.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetAccount;

  @NonNull
  public final TextView bottomSheetAmountValue;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final TextView bottomSheetDonnedAt;

  @NonNull
  public final TextView bottomSheetFavorite;

  @NonNull
  public final ImageView bottomSheetIcon;

  @NonNull
  public final TextView bottomSheetId;

  @NonNull
  public final TextView bottomSheetIdValue;

  @NonNull
  public final TextView bottomSheetReceipt;

  /**
   * Typed as LinearLayout, unlike its TextView neighbours, so text cannot be set on it directly
   * through this field.
   */
  @NonNull
  public final LinearLayout bottomSheetRepeat;

  @NonNull
  public final TextView bottomSheetServiceName;

  @NonNull
  public final ScrollView historyScroll;

  @NonNull
  public final TextView infoAboutPayment;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout serviceTitleLayout;

  /**
   * Only stores references. bind performs every lookup and null check before calling this, so no
   * argument reaches here as null.
   */
  private BottomSheetHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull FrameLayout bottomSheet,
      @NonNull TextView bottomSheetAccount, @NonNull TextView bottomSheetAmountValue,
      @NonNull ImageView bottomSheetClose, @NonNull TextView bottomSheetDonnedAt,
      @NonNull TextView bottomSheetFavorite, @NonNull ImageView bottomSheetIcon,
      @NonNull TextView bottomSheetId, @NonNull TextView bottomSheetIdValue,
      @NonNull TextView bottomSheetReceipt, @NonNull LinearLayout bottomSheetRepeat,
      @NonNull TextView bottomSheetServiceName, @NonNull ScrollView historyScroll,
      @NonNull TextView infoAboutPayment, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout serviceTitleLayout) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.bottomSheet = bottomSheet;
    this.bottomSheetAccount = bottomSheetAccount;
    this.bottomSheetAmountValue = bottomSheetAmountValue;
    this.bottomSheetClose = bottomSheetClose;
    this.bottomSheetDonnedAt = bottomSheetDonnedAt;
    this.bottomSheetFavorite = bottomSheetFavorite;
    this.bottomSheetIcon = bottomSheetIcon;
    this.bottomSheetId = bottomSheetId;
    this.bottomSheetIdValue = bottomSheetIdValue;
    this.bottomSheetReceipt = bottomSheetReceipt;
    this.bottomSheetRepeat = bottomSheetRepeat;
    this.bottomSheetServiceName = bottomSheetServiceName;
    this.historyScroll = historyScroll;
    this.infoAboutPayment = infoAboutPayment;
    this.infoLayout = infoLayout;
    this.linearLayout = linearLayout;
    this.serviceTitleLayout = serviceTitleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is attached before bind, and
   * bind runs either way.
   */
  @NonNull
  public static BottomSheetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHistoryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step records the id before searching, so a null result breaks out with id naming that
    // view. Views after the first missing one are never searched.
    missingId: {
      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast directly. A root that is not a
      // FrameLayout throws a ClassCastException at this point, after account_layout has been found
      // and before any later view is searched.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      id = R.id.bottom_sheet_account;
      TextView bottomSheetAccount = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAccount == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_amount_value;
      TextView bottomSheetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAmountValue == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_donned_at;
      TextView bottomSheetDonnedAt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDonnedAt == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_favorite;
      TextView bottomSheetFavorite = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFavorite == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_icon;
      ImageView bottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_id;
      TextView bottomSheetId = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetId == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_id_value;
      TextView bottomSheetIdValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIdValue == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_receipt;
      TextView bottomSheetReceipt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetReceipt == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_repeat;
      LinearLayout bottomSheetRepeat = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRepeat == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_service_name;
      TextView bottomSheetServiceName = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetServiceName == null) {
        break missingId;
      }

      id = R.id.history_scroll;
      ScrollView historyScroll = ViewBindings.findChildViewById(rootView, id);
      if (historyScroll == null) {
        break missingId;
      }

      id = R.id.info_about_payment;
      TextView infoAboutPayment = ViewBindings.findChildViewById(rootView, id);
      if (infoAboutPayment == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.service_title_layout;
      LinearLayout serviceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleLayout == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeeded. The root reaches the
      // constructor twice, once as rootView and once as bottomSheet.
      return new BottomSheetHistoryBinding((FrameLayout) rootView, accountLayout, bottomSheet,
          bottomSheetAccount, bottomSheetAmountValue, bottomSheetClose, bottomSheetDonnedAt,
          bottomSheetFavorite, bottomSheetIcon, bottomSheetId, bottomSheetIdValue,
          bottomSheetReceipt, bottomSheetRepeat, bottomSheetServiceName, historyScroll,
          infoAboutPayment, infoLayout, linearLayout, serviceTitleLayout);
    }
    // This is reached only through a break. getResourceName gives the package:type/entry name of
    // the last id assigned, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
