package com.jalleto.dianbo.module.goods.model;

/**
 * A goods category of a salesman's shelf.
 */
public class GoodsCatsModel {
}
