package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AchievementBean;
import com.qy.material.bean.AchievementRP;
import com.qy.material.bean.AddressBookUserInfoBean;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.material.bean.ApprenticeshipCommissionBean;
import com.qy.material.bean.AttendancePersonStatisticsBean;
import com.qy.material.bean.AttendanceStatisticsBean;
import com.qy.material.bean.BounusItemBean;
import com.qy.material.bean.CeLiangAppointEchoBean;
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.bean.ConstructionDetailBean;
import com.qy.material.bean.DepartTaskBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EvaluateBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.bean.LevelHistoryBean;
import com.qy.material.bean.MainProcessMaterialBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.ManagementLevelBean;
import com.qy.material.bean.MaterialDrawingDetailBean;
import com.qy.material.bean.MaterialDrawingListBean;
import com.qy.material.bean.MaterialFiltrateBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.bean.MaterialNodeBean;
import com.qy.material.bean.OptionBean2;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.PeriodHistoryBean;
import com.qy.material.bean.PermissionBean;
import com.qy.material.bean.PlanBaseBean;
import com.qy.material.bean.RiceGoodsBean;
import com.qy.material.bean.RiceOrderBean;
import com.qy.material.bean.RiceOrderDetailBean;
import com.qy.material.bean.RulerHistoryBean;
import com.qy.material.bean.SelectAppraisalDetailBean;
import com.qy.material.bean.ShopBean;
import com.qy.material.bean.StarByTempBean;
import com.qy.material.bean.StarLevelTemplateBean;
import com.qy.material.bean.SupplierBean;
import com.qy.material.bean.TaskRankDepartBean;
import com.qy.material.bean.TaskRankEmpBean;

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
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {

    //奖惩列表
    @GET("/api-multiple/dmine/rewardPunishmentList")
    Observable<HttpResult<AchievementRP>> rewardPunishmentList(@QueryMap Map<String, Object> map);

    //删除预约订单 DELETE
    @DELETE("/api-goods/rice/delOrder")
    Observable<HttpResult<Object>> riceDelOrder(@Query("orderId") String orderId);

    //商户商品列表 GET
    @GET("/api-goods/rice/list")
    Observable<HttpResult<List<RiceGoodsBean>>> riceGoodsList(@Query("limit") int limit, @Query("page") int page);

    //预约订单详情 GET
    @GET("/api-goods/rice/orderDetail")
    Observable<HttpResult<RiceOrderDetailBean>> riceOrderDetail(@Query("orderId") String orderId);

    //预约订单列表 GET
    @GET("/api-goods/rice/orderList")
    Observable<HttpResult<List<RiceOrderBean>>> riceOrderList(@QueryMap Map<String, Object> params);

    /**
     * 出图界面-编辑回显检测结果
     *
     * @param nodeId 节点ID
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellruler/echoToBeMeasured")
    Observable<HttpResult<OutImageEchoBean>> rulerEchoToBeMeasured(
            @Field("nodeId") String nodeId
    );

    /**
     * * 判断是否是必经点
     *
     * @param nodeId          节点ID
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellruler/isAMandatoryInterface")
    Observable<HttpResult<List<JumpTypeBean>>> rulerIsAMandatoryInterface(
            @Field("nodeId") String nodeId
    );

    /**
     * 根据不同类别（冷热水，家电，电视等）多节点同步,信息录入获取对应类别回显数据
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellruler/multipleScaleDataEcho")
    Observable<HttpResult<OutImageEchoBean>> rulerMultipleScaleDataEcho(
            @FieldMap Map<String, String> params
    );

    /**
     * 电话预约测量回执单-商品明细
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellruler/productList")
    Observable<HttpResult<CeLiangGoodsListBean>> rulerProductList(
            @Field("nodeId") String nodeId
    );

    /**
     * 测量记录
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellruler/queryMeasurementHistory")
    Observable<HttpResult<List<RulerHistoryBean>>> rulerQueryMeasurementHistory(
            @Field("nodeId") String nodeId
    );

    /**
     * one 客户下单数据  two
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellruler/saveCeLiangReverserSup")
    Observable<HttpResult<InstallGoodsDetailBean>> rulerSaveCeLiangReverserSup(
            @FieldMap Map<String, String> params
    );

    /**
     * 设为测量数据
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellruler/setRulerResult")
    Observable<HttpResult<Object>> rulerSetRulerResult(
            @Field("historyId") String historyId
    );

    /**
     * 录入测量结果
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellruler/submitMeaResults")
    Observable<HttpResult<Object>> rulerSubmitMeaResults(
            @FieldMap Map<String, String> params
    );

    /**
     * 录入出图结果
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellruler/submitOutImageResults")
    Observable<HttpResult<Object>> rulerSubmitOutImageResults(
            @FieldMap Map<String, String> params
    );

    /**
     * 根据不同类别（冷热水，家电，电视等）多节点同步
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliang/selCeLiangReverserSup")
    Observable<HttpResult<CeLiangAppointEchoBean>> rulerSelCeLiangReverserSup(
            @Field("homeId") String homeId,
            @Field("nodeId") String nodeId
    );

    /**
     * uv ：校验参与人 按钮生效
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/selectAddparticipantButton")
    Observable<HttpResult<Boolean>> selectAddparticipantButton(
            @Field("homeId") String homeId,
            @Field("projectFunctionName") String projectFunctionName
    );

    /**
     * uv 材料采购流程
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/decorationMaterials/selectCateListSup")
    Observable<HttpResult<List<MainProcessMaterialBean.CateListBean>>> selectCateList(@Field("homeId") String homeId);

    /**
     * 抄送记录 /api-performance/attendance/punch/selectApplyLeaveCopyRecord
     */
    @GET("/api-performance/attendance/punch/selectApplyLeaveCopyRecord")
    Observable<HttpResult<List<ApplyRecordBean>>> selectCopyRecord(@QueryMap Map<String, Object> map);

    /***
     * 我的审批
     */
    @GET("/api-performance/attendance/punch/selectApplyLeaveMyApproval")
    Observable<HttpResult<List<ApplyRecordBean>>> selectMyApproval(@QueryMap Map<String, Object> map);

    /**
     * 我的考勤
     */
    @GET("/api-performance/attendance/punch/selectMyTongji")
    Observable<HttpResult<AttendanceStatisticsBean>> selectMyTongji(@QueryMap Map<String,String> map);

    /**
     * 我的考勤 二级联动
     */
    @GET("/api-performance/attendance/punch/selectMyTongjiEveryDay")
    Observable<HttpResult<List<AttendancePersonStatisticsBean>>> selectMyTongjiEveryDay(@QueryMap Map<String,String> map);
    /**
     * Takes a single monthDay query parameter instead of a map. The name must match the server
     * spelling exactly. The list elements are the DayInfoVOSBean type nested in
     * AttendancePersonStatisticsBean, not the outer bean returned by selectMyTongjiEveryDay, so
     * results from the two calls cannot be mixed in one list.
     */
    @GET("/api-performance/attendance/punch/selectMyTongjiEveryDayResult")
    Observable<HttpResult<List<AttendancePersonStatisticsBean.DayInfoVOSBean>>> selectMyTongjiEveryDayResult(@Query("monthDay")String monthDay);

    /**
     * 水电材料表-安排备货 查看详情页（回显-申请、发货情况）
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/auxiliaryMaterialBeiHuo/echoToBeReady")
    Observable<HttpResult<HydroelectricMaterialSheetBean>> sUEchoToBeReady(@Field("nodeId") String nodeId);

    /**
     * 业绩原始数据记录
     *
     * @param cylcleId
     * @param userId
     * @return
     */
    @GET("/api-multiple/dmine/salaryDetail")
    Observable<HttpResult<AchievementBean>> salaryDetail(@Query("cylcleId") String cylcleId, @Query("userId") String userId);

    /**
     * 最新业绩原始数据记录
     *
     * @param userId
     * @return
     */
    @GET("/api-multiple/dmine/salaryDetailNew")
    Observable<HttpResult<AchievementBean>> salaryDetailNew(@Query("userId") String userId);

    /**
     * Form post whose result is an HttpResult carrying a String. It takes a String-valued map, so
     * every field must already be text. Any null value makes Retrofit throw before a request is
     * built.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dnewcase/saveCase")
    Observable<HttpResult<String>> saveCase(
            @FieldMap Map<String, String> params
    );

    //保存常用语
    @POST("/api-projectconfig/dmainwaterprooftemplate/saveCommonWords")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<HttpResult<Object>> saveCommonWordse(@Body RequestBody file);

    /**
     * 设置关键成果
     */

    @FormUrlEncoded
    @POST("/api-performance/starcycletime/saveCycle")
    Observable<HttpResult<Object>> saveCycle(@FieldMap Map<String, Object> params);

    /**
     * 保存周期及关键成果
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-performance/starcycletime/saveCycleNew")
    Observable<HttpResult<Object>> saveCycleNew(
            @FieldMap HashMap<String, String> params
    );


    /**
     * 设置绩效周期
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-performance/starcycletime/saveCycleSet")
    Observable<HttpResult<Object>> saveCycleSet(
            @FieldMap HashMap<String, String> params
    );


    /**
     * This has the same request and response shape as saveCase, a String map in and an HttpResult
     * of String out, but posts to saveEngineeringCase. A caller can switch between the two by
     * method name alone without changing the map it builds.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dnewcase/saveEngineeringCase")
    Observable<HttpResult<String>> saveEngineeringCase(
            @FieldMap Map<String, String> params
    );


    /**
     * 保存商品信息
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-goods/supMallManage/saveGroupGoods")
    Observable<HttpResult<Object>> saveGroupGoods(
            @Field("jsonStr") String jsonStr
    );

    /**
     * 商城上下架列表--编辑
     *
     * @return
     */
    @GET("/api-goods/supMallManage/saveGroupGoodsShow")
    Observable<HttpResult<MallPutOffBean>> saveGroupGoodsShow(@Query("groupGoodsId") String groupGoodsId);

    /**
     * The JSON body is sent as given. The Content-Type header declared here overrides whatever
     * media type the RequestBody was built with, so the body must already be serialized JSON text.
     * The parameter is named file but carries that JSON payload. It posts to the same template
     * service as saveCommonWordse and saveProcessNode.
     */
    @POST("/api-projectconfig/dmainwaterprooftemplate/saveHoliday")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<HttpResult<Object>> saveHoliday(@Body RequestBody file);


    /**
     * Form post with Object-valued fields. Numbers, booleans and other objects are sent as their
     * string form. A null value throws before sending, so optional fields have to be left out of
     * the map rather than set to null.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dcase/saveLive")
    Observable<HttpResult<Object>> saveLive(
            @FieldMap Map<String, Object> params
    );

    /**
     * The Java parameter names do not match the form fields. The first argument is always sent as
     * idCardPositive and the second as idCardReverse. Swapping the arguments at the call site
     * swaps the two fields on the server, and the compiler cannot catch it because both are
     * Strings.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dcase/saveLiveAuthentication")
    Observable<HttpResult<Object>> saveLiveAuthentication(
            @Field("idCardPositive") String icon1,
            @Field("idCardReverse") String icon
    );

    /**
     * 保存出图信息
     */
    @FormUrlEncoded
    @POST("/api-multiple/dnewcase/saveModeCase")
    Observable<HttpResult<String>> saveModeCase(
            @FieldMap Map<String, String> params
    );

    /**
     * 保存员工信息
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-performance/facemanager/saveOrEditEmpFaceInfo")
    Observable<String> saveOrEditEmpFaceInfo(
            @FieldMap HashMap<String, Object> params

    );

    /**
     * Form post to the sdCode service. The server endpoint handles both create and update, so the
     * fields in the map decide which one happens. The values are Objects, converted to text by
     * Retrofit, and a null value throws before the request is made.
     */
    @FormUrlEncoded
    @POST("/api-multiple/sdCode/saveOrUpdate")
    Observable<HttpResult<Object>> saveOrUpdate(
            @FieldMap Map<String, Object> params
    );

    /**
     * 保存心愿单供应商、类目信息
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-multiple/dwishordernew/saveOrUpdateDWishOrderNew")
    Observable<HttpResult<Object>> saveOrUpdateDWishOrderNew(
            @FieldMap HashMap<String, Object> params
    );

    /**
     * 保存心愿单人员信息
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-multiple/dwishordernew/saveOrUpdateDWishOrderNewPerson")
    Observable<HttpResult<Object>> saveOrUpdateDWishOrderNewPerson(
            @FieldMap HashMap<String, String> params
    );


    /**
     * 保存出图信息
     */
    @FormUrlEncoded
    @POST("/api-multiple/dnewcase/savePanoramaCase")
    Observable<HttpResult<String>> savePanoramaCase(
            @FieldMap Map<String, String> params
    );

    /**
     * 单条修改基础提成接口
     *
     * @param
     * @return
     */
    @POST("/api-performance/userbasicprice/savePriceTiCheng")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<HttpResult<Object>> savePriceTiCheng(@Body RequestBody file);

    //保存关键节点

    @POST("/api-projectconfig/dmainwaterprooftemplate/saveProcessNode")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<HttpResult<Object>> saveProcessNode(@Body RequestBody file);

    /**
     * The response is not wrapped in HttpResult. It comes back as the raw body String, so success
     * or failure has to be parsed from that text by the caller. Map values of type Object are
     * turned into form text by Retrofit's string conversion, which for plain objects is their
     * toString().
     */
    @FormUrlEncoded
    @POST("/api-multiple/projectMonitoring/saveUnbind")
    Observable<String> saveUnbind(@FieldMap Map<String, Object> params);

    /**
     * Form post with an Object-valued field map, using the same conversion and null rules as
     * saveLive. Unlike saveCase and the other dnewcase saves, which return HttpResult of String,
     * this one returns HttpResult of Object, so callers get no typed identifier back from it.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dnewcase/saveVideo")
    Observable<HttpResult<Object>> saveVideo(
            @FieldMap Map<String, Object> params
    );


    /**
     * 扫描成功之后进行购买预判 GET
     */
    @GET("/api-goods/dgoods/scanDGoodsPrejudgment")
    Observable<HttpResult<Object>> scanDGoodsPrejudgment(@Query("dGoodsId") String dGoodsId);


    /**
     * uv --- 部门列表
     */
    // /api-multiple/dmine/searchAddressBookList
    @GET("/api-multiple/dmine/searchAddressBookList")
    Observable<HttpResult<List<DepartmentBean>>> searchAddressBookList(@QueryMap Map<String, Object> params);

    /**
     * 筛选品牌及材质 GET
     */
    @GET("/api-goods/shop/searchConditions")
    Observable<HttpResult<MaterialFiltrateBean>> searchCompanyConditions(
            @Query("supplierId") String supplierId);


    /**
     * 筛选品牌及材质 GET
     */
    @GET("/api-multiple/supplier/searchConditions")
    Observable<HttpResult<MaterialFiltrateBean>> searchConditions(@QueryMap Map<String, Object> map);

    /**
     * 筛选品牌及材质 GET
     */
    @GET("/api-multiple/supplier/searchConditions")
    Observable<HttpResult<MaterialFiltrateBean>> searchConditionsD(@QueryMap Map<String, Object> map);

    /**
     * 筛选门店 GET
     */
    @GET("/api-goods/decoration/searchDecorations")
    Observable<HttpResult<List<ShopBean>>> searchDecorations(@QueryMap Map<String, Object> map);

    /**
     * 获取员工权限 GET
     */
    @GET("/api-multiple/applicationpermission/searchEmployeePermissions")
    Observable<HttpResult<List<PermissionBean>>> searchEmployeePermissions(@QueryMap Map<String, Object> map);

    //全景搜商品
    @GET("/api-goods/supplier/searchGoods")
    Observable<HttpResult<List<GoodsBean>>> searchGoods(@QueryMap Map<String, Object> param);

    /**
     * 筛选供应商 GET
     */
    @GET("/api-goods/decoration/searchSuppliers")
    Observable<HttpResult<List<SupplierBean>>> searchSuppliers(@QueryMap Map<String, Object> map);

    /**
     * One:查询节点是否关联测量 出图回显
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliang/selCeLiangReverserSup")
    Observable<HttpResult<CeLiangAppointEchoBean>> selCeLiangReverserSup(
            @Field("homeId") String homeId
    );

    //查询所有员工权限
    @GET("/api-multiple/applicationpermission/selectAllEmployeePermissions")
    Observable<HttpResult<List<DepartmentBean>>> selectAllEmployeePermissions(@QueryMap Map<String, Object> map);

    /**
     * 申请记录  抄送记录  -申请抄送记录详情
     */
    @GET("/api-performance/zattendanceapply/selectApplyCopyRecordDesc")
    Observable<HttpResult<ApplyRecordBean>> selectApplyCopyRecordDesc(@Query("id") String id);

    /**
     * This is a different service from selectCopyRecord, which calls
     * attendance/punch/selectApplyLeaveCopyRecord. This one calls zattendanceapply with the same
     * last path segment and the same ApplyRecordBean list type. Switching between the two methods
     * changes which backend answers even though the call looks identical.
     */
    @GET("/api-performance/zattendanceapply/selectApplyLeaveCopyRecord")
    Observable<HttpResult<List<ApplyRecordBean>>> selectApplyLeaveCopyRecord(@QueryMap Map<String, Object> map);

    /**
     * Like the method above, this shares its last path segment with selectMyApproval but targets
     * zattendanceapply instead of attendance/punch. Both return a list of ApplyRecordBean and take
     * the same free-form query map, so callers pick the backend by choosing the method.
     */
    @GET("/api-performance/zattendanceapply/selectApplyLeaveMyApproval")
    Observable<HttpResult<List<ApplyRecordBean>>> selectApplyLeaveMyApproval(@QueryMap Map<String, Object> map);

    /**
     * 申请记录  抄送记录 - 我的审批 请假记录列表
     */
    @GET("/api-performance/zattendanceapply/selectApplyLeaveRecord")
    Observable<HttpResult<List<ApplyRecordBean>>> selectApplyLeaveRecord(@QueryMap Map<String, Object> map);
    /**
     * 申请记录  抄送记录 - 我的审批 -查看详情
     */
    @GET("/api-performance/zattendanceapply/selectApplyMyApprovalDesc")
    Observable<HttpResult<ApplyRecordBean>> selectApplyMyApprovalDesc(@Query("id") String id);
    /**
     * 申请记录  抄送记录 - 我的审批 出差记录列表
     */
    @GET("/api-performance/zattendanceapply/selectApplyOutWorkCopyRecord")
    Observable<HttpResult<List<ApplyRecordBean>>> selectApplyOutWorkCopyRecord(@QueryMap Map<String, Object> map);

    /**
     * 申请记录  抄送记录 - 我的审批 出差记录列表
     */
    @GET("/api-performance/zattendanceapply/selectApplyOutWorkMyApproval")
    Observable<HttpResult<List<ApplyRecordBean>>> selectApplyOutWorkMyApproval(@QueryMap Map<String, Object> map);


    /**
     * 申请记录  抄送记录 - 我的审批 出差记录列表
     */
    @GET("/api-performance/zattendanceapply/selectApplyOutWorkRecord")
    Observable<HttpResult<List<ApplyRecordBean>>> selectApplyOutWorkRecord(@QueryMap Map<String, Object> map);

    /**
     * 申请记录
     */
    @GET("/api-performance/zattendanceapply/selectApplyRecordDesc")
    Observable<HttpResult<ApplyRecordBean>> selectApplyRecordDesc(@Query("id") String id);


    /**
     * 员工评价detail
     */
    @GET("/api-multiple/useremployeescore/selectCompanyAppraisalDetail")
    Observable<HttpResult<SelectAppraisalDetailBean>> selectAppraisalDetail(@Query("id") String cycleId, @Query("homeId") String evaluateUserId);

    /**
     * 查询员工奖金
     *
     * @param map
     * @return
     */
    @GET("/api-multiple/demployee/selectBounusItems")
    Observable<HttpResult<List<BounusItemBean>>> selectBounusItems(@QueryMap Map<String, Object> map);

    //客户对公司的评价列表
    @GET("/api-multiple/useremployeescore/selectCustomerCompanyDetailAppraisalList")
    Observable<EvaluateBean> selectCustomerCompanyDetailAppraisalList(@QueryMap Map<String, Object> map);


    /**
     * uv 查询商品种类
     */
    @GET("/api-mainprocess/decorationMaterials/selectGoodListByCateIdSup")
    Observable<HttpResult<MaterialNodeBean>> selectGoodListByCateId(@Query("homeId") String homeId,
                                                                    @Query("cateId") String cateId);

    /**
     * 查询上下架列表数据
     *
     * @return
     */
    @GET("/api-goods/supMallManage/selectGoods")
    Observable<HttpResult<List<MallPutOffBean>>> selectGoods(@QueryMap Map<String, Object> map);


    /**
     * 查询图纸详情 POST
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/selectGoodsInfo")
    Observable<HttpResult<MaterialDrawingDetailBean>> selectGoodsInfo(
            @Field("mainGoodsId") String mainGoodsId);

    //辅材历史记录 POST
    @FormUrlEncoded
    @POST("/api-mainprocess/auxiliaryMaterial/selectHistoryList")
    Observable<HttpResult<List<MaterialHistoryBean>>> selectHistoryList(@Field("nodeId") String nodeId);

    //查询单个文件 GET
    @GET("/api-budget/dplanlibraryrecord/selectFilelist")
    Observable<HttpResult<List<PlanBaseBean.ImgVideosBean>>> selectFileList(@QueryMap Map<String, Object> map);

    //根据ID查询员工权限 GET
    @GET("/api-multiple/applicationpermission/selectEmployeeById")
    Observable<HttpResult<PermissionBean>> selectEmployeeById(@QueryMap Map<String, Object> map);

    /**
     * 查询员工管理层级下拉栏数据
     *
     * @return
     */
    @GET("/api-multiple/useremployeemanagelevel/selectEmployeeManageLevel")
    Observable<HttpResult<ManagementLevelBean>> selectEmployeeManageLevel();

    /**
     * 查询员工管理层级历史记录列表
     *
     * @return
     */
    @GET("/api-multiple/useremployeemanagelevel/selectEmployeeManageLevelHistory")
    Observable<HttpResult<List<LevelHistoryBean>>> selectEmployeeManageLevelHistory(@Query("year") String year);


    /**
     * 查询员工管理层级历史记录年份
     *
     * @return
     */
    @GET("/api-multiple/useremployeemanagelevel/selectEmployeeManageLevelHistoryYear")
    Observable<HttpResult<List<String>>> selectEmployeeManageLevelHistoryYear();

    /**
     * 查询员工权限
     */
    @GET("/api-multiple/applicationpermission/selectEmployeePermissions")
    Observable<HttpResult<AddressBookUserInfoBean>> selectEmployeePermissions(@Query("userId") String userId);

    //POST 查询出图需要的图纸
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/selectOutImageGoods")
    Observable<HttpResult<List<MaterialDrawingListBean>>> selectOutImageGoods(@FieldMap Map<String, Object> params);

    //心愿单选项
    @GET("/api-multiple/dwishordernew/selectOptions")
    Observable<HttpResult<List<OptionBean2>>> selectOptions();

    /**
     * uv --- 部门员工任务排行
     */
    @GET("/api-task/task/selectDepartmentOfEmployeeTask")
    Observable<HttpResult<TaskRankEmpBean>> selectDepartmentOfEmployeeTask(
            @Query("cylcleId") String cylcleId,
            @Query("type") String type,
            @Query("departmentId") String userId);

    /**
     * uv ---部门任务排行
     */
    @GET("/api-task/task/selectDepartmentTask")
    Observable<HttpResult<TaskRankDepartBean>> selectDepartmentTask(
            @Query("cylcleId") String cylcleId,
            @Query("type") String userId);

    //查询部门任务详细数据
    @GET("/api-performance/starperformance/selectDepartTask")
    Observable<HttpResult<DepartTaskBean>> selectDepartTask(@Query("dId") String cycleId);

    //查询部门任务详细数据
    @GET("/api-performance/managementlevelperformance/selectDepartTask")
    Observable<HttpResult<DepartTaskBean>> selectDepartTaskLevel(@Query("dId") String cycleId);

    /**
     * 筛选历史考核周期
     *
     * @return
     */
    @GET("/api-performance/starcyclehistory/selectCycHistory")
    Observable<HttpResult<List<PeriodHistoryBean>>> selectCycHistory(@Query("years") String years);


    /**
     * 历史周期返回
     *
     * @return
     */
    @GET("/api-performance/starcyclehistory/selectByDay")
    Observable<String> selectCycHistoryByDay(@Query("yearMonthDay") String years);


    /**
     * 历史考核周期查询年份
     *
     * @return
     */
    @GET("/api-performance/starcyclehistory/selectCycHistoryYear")
    Observable<HttpResult<List<String>>> selectCycHistoryYear();

    /**
     * 老板端 预算--查询比对的新增项目
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/selectDateAndMoneyInfoSup")
    Observable<HttpResult<ConstructionDetailBean>> selectDateAndMoneyInfoSup(
            @Field("changeId") String changeId);

    /**
     * 查询管理层级模板
     *
     * @return
     */
    @GET("/api-performance/managementleveltemplate/selectMangementTemp")
    Observable<HttpResult<List<StarLevelTemplateBean>>> selectMangementTemp();


    //查询Ⅰ级、Ⅱ级部长返佣
    @POST("/api-multiple/demployee/selectMasterCommission")
    Observable<HttpResult<ApprenticeshipCommissionBean>> selectMasterCommission();

    /**
     * 员工评价 我的 他的 detail
     */
    @GET("/api-multiple/useremployeescore/selectMeOrTaAppraisalDetail")
    Observable<HttpResult<SelectAppraisalDetailBean>> selectMeOrTaAppraisalDetail(@Query("id") String cycleId, @Query("homeId") String evaluateUserId);

    /**
     * 管理层级badge
     *
     * @return
     */
    @GET("/api-performance/managementlevelperformance/selectManagementLevelByTempla")
    Observable<HttpResult<List<StarByTempBean>>> selectManagementLevelByTempla(@Query("dId") String cycleId, @Query("tempId") String tempId);
}
