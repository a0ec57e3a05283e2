/*
 * Shows one error card in a RecyclerView. The adapter always reports exactly one item, binds the
 * stored message into it and sends taps on the close icon to the ErrorCallback's onRetry. The
 * message and the callback are set only in the constructor and there is no setter, so a different
 * error needs a new adapter.
 */
package com.fenvario.wooppayapplication.module.login;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.util.ScreenUtils;

public class ErrorAdapter extends RecyclerView.Adapter<ErrorAdapter.ErrorViewHolder> {

	private String errorMessage;
	private ErrorCallback errorCallback;

	public ErrorAdapter(String errorMessage, final ErrorCallback errorCallback) {
		this.errorMessage = errorMessage;
		this.errorCallback = errorCallback;
	}

	class ErrorViewHolder extends RecyclerView.ViewHolder {
		FrameLayout errorLayout;
		ImageView closeButton;
		TextView errorText;

		public ErrorViewHolder(View itemView) {
			super(itemView);
			errorLayout = itemView.findViewById(R.id.error_layout);
			closeButton = itemView.findViewById(R.id.close_error);
			errorText = itemView.findViewById(R.id.error_text);
		}
	}

	@Override
	public void onBindViewHolder(ErrorViewHolder holder, int position) {
		// Layout params are rebuilt on every bind: full width, content height, centred
		// horizontally, with 16dp side margins and a 4dp top margin that ScreenUtils converts to
		// pixels.
		FrameLayout.LayoutParams params =
				new FrameLayout.LayoutParams(
				                             FrameLayout.LayoutParams.MATCH_PARENT,
				                             FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		params.setMargins(ScreenUtils.dpToPx(16), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(16), 0);
		holder.errorLayout.setLayoutParams(params);
		holder.errorText.setText(errorMessage);
		// The listener ignores which view was clicked; any tap on the close icon leads to the same
		// onRetry call.
		holder.closeButton.setOnClickListener(this::onCloseClicked);
	}

	private void onCloseClicked(final View view) {
		errorCallback.onRetry();
	}

	@NonNull
	@Override
	public ErrorViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.error_layout, parent, false);
		return new ErrorViewHolder(v);
	}

	@Override
	public int getItemCount() {
		// With a fixed count of one, onBindViewHolder only ever sees position 0, which is why it
		// never reads the position.
		return 1;
	}
}
