package com.jalleto.dianbo.module.goods.model;

/**
 * A row of a shopping ranking.
 */
public class ShoppingRankingModel {
}
