/*
 * Wraps the include_fee_card_halyk layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. Both inflate overloads lead to bind, which checks the root for null and
 * casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvario.wooppayapplication.R;

public final class FeeCardHalykBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeeCardHalykBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeCardHalykBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeCardHalykBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_fee_card_halyk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeCardHalykBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, bind does no id lookups. A null root fails at once with the
    // message rootView, and a root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeeCardHalykBinding((LinearLayout) rootView);
  }
}
