/*
 * Gives typed access to the views of the activity_photo_from_gallery layout: paired back and front
 * sets of frame, image, add button, delete icon, add row and container layout, plus a proceed
 * button, a document title and an included toolbar. inflate builds the ConstraintLayout tree and
 * passes it to bind. bind looks up fifteen children by id in a fixed order, wraps the toolbar
 * subtree in a BlackArrowToolbarBinding, and returns the binding or throws naming the first
 * missing id. All references are final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class PhotoFromGalleryBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backFrame;

  /**
   * The back and front groups use the same view types, so only the field name tells which side a
   * view belongs to.
   */
  @NonNull
  public final MaterialButton buttonAddBackId;

  @NonNull
  public final MaterialButton buttonAddFrontId;

  @NonNull
  public final ImageView buttonDeleteBackId;

  @NonNull
  public final ImageView buttonDeleteFrontId;

  @NonNull
  public final FrameLayout frontFrame;

  @NonNull
  public final ImageView imageBackId;

  @NonNull
  public final ImageView imageFrontId;

  @NonNull
  public final LinearLayout layoutAddBackId;

  @NonNull
  public final LinearLayout layoutAddFrontId;

  @NonNull
  public final RelativeLayout layoutBackId;

  @NonNull
  public final RelativeLayout layoutFrontId;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final TextView titleDocument;

  /**
   * Holds a nested binding built from the subtree under the toolbar id, not the raw View.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Parameters follow the alphabetical id order used by the lookups in bind. Swapping two
   * arguments of the same type, such as the three MaterialButtons or the four ImageViews, would
   * still compile but would store views in the wrong fields.
   */
  private PhotoFromGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backFrame, @NonNull MaterialButton buttonAddBackId,
      @NonNull MaterialButton buttonAddFrontId, @NonNull ImageView buttonDeleteBackId,
      @NonNull ImageView buttonDeleteFrontId, @NonNull FrameLayout frontFrame,
      @NonNull ImageView imageBackId, @NonNull ImageView imageFrontId,
      @NonNull LinearLayout layoutAddBackId, @NonNull LinearLayout layoutAddFrontId,
      @NonNull RelativeLayout layoutBackId, @NonNull RelativeLayout layoutFrontId,
      @NonNull MaterialButton proceed, @NonNull TextView titleDocument,
      @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.backFrame = backFrame;
    this.buttonAddBackId = buttonAddBackId;
    this.buttonAddFrontId = buttonAddFrontId;
    this.buttonDeleteBackId = buttonDeleteBackId;
    this.buttonDeleteFrontId = buttonDeleteFrontId;
    this.frontFrame = frontFrame;
    this.imageBackId = imageBackId;
    this.imageFrontId = imageFrontId;
    this.layoutAddBackId = layoutAddBackId;
    this.layoutAddFrontId = layoutAddFrontId;
    this.layoutBackId = layoutBackId;
    this.layoutFrontId = layoutFrontId;
    this.proceed = proceed;
    this.titleDocument = titleDocument;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container.
    // With attachToParent true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.activity_photo_from_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFromGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run alphabetically by id. For example, with image_front_id and proceed both absent,
      // the exception names image_front_id, because it is checked eighth and proceed thirteenth.
      id = R.id.back_frame;
      FrameLayout backFrame = ViewBindings.findChildViewById(rootView, R.id.back_frame);
      if (backFrame == null) {
        break missingId;
      }

      id = R.id.button_add_back_id;
      MaterialButton buttonAddBackId = ViewBindings.findChildViewById(rootView, R.id.button_add_back_id);
      if (buttonAddBackId == null) {
        break missingId;
      }

      id = R.id.button_add_front_id;
      MaterialButton buttonAddFrontId = ViewBindings.findChildViewById(rootView, R.id.button_add_front_id);
      if (buttonAddFrontId == null) {
        break missingId;
      }

      id = R.id.button_delete_back_id;
      ImageView buttonDeleteBackId = ViewBindings.findChildViewById(rootView, R.id.button_delete_back_id);
      if (buttonDeleteBackId == null) {
        break missingId;
      }

      id = R.id.button_delete_front_id;
      ImageView buttonDeleteFrontId = ViewBindings.findChildViewById(rootView, R.id.button_delete_front_id);
      if (buttonDeleteFrontId == null) {
        break missingId;
      }

      id = R.id.front_frame;
      FrameLayout frontFrame = ViewBindings.findChildViewById(rootView, R.id.front_frame);
      if (frontFrame == null) {
        break missingId;
      }

      id = R.id.image_back_id;
      ImageView imageBackId = ViewBindings.findChildViewById(rootView, R.id.image_back_id);
      if (imageBackId == null) {
        break missingId;
      }

      id = R.id.image_front_id;
      ImageView imageFrontId = ViewBindings.findChildViewById(rootView, R.id.image_front_id);
      if (imageFrontId == null) {
        break missingId;
      }

      id = R.id.layout_add_back_id;
      LinearLayout layoutAddBackId = ViewBindings.findChildViewById(rootView, R.id.layout_add_back_id);
      if (layoutAddBackId == null) {
        break missingId;
      }

      id = R.id.layout_add_front_id;
      LinearLayout layoutAddFrontId = ViewBindings.findChildViewById(rootView, R.id.layout_add_front_id);
      if (layoutAddFrontId == null) {
        break missingId;
      }

      id = R.id.layout_back_id;
      RelativeLayout layoutBackId = ViewBindings.findChildViewById(rootView, R.id.layout_back_id);
      if (layoutBackId == null) {
        break missingId;
      }

      id = R.id.layout_front_id;
      RelativeLayout layoutFrontId = ViewBindings.findChildViewById(rootView, R.id.layout_front_id);
      if (layoutFrontId == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, R.id.proceed);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.title_document;
      TextView titleDocument = ViewBindings.findChildViewById(rootView, R.id.title_document);
      if (titleDocument == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View so it can be handed to BlackArrowToolbarBinding.bind after the
      // null check.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a ConstraintLayout; the lookups above search
      // only its descendants.
      return new PhotoFromGalleryBinding((ConstraintLayout) rootView, backFrame, buttonAddBackId,
          buttonAddFrontId, buttonDeleteBackId, buttonDeleteFrontId, frontFrame, imageBackId,
          imageFrontId, layoutAddBackId, layoutAddFrontId, layoutBackId, layoutFrontId, proceed,
          titleDocument, binding_toolbar);
    }
    // The message carries the package:id/entry name of the last id assigned before the break,
    // which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
