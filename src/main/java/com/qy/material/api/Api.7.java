package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AndroidStatusBean;
import com.qy.material.bean.BondedDeviceBean;
import com.qy.material.bean.ClientSeaDetailBean;
import com.qy.material.bean.CommodityAttributeBean;
import com.qy.material.bean.CycleBean;
import com.qy.material.bean.DMHouseTypeBean;
import com.qy.material.bean.DailyTaskHandoverBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EvaluateBean;
import com.qy.material.bean.EventLabelBean;
import com.qy.material.bean.GetPushUrlResultBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsCrowdOrderingDetailBean;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSourceBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.bean.GuessLikeBean;
import com.qy.material.bean.HeroListBean;
import com.qy.material.bean.HotBrandBean;
import com.qy.material.bean.IntegrateBean;
import com.qy.material.bean.InternationalWatersNumbersBean;
import com.qy.material.bean.IsAdministrationBean;
import com.qy.material.bean.IsHasLoginAndPayPassword;
import com.qy.material.bean.JoinPersonListBean;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.bean.LeaveEmpLoginBean;
import com.qy.material.bean.LeaveTypeBean;
import com.qy.material.bean.LiveListBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.bean.OriginalLiveBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.PlatformBean;
import com.qy.material.bean.PreOrderBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.bean.QuerySessionBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.bean.StoreMovingAttributeBean;
import com.qy.material.bean.TemporaryTaskDetailBean;
import com.qy.material.bean.TipsBean;
import com.qy.material.bean.TitMsgBean;
import com.qy.material.bean.VacationBean;
import com.qy.material.bean.WishListBean;
import com.qy.material.bean.WithdrawalBean;
import com.qy.material.bean.WorkReviewBean;
import com.qy.material.bean.WorksVideoInvalidBean;
import com.qy.material.ui.main.choosecar.GoodsStatusBean;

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
 * Retrofit builds the implementation of this interface. Each method returns a cold Observable, so
 * the request is only sent when it is subscribed, and each subscription sends it again. Every path
 * starts with "/", so it resolves against the host of the base URL and drops any path the base URL
 * has. Most replies are decoded into the HttpResult wrapper, but a few methods decode the raw body
 * into a bean instead.
 */
public interface Api {

    /**
     * 临时任务转交列表
     */
    @GET("/api-multiple/useremployeeleaveoffice/tempTaskHandoverList")
    Observable<HttpResult<List<DailyTaskHandoverBean.TaskListBean>>> getTempTaskHandoverList(@Query("id") String id);

    /**
     * 日常任务/临时任务转交
     */
    @GET("/api-task/temporarytaskhandover/tempTasksHandover")
    Observable<HttpResult<DailyTaskHandoverBean>> getTempTasksHandover(@Query("id") String id);

    /**
     * 临时任务：获取任务详情
     */
    @FormUrlEncoded
    @POST("/api-task/task/selectTaskSendMe")
    Observable<HttpResult<TemporaryTaskDetailBean>> getTemporaryTaskDetail(@Field("id") String id);

    /**
     * 获取下单必要性
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/isAMandatoryInterface")
    Observable<HttpResult<List<JumpTypeBean>>> getXiaDanForce(@Field("nodeId") String nodeId);

    /**
     * Each FieldMap entry becomes one form field, and non-string values are sent using their
     * toString text. Retrofit throws before sending if the map, any key or any value is null. An
     * empty map sends an empty form body.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dcase/caseManageOnlineOrOfflineList")
    Observable<HttpResult<List<WorkReviewBean>>> getUpperLowerShelves(@FieldMap Map<String, Object> map);

    /**
     * Each QueryMap entry becomes one query parameter. A null map, key or value makes Retrofit
     * throw instead of sending the request.
     */
    @GET("/api-multiple/caseManage/caseManageAuditList")
    Observable<HttpResult<List<WorkReviewBean>>> getWorkReview(@QueryMap Map<String, Object> map);

    /**
     * caseType is a primitive, so it is always sent. A null id is left out of the query string.
     */
    @GET("/api-multiple/dcase/caseManageDetail")
    Observable<HttpResult<ProductionDetailBean>> getWorkReviewDetails(@Query("id") String id, @Query("caseType") int caseType);

