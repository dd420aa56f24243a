package com.velrivel.android.consumer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Preferences;

/**
 * The home screen: the way in to each screen of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        addAction(R.string.main_sign_up, new Intent(this, SignUpActivity.class));
        addAction(R.string.main_checkout, new Intent(this, CheckoutWithPayStationActivity.class));
        if (Preferences.getToken(this) != null && Preferences.getUserMeSessions(this) != null) {
            addAction(R.string.main_change_email, settings("email"));
            addAction(R.string.main_change_password, settings("password"));
            Configuration configuration = Preferences.getStoreConfiguration(this);
            if (Preferences.getUserStore(this) != null && configuration != null && configuration.getMailingList() != null) {
                addAction(R.string.main_mailing_lists, settings("mailing_list"));
            }
        }
    }

    /** The user settings for this tag, of the kept user and store. */
    private Intent settings(String tag) {
        Intent intent = new Intent(this, EditUserSettingsActivity.class);
        intent.putExtra("settings_tag", tag);
        if (Preferences.getUserStore(this) != null) {
            intent.putExtra("selectedstoreid", Preferences.getUserStore(this).getId());
        }
        return intent;
    }

    /** A button in main_actions that opens the screen of the intent. */
    private void addAction(int label, Intent intent) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> startActivity(intent));
        ((LinearLayout) findViewById(R.id.main_actions)).addView(button);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextView status = findViewById(R.id.main_status);
        status.setText(Preferences.getToken(this) != null ? R.string.main_signed_in : R.string.main_signed_out);
    }
}
