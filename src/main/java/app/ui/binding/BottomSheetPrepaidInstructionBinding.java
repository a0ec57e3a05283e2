/*
 * Typed holder for a bottom-sheet layout with a close area and a proceed button under a
 * LinearLayout root. The inflate overloads build the view and pass it to bind. bind requires both
 * children and reports the first missing one by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class BottomSheetPrepaidInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close target is a LinearLayout rather than a button, so it is typed that way here.
   */
  @NonNull
  public final LinearLayout bottomSheetClose;

  @NonNull
  public final Button proceed;

  private BottomSheetPrepaidInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetClose, @NonNull Button proceed) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrepaidInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrepaidInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_prepaid_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrepaidInstructionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block. Because the block ends in a return, control reaches
    // the throw below only when a view is missing.
    missingId: {
      id = R.id.bottom_sheet_close;
      LinearLayout bottomSheetClose = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_close);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, R.id.proceed);
      if (proceed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetPrepaidInstructionBinding((LinearLayout) rootView, bottomSheetClose,
          proceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
