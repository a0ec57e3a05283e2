/*
 * Binds the activity_preloader layout, whose FrameLayout root holds eleven required views: text,
 * buttons, images, two layout containers and a Lottie animation. inflate creates the views from
 * XML and always hands the root to bind. bind looks each view up by id in a fixed order and stops
 * at the first one it can't find. If all are found, the private constructor stores them in public
 * final fields, so a caller reads views straight from the binding after one successful bind and
 * never calls findViewById.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;

public final class ActivityPreloaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a FrameLayout, the same object bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button exit;

  @NonNull
  public final Button goToSettings;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout layoutNoNetworkConnection;

  @NonNull
  public final LinearLayout layoutPreloader;

  @NonNull
  public final TextView noConnectionText;

  /**
   * Typed as the Lottie view class; a view under this id with another class fails with
   * ClassCastException at the assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final LottieAnimationView noNetworkAnimation;

  @NonNull
  public final ImageView preloaderLayoutImage;

  @NonNull
  public final Button retryButton;

  /**
   * Private, so instances come only from bind, and only after each of the eleven lookups returned
   * a view.
   */
  private ActivityPreloaderBinding(@NonNull FrameLayout rootView, @NonNull TextView body,
      @NonNull Button exit, @NonNull Button goToSettings, @NonNull ImageView header,
      @NonNull TextView label, @NonNull RelativeLayout layoutNoNetworkConnection,
      @NonNull LinearLayout layoutPreloader, @NonNull TextView noConnectionText,
      @NonNull LottieAnimationView noNetworkAnimation, @NonNull ImageView preloaderLayoutImage,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.body = body;
    this.exit = exit;
    this.goToSettings = goToSettings;
    this.header = header;
    this.label = label;
    this.layoutNoNetworkConnection = layoutNoNetworkConnection;
    this.layoutPreloader = layoutPreloader;
    this.noConnectionText = noConnectionText;
    this.noNetworkAnimation = noNetworkAnimation;
    this.preloaderLayoutImage = preloaderLayoutImage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreloaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root gets no layout params from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, and
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_preloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreloaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order below and the first missing one ends the search, so later views
    // are never looked up and only one id is reported even when several are absent.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.go_to_settings;
      Button goToSettings = ViewBindings.findChildViewById(rootView, id);
      if (goToSettings == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layout_no_network_connection;
      RelativeLayout layoutNoNetworkConnection = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNetworkConnection == null) {
        break missingId;
      }

      id = R.id.layout_preloader;
      LinearLayout layoutPreloader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreloader == null) {
        break missingId;
      }

      id = R.id.no_connection_text;
      TextView noConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      id = R.id.no_network_animation;
      LottieAnimationView noNetworkAnimation = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkAnimation == null) {
        break missingId;
      }

      id = R.id.preloader_layout_image;
      ImageView preloaderLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (preloaderLayoutImage == null) {
        break missingId;
      }

      // If only retry_button is missing, ten lookups succeed, id is set to R.id.retry_button, and
      // the break sends that id to the message below.
      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; other root types throw
      // ClassCastException.
      return new ActivityPreloaderBinding((FrameLayout) rootView, body, exit, goToSettings, header,
          label, layoutNoNetworkConnection, layoutPreloader, noConnectionText, noNetworkAnimation,
          preloaderLayoutImage, retryButton);
    }
    // Reached only through a break, with id holding the last id tried; getResourceName turns it
    // into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
