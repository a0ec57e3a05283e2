/*
 * Binds the fragment_identification_waiting layout: a RelativeLayout root holding a Lottie
 * animation view and a TextView. inflate creates the views and always passes the root to bind,
 * which looks the two views up by id in turn. It returns a holder only if both are found;
 * otherwise it throws a NullPointerException naming the first id it missed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;

public final class FragmentIdentificationWaitingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView; a view of another class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LottieAnimationView spinner;

  @NonNull
  public final TextView spinnerTextInfo;

  private FragmentIdentificationWaitingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView spinner, @NonNull TextView spinnerTextInfo) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.spinnerTextInfo = spinnerTextInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_identification_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationWaitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // spinner is checked first: if both views are missing, only spinner's id is reported.
    missingId: {
      id = R.id.spinner;
      LottieAnimationView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_text_info;
      TextView spinnerTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextInfo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new FragmentIdentificationWaitingBinding((RelativeLayout) rootView, spinner,
          spinnerTextInfo);
    }
    // Only reached by a break, with id set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
