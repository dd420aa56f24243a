package standin;

import com.google.gson.JsonObject;

/**
 * Reference lists of the data file: countries with calling codes, user titles, custom user
 * attributes and subscription statuses, each answered as {"items": [...]}.
 */
class ReferenceRoutes {

    static void register(ApiServer server) {
        server.route("GET", "reference/countries", request -> items(server, "countries"));
        server.route("GET", "user_titles", request -> items(server, "user_titles"));
        server.route("GET", "user_custom_attributes", request -> items(server, "user_custom_attributes"));
        server.route("GET", "subscription_statuses", request -> items(server, "subscription_statuses"));
    }

    private static JsonObject items(ApiServer server, String key) {
        JsonObject answer = new JsonObject();
        answer.add("items", server.data.getAsJsonArray(key));
        return answer;
    }
}
