/*
 * Binds the user-status card, a CardView root holding a divider, a circular progress indicator
 * with its text, and status, action, info and title texts. inflate produces the card and passes it
 * to bind, which resolves the children by id in order and uses the root itself as statusCardView.
 * The binding is built only when every lookup succeeds. A missing child ends the lookup and
 * becomes a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserStatusViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so the divider is not required to be any particular widget class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusAction;

  /**
   * Refers to the root card itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView statusCardView;

  @NonNull
  public final TextView statusInfo;

  @NonNull
  public final TextView statusTitle;

  private ItemUserStatusViewBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView progressText,
      @NonNull TextView status, @NonNull TextView statusAction, @NonNull CardView statusCardView,
      @NonNull TextView statusInfo, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.status = status;
    this.statusAction = statusAction;
    this.statusCardView = statusCardView;
    this.statusInfo = statusInfo;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is named through the fully qualified R class, which is the same class as the
   * imported R. As elsewhere, parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemUserStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.fenvario.wooppayapplication.R.layout.item_user_status_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStatusViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The divider id comes from the imported R and the later ids from the fully qualified name,
    // but both refer to one class, so all lookups use the same set of ids.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.status_action;
      TextView statusAction = ViewBindings.findChildViewById(rootView, id);
      if (statusAction == null) {
        break missingId;
      }

      // The card is the root rather than a child, so it is cast instead of looked up. A root that
      // is not a CardView throws ClassCastException here, between the status_action and
      // status_info checks.
      CardView statusCardView = (CardView) rootView;

      id = com.fenvario.wooppayapplication.R.id.status_info;
      TextView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      return new ItemUserStatusViewBinding((CardView) rootView, divider, progressBar, progressText,
          status, statusAction, statusCardView, statusInfo, statusTitle);
    }
    // Example: with status_info absent, id holds that id after the statusCardView step, so the
    // message reports status_info and no earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
