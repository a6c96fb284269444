package com.jalleto.dianbo.module.goods.model;

/**
 * A row of a network ranking.
 */
public class NetworkRankingModel {
}
