/*
 * Holds one product for display and ordering: ids, int prices, quantity, specification lists,
 * coupons and flags. Most string getters turn null into an empty string, and list getters turn
 * null into a new empty list, so callers rarely check for null. getSkuModel pairs each spec's
 * attribute values with the labels in specAttrs by position. It writes the resulting attribute
 * lists back into the stored SkuSelectModel objects. clone copies only a subset of fields and
 * shares the spec lists.
 */
package com.jalleto.dianbo.module.common.models;

import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.views.sku.model.SkuAttributeModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuSelectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品model
 */
public class GoodsModel extends BaseModel implements Cloneable {

    private String goodsId;
    private String shopId;
    private String goodsName;
    private String coverUrl;
    private String videoUrl;
    /**
     * String form of the quantity; setNum keeps it in step with number, but setNumber does not
     * update it.
     */
    private String num;
    /**
     * Never negative; setCount clamps lower values to zero.
     */
    private int count;
    private int price;
    private int catId;
    /**
     * Labels matched by index to each spec's attribute values in getSkuModel.
     */
    private List<SpecAttrsModel> specAttrs;
    private List<SkuSelectModel> specs;
    private List<SpecArrModel> specArr;
    private String specId;
    // 标准价
    private int standardPrice;
    private int number;
    private String explain;
    private String selectSkuFormat;
    private int goodsType;//不为1时就是普通商品
    private String expireTime;
    private int itemWidth;
    private int itemHeight;
    private String taobaoGoodsId;
    private boolean taobaoGoods;
    private String source;
    private CouponModel coupon;
    private CouponModel taobaoCoupon;
    private int showNewUserActivity;
    private int newUserPrice;
    private boolean newCustomerSpec;
    private boolean sellOut;

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getSelectSkuFormat() {
        return selectSkuFormat == null ? "" : selectSkuFormat;
    }

    public void setSelectSkuFormat(String selectSkuFormat) {
        this.selectSkuFormat = selectSkuFormat;
    }

    public String getExplain() {
        return explain == null ? "" : explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Prefixes the stored quantity for display, for example "3" becomes "x3"; null gives "".
     */
    public String getNum() {
        return num == null ? "" : "x" + num;
    }

    /**
     * Joins name and value pairs with a full-width colon, each followed by three spaces; for
     * example one pair of size and L gives "size：L   " with the trailing spaces kept.
     */
    public String getSpecArr() {
        if (EmptyUtil.isEmpty(specArr)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (SpecArrModel bean:specArr
             ) {
            sb.append(bean.getAttrName() + "：" + bean.getAttrValue() + "   ");
        }
        return sb.toString();
    }

    public void setSpecArr(List<SpecArrModel> specArr) {
        this.specArr = specArr;
    }

    /**
     * Parsing comes first, so a null or non-numeric string throws NumberFormatException and leaves
     * both num and number unchanged.
     */
    public void setNum(String num) {
        this.number = Integer.parseInt(num);
        this.num = num;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSpecId() {
        return specId == null ? "" : specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(int standardPrice) {
        this.standardPrice = standardPrice;
    }

    /**
     * When specs is null a fresh list is returned each call, so items added to it are not kept.
     */
    public List<SkuSelectModel> getSpecs() {
        if (specs == null) {
            return new ArrayList<>();
        }
        return specs;
    }

    public void setSpecs(List<SkuSelectModel> specs) {
        this.specs = specs;
    }

    public List<SpecAttrsModel> getSpecAttrs() {
        if (specAttrs == null) {
            return new ArrayList<>();
        }
        return specAttrs;
    }

    public void setSpecAttrs(List<SpecAttrsModel> specAttrs) {
        this.specAttrs = specAttrs;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getCount() {
        return count;
    }

    /**
     * For example, -2 is stored as 0.
     */
    public void setCount(int count) {
        this.count = count < 0 ? 0 : count;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCoverUrl() {
        return coverUrl == null ? "" : coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isVirtualGoods() {
        return goodsType == 1;
    }

    /**
     * For spec i and attribute index j, the key is specAttrs[j]'s label and the value is spec i's
     * attrs[j]. For example, labels [colour, size] and attrs [red, L] give the pairs (colour, red)
     * and (size, L), each carrying that spec's image URL. specAttrs must have at least as many
     * entries as any spec's attrs, or get(j) throws.
     */
    public SkuModel getSkuModel() {
        SkuModel model = new SkuModel();
        for (int i = 0; i < getSpecs().size(); i++) {
            List<SkuAttributeModel> list = new ArrayList<>();
            for (int j = 0; j < getSpecs().get(i).getAttrs().size(); j++) {
                SkuAttributeModel attribute = new SkuAttributeModel();
                attribute.setKey(getSpecAttrs().get(j).getLabel());
                attribute.setValue(getSpecs().get(i).getAttrs().get(j));
                attribute.setGoodsImageUrl(getSpecs().get(i).getImgUrl());
                list.add(attribute);
            }
            // Mutates the stored spec objects, so each call replaces their attribute lists.
            getSpecs().get(i).setAttributes(list);
        }
        // Price, expiry and name go in raw and may be null, while the default image goes through
        // the null-safe getCoverUrl.
        model.setPrice(price);
        model.setExpireTime(expireTime);
        model.setVirtualGoods(isVirtualGoods());
        model.setGoodsName(goodsName);
        model.setSkus(getSpecs());
        model.setDefaultImageUrl(getCoverUrl());
        return model;
    }

    /**
     * Builds a new instance instead of calling super.clone. Fields not listed here, such as num,
     * number, goodsType, specArr and the coupons, stay at their defaults. specs and specAttrs are
     * the same list objects as in the source.
     */
    @Override
    public GoodsModel clone() {
        GoodsModel model = new GoodsModel();
        model.setGoodsId(goodsId);
        model.setGoodsName(goodsName);
        model.setCatId(catId);
        model.setCoverUrl(coverUrl);
        model.setVideoUrl(videoUrl);
        model.setPrice(price);
        model.setStandardPrice(standardPrice);
        model.setShopId(shopId);
        // Goes through setCount, though the source value is already non-negative.
        model.setCount(count);
        model.setSpecId(specId);
        model.setSpecs(specs);
        model.setSpecAttrs(specAttrs);
        return model;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public String getTaobaoGoodsId() {
        return taobaoGoodsId;
    }

    public void setTaobaoGoodsId(String taobaoGoodsId) {
        this.taobaoGoodsId = taobaoGoodsId;
    }

    /**
     * No setter is present, so this flag is only set from outside the shown methods.
     */
    public boolean isTaobaoGoods() {
        return taobaoGoods;
    }

    /**
     * Write-only here; no getter for source exists.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public CouponModel getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponModel coupon) {
        this.coupon = coupon;
    }

    public CouponModel getTaobaoCoupon() {
        return taobaoCoupon;
    }

    public void setTaobaoCoupon(CouponModel taobaoCoupon) {
        this.taobaoCoupon = taobaoCoupon;
    }

    public int getNewUserPrice() {
        return newUserPrice;
    }

    /**
     * Like sellOut below, this has a getter but no setter.
     */
    public boolean isNewCustomerSpec() {
        return newCustomerSpec;
    }

    public boolean isSellOut() {
        return sellOut;
    }

    /**
     * The new-customer price is offered when showNewUserActivity is 1.
     */
    public boolean isShowNewUserActivity() {
        return showNewUserActivity == 1;
    }

    public void setShowNewUserActivity(int showNewUserActivity) {
        this.showNewUserActivity = showNewUserActivity;
    }
}
