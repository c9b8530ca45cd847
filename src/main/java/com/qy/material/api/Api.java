package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AGoodsBean;
import com.qy.material.bean.AGoodsCountBean;
import com.qy.material.bean.AccountType;
import com.qy.material.bean.AddItemBean;
import com.qy.material.bean.AddressBookUserInfoBean;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.material.bean.BadDebtDetails;
import com.qy.material.bean.BadDebtListBean;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.BrandUnitBean;
import com.qy.material.bean.CalculateResultBean;
import com.qy.material.bean.CaseManageCompanyBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EditGoodsPrejudgmentBean;
import com.qy.material.bean.FaceManageBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.bean.MaterialSupplierBean;
import com.qy.material.bean.MessageVOBean;
import com.qy.material.bean.NameBean;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.bean.PermissionBean;
import com.qy.material.bean.PreOrderBean;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.bean.RiceCoinRechargeBean;
import com.qy.material.bean.RulesBean;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.bean.ShareGradeBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.bean.ShoppingCarDetailBean;
import com.qy.material.bean.TaskAllocationBean;
import com.qy.material.bean.UserBaseInfoBean;
import com.qy.material.bean.UserInfoAppointmentBean;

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
 * Retrofit turns this interface into a client. Every path here starts with a slash, which Retrofit
 * resolves against the host root, so any path segment in the base URL is dropped. Each method
 * returns an Observable that sends nothing until it is subscribed, and every new subscription
 * sends the request again. Some paths are shared on purpose. addPydate and addPyramid post to the
 * same path, and the two caseManageAuditPermission overloads query the same path. On every
 * FieldMap and QueryMap method below, a null map, or a null key or value inside one, makes
 * Retrofit throw IllegalArgumentException before any request goes out.
 */
public interface Api {

     /**
      *  支付宝支付
      * @param orderNumber 订单编号
      * @param totalPrice 金额
      */
     @FormUrlEncoded
     @POST("/api-supplier-pay/supplier-alipay/AliPay")
     Observable<HttpResult<String>> AliPay(@Field("orderNumber") String orderNumber, @Field("totalPrice") String totalPrice);

     /**
      * A field whose value is null is left out of the form body rather than sent empty. Because of
      * that, the server cannot tell a missing voucher or signature from one that was never passed.
      */
     @FormUrlEncoded
     @POST("/api-mainprocess/dmainprocess/materialMobilization/delivery")
     Observable<HttpResult<Object>> DHMDelivery(@Field("nodeSellId")String nodeSellId,
                                                @Field("deliveryVoucher")String deliveryVoucher, @Field("delivererSign")String delivererSign);

     /**
      * The node id is posted as a form field named nodeSellId. If the argument is null the field
      * is left out of the body.
      */
     @FormUrlEncoded
     @POST("/api-mainprocess/dmainprocess/materialMobilization/historyList")
     Observable<HttpResult<List<MaterialHistoryBean>>> DHMHistoryList(@Field("nodeSellId")String nodeSellId);



     /**
      * The parameter is declared as HashMap, not Map, so callers must build a HashMap. The Object
      * values are turned into text for the URL, by default with toString. An entry whose value is
      * null is rejected instead of being skipped.
      */
     @GET("/api-mainprocess/dmainprocess/materialMobilization/supShow")
     Observable<HttpResult<HydroelectricMaterialSheetBean>> DHMSupShow(@QueryMap HashMap<String, Object> fields);

     /**
      * The values are declared as Object and each is sent as its text form, so a number such as 2
      * goes out as "2". Because this is form-encoded, Retrofit requires at least one field. An
      * empty map still sends an empty form body, which the server must accept.
      */
     @FormUrlEncoded
     @POST("/api-task/task/selectTaskSendMeList")
     Observable<HttpResult<List<TaskAllocationBean>>> QueryTaskList(@FieldMap Map<String, Object> fields);



     /**
      * This is a GET, so every entry in the map is sent in the URL query string, not in a request
      * body. The reply comes back as a String inside HttpResult. Values are turned into text, and
      * null values throw.
      */
     @GET("/api-multiple/dmine/companyRiceCoinRechargeSubmit")
     Observable<HttpResult<String>> Recharge(@QueryMap Map<String, Object> fields);

