/*
 * Gives typed access to the archive-profile activity layout. inflate builds the view tree and
 * hands its root to bind. bind looks up the fragment container and the toolbar by ID and throws as
 * soon as either is absent. The toolbar view is wrapped in its own BlackArrowToolbarBinding, so
 * its inner views are reached only through that nested object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ArchiveProfileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  private ArchiveProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull BlackArrowToolbarBinding toolbar) {
    this.root = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArchiveProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // separately below, so the returned binding always wraps the inflated layout root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_archive_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so after a break, id still holds the view that
    // failed. For example, a layout with fragment_container but no toolbar produces a message
    // naming toolbar.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ArchiveProfileActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
