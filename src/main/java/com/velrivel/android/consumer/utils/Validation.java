package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.velrivel.android.consumer.helper.AlertDialogs;

public class Validation {

    public static boolean isEmpty(Context context, TextView view) {
        return view.getText().toString().trim().isEmpty();
    }

    /** True when the field is empty; the message is shown on the field. */
    public static boolean isEmptyWithMsg(Context context, EditText editText, String message) {
        if (isEmpty(context, editText)) {
            editText.setError(message);
            editText.requestFocus();
            return true;
        }
        return false;
    }

    /** True when the text is not an e-mail address; the message is shown in a dialog. */
    public static boolean isNotValidEmail(Context context, CharSequence email, String message) {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches()) {
            AlertDialogs.simpleErrorDialog(context, message).show();
            return true;
        }
        return false;
    }

    /** True when the two fields differ; the second shows which field does not match. */
    public static boolean isNotEqual(Context context, String fieldName, EditText first, EditText second) {
        if (!first.getText().toString().equals(second.getText().toString())) {
            second.setError(fieldName + "s do not match");
            second.requestFocus();
            return true;
        }
        return false;
    }
}
