/*
 * Retrofit declaration of shared endpoints: wallet, user info, app config, upload tokens and file
 * upload, reviews, login types, location, payment and misc settings. Each method returns an RxJava
 * Observable that performs the request when subscribed. Most wrap their payload in BaseModel,
 * whose code -10 AbstractCommonObserver treats as a forced re-login. Paths without a leading slash
 * resolve against the base URL of the Retrofit instance that creates this service.
 */
package com.jalleto.dianbo.module.common.http;

import com.jalleto.dianbo.module.common.models.AppConfigModel;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.CanSendMsgModel;
import com.jalleto.dianbo.module.common.models.FileInfo;
import com.jalleto.dianbo.module.common.models.IPLocationModel;
import com.jalleto.dianbo.module.common.models.PayTypeModel;
import com.jalleto.dianbo.module.common.models.SloganSettingModel;
import com.jalleto.dianbo.module.user.models.UploadFileModel;
import com.jalleto.dianbo.module.common.models.UserBalanceModel;
import com.jalleto.dianbo.module.common.models.UserInfo;
import com.jalleto.dianbo.module.common.pay.model.PayReturnResponce;
import com.jalleto.dianbo.module.common.utils.LoginTypeModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CommonApiService {

    /**
     * 获取用户钱包信息
     *
     * @return
     */
    @GET("account/wallet")
    Observable<BaseModel<UserBalanceModel>> getAccountWallet();

    /** The signed-in user's info, with the level in a guide's room when salesman_id is given. */
    @GET("center/userInfo")
    Observable<BaseModel<UserInfo>> getUserLevelInfo(@Query("salesman_id") String salesmanId);

    /**
     * @return
     * @Description 获取APP配置
     */
    @GET("app/config")
    Observable<BaseModel<AppConfigModel>> getAPPConfig();

    /**
     * @return
     * @Description 获取文件上传私密凭证
     */
    @GET("upload/genPrivateToken")
    Observable<BaseModel<UploadFileModel>> genUploadPrivateToken();

    /**
     * 获取文件上传公开凭证
     *
     * @return
     */
    @GET("upload/genPublicToken")
    Observable<BaseModel<UploadFileModel>> genUploadPublicToken();

    /**
     * 评论
     *
     * @return
     */
    @FormUrlEncoded
    @POST("review/add")
    Observable<BaseModel> reviewAdd(
            @Field("order_id") String order_id,
            @Field("patient_score") int patient_score,
            @Field("attitude_score") int  attitude_score,
            @Field("special_score") int  special_score,
            @Field("is_hide") String is_hide
    );

    /**
     * 文件上传
     * @param file
     * @return
     */
    @Multipart
    @POST("upload/add")
    Observable<BaseModel<FileInfo>> uploadAdd(@Part MultipartBody.Part file);

    @GET
    Observable<IPLocationModel> getIpLocationInfo(@Url String url);

    @POST
    @Headers("authkey:YOUR_AUTH_KEY")
    Observable<BaseModel> uploadEvent(@Url String url, @Body RequestBody requestBody);

    /**
     * Same shape as uploadEvent: caller-supplied URL, fixed authkey header, raw body.
     */
    @POST
    @Headers("authkey:YOUR_AUTH_KEY")
    Observable<BaseModel> deviceUploadEvent(@Url String url, @Body RequestBody requestBody);

    /**
     * The app argument fills the {a} path segment, while user_id and pay_id go in the query
     * string. The reply is a PayReturnResponce rather than a BaseModel.
     */
    @GET("address/list/{a}")
    Observable<PayReturnResponce> getAddressList(
            @Path("a") String app,
            @Query("user_id") String user_id,
            @Query("pay_id") int pay_id
    );

    /**
     * Same pattern as getAddressList, with order_no and pay_id as query parameters.
     */
    @GET("version/order/{a}")
    Observable<PayReturnResponce> createOrder(
            @Path("a") String app,
            @Query("order_no") String order_no,
            @Query("pay_id") int pay_id
    );

    @GET("users/getLoginType")
    Observable<BaseModel<List<LoginTypeModel>>> getUsersLoginType();

    /**
     * 用户地址更新
     * @return
     */
    @GET("other/editRegion")
    Observable<BaseModel<Object>> updateLocation(
            @Query("lon") double lon,
            @Query("lat") double lat,
            @Query("area") String area
    );

    /**
     * 支付类型列表查询
     * @return
     */
    @GET("payment/payList")
    Observable<BaseModel<List<PayTypeModel>>> getPaymentPayList();

    /**
     * 开始请求支付获取型支付数据
     *
     * @return
     */
    @GET("payment/pay")
    Observable<BaseModel<String>> getPaymentPay(@Query("order_id") String order_id, @Query("type") int type,@Query("order_sub_id") String order_sub_id,@Query("order_type") int order_type);

    @GET("misc/sloganSetting")
    Observable<BaseModel<SloganSettingModel>> miscSloganSetting(@Query("city") String city);

    /**
     * salesman_id is sent as an int here, while getUserLevelInfo sends it as a String.
     */
    @GET("misc/canSendMsg")
    Observable<BaseModel<CanSendMsgModel>> canSendMsg(@Query("salesman_id") int salesmanId);
}
