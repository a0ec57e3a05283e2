/*
 * Connects a payment-result screen layout to typed references for its views. The two inflate
 * methods build the view tree from R.layout.activity_success_payment and hand the root to bind.
 * bind looks up each required child by ID, binds the nested prepaid section through its own
 * binding class, and passes everything to the private constructor. After that, callers read the
 * public final fields and getRoot. No state is kept other than those fields, and they are fixed
 * once bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ServicePropertyComponentTransparent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, directly or via inflate. A returned object therefore
 * always holds a non-null reference for every field.
 */
public final class SuccessPaymentBinding implements ViewBinding {
  /**
   * The root of the tree this binding was built from. Callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView arrowBack1;

  /**
   * A ConstraintLayout helper object, found by ID like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout cardToolbar;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView commissionValue;

  /**
   * A ComposeView that hosts Compose content inside this layout. Content is set on it by callers.
   */
  @NonNull
  public final ComposeView coupons;

  @NonNull
  public final ComposeView couponsBottomSheet;

  /**
   * Typed as plain View, so bind accepts any view class with the divider1 ID.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout favBac;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final ConstraintLayout favoriteLayout;

  @NonNull
  public final TextView gameAmountText;

  @NonNull
  public final TextView gameAmountValue;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header11;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextView header22;

  @NonNull
  public final ShapeableImageView headerBackground;

  @NonNull
  public final ImageView iconStart;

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
  public final TextView phoneText;

  @NonNull
  public final TextView phoneValue;

  /**
   * A nested binding for the prepaid section, not a View. Its own fields give access to that
   * section's children.
   */
  @NonNull
  public final IncludePrepaidLayoutBinding prepaidInclude;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView receipt;

  @NonNull
  public final RelativeLayout receiptBac;

  @NonNull
  public final ConstraintLayout receiptLayout;

  /**
   * Holds the same object as rootView, cast to ConstraintLayout in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ServicePropertyComponentTransparent service;

  @NonNull
  public final ConstraintLayout simpleToolbar;

  /**
   * The field name matches the sroll_view ID, so renaming either side breaks the link between
   * them.
   */
  @NonNull
  public final NestedScrollView srollView;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView sumValue;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView summaryValue;

