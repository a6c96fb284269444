/*
 * Holds one delivery address, with its region names and their ids, the street line, a default flag
 * and coordinates. It has getters only, so its values are filled by deserialization. Because it is
 * Serializable, it can be put in an Intent or Bundle.
 */
package com.jalleto.dianbo.module.common.models;

import java.io.Serializable;

/**
 * A delivery address of the user (address/list).
 */
public class Address implements Serializable {
    private int id;
    private String consignee;
    private String mobile;
    private String country;
    private String province;
    /**
     * Each region name has an int id next to it. City and district follow the same pattern.
     */
    private int province_id;
    private String city;
    private int city_id;
    private String district;
    private int district_id;
    private String address;
    private String address_type;
    /**
     * The default flag is stored as an int, not a boolean.
     */
    private int set_default;
    /**
     * The coordinates are strings, so any numeric use has to parse them.
     */
    private String lat;
    private String lon;

    public int getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getCity() {
        return city;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_type() {
        return address_type;
    }

    public int getSet_default() {
        return set_default;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
