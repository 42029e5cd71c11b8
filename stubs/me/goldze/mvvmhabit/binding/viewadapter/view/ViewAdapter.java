package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for mvvmhabit's view binding adapter: a click runs the command; with isThrottleFirst,
 * clicks within a second of the last handled one are dropped.
 */
public class ViewAdapter {
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        final long[] last = {-1000};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (clickCommand == null || (isThrottleFirst && now - last[0] < 1000)) {
                return;
            }
            last[0] = now;
            clickCommand.execute();
        });
    }
}
