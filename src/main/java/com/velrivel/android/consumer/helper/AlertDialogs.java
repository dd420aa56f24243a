package com.velrivel.android.consumer.helper;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrivel.android.consumer.model.error.ResponseError;

import java.io.IOException;

import retrofit2.HttpException;

public class AlertDialogs {

    public static AlertDialog simpleErrorDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * The error body of an HTTP error, a network failure, or any other throwable, as a ResponseError.
     */
    public static ResponseError throwableToResponseError(Throwable throwable) {
        if (throwable instanceof ResponseError) {
            return (ResponseError) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                // read by hand: Gson can't reflect on a Throwable's fields
                JsonObject body = JsonParser.parseString(httpException.response().errorBody().string()).getAsJsonObject();
                if (body.has("error_message")) {
                    return new ResponseError(body.has("error_code") ? body.get("error_code").getAsString() : null, body.get("error_message").getAsString());
                }
            } catch (Exception e) {
                Logger.d("Unreadable error body: " + e);
            }
            return new ResponseError("http_" + httpException.code(), httpException.message());
        }
        if (throwable instanceof IOException) {
            return new ResponseError("network_error", "The server could not be reached.");
        }
        return new ResponseError("error", String.valueOf(throwable.getMessage()));
    }
}
