/*
 * Handles the reply to a latest-live request for a LiveViewModel. If the server reports success
 * and the live is still alive, it copies the room id and PK state into the view model, starts its
 * heart, and refreshes the guide's level and amount. Otherwise it reports the room as destroyed,
 * opens the finish screen and closes the current page. The observer writes straight into the view
 * model's fields, and its Context must be an Activity.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.goods.activity.LiveFinishActivity;
import com.jalleto.dianbo.module.goods.model.LatestLiveModel;
import com.orhanobut.logger.Logger;

class LatestLiveObserver extends AbstractCommonObserver<BaseModel<LatestLiveModel>> {
    final LiveViewModel liveViewModel;

    LatestLiveObserver(LiveViewModel liveViewModel, Context context) {
        super(context);
        this.liveViewModel = liveViewModel;
    }

    @Override
    protected void onSuccess(BaseModel<LatestLiveModel> model) {
        // Both checks must pass. A failed reply and a live that is no longer alive both take the
        // finish path.
        if (model.isSuccess() && model.getData().isAlive()) {
            liveViewModel.mRoomId = model.getData().getLiveId();

            liveViewModel.startHeart();
            liveViewModel.mIsPkIng.set(model.getData().isPking());
            liveViewModel.mPKType = model.getData().getPkType();
            liveViewModel.mPKId = model.getData().getPkId();
            // This reads mIsPkIng just after it is set from the reply. The goods icon strip is
            // hidden while a PK is running and shown otherwise.
            liveViewModel.getBinding().liveChatInclude.goodsIconListMainFl.setVisibility(liveViewModel.mIsPkIng.get() ? View.GONE : View.VISIBLE);
            // The level refresh runs for the guide id as a string. The first callback passes the
            // coin record to getUserLiveAmount, and the second stores the current user info on the
            // view model.
            CommonUtil.refreshLevel(getContext(), liveViewModel.mShoppingGuideId + "", coinRecord -> {
                Logger.e("refreshLevel11"+liveViewModel.mShoppingGuideId);
                liveViewModel.getUserLiveAmount(coinRecord);
            }, currentUserInfo -> liveViewModel.currentUserInfo = currentUserInfo);
        } else {
            DataBuryingPointUtils.reportRoomDestroyInfo(liveViewModel.mShoppingGuideId + "", "getLatestLive isAlive is false");
            // The Context is cast to Activity and finished after the finish screen is started, so
            // the live page does not stay beneath it.
            LiveFinishActivity.start(getContext(), liveViewModel.mSalesmanInfo);
            ((Activity) getContext()).finish();
        }
    }
}
