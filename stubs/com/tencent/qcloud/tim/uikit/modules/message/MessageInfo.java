// Stand-in for Tencent's IM UI kit (com.tencent.qcloud.tim.uikit; not served): plain views and helpers
// over the IM stand-in (com.tencent.imsdk), so that the app's chat screen runs.
package com.tencent.qcloud.tim.uikit.modules.message;

/** A message as the chat screen shows it: to whom it went, and what it shows (a text's text). */
public class MessageInfo {
    private final String receiveUser;
    private final Object extra;

    public MessageInfo(String receiveUser, Object extra) {
        this.receiveUser = receiveUser;
        this.extra = extra;
    }

    public String getReceiveUser() {
        return receiveUser;
    }

    public Object getExtra() {
        return extra;
    }
}
