package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AttendanceGroupBean;
import com.qy.material.bean.AttendanceGroupDetailBean;
import com.qy.material.bean.AttendanceStatisticsBean;
import com.qy.material.bean.AttendanceStatisticsDaysBean;
import com.qy.material.bean.CalculateResultBean;
import com.qy.material.bean.CardEchoBean;
import com.qy.material.bean.CaseStyleBean;
import com.qy.material.bean.ClockInSettingBean;
import com.qy.material.bean.CompanyInfoBean;
import com.qy.material.bean.ComprehensiveScoreBean;
import com.qy.material.bean.ConfirmDetailBean;
import com.qy.material.bean.ConfirmDetailItemBean;
import com.qy.material.bean.ConflictListDetailsBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.bean.JoinPersonEchoBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.MaterialDrawingTypeBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.bean.OrderResultBean;
import com.qy.material.bean.PMApplyHistoryBean;
import com.qy.material.bean.PerformanceCycleBean;
import com.qy.material.bean.PeriodSettingBean;
import com.qy.material.bean.PersonWishDetailBean;
import com.qy.material.bean.PiHaoBean;
import com.qy.material.bean.PreOrderBean;
import com.qy.material.bean.SalesStatisticsBean;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.bean.ShiftsBean;
import com.qy.material.bean.ShopBean;
import com.qy.material.bean.ShopClassifyBean2;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.bean.SignBillBean;
import com.qy.material.bean.SignBillCountBean;
import com.qy.material.bean.StaffEvaluationBean;
import com.qy.material.bean.StarByTempBean;
import com.qy.material.bean.StarLevelTemplateBean;
import com.qy.material.bean.StarsWitchBean;
import com.qy.material.bean.StopWorkEchoBean;
import com.qy.material.bean.SwitchDeliverEchoBean;
import com.qy.material.bean.TwoCommodityAttributeBean;
import com.qy.material.bean.UserBaseInfoBean;
import com.qy.material.bean.WifiBean;
import com.qy.material.bean.WishListBean;
import com.qy.material.bean.WithdrawalBean;
import com.qy.material.bean.WuLiuBean;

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
 * Retrofit service for these endpoints. Each call returns an RxJava Observable, and the request is
 * only sent when something subscribes, so every new subscription sends the request again. Each
 * path starts with "/", so it resolves against the host root of the base URL and drops any path
 * segment the base URL carries. Most methods wrap their payload in HttpResult. Those that don't
 * expect the whole response body to map straight onto the named type.
 */
public interface Api {

    /**
     * 选择案例对应图集下图片类型
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/selectOutImageGoodsType")
    Observable<HttpResult<List<MaterialDrawingTypeBean>>> selectOutImageGoodsType(@Field("homeId") String homeId);

    /**
     * 案例规划查询接口
     */
    @GET("/api-multiple/dwishordernew/selectPersonPlan")
    Observable<HttpResult<List<PersonWishDetailBean>>> selectPersonPlan();

    /**
     * Returns StaffEvaluationBean itself, not HttpResult, so the bean has to describe the full
     * response envelope. Map values are sent as query parameters via their string form, and a null
     * key or value in the map makes Retrofit throw.
     */
    @GET("/api-multiple/useremployeescore/selectPersonalCenterAppraisalList")
    Observable<StaffEvaluationBean> selectPersonalCenterAppraisalList(@QueryMap Map<String, Object> map);

    /**
     * 参与人回显(销售)
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/selectProjectByHomeIdSell")
    Observable<HttpResult<JoinPersonEchoBean>> selectProjectByHomeId(@Field("homeId") String homeId);

    /**
     * Day and month punch statistics, filtered by the query map. The values are Object, so each is
     * sent as its string form. Other attendance statistics calls here take Map<String, String>
     * instead.
     */
    @GET("/api-performance/attendance/punch/selectPunchDayMonthTongji")
    Observable<HttpResult<AttendanceStatisticsBean>> selectPunchDayMonthTongji(@QueryMap Map<String, Object> map);

    /**
     * 我的考勤统计
     */
    @GET("/api-performance/attendance/punch/selectMyTongji")
    Observable<HttpResult<AttendanceStatisticsBean>> selectPunchMyTongji(@QueryMap Map<String, String> map);

