/*
 * Gives callers typed access to the views of the coin bottom sheet layout so they need no id
 * lookups of their own. Both inflate methods create the layout and hand its root to bind; a caller
 * with an already inflated root can call bind directly. bind looks up every required child by id
 * in a fixed order and either passes them all to the private constructor or throws. The resulting
 * object holds only final references and does no further work.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.ar.sceneform.SceneView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class CoinBottomSheetBinding implements ViewBinding {
  /**
   * The same object as rootLayout, because bind casts the one root view and passes it into both
   * constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final MaterialButton hideButton;

  @NonNull
  public final TextFieldComponent name;

  @NonNull
  public final LinearLayout noSwipeLayout;

  @NonNull
  public final TextFieldComponent phone;

  @NonNull
  public final MaterialButton proceed;

  /**
   * Filled by casting the root view itself rather than by a child lookup, so this field and
   * getRoot always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SceneView sceneView;

  @NonNull
  public final LinearLayout swipedLayoutLose;

  @NonNull
  public final LinearLayout swipedLayoutWin;

  @NonNull
  public final VideoView video;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument.
   */
  private CoinBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout head, @NonNull MaterialButton hideButton,
      @NonNull TextFieldComponent name, @NonNull LinearLayout noSwipeLayout,
      @NonNull TextFieldComponent phone, @NonNull MaterialButton proceed,
      @NonNull ConstraintLayout rootLayout, @NonNull SceneView sceneView,
      @NonNull LinearLayout swipedLayoutLose, @NonNull LinearLayout swipedLayoutWin,
      @NonNull VideoView video) {
    this.rootView = rootView;
    this.close = close;
    this.head = head;
    this.hideButton = hideButton;
    this.name = name;
    this.noSwipeLayout = noSwipeLayout;
    this.phone = phone;
    this.proceed = proceed;
    this.rootLayout = rootLayout;
    this.sceneView = sceneView;
    this.swipedLayoutLose = swipedLayoutLose;
    this.swipedLayoutWin = swipedLayoutWin;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. The inflater then returns the layout root
    // rather than the parent, while a non-null parent still supplies layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // For example, if only hide_button is absent, the checks for close and head pass and the block
    // breaks with id equal to R.id.hide_button. If close and video are both absent, only close is
    // reported because it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hide_button;
      MaterialButton hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextFieldComponent name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_swipe_layout;
      LinearLayout noSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSwipeLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextFieldComponent phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // This cast runs before scene_view is checked, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scene_view;
      SceneView sceneView = ViewBindings.findChildViewById(rootView, id);
      if (sceneView == null) {
        break missingId;
      }

      id = R.id.swiped_layout_lose;
      LinearLayout swipedLayoutLose = ViewBindings.findChildViewById(rootView, id);
      if (swipedLayoutLose == null) {
        break missingId;
      }

      id = R.id.swiped_layout_win;
      LinearLayout swipedLayoutWin = ViewBindings.findChildViewById(rootView, id);
      if (swipedLayoutWin == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new CoinBottomSheetBinding((ConstraintLayout) rootView, close, head, hideButton, name,
          noSwipeLayout, phone, proceed, rootLayout, sceneView, swipedLayoutLose, swipedLayoutWin,
          video);
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // that int into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
