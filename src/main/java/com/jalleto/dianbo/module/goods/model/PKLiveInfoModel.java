package com.jalleto.dianbo.module.goods.model;

import com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo;
import java.util.List;

/**
 * One side of a PK: its salesman, its value and its top senders.
 */
public class PKLiveInfoModel {
    private int salesmanId;
    private int PKValue;
    private List<UserInfo> rankList;

    public int getSalesmanId() {
        return salesmanId;
    }

    public int getPKValue() {
        return PKValue;
    }

    public List<UserInfo> getRankList() {
        return rankList;
    }
}
