/*
 * Holds instalment payment texts, a redirect URL and two flags, with string getters returning an
 * empty string instead of null.
 */
package com.jalleto.dianbo.module.common.models;

/**
 * 阿里分期
 */
public class AliInfoBean {
    private String alipayReturnText;
    private String huabeiReturnText;
    private String redirectUrl;
    /**
     * Public field with no accessor; callers read and write it directly.
     */
    public boolean isShow;

    /**
     * Public and also reachable through getHasPaid and setHasPaid, so both paths change the same
     * value.
     */
    public boolean hasPaid;

    public String getAlipayReturnText() {
        return alipayReturnText == null ? "" : alipayReturnText;
    }

    public void setAlipayReturnText(String alipayReturnText) {
        this.alipayReturnText = alipayReturnText;
    }

    public String getHuabeiReturnText() {
        return huabeiReturnText == null ? "" : huabeiReturnText;
    }

    public void setHuabeiReturnText(String huabeiReturnText) {
        this.huabeiReturnText = huabeiReturnText;
    }

    public String getRedirectUrl() {
        return redirectUrl == null ? "" : redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public boolean getHasPaid() {
        return hasPaid;
    }

    public void setHasPaid(boolean hasPaid) {
        this.hasPaid = hasPaid;
    }
}
