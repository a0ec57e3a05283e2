/*
 * Triggers a transfer reload on the favorites list: each scroll callback checks whether the last
 * item is visible and, if so, calls refreshTransfer on the fragment's presenter.
 */
package com.fenvario.wooppayapplication.module.wallet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class WalletScrollListener extends RecyclerView.OnScrollListener {
    final WalletFragment fragment;

    WalletScrollListener(final WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recyclerView.getLayoutManager() != null) {
            // The cast relies on showFavorites installing a LinearLayoutManager. With 8 items a
            // last visible index of 7 triggers, and it repeats on every scroll callback while the
            // end stays in view.
            final int pos = recyclerView.getLayoutManager().getItemCount();

            // Requests more items once the end of the list is reached
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= pos - 1) {
                fragment.presenter.refreshTransfer();
            }
        }
    }

}
