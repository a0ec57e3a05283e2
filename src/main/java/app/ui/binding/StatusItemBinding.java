/*
 * Wraps a status item layout with a ConstraintLayout root and five children: an anchor view, a
 * CardView banner, a status chip, a banner image and an info text. inflate produces the view tree
 * and defers to bind. bind resolves the children in declaration order and returns a binding only
 * when all five are found, throwing otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This is typed as a plain View, so any widget with this id is accepted.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final CardView bannerView;

  /**
   * The view must be a Chip; a view of another class with this id fails its assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final Chip currentStatus;

  @NonNull
  public final ImageView statusBanner;

  @NonNull
  public final TextView statusInfo;

  private StatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull View anchorView,
      @NonNull CardView bannerView, @NonNull Chip currentStatus, @NonNull ImageView statusBanner,
      @NonNull TextView statusInfo) {
    this.rootLayout = rootView;
    this.anchorView = anchorView;
    this.bannerView = bannerView;
    this.currentStatus = currentStatus;
    this.statusBanner = statusBanner;
    this.statusInfo = statusInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each lookup first records its id, so a break leaves id naming the missing view; for example,
    // a missing status_info reaches the throw with id equal to R.id.status_info after the four
    // earlier views were found.
    missingId: {
      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.banner_view;
      CardView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.current_status;
      Chip currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.status_banner;
      ImageView statusBanner = ViewBindings.findChildViewById(rootView, id);
      if (statusBanner == null) {
        break missingId;
      }

      id = R.id.status_info;
      TextView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      return new StatusItemBinding((ConstraintLayout) rootView, anchorView, bannerView,
          currentStatus, statusBanner, statusInfo);
    }
    // The exception message carries the full resource name of that id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
