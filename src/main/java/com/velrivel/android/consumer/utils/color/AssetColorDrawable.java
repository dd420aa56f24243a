package com.velrivel.android.consumer.utils.color;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class AssetColorDrawable {

    /** A background in the normal colour, and in the pressed colour while pressed. */
    public static void setButtonBackgroundDrawable(View view, int normalColor, int pressedColor) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        background.addState(new int[]{}, new ColorDrawable(normalColor));
        view.setBackground(background);
    }
}
