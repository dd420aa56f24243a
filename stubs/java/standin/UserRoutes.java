/*
 * Keeps users (keyed by their token) and guest sessions in memory and serves the account routes
 * registered on the ApiServer. Each route that reads or changes those maps is synchronized on the
 * instance, while captcha passes sit in a concurrent set. A passed captcha records the request's
 * token, and a sign-up to a store whose captcha config has sign_up true consumes that entry once.
 * Users and guest sessions draw ids from one shared counter. The users/me answers are deep copies
 * with password and token removed.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users, sessions and what hangs off a user (address, store cards, mailing lists), kept in
 * memory; the captcha check in front of sign-up; the OAuth sign-in pages. A token names either
 * a guest session or a user.
 */
class UserRoutes {

    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private static final String[] ADDRESS_FIELDS = {"address_1", "address_2", "city", "state", "postal_code",
            "phone", "phone_country", "phone_alt", "phone_alt_country"};

    private final ApiServer server;
    private final RecaptchaRoutes recaptcha;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Set<String> captchaPassed = ConcurrentHashMap.newKeySet();
    private int next;

    private UserRoutes(ApiServer server, RecaptchaRoutes recaptcha) {
        this.server = server;
        this.recaptcha = recaptcha;
    }

    static void register(ApiServer server) {
        UserRoutes routes = new UserRoutes(server, RecaptchaRoutes.register(server));
        server.route("GET", "sessions/previous", routes::previousSession);
        server.route("POST", "sessions", routes::login);
        server.route("POST", "users", routes::signUp);
        server.route("GET", "users/me", request -> me(routes.user(request)));
        server.route("PUT", "users/me", routes::updateMe);
        server.route("POST", "users/me/store_cards/validate", routes::validateCard);
        server.route("POST", "users/me/store_cards", routes::createCard);
        server.route("GET", "users/me/subscriptions", request -> routes.subscriptions(routes.user(request)));
        server.route("POST", "users/me/subscriptions", routes::postSubscriptions);
        server.route("PUT", "addresses/([^/]+)", routes::updateAddress);
        server.route("POST", "captcha/verify", routes::verifyCaptcha);
        server.route("GET", "oauth2/([a-z_]+)/start", routes::oauthStart);
    }

    private synchronized Object previousSession(ApiServer.Request request) {
        String token = request.param("token");
        JsonObject user = token != null ? users.get(token) : null;
        JsonObject session = token != null ? sessions.get(token) : null;
        if (user != null) {
            session = new JsonObject();
            session.addProperty("token", token);
            session.addProperty("store_id", user.get("selected_store_id").getAsString());
            session.addProperty("user_id", user.get("id").getAsString());
        } else if (session == null) {
            session = new JsonObject();
            session.addProperty("token", "guest-" + (++next));
            session.addProperty("store_id", server.data.get("default_store_id").getAsString());
            sessions.put(session.get("token").getAsString(), session);
        }
        return session;
    }

