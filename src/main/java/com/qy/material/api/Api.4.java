package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.BackGoodsDetailBean;
import com.qy.material.bean.BudgetAllProjectBean;
import com.qy.material.bean.BudgetMaterialBean;
import com.qy.material.bean.CeliangHistoryBean;
import com.qy.material.bean.CollectPayBean;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.ConfirmDetailBean;
import com.qy.material.bean.ContractDetailBean;
import com.qy.material.bean.DMChangeDetailBean;
import com.qy.material.bean.DMClassifyTypeBean;
import com.qy.material.bean.DMDetailBean;
import com.qy.material.bean.DMGoodsStatusBean;
import com.qy.material.bean.DecorationCompanyBean;
import com.qy.material.bean.DeliverGoodsBean;
import com.qy.material.bean.DesignerCaseBean;
import com.qy.material.bean.DesignerDetailBean;
import com.qy.material.bean.EditCaseShowBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.EngineeringLogBean;
import com.qy.material.bean.EventBean;
import com.qy.material.bean.FansAllBean;
import com.qy.material.bean.FansBean;
import com.qy.material.bean.FloorPlanMakeEchoBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.bean.HouseTypeBean;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.bean.IndexHistoryDetailBean;
import com.qy.material.bean.IndexMainProcessBean;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.bean.MainProcessListBean;
import com.qy.material.bean.MainProcessMaterialBean;
import com.qy.material.bean.MaterialFiltrateBean;
import com.qy.material.bean.MyFansBean;
import com.qy.material.bean.MyNumberBean;
import com.qy.material.bean.NodeListBean;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.PackageBean;
import com.qy.material.bean.PermissionBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.bean.RecommendHomeBean;
import com.qy.material.bean.ResumeBean;
import com.qy.material.bean.SalaryManageEchoBean;
import com.qy.material.bean.ShopClassifyBean2;
import com.qy.material.bean.TaskBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.material.bean.UserInfoBasicBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.bean.XiaDanDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {

@GET("/api-multiple/caseManage/discoverRecommendList")
Observable<HttpResult<List<RecommendHomeBean>>> discoverRecommendList(@QueryMap Map<String, Object> params);
    @GET("/api-multiple/caseManage/discoverVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> discoverVideoList(@QueryMap Map<String, Object> params);


    @GET("/api-multiple/caseManage/editCaseShow")
    Observable<HttpResult<EditCaseShowBean>> editCaseShow(@Query("id") String id);

    @GET("/api-multiple/caseManage/editModeCaseShow")
    Observable<HttpResult<EditCaseShowBean>> editModeCaseShow(@Query("id") String id);

    /**
     * The Content-Type header declared here replaces whatever media type the RequestBody carries.
     * The caller must therefore serialize the list to JSON before passing it in.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api-mainprocesschatcenter/chatusefulspeack/editUserUsefulSpeackSort")
    Observable<HttpResult<Object>> editUserUsefulSpeackSort(@Body RequestBody jsonList);

    //测量历史查询
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliang/echoMeasurementData")
    Observable<HttpResult<List<CeliangHistoryBean>>> echoMeasurementData(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoToBeReceived")
    Observable<HttpResult<List<BackGoodsDetailBean>>> echoToBeReceived(@Field("nodeIds") String nodeId, @Field("homeId") String homeId);

    /**
     * Same form keys as echoToBeReceived ("nodeIds", "homeId"), but the response is parsed as
     * DeliverGoodsBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoPending")
    Observable<HttpResult<DeliverGoodsBean>> echoPending(@Field("nodeIds") String nodeId, @Field("homeId") String homeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoLibraryManagementAudit")
    Observable<HttpResult<DeliverGoodsBean>> echoLibraryManagementAudit(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoLogisticsWarehousing")
    Observable<HttpResult<DeliverGoodsBean>> echoLogisticsWarehousing(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoReplenishment")
    Observable<HttpResult<BackGoodsDetailBean>> echoReplenishment(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoToBeOutOfStock")
    Observable<HttpResult<BackGoodsDetailBean>> echoToBeOutOfStock(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoToBeReady")
    Observable<HttpResult<BackGoodsDetailBean>> echoToBeReady(@Field("nodeId") String nodeId);

    //材料包回显
    @FormUrlEncoded
    @POST("/api-mainprocess/auxiliaryMaterialBeiHuo/echoNodeCompleteBeiHuo")
    Observable<HttpResult<List<HydroelectricMaterialSheetBean>>> echoNodeCompleteBeiHuo(@Field("nodeId") String nodeId);

    /**
     * The name is overloaded. A String argument picks this POST of homeId to
     * viewDecorationOrderNew. A Map argument picks the GET below, which calls a different endpoint
     * and returns a list.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssell/viewDecorationOrderNew")
    Observable<HttpResult<MainProcessMaterialBean>> dmainProessList(@Field("homeId") String homeId);

    @GET("/api-mainprocess/mainprocesssell/list/dmainSellProessList")
    Observable<HttpResult<List<MainProcessListBean>>> dmainProessList(@QueryMap Map<String, Object> params);

    /**
     * Same path and query as dmainProessList(Map). Here the whole body is parsed as
     * IndexMainProcessBean with no HttpResult wrapper, so it also keeps any fields outside the
     * wrapper's data.
     */
    @GET("/api-mainprocess/mainprocesssell/list/dmainSellProessList")
    Observable<IndexMainProcessBean> dmainProessList2(@QueryMap Map<String, Object> params);

    /**
     * This path sits under dmainprocess, while dmainCustomerList2 uses mainprocesssell/list. The
     * two are separate endpoints, not wrapped and unwrapped views of one response.
     */
    @GET("/api-mainprocess/dmainprocess/dmainCustomerList")
    Observable<HttpResult<List<MainProcessListBean>>> dmainCustomerList(@QueryMap Map<String, Object> params);

    @GET("/api-mainprocess/mainprocesssell/list/dmainCustomerList")
    Observable<IndexMainProcessBean> dmainCustomerList2(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/dmainLargeSmallNodes")
    Observable<HttpResult<List<NodeListBean>>> dmainLargeSmallNodes(@FieldMap Map<String, Object> params);

    /**
     * Declared with HashMap rather than Map, so a caller holding only a Map reference must copy it
     * into a HashMap or cast it.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/dmainProcessLogs")
    Observable<HttpResult<List<EngineeringLogBean>>> dmainProcessLogs(@FieldMap HashMap<String, Object> params);

    @GET("/api-task/taskManage/dmainTaskList")
    Observable<HttpResult<List<TaskBean>>> dmainTaskList(@QueryMap Map<String, Object> params);

    @GET("/api-mainprocess/decorationMaterials/goodsDetail")
    Observable<HttpResult<DMDetailBean>> dmGoodsDetail(@Query("dMainProcessGoodsId") String dMainProcessGoodsId);

    @GET("/api-mainprocess/decorationMaterials/goodsList")
    Observable<HttpResult<List<GoodsBean>>> dmGoodsList(@QueryMap Map<String, Object> params);

    @GET("/api-mainprocess/decorationMaterials/platformTypes")
    Observable<HttpResult<List<DMClassifyTypeBean>>> dmPlatformTypes(@Query("homeId") String homeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/decorationMaterials/selectChangeListByHomeIdSup")
    Observable<HttpResult<List<DMChangeDetailBean>>> dmSelectChangeListByHomeId(@Field("mainGoodsId") String mainGoodsId);

    @FormUrlEncoded
    @POST("/api-mainprocess/decorationMaterials/selectGoodsStatusSup")
    Observable<HttpResult<List<DMGoodsStatusBean>>> dmSelectGoodsStatus(@Field("mainGoodsId") String mainGoodsId);

    /**
     * Posts to the same endpoint as echoInterfaceInterfaceDesSj but reads the reply as
     * FloorPlanMakeEchoBean. The form map must supply whatever keys the endpoint needs, since none
     * are fixed here.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessdesignreservation/echoInterfaceInterfaceDes")
    Observable<HttpResult<FloorPlanMakeEchoBean>> echoInterfaceInterfaceDes(@FieldMap Map<String, String> params);

    /**
     * Same endpoint as echoInterfaceInterfaceDes, sending only nodeId and fromType, and the reply
     * is parsed as ContractDetailBean. A field the JSON lacks stays at its Java default.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessdesignreservation/echoInterfaceInterfaceDes")
    Observable<HttpResult<ContractDetailBean>> echoInterfaceInterfaceDesSj(@Field("nodeId") String nodeId, @Field("fromType") String fromType);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/echoNewConfirmation")
    Observable<HttpResult<ConfirmDetailBean>> echoNewConfirmation(@FieldMap Map<String, String> params);

    //供应商端  厂家合同详情
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/echoNodeCompleteSup")
    Observable<HttpResult<OrdersGoodsListBean.GoodListBean>> echoNodeCompleteSup(@Field("nodeId") String nodeId);

    //供应商端  小单合同详情
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithordergoods/echoNodeCompleteSup")
    Observable<HttpResult<XiaDanDetailBean>> echoNodeCompleteSupXd(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoNodeComplete")
    Observable<HttpResult<BackGoodsDetailBean>> echoNodeComplete(@Field("nodeId") String nodeId);

    @Deprecated
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/echoCompletedSup")
    Observable<HttpResult<ConfirmDetailBean>> echoCompletedSup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/echoPendingInstallationSup")
    Observable<HttpResult<InstallGoodsDetailBean>> echoPendingInstallationSup(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/echoTheSupplementaryOrder")
    Observable<HttpResult<InstallGoodsDetailBean>> echoTheSupplementaryOrder(@Field("nodeId") String nodeId);

    @GET("/api-multiple/customerNew/findDesignerBaseInfo")
    Observable<HttpResult<DesignerDetailBean>> findDesignerBaseInfo(@Query("id") String id, @Query("companyType") String companyType);

    @GET("/api-multiple/dnewcase/caseDetail")
    Observable<HttpResult<ProductionDetailBean>> findDesignerCaseDetail(@Query("id") String id);

    @GET("/api-multiple/customerNew/findDesignerCaseList")
    Observable<HttpResult<List<DesignerCaseBean>>> findDesignerCaseList(@QueryMap Map<String, Object> params);

    //分发销售
    @PUT("/api-multiple/dmine/distributeSalesman")
    @FormUrlEncoded
    Observable<HttpResult<Object>> distributeSalesman(@FieldMap Map<String, Object> params);

    @Deprecated
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/echoToBeSubmitted")
    Observable<HttpResult<ConfirmDetailBean>> echoToBeSubmitted(@FieldMap Map<String, String> params);

    //工程管理/待审核
    @Deprecated
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/echoPendingReview")
    Observable<HttpResult<ConfirmDetailBean>> echoPendingReview(@FieldMap Map<String, String> params);

    /**
     * Overload of the deprecated echoPendingReview(Map). A String argument selects this one, which
     * calls dmaingoodpreflightgoods rather than dmainconfirmduibigoods and returns a different
     * type.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/echoPendingReview")
    Observable<HttpResult<InstallGoodsDetailBean>> echoPendingReview(@Field("nodeId") String nodeId);


    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/echoPendingOrderSup")
    Observable<HttpResult<OrdersGoodsListBean.GoodListBean>> echoPendingOrderSup(@Field("nodeId") String nodeId);


    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithordergoods/echoPendingOrderSup")
    Observable<HttpResult<XiaDanDetailBean>> echoPendingOrderSupXd(@Field("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/echoToBeSubmittedBoHuiAndCheXiao")
    Observable<HttpResult<OutImageEchoBean>> echoToBeSubmittedBoHuiAndCheXiao(@Field("nodeId") String nodeId);


    /****************************薪酬管理部分********************************/
    @FormUrlEncoded
    @POST("/api-performance/userbasicprice/echoPayrollManagement")
    Observable<HttpResult<SalaryManageEchoBean>> echoPayrollManagement(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/editTeam")
    Observable<HttpResult<Object>> editTeam(@FieldMap Map<String, Object> params);

    @GET("/api-multiple/dmine/fansList")
    Observable<HttpResult<List<MyFansBean>>> fansList();

    /**
     * companyType is an int, so it is always sent and written as decimal text. Unlike the String
     * parameters, it can never be left out.
     */
    @GET("/api-multiple/dmine/fansSDList")
    Observable<HttpResult<List<FansBean>>> fansSDList(@Query("companyId") String companyId, @Query("companyType") int companyType);

    @GET("/api-multiple/dmine/fansSupplierList")
    Observable<HttpResult<List<DecorationCompanyBean>>> fansSupplierList();

    @GET("/api-multiple/dmine/fansDecorationList")
    Observable<HttpResult<List<DecorationCompanyBean>>> fansDecorationList();

    /**
     * userType is an int and is always sent. userId is left out of the query when null.
     */
    @GET("/api-multiple/dmine/fansDetail")
    Observable<HttpResult<MyFansBean>> fansDetail(@Query("userId") String userId, @Query("userType") int userType);

    @GET("/api-multiple/dmine/fansListNums")
    Observable<HttpResult<MyNumberBean>> fansListNums();

    @GET("/api-multiple/dmine/fansJoinPrivatePool")
    Observable<HttpResult<Object>> fansJoinPrivatePool(@Query("userId") String userId);

    @GET("/api-multiple/dmine/fansNewList")
    Observable<HttpResult<List<FansAllBean>>> fansNewList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("/api-multiple/organization/editEmployee")
    Observable<HttpResult<Object>> editEmployee(@FieldMap Map<String,String> params);

    @GET("/api-multiple/demployee/editEmployeeShow")
    Observable<HttpResult<UserAllInfoBean>> editEmployeeShow(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @PUT("/api-multiple/demployee/editPersonInfo")
    Observable<HttpResult<Object>> editPersonInfo(@FieldMap Map<String, String> params);

    @GET("/api-multiple/organization/employeeAuthority")
    Observable<HttpResult<List<PermissionBean>>> employeeAuthority(@Query("employeeId") String employeeId);

    @GET("/api-multiple/demployee/employeeDetail")
    Observable<HttpResult<UserAllInfoBean>> employeeDetail();

    @GET("/api-multiple/demployee/employeeDetail")
    Observable<HttpResult<UserAllInfoBean>> employeeDetail(@Query("employeeId") String employeeId);

    @GET("/api-multiple/demployee/employeeInfo")
    Observable<HttpResult<UserInfoBasicBean>> employeeInfo();

    @GET("/api-multiple/organization/employeeInfoShow")
    Observable<HttpResult<UserAllInfoBean>> employeeInfoShow(@Query("employeeId") String employeeId);

    @GET("/api-multiple/organization/employeeList")
    Observable<HttpResult<List<EmployeeBean>>> employeeList(@QueryMap Map<String, Object> params);

    /**
     * The body is returned as a raw String with no HttpResult wrapper. This needs a converter
     * registered on the Retrofit instance that can produce String.
     */
    @GET("/api-multiple/demployee/employeeLoginInfo")
    Observable<String> employeeLoginInfo();

    @GET("/api-multiple/organization/employeeResumes")
    Observable<HttpResult<List<ResumeBean>>> employeeResumes(@Query("phone") String phone);

    @FormUrlEncoded
    @POST("/api-multiple/demployee/examinEmployeeInfo")
    Observable<HttpResult<Object>> examinEmployeeInfo(@FieldMap Map<String, Object> params);

    /**
     * A PUT with a form-encoded body holding only the id field.
     */
    @PUT("/api-multiple/companypackageactivity/endActivity")
    @FormUrlEncoded
    Observable<HttpResult<Object>> endActivity(@Field("id") String id);

    @GET("/api-multiple/companypackageactivity/firstPageActiveList")
    Observable<HttpResult<List<PackageBean>>> firstPageActiveList(@QueryMap Map<String, Object> params);

    @GET("/api-multiple/companypackageactivity/firstPageMainPackageList")
    Observable<HttpResult<List<PackageBean>>> firstPageMainPackageList(@QueryMap Map<String, Object> params);

    /**
     * A PUT with a form body. The map's values are Strings, so callers convert numbers themselves.
     */
    @FormUrlEncoded
    @PUT("/api-multiple/dcase/enterCustomer")
    Observable<HttpResult<Object>> enterCustomer(@FieldMap Map<String, String> params);

    @GET("/api-multiple/dcase/caseManageAudit")
    Observable<HttpResult<Object>> examine(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api-goods/cooperation/examineCooperation")
    Observable<HttpResult<Object>> examineCooperation(@FieldMap Map<String, Object> params);

    @GET("/api-goods/packagearea/existOtherGoodsSpecIds")
    Observable<HttpResult<List<GoodsSpecBean>>> existOtherGoodsSpecIds(@Query("packageAreaGoodsId") String packageAreaGoodsId, @Query("specId") String specId);

    @GET("/api-goods/search/conditions")
    Observable<HttpResult<MaterialFiltrateBean>> filterCriteria(@QueryMap Map<String, Object> params);

    @GET("/api-goods/supplier/findOnePGoodsTypes")
    Observable<HttpResult<List<ShopClassifyBean2>>> findOnePGoodsTypes();

    /**
     * The response is parsed straight into CollectPayBean with no HttpResult wrapper, so errors
     * come back in CollectPayBean's own fields.
     */
    @GET("/api-multiple/financialManage/finacialCollectPayList")
    Observable<CollectPayBean> finacialCollectPay2List(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api-multiple/financialManage/saveOrUpdateBank")
    Observable<HttpResult<Object>> editCollectionAccount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api-multiple/financialManage/saveCollectionCode")
    Observable<HttpResult<Object>> editCollectionCode(@FieldMap Map<String, Object> params);

    @GET("/api-multiple/dcompany/findScompanyDetailById")
    Observable<HttpResult<CompanyDetailBean>> findScompanyDetailById(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api-multiple/sdcheck/finishCheck")
    Observable<HttpResult<Object>> finishCheck(@FieldMap Map<String, String> params);

    /**
     * The Java parameter is named id, but it is sent as the "companyId" query key.
     */
    @GET("/api-budget/dapartmentlayout/findApartmentLayout")
    Observable<HttpResult<List<HouseTypeBean>>> findApartmentLayout(@Query("companyId") String id);

    @GET("/api-budget/dplanlibraryrecord/findVillages")
    Observable<HttpResult<List<String>>> findVillages();

    @GET("/api-budget/budget/calculate/findGoodsAll")
    Observable<HttpResult<List<BudgetMaterialBean>>> findGoodsAll(@Query("infoId") String infoId);

    @GET("/api-budget/budget/calculate/findAllHouseDetails")
    Observable<HttpResult<List<BudgetAllProjectBean>>> findAllHouseDetails(@Query("infoId") String infoId, @Query("companyId") String companyId);

    /**
     * The id is sent as the "id" query parameter. A null id omits it, so the request carries no
     * identifier at all.
     */
    @GET("/api-multiple/sscan/findById")
    Observable<HttpResult<IndexHistoryDetailBean>> findById(@Query("id")String id);

    @GET("/api-multiple/company/event/eventList")
    Observable<HttpResult<List<EventBean>>> eventList( @QueryMap Map<String, Object> map);

    /********************编辑商品规格*******************************/
    @GET("/api-goods/supMallManage/editGoodsShow")
    Observable<HttpResult<CommodityEditorBean>> editAddGoodsShow(@Query("goodsId") String id);

    @FormUrlEncoded
    @POST("/api-goods/supMallManage/editGoods")
    Observable<HttpResult<Object>> editGoods(@FieldMap Map<String, String> map);

    /**
     * A PUT with form fields clientId, phone and password. The result data is typed as String,
     * unlike most edit calls, which use Object.
     */
    @FormUrlEncoded
    @PUT("/api-uaa/validata/forgetPasswordUpdate")
    Observable<HttpResult<String>> forgetPasswordUpdate(@Field("clientId") String clientId, @Field("phone") String phone, @Field("password") String password);

    /**
     * A PUT with form fields clientId, phone, code and payPassword. Any of these that is null is
     * omitted from the body rather than sent empty.
     */
    @FormUrlEncoded
    @PUT("/api-multiple/demployee/forgetPayPasswordUpdate")
    Observable<HttpResult<Object>> forgetPayPasswordUpdate(@Field("clientId") String clientId, @Field("phone") String phone, @Field("code") String code, @Field("payPassword") String payPassword);

}
