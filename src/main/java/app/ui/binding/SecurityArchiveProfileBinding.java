/*
 * Binds the security archive-profile fragment layout: a header text and two buttons, cancel and
 * proceed. inflate creates the views and passes the root to bind. bind fetches them by ID in the
 * order cancel, header_1, proceed, and throws a NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class SecurityArchiveProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Filled from the view with ID header_1, so a layout without header_1 fails in bind even if it
   * has a view called header.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton proceed;

  private SecurityArchiveProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancel, @NonNull TextView header1,
      @NonNull MaterialButton proceed) {
    this.root = rootView;
    this.cancel = cancel;
    this.header = header1;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecurityArchiveProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityArchiveProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done afterwards, so
    // getRoot() always returns the inflated LinearLayout.
    View root = inflater.inflate(R.layout.fragment_security_archive_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityArchiveProfileBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, the failure message always names the view that
    // broke out. For example, if only proceed is missing, the message names proceed.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the fragment's root is not a LinearLayout.
      return new SecurityArchiveProfileBinding((LinearLayout) rootView, cancel, header, proceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
