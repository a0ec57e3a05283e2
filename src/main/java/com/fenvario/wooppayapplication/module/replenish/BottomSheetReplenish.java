/*
 * Shows one layout with two tabs: position 0 shows the card list, and any other position hides it
 * and shows the cash and e-money sections with their partner lists. Payment types may arrive
 * through setPaymentTypes before or after the view exists, so they are kept in a field list and
 * handed to the card adapter when it is created. The sheet is itself the listener for all four
 * partner adapters. A card choice dismisses the sheet and goes to the PaymentTypeCallback given at
 * construction.
 */
package com.fenvario.wooppayapplication.module.replenish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.replenish.ReplenishOtherPartnersModel;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeAdapter;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeCallback;
import com.fenvario.wooppayapplication.module.replenish.cash.CashPartnerMapsSheet;
import com.fenvario.wooppayapplication.module.replenish.cash.CashPartnersAdapter;
import com.fenvario.wooppayapplication.module.replenish.cash.CashPartnersProvider;
import com.fenvario.wooppayapplication.module.replenish.partners.BookmakerPartnersAdapter;
import com.fenvario.wooppayapplication.module.replenish.partners.MobilePartnersAdapter;
import com.fenvario.wooppayapplication.module.replenish.partners.MobileProvidersBuilder;
import com.fenvario.wooppayapplication.module.replenish.partners.OtherPartnersAdapter;
import com.fenvario.wooppayapplication.module.replenish.partners.OtherPartnersBuilder;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.binding.BottomSheetReplenishBinding;

/**
 * The ways to top up the wallet: the user's cards (tab 1) and, on tab 2, cash partners, mobile
 * operators, bookmakers and other partners. A card goes back to the screen as the payment type;
 * a partner opens its points on the map, an operator's number the dialer, a bookmaker its payment.
 */
public class BottomSheetReplenish extends BottomSheetDialogFragment implements ReplenishDialogView,
        CashPartnersAdapter.CashPartnerListener, MobilePartnersAdapter.MobilePartnerListener,
        BookmakerPartnersAdapter.BookmakerPartnerListener, OtherPartnersAdapter.OtherPartnerListener {

    /**
     * Filled at the start of onCreateView by the app component, not when the fragment is attached.
     */
    @Inject
    ProfileKeeper profileKeeper;

    /**
     * Null when the framework recreates the fragment through the no-argument constructor;
     * onCardSelected then only dismisses.
     */
    private final PaymentTypeCallback callback;
    /**
     * Holds the latest types independently of the view, so a list received before onCreateView, or
     * kept across a view recreation, is not lost.
     */
    private final List<PaymentType> paymentTypes = new ArrayList<>();
    private BottomSheetReplenishBinding binding;
    private PaymentTypeAdapter cardAdapter;

    /**
     * Used when the framework restores the fragment; such an instance has no callback.
     */
    public BottomSheetReplenish() {
        this(null);
    }

    public BottomSheetReplenish(PaymentTypeCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((FenvarioApp) requireContext().getApplicationContext()).getAppComponent().injectReplenishView(this);
        binding = BottomSheetReplenishBinding.inflate(inflater, container, false);
        cardAdapter = new PaymentTypeAdapter(requireContext(), this::onCardSelected);
        // Hands over any types received before the view existed.
        cardAdapter.setItems(paymentTypes);
        setUp(binding.cardRecyclerView, cardAdapter);
        // Each partner list is built anew every time the view is created, and every adapter
        // reports clicks back to this sheet.
        setUp(binding.cashRecycleView, new CashPartnersAdapter(requireActivity(), new CashPartnersProvider(requireActivity()).buildPartners(), this));
        setUp(binding.mobileRecycleView, new MobilePartnersAdapter(requireActivity(), new MobileProvidersBuilder(requireActivity()).getMobileProviders(), this));
        setUp(binding.bookmakersRecycleView, new BookmakerPartnersAdapter(requireActivity(), this));
        setUp(binding.otherPartnersRecycleView, new OtherPartnersAdapter(requireActivity(), new OtherPartnersBuilder(requireActivity()).buildOtherPartners(), this));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.replenish_tab_card));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.replenish_tab_partners));
        // Only selection changes matter; reselecting the current tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.bottomSheetClose.setOnClickListener(v -> dismiss());
        // TabLayout selects the first added tab before the listener is attached, so no callback
        // fired; this call sets the initial visibility to match tab 0.
        showTab(0);
        return binding.getRoot();
    }

    private void setUp(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }

    private void showTab(int position) {
        // Any position other than 0 shows the partner sections, so only the card tab shows the
        // card list.
        binding.cardRecyclerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        binding.cashLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        binding.eMoneyLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    public void showDialog(FragmentManager manager) {
        show(manager, "BottomSheetReplenish");
    }

    @Override
    public void setPaymentTypes(List<PaymentType> types) {
        // Replaces rather than appends, so a repeated load does not duplicate cards. Without a
        // view, the list is only stored here and onCreateView passes it on.
        paymentTypes.clear();
        paymentTypes.addAll(types);
        if (cardAdapter != null) {
            cardAdapter.setItems(paymentTypes);
        }
    }

    private void onCardSelected(PaymentType paymentType) {
        // Dismisses first, then reports; with a null callback the selection is dropped.
        dismiss();
        if (callback != null) {
            callback.onPaymentTypeSelected(paymentType);
        }
    }

    private void openMap(String partnerName) {
        // Shown through the parent manager, so the map sheet is a sibling of this sheet rather
        // than its child.
        CashPartnerMapsSheet.newInstance(partnerName).show(getParentFragmentManager(), "CashPartnerMapsSheet");
    }

    @Override
    public void onPartnerSelected(ReplenishOtherPartnersModel partner) {
        openMap(partner.getName());
    }

    @Override
    public void onMobileSelected(String phoneNumber, String name) {
        // Uri.encode escapes characters such as '#' or '+' that would otherwise break the tel URI.
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber))));
    }

    /**
     * The sheet stays open underneath while the payment screen runs.
     */
    @Override
    public void onServiceSelected(String serviceName) {
        startActivity(PaymentActivity.newIntent(requireActivity(), serviceName, false, false));
    }

    @Override
    public void onOtherPartnerSelected(String name) {
        // Cash partners and other partners both end on the same map sheet, keyed by name.
        openMap(name);
    }
}
