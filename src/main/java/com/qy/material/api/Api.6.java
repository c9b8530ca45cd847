package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AbattoirBaseInfoBean;
import com.qy.material.bean.AbattoirListBean;
import com.qy.material.bean.AchievementRP;
import com.qy.material.bean.AddMaterialsLossBean;
import com.qy.material.bean.AddMaterialsLossDetailBean;
import com.qy.material.bean.AddMaterialsRecycleBean;
import com.qy.material.bean.AddMaterialsRecycleDetailBean;
import com.qy.material.bean.CategoryBean;
import com.qy.material.bean.CellScreeningBean;
import com.qy.material.bean.ChangeOrderBean;
import com.qy.material.bean.ChangeResultBean;
import com.qy.material.bean.ComplaintDetailsBean;
import com.qy.material.bean.DimissionProjectHandoverBean;
import com.qy.material.bean.IntegrateRuleBean;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.bean.ManagementLevelBean2;
import com.qy.material.bean.MateHistoryListBean;
import com.qy.material.bean.MaterialsLossBean;
import com.qy.material.bean.MaterialsLossDetailBean;
import com.qy.material.bean.MaterialsRecycleBean;
import com.qy.material.bean.MaterialsRecycleDetailBean;
import com.qy.material.bean.MaterialsUseDetailBean;
import com.qy.material.bean.MaterialsUseHistoryBean;
import com.qy.material.bean.MeterCoinData;
import com.qy.material.bean.MyComplaintBean;
import com.qy.material.bean.NotPayInfoBean;
import com.qy.material.bean.NotStartBean;
import com.qy.material.bean.OrderCancellationBean;
import com.qy.material.bean.OutStockDetailBean;
import com.qy.material.bean.OutStockHistoryBean;
import com.qy.material.bean.PackageBean;
import com.qy.material.bean.PerformanCycleBean;
import com.qy.material.bean.PerformanceDepartmentListBean;
import com.qy.material.bean.PerformanceDepartmentTaskBean;
import com.qy.material.bean.PerformanceEmployeeBean;
import com.qy.material.bean.PerformanceIndividualBean;
import com.qy.material.bean.PerformanceListBean;
import com.qy.material.bean.PerformanceTaskListBean;
import com.qy.material.bean.PerformanceTeamSetupBean;
import com.qy.material.bean.PerformanceTeamSetupTopBean;
import com.qy.material.bean.PlanBaseDetailsBean;
import com.qy.material.bean.PriceInfoBean;
import com.qy.material.bean.PurchDetailBean;
import com.qy.material.bean.PurchHistoryBean;
import com.qy.material.bean.PyramidBean;
import com.qy.material.bean.PyramidImageBean;
import com.qy.material.bean.PyramidListBean;
import com.qy.material.bean.QuantityStandardBean;
import com.qy.material.bean.RecordedSupplierBean;
import com.qy.material.bean.RewardPunishmentBean;
import com.qy.material.bean.SalarySettingHistoryBean;
import com.qy.material.bean.SalaryToBePaidDetailsBean;
import com.qy.material.bean.SettlementSalaryLookBean;
import com.qy.material.bean.SharedEmployeeBean;
import com.qy.material.bean.SoundBean;
import com.qy.material.bean.StandardBean;
import com.qy.material.bean.StarOpenBean;
import com.qy.material.bean.StatisticsDetailBean;
import com.qy.material.bean.SuppliesHandoverBean;
import com.qy.material.bean.TaskDepartment;
import com.qy.material.bean.TaskEchoBean;
import com.qy.material.bean.TaskStaffBean;
import com.qy.material.bean.TeamCommissionBean;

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
 * Retrofit endpoint declarations for materials, handovers, performance, pyramids
 * and related requests.
 */
public interface Api {

    //离职员工接口

    //提醒信息（离职任务接收转交）
    @FormUrlEncoded
    @POST("/api-multiple/useremployeeleaveoffice/notReceived")
    Observable<HttpResult<Object>> getNotReceived(@FieldMap Map<String, Object> map);


