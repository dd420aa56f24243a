/*
 * Builds a padded vertical layout in code with a message naming the "username" extra and a sign-in
 * button. The button passes that same extra on to LoginActivity and then finishes, so the notice
 * does not stay on the back stack behind the sign-in screen.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * After a sign-up that needs its e-mail verified: tells the user where the link went and leads on
 * to signing in once it is followed.
 */
public class VerifyEmailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.screen_padding);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(this);
        // The username fills the placeholder of verify_email_message; a missing extra reaches the
        // format as null.
        message.setText(getString(R.string.verify_email_message, getIntent().getStringExtra("username")));
        layout.addView(message);
        Button signIn = new Button(this);
        signIn.setText(R.string.sign_in);
        signIn.setOnClickListener(v -> {
            Intent login = new Intent(this, LoginActivity.class);
            // Forwarding the username lets the sign-in screen receive the name just registered.
            login.putExtra("username", getIntent().getStringExtra("username"));
            startActivity(login);
            finish();
        });
        layout.addView(signIn);
        setContentView(layout);
    }
}
