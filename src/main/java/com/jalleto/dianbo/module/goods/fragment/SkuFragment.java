/*
 * Shows a product's SKU picker and reports the chosen SKU and quantity. It reads a GoodsModel and
 * a chooser callback from its arguments, fills an inflated data-binding layout with the product's
 * name, price, image and SKU list, and lets the user pick attributes and a quantity. The scroll
 * SKU list view reports each choice back through the OnSkuListener methods (onSelect,
 * onSkuSelected, onUnselected). Those methods keep mSelectedSku, mSubmitEnable, the hint text,
 * price, image and quantity buttons in step. On submit, a clone of the goods model carrying the
 * chosen SKU's id, format, cover and price goes to the callback with the quantity. setData writes
 * to mBinding, so it must run after inflation.
 */
package com.jalleto.dianbo.module.goods.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.views.sku.listener.OnSkuListener;
import com.jalleto.dianbo.module.common.views.sku.model.SkuAttributeModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuSelectModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemProductSkuBinding;

import java.io.Serializable;
import java.util.List;

/**
 * 选SKu
 *
 */
public class SkuFragment extends Fragment implements ViewOnClickListener, OnSkuListener {
    private Context mContext;
    private GoodsDialogItemProductSkuBinding mBinding;
    /**
     * Receives the cloned goods model and the quantity when a submit passes its checks; it comes
     * from the arguments in onCreateView.
     */
    private OnChooseSkuListener mOnChooseSkuListener;
    /**
     * Optional; set through setImageClickListener, and onClick forwards image taps only while it
     * is non-null.
     */
    private GoodsImageClickListener mImageClickListener;

    //是否选择完成标识
    private boolean mSubmitEnable;
    /**
     * Taken from the product in setData; while it is null or empty, the index lookups return 0 and
     * id lookups return null.
     */
    @Nullable
    private List<SkuSelectModel> mSkuList;

    /**
     * The attribute that was picked while it was the first unselected one; locationSkuPosition
     * matches SKUs against its image URL and key, and resetSelectAttr clears it.
     */
    private SkuAttributeModel mSelectSkuAttributeModel;
    // 加入购物车或者立即购买成功
    private boolean mAddSuccess = false;

    /**
     * Alpha for an active button; ENABLE_FALSE dims a button to show it is unavailable.
     */
    private static final float ENABLE_TRUE = 1f;
    private static final float ENABLE_FALSE = 0.6f;

    public static final String GOODS_MODEL = "goods_model";
    public static final String CALL_BACK = "call";

    // 商品model
    private GoodsModel goodsModel;
    private SkuModel mProduct;
    /**
     * Null until the list view reports a complete SKU through onSkuSelected; while null, the
     * quantity buttons are disabled and skuGoodsAdd does nothing.
     */
    private SkuSelectModel mSelectedSku;

    @Override
    public void onClick(View v) {
        // Dispatches by view id. An image tap is forwarded only when the tag is a String, and
        // updateGoodsImage sets that tag only for a non-empty URL.
        int id = v.getId();
        if (id == R.id.sku_reduce_btn) { // 减少数量
            reduceGoodsNumber();
        } else if (id == R.id.sku_goods_add) { // 增加数量
            skuGoodsAdd();
        } else if (id == R.id.btnSubmit) { // 点击提交
            submit();
        } else if (id == R.id.sku_image_iv && EmptyUtil.isNotEmpty(mImageClickListener)
                && EmptyUtil.isNotEmpty(v.getTag()) && v.getTag() instanceof String) {
            mImageClickListener.imageClick(v);
        }
    }

    /**
     * Extends Serializable so that newInstance can store the callback in the argument Bundle with
     * putSerializable.
     */
    public interface OnChooseSkuListener extends Serializable {

        void onChooseSku(GoodsModel goodsModel, int number);

    }

    public interface GoodsImageClickListener {
        void imageClick(View view);
    }

    /**
     * Packs the model and callback under GOODS_MODEL and CALL_BACK; onCreateView reads them back,
     * so the fragment should be created here.
     */
    public static SkuFragment newInstance(GoodsModel model, OnChooseSkuListener call) {
        SkuFragment fragment = new SkuFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(GOODS_MODEL, model);
        bundle.putSerializable(CALL_BACK, call);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflates with no parent; the returned root becomes the fragment view and is also handed
        // out by getItemView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.goods_dialog_item_product_sku, null, false);
        // Registers this fragment as the SKU list's listener before setData binds the list, so the
        // list's selection callbacks reach this fragment.
        mBinding.scrollSkuList.setListener(this);
        mBinding.setVariable(BR.listener, this);
        mBinding.executePendingBindings();
        // Needs the arguments set by newInstance: without them getArguments() is null and the
        // casts fail.
        goodsModel = (GoodsModel) getArguments().getSerializable(GOODS_MODEL);
        OnChooseSkuListener onChooseSkuListener = (OnChooseSkuListener) getArguments().getSerializable(CALL_BACK);
        setData(goodsModel.getSkuModel(), onChooseSkuListener);
        return mBinding.getRoot();
    }

