/*
 * Binds the fragment_ident_status layout to four typed final fields plus the root. inflate builds
 * the view tree and passes its root to bind, which looks up each child by ID in a fixed order. The
 * first missing ID ends binding with a NullPointerException naming it; otherwise the root is cast
 * to LinearLayout and all views go to the private constructor, which only stores them.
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
import com.fenvario.wooppayapplication.component.TextEndPropertyComponent;

public final class FragmentIdentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * generalMaxSum, oneOperationMaxSum and storeMaxSum share one view type, so each is told apart
   * only by its ID; swapping those IDs in the layout would swap the fields without any error.
   */
  @NonNull
  public final TextEndPropertyComponent generalMaxSum;

  @NonNull
  public final TextEndPropertyComponent oneOperationMaxSum;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final TextEndPropertyComponent storeMaxSum;

  private FragmentIdentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextEndPropertyComponent generalMaxSum,
      @NonNull TextEndPropertyComponent oneOperationMaxSum, @NonNull MaterialButton proceed,
      @NonNull TextEndPropertyComponent storeMaxSum) {
    this.rootView = rootView;
    this.generalMaxSum = generalMaxSum;
    this.oneOperationMaxSum = oneOperationMaxSum;
    this.proceed = proceed;
    this.storeMaxSum = storeMaxSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards so root stays the layout's own root; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ident_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentStatusBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // id holds the ID of the lookup in progress; e.g. if general_max_sum is found but
    // one_operation_max_sum is not, the break leaves id at R.id.one_operation_max_sum and proceed
    // and store_max_sum are never searched.
    missingId: {
      id = R.id.general_max_sum;
      TextEndPropertyComponent generalMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (generalMaxSum == null) {
        break missingId;
      }

      id = R.id.one_operation_max_sum;
      TextEndPropertyComponent oneOperationMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (oneOperationMaxSum == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.store_max_sum;
      TextEndPropertyComponent storeMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (storeMaxSum == null) {
        break missingId;
      }

      return new FragmentIdentStatusBinding((LinearLayout) rootView, generalMaxSum,
          oneOperationMaxSum, proceed, storeMaxSum);
    }
    // Turns the integer ID into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
