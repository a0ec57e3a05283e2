/*
 * Fills the quick-transfer card layout for each Favorite that the InfinityServiceAdapter base
 * hands to createItemViewHolder and bindItem. Both listeners come from the constructor and are
 * shared by every row. The click listener is set unchanged on every card. The long-press lambda,
 * by contrast, captures the favorite of the row it was bound to.
 */
package com.fenvario.wooppayapplication.module.transfer.quick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.common.downloader.InfinityServiceAdapter;
import com.fenvario.wooppayapplication.model.Favorite;

import app.ui.binding.FavoriteQuickTransferBinding;

/**
 * Quick-transfer cards, one per saved transfer favorite (title and recipient): a tap opens the
 * transfer, a long press hands the favorite to the delete listener.
 */
public class FavoriteAdapter extends InfinityServiceAdapter<FavoriteAdapter.Holder, Favorite> {

    public interface DeleteListener {
        void onFavoriteDeleted(Favorite favorite);
    }

    /**
     * Receives the favorite of a long-pressed card; what happens to it is left to the implementer.
     */
    private final DeleteListener deleteListener;
    private final View.OnClickListener transferListener;

    public FavoriteAdapter(DeleteListener deleteListener, View.OnClickListener transferListener) {
        this.deleteListener = deleteListener;
        this.transferListener = transferListener;
    }

    @Override
    public Holder createItemViewHolder(ViewGroup parent) {
        return new Holder(FavoriteQuickTransferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindItem(Holder holder, int position, Favorite data) {
        // Each bind shows the saved-transfer layout and hides the new-transfer one. Both are set
        // every time because recycled holders may arrive in either state.
        holder.binding.layoutNewTransfer.setVisibility(View.GONE);
        holder.binding.layoutTransfer.setVisibility(View.VISIBLE);
        holder.binding.layoutTransfer.setOnClickListener(transferListener);
        holder.binding.transferTitle.setText(data.getTitle());
        holder.binding.transferBody.setText(data.getAccount());
        holder.binding.layoutTransfer.setOnLongClickListener(v -> {
            deleteListener.onFavoriteDeleted(data);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FavoriteQuickTransferBinding binding;

        Holder(FavoriteQuickTransferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
