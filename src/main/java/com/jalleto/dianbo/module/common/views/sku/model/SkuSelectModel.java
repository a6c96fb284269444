/*
 * Describes one SKU: id, stock, price, image URL, a list of attribute strings, a list of attribute
 * models and a standard price string. Getters replace null strings with "" and null lists with a
 * new empty ArrayList. getSelectSkuFormat turns the attribute models into one line of text, and
 * SkuPreviewHelper reads the id, image, price and attributes to build preview entries.
 */
package com.jalleto.dianbo.module.common.views.sku.model;

import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @feature: sku
 */
public class SkuSelectModel extends BaseModel {
    private String id;
    private int stockNum;//库存
    /**
     * Integer price; SkuPreviewHelper divides it by 100 to build its display string.
     */
    private int price;//价格
    private String imgUrl;//图片地址
    private List<String> attrs;//[蓝色,2XL]
    private List<SkuAttributeModel> mAttributes;//属性

    public String getStandardPrice() {
        return standardPrice == null ? "" : standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    private String standardPrice;//规格价


    public List<String> getAttrs() {
        if(attrs==null){
            return  new ArrayList<>();
        }
        return attrs;
    }

    public void setAttrs(List<String> attrs) {
        this.attrs = attrs;
    }

    /**
     * Writes each attribute's key directly followed by its value, with ";" between entries and
     * none after the last. For example, keys color and size with values blue and XL give
     * "colorblue;sizeXL". Returns "" when EmptyUtil.isEmpty reports the list empty.
     */
    public String getSelectSkuFormat(){
        if(EmptyUtil.isEmpty(mAttributes)){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<mAttributes.size();i++){
            sb.append(mAttributes.get(i).getKey());
            sb.append(mAttributes.get(i).getValue());
            sb.append(i!=mAttributes.size()-1?";":"");
        }
        return sb.toString();
    }



    /**
     * Reads the same field as getAttributes; both accessor pairs read and write mAttributes.
     */
    public List<SkuAttributeModel> getmAttributes() {
        if(mAttributes==null){
            return  new ArrayList<>();
        }
        return mAttributes;
    }

    public void setmAttributes(List<SkuAttributeModel> mAttributes) {
        this.mAttributes = mAttributes;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<SkuAttributeModel> getAttributes() {
        if(mAttributes==null){
            return new ArrayList<>();
        }
        return mAttributes;
    }

    public void setAttributes(List<SkuAttributeModel> mAttributes) {
        this.mAttributes = mAttributes;
    }
}
