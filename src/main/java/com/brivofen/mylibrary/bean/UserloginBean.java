package com.brivofen.mylibrary.bean;

/** The login call's answer: the same envelope as UserOrderInfo. */
public class UserloginBean<T> extends UserOrderInfo<T> {
}
