package com.jalleto.dianbo.module.user.http;

import com.jalleto.dianbo.module.common.models.Address;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.FileInfo;
import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.models.UserInfo;
import com.jalleto.dianbo.module.common.models.VideoDetailInfoModel;
import com.jalleto.dianbo.module.user.models.CoinModel;
import com.jalleto.dianbo.module.user.models.CommentInfoModel;
import com.jalleto.dianbo.module.user.models.CommentListModel;
import com.jalleto.dianbo.module.user.models.EvaluateModel;
import com.jalleto.dianbo.module.user.models.MessageModel;
import com.jalleto.dianbo.module.user.models.MyShortVideoListModel;
import com.jalleto.dianbo.module.user.models.ProvinceModel;
import com.jalleto.dianbo.module.user.models.RechargeGoodsModel;
import com.jalleto.dianbo.module.user.models.RechargeModel;
import com.jalleto.dianbo.module.user.models.RewardModelKt;
import com.jalleto.dianbo.module.user.models.UserCenterModel;
import com.jalleto.dianbo.module.user.models.UserLastetLiveModel;
import com.jalleto.dianbo.module.user.models.UserModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 描述：个人中心api
 */
public interface UserApiService {

    /**
     * Unlike the relative paths below, this is an absolute URL. Retrofit uses it as given instead
     * of resolving it against the client's base URL, so this login request goes to a separate
     * host. The Content-Type is fixed to JSON in the header, while the other POSTs in this
     * interface are form-encoded or multipart. Changing the base URL does not affect this call.
     */
    @Headers("Content-Type:application/json")
    @POST("https://login.auth-host.example/mobile/login")
    Observable<LoginResponce> phoneLogin(String strPhone, String strAuthCode);

    /**
     * 获取二类信息列表
     *
     * @return
     */
    @GET("notice/list")
    Observable<BaseModel<MessageModel>> getMessageList();

    /**
     * 设置信息已读
     *
     * @return
     */
    @FormUrlEncoded
    @POST("notice/read")
    Observable<BaseModel> setAlrMsgRead(@Field("type") int type);

    /**
     * 删除二类消息
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("notice/del")
    Observable<BaseModel> delNotice(@Field("type") int type);

    /**
     * 删除地址
     *
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST("address/del")
    Observable<BaseModel> delAddress(@Field("address_id") int addressId);

    /**
     * 保存编辑地址
     *
     * @param consignee    姓名
     * @param country      国家
     * @param countryId    国家id
     * @param province     省
     * @param provinceId   省id
     * @param city         市
     * @param cityId       市id
     * @param district     区
     * @param districtId   区id
     * @param address      详细地址
     * @param mobile       手机
     * @param setDefault   是否默认收货地址，1-是，0-否
     * @param addressType  地址类型，1：家，2：公司，3：学校
     * @param address_lon  选择位置的经度
     * @param address_lat  选择位置的纬度
     * @param address_id   地址id
     * @return
     */
    @FormUrlEncoded
    @POST("address/edit")
    Observable<BaseModel<Object>> editAddress(@Field("consignee") String consignee, @Field("country") String country, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("address") String address, @Field("mobile") String mobile, @Field("set_default") String setDefault, @Field("address_type") String addressType, @Field("country_id") int countryId, @Field("province_id") int provinceId, @Field("city_id") int cityId, @Field("district_id") int districtId, @Field("address_id") int addressId, @Field("address_lon") String address_lon, @Field("address_lat") String address_lat);

