/*
 * Declares the goods module's HTTP endpoints as a Retrofit interface. They cover salesman and shop
 * detail, home tabs and live lists, search, gifts, reports, link-mic checks, cart and order
 * creation, live-room stats, rankings, Taobao goods, and short videos with their comments. Each
 * method maps its arguments onto query parameters for GET and DELETE, form fields for
 * @FormUrlEncoded POST, a multipart part, or a raw JSON body. Every path is relative and resolves
 * against the base URL of the Retrofit instance that builds the proxy. Each response decodes into
 * a BaseModel wrapper whose type argument is the payload, and it arrives through an RxJava
 * Observable, so a request is sent only when that Observable is subscribed. The interface keeps no
 * state of its own.
 */
package com.jalleto.dianbo.module.goods.http;

import com.jalleto.dianbo.module.common.models.Address;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.FileInfo;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.models.UserBalanceModel;
import com.jalleto.dianbo.module.goods.model.CanConnectMicroModel;
import com.jalleto.dianbo.module.goods.model.CategoryModel;
import com.jalleto.dianbo.module.goods.model.ClassifyGoodsPageModel;
import com.jalleto.dianbo.module.goods.model.CreateOrderModel;
import com.jalleto.dianbo.module.goods.model.GiftParentModel;
import com.jalleto.dianbo.module.goods.model.HomeLiveModel;
import com.jalleto.dianbo.module.goods.model.HomeModel;
import com.jalleto.dianbo.module.goods.model.HomeShopDetailModel;
import com.jalleto.dianbo.module.goods.model.LatestLiveModel;
import com.jalleto.dianbo.module.goods.model.LinkMicStatusModel;
import com.jalleto.dianbo.module.goods.model.NoticeModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.model.SearchResultModel;
import com.jalleto.dianbo.module.goods.model.UpdateApkModel;