    //任务交接—接收转交
    @FormUrlEncoded
    @POST("/api-task/temporarytaskhandover/tasksHandoverSub")
    Observable<HttpResult<Object>> getTasksHandoverSub(@FieldMap Map<String, Object> map);


    //项目交接—接收转交
    @FormUrlEncoded
    @POST("/api-task/temporarytaskhandover/projectHandoverSub")
    Observable<HttpResult<Object>> getProjectHandoverSub(@FieldMap Map<String, Object> map);

    //项目交接—任务信息
    @GET("/api-task/temporarytaskhandover/projectHandover")
    Observable<HttpResult<DimissionProjectHandoverBean>> getProjectTaskHandover(@Query("id") String flag);

    //项目交接—任务信息列表
    @GET("/api-multiple/useremployeeleaveoffice/projectTaskHandoverList")
    Observable<HttpResult<List<DimissionProjectHandoverBean.TaskListBean>>> getProjectTaskHandoverList(@Query("id") String id);

    //结算工资—转交清单
    @GET("/api-task/temporarytaskhandover/settlementSalary")
    Observable<HttpResult<SalaryToBePaidDetailsBean>> getSettlementSalary(@Query("id") String id);

    //结算工资—领取详情
    @FormUrlEncoded
    @POST("/api-task/temporarytaskhandover/settlementSalaryLook")
    Observable<HttpResult<SettlementSalaryLookBean>> getSettlementSalaryLook(@Field("taskId") String taskId, @Field("applyId") String applyId);

    //结算工资—接收转交
    @FormUrlEncoded
    @POST("/api-task/temporarytaskhandover/settlementSalarySub")
    Observable<HttpResult<Object>> getSettlementSalarySub(@FieldMap Map<String, String> map);

    //办公用品交接—办公用品交接列表
    @GET("/api-multiple/useremployeeleaveoffice/officeSupplyHandoverList")
    Observable<HttpResult<SuppliesHandoverBean>> getOfficeSupplyHandoverList(@Query("id") String id);

    //办公用品交接—接收转交
    @FormUrlEncoded
    @POST("/api-task/temporarytaskhandover/officeSupplyHandoverSub")
    Observable<HttpResult<Object>> getOfficeSupplyHandoverSub(@FieldMap Map<String, Object> map);

    // 任务中心---办公用品交接完成的详情
    @GET("/api-task/temporarytaskhandover/taskCenterOfficeSupplyHandoverFinish")
    Observable<HttpResult<SuppliesHandoverBean>> getTaskCenterOfficeSupplyHandoverFinish(@Query("id") String id);

    //办公用品交接—物料历史详情
    @GET("/api-multiple/useremployeeleaveoffice/getMateHistoryDetail")
    Observable<HttpResult<SuppliesHandoverBean>> getMateHistoryDetail(@Query("mateId") String mateId);

    //办公用品交接—交接完成
    @GET("/api-multiple/useremployeeleaveoffice/officeSupplyHandoverFinish")
    Observable<HttpResult<SuppliesHandoverBean>> getOfficeSupplyHandoverFinish(@Query("id") String id);

    //办公用品交接—交接详情
    @GET("/api-task/temporarytaskhandover/officeSupplyHandoverDetail")
    Observable<HttpResult<SuppliesHandoverBean>> getOfficeSupplyHandoverDetail(@Query("id") String id);

    //办公用品交接—物料历史列表
    @GET("/api-multiple/useremployeeleaveoffice/getMateHistoryList")
    Observable<HttpResult<List<MateHistoryListBean>>> getMateHistoryList(@QueryMap Map<String, Object> map);

    /*
     * 拆迁屠宰点添加
     */
    //入驻拆迁屠宰点-选择拆迁屠宰点列表
    @GET("/api-multiple/dmine/myCreateDuelList")
    Observable<HttpResult<List<AbattoirListBean>>> getMyCreateDuelList(@QueryMap Map<String, Object> map);

    //拆迁对决：获取拆迁屠宰点基础信息
    @GET("/api-multiple/dmine/participantBaseInfo")
    Observable<HttpResult<AbattoirBaseInfoBean>> getParticipantBaseInfo(@Query("employeeId") String employeeId);

