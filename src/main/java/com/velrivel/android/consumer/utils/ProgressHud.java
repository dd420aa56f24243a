/*
 * Non-cancellable dialog built in code: a centred vertical layout with an indeterminate spinner
 * above a text label.
 */
package com.velrivel.android.consumer.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The progress dialog shown while a request runs, with a label.
 */
public class ProgressHud extends Dialog {

    private final TextView label;

    public ProgressHud(Context context) {
        super(context);
        // Back presses and outside touches do not close it, so code must dismiss it, for example
        // through Theme.hudDismiss.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24dp to pixels: at density 2.0 this gives 48 px, and the cast truncates any
        // fraction.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        layout.addView(label);
        setContentView(layout);
    }

    /**
     * Returns this so calls can chain, as in new ProgressHud(context).setLabel(text).show().
     */
    public ProgressHud setLabel(String text) {
        label.setText(text);
        return this;
    }
}