import com.jalleto.dianbo.module.common.models.ShortVideoModel;
import com.jalleto.dianbo.module.goods.model.AdverTiseModel;
import com.jalleto.dianbo.module.goods.model.AliGoodsModel;
import com.jalleto.dianbo.module.goods.model.CommentInfoModel;
import com.jalleto.dianbo.module.goods.model.CommentListModel;
import com.jalleto.dianbo.module.goods.model.GoodsCatsModel;
import com.jalleto.dianbo.module.goods.model.HomeReceiveTipModel;
import com.jalleto.dianbo.module.goods.model.LiveNumModel;
import com.jalleto.dianbo.module.goods.model.LiveUserModel;
import com.jalleto.dianbo.module.goods.model.NetworkRankingModel;
import com.jalleto.dianbo.module.goods.model.RankingConfigModel;
import com.jalleto.dianbo.module.goods.model.SearchSalesModel;
import com.jalleto.dianbo.module.goods.model.ShareContextModel;
import com.jalleto.dianbo.module.goods.model.ShoppingRankingModel;
import com.jalleto.dianbo.module.goods.model.StudioConfigDesModel;
import com.jalleto.dianbo.module.goods.model.UserInfoBan;
import com.jalleto.dianbo.module.goods.model.UserLiveAmountModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GoodsApiService {
    /**
     * 获取营销员信息
     *
     * @param salesmanId
     * @param Lon
     * @param Lat
     * @return
     */
    @GET("center/salesmanInfo")
    Observable<BaseModel<SalesmanInfoModel>> getSalesmanInfo(@Query("salesman_id") int salesmanId, @Query("lon") String Lon, @Query("lat") String Lat);


    /**
     * 获取营销员列表
     *
     * @param listType  类别:02-近期记录 03-近期关注 05-老板收藏
     * @param catIds    catLevel为1时必传 导购分类，逗号分隔
     * @param catLevel  当前分类等级
     * @param ageTier   年龄段1（18岁-22岁）2（22岁-28岁）3（28岁-36岁）4（36岁-45岁）5 (45岁以上)
     * @param gender    性别0（默认）1（男）2（女）
     * @param sortType  排序方式 1-热门 2-最新 3-价格由低到高 4-价格由高到低 5-交易量由低到高 6-交易量由高到低
     * @param location  经度，纬度
     * @param page      当前页码
     * @return
     */
    @GET("cat/salesmans")
    Observable<BaseModel<ClassifyGoodsPageModel<LiveModel>>> getCatSalesmansList(@Query("listType") String listType, @Query("catIds") String catIds, @Query("catLevel") int catLevel,
                                                                                 @Query("ageTier") int ageTier, @Query("gender") int gender, @Query("sortType") int sortType,
                                                                                 @Query("location") String location, @Query("page") int page);


    /**
     * 查看好物列表
     *
     * @param salesmanId
     * @return
     */
    @GET("salesman/shelfGoods")
    Observable<BaseModel<List<GoodsModel>>> getShoppingGuideGoods(@Query("salesmanId") int salesmanId);

    /**
     * 获取营销员首页tab分类
     *
     * @return
     */
    @GET("salesman/cats")
    Observable<BaseModel<List<CategoryModel>>> getShoppingGuideCats(@Query("salesmanId") int salesmanId);

    /**
     * 获取搜索结果
     *
     * @param searchValue 搜索类型（商品、主播） 1-商品 2-主播
     * @param keyword     搜索关键词
     * @return
     */
    @GET("search")
    Observable<BaseModel<SearchResultModel>> getSearchData(@Query("searchType") String searchValue, @Query("keyword") String keyword,
                                                           @Query("ageTier") int ageTier, @Query("gender") int gender, @Query("page") int page);

    /**
     * 获取首页Tab
     *
     * @return
     */
    @GET("index/tabs")
    Observable<BaseModel<HomeModel>> getCatesList();


    /**
     * 获取首页直播间列表
     *
     * @return
     */
    @GET("index/list")
    Observable<BaseModel<HomeLiveModel>> getLiveList(@Query("tab") int postion,
                                                     @Query("page") int page,
                                                     @Query("type") int type,
                                                     @Query("offset") int offset,
                                                     @Query("exclude_ids") String excludeIds,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("city") String city,
                                                     @Query("select_city") String selectCity,
                                                     @Query("city_type") int cityType);


    /**
     * 预约开播，用户收藏营销员
     *
     * @return
     */
    @GET("indexcollect")
    Observable<BaseModel> indexcollect(@Query("type") int type, @Query("salesman_id") int salesman_id);

    /**
     * 获取首页提示信息
     *
     * @return
     */
    @GET("index/tips")
    Observable<BaseModel<List<NoticeModel>>> getNoticeData();


    /**
     * 获取礼物列表
     *
     * @return
     */
    @GET("gift/list")
    Observable<BaseModel<GiftParentModel>> getGiftData();


    /**
     * 礼物打赏
     *
     * @param salesman_id
     * @param gift_id
     * @param gift_num
     * @return
     */
    @FormUrlEncoded
    @POST("gift/reward")
    Observable<BaseModel<UserBalanceModel>> sendGift(@Field("guide_id") int salesman_id, @Field("id") String gift_id, @Field("num") String gift_num);

    /**
     * 上传图片
     *
     * @return
     */
    @Multipart
    @POST("upload/add")
    Observable<BaseModel<FileInfo>> uploadReportImage(@Part MultipartBody.Part img);


    /**
     * 举报用户
     *
     * @param anchor_id
     * @param report_type
     * @param report_remark
     * @param report_images
     * @return
     */
    @FormUrlEncoded
    @POST("user/report")
    Observable<BaseModel<Object>> report(@Field("sale_id") int anchor_id, @Field("report_type") int report_type,
                                         @Field("report_remark") String report_remark, @Field("report_images") String report_images);


    /**
     * 用户查看回放视频
     *
     * @param salesman_id
     * @param video_id
     * @return
     */
    @GET("video/watchVideo")
    Observable<BaseModel> reportWatchVideo(@Query("salesman_id") String salesman_id, @Query("video_id") String video_id);


    /**
     * 获取商家详情
     *
     * @return
     */
    @GET("shop/detail")
    Observable<BaseModel<HomeShopDetailModel>> getHomeShopDetail(@Query("shop_id") String shop_id);

    /**
     * 主播发起连麦申请
     *
     * @param salesman_id
     * @return
     */
    @GET("live/canConnectMicro")
    Observable<BaseModel<CanConnectMicroModel>> canConnectMicro(@Query("im_user_id") String userId, @Query("salesman_id") String salesman_id, @Query("live_id") String liveId);

    /**
     * 用户查询是否可以连麦
     *
     * @return
     */
    @GET("live/canConnectMicro")
    Observable<BaseModel<LinkMicStatusModel>> getLinkMicStatus();

    /**
     * 获取营销员最新直播【申请连麦用到】
     *
     * @return
     */
    @GET("salesman/getLatestLive")
    Observable<BaseModel<LatestLiveModel>> getLatestLive(@Query("salesman_id") String salesmanId);

    /**
     * 获取地址列表
     *
     * @return
     */
    @GET("address/list")
    Observable<BaseModel<List<Address>>> getAddressData();


    /**
     * 获取购物车数据【创建订单用到】
     *
     * @return
     */
    @FormUrlEncoded
    @POST("cart/index")
    Observable<BaseModel<PageModel<CreateOrderModel>>> getCartData(@Field("user_id") String userId, @Field("guide_id") int guide_id, @Field("shop_arr") String shop_arr, @Field("address_lon") String address_lon, @Field("address_lat") String address_lat);


    /**
     * 创建订单【创建订单用到】
     *
     * @param bodyString
     * @return
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("order/create")
    Observable<BaseModel<String>> orderCreate(@Body RequestBody bodyString);

    /**
     * 获取APP的更新数据
     *
     * @return
     */
    @GET("other/appVersion")
    Observable<BaseModel<UpdateApkModel>> appUpdate();

    /**
     * 获取分类列表
     *
     * @return
     */
    @GET("getCategoryList")
    Observable<BaseModel<List<CategoryModel>>> getCategoryList();

    /**
     * Parameterless GET whose payload is decoded into HomeReceiveTipModel.
     */
    @GET("index/receiveTip")
    Observable<BaseModel<HomeReceiveTipModel>> homeReceiveTip();

    /**
     * The salesman id goes out as a String here, while the older endpoints above take it as an
     * int; a null id drops the parameter from the query.
     */
    @GET("live/userLiveAmount")
    Observable<BaseModel<UserLiveAmountModel>> getUserLiveAmount(@Query("salesman_id") String salesmanId);

    /**
     * Keyed by live_id alone; if liveId is null, Retrofit omits it and sends a bare live/liveNum
     * request.
     */
    @GET("live/liveNum")
    Observable<BaseModel<LiveNumModel>> getLiveNum(@Query("live_id") String liveId);

    /**
     * Sends all four values as query strings on every call. The body decodes into a raw PageModel
     * with no type argument, so only PageModel's own fields are read from it.
     */
    @GET("live/heartBeat")
    Observable<BaseModel<PageModel>> heartBeat(@Query("user_id") String userId, @Query("salesman_id") String salesmanId,
                                               @Query("live_id") String liveId, @Query("city") String city);

    /**
     * Parameterless GET whose payload is decoded into UserInfoBan.
     */
    @GET("user/banInfo")
    Observable<BaseModel<UserInfoBan>> getUserBanInfo();

    /**
     * Reads advertise data for one salesman into AdverTiseModel, with the id sent as a String.
     */
    @GET("live/advertise")
    Observable<BaseModel<AdverTiseModel>> getAdverTiseInfo(@Query("salesman_id") String salesmanId);

    /**
     * Reads the share/liveInvite payload for a salesman into ShareContextModel.
     */
    @GET("share/liveInvite")
    Observable<BaseModel<ShareContextModel>> getInviteShareContext(@Query("salesman_id") String salesmanId);

    /**
     * Parameterless; the ranking settings decode into RankingConfigModel.
     */
    @GET("studio/rankingConfig")
    Observable<BaseModel<RankingConfigModel>> studioRankingConfig();

    /**
     * Parameterless; the description payload decodes into StudioConfigDesModel.
     */
    @GET("studio/configDes")
    Observable<BaseModel<StudioConfigDesModel>> studioConfigDes();

    /**
     * Sends type verbatim as a String. The payload is a plain list of ShoppingRankingModel with no
     * PageModel wrapper, so there is no paging.
     */
    @GET("studio/shoppingRanking")
    Observable<BaseModel<List<ShoppingRankingModel>>> shoppingRanking(@Query("type") String type);

    /**
     * Same shape as shoppingRanking, but keyed by recordCategory and decoded into
     * NetworkRankingModel entries.
     */
    @GET("studio/networkRanking")
    Observable<BaseModel<List<NetworkRankingModel>>> networkRanking(@Query("recordCategory") String recordCategory);

    /**
     * Paged with an int page plus a timestamp String. The user list sits inside PageModel as its
     * type argument, so the list is reached through the page wrapper.
     */
    @GET("live/users")
    Observable<BaseModel<PageModel<List<LiveUserModel>>>> getLiveUser(@Query("salesman_id") String salesmanId, @Query("page") int page,
                                                                     @Query("user_id") String userId, @Query("timestamp") String timestamp,
                                                                     @Query("live_id") String liveId);

    /**
     * Unlike getShoppingGuideGoods, every parameter here is a String, page included, and the
     * salesman key is salesman_id rather than salesmanId. Any null argument is left out of the
     * URL, and is_all and sort_type pass through unchanged.
     */
    @GET("salesman/searchShelfGoods")
    Observable<BaseModel<PageModel<List<GoodsModel>>>> searchShelfGoods(@Query("salesman_id") String salesmanId, @Query("keyword") String keyword,
                                                                        @Query("cat_id") String catId, @Query("sort_type") String sortType,
                                                                        @Query("page") String page, @Query("is_all") String isAll);

    /**
     * Hits a different path from salesman/cats: this call sends salesman_id, while that one sends
     * salesmanId.
     */
    @GET("salesman/shelfGoodsCats")
    Observable<BaseModel<List<GoodsCatsModel>>> getShelfGoodsCats(@Query("salesman_id") String salesmanId);

    /**
     * Declares ArrayList rather than List inside PageModel, unlike the other short-video calls, so
     * callers receive the concrete type.
     */
    @GET("smallVideo/salesmanList")
    Observable<BaseModel<PageModel<ArrayList<ShortVideoModel>>>> getGuideShortVideoList(@Query("salesman_id") String salesmanId, @Query("page") int page);

    /**
     * Reads one goods item by goods_id into AliGoodsModel.
     */
    @GET("taobao/goodsDetail")
    Observable<BaseModel<AliGoodsModel>> getAliGoodsDetailInfo(@Query("goods_id") String goodsId);

    /**
     * Sends the goods, salesman and live ids and decodes into the same AliGoodsModel as
     * getAliGoodsDetailInfo, so one model class serves both endpoints.
     */
    @GET("taobao/goodsClick")
    Observable<BaseModel<AliGoodsModel>> tbGoodsClick(@Query("goods_id") String goodsId, @Query("salesman_id") String salesmanId,
                                                      @Query("live_id") String liveId);

    /**
     * The comment list for one short video, with page passed as a String; comment/subList is a
     * separate call.
     */
    @GET("smallVideo/comment/list")
    Observable<BaseModel<CommentListModel>> getHomeCommentList(@Query("small_video_id") String smallVideoId, @Query("page") String page);

    @FormUrlEncoded
    @POST("smallVideo/comment")
    Observable<BaseModel<CommentInfoModel>> sendComment(@Field("salesman_id") String salesman_id,
                                                        @Field("small_video_id") String small_video_id,
                                                        @Field("content") String content,
                                                        @Field("reply_to_id") String reply_to_id,
                                                        @Field("source_id") String source_id);

    /**
     * Pages through the comments under one source_id, taking page as a String like
     * getHomeCommentList.
     */
    @GET("smallVideo/comment/subList")
    Observable<BaseModel<CommentListModel>> getChildCommentList(@Query("source_id") String source_id, @Query("page") String page);

    /**
     * Uses HTTP DELETE on the same smallVideo/comment path that sendComment POSTs to, with id and
     * user_id carried in the query string rather than a body.
     */
    @DELETE("smallVideo/comment")
    Observable<BaseModel<PageModel>> deleteComment(@Query("id") String id, @Query("user_id") String user_id);

    /**
     * Takes lat before lon, the reverse of getSalesmanInfo's lon then lat. The query names keep
     * them apart, so only the Java argument order differs.
     */
    @GET("smallVideo/recommend")
    Observable<BaseModel<PageModel<List<ShortVideoModel>>>> shortVideoRecommend(@Query("lat") String lat, @Query("lon") String lon, @Query("page") String page);

    /**
     * Keyed by user_id and returns the same PageModel<List<ShortVideoModel>> shape as the
     * recommend feed.
     */
    @GET("smallVideo/follow")
    Observable<BaseModel<PageModel<List<ShortVideoModel>>>> shortVideoFocus(@Query("user_id") String userId, @Query("page") String page);

    /**
     * Searches salesmen by keyword and returns one SearchSalesModel per hit. This endpoint is
     * separate from the general search call, which takes searchType.
     */
    @GET("search/salesman")
    Observable<BaseModel<PageModel<List<SearchSalesModel>>>> searchSalesman(@Query("keyword") String keyword, @Query("page") String page);

    /**
     * Searches videos by keyword; hits decode into the same ShortVideoModel the video feeds use.
     */
    @GET("search/smallVideo")
    Observable<BaseModel<PageModel<List<ShortVideoModel>>>> searchSalesmanVideos(@Query("keyword") String keyword, @Query("page") String page);

    /**
     * Hits smallVideo/salesmanVideos with a String page, whereas getGuideShortVideoList hits
     * smallVideo/salesmanList with an int page and an ArrayList payload.
     */
    @GET("smallVideo/salesmanVideos")
    Observable<BaseModel<PageModel<List<ShortVideoModel>>>> getSalesmanVideos(@Query("salesman_id") String salesmanId, @Query("page") String page);

    /**
     * Video reports key by an int id, while reportComment keys by a String comment_id. images is a
     * single String field, not a multipart upload.
     */
    @FormUrlEncoded
    @POST("smallVideo/report")
    Observable<BaseModel<Object>> reportVideo(@Field("id") int id, @Field("reason") String reason, @Field("content") String content,
                                              @Field("images") String images);

    /**
     * Declares content before reason, the reverse of reportVideo; both are sent by field name, so
     * argument order never reaches the server.
     */
    @FormUrlEncoded
    @POST("smallVideo/comment/report")
    Observable<BaseModel<Object>> reportComment(@Field("comment_id") String commentId, @Field("content") String content,
                                                @Field("reason") String reason);
}
