/*
 * Binds the fragment_registration layout: a masked phone field and an email edit text with their
 * labels and containers, buttons, header and logo views, a popup recycler, terms text and a nested
 * binding for the social auth buttons. inflate builds the tree and delegates to bind, which
 * resolves twenty child views beneath the root in the order the fields are declared. bind then
 * either constructs the binding or throws a NullPointerException naming the first missing ID. The
 * constructor is private, so bind is the only place that enforces the presence and type of every
 * view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.fenvario.wooppayapplication.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>{@code R.layout.fragment_registration}</li>
 * </ul>
 */
public final class RegistrationBinding implements ViewBinding {
    /**
     * Root is a RelativeLayout, unlike mainConstraint, which is a ConstraintLayout found beneath
     * it.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout downLayout;

    @NonNull
    public final AppCompatEditText emailField;

    @NonNull
    public final RelativeLayout emailFieldLayout;

    @NonNull
    public final TextView emailLabel;

    /**
     * emailLayout and emailFieldLayout are distinct RelativeLayouts found under R.id.emailLayout
     * and R.id.email_field_layout. The IDs mix camelCase and snake_case, so take the exact ID from
     * bind when editing.
     */
    @NonNull
    public final RelativeLayout emailLayout;

    @NonNull
    public final Button enter;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ConstraintLayout mainConstraint;

    /**
     * Typed as the imported MaskedEditText, so the view under R.id.phone_field must be that class
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final MaskedEditText phoneField;

    @NonNull
    public final RelativeLayout phoneFieldLayout;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final RelativeLayout phoneLayout;

    /**
     * RecyclerView found under R.id.popup_recycler. bind only locates it and sets no adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView popupRecycler;

    @NonNull
    public final TextView prefix;

    @NonNull
    public final Button regProceed;

    @NonNull
    public final TextView registrationHeader;

    @NonNull
    public final RelativeLayout relativeLayout3;

    /**
     * Nested binding, not a view: bind passes the view under R.id.social_auth_butons_layout to
     * SocialAuthButtonsBinding.bind. The field keeps the ID's spelling.
     */
    @NonNull
    public final SocialAuthButtonsBinding socialAuthButonsLayout;

    @NonNull
    public final TextView termsOfUse;

    /**
     * Only bind calls this, and only after every argument has been found, so each field is
     * non-null once an instance exists.
     */
    private RegistrationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout downLayout,
            @NonNull AppCompatEditText emailField, @NonNull RelativeLayout emailFieldLayout,
            @NonNull TextView emailLabel, @NonNull RelativeLayout emailLayout,
            @NonNull Button enter, @NonNull LinearLayout headerLayout, @NonNull ImageView logo,
            @NonNull ConstraintLayout mainConstraint, @NonNull MaskedEditText phoneField,
            @NonNull RelativeLayout phoneFieldLayout, @NonNull TextView phoneLabel,
            @NonNull RelativeLayout phoneLayout, @NonNull RecyclerView popupRecycler,
            @NonNull TextView prefix, @NonNull Button regProceed,
            @NonNull TextView registrationHeader, @NonNull RelativeLayout relativeLayout3,
            @NonNull SocialAuthButtonsBinding socialAuthButonsLayout,
            @NonNull TextView termsOfUse) {
        this.root = rootView;
        this.downLayout = downLayout;
        this.emailField = emailField;
        this.emailFieldLayout = emailFieldLayout;
        this.emailLabel = emailLabel;
        this.emailLayout = emailLayout;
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
        this.relativeLayout3 = relativeLayout3;
        this.socialAuthButonsLayout = socialAuthButonsLayout;
        this.termsOfUse = termsOfUse;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; addView attaches the root
        // afterwards when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationBinding bind(@NonNull View rootView) {
        int id;
        // Every block below sets id first and then searches, so a break leaves id on the failed
        // lookup and the thrown message names that view.
        missingId: {
            id = R.id.down_layout;
            LinearLayout downLayout = ViewBindings.findChildViewById(rootView, id);
            if (downLayout == null) {
                break missingId;
            }

            id = R.id.email_field;
            AppCompatEditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.email_field_layout;
            RelativeLayout emailFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailFieldLayout == null) {
                break missingId;
            }

            id = R.id.email_label;
            TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
            if (emailLabel == null) {
                break missingId;
            }

            id = R.id.emailLayout;
            RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.enter;
            Button enter = ViewBindings.findChildViewById(rootView, id);
            if (enter == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.main_constraint;
            ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
            if (mainConstraint == null) {
                break missingId;
            }

            id = R.id.phone_field;
            MaskedEditText phoneField = ViewBindings.findChildViewById(rootView, id);
            if (phoneField == null) {
                break missingId;
            }

            id = R.id.phone_field_layout;
            RelativeLayout phoneFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneFieldLayout == null) {
                break missingId;
            }

            id = R.id.phone_label;
            TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneLabel == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.popup_recycler;
            RecyclerView popupRecycler = ViewBindings.findChildViewById(rootView, id);
            if (popupRecycler == null) {
                break missingId;
            }

            id = R.id.prefix;
            TextView prefix = ViewBindings.findChildViewById(rootView, id);
            if (prefix == null) {
                break missingId;
            }

            id = R.id.reg_proceed;
            Button regProceed = ViewBindings.findChildViewById(rootView, id);
            if (regProceed == null) {
                break missingId;
            }

            id = R.id.registrationHeader;
            TextView registrationHeader = ViewBindings.findChildViewById(rootView, id);
            if (registrationHeader == null) {
                break missingId;
            }

            id = R.id.relativeLayout3;
            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            // The included layout's root is found like any other child and then wrapped. It is
            // bound before terms_of_use is checked, so a missing terms view still throws after
            // this nested binding was built.
            id = R.id.social_auth_butons_layout;
            View socialAuthButonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialAuthButonsLayout == null) {
                break missingId;
            }
            SocialAuthButtonsBinding binding_socialAuthButonsLayout = SocialAuthButtonsBinding.bind(socialAuthButonsLayout);

            // Last lookup; once it succeeds, every required view has been found.
            id = R.id.terms_of_use;
            TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUse == null) {
                break missingId;
            }

            // Arguments must follow constructor order. Five are RelativeLayouts and six are
            // TextViews, so swapping two of the same type would still compile but expose the wrong
            // views.
            return new RegistrationBinding((RelativeLayout) rootView, downLayout, emailField,
                    emailFieldLayout, emailLabel, emailLayout, enter, headerLayout, logo,
                    mainConstraint, phoneField, phoneFieldLayout, phoneLabel, phoneLayout,
                    popupRecycler, prefix, regProceed, registrationHeader, relativeLayout3,
                    binding_socialAuthButonsLayout, termsOfUse);
        }
        // For example, if phone_label is absent, the lookups before it succeed, id is
        // R.id.phone_label, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
