package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AddressBean;
import com.qy.material.bean.BankCardBean;
import com.qy.material.bean.BasicBean;
import com.qy.material.bean.BudgetRefreshBean;
import com.qy.material.bean.BusinessBean;
import com.qy.material.bean.CareerBean;
import com.qy.material.bean.ChatSkipBean;
import com.qy.material.bean.CommodityAttributeBean;
import com.qy.material.bean.CommodityClassificationBean;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.ConutChangeListBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.FifteenDaysBean;
import com.qy.material.bean.HistoryBean;
import com.qy.material.bean.HolidayBean;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.bean.LevelBean;
import com.qy.material.bean.MainProcessInfoBean;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.MessageListBean;
import com.qy.material.bean.MessageVOBean;
import com.qy.material.bean.NewStarLevelBean;
import com.qy.material.bean.OriginalVideoBean;
import com.qy.material.bean.ProductionCommentBean;
import com.qy.material.bean.RechargeInfoBean;
import com.qy.material.bean.RechargeRecordBean;
import com.qy.material.bean.ShareProfitBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.bean.StarLevelBean;
import com.qy.material.bean.TaskBean;
import com.qy.material.bean.TaskEmployeeListBean;
import com.qy.material.bean.TaskListCountBean;
import com.qy.material.bean.TiChengDetailBean;
import com.qy.material.bean.TichengDetailTopBean;
import com.qy.material.bean.TwoCommodityAttributeBean;
import com.qy.material.bean.UploadResultBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.bean.WageAdjustmentBean;
import com.qy.material.bean.WithdrawManageDetailBean;
import com.qy.material.bean.WithdrawalDetailBean;
import com.qy.material.wxapi.WXPayUtils;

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
	 * 供应商确定沟通
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocesschatcenter/suppliermsgcenter/supplierAccessCustomer")
	Observable<HttpResult<Object>> supplierAccessCustomer(@Field("viewId") String viewId);

	/**
	 * 供应商变动明细
	 */
	@GET("/api-mainprocess/dmainprocess/materialsPay/changeDetails")
	Observable<HttpResult<List<ConutChangeListBean>>> supplierChangeDetails(@Query("homeId") String homeId
			, @Query("homeSellId") String homeSellId);

	/**
	 * 查询跳转
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocesschatcenter/suppliermsgcenter/supplierCheckViewSkipType")
	Observable<HttpResult<ChatSkipBean>> supplierCheckViewSkipType(@Field("viewId") String viewId);

	@FormUrlEncoded
	@POST("/api-mainprocess/dmainprocess/materials/auxiliary/supplierCollection")
	Observable<HttpResult<Object>> supplierCollection(@FieldMap Map<String, String> params);


	/**
	 * 删除群
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocesschatcenter/suppliermsgcenter/supplierDeleteChatView")
	Observable<BasicBean> supplierDeleteChatView(@Field("viewId") String viewId);

	/**
	 * 供应商详情
	 */
	@GET("/api-multiple/scompany/supplierDetail")
	Observable<HttpResult<CompanyDetailBean>> supplierDetail(@Query("supplierId") String supplierId);

	/**
	 * 供应商商品列表
	 */
	@GET("/api-multiple/supplier/goodsList")
	Observable<HttpResult<List<MaterialBean>>> supplierGoodsList(@QueryMap Map<String, Object> params);

	/**
	 * This takes no arguments, so each call sends the same request. Whatever selects the
	 * supplier's goods types is not carried in this method's URL.
	 */
	@GET("/api-goods/supMallManage/supplierGoodsTypes")
	Observable<HttpResult<List<BusinessBean>>> supplierGoodsTypes();

	/**
	 * 供应商-发布中的分类列表
	 */
	@GET("/api-goods/supplier/supplierGoodsTypesGoods")
	Observable<HttpResult<List<ShopClassifyBeans>>> supplierGoodsTypesGoods(@Query("supplierId") String supplierId);

	/**
	 *   供应商验收保存
	 * @return
	 */

	@Headers({"Content-Type: application/json",
			"Accept: application/json"})
	@POST("/api-mainprocess/inspection/dmainProcessInspection/supplierInspectionSave/{homeId}/{taskId}/{id}")
	Observable<HttpResult<Object>> supplierInspectionSave(@Path("homeId") String homeId, @Path("taskId") String taskId, @Path("id") String id, @Body RequestBody requestBody);


	/**
	 * 退群
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocesschatcenter/suppliermsgcenter/supplierQuitChat")
	Observable<HttpResult<Object>> supplierQuitChat(@Field("viewId") String viewId);

	/**
	 * 发送 撤回
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocesschatcenter/suppliermsgcenter/supplierSendMsg")
	Observable<HttpResult<Object>> supplierSendMsg(@FieldMap Map<String , Object> params);

	@GET("/api-goods/supMallManage/supplierTypes")
	Observable<HttpResult<List<CommodityClassificationBean>>> supplierTypes(@QueryMap Map<String, Object> params);
	/**
	 * 系统通知
	 */
	@GET("/api-message/appmessage/systemNotification")
	Observable<HttpResult<List<MessageVOBean>>> systemNotification();
	/**
	 * 系统通知推送 提交
	 */
	@Headers({"Content-Type: application/json",
			"Accept: application/json"})
	@POST("/api-message/appmessage/systemNotificationPush")
	Observable<HttpResult<Object>> systemNotificationPush(@Body RequestBody requestBody);

	/**
	 * 自由员工任务安排List
	 */
	@GET("/api-task/task/main/employeeList")
	Observable<HttpResult<List<TaskEmployeeListBean>>> taskEmployeeList(@QueryMap Map<String, Object> map);
	/**
	 * 任务列表
	 */
	@GET("/api-task/task/main/taskList")
	Observable<HttpResult<List<TaskBean>>> taskList(@QueryMap Map<String, Object> map);
	/**
	 * 筛选个数
	 */
	@GET("/api-task/task/main/filterCriteria")
	Observable<HttpResult<TaskListCountBean>>taskListCount(@QueryMap Map<String, Object> map);
	/**
	 * 根据三级部门id查询空缺岗位
	 */
	@GET("/api-multiple/organization/threeDeptEmptyPositionList")
	Observable<HttpResult<List<CareerBean>>> threeDeptEmptyPositionList(@Query("departmentId") String departmentId);
	/**
	 * 三级部门列表
	 */
	@GET("/api-multiple/organization/threeDeptList")
	Observable<HttpResult<List<DepartmentBean>>> threeDeptList();
	/**
	 * 个人中心 提成明细
	 * @return
	 */
	@GET("/api-multiple/dmine/tichengDetail")
	Observable<HttpResult<List<TiChengDetailBean>>> tichengDetail(@QueryMap Map<String,Object> map);
	/**
	 * 个人中心 提成明细头部数据
	 * @return
	 */
	@GET("/api-multiple/dmine/tichengDetailTop")
	Observable<HttpResult<TichengDetailTopBean>> tichengDetailTop(@Query("userId") String userId);
	/**
	 * 个人中心 提现 15天数据
	 * @return
	 */
	@GET("/api-multiple/dmine/tixianByFifteenDays")
	Observable<HttpResult<FifteenDaysBean>> tixianByFifteenDays(@Query("userId") String userId);



	/**
	 * 预算 项目中心 指定预算分配
	 * @return
	 */

	@GET("/api-budget/budget/calculate/toAppoint")
	Observable<HttpResult<Object>> toAppoint(@QueryMap Map<String,Object> map);


	/**
	 * 待整改 待接单
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocess/dmaingoodinstallgoods/toBeRectifiedSup")
	Observable<HttpResult<InstallGoodsDetailBean>> toBeRectifiedSup(@Field("nodeId") String nodeId);


	/**
	 * 待整改 待接单
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocess/dmaingoodpreflightgoods/toBeRectifiedSup")
	Observable<HttpResult<InstallGoodsDetailBean>> toBeRectifiedSupYj(@Field("nodeId") String nodeId);

	/**
	 * 待备货
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocess/auxiliaryMaterialBeiHuo/toBeStocked")
	Observable<HttpResult<Object>> toBeStocked(@FieldMap HashMap<String,Object> params);


	/**
	 * 员工转部门
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-multiple/organization/transferEmployee")
	Observable<HttpResult<Object>> transferEmployee(@FieldMap Map<String, String> params);

	/**
	 * 转让权限-通用接口
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-multiple/organization/transferPermission")
	Observable<HttpResult<Object>> transferPermission(@Field("applicationPermissionId") String applicationPermissionId,
													  @Field("employeeId") String employeeId,
													  @Field("toEmployeeId") String toEmployeeId);

	/**
	 * 筛选条件
	 * 查询所有二级属性值
	 */
	@GET("/api-goods/supMallManage/oneTwoProperties")
	Observable<HttpResult<List<TwoCommodityAttributeBean>>> twoGoodsAttrProperties(@Query("specIds") String specIds);


	/**
	 * 筛选条件
	 * 查询所有二级属性值
	 */
	@GET("/api-goods/supMallManage/twoGoodsProperties")
	Observable<HttpResult<List<CommodityAttributeBean>>> twoGoodsProperties(@QueryMap Map<String, Object> params);

	/**
	 * This overload and the next both call the same endpoint. Here the two parameter names are
	 * fixed. A null goodsTypeId or supplierId is left out of the URL, so passing null narrows the
	 * query by one parameter and raises no error. Example: passing "5" and null sends only
	 * goodsTypeId=5.
	 */
	@GET("/api-goods/material/twoTypeList")
	Observable<HttpResult<List<ShopClassifyBeans>>> twoTypeList(@Query("goodsTypeId") String goodsTypeId,
																@Query("supplierId") String supplierId);

	/**
	 * Java picks this overload at compile time whenever a HashMap is passed. For the server to
	 * read the same parameters as the two-argument form, the keys have to be "goodsTypeId" and
	 * "supplierId". Any other key is sent as it is. Unlike the other overload, a null value in the
	 * map throws instead of being skipped. The parameter type is HashMap, not Map, so a Map built
	 * another way must be copied into a HashMap first.
	 */
	@GET("/api-goods/material/twoTypeList")
	Observable<HttpResult<List<ShopClassifyBeans>>> twoTypeList(@QueryMap HashMap<String, Object> map);

	/**
	 * 上传文件（多文件）
	 * @return
	 */
	@POST("/api-file/files-upload")
	Observable<HttpResult<UploadResultBean>> upLoadFile(@Body RequestBody requestBody);




	/**
	 * 更新请假单状态
	 */
	@FormUrlEncoded
	@POST("/api-performance/zattendanceapply/updateApplyStatue")
	Observable<HttpResult<Object>> updateApplyStatue(@FieldMap Map<String, Object> params);


	/**
	 * 编辑购物车
	 * @return
	 */
	@FormUrlEncoded
	@PUT("/api-goods/choosecar/updateCar")
	Observable<HttpResult<Object>> updateCar(@FieldMap Map<String,Object> params);

	/**
	 * 更新打卡频率
	 * @param params
	 * @return
	 */
	@GET("/api-performance/attendance/punch/setting/updateClockFrequency")
	Observable<HttpResult<Object>> updateClockFrequency(@QueryMap Map<String,Object> params);

	/**
	 * 编辑购物车
	 * @return
	 */
	@FormUrlEncoded
	@PUT("/api-multiple/shoppingcart/updateCart")
	Observable<HttpResult<Object>> updateCart(@FieldMap Map<String,Object> params);

	/**
	 * This sends a form-encoded body on a PUT, not a POST, so the request method must match what
	 * the endpoint accepts. The map's keys become the form field names exactly as given. Every
	 * value must be a non-null String, or the call fails before it is sent. An empty map is still
	 * accepted and sends an empty form body.
	 */
	@FormUrlEncoded
	@PUT("/api-multiple/organization/updateDepartment")
	Observable<HttpResult<Object>> updateDepartment(@FieldMap Map<String,String> params);

	/**
	 * 增减商品更新
	 * @return
	 */

	@FormUrlEncoded
	@POST("/api-budget/budget/update/updateGoods")
	Observable<HttpResult<BudgetRefreshBean>> updateGoods(@FieldMap HashMap<String,Object> params);

	/**
	 * 是否接收播报
	 * @return
	 */

	@GET("/api-multiple/demployee/updateIsBroadcast")
	Observable<HttpResult<Object>> updateIsBroadcast(@Query("isBroadcast") String isBroadcast);

	/**
	 * 更新打卡时间
	 * @param params
	 * @return
	 */
	@GET("/api-performance/attendance/punch/setting/updateLunchBreak")
	Observable<HttpResult<Object>> updateLunchBreak(@QueryMap Map<String,Object> params);


	/**
	 * 分享订单排序
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocess/dmainprocess/updateMainProcess")
	Observable<HttpResult<Object>> updateMainProcess(@FieldMap Map<String,String> params);


	/**
	 * 修改支付密码
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-multiple/demployee/updatePayPassword")
	Observable<HttpResult<Object>> updatePayPassword(@Field("payPassword") String payPassword,
													 @Field("confirmPayPassword") String confirmPayPassword,
													 @Field("oldPayPassword") String oldPayPassword);

	/**
	 * 根据考勤扣款草稿-发布工资明细表
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-performance/starperformance/updatePerfor")
	Observable<HttpResult<Object>> updatePerfor(@FieldMap Map<String,Object> params);
	/**
	 * 根据考勤扣款草稿-发布工资明细表
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-performance/managementlevelperformance/updatePerfor")
	Observable<HttpResult<Object>> updatePerforLevel(@FieldMap Map<String,String> params);

	/**
	 * 修改分润
	 */
	@FormUrlEncoded
	@POST("/api-goods/cooperation/updateProfit")
	Observable<HttpResult<Object>> updateProfit(@Field("cooperationId") String cooperationId,
												@Field("profit") String profit);
	/**
	 * 修改扫码地址信息备注
	 * @return
	 */
	@FormUrlEncoded
	@PUT("/api-multiple/sscan/updateRemarkById")
	Observable<HttpResult<Object>> updateRemarkById(@FieldMap Map<String,Object> params);

	/**
	 * 保存预设文件
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-performance/startemplate/updateTemplate")
	Observable<HttpResult<Object>> updateTemplate(@FieldMap Map<String,String> params);
	/**
	 * 保存预设文件
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-performance/managementleveltemplate/updateTemplate")
	Observable<HttpResult<Object>> updateTemplateLevel(@FieldMap Map<String,String> params);


	/**
	 * 更新视频浏览数
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-multiple/dcompanydesignhigher/updateVideoViewNum")
	Observable<HttpResult<String>> updateVideoViewNum(@Field("id") String id);


	/**
	 * 扫码记录列表
	 * @return
	 */
	@GET("/api-multiple/sscan/updoorHistoryList")
	Observable<HttpResult<List<HistoryBean>>> updoorHistoryList(@QueryMap Map<String,Object> map);


	/**
	 * 用户上传背景图
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-multiple/employee/uploadUserBackgroundPicture")
	Observable<HttpResult<Object>> uploadUserBackgroundPicture(@Field("backgroundPicture") String backgroundPicture);

	/**
	 * 上下架
	 * @return
	 */
	@FormUrlEncoded
	@PUT("/api-multiple/companypackageactivity/upperAndLowerShelves")
	Observable<HttpResult<Object>> upperAndLowerShelves(@Field("id") String id,
														@Field("state") int state);


	/**
	 * 删除收货地址
	 * @return
	 */
	@DELETE("/api-multiple/useraddress/delete")
	Observable<HttpResult<Object>> userAddressDelete(@Query("id") String id);

	/**
	 * 查询收货地址
	 * @return
	 */
	@GET("/api-multiple/useraddress/find")
	Observable<HttpResult<AddressBean>> userAddressFind(@Query("id") String id);

	/**
	 * 收货地址列表
	 * @return
	 */
	@GET("/api-multiple/useraddress/list")
	Observable<HttpResult<List<AddressBean>>> userAddressList(@Query("limit") int limit,
															  @Query("page") int page);

	/**
	 * 保存收货地址
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-multiple/useraddress/saveOrUpdate")
	Observable<HttpResult<Object>> userAddressSave(@FieldMap Map<String,String> params);


	/**
	 * 用户删除银行卡
	 * @return
	 */
	@DELETE("/api-multiple/userbankcard/delete")
	Observable<HttpResult<Object>> userBankCardDelete(@Query("id") String id,
													  @Query("isShare") boolean isShare);

	/**
	 * 用户查询银行卡
	 * @return
	 */
	@GET("/api-multiple/userbankcard/find")
	Observable<HttpResult<BankCardBean>> userBankCardFind(@Query("id") int id);


	/**
	 * 用户查询银行卡
	 * @return
	 */
	@GET("/api-multiple/userbankcard/find")
	Observable<HttpResult<BankCardBean>> userBankCardFind(@Query("id") String id);
	/**
	 * 用户银行卡列表
	 * @return
	 */
	@GET("/api-multiple/userbankcard/list")
	Observable<HttpResult<List<BankCardBean>>> userBankCardList(@Query("isShare") int isShare);

	/**
	 * 保存银行卡
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-multiple/userbankcard/saveOrUpdate")
	Observable<HttpResult<Object>> userBankCardSave(@FieldMap Map<String,Object> params);

	/**
	 * 用户注册人脸
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-multiple/face/userFaceAdd")
	Observable<HttpResult<Object>> userFaceAdd(@Field("img") String img);

	/**
	 * 我的分润
	 * @return
	 */
	@GET("/api-multiple/decorator/userMyProfit")
	Observable<HttpResult<List<ShareProfitBean>>> userMyProfit(@Query("limit") int limit,
															   @Query("page") int page);

	/**
	 * 我的职位
	 * @return
	 */
	@GET("/api-multiple/userdeptpost/userPositionValue")
	Observable<HttpResult<Integer>> userPositionValue();

	/**
	 * 分享分润、我的朋友
	 * @return
	 */
	@GET("/api-multiple/decorator/userProfitShareFriends")
	Observable<HttpResult<List<ShareProfitBean>>> userProfitShareFriends(@Query("limit") int limit,
																		 @Query("page") int page);

	/**
	 * 3.星级等级列表
	 * @return
	 */
	@GET("/api-multiple/useremployeemanagementlevel")
	Observable<HttpResult<List<LevelBean>>> useremployeemanagementlevel();

	/**
	 * 6.星级等级删除
	 * @param id
	 * @return
	 */
	@DELETE("/api-multiple/useremployeemanagementlevel/{id}")
	Observable<HttpResult<Object>> useremployeemanagementlevel(@Path("id") String id);

	/**
	 * 2.星级等级保存或更新
	 * @return
	 */
	@Headers({"Content-Type: application/json",
			"Accept: application/json"})
	@POST("/api-multiple/useremployeemanagementlevel")
	Observable<HttpResult<Object>> useremployeemanagementlevel(@Body RequestBody body);

	/**
	 * 9.星级评分列表
	 * @return
	 */
	@GET("/api-multiple/useremployeestar")
	Observable<HttpResult<List<StarLevelBean>>> useremployeestar();


	/**
	 * 11.星级评分详情
	 * @return
	 */
	@GET("/api-multiple/useremployeestar/{id}")
	Observable<HttpResult<StarLevelBean>> useremployeestar(@Path("id") String id);
	/**
	 * 10.星级评分保存或修改
	 * @return
	 */
	@Headers({"Content-Type: application/json",
			"Accept: application/json"})
	@POST("/api-multiple/useremployeestar")
	Observable<HttpResult<Object>> useremployeestar(@Body RequestBody body);

	/**
	 * 12.星级评分删除
	 * @return
	 */
	@DELETE("/api-multiple/useremployeestar/{id}")
	Observable<HttpResult<Object>> useremployeestarDelete(@Path("id") String id);
	/**
	 * 8.星级评分页面进入查询
	 * @return
	 */
	@GET("/api-multiple/useremployeestar/toSave")
	Observable<HttpResult<NewStarLevelBean>> useremployeestarToSave();

	/**
	 * 验证码(登录)校验
	 * @return
	 */
	@FormUrlEncoded
	@PUT("/api-uaa/validata/validateCode")
	Observable<HttpResult<String>> validateCode(@Field("clientId") String clientId,
												@Field("phone") String phone,
												@Field("code") String code);

	/**
	 * 账号注销验证码校验
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-multiple/user/validateLogOffUserCode")
	Observable<HttpResult<Integer>> validateLogOffUserCode(@Field("code") String code);
	/**
	 * 设计视频评论列表
	 * @return
	 */
	@GET("/api-multiple/dcompanydesignhigher/videoCommentList")
	Observable<HttpResult<List<ProductionCommentBean.CommentBean>>> videoCommentList(@QueryMap Map<String, Object> map);

	/**
	 * 视频详情
	 * @return
	 */
	@GET("/api-multiple/customerNew/videoDetail")
	Observable<HttpResult<VideoDetailBean>> videoDetail(@Query("id") String id);
	/**
	 * 视频列表
	 * @return
	 */
	@GET("/api-multiple/customerNew/videoList")
	Observable<HttpResult<List<VideoDetailBean>>> videoList(@QueryMap Map<String, Object> map);
	/**
	 * 视频列表 1
	 * @return
	 */
	@GET("/api-multiple/customerNew/videoList")
	Observable<OriginalVideoBean> videoList1(@QueryMap Map<String, Object> map);
	/**
	 * 视频列表 2
	 * @return
	 */
	@GET("/api-multiple/customerNew/svideoList")
	Observable<OriginalVideoBean> videoList2(@QueryMap Map<String, Object> map);
	/**
	 * 视频列表 3
	 * @return
	 */
	@GET("/api-multiple/customerNew/svideoList")
	Observable<HttpResult<List<VideoDetailBean>>> videoList3(@QueryMap Map<String, Object> map);
	/**
	 * 调薪数据查询
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-performance/userbasicprice/viewAdjustedData")
	Observable<HttpResult<WageAdjustmentBean>> viewAdjustedData(@Field("id") String id);
	/**
	 * 查看项目阶段日期新
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocess/mainprocesssell/viewDecorationOrderJieDuanNew")
	Observable<HttpResult<MainProcessInfoBean>> viewDecorationOrderJieDuan(@Field("homeId") String homeId);

	/**
	 * 消息系统 - 查看通知
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocesschatcenter/chatcenter/viewDesc")
	Observable<HttpResult<MessageListBean>> viewDesc(@Field("viewId") String viewId);
	/**
	 * 查看历史详情
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocess/dmaingoodinstallgoods/viewHistoricalDetails")
	Observable<HttpResult<InstallGoodsDetailBean>> viewHistoricalDetails(@Field("historyId") String historyId);


	/**
	 * 查看历史详情
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocess/dmaingoodpreflightgoods/viewHistoricalDetails")
	Observable<HttpResult<InstallGoodsDetailBean>> viewHistoricalDetailsYj(@Field("historyId") String historyId );

	/**
	 * 充值记录
	 * @return
	 */
	@GET("/api-multiple/viporder/vipOrders")
	Observable<HttpResult<List<RechargeRecordBean>>> vipOrders(@Query("limit") int limit,
															   @Query("page") int page);

	/**
	 * 充值页面数据
	 * @return
	 */
	@GET("/api-multiple/softwarevipfee/vipPage")
	Observable<HttpResult<RechargeInfoBean>> vipPage();

	/**
	 * 仓库审核订单
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-mainprocess/dmainprocessgoodreternorder/warehouseAuditDelivery")
	Observable<HttpResult<Object>> warehouseAuditDelivery(@FieldMap Map<String,String> params);

	/**
	 * 提现详情
	 * @return
	 */
	@GET("/api-multiple/useraccountwithdrawalapply/withdrawalDetail")
	Observable<HttpResult<WithdrawalDetailBean>> withdrawalDetail(@Query("id") String id);

	/**
	 * 申请提现 审核通过
	 * @return
	 */
	@GET("/api-multiple/useraccountwithdrawalapply/withdrawalManageAuditPass")
	Observable<HttpResult<Object>> withdrawalManageAuditPass(@QueryMap Map<String,String> params);

	/**
	 * 申请提现 审核拒绝
	 * @return
	 */
	@GET("/api-multiple/useraccountwithdrawalapply/withdrawalManageAuditRefuse")
	Observable<HttpResult<Object>> withdrawalManageAuditRefuse(@QueryMap Map<String,Object> params);

	/**
	 * 管理提现详情
	 * @return
	 */
	@GET("/api-multiple/useraccountwithdrawalapply/withdrawalManageDetail")
	Observable<HttpResult<WithdrawManageDetailBean>> withdrawalManageDetail(@Query("id") String id);

	/**
	 * 提现
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-multiple/useraccountwithdrawalapply/withdrawalSub")
	Observable<HttpResult<Object>> withdrawalSub(@Field("amount") String amount,
												 @Field("payPassword") String payPassword,
												 @Field("accountType") int accountType);

	/**
	 * 充值成功后回调
	 */
	@FormUrlEncoded
	@POST("/api-multiple/viporder/wxAppPaySucecesNotify")
	Observable<HttpResult<String>> wxAppPaySucecesNotify(@Field("buyerPayAmount") String buyerPayAmount,
														 @Field("togetherOrderNo") String togetherOrderNo,
														 @Field("tradeNo") String tradeNo);

	/**
	 * 1.微信支付
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-decoration-pay/decoration-wxpay/wxPay")
	Observable<HttpResult<WXPayUtils.WxBuilder>> wxVipPay(@Field("orderNumber") String orderNumber,
														  @Field("totalPrice") String totalPrice);

	/**
	 * 修改或保存假期类型
	 * @param params
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api-performance/zattendanceholiday/editSave")
	Observable<HttpResult<Object>> zHolidayEditSave(@FieldMap Map<String,String> params);

	/**
	 * 假期类型列表
	 * @return
	 */
	@GET("/api-performance/zattendanceholiday/list")
	Observable<HttpResult<List<HolidayBean>>> zHolidayList();

}
