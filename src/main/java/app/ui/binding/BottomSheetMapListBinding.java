/*
 * Binds the bottom sheet layout that holds a close icon and two map buttons to typed fields, so
 * callers reach those views without their own lookups. Either inflate overload inflates the layout
 * and hands it to bind, which finds each required child by id and builds the immutable binding.
 * bind also serves views that were inflated elsewhere. A missing child stops construction with an
 * exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the layout resource R.layout.bottom_sheet_map_list
 */
public final class BottomSheetMapListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final MaterialButton map2gis;

  @NonNull
  public final MaterialButton mapYandex;

  private BottomSheetMapListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull MaterialButton map2gis,
      @NonNull MaterialButton mapYandex) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.map2gis = map2gis;
    this.mapYandex = mapYandex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves the block, id still names the missing view; the first absent view in this order is
    // the one reported.
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.map_2gis;
      MaterialButton map2gis = ViewBindings.findChildViewById(rootView, id);
      if (map2gis == null) {
        break missingId;
      }

      id = R.id.map_yandex;
      MaterialButton mapYandex = ViewBindings.findChildViewById(rootView, id);
      if (mapYandex == null) {
        break missingId;
      }

      return new BottomSheetMapListBinding((LinearLayout) rootView, bottomSheetClose, map2gis,
          mapYandex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