     /**
      * 企业米币充值获取账户余额
      * @param fields
      * @return
      */
     @GET("/api-multiple/financialManage/finacialCushFlowList")
     Observable<RiceCoinRechargeBean> RiceCoinRecharge(@QueryMap Map<String, Object> fields);

     /**
      * nodeId is sent as a form field. If it is null the field is left out, and the request still
      * goes out with an empty form body.
      */
     @FormUrlEncoded
     @POST("/api-mainprocess/dmainprocessgoodreternorder/selectSongHuoYuan")
     Observable<HttpResult<UserBaseInfoBean>> SUElectSongHuoYuan(@Field("nodeId") String nodeId);

     /**
      * The result is a boxed Integer. Unboxing it to int without a null check throws
      * NullPointerException if the reply carries no value.
      */
     @FormUrlEncoded
     @POST("/api-mainprocess/auxiliaryMaterialBeiHuo/getJumpType")
     Observable<HttpResult<Integer>> SUGetJumpType(@Field("nodeId") String nodeId);

     /**
      * This and DHMHistoryList both return List<MaterialHistoryBean>, but they are keyed
      * differently. This one is keyed by nodeId and DHMHistoryList by nodeSellId, and the two are
      * sent under different field names to different services.
      */
     @FormUrlEncoded
     @POST("/api-mainprocess/auxiliaryMaterialBeiHuo/selectHistoryList")
     Observable<HttpResult<List<MaterialHistoryBean>>> SUSelectHistoryList(@Field("nodeId") String nodeId);

     /**
      *  分享装修大等级
      * @return
      */
     @GET("/api-multiple/decorator/detail")
     Observable<HttpResult<ShareGradeBean>> ShareGradeDetail();

     /*
       查看系统通知公告
      */
     @GET("/api-message/appmessage/findById")
     Observable<HttpResult<MessageVOBean>> SystemAnnouncementFindById(@Query("id") String id);

     /**
      * 商品分页管理-自定义分类
      */
     @GET("/api-goods/nail/list")
     Observable<HttpResult<List<ShopMultiClassifyBean>>> aGoodsClassifyList();

     /**
      * This uses the same path as aGoodsList, but the whole reply is read straight into
      * AGoodsCountBean rather than through HttpResult. Both methods therefore decode the same
      * reply in two different ways, so a path change made in one must be made in the other. Keep
      * the two methods apart when handling their results.
      */
     @GET("/api-goods/nail/goodsList")
     Observable<AGoodsCountBean> aGoodsCountList(@QueryMap Map<String, Object> params);

     /**
      * 商品分页管理-查询商品列表
      */
     @GET("/api-goods/nail/goodsList")
     Observable<HttpResult<List<AGoodsBean>>> aGoodsList(@QueryMap Map<String, Object> params);

     /**
      * 商品分页管理-新增/修改商品
      */
     @FormUrlEncoded
     @POST("/api-goods/nail/saveOrUpdate")
     Observable<HttpResult<Object>> aGoodsSaveOrUpdate(@FieldMap Map<String, String> params);

     /**
      * 根据二级分类获取三级分类
      * @return
      */
     @GET("/api-multiple/financialManage/accountTwoCategorys")
     Observable<HttpResult<List<AccountType>>> accountTwoCategorys(@Query("pid") String pid);

     /**
      * 添加次级套餐/活动
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/companypackageactivity/addActivity")
     Observable<HttpResult<Object>> addActivity(@FieldMap Map<String, String> params);

     /**
      * The map holds only String values, so callers must turn numbers into text themselves. A null
      * value throws rather than being dropped.
      */
     @FormUrlEncoded
     @POST("/api-multiple/sdcheck/addCheck")
     Observable<HttpResult<Object>> addCheck(@FieldMap Map<String, String> params);

     /**
      * 采购商品添加购物车
      *
      * @param count
      * @param customerId
      * @param goodsId
      * @param goodsSkuId
      * @return
      */
     @FormUrlEncoded
     @POST("/api-goods/supplier/addCustomerUserChooseCar")
     Observable<HttpResult<Object>> addCustomerUserChooseCar(@Field("count") int count, @Field("customerId") String customerId, @Field("goodsId") String goodsId, @Field("goodsSkuId") String goodsSkuId);

