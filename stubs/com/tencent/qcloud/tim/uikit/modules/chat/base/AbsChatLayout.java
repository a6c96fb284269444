// Stand-in for Tencent's IM UI kit (com.tencent.qcloud.tim.uikit; not served): plain views and helpers
// over the IM stand-in (com.tencent.imsdk), so that the app's chat screen runs.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * A chat screen: a title bar, the conversation's messages and an input line. The send button sends
 * the typed text to the chat's peer through the IM stand-in, lists it and tells the listener. While
 * the screen is shown, the peer's new messages are listed as they come; what it shows is read.
 */
public class AbsChatLayout extends LinearLayout {
    private final TitleBar titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private OnMsgSendSuccessListener onMsgSendSuccessListener;
    private final V2TIMAdvancedMsgListener incoming = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo != null && chatInfo.getId().equals(msg.getUserID())) {
                messageLayout.add(msg.getTextElem().getText(), false);
                markRead();
            }
        }
    };

    public AbsChatLayout(Context context) {
        this(context, null);
    }

    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBar(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputLayout.sendButton.setOnClickListener(v -> send());
    }

    /** Opens the chat with the peer the info names, showing what was said before. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        V2TIMManager.getInstance().setUserNickName(chatInfo.getId(), chatInfo.getChatName());
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage message : messages) {
                    messageLayout.add(message.getTextElem().getText(), message.isSelf());
                }
                markRead();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void markRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(incoming);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(incoming);
        super.onDetachedFromWindow();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public void setOnMsgSendSuccessListener(OnMsgSendSuccessListener listener) {
        onMsgSendSuccessListener = listener;
    }

    private void send() {
        String text = inputLayout.getInputText().getText().toString().trim();
        if (chatInfo == null || TextUtils.isEmpty(text)) {
            return;
        }
        inputLayout.getInputText().setText("");
        String receiver = chatInfo.getId();
        V2TIMManager.getMessageManager().sendC2CTextMessage(text, receiver, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                messageLayout.add(text, true);
                if (onMsgSendSuccessListener != null) {
                    onMsgSendSuccessListener.msgSendSuccess(new MessageInfo(receiver, text));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public interface OnMsgSendSuccessListener {
        void msgSendSuccess(MessageInfo msgInfo);
    }

    /** Back icon and title on the left, the chat's name in the middle, a title and icon on the right. */
    public static class TitleBar extends LinearLayout {
        private final ImageView leftIcon;
        private final TextView leftTitle;
        private final TextView middleTitle;
        private final TextView rightTitle;
        private final ImageView rightIcon;

        TitleBar(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            leftIcon = new ImageView(context);
            leftTitle = new TextView(context);
            middleTitle = new TextView(context);
            middleTitle.setGravity(Gravity.CENTER);
            rightTitle = new TextView(context);
            rightIcon = new ImageView(context);
            addView(leftIcon);
            addView(leftTitle);
            addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(rightTitle);
            addView(rightIcon);
        }

        public void setLeftIcon(int resId) {
            leftIcon.setImageResource(resId);
        }

        public TextView getLeftTitle() {
            return leftTitle;
        }

        public TextView getMiddleTitle() {
            return middleTitle;
        }

        public TextView getRightTitle() {
            return rightTitle;
        }

        public ImageView getRightIcon() {
            return rightIcon;
        }

        public void setOnLeftClickListener(OnClickListener listener) {
            leftIcon.setOnClickListener(listener);
            leftTitle.setOnClickListener(listener);
        }

        public void setOnRightClickListener(OnClickListener listener) {
            rightTitle.setOnClickListener(listener);
            rightIcon.setOnClickListener(listener);
        }
    }

    /**
     * The messages, one line each: the user's on the right in the user's bubble, the peer's on the
     * left in the peer's. Times, tips and avatars are not drawn.
     */
    public static class MessageLayout extends ScrollView {
        private final LinearLayout list;
        private Drawable rightBubble;
        private int rightFontColor = 0xFF000000;
        private Drawable leftBubble;
        private int leftFontColor = 0xFF000000;

        MessageLayout(Context context) {
            super(context);
            list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            addView(list);
        }

        void add(String text, boolean self) {
            TextView line = new TextView(getContext());
            line.setText(text);
            line.setTextColor(self ? rightFontColor : leftFontColor);
            Drawable bubble = self ? rightBubble : leftBubble;
            if (bubble != null) {
                line.setBackground(bubble.getConstantState() == null ? bubble : bubble.getConstantState().newDrawable());
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = self ? Gravity.END : Gravity.START;
            list.addView(line, params);
        }

        public void setRightBubble(Drawable drawable) {
            rightBubble = drawable;
        }

        public void setRightChatContentFontColor(int color) {
            rightFontColor = color;
        }

        public void setLeftBubble(Drawable drawable) {
            leftBubble = drawable;
        }

        public void setLeftChatContentFontColor(int color) {
            leftFontColor = color;
        }

        /**
         * The color is dropped in this stub, while the kit's message list applies it to the time
         * labels it draws between messages.
         */
        public void setChatTimeFontColor(int color) {
        }

        /**
         * This color is dropped here too, while the kit colors its tip lines with it.
         */
        public void setTipsMessageFontColor(int color) {
        }

        /**
         * The avatar radius, and the size in the next setter, are ignored in this stub, while the
         * kit uses them to shape the avatar it draws beside each message.
         */
        public void setAvatarRadius(int radius) {
        }

        public void setAvatarSize(int[] size) {
        }
    }

    /**
     * The text to send and the send button, on a dark bar as the app's white input text needs; there
     * are no file or video actions to turn off.
     */
    public static class InputLayout extends LinearLayout {
        private final EditText inputText;
        final Button sendButton;

        InputLayout(Context context) {
            super(context);
            inputText = new EditText(context);
            sendButton = new Button(context);
            sendButton.setText("发送");
            setBackgroundColor(0xFF333333);
            inputText.setHint("发消息");
            inputText.setHintTextColor(0x99FFFFFF);
            addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(sendButton);
        }

        public EditText getInputText() {
            return inputText;
        }

        /**
         * This is a no-op in this stub, while the kit hides its send-file action when disable is
         * true.
         */
        public void disableSendFileAction(boolean disable) {
        }

        /**
         * This is also a no-op here, while the kit hides its video-recording action with it.
         */
        public void disableVideoRecordAction(boolean disable) {
        }
    }
}
