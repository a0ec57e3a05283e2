/*
 * Binds the identification success layout, giving callers its LinearLayout root and ten typed
 * child views. A caller either inflates the layout here or passes an existing root to bind, and
 * both inflate paths end in bind. bind resolves each child by id in a fixed order, then builds the
 * binding in one constructor call or throws with the name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class IdentificationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionForForeigner;

  /**
   * Declared as plain View, so any widget with this id is accepted. For the other fields, a view
   * of a different class under the expected id throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton goToMain;

  @NonNull
  public final LinearLayout layoutForeigner;

  @NonNull
  public final LinearLayout layoutResident;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewHeader2;

  @NonNull
  public final ImageView walletIcon;

  /**
   * Private; bind is the only caller and passes arguments it has already checked for null.
   */
  private IdentificationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionForForeigner, @NonNull View divider,
      @NonNull MaterialButton goToMain, @NonNull LinearLayout layoutForeigner,
      @NonNull LinearLayout layoutResident, @NonNull LinearLayout linerLayout,
      @NonNull ImageView mobileIcon, @NonNull TextView textViewHeader,
      @NonNull TextView textViewHeader2, @NonNull ImageView walletIcon) {
    this.rootView = rootView;
    this.descriptionForForeigner = descriptionForForeigner;
    this.divider = divider;
    this.goToMain = goToMain;
    this.layoutForeigner = layoutForeigner;
    this.layoutResident = layoutResident;
    this.linerLayout = linerLayout;
    this.mobileIcon = mobileIcon;
    this.textViewHeader = textViewHeader;
    this.textViewHeader2 = textViewHeader2;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, not the parent; addView below
    // performs the attach only when asked.
    View root = inflater.inflate(R.layout.activity_identification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // For example, a layout holding every view except wallet_icon passes nine checks and then
    // breaks with id equal to R.id.wallet_icon, so the exception names wallet_icon and no later
    // lookup runs.
    missingId: {
      id = R.id.description_for_foreigner;
      TextView descriptionForForeigner = ViewBindings.findChildViewById(rootView, id);
      if (descriptionForForeigner == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R, so this lookup behaves
      // like its neighbours.
      id = com.fenvario.wooppayapplication.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.go_to_main;
      MaterialButton goToMain = ViewBindings.findChildViewById(rootView, id);
      if (goToMain == null) {
        break missingId;
      }

      id = R.id.layout_foreigner;
      LinearLayout layoutForeigner = ViewBindings.findChildViewById(rootView, id);
      if (layoutForeigner == null) {
        break missingId;
      }

      id = R.id.layout_resident;
      LinearLayout layoutResident = ViewBindings.findChildViewById(rootView, id);
      if (layoutResident == null) {
        break missingId;
      }

      id = R.id.liner_layout;
      LinearLayout linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.mobile_icon;
      ImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_header2;
      TextView textViewHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader2 == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException at this point rather than the missing-view message.
      return new IdentificationSuccessBinding((LinearLayout) rootView, descriptionForForeigner,
          divider, goToMain, layoutForeigner, layoutResident, linerLayout, mobileIcon,
          textViewHeader, textViewHeader2, walletIcon);
    }
    // id still holds the failed lookup, and getResourceName converts it to a readable entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
