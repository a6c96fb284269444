/*
 * Concrete binding for user_fragment_video. The constructor locates twenty views, hands them to
 * the parent class and schedules a first full bind. setVideoInfo and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock, then copies the model's description, nickname and create time into three text
 * views. Because no model fields are observed, later changes inside the model appear only after
 * another setVideoInfo or invalidateAll call.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;

public class UserFragmentVideoBindingImpl extends UserFragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Ids get slots 4 to 19, after the root at slot
     * 0 and the three text views at slots 1 to 3, which are found through binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.rl_state, 5);
        sViewsWithIds.put(R.id.rl_back, 6);
        sViewsWithIds.put(R.id.tv_video_state, 7);
        sViewsWithIds.put(R.id.tv_resason, 8);
        sViewsWithIds.put(R.id.tv_look_num, 9);
        sViewsWithIds.put(R.id.rl_operate, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        sViewsWithIds.put(R.id.rl_like, 12);
        sViewsWithIds.put(R.id.iv_like, 13);
        sViewsWithIds.put(R.id.lottie_anim, 14);
        sViewsWithIds.put(R.id.tv_likecount, 15);
        sViewsWithIds.put(R.id.iv_comment, 16);
        sViewsWithIds.put(R.id.tv_commentcount, 17);
        sViewsWithIds.put(R.id.iv_delete, 18);
        sViewsWithIds.put(R.id.rl_report, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UserFragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root, 1 to 3 for tagged text views, and 4 to 19
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserFragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes its slot holds that view class. If a layout edit changes a view's
        // class, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings fills the text views
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. Assigning instead of OR-ing drops a pending
                // 0x1 bit, but the outcome is unchanged because executeBindings treats both bits
                // the same through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout. A non-null value of the wrong type fails the cast.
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
        // The field is written before the lock is taken, and only the flag update is synchronized.
        // The views change on the later executeBindings pass.
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.videoInfo on this binding first; requestRebind then schedules
        // the view update.
        notifyPropertyChanged(BR.videoInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable model fields were registered (the local field count
        // is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setVideoInfo call during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoInfoCreateTime = null;
        java.lang.String videoInfoDescription = null;
        java.lang.String videoInfoNickname = null;
        com.jalleto.dianbo.module.common.models.VideoDetailInfoModel videoInfo = mVideoInfo;

        // Mask 0x3 covers both the model-changed bit and the full-refresh bit. With a null model
        // all three strings stay null, and null is what the text views receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (videoInfo != null) {
                    // read videoInfo.createTime
                    videoInfoCreateTime = videoInfo.getCreateTime();
                    // read videoInfo.description
                    videoInfoDescription = videoInfo.getDescription();
                    // read videoInfo.nickname
                    videoInfoNickname = videoInfo.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            // createTime is shown exactly as the model returns it, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, videoInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, videoInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, videoInfoCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
