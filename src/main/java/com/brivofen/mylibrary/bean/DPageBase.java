/*
 * Holds the signed-in user's profile and membership figures as Gson parses them from the userInfo
 * and userOrderInfo answers. Having only getters, it keeps whatever the JSON gave. Being
 * Serializable lets it be stored and read back whole.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

/** The signed-in user as userInfo answers it; kept in SpUtil under "userInfo". */
public class DPageBase implements Serializable {
    private String id;
    private String avatar;
    private String nickName;
    private String mobile;
    private String nvMember;
    private long expireTime;
    private String nvIcon;
    private int integral;
    private int remainingDays;
    /**
     * isQue is an int rather than a boolean; a key missing from the JSON leaves it, like the other
     * numbers, at 0.
     */
    private int isQue;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNvMember() {
        return nvMember;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getNvIcon() {
        return nvIcon;
    }

    public int getIntegral() {
        return integral;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public int getIsQue() {
        return isQue;
    }
}