     /**
      * 套餐商品添加购物车
      *
      * @param count
      * @param customerId
      * @param packageAreaGoodsId
      * @param packageAreaGoodsSkuId
      * @return
      */
     @FormUrlEncoded
     @POST("/api-goods/packagearea/addCustomerUserChooseCar")
     Observable<HttpResult<Object>> addCustomerUserChooseCarPac(@Field("count") int count, @Field("customerId") String customerId, @Field("packageAreaGoodsId") String packageAreaGoodsId, @Field("packageAreaGoodsSkuId") String packageAreaGoodsSkuId);

     /**
      * 添加部门
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @PUT("/api-multiple/organization/addDepartment")
     Observable<HttpResult<Object>> addDepartment(@FieldMap Map<String, String> params);

     /**
      * 新增班次
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-performance/zattendanceshifts/addEditShifts")
     Observable<HttpResult<Object>> addEditShifts(@FieldMap Map<String, String> params);

     /**
      * 新建打卡区域
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-performance/zattendancewifi/addEditWifi")
     Observable<HttpResult<Object>> addEditWifi(@FieldMap Map<String, String> params);

     /**
      * 添加员工
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @PUT("/api-multiple/organization/addEmployee")
     Observable<HttpResult<Object>> addEmployee(@FieldMap Map<String, String> params);

     /**
      * 生成商品  装修大
      *
      * @return
      */
     @FormUrlEncoded
     @POST("/api-goods/decMallManage/addGoods")
     Observable<HttpResult<Object>> addGoods(@Field("jsonStr") String params);

     /**
      * This is the second of three addGoods overloads, and each one goes to a different service
      * path. Java picks an overload by its parameter types, so changing a signature can silently
      * switch which endpoint a caller reaches. This overload is a GET, so it sends no body and
      * needs no FormUrlEncoded. Its three ids travel in the query string, and any argument that is
      * null is left out of the URL.
      */
     @GET("/api-goods/packagearea/addGoods")
     Observable<HttpResult<Object>> addGoods(@Query("dGoodsId") String dGoodsId, @Query("dgoodsSkuId") String dgoodsSkuId, @Query("packageAreaId") String packageAreaId);

     /**
      * 添加商品  前供应商
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-goods/supMallManage/addGoods")
     Observable<HttpResult<Object>> addGoods(@FieldMap Map<String, String> params);

     /**
      * This goes to the supMallManage service, not the decMallManage one used by the jsonStr
      * addGoods. Values must be Strings, and a null value throws.
      */
     @FormUrlEncoded
     @POST("/api-goods/supMallManage/addGoodsBrand")
     Observable<HttpResult<Object>> addGoodsBrand(@FieldMap Map<String, String> params);

     /**
      * 增加商品多规格
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-goods/packagearea/addGoodsMultipleSpec")
     Observable<HttpResult<Object>> addGoodsMultipleSpec(@FieldMap HashMap<String, String> params);

     //商品属性参数   新增修改
     @FormUrlEncoded
     @POST("/api-goods/supMallManage/addGoodsProperties")
     Observable<HttpResult<Object>> addGoodsProperties(@FieldMap Map<String, Object> params);

     /**
      * 增加商品层级结构  装修大
      *
      * @return 成功后 返回做过的属性列表勾选合集
      */
     @FormUrlEncoded
     @POST("/api-goods/decMallManage/addGoodsShow")
     Observable<HttpResult<List<AddItemBean>>> addGoodsShow(@Field("goodsIds") String goodsIds);

     /**
      * 新增请假信息
      *
      * @param fields
      * @return
      */
     @FormUrlEncoded
     @POST("/api-performance/attendance/punch/holiday/add")
     Observable<HttpResult<Object>> addHoliday(@FieldMap Map<String, String> fields);

     /**
      * 新增房屋
      *
      * @param map
      * @return
      */
     @FormUrlEncoded
     @POST("/api-budget/budget/update/addHouseAll")
     Observable<HttpResult<CalculateResultBean>> addHouseAll(@FieldMap Map<String, String> map);

     /**
      * 新增收支
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/financialManage/saveFinacial")
     Observable<HttpResult<Object>> addIncome(@FieldMap Map<String, Object> params);

     /**
      * 新增临时任务
      *
      * @param fields
      * @return
      */
     @FormUrlEncoded
     @POST("/api-task/task/insertTemporaryTask")
     Observable<HttpResult<Object>> addIssueTask(@FieldMap Map<String, Object> fields);