    /**
     * Shift list for attendance. It takes no parameters, so the scope of the returned shifts is
     * set by the server.
     */
    @GET("/api-performance/zattendanceshifts/selectShiftsList")
    Observable<HttpResult<List<ShiftsBean>>> selectShiftsList();

    /**
     * 送货员信息
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/selectSongHuoYuan")
    Observable<HttpResult<UserBaseInfoBean>> selectSongHuoYuan(@Field("nodeId") String nodeId);

    /**
     * Star ratings for one dId under one template. A null argument leaves that parameter out of
     * the URL instead of sending an empty value.
     */
    @GET("/api-performance/starperformance/selectStarByTempla")
    Observable<HttpResult<List<StarByTempBean>>> selectStarByTempla(@Query("dId") String dId, @Query("tempId") String tempId);

    /**
     * Reads the response of selectStarSettingNew as PeriodSettingBean. selectStarSettingNew reads
     * that same path as PerformanceCycleBean.
     */
    @GET("/api-performance/starcycletime/selectStarSettingNew")
    Observable<HttpResult<PeriodSettingBean>> selectStarSetting();


    /**
     * Same path as selectStarSetting. Only the target type differs: the same response body is read
     * here as PerformanceCycleBean, so a change to the endpoint's response shape affects both
     * methods.
     */
    @GET("/api-performance/starcycletime/selectStarSettingNew")
    Observable<HttpResult<PerformanceCycleBean>> selectStarSettingNew();

    /**
     * selectStarTemp
     * 查询星级模板
     *
     */
    @GET("/api-performance/startemplate/selectStarTemp")
    Observable<HttpResult<List<StarLevelTemplateBean>>> selectStarTemp();

    /**
     * 获取确认回显信息
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/selectSwitchData")
    Observable<HttpResult<List<ConfirmDetailItemBean>>> selectSwitchData(@Field("nodeId") String nodeId);

    /**
     * Attendance groups as a list. Pass an id from this list to selectTeamOne for the detail.
     */
    @GET("/api-performance/zattendanceteam/selectTeamList")
    Observable<HttpResult<List<AttendanceGroupBean>>> selectTeamList();

    /**
     * Detail of one attendance group. The id goes in the query string, not the path.
     */
    @GET("/api-performance/zattendanceteam/selectTeamOne")
    Observable<HttpResult<AttendanceGroupDetailBean>> selectTeamOne(@Query("id") String id);

    /**
     * 团队每天考勤统计
     */
    @GET("/api-performance/attendance/punch/selectTeamTongjiEveryDay")
    Observable<HttpResult<List<AttendanceStatisticsDaysBean>>> selectTeamTongjiEveryDay(@QueryMap Map<String, String> map);

    /**
     * 团队每天考勤统计(总)
     */
    @GET("/api-performance/attendance/punch/selectTeamTongjiEveryDayResult")
    Observable<HttpResult<AttendanceStatisticsDaysBean>> selectTeamTongjiEveryDayResult(@Query("monthDay") String monthDay);

    /**
     * 查询模板表有关部门信息
     */
    @GET("/api-performance/starperformance/selectTemplateDestai")
    Observable<HttpResult<List<DepartmentBean>>> selectTemplateDestai();

    /**
     * Same endpoint name as selectTemplateDestai, but under managementlevelperformance rather than
     * starperformance. The two return the same DepartmentBean list type, so the result alone
     * doesn't tell which one was called.
     */
    @GET("/api-performance/managementlevelperformance/selectTemplateDestai")
    Observable<HttpResult<List<DepartmentBean>>> selectTemplateDestaiLevel();

    /**
     * 检测是否可以打卡
     *
     * @param wifiMac  wifi的mac地址
     * @param wifiName wifi名称
     */
    @GET("/api-performance/zattendancepunchcard/selectTodayPunchCard")
    Observable<String> selectTodayPunchCard(@Query("wifiMac") String wifiMac, @Query("wifiName") String wifiName);

    /**
     * 查询用户与公司年龄
     */
    @GET("/api-multiple/useremployeescore/selectUserAndCompanyNum")
    Observable<HttpResult<ComprehensiveScoreBean>> selectUserAndCompanyNum(@Query("userId") String userId);

