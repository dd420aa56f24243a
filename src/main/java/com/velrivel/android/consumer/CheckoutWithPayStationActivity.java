/*
 * Runs a checkout screen. onCreate needs the user's store. It then fetches the current order and
 * the store's fulfillment and payment types in one zipped request, fills in the totals, and builds
 * radio buttons tagged with each type's configuration. The config JSON of the chosen payment type
 * ("fields", "required", "name", "message") decides which sections show and which inputs are
 * required; inputs are matched by their view id's resource entry name. Promotion, referral,
 * gratuity, tax-exempt and split-payment actions each send one request and redraw from the
 * returned Order through update and showOrder. onCheckoutClick validates the form and places the
 * order. Views are bound by ButterKnife.
 */
package com.velrivel.android.consumer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.PaymentGateway;
import com.velrivel.android.consumer.api.services.VelrivelCheckout;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.CardScanner;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.model.order.Order;
import com.velrivel.android.consumer.model.payment.CardBalance;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Validation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import rx.Observable;
import rx.functions.Action1;

/**
 * Checkout with PayStation: the order at the user's store with its totals, the store's fulfillment
 * and payment types, promotion and referral codes, gratuity, tax-exempt id, split payments and
 * placing the order. The views are bound by CheckoutWithPayStationActivity_ViewBinding.
 */
