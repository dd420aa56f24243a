package com.velrivel.android.consumer.model.payment;

/**
 * A card balance as a payment gateway answers it.
 */
public class CardBalance {

    private double balance;

    public double getBalance() {
        return balance;
    }
}