    //拆迁屠宰人列表
    @GET("/api-multiple/dmine/myDuelList")
    Observable<HttpResult<List<AbattoirListBean>>> getMyDuelList(@QueryMap Map<String, Object> map);

    //获取米币充值数据
    @GET("/api-multiple/dmine/companyRiceCoinRecharge")
    Observable<HttpResult<MeterCoinData>> getMeterCoinData();

    //组队对战interface
    //拆迁屠宰点-点赞
    @FormUrlEncoded
    @PUT("/api-multiple/dmine/saveZan")
    Observable<HttpResult<List<AbattoirListBean>>> getSaveZan(@Field("id") String id, @Field("type") int type);

    //拒绝组队对战
    @GET("/api-multiple/dmine/refuseDuel")
    Observable<HttpResult<Object>> getRefuseDuel(@Query("id") String id);

    //发起评论
    @PUT("/api-multiple/dmine/saveDuelComment")
    @FormUrlEncoded
    Observable<HttpResult<Object>> getSaveDuelComment(@FieldMap Map<String, Object> map);

    //奖惩详情
    @GET("/api-multiple/dmine/rewardPunishmentDetail")
    Observable<HttpResult<AchievementRP.UserRewardPunishmentRecordListBean>> getRewardPunishmentDetai(@Query("id") String id);

    //奖惩列表
    @GET("/api-multiple/rewardPunishment/allList")
    Observable<HttpResult<List<RewardPunishmentBean>>> getRewardPunishmentList(@QueryMap Map<String, Object> map);

    //设置-获取积分规则说明
    @POST("/api-multiple/useremployeelevel/PointsRules")
    Observable<HttpResult<IntegrateRuleBean>> getPointsRules();

    //退货单——获取强制操作
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/getMandatoryAction")
    Observable<HttpResult<List<JumpTypeBean>>> getMandatoryAction(@Field("nodeId") String nodeId);

    //金字塔--获取等级信息
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/selectLevelInfo")
    Observable<HttpResult<List<QuantityStandardBean>>> getQuantityList(@FieldMap HashMap<String, Object> map);

    //任务信息中心详情——约定项信息
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/getNoPayInfo")
    Observable<HttpResult<NotPayInfoBean>> getNoPayInfo(@Field("homeId") String homeId);

    //任务信息中心详情——工程免费赔货单
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssell/getOrderCacul")
    Observable<HttpResult<OrderCancellationBean>> getOrderCacul(@Field("homeId") String homeId);

    //消息信息中心详情
    @GET("/api-mainprocess/dmainprocessnodenotstart/nodeNotStart")
    Observable<HttpResult<NotStartBean>> getNotStartInfo(@QueryMap Map<String, Object> map);

    //获取播报消息的音频
    @GET("/api-mainprocessbroadcast/broadcast/getMessageToMusic")
    Observable<HttpResult<List<SoundBean>>> getMessageToMusic();

    // 提成设置的薪酬职位列表
    @POST("/api-multiple/position/selectSalaryTeam")
    Observable<HttpResult<List<TeamCommissionBean>>> getTeamCommissionList();

    // 岗位设置的薪酬职位列表
    @POST("/api-multiple/position/selectSalary")
    Observable<HttpResult<List<TeamCommissionBean>>> getPositionSalaryList();

    //过程改善--金字塔详情
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/selectPyramidById")
    Observable<HttpResult<PyramidBean>> getPyramidDetail(@Field("id") String id);

    //获取管理层级
    @GET("/api-multiple/organization/managementLevels")
    Observable<HttpResult<List<ManagementLevelBean2>>> getManagementLevels();

    //绩效考核--添加任务时获取部门
    @GET("/api-multiple/organization/chargeDepts")
    Observable<HttpResult<List<TaskDepartment>>> getSelectTaskDepartment();

    //绩效考核--添加任务时获取成员
    @GET("/api-multiple/organization/chargeDeptsPeoples")
    Observable<HttpResult<List<TaskStaffBean>>> getSelectTaskStaff(@QueryMap Map<String, Object> map);

    //绩效考核--判断是否可以继续添加周期
    @GET("/api-performance/starteamtask/seladdTaskJidu")
    Observable<HttpResult<TaskEchoBean>> getSeladdTaskJidu(@QueryMap Map<String, Object> map);

