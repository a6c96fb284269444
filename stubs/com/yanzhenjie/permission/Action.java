// Stand-in for AndPermission (com.yanzhenjie.permission; the served 2.0.1 lacks what the app calls):
// grants or denies as the platform's permission state says.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
