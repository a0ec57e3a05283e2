/*
 * Wraps the fragment_exit_fourth_reason layout: a ConstraintLayout root with two
 * TextEndPropertyComponent rows, two MaterialButtons and a title TextView. inflate builds the tree
 * and delegates to bind. bind checks the five ids in order, throws on the first missing one, and
 * otherwise builds an instance whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextEndPropertyComponent;

public final class FragmentExitFourthReasonBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final TextEndPropertyComponent link;

  @androidx.annotation.NonNull
  public final TextEndPropertyComponent oneOperationMaxSum;

  @androidx.annotation.NonNull
  public final MaterialButton proceed;

  @androidx.annotation.NonNull
  public final MaterialButton returnToId;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Private; bind alone calls it, after every argument has passed a null check.
   */
  private FragmentExitFourthReasonBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextEndPropertyComponent link,
      @androidx.annotation.NonNull TextEndPropertyComponent oneOperationMaxSum,
      @androidx.annotation.NonNull MaterialButton proceed, @androidx.annotation.NonNull MaterialButton returnToId,
      @androidx.annotation.NonNull TextView title) {
    this.root = rootView;
    this.link = link;
    this.oneOperationMaxSum = oneOperationMaxSum;
    this.proceed = proceed;
    this.returnToId = returnToId;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentExitFourthReasonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentExitFourthReasonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind to cast.
    View root = inflater.inflate(R.layout.fragment_exit_fourth_reason, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentExitFourthReasonBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The checks run link, one_operation_max_sum, proceed, return_to_id, title; with both link and
    // title absent, the message names link.
    missingId: {
      id = R.id.link;
      TextEndPropertyComponent link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.one_operation_max_sum;
      TextEndPropertyComponent oneOperationMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (oneOperationMaxSum == null) {
        break missingId;
      }

      id = R.id.proceed;
      // A view under proceed that is not a MaterialButton throws ClassCastException at this
      // assignment.
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.return_to_id;
      MaterialButton returnToId = ViewBindings.findChildViewById(rootView, id);
      if (returnToId == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException here if the root handed to bind is not a ConstraintLayout.
      return new FragmentExitFourthReasonBinding((ConstraintLayout) rootView, link,
          oneOperationMaxSum, proceed, returnToId, title);
    }
    // id still holds the failed lookup's value, converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
