/*
 * Binds the views of the content_checkoutwithpaystation layout to final typed fields. The root is
 * a ScrollView, and its child ids cover billing inputs, card entry, promotion and referral codes,
 * balances, tax, gratuity and totals, so callers can reach these views without their own
 * findViewById calls. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up every required child by its R.id in a fixed order, and only then calls the private
 * constructor that fills every field. A missing child ends bind with a NullPointerException that
 * names its id, so a half-filled binding is never returned. The binding only holds references: it
 * sets no text, listener or visibility on any view.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding, whose only method here is getRoot. Every field is a final reference set
 * once by the private constructor, so a binding describes the exact view tree it was built from. A
 * newly inflated tree needs a new binding from bind or inflate. Holding a binding keeps every
 * referenced view reachable for as long as the binding itself is reachable.
 */
public final class ContentCheckoutwithpaystationBinding implements ViewBinding {
    /**
     * Private root that getRoot returns. When bind builds the binding, it passes the cast root
     * here, and it passes the same object again as rootView2 for the public rootView field, so
     * both fields name one ScrollView.
     */
    @NonNull
    private final ScrollView rootView_;

    /**
     * Fields appear in the same order as the constructor's parameters and as the lookups in bind.
     * The constructor is positional, so a new view must be added to the field list, the parameter
     * list, the assignments, the lookups and the final constructor call in matching places. Two
     * same-typed arguments in swapped places still compile, but each field would then point at the
     * other view.
     */
    @NonNull
    public final EditText acculynkCardNumber;

    @NonNull
    public final EditText amount;

    @NonNull
    public final TextView amountRemainingBalance;

    @NonNull
    public final TextView authorizedAmount;

    @NonNull
    public final LinearLayout banner;

    /**
     * Each billing entry comes as an EditText, a Label TextView and a Required TextView, and a
     * matching l-prefixed LinearLayout is declared further down. bind requires all of them, so a
     * layout that drops any one of these views fails binding instead of leaving a field null.
     */
    @NonNull
    public final EditText billingAddress1;

    @NonNull
    public final TextView billingAddress1Label;

    @NonNull
    public final TextView billingAddress1Required;

    @NonNull
    public final EditText billingAddress2;

    @NonNull
    public final TextView billingAddress2Label;

    @NonNull
    public final TextView billingAddress2Required;

    @NonNull
    public final TextView billingAddressIntro;

    @NonNull
    public final EditText billingCardholderFirstName;

    @NonNull
    public final TextView billingCardholderFirstNameLabel;

    @NonNull
    public final TextView billingCardholderFirstNameRequired;

    @NonNull
    public final EditText billingCardholderLastName;

    @NonNull
    public final TextView billingCardholderLastNameLabel;

    @NonNull
    public final TextView billingCardholderLastNameRequired;

    /**
     * billingCardholderName sits beside the separate first and last name entries above it, each
     * with its own label, required marker and container. bind demands all three sets together, so
     * a layout cannot provide only the single-name or only the split-name form.
     */
    @NonNull
    public final EditText billingCardholderName;

    @NonNull
    public final TextView billingCardholderNameLabel;

    @NonNull
    public final TextView billingCardholderNameRequired;

    @NonNull
    public final EditText billingCity;

    @NonNull
    public final TextView billingCityLabel;

    @NonNull
    public final TextView billingCityRequired;

    /**
     * billingCountryLabel and billingCountryRequired have no EditText partner among the billing
     * inputs. lBillingCountry is their container, and countryType further down is a TextView, not
     * an input.
     */
    @NonNull
    public final TextView billingCountryLabel;

    @NonNull
    public final TextView billingCountryRequired;

    /**
     * billingFirstName and billingLastName are bound without label or required views, unlike the
     * cardholder name entries above. Each has its own l-prefixed container declared later.
     */
    @NonNull
    public final EditText billingFirstName;

    @NonNull
    public final EditText billingLastName;

    @NonNull
    public final EditText billingPhone;

    @NonNull
    public final TextView billingPhoneLabel;

