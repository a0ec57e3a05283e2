/*
 * Binds the views of the error-payment layout into typed fields so callers can reach them without
 * repeated id lookups. Either inflate overload inflates the layout and passes the new view to
 * bind. bind looks up each required child in turn and either builds the binding or throws, naming
 * the first view it could not find. The included toolbar is wrapped in its own nested binding, and
 * the root view doubles as the rootLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * View binding class for @layout/activity_error_payment.xml
 */
public final class ErrorPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final View fakeView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button repeat;

  /**
   * Holds the same RelativeLayout object as rootView, because bind takes it from the root itself
   * rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button support;

  /**
   * Holds a nested binding over the included toolbar view rather than the view itself, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every
   * required view has been found.
   */
  private ErrorPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorIcon,
      @NonNull TextView errorMessage, @NonNull View fakeView, @NonNull ImageView icon,
      @NonNull Button repeat, @NonNull RelativeLayout rootLayout, @NonNull Button support,
      @NonNull ToolbarCustomBinding toolbar) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.fakeView = fakeView;
    this.icon = icon;
    this.repeat = repeat;
    this.rootLayout = rootLayout;
    this.support = support;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent supplies layout params
    // and the root view itself is returned. The explicit addView then attaches it. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_error_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPaymentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Views are checked in field order, and only the first missing one is reported. For example,
    // if errorMessage is absent, the loop breaks with id still set to R.id.errorMessage, and the
    // message ends in ":id/errorMessage". The block label and the later String share a name, which
    // Java allows.
    missingId: {
      id = R.id.errorIcon;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when the root is not a ViewGroup. A found view of another class fails the implicit
      // cast on assignment with ClassCastException.
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fake_view;
      View fakeView = ViewBindings.findChildViewById(rootView, id);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.repeat;
      Button repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the repeat id. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.support;
      Button support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included view only after the null check has shown it is present.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      return new ErrorPaymentBinding((RelativeLayout) rootView, errorIcon, errorMessage, fakeView,
          icon, repeat, rootLayout, support, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
