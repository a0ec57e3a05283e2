/*
 * Binds the views of an identification-failure screen: two LinearLayout sections, each with its
 * own pair of MaterialButtons, plus a scroll container and an inner linear layout. Nothing here
 * sets visibility or listeners; the class only collects references for the code that holds it.
 * inflate builds the tree and passes the root to bind. bind requires all eight children and
 * throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class IdentificationFailureBiometricBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both this section and haventAttemptsEgov to exist, so the layout must contain
   * both even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout haveAttemptsEgov;

  @NonNull
  public final LinearLayout haventAttemptsEgov;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton takePhotoDocument;

  /**
   * bind finds this button by take_photo_document_no_attemts; the layout id must use that exact
   * spelling or bind throws.
   */
  @NonNull
  public final MaterialButton takePhotoDocumentNoAttemts;

  @NonNull
  public final MaterialButton tryEgovAgain;

  @NonNull
  public final MaterialButton tryEgovAgainNoAttemts;

  private IdentificationFailureBiometricBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout haveAttemptsEgov, @NonNull LinearLayout haventAttemptsEgov,
      @NonNull LinearLayout linerLayout, @NonNull ScrollView scrollView,
      @NonNull MaterialButton takePhotoDocument,
      @NonNull MaterialButton takePhotoDocumentNoAttemts, @NonNull MaterialButton tryEgovAgain,
      @NonNull MaterialButton tryEgovAgainNoAttemts) {
    this.rootView = rootView;
    this.haveAttemptsEgov = haveAttemptsEgov;
    this.haventAttemptsEgov = haventAttemptsEgov;
    this.linerLayout = linerLayout;
    this.scrollView = scrollView;
    this.takePhotoDocument = takePhotoDocument;
    this.takePhotoDocumentNoAttemts = takePhotoDocumentNoAttemts;
    this.tryEgovAgain = tryEgovAgain;
    this.tryEgovAgainNoAttemts = tryEgovAgainNoAttemts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationFailureBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationFailureBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached regardless of the flag, and the flag only decides whether
    // addView follows. That requires a non-null parent whenever it is true.
    View root = inflater.inflate(R.layout.activity_identification_failure_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationFailureBiometricBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from have_attempts_egov down to try_egov_again_no_attemts, setting id first each
    // time. If scroll_view is absent, the block exits there with id set to it, and the four
    // buttons are never searched.
    missingId: {
      id = R.id.have_attempts_egov;
      LinearLayout haveAttemptsEgov = ViewBindings.findChildViewById(rootView, id);
      if (haveAttemptsEgov == null) {
        break missingId;
      }

      id = R.id.havent_attempts_egov;
      LinearLayout haventAttemptsEgov = ViewBindings.findChildViewById(rootView, id);
      if (haventAttemptsEgov == null) {
        break missingId;
      }

      id = R.id.liner_layout;
      LinearLayout linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.take_photo_document;
      MaterialButton takePhotoDocument = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoDocument == null) {
        break missingId;
      }

      id = R.id.take_photo_document_no_attemts;
      MaterialButton takePhotoDocumentNoAttemts = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoDocumentNoAttemts == null) {
        break missingId;
      }

      id = R.id.try_egov_again;
      MaterialButton tryEgovAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryEgovAgain == null) {
        break missingId;
      }

      id = R.id.try_egov_again_no_attemts;
      MaterialButton tryEgovAgainNoAttemts = ViewBindings.findChildViewById(rootView, id);
      if (tryEgovAgainNoAttemts == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the ScrollView is a child found by id, not
      // the root.
      return new IdentificationFailureBiometricBinding((LinearLayout) rootView, haveAttemptsEgov,
          haventAttemptsEgov, linerLayout, scrollView, takePhotoDocument,
          takePhotoDocumentNoAttemts, tryEgovAgain, tryEgovAgainNoAttemts);
    }
    // The exception names the first missing child, which is why id is kept outside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
