/*
 * Gives typed access to the error_layout views: a close icon, a main error text and a secondary
 * text, together with the FrameLayout root. Both inflate methods create the layout and then
 * delegate to bind. bind looks up the three children by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView closeError;

  /**
   * The same object that getRoot returns, kept as a second field under this name.
   */
  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Filled from the view with id textView2.
   */
  @NonNull
  public final TextView detailText;

  private ErrorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeError, @NonNull FrameLayout errorLayout,
      @NonNull TextView errorText, @NonNull TextView textView2) {
    this.root = rootView;
    this.closeError = closeError;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.detailText = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is left to the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is close_error, error_text, textView2, and a break leaves id on the one that
    // failed.
    missingId: {
      id = R.id.close_error;
      AppCompatImageView closeError = ViewBindings.findChildViewById(rootView, id);
      if (closeError == null) {
        break missingId;
      }

      // Not looked up by id: the root view itself fills this field, so it needs no null check and
      // is never the reported missing id.
      FrameLayout errorLayout = (FrameLayout) rootView;

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((FrameLayout) rootView, closeError, errorLayout, errorText,
          detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
