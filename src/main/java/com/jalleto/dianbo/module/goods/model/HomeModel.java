/*
 * Holds the index/tabs payload: category tabs, layout templates and banners. tabs and template
 * fall back to empty lists, while banner has neither a fallback nor a setter.
 */
package com.jalleto.dianbo.module.goods.model;

import java.util.ArrayList;
import java.util.List;

public class HomeModel {
    private List<CategoryModel> tabs;
    private List<TemplateModel> template;
    /**
     * The banner list uses the viewmodel package's BannerModel, not the goods.model class of the
     * same name, which is why the type is fully qualified.
     */
    private List<com.jalleto.dianbo.module.goods.viewmodel.BannerModel> banner;

    public List<CategoryModel> getTabs() {
        if (tabs==null){
            return new ArrayList<>();
        }
        return tabs;
    }

    public void setTabs(List<CategoryModel> tabs) {
        this.tabs = tabs;
    }

    public List<TemplateModel> getTemplate() {
        if (template==null){
            return new ArrayList<>();
        }
        return template;
    }

    /**
     * Returns the raw field with no empty fallback, so callers must handle null.
     */
    public List<com.jalleto.dianbo.module.goods.viewmodel.BannerModel> getBanner() {
        return banner;
    }

    public void setTemplate(List<TemplateModel> template) {
        this.template = template;
    }
}
