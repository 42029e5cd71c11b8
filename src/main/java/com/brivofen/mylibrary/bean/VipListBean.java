package com.brivofen.mylibrary.bean;

/** Payload of a backend call that no job of the app reads. */
public class VipListBean {
}
