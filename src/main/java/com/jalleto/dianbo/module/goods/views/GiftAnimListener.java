/*
 * Callback through which a gift animation reports its end with a position.
 */
package com.jalleto.dianbo.module.goods.views;

public interface GiftAnimListener {

    void giftAnimEnd(int position);
}
