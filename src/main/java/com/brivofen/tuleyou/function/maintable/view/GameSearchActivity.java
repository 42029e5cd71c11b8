/*
 * Hosts the game search layout. GameSearchViewModel drives it through data binding: isSearch
 * switches the result list, and the back command closes the screen.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.os.Bundle;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.databinding.ActivityGameSearchBinding;
import com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel;

/** The game search screen; its layout binds GameSearchViewModel. */
public class GameSearchActivity extends AppBaseActivity<ActivityGameSearchBinding, GameSearchViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_search;
    }

    @Override
    public int initVariableId() {
        // Id of the layout variable that the base activity binds the view model to.
        return 1;
    }
}
