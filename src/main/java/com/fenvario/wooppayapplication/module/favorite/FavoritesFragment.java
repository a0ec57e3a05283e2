/*
 * Shows one type of favorites, ALL or TRANSFER, as a paged list; the type is read from the
 * fragment arguments. FavoritePaginationPresenter fills the adapter page by page and reports back
 * through the FavoriteListView methods. Those callbacks check getActivity and post their UI work
 * with runOnUiThread. Edit and delete choices from a row's menu arrive through the
 * FavoriteBottomSheet.Listener methods and run through FavoriteEditPresenter. The results come
 * back through onFavoriteUpdated, onFavoriteDeleted or onErrorMessage.
 */
package com.fenvario.wooppayapplication.module.favorite;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.dialog.ActionDialogFragment;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.favorite.add.AddFavoriteDialog;
import com.fenvario.wooppayapplication.module.favorite.pagination.FavoriteClickListener;
import com.fenvario.wooppayapplication.module.favorite.pagination.FavoriteAdapter;
import com.fenvario.wooppayapplication.module.favorite.pagination.FavoriteListView;
import com.fenvario.wooppayapplication.module.favorite.pagination.FavoritePaginationPresenter;
import com.fenvario.wooppayapplication.module.favorite.pagination.TransferFavoriteAdapter;
import com.fenvario.wooppayapplication.module.payment.PaymentFragment;
import com.fenvario.wooppayapplication.module.payment.PaymentTitleListener;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.ui.binding.FavoritesBinding;

import favoriteedit.EditNameDialog;
import favoriteedit.EditNameListener;
import favoriteedit.FavoriteEditPresenter;

import java.util.List;

import javax.inject.Inject;

public class FavoritesFragment extends Fragment implements FavoriteClickListener, FavoriteListView, EditNameListener, AddFavoriteDialog.AddFavoriteListener, FavoriteBottomSheet.Listener {

    public static final String TAG = "w";

    private static final String ARG_TYPE = "TYPE";

    /**
     * Declared as the base type for both list kinds; onCreate picks the transfer subclass for any
     * type other than ALL.
     */
    private FavoriteAdapter adapter;
    private FavoritePaginationPresenter pagination;
    private FavoritesBinding binding;

    @Inject
    ProfileKeeper profileKeeper;

    /**
     * Receives the selected favorite in onMenuClicked; rename and delete are later called on it
     * without a favorite argument.
     */
    private FavoriteEditPresenter favoritesPresenter;

