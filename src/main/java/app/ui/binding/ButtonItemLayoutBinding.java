/*
 * Wraps the button_item_layout view, whose root is itself the only bound view: bind casts the root
 * to RelativeLayout and stores that same object both as the root and as buttonItem, with no child
 * lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvario.wooppayapplication.R;

public final class ButtonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonItem;

  private ButtonItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonItem) {
    this.rootView = rootView;
    this.buttonItem = buttonItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonItemLayoutBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail first, so a null root is reported with its own
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    RelativeLayout buttonItem = (RelativeLayout) rootView;

    return new ButtonItemLayoutBinding((RelativeLayout) rootView, buttonItem);
  }
}