    @NonNull
    public final TextView billingPhoneRequired;

    @NonNull
    public final EditText billingPostalCode;

    @NonNull
    public final TextView billingPostalCodeLabel;

    @NonNull
    public final TextView billingPostalCodeRequired;

    @NonNull
    public final EditText billingState;

    @NonNull
    public final TextView billingStateLabel;

    @NonNull
    public final TextView billingStateRequired;

    /**
     * Buttons are bound as plain Button references. Nothing in this class attaches a click
     * listener, so every handler comes from the code that holds the binding.
     */
    @NonNull
    public final Button btnApplyPayment;

    @NonNull
    public final Button btnApplyPromotion;

    @NonNull
    public final Button btnApplyReferral;

    @NonNull
    public final Button btnPlaceOrder;

    @NonNull
    public final Button btnViewBalance;

    @NonNull
    public final Button btnViewBalanceGiftCard;

    /**
     * cardHolderName, cardNumber, ccZipcode and cvv are EditText inputs, separate from the
     * billingCardholder fields. bind requires both sets no matter which of them a caller later
     * shows.
     */
    @NonNull
    public final EditText cardHolderName;

    @NonNull
    public final EditText cardNumber;

    /**
     * cardscannerbtnpay is bound as an ImageView. A subclass such as ImageButton under that id
     * still passes the cast, but any other view type under that id fails bind with a
     * ClassCastException.
     */
    @NonNull
    public final ImageView cardscannerbtnpay;

    @NonNull
    public final EditText ccZipcode;

    @NonNull
    public final TextView countryType;

    @NonNull
    public final EditText cvv;

    @NonNull
    public final TextView disclaimer;

    /**
     * editGratuity and editTaxExempt are ImageViews, like cardscannerbtnpay, and are exposed
     * without listeners. Their TextView partners are gratuity, gratuityLabel, labelTaxExempt and
     * taxExemptId.
     */
    @NonNull
    public final ImageView editGratuity;

    @NonNull
    public final ImageView editTaxExempt;

    @NonNull
    public final TextView estimatedTotal;

    @NonNull
    public final TextView estimatedTotalLabel;

    @NonNull
    public final TextView fulfillmentDirections;

    @NonNull
    public final TextView gratuity;

    @NonNull
    public final TextView gratuityLabel;

    @NonNull
    public final TextView itemTotal;

    /**
     * The l-prefixed fields are containers. All of them are LinearLayout except lAuthorizedAmount,
     * which is a RelativeLayout. If a container's type changes in the layout, the field, the
     * parameter and the local variable in bind must change with it, or bind fails its cast.
     */
    @NonNull
    public final LinearLayout lAcculynk;

    @NonNull
    public final LinearLayout lAmount;

    @NonNull
    public final LinearLayout lAppliedPromotions;

    @NonNull
    public final LinearLayout lAuthorized;

    /**
     * The only RelativeLayout in the binding. A LinearLayout declared under l_authorized_amount
     * would not cast to it and would fail bind.
     */
    @NonNull
    public final RelativeLayout lAuthorizedAmount;

    @NonNull
    public final LinearLayout lAuthorizedPayments;

    @NonNull
    public final LinearLayout lBillingAddress;

    @NonNull
    public final LinearLayout lBillingAddress1;

    @NonNull
    public final LinearLayout lBillingAddress2;

    @NonNull
    public final LinearLayout lBillingCardholderFirstName;

    @NonNull
    public final LinearLayout lBillingCardholderLastName;

    @NonNull
    public final LinearLayout lBillingCardholderName;

    @NonNull
    public final LinearLayout lBillingCity;

    @NonNull
    public final LinearLayout lBillingCountry;

    @NonNull
    public final LinearLayout lBillingFirstName;

    @NonNull
    public final LinearLayout lBillingLastName;

    @NonNull
    public final LinearLayout lBillingPhone;

    @NonNull
    public final LinearLayout lBillingPostalCode;

    @NonNull
    public final LinearLayout lBillingState;

