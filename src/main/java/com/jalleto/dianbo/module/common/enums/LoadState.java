package com.jalleto.dianbo.module.common.enums;

/**
 * Why a list loads: the first load of a screen, a pull to refresh, or the next page.
 */
public enum LoadState {
    FIRST_LOAD,
    REFRESH_LOAD,
    LOAD_MORE
}
