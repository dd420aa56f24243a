package com.velrivel.android.consumer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextView status = findViewById(R.id.main_status);
        status.setText(Preferences.getToken(this) != null ? R.string.main_signed_in : R.string.main_signed_out);
    }
}
