/*
 * Launch screen. During initView it reads any incoming deep link whose scheme is "xiaoyubobo" and
 * stores the link's host and up to three query parameters through SPUtil for other screens to
 * read. It also sets a dark status bar and reports a startup page view carrying the device id, the
 * user id and success 0. getLoginType asks the server which login types are open and sets
 * BaseApplication.isShowQQ when any entry has type 2.
 */
package com.jalleto.dianbo;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.databinding.ActivityWelcomeBinding;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.LoginTypeModel;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.viewmodel.WelcomeViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WelcomeActivity extends BaseBindingActivity<ActivityWelcomeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new WelcomeViewModel(getBinding());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The deep link is parsed before the status bar and the startup report are set up.
        getApplinkData(); // 解析 applink
        StatusBarUtil.setDarkMode(this, Color.parseColor("#1C1D2E"));
        // These keys, including "useid", are sent exactly as written.
        Map<String, Object> map = new HashMap<>();
        map.put("device_number", CommonUtil.getDeviceId(this));
        map.put("useid", UserInfoCache.getInstance().getUserId());
        map.put("success", 0);
        DataBuryingPointUtils.reportTraceInfo("startup", "pv"
            , "view", map);
    }

    /**
     * 获取当前是否开通QQ登录
     */
    private void getLoginType() {
        RxHttpUtils.createApi(CommonApiService.class).getUsersLoginType()
            .compose(CommonTransformer.switchSchedulers())
            .subscribe(new AbstractCommonObserver<BaseModel<List<LoginTypeModel>>>(this, "", null) {
                @Override
                protected void handleData(BaseModel<List<LoginTypeModel>> model) {
                    // Only a successful response is read. The flag is set to true for type 2 and
                    // is never set back to false here.
                    if (model.isSuccess()) {
                        for (LoginTypeModel loginTypeModel : model.getData()) {
                            if (loginTypeModel.getType() == 2) {
                                BaseApplication.getAppInstance().isShowQQ = true;
                            }
                        }
                    }
                }

                @Override
                protected void handleError(String msg) {
                    // Errors only go to the base observer's handling; the flag keeps its value.
                    super.handleError(msg);
                }
            });

    }

    /**
     * 方法功能：解析 applink 传递过来的参数
     */
    private void getApplinkData() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Without link data nothing is written, and values stored earlier through SPUtil keep
        // whatever they held before.
        if (uri != null) {
            String scheme = uri.getScheme(); // 协议，
            String host = uri.getHost(); // 当前跳转页面
            // The scheme comparison is case-sensitive.
            if (!EmptyUtil.isEmpty(scheme) && scheme.equals("xiaoyubobo")) {
                // An empty host returns before anything is stored.
                if (EmptyUtil.isEmpty(host)) {
                    return;
                }
                // The host is stored even when it matches none of the three cases below, and then
                // no parameters are stored.
                SPUtil.setHost(this, host);
                if (host.equals(Constants.HOST_SEARCH)) { // 跳转搜索页
                    String searchKey = uri.getQueryParameter("search_key");
                    SPUtil.setParams(this, searchKey);
                } else if (host.equals(Constants.HOST_LIVE)) { // 跳转直播间
                    // For a live link with room_id=12 and guide_id=7, the first parameter gets
                    // "12" and the second gets "7". getQueryParameter returns null for an absent
                    // parameter.
                    String roomId = uri.getQueryParameter("room_id");
                    String guideId = uri.getQueryParameter("guide_id");
                    SPUtil.setParams(this, roomId);
                    SPUtil.setParamsSecond(this, guideId);
                } else if (host.equals(Constants.HOST_QUERY)) { // 跳转到查单页面
                    String linkId = uri.getQueryParameter("link_id");
                    String title = uri.getQueryParameter("title");
                    String level = uri.getQueryParameter("level");
                    SPUtil.setParams(this, linkId);
                    SPUtil.setParamsSecond(this, title);
                    SPUtil.setParamsThird(this, level);
                }
            }
        }
    }

}
