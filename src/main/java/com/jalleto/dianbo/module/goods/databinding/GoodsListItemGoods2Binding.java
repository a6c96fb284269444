/*
 * Exposes eight views of the goods_list_item_goods2 layout as final fields: three images, a
 * rounded container, two plain texts and two rounded texts, alongside a bindable GoodsModel. The
 * constructor receives views already located by the concrete subclass and stores them. The static
 * inflate and bind methods delegate to DataBindingUtil and cast the result to this type. They use
 * the default binding component unless one is passed. setModel is abstract, so a concrete subclass
 * decides how the model reaches the views.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsListItemGoods2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView discountIv;
    @NonNull
    public final ImageView goodsImgIv;
    @NonNull
    public final RoundRelativeLayout itemContent;
    @NonNull
    public final TextView itemGoodsSaleNum;
    @NonNull
    public final RoundTextView newUserPriceTagTv;
    @NonNull
    public final RoundTextView newUserTv;
    @NonNull
    public final ImageView taobaoIconIv;
    @NonNull
    public final TextView tvPrice;
    /**
     * Returned by getModel; written only through the subclass's setModel.
     */
    @Bindable
    protected GoodsModel mModel;

    protected GoodsListItemGoods2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView discountIv
        , ImageView goodsImgIv
        , RoundRelativeLayout itemContent
        , TextView itemGoodsSaleNum
        , RoundTextView newUserPriceTagTv
        , RoundTextView newUserTv
        , ImageView taobaoIconIv
        , TextView tvPrice
    ) {
        // The parent keeps the binding component, the root and the number of observed local
        // fields; the views are stored after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.discountIv = discountIv;
        this.goodsImgIv = goodsImgIv;
        this.itemContent = itemContent;
        this.itemGoodsSaleNum = itemGoodsSaleNum;
        this.newUserPriceTagTv = newUserPriceTagTv;
        this.newUserTv = newUserTv;
        this.taobaoIconIv = taobaoIconIv;
        this.tvPrice = tvPrice;
    }
    public abstract void setModel(@Nullable GoodsModel model);
    @Nullable
    public GoodsModel getModel() {
        return mModel;
    }

    @NonNull
    public static GoodsListItemGoods2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsListItemGoods2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((GoodsListItemGoods2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_list_item_goods2, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static GoodsListItemGoods2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsListItemGoods2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the root comes back detached and the layout params of
        // its root element are not applied.
        return ((GoodsListItemGoods2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_list_item_goods2, null, false, bindingComponent));
    }
    public static GoodsListItemGoods2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view, which must have been inflated from goods_list_item_goods2 since that
     * layout id is passed.
     */
    public static GoodsListItemGoods2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsListItemGoods2Binding)bind(bindingComponent, view, R.layout.goods_list_item_goods2);
    }
}
