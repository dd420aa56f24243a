/*
 * Lets a signed-in user edit one group of account settings, chosen by the "settings_tag" extra:
 * name with phone numbers and military id, email, password, mailing-list subscriptions, or one
 * custom attribute. onCreate reads the extras and the stored session, then starts two loads. One
 * fetches the user-address and store-locale configurations, which set the phone hints, length
 * limits and formatting. The other fetches the phone country list behind the country-code pickers.
 * prepareViewTheme shows the views the tag needs and, for mailing lists, builds one checkbox per
 * list, while saveSettingsUpdate validates that tag's fields and sends the matching request. Saves
 * that update the user store the returned user in the session, and any successful save finishes
 * the screen with RESULT_OK.
 */
package com.velrivel.android.consumer;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceAddress;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.api.services.VelrivelServiceReference;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.databinding.ActivityEditUserSettingsBinding;
import com.velrivel.android.consumer.databinding.ContentEditUserSettingsBinding;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.fragments.CountryCodeBottomFragment;
import com.velrivel.android.consumer.helper.fragments.PhoneAltCountryCodeBottomFragment;
import com.velrivel.android.consumer.helper.fragments.UserCustomAttributesBottomFragment;
import com.velrivel.android.consumer.model.countrieslist.CountriesList;
import com.velrivel.android.consumer.model.countrieslist.Country;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.store.configuration.StoreCard;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionList;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionLists;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.model.useraddress.UserAddress;
import com.velrivel.android.consumer.model.usercustomattributes.Option;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttribute;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscription;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptionStatus;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptionStatuses;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptions;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.velrivel.android.consumer.utils.Validation;
import com.velrivel.android.consumer.utils.ViewTheme;
import com.velrivel.android.consumer.utils.color.AssetColorDrawable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;

/**
 * One layout serves every tag: prepareViewTheme turns on the views a tag needs, and
 * saveSettingsUpdate reads only that tag's fields, so inputs that belong to other tags are never
 * sent.
 */
public class EditUserSettingsActivity extends BaseActivity implements ViewTheme {
    LinearLayout l_phone_number;
    LinearLayout l_phone_alt_number;
    TextInputLayout il_first_name;
    TextInputLayout il_last_name;
    TextInputLayout il_alternate_id;
    TextInputLayout il_military_id;
    TextInputLayout il_email;
    TextInputLayout il_re_enter_email;
    TextInputLayout il_old_password;
    TextInputLayout il_new_password;
    TextInputLayout il_re_enter_password;
    TextInputLayout il_phone_number;
    /**
     * The "alternateId" field and its input layout hold the alternate phone number ("phone_alt"):
     * they are filled from and saved to that address value.
     */
    EditText firstName;
    EditText lastName;
    EditText alternateId;
    EditText militaryId;
    EditText email;
    EditText reenterEmail;
    EditText oldPassword;
    EditText newPassword;
    EditText reenterPassword;
    Button save;
    LinearLayout layout_mailing_list_edit;
    TextView mailing_list_edit_copy;

    EditText phoneNumber;

    TextInputEditText phoneCountryCode;
    TextInputEditText phoneAltCountryCode;

    TextView customAttributeSelector;
    private ActivityEditUserSettingsBinding binding;
    private ContentEditUserSettingsBinding contentEditUserSettingsBinding;
    /**
     * Stays null if the activity has no support action bar, in which case initToolbar skips all
     * toolbar styling and titles.
     */
    private ActionBar actionBar = null;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private Intent intent;
    /**
     * Selects the mode. It is never null because onCreate substitutes "" when the extra is
     * missing.
     */
    private String tag;
    private Configuration storeConfiguration;
    private String storeId;
    private Me me;
    /**
     * subscriptionCall tracks the zipped configuration request and subscriptionCountriesCall the
     * country list request; onDestroy unsubscribes both.
     */
    private Subscription subscriptionCall, subscriptionCountriesCall;
    private UserSubscriptionStatuses userSubscriptionStatuses;
    private UserSubscriptions userSubscriptions;
    private SubscriptionLists subscriptionLists;
    private Subscription subscriptionSubscriptions;
    /**
     * Holds whichever user update is in flight; the name, email and custom-attribute branches
     * cancel a previous one before starting a new request.
     */
    private Subscription subscriptionUpdateUser;
    /**
     * Starts true and is replaced by the store-locale check once the configuration arrives;
     * together with a missing minimum length, it decides whether the phone watchers format by
     * countryCode.
     */
    private Boolean formatPhoneNumber = true;
    /**
     * Null means the configuration set no limit: a null maximum adds no length filter, and a null
     * minimum skips the minimum-length check on save.
     */
    private Integer phoneNumberMinLength, phoneNumberMaxLength, altPhoneNumberMinLength, altPhoneNumberMaxLength;
    /**
     * countryCode is stored upper-cased from "default_country_code" and feeds the phone formatting
     * watchers; defaultPhoneCountryCode fills both code fields whenever the address or a picked
     * country has no code.
     */
    private String countryCode = "", defaultPhoneCountryCode = "";
    /**
     * Starts empty, so setInputLayoutVisibility applies no field hints or limits until the
     * user-address configuration supplies "address_fields".
     */
    private JsonArray userAddressFields = new JsonArray();
    /**
     * The user's address, taken from the "order" extra or from saved state. Its id decides whether
     * saving names also updates phone numbers.
     */
    private UserAddress userAddressDetails;
    /**
     * Ids of the mailing lists whose checkboxes are checked. Each checkbox listener adds or
     * removes its list id, and the mailing-list save joins them with commas.
     */
    private ArrayList<String> subscriptionListIds = new ArrayList<>();

