/*
 * Runs the address list screen: it reads the list mode and an already chosen address from the
 * launching Intent, builds the row adapter, loads the user's addresses and deletes one after the
 * user confirms. onLoadStateChangedWithData must run before requestData or deleteAddressData,
 * since both use the adapter that initList creates there. Each row joins a default badge, an
 * optional type label and the full address into one styled text, and its edit button opens the
 * add-or-edit screen. After every load or delete, the no-data view is visible only when the list
 * is empty.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.Address;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.RoundBackgroundColorSpan;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;

import java.util.List;

/**
 * <b>功能描述：</b>地址列表模块 <br>
 */
public class AddressListViewModel extends BaseViewModel<UserActivityAddressListBinding> {
    /**
     * List mode read from the Intent, -1 when the extra is absent; each row compares it with
     * ADDRESS_SELECT_TYPE to set its checkbox visibility.
     */
    private int type;
    /**
     * Address chosen before this screen opened, or null; a row's checkbox is checked when the
     * row's id equals this address's id.
     */
    private Address address;
    private BaseQuickAdapter<Address, BaseViewHolder> baseQuickAdapter;

    public AddressListViewModel(UserActivityAddressListBinding binding, Intent intent) {
        super(binding, intent);
    }

    public int getType() {
        return type;
    }

    public BaseQuickAdapter<Address, BaseViewHolder> getBaseQuickAdapter() {
        return baseQuickAdapter;
    }

    @Override
    protected <T> void onLoadStateChangedWithData(LoadState loadState, T data) {
        super.onLoadStateChangedWithData(loadState, data);
        // The payload is cast to Intent, so the caller must pass the launching Intent as the data.
        Intent intent = (Intent) data;
        type = intent.getIntExtra(Constants.Address.ADDRESS_LIST_TYPE, -1);
        address = (Address) intent.getSerializableExtra(Constants.Address.ADDRESS_MODEL);
        initList();
    }

    /**
     * 获取数据
     */
    public void requestData() {
        // baseLoading serves as the loading view for both the scheduler transformer and the
        // observer.
        RxHttpUtils
                .createApi(UserApiService.class)
                .getAddressData()
                .compose(CommonTransformer.<BaseModel<List<Address>>>switchSchedulers(getBinding().baseLoading))
                .subscribe(new AbstractCommonObserver<BaseModel<List<Address>>>(getContext(), getBinding().baseLoading, null) {
                    @Override
                    protected void handleData(BaseModel<List<Address>> model) {
                        if (model.isSuccess()) {
                            showUIData(model.getData());
                        } else {
                            showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * 刷新UI
     */
    private void showUIData(List<Address> addresses) {
        // An empty list shows the no-data view and a non-empty one hides it; setNewData then
        // replaces all rows.
        getBinding().llNoData.setVisibility(addresses.size() == 0 ? View.VISIBLE : View.GONE);
        baseQuickAdapter.setNewData(addresses);
    }

    /**
     * 删除地址
     */
    public void deleteAddressData(int id, int position) {
        RxHttpUtils
                .createApi(UserApiService.class)
                .delAddress(id)
                .compose(CommonTransformer.<BaseModel>switchSchedulers(getBinding().baseLoading))
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext(), getBinding().baseLoading, null) {
                    @Override
                    protected void handleData(BaseModel model) {
                        if (model.isSuccess()) {
                            // Removes the row at the position captured at confirmation, then
                            // refreshes the no-data view from the remaining data, so deleting the
                            // last row shows it.
                            baseQuickAdapter.remove(position);
                            baseQuickAdapter.notifyDataSetChanged();
                            showUIData(baseQuickAdapter.getData());
                        } else {
                            showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // Created with null data; rows appear only after requestData passes a result to
        // showUIData.
        baseQuickAdapter = new BaseQuickAdapter<Address, BaseViewHolder>(R.layout.user_item_address, null) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final Address item) {
                // Without a chosen address the checkbox state is not set here at all.
                if (address != null) {
                    baseViewHolder.setChecked(R.id.item_checkbox, item.getId() == address.getId());
                }
                StringBuffer stringBuffer = new StringBuffer("");
                if (item.getSet_default() == 1) {
                    stringBuffer.append("默认");
                }
                // startIndex marks where the type label begins: 2, after the two-character badge,
                // for a default address, otherwise 0.
                int startIndex = 0;
                if (!StringUtils.isEmpty(item.getAddress_type())) {
                    startIndex = stringBuffer.length();
                    stringBuffer.append(item.getAddress_type());
                }
                // Example: a default address of type "公司" gives "默认公司" followed by province, city,
                // district and street, with the badge span over 0 to 2 and the type span over 2 to
                // 4.
                stringBuffer.append(item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
                SpannableString spannableString = new SpannableString(stringBuffer.toString());
                if (item.getSet_default() == 1) {
                    // The badge span is fixed at 0 to 2, matching the two characters appended
                    // above for a default address.
                    spannableString.setSpan(new RoundBackgroundColorSpan(
                                    getColor2(R.color.user_address_default),
                                    getColor2(R.color.red_bg),
                                    mContext.getResources().getDimensionPixelOffset(R.dimen.common_5_dp),
                                    mContext.getResources().getDimensionPixelOffset(R.dimen.common_2_dp),
                                    mContext.getResources().getDimensionPixelOffset(R.dimen.text_size_12)),
                            0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (!StringUtils.isEmpty(item.getAddress_type())) {
                    spannableString.setSpan(new RoundBackgroundColorSpan(
                                    getColor2(R.color.c_F0F0F0),
                                    getColor2(R.color.gray_lable_text_color),
                                    mContext.getResources().getDimensionPixelOffset(R.dimen.common_5_dp),
                                    mContext.getResources().getDimensionPixelOffset(R.dimen.common_2_dp),
                                    mContext.getResources().getDimensionPixelOffset(R.dimen.text_size_12)),
                            startIndex, startIndex + item.getAddress_type().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Checkbox visibility depends only on whether the list was opened in select mode.
                baseViewHolder.setGone(R.id.item_checkbox, type == Constants.Address.ADDRESS_SELECT_TYPE ? true : false);
                baseViewHolder.setText(R.id.tv_address_name, item.getConsignee());
                baseViewHolder.setText(R.id.tv_address_mobile, item.getMobile());
                baseViewHolder.setText(R.id.tv_address_desc, spannableString);

                // Opens the add-or-edit screen through ARouter, passing the row's Address as a
                // serializable extra under ADDRESS_MODEL.
                baseViewHolder.getView(R.id.item_iv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance()
                                .build("/user/addAndEditAddressList")
                                .withSerializable(Constants.Address.ADDRESS_MODEL, item)
                                .navigation();
                    }
                });
                baseViewHolder.getView(R.id.item_iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopDialog.create()
                                .setBodyMessage("确认删除当前地址吗?")
                                .setTitle("确认删除")
                                .setSureContent(com.jalleto.dianbo.module.common.R.string.sure)
                                .setCancelContent(com.jalleto.dianbo.module.common.R.string.cancel)
                                .setSureButtonListener(new CommonPopDialog.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The adapter position is read when the user confirms, not
                                        // when the row was bound, so it follows a row that moved
                                        // in between.
                                        deleteAddressData(item.getId(), baseViewHolder.getAdapterPosition());
                                    }
                                })
                                .show(getFragmentManager());
                    }
                });
            }
        };
        // A LinearLayoutManager built from the context alone lays the rows out in a vertical list.
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(context));
        getBinding().recyclerview.setAdapter(baseQuickAdapter);
    }
}
