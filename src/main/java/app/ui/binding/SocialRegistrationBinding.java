/*
 * Binds a phone registration screen under a RelativeLayout root. inflate builds the layout, and
 * bind looks up fifteen child views by id, among them a MaskedEditText phone field, prefix and
 * label texts, a RecyclerView, two buttons and several layout containers. Each lookup is checked
 * before the next, so the first missing id in bind's order ends the search and names the
 * exception. The constructor is private and only stores views, so a binding exists only after
 * every lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SocialRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout downLayout;

  @NonNull
  public final Button enter;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final MaskedEditText phoneField;

  @NonNull
  public final RelativeLayout phoneFieldLayout;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final RelativeLayout phoneLayout;

  /**
   * The RecyclerView is only held here; no adapter or layout manager is set, so the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView popupRecycler;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final Button regProceed;

  @NonNull
  public final TextView registrationHeader;

  /**
   * This field is filled from the view with id relativeLayout3; the field name differs from the
   * id.
   */
  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final TextView termsOfUse;

  /**
   * The relativeLayout3 parameter is stored as sectionLayout. The argument order in bind must
   * match this list, because several parameters share a type and a swap would still compile.
   */
  private SocialRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout downLayout, @NonNull Button enter, @NonNull LinearLayout headerLayout,
      @NonNull ImageView logo, @NonNull ConstraintLayout mainConstraint,
      @NonNull MaskedEditText phoneField, @NonNull RelativeLayout phoneFieldLayout,
      @NonNull TextView phoneLabel, @NonNull RelativeLayout phoneLayout,
      @NonNull RecyclerView popupRecycler, @NonNull TextView prefix, @NonNull Button regProceed,
      @NonNull TextView registrationHeader, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView termsOfUse) {
    this.root = rootView;
    this.downLayout = downLayout;
    this.enter = enter;
    this.headerLayout = headerLayout;
    this.logo = logo;
    this.mainConstraint = mainConstraint;
    this.phoneField = phoneField;
    this.phoneFieldLayout = phoneFieldLayout;
    this.phoneLabel = phoneLabel;
    this.phoneLayout = phoneLayout;
    this.popupRecycler = popupRecycler;
    this.prefix = prefix;
    this.regProceed = regProceed;
    this.registrationHeader = registrationHeader;
    this.sectionLayout = relativeLayout3;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SocialRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.down_layout;
      LinearLayout downLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.enter;
      Button enter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_constraint;
      // Nested containers like this one are found anywhere below the root, not only among its
      // direct children.
      ConstraintLayout mainConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.phone_field;
      // If a view with this id exists but is another class, the cast throws ClassCastException
      // instead of the missing-id exception.
      MaskedEditText phoneField = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phone_field_layout;
      RelativeLayout phoneFieldLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldLayout == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.popup_recycler;
      RecyclerView popupRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (popupRecycler == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.reg_proceed;
      // The field is typed as a plain Button, so any Button subclass in the layout also passes the
      // cast.
      Button regProceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (regProceed == null) {
        break missingId;
      }

      id = R.id.registrationHeader;
      TextView registrationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationHeader == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout sectionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // The arguments follow the constructor order, with sectionLayout filling the relativeLayout3
      // slot. Swapping two views of the same type, such as phoneLabel and prefix, would compile
      // but bind them to the wrong fields.
      return new SocialRegistrationBinding((RelativeLayout) rootView, downLayout, enter,
          headerLayout, logo, mainConstraint, phoneField, phoneFieldLayout, phoneLabel,
          phoneLayout, popupRecycler, prefix, regProceed, registrationHeader, sectionLayout,
          termsOfUse);
    }
    // id is the last one assigned before the break. For example, a layout missing both logo and
    // prefix reports logo, since logo is checked fourth and prefix eleventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
