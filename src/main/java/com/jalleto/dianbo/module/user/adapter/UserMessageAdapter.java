package com.jalleto.dianbo.module.user.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.IMUtils;
import com.jalleto.dianbo.module.common.utils.TimeUtils;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.models.MessageListModel;
import com.jalleto.dianbo.module.user.views.SwipeItemLayout;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.CustomMessage;

import java.util.List;

/**
 * Each row shows either an IM conversation or a plain model entry. The row has an IM conversation
 * when getTimConversation is non-null.
 */
public class UserMessageAdapter extends BaseQuickAdapter<MessageListModel, BaseViewHolder> {

    public UserMessageAdapter(@Nullable List<MessageListModel> data) {
        super(R.layout.user_view_message_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageListModel item) {
        // a row is shown closed: its menu was opened on the item the view showed before
        ((SwipeItemLayout) holder.itemView).close();

        // Binding mutates the model. Any item holding a conversation is switched to IM mode with
        // type -1.
        if (item.getTimConversation() != null){
            item.setHasIm(true);
            item.setType(-1);
        }

        V2TIMConversation timConversation = item.getTimConversation();
        final ImageView avatarIv = holder.getView(R.id.live_avatar_iv);
        if (item.isHasIm()) {

            // Uses the conversation face URL when present. Otherwise the user profile is fetched
            // and the first result's face URL is loaded.
            if (EmptyUtil.isNotEmpty(timConversation.getFaceUrl())){
                BindingConfig.loadImage(avatarIv, timConversation.getFaceUrl(), R.drawable.loading_pic_dark);
            }else {
                IMUtils.getUserInfo(timConversation.getUserID(), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        BindingConfig.loadImage(avatarIv, v2TIMUserFullInfos.get(0).getFaceUrl(), R.drawable.loading_pic_dark);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }
            // The show name is used unless it is empty or equals the user ID. In that case the
            // nickname is fetched asynchronously from the first profile returned.
            if (EmptyUtil.isNotEmpty(timConversation.getShowName()) && !timConversation.getShowName().equals(timConversation.getUserID())) {
                holder.setText(R.id.title_tv, timConversation.getShowName());
            } else {
                IMUtils.getUserInfo(timConversation.getUserID(), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        holder.setText(R.id.title_tv, v2TIMUserFullInfos.get(0).getNickName());
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
            holder.setVisible(R.id.business_status_tv, item.isAliving());
            // 子标题
            if (timConversation.getLastMessage().getElemType() == 1) {
                holder.setText(R.id.subtitle_tv, timConversation.getLastMessage().getTextElem().getText());
            } else if (timConversation.getLastMessage().getElemType() == 2) {
                holder.setVisible(R.id.unread_num_tv, false);
                // For custom messages the badge is hidden and the conversation is marked read.
                // After success the item is marked read, so the badge stays hidden.
                IMUtils.setRead(timConversation.getUserID(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        item.setRead(true);
                        if (item.isRead()){
                            holder.setVisible(R.id.unread_num_tv, false);
                        }else {
                            if (timConversation.getUnreadCount() == 0) {
                                holder.setVisible(R.id.unread_num_tv, false);
                            } else {
                                holder.setVisible(R.id.unread_num_tv, true);
                                holder.setText(R.id.unread_num_tv, String.valueOf(timConversation.getUnreadCount()));
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
                // The custom payload is decoded as JSON into CustomMessage. Types request, kickout
                // and response map to call-link labels. Null data, or a response result other than
                // accept or reject, leaves the subtitle as it is.
                byte[] data = timConversation.getLastMessage().getCustomElem().getData();

                String customStr = new String(data);
                CustomMessage customMessage = new Gson().fromJson(customStr, CustomMessage.class);
                if (customMessage.getData() == null) {

                } else if ("request".equals(customMessage.getData().getType())) {
                    holder.setText(R.id.subtitle_tv, "[请求连麦]");
                } else if ("kickout".equals(customMessage.getData().getType())) {
                    holder.setText(R.id.subtitle_tv, "[结束连麦]");
                } else if ("response".equals(customMessage.getData().getType())) {
                    if ("accept".equals(customMessage.getData().getResult())) {
                        holder.setText(R.id.subtitle_tv, "[接受连麦]");
                    } else if ("reject".equals(customMessage.getData().getResult())) {
                        holder.setText(R.id.subtitle_tv, "[拒绝连麦]");
                    }
                } else {
                    holder.setText(R.id.subtitle_tv, "");
                }
            } else if (timConversation.getLastMessage().getElemType() == 3) {
                holder.setText(R.id.subtitle_tv, "[图片]");
            } else if (timConversation.getLastMessage().getElemType() == 4) {
                holder.setText(R.id.subtitle_tv, "[语音]");
            } else if (timConversation.getLastMessage().getElemType() == 5) {
                holder.setText(R.id.subtitle_tv, "[视频]");
            } else if (timConversation.getLastMessage().getElemType() == 6) {
                holder.setText(R.id.subtitle_tv, "[文件]");
            } else if (timConversation.getLastMessage().getElemType() == 7) {
                holder.setText(R.id.subtitle_tv, "[位置]");
            } else if (timConversation.getLastMessage().getElemType() == 8) {
                holder.setText(R.id.subtitle_tv, "[表情]");
            } else if (timConversation.getLastMessage().getElemType() == 9) {
                holder.setText(R.id.subtitle_tv, timConversation.getLastMessage().getGroupTipsElem().toString());
            }
            // For non-custom messages the badge is hidden when the item is read or the unread
            // count is 0; otherwise it shows the count.
            if (timConversation.getLastMessage().getElemType() != 2) {
                if (item.isRead()) {
                    holder.setVisible(R.id.unread_num_tv, false);
                } else {
                    if (timConversation.getUnreadCount() == 0) {
                        holder.setVisible(R.id.unread_num_tv, false);
                    } else {
                        holder.setVisible(R.id.unread_num_tv, true);
                        holder.setText(R.id.unread_num_tv, String.valueOf(timConversation.getUnreadCount()));
                    }
                }
            }

            // The timestamp is in seconds and is scaled to milliseconds, e.g. 5 becomes 5000.
            holder.setText(R.id.distance_tv, TimeUtils.getDateToString(timConversation.getLastMessage().getTimestamp() * 1000L));
        } else {
            // Plain entries use model fields, the default head icon and no distance text.
            holder.setVisible(R.id.business_status_tv, false);
            BindingConfig.loadImage(avatarIv, item.getIcon(), R.drawable.icon_default_head);
            // 标题
            holder.setText(R.id.title_tv, item.getTitle());
            // 子标题
            holder.setText(R.id.subtitle_tv, item.getSubTitle());
            holder.setText(R.id.distance_tv, "");
            // A count of 0 hides the badge. With a count, an empty subtitle is hidden.
            if (item.getNumber() == 0) {
                holder.setVisible(R.id.unread_num_tv, false);
            } else {
                holder.setVisible(R.id.unread_num_tv, true);
                holder.setText(R.id.unread_num_tv, String.valueOf(item.getNumber()));
                if (EmptyUtil.isEmpty(item.getSubTitle())) {
                    holder.setVisible(R.id.subtitle_tv, false);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.title_tv).getLayoutParams();
                }
            }
        }
        // Child clicks are registered on every bind for pin, delete and the row itself.
        holder.addOnClickListener(R.id.tv_to_top,R.id.tv_delete,R.id.rl_message_item);
    }
}
