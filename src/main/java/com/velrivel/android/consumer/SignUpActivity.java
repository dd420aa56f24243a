/*
 * Runs the account sign-up screen. onCreate loads phone country codes, reads or asks for the
 * device location, and zips five configuration requests. Their results choose the sign-in buttons,
 * address and phone rules and email verification before prepareViewTheme builds the form. Store
 * choice passes through loadStoreSelectionData, parseStores and updateStore, which load card
 * settings, mailing lists and regions and reset the requirement flags that signUp checks. signUp
 * validates the form, addParams builds the parameters, and signUpCall creates the account, then
 * store cards and subscriptions, before VerifyEmail or signUpPreviousSession continues. OAuth
 * sign-up returns through onActivityResult, and public setters apply picked stores, states and
 * country codes.
 */
package com.velrivel.android.consumer;

import android.Manifest;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.api.services.VelrivelServiceReference;
import com.velrivel.android.consumer.api.services.VelrivelServiceRegions;
import com.velrivel.android.consumer.api.services.VelrivelServiceSessions;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.databinding.DialogBackgroundLocationBinding;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.AnalyticsManager;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.AldabexEventManager;
import com.velrivel.android.consumer.helper.GoogleCaptcha;
import com.velrivel.android.consumer.helper.SingleClickListener;
import com.velrivel.android.consumer.helper.fragments.CountryCodeBottomFragment;
import com.velrivel.android.consumer.helper.fragments.PhoneAltCountryCodeBottomFragment;
import com.velrivel.android.consumer.helper.fragments.StatesBottomFragment;
import com.velrivel.android.consumer.helper.fragments.StoreSelectorBottomFragment;
import com.velrivel.android.consumer.helper.fragments.UserCustomAttributesBottomFragment;
import com.velrivel.android.consumer.model.countrieslist.CountriesList;
import com.velrivel.android.consumer.model.countrieslist.Country;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.model.regions.Regions;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.Stores;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.store.configuration.FormLabels;
import com.velrivel.android.consumer.model.store.configuration.MailingList;
import com.velrivel.android.consumer.model.store.configuration.MobileUrl;
import com.velrivel.android.consumer.model.store.configuration.StoreCard;
import com.velrivel.android.consumer.model.subapps.SubApp;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionList;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionLists;
import com.velrivel.android.consumer.model.user.User;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.model.usercustomattributes.Option;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttribute;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.CustomDatePicker;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.velrivel.android.consumer.utils.Validation;
import com.velrivel.android.consumer.utils.ViewTheme;
import com.velrivel.android.consumer.utils.color.AssetColorDrawable;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;

/**
 * The activity also serves as the date listener for the birth-date picker and as the callback for
 * the location permission request. ButterKnife binds its views in onCreate, and onDestroy releases
 * them.
 */
public class SignUpActivity extends BaseActivity implements ViewTheme, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback, DatePickerDialog.OnDateSetListener {

