package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ButtonComponent;

/**
 * This class is a view binding for the layout file {@code activity_payment_detail_bk.xml}.
 *
 * It provides a type-safe way to access the views defined in the layout.
 *
 * The root view of this layout is a {@code ConstraintLayout}, and this class exposes
 * references to the specific child views for easy access.
 */
public final class ActivityPaymentDetailBkBinding implements ViewBinding {
    /**
     * The root view of this layout.
     *
     * This is a {@code ConstraintLayout} that represents the main container of the layout.
     */
    @NonNull 
    private final ConstraintLayout rootView;
    /** 
    * The back arrow of the payment details screen. 
    * 
    * It is an ImageView that displays the back arrow. 
    */
    @NonNull 
    public final ImageView arrowBack;

    /** 
    * The second back arrow of the payment details screen. 
    * 
    * It is an ImageView that displays the back arrow. 
    */ 
    @NonNull 
    public final ImageView arrowBack1;

    /**
     * The buttons section of the payment details screen.
     * 
     * It is a LinearLayout that contains the buttons for the payment details screen.
     */
    @NonNull 
    public final LinearLayout buttons;

    /** 
    * The card toolbar of the payment details screen. 
    * 
    * It is a ConstraintLayout that contains the card toolbar. 
    */ 
    @NonNull
    public final ConstraintLayout cardToolbar;

    /**
     * The commission fee of the payment details screen.
     * 
     * It is a text view that displays the commission fee of the payment details screen.
     */
    @NonNull
    public final TextView commission;

    /**
     * The commission information icon.
     * 
     * It is an ImageView that displays the commission information icon.
     */
    @NonNull
    public final ImageView commissionInfo;

    /**
     * The commission layout of the payment details screen.
     * 
     * It is a RelativeLayout that contains the commission information.
     */
    @NonNull
    public final RelativeLayout commissionLayout;

    /**
     * The content of the payment details screen.
     * 
     * It is a LinearLayout that contains the content of the payment details screen.
     */
    @NonNull
    public final LinearLayout content;

    /** 
    * The frame view of the payment details screen. 
    * 
    * It is a LinearLayout that contains the frame view of the payment details screen. 
    */ 
    @NonNull
    public final LinearLayout frameView;
    /** 
    * The first header of the payment details screen. 
    * 
    * It is a text view that contains the first header of the payment details screen. 
    */ 
    @NonNull
    public final TextView header1;

    /** 
    * Another first header of the payment details screen. 
    * 
    * It is a text view that contains a first header of the payment details screen. 
    */ 
    @NonNull
    public final TextView header11;

    /**
     * The second header of the payment details screen.
     * 
     * It is a text view that displays the second header of the payment details screen.
     */
    @NonNull
    public final TextView header2;

    /**
     * Another second header of the payment details screen.
     * 
     * It is a text view that displays a second header of the payment details screen.
     */
    @NonNull
    public final TextView header22;

    /**
     * The header background of the payment details screen.
     * 
     * It is a ShapeableImageView that displays the header background of the payment details screen.
     */
    @NonNull
    public final ShapeableImageView headerBackground;

    /** 
    * The information text for the coin promotion. 
    * 
    * This is a text view that displays the information text for the coin promotion. 
    */ 
    @NonNull
    public final TextView infoCoinPromo;

    /**
     * The layout containing the information text for the coin promotion.
     * 
     * It is a LinearLayout that contains the information text for the coin promotion.
     */
    @NonNull
    public final LinearLayout infoCoinPromoLayout;

    /** 
    * The instruction component of the payment details screen. 
    */ 
    @NonNull
    public final InstructionComponentBinding instruction;

    /** 
    * The instruction component for tax of the payment details screen. 
    */ 
    @NonNull
    public final InstructionComponentBinding instructionTax;

    /** 
    * The item payment type component of the payment details screen. 
    */ 
    @NonNull
    public final ItemPaymentTypeBinding itemPaymentType;

    /**
     * The payment service logo of the payment details screen.
     * 
     * It is an ImageView that displays the payment service logo of the payment details screen.
     */
    @NonNull
    public final ImageView paymentServiceLogo;

    /** 
    * The proceed component of the payment details screen. 
    * 
    * This is a button component that displays the proceed button for the user. 
    */ 
    @NonNull
    public final ButtonComponent proceed;

    /**
     * The root layout of the payment details screen.
     * 
     * It is a LinearLayout inside the root view.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * The root background of the payment details screen.
     * 
     * It is the root ConstraintLayout of the layout itself.
     */
    @NonNull
    public final ConstraintLayout rootBackground;

