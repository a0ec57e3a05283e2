/*
 * Wraps the inflated approve screen, a LinearLayout holding an amount text field and an approve
 * button, in an object whose fields give typed access to those views. Both inflate overloads end
 * in bind, which looks the children up once and throws if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class ApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextFieldComponent amountLayout;

  @NonNull
  public final MaterialButton approve;

  private ApproveBinding(@NonNull LinearLayout rootView,
      @NonNull TextFieldComponent amountLayout, @NonNull MaterialButton approve) {
    this.root = rootView;
    this.amountLayout = amountLayout;
    this.approve = approve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, but passing parent still lets it build layout params
    // for the root. The addView call below does the attaching, so a true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, so breaking out of this block reports the first
    // missing view, not the last one found.
    missingId: {
      id = R.id.amount_layout;
      TextFieldComponent amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.approve;
      MaterialButton approve = ViewBindings.findChildViewById(rootView, id);
      if (approve == null) {
        break missingId;
      }

      return new ApproveBinding((LinearLayout) rootView, amountLayout, approve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