    @NonNull
    public final LinearLayout lCard;

    @NonNull
    public final LinearLayout lCardholderName;

    @NonNull
    public final LinearLayout lCcZipcode;

    @NonNull
    public final LinearLayout lDiscount;

    @NonNull
    public final LinearLayout lFee;

    @NonNull
    public final LinearLayout lFulfillmentType;

    @NonNull
    public final LinearLayout lGiftCardBalance;

    @NonNull
    public final LinearLayout lGratuity;

    @NonNull
    public final LinearLayout lPayment;

    @NonNull
    public final LinearLayout lPaymentFields;

    @NonNull
    public final LinearLayout lPaymentMethod;

    @NonNull
    public final LinearLayout lPaymentTypeFields;

    @NonNull
    public final LinearLayout lPaymentTypes;

    @NonNull
    public final LinearLayout lPromo;

    @NonNull
    public final LinearLayout lReferralCode;

    @NonNull
    public final LinearLayout lSavePaymentMethod;

    @NonNull
    public final LinearLayout lTaxExempt;

    @NonNull
    public final LinearLayout lTotal;

    @NonNull
    public final TextView labelTaxExempt;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView paymentCheckout;

    @NonNull
    public final TextView paymentIntro;

    @NonNull
    public final TextView paymentMessage;

    @NonNull
    public final TextView paymentMethod;

    @NonNull
    public final TextView paymentSummary;

    @NonNull
    public final TextView phLabel;

    @NonNull
    public final TextView phText;

    @NonNull
    public final EditText promoCode;

    /**
     * Both RadioGroups are bound as containers only. The binding reads no checked id and adds no
     * RadioButton children, so the layout or the calling code decides which choices exist and
     * which one is selected.
     */
    @NonNull
    public final RadioGroup radioFulfillmentTypes;

    @NonNull
    public final RadioGroup radioPaymentTypes;

    @NonNull
    public final EditText referralCode;

    /**
     * remainingBalance is a MaterialCardView and remainingBalanceTxt is a MaterialTextView, both
     * from the Material Components library. A plain CardView or a plain TextView declared under
     * these ids is not an instance of these classes, so bind would fail with a ClassCastException.
     */
    @NonNull
    public final MaterialCardView remainingBalance;

    @NonNull
    public final MaterialTextView remainingBalanceTxt;

    /**
     * Public alias of the root, not a child lookup. bind fills it from the cast root itself, so it
     * is the same object as getRoot() and is never searched for by id.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView stepOne;

    @NonNull
    public final TextView stepPayment;

    @NonNull
    public final TextView stepSummary;

    @NonNull
    public final TextView storeName;

    /**
     * android.widget.Switch is the framework class. SwitchCompat and SwitchMaterial extend
     * CompoundButton rather than Switch, so either one declared under switch_save_payment would
     * fail the cast in bind.
     */
    @NonNull
    public final Switch switchSavePayment;

    @NonNull
    public final TextView taxExemptId;

    @NonNull
    public final LinearLayout taxItemization;

    @NonNull
    public final TextView taxesNotIncluded;

    /**
     * The numbered textView fields take their names directly from the layout ids textView101,
     * textView27 and so on. Like every other field they are required, so removing one from the
     * layout breaks bind until its field, parameter, assignment and lookup are removed as well.
     */
    @NonNull
    public final TextView textView101;

    @NonNull
    public final TextView textView102;

    @NonNull
    public final TextView textView147;

    @NonNull
    public final TextView textView149;

    @NonNull
    public final TextView textView247;

    @NonNull
    public final TextView textView249;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView49;

    @NonNull
    public final TextView textView50;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final TextView txtRemainingBalance;

    /**
     * year, like month, is a TextView field. An EditText under either id would still bind, because
     * EditText extends TextView, but through this field a caller sees only TextView methods.
     */
    @NonNull
    public final TextView year;

