/*
 * Shows a three-page pager (categories, transfer info, favourites) whose pages change only when a
 * tab is selected, because swiping is turned off. onCreateView inflates the binding and injects
 * dependencies through the app component. It then links tab selection to the pager position and
 * can preselect a tab from the "id" argument. selectTransferTab and selectTab switch pages after
 * the view exists, and PaymentTab names the page indexes in the order the fragments are added.
 */
package com.fenvario.wooppayapplication.module.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.module.category.CategoryFragment;
import com.fenvario.wooppayapplication.module.favorite.FavoritesFragment;
import com.fenvario.wooppayapplication.module.transfer.info.TransferInfoFragment;
import com.fenvario.wooppayapplication.util.FragmentListPagerAdapter;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.PaymentBinding;

public class PaymentFragment extends Fragment implements PaymentTitleListener {

    public static final String TAG = "PaymentFragment";
    /**
     * Assigned in onCreateView and null before it, which is why selectTransferTab checks it.
     */
    private PaymentBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = PaymentBinding.inflate(LayoutInflater.from(getContext()));
        ((FenvarioApp) getActivity().getApplication()).getAppComponent().injectPaymentView(this);

        //Set pager
        final List<Fragment> fragments = new ArrayList<>();
        // The order of these adds fixes the page indexes 0, 1 and 2 that PaymentTab and
        // selectTransferTab depend on.
        fragments.add(new CategoryFragment());
        fragments.add(new TransferInfoFragment());
        fragments.add(new FavoritesFragment());

        final FragmentListPagerAdapter pagerAdapter =
                new FragmentListPagerAdapter(this, fragments, new CategoryFragment());
        binding.viewPager.setAdapter(pagerAdapter);
        // With swiping disabled, the tab listener below is the only thing that moves the pager.
        binding.viewPager.setUserInputEnabled(false);
        // The pager does not save or restore its own state, so after recreation the page comes
        // from the tab selection and the "id" argument.
        binding.viewPager.setSaveEnabled(false);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position maps straight to a page index, e.g. tab 2 shows
                // FavoritesFragment.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                PaymentFragment::onTabConfigured);

        // The optional "id" argument picks the first tab to show; it falls back to 0 (categories)
        // when the key is absent.
        if (getArguments() != null)
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(getArguments().getInt("id", 0)));

        return binding.getRoot();
    }

    private static void onTabConfigured(final TabLayout.Tab tab, final int position) {
    }

    /**
     * Index 1 is TransferInfoFragment. Calls made before onCreateView are ignored.
     */
    public void selectTransferTab() {
        if (binding != null)
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
    }

    /**
     * Uses the enum's stored index, so the tab chosen matches the page order set in onCreateView.
     */
    public void selectTab(final PaymentTab item) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(item.getItem()));
    }

    private static void onEmptyAction() {
    }

    @Override
    public void setTitle(String title) {
        UiThreadHelper.run(getActivity(), () -> {
            onEmptyAction();
        });
    }

    /**
     * Each constant holds its page index and must stay in step with the order of fragments added
     * to the pager.
     */
    public enum PaymentTab {
        CATEGORY(0),
        TRANSFER(1),
        FAVORITE(2);

        private int item;

        PaymentTab(final int item) {
            this.item = item;
        }

        public int getItem() {
            return item;
        }
    }

}
