/*
 * A Favorite built by passing null for both constructor arguments.
 */
package com.fenvario.wooppayapplication.model;

public class FakeFavorite extends Favorite {
    public FakeFavorite() {
        super(null, null);
    }
}
