/*
 * Wraps the payment-service layout, a LinearLayout root with no bound children, so the binding
 * exposes only that root through getRoot. Inflation goes through bind, which checks for null and
 * casts the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPaymentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPaymentServiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentServiceBinding bind(@NonNull View rootView) {
    // Although the parameter is annotated non-null, a null view is rejected here with a
    // NullPointerException whose message is "rootView". A view that is not a LinearLayout fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPaymentServiceBinding((LinearLayout) rootView);
  }
}
