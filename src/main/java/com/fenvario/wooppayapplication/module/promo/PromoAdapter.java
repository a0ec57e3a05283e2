/*
 * Binds a list of News items to RecyclerView cards, whose layout depends on the list length at
 * construction: one item gives LARGE, two give MEDIUM, and any other count, zero included, gives
 * SMALL. onCreateViewHolder inflates the layout and holder class for that size. onBindViewHolder
 * casts each holder back to the same class and fills the title, banner image, optional date range
 * and, for medium and large cards, a call-to-action chip. Every click handler passes the bound
 * News to the ResultCallback. The size is decided once, so later changes to the list's length do
 * not change the layout.
 */
package com.fenvario.wooppayapplication.module.promo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ResultCallback;
import com.fenvario.wooppayapplication.model.News;
import com.fenvario.wooppayapplication.util.DatePickerUtils;

import java.util.List;

public class PromoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final List<News> promoList;
	private final ResultCallback<News> onClickListener;
	/**
	 * Fixed in the constructor. Both view creation and binding branch on it, which keeps every
	 * holder of the type the bind casts expect.
	 */
	private final PromoSize size;
	private final Context context;

	public PromoAdapter(List<News> promoList,
	                    ResultCallback<News> onClickListener, Context context) {
		this.promoList = promoList;
		this.onClickListener = onClickListener;
		this.context = context;
		// size() is called here, so the constructor needs a non-null list. For example, three
		// items give SMALL.
		if (promoList.size() == 1) {
			size = PromoSize.LARGE;
		} else if (promoList.size() == 2) {
			size = PromoSize.MEDIUM;
		} else {
			size = PromoSize.SMALL;
		}
	}

	/**
	 * Reformats both ends from "yyyy-MM-dd HH:mm:ss" to day number plus month name ("dd MMMM") and
	 * joins them with " - ".
	 */
	private String formatDateRange(String from, String to) {
		return DatePickerUtils.convertDateFormat(from, "yyyy-MM-dd HH:mm:ss", "dd MMMM") + " - " +
				DatePickerUtils.convertDateFormat(to, "yyyy-MM-dd HH:mm:ss", "dd MMMM");
	}

	/**
	 * Each value selects one layout resource and one holder class.
	 */
	enum PromoSize {
		SMALL,
		MEDIUM,
		LARGE
	}

	/**
	 * Only the small card exposes its root view, because its whole surface is the click target. It
	 * has no description or call-to-action chip.
	 */
	public static class SmallViewHolder extends RecyclerView.ViewHolder {

		private final TextView titleView;
		private final TextView dateView;
		private final View rootView;
		private final ImageView imageView;

		public SmallViewHolder(@NonNull View itemView) {
			super(itemView);
			rootView = itemView.findViewById(R.id.root);
			titleView = itemView.findViewById(R.id.title);
			imageView = itemView.findViewById(R.id.image);
			dateView = itemView.findViewById(R.id.date);
		}

		/**
		 * The static accessors take the holder as an argument, and the adapter calls them after
		 * casting the generic holder.
		 */
		static TextView getDateView(SmallViewHolder holder) {
			return holder.dateView;
		}

		static ImageView getImageView(SmallViewHolder holder) {
			return holder.imageView;
		}

		static View getRootView(SmallViewHolder holder) {
			return holder.rootView;
		}

		static TextView getTitleView(SmallViewHolder holder) {
			return holder.titleView;
		}
	}

	/**
	 * Has the same views as LargeViewHolder; the two differ only in the layout inflated for them.
	 */
	public static class MediumViewHolder extends RecyclerView.ViewHolder {

		private final TextView titleView;
		private final TextView shortDescView;
		private final TextView dateView;
		private final Chip ctaButton;
		private final ImageView imageView;

		public MediumViewHolder(@NonNull View itemView) {
			super(itemView);
			ctaButton = itemView.findViewById(R.id.call_to_action);
			titleView = itemView.findViewById(R.id.title);
			shortDescView = itemView.findViewById(R.id.short_desc);
			imageView = itemView.findViewById(R.id.image);
			dateView = itemView.findViewById(R.id.date);
		}

		static Chip getCtaButton(MediumViewHolder holder) {
			return holder.ctaButton;
		}

		static TextView getDateView(MediumViewHolder holder) {
			return holder.dateView;
		}

		static ImageView getImageView(MediumViewHolder holder) {
			return holder.imageView;
		}

		static TextView getShortDescView(MediumViewHolder holder) {
			return holder.shortDescView;
		}

		static TextView getTitleView(MediumViewHolder holder) {
			return holder.titleView;
		}
	}

	public static class LargeViewHolder extends RecyclerView.ViewHolder {

		private final TextView titleView;
		private final TextView shortDescView;
		private final TextView dateView;
		private final Chip ctaButton;
		private final ImageView imageView;

		public LargeViewHolder(@NonNull View itemView) {
			super(itemView);
			ctaButton = itemView.findViewById(R.id.call_to_action);
			titleView = itemView.findViewById(R.id.title);
			shortDescView = itemView.findViewById(R.id.short_desc);
			imageView = itemView.findViewById(R.id.image);
			dateView = itemView.findViewById(R.id.date);
		}

		static Chip getCtaButton(LargeViewHolder holder) {
			return holder.ctaButton;
		}

		static TextView getDateView(LargeViewHolder holder) {
			return holder.dateView;
		}

		static ImageView getImageView(LargeViewHolder holder) {
			return holder.imageView;
		}

		static TextView getShortDescView(LargeViewHolder holder) {
			return holder.shortDescView;
		}

		static TextView getTitleView(LargeViewHolder holder) {
			return holder.titleView;
		}
	}

	/**
	 * Each handler passes only the bound item to the callback given to the constructor.
	 */
	private void onSmallPromoClick(News news, View view) {
		onClickListener.accept(news);
	}

	private void onMediumPromoClick(News news, View view) {
		onClickListener.accept(news);
	}

	private void onLargePromoClick(News news, View view) {
		onClickListener.accept(news);
	}

	@Override
	public int getItemCount() {
		// Reports 0 for a null list.
		return promoList != null ? promoList.size() : 0;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Ignores positions past the end of the list.
		if (position < promoList.size()) {
			News news = promoList.get(position);
			if (size == PromoSize.SMALL) {
				// On small cards the whole root is clickable. Medium and large cards only react
				// through the chip.
				SmallViewHolder.getRootView(SmallViewHolder.class.cast(holder))
						.setOnClickListener(view -> onSmallPromoClick(news, view));
				SmallViewHolder.getTitleView(SmallViewHolder.class.cast(holder)).setText(news.getTitle());
				// Picasso loads the banner asynchronously. A new into() call on the same ImageView
				// cancels that view's earlier request, so a recycled card ends up showing the
				// latest banner.
				Picasso.get()
						.load(news.getBanner())
						.into(SmallViewHolder.getImageView(SmallViewHolder.class.cast(holder)));
				// The date row is shown only when both dates are present and hidden otherwise,
				// so a recycled holder does not keep an earlier item's dates.
				if (!TextUtils.isEmpty(news.getDateFrom()) && !TextUtils.isEmpty(news.getDateTo())) {
					SmallViewHolder.getDateView(SmallViewHolder.class.cast(holder))
							.setVisibility(View.VISIBLE);
					SmallViewHolder.getDateView(SmallViewHolder.class.cast(holder))
							.setText(formatDateRange(news.getDateFrom(), news.getDateTo()));
				} else {
					SmallViewHolder.getDateView(SmallViewHolder.class.cast(holder))
							.setVisibility(View.GONE);
				}
			} else if (size == PromoSize.MEDIUM) {
				MediumViewHolder.getTitleView(MediumViewHolder.class.cast(holder)).setText(news.getTitle());
				MediumViewHolder.getShortDescView(MediumViewHolder.class.cast(holder))
						.setText(news.getDescriptionShort());
				// The chip is shown when the button is enabled or a full description exists. Its
				// text is buttonText when enabled and the "more" string otherwise. For example,
				// with the button disabled and a full description present, the chip shows "more".
				// The click listener is attached only when the chip is visible.
				if (news.isButtonEnabled()
						|| (news.getDescriptionFull() != null && !news.getDescriptionFull().isEmpty())) {
					MediumViewHolder.getCtaButton(MediumViewHolder.class.cast(holder)).setVisibility(View.VISIBLE);
					MediumViewHolder.getCtaButton(MediumViewHolder.class.cast(holder))
							.setOnClickListener(view -> onMediumPromoClick(news, view));
					MediumViewHolder.getCtaButton(MediumViewHolder.class.cast(holder))
							.setText(news.isButtonEnabled() ? news.getButtonText() : context.getString(R.string.more));
				} else {
					MediumViewHolder.getCtaButton(MediumViewHolder.class.cast(holder)).setVisibility(View.GONE);
				}
				// The range is written only when both dates are non-empty.
				if (!TextUtils.isEmpty(news.getDateFrom()) && !TextUtils.isEmpty(news.getDateTo())) {
					MediumViewHolder.getDateView(MediumViewHolder.class.cast(holder))
							.setVisibility(View.VISIBLE);
					MediumViewHolder.getDateView(MediumViewHolder.class.cast(holder))
							.setText(formatDateRange(news.getDateFrom(), news.getDateTo()));
				}
				Picasso.get()
						.load(news.getBanner())
						.into(MediumViewHolder.getImageView(MediumViewHolder.class.cast(holder)));
			} else {
				LargeViewHolder.getTitleView(LargeViewHolder.class.cast(holder)).setText(news.getTitle());
				LargeViewHolder.getShortDescView(LargeViewHolder.class.cast(holder)).setText(news.getDescriptionShort());
				// Same chip rule as the medium card.
				if (news.isButtonEnabled()
						|| (news.getDescriptionFull() != null && !news.getDescriptionFull().isEmpty())) {
					LargeViewHolder.getCtaButton(LargeViewHolder.class.cast(holder)).setVisibility(View.VISIBLE);
					LargeViewHolder.getCtaButton(LargeViewHolder.class.cast(holder))
							.setOnClickListener(view -> onLargePromoClick(news, view));
					LargeViewHolder.getCtaButton(LargeViewHolder.class.cast(holder))
							.setText(news.isButtonEnabled() ? news.getButtonText() : context.getString(R.string.more));
				} else {
					LargeViewHolder.getCtaButton(LargeViewHolder.class.cast(holder)).setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(news.getDateFrom()) && !TextUtils.isEmpty(news.getDateTo())) {
					LargeViewHolder.getDateView(LargeViewHolder.class.cast(holder))
							.setVisibility(View.VISIBLE);
					LargeViewHolder.getDateView(LargeViewHolder.class.cast(holder))
							.setText(formatDateRange(news.getDateFrom(), news.getDateTo()));
				}
				Picasso.get()
						.load(news.getBanner())
						.into(LargeViewHolder.getImageView(LargeViewHolder.class.cast(holder)));
			}
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (size == PromoSize.SMALL) {
			return new SmallViewHolder(
					LayoutInflater.from(parent.getContext())
							.inflate(R.layout.item_promo_small, parent, false));
		} else if (size == PromoSize.MEDIUM) {
			return new MediumViewHolder(
					LayoutInflater.from(parent.getContext())
							.inflate(R.layout.item_promo_medium, parent, false));
		} else {
			return new LargeViewHolder(
					LayoutInflater.from(parent.getContext())
							.inflate(R.layout.item_promo_large, parent, false));
		}

	}
}
