/*
 * Binds the front-camera photo screen: a RelativeLayout root holding a still image view and a
 * camera preview view. inflate and bind both end in bind, which requires both ids and throws a
 * NullPointerException naming the first one missing, checking photo before view_finder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class FragmentFrontCameraPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photo;

  /**
   * CameraX preview view. The binding only holds the reference and starts no camera use case.
   */
  @NonNull
  public final PreviewView viewFinder;

  private FragmentFrontCameraPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView photo, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.photo = photo;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrontCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw. The one-argument inflate avoids
    // this by passing false.
    View root = inflater.inflate(R.layout.fragment_front_camera_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontCameraPhotoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout root has another type.
      return new FragmentFrontCameraPhotoBinding((RelativeLayout) rootView, photo, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
