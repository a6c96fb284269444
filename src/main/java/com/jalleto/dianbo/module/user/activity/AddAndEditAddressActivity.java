/*
 * Screen that both adds and edits an address, choosing the mode once in initView from whether an
 * Address extra came with the intent. In edit mode the address is bound to the layout, and its
 * coordinates and fields are pushed into AddEditAddressViewModel. The activity keeps that
 * reference so that onClick later sends an edit request instead of an add request. Validation,
 * region picking and the network calls all live in the view model; the activity only routes clicks
 * to it.
 */
package com.jalleto.dianbo.module.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.models.Address;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBinding;
import com.jalleto.dianbo.module.user.viewmodel.AddEditAddressViewModel;

import java.io.Serializable;

@Route(path = "/user/addAndEditAddressList")
public class AddAndEditAddressActivity extends BaseBindingActivity<UserActivityAddEditAddressBinding> {
    /**
     * Null until initView finds an address extra; when non-null, onClick treats the screen as
     * being in edit mode.
     */
    private Address address = null;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_add_edit_address;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The view model is built from the binding, so getBinding() must already be usable when
        // this is called.
        return new AddEditAddressViewModel(getBinding());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // An address passed in means edit mode, otherwise a new address is added
        Serializable serializable = getIntent().getSerializableExtra(Constants.Address.ADDRESS_MODEL);
        if (serializable != null) {
            address = (Address) serializable;
            getBinding().commonTitleBar.setCommonTitleText(getResources().getString(R.string.user_address_edit));
            getBinding().setAddressModel(address);
            // Reads the model back from the binding so that the field refers to what the layout
            // holds; the coordinates and showData below use that object.
            address = getBinding().getAddressModel();
            // The stored coordinates are handed to the view model before showData fills the form,
            // so editing starts from the saved location.
            getBinding().getViewModel().setLatitude(address.getLat());
            getBinding().getViewModel().setLongitude(address.getLon());
            getBinding().getViewModel().showData(address);

        } else {
            getBinding().commonTitleBar.setCommonTitleText(getResources().getString(R.string.user_address_add));
        }


        getBinding().cbTagCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking only hides the custom tag row. initAddressType runs each time the box
                // becomes checked.
                getBinding().llCustom.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    getBinding().getViewModel().initAddressType();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_save) {
            // Nothing is sent unless check() returns true; which request follows depends only on
            // whether initView set address.
            if (getBinding().getViewModel().check()) {

                if (address != null) {
                    getBinding().getViewModel().eidtAddressRequest();
                } else {
                    getBinding().getViewModel().addAddressRequest();
                }


            }
        } else if (v.getId() == R.id.ll_address) {
            getBinding().getViewModel().getRegion();
        }
    }
}
