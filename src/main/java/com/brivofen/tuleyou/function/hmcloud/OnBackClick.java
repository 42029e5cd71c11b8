package com.brivofen.tuleyou.function.hmcloud;

/** Called when the user leaves a waiting dialog. */
public interface OnBackClick {
    void onClick();
}
