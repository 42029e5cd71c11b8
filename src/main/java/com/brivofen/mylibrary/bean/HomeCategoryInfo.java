/*
 * One element of the tvHomePageCategory answer list: a string id and a furnishName, parsed by key
 * name.
 */
package com.brivofen.mylibrary.bean;

/** A home-page game category. */
public class HomeCategoryInfo {
    private String id;
    private String furnishName;

    public String getId() {
        return id;
    }

    public String getFurnishName() {
        return furnishName;
    }
}
