/*
 * Displays stored search queries as rows of the item_search_history layout and reports a tapped
 * row's text to the HistoryListener given at construction. The adapter keeps the list passed to
 * setItems without copying it, so callers must notify it after changing that list. A null list
 * shows no rows.
 */
package com.fenvario.wooppayapplication.module.search.search_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ItemViewHolder> {

    private HistoryListener listener;
    private List<String> items;

    public SearchHistoryAdapter(HistoryListener callback) {
        this.listener = callback;
    }

    private void onItemClicked(String query, View view) {
        listener.onHistoryClicked(query);
    }

    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        String query = getItem(position);
        // The click listener captures this row's query at bind time, so a recycled row reports the
        // text it was last bound to.
        holder.root.setOnClickListener(view -> onItemClicked(query, view));
        holder.nameText.setText(query);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View contactView = inflater.inflate(R.layout.item_search_history, parent, false);

        return new ItemViewHolder(contactView);
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        View root;
        TextView nameText;

        /**
         * Both views are looked up once per holder, so binding does no further view searches.
         */
        ItemViewHolder(View item) {
            super(item);
            root = item.findViewById(R.id.root);
            nameText = (TextView) item.findViewById(R.id.name);
        }
    }
}
