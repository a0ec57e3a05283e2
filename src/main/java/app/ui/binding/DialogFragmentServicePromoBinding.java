/*
 * Binds the dialog_fragment_service_promo layout, a RelativeLayout root holding a button row, a
 * skip button, a header component and a title. inflate creates the layout and passes its root to
 * bind. bind checks the four children in field-name order and throws at the first one that is
 * missing. Callers get either a complete binding or an exception naming the absent view's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class DialogFragmentServicePromoBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final LinearLayout buttonLayout;

  @androidx.annotation.NonNull
  public final Button buttonSkip;

  @androidx.annotation.NonNull
  public final SimpleIconPropertyComponent header;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private DialogFragmentServicePromoBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull LinearLayout buttonLayout, @androidx.annotation.NonNull Button buttonSkip,
      @androidx.annotation.NonNull SimpleIconPropertyComponent header, @androidx.annotation.NonNull TextView title) {
    this.root = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonSkip = buttonSkip;
    this.header = header;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DialogFragmentServicePromoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogFragmentServicePromoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this call returns the layout's own root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_service_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogFragmentServicePromoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so when several views are missing the reported id is button_layout ahead of
      // button_skip, header and title.
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.header;
      // Must be a SimpleIconPropertyComponent or subclass. A view of another class under this id
      // raises ClassCastException at this assignment.
      SimpleIconPropertyComponent header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, the type stored in root and returned
      // by getRoot.
      return new DialogFragmentServicePromoBinding((RelativeLayout) rootView, buttonLayout,
          buttonSkip, header, title);
    }
    // id still holds the value set before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
