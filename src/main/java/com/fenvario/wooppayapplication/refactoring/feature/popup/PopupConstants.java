/*
 * Holds one string constant, private so only this class can read it.
 */
package com.fenvario.wooppayapplication.refactoring.feature.popup;

import org.jetbrains.annotations.NotNull;

public final class PopupConstants {

    @NotNull
    private static final String SHOW_POPUP_ACTION = "show popup";
}
