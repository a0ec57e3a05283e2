/*
 * Binds the fragment_id_onboarding_third layout, which has an image and three text views under a
 * ConstraintLayout root. Either inflate method builds the view tree and passes it to bind. bind
 * finds each child by id and constructs the binding only once all four are present; otherwise it
 * throws with the resource name of the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class FragmentIdOnboardingThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the view with id image.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Filled from id textView11, while secondaryText below comes from textView12.
   */
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView title;

  private FragmentIdOnboardingThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView title) {
    this.root = rootView;
    this.icon = image;
    this.primaryText = textView11;
    this.secondaryText = textView12;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentIdOnboardingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdOnboardingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_id_onboarding_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdOnboardingThirdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks image, textView11, textView12 and title in that order. The first null breaks out with
    // id still set to that view's id.
    missingId: {
      id = R.id.image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentIdOnboardingThirdBinding((ConstraintLayout) rootView, icon, primaryText,
          secondaryText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