    /**
     * The title and identifier come from the "custom_attribute" extra. The value starts as the
     * user's current value and is replaced by each pick in the bottom sheet; the save sends
     * identifier mapped to value.
     */
    private String customAttributeTitle, customAttributeIdentifier, customAttributeValue;

    /**
     * Stays null until the country request succeeds, and both code pickers ignore taps until then.
     */
    private CountriesList countriesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The order of steps matters: views are bound before anything touches them, and tag and
        // userAddressDetails are read before prepareViewTheme branches on them.
        super.onCreate(savedInstanceState);

        binding = ActivityEditUserSettingsBinding.inflate(getLayoutInflater());
        contentEditUserSettingsBinding = binding.contentEditUserSettings;

        setContentView(binding.getRoot());

        bindViews();

        intent = getIntent();

        // Defaulting to "" keeps the later equals checks from failing on null. With an unknown
        // tag, saving does nothing and the title falls to the generic "update" form.
        tag = intent.hasExtra("settings_tag") ? intent.getStringExtra("settings_tag") : "";

        // Sent as the store id for the store-locale configuration and as "selected_store_id" when
        // saving the name.
        storeId = intent.hasExtra("selectedstoreid") ? intent.getStringExtra("selectedstoreid") : "";

        // Used only by the mailing-list save, which reads its id for "user_id".
        me = Preferences.getUserMeSessions(this);

        storeConfiguration = Preferences.getStoreConfiguration(this);

        // Saved state wins over the intent so a recreated activity keeps the address it had; both
        // use the key "order", matching onSaveInstanceState.
        if (savedInstanceState != null) {
            userAddressDetails = savedInstanceState.getParcelable("order");
        } else {
            userAddressDetails = intent.getParcelableExtra("order");
        }

        // Only starts the request; the phone hints, limits, formatting watchers and prefilled
        // numbers are applied later by the response handler through setInputLayoutVisibility.
        userAddressApiCall();

        prepareViewTheme();

        getPhoneCountriesCodeApiCall();

