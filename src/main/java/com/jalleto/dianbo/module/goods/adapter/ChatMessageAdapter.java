/*
 * Builds each live-room chat line as one styled text. convert picks a sender name and message body
 * from the message type, then joins them after optional level and intimacy badge text into one
 * plain string. Spans are laid over fixed character ranges of that string. The badges are drawn by
 * inflating a small view, turning it into a bitmap and placing it as a centered image span over
 * the digits it stands in for, so every range offset depends on the exact lengths of the pieces
 * joined first. Html messages of one type are appended after the styled prefix instead of being
 * colored.
 */
package com.jalleto.dianbo.module.goods.adapter;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.adapter.multiadapter.util.MultiTypeDelegate;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.utils.BitmapUtil;
import com.jalleto.dianbo.module.common.utils.CenterImageSpan;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.DrawableCenterTextView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.GiftModel;
import com.dianzhuan.lvb.ImMessage;
import com.dianzhuan.lvb.ImMessageType;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo;

import java.util.List;

public class ChatMessageAdapter extends BaseQuickAdapter<ImMessage, BaseViewHolder> implements ImMessageType {

    /**
     * Id compared with the sender's user id; a message whose sender matches it gets no level or
     * intimacy badge.
     */
    private String mLiveId;

    public ChatMessageAdapter(@Nullable List<ImMessage> data,String liveId) {
        super(R.layout.goods_chat_item_left, data);
        mLiveId = liveId;
        // The row's view type is the message's own type code, and every registered code maps to
        // the same left item layout, so the code only changes behavior inside convert.
        setMultiTypeDelegate(new MultiTypeDelegate<ImMessage>() {
            @Override
            protected int getItemType(ImMessage entity) {
                return entity.getType();
            }
        });
        getMultiTypeDelegate().registerItemType(4, R.layout.goods_chat_item_left)
                              .registerItemType(1, R.layout.goods_chat_item_left)
                              .registerItemType(13, R.layout.goods_chat_item_left)
                              .registerItemType(9, R.layout.goods_chat_item_left)
                              .registerItemType(7, R.layout.goods_chat_item_left)
                              .registerItemType(15, R.layout.goods_chat_item_left)
                              .registerItemType(17, R.layout.goods_chat_item_left)
                              .registerItemType(14, R.layout.goods_chat_item_left)
                              .registerItemType(30, R.layout.goods_chat_item_left)
                              .registerItemType(35, R.layout.goods_chat_item_left)
                              .registerItemType(29, R.layout.goods_chat_item_left)
                              .registerItemType(34, R.layout.goods_chat_item_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImMessage item) {
        // Badge text stays empty when there is no sender or the sender is the room's own id.
        // Otherwise a level of 0 falls back to 1, and the intimacy badge plus one separating space
        // appear only above 10. For example, level 0 and intimacy 10 give "1" with no intimacy
        // badge.
        UserInfo sender = item.getSender();
        String level_num = "";
        String intimacyNum = "";
        String space = "";
        if (EmptyUtil.isNotEmpty(sender)) {
            if (sender.getUserId().equals(mLiveId)){
                level_num = "";
                intimacyNum = "";
                space = "";
            }else{
                if (item.getSender().getLevel()!= 0){
                    level_num =  sender.getLevel() + "";
                }else{
                    level_num = "1";
                }
                if (item.getSender().getIntimacy()> 10){
                    intimacyNum = sender.getIntimacy() + "";
                }else{
                    intimacyNum = "";
                }
                if (item.getSender().getIntimacy()> 10){
                    space = " ";
                }else{
                    space = "";
                }
            }
        }
        String name = "";
        String content = "";
        String htmlContent = "";
        // Body color defaults to white and is switched only for gift messages; name and body stay
        // empty for any type not matched below, leaving just the badges.
        int contentTextColor = ContextCompat.getColor(mContext,R.color.white);
        // Type 1 uses the sender's suffixed name, while types 9, 15, 29 and 17 use the plain name;
        // both branches need a sender.
        if (EmptyUtil.isNotEmpty(sender) && item.getType() == 1) {
            name = sender.getNameSuffix();
            content =  item.getMsg();
        }
        else if (EmptyUtil.isNotEmpty(sender) && (item.getType() == 9 || item.getType() == 15 || item.getType() == 29 || item.getType() == 17)) {
            name = sender.getName();
            content =  item.getMsg();
        }
        else if (EmptyUtil.isNotEmpty(sender) && item.getType() == 13) {
            if (EmptyUtil.isEmpty(item.getHtmlMsg())) {
                name = sender.getName();
                content = item.getMsg();
                htmlContent = "";
            }else{
                name = "";
                content = "";
                htmlContent = item.getHtmlMsg();
            }
        }
        //送礼消息
        else if (EmptyUtil.isNotEmpty(sender) && (item.getType() == 7 || item.getType() == 30)) {
            // The ext gift info is cast to GiftModel, and its name is joined with the count to
            // fill the format string, e.g. name "Rose" and count 3 give "Rose3".
            GiftModel giftModel = (GiftModel) item.getExt().getGiftInfo();
            name = sender.getName();
            content = String.format(mContext.getString(R.string.goods_send_gift_hint_format),giftModel.getName() + giftModel.getGiftNum());
            contentTextColor = ContextCompat.getColor(mContext,R.color.goods_gift_message_text_color);
        }
        else if (item.getType() == 34){
            content = item.getMsg();
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Two spaces go before the name only when a level badge exists; they fall inside the
        // name's colored range.
        String userLevel = "";
        if (EmptyUtil.isNotEmpty(level_num)){
            userLevel = "  ";
        }else{
            userLevel = "";
        }
        // Every offset below follows this order: level, space, intimacy, spaces plus name, body.
        // With level 5, intimacy 20, name "Bob" and body "hi" the text is "5 20  Bobhi". The level
        // span covers 0–1, the space 1–2, intimacy 2–4, the name 4–9 and the body 9–11.
        stringBuilder.append(level_num).append(space).append(intimacyNum).append(userLevel + name).append(content);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(stringBuilder);
        if (EmptyUtil.isNotEmpty(level_num)){
            // Inflated without a parent only so it can be drawn into a bitmap; background and left
            // icon depend on the level, and levels under 10 get 2dp icon padding instead of 0.
            DrawableCenterTextView levelView = (DrawableCenterTextView) LayoutInflater.from(mContext).inflate(R.layout.goods_chat_item_left_level, null);
            levelView.setBackground(CommonUtil.getUserLevelBg(Integer.valueOf(level_num)));
            Drawable drawableLeft = CommonUtil.getUserLevelLeft(Integer.valueOf(level_num));
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            if (Integer.valueOf(level_num) < 10){
                levelView.setCompoundDrawablePadding(UIUtil.dip2px(2));
            }else{
                levelView.setCompoundDrawablePadding(UIUtil.dip2px(0));
            }
            levelView.setCompoundDrawables(drawableLeft,null,null,null);
            levelView.setText(level_num);
            Drawable drawable = new BitmapDrawable(mContext.getResources(),BitmapUtil.convertViewToBitmap(levelView));
            // Bounds follow the view's size as reported after the bitmap conversion, and the image
            // span replaces exactly the level digits.
            drawable.setBounds(0, 0, levelView.getWidth(), levelView.getHeight());
            ImageSpan span = new CenterImageSpan(drawable);
            spannableString.setSpan(span, 0, level_num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (EmptyUtil.isNotEmpty(intimacyNum)){
            // The separating space gets a blue span, then the intimacy badge is built like the
            // level badge but with a fixed background and icon, covering the intimacy digits.
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), level_num.length(), level_num.length() + space.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            DrawableCenterTextView levelView = (DrawableCenterTextView) LayoutInflater.from(mContext).inflate(R.layout.goods_chat_item_left_level, null);
            levelView.setBackgroundResource(R.drawable.goods_intimacy_bg);
            Drawable intimacy = BaseApplication.getAppInstance().getDrawable(R.drawable.goods_img_intimacy);
            intimacy.setBounds(0,0,intimacy.getMinimumWidth(),intimacy.getMinimumHeight());
            levelView.setCompoundDrawables(intimacy,null,null,null);
            levelView.setText(intimacyNum);
            Drawable drawable = new BitmapDrawable(mContext.getResources(),BitmapUtil.convertViewToBitmap(levelView));
            drawable.setBounds(0, 0, levelView.getWidth(), levelView.getHeight());
            ImageSpan span = new CenterImageSpan(drawable);
            spannableString.setSpan(span, level_num.length() + space.length(), level_num.length() + space.length() + intimacyNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The name range, including its leading spaces, is orange except for type 7, which uses
        // the gift color; type 1 senders with a name color get a second span over the same range.
        if (EmptyUtil.isNotEmpty(userLevel + name)){
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,item.getType() == 7 ? R.color.goods_gift_message_text_color : R.color.orange_color)), level_num.length() + space.length() + intimacyNum.length(), level_num.length() + space.length() + intimacyNum.length() + userLevel.length() + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.getType() == 1 && EmptyUtil.isNotEmpty(sender.getNameColor())){
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(sender.getNameColor())), level_num.length() + space.length() + intimacyNum.length(), level_num.length() + space.length() + intimacyNum.length() + userLevel.length() + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Type 13 gets no body color span, and its html-parsed text is appended after the prefix
        // so it keeps its own styling.
        if (item.getType() == 13){
            spanBuilder.append(spannableString);
            //处理html字符串
            if (EmptyUtil.isNotEmpty(htmlContent)) {
                spanBuilder.append(Html.fromHtml(htmlContent));
            }
        }
        else
        {
            // Other types color the body range with the chosen color; a message color string, when
            // present, adds a second span over the same range.
            spannableString.setSpan(new ForegroundColorSpan(contentTextColor), level_num.length() + space.length() + intimacyNum.length() + userLevel.length() + name.length(), level_num.length() + space.length() + intimacyNum.length() + userLevel.length() + name.length() + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (EmptyUtil.isNotEmpty(item.getMsgColor())){
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(item.getMsgColor())), level_num.length() + space.length() + intimacyNum.length() + userLevel.length() + name.length(), level_num.length() + space.length() + intimacyNum.length() + userLevel.length() + name.length() + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spanBuilder.append(spannableString);
        }
        helper.setText(R.id.message_tv, spanBuilder);
    }


}
