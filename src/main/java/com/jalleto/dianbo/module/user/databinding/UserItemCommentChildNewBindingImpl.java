/*
 * Concrete binding for the second-level comment row. The constructor maps eleven views by their
 * binding tags, clears those tags and schedules a full bind. setModel and invalidateAll only mark
 * dirty bits and request a rebind. executeBindings reads the model once, formats its time, loads
 * the avatar and sets content and nickname. From replyTo it also decides whether the reply label,
 * the original nickname and the two origin buttons are visible. Extra high bits in a local copy of
 * the flags make the replyTo reads happen only on the branches that need them.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.BR;

public class UserItemCommentChildNewBindingImpl extends UserItemCommentChildNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by a binding tag rather than an id, so slots run from
     * 1 to 10 with the root at 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UserItemCommentChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserItemCommentChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[7]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings located each view by its tag, so every tag is cleared here before setRootTag
        // attaches the binding to the root.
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
        // Sets bit 0x2 so the first pass runs the whole executeBindings body, even with a null
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits. Either 0x1 or 0x2 satisfies the 0x3 mask
                // that executeBindings tests.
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
        // Any other id returns false. A non-null value of another type fails the cast.
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.user.models.CommentInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.user.models.CommentInfoModel Model) {
        // Only the flag update is synchronized. notifyPropertyChanged and requestRebind run after
        // the lock is released.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside CommentInfoModel reach the views only through
        // another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. Bits OR-ed in further down go
            // only into this local copy, so they never carry over into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelReplyToNickname = null;
        // These defaults stand when model is null: ints 0, time 0, strings and replyTo null, and
        // every boolean false.
        int modelIsFans = 0;
        java.lang.String modelContent = null;
        java.lang.String commonUtilGenerateTimeStrModelTime = null;
        int modelIsAuthor = 0;
        com.jalleto.dianbo.module.user.models.CommentInfoModel.ChildContent modelReplyTo = null;
        boolean emptyUtilIsNotEmptyModelReplyTo = false;
        long modelTime = 0;
        int modelReplyToIsFans = 0;
        java.lang.String modelAvatar = null;
        boolean emptyUtilIsNotEmptyModelReplyToNickname = false;
        com.jalleto.dianbo.module.user.models.CommentInfoModel model = mModel;
        int modelReplyToIsAuthor = 0;
        java.lang.String modelNickname = null;
        boolean modelIsFansInt1 = false;
        boolean modelIsAuthorInt1 = false;
        boolean modelReplyToIsFansInt1 = false;
        boolean modelReplyToIsAuthorInt1 = false;
        boolean showReply = false;
        int modelIsFansViewVISIBLEViewGONE = 0;
        int modelIsAuthorViewVISIBLEViewGONE = 0;
        int showReplyViewVISIBLEViewGONE = 0;
        int modelReplyToIsFansViewVISIBLEViewGONE = 0;
        int modelReplyToIsAuthorViewVISIBLEViewGONE = 0;

        // The 0x3 mask means the model changed or everything was invalidated. All computation and
        // view writes below run only then.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every field keeps its default. Both own buttons end up GONE,
                // the texts get null, and generateTimeStr is still called with time 0.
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
                modelIsFansInt1 = (modelIsFans) == (1);
                // read CommonUtil.generateTimeStr(model.time)
                commonUtilGenerateTimeStrModelTime = com.jalleto.dianbo.module.common.utils.CommonUtil.generateTimeStr(modelTime);
                // read EmptyUtil.isNotEmpty(model.replyTo)
                emptyUtilIsNotEmptyModelReplyTo = com.jalleto.dianbo.module.common.utils.EmptyUtil.isNotEmpty(modelReplyTo);
                // read model.isAuthor == 1
                modelIsAuthorInt1 = (modelIsAuthor) == (1);
            // Records which side of each test was taken: 0x800 or 0x400 for isFans == 1, 0x8000 or
            // 0x4000 for a non-empty replyTo, and 0x80 or 0x40 for isAuthor == 1. Later steps test
            // some of these bits before evaluating a branch. Only the exact value 1 counts as
            // true, so 0, 2 or -1 all hide the button.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFansInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyUtilIsNotEmptyModelReplyTo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsAuthorInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // replyTo's nickname is read whenever replyTo is non-null. tvOriginNickname
                // therefore receives that text even on passes where it is hidden.
                if (modelReplyTo != null) {
                    // read model.replyTo.nickname
                    modelReplyToNickname = modelReplyTo.getNickname();
                }

                // read model.isFans == 1 ? View.VISIBLE : View.GONE
                modelIsFansViewVISIBLEViewGONE = ((modelIsFansInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isAuthor == 1 ? View.VISIBLE : View.GONE
                modelIsAuthorViewVISIBLEViewGONE = ((modelIsAuthorInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x8000 means EmptyUtil.isNotEmpty(replyTo) was true. Only then is the nickname
        // checked, matching the short-circuit of the ternary that follows.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read EmptyUtil.isNotEmpty(model.replyTo.nickname)
                emptyUtilIsNotEmptyModelReplyToNickname = com.jalleto.dianbo.module.common.utils.EmptyUtil.isNotEmpty(modelReplyToNickname);
        }

        // showReply needs both checks to pass. If isNotEmpty(replyTo) is false, showReply is false
        // and the nickname result is not used.
        if ((dirtyFlags & 0x3L) != 0) {

                // read EmptyUtil.isNotEmpty(model.replyTo) ? EmptyUtil.isNotEmpty(model.replyTo.nickname) : false
                showReply = ((emptyUtilIsNotEmptyModelReplyTo) ? (emptyUtilIsNotEmptyModelReplyToNickname) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(showReply) {
                        // Setting 0x200 and 0x20000 when showReply is true enables the reads of
                        // replyTo.isFans and replyTo.isAuthor below. When showReply is false those
                        // reads are skipped and both values stay 0.
                        dirtyFlags |= 0x8L | 0x200L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x100L | 0x10000L;
                }
            }

                // read showReply ? View.VISIBLE : View.GONE
                showReplyViewVISIBLEViewGONE = ((showReply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Reached only when showReply was true; the null check still guards the read.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (modelReplyTo != null) {
                    // read model.replyTo.isAuthor
                    modelReplyToIsAuthor = modelReplyTo.getIsAuthor();
                }


                // read model.replyTo.isAuthor == 1
                modelReplyToIsAuthorInt1 = (modelReplyToIsAuthor) == (1);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (modelReplyTo != null) {
                    // read model.replyTo.isFans
                    modelReplyToIsFans = modelReplyTo.getIsFans();
                }


                // read model.replyTo.isFans == 1
                modelReplyToIsFansInt1 = (modelReplyToIsFans) == (1);
        }

        // Re-gates both origin flags on showReply, so the origin buttons appear only together with
        // the reply label. Example: replyTo has a non-empty nickname, isFans 1 and isAuthor 0.
        // showReply is true, so btnOriginFans becomes VISIBLE and btnOriginAuthor GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read showReply ? model.replyTo.isFans == 1 : false
                modelReplyToIsFansInt1 = ((showReply) ? (modelReplyToIsFansInt1) : (false));
                // read showReply ? model.replyTo.isAuthor == 1 : false
                modelReplyToIsAuthorInt1 = ((showReply) ? (modelReplyToIsAuthorInt1) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(modelReplyToIsFansInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelReplyToIsAuthorInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read model.replyTo.isFans == 1 ? View.VISIBLE : View.GONE
                modelReplyToIsFansViewVISIBLEViewGONE = ((modelReplyToIsFansInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.replyTo.isAuthor == 1 ? View.VISIBLE : View.GONE
                modelReplyToIsAuthorViewVISIBLEViewGONE = ((modelReplyToIsAuthorInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // commentReplyTv and tvOriginNickname both take showReply's visibility, so they always
        // appear or hide together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAuthor.setVisibility(modelIsAuthorViewVISIBLEViewGONE);
            this.btnFans.setVisibility(modelIsFansViewVISIBLEViewGONE);
            this.btnOriginAuthor.setVisibility(modelReplyToIsAuthorViewVISIBLEViewGONE);
            this.btnOriginFans.setVisibility(modelReplyToIsFansViewVISIBLEViewGONE);
            this.commentReplyTv.setVisibility(showReplyViewVISIBLEViewGONE);
            // Passes the avatar string, 0 and false to BindingConfig.loadImage. A null model
            // passes a null avatar.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.icAvatar, modelAvatar, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, modelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginNickname, modelReplyToNickname);
            this.tvOriginNickname.setVisibility(showReplyViewVISIBLEViewGONE);
            // tvTime receives the string CommonUtil.generateTimeStr built from the model's long
            // time value, not the raw number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, commonUtilGenerateTimeStrModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
