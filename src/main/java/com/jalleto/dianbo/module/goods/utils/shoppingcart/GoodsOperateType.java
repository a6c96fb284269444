package com.jalleto.dianbo.module.goods.utils.shoppingcart;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 购物车数据操作类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GoodsOperateType {

}
