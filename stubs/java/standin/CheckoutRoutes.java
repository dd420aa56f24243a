package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The checkout calls: the user's current order at a store, its promotion and referral codes,
 * gratuity and tax-exempt id, split payments, and placing it. Orders are kept in memory under
 * "checkout_orders" of the server's data, each new one copied from the "checkout" order of the
 * data file; the totals are worked out again on every answer. The store's fulfillment and
 * payment types join the service-provider configurations.
 */
class CheckoutRoutes {

    static void register(ApiServer server) {
        JsonObject checkout = server.data.getAsJsonObject("checkout");
        server.data.getAsJsonArray("service_provider_configurations").addAll(checkout.getAsJsonArray("service_provider_configurations"));
        JsonObject orders = new JsonObject();
        server.data.add("checkout_orders", orders);

        server.route("GET", "orders/current", request -> {
            String owner = request.param("token") + "/" + request.param("store_id");
            for (String id : orders.keySet()) {
                JsonObject order = orders.getAsJsonObject(id);
                if (order.get("owner").getAsString().equals(owner) && order.get("status").getAsString().equals("pending")) {
                    return totals(order);
                }
            }
            JsonObject order = checkout.getAsJsonObject("order").deepCopy();
            order.addProperty("id", String.valueOf(5001 + orders.size()));
            order.addProperty("owner", owner);
            order.addProperty("status", "pending");
            orders.add(order.get("id").getAsString(), order);
            return totals(order);
        });

        server.route("POST", "orders/(\\w+)/promotions", request -> {
            JsonObject order = pending(orders, request);
            boolean referral = request.param("referral_code") != null;
            String code = referral ? request.param("referral_code") : request.param("promo_code");
            for (JsonElement element : checkout.getAsJsonArray("promotions")) {
                JsonObject promotion = element.getAsJsonObject();
                if (promotion.get("code").getAsString().equalsIgnoreCase(code) && promotion.has("referral") == referral) {
                    for (JsonElement applied : order.getAsJsonArray("promotions")) {
                        if (applied.getAsJsonObject().get("code").getAsString().equals(promotion.get("code").getAsString())) {
                            throw new ApiServer.ApiError(422, "promotion_applied", "The code " + code + " is already applied.");
                        }
                    }
                    JsonObject line = promotion.deepCopy();
                    line.addProperty("name", promotion.get("code").getAsString() + ": " + promotion.get("name").getAsString());
                    order.getAsJsonArray("promotions").add(line);
                    return totals(order);
                }
            }
            throw new ApiServer.ApiError(422, "invalid_code", "The code " + code + " is not valid.");
        });

        server.route("PUT", "orders/(\\w+)", request -> {
            JsonObject order = pending(orders, request);
            if (request.param("gratuity") != null) {
                order.addProperty("gratuity", amount(request.param("gratuity"), "gratuity"));
            }
            if (request.param("tax_exempt_id") != null) {
                order.addProperty("tax_exempt_id", request.param("tax_exempt_id"));
            }
            return totals(order);
        });

        server.route("POST", "orders/(\\w+)/payments", request -> {
            JsonObject order = totals(pending(orders, request));
            double amount = amount(request.param("amount"), "amount");
            String card = request.param("card_number");
            if (amount <= 0 || amount > order.get("remaining_balance").getAsDouble()) {
                throw new ApiServer.ApiError(422, "invalid_amount", "The amount must be more than 0 and at most the remaining balance.");
            }
            if (card == null || card.length() < 4) {
                throw new ApiServer.ApiError(422, "invalid_card", "The card number is missing.");
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("name", request.param("payment_type").replace('_', ' ') + " ending " + card.substring(card.length() - 4));
            payment.addProperty("amount", amount);
            order.getAsJsonArray("payments").add(payment);
            return totals(order);
        });

        server.route("POST", "orders/(\\w+)/place", request -> {
            JsonObject order = pending(orders, request);
            for (String field : new String[]{"fulfillment_type", "payment_type"}) {
                if (request.param(field) == null || request.param(field).isEmpty()) {
                    throw new ApiServer.ApiError(422, "missing_" + field, "The " + field.replace('_', ' ') + " is missing.");
                }
            }
            JsonObject placed = new JsonObject();
            request.params.forEach((key, value) -> {
                // the card number is kept as its last four digits, the CVV not at all
                if (key.equals("card_number")) {
                    placed.addProperty("card_last_four", value.substring(Math.max(0, value.length() - 4)));
                } else if (!key.equals("cvv") && !key.equals("token") && !key.equals("app_key")) {
                    placed.addProperty(key, value);
                }
            });
            order.add("placed", placed);
            order.addProperty("status", "placed");
            order.addProperty("order_number", "V" + order.get("id").getAsString());
            return totals(order);
        });
    }

    private static JsonObject pending(JsonObject orders, ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject order = orders.getAsJsonObject(request.pathPart(1));
        if (order == null || !order.get("owner").getAsString().startsWith(request.param("token") + "/")) {
            throw new ApiServer.ApiError(404, "order_not_found", "The order was not found.");
        }
        if (!order.get("status").getAsString().equals("pending")) {
            throw new ApiServer.ApiError(422, "order_placed", "The order has already been placed.");
        }
        return order;
    }

    private static double amount(String value, String field) throws ApiServer.ApiError {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(422, "invalid_" + field, "The " + field + " is not a number.");
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static double sum(JsonArray lines) {
        double sum = 0;
        for (JsonElement line : lines) {
            sum += line.getAsJsonObject().get("amount").getAsDouble();
        }
        return sum;
    }

    /** Discounts, taxes (none with a tax-exempt id), total, authorized amount and balance. */
    private static JsonObject totals(JsonObject order) {
        double items = order.get("item_total").getAsDouble();
        for (JsonElement element : order.getAsJsonArray("promotions")) {
            JsonObject promotion = element.getAsJsonObject();
            if (promotion.has("percent")) {
                promotion.addProperty("amount", round(items * promotion.get("percent").getAsDouble() / 100));
            }
        }
        double discount = sum(order.getAsJsonArray("promotions"));
        JsonArray taxes = new JsonArray();
        if (order.get("tax_exempt_id").getAsString().isEmpty()) {
            JsonObject tax = new JsonObject();
            tax.addProperty("name", "Sales tax");
            tax.addProperty("amount", round(Math.max(0, items - discount) * order.get("tax_rate").getAsDouble()));
            taxes.add(tax);
        }
        order.add("taxes", taxes);
        double total = round(Math.max(0, items - discount) + sum(order.getAsJsonArray("fees")) + sum(taxes) + order.get("gratuity").getAsDouble());
        double authorized = round(sum(order.getAsJsonArray("payments")));
        order.addProperty("estimated_total", total);
        order.addProperty("authorized_amount", authorized);
        order.addProperty("remaining_balance", round(total - authorized));
        return order;
    }
}
