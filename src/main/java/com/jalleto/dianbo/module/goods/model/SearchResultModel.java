/*
 * Holds the search payload. It extends PageModel with the search type and the hits as LiveModel,
 * and neither getter returns null.
 */
package com.jalleto.dianbo.module.goods.model;

import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.models.PageModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultModel extends PageModel {
    private String searchType;
  private List<LiveModel> items;

    public String getSearchType() {
        // Holds the type string the server sent, such as the 1 or 2 searchType values documented
        // on getSearchData.
        return searchType==null?"":searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public List<LiveModel> getItems() {
        if (items == null) {
            return new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<LiveModel> items) {
        this.items = items;
    }
}
