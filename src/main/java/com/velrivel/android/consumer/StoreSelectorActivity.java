/*
 * Builds a scrolling column of buttons, one per store returned by the selectable-stores call. A
 * tap saves that store as the user's store, opens MainActivity and closes this screen. The request
 * runs in the background through VelrivelService.service, so the buttons appear only once the
 * response comes back on the main thread. A failure goes to handleAlertDialog as a ResponseError
 * and leaves the list empty.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Preferences;

/**
 * Lists the stores a user may choose; the chosen one becomes the user's store and MainActivity
 * opens.
 */
public class StoreSelectorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
        // The empty list is already the content view before the call starts, so the screen shows a
        // blank scroll view until the stores arrive.
        VelrivelService.service(VelrivelServiceStores.getSelectableStores(this), stores -> {
            for (Store store : stores.getItems()) {
                Button button = new Button(this);
                button.setText(store.getDisplay());
                button.setOnClickListener(v -> {
                    Preferences.setUserStore(this, store);
                    startActivity(new Intent(this, MainActivity.class));
                    // finish() takes the selector off the back stack, so Back from MainActivity
                    // does not lead here again.
                    finish();
                });
                list.addView(button);
            }
        }, this::handleAlertDialog);
    }
}
