package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AbattoirListBean;
import com.qy.material.bean.AbattoirTopInfoBean;
import com.qy.material.bean.AccessTokenBean;
import com.qy.material.bean.AccountType;
import com.qy.material.bean.AchievementBean;
import com.qy.material.bean.AddGoodsDetailsBean;
import com.qy.material.bean.ApprenticeBean;
import com.qy.material.bean.BondedDeviceBean;
import com.qy.material.bean.BrandUnitBean;
import com.qy.material.bean.BudgetBatchIdsBean;
import com.qy.material.bean.BudgetRoomBean;
import com.qy.material.bean.BudgetSeriesBean;
import com.qy.material.bean.ChangeConstructionBean;
import com.qy.material.bean.ChangeOrderBean;
import com.qy.material.bean.ChangeResultBean;
import com.qy.material.bean.CheckHistoryDetailBean;
import com.qy.material.bean.CheckHistoryListBean;
import com.qy.material.bean.CheckMainBean;
import com.qy.material.bean.CheckSelectGoodsListBean;
import com.qy.material.bean.CollectionSettingsBean;
import com.qy.material.bean.CompanyMeterCoinBean;
import com.qy.material.bean.CompanyRiceAccountBalanceBean;
import com.qy.material.bean.CooperationDecorationsBean;
import com.qy.material.bean.CustomerBean;
import com.qy.material.bean.DMJumpTypeBean;
import com.qy.material.bean.DailyTaskHandoverBean;
import com.qy.material.bean.DesignerBean;
import com.qy.material.bean.DimissionDetailsBean;
import com.qy.material.bean.DimissionListBean;
import com.qy.material.bean.EngineeringBean;
import com.qy.material.bean.ExamineApproveBean;
import com.qy.material.bean.GoldNumberBean;
import com.qy.material.bean.GoodsOptionsBean;
import com.qy.material.bean.HaveReceivedBean;
import com.qy.material.bean.HolidayBean;
import com.qy.material.bean.HotRoomTypeBean;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.bean.InStockDetailBean;
import com.qy.material.bean.InStockHistoryBean;
import com.qy.material.bean.IncomeBean;
import com.qy.material.bean.InvoicingGoodsDetailBean;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.material.bean.JoinJumpTypeBean;
import com.qy.material.bean.JumpAndNodeIdBean;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.bean.LeadersBean;
import com.qy.material.bean.LevelBean;
import com.qy.material.bean.MABean;
import com.qy.material.bean.MallClassification;
import com.qy.material.bean.MallListDetailBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.MasterApprenticeBean;
import com.qy.material.bean.MeasureStatusBean;
import com.qy.material.bean.MyComplaintBean;
import com.qy.material.bean.PackageBean;
import com.qy.material.bean.PermissionAndTeamBean;
import com.qy.material.bean.ProductionBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.bean.ProjectInfoMenuBean;
import com.qy.material.bean.PyramidHistoryBean;
import com.qy.material.bean.PyramidHistoryTimeBean;
import com.qy.material.bean.RoomTypeBean;
import com.qy.material.bean.SalaryToBePaidDetailsBean;
import com.qy.material.bean.ShopGoodsBean;
import com.qy.material.bean.StarLevelBean;
import com.qy.material.bean.TaskAllocationBean;
import com.qy.material.bean.UserInfoBasicBean;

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

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path the base URL carries; only the host decides where these calls go. Each method returns a
 * cold Observable, so nothing is sent until subscription, and each new subscription sends the
 * request again.
 */
public interface Api {
    /*
     * 获取有赛服务端的accessToken
     *
     * */
    @POST("/api-multiple/yingshi/getAccessToken")
    Observable<HttpResult<AccessTokenBean>> getAccessToken();

    /**
     * 商品集市-上架商品列表
     */
    @GET("/api-goods/supMallManage/supGoodsList")
    Observable<HttpResult<List<MallPutOffBean>>> getMallUDList(@QueryMap Map<String, Object> map);

    /**
     * 商品集市-代购商品详情
     */
    @GET("/api-goods/supMallManage/goodsDetail")
    Observable<HttpResult<MallListDetailBean>> getMallUDDetail(@Query("goodsId") String goodsId);

    /**
     * 修改代购商品-修改接口
     */
    @FormUrlEncoded
    @POST("/api-goods/supMallManage/updateGoodsSkuPrice")
    Observable<HttpResult<Object>> getMallModify(@Field("jsonStr") String jsonStr);