    /**
     * 新增地址
     *
     * @param consignee   姓名
     * @param country     国家
     * @param countryId   国家id
     * @param province    省
     * @param provinceId  省id
     * @param city        市
     * @param cityId      市id
     * @param district    区
     * @param districtId  区id
     * @param address     详细地址
     * @param mobile      手机
     * @param setDefault  是否默认收货地址，1-是，0-否
     * @param addressType 地址类型，1：家，2：公司，3：学校
     * @param address_lon  选择位置的经度
     * @param address_lat  选择位置的纬度
     * @return
     */
    @FormUrlEncoded
    @POST("address/add")
    Observable<BaseModel<Object>> addAddress(@Field("consignee") String consignee, @Field("country") String country, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("address") String address, @Field("mobile") String mobile, @Field("set_default") String setDefault, @Field("address_type") String addressType,  @Field("country_id") int countryId, @Field("province_id") int provinceId, @Field("city_id") int cityId, @Field("district_id") int districtId, @Field("address_lon") String address_lon, @Field("address_lat") String address_lat);

    /**
     * 获取地址列表
     *
     * @return
     */
    @GET("address/list")
    Observable<BaseModel<List<Address>>> getAddressData();

    /**
     * 获取地区列表
     *
     * @return
     */
    @GET("address/regionList")
    Observable<BaseModel<List<ProvinceModel>>> getAddressRegionList();

    /**
     * 查询钱包中的虚拟币数量
     *
     * @return
     */
    @GET("account/wallet")
    Observable<BaseModel<CoinModel>> getAccountWallet();

    /**
     * 充值记录列表
     *
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("account/rechargeList")
    Observable<BaseModel<PageModel<List<RewardModelKt>>>> getAccountRechargeList(@Field("page") int page);

    /**
     * 收入记录列表
     *
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("account/systemList")
    Observable<BaseModel<PageModel<List<RewardModelKt>>>> getAccountIncomeList(@Field("page") int page);

    /**
     * 消费记录列表
     *
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("account/costList")
    Observable<BaseModel<PageModel<List<RewardModelKt>>>> getAccountCostList(@Field("page") int page);

    /**
     * 查询用户信息
     *
     * @return
     */
    @GET("center/userInfo")
    Observable<BaseModel<UserInfo>> getUserInfo();

    /**
     * 编辑保存个人信息
     *
     * @param nickname      昵称
     * @param avatar        头像图片地址
     * @param imageId       头像图片id
     * @param gender        用户性别，0保密，1男，2女
     * @param birth         生日，如1992-01-01
     * @param constellation 星座，文字，如水瓶
     * @return
     */
    @FormUrlEncoded
    @POST("center/editUserInfo")
    Observable<BaseModel<String>> editUserInfo(@Field("nickname") String nickname, @Field("avatar") String avatar, @Field("image_id") String imageId, @Field("gender") String gender, @Field("birth") String birth, @Field("constellation") String constellation);

    /**
     * 用户中心数据拉取
     *
     * @return
     */
    @GET("center/userCenter")
    Observable<BaseModel<UserCenterModel>> getUserCenter(@Query("lon") String lon,
                                                         @Query("lat") String lat);

    /**
     * 上传头像
     *
     * @param imageFile
     * @return
     */
    @Multipart
    @POST("center/uploadAvatar")
    Observable<BaseModel<FileInfo>> uploadAvatar(@Part MultipartBody.Part imageFile);

    /**
     * 获取直播间id
     */
    @GET("salesman/getLatestLive")
    Observable<BaseModel<UserLastetLiveModel>> getRoomId(@Query("salesman_id") String salesmanId);

    /**
     * 发现页数据
     */
    @GET("notice/find")
    Observable<BaseModel<PageModel<List<UserModel>>>> getFindData(@Query("age") int age, @Query("gender") int gender, @Query("sort") int sort, @Query("page") int page);

    /**
     * 获取评价列表
     *
     * @param type
     * @param page
     * @return
     */
    @GET("review/list")
    Observable<BaseModel<PageModel<List<EvaluateModel>>>> getReviewList(@Query("type") int type, @Query("page") int page);

    /**
     * 获取充值币种列表
     *
     * @param source
     * @return
     */
    @FormUrlEncoded
    @POST("account/coinList")
    Observable<BaseModel<List<RechargeGoodsModel>>> getAccountCoinList(@Field("source") String source);

