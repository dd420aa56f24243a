package standin;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Google reCAPTCHA Enterprise, which can't be had here: served by the API stand-in
 * under recaptcha/ (the app's recaptcha_environment). execute hands out a token for a site key
 * and an action, as the reCAPTCHA client does; the API's captcha check (UserRoutes) asks
 * isValid, as a backend asks reCAPTCHA to assess a token.
 */
class RecaptchaRoutes {

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final AtomicInteger next = new AtomicInteger();

    static RecaptchaRoutes register(ApiServer server) {
        RecaptchaRoutes recaptcha = new RecaptchaRoutes();
        server.route("POST", "recaptcha/execute", request -> {
            String siteKey = request.param("site_key");
            if (siteKey == null || siteKey.isEmpty()) {
                throw new ApiServer.ApiError(400, "invalid_site_key", "The captcha could not be run for this site.");
            }
            String token = "recaptcha-" + siteKey + "-" + request.param("action") + "-" + recaptcha.next.incrementAndGet();
            recaptcha.tokens.add(token);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            return answer;
        });
        return recaptcha;
    }

    /** A token this stand-in issued for the site key; each is good once. */
    boolean isValid(String token, String siteKey) {
        return token != null && token.startsWith("recaptcha-" + siteKey + "-") && tokens.remove(token);
    }
}