    /**
     * 修改代购商品-二级类别
     */
    @GET("/api-goods/decMallManage/allPGoodsTypeList")
    Observable<HttpResult<List<MallClassification>>> getMallClassificationList();



    /**
     * 获取品牌单位列表
     */
    @GET("/api-goods/supMallManage/unitList")
    Observable<HttpResult<List<BrandUnitBean>>> getCompanyList();

    /**
     * No parameters. The list may be empty.
     */
    @GET("/api-multiple/organization/employeeStars")
    Observable<HttpResult<List<StarLevelBean>>> getEmployeeStars();

    /**
     * Both values go in the query string. A null companyType or employeeId is dropped from the URL
     * instead of being sent empty.
     */
    @GET("/api-multiple/demployee/getEmployeeInfomation")
    Observable<HttpResult<UserInfoBasicBean>> getEmployeeInfomation(@Query("companyType") String companyType, @Query("employeeId") String employeeId);

    /**
     * 财务管理-账户类型查询
     */
    @GET("/api-multiple/financialManage/accountCategorys")
    Observable<HttpResult<List<AccountType>>> getAccountType(@Query("type") int type);

    /**
     * 财务管理-收入-名称查询
     */
    @GET("/api-multiple/financialManage/customerList")
    Observable<HttpResult<List<CustomerBean>>> getCustomerList(@QueryMap Map<String, Object> map);

    /**
     * 财务管理-支出-合作装企
     */
    @FormUrlEncoded
    @POST("/api-multiple/financialManage/cooperationDecorations")
    Observable<HttpResult<List<CooperationDecorationsBean>>> getCooperationDecorations(@FieldMap Map<String, Object> map);

    /**
     * 财务管理-收入支出-项目名称查询
     */
    @GET("/api-multiple/financialManage/projectList")
    Observable<HttpResult<List<EngineeringBean>>> getEngineeringList(@QueryMap Map<String, Object> map);

    /**
     * 财务管理-收入
     */
    @GET("/api-multiple/financialManage/finacialInOutList")
    Observable<IncomeBean> getIncome(@QueryMap Map<String, Object> map);

    /**
     * 审批设置-流程列表
     */
    @POST("/api-multiple/approvalprocess/getTheApprovalList")
    Observable<HttpResult<ExamineApproveBean>> getApprovalprocessList();

    /**
     * 入账设置 -审批列表
     */
    @POST("/api-multiple/sdcheckapproval/getTheApproverList")
    Observable<HttpResult<ExamineApproveBean>> getCountingSettingsList();

    /**
     * 集市-我的发布
     */
    @GET("/api-goods/decMallManage/shopGoodsList")
    Observable<HttpResult<List<ShopGoodsBean>>> getAddNewproducts(@QueryMap Map<String, Object> map);

    /**
     * 集市-代购商品
     */
    @GET("/api-multiple/scompany/goodsList")
    Observable<HttpResult<List<ShopGoodsBean>>> getAddNewGoods(@QueryMap Map<String, Object> map);

    /**
     * 集市-新增/编辑代购商品
     */
    @GET("/api-goods/decMallManage/supGoodsdetail")
    Observable<HttpResult<AddGoodsDetailsBean>> getAddDetails(@Query("goodsId") String goodsIdString);

    /**
     * 商品选项列表
     */
    @GET("/api-multiple/sdCode/getList")
    Observable<HttpResult<List<GoodsOptionsBean>>> getList(@Query("status") int status);

    /**
     * 流程头部-服务类型
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/getMainViemJumpType")
    Observable<HttpResult<Integer>> getMainViemJumpType(@Field("homeId") String homeId);

    /**
     * Two form fields are sent. If either argument is null, Retrofit leaves that field out of the
     * body rather than sending an empty value, and the server sees only the other field.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/getJumpAndNodeId")
    Observable<HttpResult<JumpAndNodeIdBean>> getJumpAndNodeId(@Field("homeId") String homeId, @Field("name") String name);

    /**
     * 师徒列表
     */
    @GET("/api-multiple/demployee/MasterApprenticeList")
    Observable<HttpResult<List<MABean>>> getAllApprenticeList(@QueryMap Map<String, Object> map);

