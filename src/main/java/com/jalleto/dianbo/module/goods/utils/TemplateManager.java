/*
 * Turns a TemplateModel into a bound view chosen by its template type, and forwards clicks from
 * those views to one listener. getTemplateView picks one of six data-binding layouts and inflates
 * it with the application context. It then sets this singleton as the binding's click listener,
 * sets the model and runs the bindings at once. onClick reads the clicked view's tag as a
 * TemplateItemModel and passes it to the registered listener.
 */
package com.jalleto.dianbo.module.goods.utils;

import android.view.View;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate1Binding;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate2Binding;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate3Binding;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate4Binding;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate5Binding;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeTemplate6Binding;
import com.jalleto.dianbo.module.goods.model.TemplateItemModel;
import com.jalleto.dianbo.module.goods.model.TemplateModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 商品数据模板类型封装类
 */

public class TemplateManager implements ViewOnClickListener {

    /**
     * Allowed values for the TemplateLinkType annotation.
     */
    public static final int GOODS_CATES = 1;
    public static final int WEB_INNER = 2;
    public static final int WEB_EXTERNAL = 3;

    /**
     * The annotation has source retention, so lint can check int values annotated with it against
     * the three link types. Nothing of it remains at runtime.
     */
    @IntDef({GOODS_CATES, WEB_INNER, WEB_EXTERNAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TemplateLinkType {
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization runs it only once.
     */
    private static class TemplateManagerHolder {
        private static final TemplateManager INSTANCE = new TemplateManager();
    }

    public static TemplateManager getInstance() {
        return TemplateManagerHolder.INSTANCE;
    }

    /**
     * Returns null for any template type outside 1 to 6. Each view is inflated with no parent, so
     * its root layout params take effect only once the caller adds it to a container.
     */
    public View getTemplateView(TemplateModel item) {
        View view = null;
        View templateView =null;
        GoodsItemHomeTemplate1Binding templateBind1;
        GoodsItemHomeTemplate2Binding templateBind2;
        GoodsItemHomeTemplate3Binding templateBind3;
        GoodsItemHomeTemplate4Binding templateBind4;
        GoodsItemHomeTemplate5Binding templateBind5;
        GoodsItemHomeTemplate6Binding templateBind6;
        if (item.getTemplateType() == 1) {
            // Inflates with the application context, so the views take the application's theme,
            // not an Activity's.
            templateView = View.inflate(BaseApplication.getAppInstance(), R.layout.goods_item_home_template1, null);
            // bind attaches a binding to the view just inflated. Setting the listener and model,
            // then calling executePendingBindings, applies them immediately instead of on the next
            // frame.
            templateBind1 = DataBindingUtil.bind(templateView);
            templateBind1.setListener(this);
            templateBind1.setModel(item);
            templateBind1.executePendingBindings();
            view = templateBind1.getRoot();
        } else if (item.getTemplateType() == 2) {
            templateView = View.inflate(BaseApplication.getAppInstance(), R.layout.goods_item_home_template2, null);
            templateBind2 = DataBindingUtil.bind(templateView);
            templateBind2.setModel(item);
            templateBind2.setListener(this);
            templateBind2.executePendingBindings();
            view = templateBind2.getRoot();
        } else if (item.getTemplateType() == 3) {
            templateView = View.inflate(BaseApplication.getAppInstance(), R.layout.goods_item_home_template3, null);
            templateBind3 = DataBindingUtil.bind(templateView);
            templateBind3.setListener(this);
            templateBind3.setModel(item);
            templateBind3.executePendingBindings();
            view = templateBind3.getRoot();
        } else if (item.getTemplateType() == 4) {
            templateView = View.inflate(BaseApplication.getAppInstance(), R.layout.goods_item_home_template4, null);
            templateBind4 = DataBindingUtil.bind(templateView);
            templateBind4.setListener(this);
            templateBind4.setModel(item);
            templateBind4.executePendingBindings();
            view = templateBind4.getRoot();
        } else if (item.getTemplateType() ==5) {
            templateView = View.inflate(BaseApplication.getAppInstance(), R.layout.goods_item_home_template5, null);
            templateBind5 = DataBindingUtil.bind(templateView);
            templateBind5.setListener(this);
            templateBind5.setModel(item);
            templateBind5.executePendingBindings();
            view = templateBind5.getRoot();
        } else if (item.getTemplateType() == 6) {
            templateView = View.inflate(BaseApplication.getAppInstance(), R.layout.goods_item_home_template6, null);
            templateBind6 = DataBindingUtil.bind(templateView);
            templateBind6.setListener(this);
            templateBind6.setModel(item);
            templateBind6.executePendingBindings();
            view = templateBind6.getRoot();
        }
        return view;
    }


    /**
     * The only receiver of template clicks. Because the manager is a singleton, the last listener
     * set replaces any earlier one for every screen.
     */
    public OnTemplateViewClickListener mOnTemplateViewClickListener;

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold a TemplateItemModel: a tag of another type throws
        // ClassCastException, and a null tag is passed on as null.
        TemplateItemModel item = (TemplateItemModel) v.getTag();

        // Clicks are dropped while no listener is set.
        if (mOnTemplateViewClickListener != null) {
            mOnTemplateViewClickListener.OnTemplateViewClick(item);
        }
    }

    public interface OnTemplateViewClickListener {
        void OnTemplateViewClick(TemplateItemModel item);
    }

    /**
     * The singleton keeps this listener until another one, or null, is set.
     */
    public void setOnTemplateViewClickListener(OnTemplateViewClickListener onTemplateViewClickListener) {
        this.mOnTemplateViewClickListener = onTemplateViewClickListener;
    }
}
