/*
 * Holds typed references to the views of the checkout layout so callers reach each one without
 * their own id lookups. The inflate overloads build R.layout.content_checkout and pass its root to
 * bind, which can also be called on an already built tree. bind looks up every required child by
 * resource id in one fixed sequence and stops at the first absent one, throwing a
 * NullPointerException that names its id. When all are found it passes them, in the same
 * positional order, to the private constructor, which stores them in final fields. getRoot returns
 * the ScrollView at the top of the layout.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, because the constructor is private, so every binding that exists
 * has passed the full lookup; each field is assigned once and never changed, so the references
 * stay tied to the view tree they were found in.
 */
public final class ContentCheckoutBinding implements ViewBinding {
  /**
   * Backs getRoot; bind sets it to the same ScrollView object that it also stores in the public
   * rootView field, so both always refer to one view.
   */
  @NonNull
  private final ScrollView rootView_;

  /**
   * Found through R.id.acculynk_card_number; typed EditText, so callers can read and set its text
   * directly without a cast.
   */
  @NonNull
  public final EditText acculynkCardNumber;

  /**
   * Found through R.id.add_instructions; typed ImageView, so only image and click behaviour is
   * available without casting further.
   */
  @NonNull
  public final ImageView addInstructions;

  /**
   * Found through R.id.address1; the id has no underscore before the digit, unlike
   * billing_address_1, so the two families of ids are named differently.
   */
  @NonNull
  public final EditText address1;

  /**
   * Found through R.id.address1_label; the underscore in the id becomes the capital L of the field
   * name.
   */
  @NonNull
  public final TextView address1Label;

  /**
   * Found through R.id.address2; like address1, it must exist in the layout or bind throws before
   * any binding is built.
   */
  @NonNull
  public final EditText address2;

  /**
   * Found through R.id.address2_label; typed TextView, so its text can be set but bind makes no
   * check on what it shows.
   */
  @NonNull
  public final TextView address2Label;

  /**
   * Found through R.id.address_book; typed MaterialButton, so a view with that id of a plain
   * Button class would fail at the assignment in bind.
   */
  @NonNull
  public final MaterialButton addressBook;

  /**
   * Found through R.id.amount; typed EditText, so the value a user types arrives as text and any
   * number parsing is left to callers.
   */
  @NonNull
  public final EditText amount;

  /**
   * Found through R.id.amount_remaining_balance; typed TextView and required like every other
   * field here.
   */
  @NonNull
  public final TextView amountRemainingBalance;

  /**
   * Found through R.id.authorized_amount; distinct from lAuthorizedAmount, which is the
   * RelativeLayout found through l_authorized_amount.
   */
  @NonNull
  public final TextView authorizedAmount;

  /**
   * Found through R.id.bagging_type; typed TextView.
   */
  @NonNull
  public final TextView baggingType;

  /**
   * Found through R.id.banner; typed LinearLayout, so callers can add or remove child views in it
   * at run time.
   */
  @NonNull
  public final LinearLayout banner;

  /**
   * Found through R.id.billing_address_1; ids become field names by dropping each underscore and
   * capitalising what follows, so billing_address_1 turns into billingAddress1.
   */
  @NonNull
  public final EditText billingAddress1;

  /**
   * Found through R.id.billing_address_1_label; following the same rule, billing_address_1_label
   * becomes billingAddress1Label.
   */
  @NonNull
  public final TextView billingAddress1Label;

  /**
   * Found through R.id.billing_address_1_required; typed TextView, and like the other Required
   * fields it must be present even when not shown.
   */
  @NonNull
  public final TextView billingAddress1Required;

  /**
   * Found through R.id.billing_address_2; typed EditText.
   */
  @NonNull
  public final EditText billingAddress2;

  /**
   * Found through R.id.billing_address_2_label.
   */
  @NonNull
  public final TextView billingAddress2Label;

  /**
   * Found through R.id.billing_address_2_required; a layout that drops this view makes bind throw
   * naming billing_address_2_required.
   */
  @NonNull
  public final TextView billingAddress2Required;

  /**
   * Found through R.id.billing_address_intro; typed TextView.
   */
  @NonNull
  public final TextView billingAddressIntro;

  /**
   * Found through R.id.billing_cardholder_first_name; typed EditText, paired with the label and
   * required views that follow.
   */
  @NonNull
  public final EditText billingCardholderFirstName;

  /**
   * Found through R.id.billing_cardholder_first_name_label.
   */
  @NonNull
  public final TextView billingCardholderFirstNameLabel;

  /**
   * Found through R.id.billing_cardholder_first_name_required.
   */
  @NonNull
  public final TextView billingCardholderFirstNameRequired;

  /**
   * Found through R.id.billing_cardholder_last_name; typed EditText.
   */
  @NonNull
  public final EditText billingCardholderLastName;

  /**
   * Found through R.id.billing_cardholder_last_name_label.
   */
  @NonNull
  public final TextView billingCardholderLastNameLabel;

  /**
   * Found through R.id.billing_cardholder_last_name_required.
   */
  @NonNull
  public final TextView billingCardholderLastNameRequired;

  /**
   * Found through R.id.billing_cardholder_name; a separate view from the first-name and last-name
   * fields above, with its own label and required views.
   */
  @NonNull
  public final EditText billingCardholderName;

  /**
   * Found through R.id.billing_cardholder_name_label.
   */
  @NonNull
  public final TextView billingCardholderNameLabel;

  /**
   * Found through R.id.billing_cardholder_name_required.
   */
  @NonNull
  public final TextView billingCardholderNameRequired;

  /**
   * Found through R.id.billing_city; typed EditText.
   */
  @NonNull
  public final EditText billingCity;

  /**
   * Found through R.id.billing_city_label.
   */
  @NonNull
  public final TextView billingCityLabel;

  /**
   * Found through R.id.billing_city_required.
   */
  @NonNull
  public final TextView billingCityRequired;

  /**
   * Found through R.id.billing_country_label; unlike the other billing groups, there is no
   * billing_country EditText field, only this label, the required view and the lBillingCountry
   * container.
   */
  @NonNull
  public final TextView billingCountryLabel;

  /**
   * Found through R.id.billing_country_required.
   */
  @NonNull
  public final TextView billingCountryRequired;

  /**
   * Found through R.id.billing_first_name; an EditText separate from billingCardholderFirstName,
   * with no label or required view of its own in this binding.
   */
  @NonNull
  public final EditText billingFirstName;

  /**
   * Found through R.id.billing_last_name; like billingFirstName it has only its container,
   * lBillingLastName, alongside it here.
   */
  @NonNull
  public final EditText billingLastName;

  /**
   * Found through R.id.billing_phone; typed EditText.
   */
  @NonNull
  public final EditText billingPhone;

  /**
   * Found through R.id.billing_phone_label.
   */
  @NonNull
  public final TextView billingPhoneLabel;

  /**
   * Found through R.id.billing_phone_required.
   */
  @NonNull
  public final TextView billingPhoneRequired;

  /**
   * Found through R.id.billing_postal_code; typed EditText.
   */
  @NonNull
  public final EditText billingPostalCode;

  /**
   * Found through R.id.billing_postal_code_label.
   */
  @NonNull
  public final TextView billingPostalCodeLabel;

  /**
   * Found through R.id.billing_postal_code_required.
   */
  @NonNull
  public final TextView billingPostalCodeRequired;

  /**
   * Found through R.id.billing_state; typed EditText rather than a selector, so any text can be
   * entered.
   */
  @NonNull
  public final EditText billingState;

  /**
   * Found through R.id.billing_state_label.
   */
  @NonNull
  public final TextView billingStateLabel;

  /**
   * Found through R.id.billing_state_required.
   */
  @NonNull
  public final TextView billingStateRequired;

  /**
   * Found through R.id.btn_apply_payment; the btn_ prefix of the id becomes btn in the field name.
   */
  @NonNull
  public final Button btnApplyPayment;

  /**
   * Found through R.id.btn_apply_promotion; typed Button.
   */
  @NonNull
  public final Button btnApplyPromotion;

  /**
   * Found through R.id.btn_apply_referral; typed Button.
   */
  @NonNull
  public final Button btnApplyReferral;

  /**
   * Found through R.id.btn_continue; typed Button.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * Found through R.id.btn_place_order; typed Button.
   */
  @NonNull
  public final Button btnPlaceOrder;

  /**
   * Found through R.id.btn_view_balance; a different view from btnViewBalanceGiftCard, each with
   * its own id.
   */
  @NonNull
  public final Button btnViewBalance;

  /**
   * Found through R.id.btn_view_balance_gift_card.
   */
  @NonNull
  public final Button btnViewBalanceGiftCard;

  /**
   * Found through R.id.card_holder_name; note the id splits card and holder, while lCardholderName
   * comes from l_cardholder_name as one word.
   */
  @NonNull
  public final EditText cardHolderName;

  /**
   * Found through R.id.card_number; typed EditText, so its content is plain text to callers.
   */
  @NonNull
  public final EditText cardNumber;

  /**
   * Found through R.id.cardscannerbtnpay; the id has no underscores, so the field name is the id
   * unchanged; typed ImageView.
   */
  @NonNull
  public final ImageView cardscannerbtnpay;

  /**
   * Found through R.id.cc_zipcode; separate from zipcode, with its own container lCcZipcode.
   */
  @NonNull
  public final EditText ccZipcode;

  /**
   * Found through R.id.city; typed EditText.
   */
  @NonNull
  public final EditText city;

  /**
   * Found through R.id.city_label.
   */
  @NonNull
  public final TextView cityLabel;

  /**
   * Found through R.id.country; typed EditText, whereas countryType beside it is a TextView.
   */
  @NonNull
  public final EditText country;

  /**
   * Found through R.id.country_label.
   */
  @NonNull
  public final TextView countryLabel;

  /**
   * Found through R.id.country_type; typed TextView.
   */
  @NonNull
  public final TextView countryType;

  /**
   * Found through R.id.cvv; typed EditText.
   */
  @NonNull
  public final EditText cvv;

  /**
   * Found through R.id.disclaimer; typed TextView.
   */
  @NonNull
  public final TextView disclaimer;

