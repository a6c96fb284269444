// Stand-in for the share/sign-in SDK (com.sdk.socialize; only three of its files are in the tree,
// and no registry serves it): the platforms the app signs in with or shares to.
package com.sdk.socialize.bean;

public enum SHARE_PLATFORM {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