     /**
      * 添加等级
      *
      * @param name
      * @param upgrade
      * @param level
      */
     @FormUrlEncoded
     @POST("/api-multiple/useremployeelevel/insertLevel")
     Observable<HttpResult<Object>> addLevelSetting(@Field("name") String name, @Field("upgrade") String upgrade, @Field("level") int level);

     /**
      * 材料报损
      *
      * @param params
      * @return
      */

     @FormUrlEncoded
     @POST("/api-multiple/sdloss/addLoss")
     Observable<HttpResult<Object>> addLoss(@FieldMap Map<String, String> params);

     /**
      * 添加 主要套餐
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/companypackageactivity/addMainPackage")
     Observable<HttpResult<Object>> addMainPackage(@FieldMap Map<String, String> params);

     /**
      * 添加 材料包
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/companypackageactivity/addMaterialPackage")
     Observable<HttpResult<Object>> addMaterialPackage(@FieldMap Map<String, String> params);

     /**
      * 新增回收
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/sdrecovery/addRecovery")
     Observable<HttpResult<Object>> addMaterialsRecycle(@FieldMap Map<String, String> params);

     /**
      * 材料使用
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/sdmate/addMate")
     Observable<HttpResult<Object>> addMaterialsUse(@FieldMap Map<String, String> params);

     /**
      * 投标  新增修改预判商品分类
      *
      * @return
      */

     @GET("/api-goods/supMallManage/addOrEditGoodsPrejudgment")
     Observable<HttpResult<EditGoodsPrejudgmentBean>> addOrEditGoodsPrejudgment();

     //填写客户信息 根据homeid
     @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
     @POST("/api-mainprocess/participants/addProjectByHomeId")
     Observable<HttpResult<Object>> addProjectByHomeId(@Body RequestBody body);

     /**
      * 新增意见提交
      *
      * @param fields
      * @return
      */
     @FormUrlEncoded
     @POST("/api-service/dmaincomplaintmanagement/insertDMainComplaintManagement")
     Observable<HttpResult<Object>> addProposalSubmission(@FieldMap Map<String, Object> fields);

     /**
      * 新增采购
      *
      * @param fields
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/sdpurch/addPurch")
     Observable<HttpResult<Object>> addPurch(@FieldMap Map<String, String> fields);

     //新增等级或者编辑等级
     @FormUrlEncoded
     @POST("/api-multiple/pyramidSet/insertPyramid")
     Observable<HttpResult<Object>> addPydate(@FieldMap Map<String, Object> params);

     //新增金字塔  暂时这个的点123级等编辑也是调的这个~~~
     @FormUrlEncoded
     @POST("/api-multiple/pyramidSet/insertPyramid")
     Observable<HttpResult<Object>> addPyramid(@FieldMap Map<String, Object> params);

     //新增等级或者编辑等级
     @FormUrlEncoded
     @POST("/api-multiple/pyramidSet/insertPyramidLevel")
     Observable<HttpResult<String>> addPyramidImageList(@FieldMap Map<String, Object> params);

     /**
      * 奖惩表单
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/rewardPunishment/add")
     Observable<HttpResult<Object>> addRewardPunishment(@FieldMap Map<String, Object> params);

     /**
      * 新增供应商类型 /子类型
      *
      * @param fields
      * @return
      */
     @FormUrlEncoded
     @POST("/api-goods/supMallManage/addSupplierType")
     Observable<HttpResult<Object>> addSupplierType(@FieldMap Map<String, String> fields);

     /**
      * 新增团队打卡
      *
      * @param fields
      * @return
      */
     @FormUrlEncoded
     @POST("/api-performance/attendance/punch/addTeam")
     Observable<HttpResult<Object>> addTeam(@FieldMap Map<String, Object> fields);

     /**
      * 新增模板
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-performance/startemplate/addTemplate")
     Observable<HttpResult<Object>> addTemplate(@FieldMap Map<String, String> params);

     /**
      * 绩评模板创建
      * @param fields
      * @return
      */
     @FormUrlEncoded
     @POST("/api-performance/managementleveltemplate/addTemplate")
     Observable<HttpResult<Object>> addTemplatee(@FieldMap Map<String, String> fields);

