/*
 * Binds the favorite bottom sheet layout, a FrameLayout root holding a close icon, delete and edit
 * property rows and a service header, to typed fields. The inflate overloads build the view tree
 * and pass it to bind. bind looks up the four children in a fixed order and either returns a
 * binding holding all of them or throws, naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class FavoriteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final SimpleIconPropertyComponent delete;

  @NonNull
  public final SimpleIconPropertyComponent edit;

  @NonNull
  public final ServicePropertyComponent header;

  private FavoriteBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull SimpleIconPropertyComponent delete,
      @NonNull SimpleIconPropertyComponent edit, @NonNull ServicePropertyComponent header) {
    this.root = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.delete = delete;
    this.edit = edit;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavoriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root's layout attributes from the XML, so the
    // caller must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its ID before searching, so the exception after the block names the view
      // that failed rather than the last one found.
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.delete;
      SimpleIconPropertyComponent delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      SimpleIconPropertyComponent edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.header;
      ServicePropertyComponent header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new FavoriteBottomSheetBinding((FrameLayout) rootView, bottomSheetClose, delete, edit,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
