/*
 * Binds the fragment_identification_data_from_visa layout, whose root is a ScrollView. It gathers
 * four TextFieldComponent inputs, two RadioGroups with their yes and no AppCompatRadioButtons,
 * several LinearLayout and TextView containers and labels, and a proceed button. Either inflate
 * overload or a direct bind call produces the instance. bind resolves every child by id in the
 * fixed order of its checks, stops at the first one missing and reports that id. A successful bind
 * leaves all eighteen public fields non-null. The scrollView field is the root itself, not a
 * separate child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class IdentificationDataFromVisaBinding implements ViewBinding {
  /**
   * Same object as the public scrollView field, since bind passes the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextFieldComponent dateArrivedInCountry;

  @NonNull
  public final TextFieldComponent dateOfVisa;

  @NonNull
  public final TextFieldComponent durationVisa;

  /**
   * The yesVisa and noVisa buttons are bound separately from this group; whether they belong to it
   * is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup hasVisaRadioGroup;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout isHaveVisaLinerLayout;

  @NonNull
  public final TextView isHaveVisaTextView;

  @NonNull
  public final TextView isInCountry;

  @NonNull
  public final LinearLayout isInTerritoryLinerLayout;

  /**
   * The yesInTerritory and noInTerritory buttons are likewise bound apart from this group.
   */
  @NonNull
  public final RadioGroup isInTerritoryRadioGroup;

  @NonNull
  public final TextView labelDataVisa;

  @NonNull
  public final AppCompatRadioButton noInTerritory;

  @NonNull
  public final AppCompatRadioButton noVisa;

  @NonNull
  public final TextFieldComponent numberOfVisa;

  @NonNull
  public final MaterialButton proceed;

  /**
   * Filled from the root view in bind, so getRoot() and this field return the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatRadioButton yesInTerritory;

  @NonNull
  public final AppCompatRadioButton yesVisa;

  /**
   * Parameters follow the order of the fields, and scrollView is passed the same object as
   * rootView.
   */
  private IdentificationDataFromVisaBinding(@NonNull ScrollView rootView,
      @NonNull TextFieldComponent dateArrivedInCountry, @NonNull TextFieldComponent dateOfVisa,
      @NonNull TextFieldComponent durationVisa, @NonNull RadioGroup hasVisaRadioGroup,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout isHaveVisaLinerLayout,
      @NonNull TextView isHaveVisaTextView, @NonNull TextView isInCountry,
      @NonNull LinearLayout isInTerritoryLinerLayout, @NonNull RadioGroup isInTerritoryRadioGroup,
      @NonNull TextView labelDataVisa, @NonNull AppCompatRadioButton noInTerritory,
      @NonNull AppCompatRadioButton noVisa, @NonNull TextFieldComponent numberOfVisa,
      @NonNull MaterialButton proceed, @NonNull ScrollView scrollView,
      @NonNull AppCompatRadioButton yesInTerritory, @NonNull AppCompatRadioButton yesVisa) {
    this.rootView = rootView;
    this.dateArrivedInCountry = dateArrivedInCountry;
    this.dateOfVisa = dateOfVisa;
    this.durationVisa = durationVisa;
    this.hasVisaRadioGroup = hasVisaRadioGroup;
    this.infoLayout = infoLayout;
    this.isHaveVisaLinerLayout = isHaveVisaLinerLayout;
    this.isHaveVisaTextView = isHaveVisaTextView;
    this.isInCountry = isInCountry;
    this.isInTerritoryLinerLayout = isInTerritoryLinerLayout;
    this.isInTerritoryRadioGroup = isInTerritoryRadioGroup;
    this.labelDataVisa = labelDataVisa;
    this.noInTerritory = noInTerritory;
    this.noVisa = noVisa;
    this.numberOfVisa = numberOfVisa;
    this.proceed = proceed;
    this.scrollView = scrollView;
    this.yesInTerritory = yesInTerritory;
    this.yesVisa = yesVisa;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationDataFromVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationDataFromVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_identification_data_from_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationDataFromVisaBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow the field order, so with several views missing, the exception names the
    // earliest in this sequence, for example date_arrived_in_country before proceed.
    missingId: {
      id = R.id.date_arrived_in_country;
      TextFieldComponent dateArrivedInCountry = ViewBindings.findChildViewById(rootView, id);
      if (dateArrivedInCountry == null) {
        break missingId;
      }

      id = R.id.date_of_visa;
      TextFieldComponent dateOfVisa = ViewBindings.findChildViewById(rootView, id);
      if (dateOfVisa == null) {
        break missingId;
      }

      id = R.id.duration_visa;
      TextFieldComponent durationVisa = ViewBindings.findChildViewById(rootView, id);
      if (durationVisa == null) {
        break missingId;
      }

      id = R.id.has_visa_radio_group;
      RadioGroup hasVisaRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hasVisaRadioGroup == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.is_have_visa_liner_layout;
      LinearLayout isHaveVisaLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (isHaveVisaLinerLayout == null) {
        break missingId;
      }

      id = R.id.is_have_visa_text_view;
      TextView isHaveVisaTextView = ViewBindings.findChildViewById(rootView, id);
      if (isHaveVisaTextView == null) {
        break missingId;
      }

      id = R.id.is_in_country;
      TextView isInCountry = ViewBindings.findChildViewById(rootView, id);
      if (isInCountry == null) {
        break missingId;
      }

      id = R.id.is_in_territory_liner_layout;
      LinearLayout isInTerritoryLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (isInTerritoryLinerLayout == null) {
        break missingId;
      }

      id = R.id.is_in_territory_radio_group;
      RadioGroup isInTerritoryRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (isInTerritoryRadioGroup == null) {
        break missingId;
      }

      id = R.id.label_data_visa;
      TextView labelDataVisa = ViewBindings.findChildViewById(rootView, id);
      if (labelDataVisa == null) {
        break missingId;
      }

      id = R.id.no_in_territory;
      AppCompatRadioButton noInTerritory = ViewBindings.findChildViewById(rootView, id);
      if (noInTerritory == null) {
        break missingId;
      }

      id = R.id.no_visa;
      AppCompatRadioButton noVisa = ViewBindings.findChildViewById(rootView, id);
      if (noVisa == null) {
        break missingId;
      }

      id = R.id.number_of_visa;
      TextFieldComponent numberOfVisa = ViewBindings.findChildViewById(rootView, id);
      if (numberOfVisa == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only inside
      // rootView's children. This cast throws ClassCastException before the remaining lookups if
      // the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.yes_in_territory;
      AppCompatRadioButton yesInTerritory = ViewBindings.findChildViewById(rootView, id);
      if (yesInTerritory == null) {
        break missingId;
      }

      id = R.id.yes_visa;
      AppCompatRadioButton yesVisa = ViewBindings.findChildViewById(rootView, id);
      if (yesVisa == null) {
        break missingId;
      }

      // The root is cast a second time here. This yields the same object as scrollView, so both
      // constructor arguments refer to one view.
      return new IdentificationDataFromVisaBinding((ScrollView) rootView, dateArrivedInCountry,
          dateOfVisa, durationVisa, hasVisaRadioGroup, infoLayout, isHaveVisaLinerLayout,
          isHaveVisaTextView, isInCountry, isInTerritoryLinerLayout, isInTerritoryRadioGroup,
          labelDataVisa, noInTerritory, noVisa, numberOfVisa, proceed, scrollView, yesInTerritory,
          yesVisa);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