     /**
      * 添加商品单位/ 规格
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-goods/supMallManage/addUnit")
     Observable<HttpResult<Object>> addUnit(@FieldMap Map<String, Object> params);

     /**
      * 供应商购物车添加
      *
      * @param count
      * @param goodsId
      * @param goodsSkuId
      * @return
      */
     @FormUrlEncoded
     @POST("/api-goods/supplier/addUserChooseCar")
     Observable<HttpResult<Object>> addUserChooseCar(@Field("count") int count, @Field("goodsId") String goodsId, @Field("goodsSkuId") String goodsSkuId);

     /**
      * 套餐购物车添加
      *
      * @param count
      * @param packageAreaGoodsId
      * @param packageAreaGoodsSkuId
      * @return
      */
     @FormUrlEncoded
     @POST("/api-goods/packagearea/addUserChooseCar")
     Observable<HttpResult<Object>> addUserChooseCarPac(@Field("count") int count, @Field("packageAreaGoodsId") String packageAreaGoodsId, @Field("packageAreaGoodsSkuId") String packageAreaGoodsSkuId);

     /**
      * 装修大-添加常用备注
      *
      * @param speakContent
      * @return
      */
     @FormUrlEncoded
     @POST("/api-mainprocesschatcenter/chatusefulspeack/addUserUsefulSpeack")
     Observable<HttpResult<Object>> addUserUsefulSpeack(@Field("speakContent") String speakContent);

     /**
      * 获取企业部门列表
      *
      * @return
      */
     @GET("/api-multiple/dmine/addressBookList")
     Observable<HttpResult<List<DepartmentBean>>> addressBookList(@QueryMap Map<String, Object> params);

     /**
      * 装修大-员工详细信息
      *
      * @param userId
      * @return
      */
     @GET("/api-multiple/dmine/addressBookUserDetail")
     Observable<HttpResult<AddressBookUserInfoBean>> addressBookUserDetail(@Query("userId") String userId);

     /**
      * 支付宝支付成功回掉
      *
      * @param body
      * @return
      */
     @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
     @POST("/api-multiple/dmine/aliAppPaySuccessNotify")
     Observable<HttpResult<Object>> aliAppPaySuccessNotify(@Body RequestBody body);

     /**
      * 支付宝支付成功回掉
      *
      * @param buyerPayAmount
      * @param togetherOrderNo
      * @param tradeNo
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/companypackageactivity/aliAppPaySuccessNotifyMainPackageOrActivity")
     //主要套餐  次级 套餐 活动 回掉
     Observable<HttpResult<Object>> aliAppPaySuccessNotifyMainPackageOrActivity(@Field("buyerPayAmount") String buyerPayAmount, @Field("togetherOrderNo") String togetherOrderNo, @Field("tradeNo") String tradeNo);


     /**
      * 支付宝支付成功回掉
      *
      * @param buyerPayAmount
      * @param togetherOrderNo
      * @param tradeNo
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/viporder/aliAppPaySucecesNotify")
     Observable<HttpResult<String>> aliAppPaySucecesNotify(@Field("buyerPayAmount") String buyerPayAmount, @Field("togetherOrderNo") String togetherOrderNo, @Field("tradeNo") String tradeNo);

     /**
      * 获取所有权限列表 /类型  0 : 树状  1：集合
      *
      * @param type
      * @param positionIds
      * @return
      */
     @GET("/api-multiple/organization/allApplicationPerssions")
     Observable<HttpResult<List<PermissionBean>>> allApplicationPerssions(@Query("type") int type, @Query("positionIds") String positionIds);

     /**
      * 根据商家属性获取
      *
      * @param params
      * @return
      */
     @GET("/api-goods/cooperation/allDecorations")
     Observable<HttpResult<List<MaterialSupplierBean>>> allDecorations(@QueryMap Map<String, Object> params);

     /**
      * 申请换机
      *
      * @param fields
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/userdevice/applyChangeDevice")
     Observable<HttpResult<Object>> applyChangeDevice(@FieldMap Map<String, Object> fields);

     /**
      * 新增请假
      *
      * @param fields
      * @return
      */
     @FormUrlEncoded
     @POST("/api-performance/zattendanceapply/applyLeave")
     Observable<HttpResult<Object>> applyLeave(@FieldMap Map<String, String> fields);

     /**
      * 新增外勤
      *
      * @param fields
      * @return
      */
     @FormUrlEncoded
     @POST("/api-performance/zattendanceapply/applyOutWork")
     Observable<HttpResult<Object>> applyOutWork(@FieldMap Map<String, String> fields);

