/*
 * Binds the invoice payment result screen: a status image and status texts, sum, commission and
 * summary rows, a receipt area, a service component, go-back and proceed buttons, and an included
 * toolbar. inflate creates the layout and passes it to bind, which looks up twenty-one children by
 * id in a fixed order and takes the root itself by cast. bind then hands the root, the twenty
 * found views, the cast root layout and the toolbar binding to a constructor that only stores
 * them. Construction fails at the first missing child. The binding holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the layout resource R.layout.activity_success_invoice_payment
 */
public final class SuccessInvoicePaymentBinding implements ViewBinding {
  /**
   * Backs getRoot; bind always sets it to the same LinearLayout as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView commissionValue;

  /**
   * Typed as plain View, so no widget-specific cast applies; any view class under R.id.divider1
   * satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final Button goBack;

  @NonNull
  public final TextView header1;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final TextView operationDetail;

  @NonNull
  public final TextView operationStatus;

  @NonNull
  public final ImageView operationStatusImage;

  @NonNull
  public final LinearLayout operationStatusLayout;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView receipt;

  @NonNull
  public final RelativeLayout receiptBac;

  @NonNull
  public final ConstraintLayout receiptLayout;

  /**
   * Same object as rootView: bind fills it by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ServicePropertyComponent service;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView sumValue;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView summaryValue;

  /**
   * A nested binding for the included toolbar rather than a view.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Only bind calls this. The parameter order must match the argument list in bind exactly,
   * because many neighbours share a type and a swap, for example sumValue with summaryValue, would
   * still compile.
   */
  private SuccessInvoicePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView commissionText,
      @NonNull TextView commissionValue, @NonNull View divider1, @NonNull Button goBack,
      @NonNull TextView header1, @NonNull RelativeLayout info, @NonNull TextView operationDetail,
      @NonNull TextView operationStatus, @NonNull ImageView operationStatusImage,
      @NonNull LinearLayout operationStatusLayout, @NonNull Button proceed,
      @NonNull TextView receipt, @NonNull RelativeLayout receiptBac,
      @NonNull ConstraintLayout receiptLayout, @NonNull LinearLayout rootLayout,
      @NonNull ServicePropertyComponent service, @NonNull TextView sumText,
      @NonNull TextView sumValue, @NonNull TextView summaryText, @NonNull TextView summaryValue,
      @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.commissionText = commissionText;
    this.commissionValue = commissionValue;
    this.divider1 = divider1;
    this.goBack = goBack;
    this.header1 = header1;
    this.info = info;
    this.operationDetail = operationDetail;
    this.operationStatus = operationStatus;
    this.operationStatusImage = operationStatusImage;
    this.operationStatusLayout = operationStatusLayout;
    this.proceed = proceed;
    this.receipt = receipt;
    this.receiptBac = receiptBac;
    this.receiptLayout = receiptLayout;
    this.rootLayout = rootLayout;
    this.service = service;
    this.sumText = sumText;
    this.sumValue = sumValue;
    this.summaryText = summaryText;
    this.summaryValue = summaryValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessInvoicePaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the twenty-one null checks jump straight to the error path
    // below with break, with id still set to the failed lookup; on success, the return exits
    // before that path.
    missingId: {
      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.commission_text;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.commission_value;
      TextView commissionValue = ViewBindings.findChildViewById(rootView, id);
      if (commissionValue == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.go_back;
      Button goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.info;
      RelativeLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.operation_detail;
      TextView operationDetail = ViewBindings.findChildViewById(rootView, id);
      if (operationDetail == null) {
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

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.receipt;
      TextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.receipt_bac;
      RelativeLayout receiptBac = ViewBindings.findChildViewById(rootView, id);
      if (receiptBac == null) {
        break missingId;
      }

      id = R.id.receipt_layout;
      ConstraintLayout receiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptLayout == null) {
        break missingId;
      }

      // Taken without a lookup, so it can never be the reported missing id. A root of another
      // class fails here with a ClassCastException, after fifteen lookups have already run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.service;
      // ServicePropertyComponent is a custom view; as with every lookup here, a view of another
      // class under this id would throw a ClassCastException at this assignment.
      ServicePropertyComponent service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.sum_text;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.sum_value;
      TextView sumValue = ViewBindings.findChildViewById(rootView, id);
      if (sumValue == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.summary_value;
      TextView summaryValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the toolbar is an included layout; it is then wrapped in
      // its own binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BlackArrowToolbarBinding viewBinding26 = BlackArrowToolbarBinding.bind(toolbar);

      // Reached only when all twenty-one lookups returned non-null.
      return new SuccessInvoicePaymentBinding((LinearLayout) rootView, buttonLayout, commissionText,
          commissionValue, divider1, goBack, header1, info, operationDetail, operationStatus,
          operationStatusImage, operationStatusLayout, proceed, receipt, receiptBac, receiptLayout,
          rootLayout, service, sumText, sumValue, summaryText, summaryValue, viewBinding26);
    }
    // For example, if summary_text is absent, id was set to R.id.summary_text just before that
    // lookup, so the message names that resource after the earlier eighteen lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SuccessInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false, so parent only supplies layout params.
    // Attaching is done below via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success_invoice_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
