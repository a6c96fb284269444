/*
 * Serializable, so a whole evaluation, including its nested SalesmanModel, can be passed along;
 * every field has a getter only.
 */
package com.jalleto.dianbo.module.user.models;

import java.io.Serializable;

/**
 * An evaluation of a salesman for an order, pending or done.
 */
public class EvaluateModel implements Serializable {
    private int orderId;
    private SalesmanModel salesman;
    /**
     * patientScore, attitudeScore and specialScore are separate ints with no range check here.
     */
    private int patientScore;
    private int attitudeScore;
    private int specialScore;
    private String updatedAt;

    public int getOrderId() {
        return orderId;
    }

    public SalesmanModel getSalesman() {
        return salesman;
    }

    public int getPatientScore() {
        return patientScore;
    }

    public int getAttitudeScore() {
        return attitudeScore;
    }

    public int getSpecialScore() {
        return specialScore;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
