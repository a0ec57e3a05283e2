/*
 * RecyclerView adapter that holds exactly two ClientStatus cards, both built from the same
 * ProfileKeeper: the not-identified one at index 0 and the identified one at index 1. That order
 * matches the sheet's selectPosition mapping. Each card shows info text, a banner, and a badge
 * that is visible only on the status marked current. getCurrentIndex tells the sheet which card to
 * scroll to.
 */
package com.fenvario.wooppayapplication.module.status;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.ClientStatus;
import com.fenvario.wooppayapplication.model.ProfileKeeper;

import java.util.ArrayList;
import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {



    /**
     * Filled once in the constructor and never changed afterwards, so getItemCount always returns
     * 2.
     */
    private final List<ClientStatus> statuses = new ArrayList<>();

    public StatusAdapter(ProfileKeeper keeper) {
        statuses.add(ClientStatus.createNotIdentStatus(keeper));
        statuses.add(ClientStatus.createIdentStatus(keeper));
    }

    /**
     * Returns the index that indexOf gives for the first current status, or 0 when no status is
     * current.
     */
    public int getCurrentIndex() {
        for(ClientStatus status : statuses) {
            if (status.isCurrentStatus()) {
                return statuses.indexOf(status);
            }
        }

        return 0;
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        View currentStatusView;
        TextView statusInfo;

        ImageView banner;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);

            currentStatusView = itemView.findViewById(R.id.current_status);

            statusInfo = itemView.findViewById(R.id.status_info);

            banner = itemView.findViewById(R.id.status_banner);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StatusAdapter.StatusViewHolder holder, int position) {
        ClientStatus status = statuses.get(position);

        // GONE rather than INVISIBLE, so a non-current card takes no space for the badge.
        holder.currentStatusView.setVisibility(status.isCurrentStatus() ? View.VISIBLE : View.GONE);

        holder.statusInfo.setText(status.getStatusInfo());
        holder.banner.setImageResource(status.getBanner());
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
        return new StatusViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return statuses.size();
    }
}
