package com.jalleto.dianbo.module.common.models;

public class IPLocationModel {
    private String status;
    private String city;
    private String rectangle;

    public String getCity() {
        return city;
    }

    public String getRectangle() {
        return rectangle;
    }

    /**
     * The IP location service answers status "1" on success.
     */
    public boolean isSuccess() {
        return "1".equals(status);
    }
}
