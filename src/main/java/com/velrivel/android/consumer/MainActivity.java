/*
 * Builds the home screen as a column of buttons, each opening another activity for a result. The
 * buttons come in three stages: fixed actions first, then actions for a signed-in user, then a
 * mailing-list action once the store configuration arrives. Both later stages add buttons from
 * asynchronous callbacks, so their relative order depends on which response comes back first. When
 * a settings screen returns RESULT_OK, the activity is recreated and onCreate rebuilds every
 * button from the saved state.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceSessions;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttribute;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttributes;
import com.velrivel.android.consumer.utils.Preferences;

import rx.Observable;

/**
 * The home screen: the way in to each screen of the app.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        addAction(R.string.main_sign_up, new Intent(this, SignUpActivity.class));
        addAction(R.string.main_checkout, new Intent(this, CheckoutWithPayStationActivity.class));
        // Signed in means both a saved token and a saved user. The value is computed once here and
        // captured by the configuration callback below, so it reflects the state at creation, not
        // when that answer arrives.
        boolean signedIn = Preferences.getToken(this) != null && Preferences.getUserMeSessions(this) != null;
        if (signedIn) {
            addAction(R.string.main_change_email, settings("email"));
            addAction(R.string.main_change_password, settings("password"));
            // The zip waits for both responses and hands them over together: object1 is the user
            // and object2 the attribute list, which is why each is cast below.
            NetworkRequest.asyncZipTaskForTwo(VelrivelServiceUsers.userMe(this, Preferences.getToken(this)),
                    VelrivelServiceUsers.getUserCustomAttributes(this), response -> {
                Me me = (Me) response.object1;
                Intent name = settings("name");
                name.putExtra("settings_first_name", me.getFirstName());
                name.putExtra("settings_last_name", me.getLastName());
                // The user's first saved address travels under the "order" key.
                name.putExtra("order", me.getAddresses().get(0));
                addAction(R.string.main_change_name, name);
                for (UserCustomAttribute attribute : ((UserCustomAttributes) response.object2).getItems()) {
                    Intent intent = settings("custom_attributes");
                    intent.putExtra("custom_attribute", attribute);
                    // The user's current value for this attribute is looked up by the attribute's
                    // identifier and sent along, so the settings screen can start from it.
                    intent.putExtra("user_custom_attribute_value", me.getCustomAttributes().get(attribute.getIdentifier()));
                    // One button per attribute; its label is the "update" string, a space, then
                    // the attribute's own label.
                    addAction(getString(R.string.cap_update) + " " + attribute.getLabel(), intent);
                }
            }, throwable -> handleAlertDialog(AlertDialogs.throwableToResponseError(throwable)));
        }
        // The configuration of the app's store: the kept store, else the guest session's store.
        Observable<String> storeId = Preferences.getUserStore(this) != null ? Observable.just(Preferences.getUserStore(this).getId())
                : VelrivelServiceSessions.getPreviousSession(this, Preferences.getToken(this)).map(Session::getStoreId);
        // The JSON is saved first and then read back as a parsed Configuration, so the check below
        // sees what Preferences parses from the stored copy.
        VelrivelService.service(storeId.flatMap(id -> VelrivelServiceStores.getStoreConfiguration(this, id)), json -> {
            Preferences.setStoreConfiguration(this, json);
            Configuration configuration = Preferences.getStoreConfiguration(this);
            // The mailing-list action needs all three: a signed-in user, a kept user store (not
            // just the guest session's store) and a mailing list in the configuration.
            if (signedIn && Preferences.getUserStore(this) != null && configuration.getMailingList() != null) {
                addAction(R.string.main_mailing_lists, settings("mailing_list"));
            }
        }, this::handleAlertDialog);
    }

    /** The user settings for this tag, of the kept user and store. */
    private Intent settings(String tag) {
        Intent intent = new Intent(this, EditUserSettingsActivity.class);
        intent.putExtra("settings_tag", tag);
        if (Preferences.getUserStore(this) != null) {
            // Without a kept store the extra is left out entirely, so the settings screen receives
            // no store id.
            intent.putExtra("selectedstoreid", Preferences.getUserStore(this).getId());
        }
        return intent;
    }

    private void addAction(int label, Intent intent) {
        addAction(getString(label), intent);
    }

    /** A button in main_actions that opens the screen of the intent. */
    private void addAction(String label, Intent intent) {
        Button button = new Button(this);
        button.setText(label);
        // Every action uses request code 0; onActivityResult looks only at the result code, so any
        // action's result is handled the same way.
        button.setOnClickListener(v -> startActivityForResult(intent, 0));
        ((LinearLayout) findViewById(R.id.main_actions)).addView(button);
    }

    /** The user settings report RESULT_OK on every exit: the actions are built again with what they changed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // recreate runs onCreate again, which rebuilds the buttons and fetches the user,
            // attributes and configuration anew.
            recreate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextView status = findViewById(R.id.main_status);
        // Set in onResume so that returning from another screen refreshes the label. It checks
        // only the token, unlike the signedIn test in onCreate, which also requires a saved user.
        status.setText(Preferences.getToken(this) != null ? R.string.main_signed_in : R.string.main_signed_out);
    }
}