        // Runs after prepareViewTheme so that, for custom attributes, the title already set from
        // the attribute label is kept; initToolbar only sets a generic title when that label is
        // empty.
        initToolbar();

    }

    private void bindViews() {
        toolbar = binding.toolbar;
        toolbar_title = binding.toolbarTitle;
        save = contentEditUserSettingsBinding.save;
        // Every tag saves through this button; saveSettingsUpdate chooses the work from tag.
        save.setOnClickListener(view -> saveSettingsUpdate());
        firstName = contentEditUserSettingsBinding.firstName;
        il_first_name = contentEditUserSettingsBinding.inputLayoutFirstName;
        lastName = contentEditUserSettingsBinding.lastName;
        il_last_name = contentEditUserSettingsBinding.inputLayoutLastName;
        l_phone_number = contentEditUserSettingsBinding.lPhoneNumber;
        phoneCountryCode = contentEditUserSettingsBinding.phoneCountryCode;
        // Both code fields open a bottom sheet picker rather than taking typed input; the picked
        // country comes back through setCountryCodeSelection or setPhoneAltCountryCodeSelection.
        phoneCountryCode.setOnClickListener(phoneCountryCode -> phoneCountryCodeSelection());
        l_phone_alt_number = contentEditUserSettingsBinding.lPhoneAltNumber;
        phoneAltCountryCode = contentEditUserSettingsBinding.phoneAltCountryCode;
        phoneAltCountryCode.setOnClickListener(phoneAltCountryCode -> phoneAltCountryCodeSelection());
        phoneNumber = contentEditUserSettingsBinding.phoneNumber;
        il_phone_number = contentEditUserSettingsBinding.inputLayoutPhoneNumber;
        alternateId = contentEditUserSettingsBinding.alternateId;
        il_alternate_id = contentEditUserSettingsBinding.inputLayoutAlternateId;
        militaryId = contentEditUserSettingsBinding.militaryId;
        il_military_id = contentEditUserSettingsBinding.inputLayoutMilitaryId;
        email = contentEditUserSettingsBinding.email;
        reenterEmail = contentEditUserSettingsBinding.reEnterEmail;
        il_email = contentEditUserSettingsBinding.inputLayoutEmail;
        il_re_enter_email = contentEditUserSettingsBinding.inputLayoutReEnterEmail;
        oldPassword = contentEditUserSettingsBinding.oldPassword;
        il_old_password = contentEditUserSettingsBinding.inputLayoutOldPassword;
        newPassword = contentEditUserSettingsBinding.newPassword;
        il_new_password = contentEditUserSettingsBinding.inputLayoutNewPassword;
        reenterPassword = contentEditUserSettingsBinding.reEnterPassword;
        il_re_enter_password = contentEditUserSettingsBinding.inputLayoutReEnterPassword;
        layout_mailing_list_edit = contentEditUserSettingsBinding.layoutMailingListEdit;
        mailing_list_edit_copy = contentEditUserSettingsBinding.mailingListEditCopy;
        customAttributeSelector = contentEditUserSettingsBinding.customAttr;
        customAttributeSelector.setOnClickListener(customAttributeSelector -> customAttributeSelection());
    }


    private void getPhoneCountriesCodeApiCall() {
        // Keeps the country list for the pickers. A failure shows an error dialog and leaves
        // countriesList null, so the code pickers stay inactive.
        subscriptionCountriesCall = VelrivelService.service(VelrivelServiceReference.getPhoneCountriesCode(this), countriesList -> {
            Theme.hudDismiss(hud);
            this.countriesList = countriesList;
        }, throwable -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(throwable);
        });
    }

    /**
     * Hides the keyboard first so it does not cover the sheet. The sheet gets the country list and
     * defaultPhoneCountryCode.
     */
    private void phoneCountryCodeSelection() {
        hideSoftKeyboard();
        if (countriesList != null) {
            CountryCodeBottomFragment countryCodeBottomFragment = new CountryCodeBottomFragment();
            countryCodeBottomFragment = CountryCodeBottomFragment.newInstance(this, countriesList, defaultPhoneCountryCode);
            countryCodeBottomFragment.show(getSupportFragmentManager(), countryCodeBottomFragment.getTag());
        }
    }

    /**
     * Sets the main phone code from a picked country; a country without a phone code falls back to
     * defaultPhoneCountryCode, which may still be "" if the configuration has not loaded.
     */
    public void setCountryCodeSelection(Country country) {
        if (country.getPhone_country_code() != null) {
            phoneCountryCode.setText(country.getPhone_country_code());
        } else {
            phoneCountryCode.setText(defaultPhoneCountryCode);
        }
    }

    /**
     * Same flow as the main picker but for the alternate number; the choice comes back through
     * setPhoneAltCountryCodeSelection.
     */
    private void phoneAltCountryCodeSelection() {
        hideSoftKeyboard();
        if (countriesList != null) {
            PhoneAltCountryCodeBottomFragment phoneAltCountryCodeBottomFragment = new PhoneAltCountryCodeBottomFragment();
            phoneAltCountryCodeBottomFragment = PhoneAltCountryCodeBottomFragment.newInstance(this, countriesList, defaultPhoneCountryCode);
            phoneAltCountryCodeBottomFragment.show(getSupportFragmentManager(), phoneAltCountryCodeBottomFragment.getTag());
        }
    }

    /**
     * Falls back to defaultPhoneCountryCode when the picked country has no phone code.
     */
    public void setPhoneAltCountryCodeSelection(Country country) {
        if (country.getPhone_country_code() != null) {
            phoneAltCountryCode.setText(country.getPhone_country_code());
        } else {
            phoneAltCountryCode.setText(defaultPhoneCountryCode);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Keeps the address across recreation under the key onCreate restores from.
        outState.putParcelable("order", userAddressDetails);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Dismisses hud before the in-flight requests are cancelled, so it does not stay on screen
        // after the activity is gone.
        Theme.hudDismiss(hud);

        // Cancelling these subscriptions stops their handlers from touching views or calling
        // finish on a destroyed activity.
        if (subscriptionUpdateUser != null && !subscriptionUpdateUser.isUnsubscribed()) {
            subscriptionUpdateUser.unsubscribe();
        }

        if (subscriptionSubscriptions != null) {
            subscriptionSubscriptions.unsubscribe();
        }

        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }

        if (subscriptionCountriesCall != null) {
            subscriptionCountriesCall.unsubscribe();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The home button shows a close icon and leaves without saving; finish still reports
            // RESULT_OK.
            case android.R.id.home: {
                finish();
                return true;
            }

        }

        return super.onOptionsItemSelected(item);
    }

    private void userAddressApiCall() {

        // Loads two configurations together and handles them only when both arrive: object1 is the
        // user-address configuration, read for phone settings, and object2 is the store locale for
        // storeId, which decides US-style formatting.
        subscriptionCall = NetworkRequest.asyncZipTaskForTwo(
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "user_configuration", "user_address", null, ""),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "store_setting", "store_locale", null, storeId),
                response -> {

            ServiceProviderConfigurations userAddressConfigurations = (ServiceProviderConfigurations) response.object1;

            if (userAddressConfigurations != null) {

                if (userAddressConfigurations.getItems() != null && userAddressConfigurations.getItems().size() > 0) {

                    // Only the first configuration item is read, and each key is optional, so any
                    // missing part leaves the field defaults. "phone_max_length" here can be
                    // overridden later by a field's own "max_length".
                    ServiceProviderConfiguration configItem = userAddressConfigurations.getItems().get(0);
                    JsonObject json = configItem.getJson();

                    if (json != null && json.has("config")) {

                        JsonObject config = json.getAsJsonObject("config");

                        if (config != null && config.has("address_fields")) {
                            userAddressFields = config.get("address_fields").getAsJsonArray();
                        }

                        if (config != null && config.has("phone_max_length")) {
                            phoneNumberMaxLength = config.get("phone_max_length").getAsInt();
                        }

                        if (config != null && config.has("default_country_code")) {
                            // Upper-casing means, for example, "us" is stored as "US", which is
                            // the form the US checks and the formatting watchers receive.
                            countryCode = config.get("default_country_code").getAsString().toUpperCase();
                        }

                        if (config != null && config.has("default_phone_country_code")) {
                            defaultPhoneCountryCode = config.get("default_phone_country_code").getAsString();
                        }

                    }

                }

            }

            ServiceProviderConfigurations storeLocaleConfigurations = (ServiceProviderConfigurations) response.object2;

            formatPhoneNumber = DataHelper.formatsPhoneNumberAsPerUSStyle(storeLocaleConfigurations);

            // Called only on success, so after a failure the code fields keep their initial state
            // and no length filters or formatting watchers are attached.
            setInputLayoutVisibility();

        }, throwable -> {
            Theme.hudDismiss(hud);
            // Reports the failure with an error dialog; the screen stays open with its fields
            // editable.
            handleAlertDialog(AlertDialogs.throwableToResponseError(throwable));
        });

    }

    /**
     * Applies the loaded configuration to the phone fields: it fills both country codes, prefills
     * both numbers from the address, then walks "address_fields" and sets hints, length filters
     * and formatting for the entries with identifier "phone" or "phone_alt".
     */
    public void setInputLayoutVisibility() {

        hideSoftKeyboard();

        setPhoneCountryCode();

        setPhoneAltCountryCode();

        // Both numbers are prefilled when either one exists, with separators stripped so the
        // watchers attached below format the text again.
        if (userAddressDetails != null && (!DataHelper.isNullOrEmpty(userAddressDetails.getPhone()) || !DataHelper.isNullOrEmpty(userAddressDetails.getPhone_alt()))) {

            phoneNumber.setText(PhoneNumberUtils.stripSeparators(userAddressDetails.getPhone()));
            alternateId.setText(PhoneNumberUtils.stripSeparators(userAddressDetails.getPhone_alt()));
        }

        for (int i = 0; i < userAddressFields.size(); i++) {

            JsonObject addressField = userAddressFields.get(i).getAsJsonObject();

            if (addressField.has("identifier")) {

                // A missing "label" falls back to the default phone hint string; hint text set
                // here is also what the minimum-length error message quotes on save.
                if (addressField.get("identifier").getAsString().equals("phone")) {

                    il_phone_number.setHint(addressField.has("label") ? addressField.get("label").getAsString() : getResources().getString(R.string.hint_phone));

                    if (addressField.has("max_length")) {
                        phoneNumberMaxLength = addressField.get("max_length").getAsInt();
                    }

                    if (addressField.has("min_length")) {
                        phoneNumberMinLength = addressField.get("min_length").getAsInt();
                    }

                    // For a US default country with a 10-digit maximum, the filter allows 14
                    // characters so the separators added while formatting fit: 10 digits plus "(",
                    // ")", a space and a dash is 14. Any other case caps the raw length at the
                    // configured maximum.
                    if (phoneNumberMaxLength != null) {
                        if ((countryCode.equals("US") || countryCode.equals("us")) && (phoneNumberMaxLength == 10)) {
                            phoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNumberMaxLength + 4)});
                        } else {
                            phoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNumberMaxLength)});
                        }
                    }

                    // A configured minimum length turns off country formatting: the watcher is
                    // then built with "" instead of countryCode, and only with formatting enabled
                    // and no minimum does it get countryCode.
                    if (formatPhoneNumber && phoneNumberMinLength == null) {
                        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryCode));
                    } else {
                        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher(""));
                    }

                }
                // Repeats the phone rules for the alternate number, using altPhoneNumberMinLength
                // and altPhoneNumberMaxLength. A field whose identifier is neither value is
                // ignored.
                if (addressField.get("identifier").getAsString().equals("phone_alt")) {

                    il_alternate_id.setHint(addressField.has("label") ? addressField.get("label").getAsString() : getResources().getString(R.string.hint_alternate_id));

                    if (addressField.has("max_length")) {
                        altPhoneNumberMaxLength = addressField.get("max_length").getAsInt();
                    }

                    if (addressField.has("min_length")) {
                        altPhoneNumberMinLength = addressField.get("min_length").getAsInt();
                    }

                    if (altPhoneNumberMaxLength != null) {
                        if ((countryCode.equals("US") || countryCode.equals("us")) && (altPhoneNumberMaxLength == 10)) {
                            alternateId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(altPhoneNumberMaxLength + 4)});
                        } else {
                            alternateId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(altPhoneNumberMaxLength)});
                        }
                    }

                    if (formatPhoneNumber && altPhoneNumberMinLength == null) {
                        alternateId.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryCode));
                    } else {
                        alternateId.addTextChangedListener(new PhoneNumberFormattingTextWatcher(""));
                    }

                }
            }

        }

    }

    /**
     * The address's own country code wins; otherwise defaultPhoneCountryCode is used, which is ""
     * when the configuration gave none.
     */
    private void setPhoneCountryCode() {
        if (userAddressDetails != null && userAddressDetails.getPhoneCountry() != null) {
            phoneCountryCode.setText(userAddressDetails.getPhoneCountry());
        } else {
            phoneCountryCode.setText(defaultPhoneCountryCode);
        }
    }

    private void setPhoneAltCountryCode() {
        if (userAddressDetails != null && userAddressDetails.getPhoneAltCountry() != null) {
            phoneAltCountryCode.setText(userAddressDetails.getPhoneAltCountry());
        } else {
            phoneAltCountryCode.setText(defaultPhoneCountryCode);
        }
    }

    /**
     * Handles the save button for the current tag. Each branch validates its own fields, shows hud
     * with a matching label, sends its request, and on success dismisses hud and finishes. On
     * failure it shows an error dialog and stays open. A tag matching no branch does nothing.
     */
    public void saveSettingsUpdate() {

        if (tag.equals("name")) {

            hud.setLabel(getResources().getString(R.string.hud_updating_name));

            if (subscriptionUpdateUser != null && !subscriptionUpdateUser.isUnsubscribed()) {
                subscriptionUpdateUser.unsubscribe();
            }

            HashMap<String, String> map = new Params<>(this);
            map.put("first_name", firstName.getText().toString());
            map.put("last_name", lastName.getText().toString());
            map.put("military_id", militaryId.getText().toString());
            map.put("selected_store_id", storeId);

            // Clears errors from an earlier attempt so only the current failures are shown.
            il_phone_number.setError(null);
            il_alternate_id.setError(null);

            // An empty alternate number is allowed; a non-empty one shorter than the minimum is
            // rejected. For example, with a minimum of 10, "555123" (6 characters) sets the error
            // and stops the save.
            if (il_alternate_id.getVisibility() == View.VISIBLE) {
                if (altPhoneNumberMinLength != null) {
                    if (alternateId.getText().length() > 0 && alternateId.getText().length() < altPhoneNumberMinLength) {
                        il_alternate_id.setError(String.format(Locale.getDefault(), getString(R.string.lbl_minimum_characters_warning), alternateId.getHint(), altPhoneNumberMinLength));
                        return;
                    }
                }
            }

            // Unlike the alternate number, the main number is checked even when empty, so with a
            // minimum set an empty field blocks the save. The length counts any separators in the
            // text.
            if (il_phone_number.getVisibility() == View.VISIBLE) {
                if (phoneNumberMinLength != null) {
                    if (phoneNumber.getText().length() < phoneNumberMinLength) {
                        il_phone_number.setError(String.format(Locale.getDefault(), getString(R.string.lbl_minimum_characters_warning), phoneNumber.getHint(), phoneNumberMinLength));
                        return;
                    }
                }
            }
            if (!isFinishing()) {
                hud.show();
            }

            // Address values are sent only when the address has an id, and empty fields are left
            // out. Numbers go without separators, so "(555) 123-4567" is sent as "5551234567".
            HashMap<String, String> addressParams = new Params<>(this);
            if (userAddressDetails != null && !DataHelper.isNullOrEmpty(userAddressDetails.getId())) {

                if (phoneCountryCode != null && phoneCountryCode.getText() != null && !phoneCountryCode.getText().toString().isEmpty()) {
                    addressParams.put("phone_country", phoneCountryCode.getText().toString());
                }

                if (phoneAltCountryCode != null && phoneAltCountryCode.getText() != null && !phoneAltCountryCode.getText().toString().isEmpty()) {
                    addressParams.put("phone_alt_country", phoneAltCountryCode.getText().toString());
                }

                if (phoneNumber != null && phoneNumber.getText() != null && !phoneNumber.getText().toString().isEmpty()) {
                    addressParams.put("phone", PhoneNumberUtils.stripSeparators(phoneNumber.getText().toString()));
                }

                if (alternateId != null && alternateId.getText() != null && !alternateId.getText().toString().isEmpty()) {
                    addressParams.put("phone_alt", PhoneNumberUtils.stripSeparators(alternateId.getText().toString()));
                }

            }

            // Both requests must succeed before the screen finishes; without an address id the
            // second is a placeholder. The user update is the first argument, so response.object1
            // is the returned Me that is saved into the session.
            subscriptionUpdateUser = NetworkRequest.asyncZipTaskForTwo(
                    VelrivelServiceUsers.updateUserMe(this, map),
                    userAddressDetails != null && !DataHelper.isNullOrEmpty(userAddressDetails.getId()) ? VelrivelServiceAddress.updateAddress(this, userAddressDetails.getId(), addressParams) : Observable.just(null),
                    response -> {
                Theme.hudDismiss(hud);
                Preferences.setUserMeSessions(this, (Me) response.object1);
                finish();
            }, throwable -> {
                Theme.hudDismiss(hud);
                handleAlertDialog(AlertDialogs.throwableToResponseError(throwable));
            });

        }else if (tag.equals("email")) {

            // The checks run in order and stop at the first failure: both fields must be filled,
            // both must be valid addresses, and they must match.
            if (Validation.isEmptyWithMsg(this, email, getResources().getString(R.string.msg_field_empty))) {
                return;
            }

            if (Validation.isEmptyWithMsg(this, reenterEmail, getResources().getString(R.string.msg_field_empty))) {
                return;
            }

            if (Validation.isNotValidEmail(this, email.getText(), getString(R.string.validation_new_email_address))) {
                return;
            }

            if (Validation.isNotValidEmail(this, reenterEmail.getText(), getString(R.string.validation_new_email_address))) {
                return;
            }

            if (Validation.isNotEqual(this, "Email", email, reenterEmail)) {
                return;
            }

            // Any hud still showing is dismissed before it is relabelled and shown for this
            // request.
            Theme.hudDismiss(hud);

            hud.setLabel(getResources().getString(R.string.hud_updating_email));

            if (!isFinishing()) {
                hud.show();
            }

            if (subscriptionUpdateUser != null && !subscriptionUpdateUser.isUnsubscribed()) {
                subscriptionUpdateUser.unsubscribe();
            }

            HashMap<String, String> map = new Params<>(this);

            // Only the new address is sent; the re-entered copy serves just the local match check.
            map.put("new_email", email.getText().toString());

            subscriptionUpdateUser = VelrivelService.service(VelrivelServiceUsers.updateUserMe(this, map), me -> {
                Theme.hudDismiss(hud);
                Preferences.setUserMeSessions(this, me);
                finish();
            }, throwable -> {
                Theme.hudDismiss(hud);
                handleAlertDialog(throwable);
            });

        } else if (tag.equals("password")) {

            // All three fields must be filled and the new password must match its re-entry; no
            // other rule on the password is applied here.
            if (Validation.isEmptyWithMsg(this, oldPassword, getResources().getString(R.string.msg_field_empty))) {
                return;
            }

            if (Validation.isEmptyWithMsg(this, newPassword, getResources().getString(R.string.msg_field_empty))) {
                return;
            }

            if (Validation.isEmptyWithMsg(this, reenterPassword, getResources().getString(R.string.msg_field_empty))) {
                return;
            }

            if (Validation.isNotEqual(this, "Password", newPassword, reenterPassword)) {
                return;
            }

            Theme.hudDismiss(hud);

            hud.setLabel(getResources().getString(R.string.hud_updating_pass));

            if (!isFinishing()) {
                hud.show();
            }

            HashMap<String, String> map = new Params<>(this);
            // The current password is sent as "password" beside "new_password"; the re-entered
            // copy is not sent.
            map.put("password", oldPassword.getText().toString());
            map.put("new_password", newPassword.getText().toString());


            subscriptionUpdateUser = VelrivelService.service(VelrivelServiceUsers.updateUserMe(this, map), me -> {
                Theme.hudDismiss(hud);
                Preferences.setUserMeSessions(this, me);
                finish();
            }, throwable -> {
                Theme.hudDismiss(hud);
                handleAlertDialog(throwable);
            });
        } else if (tag.equals("mailing_list")) {

            hud.setLabel(getResources().getString(R.string.hud_updating_mailing_list));

            if (!isFinishing()){
                hud.show();
            }

            HashMap<String, String> map = new Params<>(this);

            // With no lists checked, the joined value is "" and "subscription_list_id_clear" is
            // added, e.g. ids ["a","b"] send "a,b", while an empty list sends "" plus the clear
            // flag.
            map.put("subscription_list_id", TextUtils.join(",", subscriptionListIds));
            if (subscriptionListIds.size() == 0){
                map.put("subscription_list_id_clear", "true");
            }

            // The user's stored store is sent when it has an id; "user_id" comes from the session
            // user read in onCreate.
            if (Preferences.getUserStore(this) != null && !DataHelper.isNullOrEmpty(Preferences.getUserStore(this).getId())){
                map.put("store_id", Preferences.getUserStore(this).getId());
            }

            if (!DataHelper.isNullOrEmpty(me.getId())){
                map.put("user_id", me.getId());
            }

            // On success only the screen closes; the session user is not refreshed by this branch.
            VelrivelService.service(VelrivelServiceUsers.postUserSubscriptions(this, map),
                    userSubscriptions -> {
                        Theme.hudDismiss(hud);
                        finish();
                    }, throwable -> {
                        Theme.hudDismiss(hud);
                        handleAlertDialog(throwable);
                    });
        }else if(tag.equals("custom_attributes")) {

            String updatingText = getResources().getString(R.string.updating);

            // The label is the "updating" string followed by the attribute title, or the bare
            // string when there is no title.
            String hudLabelText = !DataHelper.isNullOrEmpty(customAttributeTitle) ? getResources().getString(R.string.updating) + " " + customAttributeTitle : updatingText;

            hud.setLabel(hudLabelText);
            if (!isFinishing()) {
                hud.show();
            }

            if (subscriptionUpdateUser != null && !subscriptionUpdateUser.isUnsubscribed()) {
                subscriptionUpdateUser.unsubscribe();
            }

            HashMap<String, String> map = new Params<>(this);

            // Sends just the one attribute, keyed by its identifier, with the value last chosen in
            // the bottom sheet or first read from the intent.
            map.put(customAttributeIdentifier, customAttributeValue);

            subscriptionUpdateUser = VelrivelService.service(VelrivelServiceUsers.updateUserMe(this, map), me -> {
                Theme.hudDismiss(hud);
                Preferences.setUserMeSessions(this, me);
                finish();
            }, throwable -> {
                Theme.hudDismiss(hud);
                handleAlertDialog(throwable);
            });
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ph, menu);
        return true;
    }

    public void initToolbar() {
        // Styles the bar with Theme.navBarColor and a white close icon as the home button, hides
        // the default title, and writes its own title into toolbar_title according to tag.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            // The cast requires ic_menu_close to be a layer drawable; the white filter tints every
            // layer.
            LayerDrawable icon = (LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_close, null);
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(icon);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

            String storeCardTitle = getResources().getString(R.string.store_card_number);
            // The card title defaults to the store-card string and is replaced by the store's
            // profile card title when one is set.
            StoreCard storeCard = storeConfiguration != null ? storeConfiguration.getStoreCard() : null;

            if (storeCard != null && !DataHelper.isNullOrEmpty(storeCard.getProfileCardTitle())) {
                storeCardTitle = storeCard.getProfileCardTitle();
            }

            if (tag.equals("card_edit") || tag.equals("card_add")) {
                toolbar_title.setText(getResources().getString(R.string.cap_update) + " " + storeCardTitle);
            } else if (tag.equals("mailing_list")) {

                String title = getResources().getString(R.string.lbl_mailing_lists);

                // This branch reads the mailing list from storeConfiguration without a null check,
                // so the mailing_list tag needs a stored configuration that has a mailing list.
                if (!DataHelper.isNullOrEmpty(storeConfiguration.getMailingList().getTitle())) {
                    title = storeConfiguration.getMailingList().getTitle();
                }

                toolbar_title.setText(title);
            } else if (tag.equals("custom_attributes")) {
                // The attribute's own title from prepareViewTheme stays; without one the title is generic.
                if (DataHelper.isNullOrEmpty(customAttributeTitle)) {
                    toolbar_title.setText(getResources().getString(R.string.edit_settings_custom_attribute));
                }
            } else {
                // Any other tag gets the cap_update string plus the tag with a capitalised first
                // letter; for example "email" gives that string followed by "Email".
                toolbar_title.setText(getResources().getString(R.string.cap_update) + " " + DataHelper.capitalizeFirstLetter(tag));
            }
        }
    }

    @Override
    public void finish() {

        // Every finish goes through here, so the caller always gets RESULT_OK with an empty
        // intent: after a save and after closing with the home button alike.
        setResult(Activity.RESULT_OK, new Intent());

        super.finish();
    }

    @Override
    public void prepareViewTheme() {

        // From Lollipop on, the button gets the primary and primary-dark drawable and the status
        // bar takes the nav bar colour; older versions only get a flat primary background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.WHITE));
            AssetColorDrawable.setButtonBackgroundDrawable(save, Theme.primaryColor, Theme.primaryDarkColor);
            if (findViewById(android.R.id.content) != null) {
                Window w = getWindow();
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setStatusBarColor(Theme.navBarColor);
            }
        } else {
            save.setBackgroundColor(Theme.primaryColor);
        }

        // Shows the views for the tag and fills them. The name tag also shows the main phone row,
        // and shows the alternate phone row only when the address already has an alternate number.
        if (tag.equals("name")) {

            l_phone_number.setVisibility(View.VISIBLE);
            if (userAddressDetails != null && !DataHelper.isNullOrEmpty(userAddressDetails.getPhone_alt())) {
                l_phone_alt_number.setVisibility(View.VISIBLE);
            }
            il_first_name.setVisibility(View.VISIBLE);
            il_last_name.setVisibility(View.VISIBLE);
            firstName.setText(intent.hasExtra("settings_first_name") ? intent.getStringExtra("settings_first_name") : "");
            lastName.setText(intent.hasExtra("settings_last_name") ? intent.getStringExtra("settings_last_name") : "");
            firstName.clearFocus();
            setMilitaryIdFromIntent();
        } else if (tag.equals("email")) {
            il_email.setVisibility(View.VISIBLE);
            il_re_enter_email.setVisibility(View.VISIBLE);
            email.clearFocus();
        } else if (tag.equals("password")) {
            il_old_password.setVisibility(View.VISIBLE);
            // The password fields turn on the visibility toggle and set a default typeface on the
            // text.
            il_old_password.setPasswordVisibilityToggleEnabled(true);
            il_new_password.setVisibility(View.VISIBLE);
            il_new_password.setPasswordVisibilityToggleEnabled(true);
            il_re_enter_password.setVisibility(View.VISIBLE);
            il_re_enter_password.setPasswordVisibilityToggleEnabled(true);
            oldPassword.clearFocus();
            oldPassword.setTypeface(Typeface.DEFAULT);
            newPassword.setTypeface(Typeface.DEFAULT);
            reenterPassword.setTypeface(Typeface.DEFAULT);
        } else if (tag.equals("mailing_list")) {

            layout_mailing_list_edit.setVisibility(View.VISIBLE);

            if (!DataHelper.isNullOrEmpty(storeConfiguration.getMailingList().getCopy())) {
                mailing_list_edit_copy.setVisibility(View.VISIBLE);
                mailing_list_edit_copy.setText(storeConfiguration.getMailingList().getCopy());
            }

            // This local storeId shadows the field: lists come from the user's stored store, or
            // else from the session's store id, or from "" when neither exists.
            String storeId = "";
            if (Preferences.getUserStore(this) != null){
                storeId = Preferences.getUserStore(this).getId();
            }else {
                if (Preferences.getSession(this)!=null) {
                    storeId = Preferences.getSession(this).getStoreId();
                }
            }

            // Loads the store's subscription lists, the user's subscriptions and the status
            // catalogue together; the checkboxes are built only when all three arrive, and a
            // failure shows an error dialog instead.
            subscriptionSubscriptions = NetworkRequest.asyncZipTaskForThree(
                    VelrivelServiceStores.getSubscriptionLists(this, storeId),
                    VelrivelServiceUsers.getUserSubscriptions(this),
                    VelrivelServiceUsers.getUserSubscriptionStatuses(this),
                    response -> {

                subscriptionLists = (SubscriptionLists) response.object1;

                userSubscriptions = (UserSubscriptions) response.object2;

                userSubscriptionStatuses = (UserSubscriptionStatuses) response.object3;

                // Both statuses are looked up once by identifier; a subscription in either one
                // counts as checked.
                UserSubscriptionStatus userSubscriptionStatusSubscribePending = userSubscriptionStatuses.findByIdentifier("subscribe_pending");

                UserSubscriptionStatus userSubscriptionStatusSubscribed = userSubscriptionStatuses.findByIdentifier("subscribed");

                if (subscriptionLists != null && subscriptionLists.getItems()!=null && subscriptionLists.getItems().size() > 0) {

                    for (final SubscriptionList subscriptionList : subscriptionLists.getItems()) {

                        CheckBox mailingListView = new CheckBox(EditUserSettingsActivity.this);

                        String mailingListSubLineCopy = subscriptionList.getName();

                        if (subscriptionList.getConfig()!=null){
                            JsonObject config = subscriptionList.getConfig();
                            if (config != null && config.has("sub_line_md")){
                                String subLine = config.get("sub_line_md").getAsString();
                                // The attribute marker is removed before the sub-line is added to
                                // the list name, and the result is rendered from markdown to HTML
                                // with clickable links.
                                subLine = subLine.replace("{:target=\"_blank\"}", "");
                                mailingListSubLineCopy = mailingListSubLineCopy + subLine;
                            }
                        }

                        mailingListView.setText(DataHelper.markdownToHtml(mailingListSubLineCopy));

                        mailingListView.setMovementMethod(LinkMovementMethod.getInstance());

                        // The listener is attached before the initial setChecked below, so
                        // pre-checked lists also go into subscriptionListIds; saving without
                        // changes therefore resends the current subscriptions.
                        mailingListView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                if (isChecked) {
                                    subscriptionListIds.add(subscriptionList.getId());
                                } else {
                                    subscriptionListIds.remove(subscriptionList.getId());
                                }
                            }

                        });

                        UserSubscription subscribedUserSubscription = userSubscriptions.findBySubscriptionListId(subscriptionList.getId());

                        // A list with no user subscription, or with a status other than pending or
                        // subscribed, starts unchecked.
                        if (subscribedUserSubscription != null){

                            if (userSubscriptionStatusSubscribePending != null && subscribedUserSubscription.getStatusId().equals(userSubscriptionStatusSubscribePending.getId())) {
                                mailingListView.setChecked(true);
                            } else if (userSubscriptionStatusSubscribed != null && subscribedUserSubscription.getStatusId().equals(userSubscriptionStatusSubscribed.getId())) {
                                mailingListView.setChecked(true);
                            }

                        }


                        layout_mailing_list_edit.addView(mailingListView);
                    }

                }
            }, throwable -> handleAlertDialog(AlertDialogs.throwableToResponseError(throwable)));

        } else if (tag.equals("custom_attributes")) {
            // The selector text shows the label of the option whose value equals the current
            // value; the labelled break stops at the first match, and with no match the text is
            // left unchanged.
            customAttributeSelector.setVisibility(View.VISIBLE);
            if (intent.hasExtra("custom_attribute")) {

                UserCustomAttribute attribute = intent.getParcelableExtra("custom_attribute");

                if (intent.hasExtra("user_custom_attribute_value")) {
                    customAttributeValue = intent.getStringExtra("user_custom_attribute_value");
                }

                if (attribute != null) {

                    customAttributeTitle = attribute.getLabel();

                    customAttributeIdentifier = attribute.getIdentifier();

                    // Sets the title from the attribute label; initToolbar, which runs next, keeps
                    // it when the label is not empty.
                    if (toolbar_title != null) {
                        toolbar_title.setText(getResources().getString(R.string.cap_update) + " " + attribute.getLabel());
                    }

                    outerloop:
                    for (Option option : attribute.getOptions()) {
                        if (!DataHelper.isNullOrEmpty(customAttributeValue) && customAttributeValue.equals(option.getValue())) {
                            customAttributeSelector.setText(option.getLabel());
                            break outerloop;
                        }
                    }
                }
            }

        }


    }

    /**
     * The military id row appears only when the extra is present and not null;
     * "settings_military_id_editable" defaults to true, and false makes the field neither
     * focusable nor clickable.
     */
    private void setMilitaryIdFromIntent() {
        if (intent.getStringExtra("settings_military_id") != null) {
            il_military_id.setVisibility(View.VISIBLE);
            militaryId.setText(intent.hasExtra("settings_military_id") ? intent.getStringExtra("settings_military_id") : "");
            militaryId.setFocusable(intent.getBooleanExtra("settings_military_id_editable", true));
            militaryId.setClickable(intent.getBooleanExtra("settings_military_id_editable", true));
        }
    }

    /**
     * Opens the option sheet for the attribute from the intent; it does nothing when the extra is
     * missing or holds null.
     */
    public void customAttributeSelection() {
        hideSoftKeyboard();
        if (intent.hasExtra("custom_attribute")) {
            UserCustomAttribute attribute = intent.getParcelableExtra("custom_attribute");
            if (attribute != null) {
                UserCustomAttributesBottomFragment userCustomAttributesBottomFragment = new UserCustomAttributesBottomFragment();
                userCustomAttributesBottomFragment = UserCustomAttributesBottomFragment.newInstance(this, attribute);
                userCustomAttributesBottomFragment.show(getSupportFragmentManager(), userCustomAttributesBottomFragment.getTag());
            }
        }

    }

    /**
     * Stores the chosen value even when the label can't be shown, so the next save sends it; the
     * selector text changes only when the intent carries the attribute and an option's value
     * matches.
     */
    public void setUserCustomAttribute(UserCustomAttribute attribute, String customAttributeValue) {
        this.customAttributeValue = customAttributeValue;
        if (intent.hasExtra("custom_attribute")) {
            if (attribute != null) {
                outerloop:
                for (Option option : attribute.getOptions()) {
                    if (!DataHelper.isNullOrEmpty(this.customAttributeValue) && this.customAttributeValue.equals(option.getValue())) {
                        customAttributeSelector.setText(option.getLabel());
                        break outerloop;
                    }
                }
            }
        }
    }

    @Override
    public void hideSoftKeyboard() {
        // The keyboard is hidden through the focused view's window token, so nothing happens when
        // no view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

}
