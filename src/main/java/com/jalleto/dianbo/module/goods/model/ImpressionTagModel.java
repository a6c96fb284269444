/*
 * Serializable, so a serialized SalesmanInfoModel can carry its list of these tags.
 */
package com.jalleto.dianbo.module.goods.model;

import java.io.Serializable;

public class ImpressionTagModel implements Serializable {
    private String tag_name;

    public String getTag_name() {
        return tag_name;
    }
}
