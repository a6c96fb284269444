/*
 * Binds a live-room screen's views to a LiveViewModel, a SalesmanInfoModel and a click listener,
 * and passes the same inputs on to two included layouts. Setters and observable-field callbacks
 * record what changed as bits in two dirty-flag words and schedule a rebind. executeBindings later
 * takes a snapshot of those bits, reads only the observables whose inputs changed, derives
 * visibilities, paddings, margins, texts and images, and writes only the affected views. Inside
 * that pass, extra bits record which side of each boolean test was taken, so an operand of an
 * and/or chain is read and observed only when the result depends on it.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.PKLiveInfoModel;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo;

import java.util.List;

/**
 * Concrete binding for the live layout. The view fields and the mListener, mSalesmanInfo and
 * mViewModel variables it assigns are declared in the parent type. Its own mutable state is
 * limited to the two dirty-flag words and the single reusable click wrapper.
 */
public class GoodsActivityLiveBindingImpl extends GoodsActivityLiveBinding  {

    /**
     * Describes which views host included layouts, so that mapBindings creates a child binding for
     * each include and stores it at the given slot instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression.
     * mapBindings uses it to place those views, such as the PK animation views and the gift
     * layout, into the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the size of the bindings array. It must equal the count passed to mapBindings in
        // the public constructor, because the constructor casts slots 0 through 57.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The root view at slot 0 hosts the goods_item_live_liveinfo include. That include's
        // binding lands at slot 36, which the constructor casts to GoodsItemLiveLiveinfoBinding.
        sIncludes.setIncludes(0, 
            new String[] {"goods_item_live_liveinfo"},
            new int[] {36},
            new int[] {R.layout.goods_item_live_liveinfo});
        // The view at slot 17 hosts the goods_item_live_chat include. That include's binding lands
        // at slot 35, which the constructor casts to GoodsItemLiveChatBinding.
        sIncludes.setIncludes(17, 
            new String[] {"goods_item_live_chat"},
            new int[] {35},
            new int[] {R.layout.goods_item_live_chat});
        // Id-only views take slots 37 to 57, after the include slots, so they never share a slot
        // with a bound view. None of them has its tag cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pk_guideline, 37);
        sViewsWithIds.put(R.id.pk_start_iv, 38);
        sViewsWithIds.put(R.id.pk_count_down_view, 39);
        sViewsWithIds.put(R.id.pk_end_left_view, 40);
        sViewsWithIds.put(R.id.pk_end_draw_view, 41);
        sViewsWithIds.put(R.id.pk_end_right_view, 42);
        sViewsWithIds.put(R.id.pk_failure_red_icon_tv, 43);
        sViewsWithIds.put(R.id.pk_failure_red_title_tv, 44);
        sViewsWithIds.put(R.id.middle_line_view, 45);
        sViewsWithIds.put(R.id.pk_failure_blue_icon_tv, 46);
        sViewsWithIds.put(R.id.pk_failure_blue_title_tv, 47);
        sViewsWithIds.put(R.id.pk_reward_money_tv, 48);
        sViewsWithIds.put(R.id.pk_reward_avatar_iv, 49);
        sViewsWithIds.put(R.id.pk_reward_name_tv, 50);
        sViewsWithIds.put(R.id.onlooker_layout, 51);
        sViewsWithIds.put(R.id.link_mic_avatar_video_pb, 52);
        sViewsWithIds.put(R.id.video_mic_voice_iv, 53);
        sViewsWithIds.put(R.id.voice_iv, 54);
        sViewsWithIds.put(R.id.queue_hint_tv_barrier, 55);
        sViewsWithIds.put(R.id.guideline, 56);
        sViewsWithIds.put(R.id.gift_layout, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These layout views are held here rather than in the parent type. Slot 0 is the root. Slots
     * 1, 8, 15 and 16 are written by executeBindings: background and top padding, PK visibility,
     * blood-PK visibility, and top margin respectively.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.jalleto.dianbo.module.goods.views.SlideMenu mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // dirty flags, see the mapping at the end of the file
    private long mDirtyFlags = -1L;
    /**
     * Bits 0 to 21 of the first word are the inputs named in the flag mapping. Higher bits of the
     * first word and every bit of the second word are branch bits that executeBindings sets only
     * in its local copies. Both words start with all bits set until the constructor's call to
     * invalidateAll replaces them.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Collects the views of an already inflated root into a 58-slot array through mapBindings,
     * using the include and id tables above. It then passes that array to the private constructor.
     */
    public GoodsActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private GoodsActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots this binding tracks, local field ids 0 to 18, which
        // match the cases in onFieldChange. The remaining arguments cast array slots into the
        // parent type's view fields in a fixed order that must follow the layout's slot numbering.
        super(bindingComponent, root, 19
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (com.jalleto.dianbo.module.goods.views.GiftLayout) bindings[57]
            , (com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBinding) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.jalleto.dianbo.module.goods.views.CircleProgressBar) bindings[28]
            , (com.jalleto.dianbo.module.goods.views.CircleProgressBar) bindings[52]
            , (android.widget.LinearLayout) bindings[24]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[32]
            , (com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveChatBinding) bindings[35]
            , (android.view.View) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[18]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[31]
            , (android.view.View) bindings[4]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[14]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[12]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.jalleto.dianbo.module.goods.views.PKCountDownView) bindings[39]
            , (com.jalleto.dianbo.module.goods.views.PKEndAnimationView) bindings[41]
            , (com.jalleto.dianbo.module.goods.views.PKEndAnimationView) bindings[40]
            , (com.jalleto.dianbo.module.goods.views.PKEndAnimationView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (com.jalleto.dianbo.module.goods.views.PKProgressBar) bindings[2]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[9]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[11]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (com.jalleto.dianbo.module.goods.views.PKStartAnimationView) bindings[38]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[53]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[25]
            );
        // Clearing each bound view's tag removes the marker that let mapBindings find the view,
        // which leaves the tag free for other code. Id-only views at slots 37 and above are not
        // touched.
        this.avatarVideoView.setTag(null);
        this.callLiveTv.setTag(null);
        this.changeVoiceBt.setTag(null);
        this.closeIv.setTag(null);
        this.handUpBt.setTag(null);
        this.layerLayout.setTag(null);
        this.linkMicAvatarIv.setTag(null);
        this.linkMicAvatarLayout.setTag(null);
        this.linkMicAvatarPb.setTag(null);
        this.linkMicLayout.setTag(null);
        this.linkMicrophoneBt.setTag(null);
        // Views without a parent-type field are cast from their slots and kept in this class
        // before their tags are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.jalleto.dianbo.module.goods.views.SlideMenu) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.onlookerNumTv.setTag(null);
        this.openVideoBt.setTag(null);
        this.pkBlackLineView.setTag(null);
        this.pkBlueRankingOneIv.setTag(null);
        this.pkBlueRankingThreeIv.setTag(null);
        this.pkBlueRankingTwoIv.setTag(null);
        this.pkBlueValueTv.setTag(null);
        this.pkCountDownTimeTv.setTag(null);
        this.pkProgressBar.setTag(null);
        this.pkRedRankingOneIv.setTag(null);
        this.pkRedRankingThreeIv.setTag(null);
        this.pkRedRankingTwoIv.setTag(null);
        this.pkRedValueTv.setTag(null);
        this.queueHintTv.setTag(null);
        this.videoLinkMicAvatarLayout.setTag(null);
        this.videoLinkMicCloseIv.setTag(null);
        this.videoLinkMicLayout.setTag(null);
        this.videoView.setTag(null);
        this.voiceLinkMicCloseIv.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then replaces the all-ones
        // starting flags and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 21, the initial-bind bit, is set here. Every mask that guards a view write in
        // executeBindings includes that bit, so a single pass recomputes every view. The second
        // word holds only branch bits, so it starts at zero.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included bindings are invalidated too, because their own bindings run from the end
        // of executeBindings through executeBindingsOn.
        liveChatInclude.invalidateAll();
        goodsItemLiveLiveinfoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks both flag words under the same lock the setters use, then asks each include in
        // turn. The result is true if anything here or in an include is still waiting to be bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (liveChatInclude.hasPendingBindings()) {
            return true;
        }
        if (goodsItemLiveLiveinfoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. For an id this layout does not
     * declare it returns false and changes nothing. A value of the wrong type fails its cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.salesmanInfo == variableId) {
            setSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // The listener is stored without being observed, so only a later setListener call rebinds
        // the click handlers. Bit 19 (0x80000) is what selects the click-listener block in
        // executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that the property changed. requestRebind then
        // schedules executeBindings instead of binding immediately, so several setter calls made
        // together are merged into one pass.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setSalesmanInfo(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo) {
        // Registers salesmanInfo under local id 3, so its own change notifications reach
        // onFieldChange and set bit 3 again. Passing a different object replaces the earlier
        // registration.
        updateRegistration(3, SalesmanInfo);
        this.mSalesmanInfo = SalesmanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.salesmanInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.LiveViewModel ViewModel) {
        // The view model object itself is not observed. Bit 20 forces every block derived from the
        // view model to run, and executeBindings registers the model's observable fields one at a
        // time as it reads them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both includes, so they observe with the owner this
        // binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        liveChatInclude.setLifecycleOwner(lifecycleOwner);
        goodsItemLiveLiveinfoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that was given to updateRegistration, and id n maps
        // to dirty bit 1 << n as the flag mapping records. A true result tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlookerNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsAudioMic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGoodsItemLiveLiveinfoInclude((com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBinding) object, fieldId);
            case 3 :
                return onChangeSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
            case 4 :
                return onChangeViewModelShowCancelLinkMicBt((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsPkIng((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLiveChatInclude((com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveChatBinding) object, fieldId);
            case 7 :
                return onChangeViewModelPendingNum((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsGuideRequestLinkMic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsBloodPkIng((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsBeingLinkMic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelStartLinkMic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsBeingLinkMicFromGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelLinkMicAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelHasOtherUserLinkMic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelCurrentPKInfo((androidx.databinding.ObservableField<com.jalleto.dianbo.module.goods.model.PKLiveInfoModel>) object, fieldId);
            case 16 :
                return onChangeViewModelOnLinkMic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelAnotherPKInfo((androidx.databinding.ObservableField<com.jalleto.dianbo.module.goods.model.PKLiveInfoModel>) object, fieldId);
            case 18 :
                return onChangeViewModelPendingLinkMicReq((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 18 reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelOnlookerNum(androidx.databinding.ObservableInt ViewModelOnlookerNum, int fieldId) {
        // Observable primitives and fields report a set through BR._all, the id for the whole
        // object, so only that id marks the bit. Any other property id is ignored, and the method
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioMic(androidx.databinding.ObservableBoolean ViewModelIsAudioMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsItemLiveLiveinfoInclude(com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBinding GoodsItemLiveLiveinfoInclude, int fieldId) {
        // Both includes report under ids 2 and 6. Their views are rebound by their own bindings,
        // which executeBindingsOn runs at the end of each pass here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalesmanInfo(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo, int fieldId) {
        // This sets the same bit as setSalesmanInfo, so a reassignment and an in-place change both
        // reach the 0x200008 block. That block pushes salesmanInfo into both includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCancelLinkMicBt(androidx.databinding.ObservableBoolean ViewModelShowCancelLinkMicBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPkIng(androidx.databinding.ObservableBoolean ViewModelIsPkIng, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveChatInclude(com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveChatBinding LiveChatInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingNum(androidx.databinding.ObservableInt ViewModelPendingNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGuideRequestLinkMic(androidx.databinding.ObservableBoolean ViewModelIsGuideRequestLinkMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBloodPkIng(androidx.databinding.ObservableBoolean ViewModelIsBloodPkIng, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBeingLinkMic(androidx.databinding.ObservableBoolean ViewModelIsBeingLinkMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartLinkMic(androidx.databinding.ObservableBoolean ViewModelStartLinkMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBeingLinkMicFromGuide(androidx.databinding.ObservableBoolean ViewModelIsBeingLinkMicFromGuide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkMicAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelLinkMicAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasOtherUserLinkMic(androidx.databinding.ObservableBoolean ViewModelHasOtherUserLinkMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPKInfo(androidx.databinding.ObservableField<com.jalleto.dianbo.module.goods.model.PKLiveInfoModel> ViewModelCurrentPKInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnLinkMic(androidx.databinding.ObservableBoolean ViewModelOnLinkMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnotherPKInfo(androidx.databinding.ObservableField<com.jalleto.dianbo.module.goods.model.PKLiveInfoModel> ViewModelAnotherPKInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingLinkMicReq(androidx.databinding.ObservableBoolean ViewModelPendingLinkMicReq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are read once into locals, so the whole pass uses one set of inputs even
        // if a setter runs on another thread during binding.
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel salesmanInfo = mSalesmanInfo;
        com.jalleto.dianbo.module.goods.viewmodel.LiveViewModel viewModel = mViewModel;

        OnClickListenerImpl listenerOnClick = null;
        // 0x280000 is the listener bit plus the initial-bind bit. The single wrapper is created
        // once and reused. When the listener is null, listenerOnClick stays null and the clickable
        // views below receive a null click listener.
        if ((dirtyFlags & 0x280000L) != 0 && listener != null) {
            if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        int defaultHead = 0;
        // The placeholder drawable for PK rank avatars is resolved whenever a rank-image block can
        // run. That happens when either PK info field (bit 15 or 17), the view model (bit 20) or
        // the initial bind (bit 21) is dirty.
        if ((dirtyFlags & 0x328000L) != 0) {
            defaultHead = R.drawable.default_head;
        }

        // Locals start at their type defaults. Each one is filled only when a guarding mask or an
        // earlier branch bit shows that its value is needed this pass.
        String onlookerNumText = null;
        int onlookerNumVisibility = 0;
        ObservableBoolean viewModelIsAudioMic = null;
        boolean viewModelIsAudioMicGet = false;
        boolean viewModelIsPkIngGet = false;
        int pkVisibility = 0;
        float mboundView1PaddingTop = 0;
        Drawable mboundView1Background = null;
        ObservableInt viewModelPendingNum = null;
        int viewModelPendingNumGet = 0;
        String queueHintText = null;
        float videoLinkMicLayoutPaddingTop = 0;
        int linkMicCloseVisibility = 0;
        float linkMicLayoutPaddingTop = 0;
        float videoLinkMicAvatarLayoutPaddingTop = 0;
        float linkMicAvatarLayoutPaddingTop = 0;
        int bloodPkVisibility = 0;
        ObservableBoolean viewModelIsBeingLinkMic = null;
        boolean viewModelIsBeingLinkMicGet = false;
        String viewModelLinkMicAvatarGet = null;
        String currentRankOneHeadUrl = null;
        String currentRankTwoHeadUrl = null;
        String currentRankThreeHeadUrl = null;
        ObservableBoolean viewModelOnLinkMic = null;
        boolean viewModelOnLinkMicGet = false;
        boolean notOnLinkMic = false;
        String anotherRankOneHeadUrl = null;
        String anotherRankTwoHeadUrl = null;
        String anotherRankThreeHeadUrl = null;
        ObservableBoolean viewModelPendingLinkMicReq = null;
        boolean viewModelPendingLinkMicReqGet = false;

        // 0x37ffb3 covers every view-model input bit (0, 1, 4, 5 and 7 to 18) plus bits 20 and 21.
        // The include, salesmanInfo and listener bits (2, 3, 6 and 19) never require reading the
        // view model.
        if ((dirtyFlags & 0x37ffb3L) != 0) {
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableInt viewModelOnlookerNum = null;
                if (viewModel != null) {
                    viewModelOnlookerNum = viewModel.getOnlookerNum();
                }
                // The field is registered even when it is null. updateRegistration with null drops
                // any observer left on a previous view model's field, so an old model can no
                // longer trigger rebinds here.
                updateRegistration(0, viewModelOnlookerNum);
                int viewModelOnlookerNumGet = 0;
                if (viewModelOnlookerNum != null) {
                    viewModelOnlookerNumGet = viewModelOnlookerNum.get();
                }
                // A missing view model or field reads as 0, and the text is always formatted. A
                // count of 0 gives INVISIBLE, so the view keeps its space in the layout, while a
                // count of 5 gives VISIBLE.
                onlookerNumText = onlookerNumTv.getResources().getString(R.string.goods_onlooker_num_format, viewModelOnlookerNumGet);
                boolean hasOnlookers = viewModelOnlookerNumGet > 0;
                if (hasOnlookers) {
                    dirtyFlags_1 |= 0x20000000L;
                } else {
                    dirtyFlags_1 |= 0x10000000L;
                }
                onlookerNumVisibility = hasOnlookers ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x305402 collects the inputs of the audio-related visibility chains: isAudioMic,
            // isBeingLinkMic, isBeingLinkMicFromGuide and hasOtherUserLinkMic, plus bits 20 and
            // 21. The false bit 0x1000000 in the second word later causes hasOtherUserLinkMic to
            // be read.
            if ((dirtyFlags & 0x305402L) != 0) {
                if (viewModel != null) {
                    viewModelIsAudioMic = viewModel.getIsAudioMic();
                }
                updateRegistration(1, viewModelIsAudioMic);
                if (viewModelIsAudioMic != null) {
                    viewModelIsAudioMicGet = viewModelIsAudioMic.get();
                }
                if (viewModelIsAudioMicGet) {
                    dirtyFlags_1 |= 0x2000000L;
                } else {
                    dirtyFlags_1 |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x351c20L) != 0) {
                ObservableBoolean viewModelIsPkIng = null;
                if (viewModel != null) {
                    viewModelIsPkIng = viewModel.getIsPkIng();
                }
                updateRegistration(5, viewModelIsPkIng);
                if (viewModelIsPkIng != null) {
                    viewModelIsPkIngGet = viewModelIsPkIng.get();
                }
                if (viewModelIsPkIngGet) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
                // When isPkIng is true, the PK views become VISIBLE, the container gets the 126dp
                // resource as top padding, and the goods_pk_bg background is set. When it is
                // false, the views become GONE, the padding is 0dp and the background is null. The
                // true bit 0x20000 in the second word selects reading pkCanvasHeight.
                if ((dirtyFlags & 0x300020L) != 0) {
                    if (viewModelIsPkIngGet) {
                        dirtyFlags_1 |= 0x8L | 0x20000L | 0x200000L | 0x800000000L;
                    } else {
                        dirtyFlags_1 |= 0x4L | 0x10000L | 0x100000L | 0x400000000L;
                    }
                    pkVisibility = viewModelIsPkIngGet ? View.VISIBLE : View.GONE;
                    mboundView1PaddingTop = viewModelIsPkIngGet
                            ? mboundView1.getResources().getDimension(R.dimen.common_126_dp)
                            : mboundView1.getResources().getDimension(R.dimen.common_0_dp);
                    mboundView1Background = viewModelIsPkIngGet ? getDrawableFromResource(mboundView1, R.drawable.goods_pk_bg) : null;
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                if (viewModel != null) {
                    viewModelPendingNum = viewModel.getPendingNum();
                }
                updateRegistration(7, viewModelPendingNum);
                if (viewModelPendingNum != null) {
                    viewModelPendingNumGet = viewModelPendingNum.get();
                }
                queueHintText = queueHintTv.getResources().getString(R.string.goods_queue_hint_format, viewModelPendingNumGet);
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableBoolean viewModelIsGuideRequestLinkMic = null;
                if (viewModel != null) {
                    viewModelIsGuideRequestLinkMic = viewModel.getIsGuideRequestLinkMic();
                }
                updateRegistration(8, viewModelIsGuideRequestLinkMic);
                boolean viewModelIsGuideRequestLinkMicGet = false;
                if (viewModelIsGuideRequestLinkMic != null) {
                    viewModelIsGuideRequestLinkMicGet = viewModelIsGuideRequestLinkMic.get();
                }
                if (viewModelIsGuideRequestLinkMicGet) {
                    dirtyFlags |= 0x80000000L | 0x8000000000000L;
                    dirtyFlags_1 |= 0x800000L | 0x200000000L | 0x2000000000L;
                } else {
                    dirtyFlags |= 0x40000000L | 0x4000000000000L;
                    dirtyFlags_1 |= 0x400000L | 0x100000000L | 0x1000000000L;
                }
                // When guide-request is true, both close icons are VISIBLE, both layout top
                // paddings are 0dp, and the avatar layouts move up by the negative 12 and negative
                // 6 resources. When it is false, the icons are GONE, the paddings are 8dp and the
                // avatar offsets are 0dp.
                videoLinkMicLayoutPaddingTop = viewModelIsGuideRequestLinkMicGet
                        ? videoLinkMicLayout.getResources().getDimension(R.dimen.common_0_dp)
                        : videoLinkMicLayout.getResources().getDimension(R.dimen.common_8_dp);
                linkMicCloseVisibility = viewModelIsGuideRequestLinkMicGet ? View.VISIBLE : View.GONE;
                linkMicLayoutPaddingTop = viewModelIsGuideRequestLinkMicGet
                        ? linkMicLayout.getResources().getDimension(R.dimen.common_0_dp)
                        : linkMicLayout.getResources().getDimension(R.dimen.common_8_dp);
                videoLinkMicAvatarLayoutPaddingTop = viewModelIsGuideRequestLinkMicGet
                        ? videoLinkMicAvatarLayout.getResources().getDimension(R.dimen.common_negative_12)
                        : videoLinkMicAvatarLayout.getResources().getDimension(R.dimen.common_0_dp);
                linkMicAvatarLayoutPaddingTop = viewModelIsGuideRequestLinkMicGet
                        ? linkMicAvatarLayout.getResources().getDimension(R.dimen.common_negative_6)
                        : linkMicAvatarLayout.getResources().getDimension(R.dimen.common_0_dp);
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableBoolean viewModelIsBloodPkIng = null;
                if (viewModel != null) {
                    viewModelIsBloodPkIng = viewModel.getIsBloodPkIng();
                }
                updateRegistration(9, viewModelIsBloodPkIng);
                boolean viewModelIsBloodPkIngGet = false;
                if (viewModelIsBloodPkIng != null) {
                    viewModelIsBloodPkIngGet = viewModelIsBloodPkIng.get();
                }
                if (viewModelIsBloodPkIngGet) {
                    dirtyFlags_1 |= 0x80L;
                } else {
                    dirtyFlags_1 |= 0x40L;
                }
                // Blood-PK only switches the LinearLayout at slot 15 between VISIBLE and GONE.
                bloodPkVisibility = viewModelIsBloodPkIngGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x301410L) != 0) {
                if (viewModel != null) {
                    viewModelIsBeingLinkMic = viewModel.getIsBeingLinkMic();
                }
                updateRegistration(10, viewModelIsBeingLinkMic);
                if (viewModelIsBeingLinkMic != null) {
                    viewModelIsBeingLinkMicGet = viewModelIsBeingLinkMic.get();
                }
                if (viewModelIsBeingLinkMicGet) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
                if ((dirtyFlags & 0x301400L) != 0) {
                    if (viewModelIsBeingLinkMicGet) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableField<String> viewModelLinkMicAvatar = null;
                if (viewModel != null) {
                    viewModelLinkMicAvatar = viewModel.getLinkMicAvatar();
                }
                updateRegistration(13, viewModelLinkMicAvatar);
                if (viewModelLinkMicAvatar != null) {
                    viewModelLinkMicAvatarGet = viewModelLinkMicAvatar.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                ObservableField<PKLiveInfoModel> viewModelCurrentPKInfo = null;
                if (viewModel != null) {
                    viewModelCurrentPKInfo = viewModel.getCurrentPKInfo();
                }
                updateRegistration(15, viewModelCurrentPKInfo);
                PKLiveInfoModel viewModelCurrentPKInfoGet = null;
                if (viewModelCurrentPKInfo != null) {
                    viewModelCurrentPKInfoGet = viewModelCurrentPKInfo.get();
                }
                List<UserInfo> currentRankList = null;
                if (viewModelCurrentPKInfoGet != null) {
                    // The current PK side feeds the red ranking avatars. getFromList returns null
                    // for a null list or an index past the end, so a list with two entries leaves
                    // the third URL null.
                    currentRankList = viewModelCurrentPKInfoGet.getRankList();
                }
                UserInfo currentRankOne = null;
                UserInfo currentRankTwo = null;
                UserInfo currentRankThree = null;
                if (currentRankList != null) {
                    currentRankOne = getFromList(currentRankList, 0);
                    currentRankTwo = getFromList(currentRankList, 1);
                    currentRankThree = getFromList(currentRankList, 2);
                }
                if (currentRankOne != null) {
                    currentRankOneHeadUrl = currentRankOne.getHeadUrl();
                }
                if (currentRankTwo != null) {
                    currentRankTwoHeadUrl = currentRankTwo.getHeadUrl();
                }
                if (currentRankThree != null) {
                    currentRankThreeHeadUrl = currentRankThree.getHeadUrl();
                }
            }
            if ((dirtyFlags & 0x315402L) != 0) {
                if (viewModel != null) {
                    viewModelOnLinkMic = viewModel.getOnLinkMic();
                }
                updateRegistration(16, viewModelOnLinkMic);
                if (viewModelOnLinkMic != null) {
                    viewModelOnLinkMicGet = viewModelOnLinkMic.get();
                }
                if ((dirtyFlags & 0x310002L) != 0) {
                    if (viewModelOnLinkMicGet) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x315402L) != 0) {
                    if (viewModelOnLinkMicGet) {
                        dirtyFlags_1 |= 0x200L;
                    } else {
                        dirtyFlags_1 |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x315400L) != 0) {
                    if (viewModelOnLinkMicGet) {
                        dirtyFlags_1 |= 0x800L;
                    } else {
                        dirtyFlags_1 |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x314000L) != 0) {
                    notOnLinkMic = !viewModelOnLinkMicGet;
                    if (notOnLinkMic) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableField<PKLiveInfoModel> viewModelAnotherPKInfo = null;
                if (viewModel != null) {
                    viewModelAnotherPKInfo = viewModel.getAnotherPKInfo();
                }
                updateRegistration(17, viewModelAnotherPKInfo);
                PKLiveInfoModel viewModelAnotherPKInfoGet = null;
                if (viewModelAnotherPKInfo != null) {
                    viewModelAnotherPKInfoGet = viewModelAnotherPKInfo.get();
                }
                List<UserInfo> anotherRankList = null;
                if (viewModelAnotherPKInfoGet != null) {
                    anotherRankList = viewModelAnotherPKInfoGet.getRankList();
                }
                UserInfo anotherRankThree = null;
                UserInfo anotherRankOne = null;
                UserInfo anotherRankTwo = null;
                if (anotherRankList != null) {
                    // The other PK side feeds the blue ranking avatars. Read order does not matter
                    // here because each entry is looked up by its own index.
                    anotherRankThree = getFromList(anotherRankList, 2);
                    anotherRankOne = getFromList(anotherRankList, 0);
                    anotherRankTwo = getFromList(anotherRankList, 1);
                }
                if (anotherRankThree != null) {
                    anotherRankThreeHeadUrl = anotherRankThree.getHeadUrl();
                }
                if (anotherRankOne != null) {
                    anotherRankOneHeadUrl = anotherRankOne.getHeadUrl();
                }
                if (anotherRankTwo != null) {
                    anotherRankTwoHeadUrl = anotherRankTwo.getHeadUrl();
                }
            }
            if ((dirtyFlags & 0x340080L) != 0) {
                if (viewModel != null) {
                    viewModelPendingLinkMicReq = viewModel.getPendingLinkMicReq();
                }
                updateRegistration(18, viewModelPendingLinkMicReq);
                if (viewModelPendingLinkMicReq != null) {
                    viewModelPendingLinkMicReqGet = viewModelPendingLinkMicReq.get();
                }
                if (viewModelPendingLinkMicReqGet) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
        }

        int pkCanvasHeight = 0;
        boolean viewModelHasOtherUserLinkMicGet = false;
        ObservableBoolean viewModelHasOtherUserLinkMic = null;
        if ((dirtyFlags & 0x2000010000000000L) != 0 || (dirtyFlags_1 & 0x20000L) != 0) {
            if ((dirtyFlags_1 & 0x20000L) != 0 && viewModel != null) {
                pkCanvasHeight = viewModel.getPkCanvasHeight();
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelHasOtherUserLinkMic = viewModel.getHasOtherUserLinkMic();
                }
                updateRegistration(14, viewModelHasOtherUserLinkMic);
                if (viewModelHasOtherUserLinkMic != null) {
                    viewModelHasOtherUserLinkMicGet = viewModelHasOtherUserLinkMic.get();
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (viewModel != null) {
                    viewModelOnLinkMic = viewModel.getOnLinkMic();
                }
                updateRegistration(16, viewModelOnLinkMic);
                if (viewModelOnLinkMic != null) {
                    viewModelOnLinkMicGet = viewModelOnLinkMic.get();
                }
                if ((dirtyFlags & 0x310002L) != 0) {
                    if (viewModelOnLinkMicGet) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x315402L) != 0) {
                    if (viewModelOnLinkMicGet) {
                        dirtyFlags_1 |= 0x200L;
                    } else {
                        dirtyFlags_1 |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x315400L) != 0) {
                    if (viewModelOnLinkMicGet) {
                        dirtyFlags_1 |= 0x800L;
                    } else {
                        dirtyFlags_1 |= 0x400L;
                    }
                }
            }
        }

        boolean pkIngOrOnLinkMic = false;
        if ((dirtyFlags & 0x351c20L) != 0) {
            // The result is true when PK is running or the user is on link mic. The false bit
            // 0x4000000 in the second word causes pendingLinkMicReq to be read for the next link
            // in the chain.
            pkIngOrOnLinkMic = viewModelIsPkIngGet ? true : viewModelOnLinkMicGet;
            if (pkIngOrOnLinkMic) {
                dirtyFlags_1 |= 0x8000000L;
            } else {
                dirtyFlags_1 |= 0x4000000L;
            }
        }

        float linkMicLayoutRightMargin = 0;
        Drawable linkMicLayoutBackground = null;
        // If the user is not linked and another user is, the layout gets a 0dp right margin and
        // the other-user background. Otherwise it gets the 12dp margin and the user's own
        // background.
        if ((dirtyFlags & 0x314000L) != 0) {
            // another user's link mic is shown while this user is not linked
            boolean otherUserLinkMicStyle = notOnLinkMic ? viewModelHasOtherUserLinkMicGet : false;
            if (otherUserLinkMicStyle) {
                dirtyFlags |= 0x800000000000000L;
                dirtyFlags_1 |= 0x8000000000L;
            } else {
                dirtyFlags |= 0x400000000000000L;
                dirtyFlags_1 |= 0x4000000000L;
            }
            linkMicLayoutRightMargin = otherUserLinkMicStyle
                    ? linkMicLayout.getResources().getDimension(R.dimen.common_0_dp)
                    : linkMicLayout.getResources().getDimension(R.dimen.common_12_dp);
            linkMicLayoutBackground = otherUserLinkMicStyle
                    ? getDrawableFromResource(linkMicLayout, R.drawable.goods_shape_other_user_linkmic_bg)
                    : getDrawableFromResource(linkMicLayout, R.drawable.goods_shape_user_linkmic_bg);
        }

        int videoViewHeight = 0;
        if ((dirtyFlags & 0x300020L) != 0) {
            // During PK the video view takes the canvas height from the view model. Otherwise it
            // spans the screen height plus the status bar height, so it also covers the status bar
            // area.
            videoViewHeight = viewModelIsPkIngGet ? pkCanvasHeight : UIUtil.getScreenHeight() + StatusBarUtil.getStatusBarHeight();
        }

        boolean showVideoLinkMic = false;
        if ((dirtyFlags & 0x200000000000000L) != 0 || (dirtyFlags_1 & 0x4000600L) != 0) {
            // The video link-mic layout is shown only when the user is on link mic and not in
            // audio mode. isAudioMic is therefore read here only if onLinkMic is true, either from
            // this pass or by branch bit.
            if ((dirtyFlags & 0x200000000000000L) != 0 || (dirtyFlags_1 & 0x200L) != 0) {
                if (viewModel != null) {
                    viewModelIsAudioMic = viewModel.getIsAudioMic();
                }
                updateRegistration(1, viewModelIsAudioMic);
                if (viewModelIsAudioMic != null) {
                    viewModelIsAudioMicGet = viewModelIsAudioMic.get();
                }
                if ((dirtyFlags & 0x305402L) != 0) {
                    if (viewModelIsAudioMicGet) {
                        dirtyFlags_1 |= 0x2000000L;
                    } else {
                        dirtyFlags_1 |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    showVideoLinkMic = !viewModelIsAudioMicGet;
                }
            }
            if ((dirtyFlags_1 & 0x400L) != 0) {
                if (viewModel != null) {
                    viewModelHasOtherUserLinkMic = viewModel.getHasOtherUserLinkMic();
                }
                updateRegistration(14, viewModelHasOtherUserLinkMic);
                if (viewModelHasOtherUserLinkMic != null) {
                    viewModelHasOtherUserLinkMicGet = viewModelHasOtherUserLinkMic.get();
                }
            }
            if ((dirtyFlags_1 & 0x4000000L) != 0) {
                if (viewModel != null) {
                    viewModelPendingLinkMicReq = viewModel.getPendingLinkMicReq();
                }
                updateRegistration(18, viewModelPendingLinkMicReq);
                if (viewModelPendingLinkMicReq != null) {
                    viewModelPendingLinkMicReqGet = viewModelPendingLinkMicReq.get();
                }
                if ((dirtyFlags & 0x340080L) != 0) {
                    if (viewModelPendingLinkMicReqGet) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
        }

        int videoLinkMicLayoutVisibility = 0;
        if ((dirtyFlags & 0x310002L) != 0) {
            // The and-test is completed here: when onLinkMic is false the result is forced false
            // without consulting isAudioMic. For example, onLinkMic true with isAudioMic false
            // gives VISIBLE, and isAudioMic true gives GONE.
            if (!viewModelOnLinkMicGet) {
                showVideoLinkMic = false;
            }
            if (showVideoLinkMic) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
            videoLinkMicLayoutVisibility = showVideoLinkMic ? View.VISIBLE : View.GONE;
        }

        boolean onLinkMicWithAudio = false;
        int openVideoBtVisibility = 0;
        if ((dirtyFlags & 0x315402L) != 0) {
            // The open-video button appears only while the user is linked in audio mode, for
            // example onLinkMic true with isAudioMic true. Any other combination hides it.
            onLinkMicWithAudio = viewModelOnLinkMicGet ? viewModelIsAudioMicGet : false;
            if (onLinkMicWithAudio) {
                dirtyFlags |= 0x80000000000000L;
            } else {
                dirtyFlags |= 0x40000000000000L;
            }
            if ((dirtyFlags & 0x310002L) != 0) {
                if (onLinkMicWithAudio) {
                    dirtyFlags_1 |= 0x20L;
                } else {
                    dirtyFlags_1 |= 0x10L;
                }
                openVideoBtVisibility = onLinkMicWithAudio ? View.VISIBLE : View.GONE;
            }
        }

        boolean onLinkMicOrHasOtherUserLinkMic = false;
        if ((dirtyFlags & 0x315400L) != 0) {
            onLinkMicOrHasOtherUserLinkMic = viewModelOnLinkMicGet ? true : viewModelHasOtherUserLinkMicGet;
            if (onLinkMicOrHasOtherUserLinkMic) {
                dirtyFlags_1 |= 0x80000L;
            } else {
                dirtyFlags_1 |= 0x40000L;
            }
        }

        boolean pkIngOrLinkMicPending = false;
        if ((dirtyFlags & 0x351c20L) != 0) {
            pkIngOrLinkMicPending = pkIngOrOnLinkMic ? true : viewModelPendingLinkMicReqGet;
            if (pkIngOrLinkMicPending) {
                dirtyFlags |= 0x800000000000L;
            } else {
                dirtyFlags |= 0x400000000000L;
            }
        }

        boolean viewModelStartLinkMicGet = false;
        boolean hasPendingNum = false;
        if ((dirtyFlags & 0x60400000000000L) != 0 || (dirtyFlags_1 & 0x1040000L) != 0) {
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelPendingNum = viewModel.getPendingNum();
                }
                updateRegistration(7, viewModelPendingNum);
                hasPendingNum = (viewModelPendingNum != null ? viewModelPendingNum.get() : viewModelPendingNumGet) > 0;
            }
            if ((dirtyFlags_1 & 0x40000L) != 0) {
                if (viewModel != null) {
                    viewModelIsBeingLinkMic = viewModel.getIsBeingLinkMic();
                }
                updateRegistration(10, viewModelIsBeingLinkMic);
                if (viewModelIsBeingLinkMic != null) {
                    viewModelIsBeingLinkMicGet = viewModelIsBeingLinkMic.get();
                }
                if ((dirtyFlags & 0x301410L) != 0) {
                    if (viewModelIsBeingLinkMicGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x301400L) != 0) {
                    if (viewModelIsBeingLinkMicGet) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                ObservableBoolean viewModelStartLinkMic = null;
                if (viewModel != null) {
                    viewModelStartLinkMic = viewModel.getStartLinkMic();
                }
                updateRegistration(11, viewModelStartLinkMic);
                if (viewModelStartLinkMic != null) {
                    viewModelStartLinkMicGet = viewModelStartLinkMic.get();
                }
            }
            if ((dirtyFlags & 0x40000000000000L) != 0 || (dirtyFlags_1 & 0x1000000L) != 0) {
                if (viewModel != null) {
                    viewModelHasOtherUserLinkMic = viewModel.getHasOtherUserLinkMic();
                }
                updateRegistration(14, viewModelHasOtherUserLinkMic);
                if (viewModelHasOtherUserLinkMic != null) {
                    viewModelHasOtherUserLinkMicGet = viewModelHasOtherUserLinkMic.get();
                }
            }
        }

        boolean linkMicBusy = false;
        if ((dirtyFlags & 0x351c20L) != 0) {
            // linkMicBusy is true if any of PK, link mic, a pending request or startLinkMic is
            // true.
            linkMicBusy = pkIngOrLinkMicPending ? true : viewModelStartLinkMicGet;
            if (linkMicBusy) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
        }

        int queueHintTvVisibility = 0;
        if ((dirtyFlags & 0x340080L) != 0) {
            // The hint is shown only for a pending request with a positive queue. For example, a
            // pending request with pendingNum 3 gives VISIBLE, while pendingNum 0 or no pending
            // request gives GONE.
            boolean showQueueHint = viewModelPendingLinkMicReqGet ? hasPendingNum : false;
            if (showQueueHint) {
                dirtyFlags_1 |= 0x8000L;
            } else {
                dirtyFlags_1 |= 0x4000L;
            }
            queueHintTvVisibility = showQueueHint ? View.VISIBLE : View.GONE;
        }

        boolean audioLinkMicOrHasOtherUserLinkMic = false;
        if ((dirtyFlags & 0x315402L) != 0) {
            // This or-chain, and the two that follow, each fold in one more observable. Each one
            // records a false bit so that the next operand is read only when it can still change
            // the result.
            audioLinkMicOrHasOtherUserLinkMic = onLinkMicWithAudio ? true : viewModelHasOtherUserLinkMicGet;
            if (audioLinkMicOrHasOtherUserLinkMic) {
                dirtyFlags |= 0x8000000000L;
            } else {
                dirtyFlags |= 0x4000000000L;
            }
        }

        boolean linkMicOrOtherOrBeingLinkMic = false;
        if ((dirtyFlags & 0x315400L) != 0) {
            linkMicOrOtherOrBeingLinkMic = onLinkMicOrHasOtherUserLinkMic ? true : viewModelIsBeingLinkMicGet;
            if (linkMicOrOtherOrBeingLinkMic) {
                dirtyFlags_1 |= 0x2000L;
            } else {
                dirtyFlags_1 |= 0x1000L;
            }
        }

        boolean audioMicOrHasOtherUserLinkMic = false;
        if ((dirtyFlags & 0x305402L) != 0) {
            audioMicOrHasOtherUserLinkMic = viewModelIsAudioMicGet ? true : viewModelHasOtherUserLinkMicGet;
            if (audioMicOrHasOtherUserLinkMic) {
                dirtyFlags_1 |= 0x80000000L;
            } else {
                dirtyFlags_1 |= 0x40000000L;
            }
        }

        boolean viewModelIsBeingLinkMicFromGuideGet = false;
        ObservableBoolean viewModelIsBeingLinkMicFromGuide = null;
        if ((dirtyFlags & 0x4100000000L) != 0 || (dirtyFlags_1 & 0x40001000L) != 0) {
            if ((dirtyFlags & 0x4100000000L) != 0 || (dirtyFlags_1 & 0x40000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsBeingLinkMic = viewModel.getIsBeingLinkMic();
                }
                updateRegistration(10, viewModelIsBeingLinkMic);
                if (viewModelIsBeingLinkMic != null) {
                    viewModelIsBeingLinkMicGet = viewModelIsBeingLinkMic.get();
                }
                if ((dirtyFlags & 0x301410L) != 0) {
                    if (viewModelIsBeingLinkMicGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x301400L) != 0) {
                    if (viewModelIsBeingLinkMicGet) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x1000L) != 0) {
                if (viewModel != null) {
                    viewModelIsBeingLinkMicFromGuide = viewModel.getIsBeingLinkMicFromGuide();
                }
                updateRegistration(12, viewModelIsBeingLinkMicFromGuide);
                if (viewModelIsBeingLinkMicFromGuide != null) {
                    viewModelIsBeingLinkMicFromGuideGet = viewModelIsBeingLinkMicFromGuide.get();
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    if (viewModelIsBeingLinkMicFromGuideGet) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
            }
        }

        boolean linkMicBusyOrBeingLinkMic = false;
        if ((dirtyFlags & 0x351c20L) != 0) {
            linkMicBusyOrBeingLinkMic = linkMicBusy ? true : viewModelIsBeingLinkMicGet;
            if (linkMicBusyOrBeingLinkMic) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        }

        boolean linkMicLayoutShownBase = false;
        if ((dirtyFlags & 0x315402L) != 0) {
            linkMicLayoutShownBase = audioLinkMicOrHasOtherUserLinkMic ? true : viewModelIsBeingLinkMicGet;
            if (linkMicLayoutShownBase) {
                dirtyFlags_1 |= 0x2L;
            } else {
                dirtyFlags_1 |= 0x1L;
            }
        }

        int linkMicAvatarLayoutVisibility = 0;
        if ((dirtyFlags & 0x315400L) != 0) {
            // The avatar layout is shown when the user is linked, another user is linked, a link
            // is in progress, or a link is in progress from the guide.
            boolean linkMicAvatarLayoutShown = linkMicOrOtherOrBeingLinkMic ? true : viewModelIsBeingLinkMicFromGuideGet;
            if (linkMicAvatarLayoutShown) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
            linkMicAvatarLayoutVisibility = linkMicAvatarLayoutShown ? View.VISIBLE : View.GONE;
        }

        boolean audioOrOtherOrBeingLinkMic = false;
        if ((dirtyFlags & 0x305402L) != 0) {
            audioOrOtherOrBeingLinkMic = audioMicOrHasOtherUserLinkMic ? true : viewModelIsBeingLinkMicGet;
            if (audioOrOtherOrBeingLinkMic) {
                dirtyFlags |= 0x800000000L;
            } else {
                dirtyFlags |= 0x400000000L;
            }
        }

        ObservableBoolean viewModelShowCancelLinkMicBt = null;
        boolean viewModelShowCancelLinkMicBtGet = false;
        if ((dirtyFlags & 0x1000421000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (viewModel != null) {
                    viewModelShowCancelLinkMicBt = viewModel.getShowCancelLinkMicBt();
                }
                updateRegistration(4, viewModelShowCancelLinkMicBt);
                if (viewModelShowCancelLinkMicBt != null) {
                    viewModelShowCancelLinkMicBtGet = viewModelShowCancelLinkMicBt.get();
                }
            }
            // Four different fall-through bits can each need isBeingLinkMicFromGuide. Reading it
            // in one place serves every later test that uses the value.
            if ((dirtyFlags & 0x1000401000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
                if (viewModel != null) {
                    viewModelIsBeingLinkMicFromGuide = viewModel.getIsBeingLinkMicFromGuide();
                }
                updateRegistration(12, viewModelIsBeingLinkMicFromGuide);
                if (viewModelIsBeingLinkMicFromGuide != null) {
                    viewModelIsBeingLinkMicFromGuideGet = viewModelIsBeingLinkMicFromGuide.get();
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    if (viewModelIsBeingLinkMicFromGuideGet) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
            }
        }

        int linkMicrophoneBtVisibility = 0;
        if ((dirtyFlags & 0x351c20L) != 0) {
            // The link-mic button is hidden if PK, link mic, a pending request, startLinkMic, an
            // ongoing link or a guide link is true. It is shown only when all six are false.
            linkMicrophoneBtVisibility = (linkMicBusyOrBeingLinkMic ? true : viewModelIsBeingLinkMicFromGuideGet) ? View.GONE : View.VISIBLE;
        }

        boolean beingLinkMicAndShowCancel = false;
        if ((dirtyFlags & 0x301410L) != 0) {
            beingLinkMicAndShowCancel = viewModelIsBeingLinkMicGet ? viewModelShowCancelLinkMicBtGet : false;
            if (beingLinkMicAndShowCancel) {
                dirtyFlags |= 0x80000000000L;
            } else {
                dirtyFlags |= 0x40000000000L;
            }
        }

        int linkMicAvatarVisibility = 0;
        if ((dirtyFlags & 0x305402L) != 0) {
            boolean linkMicAvatarShown = audioOrOtherOrBeingLinkMic ? true : viewModelIsBeingLinkMicFromGuideGet;
            if (linkMicAvatarShown) {
                dirtyFlags |= 0x2000000000L;
            } else {
                dirtyFlags |= 0x1000000000L;
            }
            // The avatar image and its progress bar share one visibility. For example, audio mode
            // alone gives VISIBLE, and all four inputs false gives GONE.
            linkMicAvatarVisibility = linkMicAvatarShown ? View.VISIBLE : View.GONE;
        }

        int callLiveTvVisibility = 0;
        if ((dirtyFlags & 0x301400L) != 0) {
            // The call-live text is shown while a link is in progress, whether it was started
            // directly or from the guide.
            boolean callLiveShown = viewModelIsBeingLinkMicGet ? true : viewModelIsBeingLinkMicFromGuideGet;
            if (callLiveShown) {
                dirtyFlags |= 0x8000000000000000L;
            } else {
                dirtyFlags |= 0x4000000000000000L;
            }
            callLiveTvVisibility = callLiveShown ? View.VISIBLE : View.GONE;
        }

        int linkMicLayoutVisibility = 0;
        if ((dirtyFlags & 0x315402L) != 0) {
            // The link-mic layout is shown for audio link mic, another user's link mic, an ongoing
            // link or a guide link.
            linkMicLayoutVisibility = (linkMicLayoutShownBase ? true : viewModelIsBeingLinkMicFromGuideGet) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x40000000000L) != 0) {
            // When the first operand of the hand-up or-chain is false, the second operand is
            // needed. That operand is isBeingLinkMicFromGuide and showCancelLinkMicBt.
            if (viewModel != null) {
                viewModelIsBeingLinkMicFromGuide = viewModel.getIsBeingLinkMicFromGuide();
            }
            updateRegistration(12, viewModelIsBeingLinkMicFromGuide);
            if (viewModelIsBeingLinkMicFromGuide != null) {
                viewModelIsBeingLinkMicFromGuideGet = viewModelIsBeingLinkMicFromGuide.get();
            }
            if (viewModelIsBeingLinkMicFromGuideGet) {
                dirtyFlags |= 0x200000000000L;
            } else {
                dirtyFlags |= 0x100000000000L;
            }
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (viewModel != null) {
                viewModelShowCancelLinkMicBt = viewModel.getShowCancelLinkMicBt();
            }
            updateRegistration(4, viewModelShowCancelLinkMicBt);
            if (viewModelShowCancelLinkMicBt != null) {
                viewModelShowCancelLinkMicBtGet = viewModelShowCancelLinkMicBt.get();
            }
        }
        // from here on: cancel button requested while linking from the guide
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // The value becomes the and of isBeingLinkMicFromGuide and showCancelLinkMicBt, so a
            // cancel request without a guide link counts as false.
            if (!viewModelIsBeingLinkMicFromGuideGet) {
                viewModelShowCancelLinkMicBtGet = false;
            }
        } else {
            // If beingLinkMicAndShowCancel is already true, the second operand cannot change the
            // result, so it is just cleared.
            viewModelShowCancelLinkMicBtGet = false;
        }

        int handUpBtVisibility = 0;
        if ((dirtyFlags & 0x301410L) != 0) {
            // Hand-up is shown for a cancel request during a normal link or a guide link. For
            // example, isBeingLinkMic false, fromGuide true and showCancel true gives VISIBLE.
            handUpBtVisibility = (beingLinkMicAndShowCancel ? true : viewModelShowCancelLinkMicBtGet) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x280000L) != 0) {
            // Each view write below is guarded by the mask that computed its value, so a view is
            // touched only when one of its inputs changed. The includes receive the raw listener,
            // not the wrapper.
            this.avatarVideoView.setOnClickListener(listenerOnClick);
            this.changeVoiceBt.setOnClickListener(listenerOnClick);
            this.closeIv.setOnClickListener(listenerOnClick);
            this.goodsItemLiveLiveinfoInclude.setListener(listener);
            this.handUpBt.setOnClickListener(listenerOnClick);
            this.linkMicrophoneBt.setOnClickListener(listenerOnClick);
            this.liveChatInclude.setListener(listener);
            this.onlookerNumTv.setOnClickListener(listenerOnClick);
            this.openVideoBt.setOnClickListener(listenerOnClick);
            this.videoLinkMicCloseIv.setOnClickListener(listenerOnClick);
            this.voiceLinkMicCloseIv.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x301400L) != 0) {
            this.callLiveTv.setVisibility(callLiveTvVisibility);
        }
        if (((dirtyFlags & 0x200000L) != 0)) {
            // Bit 21 is set only by invalidateAll, so these constant settings are applied on the
            // first bind and after any full invalidate. The top margin is the status bar height
            // plus 10dp in pixels.
            this.goodsItemLiveLiveinfoInclude.setIsGoodsVideo(false);
            BindingConfig.setTopMargin(this.mboundView16, StatusBarUtil.getStatusBarHeight() + UIUtil.dip2px(10.0F));
        }
        if (((dirtyFlags & 0x200008L) != 0)) {
            // Both includes get the same salesmanInfo whenever it is set or reports a change.
            this.goodsItemLiveLiveinfoInclude.setSalesmanInfo(salesmanInfo);
            this.liveChatInclude.setSalesmanInfo(salesmanInfo);
        }
        if ((dirtyFlags & 0x301410L) != 0) {
            this.handUpBt.setVisibility(handUpBtVisibility);
        }
        if ((dirtyFlags & 0x305402L) != 0) {
            this.linkMicAvatarIv.setVisibility(linkMicAvatarVisibility);
            this.linkMicAvatarPb.setVisibility(linkMicAvatarVisibility);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // The avatar is loaded with a placeholder of 0, while the PK rank images use
            // default_head.
            BindingConfig.loadImage(this.linkMicAvatarIv, viewModelLinkMicAvatarGet, 0, false);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.linkMicAvatarLayout, linkMicAvatarLayoutPaddingTop);
            ViewBindingAdapter.setPaddingTop(this.linkMicLayout, linkMicLayoutPaddingTop);
            ViewBindingAdapter.setPaddingTop(this.videoLinkMicAvatarLayout, videoLinkMicAvatarLayoutPaddingTop);
            this.videoLinkMicCloseIv.setVisibility(linkMicCloseVisibility);
            ViewBindingAdapter.setPaddingTop(this.videoLinkMicLayout, videoLinkMicLayoutPaddingTop);
            this.voiceLinkMicCloseIv.setVisibility(linkMicCloseVisibility);
        }
        if ((dirtyFlags & 0x315400L) != 0) {
            this.linkMicAvatarLayout.setVisibility(linkMicAvatarLayoutVisibility);
        }
        if ((dirtyFlags & 0x314000L) != 0) {
            BindingConfig.setRightMargin(this.linkMicLayout, linkMicLayoutRightMargin);
            ViewBindingAdapter.setBackground(this.linkMicLayout, linkMicLayoutBackground);
        }
        if ((dirtyFlags & 0x315402L) != 0) {
            this.linkMicLayout.setVisibility(linkMicLayoutVisibility);
        }
        if ((dirtyFlags & 0x351c20L) != 0) {
            this.linkMicrophoneBt.setVisibility(linkMicrophoneBtVisibility);
        }
        if (((dirtyFlags & 0x300000L) != 0)) {
            // The chat include is given the view model whenever it is replaced and on the initial
            // bind.
            this.liveChatInclude.setViewModel(viewModel);
        }
        if (((dirtyFlags & 0x300020L) != 0)) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            ViewBindingAdapter.setPaddingTop(this.mboundView1, mboundView1PaddingTop);
            this.mboundView8.setVisibility(pkVisibility);
            this.pkBlackLineView.setVisibility(pkVisibility);
            this.pkBlueValueTv.setVisibility(pkVisibility);
            this.pkCountDownTimeTv.setVisibility(pkVisibility);
            this.pkProgressBar.setVisibility(pkVisibility);
            this.pkRedValueTv.setVisibility(pkVisibility);
            // The video height changes with isPkIng, so it is written in the same block as the
            // other PK-driven views.
            BindingConfig.setHeight(this.videoView, videoViewHeight);
        }
        if (((dirtyFlags & 0x300200L) != 0)) {
            this.mboundView15.setVisibility(bloodPkVisibility);
        }
        if (((dirtyFlags & 0x300001L) != 0)) {
            TextViewBindingAdapter.setText(this.onlookerNumTv, onlookerNumText);
            this.onlookerNumTv.setVisibility(onlookerNumVisibility);
        }
        if ((dirtyFlags & 0x310002L) != 0) {
            this.openVideoBt.setVisibility(openVideoBtVisibility);
            this.videoLinkMicLayout.setVisibility(videoLinkMicLayoutVisibility);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            BindingConfig.loadImage(this.pkBlueRankingOneIv, anotherRankOneHeadUrl, defaultHead, false);
            BindingConfig.loadImage(this.pkBlueRankingThreeIv, anotherRankThreeHeadUrl, defaultHead, false);
            BindingConfig.loadImage(this.pkBlueRankingTwoIv, anotherRankTwoHeadUrl, defaultHead, false);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            BindingConfig.loadImage(this.pkRedRankingOneIv, currentRankOneHeadUrl, defaultHead, false);
            BindingConfig.loadImage(this.pkRedRankingThreeIv, currentRankThreeHeadUrl, defaultHead, false);
            BindingConfig.loadImage(this.pkRedRankingTwoIv, currentRankTwoHeadUrl, defaultHead, false);
        }
        if (((dirtyFlags & 0x300080L) != 0)) {
            TextViewBindingAdapter.setText(this.queueHintTv, queueHintText);
        }
        if ((dirtyFlags & 0x340080L) != 0) {
            this.queueHintTv.setVisibility(queueHintTvVisibility);
        }
        // The includes bind after this binding has pushed salesmanInfo, the listener and the view
        // model into them, so they see the new values in the same frame.
        executeBindingsOn(liveChatInclude);
        executeBindingsOn(goodsItemLiveLiveinfoInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Stores the target and returns this wrapper, or null for a null target. Because
         * executeBindings reuses one wrapper, a new listener swaps the target instead of
         * allocating another object.
         */
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Forwards each click to the current target. Views receive this wrapper only after a
            // non-null listener has been stored, which executeBindings checks before it calls
            // setValue.
            this.value.onClick(view); 
        }
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.onlookerNum
    flag 1 (0x2L): viewModel.isAudioMic
    flag 2 (0x4L): goodsItemLiveLiveinfoInclude
    flag 3 (0x8L): salesmanInfo
    flag 4 (0x10L): viewModel.showCancelLinkMicBt
    flag 5 (0x20L): viewModel.isPkIng
    flag 6 (0x40L): liveChatInclude
    flag 7 (0x80L): viewModel.pendingNum
    flag 8 (0x100L): viewModel.isGuideRequestLinkMic
    flag 9 (0x200L): viewModel.isBloodPkIng
    flag 10 (0x400L): viewModel.isBeingLinkMic
    flag 11 (0x800L): viewModel.startLinkMic
    flag 12 (0x1000L): viewModel.isBeingLinkMicFromGuide
    flag 13 (0x2000L): viewModel.linkMicAvatar
    flag 14 (0x4000L): viewModel.hasOtherUserLinkMic
    flag 15 (0x8000L): viewModel.currentPKInfo
    flag 16 (0x10000L): viewModel.onLinkMic
    flag 17 (0x20000L): viewModel.anotherPKInfo
    flag 18 (0x40000L): viewModel.pendingLinkMicReq
    flag 19 (0x80000L): listener
    flag 20 (0x100000L): viewModel
    flag 21 (0x200000L): null
  flag mapping end*/