    /**
     * This path differs from getAllApprenticeList, and the items are decoded as ApprenticeBean,
     * not MABean, so the two lists are not interchangeable.
     */
    @GET("/api-multiple/demployee/selectApprenticeList")
    Observable<HttpResult<List<ApprenticeBean>>> getApprenticeList(@QueryMap Map<String, Object> map);

    /**
     * 师徒/活动详情
     */
    @GET("/api-multiple/demployee/selectMasterById")
    Observable<HttpResult<MasterApprenticeBean>> getApprenticeDetails(@QueryMap Map<String, Object> map);

    /**
     * 师徒详情(按师傅id)
     */
    @GET("/api-multiple/demployee/selectMasterId")
    Observable<HttpResult<MasterApprenticeBean>> getApprenticeIdDetails(@QueryMap Map<String, Object> map);

    /**
     * applyId is a primitive int, so the form field is always present and can never be left out; 0
     * is sent as "0".
     */
    @FormUrlEncoded
    @POST("/api-multiple/useremployeeleaveoffice/haveReceived")
    Observable<HttpResult<HaveReceivedBean>> getHaveReceived(@Field("applyId") int applyId);

    /**
     * 是否有管理职位
     */
    @POST("/api-multiple/useremployeeleaveoffice/isHasManagementPosition")
    Observable<HttpResult<Boolean>> getIsHasManagementPosition();

    /**
     * (申请页面)当日任务交接/默认初始化数据,查询是否有修改的数据
     */
    @GET("/api-task/temporarytaskhandover/dailyTasksHandover")
    Observable<HttpResult<DailyTaskHandoverBean>> getDailyTasksHandover(@Query("id") String id);

    /**
     * 获取当日任务交接列表
     */
    @GET("/api-multiple/useremployeeleaveoffice/dailyTaskHandoverList")
    Observable<HttpResult<List<DailyTaskHandoverBean.TaskListBean>>> getDailyTaskHandoverList(@Query("id") String id);

    /**
     * 离职记录
     */
    @GET("/api-multiple/useremployeeleaveoffice/getList")
    Observable<HttpResult<List<DimissionListBean>>> getDimissionList(@QueryMap Map<String, Object> map);

    /**
     * 工资详情
     */
    @GET("/api-multiple/useremployeeleaveoffice/detailsOfSalaryToBePaid")
    Observable<HttpResult<SalaryToBePaidDetailsBean>> getDetailsOfSalaryToBePaid(@QueryMap Map<String, Object> map);

    /**
     * 离职详情/已离职
     */
    @GET("/api-multiple/useremployeeleaveoffice/find")
    Observable<HttpResult<DimissionDetailsBean>> getDimissionDeatils(@Query("id") String id);

    /**
     * 当日任务交接,所有/交接人
     */
    @FormUrlEncoded
    @PUT("/api-multiple/useremployeeleaveoffice/approvalSub")
    Observable<HttpResult<Object>> getApprovalSub(@FieldMap Map<String, Object> map);

    /**
     * No parameters. Only the path and whatever headers the client adds identify the request.
     */
    @GET("/api-multiple/sdcheck/sdCheckMain")
    Observable<HttpResult<CheckMainBean>> getCheck();

    /**
     * Each map entry becomes a query parameter. Retrofit throws on a null key or value, so drop
     * absent filters from the map instead of putting null.
     */
    @GET("/api-multiple/continuous/getLeaders")
    Observable<HttpResult<LeadersBean>> getLeaders(@QueryMap Map<String, Object> map);

    /**
     * 出入库-入库历史列表
     */
    @GET("/api-multiple/sdinstock/getList")
    Observable<HttpResult<List<InStockHistoryBean.DataDTO>>> getInStockHistoryList(@QueryMap Map<String, Object> map);

    /**
     * 出入库-出入库详情
     */
    @GET("/api-multiple/sdinstock/find")
    Observable<HttpResult<InStockDetailBean.DataDTO>> getInStockDetail(@Query("inStockId") String inStockId);

    /**
     * 验收-历史记录列表
     */
    @GET("/api-multiple/sdcheck/getList")
    Observable<HttpResult<List<CheckHistoryListBean>>> getCheckHistoryList(@QueryMap Map<String, Object> map);

    /**
     * 验收-历史记录详情
     */
    @GET("/api-multiple/sdcheck/find")
    Observable<HttpResult<CheckHistoryDetailBean>> getCheckHistoryDetail(@Query("checkId") String checkId);

