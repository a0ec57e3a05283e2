/*
 * Holds typed references to the 35 named child views of the new_bottom_sheet_history layout, under
 * a FrameLayout root. The inflate overloads build that tree and pass it to bind. bind checks the
 * children one id at a time, in alphabetical order of field name, and stops at the first null. On
 * success it hands the found views and the cast root to the private constructor. On failure it
 * throws a NullPointerException whose message carries the resource name of the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ActionBarComponent;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;
import com.fenvario.wooppayapplication.component.WalletComponent;

public final class NewBottomSheetHistoryBinding implements ViewBinding {
  /**
   * This is the only field never looked up by id. bind takes it directly from the view it is given
   * and casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * account, accountField and accountLayout are three independent lookups. Each id is found
   * anywhere under the root, so bind does not depend on the texts being nested inside the
   * ConstraintLayout. The same holds for the cashback, commission, mcc and summary groups.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountField;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ImageView bottomSheetClose;

  /**
   * This is one of three ActionBarComponent fields, next to buttonReceipt and buttonRepeat. Each
   * needs its own id in the layout. A view of another class under that id fails the assignment in
   * bind rather than the null check.
   */
  @NonNull
  public final ActionBarComponent buttonFavorite;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ActionBarComponent buttonReceipt;

  @NonNull
  public final ActionBarComponent buttonRepeat;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final TextView cashbackField;

  @NonNull
  public final ConstraintLayout cashbackLayout;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView commissionField;

  @NonNull
  public final ConstraintLayout commissionLayout;

  /**
   * The field is typed as plain View, so the divider id is accepted whatever widget class carries
   * it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ServicePropertyComponent header;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ConstraintLayout idLayout;

  @NonNull
  public final TextView mcc;

  @NonNull
  public final TextView mccField;

  @NonNull
  public final ConstraintLayout mccLayout;

  @NonNull
  public final TextView operationDate;

  @NonNull
  public final TextView operationField;

  @NonNull
  public final TextView operationId;

  @NonNull
  public final TextView operationStatus;

  @NonNull
  public final ImageView operationStatusImage;

  @NonNull
  public final LinearLayout operationStatusLayout;

  @NonNull
  public final WalletComponent paymentComponent;

  @NonNull
  public final LinearLayout paymentInfoLayout;

  @NonNull
  public final ImageView paymentServiceLogo;

  @NonNull
  public final LinearLayout prepaidLinerLayout;

  @NonNull
  public final TextView prepaidShowPan;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView summaryField;

  @NonNull
  public final ConstraintLayout summaryLayout;

  private NewBottomSheetHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView account,
      @NonNull TextView accountField, @NonNull ConstraintLayout accountLayout,
      @NonNull ImageView bottomSheetClose, @NonNull ActionBarComponent buttonFavorite,
      @NonNull ConstraintLayout buttonLayout, @NonNull ActionBarComponent buttonReceipt,
      @NonNull ActionBarComponent buttonRepeat, @NonNull TextView cashback,
      @NonNull TextView cashbackField, @NonNull ConstraintLayout cashbackLayout,
      @NonNull TextView commission, @NonNull TextView commissionField,
      @NonNull ConstraintLayout commissionLayout, @NonNull View divider,
      @NonNull ServicePropertyComponent header, @NonNull LinearLayout headerContainer,
      @NonNull ConstraintLayout idLayout, @NonNull TextView mcc, @NonNull TextView mccField,
      @NonNull ConstraintLayout mccLayout, @NonNull TextView operationDate,
      @NonNull TextView operationField, @NonNull TextView operationId,
      @NonNull TextView operationStatus, @NonNull ImageView operationStatusImage,
      @NonNull LinearLayout operationStatusLayout, @NonNull WalletComponent paymentComponent,
      @NonNull LinearLayout paymentInfoLayout, @NonNull ImageView paymentServiceLogo,
      @NonNull LinearLayout prepaidLinerLayout, @NonNull TextView prepaidShowPan,
      @NonNull TextView summary, @NonNull TextView summaryField,
      @NonNull ConstraintLayout summaryLayout) {
    this.rootView = rootView;
    this.account = account;
    this.accountField = accountField;
    this.accountLayout = accountLayout;
    this.bottomSheetClose = bottomSheetClose;
    this.buttonFavorite = buttonFavorite;
    this.buttonLayout = buttonLayout;
    this.buttonReceipt = buttonReceipt;
    this.buttonRepeat = buttonRepeat;
    this.cashback = cashback;
    this.cashbackField = cashbackField;
    this.cashbackLayout = cashbackLayout;
    this.commission = commission;
    this.commissionField = commissionField;
    this.commissionLayout = commissionLayout;
    this.divider = divider;
    this.header = header;
    this.headerContainer = headerContainer;
    this.idLayout = idLayout;
    this.mcc = mcc;
    this.mccField = mccField;
    this.mccLayout = mccLayout;
    this.operationDate = operationDate;
    this.operationField = operationField;
    this.operationId = operationId;
    this.operationStatus = operationStatus;
    this.operationStatusImage = operationStatusImage;
    this.operationStatusLayout = operationStatusLayout;
    this.paymentComponent = paymentComponent;
    this.paymentInfoLayout = paymentInfoLayout;
    this.paymentServiceLogo = paymentServiceLogo;
    this.prepaidLinerLayout = prepaidLinerLayout;
    this.prepaidShowPan = prepaidShowPan;
    this.summary = summary;
    this.summaryField = summaryField;
    this.summaryLayout = summaryLayout;
  }

  /**
   * Returns the FrameLayout given to bind. It is typed more narrowly than the View required by
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBottomSheetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached. Layout attributes on the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBottomSheetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // adding the view. Attaching happens only in the branch below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.new_bottom_sheet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBottomSheetHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block holds the whole success path. Any break skips the constructor and lands
    // on the error code after the block, with id still naming the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of field name. When several views are missing, only the
      // first in that order is reported. If both account and summary are absent, the message names
      // account.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_field;
      TextView accountField = ViewBindings.findChildViewById(rootView, id);
      if (accountField == null) {
        break missingId;
      }

      id = R.id.account_layout;
      // findChildViewById infers its return type from this variable. The cast to ConstraintLayout
      // therefore happens at the assignment, and a view of another class under account_layout
      // throws ClassCastException instead of reaching the null check.
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.button_favorite;
      ActionBarComponent buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_receipt;
      ActionBarComponent buttonReceipt = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceipt == null) {
        break missingId;
      }

      id = R.id.button_repeat;
      ActionBarComponent buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.cashback;
      TextView cashback = ViewBindings.findChildViewById(rootView, id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.cashback_field;
      TextView cashbackField = ViewBindings.findChildViewById(rootView, id);
      if (cashbackField == null) {
        break missingId;
      }

      id = R.id.cashback_layout;
      ConstraintLayout cashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_field;
      TextView commissionField = ViewBindings.findChildViewById(rootView, id);
      if (commissionField == null) {
        break missingId;
      }

      id = R.id.commission_layout;
      ConstraintLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      // This uses the fully qualified R, which names the same class as the import. The id is
      // therefore identical to R.id.divider written short.
      id = com.fenvario.wooppayapplication.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      // Custom component classes are checked the same way as framework widgets: the null check
      // proves the id exists, and the assignment proves the class.
      ServicePropertyComponent header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.id_layout;
      ConstraintLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.mcc;
      TextView mcc = ViewBindings.findChildViewById(rootView, id);
      if (mcc == null) {
        break missingId;
      }

      id = R.id.mcc_field;
      TextView mccField = ViewBindings.findChildViewById(rootView, id);
      if (mccField == null) {
        break missingId;
      }

      id = R.id.mcc_layout;
      ConstraintLayout mccLayout = ViewBindings.findChildViewById(rootView, id);
      if (mccLayout == null) {
        break missingId;
      }

      id = R.id.operation_date;
      TextView operationDate = ViewBindings.findChildViewById(rootView, id);
      if (operationDate == null) {
        break missingId;
      }

      id = R.id.operation_field;
      TextView operationField = ViewBindings.findChildViewById(rootView, id);
      if (operationField == null) {
        break missingId;
      }

      id = R.id.operation_id;
      // The id text is looked up separately from idLayout, which appears earlier in the
      // alphabetical order. A missing operation_id is reported only after id_layout and the whole
      // mcc group have passed.
      TextView operationId = ViewBindings.findChildViewById(rootView, id);
      if (operationId == null) {
        break missingId;
      }

      id = R.id.operation_status;
      TextView operationStatus = ViewBindings.findChildViewById(rootView, id);
      if (operationStatus == null) {
        break missingId;
      }

      id = R.id.operation_status_image;
      ImageView operationStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (operationStatusImage == null) {
        break missingId;
      }

      id = R.id.operation_status_layout;
      LinearLayout operationStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationStatusLayout == null) {
        break missingId;
      }

      id = R.id.payment_component;
      // paymentComponent is the only WalletComponent field. Its id must resolve to that class, and
      // a plain view under payment_component fails the assignment.
      WalletComponent paymentComponent = ViewBindings.findChildViewById(rootView, id);
      if (paymentComponent == null) {
        break missingId;
      }

      id = R.id.payment_info_layout;
      LinearLayout paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }

      id = R.id.payment_service_logo;
      ImageView paymentServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentServiceLogo == null) {
        break missingId;
      }

      id = R.id.prepaid_liner_layout;
      LinearLayout prepaidLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepaidLinerLayout == null) {
        break missingId;
      }

      id = R.id.prepaid_show_pan;
      TextView prepaidShowPan = ViewBindings.findChildViewById(rootView, id);
      if (prepaidShowPan == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summary_field;
      TextView summaryField = ViewBindings.findChildViewById(rootView, id);
      if (summaryField == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      // summaryLayout is the last lookup. Reaching the constructor call means all 35 ids resolved.
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all 35 lookups. A root of another class
      // is therefore reported as ClassCastException, never as a missing id.
      return new NewBottomSheetHistoryBinding((FrameLayout) rootView, account, accountField,
          accountLayout, bottomSheetClose, buttonFavorite, buttonLayout, buttonReceipt, buttonRepeat,
          cashback, cashbackField, cashbackLayout, commission, commissionField, commissionLayout,
          divider, header, headerContainer, idLayout, mcc, mccField, mccLayout, operationDate,
          operationField, operationId, operationStatus, operationStatusImage, operationStatusLayout,
          paymentComponent, paymentInfoLayout, paymentServiceLogo, prepaidLinerLayout,
          prepaidShowPan, summary, summaryField, summaryLayout);
    }
    // getResourceName turns the numeric id back into its full package:type/entry resource name, so
    // the message reads like a layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
