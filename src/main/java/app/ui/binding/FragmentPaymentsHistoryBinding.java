/*
 * Binds fragment_payments_history: a LinearLayout root with four TextViews and an included list
 * section that is bound as its own ContentPaymentHistoryBinding. inflate builds the tree and calls
 * bind. bind checks the children in order (date range, the two headers, the include, then
 * operation type) and either returns a binding holding all of them or throws for the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class FragmentPaymentsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  /**
   * Nested binding over the include's root view, created once inside bind and stored here.
   */
  @NonNull
  public final ContentPaymentHistoryBinding historyList;

  @NonNull
  public final TextView operationType;

  private FragmentPaymentsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateRange, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull ContentPaymentHistoryBinding historyList, @NonNull TextView operationType) {
    this.rootView = rootView;
    this.dateRange = dateRange;
    this.header1 = header1;
    this.header2 = header2;
    this.historyList = historyList;
    this.operationType = operationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payments_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.history_list;
      // The include is looked up as a plain View because only its root is needed to build the
      // nested binding.
      View historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }
      // Built before operation_type is checked, so if that last lookup fails, this nested binding
      // is dropped along with everything else found so far.
      ContentPaymentHistoryBinding binding_historyList = ContentPaymentHistoryBinding.bind(historyList);

      id = R.id.operation_type;
      TextView operationType = ViewBindings.findChildViewById(rootView, id);
      if (operationType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentPaymentsHistoryBinding((LinearLayout) rootView, dateRange, header1, header2,
          binding_historyList, operationType);
    }
    // With header_2 missing, the lookups for date_range and header_1 pass, id stops at
    // R.id.header_2, and the nested list binding is never created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