    /**
     * 验收-商品列表
     */
    @GET("/api-multiple/sdcheck/sdCheckGoodsList")
    Observable<HttpResult<List<CheckSelectGoodsListBean>>> getCheckSelectGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 商品进销存管理
     */
    @GET("/api-multiple/sdGoods/getList")
    Observable<HttpResult<InvoicingGoodsManageBean.DataDTO>> getInvoicingGoodsManage(@QueryMap Map<String, Object> map);

    /**
     * 商品进销存管理-详情
     */
    @GET("/api-multiple/sdGoods/find")
    Observable<HttpResult<InvoicingGoodsDetailBean.DataDTO>> getInvoicingGoodsDetail(@Query("id") String goodsId);

    /**
     * 财务管理-收支设置
     */
    @GET("/api-multiple/financialManage/companyCollectionSettings")
    Observable<HttpResult<CollectionSettingsBean>> getCollectionSettings();

    /**
     * 打卡-考勤规则
     */
    @GET("/api-performance/zattendancepunchcard/getAttendancePermissionAndTeam")
    Observable<HttpResult<PermissionAndTeamBean>> getAttendancePermissionAndTeam();

    /**
     * 获取投诉列表（客户和装企）
     */
    @GET("/api-service/dmaincomplaintmanagement/getComplaintList")
    Observable<HttpResult<List<MyComplaintBean>>> getComplaint(@QueryMap Map<String, Object> map);

    /**
     * 获取投诉列表（管理者）
     */
    @GET("/api-service/dmaincomplaintmanagement/getManageComplaintList")
    Observable<HttpResult<List<MyComplaintBean>>> getManageComplaintList(@QueryMap Map<String, Object> map);

    /**
     * 获取管理列表工装
     */
    @GET("/api-service/dmaincomplaintmanagement/getManageList")
    Observable<HttpResult<List<MyComplaintBean>>> getManageList(@QueryMap Map<String, Object> map);

    /***
     * 获取我的绩效
     */
    @GET("/api-multiple/dmine/getCycSalaryDeatail")
    Observable<HttpResult<AchievementBean>> getCycSalaryDeatail(@QueryMap Map<String, String> map);

    /******************************************* 任务分配开始 **********************************************/

    /**
     * 根据条件获取任务列表
     */
    @GET("/api-task/task/selectTaskList")
    Observable<HttpResult<List<TaskAllocationBean>>> getIssueTask(@QueryMap Map<String, Object> map);

    /******************************************* 任务分配结束 **********************************************/


    /**
     * 获取金币比率
     */
    @POST("/api-multiple/goldcoinratio/selectGoldNumber")
    Observable<HttpResult<GoldNumberBean>> getGoldNum();

    /**
     * 公司/获取承接米币
     */
    @GET("/api-multiple/dmine/companyRiceCoinList")
    Observable<HttpResult<List<CompanyMeterCoinBean>>> getCompanyMeterCoinData(@QueryMap Map<String, Object> map);

    /**
     * 公司/获取米币账户余额
     */
    @GET("/api-multiple/dcompany/getCompanyRiceAccountBalance")
    Observable<HttpResult<CompanyRiceAccountBalanceBean>> getCompanyRiceAccountBalance();

    /**
     * 新增异议信息
     */
    @FormUrlEncoded
    @PUT("/api-multiple/dmine/addDuel")
    Observable<HttpResult<AbattoirTopInfoBean>> getAddDuel(@FieldMap Map<String, Object> map);

    /**
     * 异议信息--列表
     */
    @GET("/api-multiple/dmine/duelPageList")
    Observable<HttpResult<List<AbattoirListBean>>> getDuelPageList(@Query("limit") int limitString, @Query("page") int longString);

    /**
     * 争议详情
     */
    @GET("/api-multiple/dmine/duelDetils")
    Observable<HttpResult<AbattoirListBean>> getDuelDetils(@Query("id") String id);

    /**
     * 评论列表
     */
    @GET("/api-multiple/dmine/duelMoreCommentList")
    Observable<HttpResult<List<AbattoirListBean.CommentListBean>>> getDuelMoreCommentList(@QueryMap Map<String, Object> map);

    /**
     * 异议详情-处理结果
     */
    @FormUrlEncoded
    @PUT("/api-multiple/dmine/duelResult")
    Observable<HttpResult<Object>> getDuelResult(@FieldMap Map<String, Object> map);

    /**
     * 异议首页基础信息
     */
    @GET("/api-multiple/dmine/duelPageBaseInfo")
    Observable<HttpResult<AbattoirTopInfoBean>> getDuelPageBaseInfo();

