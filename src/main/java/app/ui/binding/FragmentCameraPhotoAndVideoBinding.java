/*
 * Binds the fragment_camera_photo_and_video layout to eighteen typed final fields plus the root.
 * inflate builds the view tree and passes its root to bind, which searches for each child by ID in
 * a fixed order and stops at the first that is missing. If any lookup returns null, the absent ID
 * is turned into its resource name and thrown in a NullPointerException, so no partly filled
 * instance can exist. The root is cast to ConstraintLayout and, with the found views, handed to
 * the private constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * Fields are public and final, set once in the constructor; callers read them directly and never
 * receive null.
 */
public final class FragmentCameraPhotoAndVideoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot(); it is the same view that was inflated or passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView cameraMask;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView instruction;

  /**
   * Declared as AppCompatImageButton: findChildViewById returns whatever type is assigned to, so a
   * view with this ID of another class throws ClassCastException in bind instead of giving null.
   */
  @NonNull
  public final AppCompatImageButton proceed;

  @NonNull
  public final TextView proceedText;

  @NonNull
  public final AppCompatImageButton retakePhoto;

  @NonNull
  public final ConstraintLayout retakePhotoLayout;

  @NonNull
  public final TextView retakePhotoText;

  @NonNull
  public final AppCompatImageButton takePhoto;

  @NonNull
  public final ConstraintLayout takePhotoLayout;

  @NonNull
  public final AppCompatImageButton tryAgain;

  @NonNull
  public final TextView tryAgainText;

  /**
   * Takes the views in the same order bind finds them; it performs no checks of its own.
   */
  private FragmentCameraPhotoAndVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPress, @NonNull AppCompatImageView border,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageView cameraMask,
      @NonNull ConstraintLayout errorLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout header, @NonNull TextView headerText, @NonNull TextView instruction,
      @NonNull AppCompatImageButton proceed, @NonNull TextView proceedText,
      @NonNull AppCompatImageButton retakePhoto, @NonNull ConstraintLayout retakePhotoLayout,
      @NonNull TextView retakePhotoText, @NonNull AppCompatImageButton takePhoto,
      @NonNull ConstraintLayout takePhotoLayout, @NonNull AppCompatImageButton tryAgain,
      @NonNull TextView tryAgainText) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.border = border;
    this.buttonsLayout = buttonsLayout;
    this.cameraMask = cameraMask;
    this.errorLayout = errorLayout;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.headerText = headerText;
    this.instruction = instruction;
    this.proceed = proceed;
    this.proceedText = proceedText;
    this.retakePhoto = retakePhoto;
    this.retakePhotoLayout = retakePhotoLayout;
    this.retakePhotoText = retakePhotoText;
    this.takePhoto = takePhoto;
    this.takePhotoLayout = takePhotoLayout;
    this.tryAgain = tryAgain;
    this.tryAgainText = tryAgainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is the layout's root rather than the
    // parent, while the parent, when given, still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_camera_photo_and_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPhotoAndVideoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // A failed lookup breaks out with id still set to the ID being searched; e.g. if back_press,
    // border and buttons_layout are found but camera_mask is not, id is R.id.camera_mask and the
    // remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.back_press;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.camera_mask;
      ImageView cameraMask = ViewBindings.findChildViewById(rootView, id);
      if (cameraMask == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatImageButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.proceed_text;
      TextView proceedText = ViewBindings.findChildViewById(rootView, id);
      if (proceedText == null) {
        break missingId;
      }

      id = R.id.retake_photo;
      AppCompatImageButton retakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (retakePhoto == null) {
        break missingId;
      }

      id = R.id.retake_photo_layout;
      ConstraintLayout retakePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoLayout == null) {
        break missingId;
      }

      id = R.id.retake_photo_text;
      TextView retakePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoText == null) {
        break missingId;
      }

      id = R.id.take_photo;
      AppCompatImageButton takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo_layout;
      ConstraintLayout takePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLayout == null) {
        break missingId;
      }

      // tryAgain and tryAgainText are the last two lookups; once tryAgainText is found all
      // eighteen views exist.
      id = R.id.try_again;
      AppCompatImageButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.try_again_text;
      TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast of the root can still fail if it is
      // not a ConstraintLayout.
      return new FragmentCameraPhotoAndVideoBinding((ConstraintLayout) rootView, backPress, border,
          buttonsLayout, cameraMask, errorLayout, fragmentContainer, header, headerText,
          instruction, proceed, proceedText, retakePhoto, retakePhotoLayout, retakePhotoText,
          takePhoto, takePhotoLayout, tryAgain, tryAgainText);
    }
    // The resource name has the form package:id/entry, so a missing camera_mask is reported by its
    // readable name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
