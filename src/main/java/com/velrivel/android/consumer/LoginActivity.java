/*
 * Builds a sign-in form in code rather than from a layout: an e-mail field, a password field and a
 * button. A click chains three requests: log in, fetch the signed-in user with the new token, then
 * fetch that user's selected store. Each step saves its result to Preferences before the next
 * request starts, so a failure partway leaves the earlier values saved. On success the guest flag
 * is cleared, MainActivity opens and this screen finishes; on any error the progress HUD is
 * dismissed and a dialog shows the error.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceSessions;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

/**
 * Signs in with e-mail and password ("username" fills the e-mail), keeps the session, the user
 * and the user's store, and opens MainActivity.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.screen_padding);
        layout.setPadding(padding, padding, padding, padding);
        EditText email = new EditText(this);
        email.setHint(R.string.lbl_email);
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // A missing "username" extra gives null, which leaves the field empty.
        email.setText(getIntent().getStringExtra("username"));
        layout.addView(email);
        EditText password = new EditText(this);
        password.setHint(R.string.password);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(password);
        Button signIn = new Button(this);
        signIn.setText(R.string.sign_in);
        signIn.setOnClickListener(v -> {
            hud.setLabel(getString(R.string.sign_in));
            hud.show();
            // As sign-up does for a new user, the user and the user's store are kept with the session.
            VelrivelService.service(VelrivelServiceSessions.login(this, email.getText().toString(), password.getText().toString())
                    .flatMap(session -> {
                        Preferences.setSession(this, session);
                        // The token is saved on its own as well as inside the session, because
                        // MainActivity tests getToken to decide whether the user is signed in.
                        Preferences.setToken(this, session.getToken());
                        return VelrivelServiceUsers.userMe(this, session.getToken());
                    }).flatMap(me -> {
                        Preferences.setUserMeSessions(this, me);
                        return VelrivelServiceStores.getStoreById(this, me.getSelectedStoreId());
                    }), stores -> {
                Theme.hudDismiss(hud);
                // An empty or missing store list still completes the sign-in, just without a saved
                // store, so MainActivity then falls back to the previous session's store. When
                // there are several, only the first one is kept.
                if (stores != null && stores.getItems() != null && stores.getItems().size() > 0) {
                    Preferences.setUserStore(this, stores.getItems().get(0));
                }
                Preferences.setGuestLogin(this, false);
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes the login screen, so Back from MainActivity does not return
                // here.
                finish();
            }, error -> {
                Theme.hudDismiss(hud);
                handleAlertDialog(error);
            });
        });
        layout.addView(signIn);
        setContentView(layout);
    }
}
