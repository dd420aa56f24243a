package com.velrivel.android.consumer.helper;

import android.content.Intent;

/**
 * The on-device card scanner, reached by intent: it reads a payment card with the camera and
 * answers with the card's number, expiry month and year and the holder's name.
 */
public class CardScanner {

    public static final String ACTION_SCAN = "com.velrivel.cardscanner.SCAN";
    public static final String EXTRA_CARD_NUMBER = "card_number";
    public static final String EXTRA_EXPIRY_MONTH = "expiry_month";
    public static final String EXTRA_EXPIRY_YEAR = "expiry_year";
    public static final String EXTRA_CARDHOLDER_NAME = "cardholder_name";

    public static Intent scanIntent() {
        return new Intent(ACTION_SCAN);
    }
}
