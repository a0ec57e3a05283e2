/*
 * Holds typed references to the close ImageView, the Lottie loading animation and the WebView of
 * the bottom_sheet_web_view layout, all under a ConstraintLayout root. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by ID and constructs the
 * binding only when all three are found. Callers may also call bind directly on a view they
 * inflated themselves. All references are final, so one binding stays tied to one view tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;

public final class BottomSheetWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final WebView webView;

  private BottomSheetWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LottieAnimationView ivLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.ivLoading = ivLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; passing parent still lets it build matching layout
    // params, and the addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, so bind
      // only suits views with that root type.
      return new BottomSheetWebViewBinding((ConstraintLayout) rootView, close, ivLoading,
          webView);
    }
    // getResourceName yields the package:type/entry form, so a missing web_view produces a message
    // ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
