/*
 * Wraps the bottom sheet layout for choosing a document type and holds typed references to its
 * close icon, divider, two radio groups, four radio buttons and an icon-property row, so callers
 * avoid repeated lookups. Callers get an instance from inflate, which builds the view tree from
 * the layout resource and can attach it, or from bind on an existing tree. Both paths end in bind,
 * which resolves every child by id. All fields are final and set once in the private constructor,
 * so a binding always reflects the tree it was made from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class BottomSheetDocumentTypeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is private, so callers reach it only
   * through the interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup foreignerGroup;

  /**
   * The four buttons are kept as fields apart from the two groups. Which group, if any, each
   * button sits in is fixed by the layout, not by this class.
   */
  @NonNull
  public final MaterialRadioButton question1Response1;

  @NonNull
  public final MaterialRadioButton question1Response2;

  @NonNull
  public final MaterialRadioButton question1Response3;

  @NonNull
  public final MaterialRadioButton question1Response4;

  @NonNull
  public final RadioGroup residentGroup;

  @NonNull
  public final SimpleIconPropertyComponent underage;

  private BottomSheetDocumentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull View divider,
      @NonNull RadioGroup foreignerGroup, @NonNull MaterialRadioButton question1Response1,
      @NonNull MaterialRadioButton question1Response2,
      @NonNull MaterialRadioButton question1Response3,
      @NonNull MaterialRadioButton question1Response4, @NonNull RadioGroup residentGroup,
      @NonNull SimpleIconPropertyComponent underage) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.divider = divider;
    this.foreignerGroup = foreignerGroup;
    this.question1Response1 = question1Response1;
    this.question1Response2 = question1Response2;
    this.question1Response3 = question1Response3;
    this.question1Response4 = question1Response4;
    this.residentGroup = residentGroup;
    this.underage = underage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent supply layout params but leaves
    // attaching to the check below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDocumentTypeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup jumps past the return to the error path. If several ids
    // are missing, the first one in lookup order is the one reported.
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      // Fully qualified reference to the same R class as the import.
      id = com.fenvario.wooppayapplication.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.foreigner_group;
      RadioGroup foreignerGroup = ViewBindings.findChildViewById(rootView, id);
      if (foreignerGroup == null) {
        break missingId;
      }

      id = R.id.question_1_response_1;
      MaterialRadioButton question1Response1 = ViewBindings.findChildViewById(rootView, id);
      if (question1Response1 == null) {
        break missingId;
      }

      id = R.id.question_1_response_2;
      MaterialRadioButton question1Response2 = ViewBindings.findChildViewById(rootView, id);
      if (question1Response2 == null) {
        break missingId;
      }

      id = R.id.question_1_response_3;
      MaterialRadioButton question1Response3 = ViewBindings.findChildViewById(rootView, id);
      if (question1Response3 == null) {
        break missingId;
      }

      id = R.id.question_1_response_4;
      MaterialRadioButton question1Response4 = ViewBindings.findChildViewById(rootView, id);
      if (question1Response4 == null) {
        break missingId;
      }

      id = R.id.resident_group;
      RadioGroup residentGroup = ViewBindings.findChildViewById(rootView, id);
      if (residentGroup == null) {
        break missingId;
      }

      id = R.id.underage;
      SimpleIconPropertyComponent underage = ViewBindings.findChildViewById(rootView, id);
      if (underage == null) {
        break missingId;
      }

      // The root is cast only after every child is found. If the layout's top element is not a
      // LinearLayout, this throws ClassCastException rather than the missing-id error.
      return new BottomSheetDocumentTypeBinding((LinearLayout) rootView, bottomSheetClose, divider,
          foreignerGroup, question1Response1, question1Response2, question1Response3,
          question1Response4, residentGroup, underage);
    }
    // getResourceName turns the int id into its full resource name for the message. For example, a
    // missing close icon yields a name ending in id/bottom_sheet_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
