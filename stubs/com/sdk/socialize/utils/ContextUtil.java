// Stand-in for the share/sign-in SDK's ContextUtil (com.sdk.socialize; the rest of that SDK is
// not in the tree and served by no registry): the application context, which the SDK keeps from
// its first use.
package com.sdk.socialize.utils;

import android.content.Context;

import com.allen.library.RxHttpUtils;

public class ContextUtil {
    public static Context getContext() {
        return RxHttpUtils.getContext();
    }
}
