/*
 * Binds the short-video fragment layout, filling a description text view and a nickname text view
 * from a VideoDetailInfoModel. The constructor resolves the root, the two bound text views and the
 * id-mapped views into 28 slots, hands them to the superclass and schedules a first pass.
 * setVideoInfo stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads both strings from the model and writes them to the text views. No observable fields are
 * tracked, so changes made inside the model reach the screen only when setVideoInfo or
 * invalidateAll runs again.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsFragmentShortVideoBindingImpl extends GoodsFragmentShortVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Covers slots 3 to 27. Slot 0 is the root, and slots 1 and 2 are tvNickname and tvDesc,
        // which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.img_pause, 4);
        sViewsWithIds.put(R.id.rl_state, 5);
        sViewsWithIds.put(R.id.rl_back, 6);
        sViewsWithIds.put(R.id.rl_sales_info, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.rl_info, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.follow_bt, 12);
        sViewsWithIds.put(R.id.tv_video_state, 13);
        sViewsWithIds.put(R.id.tv_hot, 14);
        sViewsWithIds.put(R.id.tv_distance, 15);
        sViewsWithIds.put(R.id.tv_resason, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_look_num, 18);
        sViewsWithIds.put(R.id.rl_operate, 19);
        sViewsWithIds.put(R.id.rl_like, 20);
        sViewsWithIds.put(R.id.iv_like, 21);
        sViewsWithIds.put(R.id.lottie_anim, 22);
        sViewsWithIds.put(R.id.tv_likecount, 23);
        sViewsWithIds.put(R.id.iv_comment, 24);
        sViewsWithIds.put(R.id.tv_commentcount, 25);
        sViewsWithIds.put(R.id.iv_delete, 26);
        sViewsWithIds.put(R.id.rl_report, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsFragmentShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots equals the root plus the 27 view fields of the superclass. Adding an id entry
        // beyond slot 27 requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private GoodsFragmentShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, followBt comes first but
        // sits in slot 12, and tvDesc is taken from slot 2.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[15]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared. The id-mapped views were never tagged for
        // binding.
        this.tvDesc.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It falls inside the 0x3 mask, so the first pass
                // writes both texts even before a model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.videoInfo is accepted. Any other id returns false and changes nothing.
        if (BR.videoInfo == variableId) {
            setVideoInfo((com.jalleto.dianbo.module.common.models.VideoDetailInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable com.jalleto.dianbo.module.common.models.VideoDetailInfoModel VideoInfo) {
        // The model reference is published first. The dirty bit below makes the next pass read it.
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the dirty flags and clears them atomically, so a setVideoInfo call during the
        // pass schedules a new pass instead of being absorbed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoInfoDescription = null;
        com.jalleto.dianbo.module.common.models.VideoDetailInfoModel videoInfo = mVideoInfo;
        java.lang.String videoInfoNickname = null;

        // 0x3 is videoInfo (0x1) plus full rebind (0x2). Example: after setVideoInfo(m) the flags
        // are 0x1, and 0x1 & 0x3 = 1, so getDescription and getNickname are read from m.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and the writes below clear the two
                // text views.
                if (videoInfo != null) {
                    // read videoInfo.description
                    videoInfoDescription = videoInfo.getDescription();
                    // read videoInfo.nickname
                    videoInfoNickname = videoInfo.getNickname();
                }
        }
        // Tests the same mask as the read step. The values are gathered first and the views are
        // written here in a second step.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, which avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, videoInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, videoInfoNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