    /**
     * Request code passed to requestPermissions in showPermissionDialog and matched in
     * onRequestPermissionsResult; any other code is ignored there.
     */
    private static final int PERMISSION_LOCATION_REQUEST_CODE = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.storeId)
    TextView storeId;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.signup_sm_retail)
    Button signupSmRetail;
    @BindView(R.id.signup_google)
    Button signupGoogle;
    @BindView(R.id.signup_facebook)
    Button signupFacebook;
    @BindView(R.id.oauth_layout)
    LinearLayout oauth_layout;
    @BindView(R.id.userTitles)
    RadioGroup userTitles;
    @BindView(R.id.signup_level_up)
    Button signup_level_up;
    @BindView(R.id.input_layout_firstname)
    TextInputLayout input_layout_firstname;
    @BindView(R.id.firstname)
    TextInputEditText firstname;
    @BindView(R.id.input_layout_lastname)
    TextInputLayout input_layout_lastname;
    @BindView(R.id.lastname)
    TextInputEditText lastname;
    @BindView(R.id.input_layout_email)
    TextInputLayout input_layout_email;
    @BindView(R.id.header_email)
    TextInputEditText email;
    @BindView(R.id.input_layout_password)
    TextInputLayout input_layout_password;
    @BindView(R.id.password)
    TextInputEditText password;
    @BindView(R.id.pass_instructions)
    TextView pass_instructions;
    @BindView(R.id.l_disclaimer)
    MaterialTextView disclaimer;
    @BindView(R.id.input_layout_date_of_birth)
    TextInputLayout input_layout_date_of_birth;
    @BindView(R.id.date_of_birth)
    TextInputEditText dateOfBirth;
    @BindView(R.id.input_alternate_id)
    TextInputLayout input_alternate_id;
    @BindView(R.id.input_layout_address_1)
    TextInputLayout input_layout_address_1;
    @BindView(R.id.address_1)
    TextInputEditText address1;
    @BindView(R.id.input_layout_address_2)
    TextInputLayout input_layout_address_2;
    @BindView(R.id.address_2)
    TextInputEditText address2;
    @BindView(R.id.input_layout_city)
    TextInputLayout input_layout_city;
    @BindView(R.id.address_city)
    TextInputEditText addressCity;
    @BindView(R.id.l_address_state)
    TextInputLayout l_address_state;
    @BindView(R.id.address_state)
    TextInputEditText addressState;
    @BindView(R.id.l_address_region)
    TextInputLayout l_address_region;
    @BindView(R.id.address_region)
    TextInputEditText addressRegion;
    @BindView(R.id.input_layout_zip_code)
    TextInputLayout input_layout_zip_code;
    @BindView(R.id.address_zip_code)
    TextInputEditText addressZipCode;
    @BindView(R.id.input_layout_phone)
    TextInputLayout l_phone;
    @BindView(R.id.phone)
    TextInputEditText phone;
    @BindView(R.id.phone_country_code)
    TextInputEditText phoneCountryCode;
    @BindView(R.id.input_layout_store_selection)
    TextInputLayout l_store_selection;
    @BindView(R.id.store_selection)
    TextInputEditText storeSelection;
    @BindView(R.id.input_layout_store_card)
    TextInputLayout inputLayoutStoreCard;
    @BindView(R.id.store_card)
    TextInputEditText storeCard;
    @BindView(R.id.layout_store_card)
    LinearLayout layoutStoreCard;
    @BindView(R.id.input_layout_store_card_pin)
    TextInputLayout l_store_card_pin;
    @BindView(R.id.store_card_pin)
    TextInputEditText storeCardPin;
    @BindView(R.id.l_phone_number)
    LinearLayout l_phone_number;
    @BindView(R.id.l_phone_alt_number)
    LinearLayout l_phone_alt_number;
    @BindView(R.id.l_user_custom_attributes)
    LinearLayout l_user_custom_attributes;
    /**
     * ButterKnife does not bind these two. They come from a separately inflated layout in
     * insertsTextviewsForUserCustomAttributesApi and join the custom attributes container only
     * when an attribute of type "text" arrives. addParams reads the edit text as military_id, so
     * it must exist before sign-up, which the inflation in onCreate ensures.
     */
    TextInputEditText header_user_attribute_id;
    TextInputLayout input_user_attribute_id;
    @BindView(R.id.phone_alt_country_code)
    TextInputEditText phoneAltCountryCode;
    @BindView(R.id.header_alternate_id)
    TextInputEditText header_alternate_id;
    @BindView(R.id.input_layout_referral_code)
    TextInputLayout inputLayoutReferralCode;
    @BindView(R.id.referral_code)
    TextView referralCode;
    @BindView(R.id.l_address)
    LinearLayout l_address;
    @BindView(R.id.card_instructions)
    TextView cardInstructions;
    @BindView(R.id.card_copy)
    TextView cardCopy;
    @BindView(R.id.pre_privacy)
    TextView prePrivacy;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.sign_in)
    TextView sign_in;
    @BindView(R.id.terms)
    TextView terms;
    @BindView(R.id.request_new_card)
    CheckBox requestNewCard;
    @BindView(R.id.l_request_new_card)
    LinearLayout l_request_new_card;
    @BindView(R.id.sign_up)
    Button signUp;


    /**
     * Filled by spcAldabexFraudPreventionApiCall after a completed sign-up. The identifier is what
     * the event manager derives from that configuration, and it decides whether the sign-up
     * navigation event is reported.
     */
    private ServiceProviderConfigurations spcAldabexFraudPrevention;
    private String identifierAldabex = "";
    /**
     * Last known device coordinates from getLatLong. They are read only on the location branch of
     * loadStoreSelectionData, which getLatLong starts after setting them.
     */
    private double currentLatitude, currentLongitude;
    /**
     * Rx subscriptions kept so onDestroy can cancel them. subscriptionCall is shared by several
     * chains: country codes, user titles, card check, sign-up and session loading.
     * verifyStoreCardCall and signUpCall unsubscribe the previous holder first; other assignments
     * simply replace the reference.
     */
    private Subscription subscriptionCall, subscriptionCallIntial, subscriptionUserCustomAttributes, subscriptionServiceProviderConfigurations, subscriptionStoreSelection;
    private Unbinder unbinder;
    /**
     * Regions for the chosen store, set in updateStore. An empty list switches the form from the
     * state picker to the free-text region field, and the object is handed to
     * StatesBottomFragment.
     */
    private Regions regions;
    /**
     * Country list from getPhoneCountriesCodeApiCall; both country-code pickers do nothing while
     * it is still null.
     */
    private CountriesList countriesList;
    /**
     * stores holds the selectable list, fetched by location or not, and feeds the store picker.
     * topStores holds the lookup of the session's current store id, which parseStores uses when
     * more than one store is selectable.
     */
    private Stores stores, topStores;
    /**
     * Selected sub-app from preferences, loaded only when a store selector is required. It
     * supplies the name shown in place of a missing logo and is passed to MainActivity.
     */
    private SubApp subApp;
    /**
     * address_fields array from the user_address configuration; each entry's identifier decides
     * which address and phone fields prepareViewTheme shows.
     */
    private JsonArray userAddressFields;
    /**
     * Requirement flags derived from the chosen store's card settings in updateStore.
     * addressRequired and phoneRequired force those fields in signUp, and needStoreCardRequired
     * forces a card number. needStoreCardRequired or virtualCard makes signUpCall request a store
     * card.
     */
    private Boolean addressRequired = false;
    private Boolean phoneRequired = false;
    private Boolean needStoreCardRequired = false;
    private Boolean virtualCard = false;
    /**
     * From the user_creation configuration. When true, sign-up ends at VerifyEmailActivity instead
     * of loading the session, and the store card instructions, copy and card number row stay
     * hidden.
     */
    private Boolean verify_email = false;
    /**
     * The store_card object of the chosen store's card configuration. signUp reads it for allowed
     * card lengths and PIN rules, and doesRequireStoreCardPin reads it too. It stays null until a
     * store with that object has loaded.
     */
    private JsonObject storeCardSettings;
    /**
     * The pre_validate_card_number setting. When true, an entered card number is checked with the
     * server before the account is created.
     */
    private Boolean verifyStoreCard = false;
    /**
     * Birth date parts set by onDateSet. addParams always sends them, so a date that was never
     * picked goes out as 0 for each part.
     */
    private int dateOfBirthYear, dateOfBirthMonth, dateOfBirthDay;
    /**
     * user_date_of_birth_fields from the store card settings, passed to the date picker to choose
     * which parts it asks for.
     */
    private JsonArray dateOfBirthFields;
    /**
     * Abbreviation of the chosen state from setSelectedState. addParams sends this, not the
     * displayed name, as the state parameter.
     */
    private String addressStateAbbreviation;
    /**
     * Store configuration cached in preferences and read once in onCreate. It drives the legal
     * links, card labels, mailing lists, logos and whether store selection is disabled.
     */
    private Configuration storeConfiguration;
    /**
     * Ids of the mailing lists the user ticked. The list is static, so onCreate recreates it and
     * updateStore clears it. The checkbox listeners add and remove ids, and signUpCall joins them
     * for the subscription request.
     */
    static ArrayList<String> subscriptions;
    /**
     * Custom attribute views keyed by attribute. The dropdown-style fields hold text that is
     * mapped back to an option value; for the checkboxes, the first option gives both the value
     * and the required flag.
     */
    private HashMap<UserCustomAttribute, TextInputEditText> attributeEditors = new HashMap<>();
    private HashMap<UserCustomAttribute, CheckBox> attributeEditorsCheckbox = new HashMap<>();
    /**
     * Title radio buttons keyed by the title JSON; signUp finds the checked one and addParams
     * sends its id.
     */
    private HashMap<JsonObject, RadioButton> userTitleRadioButtons = new HashMap<>();
    /**
     * Phone length limits from configuration; a null minimum skips the minimum check in signUp.
     * phoneNumberMaxLength may come from the user_address config or from a phone address field
     * entry, and the entry, read later, overrides it.
     */
    private Integer phoneNumberMaxLength, phoneNumberMinLength, altPhoneNumberMinLength;
    /**
     * Request code for the OAuth web view, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_OAUTH = 2;
    /**
     * Label of the OAuth provider used, recorded with the sign-up analytics event once the OAuth
     * account has loaded.
     */
    private String signUpMethod = "";
    /**
     * countryCode is the upper-cased default country from configuration and picks the phone
     * formatting rules. defaultPhoneCountryCode pre-fills both country-code fields and is the
     * fallback when a picked country has no code.
     */
    private String countryCode = "",defaultPhoneCountryCode="";
    /**
     * Whether phone input gets country-style formatting, decided from the store locale
     * configuration.
     */
    private Boolean formatsPhoneNumber = true;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra attribute field is inflated before ButterKnife binds, so
        // header_user_attribute_id and input_user_attribute_id exist before any code reads them.
        setContentView(R.layout.activity_signup);
        insertsTextviewsForUserCustomAttributesApi();
        unbinder = ButterKnife.bind(this);

        // Recreated for each screen because the list is static and would otherwise keep picks from
        // an earlier instance.
        subscriptions = new ArrayList<>();
        storeConfiguration = Preferences.getStoreConfiguration(SignUpActivity.this);

        // Country codes load alongside the configuration requests; the pickers stay inert until
        // this returns.
        getPhoneCountriesCodeApiCall();

        initToolbar();
        // Without location permission, the dialog may ask for it or fall straight back to loading
        // stores without location. With permission, the last location is read first.
        if (!VelrivelService.checkPermission(this)) {
            showPermissionDialog();
        } else { //permission allowed
            getLatLong();
        }

        this.hud.setLabel(getResources().getString(R.string.hud_getting_configuration));
        // Store id for the store_locale request: the saved user store wins, then the session's
        // store, else the default set above.
        String currentStoreId = "";
        if (Preferences.getUserStore(SignUpActivity.this) != null) {
            currentStoreId = Preferences.getUserStore(SignUpActivity.this).getId();
        } else if (Preferences.getSession(SignUpActivity.this) != null) {
            currentStoreId = Preferences.getSession(SignUpActivity.this).getStoreId();
        }


        // Any earlier run of the zipped request is cancelled before a new one is stored.
        if (subscriptionCallIntial != null) subscriptionCallIntial.unsubscribe();
        // The five configuration requests run together, and the callback fires once with all five
        // results. A single failure goes to the error handler instead, and then prepareViewTheme
        // is not called.
        subscriptionCallIntial = NetworkRequest.asyncZipTaskForFive(
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(SignUpActivity.this, "user_authentication_type", null, null),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(SignUpActivity.this, "promotion", "referral_program", null, null),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(SignUpActivity.this, "user_configuration", "user_address", null, ""),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(SignUpActivity.this, "user_configuration", "user_creation", null, ""),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "store_setting", "store_locale", null, currentStoreId),
                response -> {
                    // This guards against touching views after the user has left, before onDestroy
                    // cancels this request.
                    if (isFinishing()) return;
                    Theme.hudDismiss(hud);
                    ServiceProviderConfigurations spcUserAuth = (ServiceProviderConfigurations) response.object1;

                    ServiceProviderConfigurations spcReferralProgram = (ServiceProviderConfigurations) response.object2;
                    ServiceProviderConfigurations spcUserAddressField = (ServiceProviderConfigurations) response.object3;
                    ServiceProviderConfigurations spcUserCreation = (ServiceProviderConfigurations) response.object4;
                    ServiceProviderConfigurations spcStoreLocale = (ServiceProviderConfigurations) response.object5;

                    // Each authentication item with a service provider identifier shows the
                    // matching button. oauth_layout ends in the state set by the last item that
                    // has an identifier: a known identifier shows it, and an unknown one hides the
                    // whole row.
                    if (spcUserAuth != null && spcUserAuth.getItems() != null && spcUserAuth.getItems().size() > 0 && spcUserAuth.getItems().get(0) != null) {
                        for (ServiceProviderConfiguration spcUser : spcUserAuth.getItems()) {
                            JsonObject spcUserJson = spcUser.getJson();
                            if (spcUserJson.has("service_provider")) {
                                JsonObject serviceProvider = spcUserJson.getAsJsonObject("service_provider");
                                if (serviceProvider.has("identifier")) {
                                    String identifier = serviceProvider.get("identifier").getAsString();
                                    oauth_layout.setVisibility(View.VISIBLE);
                                    switch (identifier) {
                                        case "sm_retail":
                                            signupSmRetail.setVisibility(View.VISIBLE);
                                            oauth_layout.setVisibility(View.VISIBLE);
                                            break;
                                        case "google":
                                            signupGoogle.setVisibility(View.VISIBLE);
                                            oauth_layout.setVisibility(View.VISIBLE);
                                            break;
                                        case "level_up":
                                            signup_level_up.setVisibility(View.VISIBLE);
                                            oauth_layout.setVisibility(View.VISIBLE);
                                            break;
                                        case "facebook":
                                            signupFacebook.setVisibility(View.VISIBLE);
                                            oauth_layout.setVisibility(View.VISIBLE);
                                            break;
                                        default:
                                            oauth_layout.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                            }
                        }
                    }

                    // The referral field shows when the referral program configuration has a first
                    // item; the contents of that item are not read.
                    if (spcReferralProgram != null && spcReferralProgram.getItems() != null && spcReferralProgram.getItems().size() > 0 && spcReferralProgram.getItems().get(0) != null && inputLayoutReferralCode != null) {
                        inputLayoutReferralCode.setVisibility(View.VISIBLE);
                    } else {
                        if (inputLayoutReferralCode != null) inputLayoutReferralCode.setVisibility(View.GONE);
                    }

                    // Only the first user_address item is read; later items are ignored.
                    if (spcUserAddressField != null && spcUserAddressField.getItems() != null && spcUserAddressField.getItems().size() > 0) {
                        JsonObject address = spcUserAddressField.getItems().get(0).getJson();
                        if (address != null && address.has("config")) {
                            JsonObject config = address.getAsJsonObject("config");
                            if (config != null && config.has("address_fields")) {
                                userAddressFields = config.get("address_fields").getAsJsonArray();
                            }
                            if (config != null && config.has("phone_max_length")) {
                                phoneNumberMaxLength = config.get("phone_max_length").getAsInt();
                            }
                            if (config != null && config.has("default_country_code")) {
                                // Stored upper-cased, so a configured "us" becomes "US", and saved
                                // in preferences under place.country.
                                countryCode=config.get("default_country_code").getAsString().toUpperCase();
                                Preferences.saveValue(SignUpActivity.this,"place.country",countryCode);
                            }
                            if (config != null && config.has("default_phone_country_code")) {
                                defaultPhoneCountryCode=config.get("default_phone_country_code").getAsString();
                            }
                            // The disclaimer shows only for a non-empty description; otherwise it
                            // is hidden.
                            if (config != null && config.has("description") && !DataHelper.isNullOrEmpty(config.get("description").getAsString())) {
                                disclaimer.setVisibility(View.VISIBLE);
                                String description = config.get("description").getAsString();
                                disclaimer.setText(description);
                            } else {
                                disclaimer.setVisibility(View.GONE);
                            }

                            // This hides the state picker, but updateStore later sets its
                            // visibility again from the store's regions.
                            if (config != null && config.has("user_state")) {
                                String userState = config.get("user_state").getAsString();
                                if (userState.equals("hide")) {
                                    l_address_state.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // verify_email keeps its default of false unless the first user_creation item
                    // sets it.
                    if (spcUserCreation != null && spcUserCreation.getItems() != null && spcUserCreation.getItems().size() > 0) {
                        JsonObject userCreationJson = spcUserCreation.getItems().get(0).getJson();
                        if (userCreationJson != null && userCreationJson.has("config")) {
                            JsonObject config = userCreationJson.getAsJsonObject("config");
                            if (config.has("verify_email")) {
                                verify_email = config.get("verify_email").getAsBoolean();
                            }
                        }
                    }

                    // Decided before prepareViewTheme because that method attaches the phone
                    // formatting watcher based on this value.
                    formatsPhoneNumber=DataHelper.formatsPhoneNumberAsPerUSStyle(spcStoreLocale);
                    // prepareViewTheme is reached only from here, after all five results are
                    // stored. It reads the address fields, phone codes, formatting choice and
                    // verify_email set above.
                    prepareViewTheme();
                }, throwable -> {
                    Theme.hudDismiss(hud);
                    handleAlertDialog(AlertDialogs.throwableToResponseError(throwable));
                });
    }
    /**
     * Fetches the phone country list into countriesList. The request is held in subscriptionCall,
     * which later requests reassign.
     */
    private void getPhoneCountriesCodeApiCall() {
        subscriptionCall = VelrivelService.service(VelrivelServiceReference.getPhoneCountriesCode(this),
                countriesListResponse -> {
                    Theme.hudDismiss(hud);
                    this.countriesList = countriesListResponse;
                }, throwable -> {
                    Theme.hudDismiss(hud);
                    handleAlertDialog(throwable);
                });
    }
    /**
     * Inflates the text attribute field with no parent and keeps references to its layout and edit
     * text. The layout joins the form only when a "text" attribute arrives in prepareViewTheme.
     */
    private void insertsTextviewsForUserCustomAttributesApi() {
        LayoutInflater inflater = LayoutInflater.from(SignUpActivity.this);
        TextInputLayout view = (TextInputLayout) inflater.inflate(R.layout.text_user_attributes_layout, null, false);
        input_user_attribute_id = view.findViewById(R.id.input_user_attribute_id);
        header_user_attribute_id = view.findViewById(R.id.header_user_attribute_id);
    }

    /**
     * Reads the last known location. A location starts store loading with coordinates; a null
     * location or a failure starts it without them. The permission is checked again because the
     * permission callback also calls this method. If permission is not granted here, this method
     * starts no store loading.
     */
    private void getLatLong() {
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (VelrivelService.checkPermission(this)) { //permission allowed
            mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    this.currentLatitude = latitude;
                    this.currentLongitude = longitude;
                    loadStoreSelectionData(true);
                } else {
                    loadStoreSelectionData(false);
                }
            }).addOnFailureListener(e ->
            {
                loadStoreSelectionData(false);
                Log.d("Location Error", e.getLocalizedMessage());
            });
        }
    }


    /**
     * Each OAuth button records the provider label for analytics and starts the web flow with that
     * provider's identifier.
     */
    @OnClick(R.id.signup_level_up)
    public void signupLevelUp() {
        signUpMethod = "Level Up";
        oauthSignup("level_up");
    }

    @OnClick(R.id.signup_google)
    public void signupGoogle() {
        signUpMethod = "Google";
        oauthSignup("google");
    }

    @OnClick(R.id.signup_facebook)
    public void signupFacebook() {
        signUpMethod = "Facebook";
        oauthSignup("facebook");
    }

    @OnClick(R.id.signup_sm_retail)
    public void signinSmRetail() {
        signUpMethod = getResources().getString(R.string.login_method_sm_retail);
        oauthSignup("sm_retail");
    }

    /**
     * Builds the provider start URL from the API base, the provider identifier, the app key and
     * the return URL, then opens it in WebViewActivity along with the return URL. The result comes
     * back under REQUEST_CODE_OAUTH.
     */
    private void oauthSignup(String loginType) {
        String encodedURL = AppProperties.apiUri(this, AppProperties.VelrivelURIType.API) + "oauth2/" + loginType + "/start?app_key=" + Config.appKey(this, AppProperties.VelrivelURIType.API) + "&return_url=" + "https://api.grocery.example/1/oauth.html";
        Intent returnIntent = new Intent(this, WebViewActivity.class);
        returnIntent.putExtra("webviewurl", encodedURL);
        returnIntent.putExtra("webviewreturnurl", "https://api.grocery.example/1/oauth.html");
        startActivityForResult(returnIntent, REQUEST_CODE_OAUTH);
    }

    /**
     * Handles only a successful OAuth result; a cancelled one does nothing. With no error extra,
     * the token is saved, the user is loaded with it, sign-up is tracked under signUpMethod, and
     * the session for the user's selected store is loaded. Otherwise the error text is shown in a
     * dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_OAUTH && resultCode == RESULT_OK) {
            String token = intent.getStringExtra("webviewtoken");
            String error = intent.getStringExtra("webviewerrorerror");

            if (DataHelper.isNullOrEmpty(error)) {
                Preferences.setToken(this, token);
                this.hud.setLabel(getResources().getString(R.string.hud_signing_up));
                this.hud.show();
                subscriptionCall = VelrivelService.service(VelrivelServiceUsers.userMe(this, token), me -> {

                    Theme.hudDismiss(hud);
                    AnalyticsManager.shared.trackSignUp(this, signUpMethod);
                    AnalyticsManager.shared.setBugsnagUser(me.getFirstName(), me.getLastName(), me.getEmail());

                    if (me != null) {
                        signUpPreviousSession(me.getSelectedStoreId());
                    }

                }, throwable -> {
                    Theme.hudDismiss(hud);
                    handleAlertDialog(throwable);
                });
            } else {
                AlertDialogs.simpleErrorDialog(this, error).show();
            }
        }
    }

    /**
     * Sets up the toolbar with a black-tinted close icon as home and no title, a white task
     * colour, and the theme's navigation bar colour on the status bar. prepareViewTheme later
     * turns the status bar white on newer versions.
     */
    public void initToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            LayerDrawable upArrow = (LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_close, null);
            if (upArrow != null) {
                upArrow.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            }
            actionBar.setHomeAsUpIndicator(upArrow);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // App Bar
        setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.WHITE));
        View decorView = findViewById(android.R.id.content);
        if (decorView != null) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Theme.navBarColor);
        }
    }

    /**
     * Close button. When a store selector is required, every preference is cleared and the store
     * selector opens. Otherwise the saved login intent is dropped and the caller receives
     * RESULT_CANCELED. The screen finishes in both cases.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            if (AppProperties.storeSelectorRequired(this)) {
                Preferences.clearPreferences(SignUpActivity.this);
                startActivity(new Intent(SignUpActivity.this, StoreSelectorActivity.class));
            } else {
                Preferences.deleteValue(SignUpActivity.this, "velrivel.LOGIN_INTENT");
                setResult(RESULT_CANCELED, getIntent());
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Cancels each stored request before the views are unbound, so a late response does not reach
     * released views. The HUD is dismissed so it does not outlive the window.
     */
    @Override
    protected void onDestroy() {
        if (subscriptionCall != null) subscriptionCall.unsubscribe();
        if (subscriptionCallIntial != null) subscriptionCallIntial.unsubscribe();
        if (subscriptionStoreSelection != null) subscriptionStoreSelection.unsubscribe();
        if (subscriptionUserCustomAttributes != null) subscriptionUserCustomAttributes.unsubscribe();
        if (subscriptionServiceProviderConfigurations != null) subscriptionServiceProviderConfigurations.unsubscribe();
        Theme.hudDismiss(hud);
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Validates the form in a fixed order and stops at the first failure: title, required
     * checkboxes, text fields, address block, phone, card number with its length and PIN, then the
     * alternate and main phone minimums. Only when all pass are parameters built, after which the
     * card is checked first or the account is created directly.
     */
    @OnClick(R.id.sign_up)
    public void signUp() {

        JsonObject userTitleSelectedJson = null;
        // A title is required whenever titles loaded and the radio group is shown; the first
        // checked button found is used.
        if (userTitles.getVisibility() == View.VISIBLE && userTitleRadioButtons != null && userTitleRadioButtons.size() > 0) {
            boolean errorsFoundUserTitle = true;
            String errorMessage = getResources().getString(R.string.lbl_user_title) + " " + getResources().getString(R.string.cap_required);

            for (JsonObject userTitle : userTitleRadioButtons.keySet()) {
                RadioButton radioButton = userTitleRadioButtons.get(userTitle);
                if (userTitle != null && radioButton != null && radioButton.isChecked()) {
                    errorsFoundUserTitle = false;
                    userTitleSelectedJson = userTitle;
                    break;
                }
            }

            if (errorsFoundUserTitle) {
                AlertDialogs.simpleErrorDialog(this, errorMessage).show();
                return;
            }
        }

        // A checkbox attribute is required when its first option's required string parses as true.
        // An unchecked required box shows that option's error message.
        if (l_user_custom_attributes.getVisibility() == View.VISIBLE && attributeEditorsCheckbox != null && attributeEditorsCheckbox.size() > 0) {
            boolean errorsFound = false;
            String errorMessage = "";

            for (UserCustomAttribute attributeKey : attributeEditorsCheckbox.keySet()) {
                CheckBox attribute = attributeEditorsCheckbox.get(attributeKey);
                if (attributeKey != null && attributeKey.getOptions() != null && attributeKey.getOptions().size() > 0 && !DataHelper.isNullOrEmpty(attributeKey.getOptions().get(0).getRequired()) && Boolean.parseBoolean(attributeKey.getOptions().get(0).getRequired()) && attribute != null && !attribute.isChecked()) {
                    errorsFound = true;
                    errorMessage = attributeKey.getOptions().get(0).getError_message();
                    break;
                }
            }

            if (errorsFound) {
                AlertDialogs.simpleErrorDialog(this, errorMessage).show();
                return;
            }
        }


        // Clears every field error so only the failure found in this pass is shown.
        input_layout_firstname.setError(null);
        input_layout_lastname.setError(null);
        input_layout_email.setError(null);
        input_layout_password.setError(null);
        l_store_selection.setError(null);
        input_layout_address_1.setError(null);
        input_layout_city.setError(null);
        l_address_state.setError(null);
        l_address_region.setError(null);
        input_layout_zip_code.setError(null);
        l_phone.setError(null);
        inputLayoutStoreCard.setError(null);
        l_store_card_pin.setError(null);
        input_layout_date_of_birth.setError(null);
        input_alternate_id.setError(null);

        if (Validation.isEmpty(this, firstname)) {
            String errorMessage = getResources().getString(R.string.hint_first_name) + " " + getResources().getString(R.string.cap_required);
            input_layout_firstname.setError(errorMessage);
            return;
        }
        if (Validation.isEmpty(this, lastname)) {
            String errorMessage = getResources().getString(R.string.hint_last_name) + " " + getResources().getString(R.string.cap_required);
            input_layout_lastname.setError(errorMessage);
            return;
        }
        if (Validation.isEmpty(this, email)) {
            String errorMessage = getResources().getString(R.string.lbl_email) + " " + getResources().getString(R.string.cap_required);
            input_layout_email.setError(errorMessage);
            return;
        }
        if (Validation.isEmpty(this, password)) {
            String errorMessage = getResources().getString(R.string.password) + " " + getResources().getString(R.string.cap_required);
            input_layout_password.setError(errorMessage);
            return;
        }
        // Store selection is required only while its field is visible; parseStores and the
        // disabled-store-selection setting can hide it.
        if (l_store_selection.getVisibility() == View.VISIBLE && Validation.isEmpty(this, storeSelection)) {
            String errorMessage = getResources().getString(R.string.hint_store_selection) + " " + getResources().getString(R.string.cap_required);
            l_store_selection.setError(errorMessage);
            return;
        }

        // Birth date is required only after updateStore has shown the field for a store that lists
        // birth date fields.
        if (input_layout_date_of_birth.getVisibility() == View.VISIBLE && dateOfBirth.getVisibility() == View.VISIBLE && Validation.isEmpty(this, dateOfBirth)) {
            String errorMessage = getResources().getString(R.string.hint_date_of_birth)+ " " + getResources().getString(R.string.cap_required);
            input_layout_date_of_birth.setError(errorMessage);
            return;
        }
        // Ticking request-new-card makes the address and phone required even when the store
        // settings do not. For example, with addressRequired false and the box ticked, address 1
        // is still needed.
        if (addressRequired || requestNewCard.isChecked()) {
            if (Validation.isEmpty(this, address1)) {
                String errorMessage = getResources().getString(R.string.hint_address_1) + " " + getResources().getString(R.string.cap_required);
                input_layout_address_1.setError(errorMessage);
                return;
            }

            // City and postal code are checked only while shown by the address_fields
            // configuration. State or region is checked by whichever one updateStore left visible.
            if (Validation.isEmpty(this, addressCity) && input_layout_city.getVisibility() == View.VISIBLE) {
                String errorMessage = getResources().getString(R.string.hint_city) + " " + getResources().getString(R.string.cap_required);
                input_layout_city.setError(errorMessage);
                return;
            }
            if (l_address_state.getVisibility() == View.VISIBLE && Validation.isEmpty(this, addressState)) {
                String errorMessage = getResources().getString(R.string.state) + " " + getResources().getString(R.string.cap_required);
                l_address_state.setError(errorMessage);
                return;
            }
            if (l_address_region.getVisibility() == View.VISIBLE && Validation.isEmpty(this, addressRegion)) {
                String errorMessage = getResources().getString(R.string.state) + " " + getResources().getString(R.string.cap_required);
                l_address_region.setError(errorMessage);
                return;
            }
            if (Validation.isEmpty(this, addressZipCode) && input_layout_zip_code.getVisibility() == View.VISIBLE) {
                String errorMessage = getResources().getString(R.string.lbl_zip_code) + " " + getResources().getString(R.string.cap_required);
                input_layout_zip_code.setError(errorMessage);
                return;
            }
        }
        // Phone follows the same rule as the address: required by the store setting or by a ticked
        // request-new-card box.
        if ((phoneRequired || requestNewCard.isChecked()) && Validation.isEmpty(this, phone)) {
            String errorMessage = getResources().getString(R.string.lbl_phone) + " " + getResources().getString(R.string.cap_required);
            l_phone.setError(errorMessage);
            return;
        }
        if (needStoreCardRequired && Validation.isEmpty(this, storeCard)) {
            String errorMessage = getResources().getString(R.string.store_card) + " " + getResources().getString(R.string.cap_required);
            inputLayoutStoreCard.setError(errorMessage);
            return;
        }

        // Length and PIN rules apply only once a card number has been typed. With
        // card_number_length [12, 16], a 14-character entry fails and a 16-character one passes.
        if (storeCard != null && storeCard.getText() != null && !DataHelper.isNullOrEmpty(storeCard.getText().toString())) {

            if (storeCardSettings != null && storeCardSettings.has("card_number_length")) {

                String store_card_number = storeCard.getText().toString();

                boolean success = false;

                JsonArray validNumberOfDigits = storeCardSettings.getAsJsonArray("card_number_length");
                for (JsonElement element : validNumberOfDigits) {
                    if (store_card_number.length() == element.getAsInt()) {
                        success = true;
                        break;
                    }
                }

                if (!success) {
                    inputLayoutStoreCard.setError(getResources().getString(R.string.err_invalid_store_card_length));
                    return;
                }
            }


            // The PIN is checked only when a card number was entered. doesRequireStoreCardPin is
            // true for both "required" and "optional"; only a "required" PIN stops sign-up when
            // it is empty.
            if (doesRequireStoreCardPin() && storeCardSettings.get("store_card_number_pin").getAsString().equals("required") && Validation.isEmpty(this, storeCardPin)) {
                String errorMessage = getResources().getString(R.string.store_card_pin_required);
                l_store_card_pin.setError(errorMessage);
                return;
            }
        }
        // The alternate phone minimum comes from the phone_alt address field entry. With
        // min_length 7, a 5-character entry shows the warning.
        if (header_alternate_id != null && !header_alternate_id.getEditableText().toString().isEmpty() && altPhoneNumberMinLength != null){
            if (header_alternate_id.getText() != null && header_alternate_id.getText().length() < altPhoneNumberMinLength){
                String errorMessage = String.format(Locale.getDefault(), getString(R.string.lbl_minimum_characters_warning), header_alternate_id.getHint(), altPhoneNumberMinLength);
                input_alternate_id.setError(errorMessage);
                return;
            }
        }
        // This counts the text as displayed, separators included. Like the alternate number, it
        // is checked only when something was typed and a minimum exists.
        if (phoneNumberMinLength != null && phone != null && phone.length() > 0){
            if (phone.getText() != null && phone.getText().length() < phoneNumberMinLength){
                String errorMessage = String.format(Locale.getDefault(), getString(R.string.lbl_minimum_characters_warning), phone.getHint(), phoneNumberMinLength);
                l_phone.setError(errorMessage);
                return;
            }
        }

        // Parameters are built once; the card check reuses them when it calls signUpCall on
        // success.
        HashMap<String, String> params = addParams(userTitleSelectedJson);
        if (verifyStoreCard && storeCard != null && storeCard.getText() != null && !DataHelper.isNullOrEmpty(storeCard.getText().toString())) {
            verifyStoreCardCall(params);
        } else {
            signUpCall(params);
        }
    }

    /**
     * Validates the typed card number for the chosen store before sign-up, cancelling the previous
     * request first. Success creates the account with the parameters already built. Failure puts
     * the server message under the card field and stops.
     */
    private void verifyStoreCardCall(HashMap<String, String> params) {
        if (subscriptionCall != null) subscriptionCall.unsubscribe();

        if (storeCard != null && storeCard.getText() != null) {
            HashMap<String, String> parameters = new Params<>(this);
            parameters.put("store_id", storeId.getText().toString());
            parameters.put("card_number", storeCard.getText().toString());
            subscriptionCall = VelrivelService.service(VelrivelServiceUsers.validateUserStoreCardNumber(this, parameters),
                    response -> {
                        signUpCall(params);
                    }, throwable -> {
                        inputLayoutStoreCard.setError(throwable.getErrorMessage());
                    });
        }
    }

    /**
     * Collects request parameters from the form. Most text fields are sent only when non-empty.
     * First and last name, email and password are sent whenever their text exists, and the birth
     * date parts are sent even when unpicked.
     */
    private HashMap<String, String> addParams(JsonObject userTitleJson) {
        HashMap<String, String> params = new Params<>(this);

        if (userTitles.getVisibility() == View.VISIBLE && userTitleJson != null) {
            params.put("title_tag_id", userTitleJson.getAsJsonPrimitive("id").getAsString());
        }
        if (firstname != null && firstname.getText() != null) {
            params.put("first_name", firstname.getText().toString());
        }
        if (lastname != null && lastname.getText() != null) {
            params.put("last_name", lastname.getText().toString());
        }
        if (email != null && email.getText() != null) {
            params.put("email", email.getText().toString());
        }
        if (password != null && password.getText() != null) {
            params.put("password", password.getText().toString());
        }
        // Reads the hidden store id view, which parseStores or setStoreSelection fills; it is
        // empty until one of them runs.
        params.put("selected_store_id", storeId.getText().toString());

        // Sent as decimal text: a pick of 1990, 4 and 7 gives "1990", "4" and "7", and without a
        // pick each is "0".
        params.put("date_of_birth_year", "" + dateOfBirthYear);
        params.put("date_of_birth_month", "" + dateOfBirthMonth);
        params.put("date_of_birth_day", "" + dateOfBirthDay);

        if (!header_user_attribute_id.getEditableText().toString().isEmpty()){
            params.put("military_id",header_user_attribute_id.getEditableText().toString());
        }
        if (!phoneAltCountryCode.getEditableText().toString().isEmpty()){
            params.put("phone_alt_country",phoneAltCountryCode.getEditableText().toString());
        }
        if (!header_alternate_id.getEditableText().toString().isEmpty()){
            params.put("phone_alt",header_alternate_id.getEditableText().toString());
        }
        if (address1 != null && address1.getText() != null && !address1.getText().toString().isEmpty()) {
            params.put("address_1", address1.getText().toString());
        }
        if (address2 != null && address2.getText() != null && !address2.getText().toString().isEmpty()) {
            params.put("address_2", address2.getText().toString());
        }
        if (addressCity != null && addressCity.getText() != null && !addressCity.getText().toString().isEmpty()) {
            params.put("city", addressCity.getText().toString());
        }
        // State and region share the key. The state sends its abbreviation, and a non-empty
        // region, added afterwards, replaces it.
        if (addressState != null && addressState.getText() != null && !addressState.getText().toString().isEmpty()) {
            params.put("state", addressStateAbbreviation);
        }
        if (addressRegion != null && addressRegion.getText() != null && !addressRegion.getText().toString().isEmpty()) {
            params.put("state", addressRegion.getText().toString());
        }
        if (addressZipCode != null && addressZipCode.getText() != null && !addressZipCode.getText().toString().isEmpty()) {
            params.put("postal_code", addressZipCode.getText().toString());
        }
        if (!phoneCountryCode.getEditableText().toString().isEmpty()){
            params.put("phone_country",phoneCountryCode.getEditableText().toString());
        }
        if (!phone.getText().toString().isEmpty() && phone != null && phone.getText() != null && !phone.getText().toString().isEmpty()) {
            // Separators are stripped, so a formatted "(212) 555-0100" is sent as "2125550100".
            params.put("phone", PhoneNumberUtils.stripSeparators(phone.getText().toString()));
        }
        // Dropdown attributes send the value of the option whose label matches the field text. A
        // field with no match, including an empty one, adds nothing.
        if (l_user_custom_attributes.getVisibility() == View.VISIBLE && attributeEditors != null && attributeEditors.size() > 0) {

            Option option;

            for (UserCustomAttribute attributeKey : attributeEditors.keySet()) {
                option = null;
                TextInputEditText attribute = attributeEditors.get(attributeKey);
                if (attribute != null && attribute.getText() != null) {
                    option = attributeKey.getOptionByLabel(attribute.getText().toString());
                }
                if (option != null) {
                    params.put(attributeKey.getIdentifier(), option.getValue());
                }
            }
        }
        // A ticked checkbox sends its first option's value under the attribute identifier;
        // unticked boxes add nothing.
        if (l_user_custom_attributes.getVisibility() == View.VISIBLE && attributeEditorsCheckbox != null && attributeEditorsCheckbox.size() > 0) {

            for (UserCustomAttribute attributeKey : attributeEditorsCheckbox.keySet()) {
                CheckBox attributeCheckbox = attributeEditorsCheckbox.get(attributeKey);
                if (attributeKey != null && attributeKey.getOptions() != null && attributeKey.getOptions().size() > 0 && attributeCheckbox != null && attributeCheckbox.isChecked()) {
                    params.put(attributeKey.getIdentifier(), attributeKey.getOptions().get(0).getValue());
                }
            }
        }

        if (!DataHelper.isNullOrEmpty(referralCode.getText().toString())) {
            params.put("by_referral_code", referralCode.getText().toString());
        }

        return params;
    }

    /**
     * Creates the account, then in one zipped step creates store cards and mailing list
     * subscriptions for the new user. A step with nothing to send is replaced by
     * Observable.just(null) so the zip still emits. VerifyEmail runs on success, or after the
     * follow-up error dialog is dismissed. A "captcha_required" failure runs captchaCheck, which
     * repeats this call with the same parameters.
     */
    private void signUpCall(HashMap<String, String> params) {
        this.hud.setLabel(getResources().getString(R.string.hud_signing_up));
        this.hud.show();

        if (subscriptionCall != null) subscriptionCall.unsubscribe();
        subscriptionCall = VelrivelService.service(VelrivelServiceUsers.signUp(this, params), user -> {

            // The token is saved only when the response carries one, and the typed email is kept
            // as the login email.
            if (user != null && !DataHelper.isNullOrEmpty(user.getToken()))
                Preferences.setToken(this, user.getToken());
            if (email != null && email.getText() != null) {
                Preferences.setLoginEmail(this, email.getText().toString());
            }

            // The finished sign-up request is released before subscriptionCall is reused for the
            // follow-up step.
            if (subscriptionCall != null) subscriptionCall.unsubscribe();

            HashMap<String, String> storeCardParams = new HashMap<>();

            if (storeCard != null && storeCard.getText() != null && !DataHelper.isNullOrEmpty(storeCard.getText().toString())) {
                storeCardParams.put("card_number", storeCard.getText().toString());
            }
            if (storeCardPin != null && storeCardPin.getText() != null && !DataHelper.isNullOrEmpty(storeCardPin.getText().toString())) {
                storeCardParams.put("pin", storeCardPin.getText().toString());
            }
            // need_store_card is set when the visible request-new-card box is ticked, or when the
            // store requires a card number or a virtual card. The second put writes the same
            // value.
            if (l_request_new_card.getVisibility() == View.VISIBLE && requestNewCard.isChecked()) {
                storeCardParams.put("need_store_card", String.valueOf(true));
            }
            if (needStoreCardRequired || virtualCard) {
                storeCardParams.put("need_store_card", String.valueOf(true));
            }

            Observable numberCardObservable = Observable.just(null);
            Observable subListsObservable = Observable.just(null);

            // Subscriptions are posted only when the mailing list is enabled and at least one list
            // is ticked. Ids are comma-joined, so "a1" and "b2" become "a1,b2".
            if (storeConfiguration != null && storeConfiguration.getMailingList() != null && storeConfiguration.getMailingList().getEnabled() && subscriptions.size() > 0) {
                HashMap<String, String> subscriptionParams = new Params<>(this);
                subscriptionParams.put("subscription_list_id", TextUtils.join(",", subscriptions));
                subscriptionParams.put("store_id", storeId.getText().toString());
                if (user != null) {
                    subscriptionParams.put("user_id", user.getId());
                }

                subListsObservable = VelrivelServiceUsers.postUserSubscriptions(this, subscriptionParams);
            }

            if (storeCardParams.size() > 0) {
                numberCardObservable = VelrivelServiceUsers.createUserStoreCards(this, storeCardParams);
            }

            // Both follow-up requests run together, and sign-up is tracked only when both succeed.
            subscriptionCall = NetworkRequest.asyncZipTaskForTwo(
                    numberCardObservable,
                    subListsObservable,
                    response -> {
                        Theme.hudDismiss(hud);
                        AnalyticsManager.shared.trackSignUp(this, "SignUp");
                        if (user != null) {
                            VerifyEmail(user);
                        }
                    },
                    throwable -> {
                        Theme.hudDismiss(hud);
                        // A follow-up failure is shown, and dismissing the dialog still continues
                        // to VerifyEmail.
                        handleAlertDialog(AlertDialogs.throwableToResponseError(throwable), ErrorDisplayType.DIALOG, (dialog, which) -> {
                            if (user != null) {
                                VerifyEmail(user);
                            }
                        });
                    });
        }, throwable -> {
            Theme.hudDismiss(hud);
            if (!DataHelper.isNullOrEmpty(throwable.getErrorCode()) && throwable.getErrorCode().equals("captcha_required"))
                captchaCheck(params, throwable);
            else
                handleAlertDialog(AlertDialogs.throwableToResponseError(throwable), ErrorDisplayType.DIALOG);
        });
    }

    /**
     * Loads the store's reCAPTCHA configuration and, when it has a non-empty site key, runs the
     * captcha with the store id, site key and configuration id. Passing repeats signUpCall with
     * the same parameters. Failing shows the sign-up error with the captcha's message in place of
     * the server's.
     */
    private void captchaCheck(final HashMap<String, String> params, ResponseError error) {
        VelrivelService.service(VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "captcha", "google_recaptcha_enterprise", null, storeId.getText().toString()), response -> {
            if (response != null && response.getItems() != null && response.getItems().size() > 0) {
                JsonObject json = response.getItems().get(0).getJson();
                if (json.has("config")) {
                    String siteKey = "";
                    if (json.get("config").getAsJsonObject().has("site_key"))
                        siteKey = json.get("config").getAsJsonObject().get("site_key").getAsString();
                    if (!DataHelper.isNullOrEmpty(siteKey)) {
                        GoogleCaptcha.shared.initExecute(this, storeId.getText().toString(), siteKey, json.has("id") ? json.get("id").getAsString() : "", new GoogleCaptcha.OnTaskCompleted() {
                            @Override
                            public void onSuccess() {
                                signUpCall(params);
                            }

                            @Override
                            public void onFail(String message) {
                                error.setErrorMessage(message);
                                handleAlertDialog(AlertDialogs.throwableToResponseError(error), BaseActivity.ErrorDisplayType.DIALOG);
                            }
                        });


                    }
                }
            }
        }, this::handleAlertDialog);
    }

    /**
     * Runs after an account exists. It loads the previous session with the saved token and stores
     * it, then loads the selected store and the current user together. The store's first item
     * becomes the user store, the user is saved and guest login is turned off. It then requests
     * the fraud-prevention configuration and opens MainActivity with a from-sign-up flag and the
     * selected sub-app.
     */
    private void signUpPreviousSession(final String selectedStoreId) {
        subscriptionCall = VelrivelService.service(VelrivelServiceSessions.getPreviousSession(this, Preferences.getToken(this)), session -> {
            Preferences.setSession(SignUpActivity.this, session);
            if (subscriptionCall != null) subscriptionCall.unsubscribe();
            subscriptionCall = NetworkRequest.asyncZipTaskForTwo(
                    VelrivelServiceStores.getStoreById(this, selectedStoreId),
                    VelrivelServiceUsers.userMe(this, Preferences.getToken(this)),
                    response -> {
                        Theme.hudDismiss(hud);
                        Stores stores = (Stores) response.object1;
                        Me me = (Me) response.object2;
                        if (stores != null && stores.getItems() != null && stores.getItems().size() > 0) {
                            Preferences.setUserStore(this, stores.getItems().get(0));
                        }
                        Preferences.setUserMeSessions(SignUpActivity.this, me);
                        Preferences.setGuestLogin(SignUpActivity.this, false);

                        spcAldabexFraudPreventionApiCall(selectedStoreId);

                        Intent returnIntent = new Intent(SignUpActivity.this, MainActivity.class);
                        returnIntent.putExtra("velrivel.com.from.signup", true);
                        returnIntent.putExtra("selectedstore", subApp);
                        startActivity(returnIntent);
                    }, throwable -> {
                        Theme.hudDismiss(hud);
                        handleAlertDialog(AlertDialogs.throwableToResponseError(throwable));
                    });
        }, throwable -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(throwable);
        });
    }
    /**
     * Requests the fraud-prevention configuration for the selected store, keeps it, and asks the
     * event manager for its identifier. The call is asynchronous, so it does not hold back the
     * MainActivity launch that follows it.
     */
    private void spcAldabexFraudPreventionApiCall(String selectedStoreId) {
        subscriptionCall = VelrivelService.service(
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "fraud_prevention",null, selectedStoreId),
                spcAldabexFraudPrevention -> {
                    this.spcAldabexFraudPrevention = spcAldabexFraudPrevention;
                    this.identifierAldabex = AldabexEventManager.shared.getFraudPrevention(this,spcAldabexFraudPrevention);
                    // The navigation event is reported only when the fraud-prevention identifier
                    // equals "aldabex".
                    if (this.identifierAldabex.equals("aldabex")) {
                        AldabexEventManager.shared.ftrSDKNavigationTypeAccountSignUp(this);
                    }
                }, throwable -> handleAlertDialog(AlertDialogs.throwableToResponseError(throwable)));
    }

    /**
     * With verify_email on, opens VerifyEmailActivity with the user id and the typed email and
     * password. Otherwise it goes straight to loading the session for the user's selected store.
     */
    private void VerifyEmail(User user) {
        if (verify_email) {
            Intent returnIntent = new Intent(SignUpActivity.this, VerifyEmailActivity.class);
            returnIntent.putExtra("Id", user.getId());
            if (email != null && email.getText() != null) {
                returnIntent.putExtra("username", email.getText().toString());
            }
            if (password != null && password.getText() != null) {
                returnIntent.putExtra("password", password.getText().toString());
            }
            startActivity(returnIntent);
        } else {
            signUpPreviousSession(user.getSelectedStoreId());
        }
    }

    /**
     * Reads store_card_number_pin from storeCardSettings. That object stays null until a store's
     * card settings load, so before then the answer is false.
     */
    private boolean doesRequireStoreCardPin() {
        if (storeCardSettings != null && storeCardSettings.has("store_card_number_pin")) {
            String val = storeCardSettings.get("store_card_number_pin").getAsString();
            // Both values count, so this drives the PIN row's visibility in updateStore; signUp
            // also asks whether it is "required". Any other value, or a missing key, gives false.
            return val.equals("required") || val.equals("optional");
        }
        return false;
    }

    /**
     * Both the inline sign-in link and the login button open LoginActivity.
     */
    @OnClick({R.id.sign_in, R.id.login})
    public void singIn() {
        Intent returnIntent = new Intent(SignUpActivity.this, LoginActivity.class);
        startActivity(returnIntent);
    }

    /**
     * Opens the terms URL from the store configuration in WebViewActivity, passing its label. With
     * no URL a simple error shows; with no store configuration nothing happens.
     */
    @OnClick(R.id.terms)
    public void showTerms() {
        if (storeConfiguration != null) {
            MobileUrl termUrl = storeConfiguration.getMobileUrlByIdentifier("termsOfService");
            if (termUrl != null && !DataHelper.isNullOrEmpty(termUrl.getUrl())) {
                Intent returnIntent = new Intent(SignUpActivity.this, WebViewActivity.class);
                returnIntent.putExtra("webviewurl", termUrl.getUrl());
                returnIntent.putExtra("mobileurl.label", termUrl.getLabel());
                startActivity(returnIntent);
            }else{
                AlertDialogs.simpleErrorDialog(this, "URL is not set").show();
            }
        }
    }

    /**
     * Same flow as showTerms, for the privacy policy URL.
     */
    @OnClick(R.id.privacy)
    public void showPrivacy() {
        if (storeConfiguration != null) {
            MobileUrl privacyUrl = storeConfiguration.getMobileUrlByIdentifier("privacyPolicy");
            if (privacyUrl != null && !DataHelper.isNullOrEmpty(privacyUrl.getUrl())) {
                Intent returnIntent = new Intent(SignUpActivity.this, WebViewActivity.class);
                returnIntent.putExtra("webviewurl", privacyUrl.getUrl());
                returnIntent.putExtra("mobileurl.label", privacyUrl.getLabel());
                startActivity(returnIntent);
            }else{
                AlertDialogs.simpleErrorDialog(this, "URL is not set").show();
            }
        }
    }

    /**
     * Builds the configurable parts of the form once the startup configuration is known: password
     * masking, colours and status bar, address and phone fields, legal links, card copy and
     * mailing list text. It then starts the user title and custom attribute requests and sets the
     * logo.
     */
    @Override
    public void prepareViewTheme() {

        // The typeface is reset to the default before masking is applied to the typed characters.
        if (password != null) {
            password.setTypeface(Typeface.DEFAULT);
            password.setTransformationMethod(new PasswordTransformationMethod());
        }

        firstname.requestFocus();

        if (sign_in != null) sign_in.setTextColor(Theme.primaryColor);
        if (terms != null) terms.setTextColor(Theme.primaryColor);
        if (privacy != null) privacy.setTextColor(Theme.primaryColor);

        Theme.updateApplicationColors(storeConfiguration);

        setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.WHITE));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = findViewById(android.R.id.content);
            if (decorView != null) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.WHITE);
            }
        }

        // Each address_fields entry shows the field named by its identifier and uses its label as
        // the hint, falling back to a built-in string. Entries with other identifiers are ignored.
        if (userAddressFields != null) {

            for (int i = 0; i < userAddressFields.size(); i++) {
                JsonObject address = userAddressFields.get(i).getAsJsonObject();
                if (address.has("identifier")) {
                    if (address.get("identifier").getAsString().equals("address_1")) {
                        input_layout_address_1.setVisibility(View.VISIBLE);
                        String hint = address.has("label") ? address.get("label").getAsString() : getResources().getString(R.string.hint_address_1);
                        input_layout_address_1.setHint(hint);
                    }
                    if (address.get("identifier").getAsString().equals("address_2")) {
                        input_layout_address_2.setVisibility(View.VISIBLE);
                        String hint = address.has("label") ? address.get("label").getAsString() : getResources().getString(R.string.hint_address_2);
                        input_layout_address_2.setHint(hint);
                    }
                    if (address.get("identifier").getAsString().equals("city")) {
                        input_layout_city.setVisibility(View.VISIBLE);
                        String hint = address.has("label") ? address.get("label").getAsString() : getResources().getString(R.string.hint_address_city);
                        input_layout_city.setHint(hint);
                    }
                    // The state entry only sets hints on both fields; updateStore decides from the
                    // regions which of the two is shown.
                    if (address.get("identifier").getAsString().equals("state")) {
                        String hintState = address.has("label") ? address.get("label").getAsString() : getResources().getString(R.string.hint_address_state);
                        l_address_state.setHint(hintState);
                        l_address_region.setHint(hintState);
                    }
                    if (address.get("identifier").getAsString().equals("postal_code")) {
                        input_layout_zip_code.setVisibility(View.VISIBLE);
                        String hint = address.has("label") ? address.get("label").getAsString() : getResources().getString(R.string.hint_address_zip_code);
                        input_layout_zip_code.setHint(hint);
                    }
                    // phone_alt shows the alternate number row pre-filled with the default country
                    // code. max_length caps its length, and min_length is kept for signUp.
                    if (address.get("identifier").getAsString().equals("phone_alt")){
                        l_phone_alt_number.setVisibility(View.VISIBLE);
                        phoneAltCountryCode.setText(defaultPhoneCountryCode);
                        String hint = address.has("label") ? address.get("label").getAsString() : getResources().getString(R.string.hint_alternate_id);
                        input_alternate_id.setHint(hint);
                        if (address.has("max_length")){
                            header_alternate_id.setFilters(new InputFilter[] {new InputFilter.LengthFilter(address.get("max_length").getAsInt())});
                        }
                        if (address.has("min_length")){
                            altPhoneNumberMinLength = address.get("min_length").getAsInt();
                        }
                    }
                    // phone shows the phone row. An entry's max_length overrides the value from
                    // the user_address config, and min_length turns on the minimum check in
                    // signUp.
                    if (address.get("identifier").getAsString().equals("phone")) {
                        l_phone_number.setVisibility(View.VISIBLE);
                        phoneCountryCode.setText(defaultPhoneCountryCode);
                        String hint = address.has("label") ? address.get("label").getAsString() : getResources().getString(R.string.hint_phone);
                        l_phone.setHint(hint);
                        if (address.has("max_length")) {
                            phoneNumberMaxLength = address.get("max_length").getAsInt();
                        }
                        if (address.has("min_length")) {
                            phoneNumberMinLength = address.get("min_length").getAsInt();
                        }
                        if (phoneNumberMaxLength != null) {
                            // US numbers of 10 digits leave room for the formatting characters
                            if ((countryCode.equals("US") || countryCode.equals("us")) && phoneNumberMaxLength == 10) {
                                // With formatting, a 10-digit number shows as "(212) 555-0100",
                                // which is 14 characters, so the filter allows 10 + 4.
                                phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNumberMaxLength + 4)});
                            } else {
                                phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNumberMaxLength)});
                            }
                        }
                        // The country-specific formatter is used only when formatting is on and no
                        // minimum length is configured; otherwise a formatter with an empty
                        // country is attached. prepareViewTheme runs once per screen, so one
                        // watcher is added.
                        if (formatsPhoneNumber && phoneNumberMinLength == null) {
                            phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryCode));
                        } else {
                            phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher(""));
                        }
                    }
                }
            }
        }


        if (storeConfiguration != null) {
            JsonObject config = storeConfiguration.getJson();
            // Password instructions show only when the account object in the store configuration
            // has non-empty passwordInstructions.
            if (config != null && config.has("account") && config.get("account") != null && config.get("account").isJsonObject() && config.get("account").getAsJsonObject() != null && config.get("account").getAsJsonObject().has("passwordInstructions") && config.get("account").getAsJsonObject().get("passwordInstructions") != null && !DataHelper.isNullOrEmpty(config.get("account").getAsJsonObject().get("passwordInstructions").getAsString())) {
                pass_instructions.setText(config.get("account").getAsJsonObject().get("passwordInstructions").getAsString());
                pass_instructions.setVisibility(View.VISIBLE);
            }


            // A configured terms or privacy link makes its text and the shared lead-in visible,
            // and a set label replaces the text.
            if (storeConfiguration.getMobileUrls() != null) {
                MobileUrl termUrl = storeConfiguration.getMobileUrlByIdentifier("termsOfService");
                MobileUrl privacyUrl = storeConfiguration.getMobileUrlByIdentifier("privacyPolicy");
                if (termUrl != null) {
                    terms.setVisibility(View.VISIBLE);
                    prePrivacy.setVisibility(View.VISIBLE);
                    if (!DataHelper.isNullOrEmpty(termUrl.getLabel())) {
                        terms.setText(termUrl.getLabel());
                    }
                }
                if (privacyUrl != null) {
                    prePrivacy.setVisibility(View.VISIBLE);
                    privacy.setVisibility(View.VISIBLE);
                    if (!DataHelper.isNullOrEmpty(privacyUrl.getLabel())) {
                        privacy.setText(privacyUrl.getLabel());
                    }
                }
            }

            // The card hint, instructions and copy come from the store card configuration.
            // Instructions and copy are HTML with tappable links and stay hidden when email
            // verification is on.
            StoreCard storeCardObj = storeConfiguration.getStoreCard();
            if (storeCardObj != null) {
                if (!DataHelper.isNullOrEmpty(storeCardObj.getLinkLabel())) {
                    inputLayoutStoreCard.setHint(storeCardObj.getLinkLabel());
                }
                if (!DataHelper.isNullOrEmpty(storeCardObj.getLinkLabelInstructions()) && !verify_email) {
                    cardInstructions.setVisibility(View.VISIBLE);
                    cardInstructions.setText(Html.fromHtml(storeCardObj.getLinkLabelInstructions()));
                    cardInstructions.setMovementMethod(LinkMovementMethod.getInstance());
                }

                if (!DataHelper.isNullOrEmpty(storeCardObj.getLinkCopy()) && !verify_email) {
                    cardCopy.setVisibility(View.VISIBLE);
                    cardCopy.setText(Html.fromHtml(storeCardObj.getLinkCopy()));
                    cardCopy.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

            // Mailing list title and copy replace the layout's text only when non-empty; the lists
            // themselves load per store in updateStore.
            if (this.storeConfiguration.getMailingList() != null) {
                MailingList mailingList = this.storeConfiguration.getMailingList();
                if (mailingList != null) {
                    if (!DataHelper.isNullOrEmpty(mailingList.getTitle()))
                        ((TextView) findViewById(R.id.subscription_lists_title)).setText(mailingList.getTitle());

                    if (!DataHelper.isNullOrEmpty(mailingList.getCopy()))
                        ((TextView) findViewById(R.id.subscription_lists_copy)).setText(mailingList.getCopy());
                }
            }
        }

        // Loads user titles, turning each into a radio button keyed by its JSON for signUp. An
        // empty list hides the group. A failure is only logged, which leaves the group as the
        // layout set it.
        subscriptionCall = VelrivelService.service(VelrivelServiceUsers.getUserTitles(this), response -> {
            if (response != null && response.has("items")) {
                JsonArray array = response.getAsJsonArray("items");
                if (array != null && array.size() > 0) {
                    userTitles.setVisibility(View.VISIBLE);

                    for (int i = 0; i < array.size(); i++) {
                        JsonObject userTitle = array.get(i).getAsJsonObject();
                        if (userTitle != null) {
                            RadioButton button = new RadioButton(this);
                            button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            button.setText(userTitle.has("name") ? userTitle.getAsJsonPrimitive("name").getAsString() : "");

                            userTitles.addView(button);
                            userTitleRadioButtons.put(userTitle, button);
                        }
                    }
                    userTitles.setOnClickListener(view -> {
                    });
                } else
                    userTitles.setVisibility(View.GONE);
            }
        }, throwable -> Log.w("com.velrivel.android", "Can't get the user titles"));

        // Hides the picker when the store configuration disables store selection, so signUp does
        // not require it.
        if (l_store_selection != null && storeConfiguration != null && storeConfiguration.getDisableStoreSelection() != null && storeConfiguration.getDisableStoreSelection())
            l_store_selection.setVisibility(View.GONE);

        // Loads custom user attributes and adds one view per attribute by type. "checkbox"
        // inflates a checkbox labelled with its first option's HTML, and "text" attaches the
        // pre-inflated text field with its first field attribute's label. Any other type adds a
        // read-only field that opens a bottom sheet of options. The container becomes visible once
        // any attribute arrives.
        subscriptionUserCustomAttributes = VelrivelService.service(VelrivelServiceUsers.getUserCustomAttributes(this), response -> {
            if (response != null && response.getItems() != null && response.getItems().size() > 0) {

                final int fieldMarginSpace = (int) getResources().getDimension(R.dimen.edittext_bottom_space);
                final int fieldHeight = (int) getResources().getDimension(R.dimen.input_height);
                for (UserCustomAttribute userCustomAttribute : response.getItems()) {
                    if (checksTypeOfUserCustomAttribute(userCustomAttribute).equals("checkbox")) {
                        RelativeLayout checkBoxLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.custom_checkbox, null);
                        CheckBox checkBox = checkBoxLayout.findViewById(R.id.checkbox);

                        Spanned spanned;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            spanned = Html.fromHtml(userCustomAttribute.getOptions().get(0).getLabel(), Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            spanned = Html.fromHtml(userCustomAttribute.getOptions().get(0).getLabel());
                        }

                        TextView checkBoxLabel = checkBoxLayout.findViewById(R.id.tv);
                        checkBoxLabel.setText(spanned);
                        // LinkMovementMethod makes links inside the HTML label tappable.
                        checkBoxLabel.setMovementMethod(LinkMovementMethod.getInstance());
                        checkBox.setFocusable(false);
                        checkBox.setFocusableInTouchMode(false);
                        l_user_custom_attributes.addView(checkBoxLayout);
                        attributeEditorsCheckbox.put(userCustomAttribute, checkBox);
                    } else if (checksTypeOfUserCustomAttribute(userCustomAttribute).equals("text")){
                        input_user_attribute_id.setHint(userCustomAttribute.getFieldAttributes().get(0).getLabel());
                        input_user_attribute_id.setVisibility(View.VISIBLE);
                        l_user_custom_attributes.addView(input_user_attribute_id);
                    }
                    else {
                        TextInputLayout textInputLayout = new TextInputLayout(this);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(layoutParams.leftMargin, fieldMarginSpace, layoutParams.rightMargin, fieldMarginSpace);
                        textInputLayout.setLayoutParams(layoutParams);

                        TextInputEditText editText = new TextInputEditText(this);
                        editText.setHeight(fieldHeight);
                        // The field cannot be focused or typed in. Tapping opens the options sheet
                        // for this attribute, and addParams maps whatever label the field holds
                        // back to an option value.
                        editText.setClickable(false);
                        editText.setEms(10);
                        editText.setFocusable(false);
                        editText.setFocusableInTouchMode(false);
                        editText.setHint(userCustomAttribute.getLabel());
                        editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.mipmap.fp_icon_arrow_down, null), null);

                        editText.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                UserCustomAttributesBottomFragment userCustomAttributesBottomFragment = new UserCustomAttributesBottomFragment();
                                BottomSheetDialogFragment dialog = userCustomAttributesBottomFragment.newInstance(SignUpActivity.this, userCustomAttribute);
                                dialog.show(getSupportFragmentManager(), dialog.getTag());
                            }
                        });

                        textInputLayout.addView(editText);
                        l_user_custom_attributes.addView(textInputLayout);
                        attributeEditors.put(userCustomAttribute, editText);
                    }
                }

                l_user_custom_attributes.setVisibility(View.VISIBLE);
            }

        }, throwable -> {
            handleAlertDialog(throwable);
        });


        // The sign-up button background uses the theme's primary and dark primary colours.
        AssetColorDrawable.setButtonBackgroundDrawable(signUp, Theme.primaryColor, Theme.primaryDarkColor);

        if (AppProperties.storeSelectorRequired(this)) {
            subApp = Preferences.getSelectedSubApp(this);
        }
        // The configured 3x logo loads when the layout has no logo drawable or a store selector is
        // required. Without one, the logo is hidden and the sub-app name is shown. Glide is
        // skipped once the activity is finishing.
        if (logo.getDrawable() == null || AppProperties.storeSelectorRequired(this)) {
            JsonObject logos = DataHelper.getLogos(storeConfiguration);
            if (logos != null && logos.has("3x") && !DataHelper.isNullOrEmpty(logos.get("3x").getAsString())) {
                final RequestOptions options = new RequestOptions().dontAnimate().centerInside().encodeQuality(50);
                if (!isFinishing())
                    Glide.with(SignUpActivity.this).load(logos.get("3x").getAsString()).apply(options).into(logo);
            } else {
                logo.setVisibility(View.GONE);
                name.setVisibility(View.VISIBLE);
                if (subApp != null && !DataHelper.isNullOrEmpty(subApp.getName())) {
                    name.setText(subApp.getName());
                }
            }
        }
    }

    /**
     * Returns the attribute type, or an empty string when the type is null or empty, so the equals
     * checks in prepareViewTheme always have a value to compare.
     */
    private String checksTypeOfUserCustomAttribute(UserCustomAttribute userCustomAttribute) {
        if (!DataHelper.isNullOrEmpty(userCustomAttribute.getType())) {
            return userCustomAttribute.getType();
        }

        return "";
    }

    /**
     * Loads the settings for one store and reshapes the form. Card configuration, mailing lists
     * (only when the store configuration enables them) and regions arrive together. An empty id
     * returns before anything is shown. The requirement flags read by signUp and signUpCall are
     * reset and rebuilt here, and the ticked mailing list ids are cleared.
     */
    private void updateStore(final String storeIdValue) {

        if (DataHelper.isNullOrEmpty(storeIdValue)) return;

        // Any HUD already showing is dismissed before the store-loading label is shown, and
        // nothing is shown while the activity is finishing.
        if (this.hud != null && this.hud.isShowing()) this.hud.dismiss();
        if (!isFinishing()) {
            this.hud.setLabel(getResources().getString(R.string.hud_loading_stores));
            this.hud.show();
        }

        Observable subscriptionListsObservable = Observable.just(null);

        if (storeConfiguration != null && storeConfiguration.getMailingList() != null) {
            MailingList mailingList = storeConfiguration.getMailingList();
            if (mailingList != null && mailingList.getEnabled()) {

                subscriptionListsObservable = VelrivelServiceStores.getSubscriptionLists(this, storeIdValue);
            }
        }

        subscriptionServiceProviderConfigurations = NetworkRequest.asyncZipTaskForThree(
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "store_card", null, storeIdValue),
                subscriptionListsObservable,
                VelrivelServiceRegions.getRegions(this, storeIdValue),
                response -> {
                    Theme.hudDismiss(hud);
                    ServiceProviderConfigurations spcStoreCard = (ServiceProviderConfigurations) response.object1;
                    SubscriptionLists subscriptionLists = (SubscriptionLists) response.object2;
                    // regions keeps the previous store's value when this request returns none.
                    if (response.object3 != null) {
                        this.regions = (Regions) response.object3;
                    }
                    if (spcStoreCard != null && spcStoreCard.getItems() != null && spcStoreCard.getItems().size() > 0 && spcStoreCard.getItems().get(0) != null) {

                        JsonObject json = spcStoreCard.getItems().get(0).getJson();

                        if (json != null && json.has("config") && json.get("config") != null && json.getAsJsonObject("config").has("pre_validate_card_number")) {
                            verifyStoreCard = json.getAsJsonObject("config").get("pre_validate_card_number").getAsBoolean();
                        }

                        if (json != null && json.has("config") && json.get("config") != null && json.getAsJsonObject("config").has("store_card") && json.getAsJsonObject("config").getAsJsonObject("store_card") != null) {
                            storeCardSettings = json.getAsJsonObject("config").getAsJsonObject("store_card");
                            // These are reset for each store, so a store that does not require a
                            // card number, a virtual card, an address or a phone clears the
                            // requirement left by the previous one.
                            needStoreCardRequired = false;
                            virtualCard = false;
                            addressRequired = false;
                            phoneRequired = false;

                            // A non-empty user_date_of_birth_fields shows the birth date field and
                            // passes the parts to the picker. An empty or missing array leaves the
                            // field as it was.
                            if (storeCardSettings.has("user_date_of_birth_fields")) {
                                JsonArray dateOfBirthFieldsConfig = storeCardSettings.get("user_date_of_birth_fields").getAsJsonArray();
                                if (dateOfBirthFieldsConfig.size() > 0) {
                                    input_layout_date_of_birth.setVisibility(View.VISIBLE);
                                    dateOfBirth.setVisibility(View.VISIBLE);
                                    dateOfBirthFields = dateOfBirthFieldsConfig;
                                }
                            }
                            // Each setting is compared with "required"; any other value leaves its
                            // flag false after the reset above.
                            if (storeCardSettings.get("store_virtual_card").getAsString().equals("required")) {
                                virtualCard = true;
                            }
                            if (storeCardSettings.get("user_address").getAsString().equals("required")) {
                                addressRequired = true;
                            }
                            if (storeCardSettings.get("user_phone_number").getAsString().equals("required")) {
                                phoneRequired = true;
                            }
                            if (storeCardSettings.get("store_card_number").getAsString().equals("required")) {
                                needStoreCardRequired = true;
                            }

                            // A store_request_new_card value of "hide" hides the request-new-card
                            // row. Any other value relabels the checkbox and the card instructions
                            // when labels are given.
                            boolean requestCardHidden = false;

                            if (!storeCardSettings.get("store_request_new_card").getAsString().equals("hide")) {
                                if (storeCardSettings.has("store_request_new_card_label")) {
                                    requestNewCard.setText(storeCardSettings.get("store_request_new_card_label").getAsString());
                                }
                                if (storeCardSettings.has("store_card_number_label")) {
                                    cardInstructions.setText(storeCardSettings.get("store_card_number_label").getAsString());
                                }
                            } else {
                                requestCardHidden = true;
                            }

                            // The default tick state comes from configuration, and it affects the
                            // address and phone rules in signUp.
                            if (storeCardSettings.has("store_request_new_card_selected")) {
                                requestNewCard.setChecked(storeCardSettings.get("store_request_new_card_selected").getAsBoolean());
                            }

                            // "hide" removes the address block or the phone field; any other value
                            // shows it.
                            if (l_address != null)
                                l_address.setVisibility(storeCardSettings.get("user_address").getAsString().equals("hide") ? View.GONE : View.VISIBLE);
                            if (l_phone != null)
                                l_phone.setVisibility(storeCardSettings.get("user_phone_number").getAsString().equals("hide") ? View.GONE : View.VISIBLE);
                            // The card number row is hidden for "hide" or "partial", or while
                            // email verification is on. Otherwise it shows with the configured
                            // label.
                            if (storeCardSettings.get("store_card_number").getAsString().equals("hide") || storeCardSettings.get("store_card_number").getAsString().equals("partial") || layoutStoreCard == null || inputLayoutStoreCard == null || verify_email) {
                                if (layoutStoreCard != null && inputLayoutStoreCard != null) {
                                    layoutStoreCard.setVisibility(View.GONE);
                                    inputLayoutStoreCard.setVisibility(View.GONE);
                                }

                            } else {
                                layoutStoreCard.setVisibility(View.VISIBLE);
                                inputLayoutStoreCard.setVisibility(View.VISIBLE);
                                if (storeCardSettings.has("store_card_number_label") && storeCardSettings.get("store_card_number_label") != null)
                                    inputLayoutStoreCard.setHint(storeCardSettings.get("store_card_number_label").getAsString());
                            }

                            if (l_store_card_pin != null) {
                                l_store_card_pin.setVisibility(doesRequireStoreCardPin() ? View.VISIBLE : View.GONE);
                            }

                            if (l_request_new_card != null) {
                                l_request_new_card.setVisibility(requestCardHidden == true ? View.GONE : View.VISIBLE);
                            }

                            if (layoutStoreCard != null) {
                                layoutStoreCard.setVisibility(View.VISIBLE);
                            }

                            // A store with regions uses the state picker; with an empty region
                            // list, the free-text region field shows instead.
                            if (regions != null) {
                                l_address_state.setVisibility(regions.getRegions().isEmpty() ? View.GONE : View.VISIBLE);
                                l_address_region.setVisibility(regions.getRegions().isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        }
                    }

                    LinearLayout llSubscriptionLists = findViewById(R.id.l_subscription_lists);
                    // Ids picked for a previously chosen store do not stay selected, whether or
                    // not the new store has lists.
                    subscriptions.clear();
                    if (subscriptionLists != null && subscriptionLists.getItems() != null && subscriptionLists.getItems().size() > 0) {
                        llSubscriptionLists.setVisibility(View.VISIBLE);

                        LinearLayout llSubscriptions = findViewById(R.id.l_subscriptions);
                        llSubscriptions.removeAllViews();
                        if (subscriptionLists != null && subscriptionLists.getItems() != null && subscriptionLists.getItems().size() > 0) {
                            // Each list becomes a checkbox labelled with its name plus any
                            // sub_line_md markdown, with the link target marker removed before
                            // conversion to HTML. The listener is set before setChecked, so lists
                            // checked by default enter subscriptions just like manual ticks.
                            for (final SubscriptionList subscriptionList : subscriptionLists.getItems()) {
                                CheckBox checkBox = new CheckBox(this);
                                String name = subscriptionList.getName();
                                if (subscriptionList.getConfig() != null) {
                                    JsonObject config = subscriptionList.getConfig();
                                    if (config != null && config.has("sub_line_md")) {
                                        name += config.get("sub_line_md").getAsString().replace("{:target=\"_blank\"}", "");
                                    }
                                }
                                checkBox.setText(DataHelper.markdownToHtml(name));
                                checkBox.setMovementMethod(LinkMovementMethod.getInstance());
                                checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                                    String subscriptionId = subscriptionList.getId();
                                    if (isChecked) {
                                        subscriptions.add(subscriptionId);
                                    } else {
                                        // remove(Object) drops the id string itself, not an
                                        // element at an index.
                                        subscriptions.remove(subscriptionId);
                                    }
                                });
                                checkBox.setChecked(subscriptionList.getIsDefault());

                                llSubscriptions.addView(checkBox);
                            }
                        }
                    } else {
                        llSubscriptionLists.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    Theme.hudDismiss(hud);
                    handleAlertDialog(AlertDialogs.throwableToResponseError(throwable));
                });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Hides the keyboard for whichever view has focus; with no focused view there is nothing to
     * hide.
     */
    @Override
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Opens the birth date picker with the store's configured fields; the picked date comes back
     * through onDateSet.
     */
    @OnClick(R.id.date_of_birth)
    public void setDateOfBirth() {
        hideSoftKeyboard();

        CustomDatePicker customDatePicker = new CustomDatePicker();
        customDatePicker.setFields(dateOfBirthFields);
        customDatePicker.setType(CustomDatePicker.DatePickerType.DATE_OF_BIRTH);
        customDatePicker.setListener(this);
        customDatePicker.show(getSupportFragmentManager(), "CustomDatePicker");
    }

    /**
     * Stores the picked parts and shows them as month/day/year, so year 1990, month 4 and day 7
     * give "4/7/1990". addParams sends the same numbers. The keyboard is then toggled.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        dateOfBirthYear = year;
        dateOfBirthMonth = month;
        dateOfBirthDay = dayOfMonth;
        String date_of_birth_version_string = String.format(Locale.getDefault(), "%d/%d/%d", dateOfBirthMonth, dateOfBirthDay, dateOfBirthYear);

        dateOfBirth.setText(date_of_birth_version_string);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    @OnClick({R.id.logo,R.id.name})
    public void hideKeyboardOnLogoClick() {
        hideSoftKeyboard();
    }

    /**
     * Opens the store picker with the selectable stores from loadStoreSelectionData; stores is
     * still null if that has not finished.
     */
    @OnClick(R.id.store_selection)
    public void storeSelection() {
        hideSoftKeyboard();

        StoreSelectorBottomFragment storeSelectorBottomFragment = new StoreSelectorBottomFragment();
        BottomSheetDialogFragment dialog = storeSelectorBottomFragment.newInstance(SignUpActivity.this, stores);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Clears the state error, then opens the state list for the current store's regions.
     */
    @OnClick(R.id.address_state)
    public void stateSelection() {
        if (l_address_state != null) l_address_state.setError(null);
        hideSoftKeyboard();
        StatesBottomFragment statesBottomFragment = new StatesBottomFragment();
        BottomSheetDialogFragment dialog = statesBottomFragment.newInstance(SignUpActivity.this, regions);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Opens the phone country picker once countriesList has loaded, passing the default code
     * along.
     */
    @OnClick(R.id.phone_country_code)
    public void phoneCountryCode(){
        hideSoftKeyboard();
        if (countriesList != null) {
            CountryCodeBottomFragment countryCodeBottomFragment = new CountryCodeBottomFragment();
            BottomSheetDialogFragment dialog = countryCodeBottomFragment.newInstance(SignUpActivity.this,countriesList,defaultPhoneCountryCode);
            dialog.show(getSupportFragmentManager(),dialog.getTag());
        }
    }

    /**
     * Shows the picked country's phone code, or the default code when the country has none.
     */
    public void setCountryCodeSelection(Country country) {
        if (country.getPhone_country_code()!=null){
            phoneCountryCode.setText(country.getPhone_country_code());
        }
        else{
            phoneCountryCode.setText(defaultPhoneCountryCode);
        }
    }

    /**
     * Same picker flow for the alternate phone's country code.
     */
    @OnClick(R.id.phone_alt_country_code)
    public void phoneAltCountryCode(){
        hideSoftKeyboard();
        if (countriesList != null) {
            PhoneAltCountryCodeBottomFragment phoneAltCountryCodeBottomFragment = new PhoneAltCountryCodeBottomFragment();
            BottomSheetDialogFragment dialog = phoneAltCountryCodeBottomFragment.newInstance(SignUpActivity.this,countriesList,defaultPhoneCountryCode);
            dialog.show(getSupportFragmentManager(),dialog.getTag());
        }
    }

    public void setPhoneAltCountryCodeSelection(Country country) {
        if (country.getPhone_country_code()!=null){
            phoneAltCountryCode.setText(country.getPhone_country_code());
        }
        else{
            phoneAltCountryCode.setText(defaultPhoneCountryCode);
        }
    }

    /**
     * The readable name fills the field, and the abbreviation is kept for addParams.
     */
    public void setSelectedState(String state, String stateAbbreviation) {
        addressState.setText(state);
        addressStateAbbreviation = stateAbbreviation;
    }

    /**
     * Starts store loading. It fetches the previous session with the saved token and saves it. It
     * then requests the selectable stores, using the current coordinates when locationAllowed is
     * true, together with the session's current store. Both results go to parseStores. Each stage
     * replaces subscriptionStoreSelection, so onDestroy cancels whichever stage is live.
     */
    public void loadStoreSelectionData(boolean locationAllowed) {
        if (subscriptionStoreSelection != null) subscriptionStoreSelection.unsubscribe();
        subscriptionStoreSelection = VelrivelService.service(VelrivelServiceSessions.getPreviousSession(this, Preferences.getToken(this)), session -> {
            Preferences.setSession(SignUpActivity.this, session);
            // The session's own token replaces the saved token.
            Preferences.setToken(SignUpActivity.this, Preferences.getSession(SignUpActivity.this).getToken());

            if (locationAllowed) {
                if (subscriptionStoreSelection != null) subscriptionStoreSelection.unsubscribe();
                subscriptionStoreSelection = NetworkRequest.asyncZipTaskForTwo(
                        VelrivelServiceStores.getSelectableStoresListByLoc(this, String.valueOf(currentLatitude), String.valueOf(currentLongitude)),
                        VelrivelServiceStores.getStoreById(this, Preferences.getSession(SignUpActivity.this).getStoreId()),
                        response -> {
                            Theme.hudDismiss(hud);
                            if (response != null) {
                                if (response.object1 != null) {
                                    stores = (Stores) response.object1;
                                }
                                if (response.object2 != null) {
                                    topStores = (Stores) response.object2;
                                }
                                parseStores();
                                if (storeConfiguration != null && (storeConfiguration.getDisableStoreSelection() == null || !storeConfiguration.getDisableStoreSelection())) {
                                    updateStore(null);
                                }
                            }
                        }, throwable -> {
                            Theme.hudDismiss(hud);
                            handleAlertDialog(AlertDialogs.throwableToResponseError(throwable));
                        });

            } else {
                if (subscriptionStoreSelection != null) subscriptionStoreSelection.unsubscribe();
                subscriptionStoreSelection = NetworkRequest.asyncZipTaskForTwo(
                        VelrivelServiceStores.getSelectableStores(this),
                        VelrivelServiceStores.getStoreById(this, Preferences.getSession(SignUpActivity.this).getStoreId()),
                        response -> {
                            Theme.hudDismiss(hud);
                            if (response != null) {
                                if (response.object1 != null) {
                                    stores = (Stores) response.object1;
                                }
                                if (response.object2 != null) {
                                    topStores = (Stores) response.object2;
                                }
                                parseStores();
                                if (storeConfiguration != null && (storeConfiguration.getDisableStoreSelection() == null || !storeConfiguration.getDisableStoreSelection())) {
                                    updateStore(null);
                                }
                            }
                        }, throwable -> {
                            Theme.hudDismiss(hud);
                            handleAlertDialog(AlertDialogs.throwableToResponseError(throwable));
                        });
            }

        }, throwable -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(throwable);
        });
    }

    /**
     * Picks the starting store once both lists are non-empty. A single selectable store becomes
     * the store id, its picker is hidden and its settings load. Otherwise a single current-store
     * result has its settings loaded while the picker stays visible. The configured phone label
     * then replaces the phone hint.
     */
    private void parseStores() {
        if (stores != null && stores.getItems() != null && stores.getItems().size() > 0 && topStores != null && topStores.getItems() != null && topStores.getItems().size() > 0) {
            if (storeId != null && stores.getItems().size() == 1) {
                storeId.setText(stores.getItems().get(0).getId());
                l_store_selection.setVisibility(View.GONE);
                updateStore(stores.getItems().get(0).getId());
            } else if (topStores.getItems() != null && topStores.getItems().size() == 1) {
                updateStore(topStores.getItems().get(0).getId());
            }

            if (storeConfiguration != null && storeConfiguration.getFormLabels() != null) {
                FormLabels formLabels = storeConfiguration.getFormLabels();
                if (formLabels != null) {
                    if (!DataHelper.isNullOrEmpty(formLabels.getPhone()))
                        l_phone.setHint(formLabels.getPhone());
                }
            }
        }
    }

    /**
     * Decides whether to explain location use. If permission was denied before or the stored
     * dialog flag is false, stores load without location at once. Otherwise a full-screen dialog
     * is shown. Dismissing it sets the flag and loads without location. Accepting sets the flag
     * and requests fine and coarse location, answered in onRequestPermissionsResult.
     */
    private void showPermissionDialog() {
        if (VelrivelService.checkPermissionDenied(SignUpActivity.this) || !Preferences.getFpPrefLocationDialog(this)) {
            loadStoreSelectionData(false);
            return;
        }

        DialogBackgroundLocationBinding binding = DialogBackgroundLocationBinding.inflate(LayoutInflater.from(this));

        final Dialog dialog = new Dialog(SignUpActivity.this);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        // |storeName| in both strings is replaced by the app name.
        binding.title.setText(getResources().getString(R.string.lbl_scan_go_location_dialog_title).replace("|storeName|", getResources().getString(R.string.app_name)));
        binding.subTitle.setText(getResources().getString(R.string.lbl_scan_go_location_dialog_subtitle).replace("|storeName|", getResources().getString(R.string.app_name)));
        binding.save.setBackgroundColor(Theme.getPrimaryColor());
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding.dismiss.setOnClickListener(v -> {
            Preferences.setFpPrefLocationDialog(this, true);
            dialog.dismiss();
            loadStoreSelectionData(false);
        });

        binding.save.setOnClickListener(v -> {
            dialog.dismiss();
            Preferences.setFpPrefLocationDialog(SignUpActivity.this, true);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_LOCATION_REQUEST_CODE);
        });
    }

    /**
     * Takes a picked store: stores its id for addParams, shows its display name, clears the
     * selection error and loads that store's settings.
     */
    public void setStoreSelection(Store store) {
        storeId.setText(store.getId());
        storeSelection.setText(store.getDisplay());
        l_store_selection.setError(null);
        updateStore(store.getId());
    }

    /**
     * A granted first result reads the location, provided the permission check also passes. A
     * denial or an empty result loads stores without location.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_LOCATION_REQUEST_CODE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //when location permission is on
                if (!VelrivelService.checkPermission(this)) return;

                getLatLong();
            } else{
                loadStoreSelectionData(false);
            }
        }
    }

    /**
     * Ticking request-new-card hides the card number row, and unticking shows it again.
     */
    public void requestCardClicked(View view) {
        if (requestNewCard.isChecked()){
            layoutStoreCard.setVisibility(View.GONE);
        } else {
            layoutStoreCard.setVisibility(View.VISIBLE);
        }
    }
}