    /**
     * The scroll view of the payment details screen.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * The service name of the payment details screen.
     * 
     * It is a text view that displays the service name of the payment details screen.
     */
    @NonNull
    public final TextView serviceName;

    /**
     * The simple toolbar of the payment details screen.
     * 
     * It is a ConstraintLayout that contains the simple toolbar of the payment details screen.
     */
    @NonNull
    public final ConstraintLayout simpleToolbar;

    /**
     * The toolbar of the payment details screen.
     * 
     * It is a FrameLayout that contains the toolbar of the payment details screen.
     */
    @NonNull
    public final FrameLayout toolbar;

    /**
     * Constructor for the {@code ActivityPaymentDetailBkBinding} class.
     *
     * Initializes the binding class with the root view and all child views.
     *
     * @param rootView The root {@code ConstraintLayout} of the layout.
     * @param arrowBack The back arrow {@code ImageView} in the layout.
     * @param arrowBack1 Another back arrow {@code ImageView} in the layout.
     * @param buttons The {@code LinearLayout} containing buttons.
     * @param cardToolbar The toolbar for the card, represented by a {@code ConstraintLayout}.
     * @param commission The commission fee displayed as a {@code TextView}.
     * @param commissionInfo The commission information icon as an {@code ImageView}.
     * @param commissionLayout The layout for the commission section, represented by a {@code RelativeLayout}.
     * @param content The main content {@code LinearLayout}.
     * @param frameView The frame view component as a {@code LinearLayout}.
     * @param header1 The first text header.
     * @param header11 Another text header.
     * @param header2 The second text header.
     * @param header22 Another second text header.
     * @param headerBackground The background of the header as a {@code ShapeableImageView}.
     * @param infoCoinPromo The information text for the coin promotion.
     * @param infoCoinPromoLayout The layout containing the coin promotion information.
     * @param instruction The instruction component.
     * @param instructionTax The instruction component for tax details.
     * @param itemPaymentType The payment type component.
     * @param paymentServiceLogo The logo image of the payment service.
     * @param proceed The button component for proceeding with the action.
     * @param root The root {@code LinearLayout} of the screen.
     * @param rootBackground The background of the root layout as a {@code ConstraintLayout}.
     * @param scrollView The scrollable view.
     * @param serviceName The name of the payment service as a {@code TextView}.
     * @param simpleToolbar The simple toolbar of the screen as a {@code ConstraintLayout}.
     * @param toolbar The main toolbar of the screen as a {@code FrameLayout}.
     */
    private ActivityPaymentDetailBkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowBack, @NonNull ImageView arrowBack1, @NonNull LinearLayout buttons, @NonNull ConstraintLayout cardToolbar, @NonNull TextView commission, @NonNull ImageView commissionInfo, @NonNull RelativeLayout commissionLayout, @NonNull LinearLayout content, @NonNull LinearLayout frameView, @NonNull TextView header1, @NonNull TextView header11, @NonNull TextView header2, @NonNull TextView header22, @NonNull ShapeableImageView headerBackground, @NonNull TextView infoCoinPromo, @NonNull LinearLayout infoCoinPromoLayout, @NonNull InstructionComponentBinding instruction, @NonNull InstructionComponentBinding instructionTax, @NonNull ItemPaymentTypeBinding itemPaymentType, @NonNull ImageView paymentServiceLogo, @NonNull ButtonComponent proceed, @NonNull LinearLayout root, @NonNull ConstraintLayout rootBackground, @NonNull ScrollView scrollView, @NonNull TextView serviceName, @NonNull ConstraintLayout simpleToolbar, @NonNull FrameLayout toolbar) {
        // Every argument was checked for null in bind before this constructor runs. rootView and
        // rootBackground are always the same ConstraintLayout.
        this.rootView = rootView;
        this.arrowBack = arrowBack;
        this.arrowBack1 = arrowBack1;
        this.buttons = buttons;
        this.cardToolbar = cardToolbar;
        this.commission = commission;
        this.commissionInfo = commissionInfo;
        this.commissionLayout = commissionLayout;
        this.content = content;
        this.frameView = frameView;
        this.header1 = header1;
        this.header11 = header11;
        this.header2 = header2;
        this.header22 = header22;
        this.headerBackground = headerBackground;
        this.infoCoinPromo = infoCoinPromo;
        this.infoCoinPromoLayout = infoCoinPromoLayout;
        this.instruction = instruction;
        this.instructionTax = instructionTax;
        this.itemPaymentType = itemPaymentType;
        this.paymentServiceLogo = paymentServiceLogo;
        this.proceed = proceed;
        // root is a child LinearLayout with the ID root. It is not the layout's top-level view,
        // which is held in rootView and rootBackground.
        this.root = root;
        this.rootBackground = rootBackground;
        this.scrollView = scrollView;
        this.serviceName = serviceName;
        this.simpleToolbar = simpleToolbar;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of this layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This returns the top-level ConstraintLayout, not the child field named root.
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of this class.
     *
     * @param inflater The {@code LayoutInflater} used to inflate the layout.
     * @return A new instance of {@code ActivityPaymentDetailBkBinding}.
     */
    @NonNull
    public static ActivityPaymentDetailBkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the top-level ConstraintLayout are not applied
        // until the view is attached somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the specified parent and attach settings.
     *
     * @param inflater The {@code LayoutInflater} used to inflate the layout.
     * @param parent The parent {@code ViewGroup} where the inflated layout will be attached.
     * @param attachToParent {@code true} if the inflated layout should be attached to the parent.
     * @return A new instance of {@code ActivityPaymentDetailBkBinding}.
     */
    @NonNull
    public static ActivityPaymentDetailBkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams. Attaching is done by hand below, so bind
        // always receives the inflated ConstraintLayout, not the parent.
        View root = inflater.inflate(R.layout.activity_payment_detail_bk, parent, false);
        if (attachToParent) {
            // This requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to this class by locating and assigning all child views.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of {@code ActivityPaymentDetailBkBinding}.
     * @throws NullPointerException If any required view is not found.
     */
    @NonNull
    public static ActivityPaymentDetailBkBinding bind(@NonNull View rootView) {
        // The lookups run in alphabetical order of field name. The first missing ID throws, so
        // later missing views go unreported until that one is restored.
        int arrowBackId = R.id.arrow_back;
        // This searches all descendants. IDs that repeat in the tree, including inside included
        // layouts, resolve to whichever match is found first.
        ImageView arrowBack = ViewBindings.findChildViewById(rootView, arrowBackId);
        if (arrowBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(arrowBackId)));
        }

        // This is a second back arrow with its own ID, arrow_back_1. Both arrows are required, so
        // a layout that has only one of them fails to bind.
        int arrowBack1Id = R.id.arrow_back_1;
        ImageView arrowBack1 = ViewBindings.findChildViewById(rootView, arrowBack1Id);
        if (arrowBack1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(arrowBack1Id)));
        }

        int buttonsId = R.id.buttons;
        LinearLayout buttons = ViewBindings.findChildViewById(rootView, buttonsId);
        if (buttons == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(buttonsId)));
        }

        int cardToolbarId = R.id.card_toolbar;
        ConstraintLayout cardToolbar = ViewBindings.findChildViewById(rootView, cardToolbarId);
        if (cardToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(cardToolbarId)));
        }

        int commissionId = R.id.commission;
        TextView commission = ViewBindings.findChildViewById(rootView, commissionId);
        if (commission == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(commissionId)));
        }

        int commissionInfoId = R.id.commission_info;
        ImageView commissionInfo = ViewBindings.findChildViewById(rootView, commissionInfoId);
        if (commissionInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(commissionInfoId)));
        }

        int commissionLayoutId = R.id.commission_layout;
        RelativeLayout commissionLayout = ViewBindings.findChildViewById(rootView, commissionLayoutId);
        if (commissionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(commissionLayoutId)));
        }

        int contentId = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, contentId);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(contentId)));
        }

        int frameViewId = R.id.frame_view;
        LinearLayout frameView = ViewBindings.findChildViewById(rootView, frameViewId);
        if (frameView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(frameViewId)));
        }

        // There are four separate header IDs: header_1, header_1_1, header_2 and header_2_2. Each
        // one is required, and each maps to its own field.
        int header1Id = R.id.header_1;
        TextView header1 = ViewBindings.findChildViewById(rootView, header1Id);
        if (header1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(header1Id)));
        }

        int header11Id = R.id.header_1_1;
        TextView header11 = ViewBindings.findChildViewById(rootView, header11Id);
        if (header11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(header11Id)));
        }

        int header2Id = R.id.header_2;
        TextView header2 = ViewBindings.findChildViewById(rootView, header2Id);
        if (header2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(header2Id)));
        }

        int header22Id = R.id.header_2_2;
        TextView header22 = ViewBindings.findChildViewById(rootView, header22Id);
        if (header22 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(header22Id)));
        }

        int headerBackgroundId = R.id.header_background;
        // The variable's type requires a ShapeableImageView from the material library. A plain
        // ImageView with this ID fails with ClassCastException, not NullPointerException.
        ShapeableImageView headerBackground = ViewBindings.findChildViewById(rootView, headerBackgroundId);
        if (headerBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(headerBackgroundId)));
        }

        int infoCoinPromoId = R.id.info_coin_promo;
        TextView infoCoinPromo = ViewBindings.findChildViewById(rootView, infoCoinPromoId);
        if (infoCoinPromo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(infoCoinPromoId)));
        }

        int infoCoinPromoLayoutId = R.id.info_coin_promo_layout;
        LinearLayout infoCoinPromoLayout = ViewBindings.findChildViewById(rootView, infoCoinPromoLayoutId);
        if (infoCoinPromoLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(infoCoinPromoLayoutId)));
        }

        int instructionId = R.id.instruction;
        // This is the root of an included layout, taken as a plain View and handed to its own
        // binding. Its children are checked inside InstructionComponentBinding.bind.
        View instruction = ViewBindings.findChildViewById(rootView, instructionId);
        if (instruction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(instructionId)));
        }
        // The nested bind can throw its own NullPointerException for a view missing inside the
        // included layout. That happens before any of the views listed below are checked.
        InstructionComponentBinding instructionBinding = InstructionComponentBinding.bind(instruction);

        int instructionTaxId = R.id.instruction_tax;
        // The same included layout is used twice, under two different IDs. Each copy gets its own
        // InstructionComponentBinding, so a lookup inside one never returns views from the other.
        View instructionTax = ViewBindings.findChildViewById(rootView, instructionTaxId);
        if (instructionTax == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(instructionTaxId)));
        }
        InstructionComponentBinding instructionTaxBinding = InstructionComponentBinding.bind(instructionTax);

        int itemPaymentTypeId = R.id.item_payment_type;
        // This is another included layout, bound through ItemPaymentTypeBinding. Its children are
        // required by that class, not by this method.
        View itemPaymentType = ViewBindings.findChildViewById(rootView, itemPaymentTypeId);
        if (itemPaymentType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(itemPaymentTypeId)));
        }
        ItemPaymentTypeBinding itemPaymentTypeBinding = ItemPaymentTypeBinding.bind(itemPaymentType);

        int paymentServiceLogoId = R.id.payment_service_logo;
        ImageView paymentServiceLogo = ViewBindings.findChildViewById(rootView, paymentServiceLogoId);
        if (paymentServiceLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(paymentServiceLogoId)));
        }

        int proceedId = R.id.proceed;
        // proceed must be a ButtonComponent instance, not a plain Button.
        ButtonComponent proceed = ViewBindings.findChildViewById(rootView, proceedId);
        if (proceed == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(proceedId)));
        }

        int rootId = R.id.root;
        // The lookup searches only below rootView, so this finds a descendant with the ID root. It
        // never returns rootView itself, even if the top level carried that ID.
        LinearLayout root = ViewBindings.findChildViewById(rootView, rootId);
        if (root == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(rootId)));
        }

        // The cast sits between the child lookups. A top-level view that is not a ConstraintLayout
        // throws ClassCastException after the checks through root but before the checks from
        // scroll_view on.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        int scrollViewId = R.id.scroll_view;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, scrollViewId);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(scrollViewId)));
        }

        // This ID is camelCase, unlike its neighbours. It must match the XML exactly, or
        // R.id.serviceName will not exist.
        int serviceNameId = R.id.serviceName;
        TextView serviceName = ViewBindings.findChildViewById(rootView, serviceNameId);
        if (serviceName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(serviceNameId)));
        }

        int simpleToolbarId = R.id.simple_toolbar;
        ConstraintLayout simpleToolbar = ViewBindings.findChildViewById(rootView, simpleToolbarId);
        if (simpleToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(simpleToolbarId)));
        }

        int toolbarId = R.id.toolbar;
        // Here toolbar is a FrameLayout found directly, not an included layout bound through a
        // nested binding as in the favorites screen.
        FrameLayout toolbar = ViewBindings.findChildViewById(rootView, toolbarId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(toolbarId)));
        }

        // The order of arguments must follow the constructor exactly. Many arguments share a type,
        // such as the four header TextViews and the LinearLayouts, so swapping two would still
        // compile. rootLayout is passed twice, once as rootView and once as rootBackground.
        return new ActivityPaymentDetailBkBinding(
                rootLayout,
                arrowBack,
                arrowBack1,
                buttons,
                cardToolbar,
                commission,
                commissionInfo,
                commissionLayout,
                content,
                frameView,
                header1,
                header11,
                header2,
                header22,
                headerBackground,
                infoCoinPromo,
                infoCoinPromoLayout,
                instructionBinding,
                instructionTaxBinding,
                itemPaymentTypeBinding,
                paymentServiceLogo,
                proceed,
                root,
                rootLayout,
                scrollView,
                serviceName,
                simpleToolbar,
                toolbar
                );

    }
}
