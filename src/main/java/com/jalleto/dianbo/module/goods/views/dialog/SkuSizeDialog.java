/*
 * Shows a bottom-sheet dialog where the user picks a product SKU and a quantity before adding it
 * to the cart. setData loads the product, fills image, price and name, and hands the SKU list to
 * scrollSkuList. That view calls back through onSelect, onSkuSelected and onUnselected, which
 * update mSelectedSku, the hint text, price, image and whether submit is allowed. The quantity
 * stepper stays between 1 and the selected SKU's stock. Submitting passes the SKU and count to
 * Callback, marks the add as done and dismisses. setData must run before the dialog is used, since
 * the listener methods read mProduct.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.views.sku.listener.OnSkuListener;
import com.jalleto.dianbo.module.common.views.sku.model.SkuAttributeModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuSelectModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemProductSkuBinding;

import java.util.List;

/**
 * 添加购物车，商品必须选择规格弹窗
 */
public class SkuSizeDialog extends Dialog implements ViewOnClickListener, OnSkuListener {

    /**
     * Alpha values for controls: fully opaque when usable, 0.6 when faded.
     */
    private static final float ENABLE_TRUE = 1.0f;
    private static final float ENABLE_FALSE = 0.6f;
    private SkuModel mProduct;
    private GoodsDialogItemProductSkuBinding mBinding;
    private Context mContext;
    private SkuSelectModel mSelectedSku;
    @Nullable
    private List<SkuSelectModel> mSkuList;
    /**
     * Set only after a successful submit, so after dismissal a caller can use isAddSuccess to tell
     * a cart add from a cancel.
     */
    private boolean mAddSuccess = false;
    private Callback mCallback;
    private GoodsImageClickListener mImageClickListener;
    /**
     * Holds an attribute only when it was picked while being the list's first unselected
     * attribute; locationSkuPosition uses it, and resetSelectAttr clears it.
     */
    private SkuAttributeModel mSelectSkuAttributeModel;
    /**
     * True only while a full SKU is selected; when false, submit shows the hint text as a toast
     * instead of adding.
     */
    private boolean mSubmitEnable;

