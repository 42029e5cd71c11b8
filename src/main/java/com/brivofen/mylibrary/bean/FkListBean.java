/*
 * One element of the getFkImages answer list: a name and an image string, null when absent.
 */
package com.brivofen.mylibrary.bean;

/** A ranking entry. */
public class FkListBean {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
