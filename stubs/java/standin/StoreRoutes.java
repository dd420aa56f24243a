package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stores of the data file: by id, the selectable ones (nearest first when a location is sent),
 * a store's configuration, regions (those of its country) and mailing lists.
 */
class StoreRoutes {

    static void register(ApiServer server) {
        server.route("GET", "stores", request -> {
            JsonArray items = new JsonArray();
            JsonObject store = store(server, request.param("id"));
            if (store != null) {
                items.add(store);
            }
            return items(items);
        });
        server.route("GET", "stores/selectable", request -> {
            List<JsonObject> stores = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonArray("stores")) {
                if (element.getAsJsonObject().get("selectable").getAsBoolean()) {
                    stores.add(element.getAsJsonObject());
                }
            }
            if (request.param("lat") != null && request.param("lng") != null) {
                double lat = Double.parseDouble(request.param("lat"));
                double lng = Double.parseDouble(request.param("lng"));
                stores.sort(Comparator.comparingDouble(store -> Math.hypot(
                        store.get("latitude").getAsDouble() - lat, store.get("longitude").getAsDouble() - lng)));
            }
            JsonArray items = new JsonArray();
            stores.forEach(items::add);
            return items(items);
        });
        server.route("GET", "stores/([^/]+)/configuration", request -> {
            String storeId = existing(server, request.pathPart(1)).get("id").getAsString();
            JsonObject configuration = server.data.getAsJsonObject("store_configurations").getAsJsonObject(storeId);
            return configuration != null ? configuration : new JsonObject();
        });
        server.route("GET", "stores/([^/]+)/regions", request -> {
            JsonObject store = existing(server, request.pathPart(1));
            JsonObject answer = new JsonObject();
            JsonArray regions = server.data.getAsJsonObject("regions").getAsJsonArray(store.get("country").getAsString());
            answer.add("regions", regions != null ? regions : new JsonArray());
            return answer;
        });
        server.route("GET", "stores/([^/]+)/subscription_lists", request -> {
            String storeId = existing(server, request.pathPart(1)).get("id").getAsString();
            JsonArray items = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("subscription_lists")) {
                if (element.getAsJsonObject().get("store_id").getAsString().equals(storeId)) {
                    items.add(element);
                }
            }
            return items(items);
        });
    }

    static JsonObject store(ApiServer server, String id) {
        for (JsonElement element : server.data.getAsJsonArray("stores")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject existing(ApiServer server, String id) throws ApiServer.ApiError {
        JsonObject store = store(server, id);
        if (store == null) {
            throw new ApiServer.ApiError(404, "store_not_found", "No store " + id + ".");
        }
        return store;
    }

    private static JsonObject items(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }
}
