/*
 * Holds typed references to the close image and the two buttons of the
 * bottom_sheet_add_file_selector layout. Either inflate overload builds the view tree and passes
 * its root to bind, which finds each required child by id. bind then either builds the holder or
 * throws an exception naming the first child it could not find. The references are set once in the
 * private constructor, and the holder keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class BottomSheetAddFileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final MaterialButton buttonFromGallery;

  @NonNull
  public final MaterialButton buttonTakePhoto;

  private BottomSheetAddFileSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull MaterialButton buttonFromGallery,
      @NonNull MaterialButton buttonTakePhoto) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.buttonFromGallery = buttonFromGallery;
    this.buttonTakePhoto = buttonTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent without adding the view. Adding is done below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_add_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddFileSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just searched for, so breaking out of this block leaves it naming the
    // missing view for the message below. A null from any lookup skips the lookups after it.
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.button_from_gallery;
      MaterialButton buttonFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonFromGallery == null) {
        break missingId;
      }

      id = R.id.button_take_photo;
      MaterialButton buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetAddFileSelectorBinding((LinearLayout) rootView, bottomSheetClose,
          buttonFromGallery, buttonTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
