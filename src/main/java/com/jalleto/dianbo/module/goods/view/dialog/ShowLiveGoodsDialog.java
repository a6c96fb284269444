/*
 * A dialog fragment at 70% of the screen height that shows a salesperson's goods list through a
 * GoodDataWeight helper bound to its data binding. The Context constructor registers on the event
 * bus and inflates the binding at once, so showData can fill the view as soon as the object
 * exists. An event whose code is 65570 closes the dialog. dismiss clears the helper's data, and
 * onDestroy unregisters from the bus and drops the helper.
 */
package com.jalleto.dianbo.module.goods.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsGoodsListBinding;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.views.GoodDataWeight;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowLiveGoodsDialog extends BaseFragmentDialog<GoodsGoodsListBinding> {


    /**
     * Created on each showData call, cleared in dismiss and set to null in onDestroy.
     */
    private GoodDataWeight goodDataWeight;

    /**
     * Set only by the Context constructor; the no-argument constructor leaves it null.
     */
    private Context mContext;

    public ShowLiveGoodsDialog(@NonNull Context context) {
         mContext=context;
        init();
    }

    /**
     * For the system's re-creation alone: the guide and the shelf's pane are not kept, so onCreate
     * closes the restored dialog.
     */
    public ShowLiveGoodsDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    private void init() {
        // Registration here is paired with unregister in onDestroy. Because it happens during
        // construction, events reach this object even before the dialog is shown.
        EventBusUtils.register(this);
        // Inflated with no parent, so the binding exists as soon as the constructor returns,
        // before any fragment view is created.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext)
                , R.layout.goods_goods_list
                , null, false
        );
    }

    public void showData(SalesmanInfoModel infoModel, String currentConnectId) {
        // A new helper replaces any earlier one, wrapping the same binding with the new
        // salesperson and connect id.
        goodDataWeight = new GoodDataWeight(mContext, mBinding, infoModel, currentConnectId);
        goodDataWeight.hideBtnFollow();
        goodDataWeight.init(getChildFragmentManager());


    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessgeEvent(Event mes) {
        // Only this event code closes the dialog; every other event is ignored.
        if (mes.getEventCode() == 65570) {
            dismiss();
        }
    }

    @Override
    protected int getHeight() {
        // 70% of the screen height; on a 2000px screen that is 1400px.
        return (int) (UIUtil.getScreenHeight() * 0.7);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_goods_list;
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss before showData was ever called.
        if (goodDataWeight != null) {
            goodDataWeight.clearData();
        }
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        goodDataWeight = null;
        super.onDestroy();
    }
}
