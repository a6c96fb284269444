/*
 * The constructor builds the whole screen. The header is inflated on its own and attached to the
 * goods adapter as its header view, so the opened goods scrolls together with the guide's other
 * goods. Three requests follow: guide info, which is kept for the spec and cart dialogs; the
 * guide's goods list; and, once the opened goods is found in that list, its shop's details. The
 * shop request can only start after the goods request finishes. The cart count is read from
 * ShoppingCartHelper at the start and again on every change notice. destroy() removes that
 * observer and stops the video.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.models.SpecAttrsModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.sku.model.SkuSelectModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.HomeShopDetailActivity;
import com.jalleto.dianbo.module.goods.activity.VideoInfoActivity;
import com.jalleto.dianbo.module.goods.adapter.ShoppingGuideGoodsAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityVideoHeaderViewBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityVideoInfoBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.HomeShopDetailModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.utils.shoppingcart.CartGoodsCountChangeObserver;
import com.jalleto.dianbo.module.goods.view.dialog.ShowTelDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingCartDialog;
import com.jalleto.dianbo.module.goods.views.dialog.SkuSelectDialog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the goods detail (VideoInfoActivity): loads the guide's goods and shows the one opened in the list
 * header (its pictures with the page number, price, name, title, spec row, the shop's address, hours and phone;
 * no field holds description pictures or a ship-from city, so those stay empty), the guide's other goods under it
 * and the cart count. It plays the goods video over the pictures, opens the spec dialog to add to the cart or to
 * buy as the goods video screen does, the cart dialog, the shop's phone and the shop.
 */
public class VideoInfoViewModel extends BaseViewModel<GoodsActivityVideoInfoBinding> implements CartGoodsCountChangeObserver, ITXVodPlayListener {

    /**
     * Keys the goods list, guide info, cart count and both dialogs; it is fixed for the screen's
     * life.
     */
    private final int mGuideId;
    /**
     * Compared with equals against each goods id in the list; equals is called on it, so it must
     * be non-null.
     */
    private final String mGoodsId;
    /**
     * Inflated with the recycler view as the parent for layout params but not attached (false);
     * the adapter shows it as its header.
     */
    private final GoodsActivityVideoHeaderViewBinding mHeaderBinding;
    private final ShoppingGuideGoodsAdapter mGoodsAdapter;
    /**
     * The goods whose id matches mGoodsId. It is null until the list arrives, or if the list does
     * not hold that id; while null, the header stays empty and the spec dialog and shop button do
     * nothing.
     */
    private GoodsModel mCurrentGoods;
    /**
     * May still be null when a dialog opens, because the guide request can finish after the user
     * taps.
     */
    private SalesmanInfoModel mSalesmanInfo;
    /**
     * Null until the shop reply arrives; the phone icon is hidden while it is empty.
     */
    private String mShopPhone;
    /**
     * A new player is made on each tap of the play area, and stopPlay sets this back to null;
     * pause and resume skip it while it is null.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * Tracks the user's pause toggle so that onResume does not restart a video the user paused.
     */
    private boolean mIsPauseVideo;

