package com.brivofen.tuleyou.function.pup;

/** A callback that hands back one value. */
public interface CallBack1<T> {
    void call(T t);
}
