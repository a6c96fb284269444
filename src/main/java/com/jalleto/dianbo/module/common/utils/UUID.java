package com.jalleto.dianbo.module.common.utils;

/**
 * Ids for requests (the X-Request-ID header): 32 hex digits, a new one on each call.
 */
public class UUID {
    private static final UUID INSTANCE = new UUID();

    public static UUID instance() {
        return INSTANCE;
    }

    public String createUUID() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
