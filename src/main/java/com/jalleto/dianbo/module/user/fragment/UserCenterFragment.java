/*
 * Shows the user-center screen, reached by the router path /user/center, and binds the
 * user_center_fragment layout to a UserCenterViewModel. Each time it resumes it tints the status
 * bar dark and, for a logged-in user, asks the view model to reload. Clicks on the layout's
 * entries open other routed screens, in-app web pages or a customer-service call dialog. Some of
 * these read the UserCenterModel held by the binding.
 */
package com.jalleto.dianbo.module.user.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.net.APIManager;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserCenterFragmentBinding;
import com.jalleto.dianbo.module.user.models.UserCenterModel;
import com.jalleto.dianbo.module.user.viewmodel.UserCenterViewModel;

@Route(path = "/user/center")
public class UserCenterFragment extends BaseBindingFragment<UserCenterFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.user_center_fragment;
    }

    /**
     * Creates a new UserCenterViewModel over the current binding. Later code keeps no field of its
     * own and reaches the view model through getBinding().getViewModel().
     */
    @Override
    protected BaseViewModel getViewModel() {
        return new UserCenterViewModel(getBinding());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the dark status bar is restored after returning from another
        // screen that may have changed it.
        StatusBarUtil.setDarkMode(getActivity(), ContextCompat.getColor(getContext(), R.color.app_bg_black));
        // A logged-out user triggers no request, so the binding keeps whatever model it already
        // had, possibly none.
        if(CommonUtil.isLogin(getActivity())){
            getBinding().getViewModel().requestData();
        }

    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; the id chain below adds this screen's own
        // targets.
        super.onClick(view);
        if (view.getId() == R.id.ll_user_msg) {
            //跳转消息
            ARouter.getInstance().build("/user/msg").navigation();
        } else if (view.getId() == R.id.ll_my_invitation) {
            // Opens the invitation web page at the H5 base URL plus /invite/my, passing null as
            // the third argument.
            PromotionDetailActivity.start(getActivity(), APIManager.getActivityHtm5BaseUrl() + "/invite/my",null);
        } else if (view.getId() == R.id.ll_evaluate) {
            ARouter.getInstance().build("/user/myEvaluation").navigation();
        } else if (view.getId() == R.id.ll_wait_pay) {
            // Every order-list entry opens the same /order/myOrder route and differs only in the
            // status int: 1 for wait-pay, 3 for booked, 4 for wait-deliver, 5 for wait-received
            // and 6 for return-request. The all-orders entry further down sends no status.
            ARouter.getInstance().build("/order/myOrder").withInt(Constants.Order.STATUS, 1).navigation();
        } else if (view.getId() == R.id.ll_booked) {
            ARouter.getInstance().build("/order/myOrder").withInt(Constants.Order.STATUS, 3).navigation();
        } else if (view.getId() == R.id.ll_wait_deliver) {
            ARouter.getInstance().build("/order/myOrder").withInt(Constants.Order.STATUS, 4).navigation();
        } else if (view.getId() == R.id.ll_wait_received) {
            ARouter.getInstance().build("/order/myOrder").withInt(Constants.Order.STATUS, 5).navigation();
        } else if (view.getId() == R.id.ll_return_request) {
            ARouter.getInstance().build("/order/myOrder").withInt(Constants.Order.STATUS, 6).navigation();
        } else if (view.getId() == R.id.ll_my_follow) {
            //跳转我的关注
            ARouter.getInstance().build("/user/myFollow").navigation();
        } else if (view.getId() == R.id.ll_all_order) {
            //跳转我的全部订单
            ARouter.getInstance().build("/order/myOrder").navigation();
        } else if (view.getId() == R.id.ll_my_address_manage) {
            //跳转邮寄地址
            ARouter.getInstance().build("/user/addressList").navigation();
        } else if (view.getId() == R.id.ll_my_wallet || view.getId() == R.id.ll_my_wallet_number) {
            //跳转钱包管理
            ARouter.getInstance().build("/user/myWaller").withSerializable(Constants.User.USER_CENTER_MODEL, getBinding().getUserCenterModel())
                    .navigation();
        } else if (view.getId() == R.id.tv_tel) {
            //弹出客服电话提示
            UserCenterModel userCenterModel = getBinding().getUserCenterModel();
            // Before user-center data has loaded the model is null, and tapping the phone number
            // does nothing.
            if (userCenterModel == null)
                return;
            // Shows the service number from the model. Confirming asks the view model for
            // call-phone permission instead of dialling directly, and cancelling only closes the
            // dialog.
            CommonPopDialog.create()
                    .setBodyMessage(userCenterModel.getCustomerServiceTel())
                    .setBodyCenter(true)
                    .setTitle(getString(R.string.user_customer_service_title))
                    .setSureContent(com.jalleto.dianbo.module.common.R.string.call_tel)
                    .setCancelContent(com.jalleto.dianbo.module.common.R.string.cancel)
                    .setSureButtonListener(view1 -> getBinding().getViewModel().requestCallPhonePermission())
                    .show(getFragmentManager());
        } else if (view.getId() == R.id.tv_set) {
            //跳转设置
            ARouter.getInstance().build("/user/setUp").navigation();
        } else if (view.getId() == R.id.user_level) {
            //跳转等级页
            PromotionDetailActivity.start(getActivity(), APIManager.getActivityHtm5BaseUrl() + "/intro/level.html",null);

        }
    }
}
