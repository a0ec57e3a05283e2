/*
 * A News subtype for stories. Its three-argument constructor fills the id, title and story icon
 * through inherited setters.
 */
package com.fenvario.wooppayapplication.model;

public class Stories extends News {

    public Stories() {
    }

    public Stories(Long id, String title, String storyIcon){
        setId(id);
        setTitle(title);
        setStoryIcon(storyIcon);
    }
}
