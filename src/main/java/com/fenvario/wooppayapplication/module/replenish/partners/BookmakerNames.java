/*
 * Holds a shared, modifiable list of six lowercase bookmaker service names, filled once by the
 * static initializer when the class loads.
 */
package com.fenvario.wooppayapplication.module.replenish.partners;

import java.util.ArrayList;
import java.util.List;

public class BookmakerNames {
    public static final List<String> bookmakerNames = new ArrayList<String>();

    static {
        bookmakerNames.add("1xbet");
        bookmakerNames.add("pmbet");
        bookmakerNames.add("netbet_w");
        bookmakerNames.add("fonbet");
        bookmakerNames.add("ringobet");
        bookmakerNames.add("ubet");
    }


}