  /**
   * Found through R.id.drop_off_location; a different view from titleDropOffLocation, whose id is
   * written in camel case.
   */
  @NonNull
  public final TextView dropOffLocation;

  /**
   * Found through R.id.edit_gratuity; typed ImageView, as are the other edit-prefixed fields that
   * follow.
   */
  @NonNull
  public final ImageView editGratuity;

  /**
   * Found through R.id.edit_order_notes; typed ImageView.
   */
  @NonNull
  public final ImageView editOrderNotes;

  /**
   * Found through R.id.edit_reward_redemption; typed ImageView.
   */
  @NonNull
  public final ImageView editRewardRedemption;

  /**
   * Found through R.id.edit_tax_exempt; typed ImageView.
   */
  @NonNull
  public final ImageView editTaxExempt;

  /**
   * Found through R.id.email; typed EditText.
   */
  @NonNull
  public final EditText email;

  /**
   * Found through R.id.email_required; typed TextView.
   */
  @NonNull
  public final TextView emailRequired;

  /**
   * Found through R.id.estimated_total; typed TextView, so any figure shown is text set by
   * callers, not computed here.
   */
  @NonNull
  public final TextView estimatedTotal;

  /**
   * Found through R.id.estimated_total_label.
   */
  @NonNull
  public final TextView estimatedTotalLabel;

  /**
   * Found through R.id.fulfillment_directions; typed TextView.
   */
  @NonNull
  public final TextView fulfillmentDirections;

  /**
   * Found through R.id.full_name; typed EditText.
   */
  @NonNull
  public final EditText fullName;

  /**
   * Found through R.id.gratuity; typed TextView, not an input, so its text comes from callers.
   */
  @NonNull
  public final TextView gratuity;

  /**
   * Found through R.id.gratuity_label.
   */
  @NonNull
  public final TextView gratuityLabel;

  /**
   * Found through R.id.instructions; typed TextView.
   */
  @NonNull
  public final TextView instructions;

  /**
   * Found through R.id.item_total; typed TextView.
   */
  @NonNull
  public final TextView itemTotal;

  /**
   * Found through R.id.l_acculynk; the single-letter l_ prefix of the id becomes the leading l of
   * each container field name.
   */
  @NonNull
  public final LinearLayout lAcculynk;

  /**
   * Found through R.id.l_address; typed LinearLayout.
   */
  @NonNull
  public final LinearLayout lAddress;

  /**
   * Found through R.id.l_address1.
   */
  @NonNull
  public final LinearLayout lAddress1;

  /**
   * Found through R.id.l_address2.
   */
  @NonNull
  public final LinearLayout lAddress2;

  /**
   * Found through R.id.l_amount.
   */
  @NonNull
  public final LinearLayout lAmount;

  /**
   * Found through R.id.l_applied_promotions; typed LinearLayout, so callers can add child views to
   * it.
   */
  @NonNull
  public final LinearLayout lAppliedPromotions;

  /**
   * Found through R.id.l_authorized.
   */
  @NonNull
  public final LinearLayout lAuthorized;

  /**
   * Found through R.id.l_authorized_amount; the only l-prefixed field typed RelativeLayout, so
   * changing it to a LinearLayout in the layout makes the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout lAuthorizedAmount;

  /**
   * Found through R.id.l_authorized_payments.
   */
  @NonNull
  public final LinearLayout lAuthorizedPayments;

  /**
   * Found through R.id.l_bagging_types.
   */
  @NonNull
  public final LinearLayout lBaggingTypes;

  /**
   * Found through R.id.l_billing_address; a separate view from lBillingAddress1 and
   * lBillingAddress2.
   */
  @NonNull
  public final LinearLayout lBillingAddress;

  /**
   * Found through R.id.l_billing_address_1.
   */
  @NonNull
  public final LinearLayout lBillingAddress1;

  /**
   * Found through R.id.l_billing_address_2.
   */
  @NonNull
  public final LinearLayout lBillingAddress2;

  /**
   * Found through R.id.l_billing_cardholder_first_name.
   */
  @NonNull
  public final LinearLayout lBillingCardholderFirstName;

  /**
   * Found through R.id.l_billing_cardholder_last_name.
   */
  @NonNull
  public final LinearLayout lBillingCardholderLastName;

  /**
   * Found through R.id.l_billing_cardholder_name.
   */
  @NonNull
  public final LinearLayout lBillingCardholderName;

  /**
   * Found through R.id.l_billing_city.
   */
  @NonNull
  public final LinearLayout lBillingCity;

  /**
   * Found through R.id.l_billing_country.
   */
  @NonNull
  public final LinearLayout lBillingCountry;

  /**
   * Found through R.id.l_billing_first_name.
   */
  @NonNull
  public final LinearLayout lBillingFirstName;

  /**
   * Found through R.id.l_billing_last_name.
   */
  @NonNull
  public final LinearLayout lBillingLastName;

  /**
   * Found through R.id.l_billing_phone.
   */
  @NonNull
  public final LinearLayout lBillingPhone;

  /**
   * Found through R.id.l_billing_postal_code.
   */
  @NonNull
  public final LinearLayout lBillingPostalCode;

  /**
   * Found through R.id.l_billing_state.
   */
  @NonNull
  public final LinearLayout lBillingState;

  /**
   * Found through R.id.l_card.
   */
  @NonNull
  public final LinearLayout lCard;

  /**
   * Found through R.id.l_cardholder_name.
   */
  @NonNull
  public final LinearLayout lCardholderName;

  /**
   * Found through R.id.l_cc_zipcode.
   */
  @NonNull
  public final LinearLayout lCcZipcode;

  /**
   * Found through R.id.l_city.
   */
  @NonNull
  public final LinearLayout lCity;

  /**
   * Found through R.id.l_country.
   */
  @NonNull
  public final LinearLayout lCountry;

  /**
   * Found through R.id.l_discount.
   */
  @NonNull
  public final LinearLayout lDiscount;

  /**
   * Found through R.id.l_email.
   */
  @NonNull
  public final LinearLayout lEmail;

  /**
   * Found through R.id.l_fee.
   */
  @NonNull
  public final LinearLayout lFee;

  /**
   * Found through R.id.l_fulfillment_type.
   */
  @NonNull
  public final LinearLayout lFulfillmentType;

  /**
   * Found through R.id.l_full_name.
   */
  @NonNull
  public final LinearLayout lFullName;

  /**
   * Found through R.id.l_gift_card_balance.
   */
  @NonNull
  public final LinearLayout lGiftCardBalance;

  /**
   * Found through R.id.l_gratuity.
   */
  @NonNull
  public final LinearLayout lGratuity;

  /**
   * Found through R.id.l_information.
   */
  @NonNull
  public final LinearLayout lInformation;

  /**
   * Found through R.id.l_instructions.
   */
  @NonNull
  public final LinearLayout lInstructions;

  /**
   * Found through R.id.l_location.
   */
  @NonNull
  public final LinearLayout lLocation;

  /**
   * Found through R.id.l_order_notes.
   */
  @NonNull
  public final LinearLayout lOrderNotes;

  /**
   * Found through R.id.l_other_attributes.
   */
  @NonNull
  public final LinearLayout lOtherAttributes;

  /**
   * Found through R.id.l_payment; separate from lPaymentFields, lPaymentMethod, lPaymentTypeFields
   * and lPaymentTypes, each with its own id.
   */
  @NonNull
  public final LinearLayout lPayment;

  /**
   * Found through R.id.l_payment_fields.
   */
  @NonNull
  public final LinearLayout lPaymentFields;

  /**
   * Found through R.id.l_payment_method.
   */
  @NonNull
  public final LinearLayout lPaymentMethod;

  /**
   * Found through R.id.l_payment_type_fields.
   */
  @NonNull
  public final LinearLayout lPaymentTypeFields;

  /**
   * Found through R.id.l_payment_types.
   */
  @NonNull
  public final LinearLayout lPaymentTypes;

  /**
   * Found through R.id.l_phone.
   */
  @NonNull
  public final LinearLayout lPhone;

  /**
   * Found through R.id.l_promo.
   */
  @NonNull
  public final LinearLayout lPromo;

  /**
   * Found through R.id.l_referral_code.
   */
  @NonNull
  public final LinearLayout lReferralCode;

  /**
   * Found through R.id.l_review.
   */
  @NonNull
  public final LinearLayout lReview;

  /**
   * Found through R.id.l_reward_redemption.
   */
  @NonNull
  public final LinearLayout lRewardRedemption;

  /**
   * Found through R.id.l_save_payment_method.
   */
  @NonNull
  public final LinearLayout lSavePaymentMethod;

  /**
   * Found through R.id.l_shipping_rates.
   */
  @NonNull
  public final LinearLayout lShippingRates;

  /**
   * Found through R.id.l_slots.
   */
  @NonNull
  public final LinearLayout lSlots;

  /**
   * Found through R.id.l_state.
   */
  @NonNull
  public final LinearLayout lState;

  /**
   * Found through R.id.l_tax_exempt.
   */
  @NonNull
  public final LinearLayout lTaxExempt;

  /**
   * Found through R.id.l_total.
   */
  @NonNull
  public final LinearLayout lTotal;

  /**
   * Found through R.id.l_zipcode; last of the l-prefixed containers, all of them required by bind.
   */
  @NonNull
  public final LinearLayout lZipcode;

  /**
   * Found through R.id.label_delivery_areas; typed TextView.
   */
  @NonNull
  public final TextView labelDeliveryAreas;

  /**
   * Found through R.id.label_tax_exempt; typed TextView.
   */
  @NonNull
  public final TextView labelTaxExempt;

  /**
   * Found through R.id.month; typed TextView rather than EditText, unlike cardNumber and cvv.
   */
  @NonNull
  public final TextView month;

  /**
   * Found through R.id.order_details; typed TextView.
   */
  @NonNull
  public final TextView orderDetails;

  /**
   * Found through R.id.order_notes; typed TextView, and distinct from the lOrderNotes container.
   */
  @NonNull
  public final TextView orderNotes;