     /**
      * 请假外勤申请记录
      *
      * @param fields
      * @return
      */
     @GET("/api-performance/attendance/punch/applyRecords")
     Observable<HttpResult<List<ApplyRecordBean>>> applyRecords(@QueryMap Map<String, Object> fields);

     /**
      * 获取可拜访客户列表
      *
      * @return
      */
     @GET("/api-multiple/demployee/appointmentCustomers")
     Observable<HttpResult<UserInfoAppointmentBean>> appointmentCustomers();

     /**
      * 考勤规则
      *
      * @return
      */
     @GET("/api-performance/attendance/punch/attendanceRuler")
     Observable<HttpResult<RulesBean>> attendanceRuler();

     /**
      * This method takes a HashMap, not a Map, like auditTask, auditUserDeviceApply and
      * bindUserDevice below. A null value in the map throws, so leave a key out rather than
      * putting null in it. Each value is sent as its text form, by default from toString.
      */
     @FormUrlEncoded
     @POST("/api-multiple/financialManage/auditBadDebts")
     Observable<HttpResult<Object>> auditBadDebts(@FieldMap HashMap<String, Object> params);

     /**
      * 任务审核
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-task/task/auditTask")
     Observable<HttpResult<Object>> auditTask(@FieldMap HashMap<String, Object> params);

     /**
      * 审核流程
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/userdevice/auditUserDeviceApply")
     Observable<HttpResult<Object>> auditUserDeviceApply(@FieldMap HashMap<String, Object> params);

     /**
      * 查看副材料结算单
      * @param homeSellId
      * @return
      */
     @GET("/api-mainprocess/dmainprocess/materials/auxiliary/supShow")
     Observable<HttpResult<SettlePMEchoBean>> auxiliarySupShow(@Query("homeSellId") String homeSellId);

     /**
      * 装修大获取商品退货列表
      *
      * @param nodeId
      * @return
      */
     @FormUrlEncoded
     @POST("/api-mainprocess/dmainprocessgoodreternorder/productList")
     Observable<HttpResult<OrdersGoodsListBean>> backProductList(@Field("nodeId") String nodeId);

     /**
      * 坏账查看
      *
      * @param accountBadDebtsId
      * @return
      */
     @GET("/api-multiple/financialManage/badDebtDetail")
     Observable<HttpResult<BadDebtDetails>> badDebtDetail(@Query("accountBadDebtsId") String accountBadDebtsId);

     /**
      * 坏账列表
      *
      * @param params
      * @return
      */
     @GET("/api-multiple/financialManage/badDebtsList")
     Observable<HttpResult<List<BadDebtListBean>>> badDebtsList(@QueryMap Map<String, Object> params);

     /**
      * 获取登录人信息  /s
      *
      * @return
      */
     @GET("/api-multiple/multiple-baseuser/baseUserInfo")
     Observable<HttpResult<UserBaseInfoBean>> baseUserInfo();

     /**
      * 绑定邀请码
      *
      * @param inviteCode
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/multiple-baseuser/bindInviteCode")
     Observable<HttpResult<Object>> bindInviteCode(@Field("inviteCode") String inviteCode);

     /**
      * 个人绑定设备
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-multiple/userdevice/bindUserDevice")
     Observable<HttpResult<Object>> bindUserDevice(@FieldMap HashMap<String, Object> params);

     /**
      * 品牌详情
      *
      * @return
      */
     @GET("/api-goods/supMallManage/brandDetail")
     Observable<HttpResult<BrandBean>> brandDetail(@Query("brandId") String brandId);

     /**
      * 品牌列表
      *
      * @return
      */
     @GET("/api-goods/supMallManage/brandList")
     Observable<HttpResult<List<BrandBean>>> brandList(@QueryMap Map<String, Object> params);

     /**
      * 材料管理/商品列表品牌查询
      *
      * @return
      */
     @GET("/api-goods/material/brandsList")
     Observable<HttpResult<List<BrandBean>>> brandsList();

     /**
      * 根据子分类便利品牌
      *
      * @return
      */
     @GET("/api-goods/brand/brandsListByPlatFormTypeId")
     Observable<HttpResult<List<BrandUnitBean>>> brandsListByPlatFormTypeId(@Query("goodsPidPlatformTypeId") String goodsPidPlatformTypeId);

