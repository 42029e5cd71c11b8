package com.brivofen.tuleyou.function.maintable;

import com.brivofen.mylibrary.bean.TVHomePageBean;

/** Starts the game chosen in a home-page list. */
public interface StartGameHelper {
    void startGame(TVHomePageBean data);
}
