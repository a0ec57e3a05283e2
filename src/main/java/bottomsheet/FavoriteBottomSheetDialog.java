/*
 * The constructor inflates the sheet, attaches a FavoriteAdapter to the list and wires the close,
 * add and show-all buttons; every button and every favorite tap dismisses the sheet before calling
 * the given listener. showFavorites and showEmpty switch between the list layout and the empty
 * layout.
 */
package bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.common.ResultCallback;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.favorite.FavoriteAdapter;

import app.ui.binding.BottomSheetFavoritesBinding;

import java.util.List;

/**
 * The wallet's favorites shortcut sheet: the first favorites, or an empty state whose button adds
 * one. "Show all" appears when there are more favorites than listed.
 */
public class FavoriteBottomSheetDialog extends BottomSheetDialog {
    private final BottomSheetFavoritesBinding binding;
    private final FavoriteAdapter adapter;

    public FavoriteBottomSheetDialog(Context context, ResultCallback<Favorite> favoriteListener,
                                     View.OnClickListener addListener, View.OnClickListener searchListener,
                                     ProfileKeeper profileKeeper) {
        super(context);
        binding = BottomSheetFavoritesBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        adapter = new FavoriteAdapter(context, favorite -> {
            dismiss();
            favoriteListener.accept(favorite);
        }, profileKeeper);
        binding.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.serviceRecyclerView.setAdapter(adapter);
        binding.bottomSheetClose.setOnClickListener(v -> dismiss());
        binding.makeFavoritePayment.setOnClickListener(v -> {
            dismiss();
            addListener.onClick(v);
        });
        binding.showAllFavorites.setOnClickListener(v -> {
            dismiss();
            searchListener.onClick(v);
        });
    }

    /**
     * @param count the full number of favorites, which can be larger than the list
     */
    public void showFavorites(List<Favorite> favorites, int count) {
        // favorites must be non-null, since its size is read below.
        adapter.setItems(favorites);
        // setItems is followed by a full refresh so the list redraws with the new items.
        adapter.notifyDataSetChanged();
        binding.layoutEmptyFavorites.setVisibility(View.GONE);
        binding.layoutFavorites.setVisibility(View.VISIBLE);
        // Example: 3 favorites listed with count 7 shows the button, count 3 hides it; a count
        // below the list size also hides it.
        binding.showAllFavorites.setVisibility(count > favorites.size() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the two layouts are swapped; the adapter's items and the show-all button stay as they
     * were.
     */
    public void showEmpty() {
        binding.layoutFavorites.setVisibility(View.GONE);
        binding.layoutEmptyFavorites.setVisibility(View.VISIBLE);
    }
}
