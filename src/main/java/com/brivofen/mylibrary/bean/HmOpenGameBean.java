/*
 * Bundles what opening a cloud game takes, either parsed from the getUserOpenInfo answer or built
 * through the constructor. No setter changes a field after construction or parsing, and
 * Serializable lets the whole bundle be serialized in one piece.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

/** What opening a cloud game needs: the game, the user's remaining minutes and session token. */
public class HmOpenGameBean implements Serializable {
    private int gameType;
    private String packageName;
    private long remainingDuration;
    private boolean portrait;
    private String gameChannel;
    private String userID;
    private String channelCode;
    private String ctoken;

    /**
     * Arguments map to fields in declaration order; four Strings sit side by side (gameChannel,
     * userID, channelCode, ctoken), so swapping two of them still compiles.
     */
    public HmOpenGameBean(int gameType, String packageName, long remainingDuration, boolean portrait, String gameChannel, String userID, String channelCode, String ctoken) {
        this.gameType = gameType;
        this.packageName = packageName;
        this.remainingDuration = remainingDuration;
        this.portrait = portrait;
        this.gameChannel = gameChannel;
        this.userID = userID;
        this.channelCode = channelCode;
        this.ctoken = ctoken;
    }

    public int getGameType() {
        return gameType;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getRemainingDuration() {
        return remainingDuration;
    }

    public String getGameChannel() {
        return gameChannel;
    }

    public String getUserID() {
        return userID;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCtoken() {
        return ctoken;
    }
}
