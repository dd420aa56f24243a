/*
 * Wires the checkout activity to its layout. The constructor looks up each view by resource id,
 * casts it to the type its field expects, and stores it in the activity's fields. It also attaches
 * click listeners that forward taps to activity methods, such as placing the order or applying a
 * promotion. Fourteen clickable views are also kept in this object's own fields so that unbind can
 * later detach their listeners. Binding happens once, in a constructor, and unbind may follow at
 * most once. Any required view that is missing from the layout, or has the wrong class, makes
 * construction throw instead of leaving a null field.
 */
package com.velrivel.android.consumer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements Unbinder so the activity can hold this object and call unbind when its views go away;
 * between construction and unbind this object holds a reference to the activity.
 */
public class CheckoutWithPayStationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private CheckoutWithPayStationActivity target;

  /**
   * Each View field in this group keeps a clickable view only so unbind can remove its listener;
   * the activity's own fields are cleared separately, and for three of these views the activity
   * has no field at all.
   */
  private View storeNameView;

  private View countryTypeView;

  private View monthView;

  private View yearView;

  private View applyPromotionView;

  private View applyReferralView;

  private View paymentMethodView;

  private View viewGiftCardBalanceView;

  private View applyPaymentView;

  private View viewBalanceView;

  private View placeOrderView;

  /**
   * Bound only for its click, with no activity field receiving the view; the same holds for the
   * two fields after it.
   */
  private View cardScannerView;

  private View editGratuityView;

  private View editTaxExemptView;

  /**
   * Convenience form for an activity whose content view is already set, searching the whole window
   * for the ids.
   */
  public CheckoutWithPayStationActivity_ViewBinding(CheckoutWithPayStationActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout lies under
    // it; if the content view has not been set yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups and listener registrations in one pass; source must contain every id used
   * below, because each lookup is a required one.
   */
  public CheckoutWithPayStationActivity_ViewBinding(final CheckoutWithPayStationActivity target,
      View source) {
    // Stored for unbind, but the listeners capture the final parameter rather than this field, so
    // they keep reaching the activity after unbind clears the field, until unbind also removes
    // them from their views.
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result so the same object can be
    // both cast into the activity field and registered for clicks.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class, throwing
    // IllegalStateException if the view is absent or of another class; the quoted text only feeds
    // that error message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Clickable views take two steps, an untyped required lookup and then a cast, so a
    // missing-view message names both the field and the handler method that depend on this view.
    view = Utils.findRequiredView(source, R.id.store_name, "field 'store_name' and method 'storeDetails'");
    target.store_name = Utils.castView(view, R.id.store_name, "field 'store_name'", TextView.class);
    // Kept here because unbind must later detach the listener from this exact view object.
    storeNameView = view;
    // The debouncing listener ignores a tap while a previous debounced click is still pending; the
    // library's enabled flag is shared by all such listeners, so a quick tap on any other bound
    // view is also dropped until the posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // doClick receives the clicked view, but the handler takes no arguments, so the activity
        // cannot tell which view fired; this matters where two views share one handler below.
        target.storeDetails();
      }
    });
    // The resource id and the field name need not match: here id banner fills field l_banner, and
    // the error text uses the field name.
    target.l_banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'l_banner'", LinearLayout.class);
    target.l_fulfillment_type = Utils.findRequiredViewAsType(source, R.id.l_fulfillment_type, "field 'l_fulfillment_type'", LinearLayout.class);
    target.step_one = Utils.findRequiredViewAsType(source, R.id.step_one, "field 'step_one'", TextView.class);
    target.radio_fulfillment_types = Utils.findRequiredViewAsType(source, R.id.radio_fulfillment_types, "field 'radio_fulfillment_types'", RadioGroup.class);
    target.fulfillment_directions = Utils.findRequiredViewAsType(source, R.id.fulfillment_directions, "field 'fulfillment_directions'", TextView.class);
    target.l_payment = Utils.findRequiredViewAsType(source, R.id.l_payment, "field 'l_payment'", LinearLayout.class);
    target.step_payment = Utils.findRequiredViewAsType(source, R.id.step_payment, "field 'step_payment'", TextView.class);
    target.l_payment_types = Utils.findRequiredViewAsType(source, R.id.l_payment_types, "field 'l_payment_types'", LinearLayout.class);
    // The cast class must be the layout element's class or a superclass of it; this field expects
    // a MaterialCardView, so changing the element to an unrelated class makes binding throw at
    // startup.
    target.remaining_balance = Utils.findRequiredViewAsType(source, R.id.remaining_balance, "field 'remaining_balance'", MaterialCardView.class);
    target.remaining_balance_txt = Utils.findRequiredViewAsType(source, R.id.remaining_balance_txt, "field 'remaining_balance_txt'", MaterialTextView.class);
    target.l_authorized = Utils.findRequiredViewAsType(source, R.id.l_authorized, "field 'l_authorized'", LinearLayout.class);
    target.l_authorized_payments = Utils.findRequiredViewAsType(source, R.id.l_authorized_payments, "field 'l_authorized_payments'", LinearLayout.class);
    target.radio_payment_types = Utils.findRequiredViewAsType(source, R.id.radio_payment_types, "field 'radio_payment_types'", RadioGroup.class);
    // Ids follow layout naming, such as payment_checkout, while the fields use camel case; keep
    // both sides in step when renaming either.
    target.paymentCheckout = Utils.findRequiredViewAsType(source, R.id.payment_checkout, "field 'paymentCheckout'", TextView.class);
    target.paymentIntro = Utils.findRequiredViewAsType(source, R.id.payment_intro, "field 'paymentIntro'", TextView.class);
    target.billingAddressIntro = Utils.findRequiredViewAsType(source, R.id.billing_address_intro, "field 'billingAddressIntro'", TextView.class);
    target.paymentSummary = Utils.findRequiredViewAsType(source, R.id.payment_summary, "field 'paymentSummary'", TextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
    // The layout ids ph_label and ph_text fill provisionalHoldLabel and provisionalHoldText, so
    // searching the layout needs the ids rather than the field names.
    target.provisionalHoldLabel = Utils.findRequiredViewAsType(source, R.id.ph_label, "field 'provisionalHoldLabel'", TextView.class);
    target.provisionalHoldText = Utils.findRequiredViewAsType(source, R.id.ph_text, "field 'provisionalHoldText'", TextView.class);
    target.l_payment_method = Utils.findRequiredViewAsType(source, R.id.l_payment_method, "field 'l_payment_method'", LinearLayout.class);
    target.payment_message = Utils.findRequiredViewAsType(source, R.id.payment_message, "field 'payment_message'", TextView.class);
    target.layoutPaymentFields = Utils.findRequiredViewAsType(source, R.id.l_payment_fields, "field 'layoutPaymentFields'", LinearLayout.class);
    target.l_payment_type_fields = Utils.findRequiredViewAsType(source, R.id.l_payment_type_fields, "field 'l_payment_type_fields'", LinearLayout.class);
    target.l_billing_address = Utils.findRequiredViewAsType(source, R.id.l_billing_address, "field 'l_billing_address'", LinearLayout.class);
    // Billing entries follow one pattern per part: a container layout, for most parts a label and
    // a required marker, then the input; first and last name bind only a container and an
    // EditText.
    target.l_billing_first_name = Utils.findRequiredViewAsType(source, R.id.l_billing_first_name, "field 'l_billing_first_name'", LinearLayout.class);
    target.billing_first_name = Utils.findRequiredViewAsType(source, R.id.billing_first_name, "field 'billing_first_name'", EditText.class);
    target.l_billing_last_name = Utils.findRequiredViewAsType(source, R.id.l_billing_last_name, "field 'l_billing_last_name'", LinearLayout.class);
    target.billing_last_name = Utils.findRequiredViewAsType(source, R.id.billing_last_name, "field 'billing_last_name'", EditText.class);
    target.l_billing_cardholder_name = Utils.findRequiredViewAsType(source, R.id.l_billing_cardholder_name, "field 'l_billing_cardholder_name'", LinearLayout.class);
    target.billing_cardholder_name_label = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_name_label, "field 'billing_cardholder_name_label'", TextView.class);
    target.billing_cardholder_name_required = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_name_required, "field 'billing_cardholder_name_required'", TextView.class);
    target.billing_cardholder_name = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_name, "field 'billing_cardholder_name'", EditText.class);
    target.l_billing_cardholder_first_name = Utils.findRequiredViewAsType(source, R.id.l_billing_cardholder_first_name, "field 'l_billing_cardholder_first_name'", LinearLayout.class);
    target.billing_cardholder_first_name_label = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_first_name_label, "field 'billing_cardholder_first_name_label'", TextView.class);
    target.billing_cardholder_first_name_required = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_first_name_required, "field 'billing_cardholder_first_name_required'", TextView.class);
    target.billing_cardholder_first_name = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_first_name, "field 'billing_cardholder_first_name'", EditText.class);
    target.l_billing_cardholder_last_name = Utils.findRequiredViewAsType(source, R.id.l_billing_cardholder_last_name, "field 'l_billing_cardholder_last_name'", LinearLayout.class);
    target.billing_cardholder_last_name_label = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_last_name_label, "field 'billing_cardholder_last_name_label'", TextView.class);
    target.billing_cardholder_last_name_required = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_last_name_required, "field 'billing_cardholder_last_name_required'", TextView.class);
    target.billing_cardholder_last_name = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_last_name, "field 'billing_cardholder_last_name'", EditText.class);
    target.l_billing_address_1 = Utils.findRequiredViewAsType(source, R.id.l_billing_address_1, "field 'l_billing_address_1'", LinearLayout.class);
    target.billing_address_1_label = Utils.findRequiredViewAsType(source, R.id.billing_address_1_label, "field 'billing_address_1_label'", TextView.class);
    target.billing_address_1_required = Utils.findRequiredViewAsType(source, R.id.billing_address_1_required, "field 'billing_address_1_required'", TextView.class);
    target.billing_address_1 = Utils.findRequiredViewAsType(source, R.id.billing_address_1, "field 'billing_address_1'", EditText.class);
    target.l_billing_address_2 = Utils.findRequiredViewAsType(source, R.id.l_billing_address_2, "field 'l_billing_address_2'", LinearLayout.class);
    target.billing_address_2_label = Utils.findRequiredViewAsType(source, R.id.billing_address_2_label, "field 'billing_address_2_label'", TextView.class);
    target.billing_address_2_required = Utils.findRequiredViewAsType(source, R.id.billing_address_2_required, "field 'billing_address_2_required'", TextView.class);
    target.billing_address_2 = Utils.findRequiredViewAsType(source, R.id.billing_address_2, "field 'billing_address_2'", EditText.class);
    target.l_billing_city = Utils.findRequiredViewAsType(source, R.id.l_billing_city, "field 'l_billing_city'", LinearLayout.class);
    target.billing_city_label = Utils.findRequiredViewAsType(source, R.id.billing_city_label, "field 'billing_city_label'", TextView.class);
    target.billing_city_required = Utils.findRequiredViewAsType(source, R.id.billing_city_required, "field 'billing_city_required'", TextView.class);
    target.billing_city = Utils.findRequiredViewAsType(source, R.id.billing_city, "field 'billing_city'", EditText.class);
    target.l_billing_state = Utils.findRequiredViewAsType(source, R.id.l_billing_state, "field 'l_billing_state'", LinearLayout.class);
    target.billing_state_label = Utils.findRequiredViewAsType(source, R.id.billing_state_label, "field 'billing_state_label'", TextView.class);
    target.billing_state_required = Utils.findRequiredViewAsType(source, R.id.billing_state_required, "field 'billing_state_required'", TextView.class);
    target.billing_state = Utils.findRequiredViewAsType(source, R.id.billing_state, "field 'billing_state'", EditText.class);
    target.l_billing_postal_code = Utils.findRequiredViewAsType(source, R.id.l_billing_postal_code, "field 'l_billing_postal_code'", LinearLayout.class);
    target.billing_postal_code_label = Utils.findRequiredViewAsType(source, R.id.billing_postal_code_label, "field 'billing_postal_code_label'", TextView.class);
    target.billing_postal_code_required = Utils.findRequiredViewAsType(source, R.id.billing_postal_code_required, "field 'billing_postal_code_required'", TextView.class);
    target.billing_postal_code = Utils.findRequiredViewAsType(source, R.id.billing_postal_code, "field 'billing_postal_code'", EditText.class);
    // Country binds a container, label and required marker, but its value view is the clickable
    // country_type bound next rather than an EditText.
    target.l_billing_country = Utils.findRequiredViewAsType(source, R.id.l_billing_country, "field 'l_billing_country'", LinearLayout.class);
    target.billing_country_label = Utils.findRequiredViewAsType(source, R.id.billing_country_label, "field 'billing_country_label'", TextView.class);
    target.billing_country_required = Utils.findRequiredViewAsType(source, R.id.billing_country_required, "field 'billing_country_required'", TextView.class);
    // Unlike the other billing values, which are EditText inputs, the country value is a TextView
    // whose taps go to onClickCountryTypes.
    view = Utils.findRequiredView(source, R.id.country_type, "field 'country_type' and method 'onClickCountryTypes'");
    target.country_type = Utils.castView(view, R.id.country_type, "field 'country_type'", TextView.class);
    countryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountryTypes();
      }
    });
    target.l_billing_phone = Utils.findRequiredViewAsType(source, R.id.l_billing_phone, "field 'l_billing_phone'", LinearLayout.class);
    target.billing_phone_label = Utils.findRequiredViewAsType(source, R.id.billing_phone_label, "field 'billing_phone_label'", TextView.class);
    target.billing_phone_required = Utils.findRequiredViewAsType(source, R.id.billing_phone_required, "field 'billing_phone_required'", TextView.class);
    target.billing_phone = Utils.findRequiredViewAsType(source, R.id.billing_phone, "field 'billing_phone'", EditText.class);
    // The gift-card group binds its inputs and the containers around scv and ean separately, so
    // the activity can work on a container apart from the input inside it.
    target.l_gift_card = Utils.findRequiredViewAsType(source, R.id.l_gift_card, "field 'l_gift_card'", LinearLayout.class);
    target.gift_card_card_number = Utils.findRequiredViewAsType(source, R.id.gift_card_card_number, "field 'gift_card_card_number'", EditText.class);
    target.l_gift_card_scv = Utils.findRequiredViewAsType(source, R.id.l_gift_card_scv, "field 'l_gift_card_scv'", LinearLayout.class);
    target.gift_card_scv = Utils.findRequiredViewAsType(source, R.id.gift_card_scv, "field 'gift_card_scv'", EditText.class);
    target.l_gift_card_ean = Utils.findRequiredViewAsType(source, R.id.l_gift_card_ean, "field 'l_gift_card_ean'", LinearLayout.class);
    target.gift_card_ean = Utils.findRequiredViewAsType(source, R.id.gift_card_ean, "field 'gift_card_ean'", EditText.class);
    target.gift_card_card_holder_name = Utils.findRequiredViewAsType(source, R.id.gift_card_card_holder_name, "field 'gift_card_card_holder_name'", EditText.class);
    target.l_card = Utils.findRequiredViewAsType(source, R.id.l_card, "field 'l_card'", LinearLayout.class);
    // This container is a RelativeLayout, unlike its LinearLayout neighbours, so the cast class
    // here must change if the layout element does.
    target.l_gift_card_card_holder_name = Utils.findRequiredViewAsType(source, R.id.l_gift_card_card_holder_name, "field 'l_gift_card_card_holder_name'", RelativeLayout.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", EditText.class);
    target.cvv = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'cvv'", EditText.class);
    // Month and year both call setCardExpDate, and since the handler gets no view, it receives no
    // hint of which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'setCardExpDate'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCardExpDate();
      }
    });
    // Second listener for the same handler; each view is stored separately because each carries
    // its own listener that unbind has to remove.
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'setCardExpDate'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCardExpDate();
      }
    });
    target.l_cardholder_name = Utils.findRequiredViewAsType(source, R.id.l_cardholder_name, "field 'l_cardholder_name'", LinearLayout.class);
    target.cardHolderName = Utils.findRequiredViewAsType(source, R.id.card_holder_name, "field 'cardHolderName'", EditText.class);
    target.l_cc_zipcode = Utils.findRequiredViewAsType(source, R.id.l_cc_zipcode, "field 'l_cc_zipcode'", LinearLayout.class);
    target.cc_zipcode = Utils.findRequiredViewAsType(source, R.id.cc_zipcode, "field 'cc_zipcode'", EditText.class);
    target.l_save_payment_method = Utils.findRequiredViewAsType(source, R.id.l_save_payment_method, "field 'l_save_payment_method'", LinearLayout.class);
    // The save-payment control is bound as a framework Switch, so the layout element must be that
    // class or a subclass of it.
    target.savePayment = Utils.findRequiredViewAsType(source, R.id.switch_save_payment, "field 'savePayment'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_promotion, "field 'btn_apply_promotion' and method 'applyPromotion'");
    target.btn_apply_promotion = Utils.castView(view, R.id.btn_apply_promotion, "field 'btn_apply_promotion'", Button.class);
    applyPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyPromotion();
      }
    });
    target.l_applied_promotions = Utils.findRequiredViewAsType(source, R.id.l_applied_promotions, "field 'l_applied_promotions'", LinearLayout.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCode'", EditText.class);
    target.l_promo = Utils.findRequiredViewAsType(source, R.id.l_promo, "field 'l_promo'", LinearLayout.class);
    target.l_gratuity = Utils.findRequiredViewAsType(source, R.id.l_gratuity, "field 'l_gratuity'", LinearLayout.class);
    target.gratuityLabel = Utils.findRequiredViewAsType(source, R.id.gratuity_label, "field 'gratuityLabel'", TextView.class);
    target.gratuity = Utils.findRequiredViewAsType(source, R.id.gratuity, "field 'gratuity'", TextView.class);
    target.l_tax_exempt = Utils.findRequiredViewAsType(source, R.id.l_tax_exempt, "field 'l_tax_exempt'", LinearLayout.class);
    target.labelTaxExempt = Utils.findRequiredViewAsType(source, R.id.label_tax_exempt, "field 'labelTaxExempt'", TextView.class);
    target.taxExemptId = Utils.findRequiredViewAsType(source, R.id.tax_exempt_id, "field 'taxExemptId'", TextView.class);
    target.taxes_not_included = Utils.findRequiredViewAsType(source, R.id.taxes_not_included, "field 'taxes_not_included'", TextView.class);
    // Layout id tax_itemization fills field l_tax_itemization, another case where id and field
    // name differ.
    target.l_tax_itemization = Utils.findRequiredViewAsType(source, R.id.tax_itemization, "field 'l_tax_itemization'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_referral, "field 'btn_apply_referral' and method 'applyReferral'");
    target.btn_apply_referral = Utils.castView(view, R.id.btn_apply_referral, "field 'btn_apply_referral'", Button.class);
    applyReferralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyReferral();
      }
    });
    target.l_referral_code = Utils.findRequiredViewAsType(source, R.id.l_referral_code, "field 'l_referral_code'", LinearLayout.class);
    target.referralCode = Utils.findRequiredViewAsType(source, R.id.referral_code, "field 'referralCode'", EditText.class);
    // The error text names paymentMethod, the field, while the lookup uses id payment_method.
    view = Utils.findRequiredView(source, R.id.payment_method, "field 'paymentMethod' and method 'onPaymentMethodClick'");
    target.paymentMethod = Utils.castView(view, R.id.payment_method, "field 'paymentMethod'", TextView.class);
    paymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentMethodClick();
      }
    });
    target.l_gift_card_balance = Utils.findRequiredViewAsType(source, R.id.l_gift_card_balance, "field 'l_gift_card_balance'", LinearLayout.class);
    // This button and btn_view_balance further down call different handlers, so each balance check
    // is reachable only from its own button.
    view = Utils.findRequiredView(source, R.id.btn_view_balance_gift_card, "field 'btn_view_balance_gift_card' and method 'viewPayeezyGiftCardBalance'");
    target.btn_view_balance_gift_card = Utils.castView(view, R.id.btn_view_balance_gift_card, "field 'btn_view_balance_gift_card'", Button.class);
    viewGiftCardBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPayeezyGiftCardBalance();
      }
    });
    // txt_remaining_balance is a TextView separate from the remaining_balance card and
    // remaining_balance_txt bound earlier; the three are distinct fields bound to distinct ids.
    target.txt_remaining_balance = Utils.findRequiredViewAsType(source, R.id.txt_remaining_balance, "field 'txt_remaining_balance'", TextView.class);
    target.l_amount = Utils.findRequiredViewAsType(source, R.id.l_amount, "field 'l_amount'", LinearLayout.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.amount_remaining_balance = Utils.findRequiredViewAsType(source, R.id.amount_remaining_balance, "field 'amount_remaining_balance'", TextView.class);
    // Taps on the apply-payment button go to onApplyPaymentClick, which is a different handler
    // from onCheckoutClick on the place-order button.
    view = Utils.findRequiredView(source, R.id.btn_apply_payment, "field 'btn_apply_payment' and method 'onApplyPaymentClick'");
    target.btn_apply_payment = Utils.castView(view, R.id.btn_apply_payment, "field 'btn_apply_payment'", Button.class);
    applyPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyPaymentClick();
      }
    });
    target.l_acculynk = Utils.findRequiredViewAsType(source, R.id.l_acculynk, "field 'l_acculynk'", LinearLayout.class);
    target.acculynk_card_number = Utils.findRequiredViewAsType(source, R.id.acculynk_card_number, "field 'acculynk_card_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_view_balance, "field 'btn_view_balance' and method 'onViewBalanceClick'");
    target.btn_view_balance = Utils.castView(view, R.id.btn_view_balance, "field 'btn_view_balance'", Button.class);
    viewBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBalanceClick();
      }
    });
    target.step_summary = Utils.findRequiredViewAsType(source, R.id.step_summary, "field 'step_summary'", TextView.class);
    target.estimatedTotalLabel = Utils.findRequiredViewAsType(source, R.id.estimated_total_label, "field 'estimatedTotalLabel'", TextView.class);
    target.estimatedTotal = Utils.findRequiredViewAsType(source, R.id.estimated_total, "field 'estimatedTotal'", TextView.class);
    target.itemTotal = Utils.findRequiredViewAsType(source, R.id.item_total, "field 'itemTotal'", TextView.class);
    target.l_fee = Utils.findRequiredViewAsType(source, R.id.l_fee, "field 'l_fee'", LinearLayout.class);
    target.l_discount = Utils.findRequiredViewAsType(source, R.id.l_discount, "field 'l_discount'", LinearLayout.class);
    // l_authorized_amount is bound as a RelativeLayout, like l_gift_card_card_holder_name above.
    target.l_authorized_amount = Utils.findRequiredViewAsType(source, R.id.l_authorized_amount, "field 'l_authorized_amount'", RelativeLayout.class);
    target.authorized_amount = Utils.findRequiredViewAsType(source, R.id.authorized_amount, "field 'authorized_amount'", TextView.class);
    // Place-order taps go to onCheckoutClick; debouncing drops only a tap that lands while another
    // debounced click is pending, and every later tap still reaches the handler.
    view = Utils.findRequiredView(source, R.id.btn_place_order, "field 'btn_place_order' and method 'onCheckoutClick'");
    target.btn_place_order = Utils.castView(view, R.id.btn_place_order, "field 'btn_place_order'", Button.class);
    placeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckoutClick();
      }
    });
    // Lookup for a handler only: the error text mentions no field because the activity keeps no
    // reference to this button, and cardScannerView exists solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.cardscannerbtnpay, "method 'getCardScanInfo'");
    cardScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCardScanInfo();
      }
    });
    // Same handler-only binding as the scanner button; editGratuity fires on tap, while the
    // displayed value lives in the gratuity field bound earlier.
    view = Utils.findRequiredView(source, R.id.edit_gratuity, "method 'editGratuity'");
    editGratuityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGratuity();
      }
    });
    // Handler-only binding for the tax-exempt edit control; the label and id text were bound
    // earlier as labelTaxExempt and taxExemptId.
    view = Utils.findRequiredView(source, R.id.edit_tax_exempt, "method 'editTaxExempt'");
    editTaxExemptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editTaxExempt();
      }
    });
  }

  /**
   * Reverses the constructor: it clears the activity's view fields, then detaches all fourteen
   * listeners; call it once, when the activity's views are no longer in use.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared at once while the rest of the method still
    // writes through the local reference.
    CheckoutWithPayStationActivity target = this.target;
    // A null field means unbind already ran, so a second call throws here before it reaches views
    // whose references are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set; activity code that touches these fields
    // afterwards reads null.
    target.rootView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.store_name = null;
    target.l_banner = null;
    target.l_fulfillment_type = null;
    target.step_one = null;
    target.radio_fulfillment_types = null;
    target.fulfillment_directions = null;
    target.l_payment = null;
    target.step_payment = null;
    target.l_payment_types = null;
    target.remaining_balance = null;
    target.remaining_balance_txt = null;
    target.l_authorized = null;
    target.l_authorized_payments = null;
    target.radio_payment_types = null;
    target.paymentCheckout = null;
    target.paymentIntro = null;
    target.billingAddressIntro = null;
    target.paymentSummary = null;
    target.disclaimer = null;
    target.provisionalHoldLabel = null;
    target.provisionalHoldText = null;
    target.l_payment_method = null;
    target.payment_message = null;
    target.layoutPaymentFields = null;
    target.l_payment_type_fields = null;
    target.l_billing_address = null;
    target.l_billing_first_name = null;
    target.billing_first_name = null;
    target.l_billing_last_name = null;
    target.billing_last_name = null;
    target.l_billing_cardholder_name = null;
    target.billing_cardholder_name_label = null;
    target.billing_cardholder_name_required = null;
    target.billing_cardholder_name = null;
    target.l_billing_cardholder_first_name = null;
    target.billing_cardholder_first_name_label = null;
    target.billing_cardholder_first_name_required = null;
    target.billing_cardholder_first_name = null;
    target.l_billing_cardholder_last_name = null;
    target.billing_cardholder_last_name_label = null;
    target.billing_cardholder_last_name_required = null;
    target.billing_cardholder_last_name = null;
    target.l_billing_address_1 = null;
    target.billing_address_1_label = null;
    target.billing_address_1_required = null;
    target.billing_address_1 = null;
    target.l_billing_address_2 = null;
    target.billing_address_2_label = null;
    target.billing_address_2_required = null;
    target.billing_address_2 = null;
    target.l_billing_city = null;
    target.billing_city_label = null;
    target.billing_city_required = null;
    target.billing_city = null;
    target.l_billing_state = null;
    target.billing_state_label = null;
    target.billing_state_required = null;
    target.billing_state = null;
    target.l_billing_postal_code = null;
    target.billing_postal_code_label = null;
    target.billing_postal_code_required = null;
    target.billing_postal_code = null;
    target.l_billing_country = null;
    target.billing_country_label = null;
    target.billing_country_required = null;
    target.country_type = null;
    target.l_billing_phone = null;
    target.billing_phone_label = null;
    target.billing_phone_required = null;
    target.billing_phone = null;
    target.l_gift_card = null;
    target.gift_card_card_number = null;
    target.l_gift_card_scv = null;
    target.gift_card_scv = null;
    target.l_gift_card_ean = null;
    target.gift_card_ean = null;
    target.gift_card_card_holder_name = null;
    target.l_card = null;
    target.l_gift_card_card_holder_name = null;
    target.cardNumber = null;
    target.cvv = null;
    target.month = null;
    target.year = null;
    target.l_cardholder_name = null;
    target.cardHolderName = null;
    target.l_cc_zipcode = null;
    target.cc_zipcode = null;
    target.l_save_payment_method = null;
    target.savePayment = null;
    target.btn_apply_promotion = null;
    target.l_applied_promotions = null;
    target.promoCode = null;
    target.l_promo = null;
    target.l_gratuity = null;
    target.gratuityLabel = null;
    target.gratuity = null;
    target.l_tax_exempt = null;
    target.labelTaxExempt = null;
    target.taxExemptId = null;
    target.taxes_not_included = null;
    target.l_tax_itemization = null;
    target.btn_apply_referral = null;
    target.l_referral_code = null;
    target.referralCode = null;
    target.paymentMethod = null;
    target.l_gift_card_balance = null;
    target.btn_view_balance_gift_card = null;
    target.txt_remaining_balance = null;
    target.l_amount = null;
    target.amount = null;
    target.amount_remaining_balance = null;
    target.btn_apply_payment = null;
    target.l_acculynk = null;
    target.acculynk_card_number = null;
    target.btn_view_balance = null;
    target.step_summary = null;
    target.estimatedTotalLabel = null;
    target.estimatedTotal = null;
    target.itemTotal = null;
    target.l_fee = null;
    target.l_discount = null;
    target.l_authorized_amount = null;
    target.authorized_amount = null;
    // The three handler-only views have no activity fields, so nothing is cleared for them in this
    // list.
    target.btn_place_order = null;

    // Removing each listener matters because it captures the activity; while a view still holds
    // the listener, the activity stays reachable through that view.
    storeNameView.setOnClickListener(null);
    storeNameView = null;
    countryTypeView.setOnClickListener(null);
    countryTypeView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    applyPromotionView.setOnClickListener(null);
    applyPromotionView = null;
    applyReferralView.setOnClickListener(null);
    applyReferralView = null;
    paymentMethodView.setOnClickListener(null);
    paymentMethodView = null;
    viewGiftCardBalanceView.setOnClickListener(null);
    viewGiftCardBalanceView = null;
    applyPaymentView.setOnClickListener(null);
    applyPaymentView = null;
    viewBalanceView.setOnClickListener(null);
    viewBalanceView = null;
    placeOrderView.setOnClickListener(null);
    placeOrderView = null;
    // The handler-only views are detached the same way even though the activity never held them.
    cardScannerView.setOnClickListener(null);
    cardScannerView = null;
    editGratuityView.setOnClickListener(null);
    editGratuityView = null;
    editTaxExemptView.setOnClickListener(null);
    editTaxExemptView = null;
  }
}
