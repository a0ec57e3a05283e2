/*
 * Gives typed access to the views of the bottom_sheet_spp layout: a close ImageView and three
 * BackgroundIconPropertyComponent buttons under a RelativeLayout root. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order, then either returns a binding holding all of them or throws naming the first missing id.
 * The object keeps no state beyond these final references, so callers reach the views through its
 * public fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.BackgroundIconPropertyComponent;

public final class BottomSheetSppBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to RelativeLayout in bind; unlike the child fields it is
   * private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final BackgroundIconPropertyComponent buttonMail;

  @NonNull
  public final BackgroundIconPropertyComponent buttonTelegram;

  @NonNull
  public final BackgroundIconPropertyComponent buttonWhatsapp;

  private BottomSheetSppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull BackgroundIconPropertyComponent buttonMail,
      @NonNull BackgroundIconPropertyComponent buttonTelegram,
      @NonNull BackgroundIconPropertyComponent buttonWhatsapp) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.buttonMail = buttonMail;
    this.buttonTelegram = buttonTelegram;
    this.buttonWhatsapp = buttonWhatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type without adding the view. The addView below attaches it only when asked, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_spp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_close);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.button_mail;
      BackgroundIconPropertyComponent buttonMail = ViewBindings.findChildViewById(rootView, R.id.button_mail);
      if (buttonMail == null) {
        break missingId;
      }

      id = R.id.button_telegram;
      BackgroundIconPropertyComponent buttonTelegram = ViewBindings.findChildViewById(rootView, R.id.button_telegram);
      if (buttonTelegram == null) {
        break missingId;
      }

      id = R.id.button_whatsapp;
      BackgroundIconPropertyComponent buttonWhatsapp = ViewBindings.findChildViewById(rootView, R.id.button_whatsapp);
      if (buttonWhatsapp == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; the lookups above search
      // rootView's descendants, not rootView itself.
      return new BottomSheetSppBinding((RelativeLayout) rootView, bottomSheetClose, buttonMail,
          buttonTelegram, buttonWhatsapp);
    }
    // getResourceName gives the package:id/entry form. For example, if both button_mail and
    // button_whatsapp are absent, the message names only button_mail, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