    private synchronized Object login(ApiServer.Request request) throws ApiServer.ApiError {
        for (JsonObject user : users.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(String.valueOf(request.param("email")))
                    && user.has("password") && user.get("password").getAsString().equals(request.param("password"))) {
                JsonObject session = new JsonObject();
                session.addProperty("token", user.get("token").getAsString());
                session.addProperty("store_id", user.get("selected_store_id").getAsString());
                session.addProperty("user_id", user.get("id").getAsString());
                return session;
            }
        }
        throw new ApiServer.ApiError(401, "wrong_credentials", "The e-mail or password is not right.");
    }

    private synchronized Object signUp(ApiServer.Request request) throws ApiServer.ApiError {
        for (String field : new String[]{"first_name", "last_name", "email", "password"}) {
            if (empty(request.param(field))) {
                throw new ApiServer.ApiError(422, "missing_" + field, field.replace('_', ' ') + " is required.");
            }
        }
        checkEmail(request.param("email"));
        checkPassword(request.param("password"));
        String storeId = empty(request.param("selected_store_id")) ? server.data.get("default_store_id").getAsString() : request.param("selected_store_id");
        if (captchaRequired(storeId) && !captchaPassed.remove(String.valueOf(request.param("token")))) {
            throw new ApiServer.ApiError(422, "captcha_required", "Please confirm you are not a robot.");
        }
        JsonObject user = newUser(request.param("email"), request.param("first_name"), request.param("last_name"), storeId);
        user.addProperty("password", request.param("password"));
        JsonObject address = user.getAsJsonArray("addresses").get(0).getAsJsonObject();
        for (String field : ADDRESS_FIELDS) {
            if (!empty(request.param(field))) {
                address.addProperty(field, request.param(field));
            }
        }
        for (String field : new String[]{"title_tag_id", "military_id", "by_referral_code",
                "date_of_birth_year", "date_of_birth_month", "date_of_birth_day"}) {
            if (request.param(field) != null) {
                user.addProperty(field, request.param(field));
            }
        }
        setAttributes(user, request);
        JsonObject answer = me(user);
        answer.addProperty("token", user.get("token").getAsString());
        return answer;
    }

    private JsonObject newUser(String email, String firstName, String lastName, String storeId) throws ApiServer.ApiError {
        for (JsonObject other : users.values()) {
            if (other.get("email").getAsString().equalsIgnoreCase(email)) {
                throw new ApiServer.ApiError(409, "email_taken", "An account with this e-mail already exists.");
            }
        }
        int id = ++next;
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(id));
        user.addProperty("token", "user-" + id + "-token");
        user.addProperty("email", email);
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("selected_store_id", storeId);
        JsonObject address = new JsonObject();
        address.addProperty("id", "a" + id);
        JsonArray addresses = new JsonArray();
        addresses.add(address);
        user.add("addresses", addresses);
        user.add("store_cards", new JsonArray());
        user.add("subscriptions", new JsonArray());
        user.add("custom_attributes", new JsonObject());
        users.put(user.get("token").getAsString(), user);
        return user;
    }

    private synchronized Object updateMe(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = user(request);
        if (request.param("new_email") != null) {
            checkEmail(request.param("new_email"));
            user.addProperty("email", request.param("new_email"));
        }
        if (request.param("new_password") != null) {
            if (!user.has("password") || !user.get("password").getAsString().equals(request.param("password"))) {
                throw new ApiServer.ApiError(422, "wrong_password", "The current password is not right.");
            }
            checkPassword(request.param("new_password"));
            user.addProperty("password", request.param("new_password"));
        }
        for (String field : new String[]{"first_name", "last_name"}) {
            if ("".equals(request.param(field))) {
                throw new ApiServer.ApiError(422, "missing_" + field, field.replace('_', ' ') + " is required.");
            }
        }
        for (String field : new String[]{"first_name", "last_name", "military_id", "selected_store_id"}) {
            if (!empty(request.param(field))) {
                user.addProperty(field, request.param(field));
            }
        }
        setAttributes(user, request);
        return me(user);
    }

    private synchronized Object validateCard(ApiServer.Request request) throws ApiServer.ApiError {
        for (JsonElement number : server.data.getAsJsonArray("store_card_numbers")) {
            if (number.getAsString().equals(request.param("card_number"))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("valid", true);
                return answer;
            }
        }
        throw new ApiServer.ApiError(422, "invalid_card", "This store card number is not valid.");
    }

    private synchronized Object createCard(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject card = new JsonObject();
        for (String field : new String[]{"card_number", "pin", "need_store_card"}) {
            if (request.param(field) != null) {
                card.addProperty(field, request.param(field));
            }
        }
        user(request).getAsJsonArray("store_cards").add(card);
        return card;
    }

    /** The user's lists become those sent; a newly added list is pending until confirmed. */
    private synchronized Object postSubscriptions(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = user(request);
        JsonArray subscriptions = new JsonArray();
        String ids = request.param("subscription_list_id");
        if (!"true".equals(request.param("subscription_list_id_clear")) && !empty(ids)) {
            for (String id : new LinkedHashSet<>(Arrays.asList(ids.split(",")))) {
                String status = "1";
                for (JsonElement old : user.getAsJsonArray("subscriptions")) {
                    if (old.getAsJsonObject().get("subscription_list_id").getAsString().equals(id)) {
                        status = old.getAsJsonObject().get("status_id").getAsString();
                    }
                }
                JsonObject subscription = new JsonObject();
                subscription.addProperty("subscription_list_id", id);
                subscription.addProperty("status_id", status);
                subscriptions.add(subscription);
            }
        }
        user.add("subscriptions", subscriptions);
        return subscriptions(user);
    }

    private JsonObject subscriptions(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("items", user.getAsJsonArray("subscriptions"));
        return answer;
    }

    private synchronized Object updateAddress(ApiServer.Request request) throws ApiServer.ApiError {
        for (JsonElement element : user(request).getAsJsonArray("addresses")) {
            JsonObject address = element.getAsJsonObject();
            if (address.get("id").getAsString().equals(request.pathPart(1))) {
                for (String field : ADDRESS_FIELDS) {
                    if (request.param(field) != null) {
                        address.addProperty(field, request.param(field));
                    }
                }
                return address;
            }
        }
        throw new ApiServer.ApiError(404, "address_not_found", "No such address.");
    }

    /** A reCAPTCHA token for the store's site key lets this session's next sign-up through. */
    private Object verifyCaptcha(ApiServer.Request request) throws ApiServer.ApiError {
        if (!recaptcha.isValid(request.param("recaptcha_token"), request.param("site_key"))) {
            throw new ApiServer.ApiError(422, "captcha_failed", "The captcha was not passed.");
        }
        captchaPassed.add(String.valueOf(request.param("token")));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    /**
     * Stand-in for the OAuth provider's sign-in page: it signs in (or up) the provider's user and
     * links on to return_url with the user's token, or with an error.
     */
    private synchronized Object oauthStart(ApiServer.Request request) throws ApiServer.ApiError {
        String provider = request.pathPart(1);
        String returnUrl = request.param("return_url");
        if (empty(returnUrl)) {
            throw new ApiServer.ApiError(400, "missing_return_url", "return_url is required.");
        }
        String email = "oauth." + provider + "@example.test";
        JsonObject user = null;
        for (JsonObject other : users.values()) {
            if (other.get("email").getAsString().equals(email)) {
                user = other;
            }
        }
        if (user == null) {
            user = newUser(email, provider.substring(0, 1).toUpperCase() + provider.substring(1), "User", server.data.get("default_store_id").getAsString());
        }
        return "<html><body><h1>Sign in with " + provider + " (stand-in)</h1>"
                + "<a id=\"allow\" href=\"" + returnUrl + "?token=" + user.get("token").getAsString() + "\">Continue</a> "
                + "<a id=\"deny\" href=\"" + returnUrl + "?error=access_denied\">Cancel</a></body></html>";
    }

    private boolean captchaRequired(String storeId) {
        for (JsonElement element : server.data.getAsJsonArray("service_provider_configurations")) {
            JsonObject item = element.getAsJsonObject();
            if (item.getAsJsonObject("service_provider_type").get("identifier").getAsString().equals("captcha")
                    && (!item.has("store_id") || item.get("store_id").getAsString().equals(storeId))
                    && item.getAsJsonObject("config").has("sign_up") && item.getAsJsonObject("config").get("sign_up").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private void setAttributes(JsonObject user, ApiServer.Request request) {
        for (JsonElement attribute : server.data.getAsJsonArray("user_custom_attributes")) {
            String identifier = attribute.getAsJsonObject().get("identifier").getAsString();
            if (request.param(identifier) != null) {
                user.getAsJsonObject("custom_attributes").addProperty(identifier, request.param(identifier));
            }
        }
    }

    private synchronized JsonObject user(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = users.get(String.valueOf(request.param("token")));
        if (user == null) {
            throw new ApiServer.ApiError(401, "invalid_token", "Please sign in.");
        }
        return user;
    }

    private static JsonObject me(JsonObject user) {
        JsonObject me = user.deepCopy();
        me.remove("password");
        me.remove("token");
        return me;
    }

    private static void checkEmail(String email) throws ApiServer.ApiError {
        if (email == null || !email.matches(EMAIL)) {
            throw new ApiServer.ApiError(422, "invalid_email", "Please enter a valid e-mail address.");
        }
    }

    private static void checkPassword(String password) throws ApiServer.ApiError {
        if (password == null || password.length() < 8) {
            throw new ApiServer.ApiError(422, "invalid_password", "The password needs at least 8 characters.");
        }
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
