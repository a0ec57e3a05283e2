/*
 * Binds the prepaid-card dialog layout: a positive button and an included card block. inflate
 * builds the views and passes the root to bind. bind finds both children by ID and throws if
 * either is missing; otherwise it returns a binding whose fields are all non-null.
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

public final class PrepaidShowPanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final PrepaidDataCardBinding prepaidDataCard;

  private PrepaidShowPanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton positiveButton, @NonNull PrepaidDataCardBinding prepaidDataCard) {
    this.root = rootView;
    this.positiveButton = positiveButton;
    this.prepaidDataCard = prepaidDataCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrepaidShowPanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidShowPanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only lends layout params. The explicit addView below
    // is the sole way the dialog root joins a parent.
    View root = inflater.inflate(R.layout.dialog_fragment_prepaid_show_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidShowPanDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.prepaid_data_card;
      // The included card is first found as a plain View. PrepaidDataCardBinding.bind then
      // resolves that block's own children, so this dialog binding reaches them only through
      // prepaidDataCard.
      View prepaidDataCard = ViewBindings.findChildViewById(rootView, id);
      if (prepaidDataCard == null) {
        break missingId;
      }
      PrepaidDataCardBinding binding_prepaidDataCard = PrepaidDataCardBinding.bind(prepaidDataCard);

      return new PrepaidShowPanDialogBinding((LinearLayout) rootView, positiveButton,
          binding_prepaidDataCard);
    }
    // id was set just before the failed lookup, so the message names the missing view. If
    // positive_button is absent, the card block is never looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
