/*
 * Serializable so that tags travel inside an Intent with their item.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;

/**
 * A label attached to a news item or story.
 */
public class Tag implements Serializable {
    private Long id;
    private String title;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
