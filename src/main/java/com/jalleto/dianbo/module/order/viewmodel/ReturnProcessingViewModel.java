/*
 * Backs the after-sales return request screen. It reads order values from the launching Intent,
 * presets the service type and goods status from the order status, and lets the user pick service
 * type, goods status and a reason from list dialogs. The user can also collect up to six photos in
 * a four-column grid. Each selection is kept as the text and tag of a bound TextView, and the tags
 * are parsed back to integers when reasons are listed and when the request is sent. uploadFile
 * posts one picture and stores the returned path on the newest grid item, and submitData sends the
 * form with the comma-joined paths and closes the activity on success.
 */
package com.jalleto.dianbo.module.order.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.adapter.multiadapter.util.MultiTypeDelegate;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.FileInfo;
import com.jalleto.dianbo.module.common.models.ImageModel;
import com.jalleto.dianbo.module.common.models.ItemTextModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.activity.ReturnProcessingActivity;
import com.jalleto.dianbo.module.order.databinding.OrderActivityReturnProcessingBinding;
import com.jalleto.dianbo.module.order.http.OrderApiService;
import com.jalleto.dianbo.module.order.model.OtherInfoModel;
import com.jalleto.dianbo.module.order.view.dialog.SelectListDialog;
import com.jph.takephoto.model.TImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReturnProcessingViewModel extends BaseViewModel<OrderActivityReturnProcessingBinding> {

    /**
     * Reason lists fetched by showReturnReason; null until the first successful fetch, then reused
     * so later taps open the dialog without a request.
     */
    private OtherInfoModel otherInfoModel;
    private ImageQuickAdapter imageQuickAdapter;
    /**
     * Result of the last check() made through changeBtn; starts false and is only recomputed after
     * a dialog selection, not while the description is typed.
     */
    private boolean checkMsg = false;
    //处理类型，12 待收货 已申请售后，2已收货已申请售后
    private int orderStatus;
    //订单Id
    private int orderId;
    //订单详情Id
    private int orderDetailId;
    //订单详情总金额
    private int orderAmount;
    //0正常 非0重复购买入口
    private boolean isRepeat;

    public ReturnProcessingViewModel(OrderActivityReturnProcessingBinding binding, Intent intent) {
        super(binding, intent);
    }

    @Override
    protected <T> void  initData(LoadState loadState, T dataObject) {
        super.initData(loadState, dataObject);
        getBinding().etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 500, e.g. 42 typed characters give "42/500".
                getBinding().tvNumber.setText(getBinding().etInputContent.getText().length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        Intent intent = (Intent) dataObject;
        orderStatus = intent.getIntExtra(Constants.Order.ORDER_STATUS, 0);
        orderId = intent.getIntExtra(Constants.Order.ORDER_ID, 0);
        orderDetailId = intent.getIntExtra(Constants.Order.ORDER_DETAIL_ID, 0);
        orderAmount = intent.getIntExtra(Constants.Order.ORDER_AMOUNT, 0);
        isRepeat = intent.getBooleanExtra(Constants.Order.ORDER_IS_REPEAT, false);
        // Statuses 1, 11, 21 and 22 preset refund only with goods not received; 2, 12 and 23
        // preset return and refund with goods received and reveal the goods-status row; any other
        // status leaves both views as the layout set them.
        switch (orderStatus) {
            //订单未发货
            case 1:
            case 11:
            case 21:
            case 22:
                getBinding().tvServiceType.setText("仅退款（与卖家协商一致）");
                // Tags hold numeric codes as strings: service type 1 is refund only and 0 is
                // return and refund; goods status 0 is not received and 1 is received. Both are
                // later read back with Integer.parseInt.
                getBinding().tvServiceType.setTag("1");
                getBinding().tvGoodStatus.setText("未收到货");
                getBinding().tvGoodStatus.setTag("0");

                break;
            //待收货 已申请售后
            case 2:
            case 12:
            case 23:
                getBinding().tvServiceType.setText("退货退款");
                getBinding().tvServiceType.setTag("0");
                getBinding().tvGoodStatus.setText("已收到货");
                getBinding().tvGoodStatus.setTag("1");
                getBinding().llGoodsStatus.setVisibility(View.VISIBLE);
                break;
        }
        // The refund amount shown is the order-detail amount passed in, formatted by
        // StringUtils.priceFormat.
        getBinding().tvReturnAmount.setText(StringUtils.priceFormat(orderAmount, true));
        initImageSelect();
    }

    /**
     * 点击选择退货原因
     */
    public void showReturnReason(FragmentManager manager) {
        // Reasons are fetched with the key "add_return" and the dialog opens only after success. A
        // failed response shows the server message and leaves the cache null, so the next tap
        // fetches again.
        if (null == otherInfoModel) {
            TipDialog tipDialog = getTipDialog();
            RxHttpUtils.createApi(OrderApiService.class)
                    .getOtherInfo("add_return")
                    .compose(CommonTransformer.<BaseModel<OtherInfoModel>>switchSchedulers(tipDialog))
                    .subscribe(new AbstractCommonObserver<BaseModel<OtherInfoModel>>(mContext, tipDialog, null) {
                        @Override
                        protected void onSuccess(BaseModel<OtherInfoModel> baseModel) {
                            if (baseModel.isSuccess()) {
                                otherInfoModel = baseModel.getData();
                                showReturnReasonDialog(manager);
                            } else {
                                showToast(baseModel.getMessage());
                            }
                        }
                    });
        } else {
           showReturnReasonDialog(manager);
        }
    }

    /**
     * Needs otherInfoModel to be loaded first; the goods-status tag decides which reason list is
     * offered.
     */
    public void showReturnReasonDialog(FragmentManager manager){
        if (null == getBinding().tvGoodStatus.getTag()) {
            return;
        }
        // The tag may be a String ("0"/"1") or an Integer set by showGoodsStatusDialog; calling
        // toString lets both parse.
        Integer statusId = Integer.parseInt(getBinding().tvGoodStatus.getTag().toString());
        if (statusId == -1) {
            return;
        }
        List<ItemTextModel> list = new ArrayList<>();
        List<String> returnReason = new ArrayList<>();
        // A code other than 0 or 1 leaves the list empty, so the dialog opens with no entries.
        if (statusId == 0) {
            returnReason = otherInfoModel.getGoodsNotReceived();
        }
        if (statusId == 1) {
            returnReason = otherInfoModel.getReceivedGoods();
        }
        for (int i = 0; i < returnReason.size(); i++) {
            // Each reason's id is simply its index in the server list.
            list.add(new ItemTextModel(returnReason.get(i), i));
        }
        SelectListDialog dialog = new SelectListDialog(list);
        dialog.setOnItemClickListener(new SelectListDialog.OnItemClickListener() {
            @Override
            public void onListItemclick(int position) {
                // Only the reason text is kept; submitData sends that text.
                getBinding().tvReturnReason.setText(list.get(position).getText());
                changeBtn();
            }
        });
        dialog.show(manager);
    }

    /**
     *  选择服务类型
     */
    public void showSelectServiceTypeDialog(FragmentManager manager){
        List<ItemTextModel> list = new ArrayList<>();
        // Ids are the service-type codes written to the tag: position 0 has id 1 (refund only),
        // position 1 has id 0 (return and refund).
        list.add(new ItemTextModel("仅退款（与卖家协商一致）", 1));
        list.add(new ItemTextModel("退货退款", 0));
        SelectListDialog dialog = new SelectListDialog(list);
        dialog.setOnItemClickListener(new SelectListDialog.OnItemClickListener() {
            @Override
            public void onListItemclick(int position) {
                getBinding().tvServiceType.setText(list.get(position).getText());
                getBinding().tvServiceType.setTag(""+list.get(position).getId());
                // Return and refund implies the goods arrived, so goods status is forced to
                // received. Choosing refund only clears the goods-status text so check() fails
                // until it is picked again; its previous tag stays in place.
                if (position == 1) {
                    getBinding().tvGoodStatus.setText("已收到货");
                    getBinding().tvGoodStatus.setTag("1");
                } else {
                    getBinding().tvGoodStatus.setHint(getString(R.string.please_choose));
                    getBinding().tvGoodStatus.setText("");
                }
                changeBtn();
            }
        });
        dialog.show(manager);
    }

    /**
     * 展示弹窗 货物状态(仅退款)
     * @param manager
     */
    public void showGoodsStatusDialog(FragmentManager manager){
        List<ItemTextModel> list = new ArrayList<>();
        list.add(new ItemTextModel("未收到货", 0));
        list.add(new ItemTextModel("已收到货", 1));
        SelectListDialog dialog = new SelectListDialog(list);
        dialog.setOnItemClickListener(new SelectListDialog.OnItemClickListener() {
            @Override
            public void onListItemclick(int position) {
                getBinding().tvGoodStatus.setText(list.get(position).getText());
                // Stores an Integer tag rather than a String; readers call toString before
                // parsing, so both forms work.
                getBinding().tvGoodStatus.setTag(Integer.valueOf(list.get(position).getId()));
                changeBtn();
            }
        });
        dialog.show(manager);
    }

    /**
     * 上传文件
     *
     * @param uploadFile 文件
     */
    public void uploadFile(final File uploadFile) {
        TipDialog tipDialog = getTipDialog();
        // The picture is sent as multipart form field "file" with media type image/jpg and the
        // file's own name.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), uploadFile);
        //设置图片
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", uploadFile.getName(), requestFile);
        RxHttpUtils.createApi(OrderApiService.class)
                .uploadReturnGoodsPic(body)
                .compose(CommonTransformer.<BaseModel<FileInfo>>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<FileInfo>>(getContext(), tipDialog, "") {
                    @Override
                    protected void onSuccess(BaseModel<FileInfo> fileInfoBaseModel) {
                        // The returned path goes to the first grid item, which addImageList makes
                        // the most recently added picture. Only items carrying such a path are
                        // sent by getImagerList.
                        if (fileInfoBaseModel.isSuccess()) {
                            FileInfo fileInfo = fileInfoBaseModel.getData();
                            ImageModel imageModel = imageQuickAdapter.getData().get(0);
                            imageModel.setNetUrl(fileInfo.getPath());
                        } else {
                            showToast(fileInfoBaseModel.getMessage());
                        }
                    }
                });
    }


    /**
     * 添加展示图片
     *
     * @param image
     */
    public void addImageList(TImage image) {

        // Type 2 is a chosen picture; type 1 is the add-picture tile.
        ImageModel imageModel = new ImageModel(2);
        imageModel.setImageUrl(image.getOriginalPath());
        //    加在指定位置 刷新adapter
        if (null != imageQuickAdapter) {
            // New pictures are inserted first, keeping the add tile at the end of the list.
            imageQuickAdapter.getData().add(0, imageModel);
        }
        refreshUi();

    }

    public void refreshUi() {
        // Caps the grid at six pictures. Six pictures plus the tile give size 7, so the last item,
        // the tile, is dropped. Below that, the tile is appended when the last item is a picture,
        // e.g. deleting one of six pictures leaves five pictures followed by a new tile.
        if (imageQuickAdapter.getData().size() > 6) {
            imageQuickAdapter.getData().remove(imageQuickAdapter.getData().size() - 1);
        } else {
            // Reads the last item, so the list must not be empty; the add and delete paths shown
            // here always leave at least one item.
            if (imageQuickAdapter.getData().get(imageQuickAdapter.getData().size() - 1).getType() != 1) {
                imageQuickAdapter.getData().add(imageQuickAdapter.getData().size(), new ImageModel(1));
            }
        }
        imageQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化上传图片
     */
    private void initImageSelect() {
        List<ImageModel> imageModels = new ArrayList<>();
        imageModels.add(new ImageModel(1));
        imageQuickAdapter = new ImageQuickAdapter(imageModels);
        // Four tiles per grid row.
        getBinding().imagesRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        getBinding().imagesRecyclerview.setAdapter(imageQuickAdapter);
        imageQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add tile reacts to taps. Picking is handed to the hosting activity's
                // TakePhoto, and nothing happens if the context is another class.
                if (imageQuickAdapter.getData().get(position).getType() == 1) {
                    if (mContext instanceof ReturnProcessingActivity) {
                        ((ReturnProcessingActivity) mContext).getTakePhoto().onPickFromGallery();
                    }
                }
            }
        });
    }

    /**
     * 检测按钮是否置灰
     */
    private void changeBtn() {
        // A full alpha marks the submit button as usable and 0.6 dims it; the flag mirrors this
        // for click handling.
        if (check()) {
            getBinding().btnSubmit.setAlpha(1.0f);
            checkMsg = true;
        } else {
            checkMsg = false;
            getBinding().btnSubmit.setAlpha(0.6f);
        }
    }

    //是否验证通过 用于控制点击事件
    public boolean isCheckMsg() {
        return checkMsg;
    }

    public class ImageQuickAdapter extends BaseQuickAdapter<ImageModel, BaseViewHolder> {
        public ImageQuickAdapter(@Nullable List<ImageModel> data) {
            super(data);
            // The view type of each row is the model's type, so type 1 and type 2 items get
            // different layouts.
            setMultiTypeDelegate(new MultiTypeDelegate<ImageModel>() {
                @Override
                protected int getItemType(ImageModel imageModel) {
                    return imageModel.getType();
                }
            });
            getMultiTypeDelegate()
                    .registerItemType(1, R.layout.common_item_select_image)
                    .registerItemType(2, R.layout.common_item_select_show_image);
        }

        @Override
        protected void convert(final BaseViewHolder helper, ImageModel item) {
            // Picture tiles load their local path and get a delete handler; the add tile only
            // shows the count.
            if (item.getType() == 2) {
                RadiusImageView imageView = (RadiusImageView) helper.getView(R.id.item_riv);
                BindingConfig.loadImage(imageView, item.getImageUrl());
                helper.getView(R.id.item_iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the holder's current adapter position, so the right item goes
                        // even after earlier deletions shift positions; refreshUi then restores
                        // the add tile.
                        imageQuickAdapter.getData().remove(helper.getAdapterPosition());
                        refreshUi();
                    }
                });
            } else if (item.getType() == 1) {
                // The count leaves out the tile itself: three pictures plus the tile show "3/6".
                helper.setText(R.id.item_tv_number, (mData.size()-1)+"/6");
            }
        }
    }

    /**
     * 已选图片的网络地址，以逗号分隔
     */
    private String getImagerList() {
        // Joins the server paths of uploaded pictures with commas, e.g. paths a and b give "a,b";
        // pictures without a path are skipped, and no uploads give an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (ImageModel imageModel : imageQuickAdapter.getData()) {
            if (imageModel.getType() == 2 && imageModel.getNetUrl() != null) {
                stringBuffer.append(imageModel.getNetUrl() + ",");
            }
        }
        String temp = "";
        if (stringBuffer.length() == 0) {
            return temp;
        }
        // Drops the trailing comma added after the last path.
        temp = stringBuffer.substring(0, stringBuffer.length() - 1);
        return temp;
    }

    /**
     * 保存数据
     */
    public void submitData() {
        TipDialog tipDialog = getTipDialog();
        // The service-type tag is sent both as its string and parsed to an Integer. isRepeat
        // becomes 1 or 0, and the final argument is a fixed 0.
        Integer status = Integer.parseInt(getBinding().tvServiceType.getTag().toString());
        RxHttpUtils.createApi(OrderApiService.class)
                .returnGoodsAdd((getBinding().tvServiceType.getTag().toString()),
                        status, getBinding().tvReturnReason.getText().toString(),
                        getBinding().etInputContent.getText().toString(), orderId + "", getImagerList(), orderAmount + "",
                        orderDetailId + "", (isRepeat ? 1 : 0), 0)
                .compose(CommonTransformer.<BaseModel>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext(), tipDialog, "") {
                    @Override
                    protected void onSuccess(BaseModel baseModel) {
                        if (baseModel.isSuccess()) {
                            // On success an event with code 65633 is posted through EventBusUtils
                            // before the screen closes; mContext must be an Activity for the cast
                            // to work.
                            EventBusUtils.sendEvent(new Event<>(65633));
                            ((Activity) mContext).finish();
                        } else {
                            showToast(baseModel.getMessage());
                        }
                    }
                });
    }

    /**
     * Only checks that service type, reason and goods status texts are non-empty; tags and the
     * description are not examined.
     */
    private boolean check() {
        //服务类型
        if (getBinding().tvServiceType.getText().length() == 0) {
            return false;
        }
        //退货原因
        if (getBinding().tvReturnReason.getText().length() == 0) {
            return false;
        }
        //货物状态
        if (getBinding().tvGoodStatus.getText().length() == 0) {
            return false;
        }
        return true;
    }
}
