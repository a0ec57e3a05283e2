/*
 * Bottom sheet that shows one favorite's title, account and icon in its header and offers edit and
 * delete actions to a Listener. bind sets which favorite is shown and which favorite the edit
 * action returns, so it has to run before the sheet is used. Each action calls the listener and
 * then dismisses the sheet, which opens fully expanded.
 */
package com.fenvario.wooppayapplication.module.favorite;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.module.favorite.pagination.FavoritePaginationPresenter;

import app.ui.binding.FavoriteBottomSheetBinding;

public class FavoriteBottomSheet extends BottomSheetDialog {

    /**
     * Edit receives the bound favorite, but delete passes none, so the listener has to know
     * already which favorite is meant.
     */
    public interface Listener {

        void onEditClick(Favorite favorite);

        void onDeleteClick();
    }

    private final Activity activity;
    private final FavoriteBottomSheetBinding binding;
    private Favorite favorite;
    /**
     * Fixed at construction; TRANSFER makes every bound favorite use the person icon.
     */
    private final FavoritePaginationPresenter.FavoriteType type;

    /**
     * Forces the sheet into the expanded state when it is shown, so it doesn't stop at its peek
     * height. If the design_bottom_sheet container isn't found, nothing changes.
     */
    private static void onShow(DialogInterface dialog) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public FavoriteBottomSheet(Activity activity, Listener listener, FavoritePaginationPresenter.FavoriteType type) {
        super(activity);
        this.activity = activity;
        this.type = type;
        binding = FavoriteBottomSheetBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());

        setOnShowListener(dialog -> onShow(dialog));

        binding.edit.setOnClickListener(v1 -> onEditClicked(listener, v1));
        binding.delete.setOnClickListener(v1 -> onDeleteClicked(listener, v1));
    }

    /**
     * The listener is called before dismiss, with the favorite from the last bind call, which is
     * null if bind never ran.
     */
    private void onEditClicked(Listener listener, View view) {
        listener.onEditClick(favorite);
        dismiss();
    }

    private void onDeleteClicked(Listener listener, View view) {
        listener.onDeleteClick();
        dismiss();
    }

    /**
     * Shows the account in the second label when present; a null account leaves the label as the
     * layout set it.
     */
    private void bindAccount() {
        if (favorite.getAccount() != null) {
            binding.header.getLabel2().setVisibility(View.VISIBLE);
            binding.header.getLabel2().setText(String.valueOf(favorite.getAccount()));

        }
    }

    public void bind(Favorite favorite) {
        this.favorite = favorite;

        binding.header.getLabel1().setText(favorite.getTitle());
        binding.header.getLabel1().setTypeface(null, Typeface.BOLD);
        bindAccount();
        // TRANSFER sheets and address_transfer services get the person icon. Otherwise Picasso
        // loads the service picture URL, the placeholder is used when the service has no picture,
        // and with no service the icon is left unchanged.
        if (type == FavoritePaginationPresenter.FavoriteType.TRANSFER || (favorite.getService()!=null && "address_transfer".equalsIgnoreCase(favorite.getService().getName())))
                binding.header.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_person, null));
        else {
            if (favorite.getService() != null) {
                if (favorite.getService().getPictureUrl() != null) {
                    Picasso.get().load(favorite.getService().getPictureUrl()).into(binding.header.getIconStart());
                } else {
                    binding.header.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_operation_service_holder, null));
                }
            }
        }

    }
}
