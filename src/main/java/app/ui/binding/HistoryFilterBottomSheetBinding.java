/*
 * Binds the history_filter_bottom_sheet layout, whose FrameLayout root doubles as the bottomSheet
 * field. The layout also holds a close ImageView, five SimpleIconPropertyComponent date filters
 * (all, custom, month, week, year), an operations LinearLayout and a title. bind takes bottomSheet
 * straight from the root, then searches for the other eight views in order and throws on the first
 * that is absent. bottomSheet and getRoot therefore return the same object, so changes made
 * through either one affect a single view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class HistoryFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final SimpleIconPropertyComponent dateFilterAll;

  @NonNull
  public final SimpleIconPropertyComponent dateFilterCustom;

  @NonNull
  public final SimpleIconPropertyComponent dateFilterMonth;

  @NonNull
  public final SimpleIconPropertyComponent dateFilterWeek;

  @NonNull
  public final SimpleIconPropertyComponent dateFilterYear;

  @NonNull
  public final LinearLayout operationsLayout;

  @NonNull
  public final TextView title;

  /**
   * Takes rootView and bottomSheet as separate parameters, though bind passes the same FrameLayout
   * for both.
   */
  private HistoryFilterBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull ImageView bottomSheetClose,
      @NonNull SimpleIconPropertyComponent dateFilterAll,
      @NonNull SimpleIconPropertyComponent dateFilterCustom,
      @NonNull SimpleIconPropertyComponent dateFilterMonth,
      @NonNull SimpleIconPropertyComponent dateFilterWeek,
      @NonNull SimpleIconPropertyComponent dateFilterYear,
      @NonNull LinearLayout operationsLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetClose = bottomSheetClose;
    this.dateFilterAll = dateFilterAll;
    this.dateFilterCustom = dateFilterCustom;
    this.dateFilterMonth = dateFilterMonth;
    this.dateFilterWeek = dateFilterWeek;
    this.dateFilterYear = dateFilterYear;
    this.operationsLayout = operationsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView does it when asked, and throws NullPointerException if
    // parent is null at that point.
    View root = inflater.inflate(R.layout.history_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFilterBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The root view itself serves as the bottom sheet.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      // The root needs no lookup and cannot be missing, so bottom_sheet_close is the first ID that
      // can be reported.
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      // The five date filter lookups run in the order all, custom, month, week, year. For example,
      // if month and year are both absent, only date_filter_month is named in the exception.
      id = R.id.date_filter_all;
      SimpleIconPropertyComponent dateFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterAll == null) {
        break missingId;
      }

      id = R.id.date_filter_custom;
      SimpleIconPropertyComponent dateFilterCustom = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustom == null) {
        break missingId;
      }

      id = R.id.date_filter_month;
      SimpleIconPropertyComponent dateFilterMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterMonth == null) {
        break missingId;
      }

      id = R.id.date_filter_week;
      SimpleIconPropertyComponent dateFilterWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterWeek == null) {
        break missingId;
      }

      id = R.id.date_filter_year;
      SimpleIconPropertyComponent dateFilterYear = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterYear == null) {
        break missingId;
      }

      id = R.id.operations_layout;
      LinearLayout operationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout again here. The earlier cast for bottomSheet runs before
      // any child lookup, so a root of another type fails with ClassCastException before any
      // missing-view check.
      return new HistoryFilterBottomSheetBinding((FrameLayout) rootView, bottomSheet,
          bottomSheetClose, dateFilterAll, dateFilterCustom, dateFilterMonth, dateFilterWeek,
          dateFilterYear, operationsLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
