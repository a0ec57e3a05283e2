/*
 * Serializable holder for a single name string, which callers read through getName.
 */
package com.fenvario.wooppayapplication.model.coin;

import java.io.Serializable;

/**
 * A service whose payments take part in the coin promo (remote config).
 */
public class CoinServices implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
