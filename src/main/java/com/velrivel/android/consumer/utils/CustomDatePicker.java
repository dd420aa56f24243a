/*
 * Dialog fragment that opens a DatePickerDialog at today's date and passes the chosen date to a
 * listener. Callers set fields, type and listener before the dialog is shown. onCreateDialog reads
 * type once, and the callback reads fields and listener only when a date is set.
 */
package com.velrivel.android.consumer.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Calendar;

/**
 * A date picker whose answer names the month 1 to 12. The fields ("year", "month", "day") are
 * the parts asked for; a part not listed is answered as 0.
 */
public class CustomDatePicker extends DialogFragment {

    public enum DatePickerType {
        DATE_OF_BIRTH
    }

    private JsonArray fields;
    private DatePickerType type;
    private DatePickerDialog.OnDateSetListener listener;

    public void setFields(JsonArray fields) {
        this.fields = fields;
    }

    public void setType(DatePickerType type) {
        this.type = type;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        // Calendar months are zero-based, which is why the dialog can start from
        // today.get(Calendar.MONTH) unchanged.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            if (listener != null) {
                // Worked example: with fields ["year","month"], picking month index 4 gives the
                // listener the year, 5 and 0. With no listener set, the choice is dropped.
                listener.onDateSet(view, asked("year") ? year : 0, asked("month") ? month + 1 : 0, asked("day") ? dayOfMonth : 0);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (type == DatePickerType.DATE_OF_BIRTH) {
            // a birth date lies in the past
            dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        }
        return dialog;
    }

    private boolean asked(String part) {
        // A null or empty fields array means every part is asked for.
        if (fields == null || fields.size() == 0) {
            return true;
        }
        for (JsonElement field : fields) {
            // Compares each element's string form exactly and case-sensitively, so "Year" does not
            // count as "year".
            if (field.getAsString().equals(part)) {
                return true;
            }
        }
        return false;
    }
}
