/*
 * Custom permission name strings used for push messaging and a permission bridge, exposed as
 * Manifest.permission constants.
 */
package com.jalleto.dianbo;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.xiaoyubobo.app.permission.JPUSH_MESSAGE";
    /**
     * C2D权限
     */
    public static final String C2D_MESSAGE = "com.xiaoyubobo.app.permission.C2D_MESSAGE";
    /**
     * 小米推送权限
     */
    public static final String MIPUSH_RECEIVE = "com.xiaoyubobo.app.permission.MIPUSH_RECEIVE";
    public static final String bridge = "com.xiaoyubobo.app.andpermission.bridge";
  }
}