    private SkuSizeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        // The layout is inflated in the constructor, so mBinding exists before setData or any
        // click.
        initView();
    }

    public SkuSizeDialog(@NonNull Context context) {
        this(context, R.style.anim_pop_bottombar);
    }

    public void setImageClickListener(GoodsImageClickListener mImageClickListener) {
        this.mImageClickListener = mImageClickListener;
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.goods_dialog_item_product_sku, null, false);
        setContentView(mBinding.getRoot());
        // Registers this dialog both as the SKU view's listener and as the data-binding click
        // listener, so layout clicks reach onClick; executePendingBindings applies the variable at
        // once.
        mBinding.scrollSkuList.setListener(this);
        mBinding.setVariable(BR.listener, this);
        mBinding.executePendingBindings();
    }

    public boolean isAddSuccess() {
        return mAddSuccess;
    }

    private void setAddSuccess() {
        mAddSuccess = true;
    }

    public void setData(SkuModel product, Callback callback) {
        this.mProduct = product;
        this.mSkuList = mProduct.getSkus();
        this.mCallback = callback;
        // The stepper is set for quantity 1, but mSelectedSku is still null here, so both stepper
        // buttons start disabled.
        updateSkuData();
        updateQuantityOperator(1);
    }

    private void updateSkuData() {
        updateSubmitButtonAlpha(false);
        updateGoodsImage(mProduct.getDefaultImageUrl());
        updateSkuPrice(StringUtils.priceFormat(mProduct.getPrice()));
        mBinding.goodsNameTv.setText(mProduct.getGoodsName());
        // The SKU list must be given to scrollSkuList before updateDefaultUnSelectSku, which asks
        // that view for its selection state.
        updateScrollSkuList();
        updateDefaultUnSelectSku();
    }

    private void updateDefaultUnSelectSku() {
        // Writes a "please select" hint only when the first SKU has attributes, the view reports
        // more than one SKU and nothing is selected yet.
        if (EmptyUtil.isNotEmpty(mSkuList) && EmptyUtil.isNotEmpty(mSkuList.get(0).getAttributes())) {
            if (mBinding.scrollSkuList.moreSku()) {
                if (EmptyUtil.isEmpty(mBinding.scrollSkuList.getSelectSkuAttr())) {
                    String unSelectString = mBinding.scrollSkuList.getFirstUnSelectAttr();
                    String textString = String.format(mContext.getString(R.string.goods_please_select_sku), unSelectString);
                    updateGoodsChooseAttr(textString);
                }
            }
        }
    }

    /**
     * Example with stock 5: quantity 1 fades and disables reduce but enables add, 5 disables add,
     * 3 enables both. The "<= 1" check runs first, so with stock 1 and quantity 1 add stays
     * enabled and skuGoodsAdd then refuses with a toast.
     */
    private void updateQuantityOperator(int quantity) {
        if (mSelectedSku == null) {
            mBinding.skuReduceBtn.setEnabled(false);
            mBinding.skuGoodsAdd.setEnabled(false);
            return;
        }
        if (quantity <= 1) {
            mBinding.skuReduceBtn.setAlpha(ENABLE_FALSE);
            mBinding.skuReduceBtn.setEnabled(false);
            mBinding.skuGoodsAdd.setEnabled(true);
            return;
        }
        if (quantity >= mSelectedSku.getStockNum()) {
            mBinding.skuReduceBtn.setEnabled(true);
            mBinding.skuReduceBtn.setAlpha(ENABLE_TRUE);
            mBinding.skuGoodsAdd.setEnabled(false);
            return;
        }
        mBinding.skuReduceBtn.setEnabled(true);
        mBinding.skuReduceBtn.setAlpha(ENABLE_TRUE);
        mBinding.skuGoodsAdd.setEnabled(true);
    }

    /**
     * 更新规格选择
     */
    private void updateScrollSkuList() {
        if (EmptyUtil.isNotEmpty(mProduct)) {
            mBinding.scrollSkuList.setSkuList(mProduct.getSkus());
        }
    }

    /**
     * 图片更换
     */
    private void updateGoodsImage(String url) {
        // An empty URL keeps the current image. The tag holds the URL so that onClick only
        // forwards image clicks once an image has been set.
        if (!TextUtils.isEmpty(url)) {
            mBinding.skuImageIv.setTag(url);
            BindingConfig.loadImage(mBinding.skuImageIv, url);
        }
    }

    /**
     * 价格
     */
    private void updateSkuPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            BindingConfig.changeMoneySignSize(mBinding.skuGoodsPrice, StringUtils.getPrice(price), 12);
        }
    }

    /**
     * 提交按钮的透明度
     */
    private void updateSubmitButtonAlpha(boolean isEnable) {
        // Stores the flag that submit reads, so the alpha and the submit behaviour always change
        // together.
        this.mSubmitEnable = isEnable;
        mBinding.btnSubmit.setAlpha(isEnable ? ENABLE_TRUE : ENABLE_FALSE);
    }

    /**
     * 已选中属性
     */
    private void updateGoodsChooseAttr(String attr) {
        if (!TextUtils.isEmpty(attr)) {
            mBinding.chooseAttrTv.setText(attr);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Window attributes are applied here, once the dialog is attached and getWindow has a
        // decor view.
        updateWindAttr();
    }

    /**
     * 更新dialog属性
     */
    private void updateWindAttr() {
        Window window = getWindow();
        if (EmptyUtil.isNotEmpty(window)) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_pop_bottombar);
            // Full width with zero decor padding lets the sheet span the screen edges at the
            // bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sku_reduce_btn) {
            reduceGoodsNumber();
        } else if (id == R.id.sku_goods_add) {
            skuGoodsAdd();
        } else if (id == R.id.btnSubmit) {
            submit();
        } else if (id == R.id.sku_image_iv) {
            // The image click is forwarded only when a listener is set and the view's tag is a
            // String, which updateGoodsImage sets.
            if (EmptyUtil.isNotEmpty(mImageClickListener)) {
                if (EmptyUtil.isNotEmpty(view.getTag()) && view.getTag() instanceof String) {
                    mImageClickListener.imageClick(view);
                }
            }
        } else {
            // Any other clicked id, such as a close control, dismisses the dialog.
            dismiss();
        }
    }

    private void submit() {
        if (mSubmitEnable) {
            submitSku();
        } else {
            String text = mBinding.chooseAttrTv.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                ToastUtils.showToast(text);
            }
        }
    }

    private void reduceGoodsNumber() {
        String skuGoodsNumberString = mBinding.skuGoodsNumber.getText().toString();
        if (TextUtils.isEmpty(skuGoodsNumberString)) {
            return;
        }
        // The count field is expected to hold digits only; parseInt throws NumberFormatException
        // otherwise.
        int skuGoodsNumberInt = Integer.parseInt(skuGoodsNumberString);
        // Floor of 1: "3" becomes "2" and the stepper is refreshed, while "1" only shows a toast.
        if (skuGoodsNumberInt > 1) {
            int skuGoodsNumberResult = skuGoodsNumberInt - 1;
            String skuNumber = String.valueOf(skuGoodsNumberResult);
            mBinding.skuGoodsNumber.setText(skuNumber);
            updateQuantityOperator(skuGoodsNumberResult);
        } else {
            ToastUtils.showToast(R.string.goods_one_sale);
        }
    }

    private void skuGoodsAdd() {
        String skuGoodsNumberString = mBinding.skuGoodsNumber.getText().toString();
        if (TextUtils.isEmpty(skuGoodsNumberString) || mSelectedSku == null) {
            return;
        }
        int skuGoodsNumberInt = Integer.parseInt(skuGoodsNumberString);
        // The ceiling is the selected SKU's stock: with stock 4, "3" becomes "4", and a further
        // tap shows the exceed toast.
        if (skuGoodsNumberInt < mSelectedSku.getStockNum()) {
            int skuGoodsNumberResult = skuGoodsNumberInt + 1;
            String skuNumber = String.valueOf(skuGoodsNumberResult);
            mBinding.skuGoodsNumber.setText(skuNumber);
            updateQuantityOperator(skuGoodsNumberResult);
        } else {
            ToastUtils.showToast(R.string.goods_exceed_sku);
        }
    }

    private void submitSku() {
        String skuGoodsNumberString = mBinding.skuGoodsNumber.getText().toString();
        if (TextUtils.isEmpty(skuGoodsNumberString)) {
            return;
        }
        int skuGoodsNumberInt = Integer.parseInt(skuGoodsNumberString);
        // Only a count from 1 to stock is passed to the callback; the success flag is set before
        // dismiss so listeners on dismiss already see it.
        if (skuGoodsNumberInt > 0 && skuGoodsNumberInt <= mSelectedSku.getStockNum()) {
            mCallback.onAdded(mSelectedSku, skuGoodsNumberInt);
            setAddSuccess();
            dismiss();
        } else {
            ToastUtils.showToast(R.string.goods_exceed_sku);
        }
    }

    private void resetImage(SkuAttributeModel skuAttributeModel) {
        if (EmptyUtil.isEmpty(skuAttributeModel)) {
            return;
        }
        //如果是第一个才重置图片
        if (selectFirstAttr(skuAttributeModel)) {
            resetSelectAttr();
        }
    }

    /**
     * Returns a 1-based index into the SKU list, with 0 when nothing matches, by id if a SKU is
     * selected, otherwise from the remembered attribute.
     */
    public int getSelectSkuPosition() {
        //若未选中，则定位第一个选中的
        if (EmptyUtil.isEmpty(mSelectedSku)) {
            return locationSkuPosition();
        } else {
            return getSkuIndex();
        }
    }

    /**
     * 通过选中的Spec定位
     */
    private int getSkuIndex() {
        if (EmptyUtil.isEmpty(mSelectedSku) || EmptyUtil.isEmpty(mSkuList)) {
            return 0;
        }

        int skuListSize = mSkuList.size();

        for (int i = 0; i < skuListSize; i++) {
            SkuSelectModel specItem = mSkuList.get(i);
            if (mSelectedSku.getId().equals(specItem.getId())) {
                // The pre-increment makes the result 1-based: with ids [a, b, c] and b selected, i
                // is 1 and the method returns 2.
                return ++i;
            }
        }

        return 0;
    }

    /**
     * 定位属性
     */
    private int locationSkuPosition() {
        if (EmptyUtil.isEmpty(mSkuList) || EmptyUtil.isEmpty(mSelectSkuAttributeModel)) {
            return 0;
        }
        int skuListSize = mSkuList.size();
        for (int i = 0; i < skuListSize; i++) {
            SkuSelectModel specItem = mSkuList.get(i);
            // A SKU matches when its image URL equals the attribute's goods image URL and it
            // contains an attribute with the same key; a match at index 0 returns 1.
            if (specItem.getImgUrl().equals(mSelectSkuAttributeModel.getGoodsImageUrl())) {
                //规格
                List<SkuAttributeModel> attributes = specItem.getAttributes();
                //规格下属性
                int attributesSize = attributes.size();
                for (int j = 0; j < attributesSize; j++) {
                    SkuAttributeModel attributeModel = specItem.getAttributes().get(j);
                    if (mSelectSkuAttributeModel.getKey().equals(attributeModel.getKey())) {
                        return (i + 1);
                    }
                }
            }
        }

        return 0;
    }

    private void resetSelectSku(SkuSelectModel skuSelectModel) {
        this.mSelectedSku = skuSelectModel;
    }

    /**
     * Three cases: an id that is found is passed to the SKU view. An id that is not found, with a
     * previous selection and several SKUs, clears the view and restores the default state. With no
     * selection and a single SKU, that SKU is selected by default. Any other combination does
     * nothing.
     */
    public void setSelectedSku(String specId) {
        SkuSelectModel skuModel = getSelectSkuModelBySpecId(specId);
        //能找到该选中商品
        if (EmptyUtil.isNotEmpty(skuModel)) {
            mBinding.scrollSkuList.setSelectedSku(skuModel);
            //之前已选中商品完全展开后点击未选中商品
        } else if (EmptyUtil.isNotEmpty(mSelectedSku) && mBinding.scrollSkuList.moreSku()) {
            mBinding.scrollSkuList.resetSelectSkuList();
            // Passing null makes resetImage return early, so resetSelectAttr follows to restore
            // the default image and clear the remembered attribute.
            onUnselected(null);
            resetSelectAttr();
            //之前无选中，直接点击未选中商品
        } else if (EmptyUtil.isEmpty(mSelectedSku) && !mBinding.scrollSkuList.moreSku()) {
            mBinding.scrollSkuList.oneSkuDefaultSelect();
        }
    }

    private void updateQuantity() {
        String skuGoodsNumberString = mBinding.skuGoodsNumber.getText().toString();
        if (!TextUtils.isEmpty(skuGoodsNumberString)) {
            updateQuantityOperator(Integer.valueOf(skuGoodsNumberString));
        } else {
            // An empty count field is treated as 0; with a SKU selected this takes the "<= 1"
            // branch.
            updateQuantityOperator(0);
        }
    }

    /**
     * 是否为第一个未选中的属性
     */
    private boolean selectFirstAttr(SkuAttributeModel skuAttributeModel) {
        // Compares the attribute's key with the key the SKU view reports as its first unselected
        // attribute.
        if (mBinding.scrollSkuList.getFirstUnSelectAttr().equals(skuAttributeModel.getKey())) {
            return true;
        }
        return false;
    }

    @Override
    public void onUnselected(SkuAttributeModel skuModel) {
        resetImage(skuModel);
        // Clearing the SKU before updateQuantity makes the stepper disable both buttons. The price
        // falls back to the product price.
        resetSelectSku(null);
        String noticeText = String.format(mContext.getString(R.string.goods_please_select_sku), mBinding.scrollSkuList.getFirstUnelectedAttributeName());
        updateGoodsChooseAttr(noticeText);
        updateSubmitButtonAlpha(false);
        updateQuantity();
        updateSkuPrice(StringUtils.priceFormat(mProduct.getPrice()));
    }

    @Override
    public void onSkuSelected(SkuSelectModel skuSelectModel) {
        // mSelectedSku must be set first because jointChooseAttr reads it to build the "already
        // selected" text.
        resetSelectSku(skuSelectModel);
        String tipString = String.format(mContext.getString(R.string.goods_already_select_sku), jointChooseAttr().toString());
        updateGoodsChooseAttr(tipString);
        if (EmptyUtil.isNotEmpty(skuSelectModel)) {
            updateSkuPrice(StringUtils.priceFormat(skuSelectModel.getPrice()));
            updateGoodsImage(skuSelectModel.getImgUrl());
        }
        updateSubmitButtonAlpha(true);
        // Re-evaluates the stepper buttons against the new SKU's stock; the count shown in the
        // field is left unchanged.
        updateQuantity();
    }

    @Override
    public void onSelect(SkuAttributeModel skuModel) {
        // The attribute is remembered only when it was the first unselected one, which is what
        // locationSkuPosition later matches against.
        if (selectFirstAttr(skuModel)) {
            this.mSelectSkuAttributeModel = skuModel;
        }
        String unSelectAttrName = mBinding.scrollSkuList.getFirstUnelectedAttributeName();
        String noticeText = String.format(mContext.getString(R.string.goods_please_select_sku), unSelectAttrName);
        updateGoodsChooseAttr(noticeText);
        updateGoodsImage(skuModel.getGoodsImageUrl());
    }

    /**
     * 获取当前规格商品，从全部的规格中找出
     */
    private SkuSelectModel getSelectSkuModelBySpecId(String specId) {
        // Linear search by id; returns null for an empty list, an empty id or no match.
        if (EmptyUtil.isEmpty(mSkuList) || TextUtils.isEmpty(specId)) {
            return null;
        }
        if (TextUtils.isEmpty(specId)) {
            return null;
        }
        for (SkuSelectModel skuModel : mSkuList) {
            if (specId.equals(skuModel.getId())) {
                return skuModel;
            }
        }
        return null;
    }

    /**
     * 拼接已选中属性文字显示
     *
     * @return StringBuilder
     */
    @NonNull
    private StringBuilder jointChooseAttr() {
        if (EmptyUtil.isEmpty(mSelectedSku)) {
            return new StringBuilder();
        }
        List<SkuAttributeModel> attributes = mSelectedSku.getAttributes();
        int attributesSize = attributes.size();
        StringBuilder spe = new StringBuilder();
        for (int i = 0; i < attributesSize; i++) {
            if (i != 0) {
                spe.append("　");
            }
            SkuAttributeModel skuModel = attributes.get(i);
            spe.append("\"");
            spe.append(skuModel.getValue());
            spe.append("\"");
        }
        return spe;
    }

    /**
     * 重置选中属性
     */
    private void resetSelectAttr() {
        mSelectSkuAttributeModel = null;
        updateGoodsImage(mProduct.getDefaultImageUrl());
    }

    /**
     * Called from submitSku with a SKU whose stock was checked and a count from 1 to that stock.
     */
    public interface Callback {
        /**
         * 加入后的回调
         */
        void onAdded(SkuSelectModel skuSelectModel, int num);
    }

    public interface GoodsImageClickListener {
        void imageClick(View view);
    }
}