     /**
      * 供应商列表  解除关系
      *
      * @param params
      * @return
      */
     @FormUrlEncoded
     @POST("/api-goods/cooperation/breakCooperation")
     Observable<HttpResult<Object>> breakCooperation(@FieldMap Map<String, Object> params);

     /**
      * 活动提货
      *
      * @param params
      * @return
      */
     @GET("/api-goods/supplier/burstGoodsList")
     Observable<HttpResult<List<GoodsBean>>> burstGoodsList(@QueryMap Map<String, Object> params);

     /**
      * 按钮权限列表
      *
      * @return
      */
     @GET("/api-multiple/button/buttonList")
     Observable<HttpResult<List<NameBean>>> buttonList();

     /**
      * 公司前供应商一键绑定
      *
      * @param params
      * @return
      */
     @GET("/api-multiple/supplier/buyLowPrice")
     Observable<HttpResult<List<MaterialBean>>> buyLowPrice(@QueryMap Map<String, Object> params);

     /**
      * 购买 主要套餐/ 次级套餐/活动
      *
      * @param id
      * @return
      */
     @GET("/api-multiple/companypackageactivity/buyMainPackageOrActivity")
     Observable<HttpResult<String>> buyMainPackageOrActivity(@Query("id") String id);

     /**
      * 购物车列表
      *
      * @return
      */
     @GET("/api-multiple/shoppingcart/cartList")
     Observable<HttpResult<ShoppingCarDetailBean>> cartList();

     /**
      * 采购/套餐主要材料/辅助材料  购物车提交订单 生成
      *
      * @param fields
      * @return
      * @property type 是否是套餐
      * @property customerId 客户id 采购材料时使用
      * 后边都是套餐主要材料/辅助材料使用
      * @property homeId 房屋id
      * @property packageAreaId 区域id
      * @property roomId 房间id
      * @property pyramidId 金字塔id
      * @property parentId 根目录id
      * @property pyramidLevelId 金字塔阶段图片id
      */
     @FormUrlEncoded
     @POST("/api-goods/goodsorder/cartSubmitOrder")
     Observable<HttpResult<PreOrderBean>> cartSubmitOrder(@FieldMap Map<String, Object> params);

     /**
      * 品案库
      *
      * @param params
      * @return
      */
     @GET("/api-multiple/dnewcase/caseAndModelProjectList")
     Observable<HttpResult<List<ProductionDetailBean>>> caseAndModelProjectList(@QueryMap Map<String, Object> params);

     /**
      * 查询品案库拒绝权限
      *
      * @return
      */
     @GET("/api-multiple/caseManage/caseManageAuditPermission")
     Observable<HttpResult<String>> caseManageAuditPermission();

     /**
      * 根据不同模块和当前角色来判断是否拥有品案库审核权限
      *
      * @param employeeId
      * @param companyType
      * @return
      */
     @GET("/api-multiple/caseManage/caseManageAuditPermission")
     Observable<HttpResult<Integer>> caseManageAuditPermission(@Query("employeeId") String employeeId, @Query("companyType") String companyType);

     /**
      * 品案有权限查看的企业列表
      *
      * @return
      */
     @GET("/api-multiple/caseManage/caseManageCompanyList")
     Observable<HttpResult<List<CaseManageCompanyBean>>> caseManageCompanyList(@QueryMap Map<String, Object> params);

     /**
      * 品案创建人列表
      *
      * @return
      */
     @GET("/api-multiple/caseManage/caseManageCreatorChooseShareList")
     Observable<HttpResult<List<CaseManageCompanyBean>>> caseManageCreatorChooseShareList(@QueryMap Map<String, Object> params);

     /**
      * 查看品案提交创建人列表
      *
      * @return
      */
     @GET("/api-multiple/caseManage/caseManageCreatorList")
     Observable<HttpResult<List<CaseManageCompanyBean>>> caseManageCreatorList(@QueryMap Map<String, Object> params);

     /**
      * 品案库删除
      *
      * @param ids 多个id，用逗号分开
      * @return
      */
     @DELETE("/api-multiple/caseManage/caseManageDelete")
     Observable<String> caseManageDelete(@Query("ids") String ids);

     /**
      * 新的人脸识别 前提得人脸识别审核成功了才行
      *
      * @return
      */
     @POST("/api-performance/facemanager/checkUserFaceState")
     Observable<HttpResult<FaceManageBean>> caseManageNewAudit();

}