  /**
   * Found through R.id.order_warnings; typed LinearLayout, separate from the warnings
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout orderWarnings;

  /**
   * Found through R.id.payment_checkout; typed TextView.
   */
  @NonNull
  public final TextView paymentCheckout;

  /**
   * Found through R.id.payment_intro.
   */
  @NonNull
  public final TextView paymentIntro;

  /**
   * Found through R.id.payment_message.
   */
  @NonNull
  public final TextView paymentMessage;

  /**
   * Found through R.id.payment_method; a TextView, distinct from the lPaymentMethod container.
   */
  @NonNull
  public final TextView paymentMethod;

  /**
   * Found through R.id.payment_summary.
   */
  @NonNull
  public final TextView paymentSummary;

  /**
   * Found through R.id.ph_label; field name follows the id as it stands.
   */
  @NonNull
  public final TextView phLabel;

  /**
   * Found through R.id.ph_text.
   */
  @NonNull
  public final TextView phText;

  /**
   * Found through R.id.phone; typed EditText, separate from billingPhone.
   */
  @NonNull
  public final EditText phone;

  /**
   * Found through R.id.phone_country_code; typed TextView.
   */
  @NonNull
  public final TextView phoneCountryCode;

  /**
   * Found through R.id.promo_code; typed EditText.
   */
  @NonNull
  public final EditText promoCode;

  /**
   * Found through R.id.promotion; typed LinearLayout.
   */
  @NonNull
  public final LinearLayout promotion;

  /**
   * Found through R.id.promotionProgress; the id is already camel case, so the field name copies
   * it unchanged; typed ProgressBar.
   */
  @NonNull
  public final ProgressBar promotionProgress;

  /**
   * Found through R.id.promotionText; typed MaterialTextView, so a plain TextView under that id
   * fails the assignment in bind.
   */
  @NonNull
  public final MaterialTextView promotionText;

  /**
   * Found through R.id.radio_fulfillment_types; typed RadioGroup, so callers can read the checked
   * button id or listen for changes.
   */
  @NonNull
  public final RadioGroup radioFulfillmentTypes;

  /**
   * Found through R.id.radio_payment_types; typed RadioGroup.
   */
  @NonNull
  public final RadioGroup radioPaymentTypes;

  /**
   * Found through R.id.radio_shipments_rates; typed RadioGroup.
   */
  @NonNull
  public final RadioGroup radioShipmentsRates;

  /**
   * Found through R.id.radio_slot_selection; typed RadioGroup.
   */
  @NonNull
  public final RadioGroup radioSlotSelection;

  /**
   * Found through R.id.referral_code; typed EditText.
   */
  @NonNull
  public final EditText referralCode;

  /**
   * Found through R.id.remaining_balance; typed MaterialCardView, while remainingBalanceTxt and
   * txtRemainingBalance are separate text views.
   */
  @NonNull
  public final MaterialCardView remainingBalance;

  /**
   * Found through R.id.remaining_balance_txt; typed MaterialTextView.
   */
  @NonNull
  public final MaterialTextView remainingBalanceTxt;

  /**
   * Found through R.id.rewards_recycler_view; typed RecyclerView, so it shows nothing until
   * callers give it an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rewardsRecyclerView;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Found through R.id.safe_place; typed Switch, so callers read its checked state.
   */
  @NonNull
  public final Switch safePlace;

  /**
   * Found through R.id.selected_address_book; typed MaterialCardView.
   */
  @NonNull
  public final MaterialCardView selectedAddressBook;

  /**
   * Found through R.id.selected_lbl_address_1; typed TextView, as are the other selectedLbl fields
   * that follow.
   */
  @NonNull
  public final TextView selectedLblAddress1;

  /**
   * Found through R.id.selected_lbl_address_2.
   */
  @NonNull
  public final TextView selectedLblAddress2;

  /**
   * Found through R.id.selected_lbl_city.
   */
  @NonNull
  public final TextView selectedLblCity;

  /**
   * Found through R.id.selected_lbl_phone.
   */
  @NonNull
  public final TextView selectedLblPhone;

  /**
   * Found through R.id.selected_lbl_state.
   */
  @NonNull
  public final TextView selectedLblState;

  /**
   * Found through R.id.selected_lbl_zipcode.
   */
  @NonNull
  public final TextView selectedLblZipcode;

  /**
   * Found through R.id.shipping_rates_error; typed TextView.
   */
  @NonNull
  public final TextView shippingRatesError;

  /**
   * Found through R.id.slot_selection_instructions.
   */
  @NonNull
  public final TextView slotSelectionInstructions;

  /**
   * Found through R.id.slots; a TextView, distinct from the lSlots container and the
   * radioSlotSelection group.
   */
  @NonNull
  public final TextView slots;

  /**
   * Found through R.id.state; typed EditText.
   */
  @NonNull
  public final EditText state;

  /**
   * Found through R.id.state_label.
   */
  @NonNull
  public final TextView stateLabel;

  /**
   * Found through R.id.step_information; typed TextView, as are the other step-prefixed fields.
   */
  @NonNull
  public final TextView stepInformation;

  /**
   * Found through R.id.step_one.
   */
  @NonNull
  public final TextView stepOne;

  /**
   * Found through R.id.step_payment.
   */
  @NonNull
  public final TextView stepPayment;

  /**
   * Found through R.id.step_review_order.
   */
  @NonNull
  public final TextView stepReviewOrder;

  /**
   * Found through R.id.step_shipments_rates_number.
   */
  @NonNull
  public final TextView stepShipmentsRatesNumber;

  /**
   * Found through R.id.step_summary.
   */
  @NonNull
  public final TextView stepSummary;

  /**
   * Found through R.id.store_name; typed TextView.
   */
  @NonNull
  public final TextView storeName;

  /**
   * Found through R.id.switch_save_payment; typed Switch.
   */
  @NonNull
  public final Switch switchSavePayment;

  /**
   * Found through R.id.tax_exempt_id; typed TextView, so its text is shown, not typed, in this
   * view.
   */
  @NonNull
  public final TextView taxExemptId;

  /**
   * Found through R.id.tax_itemization; typed LinearLayout, so callers can fill it with child
   * views.
   */
  @NonNull
  public final LinearLayout taxItemization;

  /**
   * Found through R.id.taxes_not_included.
   */
  @NonNull
  public final TextView taxesNotIncluded;

  /**
   * Found through R.id.text_delivery_areas; distinct from labelDeliveryAreas.
   */
  @NonNull
  public final TextView textDeliveryAreas;

  /**
   * Found through R.id.textView101; ids of the textView form are camel case already, so the field
   * names copy them, and each of these is required like any named view.
   */
  @NonNull
  public final TextView textView101;

  /**
   * Found through R.id.textView102.
   */
  @NonNull
  public final TextView textView102;

  /**
   * Found through R.id.textView11.
   */
  @NonNull
  public final TextView textView11;

  /**
   * Found through R.id.textView12.
   */
  @NonNull
  public final TextView textView12;

  /**
   * Found through R.id.textView13.
   */
  @NonNull
  public final TextView textView13;

  /**
   * Found through R.id.textView14.
   */
  @NonNull
  public final TextView textView14;

  /**
   * Found through R.id.textView147.
   */
  @NonNull
  public final TextView textView147;

  /**
   * Found through R.id.textView149.
   */
  @NonNull
  public final TextView textView149;

  /**
   * Found through R.id.textView15.
   */
  @NonNull
  public final TextView textView15;

  /**
   * Found through R.id.textView17.
   */
  @NonNull
  public final TextView textView17;

  /**
   * Found through R.id.textView20.
   */
  @NonNull
  public final TextView textView20;

  /**
   * Found through R.id.textView22.
   */
  @NonNull
  public final TextView textView22;

  /**
   * Found through R.id.textView247.
   */
  @NonNull
  public final TextView textView247;

  /**
   * Found through R.id.textView249.
   */
  @NonNull
  public final TextView textView249;

  /**
   * Found through R.id.textView27.
   */
  @NonNull
  public final TextView textView27;

  /**
   * Found through R.id.textView29.
   */
  @NonNull
  public final TextView textView29;

  /**
   * Found through R.id.textView31.
   */
  @NonNull
  public final TextView textView31;

  /**
   * Found through R.id.textView32.
   */
  @NonNull
  public final TextView textView32;

  /**
   * Found through R.id.textView33.
   */
  @NonNull
  public final TextView textView33;

  /**
   * Found through R.id.textView34.
   */
  @NonNull
  public final TextView textView34;

  /**
   * Found through R.id.textView35.
   */
  @NonNull
  public final TextView textView35;

  /**
   * Found through R.id.textView36.
   */
  @NonNull
  public final TextView textView36;

  /**
   * Found through R.id.textView37.
   */
  @NonNull
  public final TextView textView37;

  /**
   * Found through R.id.textView38.
   */
  @NonNull
  public final TextView textView38;

  /**
   * Found through R.id.textView39.
   */
  @NonNull
  public final TextView textView39;

  /**
   * Found through R.id.textView4; fields are ordered by name as text, which is why textView4 comes
   * after textView39 rather than before textView9.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Found through R.id.textView40.
   */
  @NonNull
  public final TextView textView40;

  /**
   * Found through R.id.textView41.
   */
  @NonNull
  public final TextView textView41;

  /**
   * Found through R.id.textView47.
   */
  @NonNull
  public final TextView textView47;

  /**
   * Found through R.id.textView48.
   */
  @NonNull
  public final TextView textView48;

  /**
   * Found through R.id.textView49.
   */
  @NonNull
  public final TextView textView49;

  /**
   * Found through R.id.textView50.
   */
  @NonNull
  public final TextView textView50;

  /**
   * Found through R.id.textView51.
   */
  @NonNull
  public final TextView textView51;

  /**
   * Found through R.id.textView9; the same text ordering places it last among the textView fields.
   */
  @NonNull
  public final TextView textView9;

  /**
   * Found through R.id.titleDropOffLocation, a camel-case id copied unchanged into the field name.
   */
  @NonNull
  public final TextView titleDropOffLocation;

  /**
   * Found through R.id.txt_remaining_balance; a separate view from remainingBalanceTxt despite the
   * similar name.
   */
  @NonNull
  public final TextView txtRemainingBalance;

