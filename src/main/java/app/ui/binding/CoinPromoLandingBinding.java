/*
 * Gives typed access to the views of the fragment_coin_promo_landing layout: a close icon, a
 * proceed button and a WebView, all under a ConstraintLayout root. Inflation and binding follow
 * one path: inflate builds the root and bind resolves the three children by id, failing fast if
 * any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class CoinPromoLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final WebView webView;

  private CoinPromoLandingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull MaterialButton proceed, @NonNull WebView webView) {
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
  public static CoinPromoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinPromoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the new root is detached but still carries layout params
    // derived from the parent, if one was given.
    View root = inflater.inflate(R.layout.fragment_coin_promo_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinPromoLandingBinding bind(@NonNull View rootView) {
    int id;
    // The checks run close, proceed, then web_view; if two are missing, only the first one in that
    // order is named in the exception.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all three children are found.
      return new CoinPromoLandingBinding((ConstraintLayout) rootView, close, proceed, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
