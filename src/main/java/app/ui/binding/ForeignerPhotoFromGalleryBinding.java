/*
 * Wraps the activity_identification_foreigner_photo_from_gallery layout: an add button and its
 * layout, a front image with its delete button inside a relative layout, an info text, a proceed
 * button and a nested toolbar. Both inflate overloads lead to bind, which finds all eight views
 * under the root by id and only then builds the instance, so every field is non-null once
 * construction succeeds. The toolbar is not kept as a raw view. Its subtree is handed to
 * BlackArrowToolbarBinding.bind, and the resulting binding is stored instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class ForeignerPhotoFromGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addFrontIdButton;

  @NonNull
  public final LinearLayout addFrontIdLayout;

  @NonNull
  public final ImageView deleteFrontIdButton;

  @NonNull
  public final ImageView imageFrontId;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RelativeLayout frontIdLayout;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Receives views from bind and stores them under different names; for example, textView10
   * becomes infoText. The two ImageView parameters sit side by side, so swapping them in bind's
   * call would still compile but bind the wrong views.
   */
  private ForeignerPhotoFromGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddFrontId, @NonNull ImageView buttonDeleteFrontId,
      @NonNull ImageView imageFrontId, @NonNull LinearLayout layoutAddFrontId,
      @NonNull RelativeLayout layoutFrontId, @NonNull MaterialButton proceed,
      @NonNull TextView textView10, @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addFrontIdButton = buttonAddFrontId;
    this.deleteFrontIdButton = buttonDeleteFrontId;
    this.imageFrontId = imageFrontId;
    this.addFrontIdLayout = layoutAddFrontId;
    this.frontIdLayout = layoutFrontId;
    this.proceed = proceed;
    this.infoText = textView10;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignerPhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignerPhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, so the parent only shapes the root's layout params unless
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_identification_foreigner_photo_from_gallery, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignerPhotoFromGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.button_add_front_id;
      MaterialButton addFrontIdButton = ViewBindings.findChildViewById(rootView, id);
      if (addFrontIdButton == null) {
        break missingId;
      }

      id = R.id.button_delete_front_id;
      ImageView deleteFrontIdButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFrontIdButton == null) {
        break missingId;
      }

      id = R.id.image_front_id;
      ImageView imageFrontId = ViewBindings.findChildViewById(rootView, id);
      if (imageFrontId == null) {
        break missingId;
      }

      id = R.id.layout_add_front_id;
      LinearLayout addFrontIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFrontIdLayout == null) {
        break missingId;
      }

      id = R.id.layout_front_id;
      RelativeLayout frontIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontIdLayout == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // The id textView10 feeds the field infoText.
      id = R.id.textView10;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because its children are resolved by BlackArrowToolbarBinding.bind
      // on the next step, not here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view is found, so the nested bind never receives null from
      // this method.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ForeignerPhotoFromGalleryBinding((ConstraintLayout) rootView, addFrontIdButton,
          deleteFrontIdButton, imageFrontId, addFrontIdLayout, frontIdLayout, proceed, infoText,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