    /**
     * Wi-Fi entries configured for attendance. It takes no parameters and returns the full list.
     */
    @GET("/api-performance/zattendancewifi/selectWifiList")
    Observable<HttpResult<List<WifiBean>>> selectWifiList();

    /**
     * Wish-list entries as a list. The personal-centre view uses the separate
     * selectWishWorkListPersonCenter path, even though both return WishListBean lists.
     */
    @GET("/api-multiple/dwishordernew/selectWishWorkList")
    Observable<HttpResult<List<WishListBean>>> selectWishWorkList();

    /**
     * 查询许愿单列表 ( 个人中心调用)
     */

    @GET("/api-multiple/dwishordernew/selectWishWorkListPersonCenter")
    Observable<HttpResult<List<WishListBean>>> selectWishWorkListPersonCenter();

    /**
     * Withdrawal records filtered by the given map. Object values are sent via their string form,
     * and a null value makes Retrofit throw.
     */
    @GET("/api-multiple/useraccountwithdrawalapply/selectWithdrawalByUserId")
    Observable<HttpResult<List<WithdrawalBean>>> selectWithdrawalByUserId(@QueryMap Map<String, Object> params);

    /**
     * isShare is an int, so it is always sent as decimal text and can't be left out the way a null
     * String query can.
     */
    @GET("/api-multiple/useraccountwithdrawalapply/selectWithdrawalPage")
    Observable<HttpResult<List<CardEchoBean>>> selectWithdrawalPage(@Query("isShare") int isShare);

    /**
     * 获取物流信息
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/selectWuLiuList")
    Observable<HttpResult<List<WuLiuBean>>> selectWuLiuList(@Field("homeId") String homeId);


    /**
     * 查询该下系列案例
     */
    @GET("/api-multiple/dcompanydesignhigher/seriesOfCase")
    Observable<HttpResult<List<CaseStyleBean>>> seriesOfCase(@Query("companyId") String companyId);

    /**
     * 设置调薪
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("/api-performance/userbasicprice/setAdjustmentSalary")
    Observable<HttpResult<Object>> setAdjustmentSalary(@Body RequestBody progressBean);

    /**
     * 设置审批流程
     */
    @FormUrlEncoded
    @POST("/api-multiple/approvalprocess/saveApprovalList")
    Observable<HttpResult<Object>> setApprovalprocessDate(@Field("approverList") String approverList,
                                                          @Field("ccList") String ccList);

    /**
     * 测量完成提交
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliang/setCeliangResult")
    Observable<HttpResult<List<Object>>> setCeliangResult(@Field("historyId") String historyId);

    /**
     * 确认报价提交
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/setConfirmResult")
    Observable<HttpResult<Object>> setConfirmResult(@Field("historyId") String historyId);

    /**
     * 清点 保存审批流程
     */
    @FormUrlEncoded
    @POST("/api-multiple/sdcheckapproval/saveTheApproverList")
    Observable<HttpResult<Object>> setCountingSettingsDate(@Field("approverList") String approverList,
                                                           @Field("ccList") String ccList,
                                                           @Field("period") String period);

    /**
     * 金币规则修改
     */
    @FormUrlEncoded
    @POST("/api-multiple/goldcoinratio/updateGoldRatio")
    Observable<HttpResult<Object>> setGoldNum(@FieldMap Map<String, Object> params);

    /**
     * 上架 或 下架
     */
    @FormUrlEncoded
    @POST("/api-goods/supMallManage/goodsShelves")
    Observable<HttpResult<Object>> setMallUD(@FieldMap Map<String, Object> params);

    /**
     * set案例上下线
     */
    @FormUrlEncoded
    @POST("/api-multiple/dcase/updateBatchOnlineOrOffline")
    Observable<HttpResult<Object>> setOnlineOrOffline(@Field("ids") String ids);


    /**
     * 设置支付密码
     */
    @PUT("/api-multiple/settingPassword")
    @FormUrlEncoded
    Observable<HttpResult<Integer>> settingPassword(@Field("password") String password);

    /**
     * 回显页
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/echoNodeComplete")
    Observable<HttpResult<HydroelectricMaterialSheetBean>> settleEchoNodeComplete(@Field("nodeId") String nodeId);

    /**
     * 分享权限
     */
    @FormUrlEncoded
    @POST("/api-multiple/organization/sharePermission")
    Observable<HttpResult<Object>> sharePermission(@Field("applicationPermissionId") String applicationPermissionId,
                                                   @Field("toEmployeeId") String toEmployeeId);

