package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AskLeaveStatisticsBean;
import com.qy.material.bean.BasicBean;
import com.qy.material.bean.BusinessBean;
import com.qy.material.bean.CeLiangShowBtnBean;
import com.qy.material.bean.ChooseCarBean;
import com.qy.material.bean.CommodityAttributeBean;
import com.qy.material.bean.CompanyBaseInfoBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.bean.IsNewAdd;
import com.qy.material.bean.LevelPerformanceSettingBean;
import com.qy.material.bean.LiveListBean;
import com.qy.material.bean.MMFiltrateBean;
import com.qy.material.bean.MainProcessBroadcastBean;
import com.qy.material.bean.MaterialTypeBean;
import com.qy.material.bean.MessageListBean;
import com.qy.material.bean.MyRiceCoinListBean;
import com.qy.material.bean.MyStarBean;
import com.qy.material.bean.OnSiteInspectionBean;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.bean.OriginalCaseBean;
import com.qy.material.bean.OriginalCaseBean2;
import com.qy.material.bean.PackageBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.bean.PenalDetailBean;
import com.qy.material.bean.PermissionBean;
import com.qy.material.bean.PersonPageListNumberBean;
import com.qy.material.bean.ProductionBean;
import com.qy.material.bean.ProductionCommentBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.bean.RiceCoinDetailBean;
import com.qy.material.bean.SalesCommodityTypeBean;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.bean.ShopPacBean;
import com.qy.material.bean.SignBillBean;
import com.qy.material.bean.SignBillCountBean;
import com.qy.material.bean.SitDownDetailsBean;
import com.qy.material.bean.StartBean;
import com.qy.material.bean.StatuAndHistroyBean;
import com.qy.material.bean.SuperDepartmentBean;
import com.qy.material.bean.SystemNotificatioBean;
import com.qy.material.bean.TaskBean;
import com.qy.material.bean.TaskCountBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.ui.login.LoginBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {

    @FormUrlEncoded
    @POST("/api-uaa/oauth/token")
    Observable<HttpResult<LoginBean>> login(@Header("Authorization") String authorization,
            @FieldMap Map<String, Object> map);

    /**
     * The other login overload sends the map as a query string over GET. Java picks it by its
     * single Map argument.
     */
    @GET("/api-multiple/system/setting/company/guide/management/login")
    Observable<HttpResult<LoginBean>> login(@QueryMap Map<String, Object> map);

    @GET("/api-goods/discover/goodsList")
    Observable<HttpResult<List<GoodsBean>>> mDiscoverList(@QueryMap Map<String, Object> map);

    @GET("/api-goods/material/goodsList")
    Observable<HttpResult<List<GoodsBean>>> mGoodsList(@QueryMap Map<String, Object> map);

    /**
     * A null homeSellId leaves the field out of the form body entirely.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/initiateCollection")
    Observable<HttpResult<Object>> mainInitiateCollection(@Field("homeSellId") String homeSellId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/orderApplySettlement")
    Observable<HttpResult<Object>> mainOrderApplySettlement(@FieldMap Map<String, String> map);

    @GET("/api-multiple/companypackageactivity/mainPackageJoinerList")
    Observable<HttpResult<List<PackageDetailBean>>> mainPackageJoinerList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @PUT("/api-multiple/companypackageactivity/mainPackageJoinerListRenewal")
    Observable<HttpResult<Object>> mainPackageJoinerListRenewal(@FieldMap Map<String, Object> map);

    @GET("/api-multiple/dnewcase/mainPackageList")
    Observable<HttpResult<List<PackageBean>>> mainPackageList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/mainProcessBroadcast")
    Observable<HttpResult<MainProcessBroadcastBean>> mainProcessBroadcast(@Field("homeId") String homeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/single/supplierCollection")
    Observable<HttpResult<Object>> mainSingleSupplierCollection(@FieldMap Map<String, String> map);

    @GET("/api-mainprocess/dmainprocess/materials/main/supShow")
    Observable<HttpResult<SettlePMEchoBean>> mainSupShow(@Query("homeSellId") String homeSellId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/supplierCollection")
    Observable<HttpResult<Object>> mainSupplierCollection(@FieldMap Map<String, String> map);

    @GET("/api-multiple/choosecar/mallGoodsList")
    Observable<HttpResult<ChooseCarBean>> mallGoodsList(@QueryMap Map<String, Object> map);

    @GET("/api-goods/supplier/mallIsNewAdd")
    Observable<HttpResult<IsNewAdd>> mallIsNewAdd();

    /**
     * The three spec-price lookups (discover, decMallManage, material) take the same two
     * parameters and return the same type. Only the path differs. specIds is sent as one query
     * value.
     */
    @GET("/api-goods/discover/goods/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> mallManageDiscoverGoodsSpecPrice(@Query("goodsId") String goodsId,
            @Query("specIds") String specIds);

    @GET("/api-goods/decMallManage/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> mallManageGoodsSpecPrice(@Query("goodsId") String goodsId,
            @Query("specIds") String specIds);

    @GET("/api-goods/material/goods/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> mallManageMaterialGoodsSpecPrice(@Query("goodsId") String goodsId,
            @Query("specIds") String specIds);

    @GET("/api-goods/choosecar/managePermission")
    Observable<HttpResult<Integer>> managePermission(@Query("customerId") String customerId);

    @GET("/api-multiple/userdeptpost/managementDepartmentList")
    Observable<HttpResult<List<DepartmentBean>>> managementDepartmentList();

    /**
     * A null id throws, since Retrofit allows no null path values. The id is URL-encoded, so a "/"
     * inside it becomes %2F rather than a new path segment.
     */
    @GET("/api-performance/managementlevelperformance/{id}")
    Observable<HttpResult<LevelPerformanceSettingBean>> managementlevelperformance(@Path("id") String id);

    @GET("/api-multiple/organization/managerDepartmentList")
    Observable<HttpResult<List<SuperDepartmentBean>>> managerDepartmentList();

    @GET("/api-multiple/companypackageactivity/materialPackageList")
    Observable<HttpResult<List<PackageBean>>> materialPackageList(@QueryMap Map<String, Object> map);

    @GET("/api-mainprocess/dmainprocess/materialsPay/materialsGoodsList")
    Observable<HttpResult<List<GoodsBean>>> materialsGoodsList(@Query("homeId") String homeId,
            @Query("homeSellId") String homeSellId);

    @GET("/api-mainprocess/dmainprocess/materialsPay/materialsType")
    Observable<HttpResult<MaterialTypeBean>> materialsType(@Query("homeSellId") String homeSellId);

    @GET("/api-message/appmessage/messageAllRead")
    Observable<HttpResult<Object>> messageAllRead(@Query("messageClassify") String messageClassify);

    /**
     * A null messageId or messageTypeId is dropped from the query rather than sent empty. The same
     * holds for messageRead.
     */
    @GET("/api-message/appmessage/messageDel")
    Observable<HttpResult<Object>> messageDel(@Query("messageId") String messageId,
            @Query("messageTypeId") String messageTypeId);

    @GET("/api-message/appmessage/messageLianZuoDetail")
    Observable<HttpResult<SitDownDetailsBean>> messageLianZuoDetail(@Query("id") String id);

    /**
     * limit and page are primitives, so they are always sent. A null messageClassify is left out
     * of the query.
     */
    @GET("/api-message/appmessage/messageList")
    Observable<HttpResult<List<SystemNotificatioBean>>> messageList(@Query("messageClassify") String messageClassify,
            @Query("limit") int limit, @Query("page") int page);

    @GET("/api-message/appmessage/messageRead")
    Observable<HttpResult<Object>> messageRead(@Query("messageId") String messageId,
            @Query("messageTypeId") String messageTypeId);

    @GET("/api-multiple/customerlikeNew/mineLikedVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> mineLikedVideoList(@QueryMap Map<String, Object> map);

    @GET("/api-goods/supMallManage/filterCriteria")
    Observable<HttpResult<MMFiltrateBean>> mmGoodsFilterCriteria();

    /**
     * The V1 filter criteria call parses into the same MMFiltrateBean as mmGoodsFilterCriteria, so
     * any change to that bean affects both.
     */
    @GET("/api-goods/supMallManage/filterCriteriaV1")
    Observable<HttpResult<MMFiltrateBean>> mmGoodsFilterCriteriaV1();

    /***
     * 定向模型案例详情
     */
    @GET("/api-multiple/customerfirstpage/modelProjectDetail")
    Observable<HttpResult<ProductionDetailBean>> modelProjectDetail(@Query("id") String id, @Query("companyType") int companyType);

    @GET("/api-multiple/customerNew/moreProjectCaseList")
    Observable<HttpResult<List<ProjectBean>>> modelProjectList(@QueryMap Map<String, Object> map);

    /**
     * Same path as modelProjectList. The declared return type alone decides how the converter
     * reads the body, here as a bare OriginalCaseBean with no HttpResult wrapper. Changing one
     * path does not change its twins.
     */
    @GET("/api-multiple/customerNew/moreProjectCaseList")
    Observable<OriginalCaseBean> modelProjectList1(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/customerNew/smoreCaseProjecList")
    Observable<OriginalCaseBean> modelProjectList2(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api-multiple/useremployeelevel/saveLevel")
    Observable<HttpResult<Object>> modifyLevelSetting(@Field("id") String id, @Field("name") String name,
            @Field("upgrade") String upgrade);

    /**
     * All three passwords go in one form body. The Java name can change freely, but the path must
     * keep its exact spelling to reach the same endpoint.
     */
    @FormUrlEncoded
    @POST("/api-multiple/multiple-baseuser/modifyLoginPasswrod")
    Observable<HttpResult<Object>> modifyLoginPasswrod(@Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword, @Field("confirmPassword") String confirmPassword);

    /**
     * positions is a single form field, so any list must already be serialized into this string.
     * modifyTeamCommissionList follows the same rule.
     */
    @FormUrlEncoded
    @POST("/api-multiple/position/editSaveSalary")
    Observable<HttpResult<Object>> modifyPositionSalaryList(@Field("positions") String positions);

    /**
     * Posts to the same updatePyramid path with the same map type as modifyPyramid, so the two
     * calls are identical on the wire.
     */
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/updatePyramid")
    Observable<HttpResult<Object>> modifyPyDate(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/updatePyramid")
    Observable<HttpResult<Object>> modifyPyramid(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/updatePyramidLevel")
    Observable<HttpResult<Object>> modifyPyramidImageList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api-multiple/position/editSaveSalaryTeam")
    Observable<HttpResult<Object>> modifyTeamCommissionList(@Field("positions") String positions);

    @FormUrlEncoded
    @POST("/api-multiple/multiple-baseuser/modifyUserInfo")
    Observable<HttpResult<Object>> modifyUserInfo(@FieldMap Map<String, Object> map);

    @GET("/api-multiple/customerNew/moreCaseList")
    Observable<HttpResult<List<ProjectBean>>> moreCaseList(@QueryMap Map<String, Object> map);

    /**
     * Three methods share this path and differ only in return type: an HttpResult list,
     * OriginalCaseBean or OriginalCaseBean2. Pick the method whose type matches the fields the
     * caller reads.
     */
    @GET("/api-multiple/customerNew/moreCaseList")
    Observable<OriginalCaseBean> moreCaseList1(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/customerNew/moreCaseList")
    Observable<OriginalCaseBean2> moreCaseList11(@QueryMap Map<String, Object> map);

    /**
     * Same pattern for smoreCaseList: moreCaseList2, moreCaseList22 and moreCaseList222 hit one
     * endpoint and parse the body three ways.
     */
    @GET("/api-multiple/customerNew/smoreCaseList")
    Observable<OriginalCaseBean> moreCaseList2(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/customerNew/smoreCaseList")
    Observable<OriginalCaseBean2> moreCaseList22(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/customerNew/smoreCaseList")
    Observable<HttpResult<List<ProjectBean>>> moreCaseList222(@QueryMap Map<String, Object> map);

    /**
     * 更多评论
     */
    @GET("/api-multiple/dnewcase/moreCommentList")
    Observable<ProductionCommentBean> moreCommentList(@QueryMap Map<String, Object> map);

    /**
     * The JSON text travels as one URL-encoded form field, not as a JSON request body.
     */
    @FormUrlEncoded
    @POST("/api-goods/material/moveShop")
    Observable<HttpResult<Object>> moveShop(@Field("jsonStr") String jsonStr);

    @GET("/api-goods/supplier/supplierGoodsTypes")
    Observable<HttpResult<List<BusinessBean>>> moveShopGoodsType(@Query("supplierId") String supplierId);

    @GET("/api-multiple/demployee/myApplications")
    Observable<HttpResult<List<PermissionBean>>> myApplications();

    @GET("/api-performance/attendance/punch/myApplyLeaveStatistical")
    Observable<HttpResult<AskLeaveStatisticsBean>> myApplyLeaveStatistical(@QueryMap Map<String, Object> map);

    @GET("/api-goods/choosecar/myMmallGoods")
    Observable<HttpResult<ChooseCarBean>> myMmallGoods(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/demployee/myRiceCoin")
    Observable<HttpResult<List<MyRiceCoinListBean>>> myNewRiceCoin(@QueryMap Map<String, Object> map);

    @GET("/api-goods/choosecar/myOnePlatformTypes")
    Observable<HttpResult<List<ShopClassifyBeans>>> myOnePlatformTypes(@Query("type") int type);

    @GET("/api-multiple/choosecar/myPackageAreaGoods")
    Observable<HttpResult<ChooseCarBean>> myPackageAreaGoods(@QueryMap Map<String, Object> map);

    /**
     * The body is parsed straight into RiceCoinDetailBean with no HttpResult wrapper, unlike most
     * calls here.
     */
    @FormUrlEncoded
    @POST("/api-multiple/myRiceCoin")
    Observable<RiceCoinDetailBean> myRiceCoin(@FieldMap Map<String, Object> map);

    @GET("/api-multiple/demployee/myRiceCoinTotal")
    Observable<HttpResult<String>> myRiceCoinTotal();

    @GET("/api-multiple/demployee/myStar")
    Observable<HttpResult<List<MyStarBean>>> myStar();

    @GET("/api-multiple/demployee/myStarHistory")
    Observable<HttpResult<List<StartBean>>> myStarHistory(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/customerNew/newVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> newVideoList(@QueryMap Map<String, Object> map);

    @GET("/api-task/taskManage/newestTaskList")
    Observable<HttpResult<List<TaskBean>>> newestTaskList(@QueryMap Map<String, Object> map);

    /**
     * Shares its path with newestTaskListV1 but parses the whole body as TaskCountBean instead of
     * an HttpResult list.
     */
    @GET("/api-task/taskManage/newestTaskList/v1")
    Observable<TaskCountBean> newestTaskListCount(@QueryMap Map<String, Object> map);

    @GET("/api-task/taskManage/newestTaskList/v1")
    Observable<HttpResult<List<TaskBean>>> newestTaskListV1(@QueryMap Map<String, Object> map);

    /**
     * messageClassifys goes out as one query value. Retrofit does not split or repeat it.
     */
    @GET("/api-message/appmessage/noReadMessageCount")
    Observable<HttpResult<List<MessageListBean>>> noReadMessageCount(@Query("messageClassifys") String messageClassifys);

    /**
     * Node completion under dmaingoodinstallgoods. nodeCompleteSupYj sends the same field to
     * dmaingoodpreflightgoods and parses the same type, so InstallGoodsDetailBean must fit both
     * replies.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/nodeCompleteSup")
    Observable<HttpResult<InstallGoodsDetailBean>> nodeCompleteSup(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/nodeCompleteSup")
    Observable<HttpResult<InstallGoodsDetailBean>> nodeCompleteSupYj(@Field("nodeId") String nodeId);

    /**
     * onOffPermission and onOffPermissions differ only in path (organization vs
     * applicationpermission) and take the same form map.
     */
    @FormUrlEncoded
    @POST("/api-multiple/organization/onOffPermission")
    Observable<HttpResult<Object>> onOffPermission(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api-multiple/applicationpermission/onOffPermission")
    Observable<HttpResult<Object>> onOffPermissions(@FieldMap Map<String, Object> map);

    @GET("/api-mainprocess/inspection/dmainProcessInspection/supplier/supplierInspectionInfo")
    Observable<HttpResult<OnSiteInspectionBean>> onSiteSupplierInspectionInfo(@Query("homeId") String homeId,
            @Query("id") String id, @Query("taskId") String taskId);

    @GET("/api-goods/supMallManage/oneGoodsProperties")
    Observable<HttpResult<List<CommodityAttributeBean>>> oneGoodsProperties(@QueryMap Map<String, Object> map);

    @GET("/api-goods/decoration/onePGoodsTypes")
    Observable<HttpResult<List<ShopMultiClassifyBean>>> onePGoodsTypes();

    @GET("/api-goods/packagearea/onePlatformTypes")
    Observable<HttpResult<List<ShopClassifyBeans>>> onePlatformTypes();

    @GET("/api-goods/platfromType/oneTypes")
    Observable<HttpResult<List<SalesCommodityTypeBean>>> oneTypes();

    @GET("/api-performance/starswitch/openStatuAndHistroy")
    Observable<HttpResult<StatuAndHistroyBean>> openStatuAndHistroy();

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/single/orderApplyMaterialPayment")
    Observable<HttpResult<Object>> orderApplyMaterialPayment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/auxiliary/orderApplySettlement")
    Observable<HttpResult<Object>> orderApplySettlement(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/orderHistoryDetails")
    Observable<HttpResult<OrdersGoodsListBean.GoodListBean>> orderHistoryDetails(@Field("historyId") String historyId);

    /**
     * Both pay calls, this one and orderZfbPay, take only softFeeId and hand back data as a plain
     * String for the caller to use.
     */
    @FormUrlEncoded
    @POST("/api-multiple/viporder/orderWxPay")
    Observable<HttpResult<String>> orderWxPay(@Field("softFeeId") String softFeeId);

    @FormUrlEncoded
    @POST("/api-multiple/viporder/orderZfbPay")
    Observable<HttpResult<String>> orderZfbPay(@Field("softFeeId") String softFeeId);

    @GET("/api-multiple/organization/organizationalInfo")
    Observable<HttpResult<CompanyBaseInfoBean>> organizationalInfo();

    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocessselloutimage/isShowButton")
    Observable<HttpResult<CeLiangShowBtnBean>> outImageIsShowButton(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocessselloutimage/isShowHistory")
    Observable<HttpResult<Boolean>> outImageShowHistory(@Field("nodeId") String nodeId);

    @GET("/api-goods/packagearea/goodsDetail")
    Observable<HttpResult<GoodsDetailBean>> pacGoodsDetail(@Query("packageAreaGoodsId") String packageAreaGoodsId,
            @Query("packageAreaGoodsSkuId") String packageAreaGoodsSkuId);

    @GET("/api-multiple/choosecar/packageAreaGoodsList")
    Observable<HttpResult<ChooseCarBean>> packageAreaGoodsList(@QueryMap Map<String, Object> map);

    @GET("/api-goods/packagearea/packageList")
    Observable<HttpResult<List<ShopPacBean>>> packageList();

    /**
     * The body is parsed as BasicBean, not wrapped in HttpResult. A null argument drops its field
     * from the form.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/participantPermissions")
    Observable<BasicBean> participantPermissions(@Field("homeId") String homeId,
            @Field("projectFunctionName") String projectFunctionName);

    @GET("/api-multiple/dmine/payrollList")
    Observable<HttpResult<List<DepartmentBean>>> payrollList(@QueryMap Map<String, Object> map);

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap. All values are
     * strings.
     */
    @GET("/api-mainprocess/dmainprocess/materialsPay/penaltyDetails")
    Observable<HttpResult<List<PenalDetailBean>>> penaltyDetails(@QueryMap HashMap<String, String> map);

    @GET("/api-multiple/demployee/performanceDetails")
    Observable<HttpResult<List<SignBillBean>>> performanceDetails(@QueryMap Map<String, Object> map);

    /**
     * Same path as performanceDetails, parsed as SignBillCountBean instead of an HttpResult list.
     */
    @GET("/api-multiple/demployee/performanceDetails")
    Observable<SignBillCountBean> performanceDetailsCount(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/caseManage/personPageCaseList")
    Observable<HttpResult<List<ProductionBean>>> personPageCaseList(@QueryMap Map<String, Object> map);

    /**
     * 删除分享
     */
    @GET("/api-multiple/caseManage/personPageDeleteVideo")
    Observable<HttpResult<Object>> personPageDeleteVideo(
            @Query("id") String id);

    @GET("/api-multiple/caseManage/personPageListNumber")
    Observable<HttpResult<PersonPageListNumberBean>> personPageListNumber(@QueryMap Map<String, Object> map);

    /**
     * 动画首页直播列表
     */
    @GET("/api-multiple/dcase/personPageLiveList")
    Observable<HttpResult<List<LiveListBean>>> personPageLiveList(
            @QueryMap Map<String, Object> map);

    @GET("/api-multiple/caseManage/personPageModelProjectList")
    Observable<HttpResult<List<ProductionBean>>> personPageModelProjectList(@QueryMap Map<String, Object> map);

    @GET("/api-multiple/dcase/personPageRealCaseList")
    Observable<HttpResult<List<ProductionBean>>> personPageRealCaseList(@QueryMap Map<String, Object> map);
}