public class CheckoutWithPayStationActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult to recognise the card scan result.
     */
    private static final int REQUEST_CARD_SCAN = 1;
    /**
     * Tag on rows added by rows(), so a redraw removes only those and keeps the layout's own
     * children.
     */
    private static final String ROW = "row";

    ScrollView rootView;
    Toolbar toolbar;
    TextView toolbar_title, store_name, step_one, fulfillment_directions, step_payment, paymentCheckout, paymentIntro,
            billingAddressIntro, paymentSummary, disclaimer, provisionalHoldLabel, provisionalHoldText, payment_message,
            billing_cardholder_name_label, billing_cardholder_name_required, billing_cardholder_first_name_label,
            billing_cardholder_first_name_required, billing_cardholder_last_name_label, billing_cardholder_last_name_required,
            billing_address_1_label, billing_address_1_required, billing_address_2_label, billing_address_2_required,
            billing_city_label, billing_city_required, billing_state_label, billing_state_required, billing_postal_code_label,
            billing_postal_code_required, billing_country_label, billing_country_required, country_type, billing_phone_label,
            billing_phone_required, month, year, gratuityLabel, gratuity, labelTaxExempt, taxExemptId, taxes_not_included,
            paymentMethod, txt_remaining_balance, amount_remaining_balance, step_summary, estimatedTotalLabel, estimatedTotal,
            itemTotal, authorized_amount;
    LinearLayout l_banner, l_fulfillment_type, l_payment, l_payment_types, l_authorized, l_authorized_payments,
            l_payment_method, layoutPaymentFields, l_payment_type_fields, l_billing_address, l_billing_first_name,
            l_billing_last_name, l_billing_cardholder_name, l_billing_cardholder_first_name, l_billing_cardholder_last_name,
            l_billing_address_1, l_billing_address_2, l_billing_city, l_billing_state, l_billing_postal_code, l_billing_country,
            l_billing_phone, l_gift_card, l_gift_card_scv, l_gift_card_ean, l_card, l_cardholder_name, l_cc_zipcode,
            l_save_payment_method, l_applied_promotions, l_promo, l_gratuity, l_tax_exempt, l_tax_itemization, l_referral_code,
            l_gift_card_balance, l_amount, l_acculynk, l_fee, l_discount;
    RadioGroup radio_fulfillment_types, radio_payment_types;
    MaterialCardView remaining_balance;
    MaterialTextView remaining_balance_txt;
    EditText billing_first_name, billing_last_name, billing_cardholder_name, billing_cardholder_first_name,
            billing_cardholder_last_name, billing_address_1, billing_address_2, billing_city, billing_state, billing_postal_code,
            billing_phone, gift_card_card_number, gift_card_scv, gift_card_ean, gift_card_card_holder_name, cardNumber, cvv,
            cardHolderName, cc_zipcode, promoCode, referralCode, amount, acculynk_card_number;
    RelativeLayout l_gift_card_card_holder_name, l_authorized_amount;
    Switch savePayment;
    Button btn_apply_promotion, btn_apply_referral, btn_view_balance_gift_card, btn_apply_payment, btn_view_balance, btn_place_order;

    private Store store;
    private Order order;
    /**
     * Filled once when the zipped load succeeds, in the same order as the payment radio buttons;
     * onPaymentMethodClick indexes it by the chosen position.
     */
    private final List<ServiceProviderConfiguration> paymentTypes = new ArrayList<>();
    /**
     * Null until a payment radio is checked; only showPaymentType sets it.
     */
    private ServiceProviderConfiguration paymentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkoutwithpaystation);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Before any data arrives, a null type hides every payment section and required marker and
        // sets the label to the choose-payment prompt.
        showPaymentType(null);
        // Each radio's tag is the ServiceProviderConfiguration set in addTypes; the fulfillment
        // "directions" come from its config, or "" when absent.
        radio_fulfillment_types.setOnCheckedChangeListener((group, id) ->
                fulfillment_directions.setText(value((ServiceProviderConfiguration) group.findViewById(id).getTag(), "directions")));
        radio_payment_types.setOnCheckedChangeListener((group, id) ->
                showPaymentType((ServiceProviderConfiguration) group.findViewById(id).getTag()));

        store = Preferences.getUserStore(this);
        if (store == null) {
            // Without a store there is nothing to load: the dialog closes the screen on dismiss,
            // and the return stops any request using a null store.
            handleAlertDialog(new ResponseError("no_store", getString(R.string.checkout_no_store)), ErrorDisplayType.DIALOG, (dialog, which) -> finish());
            return;
        }
        store_name.setText(store.getName());
        hud.show();
        // The success callback runs only after all three calls succeed. Any single failure shows
        // the error and finishes the activity when the dialog closes.
        NetworkRequest.asyncZipTaskForThree(VelrivelCheckout.currentOrder(this, store.getId()),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "fulfillment_type", null, store.getId()),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "payment_type", null, store.getId()),
                result -> {
                    hud.dismiss();
                    showOrder((Order) result.object1);
                    addTypes(radio_fulfillment_types, ((ServiceProviderConfigurations) result.object2).getItems());
                    // The list is appended to, not replaced; the load runs once per onCreate.
                    paymentTypes.addAll(((ServiceProviderConfigurations) result.object3).getItems());
                    addTypes(radio_payment_types, paymentTypes);
                }, throwable -> {
                    hud.dismiss();
                    handleAlertDialog(AlertDialogs.throwableToResponseError(throwable), ErrorDisplayType.DIALOG, (dialog, which) -> finish());
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void storeDetails() {
        new AlertDialog.Builder(this).setTitle(store.getName()).setMessage(store.getDisplay())
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void onClickCountryTypes() {
        List<String> countries = new ArrayList<>();
        // Display names follow the default locale. sort(null) orders them by natural String order
        // before they fill the dialog.
        for (String code : Locale.getISOCountries()) {
            countries.add(new Locale("", code).getDisplayCountry());
        }
        countries.sort(null);
        new AlertDialog.Builder(this).setTitle(R.string.checkout_choose_country)
                .setItems(countries.toArray(new String[0]), (dialog, which) -> {
                    country_type.setText(countries.get(which));
                    // Clears any "required" error left on the field by onCheckoutClick.
                    country_type.setError(null);
                }).show();
    }

    public void setCardExpDate() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Months run from 1 to 12 and years from the current year to 20 years later.
        NumberPicker monthPicker = picker(1, 12), yearPicker = picker(thisYear, thisYear + 20);
        LinearLayout pickers = new LinearLayout(this);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(monthPicker);
        pickers.addView(yearPicker);
        new AlertDialog.Builder(this).setTitle(R.string.checkout_card_expiry).setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Two-digit month, so March becomes "03"; Locale.US keeps ASCII digits.
                    month.setText(String.format(Locale.US, "%02d", monthPicker.getValue()));
                    year.setText(String.valueOf(yearPicker.getValue()));
                    month.setError(null);
                    year.setError(null);
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public void applyPromotion() {
        applyCode(promoCode, "promo_code");
    }

    public void applyReferral() {
        applyCode(referralCode, "referral_code");
    }

    public void onPaymentMethodClick() {
        String[] names = new String[paymentTypes.size()];
        for (int i = 0; i < names.length; i++) {
            // Names are taken in paymentTypes order, so position which matches
            // paymentTypes.get(which).
            names[i] = value(paymentTypes.get(i), "name");
        }
        new AlertDialog.Builder(this).setTitle(R.string.checkout_choose_payment)
                .setItems(names, (dialog, which) -> ((RadioButton) radio_payment_types.findViewWithTag(paymentTypes.get(which))).setChecked(true))
                .show();
    }

    public void viewPayeezyGiftCardBalance() {
        // Only the gift card number is required; the SCV and EAN are sent even when empty.
        if (Validation.isEmptyWithMsg(this, gift_card_card_number, getString(R.string.checkout_required))) {
            return;
        }
        showBalance(PaymentGateway.giftCardBalance(this, text(gift_card_card_number), text(gift_card_scv), text(gift_card_ean)), balance -> {
            txt_remaining_balance.setText(balance);
            txt_remaining_balance.setVisibility(View.VISIBLE);
        });
    }

    public void onViewBalanceClick() {
        if (Validation.isEmptyWithMsg(this, acculynk_card_number, getString(R.string.checkout_required))) {
            return;
        }
        // The debit card balance is shown in a message dialog rather than a field.
        showBalance(PaymentGateway.pinDebitBalance(this, text(acculynk_card_number)), this::message);
    }

    public void onApplyPaymentClick() {
        // The visible gift card section decides which card number is sent; otherwise the debit
        // card field is used.
        EditText card = l_gift_card.isShown() ? gift_card_card_number : acculynk_card_number;
        if (Validation.isEmptyWithMsg(this, amount, getString(R.string.checkout_required))
                || Validation.isEmptyWithMsg(this, card, getString(R.string.checkout_required))) {
            return;
        }
        Params<String, String> params = new Params<>(this);
        params.put("payment_type", identifier(paymentType));
        params.put("amount", text(amount));
        params.put("card_number", text(card));
        // After the payment is added and the order redrawn, the amount field is cleared for the
        // next split payment.
        update(VelrivelCheckout.addPayment(this, order.getId(), params), () -> amount.setText(""));
    }

    /**
     * Checks run in a fixed order: a fulfillment type is chosen, then a payment type, then each
     * visible required input, then the split-payment balance. The first failure stops the order.
     */
    public void onCheckoutClick() {
        hideSoftKeyboard();
        if (radio_fulfillment_types.getCheckedRadioButtonId() == View.NO_ID) {
            message(getString(R.string.checkout_no_fulfillment_type));
            return;
        }
        if (paymentType == null) {
            message(getString(R.string.checkout_no_payment_type));
            return;
        }
        List<String> required = strings(paymentType, "required");
        for (TextView input : inputs()) {
            // isShown is false when the view or any ancestor is hidden, so inputs in hidden
            // sections neither block checkout nor get sent. The first empty required one gets the
            // error and focus.
            if (input.isShown() && required.contains(name(input)) && Validation.isEmpty(this, input)) {
                input.setError(getString(R.string.checkout_required));
                input.requestFocus();
                return;
            }
        }
        // When the split-payment amount section is shown, the added payments must cover the order,
        // leaving a remaining balance of 0 or less.
        if (l_amount.isShown() && order.getRemainingBalance() > 0) {
            message(getString(R.string.checkout_balance_unpaid));
            return;
        }
        Params<String, String> params = new Params<>(this);
        // The checked radio's tag supplies the fulfillment identifier; the first check guarantees
        // one is checked.
        params.put("fulfillment_type", identifier((ServiceProviderConfiguration)
                radio_fulfillment_types.findViewById(radio_fulfillment_types.getCheckedRadioButtonId()).getTag()));
        params.put("payment_type", identifier(paymentType));
        for (TextView input : inputs()) {
            if (input.isShown()) {
                // Each visible input is sent under its id's entry name with trimmed text; for
                // example, the view billing_city goes as "billing_city".
                params.put(name(input), text(input));
            }
        }
        if (l_save_payment_method.isShown()) {
            // Sent as "true" or "false".
            params.put("save_payment_method", String.valueOf(savePayment.isChecked()));
        }
        // placing the order once: the button stays off unless the call fails
        btn_place_order.setEnabled(false);
        hud.show();
        VelrivelService.service(VelrivelCheckout.placeOrder(this, order.getId(), params), placed -> {
            hud.dismiss();
            // On success the placed order replaces the current one, and dismissing the
            // confirmation closes the screen.
            order = placed;
            new AlertDialog.Builder(this).setMessage(getString(R.string.checkout_order_placed, placed.getOrderNumber()))
                    .setPositiveButton(android.R.string.ok, null).setOnDismissListener(dialog -> finish()).show();
        }, error -> {
            // Re-enabling allows a retry; onError also dismisses the hud.
            btn_place_order.setEnabled(true);
            onError(error);
        });
    }

    public void getCardScanInfo() {
        try {
            // Thrown when no installed app handles the scan intent; the user then gets a message
            // instead of a crash.
            startActivityForResult(CardScanner.scanIntent(), REQUEST_CARD_SCAN);
        } catch (ActivityNotFoundException e) {
            message(getString(R.string.checkout_no_scanner));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this screen's scan request, a RESULT_OK result and non-null data are used. The
        // holder name is overwritten only when the scan returned one, so a typed name survives
        // otherwise.
        if (requestCode == REQUEST_CARD_SCAN && resultCode == RESULT_OK && data != null) {
            cardNumber.setText(data.getStringExtra(CardScanner.EXTRA_CARD_NUMBER));
            month.setText(data.getStringExtra(CardScanner.EXTRA_EXPIRY_MONTH));
            year.setText(data.getStringExtra(CardScanner.EXTRA_EXPIRY_YEAR));
            if (data.getStringExtra(CardScanner.EXTRA_CARDHOLDER_NAME) != null) {
                cardHolderName.setText(data.getStringExtra(CardScanner.EXTRA_CARDHOLDER_NAME));
            }
        }
    }

    public void editGratuity() {
        // The current gratuity is shown with two decimals and a '.' separator, so 5 becomes
        // "5.00". The edited text is sent trimmed and as typed, and the returned order is redrawn.
        editValue(R.string.checkout_gratuity, String.format(Locale.US, "%.2f", order.getGratuity()),
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, value -> updateOrder("gratuity", value));
    }

    public void editTaxExempt() {
        editValue(R.string.checkout_tax_exempt, order.getTaxExemptId(), InputType.TYPE_CLASS_TEXT, value -> updateOrder("tax_exempt_id", value));
    }

    private void showOrder(Order order) {
        // Keeps the order so later requests use its id.
        this.order = order;
        itemTotal.setText(money(order.getItemTotal()));
        rows(l_fee, order.getFees(), true);
        // Promotions are drawn twice: names only in the applied list, and names with amounts in
        // the discount list.
        rows(l_applied_promotions, order.getPromotions(), false);
        rows(l_discount, order.getPromotions(), true);
        gratuity.setText(money(order.getGratuity()));
        taxExemptId.setText(order.getTaxExemptId());
        rows(l_tax_itemization, order.getTaxes(), true);
        // The not-included note shows only when the order has no tax lines.
        taxes_not_included.setVisibility(order.getTaxes().isEmpty() ? View.VISIBLE : View.GONE);
        estimatedTotal.setText(money(order.getEstimatedTotal()));
        rows(l_authorized_payments, order.getPayments(), true);
        authorized_amount.setText(money(order.getAuthorizedAmount()));
        String remaining = getString(R.string.checkout_remaining_balance, money(order.getRemainingBalance()));
        remaining_balance_txt.setText(remaining);
        amount_remaining_balance.setText(remaining);
        // Authorized payments, their amount and the remaining balance card show only once at least
        // one payment exists.
        int paid = order.getPayments().isEmpty() ? View.GONE : View.VISIBLE;
        l_authorized.setVisibility(paid);
        l_authorized_amount.setVisibility(paid);
        remaining_balance.setVisibility(paid);
    }

    /** Shows the type's sections and required markers; with null, no payment fields. */
    private void showPaymentType(ServiceProviderConfiguration type) {
        paymentType = type;
        // A null type gives empty lists, so every section and marker below is hidden.
        List<String> fields = strings(type, "fields"), required = strings(type, "required");
        layoutPaymentFields.setVisibility(type != null ? View.VISIBLE : View.GONE);
        l_payment_type_fields.setVisibility(type != null ? View.VISIBLE : View.GONE);
        for (View section : new View[]{l_card, l_cardholder_name, l_cc_zipcode, l_save_payment_method, l_gift_card, l_gift_card_scv,
                l_gift_card_ean, l_gift_card_card_holder_name, l_gift_card_balance, l_amount, l_acculynk, l_billing_address,
                l_billing_first_name, l_billing_last_name, l_billing_cardholder_name, l_billing_cardholder_first_name,
                l_billing_cardholder_last_name, l_billing_address_1, l_billing_address_2, l_billing_city, l_billing_state,
                l_billing_postal_code, l_billing_country, l_billing_phone}) {
            // A section shows only when its id's entry name is in "fields"; for example,
            // ["l_card", "l_cc_zipcode"] shows just those two.
            section.setVisibility(fields.contains(name(section)) ? View.VISIBLE : View.GONE);
        }
        // Each pair holds the required marker first and the input second. The input's name is
        // looked up in "required"; the country marker is keyed by country_type.
        TextView[][] markers = {{billing_cardholder_name_required, billing_cardholder_name},
                {billing_cardholder_first_name_required, billing_cardholder_first_name},
                {billing_cardholder_last_name_required, billing_cardholder_last_name}, {billing_address_1_required, billing_address_1},
                {billing_address_2_required, billing_address_2}, {billing_city_required, billing_city}, {billing_state_required, billing_state},
                {billing_postal_code_required, billing_postal_code}, {billing_country_required, country_type}, {billing_phone_required, billing_phone}};
        for (TextView[] marker : markers) {
            marker[0].setVisibility(required.contains(name(marker[1])) ? View.VISIBLE : View.GONE);
        }
        paymentMethod.setText(type != null ? value(type, "name") : getString(R.string.checkout_choose_payment));
        // A type without a "message" clears the text.
        payment_message.setText(value(type, "message"));
    }

    /** The entries sent with the order, each under its id's name, and checked when required. */
    private TextView[] inputs() {
        // Validation walks this order, so the earliest empty required input here is the one
        // flagged.
        return new TextView[]{billing_first_name, billing_last_name, billing_cardholder_name, billing_cardholder_first_name,
                billing_cardholder_last_name, billing_address_1, billing_address_2, billing_city, billing_state, billing_postal_code,
                country_type, billing_phone, cardNumber, cvv, month, year, cardHolderName, cc_zipcode, gift_card_card_number,
                gift_card_scv, gift_card_ean, gift_card_card_holder_name, acculynk_card_number};
    }

    private void addTypes(RadioGroup group, List<ServiceProviderConfiguration> types) {
        for (ServiceProviderConfiguration type : types) {
            RadioButton button = new RadioButton(this);
            // A generated unique id lets the RadioGroup track the checked button and report its id
            // to the listeners.
            button.setId(View.generateViewId());
            button.setText(value(type, "name"));
            // The tag carries the whole configuration for the listeners, for findViewWithTag and
            // for identifier().
            button.setTag(type);
            group.addView(button);
        }
    }

    private void rows(LinearLayout layout, List<Order.Line> lines, boolean withAmount) {
        // Removes earlier rows from the end backwards so indexes stay valid. With children
        // [header, row, row], it removes index 2, then 1, and keeps the header.
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            if (ROW.equals(layout.getChildAt(i).getTag())) {
                layout.removeViewAt(i);
            }
        }
        for (Order.Line line : lines) {
            TextView row = new TextView(this);
            row.setTag(ROW);
            row.setText(withAmount ? line.getName() + "  " + money(line.getAmount()) : line.getName());
            layout.addView(row);
        }
        // An empty list hides the whole section.
        layout.setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void applyCode(EditText code, String key) {
        if (Validation.isEmptyWithMsg(this, code, getString(R.string.checkout_required))) {
            return;
        }
        hideSoftKeyboard();
        // Promotion and referral codes both go through addPromotion, told apart by the key
        // "promo_code" or "referral_code".
        update(VelrivelCheckout.addPromotion(this, order.getId(), key, text(code)), null);
    }

    private void updateOrder(String key, String value) {
        Params<String, String> params = new Params<>(this);
        params.put(key, value);
        update(VelrivelCheckout.updateOrder(this, order.getId(), params), null);
    }

    /**
     * Common path for order changes: show the hud, call, redraw the returned order, then run the
     * optional follow-up. Failures go to onError.
     */
    private void update(Observable<Order> call, Runnable done) {
        hud.show();
        VelrivelService.service(call, updated -> {
            hud.dismiss();
            showOrder(updated);
            if (done != null) {
                done.run();
            }
        }, this::onError);
    }

    private void showBalance(Observable<CardBalance> call, Action1<String> show) {
        hud.show();
        VelrivelService.service(call, balance -> {
            hud.dismiss();
            // The balance is formatted with the amount string before the caller decides where to
            // show it.
            show.call(getString(R.string.checkout_card_balance, money(balance.getBalance())));
        }, this::onError);
    }

    private void editValue(int title, String current, int inputType, Action1<String> done) {
        EditText input = new EditText(this);
        input.setInputType(inputType);
        input.setText(current);
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> done.call(text(input)))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private NumberPicker picker(int min, int max) {
        NumberPicker picker = new NumberPicker(this);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        return picker;
    }

    private void onError(ResponseError error) {
        hud.dismiss();
        handleAlertDialog(error);
    }

    private void message(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    private String money(double value) {
        // Formats the double through the checkout_amount format resource.
        return getString(R.string.checkout_amount, value);
    }

    private String name(View view) {
        // Returns only the entry part of the id, so R.id.billing_city gives "billing_city"; this
        // links views to the config lists and to the parameter names.
        return getResources().getResourceEntryName(view.getId());
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    private static JsonObject config(ServiceProviderConfiguration type) {
        // A missing type or "config" yields an empty object, so value() returns "" and strings()
        // an empty list.
        return type != null && type.getJson().has("config") ? type.getJson().getAsJsonObject("config") : new JsonObject();
    }

    private static String value(ServiceProviderConfiguration type, String key) {
        return config(type).has(key) ? config(type).get(key).getAsString() : "";
    }

    private static List<String> strings(ServiceProviderConfiguration type, String key) {
        List<String> strings = new ArrayList<>();
        if (config(type).has(key)) {
            for (JsonElement element : config(type).getAsJsonArray(key)) {
                strings.add(element.getAsString());
            }
        }
        return strings;
    }

    private static String identifier(ServiceProviderConfiguration type) {
        // Reads service_provider.identifier from the type's JSON; it needs a non-null type with
        // that path.
        return type.getJson().getAsJsonObject("service_provider").get("identifier").getAsString();
    }
}
