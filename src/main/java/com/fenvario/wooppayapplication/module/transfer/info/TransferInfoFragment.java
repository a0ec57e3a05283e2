/*
 * Shows the transfers screen: a "transfer to user" button, a list of transfer categories and a
 * child FavoritesFragment of type TRANSFER. onCreateView inflates the binding, injects
 * profileKeeper, then builds the presenter and the CategoryAdapter; the fragment acts as both the
 * presenter's view and its category callback. onViewCreated attaches the adapter, wires the
 * button, asks the presenter for categories and adds the favorites list once. The presenter
 * answers through onCategoriesLoaded, through openTransfer, or through showIdentRestriction
 * followed by logTransferEvent. The restriction dialog's "more" button leads on to a
 * ClientStatusBottomSheetHolder held in alertDialog.
 */
package com.fenvario.wooppayapplication.module.transfer.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.module.category.CategoryView;
import com.fenvario.wooppayapplication.module.favorite.FavoritesFragment;
import com.fenvario.wooppayapplication.module.favorite.pagination.FavoritePaginationPresenter;
import com.fenvario.wooppayapplication.module.payment.PaymentTitleListener;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.module.transfer.TransferActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.List;

import app.ui.binding.FragmentTransferBinding;

import analytics.service.AnalyticsTracker;

import javax.inject.Inject;

public class TransferInfoFragment extends Fragment implements
        TransferInfoPresenter.TransferInfoView,
        CategoryView {

    private TransferInfoPresenter presenter;
    private FenvarioApp app;
    private CategoryAdapter categoryAdapter;
    /**
     * The child fragment manager, set in onCreateView, so the favorites list lives inside this
     * fragment's own container.
     */
    private FragmentManager fragmentManager;

    private FragmentTransferBinding binding;
    private ClientStatusBottomSheetHolder alertDialog;

    @Inject
    ProfileKeeper profileKeeper;

    /**
     * Uses add rather than replace and puts the transaction on the back stack, so callers must
     * check the container is empty first or the fragments pile up.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Created on first use and reused afterwards; the "alert_transfer" origin is set again on
     * every call.
     */
    private ClientStatusBottomSheetHolder getAlertDialog() {
        if (this.alertDialog == null) {
            this.alertDialog = new ClientStatusBottomSheetHolder();
        }
        alertDialog.setFrom("alert_transfer");
        return this.alertDialog;
    }

    @Override
    public void onLoadingStarted() {

    }

    /**
     * Moves to the UI thread before touching the adapter and views, because RecyclerView updates
     * must run there.
     */
    @Override
    public void onCategoriesLoaded(List<CategoryResponse> categories) {
        UiThreadHelper.runOnUiThread(getActivity(), () -> updateCategories(categories));
    }

    /**
     * A null list yields zero rows, since getItemCount checks for null. The list view is made
     * visible only once a result arrives.
     */
    private void updateCategories(List<CategoryResponse> categories) {
        categoryAdapter.setCategories(categories);
        categoryAdapter.notifyDataSetChanged();
        binding.transferFavoriteRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showAlertDialog() {
        getAlertDialog().show(getActivity().getSupportFragmentManager(), "dialog");
    }

    private void showIdentDialog() {
        // Runs as the "more" button's action and posts the bottom sheet to the UI thread.
        UiThreadHelper.runOnUiThread(getActivity(), () -> showAlertDialog());
    }

    /**
     * No-op action for the "not now" button.
     */
    private static void doNothing() {
    }

    private void trackServiceChoice(String param) {
        Bundle extra = new Bundle();
        extra.putString("service", param);
        AnalyticsLogger.sendEvent2("payment_transfer_choice", extra, app);
    }

    @Override
    public void showIdentRestriction() {
        // The presenter may call this while the fragment has no activity; nothing is shown in that
        // case.
        if (getActivity() == null) {
            return;
        }
        DialogFragment iconButtonDialogFragment = IconButtonDialogFragment.newInstance(
                getActivity().getString(R.string.ident_restriction),
                getActivity().getString(R.string.ident_transfer_restriction_info),
                R.drawable.ic_dialog_ident_required,
                new IconButtonDialogFragment.DialogButton(
                        getActivity().getString(R.string.more),
                        () -> showIdentDialog()
                ),
                new IconButtonDialogFragment.DialogButton(
                        getActivity().getString(R.string.not_now),
                        () -> doNothing()
                ),
                IconButtonDialogFragment.DialogType.SUCCESS
        );
        // Not cancelable, so the user has to pick one of the two buttons.
        iconButtonDialogFragment.setCancelable(false);
        iconButtonDialogFragment.show(getActivity().getSupportFragmentManager(), "DialogFragmentWithIcon");
    }

    @Override
    public void logTransferEvent() {
        AnalyticsLogger.logAlertIdentSpawn("transfer", app);
    }

    @Override
    public void openTransfer() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), TransferActivity.class));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the activity's inflater and without the container, ignoring the inflater
        // parameter.
        binding = FragmentTransferBinding.inflate(LayoutInflater.from(getActivity()));
        app = (FenvarioApp) getActivity().getApplication();
        // Must run before the adapter is built on the next lines, because the adapter takes the
        // injected profileKeeper.
        app.getAppComponent().injectTransferInfoDetailView(this);
        // The presenter reads its root category id from preferences at construction, so the set of
        // categories shown is fixed for this view's lifetime.
        presenter = new TransferInfoPresenter(getContext(), this, this);
        categoryAdapter = new CategoryAdapter(getActivity(), profileKeeper);
        fragmentManager = getChildFragmentManager();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is pushed to the parent on every resume, and only when the parent implements
        // PaymentTitleListener.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof PaymentTitleListener) {
                ((PaymentTitleListener) getParentFragment()).setTitle(getString(R.string.transfers));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        app = (FenvarioApp) getActivity().getApplication();

        binding.transferFavoriteRecyclerView.setAdapter(categoryAdapter);
        binding.transferFavoriteRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Starts the tracker event with the presenter's own profileKeeper and logs the choice. The
        // presenter then decides between opening the transfer and showing the identification
        // restriction.
        binding.transferToUser.setOnClickListener(v -> {
            AnalyticsTracker.startEventWithService(
                    presenter.profileKeeper,
                    "payment_transfer",
                    "address_transfer"
            );
            trackServiceChoice("transferToUser");
            presenter.onTransferClicked();
        });

        // Categories are fetched again each time the view is created.
        presenter.fetchCategories();

        // After recreation the child fragment manager restores the favorites fragment itself, so
        // it is added only when the container is still empty.
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            showFragment(FavoritesFragment.newInstance(FavoritePaginationPresenter.FavoriteType.TRANSFER));
        }
    }

}
