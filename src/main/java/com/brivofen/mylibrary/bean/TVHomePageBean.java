/*
 * One game of the tvHomePage answer list, read-only after parsing. Its packageName, haiMaGameType
 * and gameChannel are the kinds of values HmOpenGameBean takes to open a game; absent keys leave
 * null or 0.
 */
package com.brivofen.mylibrary.bean;

/** A game in a home-page list. */
public class TVHomePageBean {
    private String id;
    private String gameName;
    private String packageName;
    private int haiMaGameType;
    private String gameChannel;
    private String cover;

    public String getId() {
        return id;
    }

    public String getGameName() {
        return gameName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getHaiMaGameType() {
        return haiMaGameType;
    }

    public String getGameChannel() {
        return gameChannel;
    }

    public String getCover() {
        return cover;
    }
}
