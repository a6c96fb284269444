package com.jalleto.dianbo.module.common.enums;

/**
 * The kind of account, stored as "user_type" and used as the push tag. A user who just signed in
 * through a third party is NEW.
 */
public enum UserTypeEnum {
    NEW(0),
    OLD(1);

    private final int value;

    UserTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type stored under this value; an unknown value counts as NEW. */
    public static UserTypeEnum fromValue(int value) {
        for (UserTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NEW;
    }
}
