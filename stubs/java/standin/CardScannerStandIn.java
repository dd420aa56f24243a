package standin;

import android.content.Intent;

import com.velrivel.android.consumer.helper.CardScanner;

/**
 * Stand-in for the on-device card scanner app, which can't be had here (no camera): it answers
 * the app's scan request as the scanner would, with the card below as read from the camera.
 */
public class CardScannerStandIn {

    public static final String CARD_NUMBER = "4111111111111111", MONTH = "08", YEAR = "2031", HOLDER = "Ada Byron";

    /** The scanner's result data for a scan request, sent with Activity.RESULT_OK. */
    public static Intent answer(Intent request) {
        if (!CardScanner.ACTION_SCAN.equals(request.getAction())) {
            throw new IllegalArgumentException("Not a scan request: " + request);
        }
        return new Intent()
                .putExtra(CardScanner.EXTRA_CARD_NUMBER, CARD_NUMBER)
                .putExtra(CardScanner.EXTRA_EXPIRY_MONTH, MONTH)
                .putExtra(CardScanner.EXTRA_EXPIRY_YEAR, YEAR)
                .putExtra(CardScanner.EXTRA_CARDHOLDER_NAME, HOLDER);
    }
}
