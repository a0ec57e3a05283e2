/*
 * Pairs a story with the title of the push message that carries it. Both references are final and
 * are set once in the constructor.
 */
package com.fenvario.wooppayapplication.model;

public class StoryPush {

    private final Stories story;
    private final String pushTitle;

    public StoryPush(Stories story, String pushTitle) {
        this.story = story;
        this.pushTitle = pushTitle;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public Stories getStory() {
        return story;
    }
}
