/*
 * Connects the views of the include_prepaid_layout layout to typed fields. These include two
 * alternative sub-layouts, a logo, history and info text, a nested data card binding and the root
 * itself. Both inflate overloads end in bind, which looks up eight children in order and stops
 * with an exception at the first one absent. The prepaidLayout field is not looked up; it is the
 * root view cast to LinearLayout. Because of this, prepaidLayout and getRoot return the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludePrepaidLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * haveFullChdLayout and haventFullChdLayout are separate required views, and bind fails if
   * either one is absent from the layout.
   */
  @NonNull
  public final LinearLayout haveFullChdLayout;

  @NonNull
  public final LinearLayout haventFullChdLayout;

  @NonNull
  public final ImageView paymentServiceLogo;

  /**
   * Nested binding for the included prepaid_data_card layout; that card's views are reached
   * through it.
   */
  @NonNull
  public final PrepaidDataCardBinding prepaidDataCard;

  @NonNull
  public final TextView prepaidGoToHistory;

  @NonNull
  public final ImageView prepaidInfoImage;

  @NonNull
  public final TextView prepaidInfoText;

  /**
   * Refers to the same LinearLayout as rootView, not to a child, so changes made through it affect
   * the whole included layout.
   */
  @NonNull
  public final LinearLayout prepaidLayout;

  @NonNull
  public final TextView serviceName;

  private IncludePrepaidLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout haveFullChdLayout, @NonNull LinearLayout haventFullChdLayout,
      @NonNull ImageView paymentServiceLogo, @NonNull PrepaidDataCardBinding prepaidDataCard,
      @NonNull TextView prepaidGoToHistory, @NonNull ImageView prepaidInfoImage,
      @NonNull TextView prepaidInfoText, @NonNull LinearLayout prepaidLayout,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.haveFullChdLayout = haveFullChdLayout;
    this.haventFullChdLayout = haventFullChdLayout;
    this.paymentServiceLogo = paymentServiceLogo;
    this.prepaidDataCard = prepaidDataCard;
    this.prepaidGoToHistory = prepaidGoToHistory;
    this.prepaidInfoImage = prepaidInfoImage;
    this.prepaidInfoText = prepaidInfoText;
    this.prepaidLayout = prepaidLayout;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, which is also stored in prepaidLayout.
    return rootView;
  }

  @NonNull
  public static IncludePrepaidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrepaidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it; adding is done by hand just
    // below, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_prepaid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrepaidLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every failed lookup in this block breaks to the shared error path below; reaching the return
    // means each required child was found.
    missingId: {
      id = R.id.have_full_chd_layout;
      LinearLayout haveFullChdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (haveFullChdLayout == null) {
        break missingId;
      }

      id = R.id.havent_full_chd_layout;
      LinearLayout haventFullChdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (haventFullChdLayout == null) {
        break missingId;
      }

      id = R.id.payment_service_logo;
      ImageView paymentServiceLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentServiceLogo == null) {
        break missingId;
      }

      id = R.id.prepaid_data_card;
      // The data card is an included layout, so it is fetched as a plain View and passed to
      // PrepaidDataCardBinding.bind rather than cast.
      View prepaidDataCard = ViewBindings.findChildViewById(rootView, id);
      if (prepaidDataCard == null) {
        break missingId;
      }
      PrepaidDataCardBinding bindprepaidDataCard = PrepaidDataCardBinding.bind(prepaidDataCard);

      id = R.id.prepaid_go_to_history;
      TextView prepaidGoToHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prepaidGoToHistory == null) {
        break missingId;
      }

      id = R.id.prepaid_info_image;
      ImageView prepaidInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prepaidInfoImage == null) {
        break missingId;
      }

      id = R.id.prepaid_info_text;
      TextView prepaidInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prepaidInfoText == null) {
        break missingId;
      }

      // The root needs no search, so there is no null check and id is not updated here. A missing
      // view reported later can therefore only be serviceName or an earlier child.
      LinearLayout prepaidLayout = (LinearLayout) rootView;

      // This id is written R.id.serviceName, in camel case, unlike the snake-case ids above; the
      // reference must match it exactly.
      id = R.id.serviceName;
      TextView serviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Argument order must match the constructor. Three LinearLayout arguments sit side by side
      // with the two ImageView and TextView pairs, so a swap compiles but misbinds views.
      return new IncludePrepaidLayoutBinding((LinearLayout) rootView, haveFullChdLayout,
          haventFullChdLayout, paymentServiceLogo, bindprepaidDataCard, prepaidGoToHistory,
          prepaidInfoImage, prepaidInfoText, prepaidLayout, serviceName);
    }
    // If all lookups pass except prepaid_info_text, id equals R.id.prepaid_info_text and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
