/*
 * Holds typed references to the views of the bottom_sheet_radio_list layout: a close icon, a
 * label, a radio group and a proceed button under a ConstraintLayout root. Both inflate overloads
 * end in bind, and bind can also be called on a view inflated elsewhere. bind looks up each child
 * by id once, so later access needs no further lookups. If any child is missing, bind throws
 * instead of returning a partial object, so every public field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class BottomSheetRadioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final RadioGroup radioGroup;

  private BottomSheetRadioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull TextView label,
      @NonNull MaterialButton proceed, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.label = label;
    this.proceed = proceed;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRadioListBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first view not found, in the order
    // of the checks below.
    int id;
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new BottomSheetRadioListBinding((ConstraintLayout) rootView, bottomSheetClose, label,
          proceed, radioGroup);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
