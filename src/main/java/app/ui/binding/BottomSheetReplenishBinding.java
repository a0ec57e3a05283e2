/*
 * Turns the inflated bottom_sheet_replenish layout into typed references to its LinearLayout root
 * and eleven child views that carry IDs. Both inflate overloads end in bind. bind looks up every
 * required view in a fixed order and builds the binding only when all of them are present. The
 * first absent ID stops the search with a NullPointerException that names that ID's resource. Each
 * binding holds only the views it was built from; no state is shared between instances or cached
 * statically.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для layout/bottom_sheet_replenish.xml.
 */
public final class BottomSheetReplenishBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the incoming view to LinearLayout, so the layout's
     * root element must be one.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final RecyclerView bookmakersRecycleView;
    @NonNull public final LinearLayout bottomSheetClose;
    @NonNull public final RecyclerView cardRecyclerView;
    @NonNull public final LinearLayout cashLayout;
    @NonNull public final RecyclerView cashRecycleView;
    @NonNull public final LinearLayout eMoneyLayout;
    @NonNull public final RecyclerView mobileRecycleView;
    @NonNull public final RecyclerView otherPartnersRecycleView;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final CardView tabView;

    /**
     * Private, so instances only come from bind, which has already checked every argument for
     * null. The constructor just stores the references and checks nothing itself.
     */
    private BottomSheetReplenishBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView bookmakersRecycleView,
                                        @NonNull LinearLayout bottomSheetClose,
                                        @NonNull RecyclerView cardRecyclerView,
                                        @NonNull LinearLayout cashLayout,
                                        @NonNull RecyclerView cashRecycleView,
                                        @NonNull LinearLayout eMoneyLayout,
                                        @NonNull RecyclerView mobileRecycleView,
                                        @NonNull RecyclerView otherPartnersRecycleView,
                                        @NonNull NestedScrollView scrollView,
                                        @NonNull TabLayout tabLayout,
                                        @NonNull CardView tabView) {
        this.rootView = rootView;
        this.bookmakersRecycleView = bookmakersRecycleView;
        this.bottomSheetClose = bottomSheetClose;
        this.cardRecyclerView = cardRecyclerView;
        this.cashLayout = cashLayout;
        this.cashRecycleView = cashRecycleView;
        this.eMoneyLayout = eMoneyLayout;
        this.mobileRecycleView = mobileRecycleView;
        this.otherPartnersRecycleView = otherPartnersRecycleView;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tabView = tabView;
    }

    /**
     * Returns the same view that was passed to bind, typed as LinearLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }

    /**
     * With no parent, the root is returned detached, and the caller must add it to a container.
     */
    @NonNull
    public static BottomSheetReplenishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetReplenishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build layout params of the parent's type for the
        // root. attachToRoot is false, so inflate returns the layout root itself rather than
        // parent, and bind always receives that root.
        final View root = inflater.inflate(R.layout.bottom_sheet_replenish, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetReplenishBinding bind(@NonNull View rootView) {
        // A single mutable id tracks the lookup in progress. Whichever check fails, the throw at
        // that nesting level reports the ID that was just searched for.
        int id = R.id.bookmakers_recycle_view;
        // The generic result is assigned to the declared type. A view with this ID but a different
        // class fails with ClassCastException rather than yielding null.
        RecyclerView bookmakersRecycleView = ViewBindings.findChildViewById(rootView, id);
        if (bookmakersRecycleView != null) {
            id = R.id.bottom_sheet_close;
            LinearLayout bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetClose != null) {
                id = R.id.card_recycler_view;
                RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (cardRecyclerView != null) {
                    id = R.id.cash_layout;
                    LinearLayout cashLayout = ViewBindings.findChildViewById(rootView, id);
                    // Example: if the layout lacks cash_layout, the first three lookups succeed,
                    // id now holds R.id.cash_layout, cashLayout is null, and the throw paired with
                    // this check reports a name like package:id/cash_layout.
                    if (cashLayout != null) {
                        id = R.id.cash_recycle_view;
                        RecyclerView cashRecycleView = ViewBindings.findChildViewById(rootView, id);
                        if (cashRecycleView != null) {
                            id = R.id.e_money_layout;
                            LinearLayout eMoneyLayout = ViewBindings.findChildViewById(rootView, id);
                            if (eMoneyLayout != null) {
                                id = R.id.mobile_recycle_view;
                                RecyclerView mobileRecycleView = ViewBindings.findChildViewById(rootView, id);
                                if (mobileRecycleView != null) {
                                    id = R.id.other_partners_recycle_view;
                                    RecyclerView otherPartnersRecycleView = ViewBindings.findChildViewById(rootView, id);
                                    if (otherPartnersRecycleView != null) {
                                        id = R.id.scroll_view;
                                        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = R.id.tab_layout;
                                            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (tabLayout != null) {
                                                id = R.id.tab_view;
                                                CardView tabView = ViewBindings.findChildViewById(rootView, id);
                                                if (tabView != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // LinearLayout cast comes last, so a wrong root type
                                                    // surfaces only after every child was found.
                                                    return new BottomSheetReplenishBinding((LinearLayout) rootView, bookmakersRecycleView, bottomSheetClose, cardRecyclerView, cashLayout, cashRecycleView, eMoneyLayout, mobileRecycleView, otherPartnersRecycleView, scrollView, tabLayout, tabView);
                                                }
                                                // Each throw pairs with the null check that opens
                                                // its block, innermost first. This one is for
                                                // tab_view, and the outermost one is for
                                                // bookmakers_recycle_view.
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
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached when the first lookup fails. No other ID is searched, and getResourceName turns
        // the ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