    /**
     * 充值
     *
     * @param coin
     * @param payType
     * @param source
     * @return
     */
    @FormUrlEncoded
    @POST("account/recharge")
    Observable<BaseModel<RechargeModel>> accountRecharge(@Field("coin") String coin, @Field("amount") String amount, @Field("pay_type") String payType, @Field("source") String source, @Field("coin_id") int coin_id);

    /**
     * 关注列表
     *
     * @param type
     * @param salesmanId
     * @param page
     * @return
     */
    @GET("indexcollect")
    Observable<BaseModel<PageModel<List<UserModel>>>> indexcollect(@Query("type") int type, @Query("salesman_id") String salesmanId, @Query("page") int page);


    /**
     * 获取短视频列表
     * @param page
     * @return
     */
    @GET("smallVideo/list")
    Observable<BaseModel<MyShortVideoListModel>> getShortVideoList(@Query("page")int page);

    /**
     * 上报登录信息
     *
     */
    @FormUrlEncoded
    @POST("users/otherLogin")
    Observable<BaseModel<LoginResponce>> usersOtherLogin(@Field("code") String code,
                                                         @Field("access_token") String access_token,
                                                         @Field("os") String os,
                                                         @Field("type") String type,
                                                         @Field("version") String version,
                                                         @Field("mobile_id") String mobile_id,
                                                         @Field("lon") String lon,
                                                         @Field("lat") String lat,
                                                         @Field("area") String area
                                                         );

    /**
     * 获取短视频详情
     */
    @GET("smallVideo/info")
    Observable<BaseModel<VideoDetailInfoModel>> getShortVideoDetailInfo(@Query("id") String id);

    /**
     * 点赞
     * @param id     小视频id
     * @param salesman_id 主播id
     */
    @FormUrlEncoded
    @POST("smallVideo/like")
    Observable<BaseModel<VideoDetailInfoModel>> VideoLike(@Field("id")String id, @Field("salesman_id")String salesman_id);

    /**
     * 取消点赞
     * @param id     小视频id
     * @param salesman_id 主播id
     */
    @DELETE("smallVideo/like")
    Observable<BaseModel<VideoDetailInfoModel>> DeleteVideoLike(@Query("id")String id, @Query("salesman_id")String salesman_id);

    /**
     * 获取一级评论列表
     * @param page 页码
     */
    @GET("smallVideo/comment/list")
    Observable<BaseModel<CommentListModel>> getHomeCommentList(@Query("small_video_id") String small_video_id, @Query("page") String page);

    /**
     * 发送评论
     * @param salesman_id 主播id
     * @param small_video_id     小视频id
     * @param content 评论内容
     * @param reply_to_id 回复id
     * @param source_id 回复id
     *
     */
    @FormUrlEncoded
    @POST("smallVideo/comment")
    Observable<BaseModel<CommentInfoModel>> sendComment(@Field("salesman_id") String salesman_id,
                                                        @Field("small_video_id") String small_video_id,
                                                        @Field("content") String content,
                                                        @Field("reply_to_id") String reply_to_id,
                                                        @Field("source_id") String source_id);

    /**
     * 获取二级评论列表
     * @param page 页码

     */
    @GET("smallVideo/comment/subList")
    Observable<BaseModel<CommentListModel>> getChildCommentList(@Query("source_id") String source_id, @Query("page") String page);


    /**
     * 删除评论
     * @param id 评论id

     */
    @DELETE("smallVideo/comment")
    Observable<BaseModel<PageModel>> deleteComment(@Query("id") String id, @Query("user_id") String user_id);

    /**
     * 上报im消息
     * @param user_id
     * @param salesman_id
     * @param content
     * @return
     */
    @POST("misc/imChatMsg")
    @FormUrlEncoded
    Observable<BaseModel<Object>> reportIMChatMsg(@Field("user_id")String user_id,@Field("salesman_id")String salesman_id,@Field("content")String content);
}
