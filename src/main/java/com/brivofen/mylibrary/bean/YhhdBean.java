/*
 * One element of the getYhhdImages answer list, holding a single image string.
 */
package com.brivofen.mylibrary.bean;

/** A promotion image. */
public class YhhdBean {
    private String image;

    public String getImage() {
        return image;
    }
}
