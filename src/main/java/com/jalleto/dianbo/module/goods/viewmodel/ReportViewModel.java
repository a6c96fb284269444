/*
 * Drives a report screen where the user picks one reason from a tag grid, may add text, uploads
 * images, and submits. A tag click sets reportType and mReportReason. Each image is compressed,
 * uploaded, and shown as a thumbnail in imageQuickAdapter, whose data ends with a type-1 add slot.
 * The returned id and path go into imageList and mImageUrlList. setBtnAlpha recomputes the submit
 * button's opacity after each change. reportRequest joins the ids or paths into a comma list,
 * sends them to one of two endpoints chosen by mReportSource, and then finishes the hosting
 * ReportActivity.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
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
import com.jalleto.dianbo.module.common.models.TagModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.ButtomListDialog;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.ReportActivity;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jph.takephoto.model.TImage;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReportViewModel extends BaseViewModel<GoodsActivityReportBinding> {

    /**
     * mId is the reported item sent to either endpoint; mReportSource is compared only with
     * REPORT_GUIDE, so any other value takes the video branch of reportRequest.
     */
    public ReportViewModel(GoodsActivityReportBinding mBinding, int mId, int mReportSource) {
        super(mBinding);
        this.mId = mId;
        this.mReportSource = mReportSource;
    }

    /**
     * 0 means no reason chosen yet, 1 to 5 map to the first five tags, and 99 to the last;
     * setBtnAlpha and reportRequest both branch on this value.
     */
    private int reportType;
    private RelativeLayout mRlOther;
    /**
     * Reason code sent only to the video endpoint; it stays null until a tag is clicked, and
     * reportRequest refuses to send while reportType is 0.
     */
    private String mReportReason;
    private List<TagModel> tagModelList;
    private int mId;
    private int mReportSource;


    /**
     * 添加图片列表
     */
    private List<Integer> imageList = new ArrayList<>();

    /**
     * 图片路径列表
     */
    private List<String> mImageUrlList = new ArrayList<>();


    /**
     * Built in initImageSelect; its data is the shown thumbnails (type 2) followed by at most one
     * add slot (type 1).
     */
    private ImageQuickAdapter imageQuickAdapter;

    @Override
    protected void initData(LoadState mLoadState) {
        super.initData(mLoadState);
        // mRlOther and tagModelList are captured here because the tag click handler and
        // showHideOther read them later.
        mRlOther = getBinding().rlOther;
        tagModelList = getTagList();
        // Three columns, so the six tags from getTagList fill two rows.
        getBinding().tagRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getBinding().tagRecycler.setAdapter(new BaseQuickAdapter<TagModel, BaseViewHolder>(R.layout.goods_report_item_tag, tagModelList) {

            @Override
            protected void convert(BaseViewHolder holder, TagModel item) {
                holder.setText(R.id.tv_tag_name, item.getText());
                ((CheckBox) holder.getView(R.id.tv_tag_name)).setChecked(item.isChecked());
                holder.getView(R.id.tv_tag_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single choice: every tag is unchecked first, then only the clicked item
                        // is checked; checkPos is found by matching text, so with duplicate texts
                        // the last match wins.
                        int checkPos = -1;
                        for (int i = 0; i < tagModelList.size(); i++) {
                            tagModelList.get(i).setChecked(false);
                            if (item.getText().equals(tagModelList.get(i).getText())) {
                                checkPos = i;
                            }
                        }
                        item.setChecked(true);
                        // Only the last tag counts as "other": it shows the free-text box and sets
                        // type 99, which later requires both text and an image for the full-alpha
                        // button.
                        if (checkPos == tagModelList.size() - 1) {

                            showHideOther(true);
                            reportType = 99;
                            mReportReason = "other";
                        } else {
                            // Switching away from "other" hides the text box again; its text is
                            // kept but is not sent unless type 99 is chosen.
                            if (mRlOther.getVisibility() == View.VISIBLE) {
                                showHideOther(false);
                            }
                            // Position maps directly to type and reason, for example tapping the
                            // third tag gives checkPos 2, reportType 3 and reason "reactionary".
                            switch (checkPos) {
                                case 0:
                                    reportType = 1;
                                    mReportReason = "sexy";
                                    break;
                                case 1:
                                    reportType = 2;
                                    mReportReason = "terrorism";
                                    break;
                                case 2:
                                    reportType = 3;
                                    mReportReason = "reactionary";
                                    break;
                                case 3:
                                    reportType = 4;
                                    mReportReason = "harass";
                                    break;
                                case 4:
                                    reportType = 5;
                                    mReportReason = "ad";
                                    break;
                                default:
                                    break;
                            }

                        }
                        setBtnAlpha();
                        // Rebinds every tag so the cleared checked states reach the CheckBox
                        // views.
                        notifyDataSetChanged();

                    }
                });
            }
        });
        getBinding().etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns once the length reaches 200; nothing here truncates the text.
                if (s.toString().length() >= 200) {
                    ToastUtils.showToast("最大支持200字");
                }
                // Text matters to the button only when reportType is 99, but it is re-evaluated on
                // every edit.
                setBtnAlpha();
                // Shows the current length against 200, for example "57/200".
                getBinding().tvNumber.setText(getBinding().etInputContent.getText().length() + "/200");

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        initImageSelect();

    }

    /**
     * 设置按钮透明度
     */

    private void setBtnAlpha() {
        // Purely visual, since reportRequest repeats its own checks; for example, type 2 with one
        // uploaded image gives 1.0, while type 99 with an image but empty text gives 0.3.
        if (reportType == 0) {
            getBinding().btnCancel.setAlpha(0.3f);
        } else if (reportType == 99) {
            if (EmptyUtil.isNotEmpty(getBinding().etInputContent.getText().toString()) && imageList.size() > 0) {
                getBinding().btnCancel.setAlpha(1.0f);
            } else {
                getBinding().btnCancel.setAlpha(0.3f);
            }
        } else {
            if (imageList.size() > 0) {
                getBinding().btnCancel.setAlpha(1.0f);

            } else {
                getBinding().btnCancel.setAlpha(0.3f);
            }
        }
    }

    /**
     * 显示其他文本
     */
    private void showHideOther(boolean isShow) {
        if (isShow) {
            mRlOther.setVisibility(View.VISIBLE);
        } else {
            mRlOther.setVisibility(View.GONE);

        }
    }


    /**
     * 获取标签
     */
    private List<TagModel> getTagList() {
        // Order matters: the click handler maps indices 0 to 4 to report types and treats the last
        // index as "other", so new tags must go before the last entry.
        List<TagModel> list = new ArrayList<>();
        list.add(new TagModel("淫秽色情"));
        list.add(new TagModel("恐怖暴力"));
        list.add(new TagModel("反动政治"));
        list.add(new TagModel("骚扰谩骂"));
        list.add(new TagModel("广告欺骗"));
        list.add(new TagModel("其他"));


        return list;
    }

    /**
     * 添加图片
     */
    public void addImageList(TImage image) {
        // Luban compresses the original file; ignoreBy(1024) leaves files at or below 1024 KB
        // uncompressed; the upload starts only in onSuccess.
        File file = new File(image.getOriginalPath());
        // One dialog is shared by the scheduler transformer and the observer of the upload
        // request.
        TipDialog tipDialog = getTipDialog();
        Luban.with(mContext)
                .load(file)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        // Sent as a multipart part named "file" carrying the compressed file's
                        // name.
                        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part imageFile = MultipartBody.Part.createFormData("file", file.getName(), imageBody);

                        RxHttpUtils.createApi(GoodsApiService.class).uploadReportImage(imageFile)
                                .compose(CommonTransformer.switchSchedulers(tipDialog))
                                .subscribe(new AbstractCommonObserver<BaseModel<FileInfo>>(getContext(), tipDialog, "") {
                                    @Override
                                    protected void onSuccess(BaseModel<FileInfo> baseModel) {

                                        // The thumbnail goes just before the add slot: with data
                                        // sizes 1, 2 and 3 the index is size minus 1, for example
                                        // one image plus the slot (size 2) inserts at 1; it shows
                                        // the local original path, not the server path.
                                        if (baseModel.isSuccess()) {
                                            ImageModel model = new ImageModel(2);
                                            model.setImageUrl(image.getOriginalPath());
                                            if (imageQuickAdapter != null) {
                                                if (imageQuickAdapter.getData().size() == 1) {
                                                    imageQuickAdapter.getData().add(0, model);
                                                } else if (imageQuickAdapter.getData().size() == 2) {
                                                    imageQuickAdapter.getData().add(1, model);
                                                } else if (imageQuickAdapter.getData().size() == 3) {
                                                    imageQuickAdapter.getData().add(2, model);
                                                }
                                            }

                                            // With three thumbnails the data reaches four items,
                                            // and refreshUi drops the trailing add slot.
                                            refreshUi();
                                            // Id and path are appended together, so both lists
                                            // keep the same length and the same order as the
                                            // thumbnails.
                                            imageList.add(baseModel.getData().getId());
                                            mImageUrlList.add(baseModel.getData().getPath());
                                            setBtnAlpha();
                                        } else {
                                            showToast(baseModel.getMessage());
                                        }
                                    }

                                });

                    }

                    // A compression failure only shows a toast; nothing is uploaded and no state
                    // changes.
                    @Override
                    public void onError(Throwable e) {
                        System.out.println("错误信息： " + e.getMessage());
                        ToastUtils.showToast("图片压缩失败");
                    }
                }).launch();
    }

    /**
     * 举报请求
     */
    public void reportRequest() {
        // Submitting needs a chosen reason and at least one uploaded image; the text is not
        // checked here, even for type 99.
        if (reportType == 0) {
            ToastUtils.showToast("请选择举报原因！");
            return;
        }
        if (imageList.size() == 0) {
            ToastUtils.showToast("请上传举报图片！");
            return;
        }
        // Free text is sent only for the "other" reason; otherwise content stays empty.
        String content = "";
        if (99 == reportType) {
            content = getBinding().etInputContent.getText().toString();
        }

        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer imageStringBuffer = new StringBuffer();
        // Builds strings such as "12,15," from ids and paths in parallel; the trailing comma is
        // cut off with substring before sending.
        for (int i = 0; i < imageList.size(); i++) {
            stringBuffer.append(imageList.get(i));
            stringBuffer.append(",");
            imageStringBuffer.append(mImageUrlList.get(i));
            imageStringBuffer.append(",");
        }
        if (reportType == 0) {
            ToastUtils.showToast("请选择举报原因！");
            return;
        }
        // Guide reports send the numeric type plus image ids; every other source sends the reason
        // string plus image paths.
        if (mReportSource == REPORT_GUIDE) {
            RxHttpUtils.createApi(GoodsApiService.class)
                    .report(mId, reportType, content, EmptyUtil.isNotEmpty(stringBuffer.toString()) ? stringBuffer.substring(0, stringBuffer.length() - 1) : "")
                    .compose(CommonTransformer.<BaseModel<Object>>switchSchedulers())
                    .subscribe(new AbstractCommonObserver<BaseModel<Object>>(mContext) {
                        @Override
                        protected void onSuccess(BaseModel<Object> baseModelBaseModel) {
                            if (baseModelBaseModel.isSuccess()) {
                                ToastUtils.showToast("举报成功");
                            } else {
                                ToastUtils.showToast("举报失败：" + baseModelBaseModel.getMessage());
                            }
                            ((ReportActivity) mContext).finish();
                        }
                    });
        } else {
            RxHttpUtils.createApi(GoodsApiService.class)
                    .reportVideo(mId, mReportReason, content, EmptyUtil.isNotEmpty(stringBuffer.toString()) ? imageStringBuffer.substring(0, imageStringBuffer.length() - 1) : "")
                    .compose(CommonTransformer.<BaseModel<Object>>switchSchedulers())
                    .subscribe(new AbstractCommonObserver<BaseModel<Object>>(mContext) {
                        @Override
                        protected void onSuccess(BaseModel<Object> baseModelBaseModel) {
                            if (baseModelBaseModel.isSuccess()) {
                                ToastUtils.showToast("举报成功");
                            } else {
                                ToastUtils.showToast("举报失败：" + baseModelBaseModel.getMessage());
                            }
                            ((ReportActivity) mContext).finish();
                        }
                    });
        }

    }

    /**
     * Keeps at most one trailing add slot: more than three items means three thumbnails plus the
     * slot, so the last item is removed; otherwise the slot is appended if the last item is not
     * already one.
     */
    public void refreshUi() {
        if (imageQuickAdapter.getData().size() > 3) {
            imageQuickAdapter.getData().remove(imageQuickAdapter.getData().size() - 1);
        } else {
            if (imageQuickAdapter.getData().get(imageQuickAdapter.getData().size() - 1).getType() != 1) {
                //不包含最后一个显示
                imageQuickAdapter.getData().add(imageQuickAdapter.getData().size(), new ImageModel(1));
            }
        }
        imageQuickAdapter.notifyDataSetChanged();
    }

    private void initImageSelect() {
        // The list starts with only the add slot, so its counter reads "0/3".
        List<ImageModel> showImages = new ArrayList<>();
        showImages.add(new ImageModel(1));
        imageQuickAdapter = new ImageQuickAdapter(showImages);
        // Four columns fit three thumbnails plus the add slot in one row.
        getBinding().imagesRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        getBinding().imagesRecyclerview.setAdapter(imageQuickAdapter);
        imageQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add slot opens the picker, and only when hosted by ReportActivity, because
            // the listener casts mContext to reach getTakePhoto.
            if ((imageQuickAdapter.getData().get(position).getType() == 1) && (mContext instanceof ReportActivity)) {
                final ButtomListDialog dialog = new ButtomListDialog(mContext).create();
                dialog.addButtomText("拍照", true, 0);
                dialog.addButtomText("从相册中选择", true, 1);
                dialog.setButtomListDialogListener(pos -> {
                    dialog.dismiss();
                    // The capture target is a timestamp-named jpg in a temp folder on external
                    // storage, with the folder created when missing; only the camera option uses
                    // imageUri.
                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                    if (!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                    Uri imageUri = Uri.fromFile(file);
                    // Dialog position 1 picks from the gallery and position 0 captures with the
                    // camera.
                    if (pos == 1) {
                        ((ReportActivity) mContext).getTakePhoto().onPickFromGallery();
                    } else if (pos == 0) {
                        ((ReportActivity) mContext).getTakePhoto().onPickFromCapture(imageUri);
                    }
                });
                dialog.show();
            }
        });
    }

    public class ImageQuickAdapter extends BaseQuickAdapter<ImageModel, BaseViewHolder> {
        public ImageQuickAdapter(@Nullable List<ImageModel> data) {
            super(data);
            // The view type is the model's own type: 1 uses the add-button layout and 2 the
            // thumbnail layout.
            setMultiTypeDelegate(new MultiTypeDelegate<ImageModel>() {
                @Override
                protected int getItemType(ImageModel entity) {
                    return entity.getType();
                }
            });
            getMultiTypeDelegate()
                    .registerItemType(1, R.layout.goods_item_select_btn_image)
                    .registerItemType(2, com.jalleto.dianbo.module.common.R.layout.common_item_select_show_image);
        }


        @Override
        protected void convert(BaseViewHolder helper, ImageModel item) {
            if (item.getType() == 2) {
                BindingConfig.loadImage((RadiusImageView) helper.getView(com.jalleto.dianbo.module.common.R.id.item_riv), item.getImageUrl());
                helper.getView(com.jalleto.dianbo.module.common.R.id.item_iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time, so it stays correct after earlier
                        // thumbnails were removed.
                        int position = helper.getAdapterPosition();
                        imageQuickAdapter.getData().remove(position);
                        // uploaded ids and paths follow the order of the shown images
                        if (position >= 0 && position < imageList.size()) {
                            imageList.remove(position);
                            mImageUrlList.remove(position);
                        }
                        // After a removal refreshUi restores the add slot if it had been dropped
                        // at three images, and setBtnAlpha may dim the button again.
                        refreshUi();
                        setBtnAlpha();
                    }
                });
            } else if (item.getType() == 1) {
                // Counts thumbnails as data size minus the slot, for example two images plus the
                // slot shows "2/3".
                helper.setText(com.jalleto.dianbo.module.common.R.id.item_tv_number, mData.size() - 1 + "/3");
            }
        }
    }

    /**
     * Declares no members and is not applied anywhere in this file.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ReportSource {

    }

    /**
     * Only REPORT_GUIDE is tested in reportRequest; REPORT_VIDEO reaches the else branch like any
     * other non-guide value.
     */
    public static final int REPORT_VIDEO = 1;
    public static final int REPORT_GUIDE = 0;

}
