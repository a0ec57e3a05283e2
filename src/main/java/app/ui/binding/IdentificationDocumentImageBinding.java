/*
 * Binds fragment_identification_document_image_ab, a ScrollView-rooted layout with eight required
 * child views: six SimpleIconPropertyComponent entries, a LinearLayout and a TextView. Both
 * inflate overloads finish in bind. bind searches for each ID in a fixed order and builds the
 * binding only when all are found. The first missing ID ends the search with a
 * NullPointerException naming that resource. The components are stored as found, with nothing
 * configured here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для layout/fragment_identification_document_image_ab.xml.
 */
public final class IdentificationDocumentImageBinding implements ViewBinding {
    /**
     * Typed ScrollView because bind casts the incoming root to it. getRoot returns this same view.
     */
    @NonNull private final ScrollView rootView;
    @NonNull public final SimpleIconPropertyComponent egov;
    @NonNull public final LinearLayout egovEnabledLayout;
    @NonNull public final SimpleIconPropertyComponent foreignerPassport;
    @NonNull public final SimpleIconPropertyComponent residentCard;
    @NonNull public final SimpleIconPropertyComponent residentId;
    @NonNull public final SimpleIconPropertyComponent residentPassport;
    /**
     * Holds the view with ID textView3. The field drops the digit while the ID and the constructor
     * parameter keep it, so search the layout for textView3 when tracing it.
     */
    @NonNull public final TextView textView;
    @NonNull public final SimpleIconPropertyComponent underage;

    /**
     * Private, so instances only come from bind after all eight lookups have succeeded. It stores
     * the references without checking them.
     */
    private IdentificationDocumentImageBinding(@NonNull ScrollView rootView,
                                                @NonNull SimpleIconPropertyComponent egov,
                                                @NonNull LinearLayout egovEnabledLayout,
                                                @NonNull SimpleIconPropertyComponent foreignerPassport,
                                                @NonNull SimpleIconPropertyComponent residentCard,
                                                @NonNull SimpleIconPropertyComponent residentId,
                                                @NonNull SimpleIconPropertyComponent residentPassport,
                                                @NonNull TextView textView3,
                                                @NonNull SimpleIconPropertyComponent underage) {
        this.rootView = rootView;
        this.egov = egov;
        this.egovEnabledLayout = egovEnabledLayout;
        this.foreignerPassport = foreignerPassport;
        this.residentCard = residentCard;
        this.residentId = residentId;
        this.residentPassport = residentPassport;
        this.textView = textView3;
        this.underage = underage;
    }

    @Override
    @NonNull
    public ScrollView getRoot() { return rootView; }

    @NonNull
    public static IdentificationDocumentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdentificationDocumentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, but LayoutInflater never attaches here. The returned root
        // is therefore always the ScrollView that bind expects, and attaching is done by hand
        // below.
        final View root = inflater.inflate(R.layout.fragment_identification_document_image_ab, parent, false);
        // attachToParent true requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentificationDocumentImageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. After any failure it still holds the ID just
        // searched, and the throw at that level reports it.
        int id = R.id.egov;
        SimpleIconPropertyComponent egov = ViewBindings.findChildViewById(rootView, id);
        if (egov != null) {
            id = R.id.egov_enabled_layout;
            LinearLayout egovEnabledLayout = ViewBindings.findChildViewById(rootView, id);
            if (egovEnabledLayout != null) {
                id = R.id.foreigner_passport;
                SimpleIconPropertyComponent foreignerPassport = ViewBindings.findChildViewById(rootView, id);
                if (foreignerPassport != null) {
                    id = R.id.resident_card;
                    SimpleIconPropertyComponent residentCard = ViewBindings.findChildViewById(rootView, id);
                    if (residentCard != null) {
                        id = R.id.resident_id;
                        SimpleIconPropertyComponent residentId = ViewBindings.findChildViewById(rootView, id);
                        if (residentId != null) {
                            id = R.id.resident_passport;
                            SimpleIconPropertyComponent residentPassport = ViewBindings.findChildViewById(rootView, id);
                            if (residentPassport != null) {
                                // Example: if textView3 is absent, the six earlier lookups succeed
                                // and id is R.id.textView3 when textView comes back null. The
                                // throw paired with this check then reports that ID, and underage
                                // is never searched.
                                id = R.id.textView3;
                                TextView textView = ViewBindings.findChildViewById(rootView, id);
                                if (textView != null) {
                                    id = R.id.underage;
                                    SimpleIconPropertyComponent underage = ViewBindings.findChildViewById(rootView, id);
                                    if (underage != null) {
                                        // Reached only when all eight children are non-null. The
                                        // ScrollView cast happens last, so a different root type
                                        // fails with ClassCastException after the children are
                                        // found.
                                        return new IdentificationDocumentImageBinding((ScrollView) rootView, egov, egovEnabledLayout, foreignerPassport, residentCard, residentId, residentPassport, textView, underage);
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached when egov, the first lookup, is absent. No other ID is searched in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
