package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The service_provider_configurations call: the configurations of the data file, filtered by
 * the parameters that are sent. A configuration without a store_id serves every store.
 */
class ConfigurationRoutes {

    static void register(ApiServer server) {
        server.route("GET", "service_provider_configurations", request -> {
            JsonArray items = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("service_provider_configurations")) {
                JsonObject item = element.getAsJsonObject();
                if (matches(request.param("service_provider_type"), item, "service_provider_type", "identifier")
                        && matches(request.param("service_provider_type_id"), item, "service_provider_type", "id")
                        && matches(request.param("service_provider"), item, "service_provider", "identifier")
                        && matches(request.param("providerId"), item, "service_provider", "id")
                        && matches(request.param("status_id"), item, null, "status_id")
                        && matches(request.param("fulfillment_type_id"), item, null, "fulfillment_type_id")
                        && (request.param("store_id") == null || !item.has("store_id")
                            || item.get("store_id").getAsString().equals(request.param("store_id")))) {
                    items.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return answer;
        });
    }

    /** An absent or empty parameter does not filter. */
    private static boolean matches(String wanted, JsonObject item, String object, String field) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        JsonObject holder = object == null ? item : item.getAsJsonObject(object);
        return holder != null && holder.has(field) && holder.get(field).getAsString().equals(wanted);
    }
}
