/*
 * Holds one salesman's profile and the user's relation to them. It extends BaseObservable so data
 * binding can watch two fields: isCollection and streetAddress have @Bindable getters and setters
 * that call notifyPropertyChanged with their BR ids, so bound views refresh when those change.
 * Every other field changes only through salesmanId's plain setter or however the object is
 * filled, and those changes are not announced. Being Serializable, default serialization also
 * writes its fields, so the list and ImpressionTagModel must stay serializable.
 */
package com.jalleto.dianbo.module.goods.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.jalleto.dianbo.module.goods.BR;
import java.io.Serializable;
import java.util.List;

/**
 * A salesman (shopping guide) and the user's relation to them; isCollection 1 means followed.
 */
public class SalesmanInfoModel extends BaseObservable implements Serializable {
    private int salesmanId;
    private String nickname;
    private String limitNickname;
    private String avatar;
    private int level;
    private String score;
    private int fansNum;
    /**
     * Change this through setIsCollection, not the field, or bound follow views keep the old
     * state.
     */
    private int isCollection;
    private int newSmallVideoNum;
    private String betaShopName;
    private String distance;
    private String streetAddress;
    private String area;
    private String description;
    private int gender;
    private List<ImpressionTagModel> impressionTag;
    /**
     * Stored next to impressionTag and not built from it here, so the two can disagree.
     */
    private String impressionTagStr;
    private int orderNum;
    private String salesmanNo;
    private int totalCoin;

    public int getSalesmanId() {
        return salesmanId;
    }

    /**
     * No change notice is sent, so views bound to the id do not refresh from this setter.
     */
    public void setSalesmanId(int salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLimitNickname() {
        return limitNickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public String getScore() {
        return score;
    }

    public int getFansNum() {
        return fansNum;
    }

    @Bindable
    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
        // BR.isCollection exists because the getter carries @Bindable; without this call a bound
        // view keeps showing the old follow state.
        notifyPropertyChanged(BR.isCollection);
    }

    public int getNewSmallVideoNum() {
        return newSmallVideoNum;
    }

    public String getBetaShopName() {
        return betaShopName;
    }

    public String getDistance() {
        return distance;
    }

    @Bindable
    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
        // Same pattern as setIsCollection: the setter announces the change so a bound address view
        // redraws.
        notifyPropertyChanged(BR.streetAddress);
    }

    public String getArea() {
        return area;
    }

    public String getDescription() {
        return description;
    }

    public int getGender() {
        return gender;
    }

    public List<ImpressionTagModel> getImpressionTag() {
        return impressionTag;
    }

    public String getImpressionTagStr() {
        return impressionTagStr;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getSalesmanNo() {
        return salesmanNo;
    }

    public int getTotalCoin() {
        return totalCoin;
    }
}
