/*
 * Fills the comment-item views from a CommentInfoModel. setModel stores the model, sets bit 0x1 in
 * mDirtyFlags and requests a rebind; executeBindings later reads the model once, converts its
 * fields and writes them to the views. The constructor maps the seven views, clears their tags and
 * calls invalidateAll, which sets bit 0x2 so the first pass writes every view even when no model
 * has been set. mDirtyFlags is the state shared between the setters and the bind pass, and it is
 * read and changed under the object's lock.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.BR;

public class UserItemCommentParentBindingImpl extends UserItemCommentParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are mapped by id here; all seven slots are filled by mapBindings from the layout's
     * own view tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * There are seven slots: index 0 is the root RelativeLayout, then 1 avatar, 2 nickname, 3
     * author button, 4 fans button, 5 content and 6 time.
     */
    public UserItemCommentParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserItemCommentParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[4]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used to find the views are cleared once mapping is done, and setRootTag then
        // records this binding on the root view.
        this.btnAuthor.setTag(null);
        this.btnFans.setTag(null);
        this.icAvatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x2 alone already meets the 0x3 mask in
                // executeBindings, so a full pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is recognised; any other id returns false so the caller can tell
        // nothing was applied.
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
        // The dirty bit is ORed under the lock so it cannot be lost against the read-and-clear in
        // executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified first, and requestRebind then schedules executeBindings
        // instead of running it inline.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs afterwards
            // leaves a bit set and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsFans = 0;
        int modelIsFansViewVISIBLEViewGONE = 0;
        int modelIsAuthorViewVISIBLEViewGONE = 0;
        java.lang.String modelContent = null;
        java.lang.String modelNickname = null;
        int modelIsAuthor = 0;
        long modelTime = 0;
        boolean modelIsFansEqualsOne = false;
        java.lang.String modelAvatar = null;
        java.lang.String tvTimeJavaLangStringTimeViewCommonUtilGenerateTimeStrModelTime = null;
        // Takes a snapshot of the model so that the whole pass reads from one object even if
        // setModel runs in the meantime.
        com.jalleto.dianbo.module.user.models.CommentInfoModel model = mModel;
        boolean modelIsAuthorEqualsOne = false;

        // The 0x3 mask covers both a new model and a full invalidate, and either one refreshes
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults of 0 and null, so both buttons
                // become GONE, content and nickname are set to null, and the time text is whatever
                // generateTimeStr returns for 0.
                if (model != null) {
                    // read model.isFans
                    modelIsFans = model.getIsFans();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.time
                    modelTime = model.getTime();
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.nickname
                    modelNickname = model.getNickname();
                    // read model.isAuthor
                    modelIsAuthor = model.getIsAuthor();
                }


                // read model.isFans == 1
                modelIsFansEqualsOne = (modelIsFans) == (1);
                // read CommonUtil.generateTimeStr(model.time)
                tvTimeJavaLangStringTimeViewCommonUtilGenerateTimeStrModelTime = com.jalleto.dianbo.module.common.utils.CommonUtil.generateTimeStr(modelTime);
                // read model.isAuthor == 1
                modelIsAuthorEqualsOne = (modelIsAuthor) == (1);
            // Bits 0x20/0x10 and 0x8/0x4 mark the chosen branch only in the local copy. Example:
            // isFans 1 and isAuthor 0 set 0x20 and 0x4, which gives btnFans VISIBLE and btnAuthor
            // GONE. Only the exact value 1 shows a button, so 2 also gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFansEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsAuthorEqualsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.isFans == 1 ? View.VISIBLE : View.GONE
                modelIsFansViewVISIBLEViewGONE = ((modelIsFansEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isAuthor == 1 ? View.VISIBLE : View.GONE
                modelIsAuthorViewVISIBLEViewGONE = ((modelIsAuthorEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only views are written here: the avatar goes through BindingConfig.loadImage with the
        // fixed arguments 0 and false, and the texts go through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAuthor.setVisibility(modelIsAuthorViewVISIBLEViewGONE);
            this.btnFans.setVisibility(modelIsFansViewVISIBLEViewGONE);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.icAvatar, modelAvatar, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, modelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeJavaLangStringTimeViewCommonUtilGenerateTimeStrModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isAuthor == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isAuthor == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.isFans == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.isFans == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
