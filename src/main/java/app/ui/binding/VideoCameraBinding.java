/*
 * Binds the front-camera video layout, which holds a VideoView and a CameraX PreviewView. inflate
 * creates the views and passes the root to bind. bind fetches video and then view_finder, throwing
 * if either is missing. The binding only stores the references; starting the camera or playing a
 * video happens outside it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class VideoCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final VideoView video;

  @NonNull
  public final PreviewView viewFinder;

  private VideoCameraBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView video,
      @NonNull PreviewView viewFinder) {
    this.root = rootView;
    this.video = video;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only lends layout params. The explicit addView is what
    // attaches the root.
    View root = inflater.inflate(R.layout.fragment_front_camera_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCameraBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress. If view_finder is missing, the message names
    // view_finder after video has already been found.
    missingId: {
      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VideoCameraBinding((ConstraintLayout) rootView, video, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
