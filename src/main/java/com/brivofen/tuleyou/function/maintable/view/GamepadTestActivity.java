/*
 * Shows the name of the last key pressed, such as a gamepad button, in a centred text view that
 * fills the screen.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The gamepad test: shows the name of each key or button pressed. */
public class GamepadTestActivity extends AppCompatActivity {
    private TextView keyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyName = new TextView(this);
        keyName.setGravity(Gravity.CENTER);
        keyName.setText("请按下手柄上的按键");
        setContentView(keyName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, the A button shows "KEYCODE_BUTTON_A". The event still goes to the
        // superclass, so default handling such as Back still applies.
        keyName.setText(KeyEvent.keyCodeToString(keyCode));
        return super.onKeyDown(keyCode, event);
    }
}