    //绩效考核--获取部门任务
    @GET("/api-performance/starteamtask/selectDeapart")
    Observable<HttpResult<List<PerformanceDepartmentTaskBean>>> getSelectDeapart();

    //过程改善--获取企业金字塔列表
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/selectPyramid")
    Observable<HttpResult<List<PyramidBean>>> getPyramidList(@FieldMap Map<String, Object> map);

    //过程改善--获取个人金字塔列表
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/selectMyPyramid")
    Observable<HttpResult<List<PyramidBean>>> getPersonalPyramid(@FieldMap Map<String, Object> map);

    //过程改善--金字塔封面
    @POST("/api-multiple/pyramidSet/selectCoverImg")
    Observable<HttpResult<List<PyramidImageBean>>> getPyramidImageList();

    //过程改善--排行榜
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/selectPyramidLevel")
    Observable<HttpResult<List<PyramidListBean>>> getRankingList(@Field("pyramidId") String pyramidId);

    //过程改善--标准
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/selectPyramidLevelMassage")
    Observable<HttpResult<StandardBean>> getStand(@Field("pyramidId") String pyramidId);

    //过程改善--个人金字塔详情
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/selectMyPyramidById")
    Observable<HttpResult<PyramidBean>> getPersonalPyramidDetail(@Field("id") String id);

    //申请离职
    @FormUrlEncoded
    @POST("/api-multiple/useremployeeleaveoffice/saveLeaveofficeApply")
    Observable<HttpResult<Object>> getSaveLeaveofficeApply(@FieldMap Map<String, String> map);

    //团队薪酬提成---历史提成设置
    @FormUrlEncoded
    @POST("/api-performance/userbasicprice/querySalarySettingHistory")
    Observable<HttpResult<List<SalarySettingHistoryBean>>> getQuerySalarySettingHistory(@Field("empId") String empId);

    //绩效考核 任务评分部分
    //绩效考核 ·未完成任务列表
    @GET("/api-performance/starteamtask/selectTaskYearList")
    Observable<HttpResult<List<PerformanceTaskListBean>>> getSelectTaskYearList(@QueryMap Map<String, Object> map);

    //季度任务列表
    @GET("/api-performance/starteamtask/selectTaskJiduList")
    Observable<HttpResult<List<PerformanceTaskListBean>>> getSelectTaskJiduList(@QueryMap Map<String, Object> map);

    //获取曾经选择上的年
    @GET("/api-performance/starteamtask/selectYears")
    Observable<HttpResult<List<String>>> getSelectYears(@QueryMap Map<String, Object> map);

    //绩效考核 ·完成任务列表
    @GET("/api-performance/starteamtasksucess/selectYearTask")
    Observable<HttpResult<List<PerformanceDepartmentListBean>>> getSelectYearTask(@QueryMap Map<String, Object> map);

    //绩效考核 ·获取年份
    @GET("/api-performance/starteamtasksucess/selectYearList")
    Observable<HttpResult<List<String>>> getSelectYearList();

    //绩效考核 ·获取季度周期
    @GET("/api-performance/starteamtasksucess/selectJidusList")
    Observable<HttpResult<List<PerformanCycleBean>>> getSelectJidusList(@Query("taskType") String taskType);

    //绩效考核 ·根据年份所有部门季度任务
    @GET("/api-performance/starteamtasksucess/selectEmpSucess")
    Observable<HttpResult<PerformanceEmployeeBean>> getSelectEmpSucess(@QueryMap Map<String, Object> map);

    //绩效考核 ·根据年份部门季度任务
    @GET("/api-performance/starteamtasksucess/selectEmpSucessByDepartId")
    Observable<HttpResult<List<PerformanceEmployeeBean.DepartListBean>>> getSelectEmpSucessByDepartId(@QueryMap Map<String, Object> map);

    //根据年份员工季度任务
    @GET("/api-performance/starteamtasksucess/selectEempSucessByEmpId")
    Observable<HttpResult<List<PerformanceIndividualBean>>> getSelectEempSucessByEmpId(@QueryMap Map<String, Object> map);

