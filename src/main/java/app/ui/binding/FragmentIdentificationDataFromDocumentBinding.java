/*
 * Binds the identity-data form layout, whose root is a ScrollView, to seventeen typed fields. bind
 * looks up sixteen children by id in a fixed order and stops at the first absent one, throwing
 * NullPointerException with its resource name. The seventeenth field, scrollView, is the root
 * itself cast to ScrollView, so it needs no lookup and can never be the id reported missing. Both
 * inflate overloads end in bind, and each call yields a new instance over its own view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIdentificationDataFromDocumentBinding implements ViewBinding {
  /**
   * Same object as scrollView; bind passes the one cast root to both parameters.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextFieldComponent dateOfBirth;

  @NonNull
  public final TextFieldComponent dateOfDocument;

  @NonNull
  public final TextFieldComponent firstName;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The yes and no choices are also exposed on their own as yesOption and noOption, each found
   * from the root by its own id.
   */
  @NonNull
  public final RadioGroup isBelongToExecutive;

  @NonNull
  public final TextFieldComponent issueOrg;

  @NonNull
  public final TextView labelEnterData;

  /**
   * The field name differs from its id: noOption is found by R.id.no, just as yesOption is found
   * by R.id.yes.
   */
  @NonNull
  public final RadioButton noOption;

  @NonNull
  public final TextFieldComponent numberOfDocument;

  @NonNull
  public final TextFieldComponent placeOfBirth;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final TextFieldComponent residenceCountry;

  /**
   * Interchangeable with getRoot(), since both refer to the root view; scrolling through either
   * acts on the same view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextFieldComponent secondName;

  @NonNull
  public final Spinner spinnerCitizenship;

  @NonNull
  public final TextFieldComponent surname;

  @NonNull
  public final RadioButton yesOption;

  /**
   * Private so instances come only from bind, which supplies every argument non-null.
   */
  private FragmentIdentificationDataFromDocumentBinding(@NonNull ScrollView rootView,
      @NonNull TextFieldComponent dateOfBirth, @NonNull TextFieldComponent dateOfDocument,
      @NonNull TextFieldComponent firstName, @NonNull LinearLayout infoLayout,
      @NonNull RadioGroup isBelongToExecutive, @NonNull TextFieldComponent issueOrg,
      @NonNull TextView labelEnterData, @NonNull RadioButton noOption,
      @NonNull TextFieldComponent numberOfDocument, @NonNull TextFieldComponent placeOfBirth,
      @NonNull MaterialButton proceed, @NonNull TextFieldComponent residenceCountry,
      @NonNull ScrollView scrollView, @NonNull TextFieldComponent secondName,
      @NonNull Spinner spinnerCitizenship, @NonNull TextFieldComponent surname,
      @NonNull RadioButton yesOption) {
    this.rootView = rootView;
    this.dateOfBirth = dateOfBirth;
    this.dateOfDocument = dateOfDocument;
    this.firstName = firstName;
    this.infoLayout = infoLayout;
    this.isBelongToExecutive = isBelongToExecutive;
    this.issueOrg = issueOrg;
    this.labelEnterData = labelEnterData;
    this.noOption = noOption;
    this.numberOfDocument = numberOfDocument;
    this.placeOfBirth = placeOfBirth;
    this.proceed = proceed;
    this.residenceCountry = residenceCountry;
    this.scrollView = scrollView;
    this.secondName = secondName;
    this.spinnerCitizenship = spinnerCitizenship;
    this.surname = surname;
    this.yesOption = yesOption;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationDataFromDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the ScrollView root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationDataFromDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root itself, which bind needs; addView
    // below then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_identification_data_from_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationDataFromDocumentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to that id; the block returns
    // only after all sixteen lookups succeed.
    missingId: {
      id = R.id.date_of_birth;
      TextFieldComponent dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.date_of_document;
      TextFieldComponent dateOfDocument = ViewBindings.findChildViewById(rootView, id);
      if (dateOfDocument == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextFieldComponent firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.is_belong_to_executive;
      RadioGroup isBelongToExecutive = ViewBindings.findChildViewById(rootView, id);
      if (isBelongToExecutive == null) {
        break missingId;
      }

      id = R.id.issue_org;
      TextFieldComponent issueOrg = ViewBindings.findChildViewById(rootView, id);
      if (issueOrg == null) {
        break missingId;
      }

      id = R.id.label_enter_data;
      TextView labelEnterData = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterData == null) {
        break missingId;
      }

      // Looked up by R.id.no even though the field is noOption; renaming the id in the layout
      // means changing it here too.
      id = R.id.no;
      RadioButton noOption = ViewBindings.findChildViewById(rootView, id);
      if (noOption == null) {
        break missingId;
      }

      id = R.id.number_of_document;
      TextFieldComponent numberOfDocument = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDocument == null) {
        break missingId;
      }

      id = R.id.place_of_birth;
      TextFieldComponent placeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (placeOfBirth == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.residence_country;
      TextFieldComponent residenceCountry = ViewBindings.findChildViewById(rootView, id);
      if (residenceCountry == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so id keeps the residence_country value
      // here; if the root is not a ScrollView the cast throws ClassCastException before the
      // remaining lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.second_name;
      TextFieldComponent secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.spinner_citizenship;
      Spinner spinnerCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCitizenship == null) {
        break missingId;
      }

      id = R.id.surname;
      TextFieldComponent surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yesOption = ViewBindings.findChildViewById(rootView, id);
      if (yesOption == null) {
        break missingId;
      }

      // rootView and scrollView receive the same cast root, so the two fields always point to one
      // view.
      return new FragmentIdentificationDataFromDocumentBinding((ScrollView) rootView, dateOfBirth,
          dateOfDocument, firstName, infoLayout, isBelongToExecutive, issueOrg, labelEnterData,
          noOption, numberOfDocument, placeOfBirth, proceed, residenceCountry, scrollView,
          secondName, spinnerCitizenship, surname, yesOption);
    }
    // Example: if spinner_citizenship is absent, thirteen lookups succeed, the fourteenth breaks,
    // and the message ends with package:id/spinner_citizenship.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
