/*
 * Read-only model of a checkout order: scalar totals plus four lists of name-and-amount lines, all
 * filled by deserialization and exposed only through getters.
 */
package com.velrivel.android.consumer.model.order;

import java.util.ArrayList;
import java.util.List;

/**
 * The order at checkout with its totals, as the API works them out. Read with snake_case names.
 */
public class Order {

    private String id;
    private String orderNumber;
    /**
     * Amounts are doubles and read 0 when the answer omits them.
     */
    private double itemTotal;
    private double gratuity;
    /**
     * Null when the answer omits it.
     */
    private String taxExemptId;
    private double estimatedTotal;
    /**
     * The authorized amount and remaining balance are taken as sent; nothing here derives one from
     * the other.
     */
    private double authorizedAmount;
    private double remainingBalance;
    /**
     * The lists start empty, so a getter returns an empty list rather than null when the key is
     * absent.
     */
    private List<Line> fees = new ArrayList<>();
    private List<Line> promotions = new ArrayList<>();
    private List<Line> taxes = new ArrayList<>();
    private List<Line> payments = new ArrayList<>();

    /** A fee, applied promotion, tax or authorized payment: its name and amount. */
    public static class Line {
        private String name;
        private double amount;

        public String getName() {
            return name;
        }

        public double getAmount() {
            return amount;
        }
    }

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getItemTotal() {
        return itemTotal;
    }

    public double getGratuity() {
        return gratuity;
    }

    public String getTaxExemptId() {
        return taxExemptId;
    }

    public double getEstimatedTotal() {
        return estimatedTotal;
    }

    public double getAuthorizedAmount() {
        return authorizedAmount;
    }

    public double getRemainingBalance() {
        return remainingBalance;
    }

    public List<Line> getFees() {
        return fees;
    }

    public List<Line> getPromotions() {
        return promotions;
    }

    public List<Line> getTaxes() {
        return taxes;
    }

    public List<Line> getPayments() {
        return payments;
    }
}
