// Stand-in for Tencent's IM UI kit (com.tencent.qcloud.tim.uikit; not served): plain views and helpers
// over the IM stand-in (com.tencent.imsdk), so that the app's chat screen runs.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;

/** The chat screen with the kit's default look. */
public class ChatLayout extends AbsChatLayout {
    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The default look is the one the views are made with. */
    public void initDefault() {
    }
}
