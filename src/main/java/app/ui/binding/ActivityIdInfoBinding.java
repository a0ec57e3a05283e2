/*
 * Wraps the activity_id_info layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload creates the view tree and hands it to bind. bind finds
 * each required child by ID, builds the nested toolbar binding, and passes everything to the
 * private constructor. The object only holds final references and does nothing else to the views.
 * A layout lacking any expected child makes bind throw instead of returning a partly filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextEndPropertyComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIdInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextEndPropertyComponent generalMaxSum;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextEndPropertyComponent oneOperationMaxSum;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final TextEndPropertyComponent storeMaxSum;

  /**
   * Holds a nested binding built from the toolbar child rather than the raw view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  private ActivityIdInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextEndPropertyComponent generalMaxSum, @NonNull TextView link,
      @NonNull TextEndPropertyComponent oneOperationMaxSum, @NonNull MaterialButton proceed,
      @NonNull TextEndPropertyComponent storeMaxSum, @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.generalMaxSum = generalMaxSum;
    this.link = link;
    this.oneOperationMaxSum = oneOperationMaxSum;
    this.proceed = proceed;
    this.storeMaxSum = storeMaxSum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent without adding the view, so bind gets the inflated root and not the parent.
    View root = inflater.inflate(com.fenvario.wooppayapplication.R.layout.activity_id_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from any check leaves the block with id still set to the ID that was not found. A
    // complete lookup returns from inside the block and skips the throw.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.general_max_sum;
      TextEndPropertyComponent generalMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (generalMaxSum == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.one_operation_max_sum;
      TextEndPropertyComponent oneOperationMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (oneOperationMaxSum == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.store_max_sum;
      TextEndPropertyComponent storeMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (storeMaxSum == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; anything the nested bind throws propagates out
      // unchanged.
      BlackArrowToolbarBinding toolbarBinding = BlackArrowToolbarBinding.bind(toolbar);

      return new ActivityIdInfoBinding((LinearLayout) rootView, divider, generalMaxSum, link,
          oneOperationMaxSum, proceed, storeMaxSum, toolbarBinding);
    }
    // Example: if link is absent, id equals R.id.link and the message ends with its full resource
    // name in package:id/link form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
