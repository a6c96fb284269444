/*
 * Lists the user's saved addresses and, when opened in select mode, returns the tapped address to
 * the caller. AddressListViewModel loads the list and reads the launching intent to get the mode;
 * onItemClick acts on taps only when that mode equals ADDRESS_SELECT_TYPE. The add button opens
 * the add/edit screen. The list is re-requested on every resume, so changes made there show on
 * return.
 */
package com.jalleto.dianbo.module.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBinding;
import com.jalleto.dianbo.module.user.viewmodel.AddressListViewModel;

import java.io.Serializable;

@Route(path = "/user/addressList")
public class AddressListActivity extends BaseBindingActivity<UserActivityAddressListBinding> implements BaseQuickAdapter.OnItemClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_address_list;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new AddressListViewModel(getBinding(), getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, for example after the add/edit screen finishes, so
        // the list reflects what was saved there.
        getBinding().getViewModel().requestData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getBinding().getViewModel().requestData();
        // The listener is attached to the adapter the view model owns; taps are ignored unless the
        // screen is in select mode.
        getBinding().getViewModel().getBaseQuickAdapter().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressListViewModel viewModel = getBinding().getViewModel();
        if (viewModel.getType() == Constants.Address.ADDRESS_SELECT_TYPE) {
            Intent intent = new Intent();
            // Sends the adapter item at the tapped position back under ADDRESS_MODEL, the same key
            // the add/edit screen reads. The result code is ADDRESS_LIST_RESULT_CODE rather than
            // RESULT_OK, so callers must check for that value.
            intent.putExtra(Constants.Address.ADDRESS_MODEL, (Serializable) viewModel.getBaseQuickAdapter().getData().get(position));
            setResult(Constants.Address.ADDRESS_LIST_RESULT_CODE, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_add) {
            // Opened with no address extra, so the target screen starts in add mode.
            ARouter.getInstance().build("/user/addAndEditAddressList").navigation();
        }
    }
}