    /**
     * shareTheInternationalWaters
     * 分享国际水域
     */
    @PUT("/api-multiple/dmine/shareTheInternationalWaters")
    @FormUrlEncoded
    Observable<HttpResult<Object>> shareTheInternationalWaters(@FieldMap Map<String, Object> map);

    /**
     * 获取商品类别
     */
    @GET("/api-goods/material/shopGoodsTypes")
    Observable<HttpResult<List<ShopClassifyBeans>>> shopGoodsTypes(@Query("pid") String pid,
                                                                   @Query("supplierId") String supplierId);

    /**
     * 获取商品类别
     */
    @GET("/api-goods/material/shopGoodsTypesV2")
    Observable<HttpResult<List<ShopClassifyBeans>>> shopGoodsTypesV2(@Query("supplierId") String supplierId);

    /**
     * 查询商品列表
     */
    @GET("/api-goods/material/shopList")
    Observable<HttpResult<List<ShopBean>>> shopList(@QueryMap Map<String, Object> params);

    /**
     * 整屋方案列表
     */
    @GET("/api-goods/packagearea/goodsList")
    Observable<HttpResult<List<ShopClassifyBeans>>> shopPacGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 公司信息
     */
    @GET("/api-multiple/scompany/showCompanyInfo")
    Observable<HttpResult<CompanyInfoBean>> showCompanyInfo();

    /**
     * 查看验证图片
     */
    @GET("/api-uaa/validata/showCpt")
    Observable<HttpResult<String>> showCpt(@QueryMap Map<String, Object> params);

    /**
     * 工程 达标签收
     */
    @GET("/api-multiple/demployee/signingDetails")
    Observable<HttpResult<List<SignBillBean>>> signingDetails(@QueryMap Map<String, Object> params);

    /**
     * Same path as signingDetails above, but the whole body is parsed as SignBillCountBean rather
     * than HttpResult, so the same query map can be read for its counts. Keep both methods in step
     * if the path or its parameters change.
     */
    @GET("/api-multiple/demployee/signingDetails")
    Observable<SignBillCountBean> signingDetailsCount(@QueryMap Map<String, Object> params);

    /**
     * 查询历史数据
     */
    @GET("/api-mainprocess/dmainprocess/materials/main/single/selectAllSucesssHistory")
    Observable<HttpResult<List<PMApplyHistoryBean>>> singleAllSucesssHistory(@QueryMap Map<String, String> map);

    /**
     * 单独建材 历史记录展示
     */
    @GET("/api-mainprocess/dmainprocess/materials/main/single/applyHistory")
    Observable<HttpResult<List<PMApplyHistoryBean>>> singleApplyHistory(@QueryMap HashMap<String, String> map);

    /**
     * 点击计划编组建材处进行回显
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/single/supShow")
    Observable<HttpResult<SettlePMEchoBean>> singleSupShow(@FieldMap HashMap<String, String> map);

    /**
     * 判断显示页面
     */
    @GET("/api-multiple/demployee/skipPageStatus")
    Observable<HttpResult<String>> skipPageStatus();

    /**
     * 获取城市下平台类型
     */
    @GET("/api-multiple/supplier/slidPlatformTypes")
    Observable<HttpResult<List<ShopClassifyBean2>>> slidPlatformTypes(@Query("shi") String shi);


    /**
     * 获取短信验证码
     */
    @GET("/api-uaa/validata/smsCode")
    Observable<HttpResult<String>> smsCode(@QueryMap Map<String, Object> params);

    /**
     * smsCodeWithTick & type
     * 获取短信验证码
     */
    @GET("/api-uaa/validata/smsCodeWithTick")
    Observable<HttpResult<String>> smsCode(@Query("clientId") String clientId,
                                           @Query("phone") String phone,
                                           @Query("type") int type);

    /**
     * 部门二级设置经理
     */
    @GET("/api-multiple/organization/sonDeptChargePerson")
    Observable<HttpResult<EmployeeBean>> sonDeptChargePerson(@Query("departmentId") String departmentId);

