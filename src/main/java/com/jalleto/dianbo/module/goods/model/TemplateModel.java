/*
 * Describes one home-page layout template: a width-to-height ratio, a type and its items. It
 * computes the row height from the screen width.
 */
package com.jalleto.dianbo.module.goods.model;

import com.jalleto.dianbo.module.common.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class TemplateModel {
    private float whRatio;
    private int templateType;
    private List<TemplateItemModel> items;

    public float getWhRatio() {
        return whRatio;
    }

    /**
     * Takes an int, so a ratio set here is always a whole number, although the field itself is a
     * float.
     */
    public void setWhRatio(int whRatio) {
        this.whRatio = whRatio;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public List<TemplateItemModel> getItems() {
        if (items==null){
            return new ArrayList<>();
        }
        return items;
    }

    public int getTemplateItemHeight() {
        int screenW= UIUtil.getScreenWidth();
        // Divides the screen width by the ratio and truncates the result. On a 1080-pixel screen,
        // a ratio of 2.5 gives 432 and 3.0 gives 360.
        return (int) (screenW/whRatio);
    }

    public void setItems(List<TemplateItemModel> items) {
        this.items = items;
    }
}
