package com.qy.material.api;

import com.qy.common.base.HttpResult;
import com.qy.material.bean.AddressBean;
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.bean.ChooseCarBean;
import com.qy.material.bean.ClientActionDetailBean;
import com.qy.material.bean.ClientBean;
import com.qy.material.bean.CollectionLikeBean;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.DataSourceBean;
import com.qy.material.bean.DecorationStyleBean;
import com.qy.material.bean.DeliverEchoBean;
import com.qy.material.bean.DeliverGoodsBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.DesignerAdvantageBean;
import com.qy.material.bean.DesignerBean;
import com.qy.material.bean.FocusBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.bean.HeroListBean;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.bean.LiveListBean;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.MyNumberBean;
import com.qy.material.bean.OriginalDesignerBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.bean.PlanBaseBean;
import com.qy.material.bean.PositionBean;
import com.qy.material.bean.ProductionBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.bean.RewardsPunishmentDetailBean;
import com.qy.material.bean.RpPersonBean;
import com.qy.material.bean.ShopBrandClassifyBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.bean.StatisticalDetailsBean;
import com.qy.material.bean.SuperDepartmentBean;
import com.qy.material.bean.SupplierCooperationBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndCategoryEchoBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndClassifyBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;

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

/**
 * Retrofit service: each method becomes an HTTP call, and the RxJava 2 Observable return type
 * needs an RxJava 2 call adapter on the Retrofit instance. The Observable is cold, so nothing is
 * sent until it is subscribed, and each new subscription sends the request again. A non-2xx status
 * reaches the subscriber as an HttpException error, not as an HttpResult. Every path begins with
 * "/", so Retrofit resolves it against the host of the base URL and drops any path the base URL
 * carries.
 */
public interface Api {
    /**
     * 客户动态 动态类型
     */
    @GET("/api-mainprocess/dmainprocess/customerDataSoure")
    Observable<HttpResult<List<DataSourceBean>>> customerDataSoure();

    /**
     * 客户动态
     */
    @GET("/api-multiple/dmine/customerDynamicsList")
    Observable<HttpResult<List<ClientBean>>> customerDynamicsList(@QueryMap Map<String, Object> map);

    /**
     * 客户动态详情
     */
    @GET("/api-multiple/dmine/customerDynamicsListDetail")
    Observable<HttpResult<ClientActionDetailBean>> customerDynamicsListDetail(@QueryMap Map<String, Object> map);


    /**
     * 购物车商品列表type 0 全部，1 展厅，2 优选10商城
     *
     * @return
     */
    @GET("/api-multiple/choosecar/customerGoodsList")
    Observable<HttpResult<ChooseCarBean>> customerGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 收藏 喜欢 入口 案例列表
     *
     * @return
     */
    @GET("/api-multiple/customerlike/customerLikeCaseList")
    Observable<HttpResult<List<ProjectBean>>> customerLikeCaseList(@Query("limit") int limit, @Query("page") int page);


    /**
     * 计划 我喜欢，我收藏入口 计划 列表
     */
    @GET("/api-multiple/customerlikeNew/customerLikeList")
    Observable<HttpResult<List<CollectionLikeBean>>> customerLikeList(@QueryMap Map<String, Object> map);


