/*
 * Bottom-sheet fragment that shows the client's identification statuses as a horizontal, snapping
 * card pager with a dot indicator. Below the pager sits a child fragment with the limits for the
 * selected card. StatusAdapter supplies the cards. Scrolling the pager or tapping a dot goes
 * through selectPosition, which swaps NoIdentStatusFragment or IdentStatusFragment into
 * fragment_frame via the child fragment manager. Those children call back through
 * IdentificationListener, and openIdentification logs analytics, opens LocalizationActivity with
 * the "from" origin and closes the sheet. onViewCreated injects ProfileKeeper before it builds the
 * adapter, and onStart stretches the sheet and sets its peek height.
 */
package com.fenvario.wooppayapplication.module.status;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.identification.locale.LocalizationActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.ScreenUtils;

import app.ui.binding.BottomSheetStatusBinding;

import javax.inject.Inject;

public class ClientStatusBottomSheetHolder extends BottomSheetDialogFragment implements IdentificationListener {

    /**
     * Analytics origin, set through setFrom before the sheet is shown. It is sent with the open
     * event and passed on as the "from" extra.
     */
    private String from;

    public String getFrom() {
        return from;
    }

    public void setFrom(String eventIdentificationPropertyFrom) {
        this.from = eventIdentificationPropertyFrom;
    }

    /**
     * Relies on app, which onViewCreated assigns. The sheet is dismissed right after the activity
     * is started.
     */
    @Override
    public void openIdentification() {
        Bundle bundle = new Bundle();
        bundle.putString("screen", "identification");
        AnalyticsLogger.sendEvent2("statuses_opens", bundle, app);
        final Intent intent = new Intent(getContext(), LocalizationActivity.class);
        intent.putExtra("from", from);
        startActivity(intent);
        dismiss();
    }


    private BottomSheetStatusBinding binding;

    /**
     * Created lazily by selectPosition and reused on later selections.
     */
    private Fragment noIdentFragment;
    private Fragment identFragment;
    /**
     * Child fragment manager, assigned in onViewCreated; showFragment needs it.
     */
    private FragmentManager fragmentManager;

    private FenvarioApp app;
    @Inject
    ProfileKeeper profileKeeper;

    /**
     * Each call commits a replace of fragment_frame with a fade and adds that transaction to the
     * back stack.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_frame,  fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * The fling listener is cleared first because PagerSnapHelper.attachToRecyclerView throws
     * IllegalStateException if one is already set.
     */
    private void setupPager(StatusAdapter adapter) {
        binding.statusRecyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.statusRecyclerView.setLayoutManager(layoutManager);
        binding.statusRecyclerView.setOnFlingListener(null);

        binding.statusRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Can be RecyclerView.NO_POSITION (-1) when nothing is laid out. In that case
                // getTabAt returns null and selectPosition matches no case.
                int selected = layoutManager.findFirstVisibleItemPosition();
                final TabLayout.Tab tab = binding.dotsIndicator.getTabAt(selected);
                if (tab != null) {
                    // If this tab is already selected, TabLayout reports a reselection, and that
                    // handler is empty, so no extra scroll is triggered.
                    tab.select();
                }
                selectPosition(selected);
            }
        });

        new PagerSnapHelper().attachToRecyclerView(binding.statusRecyclerView);
    }

    /**
     * Adds one dot per adapter item, which is two with the current StatusAdapter.
     */
    private void setupTabs(StatusAdapter adapter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            binding.dotsIndicator.addTab(binding.dotsIndicator.newTab());
        }
        binding.dotsIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: tapping dot 1 scrolls to card 1 and shows IdentStatusFragment.
                binding.statusRecyclerView.smoothScrollToPosition(tab.getPosition());
                selectPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < binding.dotsIndicator.getTabCount(); i++) {
            // The TabLayout's first child is the strip that holds the tab views, so this reaches
            // tab i directly and gives it left and right margins of ScreenUtils.dpToPx(8).
            View tab = ((ViewGroup) binding.dotsIndicator.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(ScreenUtils.dpToPx(8), 0, ScreenUtils.dpToPx(8), 0);
            tab.requestLayout();
        }
    }

    /**
     * view's parent is the sheet container, whose CoordinatorLayout params hold the
     * BottomSheetBehavior. The peek height becomes the content's measured height, and the
     * container's parent is made transparent. Without a behavior, nothing changes.
     */
    private static void adjustSheetHeight(View view, View bottomSheet) {
        View bottomSheetBehaviorView = (View) view.getParent();
        BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) bottomSheetBehaviorView.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Card 0 maps to NoIdentStatusFragment and card 1 to IdentStatusFragment. Any other index does
     * nothing.
     */
    private void selectPosition(int i) {
        switch (i) {
            case 0:
                if (noIdentFragment == null) {
                    noIdentFragment = new NoIdentStatusFragment();
                }
                showFragment(noIdentFragment);
                break;
            case 1:
                if (identFragment == null) {
                    identFragment = new IdentStatusFragment();
                }
                showFragment(identFragment);
                break;
        }
    }

    private void scrollToCurrent(StatusAdapter adapter) {
        // Jumps without animation to the card that StatusAdapter marks as current, or to index 0
        // when none is.
        binding.statusRecyclerView.scrollToPosition(adapter.getCurrentIndex());
    }

    @org.jetbrains.annotations.Nullable
    @Nullable
    @Override
    public View onCreateView(@org.jetbrains.annotations.NotNull @NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable @Nullable ViewGroup container, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; container is not used.
        binding = BottomSheetStatusBinding.inflate(LayoutInflater.from(inflater.getContext()));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so it is not held past the view's lifetime.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

            // Stretching design_bottom_sheet to full height leaves the visible part to the peek
            // height that adjustSheetHeight sets.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT; // change parent view height

            View view = getView();
            if (view != null) {
                // Posted so it runs after layout, when getMeasuredHeight returns the real value.
                view.post(() -> adjustSheetHeight(view, bottomSheet));
            }
        }
    }

    @Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull @NonNull View view, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before the StatusAdapter is built, because the adapter reads
        // profileKeeper.
        app = (FenvarioApp) getContext().getApplicationContext();
        app.getAppComponent().inject(this);

        StatusAdapter adapter = new StatusAdapter(profileKeeper);
        setupPager(adapter);
        setupTabs(adapter);
        scrollToCurrent(adapter);


        binding.bottomSheetClose.setOnClickListener(v -> {
            dismiss();
        });

        fragmentManager = getChildFragmentManager();

        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        // Logs "ident_descr_open" with from, which is null if setFrom was never called.
        AnalyticsLogger.sendEvent2("ident_descr_open", bundle, app);
    }
}
