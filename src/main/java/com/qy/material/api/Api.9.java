package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AddBeforeBean;
import com.qy.material.bean.AppUsingMotifBean;
import com.qy.material.bean.BackGoodsDetailBean;
import com.qy.material.bean.BandBean;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.BroadcastBean;
import com.qy.material.bean.ButtonListBean;
import com.qy.material.bean.CameraListBean;
import com.qy.material.bean.CareerBean;
import com.qy.material.bean.CaseVideoHandoverBean;
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.bean.CeLiangHistoryEchoBean;
import com.qy.material.bean.ClientBean;
import com.qy.material.bean.CoinMonthAndAmount;
import com.qy.material.bean.ConfirmHistoryBean;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.bean.IntegrateListBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.bean.Message;
import com.qy.material.bean.MessageListBean;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.OrderInfoBean;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.OutImageHistoryEchoBean;
import com.qy.material.bean.ParticipantsInfoBean;
import com.qy.material.bean.PermissionBean;
import com.qy.material.bean.PiHaoBean;
import com.qy.material.bean.PlayListBean;
import com.qy.material.bean.PreJudgmentBean;
import com.qy.material.bean.ProfitBean;
import com.qy.material.bean.ProfitCollectionInfoBean;
import com.qy.material.bean.ProfitExpenditureDetailsBean;
import com.qy.material.bean.ProfitNoticeListBean;
import com.qy.material.bean.PromptInformationBean;
import com.qy.material.bean.QueryLoginEmpTypeBean;
import com.qy.material.bean.RejectReasonBean;
import com.qy.material.bean.ReplaceCaseVideoBean;
import com.qy.material.bean.SalesCommodityTypeBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.bean.StyleBean;
import com.qy.material.bean.TermListBean;
import com.qy.material.bean.UserShareHistoryBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.bean.XiaDanDetailBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndCategoryEchoBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <p>描述：请求接口管理类</p>
 */
public interface Api {

