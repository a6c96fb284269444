/*
 * Holds a step's description and its int index. Both can be set in code.
 */
package com.jalleto.dianbo.module.common.models;

/**
 * One step of the return progress bar.
 */
public class StepDataModel {
    private String desc;
    private int index;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
