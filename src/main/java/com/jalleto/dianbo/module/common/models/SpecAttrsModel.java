package com.jalleto.dianbo.module.common.models;

import java.io.Serializable;

/**
 * Name of one attribute of a goods' specs, e.g. colour.
 */
public class SpecAttrsModel implements Serializable {
    private String label;

    public String getLabel() {
        return label;
    }
}