    /**
     * 获取商品SKU
     */
    @GET("/api-goods/supMallManage/specList")
    Observable<HttpResult<List<TwoCommodityAttributeBean>>> specList();

    /**
     * 回显 送货信息
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/echoCompletedSup")
    Observable<HttpResult<SwitchDeliverEchoBean>> ssdEchoCompletedSup(@Field("historyId") String historyId);

    /**
     * 回显 送货
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/echoDeliverySup")
    Observable<HttpResult<SwitchDeliverEchoBean>> ssdEchoDeliverySup(@Field("nodeId") String nodeId);

    /**
     * 获取 送货回显
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/echoListNodeComplete")
    Observable<HttpResult<SwitchDeliverEchoBean>> ssdEchoListNodeComplete(@Field("nodeId") String nodeId);

    /**
     * 回显 待补货
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/echoPendingReplenishment")
    Observable<HttpResult<SwitchDeliverEchoBean>> ssdEchoPendingReplenishment(@Field("nodeId") String nodeId);

    /**
     * 回显 审核
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/echoReviewSup")
    Observable<HttpResult<SwitchDeliverEchoBean>> ssdEchoReviewSup(@Field("nodeId") String nodeId);

    /**
     * 供应商添加签名
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/echoSignatureSup")
    Observable<HttpResult<SwitchDeliverEchoBean>> ssdEchoSignatureSup(@Field("nodeId") String nodeId);

    /**
     * Returns the payload as a plain String rather than a bean, so the caller must interpret the
     * text itself.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/getJumpSup")
    Observable<HttpResult<String>> ssdGetJumpSup(@Field("nodeId") String nodeId);

    /**
     * 查询历史数据
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/queryHistoryListSup")
    Observable<HttpResult<List<MaterialHistoryBean>>> ssdQueryHistoryListSup(@Field("nodeId") String nodeId);

    /**
     * Each map entry becomes one form field of the body, and a null key or value makes Retrofit
     * throw. The sibling submitForDelivery and submitForSignature calls on the same resource use
     * the same map shape.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/submitASupplement")
    Observable<HttpResult<Object>> ssdSubmitASupplement(@FieldMap Map<String, String> params);

    /**
     * 供应商填写送货数据
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/submitForDelivery")
    Observable<HttpResult<Object>> ssdSubmitForDelivery(@FieldMap Map<String, String> params);

    /**
     * 提交签名
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithdelivergoods/submitForSignature")
    Observable<HttpResult<Object>> ssdSubmitForSignature(@FieldMap Map<String, String> params);

    /**
     *  星级绩效开关更新
     */
    @FormUrlEncoded
    @POST("/api-performance/starswitch/update")
    Observable<HttpResult<Object>> starSwitchUpdate( @Field("isEnabled") int isEnabled);

    /**
     *  星级绩效开关查询
     */
    @GET("/api-performance/starswitch/list")
    Observable<HttpResult<StarsWitchBean>> starswitchList();

    /**
     * Form fields come from the map's entries, each value sent as its string form. The response is
     * read as PreOrderBean.
     */
    @FormUrlEncoded
    @POST("/api-goods/groupgoods/startGroup")
    Observable<HttpResult<PreOrderBean>> startGroup(@FieldMap Map<String, Object> params);

    /**
     * startNew
     * 开始等待 无订货计算
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-budget/budget/calculate/startNew")
    Observable<HttpResult<CalculateResultBean>> startNew(@Body RequestBody queryMap,
                                                         @QueryMap Map<String, Object> deptId);
    /**
     * 暂停页面
     */
    @GET("/api-mainprocess/dmainprocess/suspension/stopPageContent")
    Observable<HttpResult<StopWorkEchoBean>> stopPageContent(@Query("homeId") String homeId);

    /**
     * subMaterialsRecycle
     * 建材回收
     */
    @FormUrlEncoded
    @POST("/api-multiple/sdrecovery/subRecovery")
    Observable<HttpResult<Object>> subMaterialsRecycle(@FieldMap Map<String, String> query);

