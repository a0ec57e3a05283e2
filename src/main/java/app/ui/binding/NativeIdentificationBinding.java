/*
 * Binds the activity_native_identification layout. Its ConstraintLayout root holds back and close
 * icons, a fragment container, a linear progress indicator and a nested status bar
 * ConstraintLayout. bind resolves the five children in field order and builds the binding only
 * when every one exists. Otherwise it throws a NullPointerException with the resource name of the
 * first child not found. Each field is final and set once in the constructor, so a binding always
 * points at the views of the hierarchy it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenvario.wooppayapplication.R;

public final class NativeIdentificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearProgressIndicator identificationProgress;

  /**
   * A second ConstraintLayout inside the root, separate from rootView; it is found by
   * R.id.status_bar rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout statusBar;

  private NativeIdentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView close,
      @NonNull FrameLayout fragmentContainer,
      @NonNull LinearProgressIndicator identificationProgress,
      @NonNull ConstraintLayout statusBar) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.fragmentContainer = fragmentContainer;
    this.identificationProgress = identificationProgress;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so the call returns the
    // activity root rather than the parent.
    View root = inflater.inflate(R.layout.activity_native_identification, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeIdentificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out here, so later children are not searched and the throw reports
    // only the first gap.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.identification_progress;
      // The lookup's generic result is cast to the declared type on assignment. A view of another
      // class under this id would fail with ClassCastException, not be caught by the null check.
      LinearProgressIndicator identificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (identificationProgress == null) {
        break missingId;
      }

      id = R.id.status_bar;
      ConstraintLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new NativeIdentificationBinding((ConstraintLayout) rootView, back, close,
          fragmentContainer, identificationProgress, statusBar);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