    public void setImageClickListener(GoodsImageClickListener imageClickListener) {
        mImageClickListener = imageClickListener;
    }

    /**
     * 是否加入购物车成功
     *
     * @return 返回是否加入购物车成功
     */
    public boolean isAddSuccess() {
        return mAddSuccess;
    }

    /**
     * 加入购物车 或者 立即购买 成功后调用的方法
     */
    private void setAddSuccess() {
        mAddSuccess = true;
    }

    /**
     * 赋值
     *
     * @param product
     */
    public void setData(SkuModel product, OnChooseSkuListener onChooseSkuListener) {
        // Overwrites the product, SKU list and callback, then redraws everything from the
        // product's defaults. It then resets the quantity controls for a quantity of 1.
        this.mProduct = product;
        mSkuList = mProduct.getSkus();
        mOnChooseSkuListener = onChooseSkuListener;
        updateSkuData();
        updateQuantityOperator(1);
    }

    /**
     * 更新数据
     */
    private void updateSkuData() {
        // Starts with submit dimmed and with the product-level image and price. The expiry line
        // uses INVISIBLE rather than GONE for non-virtual goods, so it keeps its space. The list
        // is bound before updateDefaultUnSelectSku because that method asks the list about moreSku
        // and its unselected attributes.
        updateSubmitButtonAlpha(false);
        updateGoodsImage(mProduct.getDefaultImageUrl());
        updateSkuPrice(StringUtils.priceFormat(mProduct.getPrice()));
        mBinding.goodsNameTv.setText(mProduct.getGoodsName());

        mBinding.expirationDateTv.setVisibility(mProduct.isVirtualGoods() ? View.VISIBLE : View.INVISIBLE);
        mBinding.expirationDateTv.setText(
                String.format(getString(R.string.goods_order_valid_date_format), mProduct.getExpireTime())
        );

        updateScrollSkuList();
        updateDefaultUnSelectSku();
    }

    /**
     * 更新默认显示未选择 例如 “请选择 颜色“
     */
    private void updateDefaultUnSelectSku() {
        // Shows the "please select" prompt only when there is more than one sku, the first sku has
        // attributes, and nothing is selected. A single sku is selected at once instead.
        if (EmptyUtil.isNotEmpty(mSkuList)
                && EmptyUtil.isNotEmpty(mSkuList.get(0).getAttributes())
                && mBinding.scrollSkuList.moreSku()
                && EmptyUtil.isEmpty(mBinding.scrollSkuList.getSelectSkuAttr())) {
            updateGoodsChooseAttr(String.format(mContext.getString(R.string.goods_please_select_sku),
                    mBinding.scrollSkuList.getFirstUnSelectAttr()));
        } else if (!mBinding.scrollSkuList.moreSku()) {
            mBinding.scrollSkuList.oneSkuDefaultSelect();
        }
    }

    /**
     * Sets the quantity buttons from the quantity and the selected SKU's stock. With stock 5:
     * quantity 1 dims and disables reduce and enables add; quantity 3 enables both. At or above
     * stock, add stays enabled, and skuGoodsAdd itself refuses with a toast.
     */
    private void updateQuantityOperator(int quantity) {
        // 未选择规格时 禁用加减按钮
        if (mSelectedSku == null) {
            mBinding.skuReduceBtn.setEnabled(false);
            mBinding.skuGoodsAdd.setEnabled(false);
        } else {
            if (quantity <= 1) {
                // 最少购买量
                mBinding.skuReduceBtn.setAlpha(ENABLE_FALSE);
                mBinding.skuReduceBtn.setEnabled(false);
                mBinding.skuGoodsAdd.setEnabled(true);
            } else if (quantity >= mSelectedSku.getStockNum()) {
                // 超出库存
                mBinding.skuReduceBtn.setEnabled(true);
                mBinding.skuReduceBtn.setAlpha(ENABLE_TRUE);
                mBinding.skuGoodsAdd.setEnabled(true);
            } else {
                mBinding.skuReduceBtn.setEnabled(true);
                mBinding.skuReduceBtn.setAlpha(ENABLE_TRUE);
                mBinding.skuGoodsAdd.setEnabled(true);
            }
        }

    }

