/*
 * Binds a layout that exposes no child views. bind only checks the root for null and casts it to
 * ConstraintLayout, so the binding serves just to inflate the layout and hand back that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvario.wooppayapplication.R;

public final class FragmentStartPhotoAbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentStartPhotoAbBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartPhotoAbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartPhotoAbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_start_photo_ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartPhotoAbBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, and a null root would pass the cast. This check
    // makes that case fail here instead of yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentStartPhotoAbBinding((ConstraintLayout) rootView);
  }
}
