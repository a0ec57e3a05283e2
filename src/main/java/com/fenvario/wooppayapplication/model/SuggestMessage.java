/*
 * Message text with an optional theme.
 */
package com.fenvario.wooppayapplication.model;

public class SuggestMessage {

    private String message;
    private String theme;

    /**
     * The theme comes first in the argument list and the message second.
     */
    public SuggestMessage(String theme, String message) {
        this.theme = theme;
        this.message = message;
    }

    /**
     * Leaves theme null.
     */
    public SuggestMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getTheme() {
        return theme;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