    @GET("/api-multiple/caseManage/personPageVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> personPageVideoList(@QueryMap Map<String, Object> params);

    /**
     * 手机号是否已存在
     */
    @FormUrlEncoded
    @PUT("/api-multiple/organization/phoneIsExist")
    Observable<HttpResult<Boolean>> phoneIsExist(@Field("phone") String phone);

    @GET("/api-multiple/multiple-anon/phoneIsHasRegister")
    Observable<HttpResult<Boolean>> phoneIsHasRegister(@QueryMap Map<String, Object> params);

    /**
     * Values in the HashMap are turned into strings, and each entry becomes its own query
     * parameter.
     */
    @GET("/api-mainprocess/dmainprocesspreinspectionlaunch/waitingInspectSupplierToBeRectifiedCategory")
    Observable<HttpResult<List<DetailEndCategoryEchoBean>>> piSupplierToBeRectifiedCategory(@QueryMap HashMap<String, Object> params);

    /**
     * The JSON headers only declare the media type. The RequestBody is sent byte for byte, so
     * callers must already have serialised it as JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/dmainprocesspreinspectionlaunch/inspectSupplierToBeRectifiedCategorySub")
    Observable<HttpResult<Object>> piSupplierToBeRectifiedCategorySub(@Body RequestBody requestBody);

    @GET("/api-mainprocess/dmainprocesspreinspectionlaunch/waitingInspectSupplierToBeRectifiedHouse")
    Observable<HttpResult<List<DetailEndRoomBean>>> piSupplierToBeRectifiedHouse(@QueryMap HashMap<String, Object> params);

    /**
     * This has the same JSON contract as the category submit above. It posts the house data that
     * callers load through piSupplierToBeRectifiedHouse.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/dmainprocesspreinspectionlaunch/inspectSupplierToBeRectifiedHouseSub")
    Observable<HttpResult<Object>> piToBeRectifiedHouseSub(@Body RequestBody requestBody);

    @GET("/api-goods/platfromType/list")
    Observable<HttpResult<List<ShopMultiClassifyBean>>> platFromTypeList();

    @GET("/api-goods/goodsstyle/platfromGoodsStyles")
    Observable<HttpResult<List<StyleBean>>> platfromGoodsStyles();

    @GET("/api-goods/decMallManage/allPGoodsTypeList")
    Observable<HttpResult<List<ShopMultiClassifyBean>>> platfromTypeList();

    @GET("/api-multiple/decorator/playList")
    Observable<HttpResult<List<PlayListBean>>> playList();

    /**
     * 获取员工以及职位
     */
    @GET("/api-multiple/organization/positionList")
    Observable<HttpResult<List<CareerBean>>> positionList(@Query("departmentId") String departmentId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/productList")
    Observable<HttpResult<OrdersGoodsListBean>> preCheckProductList(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/preCheckSup")
    Observable<HttpResult<InstallGoodsDetailBean>> preCheckSup(@Field("nodeId") String nodeId);

    @GET("/api-multiple/system/setting/preJudgment")
    Observable<HttpResult<PreJudgmentBean>> preJudgment();

    @FormUrlEncoded
    @POST("/api-multiple/demployee/saveMaster")
    Observable<HttpResult<Object>> preservationCommission(@FieldMap Map<String, String> params);

    @GET("/api-multiple/dmine/privatePoolList")
    Observable<HttpResult<List<ClientBean>>> privatePoolList(@QueryMap Map<String, Object> params);

    /**
     * 获取水印模板列表
     */
    @GET("/api-projectconfig/dmainwaterprooftemplate/processNodeList")
    Observable<HttpResult<List<PromptInformationBean>>> processNodeList();

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/productList")
    Observable<HttpResult<OrdersGoodsListBean>> productList(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/productList")
    Observable<HttpResult<CeLiangGoodsListBean>> productListQr(@Field("nodeId") String nodeId);

    /**
     * The profit queries take a HashMap. Retrofit treats it the same as any Map, so the same null
     * rules apply.
     */
    @GET("/api-profit/dmainprocessprofit/clickSectorFindDataList")
    Observable<HttpResult<ProfitBean>> profitClickSectorFindDataList(@QueryMap HashMap<String, Object> params);

    @GET("/api-multiple/employeeCommission/employeeCommissionDetail")
    Observable<HttpResult<ProfitCollectionInfoBean>> profitEmployeeCommissionDetail(@QueryMap HashMap<String, Object> params);

    /**
     * The response is a list of the NodeListBean type nested inside ProfitCollectionInfoBean, not
     * the outer bean.
     */
    @GET("/api-mainprocess/dmainprocess/profit/expenditureDetail")
    Observable<HttpResult<List<ProfitCollectionInfoBean.NodeListBean>>> profitExpenditureDetail(@QueryMap HashMap<String, Object> params);

    @GET("/api-profit/dmainprocessprofit/findListByCondition")
    Observable<HttpResult<ProfitBean>> profitFindListByCondition(@QueryMap HashMap<String, Object> params);

    @GET("/api-profit/dmainprocessprofit/profitList")
    Observable<HttpResult<ProfitBean>> profitList(@QueryMap HashMap<String, Object> params);

    @GET("/api-profit/dmainprocessprofit/profitNoticeList")
    Observable<HttpResult<List<ProfitNoticeListBean>>> profitNoticeList(@QueryMap HashMap<String, Object> params);

    @GET("/api-mainprocess/dmainprocess/profit/projectExpenditureDetails")
    Observable<HttpResult<ProfitExpenditureDetailsBean>> profitProjectExpenditureDetails(@QueryMap HashMap<String, Object> params);

    @GET("/api-mainprocess/dmainprocess/profit/siteCollectionInfo")
    Observable<HttpResult<ProfitCollectionInfoBean>> profitSiteCollectionInfo(@QueryMap HashMap<String, Object> params);

    /**
     * Like profitExpenditureDetail, this returns a bare list of the nested NodeListBean type.
     */
    @GET("/api-mainprocess/dmainprocess/profit/workerExpenditureDetail")
    Observable<HttpResult<List<ProfitCollectionInfoBean.NodeListBean>>> profitWorkerExpenditureDetail(@QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/api-mainprocess/participants/projectParticipantsInfo")
    Observable<HttpResult<ParticipantsInfoBean>> projectParticipantsInfo(@Field("userId") String userId);

    /**
     * The map values are Objects and are sent through their string form. A null value throws, just
     * as it does for the String maps.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dnewcase/publishComment")
    Observable<HttpResult<Object>> publishComment(@FieldMap Map<String, Object> params);

    /***
     * 人脸识别下班打卡
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/punchFaceInCloseCard")
    Observable<String> punchFaceInCloseCard(@FieldMap Map<String, Object> params);

    /***
     * 人脸识别上班打卡
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/punchFaceInWorkCard")
    Observable<String> punchFaceInWorkCard(@FieldMap Map<String, Object> params);

    /**
     * These calls report Wi-Fi details as two separate fields and unwrap the reply into
     * HttpResult. The face-recognition punch calls above return a bare String instead.
     */
    @FormUrlEncoded
    @POST("/api-performance/zattendancepunchcard/punchInCloseCard")
    Observable<HttpResult<Object>> punchInCloseCard(@Field("wifiMac") String wifiMac,
                                                    @Field("wifiName") String wifiName);

    @FormUrlEncoded
    @POST("/api-performance/zattendancepunchcard/punchInWorkCard")
    Observable<HttpResult<Object>> punchInWorkCard(@Field("wifiMac") String wifiMac,
                                                   @Field("wifiName") String wifiName);

    /**
     * The map-based punch variants carry String values, so every entry must be non-null.
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/punchOutCloseCard")
    Observable<HttpResult<Object>> punchOutCloseCard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/punchOutWorkCard")
    Observable<HttpResult<Object>> punchOutWorkCard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api-multiple/sdpurch/inStock")
    Observable<HttpResult<Object>> purchInStock(@FieldMap Map<String, String> params);

    /**
     * The three echo calls take the same nodeId and return the same bean. They differ only in
     * which endpoint is hit.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/echoToBeShenHe")
    Observable<HttpResult<OutImageEchoBean>> qrEchoToBeShenHe(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/echoToBeSubmitted")
    Observable<HttpResult<OutImageEchoBean>> qrEchoToBeSubmitted(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/echoToBeSucess")
    Observable<HttpResult<OutImageEchoBean>> qrEchoToBeSucess(@Field("nodeId") String nodeId);

    /**
     * This takes a history record id, not a nodeId. The id comes from the list returned by
     * qrGetHistoryList.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/getHistoryInfo")
    Observable<HttpResult<OutImageEchoBean>> qrGetHistoryInfo(@Field("id") String id);

    /**
     * The Java name is spelled "History" while the path keeps "Histroy". The path has to match the
     * server exactly.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/getHistroyList")
    Observable<HttpResult<OutImageHistoryEchoBean>> qrGetHistoryList(@Field("nodeId") String nodeId);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(" /api-mainprocess/dmainconfirmduibigoodsNew/submitConfirmationData")
    Observable<HttpResult<Object>> qrSubmitConfirmationData(@Body RequestBody requestBody);

    /**
     * A null cooperationId is omitted from the query string, so the server receives no parameter
     * at all.
     */
    @GET("/api-goods/cooperation/queryAddBeforeData")
    Observable<HttpResult<AddBeforeBean>> queryAddBeforeData(@Query("cooperationId") String cooperationId);

    @FormUrlEncoded
    @POST("/api-multiple/advertspackage/queryAppShowAdvertsList")
    Observable<HttpResult<List<BannerBean>>> queryAppShowAdvertsList(@FieldMap Map<String, Object> params);

    @GET("/api-multiple/appmotifset/queryAppUsingMotif")
    Observable<HttpResult<AppUsingMotifBean>> queryAppUsingMotif(@Query("clientType") String clientType);

    @GET("/api-goods/brand/queryBandList")
    Observable<HttpResult<List<BandBean>>> queryBandList();

    /**
     * homeId is dropped when it is null. mainProcessType is a primitive int and is always sent, so
     * 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("/api-mainprocessconsole/mainprocessControl/queryBottomButton")
    Observable<HttpResult<List<PermissionBean>>> queryBottomButton(@Field("homeId") String homeId,
                                                                   @Field("mainProcessType") int mainProcessType);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/queryBroadcast")
    Observable<HttpResult<BroadcastBean>> queryBroadcast(@Field("homeId") String homeId);

    @GET("/api-multiple/button/queryButtonList")
    Observable<HttpResult<List<ButtonListBean>>> queryButtonList();

    @FormUrlEncoded
    @POST("/api-multiple/useremployeeleaveoffice/queryCaseVideoHandoverDesc")
    Observable<HttpResult<CaseVideoHandoverBean>> queryCaseVideoHandoverDesc(@FieldMap Map<String, String> params);

    @GET("/api-task/temporarytaskhandover/queryCaseVideoHandoverDescByTask")
    Observable<HttpResult<CaseVideoHandoverBean>> queryCaseVideoHandoverDescByTask(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api-multiple/softwarevipfee/queryCompanyAgreementByPlace")
    Observable<HttpResult<String>> queryCompanyAgreementByPlace(@Field("agreementPlace") String agreementPlace);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/queryConfirmationHistory")
    Observable<HttpResult<List<ConfirmHistoryBean>>> queryConfirmationHistory(@Field("nodeId") String nodeId);

    /**
     * This posts historyId to the echoDeliveryCompleted path. The method name does not follow the
     * path.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/auxiliaryMaterialBeiHuo/echoDeliveryCompleted")
    Observable<HttpResult<HydroelectricMaterialSheetBean>> queryDesignSetDetails(@Field("historyId") String historyId);

    @GET("/api-goods/platfromType/queryGoodsTypeList")
    Observable<HttpResult<List<SalesCommodityTypeBean>>> queryGoodsTypeList();

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/queryHistoricalDetails")
    Observable<HttpResult<BackGoodsDetailBean>> queryHistoricalDetails(@Field("historyId") String historyId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithordergoods/queryHistory")
    Observable<HttpResult<List<MaterialHistoryBean>>> queryHistory(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithordergoods/queryHistoryInfo")
    Observable<HttpResult<XiaDanDetailBean>> queryHistoryInfo(@Field("historyId") String historyId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/queryHistoryList")
    Observable<HttpResult<List<MaterialHistoryBean>>> queryHistoryList(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/queryInstallationHistorySup")
    Observable<HttpResult<List<MaterialHistoryBean>>> queryInstallationHistorySup(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-multiple/wxshare/queryQrcodeInvitationListByPage")
    Observable<HttpResult<List<UserShareHistoryBean>>> queryInvitationList(@FieldMap Map<String, Object> params);

    @POST("/api-multiple/softwarevipfee/queryLoginEmpType")
    Observable<HttpResult<QueryLoginEmpTypeBean>> queryLoginEmpType();

    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/getCeLiangHistoryList")
    Observable<HttpResult<CeLiangHistoryEchoBean>> queryMeasurementHistory(@Field("nodeId") String nodeId);

    @GET("/api-multiple/viporder/queryOrderByOrderNumber")
    Observable<HttpResult<OrderInfoBean>> queryOrderByOrderNumber(@Query("orderNumber") String orderNumber);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/queryOrderHistory")
    Observable<HttpResult<List<MaterialHistoryBean>>> queryOrderHistory(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/queryPrefligHistorySup")
    Observable<HttpResult<List<MaterialHistoryBean>>> queryPrefligHistorySup(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-multiple/useremployeeleaveoffice/queryReplaceCaseVideoList")
    Observable<HttpResult<List<ReplaceCaseVideoBean>>> queryReplaceCaseVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api-multiple/projectMonitoring/queryRoomsDeviceList")
    Observable<HttpResult<List<CameraListBean>>> queryRoomsDeviceList(@Field("homeId") String homeId);

    /**
     * It takes no parameters, so it is a plain POST with an empty body for the same reason as
     * queryLoginEmpType.
     */
    @POST("/api-performance/userbasicprice/querySalaryCycHistory")
    Observable<HttpResult<List<MonthCycleBean>>> querySalaryCycHistory();

    @GET("/api-multiple/wxshare/querySharePost")
    Observable<HttpResult<List<UserShareHistoryBean>>> querySharePost(@Query("shareType") String shareType);

    /**
     * limit and page are primitives and are always sent. For example, limit=20, page=1 goes out as
     * "limit=20&page=1".
     */
    @FormUrlEncoded
    @POST("/api-mainprocesschatcenter/suppliermsgcenter/querySupplierAllChatListViewByPage")
    Observable<HttpResult<List<MessageListBean>>> querySupplierAllChatListViewByPage(@Field("limit") int limit,
                                                                                      @Field("page") int page);

    /**
     * If endId is null it is omitted, and only viewId reaches the server.
     */
    @FormUrlEncoded
    @POST("/api-mainprocesschatcenter/suppliermsgcenter/querySupplierChatMsgListByViewIdPage")
    Observable<HttpResult<List<Message>>> querySupplierChatMsgListByViewIdPage(@Field("viewId") String viewId,
                                                                              @Field("endId") String endId);

    /**
     * latestMsgId is dropped when null, in the same way as endId above. The call then carries
     * viewId alone.
     */
    @FormUrlEncoded
    @POST("/api-mainprocesschatcenter/suppliermsgcenter/querySupplierNewMsg")
    Observable<HttpResult<List<Message>>> querySupplierNewMsg(@Field("viewId") String viewId,
                                                             @Field("latestMsgId") String latestMsgId);

    @POST("/api-mainprocesschatcenter/chatusefulspeack/queryUserUsefulSpeackList")
    Observable<HttpResult<List<TermListBean>>> queryUserUsefulSpeackList();

    /**
     * This shares its return type and query parameter with quotePGoodsTypesGoods. Only the path
     * segment differs between the two.
     */
    @GET("/api-goods/discover/quotePGoodsTypesGoods")
    Observable<HttpResult<List<ShopClassifyBeans>>> quotePGoodsTypesDiscover(@Query("supplierId") String supplierId);

    @GET("/api-goods/material/quotePGoodsTypesGoods")
    Observable<HttpResult<List<ShopClassifyBeans>>> quotePGoodsTypesGoods(@Query("supplierId") String supplierId);

    @FormUrlEncoded
    @POST("/api-goods/cooperation/refuseCooperation")
    Observable<HttpResult<Object>> refuseCooperation(@FieldMap Map<String, Object> params);

    @GET("/api-goods/refusereason/refuseReasons")
    Observable<HttpResult<List<RejectReasonBean>>> refuseReasons();

    /**
     * The DELETE carries no body. All ids travel as one query value that Retrofit URL-encodes, so
     * callers pass them already joined in a single String.
     */
    @DELETE("/api-goods/supMallManage/removeGroupGoods")
    Observable<HttpResult<Object>> removeGroupGoods(@Query("groupGoodsSkuIds") String groupGoodsSkuIds);

    /**
     * Although this call removes participants, it returns OutImageEchoBean. The map must hold only
     * non-null Strings.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/removeProjectParticipants")
    Observable<HttpResult<OutImageEchoBean>> removeProjectParticipants(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api-mainprocesschatcenter/chatusefulspeack/removeUserUsefulSpeack")
    Observable<HttpResult<Object>> removeUserUsefulSpeack(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api-multiple/dnewcase/replyComment")
    Observable<HttpResult<Object>> replyComment(@FieldMap Map<String, Object> params);

    /**
     * This is another bodyless POST with no parameters. Every subscription sends the request
     * again.
     */
    @POST("/api-multiple/resetting/system")
    Observable<HttpResult<Object>> resetting();

    /**
     * It uses the same dmainprocessgoodplaceorder path family and nodeId field as productList. It
     * returns a list instead of a single bean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/returnProductBatchNumber")
    Observable<HttpResult<List<PiHaoBean>>> returnProductBatchNumber(@Field("nodeId") String nodeId);

    /**
     * 积分
     */
    @GET("/api-multiple/useremployeelevel/rewardIntegralList")
    Observable<HttpResult<List<IntegrateListBean>>> rewardIntegralList(@QueryMap Map<String, Object> params);

    /**
     * The only parameter is the type query value. If it is null it is omitted, and the server gets
     * no parameter.
     */
    @GET("/api-multiple/useremployeelevel/rewardIntegralOrRiceCoinMonthAndAmount")
    Observable<HttpResult<List<CoinMonthAndAmount>>> rewardIntegralOrRiceCoinMonthAndAmount(@Query("type") String type);
}
