/*
 * Serializable pair of strings, outNo and payStr, stored and read through plain accessors; each
 * stays null until its setter runs.
 */
package com.jalleto.dianbo.module.user.models;

import java.io.Serializable;

public class RechargeModel implements Serializable {

    private String outNo;

    private String payStr;

    public String getOutNo() {
        return outNo;
    }

    public void setOutNo(String outNo) {
        this.outNo = outNo;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }

    public String getPayStr() {
        return payStr;
    }

}
