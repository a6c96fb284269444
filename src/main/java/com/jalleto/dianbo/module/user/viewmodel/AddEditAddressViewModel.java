/*
 * Drives an add-or-edit address form: it checks the inputs, lets the user pick a province, city
 * and district from a tree sent by the server, geocodes that pick into longitude and latitude, and
 * submits the whole form. The fields province, city and district are shared state. showData fills
 * them from an existing Address, the picker callback replaces them, and both submit methods read
 * them. Tag handling needs initAddressType, which runs on each load-state change, to build
 * tagModelList and tabAdapter before showData or getAddressType use them. Either request pops the
 * screen off the activity stack on success and shows the server message otherwise.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.Address;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.ActivityStackManager;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.common.views.flowlayout.FlowLayout;
import com.jalleto.dianbo.module.common.views.flowlayout.TagAdapter;
import com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.ProvinceModel;
import com.jalleto.dianbo.module.user.models.TagModel;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AddEditAddressViewModel extends BaseViewModel<UserActivityAddEditAddressBinding> {
    /**
     * Picker indices for province, city and district, preselected when the region dialog opens;
     * they change only on an id match, so otherwise they keep earlier values, starting at 0.
     */
    private int optionsPosition1;
    private int optionsPosition2;
    private int optionsPosition3;
    /**
     * Current region choice; province must be non-null before either request is sent, which check
     * enforces, while city and district may stay null.
     */
    private ProvinceModel district, city, province;
    /**
     * Coordinates kept as strings, filled by the geocode callback or the two setters; they stay
     * null until one of those runs.
     */
    private String mLatitude, mLongitude;
    private TagAdapter<TagModel> tabAdapter;
    private List<TagModel> tagModelList;
    private Address address;
    /**
     * Position in the user_address_type array that matches the edited address's type, or -1 while
     * nothing has matched; getTagList sets it.
     */
    private int selectIndex = -1;

    public AddEditAddressViewModel(UserActivityAddEditAddressBinding binding) {
        super(binding);
    }

    /**
     * 检查输入框参数
     */
    public boolean check() {
        if (StringUtils.isEmpty(getBinding().etAddressee.getText().toString())) {
            showToast(getString(R.string.user_input_addressee));
            return false;
        }
        String mobile = getBinding().etMobile.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            showToast(getString(R.string.user_input_mobile));
            return false;
        }
        if (!StringUtils.isPhoneNum(mobile)) {
            showToast(getString(R.string.user_input_mobile_format));
            return false;
        }
        if (province == null) {
            showToast("请选择所在地区");
            return false;
        }
        getBinding().cbTagCustom.isChecked();
        return true;
    }

    /**
     * 获取标签
     */
    private String getAddressType() {
        // A checked custom checkbox takes precedence over the flow-layout selection, and an empty
        // custom text yields null rather than an empty string.
        if (getBinding().cbTagCustom.isChecked()) {
            String type = getBinding().etInputCustom.getText().toString();
            return StringUtils.isEmpty(type) ? null : type;
        }
        Set<Integer> selectedList = getBinding().typeTagflowlayout.getSelectedList();
        String tag = null;
        // Only the first index the set's iterator gives is used, so a selection of {3} returns
        // tagModelList.get(3).getText(); with no selection the tag stays null.
        if (selectedList.size() > 0) {
            Iterator<Integer> iterator = selectedList.iterator();
            int index = 0;
            if (iterator.hasNext())
                index = iterator.next();
            tag = tagModelList.get(index).getText();
        }
        return tag;
    }

    /**
     * 添加地址
     */
    public void addAddressRequest() {
        // Relies on check having passed, because province is dereferenced without a null test.
        TipDialog dialog = new TipDialog(context);
        // Arguments are positional: the country literal, the three region names with null for
        // missing levels, then ids with 0 for missing levels; the coordinates are appended to "",
        // so a null value is sent as the text "null".
        RxHttpUtils
                .createApi(UserApiService.class)
                .addAddress(getBinding().etAddressee.getText().toString(),
                        "中国",
                        province.getName(),
                        city == null ? null : city.getName(),
                        district == null ? null : district.getName(),
                        getBinding().etInputDesc.getText().toString(),
                        getBinding().etMobile.getText().toString(),
                        getBinding().switchDefalut.isChecked() ? "1" : "0",
                        getAddressType(),
                        1, province.getId(),
                        city == null ? 0 : city.getId(),
                        district == null ? 0 : district.getId(),
                        mLongitude + "",
                        mLatitude + "")
                .compose(CommonTransformer.switchSchedulers(dialog))
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext(), dialog, null) {
                    @Override
                    protected void handleData(BaseModel model) {
                        if (model.isSuccess()) {
                            // On success the current activity is popped from the app's activity
                            // stack, returning to the previous screen.
                            ActivityStackManager.getInstance().popActivityToStack(context);
                        } else {
                            showToast(model.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        super.onLoadStateChanged(loadState);
        // Rebuilds the tag list and adapter on every load-state change, so tags exist before
        // showData runs for an existing address.
        initAddressType();
    }

    /**
     * Each call replaces tagModelList and tabAdapter, so an earlier selection in the flow layout
     * is not carried over.
     */
    public void initAddressType() {
        tagModelList = getTagList();
        tabAdapter = new TagAdapter<TagModel>(tagModelList) {

            @Override
            public View getView(FlowLayout parent, int position, TagModel tagModel) {
                TextView tv = (TextView) View.inflate(getContext(), R.layout.user_address_item_tag, null);
                tv.setText(tagModel.getText());
                return tv;
            }
        };
        getBinding().typeTagflowlayout.setAdapter(tabAdapter);
        getBinding().typeTagflowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Picking a preset tag clears the custom checkbox, so getAddressType falls back to
                // the flow-layout selection; returning true reports the click as handled.
                getBinding().cbTagCustom.setChecked(false);
                return true;
            }
        });
    }

    /**
     * The region text is the plain concatenation of the province, city and district names, with no
     * separator.
     */
    public void showData(Address address) {
        this.address = address;
        getBinding().tvRegion.setText(address.getProvince() + address.getCity() + address.getDistrict());
        // Called only to set selectIndex from the stored address; the returned list is discarded.
        getTagList();
        // A type that matches no preset tag is shown as custom text, while a matching type selects
        // that preset through tabAdapter, which initAddressType must already have created.
        if (selectIndex == -1) {
            if (!StringUtils.isEmpty(address.getAddress_type())) {
                getBinding().llCustom.setVisibility(View.VISIBLE);
                getBinding().cbTagCustom.setChecked(true);
                getBinding().etInputCustom.setText(address.getAddress_type());
            }
        } else {
            tabAdapter.setSelectedList(selectIndex);
        }
        // Rebuilds the region models from the stored ids and names, so the submit methods and the
        // picker preselection have values without the picker being opened.
        province = new ProvinceModel(address.getProvince_id(), address.getProvince());
        city = new ProvinceModel(address.getCity_id(), address.getCity());
        district = new ProvinceModel(address.getDistrict_id(), address.getDistrict());
    }

    /**
     * 获取label标签
     */
    private List<TagModel> getTagList() {
        // For each preset string equal to the stored address type, selectIndex records its
        // position, so with duplicates the last match wins; when address is null selectIndex is
        // left as it was.
        String[] tagArry = context.getResources().getStringArray(R.array.user_address_type);
        List<TagModel> tagModels = new ArrayList<>();
        for (int i = 0; i < tagArry.length; i++) {
            if (address != null) {
                if (tagArry[i].equals(address.getAddress_type())) {
                    selectIndex = i;
                }
            }
            // Every tag is created with the same true flag.
            tagModels.add(new TagModel(tagArry[i], true));
        }
        return tagModels;
    }

    /**
     * 修改地址
     */
    public void eidtAddressRequest() {
        // Reads the address bound to the layout rather than the one stored by showData; with no
        // bound address no request is made.
        address = getBinding().getAddressModel();
        if (address == null) {
            return;
        }
        TipDialog dialog = new TipDialog(context);
        // Same argument order as the add call, except that the bound address id follows the region
        // ids and the coordinates are passed without string conversion.
        RxHttpUtils
                .createApi(UserApiService.class)
                .editAddress(getBinding().etAddressee.getText().toString(),
                        "中国",
                        province.getName(),
                        city == null ? null : city.getName(),
                        district == null ? null : district.getName(),
                        getBinding().etInputDesc.getText().toString(),
                        getBinding().etMobile.getText().toString(),
                        getBinding().switchDefalut.isChecked() ? "1" : "0",
                        getAddressType(),
                        1, province.getId(),
                        city == null ? null : city.getId(),
                        district == null ? 0 : district.getId(), address.getId(), mLongitude, mLatitude)
                .compose(CommonTransformer.switchSchedulers(dialog))
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext(), dialog, null) {
                    @Override
                    protected void handleData(BaseModel model) {
                        if (model.isSuccess()) {
                            ActivityStackManager.getInstance().popActivityToStack(context);
                        } else {
                            showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取行政区域的数据
     */
    public void getRegion() {
        // Uses the view model's shared tip dialog as the loading indicator; the picker opens only
        // when the region list arrives with a success result.
        TipDialog dialog = getTipDialog();
        RxHttpUtils
                .createApi(UserApiService.class)
                .getAddressRegionList()
                .compose(CommonTransformer.switchSchedulers(dialog))
                .subscribe(new AbstractCommonObserver<BaseModel<List<ProvinceModel>>>(getContext(), dialog, null) {
                    @Override
                    protected void handleData(BaseModel<List<ProvinceModel>> model) {
                        if (model.isSuccess()) {
                            showAddressDailog(model.getData());
                        } else {
                            showToast(model.getMessage());
                        }
                    }
                });
    }

    private String getRegionName() {
        // Null levels are skipped, so with only a province set the text is just the province name.
        StringBuffer stringBuffer = new StringBuffer();
        if (province != null)
            stringBuffer.append(province.getName());
        if (city != null)
            stringBuffer.append(city.getName());
        if (district != null)
            stringBuffer.append(district.getName());
        return stringBuffer.toString();
    }

    public void setLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    /**
     * Rebinds address from the layout so the preselected indices follow the address being edited;
     * with no bound address no index is updated.
     */
    private void showAddressDailog(List<ProvinceModel> provinces) {
        address = getBinding().getAddressModel();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indices address nested attr lists: options2 picks a city inside the
                // chosen province and options3 a district inside that city.
                province = provinces.get(options1);
                city = provinces.get(options1).getAttr().get(options2);
                district = provinces.get(options1).getAttr().get(options2).getAttr().get(options3);
                getBinding().tvRegion.setText(getRegionName());
                // The coordinates change only when the callback fires, so a submit made before
                // then sends the earlier values, or null.
                LocationHelper.getInstance().geocodeSearched(district.getName(), city.getName(), new LocationHelper.OnIpLocationListener() {
                    @Override
                    public void OnIpLocation(String longitude, String latitude, String city) {
                        // Appending "" turns a null argument into the string "null".
                        mLongitude = longitude + "";
                        mLatitude = latitude + "";
                        //设置当前经纬度
                        Log.e("tt", mLongitude + "=========================" + mLatitude);
                    }
                });
            }
        }).setTitleText("地区选择").setSubCalSize(15).setTitleSize(15).build();
        // cityNames holds city names per province and districtNames district names per city per province.
        // Both must stay parallel to provinces.
        ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();
        List<String> provinceNames = new ArrayList<>();
        // A single pass builds the three name lists and records the preselection: if
        // provinces.get(2) has the stored province id, optionsPosition1 becomes 2.
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceModel provinceModel = provinces.get(i);
            provinceNames.add(provinceModel.getName());
            ArrayList<String> provinceCityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreaNames = new ArrayList<>();
            if (address != null) {
                if (provinceModel.getId() == address.getProvince_id()) {
                    optionsPosition1 = i;
                }
            }
            // The district list for this province is added before it is filled; it is the same
            // object, so the later cityAreaNames.add calls still appear in districtNames.
            districtNames.add(cityAreaNames);
            for (int i1 = 0; i1 < provinceModel.getAttr().size(); i1++) {
                ProvinceModel city = provinceModel.getAttr().get(i1);
                provinceCityNames.add(city.getName());
                if (address != null) {
                    // City and district ids are compared under every province, so the recorded
                    // index comes from the last matching entry the loop meets.
                    if (city.getId() == address.getCity_id()) {
                        optionsPosition2 = i1;
                    }
                }
                ArrayList<String> cityAreaName = new ArrayList<>();
                for (int i2 = 0; i2 < city.getAttr().size(); i2++) {
                    ProvinceModel area = city.getAttr().get(i2);
                    cityAreaName.add(area.getName());
                    if (address != null) {
                        if (area.getId() == address.getDistrict_id()) {
                            optionsPosition3 = i2;
                        }
                    }
                }
                cityAreaNames.add(cityAreaName);
            }
            cityNames.add(provinceCityNames);
        }
        // The three parallel lists are handed over together, so the picker indexes cities by
        // province and districts by province and city.
        pvOptions.setPicker(provinceNames, cityNames, districtNames);
        // 修改
        pvOptions.setSelectOptions(optionsPosition1, optionsPosition2, optionsPosition3);
        pvOptions.show();

    }

}
