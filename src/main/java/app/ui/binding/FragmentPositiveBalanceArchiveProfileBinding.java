/*
 * Connects the views of the fragment_positive_balance_archive_profile layout, whose root is a
 * LinearLayout, to typed fields. The inflate overloads end in bind, which finds a header text
 * view, an included payment-type layout and a button. The included layout is wrapped in an
 * ItemPaymentTypeBinding before the button is checked. Any missing view stops construction with an
 * exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPositiveBalanceArchiveProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Nested binding for the included item_payment_type layout; its children are reached through it,
   * not through this class.
   */
  @NonNull
  public final ItemPaymentTypeBinding itemPaymentType;

  @NonNull
  public final MaterialButton proceed;

  private FragmentPositiveBalanceArchiveProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView header1, @NonNull ItemPaymentTypeBinding itemPaymentType,
      @NonNull MaterialButton proceed) {
    this.rootView = rootView;
    // The field header is filled from the view whose id is header_1, as the lookup in bind shows.
    this.header = header1;
    this.itemPaymentType = itemPaymentType;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositiveBalanceArchiveProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositiveBalanceArchiveProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params while actual attachment happens below. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_positive_balance_archive_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositiveBalanceArchiveProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Id header_1 fills the field named header, so the id and the field name differ.
      id = R.id.header_1;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_payment_type;
      View itemPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentType == null) {
        break missingId;
      }
      // This nested bind runs before proceed is checked, so if proceed turns out to be missing,
      // the nested binding is built and then dropped when the exception is thrown.
      ItemPaymentTypeBinding binditemPaymentType = ItemPaymentTypeBinding.bind(itemPaymentType);

      id = R.id.proceed;
      MaterialButton proceed = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentPositiveBalanceArchiveProfileBinding((LinearLayout) rootView, header,
          binditemPaymentType, proceed);
    }
    // With header and item_payment_type found but proceed missing, id holds R.id.proceed and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
