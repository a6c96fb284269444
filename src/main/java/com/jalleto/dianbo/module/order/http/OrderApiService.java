package com.jalleto.dianbo.module.order.http;

import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.FileInfo;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.order.model.OrderDescModel;
import com.jalleto.dianbo.module.order.model.OrderModel;
import com.jalleto.dianbo.module.order.model.OtherInfoModel;
import com.jalleto.dianbo.module.order.model.ReturnGoodsModel;
import com.jalleto.dianbo.module.order.model.ReturnInfoModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 订单网络请求接口
 */
public interface OrderApiService {

    /**
     * 获取订单列表
     */
    @POST("order/list")
    Observable<BaseModel<PageModel<List<OrderModel>>>> getOrderList(@Query("status") String status, @Query("page") Integer page, @Query("source") String source);

    /**
     * 获取订单详情
     */
    @POST("order/info")
    Observable<BaseModel<OrderDescModel>> getOrderInfo(@Query("id") String id);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("order/delete")
    Observable<BaseModel> deleteOrder(@Field("id") int id);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("order/cancel")
    Observable<BaseModel> cancelOrder(@Field("id") int id);

    /**
     * 取消退货
     */
    @FormUrlEncoded
    @POST("returnGoods/cancel")
    Observable<BaseModel<Object>> returnGoodsCancel(@Field("return_id") String return_id);
    /**
     * 退货删除
     */
    @FormUrlEncoded
    @POST("returnGoods/del")
    Observable<BaseModel<Object>> returnGoodsDel(@Field("return_id") String return_id);
    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("order/receive")
    Observable<BaseModel> receiveOrder(@Field("id") int id);

    /**
     * 获取支付信息
     */
    @GET("payment/pay")
    Observable<BaseModel<String>> getPaymentPay(@Query("status") String status);

    /**
     * 上传退货图片
     */
    @Multipart
    @POST("upload/returnGoodsPic")
    Observable<BaseModel<FileInfo>> uploadReturnGoodsPic(@Part MultipartBody.Part file);

    /**
     * 申请退货
     */
    @FormUrlEncoded
    @POST("returnGoods/add")
    Observable<BaseModel<String>> returnGoodsAdd(@Field("return_type") String return_type, @Field("goods_status") int goods_status
            , @Field("return_reason") String return_reason, @Field("return_text") String return_text, @Field("order_id") String order_id
            , @Field("goods_image_text") String goods_image_text, @Field("return_amount") String return_amount, @Field("order_detail_id") String order_detail_id
    ,@Field("is_repeat")int is_repeat,@Field("spec_id")int spec_id);

    /**
     * 申述
     */
    @FormUrlEncoded
    @POST("returnGoods/appeal")
    Observable<BaseModel> returnGoodsAppeal(@Field("return_id") int return_id, @Field("appeal_reason") String appeal_reason,
                                            @Field("appeal_text") String appeal_text, @Field("appeal_phone") String appeal_phone);
    /**
     * 填写退货物流信息
     */
    @FormUrlEncoded
    @POST("returnGoods/addExpress")
    Observable<BaseModel> returnGoodsAddExperss(@Field("return_id") int return_id, @Field("trans_code") String trans_code,
                                                @Field("trans_company") String trans_company, @Field("trans_no") String trans_no);

    /**
     * 获取其它信息
     */
    @GET("other/info")
    Observable<BaseModel<OtherInfoModel>> getOtherInfo(@Query("type") String type);
    /**
     * 用户签收
     */
    @POST("order/receive-a")
    @FormUrlEncoded
    Observable<BaseModel<Object>> orderReceiveA(@Field("id") int id);

    /**
     * 退货列表
     */
    @GET("returnGoods/list")
    Observable<BaseModel<PageModel<List<ReturnGoodsModel>>>> getReturnGoodsList(@Query("page") int page);

    /**
     * 退货详情
     */
    @GET("returnGoods/info")
    Observable<BaseModel<ReturnInfoModel>> getReturnGoodsInfo(@Query("return_id") int returnId);
}
