package com.velrivel.android.consumer.helper;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within a second of the first.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long INTERVAL = 1000;
    private long lastClick;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) {
            return;
        }
        lastClick = now;
        onSingleClick(v);
    }
}
