package com.jalleto.dianbo.module.common.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.BuildConfig;
import com.jalleto.dianbo.module.common.http.HttpHelper;
import com.jalleto.dianbo.module.common.models.BuyInfoModel;
import com.jalleto.dianbo.module.common.models.PayTypeModel;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import java.util.List;

/**
 * The app: sets up logging, the HTTP client, the router and the event bus at start, and holds
 * the state that screens share while the app runs (pay types, the order being paid, the last
 * purchase, whether a live room is open).
 */
public class BaseApplication extends Application {
    /** Route tables of ARouter's own group and the app's four groups, generated at build time. */
    private static final String[] ROUTE_GROUPS = {"arouter", "main", "goods", "order", "user"};
    /** EventBus subscriber indexes of the app and the modules, generated at build time. */
    private static final String[] EVENT_BUS_INDEXES = {"com.jalleto.dianbo.MyEventBusIndex",
            "com.jalleto.dianbo.module.goods.MyEventBusIndex", "com.jalleto.dianbo.module.user.MyEventBusIndex"};

    private static BaseApplication sInstance;

    /** Whether the QQ login button shows. */
    public boolean isShowQQ;
    private List<PayTypeModel> mPayTypeList;
    private int mPayAmount;
    private String mOrderNo;
    private boolean mIsLiveIng;
    private BuyInfoModel mBuyInfoModel = new BuyInfoModel();

    public static BaseApplication getAppInstance() {
        return sInstance;
    }

    /** Which backend: 0 or 2 the test hosts, 1 production (switched in the settings). */
    public static int getServicesState() {
        return SPUtil.getData("SERVICES_STATE", BuildConfig.SERVICES_STATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        HttpHelper.initRxHttp(this);
        initRouter();
        initEventBus();
    }

    private void initRouter() {
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // The route tables go in before init, which looks up ARouter's own services among them.
        for (String group : ROUTE_GROUPS) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) Class.forName(
                        "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Logger.e("route group " + group + " not built: " + e);
            }
        }
        ARouter.init(this);
    }

    private void initEventBus() {
        EventBusBuilder builder = EventBus.builder();
        for (String index : EVENT_BUS_INDEXES) {
            try {
                builder.addIndex((SubscriberInfoIndex) Class.forName(index).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Logger.e("event bus index " + index + " not built: " + e);
            }
        }
        try {
            builder.installDefaultEventBus();
        } catch (EventBusException e) {
            // The default bus is set once per process; an app created again in it keeps that bus.
            Logger.d(e.getMessage());
        }
    }

    public List<PayTypeModel> getPayTypeList() {
        return mPayTypeList;
    }

    public void setPayTypeList(List<PayTypeModel> payTypeList) {
        mPayTypeList = payTypeList;
    }

    public void setPayAmount(int payAmount) {
        mPayAmount = payAmount;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    public boolean isIsLiveIng() {
        return mIsLiveIng;
    }

    public void setIsLiveIng(boolean isLiveIng) {
        mIsLiveIng = isLiveIng;
    }

    public BuyInfoModel getBuyInfoModel() {
        return mBuyInfoModel;
    }
}