    //季度任务
    @GET("/api-performance/starteamtasksucess/queryQuarterlyTasks")
    Observable<HttpResult<List<PerformanceDepartmentListBean>>> getQueryQuarterlyTasks(@QueryMap Map<String, Object> map);

    //探星查看记录
    @GET("/api-performance/starswitch/getStarOpen")
    Observable<HttpResult<StarOpenBean>> getStarOpen(@Query("userId") String userId);

    //团队看板
    @GET("/api-performance/starteamtasksucess/queryTheList")
    Observable<HttpResult<PerformanceListBean>> getQueryTheList(@QueryMap Map<String, Object> map);

    //团队看板头部部分
    @GET("/api-performance/starteamtasksucess/queryDepartChatTop")
    Observable<HttpResult<PerformanceTeamSetupTopBean>> getQueryDepartChatTop(@QueryMap Map<String, Object> map);

    //团队看板按年份图表
    @GET("/api-performance/starteamtasksucess/queryDepartChatByYear")
    Observable<HttpResult<List<PerformanceTeamSetupBean>>> getQueryDepartChatByYear(@QueryMap Map<String, Object> map);

    // 查看指导罗图
    @FormUrlEncoded
    @POST("/api-budget/dplanlibraryrecord/getById")
    Observable<HttpResult<PlanBaseDetailsBean>> getPlanBaseDetails(@Field("id") String id);

    //搜索页面筛选参数
    @GET("/api-budget/dplanlibraryrecord/getSerachData")
    Observable<HttpResult<CellScreeningBean>> getSerachData(@Query("village") String village);

    //根据房屋获取房间列表
    @FormUrlEncoded
    @POST("/api-budget/dapartmentlayout/getRoomListByHomeId")
    Observable<HttpResult<List<String>>> getRoomListByHomeId(@Field("homeId") String id);

    //获取包装材料商品类型
    @GET("/api-goods/platfromType/getPackageMaterialPGoodsTypes")
    Observable<HttpResult<List<CategoryBean>>> getPackageMaterialPGoodsTypes();

    //获取包装材料列表信息
    @GET("/api-multiple/dcase/getPackageList")
    Observable<HttpResult<List<PackageBean>>> getPackageList(@QueryMap Map<String, Object> map);

    // 获取挂网价
    @GET("/api-multiple/dmine/getPriceInfo")
    Observable<HttpResult<List<PriceInfoBean>>> getPriceInfo(@QueryMap Map<String, String> map);


    /**
     * 物料耗材接口
     */

    // 查询合作供应商列表
    @FormUrlEncoded
    @POST("/api-multiple/financialManage/cooperationSuppliers")
    Observable<HttpResult<List<RecordedSupplierBean>>> getMaterialSupplierList(
            @FieldMap Map<String, Object> map);

    // 查询同工程公司共用人员列表
    @GET("/api-multiple/financialManage/workerList")
    Observable<HttpResult<List<SharedEmployeeBean>>> getSharedEmployee(
            @QueryMap Map<String, Object> map);

    // 领用记录列表数据查询
    @GET("/api-multiple/sdmate/getList")
    Observable<HttpResult<List<MaterialsUseHistoryBean>>> getMaterialsUseHistory(
            @QueryMap Map<String, Object> map);

    // 收货详情数据查询
    @GET("/api-multiple/sdpurch/find")
    Observable<HttpResult<PurchDetailBean>> getPurchDetail(@QueryMap Map<String, Object> map);

    // 领用详情数据查询
    @GET("/api-multiple/sdmate/find")
    Observable<HttpResult<MaterialsUseDetailBean>> getMaterialsUseDetail(@Query("mateId") String mateId);

    // 收货记录列表数据查询
    @GET("/api-multiple/sdpurch/getList")
    Observable<HttpResult<List<PurchHistoryBean>>> getPurchHistoryList(
            @QueryMap Map<String, Object> map);

    // 退料列表数据查询
    @GET("/api-multiple/sdrecovery/getList")
    Observable<HttpResult<List<MaterialsRecycleBean>>> getMaterialsRecycleList(
            @QueryMap Map<String, Object> map);

