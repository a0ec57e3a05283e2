/*
 * Keeps one list behind a RecyclerView in which null entries stand for a loading row, so paging
 * code can append pages and show or hide a spinner at the end. getItemViewType maps non-null
 * entries to the item type and null to getLoadingViewType. onCreateViewHolder turns that type into
 * an item, progress, horizontal-progress or suggest-service holder. Subclasses supply the item
 * holder and its binding. The list methods only change data, so callers must issue the matching
 * notify calls themselves.
 */
package com.fenvario.wooppayapplication.common.downloader;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.refactoring.feature.suggest_service.SuggestServiceActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class InfinityServiceAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter {

	private static final String TAG = "a";

	protected static final int VIEW_TYPE_ITEM = 0;
	protected final static int VIEW_TYPE_PROGRESS = 1;
	protected final static int VIEW_TYPE_PROGRESS_HORIZONTAL = 2;
	protected final static int VIEW_TYPE_OTHER = 3;

	/**
	 * Holds page data plus null placeholders; getItems returns this same list, so edits made
	 * through it change what the adapter shows.
	 */
	private List<T> items = new ArrayList<>();

	protected InfinityServiceAdapter() {
	}

	public abstract VH createItemViewHolder(ViewGroup parent);

	public abstract void bindItem(VH holder, int position, T data);

	/**
	 * Removes the first null before adding, so the new page lands ahead of the next placeholder:
	 * with [a, b, null], appendItems([c, d], true) gives [a, b, c, d, null].
	 */
	public void appendItems(List<T> data, boolean showLoading) {
		items.remove(null);

		items.addAll(data);
		if (showLoading) {
			addLoadingItem();
		}
	}

	public void addLoadingItem() {
		items.add(null);
	}

	public void clearItems() {
		items.clear();
	}
	public T getItem(int position){
		return items.get(position);
	}
	public List<T> getItems(){
		return items;
	}

	/**
	 * A subclass can return another type here, such as VIEW_TYPE_PROGRESS_HORIZONTAL, which
	 * changes how every null row is inflated.
	 */
	protected int getLoadingViewType() {
		return VIEW_TYPE_PROGRESS;
	}

	public void removeLoadingItem() {
		items.remove(null);
	}

	public void replaceItems(List<T> data, boolean b) {
		items.clear();
		items.addAll(data);
		if (b) {
			addLoadingItem();
		}
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public int getItemViewType(int position) {
		T item = items.get(position);
		if (null != item) {
			return VIEW_TYPE_ITEM;
		} else {
			return getLoadingViewType();
		}
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Placeholder rows get no binding, since their layout is static.
		if (getItemViewType(position) == VIEW_TYPE_ITEM)
			bindItem((VH) holder, position, getItem(position));
	}

	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case VIEW_TYPE_ITEM:
				return createItemViewHolder(parent);
			case VIEW_TYPE_PROGRESS: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_history_progress, parent, false);
				return new ProgressViewHolder(view);
			}
			case VIEW_TYPE_PROGRESS_HORIZONTAL:
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_history_progress_horizontal, parent, false);
				return new HorizontalProgressViewHolder(view);
			// Reached for VIEW_TYPE_OTHER or any unlisted type: while a placeholder exists the row
			// becomes an item holder, otherwise a suggest-service tile.
			default:
				if (items.contains(null)) {
					return createItemViewHolder(parent);
				} else {
					view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggest_service_into_category, parent, false);
					return new SuggestServiceViewHolder(view);
				}
		}
	}

	public static class ProgressViewHolder extends RecyclerView.ViewHolder {

		View progressBar;

		public ProgressViewHolder(View itemView) {
			super(itemView);
			progressBar = itemView.findViewById(R.id.progressBar);

		}
	}

	public static class HorizontalProgressViewHolder extends RecyclerView.ViewHolder {

		View progressBar;

		public HorizontalProgressViewHolder(View itemView) {
			super(itemView);
			progressBar = itemView.findViewById(R.id.progressBar);

		}
	}

	public static class SuggestServiceViewHolder extends RecyclerView.ViewHolder {

		public SuggestServiceViewHolder(View itemView) {
			super(itemView);
			// A tap anywhere on the tile opens the suggest-service screen using the item view's
			// context; the clicked view itself is ignored.
			itemView.setOnClickListener(view -> openSuggestService(itemView, view));

		}

		private static void openSuggestService(View itemView, View view) {
			Context context = itemView.getContext();
			Intent i = new Intent(itemView.getContext(), SuggestServiceActivity.class);
			i.putExtra("from", "catalog");
			context.startActivity(i);
		}
	}

}
