/*
 * Base screen for the app's activities. It creates the progress hud in onCreate, and the
 * handleAlertDialog overloads funnel into one method that shows an error dialog. hideSoftKeyboard
 * closes the keyboard for the focused view.
 */
package com.velrivel.android.consumer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.utils.ProgressHud;

/**
 * The app's screens: the progress hud, error dialogs and the keyboard.
 */
public class BaseActivity extends AppCompatActivity {

    public enum ErrorDisplayType {
        DIALOG
    }

    protected ProgressHud hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses use hud, so they must call super.onCreate before touching it.
        hud = new ProgressHud(this);
    }

    public void handleAlertDialog(ResponseError error) {
        handleAlertDialog(error, ErrorDisplayType.DIALOG);
    }

    public void handleAlertDialog(ResponseError error, ErrorDisplayType errorDisplayType) {
        handleAlertDialog(error, errorDisplayType, null);
    }

    /**
     * Shows the error's message; the listener runs when the dialog is confirmed or dismissed.
     */
    public void handleAlertDialog(ResponseError error, ErrorDisplayType errorDisplayType, DialogInterface.OnClickListener listener) {
        // A null error or an error without a message falls back to the generic error text.
        String message = error != null && error.getErrorMessage() != null ? error.getErrorMessage() : getString(R.string.msg_error_generic);
        AlertDialog dialog = AlertDialogs.simpleErrorDialog(this, message);
        if (listener != null) {
            // The dismiss listener fires however the dialog closes, by button or back press, so
            // the caller's listener runs once with BUTTON_POSITIVE in every case.
            dialog.setOnDismissListener(d -> listener.onClick(d, DialogInterface.BUTTON_POSITIVE));
        }
        dialog.show();
    }

    public void hideSoftKeyboard() {
        // With nothing focused there is no window token to hide the keyboard from, so the call is
        // skipped.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
