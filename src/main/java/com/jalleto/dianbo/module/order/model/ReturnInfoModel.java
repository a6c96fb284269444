/*
 * Holds the details of one return request, as returned by getReturnGoodsInfo in the order API
 * service. It has plain fields with accessors, plus nested classes for status steps, store details
 * and shipping records. No setter derives or checks anything: each stores its argument as given,
 * and every list field stays null until set. The nested classes are inner (non-static), so each
 * instance is tied to an enclosing ReturnInfoModel, and serializing one also writes that outer
 * object. Times are mixed: addDate is a String, while confirmTime and closeTime are int.
 */
package com.jalleto.dianbo.module.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * 退货详情
 */
public class ReturnInfoModel implements Serializable {

    /**
     * orderSubId and orderDetailId are ints here, while returnGoodsAdd sends order_detail_id as a
     * String. A caller reusing this value for that request must convert it, for example
     * orderDetailId 57 becomes "57".
     */
    private int orderSubId;
    private int orderDetailId;
    private String customerTel;
    private String orderNo;
    private String returnNo;
    /**
     * getReturnGoodsInfo, returnGoodsAppeal and returnGoodsAddExperss take this id as an int.
     * returnGoodsCancel and returnGoodsDel take return_id as a String, so those two need
     * String.valueOf(returnId).
     */
    private int returnId;//退货单的id
    private String returnStatusTitle;
    private String returnStatusTitleDesc;
    /**
     * List of status and desc pairs. The model keeps the list as given and never sorts it or
     * checks it against returnStatus.
     */
    private List<ReturnStatusInfo> returnStatusInfo;

    /**
     * Non-static inner class: each instance holds a reference to its enclosing ReturnInfoModel, so
     * it is created as outer.new ReturnStatusInfo() and cannot exist without one.
     */
    public class ReturnStatusInfo implements Serializable {

        private int status;
        private String desc;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * The numeric code is kept apart from returnStatusText, returnStatusDesc and
     * returnStatusTitle, and setting one never updates the others.
     */
    private int returnStatus;//退货状态码
    private String returnStatusText;
    private String returnStatusDesc;
    private String addDate;//申请日期
    private String returnType;//申请类型
    private String returnReason;//申请原因
    private String returnText;//备注
    /**
     * Null until setGoodsImageText runs, and the getter returns the same list instance.
     */
    private List<String> goodsImageText;//图文 列表

    private String goodsName;
    private String goodsImage;
    private int goodsNum;
    private String goodsSpec;
    /**
     * A whole int amount, with no fractional part stored.
     */
    private int returnAmount;
    private StoreInfo storeInfo;
    /**
     * Held as ints, unlike the long timestamps in OrderDescModel. An unset field reads as 0.
     */
    private int confirmTime;
    private int closeTime;
    /**
     * Separate from the express list declared further down. logisticsInfo holds LogisticsInfo
     * entries and express holds Express entries, and the model never copies between them.
     */
    private List<LogisticsInfo> logisticsInfo;//物流信息
    /**
     * The field keeps its is prefix, while isRepeat and setRepeat expose the bean property repeat.
     * returnGoodsAdd sends is_repeat as an int, so a caller passing this flag there has to turn
     * the boolean into an int itself.
     */
    private boolean isRepeat;

    public int getOrderSubId() {
        return orderSubId;
    }

    public void setOrderSubId(int orderSubId) {
        this.orderSubId = orderSubId;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public List<LogisticsInfo> getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(List<LogisticsInfo> logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public void setReturnStatusTitle(String returnStatusTitle) {
        this.returnStatusTitle = returnStatusTitle;
    }

    public String getReturnStatusTitle() {
        return returnStatusTitle;
    }

    public void setReturnStatusTitleDesc(String returnStatusTitleDesc) {
        this.returnStatusTitleDesc = returnStatusTitleDesc;
    }

    public String getReturnStatusTitleDesc() {
        return returnStatusTitleDesc;
    }

    public void setReturnStatusInfo(List<ReturnStatusInfo> returnStatusInfo) {
        this.returnStatusInfo = returnStatusInfo;
    }

    public List<ReturnStatusInfo> getReturnStatusInfo() {
        return returnStatusInfo;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatusText(String returnStatusText) {
        this.returnStatusText = returnStatusText;
    }

    public String getReturnStatusText() {
        return returnStatusText;
    }

    public void setReturnStatusDesc(String returnStatusDesc) {
        this.returnStatusDesc = returnStatusDesc;
    }

    public String getReturnStatusDesc() {
        return returnStatusDesc;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnText(String returnText) {
        this.returnText = returnText;
    }

    public String getReturnText() {
        return returnText;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setReturnAmount(int returnAmount) {
        this.returnAmount = returnAmount;
    }

    public int getReturnAmount() {
        return returnAmount;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public List<Express> getExpress() {
        return express;
    }

    public void setExpress(List<Express> express) {
        this.express = express;
    }

    /**
     * Null until setExpress runs, and getExpress returns that same list.
     */
    private List<Express> express;

    public void setGoodsImageText(List<String> goodsImageText) {
        this.goodsImageText = goodsImageText;
    }

    public List<String> getGoodsImageText() {
        return goodsImageText;
    }

    public void setConfirmTime(int confirmTime) {
        this.confirmTime = confirmTime;
    }

    public int getConfirmTime() {
        return confirmTime;
    }

    public void setCloseTime(int closeTime) {
        this.closeTime = closeTime;
    }

    public int getCloseTime() {
        return closeTime;
    }

    public void setReturnId(int returnId) {
        this.returnId = returnId;
    }

    public int getReturnId() {
        return returnId;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    /**
     * Also a non-static inner class, so it needs an enclosing ReturnInfoModel. name, phone and
     * address are plain strings with no checks.
     */
    public class StoreInfo implements Serializable {

        private String name;
        private String phone;
        private String address;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Inner class for one shipping record. All four values are held as strings, including
     * transTime, and each setter stores its argument unchanged.
     */
    public class Express implements Serializable {
        private String transNo;
        private String transCompany;
        private String transInfo;
        private String transTime;

        public void setTransNo(String transNo) {
            this.transNo = transNo;
        }

        public String getTransNo() {
            return transNo;
        }

        public void setTransCompany(String transCompany) {
            this.transCompany = transCompany;
        }

        public String getTransCompany() {
            return transCompany;
        }

        public void setTransInfo(String transInfo) {
            this.transInfo = transInfo;
        }

        public String getTransInfo() {
            return transInfo;
        }

        public String getTransTime() {
            return transTime;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }
    }
}
