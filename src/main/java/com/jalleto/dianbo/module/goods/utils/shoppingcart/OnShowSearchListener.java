package com.jalleto.dianbo.module.goods.utils.shoppingcart;

import com.jalleto.dianbo.module.goods.model.GoodsCatsModel;

/**
 * Opens (true) or closes the goods search pane of the shelf sheet, on a category (null: all goods).
 */
public interface OnShowSearchListener {
    void changeShow(boolean show, GoodsCatsModel goodsCatsModel);
}
