/*
 * Serializable aggregate of user-center data: the user's info, an int account balance, the
 * counters from OrderNumModel, collection info, an int have_no_review, a service phone string and
 * a list of review entries. Each member is a plain field with a getter and setter, so nesting is
 * only object references held as given. ReviewInfo and CollectionInfo are non-static inner
 * classes, so each of their instances is tied to an enclosing UserCenterModel.
 */
package com.jalleto.dianbo.module.user.models;

import com.jalleto.dianbo.module.common.models.UserInfo;

import java.io.Serializable;
import java.util.List;

public class UserCenterModel implements Serializable {

    private UserInfo user_info;
    /**
     * Balance is an int, so it holds whole numbers only and no fractional part survives being
     * stored here.
     */
    private int account_balance;
    private OrderNumModel orderNum;
    private CollectionInfo collectionInfo;
    private int have_no_review;
    private String customerServiceTel;


    public String getCustomerServiceTel() {
        return customerServiceTel;
    }

    public void setCustomerServiceTel(String customerServiceTel) {
        this.customerServiceTel = customerServiceTel;
    }

    public int getHave_no_review() {
        return have_no_review;
    }

    public void setHave_no_review(int have_no_review) {
        this.have_no_review = have_no_review;
    }

    public CollectionInfo getCollectionInfo() {
        return collectionInfo;
    }

    public void setCollectionInfo(CollectionInfo collectionInfo) {
        this.collectionInfo = collectionInfo;
    }

    public OrderNumModel getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(OrderNumModel orderNum) {
        this.orderNum = orderNum;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public int getAccount_balance() {
        return account_balance;
    }

    public void setAccount_balance(int account_balance) {
        this.account_balance = account_balance;
    }

    /**
     * Declared apart from the other fields but accessed the same way; it stays null until
     * setReview_info is called.
     */
    private List<ReviewInfo> review_info;

    public List<ReviewInfo> getReview_info() {
        return review_info;
    }

    public void setReview_info(List<ReviewInfo> review_info) {
        this.review_info = review_info;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing UserCenterModel instance, and
     * serializing it also serializes that outer instance through its implicit reference.
     */
    public class ReviewInfo implements Serializable {
        private String avatar;
        private int salesman_id;

        public String getAvatar() {
            return avatar;
        }

        public int getSalesman_id() {
            return salesman_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setSalesman_id(int salesman_id) {
            this.salesman_id = salesman_id;
        }
    }

    /**
     * Groups a quantity, a haveAlive int and a list of SalingInfoModel entries; like ReviewInfo,
     * it is bound to its outer UserCenterModel.
     */
    public class CollectionInfo implements Serializable {
        private int quantity;
        private int haveAlive;
        private List<SalingInfoModel> salingInfo;

        public List<SalingInfoModel> getSalingInfo() {
            return salingInfo;
        }

        public void setSalingInfo(List<SalingInfoModel> salingInfo) {
            this.salingInfo = salingInfo;
        }

        public int getHaveAlive() {
            return haveAlive;
        }

        public void setHaveAlive(int haveAlive) {
            this.haveAlive = haveAlive;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }


}