    /**
     * 收藏 喜欢 入口 视频列表
     *
     * @return
     */
    @GET("/api-multiple/customerlike/customerLikeVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> customerLikeVideoList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 收藏模板入口 模板 列表
     *
     * @return
     */
    @GET("/api-multiple/customerlike/customerLikeModelProjectList")
    Observable<HttpResult<List<ProjectBean>>> customerLikeModelProjectList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 我喜欢 我收藏 数量
     *
     * @return
     */
    @GET("/api-multiple/customerlikeNew/customerLikeNumberOfList")
    Observable<HttpResult<MyNumberBean>> customerLikeNumberOfList();

    /**
     * 喜欢 收藏 保存或更新
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/api-multiple/customerlikeNew/customerLikeSaveOrUpdate")
    Observable<HttpResult<Object>> customerLikeSaveOrUpdate(@FieldMap Map<String, Object> map);

    /**
     * 收藏模板入口 模板 列表
     *
     * @return
     */
    @GET("/api-multiple/customerlike/customerModelProjectList")
    Observable<HttpResult<List<ProjectBean>>> customerModelProjectList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 购物车商品一级分类
     *
     * @param type 0 全部，1 展厅，2 优选10商城
     * @return
     */
    @GET("/api-multiple/choosecar/customerOnePGoodsTypes")
    Observable<HttpResult<List<ShopClassifyBeans>>> customerOnePGoodsTypes(@Query("type") String type);


    /**
     * 重新计算恒星周期时间
     *
     * @return
     */
    @POST("/api-performance/starcycletime/restarData")
    Observable<HttpResult<Object>> cycleRestarData();


    /**
     * 恒星 周期时间 列表
     *
     * @param map
     * @return
     */
    @GET("/api-multiple/heroList/cycleTimeList")
    Observable<HttpResult<List<HeroListBean>>> cycleTimeList(@QueryMap Map<String, Object> map);


    /**
     * 周期列表
     * 全部周期列表
     *
     * @return
     */
    @GET("/api-multiple/dmine/cylcleList")
    Observable<HttpResult<List<MonthCycleBean>>> cylcleList();


    /**
     * 消费者案例广场--公司 设计总头像列表
     *
     * @param map
     * @return
     */
    @GET("/api-multiple/dcase/dcaseDesignerList")
    Observable<HttpResult<List<DesignerBean>>> dCaseDesignerList(@QueryMap Map<String, Object> map);


    //设计系列
    @GET("/api-multiple/dcase/dcaseSeriesList")
    Observable<HttpResult<List<DecorationStyleBean>>> dCaseSeriesList();

    /**
     * This reads customerNew/list wrapped in HttpResult, while dCompanyDesignHigher1 parses the
     * same path raw. Each map entry becomes a query parameter written in its string form. A null
     * map, key or value makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @GET("/api-multiple/customerNew/list")
    Observable<HttpResult<List<DesignerBean>>> dCompanyDesignHigher(@QueryMap Map<String, Object> map);

    /**
     * Same path as dCompanyDesignHigher, but here the whole response body is parsed straight into
     * OriginalDesignerBean, with no HttpResult wrapper, so that bean has to match the top-level
     * JSON. The path is written twice, so changing one method leaves the other on the old path.
     */
    @GET("/api-multiple/customerNew/list")
    Observable<OriginalDesignerBean> dCompanyDesignHigher1(@QueryMap Map<String, Object> map);

    /**
     * This reads the slist path the same way dCompanyDesignHigher1 reads list: the response is
     * parsed as OriginalDesignerBean with no HttpResult wrapper. dCompanyDesignHigher22 and
     * dCompanyDesignHighers read this same path as HttpResult<List<DesignerBean>>.
     */
    @GET("/api-multiple/customerNew/slist")
    Observable<OriginalDesignerBean> dCompanyDesignHigher2(@QueryMap Map<String, Object> map);

    /**
     * Same path, parameter and return type as dCompanyDesignHighers, so both send identical
     * requests and parse the reply the same way. An edit to one has to be repeated on the other to
     * keep their callers in step.
     */
    @GET("/api-multiple/customerNew/slist")
    Observable<HttpResult<List<DesignerBean>>> dCompanyDesignHigher22(@QueryMap Map<String, Object> map);

    /**
     * Only the method name differs from dCompanyDesignHigher22. Requests, query handling and
     * parsing are identical.
     */
    @GET("/api-multiple/customerNew/slist")
    Observable<HttpResult<List<DesignerBean>>> dCompanyDesignHighers(@QueryMap Map<String, Object> map);

        /**
         * 详情 公司 详情
         */
    @GET("/api-multiple/dcompany/find")
    Observable<HttpResult<CompanyDetailBean>> dCompanyFind(@Query("id") String id);

    /**
     * 详情 公司 详情
     */
    @GET("/api-multiple/dcompany/find")
    Observable<HttpResult<CompanyDetailBean>> dCompanyFind(@QueryMap Map<String, Object> params);


    /**
     * 详情 商品 规格列表
     *
     * @param params
     * @return
     */
    @GET("/api-goods/goods/goodsSpecList")
    Observable<HttpResult<List<GoodsSpecBean>>> dGoodsSpecList(@QueryMap Map<String, Object> params);


    /**
     * 详情 商品 规格列表  老接口
     *
     * @param params
     * @return
     */
    @GET("/api-goods/goods/goodsSpecList")
    Observable<GoodsSpecBean> dGoodsSpecList2(@QueryMap Map<String, Object> params);


    /**     * 详情 商品 材料商城规格列表  老接口     * @param params     * @return     */
    @GET("/api-goods/discover/goods/goodsSpecList")
    Observable<GoodsSpecBean> dGoodsDiscoverSpecList2(@QueryMap Map<String, Object> params);

    /**     * 详情 商品 材料商城规格列表  老接口     * @param params     * @return     */
    @GET("/api-goods/material/goods/goodsSpecList")
    Observable<GoodsSpecBean> dGoodsMateialSpecList2(@QueryMap Map<String, Object> params);

    /**
     * 详情 商品 规格明细：规格图片，价格....
     *
     * @param goodsId 商品id
     * @param specIds 规格id
     * @return
     */
    @GET("/api-goods/goods/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> dGoodsSpecPrice(@Query("goodsId") String goodsId, @Query("specIds") String specIds);

    /**
     * 全部品牌（汉字排序规则）
     *
     * @return
     */
    @GET("/api-goods/decoration/hotBrandMore")
    Observable<HttpResult<List<ShopBrandClassifyBean>>> dHotBrandMore();


    /**
     * 奖罚记录 人群
     *
     * @param
     * @return
     */
    @GET("/api-mainprocess/dmainprocess/dMainProcessParticipants")
    Observable<HttpResult<List<RpPersonBean>>> dMainProcessParticipants(@QueryMap Map<String, Object> map);

    /**
     * 奖罚记录 时间
     *下拉
     * @param
     * @return
     */
    @GET("/api-multiple/rewardPunishment/dMainRewardPunishmentList")
    Observable<RewardsPunishmentDetailBean> dMainRewardPunishmentList(@QueryMap Map<String, Object> map);

    /**
     * 预算计划库——添加方案
     *
     * @param body choosecarIds
     * @param map  编辑不要传，添加传mainProcessId planLibraryRecordType:1远景，2进场，4复尺，12基础，20对方，28业态转预算,29业态转预算工程量导入，30远景转收支，31业态产品包含传商品的SPDSId
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-budget/dplanlibraryrecord/add")
    Observable<HttpResult<Object>> dPlanLibraryRecordAdd(@Body RequestBody body, @QueryMap Map<String, Object> map);


    /**
     * 预算计划库预算列表
     *
     * @param map planLibraryName planLibraryRecordType
     * @return
     */
    @GET("/api-budget/dplanlibraryrecord/list")
    Observable<HttpResult<List<PlanBaseBean>>> dPlanLibraryRecordList(@QueryMap HashMap<String, String> map);


    /**
     * 计划库 删除
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-budget/dplanlibraryrecord/remove")
    Observable<HttpResult<Object>> dPlanLibraryRecordRemove(@Field("ids") String ids);



    /**
     * 施工完成验收 审核返修类目列表   数据回显
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessdetailendingrecord/detailendingCategoryList")
    Observable<HttpResult<List<DetailEndClassifyBean>>> deCategoryList(@Field("homeId") String homeId);


    /**
     * 施工完成转验收-待整改审核  待整改类目获取
     *
     * @return
     */
    @GET("/api-mainprocess/dmainprocessdetailendingrecord/detailendingSupplierToBeRectifiedCategory")
    Observable<HttpResult<List<DetailEndCategoryEchoBean>> > deToBeRectifiedCategoryAuditList(@QueryMap HashMap<String,Object> map);


    /**
     * 施工完成转验收-待整改审核类目 提交
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/dmainprocessdetailendingrecord/detailendingSupplierToBeRectifiedCategorySub")
    Observable<HttpResult<Object>> deToBeRectifiedCategoryAuditSub(@Body RequestBody body);
    /**
     * 施工完成验收 审核待整改房屋列表
     *
     * @return
     */
    @GET("/api-mainprocess/dmainprocessdetailendingrecord/detailendingSupplierToBeRectifiedHouse")
    Observable<HttpResult<List<DetailEndRoomBean>>> deToBeRectifiedHouseAuditList(@QueryMap HashMap<String,Object> map);


    /**
     * 施工完成验收 待整改审核类目 提交
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/dmainprocessdetailendingrecord/detailendingSupplierToBeRectifiedHouseSub")
    Observable<HttpResult<Object>> deToBeRectifiedHouseAuditSub(@Body RequestBody body);


    /**
     * 软装商品列表
     *
     * @param map decorationId shareDecoration=1代表显示选中软装商品企业其他人分享的软装商品，0则只显示选中企业创建的
     * @return
     */
    @GET("/api-goods/packagearea/decGoodsList")
    Observable<HttpResult<List<GoodsBean>>> decGoodsList(@QueryMap Map<String, Object> map);


    /**
     * 软装商品sku 列表
     *
     * @param dgoodsId 商品id
     * @return
     */
    @GET("/api-goods/packagearea/decGoodsSkuList")
    Observable<HttpResult<List<GoodsBean>>> decGoodsSkuList(@Query("dgoodsId") String dgoodsId);


    /**
     * 供应统计
     *
     * @param map decorationId shareDecoration=1代表显示选中软装商品企业其他人分享的软装商品，0则只显示选中企业创建的
     * @return
     */
    @GET("/api-goods/supMallManage/supGoodsSkuStatistics")
    Observable<HttpResult<StatisticalDetailsBean>> decGoodsSkuStatistics(@QueryMap Map<String, Object> map);

    /**
     * 获取软装跟供应商合作意愿
     *
     * @return
     */
    @GET("/api-goods/cooperation/decorationCooperationDetail")
    Observable<HttpResult<SupplierCooperationBean>> decorationCooperationDetail(@Query("decorationId") String decorationId);


    /**
     * 展厅案例 软装商品列表
     *
     * @param map 选中的软装
     * @return
     */
    @GET("/api-multiple/companypackageactivity/decorationGoodsList")
    Observable<HttpResult<List<PackageDetailBean.GoodsListBean>>> decorationGoodsList(@QueryMap Map<String, Object> map);


    @GET("/api-goods/decoration/goodsList")
    Observable<HttpResult<List<GoodsBean>>> decorationShopGoodsList(@QueryMap Map<String, Object> map);


    /**
     * 默认收货地址
     *
     * @return
     */
    @GET("/api-multiple/useraddress/defaultAddress")
    Observable<HttpResult<AddressBean>> defaultAddress();

    /**
     * 删除选车商品
     *
     * @param carIds 多个用逗号隔开
     * @return
     */
    @DELETE("/api-goods/choosecar/delCarGoods")
    Observable<HttpResult<Object>> delCarGoods(@Query("carIds") String carIds);

    /**
     * shopIds	此参数是商品在购物车中的id，可以为多个，多个用逗号隔开（ids为空，id,number,sellid都为空：清空购物车）
     * 删除购物车
     */
    @DELETE("/api-multiple/shoppingcart/delCartGoods")
    Observable<HttpResult<Object>> delCartGoods(@Query("cartIds") String ids);

    /**
     * 部门删除
     *
     * @param departmentId
     * @return
     */
    @DELETE("/api-multiple/organization/delDepartment")
    Observable<HttpResult<Object>> delDepartment(@Query("departmentId") String departmentId);

    /**
     * 美位删除
     *
     * @param positionId
     * @return
     */
    @DELETE("/api-multiple/organization/delPosition")
    Observable<HttpResult<Object>> delPosition(@Query("positionId") String positionId);


    /**
     * 主材商城商品品牌删除
     *
     * @param brandIds 必填，多个用都好隔开
     * @return
     */

    @DELETE("/api-goods/supMallManage/delGoodsBrand")
    Observable<HttpResult<Object>> delGoodsBrand(@Query("brandIds") String brandIds);


    /**
     * 主材商城商品品规删除
     *
     * @param specId 必填，品规序列号id，多个用都好隔开
     * @return
     */

    @DELETE("/api-goods/supMallManage/delGoodsProperties")
    Observable<HttpResult> delGoodsProperties(@Query("specId") String specId);


    /**
     * 主材商城删除商品
     *
     * @return
     */
    @DELETE("/api-goods/supMallManage/delGoods")
    Observable<HttpResult<Object>> delMallOff(@Query("goodsIds") String ids);


    /**
     * 套餐区删除商品
     *
     * @return
     */
    @DELETE("/api-goods/packagearea/delGoods")
    Observable<HttpResult<Object>> delGoods(@Query("packageAreaGoodsIds") String packageAreaGoodsIds);

    /**
     * 主材商城商品分类删除
     *
     * @param goodsSupplierTypeId 必填，多个用都好隔开
     * @return
     */

    @DELETE("/api-goods/supMallManage/delSupplierType")
    Observable<HttpResult> delSupplierType(@Query("goodsSupplierTypeId") String goodsSupplierTypeId);


    /**
     * 主材商城商品单位删除
     *
     * @param unitId 必填，多个用都好隔开
     * @return
     */
    @DELETE("/api-goods/supMallManage/delUnit")
    Observable<HttpResult<Object>> delUnit(@Query("unitId") String unitId);


    /**
     * 方案库分类删除
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/deletePyramidById")
    Observable<HttpResult<Object>> delPyramidList(@Field("id") String id);


    /**
     * 方案库分类删除
     *
     * @param map
     * @return
     */


    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/deletePyramidLevelById")
    Observable<HttpResult<Object>> deletPyramidlevel(@FieldMap Map<String, Object> map);

    /**
     * 删除收款账户
     *
     * @param id path
     * @return
     */
    @DELETE("/api-multiple/financialManage/delBank")
    Observable<HttpResult<Object>> deleteCollectionAccount(@Query("id") String id);


    /**
     * 删除收藏商品
     * <p>
     * return
     */
    @DELETE("/api-goods/goodscollection/delete")
    Observable<HttpResult<Object>> deleteCollectionGoods(@Query("id") String id);


    /**
     * 删除自定义水印
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST(" /api-projectconfig/dmainwaterprooftemplate/deleteCommonWords")
    Observable<HttpResult<Object>> deleteCommonWords(@Field("id") String id);


    /**
     * 删除事件
     *
     * @return
     */
    @DELETE("/api-multiple/company/event/delete")
    Observable<HttpResult<Object>> deleteEvent(@Query("eventId") String id);

    /**
     * 删除工作台时间设置里面的节假日
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-projectconfig/dmainholidaydata/deleteHoliday")
    Observable<HttpResult<Object>> deleteHoliday(@Field("id") String id);

    /**
     * 删除自定义时间
     */
    @FormUrlEncoded
    @POST("/api-projectconfig/dmainwaterprooftemplate/deleteHoliday")
    Observable<HttpResult<Object>> deleteHolidayt(@Field("id") String id);


    /**
     * 删除收支记录
     *
     * @param id path
     * @return
     */
    @DELETE("/api-multiple/financialManage/delFinacial")
    Observable<HttpResult<Object>> deleteIncome(@Query("accountFinancialRecordId") String id);


    /**
     * 删除进销存商品
     */
    @DELETE("/api-multiple/sdGoods/delete")
    Observable<HttpResult<Boolean>> deleteInvoicingGoods(@Query("id") String ids);


    /**
     * 删除 我收藏 我喜欢
     *
     * @param likeOrCollectId
     * @param type            类型 1：商品，2：文件，3：案例，5：方案，6:视频,14:模板
     * @return
     */
    @DELETE("/api-multiple/customerlikeNew/deleteLikeOrCollect")
    Observable<HttpResult<Object>> deleteLikeOrCollect(@Query("likeOrCollectId") String likeOrCollectId, @Query("type") int type);


    /**
     * 班次删除
     * ids 用逗号分隔
     */
    @FormUrlEncoded
    @POST("/api-performance/zattendanceshifts/deleteShifts")
    Observable<HttpResult<Object>> deleteShifts(@Field("ids") String ids);


    /**
     * 部门管理主材商城 删除进销存商品
     * path
     *
     * @return
     */
    @DELETE("/api-goods/mall/management/goods/goodssource/deleteSoure")
    Observable<HttpResult<Object>> deleteSoure(@Query("id") String id);

    /**
     * 删除系统公告
     *
     * @return
     */
    @DELETE("/api-message/appmessage/delete")
    Observable<HttpResult<Object>> deleteSystemAnnouncement(@Query("id") String id);


    /**
     * 班组删除
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-performance/zattendanceteam/deleteTeam")
    Observable<HttpResult<Object>> deleteTeam(@Field("id") String id);


    /**
     * wifi删除
     * ids 用逗号分隔
     */
    @FormUrlEncoded
    @POST("/api-performance/zattendancewifi/deleteWifi")
    Observable<HttpResult<Object>> deleteWifi(@Field("ids") String ids);


    /**
     * 补单历史 查询送货单 根据nodeId查询
     * 返回： int id;
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/checkDeliveryHistorySup")
    Observable<HttpResult<List<MaterialHistoryBean>>> deliverCheckDeliveryHistorySup(@Field("nodeId") String nodeId);


    /**
     * 供应商待送货接口
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/choPendingReviewSup")
    Observable<HttpResult<DeliverEchoBean>> deliverChoPendingReviewSup(@Field("nodeId") String nodeId);


    /**
     * 待送货 完成正常供应的历史 历史id
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/echoHasCompletedNormally")
    Observable<HttpResult<DeliverEchoBean>> deliverEchoHasCompletedNormally(@Field("historyId") String historyId);


    /**
     * 已完成业主 待收货 已收货界面参数
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/echoNodeCompleteSup")
    Observable<HttpResult<DeliverEchoBean.GoodMsgDTO>> deliverEchoNodeCompleteSup(@Field("nodeId") String nodeId);


    /**
     * 待送货数据回显
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/echoPendingDeliverySup")
    Observable<HttpResult<DeliverEchoBean>> deliverEchoPendingDeliverySup(@Field("nodeId") String nodeId);


    /**
     * 待复核 供应补单 数据回显
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/echoPendingReviewSup")
    Observable<HttpResult<DeliverEchoBean>> deliverEchoPendingReviewSup(@Field("nodeId") String nodeId);


    /**
     * 待收货 数据回显
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/echoPendingSignatureSup")
    Observable<HttpResult<DeliverEchoBean>> deliverEchoPendingSignatureSup(@Field("nodeId") String nodeId);


    /**
     * 补单 数据回显
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/echoSupplementaryOrder")
    Observable<HttpResult<DeliverEchoBean>> deliverEchoSupplementaryOrder(@Field("nodeId") String nodeId);


    /**
     * 供应商是否存在必填接口
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/isThereAMandatoryInterfaceSup")
    Observable<HttpResult<List<JumpTypeBean>>> deliverIsThereAMandatoryInterfaceSup(@Field("nodeId") String nodeId);


    /**
     * 供应商送货测量接口
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/productList")
    Observable<HttpResult<CeLiangGoodsListBean>> deliverProductList(@Field("nodeId") String nodeId);


    /**
     * 待复核-发起补单
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/submitASupplement")
    Observable<HttpResult<Object>> deliverSubmitASupplement(@FieldMap Map<String, String> map);


    /**
     * 待送货 提交
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/submitForDelivery")
    Observable<HttpResult<Object>> deliverSubmitForDelivery(@FieldMap Map<String, String> map);


    /**
     * 待收货提交接口
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgooddelivergoods/submitForSignature")
    Observable<HttpResult<Object>> deliverSubmitForSignature(@FieldMap Map<String, String> map);


    /**
     * 完成入库
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/deliveryAndStorage")
    Observable<HttpResult<Object>> deliveryAndStorage(@FieldMap Map<String, String> map);


    /**
     * 待响应 退货单待响应
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/deliveryPending")
    Observable<HttpResult<DeliverGoodsBean>> deliveryPending(@Field("nodeId") String nodeId);


    /**
     * 上级部门列表
     *
     * @return
     */
    @GET("/api-multiple/organization/departUpList")
    Observable<HttpResult<List<SuperDepartmentBean>>> departUpList();


    /**
     * 部门树
     *
     * @return
     */
    @GET("/api-multiple/organization/departmentList")
    Observable<HttpResult<List<DepartmentBean>>> departmentList();

    /**
     * 部门列表
     *
     * @return
     */
    @GET("/api-multiple/organization/departmentPositionList")
    Observable<HttpResult<List<PositionBean>>> departmentPositionList(@Query("departmentId") String departmentId);


    /**
     * 消费者案例广场--公司 设计总,设计师 个人中心视频列表
     *
     * @param map
     * @return
     */
    @GET("/api-multiple/customerNew/designPersonVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> designPersonVideoList(@QueryMap Map<String, Object> map);

    /**
     * 城市设计顾问
     * 顶部下拉
     *
     * @return
     */
    @GET("/api-multiple/dstrategycategory/designerBenefit")
    Observable<HttpResult<DesignerAdvantageBean>> designerBenefit(@Query("shi") String shi);


    /**
     * 设备镜像与制图设备镜像
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/api-multiple/yingshi/deviceMirror")
    Observable<HttpResult<Object>> deviceMirror(@FieldMap Map<String, Object> map);

    /**
     * 发现 直播 及 我的 短视频
     * 关注列表
     *
     * @param map designPersonId
     * @return
     */
    @GET("/api-multiple/caseManage/discoverAndPersonCenterVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> discoverAndPersonCenterVideoList(@QueryMap Map<String, Object> map);

    /**
     * 关注列表
     * 发现
     * 案例广场 关注列表
     *
     * @param map
     * @return
     */
    @GET("/api-multiple/caseManage/discoverAttentionList")
    Observable<HttpResult<List<FocusBean>>> discoverAttentionList(@QueryMap Map<String, Object> map);

    /**
     * 已发布案例列表
     *
     * @param map designProject 0已发布
     *            多城市选择
     * @return
     */
    @GET("/api-multiple/caseManage/discoverCaseList")
    Observable<HttpResult<List<ProductionBean>>> discoverCaseList(@QueryMap Map<String, Object> map);

    /**
     * 热搜爆款
     * 发现
     *
     * @param map
     * @return
     */
    @GET("/api-multiple/dcase/discoverHotBurstGoodsList")
    Observable<HttpResult<List<GoodsBean>>> discoverHotBurstGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 关注列表
     * type 1公司广场直播 2 设计总视频 3 设计师中的直播
     *
     * @param map
     * @return
     */
    @GET("/api-multiple/dcase/discoverLiveList")
    Observable<HttpResult<List<LiveListBean>>> discoverLiveList(@QueryMap Map<String, Object> map);

    /**
     * 模板列表
     * 发现
     * 发现的模板列表
     *
     * @param map
     * @return
     */
    @GET("/api-multiple/caseManage/discoverModelProjectList")
    Observable<HttpResult<List<ProductionBean>>> discoverModelProjectList(@QueryMap Map<String, Object> map);
}
