/*
 * Binds the activity_identification_failure layout to a holder with direct references to its
 * divider, two linear layouts, scroll view, and the not_now and repeat_identification buttons.
 * inflate builds the view tree and passes its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up the six children in a fixed order and stops at the first one that is
 * absent, throwing with its resource name. As a result, a constructed holder has every reference
 * set.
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

public final class IdentificationFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final MaterialButton notNow;

  @NonNull
  public final MaterialButton repeatIdentification;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The parameters linerLayout and linerLayoutBottom fill the fields linearLayout and
   * linearLayoutBottom; bind finds them under the ids liner_layout and liner_layout_bottom.
   */
  private IdentificationFailureBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout linerLayout, @NonNull LinearLayout linerLayoutBottom,
      @NonNull MaterialButton notNow, @NonNull MaterialButton repeatIdentification,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.divider = divider;
    this.linearLayout = linerLayout;
    this.linearLayoutBottom = linerLayoutBottom;
    this.notNow = notNow;
    this.repeatIdentification = repeatIdentification;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the returned root is not placed in any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params from it; attach is forced
    // off and handled by the check below.
    View root = inflater.inflate(
        com.fenvario.wooppayapplication.R.layout.activity_identification_failure, parent, false);
    // attachToParent true with a null parent fails on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationFailureBinding bind(@NonNull View rootView) {
    int id;
    // Example: if not_now is absent, divider, liner_layout and liner_layout_bottom are found first
    // and id then holds not_now's id. The block is left and the exception reports that name, so
    // repeat_identification and scroll_view are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.liner_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.liner_layout_bottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.not_now;
      MaterialButton notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.repeat_identification;
      MaterialButton repeatIdentification = ViewBindings.findChildViewById(rootView, id);
      if (repeatIdentification == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast needs the layout root to be
      // a LinearLayout.
      return new IdentificationFailureBinding((LinearLayout) rootView, divider, linearLayout,
          linearLayoutBottom, notNow, repeatIdentification, scrollView);
    }
    // getResourceName gives the full name, of the form package:id/not_now, so the message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
