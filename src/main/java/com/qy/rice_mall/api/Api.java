/*
 * Declares the HTTP endpoints of the rice mall as a Retrofit interface. The endpoints cover goods
 * lists and details, exchange settlement and order creation, shipping addresses, order status and
 * logistics, reviews and likes, rice-coin and gold accounts, the cart, area lookup, and WeChat and
 * Alipay payment. Every method returns an RxJava Observable; nearly all wrap the body in
 * HttpResult, but checkGoodsIsLimitation parses its bean directly. GET and DELETE calls send data
 * as @Query or @QueryMap parameters. Form-encoded POST and PUT calls send @Field or @FieldMap form
 * fields, while the parameterless POST and PUT calls carry no annotation and send no form body.
 */
package com.qy.rice_mall.api;

import com.qy.common.base.HttpResult;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.rice_mall.bean.AreaByPidBean;
import com.qy.rice_mall.bean.CheckGoodsIsLimitationBean;
import com.qy.rice_mall.bean.CustomerYOrderNumBean;
import com.qy.rice_mall.bean.GoSettleBean;
import com.qy.rice_mall.bean.GoodsDetailsEvaluateBean;
import com.qy.rice_mall.bean.GoodsPingNumBean;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.LogisticsInformationBean;
import com.qy.rice_mall.bean.MallGoodsBean;
import com.qy.rice_mall.bean.MallGoodsDetailsBean;
import com.qy.rice_mall.bean.MallTypesBean;
import com.qy.rice_mall.bean.MiCoinMallOrderBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.bean.MiCoinMallShoppingCartBean;
import com.qy.rice_mall.bean.OrderDeliverCertificateBean;
import com.qy.rice_mall.bean.OrderDetailBean;
import com.qy.rice_mall.bean.OverPingjiaBean;
import com.qy.rice_mall.bean.PingjiaCenterInfoBean;
import com.qy.rice_mall.bean.RiceAccountBean;
import com.qy.rice_mall.bean.RiceCoinOfProjecBean;
import com.qy.rice_mall.bean.RiceMallDetailBean;
import com.qy.rice_mall.bean.WaitPingjiaBean;
import com.qy.rice_mall.util.WXPayUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {
    /**
     * 判断商品是否失效
     *
     * @param spuId 商品spuId
     * @param skuId 商品skuId
     * @return JumpTypeBean
     */
    @GET("/api-yougoods/customer/v2/rice/goods/goodsIsInvalid")
    Observable<HttpResult<JumpTypeBean>> goodsIsInvalid(@Query("spuId") String spuId,
                                                        @Query("skuId") String skuId);

    /**
     * 查换购列表(从购物车进入）
     *
     * @param param
     * @return
     */
    @GET("/api-yougoods/customer/v2/rice/goods/goodsListCartV2")
    Observable<HttpResult<List<MiCoinMallRxchangeBean>>> goodsListCartV2(@QueryMap Map<String, Object> param);


    /**
     * 查换购列表(从下单加价加购进入）
     *
     * @param param
     * @return
     */
    @GET("/api-yougoods/customer/v2/rice/goods/goodsListOrderV2")
    Observable<HttpResult<List<MiCoinMallRxchangeBean>>> goodsListOrderV2(@QueryMap Map<String, Object> param);

    /**
     * 超市集市0元专区商品列表
     *
     * @param param
     * @return
     */
    @GET("/api-yougoods/customer/v2/rice/goods/goodsListV2")
    Observable<HttpResult<List<MallGoodsBean>>> goodsListV2(@QueryMap HashMap<String, Object> param);

    /**
     * 超市集市0元专区-商品类别-筛选要求
     *
     * @param keyword
     * @return
     */
    @GET("/api-yougoods/customer/v2/rice/goods/queryFullIntegrationTypes")
    Observable<HttpResult<List<MallTypesBean>>> queryFullIntegrationTypes(@Query("keyword") String keyword);

    /**
     * 超市集市首页商品类别
     *
     * @param keyword
     * @return
     */
    @GET("/api-yougoods/customer/v2/rice/goods/types")
    Observable<HttpResult<List<MallTypesBean>>> getMallTypes(@Query("keyword") String keyword);

    /**
     * 超市集市0元专区-商品详情
     *
     * @param spuId
     * @return
     */
    @GET("/api-yougoods/customer/v2/rice/goods/goodsDetailV2")
    Observable<HttpResult<MallGoodsDetailsBean>> goodsDetailV2(@Query("spuId") String spuId);

    /**
     * 米币商场商品详情
     *
     * @return
     */
    @GET("/api-yougoods/customer/v2/rice/goods/goodsOfRiceList")
    Observable<HttpResult<List<MiCoinMallRxchangeBean>>> goodsOfRiceList(@QueryMap Map<String, Object> param);


    /**
     * 超市集市0元专区-立即兑换下单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/goSettleV2")
    Observable<HttpResult<GoSettleBean>> goSettleV2(@FieldMap Map<String, Object> params);

    /**
     * 兑换结算-确认下单
     *
     * @param settleJson
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/createYouGoodsOrder")
    Observable<HttpResult<String>> createYouGoodsOrder(@Field("settleJson") String settleJson);

    /**
     * 获取收货地址列表
     *
     * @return
     */
    @GET("/api-multiple/useraddress/list")
    Observable<HttpResult<List<AddressBean>>> userAddressList();

    /**
     * useraddressSave
     * 添加修改收货地址
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-multiple/useraddress/saveOrUpdate")
    Observable<HttpResult<Object>> userAddressSave(@FieldMap Map<String, Object> params);

    /**
     * useraddressDelete
     * 删除收货地址
     *
     * @return
     */
    @DELETE("/api-multiple/useraddress/delete")
    Observable<HttpResult<Object>> userAddressDelete(@Query("id")String id);
    /**
     * useraddressFind
     * 获取单个收货地址信息
     *
     * @return
     */
    @GET("/api-multiple/useraddress/find")
    Observable<HttpResult<AddressBean>> userAddressFind(@Query("id") String id);

    /**
     * 兑换商品订单列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/customerYOrderList")
    Observable<HttpResult<List<MiCoinMallOrderBean>>> customerYOrderList(@FieldMap Map<String, Object> params);

    /**
     * 兑换商品-订单-各状态数
     *
     * @return
     */
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/customerYOrderListNum")
    Observable<HttpResult<CustomerYOrderNumBean>> customerYOrderListNum();

    /**
     * 兑换商品-订单-详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/customerYOrderDetail")
    Observable<HttpResult<OrderDetailBean>> customerYOrderDetail(@FieldMap Map<String, Object> params);

    /**
     * 确认下单前验证商品有效性
     *
     * @param sysGoodsSkuId
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/checkGoodsIsLimitation")
    Observable<CheckGoodsIsLimitationBean> checkGoodsIsLimitation(@Field("sysGoodsSkuId") String sysGoodsSkuId);

    /**
     * 溯源证明
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/queryOrderDeliverCertificate")
    Observable<HttpResult<OrderDeliverCertificateBean>> queryOrderDeliverCertificate(@Field("id") String orderId);

    /**
     * 查看物流
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/queryOrderWuliu")
    Observable<HttpResult<LogisticsInformationBean>> queryKuaiMapTrack(@FieldMap HashMap<String, Object> params);

    /**
     * 取消订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/customerCancelOrder")
    Observable<HttpResult<Object>> customerCancelOrder(@FieldMap Map<String, Object> params);

    /**
     * 确认收货
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/customerConfirmOrder")
    Observable<HttpResult<Object>> customerConfirmOrder(@Field("id") String id);

    /**
     * 删除或隐藏单
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrders/customerDeleteOrder")
    Observable<HttpResult<Object>> customerDeleteOrder(@Field("id") String id);

    /**
     * 查询待评价列表
     *
     * @return
     */
    @POST("/api-yougoods/customer/v2/rice/customerYOrderPingjia/queryRecommendWaitPingjiaList")
    Observable<HttpResult<List<WaitPingjiaBean>>> queryRecommendWaitPingjiaList();

    /**
     * 查询评价中心基础信息（头像、浏览数、待评价、已评价、点赞数）
     *
     * @return
     */
    @POST("/api-yougoods/customer/v2/rice/customerYOrderPingjia/queryMyPingjiaCenterBase")
    Observable<HttpResult<PingjiaCenterInfoBean>> queryMyPingjiaCenterBase();

    /**
     * 获取兑换商品订单待评价列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrderPingjia/queryWaitPingjiaList")
    Observable<HttpResult<List<WaitPingjiaBean>>> queryWaitPingjiaList(@FieldMap Map<String, Object> params);

    /**
     * 获取商品已评论列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrderPingjia/queryOverPingjiaList")
    Observable<HttpResult<List<OverPingjiaBean>>> queryOverPingjiaList(@FieldMap Map<String, Object> params);

    /**
     * 点赞
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrderPingjia/pingjiaLike")
    Observable<HttpResult<Object>> pingjiaLike(@Field("id") String id);

    /**
     * 获取商品评价详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrderPingjia/queryPingjiaDetail")
    Observable<HttpResult<OverPingjiaBean>> queryPingjiaDetail(@FieldMap Map<String, Object> params);

    /**
     * 商品评论
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrderPingjia/subYouGoodsOrderFirstPingjia")
    Observable<HttpResult<Object>> subYouGoodsOrderFirstPingjia(@FieldMap Map<String, Object> params);

    /**
     * 商品追评
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrderPingjia/subYouGoodsOrderZhuiPingjia")
    Observable<HttpResult<Object>> subYouGoodsOrderZhuiPingjia(@FieldMap Map<String, Object> params);

    /**
     * 查询当前用户所在项目的项目米币
     *
     * @return
     */
    @POST("/api-multiple/myRiceCoinOfProjectList")
    Observable<HttpResult<List<RiceCoinOfProjecBean>>> myRiceCoinOfProjectList();

    /**
     *
     * 查询对应商品评价数目
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrderPingjia/queryGoodsPingjiaListNum")
    Observable<HttpResult<GoodsPingNumBean>> queryGoodsPingjiaListNum(@Field("sysGoodsSpuId") String sysGoodsSpuId);

    /**
     *
     * 查询详情页商品评价
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-yougoods/customer/v2/rice/customerYOrderPingjia/queryGoodsPingjiaList")
    Observable<HttpResult<List<GoodsDetailsEvaluateBean>>> queryGoodsPingjiaList(@FieldMap Map<String, Object> params);

    /**
     * 根据米粮合计变更用户米币
     *
     * @param params
     * @return
     */
    @GET("/api-multiple/customer/v2/my/riceAccount")
    Observable<HttpResult<RiceAccountBean>> riceAccount(@QueryMap Map<String, Object> params);
    /**
     * 返回用户米币板块信息
     * @return
     */
    @GET("/api-yougoods/customer/v2/rice/goods/riceMallDetail")
    Observable<HttpResult<RiceMallDetailBean>> riceMallDetail();
    /**
     * 根据米粮合计变更用户黄金
     *
     * @param params
     * @return
     */
    @GET("/api-multiple/customer/v2/my/goldAccount")
    Observable<HttpResult<RiceAccountBean>> goldAccount(@QueryMap Map<String, Object> params);

    /**
     * 购物车列表查询
     *
     * @return
     */
    @GET("/api-yougoods/customer/v2/rice/cart/listV2")
    Observable<HttpResult<MiCoinMallShoppingCartBean>> cartListV2();

    /**
     * 购物车加购
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @PUT("/api-yougoods/customer/v2/rice/cart/add")
    Observable<HttpResult<Object>> addCart(@FieldMap Map<String, Object> params);

    /**
     * 购物车修改
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @PUT("/api-yougoods/customer/v2/rice/cart/update")
    Observable<HttpResult<Object>> updateCart(@FieldMap Map<String, Object> params);

    /**
     * 购物车删除商品
     *
     * @param ids
     * @return
     */
    @DELETE("/api-yougoods/customer/v2/rice/cart/delGoods")
    Observable<HttpResult<Object>> delCartGoods(@Query("cartIds") String ids);

    /**
     * 清空失效商品
     *
     * @return
     */
    @PUT("/api-yougoods/customer/v2/rice/cart/clear")
    Observable<HttpResult<Object>> clearVaildGoods();

    /**
     * 减米
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-multiple/transferRice")
    Observable<HttpResult<Object>> transferRice(@Field("phone") String phone,
                                                @Field("rice") String rice);
    /**
     * 地址三级联动
     * @param params
     * @return
     */
    @GET("/api-yougoods/customer/v2/rice/yareacode/getAreaByPid")
    Observable<HttpResult<List<AreaByPidBean>>> getAreaByPid(@QueryMap Map<String, Object> params);
    /**
     * 微信支付
     * @param orderNumber
     * @param totalPrice
     * @return
     */
    @FormUrlEncoded
    @POST("/api-decoration-pay/decoration-wxpay/wxPay")
    Observable<HttpResult<WXPayUtils.WxBuilder>> wxPay(@Field("orderNumber") String orderNumber, @Field("totalPrice")String totalPrice);



    /**
     * 支付宝支付
     * @param orderNumber
     * @param totalPrice
     * @return
     */
    @FormUrlEncoded
    @POST("/api-supplier-pay/supplier-alipay/AliPay")
    Observable<HttpResult<String>> AliPay(@Field("orderNumber") String orderNumber, @Field("totalPrice")String totalPrice);

}
