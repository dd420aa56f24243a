package com.velrivel.android.consumer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting on the stand-in's answers, and picking in a bottom sheet. */
class Screens {

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // also lets ButterKnife's click debouncing (a static flag) re-enable
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps the row of the open bottom sheet that reads this text. */
    static void pick(FragmentActivity activity, String text) throws InterruptedException {
        idleUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        ViewGroup rows = (ViewGroup) ((ViewGroup) fragments.get(fragments.size() - 1).getView()).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(text)) {
                rows.getChildAt(i).performClick();
                idleUntil(() -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