    // 退料详情数据查询
    @GET("/api-multiple/sdrecovery/find")
    Observable<HttpResult<MaterialsRecycleDetailBean>> getMaterialsRecycleDetail(
            @Query("recoveryId") String recoveryId);

    // 退料记录列表数据查询
    @GET("/api-multiple/sdrecovery/getRecoveryList")
    Observable<HttpResult<List<AddMaterialsRecycleBean>>> getMaterialsRecycleListRec(
            @QueryMap Map<String, Object> map);

    // 退料记录详情数据查询
    @GET("/api-multiple/sdrecovery/findRecovery")
    Observable<HttpResult<AddMaterialsRecycleDetailBean>> getMaterialsRecycleDetailRec(
            @Query("mateId") String mateId);

    // 损耗列表数据查询
    @GET("/api-multiple/sdloss/getList")
    Observable<HttpResult<List<MaterialsLossBean>>> getMaterialsLoss(
            @QueryMap Map<String, Object> map);

    // 损耗详情数据查询
    @GET("/api-multiple/sdloss/find")
    Observable<HttpResult<MaterialsLossDetailBean>> getMaterialsLossDetail(@Query("lossId") String lossId);

    // 损耗记录列表数据查询
    @GET("/api-multiple/sdloss/getLossMateList")
    Observable<HttpResult<List<AddMaterialsLossBean>>> getMaterialsLossListRec(
            @QueryMap Map<String, Object> map);

    // 损耗记录详情数据查询
    @GET("/api-multiple/sdloss/findLossMateDetail")
    Observable<HttpResult<AddMaterialsLossDetailBean>> getMaterialsLossDetailRec(@Query("mateId") String mateId);

    // 领用出货列表数据查询
    @GET("/api-multiple/sdoutstock/getList")
    Observable<HttpResult<List<OutStockHistoryBean.DataDTO>>> getOutStockHistoryList(
            @QueryMap Map<String, Object> map);

    // 领用出货详情数据查询
    @GET("/api-multiple/sdoutstock/find")
    Observable<HttpResult<OutStockDetailBean.DataDTO>> getOutStockDetail(@Query("outStockId") String outStockId);

    //获取节点未开始状态
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/getNoStart")
    Observable<HttpResult<String>> getNoStart(@Field("nodeId") String nodeId);

    //提交项目完成报告——领用出货材料前提
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocessselloutimageNew/isAMandatoryInterface")
    Observable<HttpResult<List<JumpTypeBean>>> getOutImageForce(@Field("nodeId") String nodeId);

//———————————————————————————————提交项目完成报告——材料去向用图———————————————————————————————//

    // 去向统计
    @GET("/api-multiple/sdpurch/statisticsDetails")
    Observable<HttpResult<StatisticsDetailBean>> getStatisticsDetails(
            @QueryMap Map<String, String> map);

    /**
     * @param params 查询参数
     * @param body   JSON 请求体
     * @return 提交结果
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/dmainprocesschangeorder/submittedByTheOwnerToDismissSup")
    Observable<HttpResult<ChangeResultBean>> getSubmittedByTheOwnerToDismissSup(@QueryMap Map<String, Object> params,
                                                                                @Body RequestBody body);

    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/selectByMyOrderSup")
    Observable<HttpResult<List<ChangeOrderBean>>> getSelectByMyOrder(@FieldMap HashMap<String, Object> params);

    // 意见反馈 和 状态
    @GET("/api-service/dmaincomplaintmanagement/checkMyComplaintById")
    Observable<HttpResult<List<MyComplaintBean>>> getMyProposal(@QueryMap Map<String, Object> params);

    // 意见反馈的历史记录列表
    @GET("/api-service/dmaincomplaintmanagement/getList")
    Observable<HttpResult<List<MyComplaintBean>>> getSuggestionList(@QueryMap Map<String, Object> params);

    // 意见反馈,查看详情
    @GET("/api-service/dmaincomplaintmanagement/selectDMainComplaintManagementById")
    Observable<HttpResult<ComplaintDetailsBean>> getSuggestionDetails(@Query("id") String id);
}
