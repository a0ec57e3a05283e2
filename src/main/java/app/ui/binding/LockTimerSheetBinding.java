/*
 * Binds the bottom_sheet_locktimer layout: a FrameLayout root with a close icon, a MaterialButton,
 * a ListView and a title. Callers inflate or bind once and then use the public fields. bind checks
 * the four children in a fixed order (close, button, list, title) and stops at the first absent
 * one. The exception therefore names the earliest missing id in that order. The final cast throws
 * ClassCastException if the layout root is not a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class LockTimerSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final MaterialButton setLockTimer;

  @NonNull
  public final ListView timeListView;

  @NonNull
  public final TextView title;

  private LockTimerSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView bottomSheetClose,
      @NonNull MaterialButton setLockTimer, @NonNull ListView timeListView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.setLockTimer = setLockTimer;
    this.timeListView = timeListView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockTimerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockTimerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the sheet root,
    // while still applying the parent's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_locktimer, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException, so callers who
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockTimerSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each break skips the remaining lookups and the constructor. Control resumes at the
    // resource-name lookup with id set to the view just missed.
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.set_lock_timer;
      MaterialButton setLockTimer = ViewBindings.findChildViewById(rootView, id);
      if (setLockTimer == null) {
        break missingId;
      }

      id = R.id.time_list_view;
      ListView timeListView = ViewBindings.findChildViewById(rootView, id);
      if (timeListView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the new binding is
      // non-null.
      return new LockTimerSheetBinding((FrameLayout) rootView, bottomSheetClose, setLockTimer,
          timeListView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
