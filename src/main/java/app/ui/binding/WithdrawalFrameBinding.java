/*
 * Gives typed access to the activity_withdrawal_frame layout: a logo ImageView, a title TextView,
 * an included toolbar wrapped in BlackArrowToolbarBinding, and a WebView under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind finds the four children by id in the
 * order logo, title, toolbar, web_view, and either returns a binding or throws naming the first
 * one missing. The nested toolbar binding is created before web_view is checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class WithdrawalFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  /**
   * Holds the binding built from the subtree under the toolbar id, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * The binding only stores this WebView; any settings or page loading are left to the caller.
   */
  @NonNull
  public final WebView webView;

  private WithdrawalFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView title, @NonNull BlackArrowToolbarBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container;
    // attaching with addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is passed to BlackArrowToolbarBinding.bind rather
      // than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new WithdrawalFrameBinding((ConstraintLayout) rootView, logo, title, binding_toolbar,
          webView);
    }
    // For example, if toolbar and web_view are both absent, only toolbar is named, since the block
    // breaks at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
