/*
 * Carries the game name and description from the detail answer; missing keys leave them null.
 */
package com.brivofen.mylibrary.bean;

/** A game's details. */
public class DetailsBean {
    private String gameName;
    private String description;

    public String getGameName() {
        return gameName;
    }

    public String getDescription() {
        return description;
    }
}