    /**
     * 补单提交数据
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/submitAReplenishment")
    Observable<HttpResult<Object>> submitAReplenishment(@FieldMap Map<String, Object> params);

    /**
     * 确认完成 提交
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/submitConfirmationData")
    Observable<HttpResult<ConfirmDetailBean>> submitConfirmationData(@FieldMap Map<String, String> map);

    /**
     * 供应商提交 送货
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/submitForDelivery")
    Observable<HttpResult<Object>> submitForDelivery(@FieldMap Map<String, String> map);

    /**
     * 提交至"施工完成"
     * 施工接口
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/submitForInstallation")
    Observable<HttpResult<Object>> submitForInstallation(@FieldMap Map<String, String> params);

    /**
     * 订货计算 提交
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithordergoods/submitForOrder")
    Observable<HttpResult<Object>> submitForOrder(@FieldMap Map<String, String> map);

    /**
     * 施工节点修改提交
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/submitForRectification")
    Observable<HttpResult<Object>> submitForRectification(@FieldMap Map<String, String> params);

    /**
     * Form POST to the return-order resource, like submitForDelivery, submitForStock and
     * submitPending. Each map entry becomes one form field, and only success or failure comes back
     * through HttpResult<Object>.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/submitForRelease")
    Observable<HttpResult<Object>> submitForRelease(@FieldMap Map<String, String> map);

    /**
     * 等待安排至 "审核"
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/submitForReview")
    Observable<HttpResult<Object>> submitForReview(@FieldMap Map<String, String> map);

    /**
     * submitForStock
     * 送货员添加送货单 缺货 回库
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/submitForStock")
    Observable<HttpResult<Object>> submitForStock(@FieldMap Map<String, String> map);

    /**
     * 测量完成
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/submitMeaResults")
    Observable<HttpResult<List<PiHaoBean>>> submitMeaResults(@FieldMap Map<String, String> map);


    /**
     * The map takes Object values, so numbers and strings are both sent as their string form. The
     * response carries an OrderResultBean.
     */
    @FormUrlEncoded
    @POST("/api-goods/rice/submitOrder")
    Observable<HttpResult<OrderResultBean>> submitOrder(@FieldMap Map<String, Object> params);

    /**
     * Form POST on the return-order resource. Map entries become form fields, a null key or value
     * makes Retrofit throw, and no typed payload is expected back.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/submitPending")
    Observable<HttpResult<Object>> submitPending(@FieldMap Map<String, String> map);

    /**
     * submitSupplementaryOrder
     * 售后 补单
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/submitSupplementaryOrder")
    Observable<HttpResult<Boolean>> submitSupplementaryOrder(@FieldMap Map<String, String> map);

    /**
     * 考勤信息
     */
    @GET("/api-performance/attendance/punch/setting/summary")
    Observable<HttpResult<ClockInSettingBean>> summary();


    /**
     * 商品分类
     */
    @GET(" /api-goods/supMallManage/decCategoryStatistics")
    Observable<SalesStatisticsBean> supCategoryStatistics(@QueryMap Map<String, Object> map);

    /**
     * 获取冲突商品信息
     * supConflictGoodsShow
     */
    @GET("/api-mainprocess/dmainprocess/conflictgoods/supConflictGoodsShow")
    Observable<HttpResult<ConflictListDetailsBean>> supConflictGoodsShow(@Query("id") String id);

    /**
     * 商品列表
     */
    @GET("/api-goods/supMallManage/supGoodsList")
    Observable<HttpResult<List<MallPutOffBean>>> supGoodsList(@QueryMap Map<String, Object> map);

    /**
     * supGoodsSkuList
     * 商品sku
     */
    @GET("/api-goods/supMallManage/supGoodsSkuList")
    Observable<HttpResult<List<MallPutOffBean>>> supGoodsSkuList(@Query("goodsId") String productId);

    /**
     * 商品统计
     */
    @GET("/api-goods/supMallManage/decGoodsStatistics")
    Observable<SalesStatisticsBean> supGoodsStatistics(@QueryMap Map<String, Object> map);

    /**
     * 单独建材回显
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/single/supHistoryInfo")
    Observable<HttpResult<SettlePMEchoBean>> supHistoryInfo(@FieldMap Map<String, String> map);

    /**
     * 解决冲突商品
     * supSubmitConflict
     */
    @GET("/api-mainprocess/dmainprocess/conflictgoods/supSubmitConflict")
    Observable<HttpResult<Object>> supSubmitConflict(@QueryMap HashMap<String, Object> map);

}