    public VideoInfoViewModel(GoodsActivityVideoInfoBinding binding, int guideId, String goodsId) {
        super(binding);
        mGuideId = guideId;
        mGoodsId = goodsId;
        getBinding().goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mHeaderBinding = GoodsActivityVideoHeaderViewBinding.inflate(getInflater(), getBinding().goodsRecyclerView, false);
        mHeaderBinding.rlPlayView.setOnClickListener(v -> startPlay());
        mHeaderBinding.llSelelctSku.setOnClickListener(v -> showSkuDialog(false));
        mHeaderBinding.ivTel.setOnClickListener(v -> callShop());
        // setFlags replaces the paint's flags, so anti-aliasing is set again together with the
        // strike-through on the original price.
        mHeaderBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mHeaderBinding.skuRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mHeaderBinding.descRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Starts with no data; setNewData fills it when the goods reply arrives.
        mGoodsAdapter = new ShoppingGuideGoodsAdapter(null, ShoppingGuideGoodsAdapter.SHOPPING_GUIDE_GOODS);
        mGoodsAdapter.addHeaderView(mHeaderBinding.getRoot());
        // A row opens that goods' detail; its add-to-cart button opens its spec dialog.
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) ->
                VideoInfoActivity.start(mGuideId, mGoodsAdapter.getData().get(position).getGoodsId()));
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) ->
                showSkuDialog(mGoodsAdapter.getData().get(position), false));
        getBinding().goodsRecyclerView.setAdapter(mGoodsAdapter);

        // Shows the current count first, then subscribes so that later cart changes update it.
        updateCartCount();
        ShoppingCartHelper.getInstance().addGoodsCountChangeObserver(this);
        // Guide info and goods load at the same time; a dialog opened before guide info returns
        // gets a null guide.
        getGuideInfo();
        getGoodsData();
    }

    /**
     * The guide's goods on the shelf: the one opened fills the header, the others the list.
     */
    private void getGoodsData() {
        RxHttpUtils.createApi(GoodsApiService.class)
                .getShoppingGuideGoods(mGuideId)
                .compose(CommonTransformer.<BaseModel<List<GoodsModel>>>switchSchedulers(getTipDialog()))
                .subscribe(new AbstractCommonObserver<BaseModel<List<GoodsModel>>>(getContext(), getTipDialog(), null) {
                    @Override
                    protected void handleData(BaseModel<List<GoodsModel>> model) {
                        // A failed reply shows a toast and leaves the list and the header
                        // untouched.
                        if (!model.isSuccess()) {
                            showToast(model.getMessage());
                            return;
                        }
                        // Example: list [A, B, C] with mGoodsId B gives header B and rows [A, C].
                        // If the id appears twice, the last match wins and neither match is
                        // listed.
                        List<GoodsModel> others = new ArrayList<>();
                        for (GoodsModel goods : model.getData()) {
                            if (mGoodsId.equals(goods.getGoodsId())) {
                                mCurrentGoods = goods;
                            } else {
                                others.add(goods);
                            }
                        }
                        // The rows are replaced even when the opened goods is absent, so the list
                        // still shows.
                        mGoodsAdapter.setNewData(others);
                        // The shop id comes from the current goods, which is why the shop request
                        // waits until here.
                        if (mCurrentGoods != null) {
                            showGoods(mCurrentGoods);
                            getShopDetail(mCurrentGoods.getShopId());
                        }
                    }
                });
    }

    /**
     * Only stores the guide; a failure leaves mSalesmanInfo null, and the dialogs then receive
     * null.
     */
    private void getGuideInfo() {
        RxHttpUtils.createApi(GoodsApiService.class)
                .getSalesmanInfo(mGuideId, LocationHelper.getInstance().getLongitude(), LocationHelper.getInstance().getLatitude())
                .compose(CommonTransformer.<BaseModel<SalesmanInfoModel>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<SalesmanInfoModel>>(getContext()) {
                    @Override
                    protected void handleData(BaseModel<SalesmanInfoModel> model) {
                        if (model.isSuccess()) {
                            mSalesmanInfo = model.getData();
                        }
                    }
                });
    }

    /**
     * The shop's address, opening hours and the phone the phone button dials.
     */
    private void getShopDetail(String shopId) {
        RxHttpUtils.createApi(GoodsApiService.class)
                .getHomeShopDetail(shopId)
                .compose(CommonTransformer.<BaseModel<HomeShopDetailModel>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<HomeShopDetailModel>>(getContext()) {
                    @Override
                    protected void handleData(BaseModel<HomeShopDetailModel> model) {
                        // The phone icon and the hours row hide when their values are empty; the
                        // address is set as given.
                        if (model.isSuccess()) {
                            HomeShopDetailModel shop = model.getData();
                            mShopPhone = shop.getShopPhone();
                            mHeaderBinding.tvAddress.setText(shop.getShopAddress());
                            mHeaderBinding.ivTel.setVisibility(TextUtils.isEmpty(mShopPhone) ? View.GONE : View.VISIBLE);
                            mHeaderBinding.tvStoreTime.setText(shop.getBusinessHours());
                            mHeaderBinding.llStoreTime.setVisibility(TextUtils.isEmpty(shop.getBusinessHours()) ? View.GONE : View.VISIBLE);
                        }
                    }
                });
    }

    private void showGoods(GoodsModel goods) {
        // The pager shows the cover and each spec's own picture once; the spec row every spec's picture.
        List<String> images = new ArrayList<>();
        List<String> specImages = new ArrayList<>();
        // The cover is always the first page, added even when its URL is empty.
        images.add(goods.getCoverUrl());
        for (SkuSelectModel spec : goods.getSpecs()) {
            // Example: cover X and specs with pictures X, Y, Y and a blank give pager [X, Y] and
            // spec row [X, Y, Y, blank].
            specImages.add(spec.getImgUrl());
            if (!TextUtils.isEmpty(spec.getImgUrl()) && !images.contains(spec.getImgUrl())) {
                images.add(spec.getImgUrl());
            }
        }
        showImages(images);
        // The play area shows only when the goods has a video URL, which is the URL startPlay
        // plays.
        mHeaderBinding.rlPlayView.setVisibility(TextUtils.isEmpty(goods.getVideoUrl()) ? View.GONE : View.VISIBLE);
        mHeaderBinding.tvPrice.setText(StringUtils.priceFormat(goods.getPrice(), true));
        mHeaderBinding.tvOriginalPrice.setText(StringUtils.priceFormat(goods.getStandardPrice(), true));
        mHeaderBinding.tvGoodsName.setText(goods.getGoodsName());
        mHeaderBinding.tvGoodsTitle.setText(goods.getExplain());

        // The spec row: what to choose, each spec's picture and how many there are.
        StringBuilder labels = new StringBuilder();
        for (SpecAttrsModel label : goods.getSpecAttrs()) {
            // Labels are joined by single spaces with no leading space: labels A and B give "A B",
            // which goes into the please-select string.
            labels.append(labels.length() == 0 ? "" : " ").append(label.getLabel());
        }
        mHeaderBinding.tvAttr.setText(String.format(getString(R.string.goods_please_select_sku), labels));
        // Spec thumbnails are 40dp squares, converted to pixels.
        int size = UIUtil.dip2px(40F);
        mHeaderBinding.skuRecyclerview.setAdapter(imageAdapter(specImages, size, size));
        // The count is the number of specs, blank pictures included.
        mHeaderBinding.tvSpecCount.setText(String.format(getString(R.string.goods_spec_count_format), goods.getSpecs().size()));
    }

    /**
     * The pictures in the pager, with "page/count" over them.
     */
    private void showImages(List<String> images) {
        // Coming from showGoods, the list holds at least the cover, so the total is at least 1.
        mHeaderBinding.tvPagerNumber.setText("1/" + images.size());
        // Each page is a new ImageView that is added on instantiate and removed on destroy; the
        // view itself is the page key, so isViewFromObject compares identity.
        mHeaderBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BindingConfig.loadImage(image, images.get(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mHeaderBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position starts at 0, so 1 is added: index 2 of 5 pictures shows "3/5".
                mHeaderBinding.tvPagerNumber.setText((position + 1) + "/" + images.size());
            }
        });
    }

    /**
     * Builds an adapter with no layout resource: each row is a plain ImageView of width by height
     * with a 4dp right and bottom gap, and convert only loads the URL into it. Being static, it
     * keeps no reference to this view model.
     */
    private static BaseQuickAdapter<String, BaseViewHolder> imageAdapter(List<String> urls, int width, int height) {
        return new BaseQuickAdapter<String, BaseViewHolder>(urls) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
                params.setMargins(0, 0, UIUtil.dip2px(4F), UIUtil.dip2px(4F));
                image.setLayoutParams(params);
                return createBaseViewHolder(image);
            }

            @Override
            protected void convert(BaseViewHolder helper, String url) {
                BindingConfig.loadImage((ImageView) helper.itemView, url);
            }
        };
    }

    /**
     * The spec dialog of the goods shown: to add to the cart, or to buy it at once (then checkout).
     */
    public void showSkuDialog(boolean isBuy) {
        showSkuDialog(mCurrentGoods, isBuy);
    }

    /**
     * Returns quietly when the goods is empty, for example before the opened goods is found. The
     * dialog gets a one-item list with that goods, the guide id, the buy flag and the guide info,
     * which may be null.
     */
    private void showSkuDialog(GoodsModel goods, boolean isBuy) {
        if (EmptyUtil.isEmpty(goods)) {
            return;
        }
        List<GoodsModel> list = new ArrayList<>();
        list.add(goods);
        SkuSelectDialog.newInstance(list, goods.getGoodsId(), null, mGuideId, isBuy, mSalesmanInfo).show(getFragmentManager());
    }

    public void showShoppingCart() {
        // Opens this guide's cart with whatever guide info has loaded so far.
        ShoppingCartDialog.newInstance(getContext(), getFragmentManager(), mGuideId, mSalesmanInfo, "0").show();
    }

    public void startShopDetail() {
        if (mCurrentGoods != null) {
            HomeShopDetailActivity.start(getContext(), mCurrentGoods.getShopId());
        }
    }

    private void callShop() {
        // Gets the stored phone; the icon that opens it stays hidden until a non-empty phone
        // arrives.
        new ShowTelDialog(getContext(), mShopPhone).show();
    }

    @Override
    public void onGoodsCountChange(int operateType, String goodsId, int catId, int changeCount) {
        // Any cart change, whatever its type or goods, re-reads the total instead of adding
        // changeCount.
        updateCartCount();
    }

    private void updateCartCount() {
        // The badge shows only for a count above 0.
        int count = ShoppingCartHelper.getInstance().getGoodsCountForShoppingCart(mGuideId);
        getBinding().carNumTv.setText(String.valueOf(count));
        getBinding().carNumTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Plays the goods video over the pictures; its close button stops it.
     */
    private void startPlay() {
        // The overlay and the spinner show until the player's first event. Each tap builds a new
        // looping player on the overlay's view and clears the pause flag. mCurrentGoods is set
        // whenever the play area is visible, because showGoods is what reveals it.
        getBinding().rlPlay.setVisibility(View.VISIBLE);
        getBinding().progressBar.setVisibility(View.VISIBLE);
        mIsPauseVideo = false;
        mTXVodPlayer = new TXVodPlayer(getContext());
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.setLoop(true);
        mTXVodPlayer.setPlayerView(getBinding().videoView);
        mTXVodPlayer.startPlay(mCurrentGoods.getVideoUrl());
    }

    public void stopPlay() {
        // Leaves the player alone when none exists; setting it to null makes later pause and
        // resume calls skip it. The overlay hides in both cases.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
            mTXVodPlayer = null;
        }
        getBinding().rlPlay.setVisibility(View.GONE);
    }

    public void pauseOrStartVideo() {
        // The flag flips first; onPause and onResume then act only when a player exists, and
        // onResume also checks the flag, so a resume runs only when the toggle ends unpaused.
        mIsPauseVideo = !mIsPauseVideo;
        if (mIsPauseVideo) {
            onPause();
        } else {
            onResume();
        }
    }

    public void onResume() {
        // Resumes only an existing player the user has not paused, so a call when the screen
        // returns keeps a user's pause in place.
        if (mTXVodPlayer != null && !mIsPauseVideo) {
            mTXVodPlayer.resume();
        }
    }

    public void onPause() {
        // Pauses without touching the flag, so a later onResume undoes this pause but not a user's
        // pause.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    public void destroy() {
        // Pairs with the observer registration in the constructor, then stops any video and
        // releases the video view.
        ShoppingCartHelper.getInstance().removeGoodsCountChangeObserver(this);
        stopPlay();
        getBinding().videoView.onDestroy();
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // Any event of the player (prepared, begin) ends the loading.
        getBinding().progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
    }
}
