/*
 * Lets the add-favorite request report success or failure to its caller.
 */
package com.fenvario.wooppayapplication.module.favorite.add;

public interface AddFavoriteCallback {

    void onAddSuccess();

    void onAddError();
}
