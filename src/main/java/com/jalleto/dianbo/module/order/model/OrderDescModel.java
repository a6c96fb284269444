/*
 * Holds the details of one order, as returned by getOrderInfo in the order API service, as plain
 * fields with getters and setters. Most accessors only copy a value in or out. setPayType is the
 * one setter that also writes a second field, deriving the payment label payTypeStr from the
 * numeric pay type. Times come in two shapes: createTime, payTime, expressTime, transTime and
 * subscribeTime are strings, while completeTime, cancelTime and closingTime are long values. The
 * class implements Serializable, so for the whole object to be written out, every value it holds,
 * including list and map contents, must also be serializable.
 */
package com.jalleto.dianbo.module.order.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 订单详情model
 */
public class OrderDescModel implements Serializable {

    /**
     * The model keeps id, orderId and subOrderId as three separate ints and never copies one into
     * another, so setting one leaves the other two at their own values.
     */
    private int id;
    private String orderNo;
    private int orderStatus;
    private int subOrderId;
    /**
     * Accessed through getvCode and setvCode, whose lower-case v after get/set keeps the bean
     * property name as vCode.
     */
    private String vCode;

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

    /**
     * Declared after its accessors. Where fields are declared has no effect on behaviour, here or
     * for transType, orderId, isShowFinish and express in the return model.
     */
    private String subOrderNo;
    private int orderType;
    private String orderStatusStr;
    private String orderStatusTips;
    private String createTime;
    private String expressTime;//快递发货时间

    public String getvCode() {
        return vCode;
    }

    public void setvCode(String vCode) {
        this.vCode = vCode;
    }

    public int getTransType() {
        return transType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    private String subscribeTime;
    private int transType;//配送方式
    private int num;
    private int payType;
    /**
     * Held as an int, like transAmount and goodsAmount, so the model stores no fractional part for
     * any amount.
     */
    private int payAmount;
    private int transAmount;//配送费
    private String addressFull;//地址
    private String shopPhone;
    private String receiver;
    private String phone;
    private String shopName;
    private String shopAddress;
    private String shopTime;
    /**
     * Starts non-null, unlike the other String fields, so getPayTypeStr returns a string even
     * before setPayType or setPayTypeStr has run.
     */
    private String payTypeStr = "";
    /**
     * Has no default, so getTransInfo returns null until setTransInfo is called. The getter hands
     * back the same list instance, so edits through it change this model.
     */
    private List<TransInfoModel> transInfo;//物流信息
    private String transCompany;//配送公司
    private String payTime;//支付时间
    /**
     * The field keeps its is prefix while isFreedom and setFreedom follow the boolean bean
     * pattern, so the bean property is named freedom.
     */
    private boolean isFreedom;
    private String transNo;
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    private int orderId;

    public void setTransCompany(String transCompany) {
        this.transCompany = transCompany;
    }

    public String getTransCompany() {
        return transCompany;
    }

    public boolean isShowFinish() {
        return isShowFinish;
    }

    public void setShowFinish(boolean showFinish) {
        isShowFinish = showFinish;
    }

    /**
     * Same naming as isFreedom: isShowFinish and setShowFinish expose it as the bean property
     * showFinish.
     */
    private boolean isShowFinish;

    /**
     * Null until setStatusTipsValue is called. The setter stores the given map itself, so later
     * changes to that map show through this model.
     */
    private Map<String, String> statusTipsValue;// 订单状态表述提醒信息

    public List<TransInfoModel> getTransInfo() {
        return transInfo;
    }

    public void setTransInfo(List<TransInfoModel> transInfo) {
        this.transInfo = transInfo;
    }

    /**
     * The explicit 0 matches the int default, so an unset goodsAmount reads as zero, just like the
     * other int amounts.
     */
    private int goodsAmount = 0;//商品总金额
    /**
     * Long values, unlike the String time fields. Reading 0 means the setter was never called or
     * was passed 0.
     */
    private long completeTime;//完成时间戳
    private long cancelTime;//取消时间戳
    private String transTime;//物流时间
    private long closingTime;//自动关闭时间
    /**
     * Null until setDetail runs, and getDetail returns the same list, so edits made through it
     * change this model.
     */
    private List<OrderGoodModel> detail;//订单商品列表

    public int getId() {
        return id;
    }

    public int getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(int subOrderId) {
        this.subOrderId = subOrderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Map<String, String> getStatusTipsValue() {
        return statusTipsValue;
    }

    public void setStatusTipsValue(Map<String, String> statusTipsValue) {
        this.statusTipsValue = statusTipsValue;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopTime() {
        return shopTime;
    }

    public void setShopTime(String shopTime) {
        this.shopTime = shopTime;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressFull() {
        return addressFull;
    }

    public void setAddressFull(String addressFull) {
        this.addressFull = addressFull;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public String getOrderStatusTips() {
        return orderStatusTips;
    }

    public void setOrderStatusTips(String orderStatusTips) {
        this.orderStatusTips = orderStatusTips;
    }

    public int getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(int transAmount) {
        this.transAmount = transAmount;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(long closingTime) {
        this.closingTime = closingTime;
    }

    public List<OrderGoodModel> getDetail() {
        return detail;
    }

    public void setDetail(List<OrderGoodModel> detail) {
        this.detail = detail;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isFreedom() {
        return isFreedom;
    }

    public void setFreedom(boolean freedom) {
        isFreedom = freedom;
    }

    public String getExpressTime() {
        return expressTime;
    }

    public void setExpressTime(String expressTime) {
        this.expressTime = expressTime;
    }


    /**
     * Stores payType and derives payTypeStr from it in one step. A code of 1 and a code of 2 each
     * get their own payment label, and any other value, for example 0 or 3, gets the unknown
     * label. For example, setPayType(2) leaves payType at 2 and payTypeStr at the second label.
     */
    public void setPayType(int payType) {
        if (payType == 1) {
            this.payTypeStr = "微信支付";
        } else if (payType == 2) {
            this.payTypeStr = "支付宝支付";
        } else {
            this.payTypeStr = "未知";
        }
        this.payType = payType;
    }

    /**
     * Returns only the stored code. The text lives in payTypeStr, which setPayTypeStr can
     * overwrite after setPayType, and which stays unchanged if payType is assigned without calling
     * setPayType.
     */
    public int getPayType() {
        return payType;
    }
}
