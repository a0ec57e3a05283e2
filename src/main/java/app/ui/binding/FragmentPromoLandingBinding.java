/*
 * Binds the promo landing layout: a close control, a proceed button and a WebView under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the three children by
 * id in that order. bind returns a binding only when all three are found. Otherwise it throws an
 * exception naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class FragmentPromoLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleIconPropertyComponent close;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final WebView webView;

  private FragmentPromoLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleIconPropertyComponent close, @NonNull MaterialButton proceed,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.proceed = proceed;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the inflater uses the parent only for
    // layout params. attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoLandingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the first missing view.
    int id;
    // Breaking out of this block skips the return. id keeps the failing lookup, so a missing
    // web_view is reported as web_view only when close and proceed were both found.
    missingId: {
      id = R.id.close;
      SimpleIconPropertyComponent close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentPromoLandingBinding((ConstraintLayout) rootView, close, proceed, webView);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