  @NonNull
  public final ComposeView surveyWorldTransfer;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * The parameters are positional and follow the field order. bind must pass its locals in exactly
   * this sequence, because several neighbours share a type and a swap would compile without error.
   */
  private SuccessPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowBack,
      @NonNull ImageView arrowBack1, @NonNull Barrier barrier,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout cardToolbar,
      @NonNull TextView commissionText, @NonNull TextView commissionValue,
      @NonNull ComposeView coupons, @NonNull ComposeView couponsBottomSheet,
      @NonNull View divider1, @NonNull RelativeLayout favBac, @NonNull TextView favorite,
      @NonNull ConstraintLayout favoriteLayout, @NonNull TextView gameAmountText,
      @NonNull TextView gameAmountValue, @NonNull TextView header1, @NonNull TextView header11,
      @NonNull TextView header2, @NonNull TextView header22,
      @NonNull ShapeableImageView headerBackground, @NonNull ImageView iconStart,
      @NonNull RelativeLayout info, @NonNull TextView operationDetail,
      @NonNull TextView operationStatus, @NonNull ImageView operationStatusImage,
      @NonNull LinearLayout operationStatusLayout, @NonNull TextView phoneText,
      @NonNull TextView phoneValue, @NonNull IncludePrepaidLayoutBinding prepaidInclude,
      @NonNull Button proceed, @NonNull TextView receipt, @NonNull RelativeLayout receiptBac,
      @NonNull ConstraintLayout receiptLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ServicePropertyComponentTransparent service,
      @NonNull ConstraintLayout simpleToolbar, @NonNull NestedScrollView srollView,
      @NonNull TextView sumText, @NonNull TextView sumValue, @NonNull TextView summaryText,
      @NonNull TextView summaryValue, @NonNull ComposeView surveyWorldTransfer,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.arrowBack1 = arrowBack1;
    this.barrier = barrier;
    this.buttonLayout = buttonLayout;
    this.cardToolbar = cardToolbar;
    this.commissionText = commissionText;
    this.commissionValue = commissionValue;
    this.coupons = coupons;
    this.couponsBottomSheet = couponsBottomSheet;
    this.divider1 = divider1;
    this.favBac = favBac;
    this.favorite = favorite;
    this.favoriteLayout = favoriteLayout;
    this.gameAmountText = gameAmountText;
    this.gameAmountValue = gameAmountValue;
    this.header1 = header1;
    this.header11 = header11;
    this.header2 = header2;
    this.header22 = header22;
    this.headerBackground = headerBackground;
    this.iconStart = iconStart;
    this.info = info;
    this.operationDetail = operationDetail;
    this.operationStatus = operationStatus;
    this.operationStatusImage = operationStatusImage;
    this.operationStatusLayout = operationStatusLayout;
    this.phoneText = phoneText;
    this.phoneValue = phoneValue;
    // Stores the prepaid section's binding object, not the raw included view.
    this.prepaidInclude = prepaidInclude;
    this.proceed = proceed;
    this.receipt = receipt;
    this.receiptBac = receiptBac;
    this.receiptLayout = receiptLayout;
    // Callers may use rootLayout and getRoot interchangeably, since both refer to the same root.
    this.rootLayout = rootLayout;
    this.service = service;
    this.simpleToolbar = simpleToolbar;
    this.srollView = srollView;
    this.sumText = sumText;
    this.sumValue = sumValue;
    this.summaryText = summaryText;
    this.summaryValue = summaryValue;
    this.surveyWorldTransfer = surveyWorldTransfer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root as ConstraintLayout rather than View, so callers need no cast to use
   * ConstraintLayout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so any layout parameters declared on the layout's root element are
   * not applied. The view is also not attached anywhere until the caller adds it.
   */
  @NonNull
  public static SuccessPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. A non-null parent is still used by
    // LayoutInflater to build layout parameters for the root, and attaching is then done
    // separately below.
    View root = inflater.inflate(R.layout.activity_success_payment, parent, false);
    // A caller passing true must also pass a parent. With a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so lookups run on the final tree either way.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID if any required view is absent. Each
   * lookup's result is checked before the next one runs.
   */
  @NonNull
  public static SuccessPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. At
    // that point id still holds the ID that failed.
    missingId: {
      // Lookups run in this fixed order, and the first absent view ends the search. If both
      // arrow_back and toolbar were missing, only arrow_back would be reported.
      id = R.id.arrow_back;
      // findChildViewById is generic, so the result type is inferred from the variable. A view of
      // an incompatible class under this ID would raise ClassCastException rather than the
      // missing-view error.
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.arrow_back_1;
      ImageView arrowBack1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack1 == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.card_toolbar;
      ConstraintLayout cardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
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

      id = R.id.coupons;
      ComposeView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.coupons_bottom_sheet;
      ComposeView couponsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (couponsBottomSheet == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, because the variable is typed as View.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fav_bac;
      RelativeLayout favBac = ViewBindings.findChildViewById(rootView, id);
      if (favBac == null) {
        break missingId;
      }

      id = R.id.favorite;
      TextView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_layout;
      ConstraintLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.game_amount_text;
      TextView gameAmountText = ViewBindings.findChildViewById(rootView, id);
      if (gameAmountText == null) {
        break missingId;
      }

      id = R.id.game_amount_value;
      TextView gameAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (gameAmountValue == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_1_1;
      TextView header11 = ViewBindings.findChildViewById(rootView, id);
      if (header11 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header_2_2;
      TextView header22 = ViewBindings.findChildViewById(rootView, id);
      if (header22 == null) {
        break missingId;
      }

      id = R.id.header_background;
      ShapeableImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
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

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      // The included section is located as a plain View first. That way its absence is reported by
      // this method with the prepaid_include ID.
      id = R.id.prepaid_include;
      View prepaidInclude = ViewBindings.findChildViewById(rootView, id);
      if (prepaidInclude == null) {
        break missingId;
      }
      // Binding the included view runs that class's own checks. A child missing inside it fails
      // there, not with this method's message.
      IncludePrepaidLayoutBinding binding_prepaidInclude = IncludePrepaidLayoutBinding.bind(prepaidInclude);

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

      // No lookup happens here and id is not updated. A root that is not a ConstraintLayout fails
      // with ClassCastException at this cast, before any later IDs are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.service;
      ServicePropertyComponentTransparent service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.simple_toolbar;
      ConstraintLayout simpleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbar == null) {
        break missingId;
      }

      // The spelling sroll_view must match the ID declared in the layout exactly.
      id = R.id.sroll_view;
      NestedScrollView srollView = ViewBindings.findChildViewById(rootView, id);
      if (srollView == null) {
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

      id = R.id.survey_world_transfer;
      ComposeView surveyWorldTransfer = ViewBindings.findChildViewById(rootView, id);
      if (surveyWorldTransfer == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means every lookup in the block has
      // succeeded.
      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the first argument. The arguments follow the constructor's
      // positional order, with the nested binding in place of the raw included view.
      return new SuccessPaymentBinding((ConstraintLayout) rootView, arrowBack, arrowBack1, barrier,
          buttonLayout, cardToolbar, commissionText, commissionValue, coupons, couponsBottomSheet,
          divider1, favBac, favorite, favoriteLayout, gameAmountText, gameAmountValue, header1,
          header11, header2, header22, headerBackground, iconStart, info, operationDetail,
          operationStatus, operationStatusImage, operationStatusLayout, phoneText, phoneValue,
          binding_prepaidInclude, proceed, receipt, receiptBac, receiptLayout, rootLayout, service,
          simpleToolbar, srollView, sumText, sumValue, summaryText, summaryValue, surveyWorldTransfer,
          toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, such as a package prefix
    // followed by id/toolbar. It throws Resources.NotFoundException if the ID is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised so that an absent required view fails at bind time, not later
    // at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
