/*
 * Binds the fragment_reason_archive_profile layout. inflate builds the tree from it and passes the
 * root to bind, which looks up nine child views in a fixed order. If every lookup succeeds, the
 * root is cast to LinearLayout and all nine views are stored in one immutable object. The first
 * missing view ends bind with a NullPointerException that names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fenvario.wooppayapplication.R;

public final class FragmentReasonArchiveProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RadioGroup and the four reason buttons are bound as separate fields. bind does not check
   * that the buttons sit inside this group, only that each ID is found under the root.
   */
  @NonNull
  public final RadioGroup group;

  /**
   * Found under ID header_1. Field names drop the underscore, so header_1 becomes header1 and
   * reason_1 to reason_4 become reason1 to reason4.
   */
  @NonNull
  public final TextView header1;

  @NonNull
  public final ImageView prepaidInfoImage;

  @NonNull
  public final TextView prepaidInfoText;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final MaterialRadioButton reason1;

  @NonNull
  public final MaterialRadioButton reason2;

  @NonNull
  public final MaterialRadioButton reason3;

  @NonNull
  public final MaterialRadioButton reason4;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields.
   */
  private FragmentReasonArchiveProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup group, @NonNull TextView header1, @NonNull ImageView prepaidInfoImage,
      @NonNull TextView prepaidInfoText, @NonNull MaterialButton proceed,
      @NonNull MaterialRadioButton reason1, @NonNull MaterialRadioButton reason2,
      @NonNull MaterialRadioButton reason3, @NonNull MaterialRadioButton reason4) {
    this.rootView = rootView;
    this.group = group;
    this.header1 = header1;
    this.prepaidInfoImage = prepaidInfoImage;
    this.prepaidInfoText = prepaidInfoText;
    this.proceed = proceed;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReasonArchiveProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReasonArchiveProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached below, and only if attachToParent
    // is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_reason_archive_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReasonArchiveProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The nine lookups run in field order, and the first null breaks out with id pointing at it.
    // For example, if reason_1 and reason_2 exist but reason_3 does not, the error names reason_3
    // and reason_4 is never looked up.
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.prepaid_info_image;
      ImageView prepaidInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (prepaidInfoImage == null) {
        break missingId;
      }

      id = R.id.prepaid_info_text;
      TextView prepaidInfoText = ViewBindings.findChildViewById(rootView, id);
      if (prepaidInfoText == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.reason_1;
      MaterialRadioButton reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason_2;
      MaterialRadioButton reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason_3;
      MaterialRadioButton reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason_4;
      MaterialRadioButton reason4 = ViewBindings.findChildViewById(rootView, id);
      if (reason4 == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all nine lookups, so a wrong root type
      // surfaces here as a ClassCastException, not as a missing-ID error.
      return new FragmentReasonArchiveProfileBinding((LinearLayout) rootView, group, header1,
          prepaidInfoImage, prepaidInfoText, proceed, reason1, reason2, reason3, reason4);
    }
    // getResourceName gives the package:type/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
