package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velrivel.android.consumer.api.services.PaymentGateway;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import standin.ApiServer;
import standin.CardScannerStandIn;
import standin.PaymentGatewayServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutWithPayStationActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private PaymentGatewayServer gateway;
    private CheckoutWithPayStationActivity activity;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        gateway = PaymentGatewayServer.start(0);
        Preferences.setCurrentApiEnv(context, server.baseUrl());
        Preferences.saveValue(context, PaymentGateway.GATEWAY_ENV, gateway.baseUrl());
        Preferences.setToken(context, "token-1");
        Preferences.setUserStore(context, new Gson().fromJson("{\"id\":\"1\",\"name\":\"Velrivel Main Street\",\"display\":\"12 Main Street, Springfield\"}", Store.class));
        // opened as the home screen's checkout button opens it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup actions = main.findViewById(R.id.main_actions);
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (((Button) actions.getChildAt(i)).getText().toString().equals("Checkout")) {
                actions.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(CheckoutWithPayStationActivity.class, intent).setup().get();
        settle();
    }

    @After
    public void stop() {
        server.stop();
        gateway.stop();
    }

    private void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 250 && activity.hud.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private void chooseItem(String item) throws InterruptedException {
        ListView list = dialog().getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().equals(item)) {
                list.performItemClick(null, i, i);
            }
        }
        settle();
    }

    private EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void editDialogValue(String value) throws InterruptedException {
        editText(dialog().getWindow().getDecorView()).setText(value);
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private String rows(ViewGroup layout) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if ("row".equals(layout.getChildAt(i).getTag())) {
                rows.append(((TextView) layout.getChildAt(i)).getText()).append('|');
            }
        }
        return rows.toString();
    }

    private boolean placeSent() {
        return server.received.stream().anyMatch(request -> request.path.endsWith("/place"));
    }

    private void chooseCreditCardWithBillingAddress() throws InterruptedException {
        ((RadioButton) activity.radio_fulfillment_types.getChildAt(0)).setChecked(true);
        click(activity.paymentMethod);
        chooseItem("Credit card");
        activity.billing_cardholder_name.setText("Ada Byron");
        activity.billing_address_1.setText("1 Analytical Row");
        activity.billing_city.setText("Springfield");
        activity.billing_state.setText("IL");
        activity.billing_postal_code.setText("62701");
        click(activity.country_type);
        chooseItem("United States");
        activity.cardNumber.setText("4111111111111111");
        activity.cvv.setText("123");
        activity.cardHolderName.setText("Ada Byron");
    }

    @Test
    public void opensWithTheOrderAndPlacesIt() throws Exception {
        assertEquals("Velrivel Main Street", activity.store_name.getText().toString());
        click(activity.store_name);
        assertEquals("12 Main Street, Springfield", dialogMessage());
        assertEquals(2, activity.radio_fulfillment_types.getChildCount());
        assertEquals("Pick up at the store", ((RadioButton) activity.radio_fulfillment_types.getChildAt(0)).getText().toString());
        assertEquals(3, activity.radio_payment_types.getChildCount());
        assertEquals("$84.50", activity.itemTotal.getText().toString());
        assertEquals("Service fee  $2.95|", rows(activity.l_fee));
        assertEquals("Sales tax  $5.92|", rows(activity.l_tax_itemization));
        assertEquals("$93.37", activity.estimatedTotal.getText().toString());
        assertEquals(View.GONE, activity.layoutPaymentFields.getVisibility());

        chooseCreditCardWithBillingAddress();
        assertEquals("Collect your order at the service desk.", activity.fulfillment_directions.getText().toString());
        assertTrue(activity.l_card.isShown());
        assertFalse(activity.l_gift_card.isShown());
        assertEquals(View.VISIBLE, activity.billing_city_required.getVisibility());
        assertEquals(View.GONE, activity.billing_phone_required.getVisibility());
        assertEquals("United States", activity.country_type.getText().toString());

        click(activity.year);
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("01", activity.month.getText().toString());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), activity.year.getText().toString());

        activity.cardNumber.setText("");
        click(activity.findViewById(R.id.cardscannerbtnpay));
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, CardScannerStandIn.answer(scan));
        assertEquals(CardScannerStandIn.CARD_NUMBER, activity.cardNumber.getText().toString());
        assertEquals("08", activity.month.getText().toString());
        assertEquals("2031", activity.year.getText().toString());

        activity.savePayment.setChecked(true);
        click(activity.btn_place_order);
        assertEquals("Thank you. Your order V5001 is placed.", dialogMessage());
        JsonObject order = server.data.getAsJsonObject("checkout_orders").getAsJsonObject("5001");
        assertEquals("placed", order.get("status").getAsString());
        JsonObject placed = order.getAsJsonObject("placed");
        assertEquals("pickup", placed.get("fulfillment_type").getAsString());
        assertEquals("credit_card", placed.get("payment_type").getAsString());
        assertEquals("Springfield", placed.get("billing_city").getAsString());
        assertEquals("United States", placed.get("country_type").getAsString());
        assertEquals("1111", placed.get("card_last_four").getAsString());
        assertEquals("true", placed.get("save_payment_method").getAsString());
        assertFalse(placed.has("cvv") || placed.has("gift_card_card_number"));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codesGratuityAndTaxExemptIdRefreshTheTotals() throws Exception {
        activity.promoCode.setText("save10");
        click(activity.btn_apply_promotion);
        assertEquals("SAVE10: 10% off your order|", rows(activity.l_applied_promotions));
        assertEquals("SAVE10: 10% off your order  $8.45|", rows(activity.l_discount));
        assertEquals("$84.32", activity.estimatedTotal.getText().toString());

        activity.referralCode.setText("FRIEND5");
        click(activity.btn_apply_referral);
        assertEquals("SAVE10: 10% off your order|FRIEND5: Referral credit|", rows(activity.l_applied_promotions));
        assertEquals("$78.97", activity.estimatedTotal.getText().toString());

        // a referral code is not a promotion code, and an unknown code is refused
        activity.promoCode.setText("FRIEND5");
        click(activity.btn_apply_promotion);
        assertEquals("The code FRIEND5 is not valid.", dialogMessage());

        click(activity.findViewById(R.id.edit_gratuity));
        editDialogValue("4");
        assertEquals("$4.00", activity.gratuity.getText().toString());
        assertEquals("$82.97", activity.estimatedTotal.getText().toString());

        click(activity.findViewById(R.id.edit_tax_exempt));
        editDialogValue("TX-123");
        assertEquals("TX-123", activity.taxExemptId.getText().toString());
        assertEquals(View.GONE, activity.l_tax_itemization.getVisibility());
        assertEquals(View.VISIBLE, activity.taxes_not_included.getVisibility());
        assertEquals("$78.00", activity.estimatedTotal.getText().toString());
    }

    @Test
    public void splitPaymentsWithGiftAndPinDebitCards() throws Exception {
        ((RadioButton) activity.radio_fulfillment_types.getChildAt(1)).setChecked(true);
        ((RadioButton) activity.radio_payment_types.getChildAt(1)).setChecked(true);
        assertEquals("Gift card", activity.paymentMethod.getText().toString());
        assertTrue(activity.l_gift_card.isShown() && activity.l_amount.isShown());
        assertFalse(activity.l_card.isShown() || activity.l_billing_address.isShown());

        activity.gift_card_card_number.setText(PaymentGatewayServer.GIFT_CARD);
        activity.gift_card_scv.setText("9999");
        activity.gift_card_ean.setText(PaymentGatewayServer.GIFT_CARD_EAN);
        click(activity.btn_view_balance_gift_card);
        assertEquals("The card was not found.", dialogMessage());
        activity.gift_card_scv.setText(PaymentGatewayServer.GIFT_CARD_SCV);
        click(activity.btn_view_balance_gift_card);
        assertEquals("Card balance: $25.00", activity.txt_remaining_balance.getText().toString());

        activity.amount.setText("25");
        click(activity.btn_apply_payment);
        assertEquals("gift card ending 7890  $25.00|", rows(activity.l_authorized_payments));
        assertEquals("$25.00", activity.authorized_amount.getText().toString());
        assertEquals("Remaining balance: $68.37", activity.remaining_balance_txt.getText().toString());
        assertTrue(activity.remaining_balance.isShown());

        // the order is not placed while a balance is left
        click(activity.btn_place_order);
        assertEquals("Please apply payments for the remaining balance first.", dialogMessage());
        assertFalse(placeSent());

        ((RadioButton) activity.radio_payment_types.getChildAt(2)).setChecked(true);
        activity.acculynk_card_number.setText(PaymentGatewayServer.PIN_DEBIT_CARD);
        click(activity.btn_view_balance);
        assertEquals("Card balance: $120.00", dialogMessage());
        activity.amount.setText("100");
        click(activity.btn_apply_payment);
        assertEquals("The amount must be more than 0 and at most the remaining balance.", dialogMessage());
        activity.amount.setText("68.37");
        click(activity.btn_apply_payment);
        assertEquals("Remaining balance: $0.00", activity.amount_remaining_balance.getText().toString());

        click(activity.btn_place_order);
        assertEquals("Thank you. Your order V5001 is placed.", dialogMessage());
        assertEquals("pin_debit", server.data.getAsJsonObject("checkout_orders").getAsJsonObject("5001")
                .getAsJsonObject("placed").get("payment_type").getAsString());
    }

    @Test
    public void anEmptyRequiredFieldStopsTheOrder() throws Exception {
        click(activity.btn_place_order);
        assertEquals("Please choose how you get your order.", dialogMessage());
        ((RadioButton) activity.radio_fulfillment_types.getChildAt(0)).setChecked(true);
        click(activity.btn_place_order);
        assertEquals("Please choose a payment method.", dialogMessage());

        // the expiry still shows its placeholder
        chooseCreditCardWithBillingAddress();
        click(activity.btn_place_order);
        assertEquals("This field is required.", activity.month.getError().toString());

        click(activity.month);
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        activity.billing_city.setText("");
        click(activity.btn_place_order);
        assertEquals("This field is required.", activity.billing_city.getError().toString());
        // a field shown without its required marker may stay empty
        assertNull(activity.billing_address_2.getError());
        assertFalse(placeSent());
        assertTrue(activity.btn_place_order.isEnabled());

        // without a store kept there is no order to check out
        Preferences.setUserStore(context, null);
        activity = Robolectric.buildActivity(CheckoutWithPayStationActivity.class).setup().get();
        assertEquals("Please choose a store first.", dialogMessage());
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
