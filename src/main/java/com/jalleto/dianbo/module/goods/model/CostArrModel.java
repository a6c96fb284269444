package com.jalleto.dianbo.module.goods.model;

/**
 * One cost line of a shop in the checkout (title and price).
 */
public class CostArrModel {
    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    /**
     * A deduction, such as "-5", is shown in red.
     */
    public boolean needChangeColor() {
        return price != null && price.startsWith("-");
    }
}
