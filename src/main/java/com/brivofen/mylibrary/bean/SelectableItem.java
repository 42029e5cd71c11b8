package com.brivofen.mylibrary.bean;

/** An item of a single-select list. */
public class SelectableItem {
    public boolean isSelected;
}
