package com.belroren.repository.models.response;

/**
 * price is in yuan; discount is a percent (80 means 80 %).
 */
public class VipPrice {
    private float price;
    private int discount;

    public float getPrice() {
        return price;
    }

    public int getDiscount() {
        return discount;
    }
}
