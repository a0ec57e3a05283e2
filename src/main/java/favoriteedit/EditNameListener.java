/*
 * Extends the add-favorite listener with the three results of editing: a renamed favorite, a
 * deleted favorite, or an error message to show.
 */
package favoriteedit;

import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.module.favorite.add.AddFavoriteDialog;

/**
 * Takes the name typed in EditNameDialog, and the outcomes of FavoriteEditPresenter's rename and
 * delete requests.
 */
public interface EditNameListener extends AddFavoriteDialog.AddFavoriteListener {

    void onFavoriteUpdated(Favorite favorite);

    void onFavoriteDeleted(Favorite favorite);

    void onErrorMessage(String error);
}
