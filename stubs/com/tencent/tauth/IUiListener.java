// Stand-in for the QQ SDK (com.tencent.tauth; served by no registry): what a QQ sign-in or share
// reports back.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
