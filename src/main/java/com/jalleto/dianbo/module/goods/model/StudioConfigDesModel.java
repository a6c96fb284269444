/*
 * Read-only title and explanation texts, one pair for shopping and one for contacts; each getter
 * returns its field, or null if never filled.
 */
package com.jalleto.dianbo.module.goods.model;

public class StudioConfigDesModel {
    private String shoppingTitle;
    private String shoppingExplain;
    private String contactsTitle;
    private String contactsExplain;

    public String getShoppingTitle() {
        return shoppingTitle;
    }

    public String getShoppingExplain() {
        return shoppingExplain;
    }

    public String getContactsTitle() {
        return contactsTitle;
    }

    public String getContactsExplain() {
        return contactsExplain;
    }
}