    /**
     * Removes the row, redraws the whole list, and switches to the empty view when that was the
     * last row.
     */
    private void removeFavorite(Favorite favorite) {
        adapter.removeFavorite(favorite);
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            showEmpty2();
        }
    }

    private void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The make-payment button switches a parent PaymentFragment to its category tab; under any
     * other parent it does nothing.
     */
    private void onCategoryClick(View v) {
        if (getParentFragment() instanceof PaymentFragment) {
            ((PaymentFragment) getParentFragment()).selectTab(PaymentFragment.PaymentTab.CATEGORY);
        }
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    private void showUnsupportedToast() {
        Toast.makeText(getActivity(), R.string.service_unsupported_message, Toast.LENGTH_SHORT).show();
    }

    private void showList() {
        showContent();
        adapter.notifyDataSetChanged();
    }

    private void deleteFavorite() {
        favoritesPresenter.delete();
    }

    private static void cancelDelete() {
    }

    /**
     * Runs when the presenter reports an empty result: the empty layout is shown only if the
     * adapter already has no rows, then the adapter is cleared and the loader hidden.
     */
    private void showEmptyState() {
        if (adapter.getItemCount() == 0) {
            showEmpty2();
        }

        adapter.clearItems();
        adapter.notifyDataSetChanged();

        binding.loadingAnimation.setVisibility(View.GONE);
    }

    /**
     * Hides the loader, the empty layout, the transfer caption and the list alike, so the area
     * stays blank after a failed request.
     */
    private void showErrorState() {
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.layoutNoFavorites.setVisibility(View.GONE);
        binding.transferFavText.setVisibility(View.GONE);
        binding.favoriteRecyclerView.setVisibility(View.GONE);
    }

    /**
     * While loading, only the animation shows. Afterwards the list shows only if the adapter has
     * rows, and the transfer caption only for TRANSFER lists. The empty layout is left to the
     * empty-state paths.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            binding.loadingAnimation.setVisibility(View.VISIBLE);
            binding.favoriteRecyclerView.setVisibility(View.GONE);
            binding.layoutNoFavorites.setVisibility(View.GONE);
        } else {
            binding.loadingAnimation.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                binding.favoriteRecyclerView.setVisibility(View.GONE);
            } else {
                if (pagination.getType() == FavoritePaginationPresenter.FavoriteType.TRANSFER)
                    binding.transferFavText.setVisibility(View.VISIBLE);
                binding.favoriteRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showMissingServiceDialog() {
        // A single-button dialog; back presses and outside taps are disabled, so the neutral
        // button is the only way to close it.
        final ActionDialogFragment dialog = ActionDialogFragment.newInstance(R.layout.dialog_fragment_neutral_button, getString(R.string.service_doesnt_exist));
        dialog.setCancelable(false);
        dialog.show(getActivity().getSupportFragmentManager(), "dialog");
        dialog.setNeutralListener(view -> dialog.dismiss());
    }

    /**
     * The type travels as its int code in the arguments and is converted back in onCreate.
     */
    public static FavoritesFragment newInstance(FavoritePaginationPresenter.FavoriteType type) {
        FavoritesFragment favoritesFragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type.getType());
        favoritesFragment.setArguments(args);
        return favoritesFragment;
    }

    /**
     * Asks before deleting: yes calls deleteFavorite and no does nothing. Nothing is shown when
     * the fragment has no activity.
     */
    private void confirmDelete() {
        if (getActivity() != null) {
            DialogFragment favoriteDeleteDialog =
                    IconButtonDialogFragment.newInstance(
                            this.getString(R.string.delete_favorite),
                            null, R.drawable.ic_dialog_delete_favorite,
                            new IconButtonDialogFragment.DialogButton(this.getString(R.string.yes), this::deleteFavorite),
                            new IconButtonDialogFragment.DialogButton(this.getString(R.string.no), FavoritesFragment::cancelDelete),
                            IconButtonDialogFragment.DialogType.SUCCESS
                    );
            favoriteDeleteDialog.show(getActivity().getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    /**
     * Opens a name dialog prefilled with the current title; the entered name comes back through
     * onNameEntered.
     */
    private void editName(Favorite favorite) {
        if (getActivity() != null) {
            EditNameDialog dialog = EditNameDialog.newInstance(getActivity().getString(R.string.edit_name), getActivity().getString(R.string.name), favorite.getTitle());
            dialog.show(getActivity().getSupportFragmentManager(), "dialog");
            dialog.setListener(this);
        }
    }

    private void showContent() {
        binding.favoriteRecyclerView.setVisibility(View.VISIBLE);
        if (pagination.getType() == FavoritePaginationPresenter.FavoriteType.TRANSFER)
            binding.transferFavText.setVisibility(View.VISIBLE);
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.layoutNoFavorites.setVisibility(View.GONE);
    }

    /**
     * Only ALL lists show the no-favorites layout; a TRANSFER list just hides its list and
     * caption.
     */
    private void showEmpty2() {
        binding.favoriteRecyclerView.setVisibility(View.GONE);
        binding.transferFavText.setVisibility(View.GONE);
        if (pagination.getType() == FavoritePaginationPresenter.FavoriteType.ALL)
            binding.layoutNoFavorites.setVisibility(View.VISIBLE);
    }

    /**
     * This and the other presenter callbacks below drop their work when the fragment has no
     * activity, and otherwise run it on the UI thread.
     */
    @Override
    public void onErrorMessage(String error) {
        if (getActivity() != null)
            getActivity().runOnUiThread(
                    () -> showToast(error)
            );
    }

    @Override
    public void onFavoriteDeleted(Favorite favorite) {
        if (getActivity() != null)
            getActivity().runOnUiThread(
                    () -> removeFavorite(favorite)
            );
    }

    /**
     * Stores the favorite in the edit presenter before the menu opens, because the delete choice
     * later arrives with no favorite.
     */
    @Override
    public void onMenuClicked(Favorite favorite) {
        favoritesPresenter.setFavorite(favorite);
        pagination.showFavoriteDialog(favorite);
    }

    // нажатие на кнопку "Редактировать" в меню иконки
    @Override
    public void onEditClick(Favorite favorite) {
        editName(favorite);
    }

    /**
     * A favorite with a service opens PaymentActivity for that service name; without a service, a
     * toast says the service is unsupported.
     */
    @Override
    public void onFavoriteSelected(Favorite favorite) {
        if (favorite.getService() != null) {
            startActivity(
                    PaymentActivity.Companion.newIntent(getContext(), favorite.getService().getName(), false, true, null)
            );
        } else {
            UiThreadHelper.runOnUiThread(getActivity(), this::showUnsupportedToast);
        }
    }

    @Override
    public void onDeleteClick() {
        confirmDelete();
    }

    /**
     * Shows the missing-service dialog on the UI thread; with no activity it shows a change_failed
     * toast instead, provided a context is still available.
     */
    @Override
    public void showEmpty() {
        if (getActivity() == null) {
            if (getContext() != null)
                Toast.makeText(getContext(), R.string.change_failed, Toast.LENGTH_SHORT).show();
        } else {
            getActivity().runOnUiThread(this::showMissingServiceDialog);
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (getActivity() != null)
            getActivity().runOnUiThread(
                    () -> setLoading(isLoading)
            );
    }

    @Override
    public void onNameEntered(String name) {
        favoritesPresenter.rename(name);
    }

    @Override
    public void onEmptyState() {
        if (getActivity() != null)
            getActivity().runOnUiThread(
                    this::showEmptyState
            );
    }

    @Override
    public void onFavoriteUpdated(Favorite favorite) {
        if (getActivity() != null)
            getActivity().runOnUiThread(this::refreshList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FavoritesBinding.inflate(LayoutInflater.from(getActivity()));
        ((FenvarioApp) getActivity().getApplication()).getAppComponent().inject(this);
        // Missing arguments fall back to code 0 for convertFromInt.
        FavoritePaginationPresenter.FavoriteType type = FavoritePaginationPresenter.FavoriteType.convertFromInt(getArguments() != null ? getArguments().getInt(ARG_TYPE) : 0);
        if (type == FavoritePaginationPresenter.FavoriteType.ALL)
            adapter = new FavoriteAdapter(getContext(), this, profileKeeper);
        else
            adapter = new TransferFavoriteAdapter(getContext(), this, profileKeeper);

        pagination = new FavoritePaginationPresenter(type, getActivity(), adapter, null, Favorite.class, this, this);
        // Each page request asks for five favorites.
        pagination.setPerPage(5);

        favoritesPresenter = new FavoriteEditPresenter(getContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding.favoriteRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.favoriteRecyclerView.setAdapter(adapter);
        binding.favoriteRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Asks for the next page once the last row is visible. With 5 rows, a last visible
                // index of 4 meets 4 >= 5 - 1 and calls loadNextPage. The check runs on every
                // scroll event.
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                if (lastVisibleItem >= totalItemCount - 1) {
                    pagination.loadNextPage();
                }
            }
        });
        binding.makePayment.setOnClickListener(this::onCategoryClick);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getParentFragment() != null && getParentFragment() instanceof PaymentTitleListener) {
            ((PaymentTitleListener) getParentFragment()).setTitle(getString(R.string.favorites));
        }
        // Reloads from the first page each time the fragment resumes, then hides any open
        // keyboard.
        pagination.loadFirstPage();
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onFavoriteClicked(Favorite favorite) {

        // Row taps go to the pagination presenter, which may call back into onFavoriteSelected.
        pagination.onFavoriteItemClick(favorite);
    }


    @Override
    public void showError(List<RequestError> errors) {
        if (getActivity() != null)
            getActivity().runOnUiThread(
                    this::showErrorState
            );
    }

    @Override
    public void onFavoritesLoaded(List<Favorite> favorites) {
        Activity context = getActivity();
        // Also skips the redraw while the activity is finishing.
        if (context != null && !context.isFinishing()) {
            context.runOnUiThread(this::showList);
        }
    }

}
