/*
 * Wraps the fragment_no_ident_status layout: a LinearLayout root with a divider View, three
 * TextEndPropertyComponent rows and a MaterialButton. inflate creates the tree and passes it to
 * bind. bind checks the five ids in order and throws on the first one it cannot find. Otherwise it
 * returns an instance whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextEndPropertyComponent;

public final class FragmentNoIdentStatusBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  /**
   * Typed as plain View, so whatever widget the layout puts under divider passes the lookup.
   */
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TextEndPropertyComponent generalMaxSum;

  @androidx.annotation.NonNull
  public final TextEndPropertyComponent oneOperationMaxSum;

  @androidx.annotation.NonNull
  public final MaterialButton proceed;

  @androidx.annotation.NonNull
  public final TextEndPropertyComponent storeMaxSum;

  /**
   * Private; only bind builds instances, and it has already null-checked every argument.
   */
  private FragmentNoIdentStatusBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull View divider,
      @androidx.annotation.NonNull TextEndPropertyComponent generalMaxSum,
      @androidx.annotation.NonNull TextEndPropertyComponent oneOperationMaxSum,
      @androidx.annotation.NonNull MaterialButton proceed,
      @androidx.annotation.NonNull TextEndPropertyComponent storeMaxSum) {
    this.root = rootView;
    this.divider = divider;
    this.generalMaxSum = generalMaxSum;
    this.oneOperationMaxSum = oneOperationMaxSum;
    this.proceed = proceed;
    this.storeMaxSum = storeMaxSum;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentNoIdentStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and its layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentNoIdentStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R names the same class as the imported R, so bind's mix of both forms
    // refers to one set of ids.
    View root = inflater.inflate(com.fenvario.wooppayapplication.R.layout.fragment_no_ident_status, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentNoIdentStatusBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookup order is divider, general_max_sum, one_operation_max_sum, proceed, store_max_sum; the
    // first absent one is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.general_max_sum;
      // Assigning to a TextEndPropertyComponent local throws ClassCastException if the layout
      // holds another class under general_max_sum.
      TextEndPropertyComponent generalMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (generalMaxSum == null) {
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

      // The cast requires a LinearLayout root; bind called on another root type throws
      // ClassCastException here.
      return new FragmentNoIdentStatusBinding((LinearLayout) rootView, divider, generalMaxSum,
          oneOperationMaxSum, proceed, storeMaxSum);
    }
    // Reached only by a break; id is the failed lookup's value, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
