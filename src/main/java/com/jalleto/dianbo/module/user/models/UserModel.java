/*
 * Only check has a setter; every other field has a getter alone. id and salesman_id are separate
 * ints, and room_id is a string.
 */
package com.jalleto.dianbo.module.user.models;

/**
 * A followed or found salesman.
 */
public class UserModel {
    private int salesman_id;
    private int id;
    private String nickname;
    private String avatar;
    private String description;
    private String distance;
    private String grade;
    private String score;
    /**
     * The getter for this flag is getIsAlive, not isAlive.
     */
    private boolean isAlive;
    private String room_id;
    /**
     * Selection state kept on the model itself, changed through setCheck and read by isCheck.
     */
    private boolean check;

    public int getSalesman_id() {
        return salesman_id;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }

    public String getGrade() {
        return grade;
    }

    public String getScore() {
        return score;
    }

    public boolean getIsAlive() {
        return isAlive;
    }

    public String getRoom_id() {
        return room_id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
