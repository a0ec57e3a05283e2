/*
 * Connects the fragment_identification_id_confirmation layout to sixteen public fields: name,
 * date, IIN and document text fields, two spinners, a label, an info container, a proceed button
 * and the scroll view. bind searches for fifteen children by id in a fixed order, each check
 * nested inside the previous one. Any missing child ends the search and raises an exception naming
 * it. The scrollView field is not searched for but taken from the root itself, so it and getRoot
 * refer to one object. The inflate methods only create the tree and then delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class IdentificationIdConfirmationBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ScrollView rootView;

    @androidx.annotation.NonNull
    public final TextFieldComponent dateOfBirth;

    @androidx.annotation.NonNull
    public final TextFieldComponent dateOfDocument;

    @androidx.annotation.NonNull
    public final TextFieldComponent firstName;

    @androidx.annotation.NonNull
    public final TextFieldComponent iin;

    @androidx.annotation.NonNull
    public final LinearLayout infoLayout;

    @androidx.annotation.NonNull
    public final TextFieldComponent issueOrg;

    @androidx.annotation.NonNull
    public final TextView labelIdentificationId;

    @androidx.annotation.NonNull
    public final TextFieldComponent numberOfDocument;

    @androidx.annotation.NonNull
    public final TextFieldComponent placeOfBirth;

    @androidx.annotation.NonNull
    public final MaterialButton proceed;

    @androidx.annotation.NonNull
    public final TextFieldComponent residenceCountry;

    /**
     * Holds the same ScrollView as rootView; bind casts the root rather than searching for a child
     * with this id.
     */
    @androidx.annotation.NonNull
    public final ScrollView scrollView;

    @androidx.annotation.NonNull
    public final TextFieldComponent secondName;

    @androidx.annotation.NonNull
    public final Spinner spinnerCitizenship;

    @androidx.annotation.NonNull
    public final Spinner spinnerDocument;

    @androidx.annotation.NonNull
    public final TextFieldComponent surname;

    /**
     * Many parameters share the type TextFieldComponent, so the argument order in bind must match
     * this list exactly; swapping two of them would still compile but bind the wrong views.
     */
    private IdentificationIdConfirmationBinding(@androidx.annotation.NonNull ScrollView rootView, @androidx.annotation.NonNull TextFieldComponent dateOfBirth, @androidx.annotation.NonNull TextFieldComponent dateOfDocument, @androidx.annotation.NonNull TextFieldComponent firstName, @androidx.annotation.NonNull TextFieldComponent iin, @androidx.annotation.NonNull LinearLayout infoLayout, @androidx.annotation.NonNull TextFieldComponent issueOrg, @androidx.annotation.NonNull TextView labelIdentificationId, @androidx.annotation.NonNull TextFieldComponent numberOfDocument, @androidx.annotation.NonNull TextFieldComponent placeOfBirth, @androidx.annotation.NonNull MaterialButton proceed, @androidx.annotation.NonNull TextFieldComponent residenceCountry, @androidx.annotation.NonNull ScrollView scrollView, @androidx.annotation.NonNull TextFieldComponent secondName, @androidx.annotation.NonNull Spinner spinnerCitizenship, @androidx.annotation.NonNull Spinner spinnerDocument, @androidx.annotation.NonNull TextFieldComponent surname) {
        this.rootView = rootView;
        this.dateOfBirth = dateOfBirth;
        this.dateOfDocument = dateOfDocument;
        this.firstName = firstName;
        this.iin = iin;
        this.infoLayout = infoLayout;
        this.issueOrg = issueOrg;
        this.labelIdentificationId = labelIdentificationId;
        this.numberOfDocument = numberOfDocument;
        this.placeOfBirth = placeOfBirth;
        this.proceed = proceed;
        this.residenceCountry = residenceCountry;
        this.scrollView = scrollView;
        this.secondName = secondName;
        this.spinnerCitizenship = spinnerCitizenship;
        this.spinnerDocument = spinnerDocument;
        this.surname = surname;
    }

    @androidx.annotation.NonNull
    public static IdentificationIdConfirmationBinding bind(@androidx.annotation.NonNull View rootView) {
        // Declared outside the labelled block so its last value is still readable on the error
        // path after the break.
        int id;
        // Each successful lookup opens one more nested level, and only the innermost level
        // returns. Any null result falls through to the break and the exception below.
        missingId: {
            // Lookups follow this fixed order; for example, if only iin is absent, id is left as
            // R.id.iin and the ids after it are never searched.
            id = R.id.date_of_birth;
            TextFieldComponent dateOfBirth = (TextFieldComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirth != null) {
                id = R.id.date_of_document;
                TextFieldComponent dateOfDocument = (TextFieldComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (dateOfDocument != null) {
                    id = R.id.first_name;
                    TextFieldComponent firstName = (TextFieldComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (firstName != null) {
                        id = R.id.iin;
                        TextFieldComponent iin = (TextFieldComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (iin != null) {
                            id = R.id.info_layout;
                            LinearLayout infoLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (infoLayout != null) {
                                id = R.id.issue_org;
                                TextFieldComponent issueOrg = (TextFieldComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (issueOrg != null) {
                                    id = R.id.label_identification_id;
                                    TextView labelIdentificationId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (labelIdentificationId != null) {
                                        id = R.id.number_of_document;
                                        TextFieldComponent numberOfDocument = (TextFieldComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (numberOfDocument != null) {
                                            id = R.id.place_of_birth;
                                            TextFieldComponent placeOfBirth = (TextFieldComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (placeOfBirth != null) {
                                                id = R.id.proceed;
                                                MaterialButton proceed = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (proceed != null) {
                                                    id = R.id.residence_country;
                                                    TextFieldComponent residenceCountry = (TextFieldComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (residenceCountry != null) {
                                                        // findChildViewById searches only below the root, so
                                                        // the scroll view is taken from the root directly;
                                                        // this requires the layout's top element to be a
                                                        // ScrollView.
                                                        ScrollView scrollView = (ScrollView) rootView;
                                                        id = R.id.second_name;
                                                        TextFieldComponent secondName = (TextFieldComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (secondName != null) {
                                                            id = R.id.spinner_citizenship;
                                                            Spinner spinnerCitizenship = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (spinnerCitizenship != null) {
                                                                id = R.id.spinner_document;
                                                                Spinner spinnerDocument = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (spinnerDocument != null) {
                                                                    id = R.id.surname;
                                                                    TextFieldComponent surname = (TextFieldComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (surname != null) {
                                                                        // The root is passed twice, once as rootView and
                                                                        // once as scrollView, so both fields point to the
                                                                        // same view.
                                                                        return new IdentificationIdConfirmationBinding((ScrollView) rootView, dateOfBirth, dateOfDocument, firstName, iin, infoLayout, issueOrg, labelIdentificationId, numberOfDocument, placeOfBirth, proceed, residenceCountry, scrollView, secondName, spinnerCitizenship, spinnerDocument, surname);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when some lookup returned null; on success the method has
            // already returned inside the nest.
            break missingId;
        }
        // getResourceName gives the full "package:type/entry" form, so a missing surname would
        // yield a name ending in ":id/surname".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time, before any caller touches a field, rather than later
        // as a null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static IdentificationIdConfirmationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IdentificationIdConfirmationBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater only uses parent for layout parameters; attaching is
        // done separately below.
        View view = inflater.inflate(R.layout.fragment_identification_id_confirmation, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true; inflate() avoids the
            // case by pairing null with false.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same object as the scrollView field.
     */
    @Override
    @androidx.annotation.NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