  /**
   * Found through R.id.warnings; typed LinearLayout, separate from orderWarnings.
   */
  @NonNull
  public final LinearLayout warnings;

  /**
   * Found through R.id.year; typed TextView, like month.
   */
  @NonNull
  public final TextView year;

  /**
   * Found through R.id.zipcode; typed EditText, separate from ccZipcode.
   */
  @NonNull
  public final EditText zipcode;

  /**
   * Found through R.id.zipcode_label.
   */
  @NonNull
  public final TextView zipcodeLabel;

  /**
   * Found through R.id.zipcode_required; the last view bind looks up before building the binding.
   */
  @NonNull
  public final TextView zipcodeRequired;

  /**
   * Takes every view positionally, so bind must pass them in exactly this order; because many
   * neighbours share the type TextView, EditText or LinearLayout, swapping two of them in one
   * place but not the other still compiles and silently binds the wrong views. The root arrives
   * twice, as rootView and as rootView2, both from the same object in bind.
   */
  private ContentCheckoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText acculynkCardNumber, @NonNull ImageView addInstructions,
      @NonNull EditText address1, @NonNull TextView address1Label, @NonNull EditText address2,
      @NonNull TextView address2Label, @NonNull MaterialButton addressBook, @NonNull EditText amount,
      @NonNull TextView amountRemainingBalance, @NonNull TextView authorizedAmount,
      @NonNull TextView baggingType, @NonNull LinearLayout banner,
      @NonNull EditText billingAddress1, @NonNull TextView billingAddress1Label,
      @NonNull TextView billingAddress1Required, @NonNull EditText billingAddress2,
      @NonNull TextView billingAddress2Label, @NonNull TextView billingAddress2Required,
      @NonNull TextView billingAddressIntro, @NonNull EditText billingCardholderFirstName,
      @NonNull TextView billingCardholderFirstNameLabel,
      @NonNull TextView billingCardholderFirstNameRequired,
      @NonNull EditText billingCardholderLastName, @NonNull TextView billingCardholderLastNameLabel,
      @NonNull TextView billingCardholderLastNameRequired,
      @NonNull EditText billingCardholderName, @NonNull TextView billingCardholderNameLabel,
      @NonNull TextView billingCardholderNameRequired, @NonNull EditText billingCity,
      @NonNull TextView billingCityLabel, @NonNull TextView billingCityRequired,
      @NonNull TextView billingCountryLabel, @NonNull TextView billingCountryRequired,
      @NonNull EditText billingFirstName, @NonNull EditText billingLastName,
      @NonNull EditText billingPhone, @NonNull TextView billingPhoneLabel,
      @NonNull TextView billingPhoneRequired, @NonNull EditText billingPostalCode,
      @NonNull TextView billingPostalCodeLabel, @NonNull TextView billingPostalCodeRequired,
      @NonNull EditText billingState, @NonNull TextView billingStateLabel,
      @NonNull TextView billingStateRequired, @NonNull Button btnApplyPayment,
      @NonNull Button btnApplyPromotion, @NonNull Button btnApplyReferral,
      @NonNull Button btnContinue, @NonNull Button btnPlaceOrder, @NonNull Button btnViewBalance,
      @NonNull Button btnViewBalanceGiftCard, @NonNull EditText cardHolderName,
      @NonNull EditText cardNumber, @NonNull ImageView cardscannerbtnpay,
      @NonNull EditText ccZipcode, @NonNull EditText city, @NonNull TextView cityLabel,
      @NonNull EditText country, @NonNull TextView countryLabel, @NonNull TextView countryType,
      @NonNull EditText cvv, @NonNull TextView disclaimer, @NonNull TextView dropOffLocation,
      @NonNull ImageView editGratuity, @NonNull ImageView editOrderNotes,
      @NonNull ImageView editRewardRedemption, @NonNull ImageView editTaxExempt,
      @NonNull EditText email, @NonNull TextView emailRequired, @NonNull TextView estimatedTotal,
      @NonNull TextView estimatedTotalLabel, @NonNull TextView fulfillmentDirections,
      @NonNull EditText fullName, @NonNull TextView gratuity, @NonNull TextView gratuityLabel,
      @NonNull TextView instructions, @NonNull TextView itemTotal, @NonNull LinearLayout lAcculynk,
      @NonNull LinearLayout lAddress, @NonNull LinearLayout lAddress1, @NonNull LinearLayout lAddress2,
      @NonNull LinearLayout lAmount, @NonNull LinearLayout lAppliedPromotions,
      @NonNull LinearLayout lAuthorized, @NonNull RelativeLayout lAuthorizedAmount,
      @NonNull LinearLayout lAuthorizedPayments, @NonNull LinearLayout lBaggingTypes,
      @NonNull LinearLayout lBillingAddress, @NonNull LinearLayout lBillingAddress1,
      @NonNull LinearLayout lBillingAddress2, @NonNull LinearLayout lBillingCardholderFirstName,
      @NonNull LinearLayout lBillingCardholderLastName,
      @NonNull LinearLayout lBillingCardholderName, @NonNull LinearLayout lBillingCity,
      @NonNull LinearLayout lBillingCountry, @NonNull LinearLayout lBillingFirstName,
      @NonNull LinearLayout lBillingLastName, @NonNull LinearLayout lBillingPhone,
      @NonNull LinearLayout lBillingPostalCode, @NonNull LinearLayout lBillingState,
      @NonNull LinearLayout lCard, @NonNull LinearLayout lCardholderName,
      @NonNull LinearLayout lCcZipcode, @NonNull LinearLayout lCity, @NonNull LinearLayout lCountry,
      @NonNull LinearLayout lDiscount, @NonNull LinearLayout lEmail, @NonNull LinearLayout lFee,
      @NonNull LinearLayout lFulfillmentType, @NonNull LinearLayout lFullName,
      @NonNull LinearLayout lGiftCardBalance, @NonNull LinearLayout lGratuity,
      @NonNull LinearLayout lInformation, @NonNull LinearLayout lInstructions,
      @NonNull LinearLayout lLocation, @NonNull LinearLayout lOrderNotes,
      @NonNull LinearLayout lOtherAttributes, @NonNull LinearLayout lPayment,
      @NonNull LinearLayout lPaymentFields, @NonNull LinearLayout lPaymentMethod,
      @NonNull LinearLayout lPaymentTypeFields, @NonNull LinearLayout lPaymentTypes,
      @NonNull LinearLayout lPhone, @NonNull LinearLayout lPromo,
      @NonNull LinearLayout lReferralCode, @NonNull LinearLayout lReview,
      @NonNull LinearLayout lRewardRedemption, @NonNull LinearLayout lSavePaymentMethod,
      @NonNull LinearLayout lShippingRates, @NonNull LinearLayout lSlots, @NonNull LinearLayout lState,
      @NonNull LinearLayout lTaxExempt, @NonNull LinearLayout lTotal, @NonNull LinearLayout lZipcode,
      @NonNull TextView labelDeliveryAreas, @NonNull TextView labelTaxExempt, @NonNull TextView month,
      @NonNull TextView orderDetails, @NonNull TextView orderNotes,
      @NonNull LinearLayout orderWarnings, @NonNull TextView paymentCheckout,
      @NonNull TextView paymentIntro, @NonNull TextView paymentMessage,
      @NonNull TextView paymentMethod, @NonNull TextView paymentSummary, @NonNull TextView phLabel,
      @NonNull TextView phText, @NonNull EditText phone, @NonNull TextView phoneCountryCode,
      @NonNull EditText promoCode, @NonNull LinearLayout promotion,
      @NonNull ProgressBar promotionProgress, @NonNull MaterialTextView promotionText,
      @NonNull RadioGroup radioFulfillmentTypes, @NonNull RadioGroup radioPaymentTypes,
      @NonNull RadioGroup radioShipmentsRates, @NonNull RadioGroup radioSlotSelection,
      @NonNull EditText referralCode, @NonNull MaterialCardView remainingBalance,
      @NonNull MaterialTextView remainingBalanceTxt, @NonNull RecyclerView rewardsRecyclerView,
      @NonNull ScrollView rootView2, @NonNull Switch safePlace,
      @NonNull MaterialCardView selectedAddressBook, @NonNull TextView selectedLblAddress1,
      @NonNull TextView selectedLblAddress2, @NonNull TextView selectedLblCity,
      @NonNull TextView selectedLblPhone, @NonNull TextView selectedLblState,
      @NonNull TextView selectedLblZipcode, @NonNull TextView shippingRatesError,
      @NonNull TextView slotSelectionInstructions, @NonNull TextView slots, @NonNull EditText state,
      @NonNull TextView stateLabel, @NonNull TextView stepInformation, @NonNull TextView stepOne,
      @NonNull TextView stepPayment, @NonNull TextView stepReviewOrder,
      @NonNull TextView stepShipmentsRatesNumber, @NonNull TextView stepSummary,
      @NonNull TextView storeName, @NonNull Switch switchSavePayment, @NonNull TextView taxExemptId,
      @NonNull LinearLayout taxItemization, @NonNull TextView taxesNotIncluded,
      @NonNull TextView textDeliveryAreas, @NonNull TextView textView101, @NonNull TextView textView102,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView147, @NonNull TextView textView149,
      @NonNull TextView textView15, @NonNull TextView textView17, @NonNull TextView textView20,
      @NonNull TextView textView22, @NonNull TextView textView247, @NonNull TextView textView249,
      @NonNull TextView textView27, @NonNull TextView textView29, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView4,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView47,
      @NonNull TextView textView48, @NonNull TextView textView49, @NonNull TextView textView50,
      @NonNull TextView textView51, @NonNull TextView textView9,
      @NonNull TextView titleDropOffLocation, @NonNull TextView txtRemainingBalance,
      @NonNull LinearLayout warnings, @NonNull TextView year, @NonNull EditText zipcode,
      @NonNull TextView zipcodeLabel, @NonNull TextView zipcodeRequired) {
    // Stored for getRoot; this is the first parameter, the same ScrollView that bind also passes
    // as rootView2.
    this.rootView_ = rootView;
    // Each assignment below copies one parameter into its field of the same name; no view is
    // checked here, since bind has already rejected any missing one.
    this.acculynkCardNumber = acculynkCardNumber;
    this.addInstructions = addInstructions;
    this.address1 = address1;
    this.address1Label = address1Label;
    this.address2 = address2;
    this.address2Label = address2Label;
    this.addressBook = addressBook;
    this.amount = amount;
    this.amountRemainingBalance = amountRemainingBalance;
    this.authorizedAmount = authorizedAmount;
    this.baggingType = baggingType;
    this.banner = banner;
    this.billingAddress1 = billingAddress1;
    this.billingAddress1Label = billingAddress1Label;
    this.billingAddress1Required = billingAddress1Required;
    this.billingAddress2 = billingAddress2;
    this.billingAddress2Label = billingAddress2Label;
    this.billingAddress2Required = billingAddress2Required;
    this.billingAddressIntro = billingAddressIntro;
    this.billingCardholderFirstName = billingCardholderFirstName;
    this.billingCardholderFirstNameLabel = billingCardholderFirstNameLabel;
    this.billingCardholderFirstNameRequired = billingCardholderFirstNameRequired;
    this.billingCardholderLastName = billingCardholderLastName;
    this.billingCardholderLastNameLabel = billingCardholderLastNameLabel;
    this.billingCardholderLastNameRequired = billingCardholderLastNameRequired;
    this.billingCardholderName = billingCardholderName;
    this.billingCardholderNameLabel = billingCardholderNameLabel;
    this.billingCardholderNameRequired = billingCardholderNameRequired;
    this.billingCity = billingCity;
    this.billingCityLabel = billingCityLabel;
    this.billingCityRequired = billingCityRequired;
    this.billingCountryLabel = billingCountryLabel;
    this.billingCountryRequired = billingCountryRequired;
    this.billingFirstName = billingFirstName;
    this.billingLastName = billingLastName;
    this.billingPhone = billingPhone;
    this.billingPhoneLabel = billingPhoneLabel;
    this.billingPhoneRequired = billingPhoneRequired;
    this.billingPostalCode = billingPostalCode;
    this.billingPostalCodeLabel = billingPostalCodeLabel;
    this.billingPostalCodeRequired = billingPostalCodeRequired;
    this.billingState = billingState;
    this.billingStateLabel = billingStateLabel;
    this.billingStateRequired = billingStateRequired;
    this.btnApplyPayment = btnApplyPayment;
    this.btnApplyPromotion = btnApplyPromotion;
    this.btnApplyReferral = btnApplyReferral;
    this.btnContinue = btnContinue;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnViewBalance = btnViewBalance;
    this.btnViewBalanceGiftCard = btnViewBalanceGiftCard;
    this.cardHolderName = cardHolderName;
    this.cardNumber = cardNumber;
    this.cardscannerbtnpay = cardscannerbtnpay;
    this.ccZipcode = ccZipcode;
    this.city = city;
    this.cityLabel = cityLabel;
    this.country = country;
    this.countryLabel = countryLabel;
    this.countryType = countryType;
    this.cvv = cvv;
    this.disclaimer = disclaimer;
    this.dropOffLocation = dropOffLocation;
    this.editGratuity = editGratuity;
    this.editOrderNotes = editOrderNotes;
    this.editRewardRedemption = editRewardRedemption;
    this.editTaxExempt = editTaxExempt;
    this.email = email;
    this.emailRequired = emailRequired;
    this.estimatedTotal = estimatedTotal;
    this.estimatedTotalLabel = estimatedTotalLabel;
    this.fulfillmentDirections = fulfillmentDirections;
    this.fullName = fullName;
    this.gratuity = gratuity;
    this.gratuityLabel = gratuityLabel;
    this.instructions = instructions;
    this.itemTotal = itemTotal;
    this.lAcculynk = lAcculynk;
    this.lAddress = lAddress;
    this.lAddress1 = lAddress1;
    this.lAddress2 = lAddress2;
    this.lAmount = lAmount;
    this.lAppliedPromotions = lAppliedPromotions;
    this.lAuthorized = lAuthorized;
    this.lAuthorizedAmount = lAuthorizedAmount;
    this.lAuthorizedPayments = lAuthorizedPayments;
    this.lBaggingTypes = lBaggingTypes;
    this.lBillingAddress = lBillingAddress;
    this.lBillingAddress1 = lBillingAddress1;
    this.lBillingAddress2 = lBillingAddress2;
    this.lBillingCardholderFirstName = lBillingCardholderFirstName;
    this.lBillingCardholderLastName = lBillingCardholderLastName;
    this.lBillingCardholderName = lBillingCardholderName;
    this.lBillingCity = lBillingCity;
    this.lBillingCountry = lBillingCountry;
    this.lBillingFirstName = lBillingFirstName;
    this.lBillingLastName = lBillingLastName;
    this.lBillingPhone = lBillingPhone;
    this.lBillingPostalCode = lBillingPostalCode;
    this.lBillingState = lBillingState;
    this.lCard = lCard;
    this.lCardholderName = lCardholderName;
    this.lCcZipcode = lCcZipcode;
    this.lCity = lCity;
    this.lCountry = lCountry;
    this.lDiscount = lDiscount;
    this.lEmail = lEmail;
    this.lFee = lFee;
    this.lFulfillmentType = lFulfillmentType;
    this.lFullName = lFullName;
    this.lGiftCardBalance = lGiftCardBalance;
    this.lGratuity = lGratuity;
    this.lInformation = lInformation;
    this.lInstructions = lInstructions;
    this.lLocation = lLocation;
    this.lOrderNotes = lOrderNotes;
    this.lOtherAttributes = lOtherAttributes;
    this.lPayment = lPayment;
    this.lPaymentFields = lPaymentFields;
    this.lPaymentMethod = lPaymentMethod;
    this.lPaymentTypeFields = lPaymentTypeFields;
    this.lPaymentTypes = lPaymentTypes;
    this.lPhone = lPhone;
    this.lPromo = lPromo;
    this.lReferralCode = lReferralCode;
    this.lReview = lReview;
    this.lRewardRedemption = lRewardRedemption;
    this.lSavePaymentMethod = lSavePaymentMethod;
    this.lShippingRates = lShippingRates;
    this.lSlots = lSlots;
    this.lState = lState;
    this.lTaxExempt = lTaxExempt;
    this.lTotal = lTotal;
    this.lZipcode = lZipcode;
    this.labelDeliveryAreas = labelDeliveryAreas;
    this.labelTaxExempt = labelTaxExempt;
    this.month = month;
    this.orderDetails = orderDetails;
    this.orderNotes = orderNotes;
    this.orderWarnings = orderWarnings;
    this.paymentCheckout = paymentCheckout;
    this.paymentIntro = paymentIntro;
    this.paymentMessage = paymentMessage;
    this.paymentMethod = paymentMethod;
    this.paymentSummary = paymentSummary;
    this.phLabel = phLabel;
    this.phText = phText;
    this.phone = phone;
    this.phoneCountryCode = phoneCountryCode;
    this.promoCode = promoCode;
    this.promotion = promotion;
    this.promotionProgress = promotionProgress;
    this.promotionText = promotionText;
    this.radioFulfillmentTypes = radioFulfillmentTypes;
    this.radioPaymentTypes = radioPaymentTypes;
    this.radioShipmentsRates = radioShipmentsRates;
    this.radioSlotSelection = radioSlotSelection;
    this.referralCode = referralCode;
    this.remainingBalance = remainingBalance;
    this.remainingBalanceTxt = remainingBalanceTxt;
    this.rewardsRecyclerView = rewardsRecyclerView;
    // The public rootView field takes the second copy of the root, so it and rootView_ hold one
    // and the same ScrollView.
    this.rootView = rootView2;
    this.safePlace = safePlace;
    this.selectedAddressBook = selectedAddressBook;
    this.selectedLblAddress1 = selectedLblAddress1;
    this.selectedLblAddress2 = selectedLblAddress2;
    this.selectedLblCity = selectedLblCity;
    this.selectedLblPhone = selectedLblPhone;
    this.selectedLblState = selectedLblState;
    this.selectedLblZipcode = selectedLblZipcode;
    this.shippingRatesError = shippingRatesError;
    this.slotSelectionInstructions = slotSelectionInstructions;
    this.slots = slots;
    this.state = state;
    this.stateLabel = stateLabel;
    this.stepInformation = stepInformation;
    this.stepOne = stepOne;
    this.stepPayment = stepPayment;
    this.stepReviewOrder = stepReviewOrder;
    this.stepShipmentsRatesNumber = stepShipmentsRatesNumber;
    this.stepSummary = stepSummary;
    this.storeName = storeName;
    this.switchSavePayment = switchSavePayment;
    this.taxExemptId = taxExemptId;
    this.taxItemization = taxItemization;
    this.taxesNotIncluded = taxesNotIncluded;
    this.textDeliveryAreas = textDeliveryAreas;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView147 = textView147;
    this.textView149 = textView149;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView247 = textView247;
    this.textView249 = textView249;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView4 = textView4;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView9 = textView9;
    this.titleDropOffLocation = titleDropOffLocation;
    this.txtRemainingBalance = txtRemainingBalance;
    this.warnings = warnings;
    this.year = year;
    this.zipcode = zipcode;
    this.zipcodeLabel = zipcodeLabel;
    // After this line every final field holds a view found in the tree, so no field of a built
    // binding is ever null.
    this.zipcodeRequired = zipcodeRequired;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the ScrollView without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * Builds the layout with no parent and without attaching it; the caller must add getRoot to a
   * view tree itself.
   */
  @NonNull
  public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and optionally attaches it; when attachToParent is true, parent must not be
   * null, because addView is called on it.
   */
  @NonNull
  public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit it, while false stops the
    // inflater attaching; with true it would return the parent instead of the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.content_checkout, parent, false);
    // Attaching is done by hand after inflation so that root still refers to the layout's own top
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a required view is added to parent before
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout; rootView must be a ScrollView or the casts
   * below throw ClassCastException, and every required id must be found beneath it or a
   * NullPointerException is thrown naming the first missing one. Each call walks the tree once per
   * view, so one binding per inflated tree should be kept and reused.
   */
  @NonNull
  public static ContentCheckoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Leaving this labelled block with break skips the return and falls through to the error path
    // after it; the block completes only by returning a binding.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed, which
      // the error message then names.
      id = R.id.acculynk_card_number;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when nothing has the id; the generic result is cast to
      // EditText at this assignment, so a view of another class throws ClassCastException here.
      EditText acculynkCardNumber = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the whole lookup; later views are never searched once one is missing.
      if (acculynkCardNumber == null) {
        break missingId;
      }

      // Same pattern repeats for every field: set id, look up, break on null; the sequence matches
      // the field and constructor parameter order.
      id = R.id.add_instructions;
      ImageView addInstructions = ViewBindings.findChildViewById(rootView, id);
      if (addInstructions == null) {
        break missingId;
      }

      id = R.id.address1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      // If address1 is found but nothing has id address1_label, the break leaves id equal to
      // R.id.address1_label, and the message reads Missing required view with ID: followed by a
      // name of the form package:id/address1_label.
      id = R.id.address1_label;
      TextView address1Label = ViewBindings.findChildViewById(rootView, id);
      if (address1Label == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address2_label;
      TextView address2Label = ViewBindings.findChildViewById(rootView, id);
      if (address2Label == null) {
        break missingId;
      }

      id = R.id.address_book;
      // The lookup result is cast to MaterialButton, so the view with this id must be a
      // MaterialButton or a subclass of it.
      MaterialButton addressBook = ViewBindings.findChildViewById(rootView, id);
      if (addressBook == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_remaining_balance;
      TextView amountRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (amountRemainingBalance == null) {
        break missingId;
      }

      id = R.id.authorized_amount;
      TextView authorizedAmount = ViewBindings.findChildViewById(rootView, id);
      if (authorizedAmount == null) {
        break missingId;
      }

      id = R.id.bagging_type;
      TextView baggingType = ViewBindings.findChildViewById(rootView, id);
      if (baggingType == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Resource names with underscores keep them, so this id is billing_address_1, while the
      // field and local are billingAddress1.
      id = R.id.billing_address_1;
      EditText billingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress1 == null) {
        break missingId;
      }

      id = R.id.billing_address_1_label;
      TextView billingAddress1Label = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress1Label == null) {
        break missingId;
      }

      id = R.id.billing_address_1_required;
      TextView billingAddress1Required = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress1Required == null) {
        break missingId;
      }

      id = R.id.billing_address_2;
      EditText billingAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress2 == null) {
        break missingId;
      }

      id = R.id.billing_address_2_label;
      TextView billingAddress2Label = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress2Label == null) {
        break missingId;
      }

      id = R.id.billing_address_2_required;
      TextView billingAddress2Required = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress2Required == null) {
        break missingId;
      }

      id = R.id.billing_address_intro;
      TextView billingAddressIntro = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressIntro == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_first_name;
      EditText billingCardholderFirstName = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderFirstName == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_first_name_label;
      TextView billingCardholderFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_first_name_required;
      TextView billingCardholderFirstNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderFirstNameRequired == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_last_name;
      EditText billingCardholderLastName = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderLastName == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_last_name_label;
      TextView billingCardholderLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderLastNameLabel == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_last_name_required;
      TextView billingCardholderLastNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderLastNameRequired == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_name;
      EditText billingCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderName == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_name_label;
      TextView billingCardholderNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderNameLabel == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_name_required;
      TextView billingCardholderNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderNameRequired == null) {
        break missingId;
      }

      id = R.id.billing_city;
      EditText billingCity = ViewBindings.findChildViewById(rootView, id);
      if (billingCity == null) {
        break missingId;
      }

      id = R.id.billing_city_label;
      TextView billingCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCityLabel == null) {
        break missingId;
      }

      id = R.id.billing_city_required;
      TextView billingCityRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingCityRequired == null) {
        break missingId;
      }

      // No lookup exists for a billing_country input; only its label and required views are
      // fetched here.
      id = R.id.billing_country_label;
      TextView billingCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCountryLabel == null) {
        break missingId;
      }

      id = R.id.billing_country_required;
      TextView billingCountryRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingCountryRequired == null) {
        break missingId;
      }

      id = R.id.billing_first_name;
      EditText billingFirstName = ViewBindings.findChildViewById(rootView, id);
      if (billingFirstName == null) {
        break missingId;
      }

      id = R.id.billing_last_name;
      EditText billingLastName = ViewBindings.findChildViewById(rootView, id);
      if (billingLastName == null) {
        break missingId;
      }

      id = R.id.billing_phone;
      EditText billingPhone = ViewBindings.findChildViewById(rootView, id);
      if (billingPhone == null) {
        break missingId;
      }

      id = R.id.billing_phone_label;
      TextView billingPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingPhoneLabel == null) {
        break missingId;
      }

      id = R.id.billing_phone_required;
      TextView billingPhoneRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingPhoneRequired == null) {
        break missingId;
      }

      id = R.id.billing_postal_code;
      EditText billingPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (billingPostalCode == null) {
        break missingId;
      }

      id = R.id.billing_postal_code_label;
      TextView billingPostalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingPostalCodeLabel == null) {
        break missingId;
      }

      id = R.id.billing_postal_code_required;
      TextView billingPostalCodeRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingPostalCodeRequired == null) {
        break missingId;
      }

      id = R.id.billing_state;
      EditText billingState = ViewBindings.findChildViewById(rootView, id);
      if (billingState == null) {
        break missingId;
      }

      id = R.id.billing_state_label;
      TextView billingStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingStateLabel == null) {
        break missingId;
      }

      id = R.id.billing_state_required;
      TextView billingStateRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingStateRequired == null) {
        break missingId;
      }

      // Buttons are fetched as plain Button, so any Button subclass under these ids passes the
      // cast.
      id = R.id.btn_apply_payment;
      Button btnApplyPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPayment == null) {
        break missingId;
      }

      id = R.id.btn_apply_promotion;
      Button btnApplyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromotion == null) {
        break missingId;
      }

      id = R.id.btn_apply_referral;
      Button btnApplyReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyReferral == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.btn_view_balance;
      Button btnViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBalance == null) {
        break missingId;
      }

      id = R.id.btn_view_balance_gift_card;
      Button btnViewBalanceGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBalanceGiftCard == null) {
        break missingId;
      }

      id = R.id.card_holder_name;
      EditText cardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderName == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // The id has no underscores, so local name and id name are identical here.
      id = R.id.cardscannerbtnpay;
      ImageView cardscannerbtnpay = ViewBindings.findChildViewById(rootView, id);
      if (cardscannerbtnpay == null) {
        break missingId;
      }

      id = R.id.cc_zipcode;
      EditText ccZipcode = ViewBindings.findChildViewById(rootView, id);
      if (ccZipcode == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.country;
      EditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.country_type;
      TextView countryType = ViewBindings.findChildViewById(rootView, id);
      if (countryType == null) {
        break missingId;
      }

      id = R.id.cvv;
      EditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.drop_off_location;
      TextView dropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocation == null) {
        break missingId;
      }

      id = R.id.edit_gratuity;
      ImageView editGratuity = ViewBindings.findChildViewById(rootView, id);
      if (editGratuity == null) {
        break missingId;
      }

      id = R.id.edit_order_notes;
      ImageView editOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (editOrderNotes == null) {
        break missingId;
      }

      id = R.id.edit_reward_redemption;
      ImageView editRewardRedemption = ViewBindings.findChildViewById(rootView, id);
      if (editRewardRedemption == null) {
        break missingId;
      }

      id = R.id.edit_tax_exempt;
      ImageView editTaxExempt = ViewBindings.findChildViewById(rootView, id);
      if (editTaxExempt == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_required;
      TextView emailRequired = ViewBindings.findChildViewById(rootView, id);
      if (emailRequired == null) {
        break missingId;
      }

      id = R.id.estimated_total;
      TextView estimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotal == null) {
        break missingId;
      }

      id = R.id.estimated_total_label;
      TextView estimatedTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalLabel == null) {
        break missingId;
      }

      id = R.id.fulfillment_directions;
      TextView fulfillmentDirections = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentDirections == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.gratuity;
      TextView gratuity = ViewBindings.findChildViewById(rootView, id);
      if (gratuity == null) {
        break missingId;
      }

      id = R.id.gratuity_label;
      TextView gratuityLabel = ViewBindings.findChildViewById(rootView, id);
      if (gratuityLabel == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.item_total;
      TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTotal == null) {
        break missingId;
      }

      // Container lookups begin here; they are required just like the inputs, so removing a
      // wrapper from the layout makes bind fail even if its children remain.
      id = R.id.l_acculynk;
      LinearLayout lAcculynk = ViewBindings.findChildViewById(rootView, id);
      if (lAcculynk == null) {
        break missingId;
      }

      id = R.id.l_address;
      LinearLayout lAddress = ViewBindings.findChildViewById(rootView, id);
      if (lAddress == null) {
        break missingId;
      }

      id = R.id.l_address1;
      LinearLayout lAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (lAddress1 == null) {
        break missingId;
      }

      id = R.id.l_address2;
      LinearLayout lAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (lAddress2 == null) {
        break missingId;
      }

      id = R.id.l_amount;
      LinearLayout lAmount = ViewBindings.findChildViewById(rootView, id);
      if (lAmount == null) {
        break missingId;
      }

      id = R.id.l_applied_promotions;
      LinearLayout lAppliedPromotions = ViewBindings.findChildViewById(rootView, id);
      if (lAppliedPromotions == null) {
        break missingId;
      }

      id = R.id.l_authorized;
      LinearLayout lAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (lAuthorized == null) {
        break missingId;
      }

      // This lookup expects a RelativeLayout, unlike the LinearLayout containers around it.
      id = R.id.l_authorized_amount;
      RelativeLayout lAuthorizedAmount = ViewBindings.findChildViewById(rootView, id);
      if (lAuthorizedAmount == null) {
        break missingId;
      }

      id = R.id.l_authorized_payments;
      LinearLayout lAuthorizedPayments = ViewBindings.findChildViewById(rootView, id);
      if (lAuthorizedPayments == null) {
        break missingId;
      }

      id = R.id.l_bagging_types;
      LinearLayout lBaggingTypes = ViewBindings.findChildViewById(rootView, id);
      if (lBaggingTypes == null) {
        break missingId;
      }

      id = R.id.l_billing_address;
      LinearLayout lBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (lBillingAddress == null) {
        break missingId;
      }

      id = R.id.l_billing_address_1;
      LinearLayout lBillingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (lBillingAddress1 == null) {
        break missingId;
      }

      id = R.id.l_billing_address_2;
      LinearLayout lBillingAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (lBillingAddress2 == null) {
        break missingId;
      }

      id = R.id.l_billing_cardholder_first_name;
      LinearLayout lBillingCardholderFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lBillingCardholderFirstName == null) {
        break missingId;
      }

      id = R.id.l_billing_cardholder_last_name;
      LinearLayout lBillingCardholderLastName = ViewBindings.findChildViewById(rootView, id);
      if (lBillingCardholderLastName == null) {
        break missingId;
      }

      id = R.id.l_billing_cardholder_name;
      LinearLayout lBillingCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (lBillingCardholderName == null) {
        break missingId;
      }

      id = R.id.l_billing_city;
      LinearLayout lBillingCity = ViewBindings.findChildViewById(rootView, id);
      if (lBillingCity == null) {
        break missingId;
      }

      id = R.id.l_billing_country;
      LinearLayout lBillingCountry = ViewBindings.findChildViewById(rootView, id);
      if (lBillingCountry == null) {
        break missingId;
      }

      id = R.id.l_billing_first_name;
      LinearLayout lBillingFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lBillingFirstName == null) {
        break missingId;
      }

      id = R.id.l_billing_last_name;
      LinearLayout lBillingLastName = ViewBindings.findChildViewById(rootView, id);
      if (lBillingLastName == null) {
        break missingId;
      }

      id = R.id.l_billing_phone;
      LinearLayout lBillingPhone = ViewBindings.findChildViewById(rootView, id);
      if (lBillingPhone == null) {
        break missingId;
      }

      id = R.id.l_billing_postal_code;
      LinearLayout lBillingPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (lBillingPostalCode == null) {
        break missingId;
      }

      id = R.id.l_billing_state;
      LinearLayout lBillingState = ViewBindings.findChildViewById(rootView, id);
      if (lBillingState == null) {
        break missingId;
      }

      id = R.id.l_card;
      LinearLayout lCard = ViewBindings.findChildViewById(rootView, id);
      if (lCard == null) {
        break missingId;
      }

      id = R.id.l_cardholder_name;
      LinearLayout lCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (lCardholderName == null) {
        break missingId;
      }

      id = R.id.l_cc_zipcode;
      LinearLayout lCcZipcode = ViewBindings.findChildViewById(rootView, id);
      if (lCcZipcode == null) {
        break missingId;
      }

      id = R.id.l_city;
      LinearLayout lCity = ViewBindings.findChildViewById(rootView, id);
      if (lCity == null) {
        break missingId;
      }

      id = R.id.l_country;
      LinearLayout lCountry = ViewBindings.findChildViewById(rootView, id);
      if (lCountry == null) {
        break missingId;
      }

      id = R.id.l_discount;
      LinearLayout lDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lDiscount == null) {
        break missingId;
      }

      id = R.id.l_email;
      LinearLayout lEmail = ViewBindings.findChildViewById(rootView, id);
      if (lEmail == null) {
        break missingId;
      }

      id = R.id.l_fee;
      LinearLayout lFee = ViewBindings.findChildViewById(rootView, id);
      if (lFee == null) {
        break missingId;
      }

      id = R.id.l_fulfillment_type;
      LinearLayout lFulfillmentType = ViewBindings.findChildViewById(rootView, id);
      if (lFulfillmentType == null) {
        break missingId;
      }

      id = R.id.l_full_name;
      LinearLayout lFullName = ViewBindings.findChildViewById(rootView, id);
      if (lFullName == null) {
        break missingId;
      }

      id = R.id.l_gift_card_balance;
      LinearLayout lGiftCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (lGiftCardBalance == null) {
        break missingId;
      }

      id = R.id.l_gratuity;
      LinearLayout lGratuity = ViewBindings.findChildViewById(rootView, id);
      if (lGratuity == null) {
        break missingId;
      }

      id = R.id.l_information;
      LinearLayout lInformation = ViewBindings.findChildViewById(rootView, id);
      if (lInformation == null) {
        break missingId;
      }

      id = R.id.l_instructions;
      LinearLayout lInstructions = ViewBindings.findChildViewById(rootView, id);
      if (lInstructions == null) {
        break missingId;
      }

      id = R.id.l_location;
      LinearLayout lLocation = ViewBindings.findChildViewById(rootView, id);
      if (lLocation == null) {
        break missingId;
      }

      id = R.id.l_order_notes;
      LinearLayout lOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (lOrderNotes == null) {
        break missingId;
      }

      id = R.id.l_other_attributes;
      LinearLayout lOtherAttributes = ViewBindings.findChildViewById(rootView, id);
      if (lOtherAttributes == null) {
        break missingId;
      }

      id = R.id.l_payment;
      LinearLayout lPayment = ViewBindings.findChildViewById(rootView, id);
      if (lPayment == null) {
        break missingId;
      }

      id = R.id.l_payment_fields;
      LinearLayout lPaymentFields = ViewBindings.findChildViewById(rootView, id);
      if (lPaymentFields == null) {
        break missingId;
      }

      id = R.id.l_payment_method;
      LinearLayout lPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lPaymentMethod == null) {
        break missingId;
      }

      id = R.id.l_payment_type_fields;
      LinearLayout lPaymentTypeFields = ViewBindings.findChildViewById(rootView, id);
      if (lPaymentTypeFields == null) {
        break missingId;
      }

      id = R.id.l_payment_types;
      LinearLayout lPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (lPaymentTypes == null) {
        break missingId;
      }

      id = R.id.l_phone;
      LinearLayout lPhone = ViewBindings.findChildViewById(rootView, id);
      if (lPhone == null) {
        break missingId;
      }

      id = R.id.l_promo;
      LinearLayout lPromo = ViewBindings.findChildViewById(rootView, id);
      if (lPromo == null) {
        break missingId;
      }

      id = R.id.l_referral_code;
      LinearLayout lReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (lReferralCode == null) {
        break missingId;
      }

      id = R.id.l_review;
      LinearLayout lReview = ViewBindings.findChildViewById(rootView, id);
      if (lReview == null) {
        break missingId;
      }

      id = R.id.l_reward_redemption;
      LinearLayout lRewardRedemption = ViewBindings.findChildViewById(rootView, id);
      if (lRewardRedemption == null) {
        break missingId;
      }

      id = R.id.l_save_payment_method;
      LinearLayout lSavePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lSavePaymentMethod == null) {
        break missingId;
      }

      id = R.id.l_shipping_rates;
      LinearLayout lShippingRates = ViewBindings.findChildViewById(rootView, id);
      if (lShippingRates == null) {
        break missingId;
      }

      id = R.id.l_slots;
      LinearLayout lSlots = ViewBindings.findChildViewById(rootView, id);
      if (lSlots == null) {
        break missingId;
      }

      id = R.id.l_state;
      LinearLayout lState = ViewBindings.findChildViewById(rootView, id);
      if (lState == null) {
        break missingId;
      }

      id = R.id.l_tax_exempt;
      LinearLayout lTaxExempt = ViewBindings.findChildViewById(rootView, id);
      if (lTaxExempt == null) {
        break missingId;
      }

      id = R.id.l_total;
      LinearLayout lTotal = ViewBindings.findChildViewById(rootView, id);
      if (lTotal == null) {
        break missingId;
      }

      id = R.id.l_zipcode;
      LinearLayout lZipcode = ViewBindings.findChildViewById(rootView, id);
      if (lZipcode == null) {
        break missingId;
      }

      id = R.id.label_delivery_areas;
      TextView labelDeliveryAreas = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryAreas == null) {
        break missingId;
      }

      id = R.id.label_tax_exempt;
      TextView labelTaxExempt = ViewBindings.findChildViewById(rootView, id);
      if (labelTaxExempt == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.order_details;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.order_notes;
      TextView orderNotes = ViewBindings.findChildViewById(rootView, id);
      if (orderNotes == null) {
        break missingId;
      }

      id = R.id.order_warnings;
      LinearLayout orderWarnings = ViewBindings.findChildViewById(rootView, id);
      if (orderWarnings == null) {
        break missingId;
      }

      id = R.id.payment_checkout;
      TextView paymentCheckout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckout == null) {
        break missingId;
      }

      id = R.id.payment_intro;
      TextView paymentIntro = ViewBindings.findChildViewById(rootView, id);
      if (paymentIntro == null) {
        break missingId;
      }

      id = R.id.payment_message;
      TextView paymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMessage == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_summary;
      TextView paymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummary == null) {
        break missingId;
      }

      id = R.id.ph_label;
      TextView phLabel = ViewBindings.findChildViewById(rootView, id);
      if (phLabel == null) {
        break missingId;
      }

      id = R.id.ph_text;
      TextView phText = ViewBindings.findChildViewById(rootView, id);
      if (phText == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_country_code;
      TextView phoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCode == null) {
        break missingId;
      }

      id = R.id.promo_code;
      EditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promotion;
      LinearLayout promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      // Camel-case ids such as promotionProgress are looked up under the same spelling as the
      // field.
      id = R.id.promotionProgress;
      ProgressBar promotionProgress = ViewBindings.findChildViewById(rootView, id);
      if (promotionProgress == null) {
        break missingId;
      }

      id = R.id.promotionText;
      // Cast to MaterialTextView at assignment; a plain TextView with this id would throw
      // ClassCastException rather than break to the missing-id path.
      MaterialTextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      // RadioGroups are found like any other view; only presence and type are checked, not whether
      // they contain any buttons.
      id = R.id.radio_fulfillment_types;
      RadioGroup radioFulfillmentTypes = ViewBindings.findChildViewById(rootView, id);
      if (radioFulfillmentTypes == null) {
        break missingId;
      }

      id = R.id.radio_payment_types;
      RadioGroup radioPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (radioPaymentTypes == null) {
        break missingId;
      }

      id = R.id.radio_shipments_rates;
      RadioGroup radioShipmentsRates = ViewBindings.findChildViewById(rootView, id);
      if (radioShipmentsRates == null) {
        break missingId;
      }

      id = R.id.radio_slot_selection;
      RadioGroup radioSlotSelection = ViewBindings.findChildViewById(rootView, id);
      if (radioSlotSelection == null) {
        break missingId;
      }

      id = R.id.referral_code;
      EditText referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.remaining_balance;
      // Expects a MaterialCardView; remaining_balance and remaining_balance_txt are separate ids,
      // each needing its own view.
      MaterialCardView remainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalance == null) {
        break missingId;
      }

      id = R.id.remaining_balance_txt;
      MaterialTextView remainingBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalanceTxt == null) {
        break missingId;
      }

      id = R.id.rewards_recycler_view;
      // Found as a RecyclerView with no adapter set here; bind leaves it empty.
      RecyclerView rewardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRecyclerView == null) {
        break missingId;
      }

      // Not a lookup, so there is no null check: the root itself is cast, and a non-ScrollView
      // root throws ClassCastException here instead of reaching the missing-id path. It sits at
      // this point to follow the field order, where rootView falls between rewardsRecyclerView and
      // safePlace.
      ScrollView rootView2 = (ScrollView) rootView;

      id = R.id.safe_place;
      // Typed Switch from the platform widget package, so a different switch class under this id
      // fails the cast.
      Switch safePlace = ViewBindings.findChildViewById(rootView, id);
      if (safePlace == null) {
        break missingId;
      }

      id = R.id.selected_address_book;
      MaterialCardView selectedAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressBook == null) {
        break missingId;
      }

      id = R.id.selected_lbl_address_1;
      TextView selectedLblAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblAddress1 == null) {
        break missingId;
      }

      id = R.id.selected_lbl_address_2;
      TextView selectedLblAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblAddress2 == null) {
        break missingId;
      }

      id = R.id.selected_lbl_city;
      TextView selectedLblCity = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblCity == null) {
        break missingId;
      }

      id = R.id.selected_lbl_phone;
      TextView selectedLblPhone = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblPhone == null) {
        break missingId;
      }

      id = R.id.selected_lbl_state;
      TextView selectedLblState = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblState == null) {
        break missingId;
      }

      id = R.id.selected_lbl_zipcode;
      TextView selectedLblZipcode = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblZipcode == null) {
        break missingId;
      }

      id = R.id.shipping_rates_error;
      TextView shippingRatesError = ViewBindings.findChildViewById(rootView, id);
      if (shippingRatesError == null) {
        break missingId;
      }

      id = R.id.slot_selection_instructions;
      TextView slotSelectionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (slotSelectionInstructions == null) {
        break missingId;
      }

      id = R.id.slots;
      TextView slots = ViewBindings.findChildViewById(rootView, id);
      if (slots == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.step_information;
      TextView stepInformation = ViewBindings.findChildViewById(rootView, id);
      if (stepInformation == null) {
        break missingId;
      }

      id = R.id.step_one;
      TextView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_payment;
      TextView stepPayment = ViewBindings.findChildViewById(rootView, id);
      if (stepPayment == null) {
        break missingId;
      }

      id = R.id.step_review_order;
      TextView stepReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (stepReviewOrder == null) {
        break missingId;
      }

      id = R.id.step_shipments_rates_number;
      TextView stepShipmentsRatesNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepShipmentsRatesNumber == null) {
        break missingId;
      }

      id = R.id.step_summary;
      TextView stepSummary = ViewBindings.findChildViewById(rootView, id);
      if (stepSummary == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Same platform Switch type as safePlace, looked up under its own id.
      id = R.id.switch_save_payment;
      Switch switchSavePayment = ViewBindings.findChildViewById(rootView, id);
      if (switchSavePayment == null) {
        break missingId;
      }

      id = R.id.tax_exempt_id;
      TextView taxExemptId = ViewBindings.findChildViewById(rootView, id);
      if (taxExemptId == null) {
        break missingId;
      }

      id = R.id.tax_itemization;
      LinearLayout taxItemization = ViewBindings.findChildViewById(rootView, id);
      if (taxItemization == null) {
        break missingId;
      }

      id = R.id.taxes_not_included;
      TextView taxesNotIncluded = ViewBindings.findChildViewById(rootView, id);
      if (taxesNotIncluded == null) {
        break missingId;
      }

      id = R.id.text_delivery_areas;
      TextView textDeliveryAreas = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAreas == null) {
        break missingId;
      }

      // The textView ids follow, in the same text ordering as the fields, so textView4 is searched
      // after textView39.
      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = ViewBindings.findChildViewById(rootView, id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView247;
      TextView textView247 = ViewBindings.findChildViewById(rootView, id);
      if (textView247 == null) {
        break missingId;
      }

      id = R.id.textView249;
      TextView textView249 = ViewBindings.findChildViewById(rootView, id);
      if (textView249 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Camel-case id, looked up under the same spelling as its field.
      id = R.id.titleDropOffLocation;
      TextView titleDropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleDropOffLocation == null) {
        break missingId;
      }

      id = R.id.txt_remaining_balance;
      TextView txtRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingBalance == null) {
        break missingId;
      }

      id = R.id.warnings;
      LinearLayout warnings = ViewBindings.findChildViewById(rootView, id);
      if (warnings == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.zipcode;
      EditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.zipcode_label;
      TextView zipcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeLabel == null) {
        break missingId;
      }

      // Last required lookup; reaching past this check means every view was found.
      id = R.id.zipcode_required;
      TextView zipcodeRequired = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeRequired == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter order exactly; the
      // root goes in twice, first cast here and again as rootView2, giving rootView_ and rootView
      // the same object.
      return new ContentCheckoutBinding((ScrollView) rootView, acculynkCardNumber, addInstructions,
          address1, address1Label, address2, address2Label, addressBook, amount,
          amountRemainingBalance, authorizedAmount, baggingType, banner, billingAddress1,
          billingAddress1Label, billingAddress1Required, billingAddress2, billingAddress2Label,
          billingAddress2Required, billingAddressIntro, billingCardholderFirstName,
          billingCardholderFirstNameLabel, billingCardholderFirstNameRequired,
          billingCardholderLastName, billingCardholderLastNameLabel,
          billingCardholderLastNameRequired, billingCardholderName, billingCardholderNameLabel,
          billingCardholderNameRequired, billingCity, billingCityLabel, billingCityRequired,
          billingCountryLabel, billingCountryRequired, billingFirstName, billingLastName,
          billingPhone, billingPhoneLabel, billingPhoneRequired, billingPostalCode,
          billingPostalCodeLabel, billingPostalCodeRequired, billingState, billingStateLabel,
          billingStateRequired, btnApplyPayment, btnApplyPromotion, btnApplyReferral, btnContinue,
          btnPlaceOrder, btnViewBalance, btnViewBalanceGiftCard, cardHolderName, cardNumber,
          cardscannerbtnpay, ccZipcode, city, cityLabel, country, countryLabel, countryType, cvv,
          disclaimer, dropOffLocation, editGratuity, editOrderNotes, editRewardRedemption,
          editTaxExempt, email, emailRequired, estimatedTotal, estimatedTotalLabel,
          fulfillmentDirections, fullName, gratuity, gratuityLabel, instructions, itemTotal,
          lAcculynk, lAddress, lAddress1, lAddress2, lAmount, lAppliedPromotions, lAuthorized,
          lAuthorizedAmount, lAuthorizedPayments, lBaggingTypes, lBillingAddress, lBillingAddress1,
          lBillingAddress2, lBillingCardholderFirstName, lBillingCardholderLastName,
          lBillingCardholderName, lBillingCity, lBillingCountry, lBillingFirstName,
          lBillingLastName, lBillingPhone, lBillingPostalCode, lBillingState, lCard,
          lCardholderName, lCcZipcode, lCity, lCountry, lDiscount, lEmail, lFee, lFulfillmentType,
          lFullName, lGiftCardBalance, lGratuity, lInformation, lInstructions, lLocation,
          lOrderNotes, lOtherAttributes, lPayment, lPaymentFields, lPaymentMethod,
          lPaymentTypeFields, lPaymentTypes, lPhone, lPromo, lReferralCode, lReview,
          lRewardRedemption, lSavePaymentMethod, lShippingRates, lSlots, lState, lTaxExempt, lTotal,
          lZipcode, labelDeliveryAreas, labelTaxExempt, month, orderDetails, orderNotes,
          orderWarnings, paymentCheckout, paymentIntro, paymentMessage, paymentMethod,
          paymentSummary, phLabel, phText, phone, phoneCountryCode, promoCode, promotion,
          promotionProgress, promotionText, radioFulfillmentTypes, radioPaymentTypes,
          radioShipmentsRates, radioSlotSelection, referralCode, remainingBalance,
          remainingBalanceTxt, rewardsRecyclerView, rootView2, safePlace, selectedAddressBook,
          selectedLblAddress1, selectedLblAddress2, selectedLblCity, selectedLblPhone,
          selectedLblState, selectedLblZipcode, shippingRatesError, slotSelectionInstructions,
          slots, state, stateLabel, stepInformation, stepOne, stepPayment, stepReviewOrder,
          stepShipmentsRatesNumber, stepSummary, storeName, switchSavePayment, taxExemptId,
          taxItemization, taxesNotIncluded, textDeliveryAreas, textView101, textView102, textView11,
          textView12, textView13, textView14, textView147, textView149, textView15, textView17,
          textView20, textView22, textView247, textView249, textView27, textView29, textView31,
          textView32, textView33, textView34, textView35, textView36, textView37, textView38,
          textView39, textView4, textView40, textView41, textView47, textView48, textView49,
          textView50, textView51, textView9, titleDropOffLocation, txtRemainingBalance, warnings,
          year, zipcode, zipcodeLabel, zipcodeRequired);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding; the message carries the id name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
