/*
 * Wraps the activity_identifaction layout: inflate builds the view tree and bind finds the WebView
 * and the included toolbar by id, then stores them with the RelativeLayout root in one holder
 * whose fields never change. Both inflate overloads end in bind, so every instance comes from a
 * lookup that found all views, and a missing view ends in a NullPointerException that names its
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ActivityIdentificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView frame;

  /**
   * Holds the binding of the included toolbar layout, not the raw View that bind found.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  private ActivityIdentificationBinding(@NonNull RelativeLayout rootView, @NonNull WebView frame,
      @NonNull ToolbarCustomBinding toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; the view is
    // attached by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_identifaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If frame is found but toolbar is not, id still holds R.id.toolbar at the break, so the
    // message reads "Missing required view with ID: <package>:id/toolbar".
    missingId: {
      id = R.id.frame;
      WebView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar comes from an included layout: it is found as a plain View and handed to
      // ToolbarCustomBinding.bind, which binds its own children.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityIdentificationBinding((RelativeLayout) rootView, frame, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
