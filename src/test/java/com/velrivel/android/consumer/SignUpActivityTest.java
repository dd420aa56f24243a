/*
 * Drives the sign-up screen end to end under Robolectric against a local API server that is
 * started before each test and stopped after it. Its base URL is written into Preferences, so the
 * app's calls land there. Each test opens sign-up the way the home screen does through
 * openFromMain, fills the form with fillForm and the bottom-sheet picker, then taps sign-up and
 * waits for the next started activity or for an error. Assertions read back what the server
 * recorded (requested, sent), what the app saved in Preferences, and which screen comes next.
 * Tests that edit server.data do so before openFromMain, so the screen loads the edited
 * configuration.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velrivel.android.consumer.Screens.idleUntil;
import static com.velrivel.android.consumer.Screens.pick;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.ApiServer;
import standin.CollectorServer;
import standin.ShadowLocationServices;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * Preferences are read and written through the application context, the same one the
     * activities under test are built in.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test, so the requests one test records and the data it edits never
        // reach the next.
        server = ApiServer.start(0);
        // Must happen before any activity is built, so the app's API calls go to this server from
        // the start.
        Preferences.setCurrentApiEnv(context, server.baseUrl());
        // The captcha endpoint is kept apart from the API base, so it is pointed at the same
        // server here as well.
        Preferences.saveValue(context, "recaptcha_environment", server.baseUrl() + "/1/recaptcha/");
    }

    @After
    public void stopServer() {
        // Stops this test's server, so the next test's start gets a server of its own.
        server.stop();
    }

    /**
     * Sign-up as MainActivity opens it once it has kept its store's configuration, once the form
     * is built; the location prompt is then allowed, the permission turned down, and the stores load.
     */
    private SignUpActivity openFromMain() throws InterruptedException {
        // Save on the prompt with the permission refused is the common path: the stores then load
        // without a location.
        return openFromMain(R.id.save, false);
    }

    /** The prompt's button: save asks for the permission, given or not; dismiss skips it; 0 when no prompt shows. */
    private SignUpActivity openFromMain(int promptButton, boolean locationAllowed) throws InterruptedException {
        // setup() runs create, start and resume, so the home screen starts its loading straight
        // away.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen's first action opens sign-up only once a store configuration is saved,
        // so the wait polls Preferences for it.
        idleUntil(() -> Preferences.getStoreConfiguration(context) != null);
        ((LinearLayout) main.findViewById(R.id.main_actions)).getChildAt(0).performClick();
        // The intent the click started is handed on unchanged, so sign-up is built with the extras
        // the home screen gave it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        // The form is ready once the configuration has produced two custom attributes and three
        // title buttons; fillForm relies on those positions (attribute 0 the shopping preference,
        // attribute 1 the consent checkbox, title 1 the second title).
        idleUntil(() -> ((ViewGroup) activity.findViewById(R.id.l_user_custom_attributes)).getChildCount() == 2
                && ((ViewGroup) activity.findViewById(R.id.userTitles)).getChildCount() == 3);
        // With 0 the caller expects no prompt, so no dialog is looked up or clicked.
        if (promptButton != 0) {
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            prompt.findViewById(promptButton).performClick();
        }
        // Only save asks for the permission; dismiss goes straight on to loading the stores.
        if (promptButton == R.id.save) {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // Both fine and coarse location are asked for, in that order.
            assertEquals(List.of(permissions), List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
            // Takes the next started intent off the queue, so later waits on
            // getNextStartedActivity pick up only what later taps start.
            shadowOf(activity).getNextStartedActivity();
            // The same answer is given for both permissions.
            int answer = locationAllowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (locationAllowed) {
                // The grant is registered before the result is delivered, so a permission check
                // made while the result is handled finds it granted.
                shadowOf(activity.getApplication()).grantPermissions(permissions);
            }
            // The grant results line up with the permissions index by index.
            activity.onRequestPermissionsResult(1, permissions, new int[]{answer, answer});
        }
        // the first store's update is applied, so none of it lands in a later test
        idleUntil(() -> requested("GET", "/1/stores/1/regions") && ((ViewGroup) activity.findViewById(R.id.l_subscriptions)).getChildCount() > 0);
        return activity;
    }

    /**
     * Scans every request recorded so far while holding the list's lock, so a request recorded
     * meanwhile cannot change the list mid-scan.
     */
    private boolean requested(String method, String path) {
        synchronized (server.received) {
            return server.received.stream().anyMatch(request -> request.method.equals(method) && request.path.equals(path));
        }
    }

    /**
     * Returns the parameters of the last matching request, so after several submissions the newest
     * wins; with no match, Optional.get throws NoSuchElementException and the test fails.
     */
    private Map<String, String> sent(String method, String path) {
        synchronized (server.received) {
            return server.received.stream().filter(request -> request.method.equals(method) && request.path.equals(path))
                    .reduce((first, second) -> second).get().params;
        }
    }

    /**
     * setText replaces the field's whole content; the tests pass "" to leave a field empty.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads what the view shows, which for picker-backed fields such as the state or the country
     * code is the label set by the pick.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fills what the store asks for, with a title, the attributes and a state from the pickers. */
    private void fillForm(SignUpActivity activity, String store) throws InterruptedException {
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.userTitles)).getChildAt(1)).setChecked(true);
        // Attribute 0 opens a picker when its field is clicked; attribute 1 holds the consent
        // checkbox.
        ViewGroup attributes = activity.findViewById(R.id.l_user_custom_attributes);
        ((TextInputLayout) attributes.getChildAt(0)).getEditText().performClick();
        // This choice is later sent as shopping_preference "pickup".
        pick(activity, "Pickup");
        ((CheckBox) attributes.getChildAt(1).findViewById(R.id.checkbox)).setChecked(true);
        type(activity, R.id.firstname, "Ada");
        type(activity, R.id.lastname, "Lovelace");
        type(activity, R.id.header_email, "ada@example.test");
        type(activity, R.id.password, "analytical");
        // Picking a store loads its rules, and they decide whether a state picker or a free-text
        // region field shows.
        activity.findViewById(R.id.store_selection).performClick();
        pick(activity, store);
        // Downtown's country has states, London's has none: a free-text region instead
        boolean states = store.startsWith("Downtown");
        // The chosen store's form changes arrive asynchronously, so the wait is on the field that
        // store should reveal.
        idleUntil(() -> activity.findViewById(states ? R.id.l_address_state : R.id.l_address_region).getVisibility() == View.VISIBLE);
        type(activity, R.id.address_1, "1 Engine Way");
        type(activity, R.id.address_city, "Philadelphia");
        if (states) {
            activity.findViewById(R.id.address_state).performClick();
            pick(activity, "Pennsylvania");
        } else {
            type(activity, R.id.address_region, "Greater London");
        }
        type(activity, R.id.address_zip_code, "19104");
        activity.findViewById(R.id.phone_country_code).performClick();
        pick(activity, "United Kingdom (+44)");
        type(activity, R.id.phone, "2155550100");
    }

    /**
     * Taps sign-up and returns the first activity started; the result is null if nothing starts
     * within idleUntil's 250 polls, and the callers' assertions then fail on it.
     */
    private Intent signUpAndWait(SignUpActivity activity) throws InterruptedException {
        activity.findViewById(R.id.sign_up).performClick();
        // A one-element array, because the lambda may only capture effectively final locals; the
        // condition both takes the next started intent and keeps it, so the intent is not lost
        // once read.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theConfiguredFormCreatesTheUserAndOpensTheHomeScreen() throws Exception {
        // The SDK reports to this collector; its base URL goes in under the preference key the app
        // reads, before sign-up opens.
        CollectorServer collector = CollectorServer.start(0);
        Preferences.saveValue(context, "aldabex_collector", collector.baseUrl());
        // Downtown's card PIN is optional, and left empty
        server.data.getAsJsonArray("service_provider_configurations").get(7).getAsJsonObject().getAsJsonObject("config")
                .getAsJsonObject("store_card").addProperty("store_card_number_pin", "optional");
        SignUpActivity activity = openFromMain();
        // what the configurations ask for
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signup_google).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.signup_facebook).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.input_layout_referral_code).getVisibility());
        assertEquals("Street address", ((TextInputLayout) activity.findViewById(R.id.input_layout_address_1)).getHint().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l_phone_number).getVisibility());
        assertEquals(3, ((RadioGroup) activity.findViewById(R.id.userTitles)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.terms).getVisibility());

        // Downtown is store 1, whose country has states.
        fillForm(activity, "Downtown, 100 Main St");
        // Twelve digits pass the local length check; typing a card reveals the PIN field, which
        // the edit above made optional and which stays empty.
        type(activity, R.id.store_card, "123456789012");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.input_layout_store_card_pin).getVisibility());
        // The picked store's id is written into the storeId field.
        assertEquals("1", text(activity, R.id.storeId));
        assertEquals("Pennsylvania", text(activity, R.id.address_state));
        assertEquals("+44", text(activity, R.id.phone_country_code));
        // the store's mailing lists, the default one checked
        ViewGroup lists = activity.findViewById(R.id.l_subscriptions);
        // Downtown has two lists, and only the first, the default, starts checked.
        assertEquals(2, lists.getChildCount());
        assertTrue(((CheckBox) lists.getChildAt(0)).isChecked());

        Intent next = signUpAndWait(activity);
        // Back to the home screen, with the extra that marks an arrival from sign-up.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("velrivel.com.from.signup", false));
        // The last POST to /1/users carries the form: the picked state as its code, the
        // preference's lower-case value, consent as "yes" from the checked box, and title 2 from
        // the second radio button.
        Map<String, String> form = sent("POST", "/1/users");
        assertEquals("PA", form.get("state"));
        assertEquals("pickup", form.get("shopping_preference"));
        assertEquals("yes", form.get("terms_consent"));
        assertEquals("2", form.get("title_tag_id"));
        // the card is checked with the store before sign-up, then added to the new user
        assertEquals("123456789012", sent("POST", "/1/users/me/store_cards").get("card_number"));
        // List 11 is the default left checked and 12 was never checked, so the subscriptions read
        // back through the API hold 11 and not 12.
        assertEquals("11", sent("POST", "/1/users/me/subscriptions").get("subscription_list_id"));
        assertNotNull(VelrivelServiceUsers.getUserSubscriptions(context).toBlocking().first().findBySubscriptionListId("11"));
        assertNull(VelrivelServiceUsers.getUserSubscriptions(context).toBlocking().first().findBySubscriptionListId("12"));
        // The saved token and the session's token must agree, and the user fetched with that token
        // is the new one.
        String token = Preferences.getToken(context);
        assertEquals(token, Preferences.getSession(context).getToken());
        assertEquals("Ada", Preferences.getUserMeSessions(context).getFirstName());
        assertEquals("1", Preferences.getUserStore(context).getId());
        assertEquals("ada@example.test", VelrivelServiceUsers.userMe(context, token).toBlocking().first().getEmail());
        // the store's fraud prevention names "aldabex": the SDK starts and reports the sign-up
        idleUntil(() -> !collector.named("app/navigation").isEmpty());
        assertEquals("account_sign_up", collector.named("app/navigation").get(0).getAsJsonObject("data").get("type").getAsString());
        collector.stop();
    }

    @Test
    public void withEmailVerificationOnTheNewUserGoesToVerifyEmail() throws Exception {
        // Configuration "7" is found by its id rather than by its position, and e-mail
        // verification is turned on before the screen loads it.
        for (JsonElement item : server.data.getAsJsonArray("service_provider_configurations")) {
            if (item.getAsJsonObject().get("id").getAsString().equals("7")) {
                item.getAsJsonObject().getAsJsonObject("config").addProperty("verify_email", true);
            }
        }
        SignUpActivity activity = openFromMain();
        fillForm(activity, "Downtown, 100 Main St");
        // the default list unchecked: no list is subscribed
        ((CheckBox) ((ViewGroup) activity.findViewById(R.id.l_subscriptions)).getChildAt(0)).setChecked(false);
        Intent next = signUpAndWait(activity);
        assertFalse(requested("POST", "/1/users/me/subscriptions"));
        // With verification on, the new user goes to VerifyEmailActivity with the credentials and
        // an Id extra, and /1/users/me is never fetched.
        assertEquals(VerifyEmailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ada@example.test", next.getStringExtra("username"));
        assertEquals("analytical", next.getStringExtra("password"));
        assertNotNull(next.getStringExtra("Id"));
        assertFalse(requested("GET", "/1/users/me"));
    }

    @Test
    public void aStoreThatAsksForACaptchaSignsUpOnceItIsPassed() throws Exception {
        // the location prompt dismissed: the stores load without location
        SignUpActivity activity = openFromMain(R.id.dismiss, false);
        // London is store 2, whose country has no states.
        fillForm(activity, "London, 1 High St");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l_address_region).getVisibility());
        // the date of birth, from the picker
        activity.findViewById(R.id.date_of_birth).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 2 is March: the field shows 3/7/1990 and the form
        // sends month "3".
        picker.updateDate(1990, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's listener writes the date, and idling lets it reach the field.
        idleUntil(() -> true);
        assertEquals("3/7/1990", text(activity, R.id.date_of_birth));
        // Downtown's update asked for an address; London asks for neither it nor the phone
        type(activity, R.id.address_1, "");
        type(activity, R.id.phone, "");

        Intent next = signUpAndWait(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // London asks for a captcha, so its verification call must be made for the sign-up to go
        // through.
        assertTrue(requested("POST", "/1/captcha/verify"));
        // The new user's store is London, id 2.
        assertEquals("2", Preferences.getUserStore(context).getId());
        assertEquals("3", sent("POST", "/1/users").get("date_of_birth_month"));
        // London has no mailing lists, so none of Downtown's stays selected
        assertFalse(requested("POST", "/1/users/me/subscriptions"));
        // back home, the app keeps the configuration of its new store
        Robolectric.buildActivity(MainActivity.class, next).setup();
        idleUntil(() -> !Preferences.getStoreConfiguration(context).getMailingList().getEnabled());
        assertEquals("Privacy notice", Preferences.getStoreConfiguration(context).getMobileUrlByIdentifier("privacyPolicy").getLabel());
    }

    @Test
    public void withTheLocationDeniedBeforeTheStoresAndTheCountryCodesLoad() throws Exception {
        // the user refused the permission on an earlier visit, so no prompt shows
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // With the rationale flag set the activity shows no prompt, so 0 is passed and
        // openFromMain skips both the dialog and the permission result.
        SignUpActivity activity = openFromMain(0, false);
        // The country codes load without a location, so the picker still offers the entry and sets
        // the code.
        activity.findViewById(R.id.phone_country_code).performClick();
        pick(activity, "United Kingdom (+44)");
        assertEquals("+44", text(activity, R.id.phone_country_code));
    }

    @Test
    public void signingInFromSignUpKeepsTheUserAndTheUsersStore() throws Exception {
        // a user who signed up before this install
        HashMap<String, String> account = new HashMap<>();
        account.put("first_name", "Alan");
        account.put("last_name", "Turing");
        account.put("email", "alan@example.test");
        account.put("password", "universal");
        account.put("selected_store_id", "1");
        // Creates the account through the service before sign-up is opened, and blocks until the
        // server answers.
        VelrivelServiceUsers.signUp(context, account).toBlocking().first();
        SignUpActivity signUp = openFromMain(R.id.dismiss, false);
        signUp.findViewById(R.id.sign_in).performClick();
        // LoginActivity is built from the intent sign-up started when sign-in was tapped.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(signUp).getNextStartedActivity()).setup().get();
        // The login form is the content view's first child; its children 0, 1 and 2 are the
        // e-mail, the password and the submit button.
        ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("alan@example.test");
        ((EditText) form.getChildAt(1)).setText("universe");
        // The password just typed differs from the account's, so this attempt must fail; the
        // dialog already showing is kept, so the wait recognises a new one rather than a leftover.
        Dialog before = ShadowDialog.getLatestDialog();
        form.getChildAt(2).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals("The e-mail or password is not right.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // A refused sign-in stores no user.
        assertNull(Preferences.getUserMeSessions(context));
        // Dismissed, so the second attempt starts with no dialog open.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) form.getChildAt(1)).setText("universal");
        form.getChildAt(2).performClick();
        Intent[] next = new Intent[1];
        // Takes the started intent inside the condition, as signUpAndWait does.
        idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals("Alan", Preferences.getUserMeSessions(context).getFirstName());
        // The store chosen when the account was created, id 1, comes back with the user.
        assertEquals("1", Preferences.getUserStore(context).getId());
        // the home screen offers the user's settings, the store's mailing lists among them
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        ViewGroup actions = main.findViewById(R.id.main_actions);
        List<String> labels = new ArrayList<>();
        // The actions fill in asynchronously, so each poll rebuilds the labels from scratch; the
        // assertion after it passes them as its message, so a failure shows what did appear.
        idleUntil(() -> {
            labels.clear();
            for (int i = 0; i < actions.getChildCount(); i++) {
                labels.add(((TextView) actions.getChildAt(i)).getText().toString());
            }
            return labels.containsAll(List.of("Change e-mail", "Change name", "Mailing lists"));
        });
        assertTrue(labels.toString(), labels.containsAll(List.of("Change e-mail", "Change name", "Mailing lists")));
    }

    @Test
    @Config(shadows = ShadowLocationServices.class, instrumentedPackages = "com.google.android.gms.location")
    public void withLocationAllowedTheNearestStoresComeFirst() throws Exception {
        // London's coordinates, 51.5 and -0.1, are set as the last known GPS location before the
        // screen opens; the Config above shadows the location services client.
        Location london = new Location(LocationManager.GPS_PROVIDER);
        london.setLatitude(51.5);
        london.setLongitude(-0.1);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, london);
        // Save followed by a grant, so the stores are requested with the location.
        SignUpActivity activity = openFromMain(R.id.save, true);
        // The latitude travels as the lat parameter of the selectable-stores request.
        assertEquals("51.5", sent("GET", "/1/stores/selectable").get("lat"));
        activity.findViewById(R.id.store_selection).performClick();
        idleUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // Reads the first fragment's rows directly instead of through pick, since only the order
        // is checked: the London store is nearest, so it comes first.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(0);
        assertEquals("London, 1 High St", ((TextView) rows.getChildAt(0)).getText().toString());
    }

    @Test
    public void oauthReturnsATokenThroughTheWebViewAndReachesTheHomeScreen() throws Exception {
        SignUpActivity activity = openFromMain();
        // The OAuth button opens the web view activity with the provider's page in the
        // "webviewurl" extra.
        activity.findViewById(R.id.signup_google).performClick();
        Intent webIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), webIntent.getComponent().getClassName());

        // the stand-in's sign-in page, as the web view would show it, links on to the return URL
        String page;
        // Fetches that page over HTTP as the web view would, then pulls the href of the element
        // with id "allow", the link a user follows to finish signing in.
        try (InputStream in = new URL(webIntent.getStringExtra("webviewurl")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher allow = Pattern.compile("id=\"allow\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(allow.find());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, webIntent).setup().get();
        // The web view is the root of the activity's content.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(webIntent.getStringExtra("webviewurl"), shadowOf(webView).getLastLoadedUrl());
        // Passing the return URL to the web view client must be intercepted (true), and the
        // activity must end with RESULT_OK.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(allow.group(1))));
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());

        // The web view's result is delivered to sign-up as the answer to the intent it started;
        // sign-up then signs in and opens the home screen with the account the OAuth flow made.
        shadowOf(activity).receiveResult(webIntent, Activity.RESULT_OK, shadowOf(web).getResultIntent());
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("oauth.google@example.test", Preferences.getUserMeSessions(context).getEmail());
    }

    /**
     * A minimal request for the given URL, shaped like a user's tap: main frame, a gesture, no
     * redirect, GET, no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() throws Exception {
        SignUpActivity activity = openFromMain();
        activity.findViewById(R.id.terms).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.test/terms", terms.getStringExtra("webviewurl"));
        // The link's label travels in its own extra beside the page URL.
        assertEquals("Terms of use", terms.getStringExtra("mobileurl.label"));
        // Lets the click debouncing re-enable, or the privacy tap that follows would be ignored.
        idleUntil(() -> true);
        activity.findViewById(R.id.privacy).performClick();
        assertEquals("https://example.test/privacy", shadowOf(activity).getNextStartedActivity().getStringExtra("webviewurl"));
        // ButterKnife's click debouncing is static: let it re-enable before the next test
        idleUntil(() -> true);
    }

    /**
     * Returns the message of the AlertDialog a sign-up tap raises, then dismisses it; the dialog
     * shown before the tap is left out, so a stale one is never read.
     */
    private static String tapSignUpForDialog(SignUpActivity activity) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.sign_up).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    /**
     * For errors set on a TextInputLayout rather than shown in a dialog: after the tap and an idle
     * it returns the layout's error, null if none was set.
     */
    private static CharSequence tapSignUpForError(SignUpActivity activity, int layout) throws InterruptedException {
        activity.findViewById(R.id.sign_up).performClick();
        idleUntil(() -> true);
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    @Test
    public void eachInvalidEntryShowsItsErrorAndCreatesNoUser() throws Exception {
        SignUpActivity activity = openFromMain();
        fillForm(activity, "Downtown, 100 Main St");
        RadioGroup titles = activity.findViewById(R.id.userTitles);
        // With no title checked, the title check fails first and reports in a dialog.
        titles.clearCheck();
        assertEquals("Title Required", tapSignUpForDialog(activity));
        ((RadioButton) titles.getChildAt(0)).setChecked(true);

        CheckBox consent = ((ViewGroup) activity.findViewById(R.id.l_user_custom_attributes)).getChildAt(1).findViewById(R.id.checkbox);
        // Each broken entry is put right straight after its check, so every tap meets exactly one
        // fault.
        consent.setChecked(false);
        assertEquals("Please accept the terms.", tapSignUpForDialog(activity));
        consent.setChecked(true);

        type(activity, R.id.firstname, "");
        assertEquals("First name Required", tapSignUpForError(activity, R.id.input_layout_firstname).toString());
        type(activity, R.id.firstname, "Ada");
        type(activity, R.id.address_1, "");
        assertEquals("Address Required", tapSignUpForError(activity, R.id.input_layout_address_1).toString());
        type(activity, R.id.address_1, "1 Engine Way");
        type(activity, R.id.phone, "215555");
        // Six characters, short of the 10 required.
        assertEquals("Phone needs at least 10 characters.", tapSignUpForError(activity, R.id.input_layout_phone).toString());
        type(activity, R.id.phone, "2155550100");
        type(activity, R.id.store_card, "1234567890123");
        // Thirteen digits fail the local length check at once.
        assertEquals("The store card number does not have a valid length.", tapSignUpForError(activity, R.id.input_layout_store_card).toString());
        // Twelve digits pass the length check, but the server refuses this number; that error
        // comes back asynchronously, so the wait polls for it.
        type(activity, R.id.store_card, "999999999999");
        activity.findViewById(R.id.sign_up).performClick();
        TextInputLayout card = activity.findViewById(R.id.input_layout_store_card);
        idleUntil(() -> card.getError() != null);
        assertEquals("This store card number is not valid.", card.getError().toString());
        // Cleared, so the card plays no part in the checks that follow; none of the faults so far
        // reached /1/users.
        type(activity, R.id.store_card, "");
        assertFalse(requested("POST", "/1/users"));

        // the API refuses a bad e-mail address or a short password
        type(activity, R.id.header_email, "ada.example.test");
        // These two pass the local checks, so the POST is made and the server's refusal comes back
        // as a dialog.
        assertEquals("Please enter a valid e-mail address.", tapSignUpForDialog(activity));
        type(activity, R.id.header_email, "ada@example.test");
        type(activity, R.id.password, "short");
        assertEquals("The password needs at least 8 characters.", tapSignUpForDialog(activity));
        // The token is still a guest's and no screen was started, so none of the refused attempts
        // produced a user.
        assertTrue(Preferences.getToken(context).startsWith("guest-"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
