/*
 * Binds the payment screen layout, whose root is a LinearLayout, to a fragment container, a
 * ConstraintLayout, another LinearLayout, and two included layouts. The two included layouts are
 * kept as their own binding objects rather than as raw views. bind looks up the ids in a fixed
 * order and wraps each included layout as soon as its root is found. It throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads create the layout
 * and then go through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class PaymentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout fragmentView;

  /**
   * A binding for the included layout, made by passing the view found under the payment id to
   * ItemPaymentBinding.bind. Its inner views are reached through this object.
   */
  @NonNull
  public final ItemPaymentBinding payment;

  /**
   * Built the same way from the view with the toolbar id, using BlackArrowToolbarBinding.bind.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  @NonNull
  public final LinearLayout webView;

  private PaymentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout fragmentView,
      @NonNull ItemPaymentBinding payment, @NonNull BlackArrowToolbarBinding toolbar,
      @NonNull LinearLayout webView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.fragmentView = fragmentView;
    this.payment = payment;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_view;
      ConstraintLayout fragmentView = ViewBindings.findChildViewById(rootView, R.id.fragment_view);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.payment;
      // Looked up as a plain View because only its binding class knows the types of the views
      // inside it.
      View payment = ViewBindings.findChildViewById(rootView, R.id.payment);
      if (payment == null) {
        break missingId;
      }
      // Runs before the toolbar lookup. Any exception from binding the included payment layout
      // therefore ends bind before toolbar and web_view are checked.
      ItemPaymentBinding binding1 = ItemPaymentBinding.bind(payment);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      BlackArrowToolbarBinding binding2 = BlackArrowToolbarBinding.bind(toolbar);

      id = R.id.web_view;
      LinearLayout webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise it throws ClassCastException after
      // all lookups and nested binds have finished.
      return new PaymentActivityBinding((LinearLayout) rootView, fragmentContainer, fragmentView,
          binding1, binding2, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets suitable layout params. It is attached in the next step
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