    /**
     * 绑定分类
     */
    private void updateScrollSkuList() {
        // Hands the product's SKUs to the scroll list, which builds the attribute choices from
        // them.
        if (EmptyUtil.isNotEmpty(mProduct)) {
            mBinding.scrollSkuList.setSkuList(mProduct.getSkus());
        }
    }

    /**
     * 更新顶部商品图片
     *
     * @param imageUrl
     */
    private void updateGoodsImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // The URL is kept as the view tag, and onClick checks for a String tag before
            // forwarding image taps.
            mBinding.skuImageIv.setTag(imageUrl);
            BindingConfig.loadImage(mBinding.skuImageIv, imageUrl);
        }
    }

    /**
     * 更新顶部商品价格
     *
     * @param price
     */
    private void updateSkuPrice(String price) {
        // Empty price strings are ignored, so the last shown price stays.
        if (!TextUtils.isEmpty(price)) {
            BindingConfig.changeMoneySignSize(mBinding.skuGoodsPrice, StringUtils.getPrice(price), 12);
        }
    }

    /**
     * 提交按钮是否可以点击
     *
     * @param enabled
     */
    private void updateSubmitButtonAlpha(boolean enabled) {
        // The button is only dimmed and never disabled, so taps still reach submit(), which reads
        // this flag.
        mSubmitEnable = enabled;
        mBinding.btnSubmit.setAlpha(enabled ? ENABLE_TRUE : ENABLE_FALSE);
    }

    /**
     * 更新顶部已选择 提示语
     *
     * @param chooseAttr
     */
    private void updateGoodsChooseAttr(String chooseAttr) {
        if (!TextUtils.isEmpty(chooseAttr)) {
            mBinding.chooseAttrTv.setText(chooseAttr);
        }
    }

    /**
     * 是否能提交
     */
    private void submit() {
        // When nothing complete is chosen, the current hint text (for example the "please select"
        // prompt) is shown as a toast instead of submitting.
        if (mSubmitEnable) {
            submitSku();
        } else {
            if (!TextUtils.isEmpty(mBinding.chooseAttrTv.getText().toString())) {
                ToastUtils.showToast(mBinding.chooseAttrTv.getText().toString());
            }
        }
    }

    /**
     * 减少商品数量
     */
    private void reduceGoodsNumber() {
        // Integer.parseInt throws on non-numeric text. Example: "3" becomes "2" and the operators
        // are refreshed; at "1" the one-item minimum toast shows instead.
        String number = mBinding.skuGoodsNumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        int n = Integer.parseInt(number);
        if (n > 1) {
            n--;
            number = String.valueOf(n);
            mBinding.skuGoodsNumber.setText(number);
            updateQuantityOperator(n);
        } else {
            ToastUtils.showToast(R.string.goods_one_sale);
        }
    }

    /**
     * 添加商品 购买数量
     */
    private void skuGoodsAdd() {
        String number = mBinding.skuGoodsNumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        // No SKU means no stock limit to check against, so the tap is ignored.
        if (mSelectedSku == null) {

            return;
        }

        int n = Integer.parseInt(number);
        // Caps at the selected SKU's stock. With stock 5, "4" becomes "5"; a further tap shows the
        // exceed-stock toast.
        if (n < mSelectedSku.getStockNum()) {
            n++;
            number = String.valueOf(n);
            mBinding.skuGoodsNumber.setText(number);
            updateQuantityOperator(n);
        } else {
            ToastUtils.showToast(R.string.goods_exceed_sku);
        }
    }

    /**
     * 提交设置sku
     */
    private void submitSku() {
        // Reached only through submit() when mSubmitEnable is true, and it relies on mSelectedSku
        // being set. A quantity from 1 up to the stock passes. The callback gets a clone, so the
        // fragment's own goodsModel field keeps its original fields. setAddSuccess runs even when
        // no callback is set.
        String number = mBinding.skuGoodsNumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        int n = Integer.parseInt(number);
        if (n > 0 && n <= mSelectedSku.getStockNum()) {
            if (mOnChooseSkuListener != null) {
                GoodsModel goodsModel = this.goodsModel.clone();
                goodsModel.setSpecId(mSelectedSku.getId());
                goodsModel.setSelectSkuFormat(mSelectedSku.getSelectSkuFormat());
                goodsModel.setCoverUrl(mSelectedSku.getImgUrl());
                goodsModel.setPrice(mSelectedSku.getPrice());
                mOnChooseSkuListener.onChooseSku(goodsModel, n);
            }
            setAddSuccess();
        } else {
            ToastUtils.showToast(R.string.goods_exceed_sku);
        }
    }


    /**
     * 重置图片
     * SkuAttributeModel 选择的属性
     */
    private void resetImage(SkuAttributeModel skuAttributeModel) {
        // Restores the product's default image only when the deselected attribute is the list's
        // first unselected one.
        if (EmptyUtil.isEmpty(skuAttributeModel)) {

            return;
        }
        // 重置默认图片
        if (selectFirstAttr(skuAttributeModel)) {
            resetSelectAttr();
        }
    }

    /**
     * 获取选择sku的下标, 0表示未找到; 未选中sku时按当前选择的属性定位
     *
     * @return
     */
    public int getSelectSkuPosition() {
        // Returns a 1-based position, with 0 meaning none. Example: if the selected SKU's id
        // equals that of mSkuList element 2, the result is 3. Without a selected SKU it falls back
        // to the remembered attribute.
        if (EmptyUtil.isEmpty(mSelectedSku)) {

            return locationSkuPosition();
        }
        return getSkuIndex();
    }

    /**
     * 获取sku的index
     *
     * @return
     */
    private int getSkuIndex() {
        if (EmptyUtil.isEmpty(mSelectedSku) || EmptyUtil.isEmpty(mSkuList)) {

            return 0;
        }
        int size = mSkuList.size();
        // 0代表不选择
        int sku = 0;
        for (int i = 0; i < size; i++) {
            SkuSelectModel skuModel = mSkuList.get(i);
            // The first id match wins, so duplicate ids resolve to the earliest SKU.
            if (mSelectedSku.getId().equals(skuModel.getId())) {
                sku = i + 1;
                break;
            }
        }

        return sku;

    }

    /**
     * 获取当前选择属性对应的sku
     *
     * @return
     */
    private int locationSkuPosition() {
        // Picks the first SKU whose image URL equals the remembered attribute's image and that has
        // an attribute with the same key. Example: a match at index 0 returns 1, and no match
        // returns 0.
        if (EmptyUtil.isEmpty(mSkuList) || EmptyUtil.isEmpty(mSelectSkuAttributeModel)) {

            return 0;
        }
        int size = mSkuList.size();
        // 0代表不选择
        int sku = 0;
        for (int i = 0; i < size; i++) {
            SkuSelectModel skuModel = mSkuList.get(i);
            if (skuModel.getImgUrl().equals(mSelectSkuAttributeModel.getGoodsImageUrl())) {
                int attrSize = skuModel.getAttributes().size();
                for (int j = 0; j < attrSize; j++) {
                    SkuAttributeModel attrModel = skuModel.getAttributes().get(j);
                    if (mSelectSkuAttributeModel.getKey().equals(attrModel.getKey())) {
                        sku = i + 1;
                        return sku;
                    }
                }
            }
        }

        return sku;

    }


    /**
     * 重置选择的Sku
     *
     * @param resetSkuModel
     */
    private void resetSelectSku(SkuSelectModel resetSkuModel) {
        this.mSelectedSku = resetSkuModel;
    }

    /**
     * 默认选择 通过ｉｄ
     *
     * @param id
     */
    public void setSelectedSku(String id) {
        // A known id selects that SKU in the list. An unknown id with a current selection and
        // several SKUs clears the list, runs the unselected path and restores the default image.
        // An unknown id with no selection and a single SKU selects that only SKU.
        SkuSelectModel sku = getSelectSkuModelBySpecId(id);
        if (EmptyUtil.isNotEmpty(sku)) {

            mBinding.scrollSkuList.setSelectedSku(sku);
        } else if (EmptyUtil.isNotEmpty(mSelectedSku)
                && mBinding.scrollSkuList.moreSku()) {
            mBinding.scrollSkuList.resetSelectSkuList();
            onUnselected(null);
            resetSelectAttr();
        } else if (EmptyUtil.isEmpty(mSelectedSku)
                && !mBinding.scrollSkuList.moreSku()) {
            mBinding.scrollSkuList.oneSkuDefaultSelect();
        }
    }

    /**
     * 更新商品购买数量
     */
    private void updateQuantity() {
        // Empty text is treated as 0, which falls into the minimum-quantity branch of
        // updateQuantityOperator.
        String number = mBinding.skuGoodsNumber.getText().toString();
        if (!TextUtils.isEmpty(number)) {
            updateQuantityOperator(Integer.valueOf(number));
        } else {
            updateQuantityOperator(0);
        }
    }


    /*****************OnSkuListener start **************************/

    /**
     * 是否选择的是第一个未选择的attr
     *
     * @param skuAttributeModel
     * @return
     */
    private boolean selectFirstAttr(SkuAttributeModel skuAttributeModel) {
        // Compares the attribute's key with the name the list reports as its first unselected
        // attribute; onSelect and resetImage both use this test.
        return mBinding.scrollSkuList.getFirstUnSelectAttr()
                .equals(skuAttributeModel.getKey());
    }

    /**
     * 如果没选择 重置选择
     * 重置默认选择的SkuModel
     * 重置选择提示语 例如 “请选择 ...”
     * 重置提交按钮
     * 重置商品购买数量按钮
     * 重置顶部商品价格
     *
     * @param skuAttributeModel
     */
    @Override
    public void onUnselected(SkuAttributeModel skuAttributeModel) {

        // 重置默认图片
        resetImage(skuAttributeModel);
        // 重置默认选择的sku
        resetSelectSku(null);
        // 重置提示语
        updateGoodsChooseAttr(String.format(mContext.getString(R.string.goods_please_select_sku),
                mBinding.scrollSkuList.getFirstUnelectedAttributeName()));
        // 重置提交
        updateSubmitButtonAlpha(false);
        // 重置购买数量
        updateQuantity();
        // 价格还原
        updateSkuPrice(StringUtils.priceFormat(mProduct.getPrice()));
    }

    /**
     * 选择完成 所有属性均已选择 更新提示语
     * 可以提交
     * 更新顶部商品价格
     * @param skuModel
     */
    @Override
    public void onSkuSelected(SkuSelectModel skuModel) {
        // The SKU is stored first because jointChooseAttr reads mSelectedSku to build the "already
        // selected" text.
        resetSelectSku(skuModel);
        updateGoodsChooseAttr(String.format(mContext.getString(R.string.goods_already_select_sku),
                jointChooseAttr().toString()));//  已选择： xxx
        // A null SKU keeps the current price and image, but submit is still enabled below.
        if (EmptyUtil.isNotEmpty(skuModel)) {
            updateSkuPrice(StringUtils.priceFormat(skuModel.getPrice()));
            updateGoodsImage(skuModel.getImgUrl());
        }
        updateSubmitButtonAlpha(true);
        updateQuantity();
    }


    /**
     * 选择属性 更新图片 和 提示语
     *
     * @param skuAttributeModel
     */
    @Override
    public void onSelect(SkuAttributeModel skuAttributeModel) {
        // Only the attribute that fills the first open slot is remembered for locationSkuPosition.
        if (selectFirstAttr(skuAttributeModel)) {
            mSelectSkuAttributeModel = skuAttributeModel;
        }
        String tip = mBinding.scrollSkuList.getFirstUnelectedAttributeName();
        updateGoodsChooseAttr(String.format(mContext.getString(R.string.goods_please_select_sku), tip));//请选择：xxxx
        // An empty image URL is ignored by updateGoodsImage, so the current image stays.
        updateGoodsImage(skuAttributeModel.getGoodsImageUrl());
    }

    /**
     * 根据ID获取 Sku
     *
     * @param id
     * @return
     */
    private SkuSelectModel getSelectSkuModelBySpecId(String id) {
        // Returns the first SKU whose id equals the given id, or null for an empty list, an empty
        // id or no match.
        if (EmptyUtil.isEmpty(mSkuList) || TextUtils.isEmpty(id)) {

            return null;
        }
        // 根据ｉｄ查找对应ｓｋｕ
        if (TextUtils.isEmpty(id)) {

            return null;
        }
        for (SkuSelectModel sku : mSkuList) {
            if (id.equals(sku.getId())) {
                return sku;
            }
        }
        return null;
    }

    @NonNull
    private StringBuilder jointChooseAttr() {
        if (EmptyUtil.isEmpty(mSelectedSku)) {

            return new StringBuilder();
        }
        List<SkuAttributeModel> attrs = mSelectedSku.getAttributes();
        int size = attrs.size();
        StringBuilder attr = new StringBuilder();
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                attr.append("　");
            }
            SkuAttributeModel attrModel = attrs.get(i);
            attr.append("\"").append(attrModel.getValue()).append("\"");
        }
        return attr;
    }

    /**
     * 重置选择的图片
     */
    private void resetSelectAttr() {
        // Clears the remembered attribute and shows the product's default image again.
        mSelectSkuAttributeModel = null;
        updateGoodsImage(mProduct.getDefaultImageUrl());
    }

    /**
     * Returns null until onCreateView has run.
     */
    public View getItemView() {
        return mBinding.getRoot();
    }
}
