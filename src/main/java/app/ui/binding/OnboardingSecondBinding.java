/*
 * Binds fragment_id_onboarding_second: a ConstraintLayout with an image and three text views. The
 * binding renames two generically named ids, exposing R.id.textView11 as primaryText and
 * R.id.textView12 as secondaryText, so callers never use the raw ids. bind looks up the four
 * children in order. It throws on the first one missing and names it by its resource name.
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

public final class OnboardingSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView title;

  /**
   * The parameters keep the raw id names: textView11 goes to primaryText and textView12 to
   * secondaryText. Swapping these arguments would swap the two texts on screen.
   */
  private OnboardingSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.primaryText = textView11;
    this.secondaryText = textView12;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation without attaching returns the fragment root itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_id_onboarding_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSecondBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id is the generic textView11, but the result is kept as primaryText. Later code
      // depends on this pairing, not on the id name.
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

      return new OnboardingSecondBinding((ConstraintLayout) rootView, image, primaryText,
          secondaryText, title);
    }
    // Only a break reaches this point, and id then holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
