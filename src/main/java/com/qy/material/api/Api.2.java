package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AchievementBean;
import com.qy.material.bean.AttentionCompanyBean;
import com.qy.material.bean.BelongClientBean;
import com.qy.material.bean.CaseManageNewBean;
import com.qy.material.bean.CeLiangAppointEchoBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.bean.CeLiangShowBtnBean;
import com.qy.material.bean.CeliangHistoryBean;
import com.qy.material.bean.ChinaCityBean;
import com.qy.material.bean.CodeBean;
import com.qy.material.bean.CollectionLikeBean;
import com.qy.material.bean.CommonWordsBean;
import com.qy.material.bean.CompanysBean;
import com.qy.material.bean.CompletionAcceptanceBean;
import com.qy.material.bean.ConflictListBean;
import com.qy.material.bean.ContractBean;
import com.qy.material.bean.ContractDetailBean;
import com.qy.material.bean.ContractTemplateBean;
import com.qy.material.bean.CooperationBean;
import com.qy.material.bean.CooperationDecorationBean;
import com.qy.material.bean.CooperationDetailBean;
import com.qy.material.bean.CooperationManageBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EventBaseBean;
import com.qy.material.bean.InternalQualityInspectorBean;
import com.qy.material.bean.ManageNewListNumBean;
import com.qy.material.bean.ManagePortBean;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.bean.MyComplaintBean;
import com.qy.material.bean.MyNumberBean;
import com.qy.material.bean.NumBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.OutImageHistoryEchoBean;
import com.qy.material.bean.PackageBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.bean.PermissionBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.bean.SeeAmountDetailsBean;
import com.qy.material.bean.UserInfoStatisticsBean;
import com.qy.material.bean.VersionBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.bean.WorkScheduleBean;
import com.qy.material.ui.main.choosecar.ChooseCarBeans;
import com.qy.material.ui.main.choosecar.ChooseCarFilterBean;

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
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {

    /**
     * 【公装】
     * 项目经理案件管理审核通过/驳回
     */
    @POST("/api-multiple/caseManage/caseManageAuditSave")
    @FormUrlEncoded
    Observable<HttpResult<Object>> caseManageNewAudit(@FieldMap HashMap<String, Object> map);

    /**
     * 【公装】
     * 项目经理案件管理详情
     *
     * @param id
     * @return
     */
    @GET("/api-multiple/caseManage/caseManageAuditDetail")
    Observable<HttpResult<ProductionDetailBean>> caseManageNewDetail(@Query("id") String id);

    /**
     * 【公装】
     * 项目经理案件管理列表
     *
     * @param params
     * @return
     */
    @GET("/api-multiple/caseManage/caseManageAuditList")
    Observable<HttpResult<CaseManageNewBean>> caseManageNewList(@QueryMap Map<String, Object> params);

    /**
     * 【公装】
     * 项目经理案件管理列表 数量显示
     *
     * @param params
     * @return
     */
    @GET("/api-multiple/caseManage/caseManageAuditListNum")
    Observable<HttpResult<ManageNewListNumBean>> caseManageNewListNum(@QueryMap Map<String, Object> params);

    /**
     * 【公装】
     * 项目经理案件管理视频详情
     *
     * @param id
     * @return
     */
    @GET("/api-multiple/caseManage/caseManageAuditVideoDetail")
    Observable<HttpResult<VideoDetailBean>> caseManageNewVideoDetail(@Query("id") String id);

    /**
     * 【公装】
     * 项目经理案件管理接口口
     *
     * @return
     */
    @GET("/api-multiple/caseManage/caseManagePortList")
    Observable<HttpResult<List<ManagePortBean>>> caseManagePortList();

    /**
     * 视频交接替换人
     *
     * @return
     */
    @POST("/api-task/temporarytaskhandover/caseVideoHandoverReplaceEmpSub")
    @FormUrlEncoded
    Observable<HttpResult<Object>> caseVideoHandoverReplaceEmpSub(@FieldMap Map<String, Object> params);

    /**
     * 【公装】
     * 移入废弃
     *
     * @param homeId
     * @return
     */
    @POST("/api-mainprocess/mainprocesssell/delOrder")
    @FormUrlEncoded
    Observable<HttpResult<Object>> ceLiangDelOrder(@Field("homeId") String homeId);

    /**
     * 【公装】
     * 预测金额详情
     *
     * @param homeId
     * @return
     */
    @POST("/api-mainprocess/mainprocesssell/selectSunShiPriceInfo")
    @FormUrlEncoded
    Observable<HttpResult<List<SeeAmountDetailsBean>>> ceLiangQueryDesignSetDetails(@Field("homeId") String homeId);

    /**
     * 更换项目经理（申请）
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/participants/changeProjectByHomeId")
    Observable<HttpResult<Object>> changeProjectByHomeId(@Body RequestBody requestBody);

    /**
     * 【公装】
     * 审核
     *
     * @return
     */
    @GET("/api-multiple/sdcheck/checkApprovalSub")
    Observable<HttpResult<Object>> checkApprovalSub(@QueryMap Map<String, Object> params);

    /**
     * 【通用】
     * 客服/店长-公司投诉 我的投诉 公司列表
     */
    @GET("/api-service/dmaincomplaintmanagement/checkMyCompanyComplaintById")
    Observable<HttpResult<List<MyComplaintBean>>> checkMyCompanyComplaintById(@QueryMap Map<String, Object> map);

    /**
     * 【我的】
     * 获取当前登录人的施工进度
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/checkTheConstructionSchedule")
    Observable<HttpResult<WorkScheduleBean>> checkTheConstructionSchedule(@Field("homeId") String homeId);

    /**
     * 【考勤】
     * 验证当前用户是否在本店内
     *
     * @param empId
     * @param wifiMac
     * @return
     */
    @POST("/api-performance/zuserinofficecheck/normal/checkUserInOffice")
    @FormUrlEncoded
    Observable<HttpResult<String>> checkUserInOffice(@Field("empId") String empId, @Field("wifiMac") String wifiMac);

    /**
     * 检查更新
     *
     * @param params systemType：系统名称（必传）
     *               systemVersion：系统版本（必传），例：78 或 78,85（取不同端中的最大的）
     *               systemApplyAddr：更新地址 : b 1:苹果 或 b 2:安卓 b 5：安卓后台(如果前台是家居的话用这个) b 6：安卓商家版
     * @return
     */

    @GET("/api-multiple/app/version/detail")
    Observable<HttpResult<VersionBean>> checkVersion(@QueryMap HashMap<String, String> params);

    /**
     * 【选材】
     * 获取省
     *
     * @return
     */
    @GET("/api-multiple/china/chinaCitys")
    Observable<HttpResult<List<ChinaCityBean>>> chinaCitys();

    /**
     * 客户列表
     * 存在激活的店员，返回激活的店员服务的客户列表
     * 仅管理员：保持原样
     *
     * @param params
     * @return
     */
    @GET("/api-goods/choosecar/customers")
    Observable<HttpResult<List<BelongClientBean>>> chooseCarCustomers(@QueryMap Map<String, Object> params);

    /**
     * 查询筛选标准
     *
     * @return
     */
    @GET("/api-goods/mall/management/choosecar/filterCriteria")
    Observable<HttpResult<ChooseCarFilterBean>> chooseCarFilter(@QueryMap Map<String, Object> params);

    /**
     * 【选材】店员
     * 获取我选的材列表
     *
     * @param params
     * @return
     */
    @GET("/api-goods/mall/management/choosecar/userChooseCarInfo")
    Observable<HttpResult<ChooseCarBeans>> chooseCarMine(@QueryMap Map<String, Object> params);

    /**
     * 预约详情
     *
     * @param homeSellHistoryId
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliang/checkReverserDetails")
    Observable<HttpResult<CeLiangAppointEchoBean>> clCheckReverserDetails(@Field("historyId") String homeSellHistoryId);

    /**
     * 【公装】
     * 测量信息 未提交状态
     *
     * @param nodeId
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/echoToBeHistroyInfo")
    Observable<HttpResult<CeLiangEchoBean>> clEchoToBeHistroyInfo(@Field("id") String nodeId);

    /**
     * 【公装】
     * 测量信息 待测量状态 待安排
     *
     * @param nodeId
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/echoToBeMeasuredFirst")
    Observable<HttpResult<CeLiangEchoBean>> clEchoToBeMeasuredFirst(@Field("nodeId") String nodeId);

    /**
     * 【公装】
     * 测量信息 待测量状态 已安排
     *
     * @param nodeId
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/echoToBeMeasuredSave")
    Observable<HttpResult<CeLiangEchoBean>> clEchoToBeMeasuredSave(@Field("nodeId") String nodeId);

    /**
     * 【公装】
     * 测量信息 测量成功状态
     *
     * @param nodeId
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/echoToBeNodeSucess")
    Observable<HttpResult<CeLiangEchoBean>> clEchoToBeSucess(@Field("nodeId") String nodeId);

    /**
     * 【公装】
     * 设计通过后的测量信息
     *
     * @param nodeId
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/echoToBeSucessSheJiShi")
    Observable<HttpResult<CeLiangEchoBean>> clEchoToBeSucessSheJiShi(@Field("nodeId") String nodeId);

    /**
     * 【公装】
     * 测量信息 分类商品详情
     *
     * @param nodeId
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/productList")
    Observable<HttpResult<CeLiangGoodsListBean>> clProductList(@Field("nodeId") String nodeId);

    /**
     * 【公装】
     * 测量 预约
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliang/saveCeLiangReverserSup")
    Observable<HttpResult<Object>> clSaveCeLiangReverserSup(@FieldMap Map<String, String> map);

    /**
     * 【公装】
     * 测量 提交测量结果
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/submitMeaResults")
    Observable<HttpResult<Object>> clSubmitMeaResults(@FieldMap Map<String, String> params);

    /**
     * 清空客户所有失效商品
     */

    @PUT("/api-goods/choosecar/clearCustomerInVaildGoods")
    @FormUrlEncoded
    Observable<HttpResult<Boolean>> clearInVaildGoods(@FieldMap Map<String, Object> map);

    /**
     * 【选材】清空客户所有失效商品
     *
     * @param params
     * @return
     */
    @DELETE("/api-goods/mall/management/choosecar/clearInVaildGoods")
    Observable<HttpResult<Object>> clearInVaildGoodsNew(@QueryMap Map<String, Object> params);

    /**
     * 【选材】
     * 通用：店员 客户清空无效商品
     *
     * @return
     */
    @PUT("/api-multiple/shoppingcart/clearVaildGoods")
    Observable<HttpResult<Object>> clearVaildGoods();

    /**
     * 我的收藏和点赞和品牌关注数量（后台给取出来）
     *
     * @return
     */
    @GET("/api-multiple/demployee/collectAndLikeAndAttentionNum")
    Observable<HttpResult<NumBean>> collectAndLikeAndAttentionNum(@Query("type") int type);

    /**
     * 【通用】
     * 任务完结
     */

    @FormUrlEncoded
    @POST("/api-task/task/updateCompleteTime")
    Observable<HttpResult<Object>> commitTask(@Field("dataMsg") String msg, @Field("id") String id);

    /**
     * 主材采购（补货、下单、预购）
     *
     * @param params homeId String 订单ID,purId String 当前采购人id,purType Int 采购类型值：补货(1:newStock),下单（2:newOrder）,预购（3:preballot）
     * @return
     */
    @GET("/api-multiple/sdpurch/employeeList")
    Observable<HttpResult<List<DepartmentBean>>> commonEmployeeList(@QueryMap Map<String, Object> params);

    /**
     * 【公装】
     * 防水图纸设计 常用文字列表
     */
    @GET("/api-projectconfig/dmainwaterprooftemplate/commonWordsList")
    Observable<HttpResult<List<CommonWordsBean>>> commonWordsList();

    /**
     * 关注筛选
     * 获取质检员列表信息接口修改 -可根据姓名筛选
     *
     * @param roleType 可传“1,2,3,4” 1:选材店员;2:交付专员;3:设计师;4:项目经理
     */

    @GET("/api-multiple/demployee/companyEmployeeList")
    Observable<HttpResult<List<InternalQualityInspectorBean>>> companyEmployeeList(@Query("keyword") String keyword,
                                                                                   @Query("roleType") int roleType);

    /**
     * 公司-添加活动
     *
     * @param map
     * @return
     */
    @POST("/api-multiple/companyevent/add")
    @FormUrlEncoded
    Observable<HttpResult<Object>> companyEventAdd(@FieldMap Map<String, String> map);

    /**
     * 公司-活动列表
     *
     * @param params
     * @return
     */
    @GET("/api-multiple/companyevent/companyEventList")
    Observable<HttpResult<List<EventBaseBean>>> companyEventList(@QueryMap Map<String, Object> params);

    /**
     * 【商家】
     * 品牌活动 主材 管理端
     *
     * @param params
     * @return
     */
    @GET("/api-multiple/companypackageactivity/mainPackageList")
    Observable<HttpResult<List<PackageBean>>> companyMainPackageList(@QueryMap Map<String, Object> params);

    /**
     * 【商家】
     * 删除品牌活动
     *
     * @param id
     * @return
     */
    @DELETE("/api-multiple/companypackageactivity/delete")
    Observable<HttpResult<Object>> companyPackageActivityDelete(@Query("id") String id);

    /**
     * 【商家】
     * 品牌活动详情查询一条
     *
     * @param id
     * @return
     */
    @GET("/api-multiple/companypackageactivity/find")
    Observable<HttpResult<PackageDetailBean>> companyPackageActivityFind(@Query("id") String id);

    /**
     * 【商家】
     * 查询品牌活动列表
     *
     * @param params
     * @return
     */
    @GET("/api-multiple/companypackageactivity/activeList")
    Observable<HttpResult<List<PackageBean>>> companyPackageActivityList(@QueryMap Map<String, Object> params);

    /**
     * 根据公司修改查询权限
     * 供应商设计系统推广
     * 供应商交付系统
     *
     * @return
     */
    @GET("/api-multiple/applicationpermission/companyPermissionsList")
    Observable<HttpResult<List<PermissionBean>>> companyPermissionsList();

    /**
     * 获取所有有进场计划的公司信息
     * 数据类型  0：本周   1：下周
     *
     * @param params
     * @return
     */
    @GET("api-multiple/system/setting/company/guide/management/companys")
    Observable<HttpResult<List<CompanysBean>>> companys(@QueryMap Map<String, Object> params);

    /**
     * 【选材】
     * 完善企业信息
     *
     * @param map
     * @return
     */
    @POST("/api-multiple/scompany/completeCompanyInfo")
    @FormUrlEncoded
    Observable<HttpResult<Object>> completeCompanyInfo(@FieldMap Map<String, String> map);

    /**
     * 【公装】
     * 已完成验收待提交
     * 供应商验收提交
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/completion/acceptance/supplier/supplierAuditSave/{homeId}/{nodeId}/{id}")
    Observable<HttpResult<Object>> completedSupplierAuditSave(@Path("homeId") String homeId,
                                                              @Path("nodeId") String nodeId, @Path("id") String id,
                                                              @Body RequestBody requestBody);

    /**
     * 【公装】
     * 进度条已完工——供应商已完成节点验收
     * 供应商验收详情
     */
    @GET("/api-mainprocess/completion/acceptance/supplier/supplierInfo")
    Observable<HttpResult<CompletionAcceptanceBean>> completedSupplierInfo(@Query("homeId") String homeId,
                                                                           @Query("nodeId") String nodeId, @Query("id") String id);

    /**
     * 【公装】
     * 查看底部按钮
     *
     * @param nodeId
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/isShowButton")
    Observable<HttpResult<CeLiangShowBtnBean>> confirmIsShowButton(@Field("nodeId") String nodeId);

    /**
     * 订单中心 选材常用清单和点赞移入购物车
     *
     * @param goodsIds
     * @return
     */
    @GET("/api-goods/material/confirmMoveShop")
    Observable<HttpResult<String>> confirmMoveShop(@Query("goodsIds") String goodsIds);

    /**
     * 订单中心 选材常用清单和点赞移入购物车
     *
     * @return
     */

    @GET("/api-goods/material/confirmMoveShopV4")
    Observable<HttpResult<String>> confirmMoveShopV4(@QueryMap HashMap<String, String> params);

    /**
     * 【公装】
     * 大设计大商品确认-撤回
     */
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/undoData")
    @FormUrlEncoded
    Observable<HttpResult<Object>> confirmUndoData(@Field("nodeId") String nodeId);

    /**
     * 冲突提示-冲突商品名称（AI算法）
     *
     * @param homeId
     * @param homeSellId
     * @param dmainGoodsId
     * @return
     */
    @GET("/api-mainprocess/dmainprocess/conflictgoods/conflictGoodsNames")
    Observable<HttpResult<List<MaterialHistoryBean>>> conflictGoodsNames(@Query("homeId") String homeId,
                                                                         @Query("homeSellId") String homeSellId,
                                                                         @Query("dmainGoodsId") String dmainGoodsId);

    /**
     * 供应商 商家选材报价单-冲突商品
     */
    @GET("/api-mainprocess/dmainprocess/conflictgoods/supConflictGoods")
    Observable<HttpResult<List<ConflictListBean>>> conflictSupConflictGoods(@QueryMap HashMap<String, Object> map);

    /**
     * 合同详细
     *
     * @param cooperationId
     * @return
     */
    @GET("/api-goods/cooperation/contractDetail")
    Observable<HttpResult<ContractDetailBean>> contractDetail(@Query("cooperationId") String cooperationId);

    /**
     * 签署合同列表
     *
     * @param params
     * @return
     */
    @GET("/api-multiple/dmine/supplierContractList")
    Observable<HttpResult<List<ContractBean>>> contractList(@QueryMap Map<String, Object> params);

    /**
     * 获取可用模板
     *
     * @param type
     * @return
     */
    @GET("/api-multiple/dmine/contractSunModel")
    Observable<HttpResult<ContractTemplateBean>> contractSunModel(@Query("type") String type);

    /**
     * 重置 合同模板
     *
     * @param type 1 子模板， 2 主模板， 子合同协议1-7点，模板；
     * @return
     */
    @POST("/api-multiple/dmine/contractSunModelReset")
    @FormUrlEncoded
    Observable<HttpResult<Object>> contractSunModelReset(@Field("type") String type);

    /**
     * 修改 子模板
     *
     * @param type   1 子模板， 2 主模板，
     * @param clause SunModel
     * @return
     */
    @POST("/api-multiple/dmine/contractSunModelSave")
    @FormUrlEncoded
    Observable<HttpResult<Object>> contractSunModelSave(@Field("type") String type, @Field("clause") String clause);

    /**
     * 终止合作关系/恢复合作关系-供应商全部点位
     *
     * @param contractFlag 关系状态 0:恢复合作关系 1：终止合作关系
     * @param id           合同ID
     * @return
     */
    @PUT("/api-multiple/dmine/contractTermination")
    @FormUrlEncoded
    Observable<HttpResult<Object>> contractTermination(@Field("contractFlag") int contractFlag,
                                                       @Field("id") String id);

    /**
     * 合作类型统计（供应商商城）
     *
     * @param params
     * @return
     */
    @GET("/api-goods/supMallManage/cooDecorationStatistics")
    Observable<HttpResult<List<CooperationBean>>> cooDecorationStatistics(@QueryMap HashMap<String, Object> params);

    /**
     * 添加/申请合作
     *
     * @param params cooperationStatus 合作状态 0:申请中 1：待确认 2：已合作
     *               cooperationType 合作类型
     *               cooperationTypeName 合作类型中文
     *               cooperationName 合作名称
     *               id String 合作Id
     * @return
     */
    @POST("/api-goods/cooperation/add")
    @FormUrlEncoded
    Observable<HttpResult<Object>> cooperationAdd(@FieldMap Map<String, String> params);

    /**
     * 供应商再次申请
     *
     * @param cooperationId
     * @return
     */
    @POST("/api-goods/cooperation/cooperationAgain")
    @FormUrlEncoded
    Observable<HttpResult<Object>> cooperationAgain(@Field("cooperationId") String cooperationId);

    /**
     * 获取合同详细
     *
     * @param contractId
     * @return
     */
    @GET("/api-goods/cooperation/cooperationContractDetail")
    Observable<HttpResult<ContractDetailBean>> cooperationContractDetail(@Query("contractId") String contractId);

    /**
     * 修改合作装饰公司
     *
     * @param map supplierId String 供应商Id,cooperationContent String 类型标签 不能为空
     * @return
     */
    @POST("/api-goods/cooperation/cooperationDecoration")
    @FormUrlEncoded
    Observable<HttpResult<CooperationDecorationBean>> cooperationDecoration(@FieldMap Map<String, String> map);

    /**
     * 合作信息
     *
     * @param cooperationId
     * @return
     */
    @GET("/api-goods/cooperation/cooperationDetail")
    Observable<HttpResult<CooperationDetailBean>> cooperationDetail(@Query("cooperationId") String cooperationId);

    /**
     * 合作信息详情 根据公司ID
     *
     * @param params
     * @return
     */
    @GET("/api-goods/cooperation/cooperationDetailByCompanyId")
    Observable<HttpResult<CooperationDetailBean>> cooperationDetailByCompanyId(@QueryMap Map<String, Object> params);

    /**
     * 合作列表
     *
     * @param params
     * @return
     */
    @GET("/api-goods/cooperation/list")
    Observable<HttpResult<List<CooperationManageBean>>> cooperationList(@QueryMap Map<String, Object> params);

    /**
     * 获取合作状态
     *
     * @param decorationId
     * @param supplierId
     * @return -1:未合作 0:申请中 1：待确认 2：已合作
     */
    @GET("/api-goods/cooperation/cooperationStatus")
    Observable<HttpResult<Integer>> cooperationStatus(@Query("decorationId") String decorationId,
                                                      @Query("supplierId") String supplierId);

    /**
     * 添加合作供应商
     *
     * @param map
     * @return
     */
    @POST("/api-goods/cooperation/cooperationSuppliers")
    @FormUrlEncoded
    Observable<HttpResult<Object>> cooperationSuppliers(@FieldMap Map<String, String> map);

    /**
     * 【会员】
     * 【新零售】
     * 购买会员生成订单
     * 会员费用明细
     *
     * @param payWay
     * @return
     */
    @POST("/api-multiple/viporder/createOrder")
    @FormUrlEncoded
    Observable<HttpResult<String>> createOrder(@Field("payWay") String payWay, @Field("softFeeId") String softFeeId);

    /**
     * 【观景台】
     * 获取分享壳二维码接口
     *
     * @param id
     * @return
     */
    @GET("/api-multiple/multiple-anon/createToken")
    Observable<CodeBean> createToken(@Query("id") String id);

    /**
     * 商品列表
     *
     * @param nodeId
     * @return
     */
    @POST("/api-mainprocess/mainprocessselloutimageNew/productList")
    @FormUrlEncoded
    Observable<HttpResult<CeLiangGoodsListBean>> ctCategoryProductList(@Field("nodeId") String nodeId);

    /**
     * 供应商 出图信息 已出图
     *
     * @param nodeId
     * @return
     */
    @POST("/api-mainprocess/mainprocessselloutimageNew/echoThePictureSucess")
    @FormUrlEncoded
    Observable<HttpResult<OutImageEchoBean>> ctEchoThePictureSucess(@Field("nodeId") String nodeId);

    /**
     * 供应商 出图信息 待出图
     *
     * @return
     */
    @POST("/api-mainprocess/mainprocessselloutimageNew/echoThePictureToBeOutput")
    @FormUrlEncoded
    Observable<HttpResult<OutImageEchoBean>> ctEchoThePictureToBeOutput(@FieldMap Map<String, String> params);

    /**
     * 供应商 出图信息 待提交
     *
     * @return
     */
    @POST("/api-mainprocess/mainprocessselloutimageNew/echoThePictureToOnlySave")
    @FormUrlEncoded
    Observable<HttpResult<OutImageEchoBean>> ctEchoThePictureToOnlySave(@Field("nodeId") String nodeId);

    /**
     * 【公装】
     * 供应商 节点 待提交
     *
     * @return
     */
    @POST("/api-mainprocess/mainprocessselloutimage/echoToBeSubmitted")
    @FormUrlEncoded
    Observable<HttpResult<OutImageEchoBean>> ctEchoToBeSubmitted(@FieldMap Map<String, String> params);

    /**
     * 出图历史测量信息
     *
     * @param nodeId
     * @return
     */
    @POST("/api-mainprocess/mainprocessselloutimageNew/getCeLiange")
    @FormUrlEncoded
    Observable<HttpResult<List<CeliangHistoryBean>>> ctGetCeLiange(@Field("nodeId") String nodeId);

    /**
     * 供应商 出图 历史详情
     *
     * @return
     */
    @POST("/api-mainprocess/mainprocessselloutimageNew/getHistroyInfo")
    @FormUrlEncoded
    Observable<HttpResult<OutImageEchoBean>> ctGetHistroyInfo(@Field("id") String nodeId);

    /**
     * 供应商 出图 历史列表
     *
     * @return
     */
    @POST("/api-mainprocess/mainprocessselloutimageNew/getHistroyList")
    @FormUrlEncoded
    Observable<HttpResult<OutImageHistoryEchoBean>> ctGetHistroyList(@Field("nodeId") String nodeId);

    /**
     * 供应商 出图 确认提交出图结果（供应商节点信息确认）
     *
     * @return
     */
    @POST("/api-mainprocess/mainprocessselloutimageNew/setOutResult")
    @FormUrlEncoded
    Observable<HttpResult<Object>> ctSetOutResults(@Field("historyId") String nodeId);

    /**
     * 提交测量结果 供应商
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/mainprocessselloutimageNew/submitMeaResults")
    Observable<HttpResult<Object>> ctsubmitMeaResults(@Body RequestBody map);

    /**
     * 【观景台】
     * 当前周期设计师质检员个人成果数与合格率
     *
     * @return
     */
    @GET("/api-multiple/dmine/currentCycleAchievements")
    Observable<HttpResult<AchievementBean>> currentCycleAchievements();

    /**
     * 【我的】
     * 当前登录员工节点进行中/已完结文件量 质检点数量 成绩 成果数
     *
     * @return
     */
    @GET("/api-multiple/demployee/currentStatistics")
    Observable<HttpResult<UserInfoStatisticsBean>> currentStatistics();

    /**
     * 预约保存或修改(公共接口)
     *
     * @param map
     * @return
     */
    @POST("/api-multiple/customerappointment/saveOrUpdate")
    @FormUrlEncoded
    Observable<HttpResult<Object>> customerAppointmentSave(@FieldMap Map<String, Object> map);

    /**
     * 【选材】
     * 客户的关注店铺或点赞店铺 列表
     *
     * @param params
     * @return
     */
    @GET("/api-multiple/customerattention/list")
    Observable<HttpResult<List<AttentionCompanyBean>>> customerAttentionList(@QueryMap Map<String, Object> params);

    /**
     * 获取参数
     *
     * @return
     */
    @GET("/api-multiple/customerattention/customerAttentionNumberOfList")
    Observable<HttpResult<MyNumberBean>> customerAttentionNumberOfList();

    /**
     * 【选材】
     * 关注店铺或点赞店铺
     *
     * @param map
     * @return
     */
    @POST("/api-multiple/customerattention/saveOrUpdate")
    @FormUrlEncoded
    Observable<HttpResult<Object>> customerAttentionSave(@FieldMap Map<String, Object> map);

    /**
     * 【公装】
     * 客户记账 删除
     *
     * @param map
     * @return
     */
    @PUT("/api-multiple/organization/addPosition")
    @FormUrlEncoded
    Observable<HttpResult<Object>> customerBookKeepingDelete(@FieldMap Map<String, String> map);

    /**
     * 【选材】
     * 用户收藏案件列表
     *
     * @return
     */
    @GET("/api-multiple/customerlike/customerCollectCaseList")
    Observable<HttpResult<List<ProjectBean>>> customerCollectCaseList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 获取参数
     *
     * @return
     */
    @GET("/api-multiple/customerlikeNew/customerCollectNumberOfList")
    Observable<HttpResult<MyNumberBean>> customerCollectNumberOfList();

    /**
     * 【选材】
     * 客户收藏成果
     *
     * @param params
     * @return
     */
    @POST("/api-multiple/customerlikeNew/customerCollectSaveOrUpdate")
    @FormUrlEncoded
    Observable<HttpResult<Object>> customerCollectSaveOrUpdate(@FieldMap Map<String, Object> params);

    /**
     * 客户收藏商品（和自己手动填写的）
     *
     * @param goodsIds
     * @return
     */
    @POST("/api-goods/goodscollection/customerCollectionGoods")
    @FormUrlEncoded
    Observable<HttpResult<Object>> customerCollection(@FieldMap Map<String, Object> goodsIds);

    /**
     * 客户收藏商品(电商)
     *
     * @param page
     * @param limit
     * @return
     */
    @GET("/api-goods/goodscollection/customerCollectionGoods")
    Observable<HttpResult<List<MaterialBean>>> customerCollectionGoods(@Query("limit") int limit, @Query("page") int page);

    /**
     * 【公装】
     * 客户收藏点赞列表（新接口 兼容组合内商铺）
     *
     * @param params
     * @return
     */
    @GET("/api-multiple/customerlikeNew/customerCollectionList")
    Observable<HttpResult<List<CollectionLikeBean>>> customerCollectionList(@QueryMap Map<String, Object> params);

}