    @GET("/api-multiple/dmine/cylcleList")
    Observable<HttpResult<List<CycleBean>>> getcycleList();

    @GET("/api-multiple/heroList/performanceList")
    Observable<HttpResult<List<HeroListBean>>> heroPerformanceList(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/heroList/taskList")
    Observable<HttpResult<List<HeroListBean>>> heroTaskList(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/heroList/scrapList")
    Observable<HttpResult<List<HeroListBean>>> heroScrapList(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/heroList/totalScoreList")
    Observable<HttpResult<List<HeroListBean>>> heroTotalScoreList(@QueryMap Map<String, Object> map);

    /**
     * This sends a PUT with a form-encoded body. It follows the same FieldMap null rules as the
     * POST forms.
     */
    @FormUrlEncoded
    @PUT("/api-multiple/dmine/houseDistributeSalesman")
    Observable<HttpResult<Object>> houseDistributeSalesman(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @PUT("/api-multiple/dmine/infoConfirmation")
    Observable<HttpResult<Object>> infoConfirmation(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @PUT("/api-multiple/dmine/joinThePrivatePool")
    Observable<HttpResult<Object>> joinThePrivatePool(@FieldMap Map<String, Object> map);

    @GET("/api-multiple/dmine/internationalWatersDetail")
    Observable<HttpResult<ClientSeaDetailBean>> internationalWatersDetail(@Query("companyType") String companyType,
            @Query("customerId") String customerId);

    @FormUrlEncoded
    @POST("/api-multiple/dmine/internationalWatersList")
    Observable<HttpResult<List<ProjectBean>>> internationalWatersList(@FieldMap Map<String, Object> map);

    @GET("/api-multiple/dmine/internationalWatersNumbers")
    Observable<HttpResult<InternationalWatersNumbersBean>> internationalWatersNumbers();

    @GET("/api-multiple/dmine/incomeList")
    Observable<HttpResult<List<DepartmentBean>>> incomeList(@QueryMap Map<String, Object> map);

    /**
     * 商品是否收藏
     */
    @FormUrlEncoded
    @POST("/api-goods/goodscollection/customerCollection")
    Observable<HttpResult<Object>> isCollection(@FieldMap Map<String, Object> map);

    @GET("/api-multiple/useremployeelevel/integralIndex")
    Observable<HttpResult<IntegrateBean>> integralIndex(@Query("id") String id);

    /**
     * 查询提现数数据
     */
    @GET("/api-multiple/useraccountwithdrawalapply/getWithdrawalList")
    Observable<HttpResult<List<WithdrawalBean>>> getWithdrawalList(@QueryMap Map<String, Object> map);

    /**
     * The body is an Integer, not a Boolean, so callers must compare it against the codes the
     * server returns.
     */
    @GET("/api-multiple/rewardPunishment/isHasAppPermission")
    Observable<HttpResult<Integer>> isjurisdiction();

    /**
     * 是否有权限
     */
    @GET("/api-multiple/applicationpermission/isHasPermission")
    Observable<HttpResult<Boolean>> isHasPermission(@Query("name") String name);

    @GET("/api-multiple/isHasLoginAndPayPassword")
    Observable<HttpResult<IsHasLoginAndPayPassword>> isHasLoginAndPayPassword();

    /**
     * The phone number goes in the URL query string, not in a form body.
     */
    @GET("/api-multiple/isHasPassword")
    Observable<HttpResult<Integer>> isHasPassword(@Query("phone") String phone);

    /**
     * 我的引导图
     */
    @GET("/api-performance/zattendancepunchcard/guideFigure")
    Observable<HttpResult<List<WishListBean>>> guideFigure();

    /**
     * Only String values are accepted here, so callers must format numbers and ids themselves.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/single/jieSupplierCollection")
    Observable<HttpResult<Object>> jieSupplierCollection(@FieldMap Map<String, String> map);

    /**
     * 核算通知提交数据
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/single/jieOrderApplySettlement")
    Observable<HttpResult<Object>> jieOrderApplySettlement(@FieldMap Map<String, String> map);

    /**
     * A null homeSellId is skipped, which sends the form with no fields at all.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/auxiliary/initiateCollection")
    Observable<HttpResult<Object>> initiateCollection(@Field("homeSellId") String homeSellId);

    /**
     * The parameter is declared as HashMap, not Map, so callers holding another Map type must copy
     * it into a HashMap first.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/startOperation/inviteQualityInspector")
    Observable<HttpResult<Object>> inviteQualityInspector(@FieldMap HashMap<String, String> map);

    /**
     * 查询产品信息
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/productList")
    Observable<HttpResult<OrdersGoodsListBean>> installProductList(@Field("nodeId") String nodeId);

    /**
     * 是否必要性上传
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/isThereAMandatoryInterfaceSup")
    Observable<HttpResult<List<JumpTypeBean>>> isThereAMandatoryInterfaceSup(@Field("nodeId") String nodeId);

    /**
     * The signature matches isThereAMandatoryInterfaceSup, but the path is under
     * dmaingoodpreflightgoods. Pick the method by path, not by how the name looks.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/isThereAMandatoryInterfaceSup")
    Observable<HttpResult<List<JumpTypeBean>>> isThereAMandatoryInterfaceSupYj(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/isShowHistoryButton")
    Observable<HttpResult<Boolean>> isShowHistoryButton(@Field("nodeId") String nodeId);

    /**
     * Both values are sent as separate form fields. A null one is left out.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/listOfRoleParticipants")
    Observable<HttpResult<JoinPersonListBean>> listOfRoleParticipants(@Field("homeId") String homeId,
            @Field("projectFunctionName") String projectFunctionName);

    @GET("/api-mainprocess/decorationMaterials/houseTypeList")
    Observable<HttpResult<List<DMHouseTypeBean>>> houseTypeList(@Query("homeId") String homeId);

    @FormUrlEncoded
    @POST("/api-mainprocesschatcenter/supplierwithdecorationchat/interSupplierWithDecorationChatView")
    Observable<HttpResult<QuerySessionBean>> interSupplierWithDecorationChatView(@Field("companyId") String companyId);


    /**
     * 直播列表
     */
    @GET("/api-multiple/live/list")
    Observable<OriginalLiveBean> liveList1(@QueryMap Map<String, Object> map);

    /**
     * 直播列表
     */
    @GET("/api-multiple/live/slist")
    Observable<OriginalLiveBean> liveList2(@QueryMap Map<String, Object> map);

    /**
     * The path is the same as liveList1, but this method expects the HttpResult wrapper around a
     * list. The two methods decode the same reply in different shapes.
     */
    @GET("/api-multiple/live/list")
    Observable<HttpResult<List<LiveListBean>>> liveList(@QueryMap Map<String, Object> map);

    /**
     * 获取直播推流地址
     */
    @GET("/api-multiple/live/liveStart")
    Observable<HttpResult<GetPushUrlResultBean>> liveStart(@Query("id") String id);

    /**
     * companyType is an int here, while internationalWatersDetail takes it as a String.
     */
    @GET("/api-multiple/live/liveDetail")
    Observable<HttpResult<LiveListBean>> liveDetail(@Query("companyType") int companyType,@Query("id") String id);

    /**
     * 获取未读消息数量
     */
    @GET("/api-multiple/demployee/messageNum")
    Observable<HttpResult<String>> getUnReadMessageNum();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/dmainprocess/getOtherEmpMsg")
    Observable<HttpResult<TipsBean>> getTitMsg(@Body RequestBody body);

    /**
     * 获取title信息
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/getTitMsg")
    Observable<HttpResult<TitMsgBean>> getTitMsg(@Field("nodeId") String nodeId);

    /**
     * 初始化推送注册ID
     */
    @FormUrlEncoded
    @POST("/api-multiple/userpushregistrationid/initUserRegId")
    Observable<HttpResult<Object>> initUserRegId(@Field("regId") String registrationId);

    /**
     * 退出登录
     */
    @POST("/api-multiple/user/logOffUser")
    Observable<HttpResult<Object>> logOffUser();

    /**
     * 获取版本信息和审核状态
     */
    @GET("/api-mainprocessbroadcast/broadcast/getVersionAndStatus")
    Observable<HttpResult<AndroidStatusBean>> getVersionAndStatus();

    /**
     * 平台类型列表
     */
    @GET("/api-goods/platfromType/list")
    Observable<HttpResult<List<PlatformBean>>> list();

    /**
     * The path is under customerfirstpage, unlike hotBurstGoodsList, which is under supplier.
     */
    @GET("/api-multiple/customerfirstpage/hotBurstGoodsList")
    Observable<HttpResult<List<MaterialBean>>> indexHotBurstGoodsList(@QueryMap Map<String, Object> query);

    /**
     * 获取热门产品
     */
    @GET("/api-multiple/supplier/hotGoodsList")
    Observable<HttpResult<List<MaterialBean>>> hotGoodsList(@QueryMap Map<String, Object> query);

    /**
     * The path matches hotGoodsList except for the api-goods prefix. The items decode as
     * GoodsBean, not MaterialBean.
     */
    @GET("/api-goods/supplier/hotGoodsList")
    Observable<HttpResult<List<GoodsBean>>> hotGoodsListD(@QueryMap Map<String, Object> query);

    /**
     * This overloads goodsProperties(String), which calls a different path under material and
     * returns StoreMovingAttributeBean items.
     */
    @GET("/api-goods/supMallManage/goodsProperties")
    Observable<HttpResult<List<CommodityAttributeBean>>> goodsProperties();

    /**
     * 获取商品列表
     */
    @GET("/api-goods/supplier/goodsList")
    Observable<HttpResult<List<GoodsBean>>> goodsList(@QueryMap HashMap<String, Object> map);

    /**
     * Only String values are accepted, and the map must be a HashMap.
     */
    @GET("/api-goods/material/goodsListV2")
    Observable<HttpResult<List<GoodsBean>>> goodsListV2(@QueryMap HashMap<String, String> map);

    /**
     * 获取商品列表和规格列表(返回规格的多样性)
     */
    @GET("/api-goods/goods/goodsSpecList")
    Observable<HttpResult<List<GoodsSpecBean>>> goodsSpecList(@QueryMap Map<String, Object> map);

    /**
     * 营销接口
     */
    @GET("/api-goods/packagearea/goodsSpecList")
    Observable<HttpResult<List<GoodsSpecBean>>> goodsSpecListPac(@QueryMap Map<String, Object> map);

    /**
     * 营销接口
     */
    @GET("/api-goods/packagearea/goodsSpecList")
    Observable<GoodsSpecBean> goodsSpecListPac2(@QueryMap Map<String, Object> map);

    /**
     * 获取商品在不同规格下的显示价格
     *
     * @param goodsId
     * @param specIds
     */
    @GET("/api-goods/goods/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> goodsSpecPrice(@Query("goodsId") String goodsId, @Query("specIds") String specIds);

    /**
     * 营销接口
     */
    @GET("/api-goods/packagearea/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> goodsSpecPricePac(@Query("packageAreaGoodsId") String packageAreaGoodsId, @Query("specIds") String specIds);

    /**
     * Every group-goods call is keyed by groupGoodsId, not goodsId.
     */
    @GET("/api-goods/groupgoods/detail")
    Observable<HttpResult<GoodsCrowdOrderingDetailBean>> groupGoodsDetail(@Query("groupGoodsId") String groupGoodsId);

    @GET("/api-goods/groupgoods/goodsSpecList")
    Observable<HttpResult<List<GoodsSpecBean>>> groupGoodsSpecList(@Query("groupGoodsId") String groupGoodsId);

    /**
     * specIds is passed through as a single query value, so callers build the combined string
     * themselves.
     */
    @GET("/api-goods/groupgoods/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> groupGoodsSpecPrice(@Query("groupGoodsId") String groupGoodsId,
            @Query("specIds") String specIds);

    /**
     * The reply is decoded as a PreOrderBean.
     */
    @FormUrlEncoded
    @POST("/api-goods/groupgoods/joinGroup")
    Observable<HttpResult<PreOrderBean>> joinGroup(@FieldMap Map<String, Object> map);

    /**
     * 获取商店分类列表
     */
    @GET("/api-goods/goodstype/list")
    Observable<HttpResult<List<ShopMultiClassifyBean>>> goodsTypeList(@Query("supplierId") String supplierId);

    /**
     * This takes no parameters, so it depends on whatever identifies the user outside the call.
     */
    @GET("/api-multiple/userdevice/userDeviceShow")
    Observable<HttpResult<BondedDeviceBean>> getUserDeviceShow();

    /**
     * 是否添加安装表单
     */
    @FormUrlEncoded
    @POST("/api-goods/supMallManage/isAddInstallForm")
    Observable<HttpResult<Integer>> isAddInstallForm(@Field("goodsPlatformTypeName") String goodsPlatformTypeName);

    /**
     * The brand and burst lists share the supplier prefix and both decode as MaterialBean.
     */
    @GET("/api-multiple/supplier/hotBrandGoodsList")
    Observable<HttpResult<List<MaterialBean>>> hotBrandGoodsList(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/supplier/hotBurstGoodsList")
    Observable<HttpResult<List<MaterialBean>>> hotBurstGoodsList(@QueryMap Map<String, Object> map);

    /**
     * This overloads the no-argument hotBrandTopEight, which calls a path under api-goods. Null
     * shi or type is left out of the query.
     */
    @GET("/api-multiple/supplier/hotBrandTopEight")
    Observable<HttpResult<List<HotBrandBean>>> hotBrandTopEight(@Query("shi") String shi, @Query("type") String type);

    /**
     * 获取热门品牌前八
     */
    @GET("/api-goods/decoration/hotBrandTopEight")
    Observable<HttpResult<List<HotBrandBean>>> hotBrandTopEight();

    /**
     * 商品详情
     */
    @GET("/api-goods/discover/goods/detail")
    Observable<HttpResult<GoodsDetailBean>> goodsDiscoverDetail(@Query("goodsId") String goodsId);

    /**
     * 商品详情
     */
    @GET("/api-goods/material/goods/detail")
    Observable<HttpResult<GoodsDetailBean>> goodsMaterialDetail(@Query("goodsId") String goodsId);

    /**
     * goodsIds is a single query value, so callers must join several ids themselves.
     */
    @GET("/api-goods/material/goodsProperties")
    Observable<HttpResult<List<StoreMovingAttributeBean>>> goodsProperties(@Query("goodsIds") String goodsIds);

    /**
     * This is a POST with no body parameter. Retrofit sends an empty request body.
     */
    @POST("/api-task/task/selectUserPosition")
    Observable<HttpResult<IsAdministrationBean>> isPermission();

    @GET("/api-goods/supMallManage/groupGoodsList")
    Observable<HttpResult<List<MallPutOffBean>>> groupGoodsList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @PUT("/api-multiple/dcase/hasThePermission")
    Observable<HttpResult<Boolean>> hasThePermission(@Field("permisssionName") String permisssionName);

    /**
     * 是否有直播权限
     */
    @POST("/api-multiple/dcase/isLiveAuthentication")
    Observable<HttpResult<Integer>> isLiveAuthentication();

    /**
     * The path is under companyevent. isHasEventManagePermisson2 calls company/event.
     */
    @GET("/api-multiple/companyevent/isHasEventManagePermisson")
    Observable<HttpResult<Integer>> isHasEventManagePermisson();

    /**
     * The server path differs from isHasEventManagePermisson only in its prefix, and the reply
     * type is the same.
     */
    @GET("/api-multiple/company/event/isHasEventManagePermisson")
    Observable<HttpResult<Integer>> isHasEventManagePermisson2();

    /**
     * The same QueryMap null rules apply as for the other map-based list calls.
     */
    @GET("/api-multiple/company/event/labelList")
    Observable<HttpResult<List<EventLabelBean>>> labelList(@QueryMap Map<String, Object> map);

    /**
     * This is a DELETE with the id sent in the query string. A null id sends the request with no
     * id.
     */
    @DELETE("/api-multiple/sdCode/delete")
    Observable<HttpResult<Object>> goodsDelete(@Query("id") String id);

    /**
     * 商品详情
     */
    @GET("/api-goods/goods/detail")
    Observable<HttpResult<GoodsDetailBean>> goodsDetail(@QueryMap Map<String, Object> map);

    /**
     * 保存或修改标准品
     */
    @FormUrlEncoded
    @POST("/api-multiple/sdGoods/saveOrUpdate")
    Observable<HttpResult<Object>> goodsSaveOrUpdate(@FieldMap Map<String, String> map);

    /**
     * FieldMap values are sent using their toString text.
     */
    @FormUrlEncoded
    @POST("/api-goods/supMallManage/goodsIsHot")
    Observable<HttpResult<Object>> goodsIsHot(@FieldMap Map<String, Object> map);

    @GET("/api-multiple/supplier/guessYouLike")
    Observable<HttpResult<List<GuessLikeBean>>> guessYouLike(@QueryMap Map<String, Object> query);

    /**
     * The path is under api-goods, and the items decode as GoodsBean. guessYouLike is under
     * api-multiple and returns GuessLikeBean items.
     */
    @GET("/api-goods/supplier/guessYouWantToUse")
    Observable<HttpResult<List<GoodsBean>>> guessYouWantToUse(@QueryMap Map<String, Object> query);

    @GET("/api-performance/zattendanceapply/leaveTypeList")
    Observable<HttpResult<List<LeaveTypeBean>>> leaveTypeList();

    /**
     * The three holiday calls all decode a list of VacationBean, but each uses a different path
     * and different input.
     */
    @GET("/api-projectconfig/dmainholidaydata/holidayList")
    Observable<HttpResult<List<VacationBean>>> holidayOrderList(@QueryMap Map<String,Object> map);

    /**
     * There are no parameters, and the path is under dmainwaterprooftemplate.
     */
    @GET("/api-projectconfig/dmainwaterprooftemplate/holidayList")
    Observable<HttpResult<List<VacationBean>>>  holidayList();

    /**
     * A null mainId is left out of the query.
     */
    @GET("/api-projectconfig/dmainholidaydata/holidayInfo")
    Observable<HttpResult<List<VacationBean>>> holidayTwoOrderList(@Query("mainId") String mainId);

    /**
     * Revoke and stop both send only the id as a form field and decode an OutImageEchoBean.
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/holiday/revoke")
    Observable<HttpResult<OutImageEchoBean>> holidayRevoke(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/holiday/stop")
    Observable<HttpResult<OutImageEchoBean>> holidayStop(@Field("id") String id);

    /**
     * 作废商品
     */
    @GET("/api-goods/mall/management/goods/goodsIsInvalid")
    Observable<HttpResult<GoodsStatusBean>> goodsIsInvalid(@QueryMap Map<String,Object> map);

    /**
     * This is a GET, so every map entry goes into the URL query string.
     */
    @GET("/api-service/dmaincomplaintmanagement/handlingEditArray")
    Observable<HttpResult<Object>> handlingComplaints(@QueryMap Map<String,Object> map);


    /**
     * Only String values are accepted, following the same FieldMap null rules.
     */
    @FormUrlEncoded
    @POST("/api-goods/mall/management/goods/goodssource/saveOrUpdate")
    Observable<HttpResult<Object>> goodsSourcesaveOrUpdate(@FieldMap Map<String, String> map);

    /**
     * The same QueryMap null rules apply.
     */
    @GET("/api-goods/mall/management/goods/goodssource/listPage")
    Observable<HttpResult<List<GoodsSourceBean>>> listPage(@QueryMap Map<String, Object> map);

    /**
     * The HttpResult wrapper is expected here, and only its list of DataBean items is kept.
     */
    @GET("/api-goods/goodscomment/goodsdCustomerComments")
    Observable<HttpResult<List<EvaluateBean.DataBean>>> goodsdCustomerComments(@QueryMap Map<String, Object> map);//获取商品评论

    /**
     * This is the same endpoint as goodsdCustomerComments, but it decodes the whole body into
     * EvaluateBean.
     */
    @GET("/api-goods/goodscomment/goodsdCustomerComments")
    Observable<EvaluateBean> goodsdCustomerComments1(@QueryMap Map<String, Object> map);//获取商品评论

    /**
     * There are no parameters, and the reply is a single LeaveEmpLoginBean.
     */
    @GET("/api-multiple/useremployeeleave/leaveEmpLoginData")
    Observable<HttpResult<LeaveEmpLoginBean>> leaveEmpLoginData();

    /**
     * The map must be a HashMap, and null keys or values make Retrofit throw.
     */
    @GET("/api-multiple/customerlikeNew/likeAndCollectInvalidRecommendList")
    Observable<HttpResult<List<WorksVideoInvalidBean>>> likeAndCollectInvalidRecommendList(@QueryMap HashMap<String, Object> map);
}
