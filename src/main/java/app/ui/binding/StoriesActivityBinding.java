/*
 * Binds the activity_stories layout, whose RelativeLayout root holds a StoriesProgressView, a
 * LottieAnimationView, a button, a close icon, an image and three plain views called center, next
 * and reverse. bind looks up these eight children by id in a fixed order and takes rootLayout
 * directly from the root. It builds the instance only after every lookup succeeds, so every field
 * is set. In one place the names differ between id, parameter and field: the view with id
 * ivLoading is stored in loadingView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class StoriesActivityBinding implements ViewBinding {
  /**
   * This is the object passed to bind, and rootLayout is the same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final ImageView close;

  /**
   * Filled from the lookup of id ivLoading; the constructor parameter keeps that id's name, while
   * the field is called loadingView.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final View next;

  @NonNull
  public final Button proceed;

  @NonNull
  public final View reverse;

  /**
   * An ImageView child whose id is root; it is a different view from rootView and rootLayout,
   * which are both the layout root.
   */
  @NonNull
  public final ImageView root;

  /**
   * Same object as rootView; bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StoriesProgressView stories;

  private StoriesActivityBinding(@NonNull RelativeLayout rootView, @NonNull View center,
      @NonNull ImageView close, @NonNull LottieAnimationView ivLoading, @NonNull View next,
      @NonNull Button proceed, @NonNull View reverse, @NonNull ImageView root,
      @NonNull RelativeLayout rootLayout, @NonNull StoriesProgressView stories) {
    this.rootView = rootView;
    this.center = center;
    this.close = close;
    // The parameter named ivLoading is where the loadingView field gets its value.
    this.loadingView = ivLoading;
    this.next = next;
    this.proceed = proceed;
    this.reverse = reverse;
    this.root = root;
    this.rootLayout = rootLayout;
    this.stories = stories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes get no parent to produce layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated layout root, not the ImageView field of the same
    // name, and attachToRoot is false so that this root is what the inflater returns.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup leaves id holding that lookup's id for the message after this block.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.root;
      ImageView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is cast directly. id still holds
      // the root lookup's value here, and a root of another type throws ClassCastException instead
      // of the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      return new StoriesActivityBinding((RelativeLayout) rootView, center, close, ivLoading, next,
          proceed, reverse, root, rootLayout, stories);
    }
    // Reports the first absent child in lookup order: with both next and stories missing, the
    // message names next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