    private ContentCheckoutwithpaystationBinding(@NonNull ScrollView rootView,
            @NonNull EditText acculynkCardNumber, @NonNull EditText amount,
            @NonNull TextView amountRemainingBalance, @NonNull TextView authorizedAmount,
            @NonNull LinearLayout banner, @NonNull EditText billingAddress1,
            @NonNull TextView billingAddress1Label, @NonNull TextView billingAddress1Required,
            @NonNull EditText billingAddress2, @NonNull TextView billingAddress2Label,
            @NonNull TextView billingAddress2Required, @NonNull TextView billingAddressIntro,
            @NonNull EditText billingCardholderFirstName,
            @NonNull TextView billingCardholderFirstNameLabel,
            @NonNull TextView billingCardholderFirstNameRequired,
            @NonNull EditText billingCardholderLastName,
            @NonNull TextView billingCardholderLastNameLabel,
            @NonNull TextView billingCardholderLastNameRequired,
            @NonNull EditText billingCardholderName,
            @NonNull TextView billingCardholderNameLabel,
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
            @NonNull Button btnPlaceOrder, @NonNull Button btnViewBalance,
            @NonNull Button btnViewBalanceGiftCard, @NonNull EditText cardHolderName,
            @NonNull EditText cardNumber, @NonNull ImageView cardscannerbtnpay,
            @NonNull EditText ccZipcode, @NonNull TextView countryType, @NonNull EditText cvv,
            @NonNull TextView disclaimer, @NonNull ImageView editGratuity,
            @NonNull ImageView editTaxExempt, @NonNull TextView estimatedTotal,
            @NonNull TextView estimatedTotalLabel, @NonNull TextView fulfillmentDirections,
            @NonNull TextView gratuity, @NonNull TextView gratuityLabel, @NonNull TextView itemTotal,
            @NonNull LinearLayout lAcculynk, @NonNull LinearLayout lAmount,
            @NonNull LinearLayout lAppliedPromotions, @NonNull LinearLayout lAuthorized,
            @NonNull RelativeLayout lAuthorizedAmount, @NonNull LinearLayout lAuthorizedPayments,
            @NonNull LinearLayout lBillingAddress, @NonNull LinearLayout lBillingAddress1,
            @NonNull LinearLayout lBillingAddress2,
            @NonNull LinearLayout lBillingCardholderFirstName,
            @NonNull LinearLayout lBillingCardholderLastName,
            @NonNull LinearLayout lBillingCardholderName, @NonNull LinearLayout lBillingCity,
            @NonNull LinearLayout lBillingCountry, @NonNull LinearLayout lBillingFirstName,
            @NonNull LinearLayout lBillingLastName, @NonNull LinearLayout lBillingPhone,
            @NonNull LinearLayout lBillingPostalCode, @NonNull LinearLayout lBillingState,
            @NonNull LinearLayout lCard, @NonNull LinearLayout lCardholderName,
            @NonNull LinearLayout lCcZipcode, @NonNull LinearLayout lDiscount,
            @NonNull LinearLayout lFee, @NonNull LinearLayout lFulfillmentType,
            @NonNull LinearLayout lGiftCardBalance, @NonNull LinearLayout lGratuity,
            @NonNull LinearLayout lPayment, @NonNull LinearLayout lPaymentFields,
            @NonNull LinearLayout lPaymentMethod, @NonNull LinearLayout lPaymentTypeFields,
            @NonNull LinearLayout lPaymentTypes, @NonNull LinearLayout lPromo,
            @NonNull LinearLayout lReferralCode, @NonNull LinearLayout lSavePaymentMethod,
            @NonNull LinearLayout lTaxExempt, @NonNull LinearLayout lTotal,
            @NonNull TextView labelTaxExempt, @NonNull TextView month,
            @NonNull TextView paymentCheckout, @NonNull TextView paymentIntro,
            @NonNull TextView paymentMessage, @NonNull TextView paymentMethod,
            @NonNull TextView paymentSummary, @NonNull TextView phLabel, @NonNull TextView phText,
            @NonNull EditText promoCode, @NonNull RadioGroup radioFulfillmentTypes,
            @NonNull RadioGroup radioPaymentTypes, @NonNull EditText referralCode,
            @NonNull MaterialCardView remainingBalance,
            @NonNull MaterialTextView remainingBalanceTxt, @NonNull ScrollView rootView2,
            @NonNull TextView stepOne, @NonNull TextView stepPayment, @NonNull TextView stepSummary,
            @NonNull TextView storeName, @NonNull Switch switchSavePayment,
            @NonNull TextView taxExemptId, @NonNull LinearLayout taxItemization,
            @NonNull TextView taxesNotIncluded, @NonNull TextView textView101,
            @NonNull TextView textView102, @NonNull TextView textView147,
            @NonNull TextView textView149, @NonNull TextView textView247,
            @NonNull TextView textView249, @NonNull TextView textView27, @NonNull TextView textView29,
            @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33,
            @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
            @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
            @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView47,
            @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView51,
            @NonNull TextView txtRemainingBalance, @NonNull TextView year) {
        // The first parameter becomes the private root behind getRoot. The rootView2 parameter
        // becomes the public rootView field, and bind passes the same ScrollView for both.
        this.rootView_ = rootView;
        this.acculynkCardNumber = acculynkCardNumber;
        this.amount = amount;
        this.amountRemainingBalance = amountRemainingBalance;
        this.authorizedAmount = authorizedAmount;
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
        this.btnPlaceOrder = btnPlaceOrder;
        this.btnViewBalance = btnViewBalance;
        this.btnViewBalanceGiftCard = btnViewBalanceGiftCard;
        this.cardHolderName = cardHolderName;
        this.cardNumber = cardNumber;
        this.cardscannerbtnpay = cardscannerbtnpay;
        this.ccZipcode = ccZipcode;
        this.countryType = countryType;
        this.cvv = cvv;
        this.disclaimer = disclaimer;
        this.editGratuity = editGratuity;
        this.editTaxExempt = editTaxExempt;
        this.estimatedTotal = estimatedTotal;
        this.estimatedTotalLabel = estimatedTotalLabel;
        this.fulfillmentDirections = fulfillmentDirections;
        this.gratuity = gratuity;
        this.gratuityLabel = gratuityLabel;
        this.itemTotal = itemTotal;
        this.lAcculynk = lAcculynk;
        this.lAmount = lAmount;
        this.lAppliedPromotions = lAppliedPromotions;
        this.lAuthorized = lAuthorized;
        this.lAuthorizedAmount = lAuthorizedAmount;
        this.lAuthorizedPayments = lAuthorizedPayments;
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
        this.lDiscount = lDiscount;
        this.lFee = lFee;
        this.lFulfillmentType = lFulfillmentType;
        this.lGiftCardBalance = lGiftCardBalance;
        this.lGratuity = lGratuity;
        this.lPayment = lPayment;
        this.lPaymentFields = lPaymentFields;
        this.lPaymentMethod = lPaymentMethod;
        this.lPaymentTypeFields = lPaymentTypeFields;
        this.lPaymentTypes = lPaymentTypes;
        this.lPromo = lPromo;
        this.lReferralCode = lReferralCode;
        this.lSavePaymentMethod = lSavePaymentMethod;
        this.lTaxExempt = lTaxExempt;
        this.lTotal = lTotal;
        this.labelTaxExempt = labelTaxExempt;
        this.month = month;
        this.paymentCheckout = paymentCheckout;
        this.paymentIntro = paymentIntro;
        this.paymentMessage = paymentMessage;
        this.paymentMethod = paymentMethod;
        this.paymentSummary = paymentSummary;
        this.phLabel = phLabel;
        this.phText = phText;
        this.promoCode = promoCode;
        this.radioFulfillmentTypes = radioFulfillmentTypes;
        this.radioPaymentTypes = radioPaymentTypes;
        this.referralCode = referralCode;
        this.remainingBalance = remainingBalance;
        this.remainingBalanceTxt = remainingBalanceTxt;
        // Reads rootView2, not rootView. The parameter named rootView is already the first
        // argument and feeds the private root, so the public field with the same name has to come
        // from the separately named parameter.
        this.rootView = rootView2;
        this.stepOne = stepOne;
        this.stepPayment = stepPayment;
        this.stepSummary = stepSummary;
        this.storeName = storeName;
        this.switchSavePayment = switchSavePayment;
        this.taxExemptId = taxExemptId;
        this.taxItemization = taxItemization;
        this.taxesNotIncluded = taxesNotIncluded;
        this.textView101 = textView101;
        this.textView102 = textView102;
        this.textView147 = textView147;
        this.textView149 = textView149;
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
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView47 = textView47;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.txtRemainingBalance = txtRemainingBalance;
        this.year = year;
    }

