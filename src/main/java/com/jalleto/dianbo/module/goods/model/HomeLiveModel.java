package com.jalleto.dianbo.module.goods.model;

import com.jalleto.dianbo.module.common.models.LiveModel;
import java.util.List;

/**
 * One page of the home feed; type, offset, cityType, excludeIds and timestamp go back with the next page.
 */
public class HomeLiveModel {
    private List<LiveModel> data;
    private int nextPage;
    private int type;
    private int offset;
    private int cityType;
    private String excludeIds;
    private String timestamp;

    public List<LiveModel> getData() {
        return data;
    }

    public void setData(List<LiveModel> data) {
        this.data = data;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getType() {
        return type;
    }

    public int getOffset() {
        return offset;
    }

    public int getCityType() {
        return cityType;
    }

    public String getExcludeIds() {
        return excludeIds;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
