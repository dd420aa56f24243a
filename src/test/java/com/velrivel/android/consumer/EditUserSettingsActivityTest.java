/*
 * Runs EditUserSettingsActivity under Robolectric against a local ApiServer, and checks each
 * settings screen both on screen and in what the server holds after a save. Before each test,
 * signIn points the app's API environment at a fresh server, signs a user up, and keeps the token,
 * the user and store 1 in Preferences, where the screens read them; after each test the server
 * stops. A test reaches a screen either by tapping MainActivity's action row and replaying the
 * intent it started, or straight from an intent with a settings_tag extra. saveAndWaitForFinish
 * checks a save that succeeds, saveForError checks one that is refused, and storedUser reads the
 * result back over HTTP.
 */
package com.velrivel.android.consumer;

import static com.velrivel.android.consumer.Screens.idleUntil;
import static com.velrivel.android.consumer.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrivel.android.consumer.api.services.VelrivelServiceSessions;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptions;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import standin.ApiServer;

/**
 * Robolectric runs the activities on the JVM, so posted work only runs when the main looper is
 * idled by hand, which Screens.idleUntil does.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserSettingsActivityTest {

    /**
     * Preferences written through this context are the ones the tests read back to compare with
     * the server.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A new server is started for each test and rereads its seed data, so changes made to the data
     * in one test do not carry into the next.
     */
    private ApiServer server;
    /**
     * Set by open(Intent); a test that recreates the screen uses this controller after
     * openFromMain.
     */
    private ActivityController<EditUserSettingsActivity> controller;

    /** Starts the stand-in with a signed-in user (phone numbers and a shopping preference on file) and the user's store kept. */
    @Before
    public void signIn() throws Exception {
        // Port 0 lets the system choose a free port, which baseUrl then reports.
        server = ApiServer.start(0);
        // This has to run before any service call, or the sign-up below would not reach this
        // server.
        Preferences.setCurrentApiEnv(context, server.baseUrl());
        HashMap<String, String> form = new HashMap<>();
        form.put("first_name", "Ada");
        form.put("last_name", "Lovelace");
        form.put("email", "ada@example.test");
        form.put("password", "analytical");
        // Store 1 is also the store fetched below and the selectedstoreid extra that open(String)
        // passes.
        form.put("selected_store_id", "1");
        // The phone is 10 digits and the alternate phone is 7, exactly the minimum lengths the
        // name screen is expected to enforce.
        form.put("phone", "2155550100");
        form.put("phone_country", "+1");
        form.put("phone_alt", "5550100");
        // The tests expect this value to show on screen as the label Delivery.
        form.put("shopping_preference", "delivery");
        // toBlocking().first() blocks the test thread until the first answer arrives, so the token
        // exists before the next steps use it.
        String token = VelrivelServiceUsers.signUp(context, form).toBlocking().first().getToken();
        Preferences.setToken(context, token);
        // The kept user is what the screens prefill from, and what the name test compares against
        // after a save.
        Preferences.setUserMeSessions(context, VelrivelServiceUsers.userMe(context, token).toBlocking().first());
        // Takes the first store in the answer; this throws if the server returns no store with id
        // 1.
        Preferences.setUserStore(context, VelrivelServiceStores.getStoreById(context, "1").toBlocking().first().getItems().get(0));
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once instead of waiting for open exchanges.
        server.stop();
    }

    /** The user as the stand-in keeps it, addresses and attributes included. */
    private JsonObject storedUser() throws Exception {
        // A plain URL read returns the raw JSON, so fields such as addresses and custom_attributes
        // can be checked whatever the app's models keep; ApiServer also reads the token from the
        // query string.
        try (InputStream in = new URL(server.baseUrl() + "/1/users/me?token=" + Preferences.getToken(context)).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private JsonObject storedAddress() throws Exception {
        // This throws if the user has no address, so it is only called after a save that writes
        // one.
        return storedUser().getAsJsonArray("addresses").get(0).getAsJsonObject();
    }

    private EditUserSettingsActivity open(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // the test touches it.
        controller = Robolectric.buildActivity(EditUserSettingsActivity.class, intent).setup();
        EditUserSettingsActivity activity = controller.get();
        // A non-empty phone_country_code is taken as the sign that the screen has loaded.
        // idleUntil gives up after 250 rounds of 20 ms, so a screen that never fills it (the
        // e-mail screen, for example) only delays the test by about five seconds.
        idleUntil(() -> ((TextView) activity.findViewById(R.id.phone_country_code)).length() > 0);
        return activity;
    }

    private EditUserSettingsActivity open(String tag) throws InterruptedException {
        Intent intent = new Intent(context, EditUserSettingsActivity.class);
        // The tag chooses which settings screen the activity shows, here without going through
        // MainActivity.
        intent.putExtra("settings_tag", tag);
        intent.putExtra("selectedstoreid", "1");
        return open(intent);
    }

    /** Opens the settings with this label on the home screen, once MainActivity has added it for the kept user. */
    private EditUserSettingsActivity openFromMain(String label) throws InterruptedException {
        // MainActivity only adds its action rows after it has read the kept user, so the loop
        // below has to wait for the wanted label to appear.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout actions = main.findViewById(R.id.main_actions);
        // A one-element array lets the lambda store the view it finds, because a lambda can only
        // capture effectively final locals.
        View[] action = new View[1];
        idleUntil(() -> {
            // There is no break, so if two rows have the same label the last one wins; each child
            // is cast to TextView, and any other kind of view would throw.
            for (int i = 0; i < actions.getChildCount(); i++) {
                if (((TextView) actions.getChildAt(i)).getText().toString().equals(label)) {
                    action[0] = actions.getChildAt(i);
                }
            }
            return action[0] != null;
        });
        // Under Robolectric the click records the started intent instead of launching the next
        // activity.
        action[0].performClick();
        // Reusing the recorded intent opens the screen with exactly the extras that MainActivity
        // set.
        return open(shadowOf(main).getNextStartedActivity());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void saveAndWaitForFinish(EditUserSettingsActivity activity) throws InterruptedException {
        // The click triggers the save, which finishes the activity with RESULT_OK once the server
        // has answered.
        activity.findViewById(R.id.save).performClick();
        // If the activity never finishes, idleUntil returns after its timeout and the assertion
        // below fails.
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Save, then the error the field shows (or the dialog's message when it is null). */
    private static String saveForError(Activity activity, int field) throws InterruptedException {
        // The current dialog is noted first, so the wait below only accepts a dialog raised by
        // this save and not an older AlertDialog.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.save).performClick();
        // A field id of 0 means the refusal is expected in a dialog instead of on a field.
        if (field != 0) {
            // Field errors are set during the click itself, so they can be read without waiting;
            // clearing the error afterwards means the next call sees only its own error. With no
            // error the result is the string "null".
            CharSequence error = ((EditText) activity.findViewById(field)).getError();
            ((EditText) activity.findViewById(field)).setError(null);
            return String.valueOf(error);
        }
        // Only an androidx AlertDialog counts, so other dialogs such as progress dialogs are
        // skipped.
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dismiss();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void nameSavesTheUserAndTheAddressPhones() throws Exception {
        // The label has to match the text of MainActivity's action row exactly.
        EditUserSettingsActivity activity = openFromMain("Change name");
        assertEquals("Update Name", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Lovelace", ((TextView) activity.findViewById(R.id.last_name)).getText().toString());
        assertEquals("2155550100", ((TextView) activity.findViewById(R.id.phone_number)).getText().toString());
        // A visibility of 0 is View.VISIBLE, so the alternate phone row is shown for this user.
        assertEquals(0, activity.findViewById(R.id.l_phone_alt_number).getVisibility());

        type(activity, R.id.first_name, "Augusta");
        // Tapping the country code opens a bottom sheet, and pick taps the row with this text.
        activity.findViewById(R.id.phone_country_code).performClick();
        pick(activity, "United Kingdom (+44)");
        type(activity, R.id.phone_number, "2155550199");
        saveAndWaitForFinish(activity);

        // The name is checked both on a fresh answer from the server and in the user kept in
        // Preferences, so both must be updated by the save.
        assertEquals("Augusta", VelrivelServiceUsers.userMe(context, Preferences.getToken(context)).toBlocking().first().getFirstName());
        assertEquals("Augusta", Preferences.getUserMeSessions(context).getFirstName());
        // The phone and the new country code are expected on the user's first address, not only on
        // the user.
        assertEquals("2155550199", storedAddress().get("phone").getAsString());
        assertEquals("+44", storedAddress().get("phone_country").getAsString());
    }

    @Test
    public void shortPhonesAndAnEmptyFirstNameAreRefused() throws Exception {
        EditUserSettingsActivity activity = openFromMain("Change name");
        // (with a minimum length the alternate field takes no national formatting)
        type(activity, R.id.alternate_id, "123");
        // The click is not followed by a wait because the length check is expected to set its
        // error at once.
        activity.findViewById(R.id.save).performClick();
        // "123" has 3 characters, below the alternate phone's minimum of 7; the error is read from
        // the TextInputLayout, not from the EditText.
        assertEquals("Alternate phone needs at least 7 characters.", String.valueOf(((TextInputLayout) activity.findViewById(R.id.input_layout_alternate_id)).getError()));
        // The alternate phone is emptied so the next save can only fail on the main phone: "21555"
        // has 5 characters, below 10.
        type(activity, R.id.alternate_id, "");
        type(activity, R.id.phone_number, "21555");
        activity.findViewById(R.id.save).performClick();
        assertEquals("Phone needs at least 10 characters.", String.valueOf(((TextInputLayout) activity.findViewById(R.id.input_layout_phone_number)).getError()));
        // Even a condition that is already true still idles the looper for two seconds, which
        // gives a save that was wrongly started time to finish the activity.
        idleUntil(() -> true);
        assertFalse(activity.isFinishing());
        // received records every request the server got, so no PUT means neither refused save
        // reached the API.
        assertTrue(server.received.stream().noneMatch(request -> request.method.equals("PUT")));

        type(activity, R.id.phone_number, "2155550100");
        // With the phones valid, the empty first name is expected to be refused in a dialog.
        type(activity, R.id.first_name, "");
        assertEquals("first name is required.", saveForError(activity, 0));
        assertFalse(activity.isFinishing());
        // The server still has the first name from sign-up, so the refused save wrote nothing.
        assertEquals("Ada", storedUser().get("first_name").getAsString());
    }

    @Test
    public void nameKeepsTheAddressWhenTheScreenIsRecreated() throws Exception {
        openFromMain("Change name");
        // recreate() destroys the activity and builds a new one; from here on only the new
        // instance is used.
        EditUserSettingsActivity activity = controller.recreate().get();
        // Input filters on the phone field are taken as the sign that the recreated screen has
        // applied its address setup again.
        idleUntil(() -> ((EditText) activity.findViewById(R.id.phone_number)).getFilters().length > 0);
        // The alternate phone row has to be shown again after recreation, not only on the first
        // creation.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l_phone_alt_number).getVisibility());
        type(activity, R.id.phone_number, "2155550177");
        saveAndWaitForFinish(activity);
        assertEquals("2155550177", storedAddress().get("phone").getAsString());
    }

    @Test
    public void theNameIsSavedWhenTheAddressConfigurationListsNoFields() throws Exception {
        // The server's data is live, so removing address_fields from the first configuration here
        // changes what the screen gets when it opens.
        server.data.getAsJsonArray("service_provider_configurations").get(0).getAsJsonObject().getAsJsonObject("config").remove("address_fields");
        EditUserSettingsActivity activity = openFromMain("Change name");
        // Opening without address fields must not raise an error dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        type(activity, R.id.first_name, "Augusta");
        type(activity, R.id.last_name, "Lovelace");
        saveAndWaitForFinish(activity);
        assertEquals("Augusta", storedUser().get("first_name").getAsString());
    }

    @Test
    public void emailIsCheckedThenSaved() throws Exception {
        EditUserSettingsActivity activity = openFromMain("Change e-mail");
        // An empty e-mail is refused on the field itself, before any format check.
        assertEquals("This field can't be empty.", saveForError(activity, R.id.email));
        type(activity, R.id.email, "ada");
        type(activity, R.id.re_enter_email, "ada");
        // A value without a valid address form is expected to be refused in a dialog, even when
        // both entries match.
        assertEquals("Please enter a valid new e-mail address.", saveForError(activity, 0));
        type(activity, R.id.email, "ada@lovelace.test");
        type(activity, R.id.re_enter_email, "ada@babbage.test");
        // Two valid addresses that differ are refused on the re-entry field.
        assertEquals("Emails do not match", saveForError(activity, R.id.re_enter_email));
        // None of the three refusals sent a PUT to the server.
        assertTrue(server.received.stream().noneMatch(request -> request.method.equals("PUT")));

        type(activity, R.id.re_enter_email, "ada@lovelace.test");
        saveAndWaitForFinish(activity);
        // The new e-mail must also reach the user kept in Preferences.
        assertEquals("ada@lovelace.test", Preferences.getUserMeSessions(context).getEmail());
    }

    @Test
    public void passwordIsCheckedThenSaved() throws Exception {
        EditUserSettingsActivity activity = openFromMain("Change password");
        // The old password is checked first, so the other empty fields are not reached yet.
        assertEquals("This field can't be empty.", saveForError(activity, R.id.old_password));
        type(activity, R.id.old_password, "wrong-one");
        type(activity, R.id.new_password, "difference");
        type(activity, R.id.re_enter_password, "differences");
        // "difference" and "differences" differ by one letter, which is enough for the match
        // check.
        assertEquals("Passwords do not match", saveForError(activity, R.id.re_enter_password));
        type(activity, R.id.re_enter_password, "difference");
        // the API checks the current password
        assertEquals("The current password is not right.", saveForError(activity, 0));

        // This is the password used at sign-up, so the server accepts the change.
        type(activity, R.id.old_password, "analytical");
        saveAndWaitForFinish(activity);
        // A login with the new password only succeeds if the server stored it.
        assertNotNull(VelrivelServiceSessions.login(context, "ada@example.test", "difference").toBlocking().first().getToken());
    }

    @Test
    public void mailingListsShowTheUsersChoiceAndSaveTheNewOne() throws Exception {
        HashMap<String, String> lists = new HashMap<>();
        lists.put("subscription_list_id", "11");
        // Subscribing to list 11 before the screen opens is what makes its box start out checked.
        VelrivelServiceUsers.postUserSubscriptions(context, lists).toBlocking().first();
        EditUserSettingsActivity activity = openFromMain("Mailing lists");
        ViewGroup layout = activity.findViewById(R.id.layout_mailing_list_edit);
        // The screen is expected to build three children, with the boxes for lists 11 and 12 at
        // positions 1 and 2.
        idleUntil(() -> layout.getChildCount() == 3);
        assertEquals("Stay in touch", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Choose your lists", ((TextView) activity.findViewById(R.id.mailing_list_edit_copy)).getText().toString());
        CheckBox deals = (CheckBox) layout.getChildAt(1);
        CheckBox recipes = (CheckBox) layout.getChildAt(2);
        assertTrue(deals.isChecked());
        assertFalse(recipes.isChecked());

        // Swapping both boxes checks that a save removes an old subscription as well as adding a
        // new one.
        deals.setChecked(false);
        recipes.setChecked(true);
        saveAndWaitForFinish(activity);
        UserSubscriptions saved = VelrivelServiceUsers.getUserSubscriptions(context).toBlocking().first();
        // List 11 is gone and list 12 is present, so the save replaced the subscriptions instead
        // of adding to them.
        assertNull(saved.findBySubscriptionListId("11"));
        assertNotNull(saved.findBySubscriptionListId("12"));
    }

    @Test
    public void aCustomAttributeIsPickedInTheSheetAndSaved() throws Exception {
        EditUserSettingsActivity activity = openFromMain("Update How do you shop?");
        TextView selector = activity.findViewById(R.id.custom_attr);
        // The stored value "delivery" is shown by its label, Delivery.
        assertEquals("Delivery", selector.getText().toString());
        selector.performClick();
        pick(activity, "Pickup");
        assertEquals("Pickup", selector.getText().toString());
        saveAndWaitForFinish(activity);
        // The save stores the option's value "pickup", not the label Pickup that was tapped.
        assertEquals("pickup", storedUser().getAsJsonObject("custom_attributes").get("shopping_preference").getAsString());
    }

    @Test
    public void closingReturnsOk() throws Exception {
        // The screen is opened straight from an intent, without going through MainActivity.
        EditUserSettingsActivity activity = open("email");
        // The home (up) button closes the screen, and closing still gives RESULT_OK even though
        // nothing was saved.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