    /**
     * 同意发起异议
     */
    @GET("/api-multiple/dmine/agreeDuel")
    Observable<HttpResult<Object>> getAgreeDuel(@QueryMap Map<String, Object> map);

    /**
     * 活动列表
     */
    @GET("/api-multiple/dcase/getActivityList")
    Observable<HttpResult<List<PackageBean>>> getActivityList(@QueryMap Map<String, Object> map);

    /**
     * 新增季度任务
     */
    @FormUrlEncoded
    @POST("/api-performance/starteamtask/addTaskJidu")
    Observable<HttpResult<Object>> getAddTaskJidu(@FieldMap Map<String, String> map);

    /**
     * 新增年度任务
     */
    @FormUrlEncoded
    @POST("/api-performance/starteamtask/addTaskYear")
    Observable<HttpResult<Object>> getAddTaskYear(@FieldMap Map<String, String> map);

    /**
     * The form field is nodeId, and the reply is decoded as HydroelectricMaterialSheetBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/auxiliaryMaterialBeiHuo/getBeiHuoError")
    Observable<HttpResult<HydroelectricMaterialSheetBean>> getBeiHuoError(@Field("nodeId") String nodeId);

    /**
     * 案例列表
     */
    @GET("/api-multiple/dnewcase/getCaseList")
    Observable<HttpResult<List<ProductionBean>>> getCaseList(@QueryMap Map<String, Object> map);

    /**
     * This posts the same nodeId form field as getConfirmForce and returns the same
     * List<JumpTypeBean> type, but the path is under a different controller. Keep the two calls
     * apart when changing either one.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/isAMandatoryInterface")
    Observable<HttpResult<List<JumpTypeBean>>> getCeLiangForce(@Field("nodeId") String nodeId);

    /**
     * The map is typed String to String, so numeric values have to be converted to text before
     * they are put in. A null value makes Retrofit throw instead of sending the request.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/isAMandatoryInterfaceSup")
    Observable<HttpResult<List<BudgetBatchIdsBean>>> getChangeOrderForce(@FieldMap Map<String, String> map);

    /**
     * 变更单-下单人审核，请求体为 JSON
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/dmainprocesschangeorder/checkByTheOrderer")
    Observable<HttpResult<ChangeResultBean>> getCheckByTheOrderer(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * This has the same shape as getCeLiangForce, with the same field and return type but a
     * different path. Both return a list, which may be empty.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/isAMandatoryInterface")
    Observable<HttpResult<List<JumpTypeBean>>> getConfirmForce(@Field("nodeId") String nodeId);

    /**
     * projectListId is sent as a query parameter. A null value is left out of the URL altogether.
     */
    @GET("/api-budget/budget/update/getConstructionSyncHouse")
    Observable<HttpResult<List<BudgetRoomBean>>> getConstructionSyncHouse(@Query("projectListId") String projectListId);

    /**
     * Query map: a null key or value makes Retrofit throw before any request is sent. An empty map
     * sends the path with no query string.
     */
    @GET("/api-budget/budget/dseries/getDSeriesByCompanyId")
    Observable<HttpResult<List<BudgetSeriesBean>>> getDSeriesByCompanyId(@QueryMap Map<String, Object> map);

    /**
     * 设计师案例列表
     */
    @GET("/api-multiple/dstrategycategory/getDesignerCaseList")
    Observable<HttpResult<List<ProjectBean>>> getDesignerCaseList(@QueryMap Map<String, Object> map);

    /**
     * 设计师列表
     */
    @GET("/api-multiple/dstrategycategory/getDesignerList")
    Observable<HttpResult<List<DesignerBean>>> getDesignerList(@Query("shi") String shi, @Query("type") int type);

    /**
     * A null id is left out of the query string, so the request goes out with no id at all.
     */
    @GET("/api-multiple/userdevice/deviceChangeAuditShow")
    Observable<HttpResult<BondedDeviceBean>> getDeviceChangeAuditShow(@Query("id") String id);

    /**
     * No parameters. The server decides which record to return.
     */
    @GET("/api-multiple/userdevice/deviceNotMatchShow")
    Observable<HttpResult<BondedDeviceBean>> getDeviceNotMatchShow();

