/*
 * Wraps the fragment_id_onboarding_first layout in a typed holder with an image and three text
 * views under a ConstraintLayout root. inflate loads the layout and hands the root to bind, which
 * resolves every child by id and fails with a NullPointerException on the first one it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class OnboardingFirstBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ImageView image;

  /**
   * Bound from the id textView11, so renaming that id in the layout means changing the lookup in
   * bind.
   */
  @androidx.annotation.NonNull
  public final TextView primaryText;

  /**
   * Bound from the id textView12.
   */
  @androidx.annotation.NonNull
  public final TextView secondaryText;

  @androidx.annotation.NonNull
  public final TextView title;

  private OnboardingFirstBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView image, @androidx.annotation.NonNull TextView primaryText,
      @androidx.annotation.NonNull TextView secondaryText, @androidx.annotation.NonNull TextView title) {
    this.root = rootView;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static OnboardingFirstBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OnboardingFirstBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_id_onboarding_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OnboardingFirstBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookup order is image, textView11, textView12, title; the first null breaks out with id
    // still holding that view's id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // Only reached when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OnboardingFirstBinding((ConstraintLayout) rootView, image, primaryText,
          secondaryText, title);
    }
    // Converts the integer id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
