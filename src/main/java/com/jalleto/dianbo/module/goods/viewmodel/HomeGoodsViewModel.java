/*
 * Drives one tab of a goods home screen: a two-column staggered list of live entries loaded page
 * by page from GoodsApiService, and, when the tab type is 1, a header with swipeable category
 * pages, template views and a horizontal banner strip. Each live-list response returns a cursor
 * (next page, type, offset, city type, exclude ids, timestamp), which is stored in fields and sent
 * back with the next request. A refresh resets that cursor first. Entries already shown since the
 * last refresh are dropped by id. Clicks on banners, categories and templates open other screens.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.EmptyView;
import com.jalleto.dianbo.module.common.views.magicindicator.DummyPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.ViewPagerHelper;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.ClassifyActivity;
import com.jalleto.dianbo.module.goods.activity.ClassifyGoodsListActivity;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.goods.activity.SearchActivity;
import com.jalleto.dianbo.module.goods.activity.VideoInfoActivity;
import com.jalleto.dianbo.module.goods.adapter.HomeClassifyAdapter;
import com.jalleto.dianbo.module.goods.adapter.HomeGoodsAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentHomeGoodsBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsTemplateHeadViewBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.CategoryModel;
import com.jalleto.dianbo.module.goods.model.HomeLiveModel;
import com.jalleto.dianbo.module.goods.model.HomeModel;
import com.jalleto.dianbo.module.goods.model.TemplateItemModel;
import com.jalleto.dianbo.module.goods.model.TemplateModel;
import com.jalleto.dianbo.module.goods.utils.TemplateManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeGoodsViewModel extends BaseViewModel<GoodsFragmentHomeGoodsBinding> {


    /**
     * Number of categories shown on one swipeable page of the header grid; it also sets the page
     * count passed to the indicator.
     */
    public static final int CATEGORY_PAGE_SIZE = 10;

    /**
     * Chooses behaviour: 1 adds the header, category request and exclude ids; 3 and 4 pick custom
     * empty views; every value is sent to getLiveList.
     */
    private int mTabType;
    private HomeGoodsAdapter mHomeGoodsAdapter;
    /**
     * Starts at 1 and is replaced by nextPage from each successful response; a nextPage of 0 ends
     * paging.
     */
    private int mCurrentPage = 1;
    /**
     * This and the following cursor fields are filled from each response and restored to their
     * initial values by resetData.
     */
    private int mType;
    private int mCity_type = 0;
    private int mOffset;
    private String mExcludeIds;
    private String mTimestamp;
    /**
     * Ids of live entries already added since the last refresh, used to drop repeats that a later
     * page returns again.
     */
    private Set<String> idSet;

    /**
     * Created only for tab type 1, so the header callbacks below assume that tab.
     */
    private GoodsTemplateHeadViewBinding goodsTemplateHeadViewBinding;
    private HomeClassifyAdapter mHomeClassifyAdapter;
    private View headView;

    /**
     * Construction already sets up the list and fires the first refresh request, so the binding
     * must be fully inflated before this is called.
     */
    public HomeGoodsViewModel(GoodsFragmentHomeGoodsBinding binding, int tabType) {
        super(binding);
        mTabType = tabType;
        initData();
    }

    private void initData() {
        // Must exist before getData runs, because resetData and the response handler both clear
        // it.
        idSet = new HashSet<>();
        // getHomeGoodsAdapter creates the adapter lazily and, for tab type 1, also builds the
        // header and requests categories.
        getBinding().homeGoodsRefreshRv.setAdapter(getHomeGoodsAdapter());
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // Automatic gap handling is off; instead each scroll state change invalidates span
        // assignments so the layout recomputes which column each item uses and closes gaps left by
        // items of different heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        getBinding().homeGoodsRefreshRv.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        getBinding().homeGoodsRefreshRv.getRecyclerView().setLayoutManager(staggeredGridLayoutManager);
        // getEmptyView returns null for tab types other than 3 and 4.
        getHomeGoodsAdapter().setEmptyView(getEmptyView());
        getData(LoadState.REFRESH_LOAD);
    }

    /**
     * Acts only when isLogin(200) passes, the jump location is non-empty, the scheme is exactly
     * "xiaoyubobo" and the host matches one of four constants; any other link is ignored.
     */
    public void startSchemeUrlToPage(BannerModel bannerModel) {
        if (!isLogin(200)) return;
        if (StringUtils.isEmpty(bannerModel.getJumpLocation())) return;
        Uri uri = Uri.parse(bannerModel.getJumpLocation());
        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (!EmptyUtil.isEmpty(scheme) && scheme.equals("xiaoyubobo") && !EmptyUtil.isEmpty(host)) {
                if (host.equals(Constants.HOST_SEARCH)) {
                    // A missing search_key gives null, which is passed on unchanged.
                    String searchKey = uri.getQueryParameter("search_key");
                    SearchActivity.startActivity(getContext(), searchKey);
                } else if (host.equals(Constants.HOST_LIVE)) {
                    String guideId = uri.getQueryParameter("guide_id");
                    // parseInt throws when guide_id is missing or not numeric; the exception is
                    // caught and printed, so no screen opens.
                    try {
                        LiveActivity.start(getContext(), Integer.parseInt(guideId), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (host.equals(Constants.HOST_GOODS_DETAIL)) {
                    String originGoodsId = uri.getQueryParameter("goods_id");
                    String realAnchorId = uri.getQueryParameter("guide_id");
                    try {
                        // The guide id must parse as an int while the goods id is passed on as the
                        // raw string.
                        VideoInfoActivity.start(Integer.parseInt(realAnchorId), originGoodsId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (host.equals(Constants.HOST_H5)) {
                    // The page URL is read from a query parameter named "host", not from the URI's
                    // host part.
                    String h5Url = uri.getQueryParameter("host");
                    PromotionDetailActivity.start(getContext(), h5Url, null);
                }
            }
        }
    }

    /**
     * One response feeds three header parts: category pages, templates and banners. The indicator
     * is set up before the classify adapter gets its pages.
     */
    private void getCategoryData() {
        RxHttpUtils.createApi(GoodsApiService.class).getCatesList()
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<HomeModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<HomeModel> baseModel) {
                        // Responses that are not successful leave the header as it was.
                        if (baseModel.isSuccess()) {
                            final List<List<CategoryModel>> data = makeCateGoryViewPageData(baseModel.getData().getTabs());
                            // The indicator count equals the number of category pages, e.g. 25
                            // categories give 3 pages and 3 indicator slots.
                            initCategoryIndicator(data.size());
                            mHomeClassifyAdapter.setData(data);
                            showTemplate(baseModel.getData().getTemplate());
                            initActivty(baseModel.getData().getBanner());
                        }
                    }

                    @Override
                    protected void onError(String error) {
                        // No extra handling; error reporting is left to AbstractCommonObserver.
                        super.onError(error);
                    }
                });
    }

    /**
     * Builds a new adapter and layout manager on every call. The same list is handed to setNewData
     * and read in the click handler, so a clicked position maps straight to its banner.
     */
    private void initActivty(List<BannerModel> modeles) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        BaseQuickAdapter<BannerModel, BaseViewHolder> activtyAdapter = new BaseQuickAdapter<BannerModel, BaseViewHolder>(R.layout.goods_list_item_activity, null) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, BannerModel o) {
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.item_rimageview);
                BindingConfig.loadImage(imageView, o.getAdvThumb());
                TextView textView = (TextView) baseViewHolder.getView(R.id.item_tv_text);
                // An empty title skips setText, so the view's existing text is left untouched.
                if (!StringUtils.isEmpty(o.getAdvTitle())) {
                    textView.setText(o.getAdvTitle());
                }
            }
        };
        activtyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes into the list given to this call, and the banner's jump
                // location then goes through startSchemeUrlToPage.
                startSchemeUrlToPage(modeles.get(i));
            }
        });
        activtyAdapter.setNewData(modeles);
        goodsTemplateHeadViewBinding.activityRecyclerView.setAdapter(activtyAdapter);
        goodsTemplateHeadViewBinding.activityRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void initCategoryIndicator(final int classifyPageSize) {
        // With zero pages the indicator is hidden and the method returns before the category click
        // listener is attached.
        if (classifyPageSize == 0) {
            goodsTemplateHeadViewBinding.viewPageIndicator.setVisibility(View.GONE);
            return;
        } else {
            goodsTemplateHeadViewBinding.viewPageIndicator.setVisibility(View.VISIBLE);
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the indicator slots across the available width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return classifyPageSize;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(3));
                indicator.setLineWidth(UIUtil.dip2px(20));
                indicator.setRoundRadius(UIUtil.dip2px(7));
                // The line is drawn as a gradient between the two classify indicator colours.
                indicator.setGradientColor(new int[]{ContextCompat.getColor(getContext(), R.color.goods_color_classify_indicator_start), ContextCompat.getColor(getContext(), R.color.goods_color_classify_indicator_end)}, 1);
                return indicator;
            }
        });
        goodsTemplateHeadViewBinding.viewPageIndicator.setNavigator(commonNavigator);
        // Links the indicator to page changes of the classify ViewPager so the highlighted slot
        // follows the current page.
        ViewPagerHelper.bind(goodsTemplateHeadViewBinding.viewPageIndicator, goodsTemplateHeadViewBinding.classifyVp);
        mHomeClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is relative to the current page, so the page index picks the
                // sublist first, e.g. page 1, position 3 is category index 13 overall.
                int currentItemIndex = goodsTemplateHeadViewBinding.classifyVp.getCurrentItem();
                CategoryModel data = mHomeClassifyAdapter.getData(currentItemIndex).get(position);
                boolean isFirstLevel = data.isFirstLevel();
                String categoryId = data.getCategoryId();
                // First-level categories open ClassifyActivity by id; all others open the goods
                // list with name, id and level.
                if (isFirstLevel) {
                    ClassifyActivity.start(getContext(), categoryId);
                } else {
                    ClassifyGoodsListActivity.start(getContext(), data.getName(), data.getCategoryId(), data.getLevel());
                }
            }
        });
    }


    /**
     * Null or empty input gives an empty list, which initCategoryIndicator turns into a hidden
     * indicator.
     */
    public List<List<CategoryModel>> makeCateGoryViewPageData(List<CategoryModel> categories) {
        List<List<CategoryModel>> pageDatas = new ArrayList<>();
        // Up to CATEGORY_PAGE_SIZE categories make one page, e.g. 25 categories give pages of 10,
        // 10 and 5. subList returns views backed by the given list, not copies.
        if (EmptyUtil.isEmpty(categories)) return pageDatas;
        // The first page is added on its own; the loop then starts at the second page's offset.
        pageDatas.add(categories.subList(0, Math.min(categories.size(), CATEGORY_PAGE_SIZE)));
        for (int start = CATEGORY_PAGE_SIZE; start < categories.size(); start += CATEGORY_PAGE_SIZE) {
            pageDatas.add(categories.subList(start, Math.min(categories.size(), start + CATEGORY_PAGE_SIZE)));
        }
        return pageDatas;
    }

    private void showTemplate(List<TemplateModel> data) {
        // Visibility and background use the same test: a non-null, non-empty template list.
        goodsTemplateHeadViewBinding.templateLayout.setVisibility(EmptyUtil.isNotEmpty(data) && data.size() > 0 ? View.VISIBLE : View.GONE);
        updateTemplateBg(EmptyUtil.isNotEmpty(data) && data.size() > 0 ? true : false);
        // Clearing first keeps templates from an earlier response from piling up when categories
        // are reloaded.
        goodsTemplateHeadViewBinding.templateLayout.removeAllViews();
        if (EmptyUtil.isNotEmpty(data)) {
            for (TemplateModel templateModel : data) {
                View templateView = TemplateManager.getInstance().getTemplateView(templateModel);
                goodsTemplateHeadViewBinding.templateLayout.addView(templateView);
            }
        }
        // The listener is set on the TemplateManager singleton, so the latest call handles clicks
        // from all template views. Link type 2 opens the URL in PromotionDetailActivity, 3 in an
        // external browser, 1 opens the goods list by link id and level; other types do nothing.
        TemplateManager.getInstance().setOnTemplateViewClickListener((TemplateItemModel model) -> {
            if (model == null) return;
            if (model.getLinkType() == 2) {
                PromotionDetailActivity.start(getContext(), model.getLinkUrl(), null);
            } else if (model.getLinkType() == 3) {
                IntentUtils.startExternalBrowser(getContext(), model.getLinkUrl());
            } else if (model.getLinkType() == 1) {
                ClassifyGoodsListActivity.start(getContext(), model.getPageTitle(), model.getLinkId(), model.getLevel());
            }
        });
    }


    /**
     * 更新模板的背景：有模板时使用模板背景图形，无模板时为纯色
     *
     * @param isVisibility 模板是否显示
     */
    private void updateTemplateBg(boolean isVisibility) {
        if (isVisibility) {
            goodsTemplateHeadViewBinding.templateLayout.setBackground(getDrawable(R.drawable.goods_shape_template_bg));
        } else {
            goodsTemplateHeadViewBinding.templateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_bg_black));
        }
    }


    /**
     * Only tab types 3 and 4 get a custom empty view; every other tab gets null.
     */
    private View getEmptyView() {
        if (mTabType == 3) {
            return new EmptyView(getContext())
                    .updateEmptyType(EmptyView.GONE_BUTTON_EMPTY_VIEW)
                    .setGoneButtonImageRes(R.drawable.goods_default_icon_live)
                    .setGoneButtonParentHeightWrapContent()
                    .setGoneButtonTextContent(R.string.goods_home_shopping_guide_empty_hint);
        } else if (mTabType == 4) {
            return new EmptyView(getContext())
                    .updateEmptyType(EmptyView.VISIBLE_BUTTON_EMPTY_VIEW)
                    .setVisibleButtonTextContent(R.string.goods_search_shopping_guide)
                    .setVisibleButtonIconImageRes(R.drawable.goods_default_icon_focus)
                    .setVisibleButtonClickTextContent(R.string.goods_home_follow_empty_hint)
                    .setEmptyButtonClickListener((view) -> {
                        // The button does not navigate itself; it posts a sticky event with code
                        // 65568 and data 1 through EventBusUtils.
                        Event<Integer> integerEvent = new Event<>(65568);
                        integerEvent.setData(1);
                        EventBusUtils.sendStickyEvent(integerEvent);
                    });
        }
        return null;
    }

    /**
     * A refresh resets the cursor before the request is built, so it always asks for page 1 with
     * no offset, exclude ids or timestamp. Load-more reuses the cursor from the last response.
     */
    public void getData(LoadState loadState) {
        if (LoadState.REFRESH_LOAD == loadState) {
            resetData();
        }
        //request Category
        if (mTabType == 1) {
            getCategoryData();
        }
        //request liveList
        RxHttpUtils.createApi(GoodsApiService.class).getLiveList(mTabType, mCurrentPage, mType, mOffset, mTabType == 1 ? mExcludeIds : null, mTimestamp, LocationHelper.getInstance().getCity(), LocationHelper.getInstance().getSelectCity(), mCity_type)
                .compose(CommonTransformer.<BaseModel<HomeLiveModel>>switchSchedulers(getBinding().homeGoodsRefreshRv.getLoading()))
                .subscribe(new AbstractCommonObserver<BaseModel<HomeLiveModel>>(getContext(), getBinding().homeGoodsRefreshRv.getLoading()) {
                    @Override
                    protected void onSuccess(BaseModel<HomeLiveModel> baseModel) {
                        if (baseModel.isSuccess()) {
                            // The cursor is stored before duplicates are filtered, so the next
                            // load-more continues from the server's position even when every entry
                            // on this page was a repeat.
                            mTimestamp = baseModel.getData().getTimestamp();
                            mCurrentPage = baseModel.getData().getNextPage();
                            mType = baseModel.getData().getType();
                            mOffset = baseModel.getData().getOffset();
                            mCity_type = baseModel.getData().getCityType();
                            mExcludeIds = baseModel.getData().getExcludeIds();
                            Logger.e(mTabType + "==============================");
                            if (LoadState.REFRESH_LOAD == loadState) {
                                idSet.clear();
                            }
                            List<LiveModel> list = new ArrayList<>();
                            // HashSet.add returns false for an id seen before, so only first
                            // occurrences are kept, e.g. page 1 with A, B and page 2 with B, C
                            // leaves only C for page 2.
                            for (LiveModel models : baseModel.getData().getData()) {
                                if (idSet.add(models.getId())) {
                                    list.add(models);
                                }
                            }
                            // The filtered list replaces the response data, so the list view
                            // receives only new entries.
                            baseModel.getData().setData(list);
                            if (LoadState.REFRESH_LOAD == loadState) {
                                // The second argument is true when nextPage is 0, telling the list
                                // no further pages exist.
                                getBinding().homeGoodsRefreshRv.refreshComplete(baseModel.getData().getData(), baseModel.getData().getNextPage() == 0 ? true : false);
                            } else if (LoadState.LOAD_MORE == loadState) {
                                getBinding().homeGoodsRefreshRv.loadMoreComplete(baseModel.getData().getData(), baseModel.getData().getNextPage() == 0 ? true : false);
                            }
                        }
                    }
                });
    }

    /**
     * Restores the same starting values the fields had at construction, and empties the id set.
     */
    private void resetData() {
        mCurrentPage = 1;
        mType = 0;
        mOffset = 0;
        mCity_type = 0;
        mExcludeIds = null;
        mTimestamp = null;
        idSet.clear();
    }

    /**
     * The first call creates the adapter; later calls return it unchanged. For tab type 1 the
     * header is inflated, bound and added once, then the classify adapter is created and
     * categories are requested; the header binding and classify adapter must exist before
     * getCategoryData, since its callback writes to both.
     */
    public HomeGoodsAdapter getHomeGoodsAdapter() {
        if (mHomeGoodsAdapter == null) {
            mHomeGoodsAdapter = new HomeGoodsAdapter(null);
            if (mTabType == 1) {
                if (null == goodsTemplateHeadViewBinding) {
                    headView = View.inflate(getContext(), R.layout.goods_template_head_view, null);
                    goodsTemplateHeadViewBinding = DataBindingUtil.bind(headView);
                    mHomeGoodsAdapter.addHeaderView(headView);
                    // Banner items are separated by 12 dp with no divider after the last one.
                    goodsTemplateHeadViewBinding.activityRecyclerView.addItemDecoration(new RecyclerViewDivider.Builder(getContext()).size(UIUtil.dip2px(12)).hideLastDivider().build());
                }
                mHomeClassifyAdapter = new HomeClassifyAdapter(null);
                goodsTemplateHeadViewBinding.classifyVp.setAdapter(mHomeClassifyAdapter);
                getCategoryData();
            }
        }
        return mHomeGoodsAdapter;
    }

}
