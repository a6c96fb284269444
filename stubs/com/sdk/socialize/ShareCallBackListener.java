// Stand-in for the share/sign-in SDK (com.sdk.socialize): what a share reports back.
package com.sdk.socialize;

public interface ShareCallBackListener {
    void onStart();

    void onResult();

    void onError(Throwable throwable);

    void onCancel();
}
