/*
 * Holds shared integer constants for SDK configuration.
 */
package com.jalleto.dianbo.module.common.utils;

/**
 * 常量集合
 *
 */
public class SDKConstants {
    public static final int LIVE_SDK_APP_ID = 0;           //直播日志上报产品id
}
