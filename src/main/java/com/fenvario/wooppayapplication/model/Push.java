/*
 * Plain holder filled by the app, not by Gson annotations.
 */
package com.fenvario.wooppayapplication.model;

/**
 * A push notification as the app keeps it: its title and the action it asks for.
 */
public class Push {
    private String title;
    /**
     * Has no setter, so the action is fixed at construction, while the title can change.
     */
    private String action;

    public Push(String title, String action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAction() {
        return action;
    }
}