    /**
     * 按数量获取户型，请求体为 JSON
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-budget/dapartmentlayout/getDoorModelsByNum")
    Observable<HttpResult<List<RoomTypeBean>>> getDoorModelsByNum(@Body RequestBody body, @Query("seriesId") String seriesId);

    /**
     * The parameter is declared as HashMap, not Map, so callers must pass a HashMap. Retrofit
     * rejects a null map and any null key or value in it, so every entry needs a value before the
     * call.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/echoChangeOrderListSup")
    Observable<HttpResult<List<ChangeOrderBean>>> getEchoChangeOrderListSup(@FieldMap HashMap<String, Object> map);

    /**
     * echoFailedSup, echoPendingReviewSup and echoPendingSup all take only changeId and all return
     * ChangeConstructionBean. Only the path chooses which state is read back, so pick the method
     * that matches the state of the change.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/echoFailedSup")
    Observable<HttpResult<ChangeConstructionBean>> getEchoFailedSup(@Field("changeId") String changeId);

    /**
     * Same request and result shape as getEchoFailedSup. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/echoPendingReviewSup")
    Observable<HttpResult<ChangeConstructionBean>> getEchoPendingReviewSup(@Field("changeId") String changeId);

    /**
     * Same request and result shape as getEchoFailedSup. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/echoPendingSup")
    Observable<HttpResult<ChangeConstructionBean>> getEchoPendingSup(@Field("changeId") String changeId);

    /**
     * This path is under /api-mainprocessconsole, not /api-mainprocess like the nearby calls. A
     * null homeId is left out of the form body.
     */
    @FormUrlEncoded
    @POST("/api-mainprocessconsole/mainprocessControl/getEngineeringInformation")
    Observable<HttpResult<List<ProjectInfoMenuBean>>> getEngineeringInformation(@Field("homeId") String homeId);

    /**
     * 金字塔历史记录
     */
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/selectMyPyramidHistory")
    Observable<HttpResult<PyramidHistoryBean>> getHistoricalRecordsList(@FieldMap HashMap<String, String> map);

    /**
     * 金字塔历史时间列表
     */
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/selectMyPyramidStartTime")
    Observable<HttpResult<List<PyramidHistoryTimeBean>>> getHistoricalTimeList(@Field("employeeId") String employeeId, @Field("pyramidId") String pyramidId);

    /**
     * 考勤-节假日列表
     */
    @GET("/api-performance/attendance/punch/holiday/list")
    Observable<HttpResult<List<HolidayBean>>> getHolidayList(@QueryMap Map<String, Object> map);

    /**
     * 热门户型
     */
    @GET("/api-budget/dapartmentlayout/getHotDoorModelIds")
    Observable<HttpResult<List<HotRoomTypeBean>>> getHotDoorModelIds();

    /**
     * Both values go as form fields. A null projectFunctionName is dropped from the body instead
     * of being sent empty.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/getProjectJumpTypeSup")
    Observable<HttpResult<JoinJumpTypeBean>> getJoinJumpType(@Field("homeId") String homeId, @Field("projectFunctionName") String projectFunctionName);

    /**
     * The map must be a HashMap with no null keys or values. The result is a plain String inside
     * HttpResult, so callers compare or parse it themselves.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/getJumpType")
    Observable<HttpResult<String>> getJumpTypeByJumpId(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssell/getJumpTypeByMainGoodsIdSup")
    Observable<HttpResult<DMJumpTypeBean>> getJumpTypeByMainGoodsId(@Field("nodeId") String nodeId);

    /**
     * homeId is the only field. The result is a MeasureStatusBean, unlike the String and Integer
     * results of the other getJumpType calls.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliang/getJumpTypeCeLiang")
    Observable<HttpResult<MeasureStatusBean>> getJumpTypeCeLiang(@Field("homeId") String homeId);

    /**
     * Keyed by changeId like the echo calls above, but the result is a bare String, not a bean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/getJumpTypeOrderSup")
    Observable<HttpResult<String>> getJumpTypeOrderSup(@Field("changeId") String changeId);

    /**
     * The result is a boxed Integer. Unboxing it into an int throws if the response carries no
     * value, so read it as Integer first.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithordergoods/getJumptypeSup")
    Observable<HttpResult<Integer>> getJumptypeSup(@Field("nodeId") String nodeId);

    /**
     * 等级设置列表
     */
    @POST("/api-multiple/useremployeelevel/listPage")
    Observable<HttpResult<List<LevelBean>>> getLevelSettingList();

}