    /**
     * Satisfies ViewBinding with the narrower ScrollView return type, so callers get the root
     * without a cast. It returns the object that bind received as its rootView argument.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_ attributes are therefore
     * not resolved against any parent, and the returned view stays detached until the caller adds
     * it somewhere.
     */
    @NonNull
    public static ContentCheckoutwithpaystationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Example: inflate(inflater, container, true) inflates the layout using container to build the
     * root's LayoutParams, appends the new ScrollView to container, and returns a binding whose
     * getRoot() is that ScrollView, not container. When attachToParent is true, parent must be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static ContentCheckoutwithpaystationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. With true,
        // LayoutInflater returns the parent instead of the inflated root, and bind would then cast
        // and search the wrong view. Passing parent still lets the inflater build LayoutParams
        // that suit it.
        View root = inflater.inflate(R.layout.content_checkoutwithpaystation, parent, false);
        if (attachToParent) {
            // Adding the root by hand after inflation gives the same tree as attachToRoot true,
            // while root keeps pointing at the inflated ScrollView.
            parent.addView(root);
        }
        // bind runs after the attach. If attachToParent is true and a child is missing, root is
        // already inside parent when the NullPointerException leaves this method.
        return bind(root);
    }

    /**
     * Accepts a root that was inflated anywhere, not only by the inflate overloads. It succeeds
     * only when every id below resolves inside rootView to a view of the declared type and
     * rootView itself is a ScrollView. When several things are wrong, the order of the checks
     * decides which error the caller sees.
     */
    @NonNull
    public static ContentCheckoutwithpaystationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one aborts with its id.
        int id;
        // The labeled block gives every failed lookup a single exit. break missingId jumps to the
        // code after the block, and the return at the end of the block is the only way out with a
        // binding. id is assigned before each lookup, so it still holds the failing id when
        // control reaches the code after the block.
        missingId: {
            // Example: if the layout lacks banner but has the four ids checked before it, the
            // first four lookups succeed, id becomes R.id.banner, that lookup returns null, and
            // the thrown message ends in id/banner. Ids after banner are never examined.
            id = R.id.acculynk_card_number;
            // findChildViewById is generic, so its result is cast to EditText at this assignment.
            // A view of another type under this id raises a ClassCastException here instead of the
            // NullPointerException below, and that message names classes rather than the id.
            EditText acculynkCardNumber = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this id was found among the views inside rootView.
            // One missing view is enough to abandon the whole binding.
            if (acculynkCardNumber == null) {
                break missingId;
            }

            id = R.id.amount;
            // If the layout repeats an id, as can happen when the same layout is included twice,
            // the lookup returns the first match found in child order, and the other copy stays
            // unbound.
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

            id = R.id.banner;
            LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The billing lookups follow the field order: each input comes before its label and
            // required marker. A layout missing only a required marker therefore fails on that
            // marker's id even though the input itself was found.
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

            // The cardholder first, last and single name sets are all checked here, one after
            // another. A layout variant that keeps just one of these forms stops at the first id
            // of a form it dropped.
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

            // No billing_country input is looked up, only its label and required marker. Their
            // container is checked much later, with the other l-prefixed ids.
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

            // The Buttons are cast at assignment like every other view. A MaterialButton declared
            // in the layout still passes, because it extends Button.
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

            // The card entry inputs are checked independently of the billing inputs. A missing
            // cvv, for example, fails bind even if every billing view is present.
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

            // An ImageView lookup. A view of another type under cardscannerbtnpay fails at this
            // assignment with a ClassCastException, not through the null check.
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

            id = R.id.edit_gratuity;
            ImageView editGratuity = ViewBindings.findChildViewById(rootView, id);
            if (editGratuity == null) {
                break missingId;
            }

            id = R.id.edit_tax_exempt;
            ImageView editTaxExempt = ViewBindings.findChildViewById(rootView, id);
            if (editTaxExempt == null) {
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

            id = R.id.item_total;
            TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
            if (itemTotal == null) {
                break missingId;
            }

            // The container lookups start here and stay in the same order as the fields. Their ids
            // differ from the child ids only by the l_ prefix, so a typo that swaps, say,
            // l_billing_city for billing_city surfaces as a cast failure rather than a missing id.
            id = R.id.l_acculynk;
            LinearLayout lAcculynk = ViewBindings.findChildViewById(rootView, id);
            if (lAcculynk == null) {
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

            id = R.id.l_authorized_amount;
            // The local type must match the RelativeLayout field. A LinearLayout under
            // l_authorized_amount would throw a ClassCastException on this assignment.
            RelativeLayout lAuthorizedAmount = ViewBindings.findChildViewById(rootView, id);
            if (lAuthorizedAmount == null) {
                break missingId;
            }

            id = R.id.l_authorized_payments;
            LinearLayout lAuthorizedPayments = ViewBindings.findChildViewById(rootView, id);
            if (lAuthorizedPayments == null) {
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

            id = R.id.l_discount;
            LinearLayout lDiscount = ViewBindings.findChildViewById(rootView, id);
            if (lDiscount == null) {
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

            id = R.id.l_save_payment_method;
            LinearLayout lSavePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (lSavePaymentMethod == null) {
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

            id = R.id.label_tax_exempt;
            TextView labelTaxExempt = ViewBindings.findChildViewById(rootView, id);
            if (labelTaxExempt == null) {
                break missingId;
            }

            // month is looked up as a TextView, unlike the EditText inputs around it. An EditText
            // under this id still passes, since EditText extends TextView.
            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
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

            // promoCode and referralCode are EditText lookups. Their apply buttons were already
            // found earlier, so a layout missing only an input fails here, after those buttons
            // were checked.
            id = R.id.promo_code;
            EditText promoCode = ViewBindings.findChildViewById(rootView, id);
            if (promoCode == null) {
                break missingId;
            }

            // RadioGroup lookups. The group's children are not checked, so a group with no
            // RadioButtons inside it still binds.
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

            id = R.id.referral_code;
            EditText referralCode = ViewBindings.findChildViewById(rootView, id);
            if (referralCode == null) {
                break missingId;
            }

            // These Material lookups require the layout to declare MaterialCardView and
            // MaterialTextView, or subclasses of them, under these ids.
            id = R.id.remaining_balance;
            MaterialCardView remainingBalance = ViewBindings.findChildViewById(rootView, id);
            if (remainingBalance == null) {
                break missingId;
            }

            id = R.id.remaining_balance_txt;
            MaterialTextView remainingBalanceTxt = ViewBindings.findChildViewById(rootView, id);
            if (remainingBalanceTxt == null) {
                break missingId;
            }

            // The root is cast here, partway through the lookups, and does no search, so the root
            // needs no id of its own. A layout missing an earlier child reports that child through
            // the NullPointerException before this cast runs. A non-ScrollView root with all
            // earlier children present fails with a ClassCastException at this line.
            ScrollView rootView2 = (ScrollView) rootView;

            // The lookups after the cast still search from the uncast rootView parameter.
            // rootView2 is only carried forward to the constructor.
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

            id = R.id.switch_save_payment;
            // This assignment enforces the framework Switch type discussed at its field.
            Switch switchSavePayment = ViewBindings.findChildViewById(rootView, id);
            if (switchSavePayment == null) {
                break missingId;
            }

            // taxExemptId is a TextView lookup, while the tax exempt edit control was found
            // earlier as the ImageView editTaxExempt. Both must exist for bind to succeed.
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

            // The numbered ids are checked in string order, so textView101 comes before
            // textView27. A missing textView27 is reported only after all the 100- and
            // 200-numbered ids have been found.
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

            id = R.id.txt_remaining_balance;
            TextView txtRemainingBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtRemainingBalance == null) {
                break missingId;
            }

            // The last lookup. Passing its null check means every required child was found, and
            // the return below is reached.
            id = R.id.year;
            TextView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The root is cast again for the
            // first argument, and rootView2 is that same object, so the private root and the
            // public rootView field end up identical. The arguments must stay in the constructor's
            // positional order.
            return new ContentCheckoutwithpaystationBinding((ScrollView) rootView,
                    acculynkCardNumber, amount, amountRemainingBalance, authorizedAmount, banner,
                    billingAddress1, billingAddress1Label, billingAddress1Required, billingAddress2,
                    billingAddress2Label, billingAddress2Required, billingAddressIntro,
                    billingCardholderFirstName, billingCardholderFirstNameLabel, billingCardholderFirstNameRequired,
                    billingCardholderLastName, billingCardholderLastNameLabel, billingCardholderLastNameRequired,
                    billingCardholderName, billingCardholderNameLabel, billingCardholderNameRequired,
                    billingCity, billingCityLabel, billingCityRequired, billingCountryLabel,
                    billingCountryRequired, billingFirstName, billingLastName, billingPhone,
                    billingPhoneLabel, billingPhoneRequired, billingPostalCode, billingPostalCodeLabel,
                    billingPostalCodeRequired, billingState, billingStateLabel, billingStateRequired,
                    btnApplyPayment, btnApplyPromotion, btnApplyReferral, btnPlaceOrder, btnViewBalance,
                    btnViewBalanceGiftCard, cardHolderName, cardNumber, cardscannerbtnpay, ccZipcode,
                    countryType, cvv, disclaimer, editGratuity, editTaxExempt, estimatedTotal,
                    estimatedTotalLabel, fulfillmentDirections, gratuity, gratuityLabel, itemTotal,
                    lAcculynk, lAmount, lAppliedPromotions, lAuthorized, lAuthorizedAmount,
                    lAuthorizedPayments, lBillingAddress, lBillingAddress1, lBillingAddress2,
                    lBillingCardholderFirstName, lBillingCardholderLastName, lBillingCardholderName,
                    lBillingCity, lBillingCountry, lBillingFirstName, lBillingLastName, lBillingPhone,
                    lBillingPostalCode, lBillingState, lCard, lCardholderName, lCcZipcode, lDiscount,
                    lFee, lFulfillmentType, lGiftCardBalance, lGratuity, lPayment, lPaymentFields,
                    lPaymentMethod, lPaymentTypeFields, lPaymentTypes, lPromo, lReferralCode,
                    lSavePaymentMethod, lTaxExempt, lTotal, labelTaxExempt, month, paymentCheckout,
                    paymentIntro, paymentMessage, paymentMethod, paymentSummary, phLabel, phText,
                    promoCode, radioFulfillmentTypes, radioPaymentTypes, referralCode, remainingBalance,
                    remainingBalanceTxt, rootView2, stepOne, stepPayment, stepSummary, storeName,
                    switchSavePayment, taxExemptId, taxItemization, taxesNotIncluded, textView101,
                    textView102, textView147, textView149, textView247, textView249, textView27,
                    textView29, textView31, textView32, textView33, textView34, textView35, textView36,
                    textView37, textView38, textView39, textView40, textView41, textView47, textView49,
                    textView50, textView51, txtRemainingBalance, year);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message ends in a form like id/amount rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as this NullPointerException. The message prefix is the only
        // thing that marks it as a binding failure rather than some other null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
