/*
 * Runs a full-screen preview of SKU images described by a JSON list in the launching intent,
 * opening at a chosen index. A long press on an image remembers its URL and slides up a save
 * panel; tapping the backdrop, a finished save or a failed load slides it back down. saveImage
 * loads the remembered URL as a Drawable and writes its bitmap to the gallery. Page changes post
 * the current spec id on the event bus, and closing the viewer finishes the activity with no
 * window animation.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.GoodsPreviewSkuActivityBinding;
import com.jalleto.dianbo.module.common.utils.BitmapUtil;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.views.draggable.DraggableImageView;
import com.jalleto.dianbo.module.common.views.sku.model.PreviewSkuModel;
import com.jalleto.dianbo.module.common.views.sku.view.SkuPreviewView;
import com.jalleto.dianbo.plugin.imageloader.ImageConfigImpl;
import com.jalleto.dianbo.plugin.imageloader.ImageLoader;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class PreviewSkuViewModel extends BaseViewModel<GoodsPreviewSkuActivityBinding> {
    private String mImageUrl;

    public PreviewSkuViewModel(GoodsPreviewSkuActivityBinding binding, Intent intent) {
        super(binding);
        initIntent(intent);

        // The panel's height is only known after layout, so this waits for the first pass, moves
        // the panel down by its own height (say 300 px to translationY 300) and only then makes it
        // visible; removing the listener first keeps later layouts from pushing it down again.
        binding.includeSaveImage.getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = getBinding().includeSaveImage.getRoot().getHeight();
                        binding.includeSaveImage.getRoot().getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        binding.includeSaveImage.getRoot().setTranslationY(height);
                        binding.includeSaveImage.getRoot().setVisibility(View.VISIBLE);
                    }
                });

        binding.viewSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomLayout(false);
            }
        });
    }

    private void initIntent(Intent intent) {
        // A null intent or an empty sku extra leaves the viewer with no images and no listeners.
        if (EmptyUtil.isEmpty(intent)) {
            return;
        }
        int selectIndex = intent.getIntExtra("select_sku_index", 0);
        String data = intent.getStringExtra("sku");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        List<PreviewSkuModel> images = JSON.parseArray(data, PreviewSkuModel.class);
        // An empty parsed list sets up nothing, so long press, close and page events stay
        // unhandled.
        if (EmptyUtil.isNotEmpty(images)) {
            binding.skuPreviewView.setLongClickListener(new DraggableImageView.OnPhotoViewLongClickListener() {
                @Override
                public boolean onLongClick(String url) {
                    mImageUrl = url;
                    showBottomLayout(true);
                    return false;
                }
            });
            binding.skuPreviewView.setActionListener(new SkuPreviewView.ActionListener() {
                @Override
                public void closeViewer() {
                    finishWithAnim();
                }
            });
            binding.skuPreviewView.setChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Sends the spec id of the newly selected page under event code 65621.
                    EventBusUtils.sendEvent(new Event<>(65621, binding.skuPreviewView.getSpecId()));
                }
            });
            binding.skuPreviewView.showImagesWithAnimator(images, selectIndex);
        }
    }

    // 保存图片面板的高度，隐藏时按此值下移
    private int getScrollY() {
        return binding.includeSaveImage.getRoot().getMeasuredHeight();
    }

    private void showBottomLayout(boolean isShow) {
        // The backdrop is shown only while the panel is up, so a tap outside the panel hides it.
        binding.viewSpace.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.includeSaveImage.getRoot().animate()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(isShow ? 0 : getScrollY())
                .start();
    }

    private void finishWithAnim() {
        // After finish, overridePendingTransition(0, 0) drops the closing window animation; a
        // non-Activity context leaves the screen open.
        if (context instanceof Activity) {
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public void saveImage() {
        // Without a prior long press there is no URL, and nothing loads.
        if (EmptyUtil.isEmpty(mImageUrl)) return;
        ImageLoader.instance().loadImage(
                getContext(), ImageConfigImpl.builder()
                        .url(mImageUrl)
                        .target(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The cast requires the loader to deliver a BitmapDrawable; other
                                // drawable types throw ClassCastException here.
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                BitmapUtil.saveImageToGallery(getContext(), bitmap, new BitmapUtil.OnSaveImageListener() {
                                    @Override
                                    public void onSaveSuccess(String path) {
                                        ToastUtils.showToast(R.string.common_save_image_success);
                                        closeSaveImage();
                                    }
                                });

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed load still hides the panel after the error toast.
                                ToastUtils.showToast(R.string.common_save_image_error);
                                closeSaveImage();
                            }
                        })
                        .build()
        );

    }

    public void closeSaveImage() {
        showBottomLayout(false);
    }
}
