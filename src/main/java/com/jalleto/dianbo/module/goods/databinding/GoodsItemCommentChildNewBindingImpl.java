/*
 * Fills the comment-reply item from a CommentInfoModel: text for content, nickname, replied-to
 * nickname and time, an avatar image, and GONE or VISIBLE for four badges and the reply views.
 * setModel sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2; both then request a rebind.
 * executeBindings takes and clears those bits under the object lock. If either bit was set, it
 * reads the model, derives each visibility and writes every view in one pass. Higher bits in its
 * local copy only record which branch each condition took during that pass.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.CommentInfoModel;

public class GoodsItemCommentChildNewBindingImpl extends GoodsItemCommentChildNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_tag is looked up by id, landing in slot 11; mapBindings fills the other slots
        // from its walk of the root.
        sViewsWithIds.put(R.id.rl_tag, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsItemCommentChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the views cast below by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoodsItemCommentChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: for example, btnOriginAuthor comes from slot 7 and
        // tvTime from slot 10. The super constructor takes the views in field order.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[7]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Each view that executeBindings writes has its tag cleared. rlTag is left alone because
        // it is found by id and nothing is bound to it.
        this.btnAuthor.setTag(null);
        this.btnFans.setTag(null);
        this.btnOriginAuthor.setTag(null);
        this.btnOriginFans.setTag(null);
        this.commentReplyTv.setTag(null);
        this.icAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNickname.setTag(null);
        this.tvOriginNickname.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes every view even before a model is set; with no
        // model, all values keep their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. The model bit 0x1 belongs to setModel, and either bit
                // passes the 0x3 checks in executeBindings.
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
        // Only BR.model is accepted; any other id returns false, so the caller can tell that the
        // variable was not applied.
        if (BR.model == variableId) {
            setModel((CommentInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommentInfoModel Model) {
        // Stores the model, sets bit 0x1, notifies BR.model observers and schedules a rebind. The
        // views change only when executeBindings runs, not during this call.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setModel that arrives during a pass sets
            // a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Every value starts at a default, so a null model binds null texts, passes time 0, and
        // turns every badge GONE.
        CommentInfoModel model = mModel;
        java.lang.String modelReplyToNickname = null;
        boolean modelReplyToNicknameEmpty = false;
        int modelIsAuthor = 0;
        int modelIsFans = 0;
        boolean modelIsAuthor1 = false;
        boolean modelIsFans1 = false;
        java.lang.String timeUtilGenerateTimeStrModelTime = null;
        java.lang.String modelAvatar = null;
        java.lang.String modelContent = null;
        java.lang.String modelNickname = null;
        CommentInfoModel.ChildContent modelReplyTo = null;
        long modelTime = 0;
        boolean modelReplyToEmpty = false;
        boolean modelReplyToShown = false;
        boolean modelReplyToIsAuthor1 = false;
        boolean modelReplyToIsFans1 = false;
        int modelIsFansViewVISIBLEViewGONE = 0;
        int modelIsAuthorViewVISIBLEViewGONE = 0;
        int modelReplyToViewVISIBLEViewGONE = 0;
        int modelReplyToIsAuthorViewVISIBLEViewGONE = 0;
        int modelReplyToIsFansViewVISIBLEViewGONE = 0;

        // Any change, whether bit 0x1 or 0x2, recomputes all values; nothing is recomputed for one
        // property alone.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.isFans
                    modelIsFans = model.getIsFans();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.time
                    modelTime = model.getTime();
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.replyTo
                    modelReplyTo = model.getReplyTo();
                    // read model.nickname
                    modelNickname = model.getNickname();
                    // read model.isAuthor
                    modelIsAuthor = model.getIsAuthor();
                }

                // read model.isFans == 1
                modelIsFans1 = (modelIsFans) == (1);
                // read com.jalleto.dianbo.module.common.utils.CommonUtil.generateTimeStr(model.time)
                timeUtilGenerateTimeStrModelTime = com.jalleto.dianbo.module.common.utils.CommonUtil.generateTimeStr(modelTime);
                // read EmptyUtil.isNotEmpty(model.replyTo)
                modelReplyToEmpty = com.jalleto.dianbo.module.common.utils.EmptyUtil.isNotEmpty(modelReplyTo);
                // read model.isAuthor == 1
                modelIsAuthor1 = (modelIsAuthor) == (1);
            // Branch bits: isFans uses 0x800 for true and 0x400 for false, replyTo passing
            // isNotEmpty uses 0x8000 and 0x4000, and isAuthor uses 0x80 and 0x40. They stay in the
            // local dirtyFlags and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                // Only the value 1 shows a badge. For example, isFans 0 or 2 both lead to GONE for
                // btnFans.
                if(modelIsFans1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelReplyToEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsAuthor1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The replied-to nickname is read whenever replyTo is non-null, even if it ends up
                // hidden, and it becomes tvOriginNickname's text.
                if (modelReplyTo != null) {
                    // read model.replyTo.nickname
                    modelReplyToNickname = modelReplyTo.getNickname();
                }
                // read model.isFans == 1 ? View.VISIBLE : View.GONE
                modelIsFansViewVISIBLEViewGONE = ((modelIsFans1) ? (View.VISIBLE) : (View.GONE));
                // read model.isAuthor == 1 ? View.VISIBLE : View.GONE
                modelIsAuthorViewVISIBLEViewGONE = ((modelIsAuthor1) ? (View.VISIBLE) : (View.GONE));
        }

        // The nickname is checked only when replyTo passed EmptyUtil.isNotEmpty (bit 0x8000);
        // otherwise modelReplyToNicknameEmpty stays false.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read EmptyUtil.isNotEmpty(model.replyTo.nickname)
                modelReplyToNicknameEmpty = com.jalleto.dianbo.module.common.utils.EmptyUtil.isNotEmpty(modelReplyToNickname);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the reply part is shown only when there is a reply with a nickname
                modelReplyToShown = ((modelReplyToEmpty) ? (modelReplyToNicknameEmpty) : (false));
            // Example: a replyTo that has a nickname gives true and bits 0x8|0x200|0x20000. A
            // replyTo whose nickname fails isNotEmpty gives false and bits 0x4|0x100|0x10000, so
            // the reads of replyTo's badges below are skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelReplyToShown) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x200L | 0x20000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x100L | 0x10000L;
                }
            }
                modelReplyToViewVISIBLEViewGONE = ((modelReplyToShown) ? (View.VISIBLE) : (View.GONE));
        }

        // Bit 0x20000 is set only when the reply is shown, so replyTo.isAuthor is read only then;
        // otherwise modelReplyToIsAuthor1 stays false.
        if ((dirtyFlags & 0x20000L) != 0) {
                int modelReplyToIsAuthor = 0;
                if (modelReplyTo != null) {
                    // read model.replyTo.isAuthor
                    modelReplyToIsAuthor = modelReplyTo.getIsAuthor();
                }
                // read model.replyTo.isAuthor == 1
                modelReplyToIsAuthor1 = (modelReplyToIsAuthor) == (1);
        }
        // Likewise, replyTo.isFans is read only under bit 0x200, which is also set only when the
        // reply is shown.
        if ((dirtyFlags & 0x200L) != 0) {
                int modelReplyToIsFans = 0;
                if (modelReplyTo != null) {
                    // read model.replyTo.isFans
                    modelReplyToIsFans = modelReplyTo.getIsFans();
                }
                // read model.replyTo.isFans == 1
                modelReplyToIsFans1 = (modelReplyToIsFans) == (1);
        }

        // Forces both replied-to badges to false when the reply is hidden. For example,
        // replyTo.isFans == 1 with no valid nickname still makes btnOriginFans GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                modelReplyToIsFans1 = ((modelReplyToShown) ? (modelReplyToIsFans1) : (false));
                modelReplyToIsAuthor1 = ((modelReplyToShown) ? (modelReplyToIsAuthor1) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits for the replied-to badges: isFans uses 0x20 and 0x10, and isAuthor
                // uses 0x2000 and 0x1000.
                if(modelReplyToIsFans1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelReplyToIsAuthor1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                modelReplyToIsFansViewVISIBLEViewGONE = ((modelReplyToIsFans1) ? (View.VISIBLE) : (View.GONE));
                modelReplyToIsAuthorViewVISIBLEViewGONE = ((modelReplyToIsAuthor1) ? (View.VISIBLE) : (View.GONE));
        }

        // All views are written together. One GONE/VISIBLE value drives both commentReplyTv and
        // tvOriginNickname, so they always show or hide as a pair.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAuthor.setVisibility(modelIsAuthorViewVISIBLEViewGONE);
            this.btnFans.setVisibility(modelIsFansViewVISIBLEViewGONE);
            this.btnOriginAuthor.setVisibility(modelReplyToIsAuthorViewVISIBLEViewGONE);
            this.btnOriginFans.setVisibility(modelReplyToIsFansViewVISIBLEViewGONE);
            this.commentReplyTv.setVisibility(modelReplyToViewVISIBLEViewGONE);
            // The avatar string goes to BindingConfig.loadImage with 0 and false as extra
            // arguments; a null model passes null.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.icAvatar, modelAvatar, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, modelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginNickname, modelReplyToNickname);
            this.tvOriginNickname.setVisibility(modelReplyToViewVISIBLEViewGONE);
            // CommonUtil.generateTimeStr formats the raw long time; with no model it receives 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeUtilGenerateTimeStrModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
