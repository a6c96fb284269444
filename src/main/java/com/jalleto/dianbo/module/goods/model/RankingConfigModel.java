/*
 * Read-only holder of one link address, hrefUrl; it reads null until filled.
 */
package com.jalleto.dianbo.module.goods.model;

public class RankingConfigModel {
    private String hrefUrl;

    public String getHrefUrl() {
        return hrefUrl;
    }
}
