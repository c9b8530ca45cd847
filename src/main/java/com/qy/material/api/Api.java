/*
 * Declares the client side of the app's HTTP back end for Retrofit. Each abstract method maps one
 * Java call to one request: its annotation gives the verb and path, and its arguments become form
 * fields, query parameters, path segments, a header or a raw JSON body. Nothing here holds state.
 * Retrofit builds the implementation, and each returned RxJava Observable sends its request when
 * subscribed, once per subscription. Most methods unwrap replies through HttpResult<T>, while some
 * declare a bean or String as the whole response type. Several paths sit behind more than one
 * method, so the method chosen decides only how that reply is decoded.
 */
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
import com.qy.material.bean.EventBaseBean;
import com.qy.material.bean.InternalQualityInspectorBean;
import com.qy.material.bean.ManageNewListNumBean;
import com.qy.material.bean.ManagePortBean;
import com.qy.material.bean.MyComplaintBean;
import com.qy.material.bean.MyNumberBean;
import com.qy.material.bean.NumBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.material.bean.OutImageHistoryEchoBean;
import com.qy.material.bean.PackageBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.bean.SeeAmountDetailsBean;
import com.qy.material.bean.UserInfoStatisticsBean;
import com.qy.material.bean.VersionBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.material.bean.WorkScheduleBean;
import com.qy.material.ui.main.choosecar.ChooseCarBeans;
import com.qy.material.ui.main.choosecar.ChooseCarFilterBean;
import retrofit2.http.Path;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.material.bean.ChooseCarBean;
import com.qy.material.bean.ClientActionDetailBean;
import com.qy.material.bean.ClientBean;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.DataSourceBean;
import com.qy.material.bean.DecorationStyleBean;
import com.qy.material.bean.DeliverEchoBean;
import com.qy.material.bean.DeliverGoodsBean;
import com.qy.material.bean.DesignerAdvantageBean;
import com.qy.material.bean.DesignerBean;
import com.qy.material.bean.FocusBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.bean.HeroListBean;
import com.qy.material.bean.JumpTypeBean;
import com.qy.material.bean.LiveListBean;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.OriginalDesignerBean;
import com.qy.material.bean.PlanBaseBean;
import com.qy.material.bean.PositionBean;
import com.qy.material.bean.ProductionBean;
import com.qy.material.bean.RewardsPunishmentDetailBean;
import com.qy.material.bean.RpPersonBean;
import com.qy.material.bean.ShopBrandClassifyBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.bean.StatisticalDetailsBean;
import com.qy.material.bean.SuperDepartmentBean;
import com.qy.material.bean.SupplierCooperationBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndCategoryEchoBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndClassifyBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.bean.BackGoodsDetailBean;
import com.qy.material.bean.BudgetAllProjectBean;
import com.qy.material.bean.BudgetMaterialBean;
import com.qy.material.bean.CollectPayBean;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.material.bean.ConfirmDetailBean;
import com.qy.material.bean.DMChangeDetailBean;
import com.qy.material.bean.DMClassifyTypeBean;
import com.qy.material.bean.DMDetailBean;
import com.qy.material.bean.DMGoodsStatusBean;
import com.qy.material.bean.DecorationCompanyBean;
import com.qy.material.bean.DesignerCaseBean;
import com.qy.material.bean.DesignerDetailBean;
import com.qy.material.bean.EditCaseShowBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.EngineeringLogBean;
import com.qy.material.bean.EventBean;
import com.qy.material.bean.FansAllBean;
import com.qy.material.bean.FansBean;
import com.qy.material.bean.FloorPlanMakeEchoBean;
import com.qy.material.bean.HouseTypeBean;
import com.qy.material.bean.IndexHistoryDetailBean;
import com.qy.material.bean.IndexMainProcessBean;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.bean.MainProcessListBean;
import com.qy.material.bean.MainProcessMaterialBean;
import com.qy.material.bean.MaterialFiltrateBean;
import com.qy.material.bean.MyFansBean;
import com.qy.material.bean.NodeListBean;
import com.qy.material.bean.RecommendHomeBean;
import com.qy.material.bean.ResumeBean;
import com.qy.material.bean.SalaryManageEchoBean;
import com.qy.material.bean.ShopClassifyBean2;
import com.qy.material.bean.TaskBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.material.bean.UserInfoBasicBean;
import com.qy.material.bean.XiaDanDetailBean;
import com.qy.material.bean.AbattoirListBean;
import com.qy.material.bean.AbattoirTopInfoBean;
import com.qy.material.bean.AccessTokenBean;
import com.qy.material.bean.AddGoodsDetailsBean;
import com.qy.material.bean.ApprenticeBean;
import com.qy.material.bean.BondedDeviceBean;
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
import com.qy.material.bean.DimissionDetailsBean;
import com.qy.material.bean.DimissionListBean;
import com.qy.material.bean.EngineeringBean;
import com.qy.material.bean.ExamineApproveBean;
import com.qy.material.bean.GoldNumberBean;
import com.qy.material.bean.GoodsOptionsBean;
import com.qy.material.bean.HaveReceivedBean;
import com.qy.material.bean.HolidayBean;
import com.qy.material.bean.HotRoomTypeBean;
import com.qy.material.bean.InStockDetailBean;
import com.qy.material.bean.InStockHistoryBean;
import com.qy.material.bean.IncomeBean;
import com.qy.material.bean.InvoicingGoodsDetailBean;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.material.bean.JoinJumpTypeBean;
import com.qy.material.bean.JumpAndNodeIdBean;
import com.qy.material.bean.LeadersBean;
import com.qy.material.bean.LevelBean;
import com.qy.material.bean.MABean;
import com.qy.material.bean.MallClassification;
import com.qy.material.bean.MallListDetailBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.MasterApprenticeBean;
import com.qy.material.bean.MeasureStatusBean;
import com.qy.material.bean.PermissionAndTeamBean;
import com.qy.material.bean.ProjectInfoMenuBean;
import com.qy.material.bean.PyramidHistoryBean;
import com.qy.material.bean.PyramidHistoryTimeBean;
import com.qy.material.bean.RoomTypeBean;
import com.qy.material.bean.SalaryToBePaidDetailsBean;
import com.qy.material.bean.ShopGoodsBean;
import com.qy.material.bean.StarLevelBean;
import com.qy.material.bean.AbattoirBaseInfoBean;
import com.qy.material.bean.AchievementRP;
import com.qy.material.bean.AddMaterialsLossBean;
import com.qy.material.bean.AddMaterialsLossDetailBean;
import com.qy.material.bean.AddMaterialsRecycleBean;
import com.qy.material.bean.AddMaterialsRecycleDetailBean;
import com.qy.material.bean.CategoryBean;
import com.qy.material.bean.CellScreeningBean;
import com.qy.material.bean.ComplaintDetailsBean;
import com.qy.material.bean.DimissionProjectHandoverBean;
import com.qy.material.bean.IntegrateRuleBean;
import com.qy.material.bean.ManagementLevelBean2;
import com.qy.material.bean.MateHistoryListBean;
import com.qy.material.bean.MaterialsLossBean;
import com.qy.material.bean.MaterialsLossDetailBean;
import com.qy.material.bean.MaterialsRecycleBean;
import com.qy.material.bean.MaterialsRecycleDetailBean;
import com.qy.material.bean.MaterialsUseDetailBean;
import com.qy.material.bean.MaterialsUseHistoryBean;
import com.qy.material.bean.MeterCoinData;
import com.qy.material.bean.NotPayInfoBean;
import com.qy.material.bean.NotStartBean;
import com.qy.material.bean.OrderCancellationBean;
import com.qy.material.bean.OutStockDetailBean;
import com.qy.material.bean.OutStockHistoryBean;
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
import com.qy.material.bean.AndroidStatusBean;
import com.qy.material.bean.ClientSeaDetailBean;
import com.qy.material.bean.CommodityAttributeBean;
import com.qy.material.bean.CycleBean;
import com.qy.material.bean.DMHouseTypeBean;
import com.qy.material.bean.EvaluateBean;
import com.qy.material.bean.EventLabelBean;
import com.qy.material.bean.GetPushUrlResultBean;
import com.qy.material.bean.GoodsCrowdOrderingDetailBean;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.bean.GoodsSourceBean;
import com.qy.material.bean.GuessLikeBean;
import com.qy.material.bean.HotBrandBean;
import com.qy.material.bean.IntegrateBean;
import com.qy.material.bean.InternationalWatersNumbersBean;
import com.qy.material.bean.IsAdministrationBean;
import com.qy.material.bean.IsHasLoginAndPayPassword;
import com.qy.material.bean.JoinPersonListBean;
import com.qy.material.bean.LeaveEmpLoginBean;
import com.qy.material.bean.LeaveTypeBean;
import com.qy.material.bean.OriginalLiveBean;
import com.qy.material.bean.PlatformBean;
import com.qy.material.bean.QuerySessionBean;
import com.qy.material.bean.StoreMovingAttributeBean;
import com.qy.material.bean.TemporaryTaskDetailBean;
import com.qy.material.bean.TipsBean;
import com.qy.material.bean.TitMsgBean;
import com.qy.material.bean.VacationBean;
import com.qy.material.bean.WishListBean;
import com.qy.material.bean.WithdrawalBean;
import com.qy.material.bean.WorkReviewBean;
import com.qy.material.bean.WorksVideoInvalidBean;
import com.qy.material.ui.main.choosecar.GoodsStatusBean;
import com.qy.material.bean.AskLeaveStatisticsBean;
import com.qy.material.bean.BasicBean;
import com.qy.material.bean.BusinessBean;
import com.qy.material.bean.CompanyBaseInfoBean;
import com.qy.material.bean.IsNewAdd;
import com.qy.material.bean.LevelPerformanceSettingBean;
import com.qy.material.bean.MMFiltrateBean;
import com.qy.material.bean.MainProcessBroadcastBean;
import com.qy.material.bean.MaterialTypeBean;
import com.qy.material.bean.MessageListBean;
import com.qy.material.bean.MyRiceCoinListBean;
import com.qy.material.bean.MyStarBean;
import com.qy.material.bean.OnSiteInspectionBean;
import com.qy.material.bean.OriginalCaseBean;
import com.qy.material.bean.OriginalCaseBean2;
import com.qy.material.bean.PenalDetailBean;
import com.qy.material.bean.PersonPageListNumberBean;
import com.qy.material.bean.ProductionCommentBean;
import com.qy.material.bean.RiceCoinDetailBean;
import com.qy.material.bean.SalesCommodityTypeBean;
import com.qy.material.bean.ShopPacBean;
import com.qy.material.bean.SignBillBean;
import com.qy.material.bean.SignBillCountBean;
import com.qy.material.bean.SitDownDetailsBean;
import com.qy.material.bean.StartBean;
import com.qy.material.bean.StatuAndHistroyBean;
import com.qy.material.bean.SystemNotificatioBean;
import com.qy.material.bean.TaskCountBean;
import com.qy.material.ui.login.LoginBean;
import retrofit2.http.Header;
import com.qy.material.bean.AddBeforeBean;
import com.qy.material.bean.AppUsingMotifBean;
import com.qy.material.bean.BandBean;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.BroadcastBean;
import com.qy.material.bean.ButtonListBean;
import com.qy.material.bean.CameraListBean;
import com.qy.material.bean.CareerBean;
import com.qy.material.bean.CaseVideoHandoverBean;
import com.qy.material.bean.CeLiangHistoryEchoBean;
import com.qy.material.bean.CoinMonthAndAmount;
import com.qy.material.bean.ConfirmHistoryBean;
import com.qy.material.bean.IntegrateListBean;
import com.qy.material.bean.Message;
import com.qy.material.bean.OrderInfoBean;
import com.qy.material.bean.ParticipantsInfoBean;
import com.qy.material.bean.PiHaoBean;
import com.qy.material.bean.PlayListBean;
import com.qy.material.bean.PreJudgmentBean;
import com.qy.material.bean.ProfitBean;
import com.qy.material.bean.ProfitCollectionInfoBean;
import com.qy.material.bean.ProfitExpenditureDetailsBean;
import com.qy.material.bean.ProfitNoticeListBean;
import com.qy.material.bean.PromptInformationBean;
import com.qy.material.bean.QueryLoginEmpTypeBean;
import com.qy.material.bean.RejectReasonBean;
import com.qy.material.bean.ReplaceCaseVideoBean;
import com.qy.material.bean.StyleBean;
import com.qy.material.bean.TermListBean;
import com.qy.material.bean.UserShareHistoryBean;
import com.qy.material.bean.ApprenticeshipCommissionBean;
import com.qy.material.bean.AttendancePersonStatisticsBean;
import com.qy.material.bean.AttendanceStatisticsBean;
import com.qy.material.bean.BounusItemBean;
import com.qy.material.bean.ConstructionDetailBean;
import com.qy.material.bean.DepartTaskBean;
import com.qy.material.bean.LevelHistoryBean;
import com.qy.material.bean.ManagementLevelBean;
import com.qy.material.bean.MaterialDrawingDetailBean;
import com.qy.material.bean.MaterialDrawingListBean;
import com.qy.material.bean.MaterialNodeBean;
import com.qy.material.bean.OptionBean2;
import com.qy.material.bean.PeriodHistoryBean;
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
import com.qy.material.bean.AttendanceGroupBean;
import com.qy.material.bean.AttendanceGroupDetailBean;
import com.qy.material.bean.AttendanceStatisticsDaysBean;
import com.qy.material.bean.CardEchoBean;
import com.qy.material.bean.CaseStyleBean;
import com.qy.material.bean.ClockInSettingBean;
import com.qy.material.bean.CompanyInfoBean;
import com.qy.material.bean.ComprehensiveScoreBean;
import com.qy.material.bean.ConfirmDetailItemBean;
import com.qy.material.bean.ConflictListDetailsBean;
import com.qy.material.bean.JoinPersonEchoBean;
import com.qy.material.bean.MaterialDrawingTypeBean;
import com.qy.material.bean.OrderResultBean;
import com.qy.material.bean.PMApplyHistoryBean;
import com.qy.material.bean.PerformanceCycleBean;
import com.qy.material.bean.PeriodSettingBean;
import com.qy.material.bean.PersonWishDetailBean;
import com.qy.material.bean.SalesStatisticsBean;
import com.qy.material.bean.ShiftsBean;
import com.qy.material.bean.StaffEvaluationBean;
import com.qy.material.bean.StarsWitchBean;
import com.qy.material.bean.StopWorkEchoBean;
import com.qy.material.bean.SwitchDeliverEchoBean;
import com.qy.material.bean.TwoCommodityAttributeBean;
import com.qy.material.bean.WifiBean;
import com.qy.material.bean.WuLiuBean;
import com.qy.material.bean.BankCardBean;
import com.qy.material.bean.BudgetRefreshBean;
import com.qy.material.bean.ChatSkipBean;
import com.qy.material.bean.CommodityClassificationBean;
import com.qy.material.bean.ConutChangeListBean;
import com.qy.material.bean.FifteenDaysBean;
import com.qy.material.bean.HistoryBean;
import com.qy.material.bean.MainProcessInfoBean;
import com.qy.material.bean.NewStarLevelBean;
import com.qy.material.bean.OriginalVideoBean;
import com.qy.material.bean.RechargeInfoBean;
import com.qy.material.bean.RechargeRecordBean;
import com.qy.material.bean.ShareProfitBean;
import com.qy.material.bean.TaskEmployeeListBean;
import com.qy.material.bean.TaskListCountBean;
import com.qy.material.bean.TiChengDetailBean;
import com.qy.material.bean.TichengDetailTopBean;
import com.qy.material.bean.UploadResultBean;
import com.qy.material.bean.WageAdjustmentBean;
import com.qy.material.bean.WithdrawManageDetailBean;
import com.qy.material.bean.WithdrawalDetailBean;
import com.qy.material.wxapi.WXPayUtils;

public interface Api {

     /**
      *  支付宝支付
      * @param orderNumber 订单编号
      * @param totalPrice 金额
      */
     @FormUrlEncoded
     @POST("/api-supplier-pay/supplier-alipay/AliPay")
     Observable<HttpResult<String>> AliPay(@Field("orderNumber") String orderNumber, @Field("totalPrice") String totalPrice);

     @FormUrlEncoded
     @POST("/api-mainprocess/dmainprocess/materialMobilization/delivery")
     Observable<HttpResult<Object>> DHMDelivery(@Field("nodeSellId")String nodeSellId,
                                                @Field("deliveryVoucher")String deliveryVoucher, @Field("delivererSign")String delivererSign);

     /**
      * Uses the same materialMobilization prefix as DHMDelivery and DHMSupShow, but posts only
      * nodeSellId. Replies decode into a list of MaterialHistoryBean, the same element type that
      * SUSelectHistoryList, queryHistory and several other history calls in this interface return,
      * so one list adapter can render any of them.
      */
     @FormUrlEncoded
     @POST("/api-mainprocess/dmainprocess/materialMobilization/historyList")
     Observable<HttpResult<List<MaterialHistoryBean>>> DHMHistoryList(@Field("nodeSellId")String nodeSellId);



     /**
      * A GET whose entries from the map are appended as query parameters, each value turned into a
      * string with toString. The parameter is typed HashMap, not Map, so callers must build that
      * concrete class. A null value in the map makes Retrofit throw IllegalArgumentException while
      * building the request, before anything is sent.
      */
     @GET("/api-mainprocess/dmainprocess/materialMobilization/supShow")
     Observable<HttpResult<HydroelectricMaterialSheetBean>> DHMSupShow(@QueryMap HashMap<String, Object> fields);

     @FormUrlEncoded
     @POST("/api-task/task/selectTaskSendMeList")
     Observable<HttpResult<List<TaskAllocationBean>>> QueryTaskList(@FieldMap Map<String, Object> fields);



     /**
      * A GET to companyRiceCoinRechargeSubmit with the map as its query string, returning a String
      * payload inside HttpResult. getMeterCoinData reads the path without the Submit suffix. A GET
      * carries no body, so everything the server needs must be in the query map, and null values
      * there throw IllegalArgumentException.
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
      * Builds exactly the same request as selectSongHuoYuan further down: a form POST of nodeId to
      * dmainprocessgoodreternorder/selectSongHuoYuan, decoded into UserBaseInfoBean. Either method
      * can be called with identical results. A null nodeId drops the only field, leaving an empty
      * form body.
      */
     @FormUrlEncoded
     @POST("/api-mainprocess/dmainprocessgoodreternorder/selectSongHuoYuan")
     Observable<HttpResult<UserBaseInfoBean>> SUElectSongHuoYuan(@Field("nodeId") String nodeId);

     /**
      * Posts nodeId to auxiliaryMaterialBeiHuo/getJumpType and expects an Integer payload. Other
      * jump-type calls in this interface return String, Integer or dedicated beans from different
      * controllers, so their values are not interchangeable and each caller must read the one its
      * own endpoint returns.
      */
     @FormUrlEncoded
     @POST("/api-mainprocess/auxiliaryMaterialBeiHuo/getJumpType")
     Observable<HttpResult<Integer>> SUGetJumpType(@Field("nodeId") String nodeId);

     /**
      * Its path, auxiliaryMaterialBeiHuo/selectHistoryList, differs from the one selectHistoryList
      * uses (auxiliaryMaterial/selectHistoryList), though both return MaterialHistoryBean lists
      * for a nodeId. Choosing the wrong method queries the other controller, so the prefix matters
      * even though the Java shapes match.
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
      * Issues the same GET as aGoodsList, to /api-goods/nail/goodsList with the same query map,
      * but declares AGoodsCountBean as the whole response type instead of
      * HttpResult<List<AGoodsBean>>. The converter maps the full reply body onto AGoodsCountBean,
      * so fields outside the HttpResult payload can be read. A screen needing both the list and
      * those fields can run both calls with the same map.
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
      * One of three addGoods overloads, each aimed at a different service path. A single String
      * goes as the jsonStr field to decMallManage. These three Strings go as query parameters in a
      * GET to packagearea. A Map goes as form fields to supMallManage. Java's overload resolution
      * on argument types is the only thing choosing the endpoint. Null arguments here drop their
      * query keys.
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
      * Posts the map as form fields to supMallManage/addGoodsBrand. Brands on that controller are
      * removed by delGoodsBrand with a comma-separated id string and read back through brandDetail
      * and brandList. Any null value in the map throws before the request is built.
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
      * Posts a HashMap as form fields to financialManage/auditBadDebts. The declared HashMap type
      * rules out other Map classes at compile time. The matching reads, badDebtsList and
      * badDebtDetail, are GETs on the same controller, so a list can be re-fetched after this call
      * completes.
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
     * A GET to /api-multiple/customerNew/list with the map as its query string, unwrapped as
     * HttpResult<List<DesignerBean>>. dCompanyDesignHigher1 sends the identical request but maps
     * the whole body onto OriginalDesignerBean, so the two differ only in how the reply is parsed.
     */
    @GET("/api-multiple/customerNew/list")
    Observable<HttpResult<List<DesignerBean>>> dCompanyDesignHigher(@QueryMap Map<String, Object> map);

    /**
     * Same request as dCompanyDesignHigher, but with OriginalDesignerBean as the full response
     * type rather than an HttpResult payload. That keeps any top-level fields of the reply
     * readable, which the unwrapped list form drops.
     */
    @GET("/api-multiple/customerNew/list")
    Observable<OriginalDesignerBean> dCompanyDesignHigher1(@QueryMap Map<String, Object> map);

    /**
     * Sends its query map to customerNew/slist rather than customerNew/list, decoding the whole
     * body as OriginalDesignerBean. It is the slist counterpart of dCompanyDesignHigher1. The two
     * paths differ by one letter, so pick the method by which path is wanted.
     */
    @GET("/api-multiple/customerNew/slist")
    Observable<OriginalDesignerBean> dCompanyDesignHigher2(@QueryMap Map<String, Object> map);

    /**
     * dCompanyDesignHigher22 and dCompanyDesignHighers are declared identically: same GET to
     * customerNew/slist, same query map, same HttpResult<List<DesignerBean>> result. Calling
     * either one sends the same request and yields the same decoded list.
     */
    @GET("/api-multiple/customerNew/slist")
    Observable<HttpResult<List<DesignerBean>>> dCompanyDesignHigher22(@QueryMap Map<String, Object> map);

    /**
     * Identical in path, parameter and result type to dCompanyDesignHigher22 directly above.
     * Retrofit keeps a separate method object for each, but the request on the wire is the same.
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


    /**
     * A GET to /api-goods/decoration/goodsList whose query string comes from the map. It returns
     * GoodsBean lists in the same element type as decGoodsList and hotGoodsListD, so the same list
     * item binding can render any of them. Null map values throw IllegalArgumentException.
     */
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


/**
 * Sits at a different indent from its neighbours but is an ordinary member of this interface. It
 * sends a query-map GET to caseManage/discoverRecommendList and decodes a list of
 * RecommendHomeBean. Null values in the map are rejected by Retrofit before sending.
 */
@GET("/api-multiple/caseManage/discoverRecommendList")
Observable<HttpResult<List<RecommendHomeBean>>> discoverRecommendList(@QueryMap Map<String, Object> params);
    /**
     * Query-map GET to caseManage/discoverVideoList, returning VideoDetailBean lists, the element
     * type also produced by personPageVideoList, newVideoList and videoList. That lets discovery
     * and profile screens share one video adapter.
     */
    @GET("/api-multiple/caseManage/discoverVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> discoverVideoList(@QueryMap Map<String, Object> params);


    @GET("/api-multiple/caseManage/editCaseShow")
    Observable<HttpResult<EditCaseShowBean>> editCaseShow(@Query("id") String id);

    /**
     * Same parameter and result type as editCaseShow, but aimed at caseManage/editModeCaseShow.
     * Only the path separates the two, so a screen must call whichever matches the kind of record
     * it edits.
     */
    @GET("/api-multiple/caseManage/editModeCaseShow")
    Observable<HttpResult<EditCaseShowBean>> editModeCaseShow(@Query("id") String id);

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
     * Same two form keys as echoToBeReceived, nodeIds and homeId, posted to
     * dmainprocessgoodreternorder/echoPending, but the payload is a single DeliverGoodsBean rather
     * than a list. Callers reusing echoToBeReceived's arguments must expect the different result
     * shape.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoPending")
    Observable<HttpResult<DeliverGoodsBean>> echoPending(@Field("nodeIds") String nodeId, @Field("homeId") String homeId);

    /**
     * Posts one nodeId to echoLibraryManagementAudit on the return-order controller and decodes
     * DeliverGoodsBean, the same type as echoPending and echoLogisticsWarehousing. One echo screen
     * can therefore bind the result of any of the three.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoLibraryManagementAudit")
    Observable<HttpResult<DeliverGoodsBean>> echoLibraryManagementAudit(@Field("nodeId") String nodeId);

    /**
     * Sibling of echoLibraryManagementAudit on the same controller, also posting nodeId and
     * returning DeliverGoodsBean. Only the path segment echoLogisticsWarehousing differs, so
     * choosing the method chooses which stage's echo data is read.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoLogisticsWarehousing")
    Observable<HttpResult<DeliverGoodsBean>> echoLogisticsWarehousing(@Field("nodeId") String nodeId);

    /**
     * Posts nodeId to echoReplenishment and returns one BackGoodsDetailBean, the type shared with
     * echoToBeOutOfStock, echoToBeReady, echoNodeComplete and queryHistoricalDetails. A detail
     * screen for these stages can therefore bind any of their results the same way.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoReplenishment")
    Observable<HttpResult<BackGoodsDetailBean>> echoReplenishment(@Field("nodeId") String nodeId);

    /**
     * Same request shape as echoReplenishment, a single nodeId form field, aimed at
     * echoToBeOutOfStock on the return-order controller and decoded into BackGoodsDetailBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoToBeOutOfStock")
    Observable<HttpResult<BackGoodsDetailBean>> echoToBeOutOfStock(@Field("nodeId") String nodeId);

    /**
     * Its path is dmainprocessgoodreternorder/echoToBeReady. The similarly named sUEchoToBeReady
     * posts to auxiliaryMaterialBeiHuo/echoToBeReady and returns HydroelectricMaterialSheetBean
     * instead. The controller prefix, not the method name, decides which is queried.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoToBeReady")
    Observable<HttpResult<BackGoodsDetailBean>> echoToBeReady(@Field("nodeId") String nodeId);

    //材料包回显
    @FormUrlEncoded
    @POST("/api-mainprocess/auxiliaryMaterialBeiHuo/echoNodeCompleteBeiHuo")
    Observable<HttpResult<List<HydroelectricMaterialSheetBean>>> echoNodeCompleteBeiHuo(@Field("nodeId") String nodeId);

    /**
     * This overload takes a String and posts homeId as a form field to
     * mainprocesssell/viewDecorationOrderNew, returning MainProcessMaterialBean. The Map overload
     * below issues a GET to a different path. Which runs depends only on the Java argument type.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssell/viewDecorationOrderNew")
    Observable<HttpResult<MainProcessMaterialBean>> dmainProessList(@Field("homeId") String homeId);

    /**
     * The Map overload of dmainProessList sends a query-string GET to
     * mainprocesssell/list/dmainSellProessList and unwraps a MainProcessListBean list.
     * dmainProessList2 issues the same request but keeps the whole body as IndexMainProcessBean.
     */
    @GET("/api-mainprocess/mainprocesssell/list/dmainSellProessList")
    Observable<HttpResult<List<MainProcessListBean>>> dmainProessList(@QueryMap Map<String, Object> params);

    /**
     * Same GET and query map as the Map form of dmainProessList, but the full reply is mapped onto
     * IndexMainProcessBean rather than unwrapped from HttpResult. That keeps fields beside the
     * list accessible.
     */
    @GET("/api-mainprocess/mainprocesssell/list/dmainSellProessList")
    Observable<IndexMainProcessBean> dmainProessList2(@QueryMap Map<String, Object> params);

    /**
     * Sends its query map to /api-mainprocess/dmainprocess/dmainCustomerList. The similarly named
     * dmainCustomerList2 uses a different path under mainprocesssell/list, so the two are not
     * alternate decodings of one endpoint.
     */
    @GET("/api-mainprocess/dmainprocess/dmainCustomerList")
    Observable<HttpResult<List<MainProcessListBean>>> dmainCustomerList(@QueryMap Map<String, Object> params);

    /**
     * Goes to mainprocesssell/list/dmainCustomerList, not the dmainprocess path used by
     * dmainCustomerList. It returns IndexMainProcessBean as the whole response, the same full-body
     * type as dmainProessList2, so both lists can be parsed alike.
     */
    @GET("/api-mainprocess/mainprocesssell/list/dmainCustomerList")
    Observable<IndexMainProcessBean> dmainCustomerList2(@QueryMap Map<String, Object> params);

    /**
     * Posts the map as form fields to dmainprocess/dmainLargeSmallNodes and returns NodeListBean
     * items. The parameter is Map<String, Object>, so each value is sent through its toString, and
     * a null value throws before the request is built.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/dmainLargeSmallNodes")
    Observable<HttpResult<List<NodeListBean>>> dmainLargeSmallNodes(@FieldMap Map<String, Object> params);

    /**
     * Form POST of a HashMap to dmainprocess/dmainProcessLogs, returning EngineeringLogBean items.
     * Because the parameter type is HashMap, a caller holding another Map type must copy it first.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/dmainProcessLogs")
    Observable<HttpResult<List<EngineeringLogBean>>> dmainProcessLogs(@FieldMap HashMap<String, Object> params);

    /**
     * Query-map GET to taskManage/dmainTaskList, returning TaskBean items, the same element type
     * as newestTaskList, newestTaskListV1 and taskList. One list renderer can serve all of them.
     */
    @GET("/api-task/taskManage/dmainTaskList")
    Observable<HttpResult<List<TaskBean>>> dmainTaskList(@QueryMap Map<String, Object> params);

    /**
     * Reads one record from decorationMaterials/goodsDetail, keyed by the query parameter
     * dMainProcessGoodsId, and returns DMDetailBean. A null argument omits the key from the URL.
     */
    @GET("/api-mainprocess/decorationMaterials/goodsDetail")
    Observable<HttpResult<DMDetailBean>> dmGoodsDetail(@Query("dMainProcessGoodsId") String dMainProcessGoodsId);

    /**
     * Query-map GET to decorationMaterials/goodsList with GoodsBean items. Null values in the map
     * throw IllegalArgumentException during request building rather than being dropped.
     */
    @GET("/api-mainprocess/decorationMaterials/goodsList")
    Observable<HttpResult<List<GoodsBean>>> dmGoodsList(@QueryMap Map<String, Object> params);

    /**
     * Sends homeId as a query parameter to decorationMaterials/platformTypes and returns
     * DMClassifyTypeBean items. houseTypeList on the same controller takes the same single homeId.
     */
    @GET("/api-mainprocess/decorationMaterials/platformTypes")
    Observable<HttpResult<List<DMClassifyTypeBean>>> dmPlatformTypes(@Query("homeId") String homeId);

    /**
     * Despite the HomeId in its path, the request carries mainGoodsId as its only form field. The
     * path is selectChangeListByHomeIdSup, and the reply is a list of DMChangeDetailBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/decorationMaterials/selectChangeListByHomeIdSup")
    Observable<HttpResult<List<DMChangeDetailBean>>> dmSelectChangeListByHomeId(@Field("mainGoodsId") String mainGoodsId);

    /**
     * Posts mainGoodsId, like dmSelectChangeListByHomeId, to
     * decorationMaterials/selectGoodsStatusSup and returns DMGoodsStatusBean items. The two calls
     * take the same argument, so a screen can fire both from one value.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/decorationMaterials/selectGoodsStatusSup")
    Observable<HttpResult<List<DMGoodsStatusBean>>> dmSelectGoodsStatus(@Field("mainGoodsId") String mainGoodsId);

    /**
     * Posts an arbitrary string map to dmainprocessdesignreservation/echoInterfaceInterfaceDes and
     * decodes FloorPlanMakeEchoBean. echoInterfaceInterfaceDesSj hits the same path with fixed
     * keys but decodes ContractDetailBean, so the method chosen sets the result type for one
     * endpoint.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessdesignreservation/echoInterfaceInterfaceDes")
    Observable<HttpResult<FloorPlanMakeEchoBean>> echoInterfaceInterfaceDes(@FieldMap Map<String, String> params);

    /**
     * Same endpoint as echoInterfaceInterfaceDes, but with two named form keys, nodeId then
     * fromType, in argument order, and the reply mapped onto ContractDetailBean. Null arguments
     * drop their keys.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessdesignreservation/echoInterfaceInterfaceDes")
    Observable<HttpResult<ContractDetailBean>> echoInterfaceInterfaceDesSj(@Field("nodeId") String nodeId, @Field("fromType") String fromType);

    /**
     * Form POST of the map to dmainconfirmduibigoods/echoNewConfirmation, returning
     * ConfirmDetailBean. That is the result type of the deprecated echoCompletedSup,
     * echoToBeSubmitted and map-based echoPendingReview on the same controller, so existing
     * binding code for that bean applies here unchanged.
     */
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

    /**
     * Posts nodeId to dmainprocessgoodreternorder/echoNodeComplete and returns
     * BackGoodsDetailBean. settleEchoNodeComplete and echoNodeCompleteBeiHuo use the same final
     * segment on other controllers and return different types.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/echoNodeComplete")
    Observable<HttpResult<BackGoodsDetailBean>> echoNodeComplete(@Field("nodeId") String nodeId);

    @Deprecated
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/echoCompletedSup")
    Observable<HttpResult<ConfirmDetailBean>> echoCompletedSup(@FieldMap Map<String, String> params);

    /**
     * Posts nodeId to dmaingoodinstallgoods/echoPendingInstallationSup and decodes
     * InstallGoodsDetailBean, the type shared with echoTheSupplementaryOrder, preCheckSup,
     * toBeRectifiedSup, nodeCompleteSup and viewHistoricalDetails on the same controller.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/echoPendingInstallationSup")
    Observable<HttpResult<InstallGoodsDetailBean>> echoPendingInstallationSup(@Field("nodeId") String nodeId);

    /**
     * Same request shape and result type as echoPendingInstallationSup on the same
     * dmaingoodinstallgoods controller, differing only in the path segment
     * echoTheSupplementaryOrder.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/echoTheSupplementaryOrder")
    Observable<HttpResult<InstallGoodsDetailBean>> echoTheSupplementaryOrder(@Field("nodeId") String nodeId);

    /**
     * Two query parameters, id and companyType, both plain strings, sent to
     * customerNew/findDesignerBaseInfo and decoded into DesignerDetailBean. Either is left out of
     * the URL when null.
     */
    @GET("/api-multiple/customerNew/findDesignerBaseInfo")
    Observable<HttpResult<DesignerDetailBean>> findDesignerBaseInfo(@Query("id") String id, @Query("companyType") String companyType);

    /**
     * Although named for designers, it reads dnewcase/caseDetail by id and returns
     * ProductionDetailBean, the same type as caseManageNewDetail, modelProjectDetail and
     * getWorkReviewDetails.
     */
    @GET("/api-multiple/dnewcase/caseDetail")
    Observable<HttpResult<ProductionDetailBean>> findDesignerCaseDetail(@Query("id") String id);

    /**
     * Query-map GET to customerNew/findDesignerCaseList returning DesignerCaseBean items. Null map
     * values throw before sending.
     */
    @GET("/api-multiple/customerNew/findDesignerCaseList")
    Observable<HttpResult<List<DesignerCaseBean>>> findDesignerCaseList(@QueryMap Map<String, Object> params);

    //分发销售
    @PUT("/api-multiple/dmine/distributeSalesman")
    @FormUrlEncoded
    Observable<HttpResult<Object>> distributeSalesman(@FieldMap Map<String, Object> params);

    /**
     * Deprecated, so callers get compile-time warnings. It posts the map to
     * dmainconfirmduibigoods/echoToBeSubmitted, while the non-deprecated qrEchoToBeSubmitted posts
     * only nodeId to dmainconfirmduibigoodsNew and returns OutImageEchoBean.
     */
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
     * This overload of echoPendingReview takes a String and is not deprecated. It posts nodeId to
     * dmaingoodpreflightgoods/echoPendingReview and returns InstallGoodsDetailBean, while the
     * deprecated Map overload above targets dmainconfirmduibigoods. Passing a String or a Map
     * decides both the endpoint and the deprecation warning.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/echoPendingReview")
    Observable<HttpResult<InstallGoodsDetailBean>> echoPendingReview(@Field("nodeId") String nodeId);


    /**
     * Posts nodeId to dmainprocessgoodplaceorder/echoPendingOrderSup and returns the nested
     * OrdersGoodsListBean.GoodListBean, the same type as echoNodeCompleteSup and
     * orderHistoryDetails on that controller.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/echoPendingOrderSup")
    Observable<HttpResult<OrdersGoodsListBean.GoodListBean>> echoPendingOrderSup(@Field("nodeId") String nodeId);


    /**
     * The dmainswithordergoods counterpart of echoPendingOrderSup. Same nodeId field, but its
     * reply is XiaDanDetailBean, matching echoNodeCompleteSupXd and queryHistoryInfo rather than
     * the place-order bean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithordergoods/echoPendingOrderSup")
    Observable<HttpResult<XiaDanDetailBean>> echoPendingOrderSupXd(@Field("nodeId") String nodeId);

    /**
     * Posts nodeId to dmainconfirmduibigoodsNew/echoToBeSubmittedBoHuiAndCheXiao and returns
     * OutImageEchoBean, the type also used by the qrEcho calls on that controller, so one echo
     * screen can bind either.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/echoToBeSubmittedBoHuiAndCheXiao")
    Observable<HttpResult<OutImageEchoBean>> echoToBeSubmittedBoHuiAndCheXiao(@Field("nodeId") String nodeId);


    /****************************薪酬管理部分********************************/
    @FormUrlEncoded
    @POST("/api-performance/userbasicprice/echoPayrollManagement")
    Observable<HttpResult<SalaryManageEchoBean>> echoPayrollManagement(@FieldMap HashMap<String, String> params);

    /**
     * Form POST of the map to attendance/punch/editTeam. addTeam posts to the same punch
     * controller, while deleteTeam, selectTeamList and selectTeamOne use the zattendanceteam
     * controller.
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/editTeam")
    Observable<HttpResult<Object>> editTeam(@FieldMap Map<String, Object> params);

    /**
     * No-argument GET to dmine/fansList returning MyFansBean items. With no parameters, every
     * subscription issues the same URL.
     */
    @GET("/api-multiple/dmine/fansList")
    Observable<HttpResult<List<MyFansBean>>> fansList();

    /**
     * companyType is an int, so it is always sent; Retrofit turns it into a decimal string.
     * companyId is dropped when null. The reply is a list of FansBean.
     */
    @GET("/api-multiple/dmine/fansSDList")
    Observable<HttpResult<List<FansBean>>> fansSDList(@Query("companyId") String companyId, @Query("companyType") int companyType);

    /**
     * No-argument GET to dmine/fansSupplierList returning DecorationCompanyBean items, the same
     * element type as fansDecorationList directly below.
     */
    @GET("/api-multiple/dmine/fansSupplierList")
    Observable<HttpResult<List<DecorationCompanyBean>>> fansSupplierList();

    /**
     * Same result type as fansSupplierList but read from dmine/fansDecorationList. The two differ
     * only by path.
     */
    @GET("/api-multiple/dmine/fansDecorationList")
    Observable<HttpResult<List<DecorationCompanyBean>>> fansDecorationList();

    /**
     * userId and the int userType are sent as query parameters to dmine/fansDetail. The reply is a
     * single MyFansBean, the element type of fansList, so a tapped list row can be refreshed with
     * this call.
     */
    @GET("/api-multiple/dmine/fansDetail")
    Observable<HttpResult<MyFansBean>> fansDetail(@Query("userId") String userId, @Query("userType") int userType);

    /**
     * No-argument GET to dmine/fansListNums returning MyNumberBean, the same count type as the
     * customer like, collect and attention number calls.
     */
    @GET("/api-multiple/dmine/fansListNums")
    Observable<HttpResult<MyNumberBean>> fansListNums();

    /**
     * Issued as a GET carrying userId in the query string, though joinThePrivatePool on the same
     * controller uses a form PUT with a map. Because it has no body, the single query value is all
     * the server receives.
     */
    @GET("/api-multiple/dmine/fansJoinPrivatePool")
    Observable<HttpResult<Object>> fansJoinPrivatePool(@Query("userId") String userId);

    /**
     * Query-map GET to dmine/fansNewList returning FansAllBean items. Null values in the map throw
     * IllegalArgumentException.
     */
    @GET("/api-multiple/dmine/fansNewList")
    Observable<HttpResult<List<FansAllBean>>> fansNewList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("/api-multiple/organization/editEmployee")
    Observable<HttpResult<Object>> editEmployee(@FieldMap Map<String,String> params);

    /**
     * Query-map GET with String values to demployee/editEmployeeShow, returning UserAllInfoBean,
     * the same type as employeeDetail and employeeInfoShow.
     */
    @GET("/api-multiple/demployee/editEmployeeShow")
    Observable<HttpResult<UserAllInfoBean>> editEmployeeShow(@QueryMap Map<String, String> params);

    /**
     * Form-encoded PUT of a string map to demployee/editPersonInfo. Any null value throws
     * IllegalArgumentException rather than being skipped.
     */
    @FormUrlEncoded
    @PUT("/api-multiple/demployee/editPersonInfo")
    Observable<HttpResult<Object>> editPersonInfo(@FieldMap Map<String, String> params);

    /**
     * Sends employeeId as a query parameter to organization/employeeAuthority and returns
     * PermissionBean items.
     */
    @GET("/api-multiple/organization/employeeAuthority")
    Observable<HttpResult<List<PermissionBean>>> employeeAuthority(@Query("employeeId") String employeeId);

    @GET("/api-multiple/demployee/employeeDetail")
    Observable<HttpResult<UserAllInfoBean>> employeeDetail();

    /**
     * Adds employeeId to the query string for demployee/employeeDetail. With a null id the request
     * is the same as the no-argument overload above.
     */
    @GET("/api-multiple/demployee/employeeDetail")
    Observable<HttpResult<UserAllInfoBean>> employeeDetail(@Query("employeeId") String employeeId);

    /**
     * No-argument GET to demployee/employeeInfo returning UserInfoBasicBean, the type also
     * returned by getEmployeeInfomation, which takes companyType and employeeId.
     */
    @GET("/api-multiple/demployee/employeeInfo")
    Observable<HttpResult<UserInfoBasicBean>> employeeInfo();

    /**
     * Sends employeeId to organization/employeeInfoShow, a different controller from
     * demployee/employeeDetail, though both return UserAllInfoBean.
     */
    @GET("/api-multiple/organization/employeeInfoShow")
    Observable<HttpResult<UserAllInfoBean>> employeeInfoShow(@Query("employeeId") String employeeId);

    /**
     * Query-map GET to organization/employeeList returning EmployeeBean items.
     */
    @GET("/api-multiple/organization/employeeList")
    Observable<HttpResult<List<EmployeeBean>>> employeeList(@QueryMap Map<String, Object> params);

    /**
     * Declared as Observable<String> with no HttpResult wrapper, so the caller receives the reply
     * as whatever the registered converter produces for String and must interpret any success flag
     * itself.
     */
    @GET("/api-multiple/demployee/employeeLoginInfo")
    Observable<String> employeeLoginInfo();

    /**
     * Sends phone as a query parameter to organization/employeeResumes and returns ResumeBean
     * items. A null phone leaves the URL with no query string at all.
     */
    @GET("/api-multiple/organization/employeeResumes")
    Observable<HttpResult<List<ResumeBean>>> employeeResumes(@Query("phone") String phone);

    /**
     * Form POST of the map to demployee/examinEmployeeInfo. Values are sent through toString, and
     * null values throw.
     */
    @FormUrlEncoded
    @POST("/api-multiple/demployee/examinEmployeeInfo")
    Observable<HttpResult<Object>> examinEmployeeInfo(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded PUT with a single id field to companypackageactivity/endActivity. A null id
     * drops the only field, leaving an empty body.
     */
    @PUT("/api-multiple/companypackageactivity/endActivity")
    @FormUrlEncoded
    Observable<HttpResult<Object>> endActivity(@Field("id") String id);

    /**
     * Query-map GET to companypackageactivity/firstPageActiveList returning PackageBean items, the
     * same element type as firstPageMainPackageList and the package and activity list calls.
     */
    @GET("/api-multiple/companypackageactivity/firstPageActiveList")
    Observable<HttpResult<List<PackageBean>>> firstPageActiveList(@QueryMap Map<String, Object> params);

    /**
     * Same shape as firstPageActiveList on the same controller, but reading
     * firstPageMainPackageList.
     */
    @GET("/api-multiple/companypackageactivity/firstPageMainPackageList")
    Observable<HttpResult<List<PackageBean>>> firstPageMainPackageList(@QueryMap Map<String, Object> params);

    /**
     * Form-encoded PUT of a string map to dcase/enterCustomer.
     */
    @FormUrlEncoded
    @PUT("/api-multiple/dcase/enterCustomer")
    Observable<HttpResult<Object>> enterCustomer(@FieldMap Map<String, String> params);

    /**
     * Sends its map as query parameters to dcase/caseManageAudit with a GET. caseManageNewAudit
     * posts form fields to caseManage/caseManageAuditSave instead.
     */
    @GET("/api-multiple/dcase/caseManageAudit")
    Observable<HttpResult<Object>> examine(@QueryMap Map<String, Object> params);

    /**
     * Form POST of the map to cooperation/examineCooperation. refuseCooperation and
     * breakCooperation take the same map shape on the same controller.
     */
    @FormUrlEncoded
    @POST("/api-goods/cooperation/examineCooperation")
    Observable<HttpResult<Object>> examineCooperation(@FieldMap Map<String, Object> params);

    /**
     * Two query parameters, packageAreaGoodsId and specId, to packagearea/existOtherGoodsSpecIds,
     * returning GoodsSpecBean items.
     */
    @GET("/api-goods/packagearea/existOtherGoodsSpecIds")
    Observable<HttpResult<List<GoodsSpecBean>>> existOtherGoodsSpecIds(@Query("packageAreaGoodsId") String packageAreaGoodsId, @Query("specId") String specId);

    /**
     * Query-map GET to /api-goods/search/conditions returning MaterialFiltrateBean, the same
     * filter type produced by searchConditions and searchCompanyConditions.
     */
    @GET("/api-goods/search/conditions")
    Observable<HttpResult<MaterialFiltrateBean>> filterCriteria(@QueryMap Map<String, Object> params);

    /**
     * No-argument GET to supplier/findOnePGoodsTypes returning ShopClassifyBean2 items, the same
     * type as slidPlatformTypes.
     */
    @GET("/api-goods/supplier/findOnePGoodsTypes")
    Observable<HttpResult<List<ShopClassifyBean2>>> findOnePGoodsTypes();

    /**
     * Maps the whole reply of financialManage/finacialCollectPayList onto CollectPayBean rather
     * than an HttpResult payload, so callers read status and data from that bean directly.
     */
    @GET("/api-multiple/financialManage/finacialCollectPayList")
    Observable<CollectPayBean> finacialCollectPay2List(@QueryMap Map<String, Object> params);

    /**
     * Form POST of a string map to financialManage/saveOrUpdateBank. deleteCollectionAccount
     * removes an entry with a DELETE to delBank on the same controller.
     */
    @FormUrlEncoded
    @POST("/api-multiple/financialManage/saveOrUpdateBank")
    Observable<HttpResult<Object>> editCollectionAccount(@FieldMap Map<String, String> params);

    /**
     * Form POST to financialManage/saveCollectionCode. Unlike editCollectionAccount its map takes
     * Object values, each sent through toString.
     */
    @FormUrlEncoded
    @POST("/api-multiple/financialManage/saveCollectionCode")
    Observable<HttpResult<Object>> editCollectionCode(@FieldMap Map<String, Object> params);

    /**
     * Query-map GET to dcompany/findScompanyDetailById returning CompanyDetailBean, the type
     * shared with dCompanyFind and supplierDetail.
     */
    @GET("/api-multiple/dcompany/findScompanyDetailById")
    Observable<HttpResult<CompanyDetailBean>> findScompanyDetailById(@QueryMap Map<String, Object> params);

    /**
     * Form POST of a string map to sdcheck/finishCheck, the closing call on the controller that
     * addCheck writes to.
     */
    @FormUrlEncoded
    @POST("/api-multiple/sdcheck/finishCheck")
    Observable<HttpResult<Object>> finishCheck(@FieldMap Map<String, String> params);

    /**
     * Sends the argument as companyId, whatever the Java name, to
     * dapartmentlayout/findApartmentLayout and returns HouseTypeBean items.
     */
    @GET("/api-budget/dapartmentlayout/findApartmentLayout")
    Observable<HttpResult<List<HouseTypeBean>>> findApartmentLayout(@Query("companyId") String id);

    /**
     * No-argument GET to dplanlibraryrecord/findVillages returning bare strings. getSerachData
     * takes one of those strings as its village parameter.
     */
    @GET("/api-budget/dplanlibraryrecord/findVillages")
    Observable<HttpResult<List<String>>> findVillages();

    /**
     * Sends infoId to budget/calculate/findGoodsAll, returning BudgetMaterialBean items.
     * findAllHouseDetails takes the same infoId plus companyId.
     */
    @GET("/api-budget/budget/calculate/findGoodsAll")
    Observable<HttpResult<List<BudgetMaterialBean>>> findGoodsAll(@Query("infoId") String infoId);

    /**
     * Two query parameters, infoId and companyId, to budget/calculate/findAllHouseDetails,
     * returning BudgetAllProjectBean items. Each is omitted when null.
     */
    @GET("/api-budget/budget/calculate/findAllHouseDetails")
    Observable<HttpResult<List<BudgetAllProjectBean>>> findAllHouseDetails(@Query("infoId") String infoId, @Query("companyId") String companyId);

    /**
     * Reads one sscan record by id and returns IndexHistoryDetailBean. updateRemarkById and
     * updoorHistoryList use the same sscan controller.
     */
    @GET("/api-multiple/sscan/findById")
    Observable<HttpResult<IndexHistoryDetailBean>> findById(@Query("id")String id);

    /**
     * Query-map GET to company/event/eventList returning EventBean items. deleteEvent on the same
     * controller removes one by eventId.
     */
    @GET("/api-multiple/company/event/eventList")
    Observable<HttpResult<List<EventBean>>> eventList( @QueryMap Map<String, Object> map);

    /********************编辑商品规格*******************************/
    @GET("/api-goods/supMallManage/editGoodsShow")
    Observable<HttpResult<CommodityEditorBean>> editAddGoodsShow(@Query("goodsId") String id);

    /**
     * Form POST of a string map to supMallManage/editGoods. editAddGoodsShow, on the same
     * controller, reads a goods record by goodsId for editing.
     */
    @FormUrlEncoded
    @POST("/api-goods/supMallManage/editGoods")
    Observable<HttpResult<Object>> editGoods(@FieldMap Map<String, String> map);

    /**
     * A form-encoded PUT to the uaa validata controller with three fields: clientId, phone and
     * password, in argument order. Null arguments drop their fields.
     */
    @FormUrlEncoded
    @PUT("/api-uaa/validata/forgetPasswordUpdate")
    Observable<HttpResult<String>> forgetPasswordUpdate(@Field("clientId") String clientId, @Field("phone") String phone, @Field("password") String password);

    /**
     * Form-encoded PUT with four fields, clientId, phone, code and payPassword, to
     * demployee/forgetPayPasswordUpdate. It sends a verification code inline, unlike
     * forgetPasswordUpdate.
     */
    @FormUrlEncoded
    @PUT("/api-multiple/demployee/forgetPayPasswordUpdate")
    Observable<HttpResult<Object>> forgetPayPasswordUpdate(@Field("clientId") String clientId, @Field("phone") String phone, @Field("code") String code, @Field("payPassword") String payPassword);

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
     * No-argument GET to organization/employeeStars returning StarLevelBean items, the type also
     * returned by the useremployeestar list.
     */
    @GET("/api-multiple/organization/employeeStars")
    Observable<HttpResult<List<StarLevelBean>>> getEmployeeStars();

    /**
     * Sends companyType and employeeId as query parameters to demployee/getEmployeeInfomation. The
     * path keeps that exact spelling. Returns UserInfoBasicBean.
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
     * Form POST with homeId and name to dmainprocess/getJumpAndNodeId, decoded into
     * JumpAndNodeIdBean. A null name drops that key.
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
     * Query-map GET to demployee/selectApprenticeList returning ApprenticeBean items.
     * getAllApprenticeList reads MasterApprenticeList into MABean items instead.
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
     * applyId is an int, so it is always present; it goes as a form field to
     * useremployeeleaveoffice/haveReceived and the reply decodes as HaveReceivedBean.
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
     * No-argument GET to sdcheck/sdCheckMain returning CheckMainBean.
     */
    @GET("/api-multiple/sdcheck/sdCheckMain")
    Observable<HttpResult<CheckMainBean>> getCheck();

    /**
     * Query-map GET to continuous/getLeaders returning a single LeadersBean.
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
     * Posts nodeId to auxiliaryMaterialBeiHuo/getBeiHuoError and returns
     * HydroelectricMaterialSheetBean, the type also returned by DHMSupShow, sUEchoToBeReady and
     * queryDesignSetDetails.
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
     * Posts nodeId to mainprocesssellceliangNew/isAMandatoryInterface and returns JumpTypeBean
     * items, the same list type as the other isAMandatoryInterface calls and getMandatoryAction.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/isAMandatoryInterface")
    Observable<HttpResult<List<JumpTypeBean>>> getCeLiangForce(@Field("nodeId") String nodeId);

    /**
     * Form POST of a string map to dmainprocesschangeorder/isAMandatoryInterfaceSup. Unlike the
     * other mandatory-interface calls, it decodes BudgetBatchIdsBean items rather than
     * JumpTypeBean.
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
     * Same shape as getCeLiangForce, posting nodeId and returning JumpTypeBean items, but on
     * dmainconfirmduibigoods.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/isAMandatoryInterface")
    Observable<HttpResult<List<JumpTypeBean>>> getConfirmForce(@Field("nodeId") String nodeId);

    /**
     * Sends projectListId to budget/update/getConstructionSyncHouse and returns BudgetRoomBean
     * items.
     */
    @GET("/api-budget/budget/update/getConstructionSyncHouse")
    Observable<HttpResult<List<BudgetRoomBean>>> getConstructionSyncHouse(@Query("projectListId") String projectListId);

    /**
     * Query-map GET to budget/dseries/getDSeriesByCompanyId returning BudgetSeriesBean items.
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
     * Sends id to userdevice/deviceChangeAuditShow and returns BondedDeviceBean, the same type as
     * getDeviceNotMatchShow and getUserDeviceShow.
     */
    @GET("/api-multiple/userdevice/deviceChangeAuditShow")
    Observable<HttpResult<BondedDeviceBean>> getDeviceChangeAuditShow(@Query("id") String id);

    /**
     * No-argument GET to userdevice/deviceNotMatchShow returning BondedDeviceBean.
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
     * Form POST of a HashMap to dmainprocesschangeorder/echoChangeOrderListSup, returning
     * ChangeOrderBean items, the same type as getSelectByMyOrder.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/echoChangeOrderListSup")
    Observable<HttpResult<List<ChangeOrderBean>>> getEchoChangeOrderListSup(@FieldMap HashMap<String, Object> map);

    /**
     * Posts changeId to echoFailedSup. getEchoPendingReviewSup and getEchoPendingSup take the same
     * key and return the same ChangeConstructionBean, so one detail screen can show any stage.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/echoFailedSup")
    Observable<HttpResult<ChangeConstructionBean>> getEchoFailedSup(@Field("changeId") String changeId);

    /**
     * Same changeId form field and ChangeConstructionBean result as getEchoFailedSup, differing
     * only in the path segment echoPendingReviewSup.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/echoPendingReviewSup")
    Observable<HttpResult<ChangeConstructionBean>> getEchoPendingReviewSup(@Field("changeId") String changeId);

    /**
     * Third of the changeId echo calls on the change-order controller, reading echoPendingSup into
     * ChangeConstructionBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/echoPendingSup")
    Observable<HttpResult<ChangeConstructionBean>> getEchoPendingSup(@Field("changeId") String changeId);

    /**
     * Uses the api-mainprocessconsole service prefix, not api-mainprocess. It posts homeId to
     * mainprocessControl/getEngineeringInformation and returns ProjectInfoMenuBean items.
     * queryBottomButton uses the same controller.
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
     * Form POST with homeId and projectFunctionName to participants/getProjectJumpTypeSup, decoded
     * as JoinJumpTypeBean. listOfRoleParticipants and participantPermissions take the same pair of
     * keys.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/getProjectJumpTypeSup")
    Observable<HttpResult<JoinJumpTypeBean>> getJoinJumpType(@Field("homeId") String homeId, @Field("projectFunctionName") String projectFunctionName);

    /**
     * Form POST of a HashMap to dmainprocess/getJumpType with a String payload.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/getJumpType")
    Observable<HttpResult<String>> getJumpTypeByJumpId(@FieldMap HashMap<String, Object> map);

    /**
     * Despite MainGoodsId in its name, the request carries nodeId. It goes to
     * mainprocesssell/getJumpTypeByMainGoodsIdSup and decodes DMJumpTypeBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssell/getJumpTypeByMainGoodsIdSup")
    Observable<HttpResult<DMJumpTypeBean>> getJumpTypeByMainGoodsId(@Field("nodeId") String nodeId);

    /**
     * Posts homeId to mainprocesssellceliang/getJumpTypeCeLiang and returns MeasureStatusBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliang/getJumpTypeCeLiang")
    Observable<HttpResult<MeasureStatusBean>> getJumpTypeCeLiang(@Field("homeId") String homeId);

    /**
     * Posts changeId to dmainprocesschangeorder/getJumpTypeOrderSup and returns a String payload.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocesschangeorder/getJumpTypeOrderSup")
    Observable<HttpResult<String>> getJumpTypeOrderSup(@Field("changeId") String changeId);

    /**
     * Posts nodeId to dmainswithordergoods/getJumptypeSup and returns an Integer.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithordergoods/getJumptypeSup")
    Observable<HttpResult<Integer>> getJumptypeSup(@Field("nodeId") String nodeId);

    /**
     * 等级设置列表
     */
    @POST("/api-multiple/useremployeelevel/listPage")
    Observable<HttpResult<List<LevelBean>>> getLevelSettingList();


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
    Observable<HttpResult<Object>> getOfficeSupplyHandoverSub(@FieldMap Map<String, String> map);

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

    /**
     * Form POST of a HashMap to dmainprocesschangeorder/selectByMyOrderSup, returning
     * ChangeOrderBean items like getEchoChangeOrderListSup.
     */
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


    /**
     * 临时任务转交列表
     */
    @GET("/api-multiple/useremployeeleaveoffice/tempTaskHandoverList")
    Observable<HttpResult<List<DailyTaskHandoverBean.TaskListBean>>> getTempTaskHandoverList(@Query("id") String id);

    /**
     * 日常任务/临时任务转交
     */
    @GET("/api-task/temporarytaskhandover/tempTasksHandover")
    Observable<HttpResult<DailyTaskHandoverBean>> getTempTasksHandover(@Query("id") String id);

    /**
     * 临时任务：获取任务详情
     */
    @FormUrlEncoded
    @POST("/api-task/task/selectTaskSendMe")
    Observable<HttpResult<TemporaryTaskDetailBean>> getTemporaryTaskDetail(@Field("id") String id);

    /**
     * 获取下单必要性
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/isAMandatoryInterface")
    Observable<HttpResult<List<JumpTypeBean>>> getXiaDanForce(@Field("nodeId") String nodeId);

    /**
     * A form-encoded POST, not a GET, to dcase/caseManageOnlineOrOfflineList, returning
     * WorkReviewBean items. Values in the map are sent through toString.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dcase/caseManageOnlineOrOfflineList")
    Observable<HttpResult<List<WorkReviewBean>>> getUpperLowerShelves(@FieldMap Map<String, Object> map);

    /**
     * Same path and query map as caseManageNewList, caseManage/caseManageAuditList, but unwraps a
     * WorkReviewBean list instead of CaseManageNewBean. The method chosen decides the shape
     * applied to one reply.
     */
    @GET("/api-multiple/caseManage/caseManageAuditList")
    Observable<HttpResult<List<WorkReviewBean>>> getWorkReview(@QueryMap Map<String, Object> map);

    /**
     * Sends id and the int caseType to dcase/caseManageDetail. caseType is always present because
     * it is primitive. Returns ProductionDetailBean.
     */
    @GET("/api-multiple/dcase/caseManageDetail")
    Observable<HttpResult<ProductionDetailBean>> getWorkReviewDetails(@Query("id") String id, @Query("caseType") int caseType);

    /**
     * Same path as cylcleList, dmine/cylcleList with no parameters, but decodes CycleBean items
     * instead of MonthCycleBean.
     */
    @GET("/api-multiple/dmine/cylcleList")
    Observable<HttpResult<List<CycleBean>>> getcycleList();

    /**
     * Query-map GET to heroList/performanceList. heroTaskList, heroScrapList, heroTotalScoreList
     * and cycleTimeList share the controller and the HeroListBean element type.
     */
    @GET("/api-multiple/heroList/performanceList")
    Observable<HttpResult<List<HeroListBean>>> heroPerformanceList(@QueryMap Map<String, Object> map);

    /**
     * Same shape as heroPerformanceList, reading heroList/taskList.
     */
    @GET("/api-multiple/heroList/taskList")
    Observable<HttpResult<List<HeroListBean>>> heroTaskList(@QueryMap Map<String, Object> map);

    /**
     * Same shape as heroPerformanceList, reading heroList/scrapList.
     */
    @GET("/api-multiple/heroList/scrapList")
    Observable<HttpResult<List<HeroListBean>>> heroScrapList(@QueryMap Map<String, Object> map);

    /**
     * Same shape as heroPerformanceList, reading heroList/totalScoreList.
     */
    @GET("/api-multiple/heroList/totalScoreList")
    Observable<HttpResult<List<HeroListBean>>> heroTotalScoreList(@QueryMap Map<String, Object> map);

    /**
     * Form-encoded PUT of the map to dmine/houseDistributeSalesman. distributeSalesman sends the
     * same shape to a sibling path.
     */
    @FormUrlEncoded
    @PUT("/api-multiple/dmine/houseDistributeSalesman")
    Observable<HttpResult<Object>> houseDistributeSalesman(@FieldMap Map<String, Object> map);

    /**
     * Form-encoded PUT of the map to dmine/infoConfirmation.
     */
    @FormUrlEncoded
    @PUT("/api-multiple/dmine/infoConfirmation")
    Observable<HttpResult<Object>> infoConfirmation(@FieldMap Map<String, Object> map);

    /**
     * Form-encoded PUT to dmine/joinThePrivatePool with an arbitrary map, whereas
     * fansJoinPrivatePool sends only userId with a GET to a different path.
     */
    @FormUrlEncoded
    @PUT("/api-multiple/dmine/joinThePrivatePool")
    Observable<HttpResult<Object>> joinThePrivatePool(@FieldMap Map<String, Object> map);

    /**
     * companyType and customerId go as query parameters to dmine/internationalWatersDetail. The
     * reply decodes into ClientSeaDetailBean.
     */
    @GET("/api-multiple/dmine/internationalWatersDetail")
    Observable<HttpResult<ClientSeaDetailBean>> internationalWatersDetail(@Query("companyType") String companyType,
            @Query("customerId") String customerId);

    /**
     * A form POST rather than a GET, sending the map as body fields to
     * dmine/internationalWatersList, returning ProjectBean items.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dmine/internationalWatersList")
    Observable<HttpResult<List<ProjectBean>>> internationalWatersList(@FieldMap Map<String, Object> map);

    /**
     * No-argument GET to dmine/internationalWatersNumbers returning
     * InternationalWatersNumbersBean.
     */
    @GET("/api-multiple/dmine/internationalWatersNumbers")
    Observable<HttpResult<InternationalWatersNumbersBean>> internationalWatersNumbers();

    /**
     * Query-map GET to dmine/incomeList returning DepartmentBean items, the same type as
     * payrollList and addressBookList.
     */
    @GET("/api-multiple/dmine/incomeList")
    Observable<HttpResult<List<DepartmentBean>>> incomeList(@QueryMap Map<String, Object> map);

    /**
     * 商品是否收藏
     */
    @FormUrlEncoded
    @POST("/api-goods/goodscollection/customerCollection")
    Observable<HttpResult<Object>> isCollection(@FieldMap Map<String, Object> map);

    /**
     * Sends id to useremployeelevel/integralIndex and returns IntegrateBean.
     */
    @GET("/api-multiple/useremployeelevel/integralIndex")
    Observable<HttpResult<IntegrateBean>> integralIndex(@Query("id") String id);

    /**
     * 查询提现数数据
     */
    @GET("/api-multiple/useraccountwithdrawalapply/getWithdrawalList")
    Observable<HttpResult<List<WithdrawalBean>>> getWithdrawalList(@QueryMap Map<String, Object> map);

    /**
     * No-argument GET to rewardPunishment/isHasAppPermission, returning an Integer rather than a
     * Boolean.
     */
    @GET("/api-multiple/rewardPunishment/isHasAppPermission")
    Observable<HttpResult<Integer>> isjurisdiction();

    /**
     * 是否有权限
     */
    @GET("/api-multiple/applicationpermission/isHasPermission")
    Observable<HttpResult<Boolean>> isHasPermission(@Query("name") String name);

    /**
     * No-argument GET to /api-multiple/isHasLoginAndPayPassword, decoded into
     * IsHasLoginAndPayPassword.
     */
    @GET("/api-multiple/isHasLoginAndPayPassword")
    Observable<HttpResult<IsHasLoginAndPayPassword>> isHasLoginAndPayPassword();

    /**
     * Sends phone to /api-multiple/isHasPassword and returns an Integer.
     */
    @GET("/api-multiple/isHasPassword")
    Observable<HttpResult<Integer>> isHasPassword(@Query("phone") String phone);

    /**
     * 我的引导图
     */
    @GET("/api-performance/zattendancepunchcard/guideFigure")
    Observable<HttpResult<List<WishListBean>>> guideFigure();

    /**
     * Form POST of a string map to materials/main/single/jieSupplierCollection.
     * mainSingleSupplierCollection posts to single/supplierCollection beside it.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/single/jieSupplierCollection")
    Observable<HttpResult<Object>> jieSupplierCollection(@FieldMap Map<String, String> map);

    /**
     * 核算通知提交数据
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/single/jieOrderApplySettlement")
    Observable<HttpResult<Object>> jieOrderApplySettlement(@FieldMap Map<String, String> map);

    /**
     * Posts homeSellId to materials/auxiliary/initiateCollection. mainInitiateCollection posts the
     * same key to the materials/main counterpart.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/auxiliary/initiateCollection")
    Observable<HttpResult<Object>> initiateCollection(@Field("homeSellId") String homeSellId);

    /**
     * Form POST of a HashMap<String, String> to startOperation/inviteQualityInspector. Null values
     * throw.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/startOperation/inviteQualityInspector")
    Observable<HttpResult<Object>> inviteQualityInspector(@FieldMap HashMap<String, String> map);

    /**
     * 查询产品信息
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/productList")
    Observable<HttpResult<OrdersGoodsListBean>> installProductList(@Field("nodeId") String nodeId);

    /**
     * 是否必要性上传
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/isThereAMandatoryInterfaceSup")
    Observable<HttpResult<List<JumpTypeBean>>> isThereAMandatoryInterfaceSup(@Field("nodeId") String nodeId);

    /**
     * Same nodeId form field and JumpTypeBean list as isThereAMandatoryInterfaceSup, but aimed at
     * the dmaingoodpreflightgoods controller instead of dmaingoodinstallgoods.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/isThereAMandatoryInterfaceSup")
    Observable<HttpResult<List<JumpTypeBean>>> isThereAMandatoryInterfaceSupYj(@Field("nodeId") String nodeId);

    /**
     * Posts nodeId to dmainconfirmduibigoods/isShowHistoryButton and returns a Boolean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/isShowHistoryButton")
    Observable<HttpResult<Boolean>> isShowHistoryButton(@Field("nodeId") String nodeId);

    /**
     * Form POST with homeId and projectFunctionName to participants/listOfRoleParticipants,
     * decoded as JoinPersonListBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/listOfRoleParticipants")
    Observable<HttpResult<JoinPersonListBean>> listOfRoleParticipants(@Field("homeId") String homeId,
            @Field("projectFunctionName") String projectFunctionName);

    /**
     * Sends homeId to decorationMaterials/houseTypeList and returns DMHouseTypeBean items.
     */
    @GET("/api-mainprocess/decorationMaterials/houseTypeList")
    Observable<HttpResult<List<DMHouseTypeBean>>> houseTypeList(@Query("homeId") String homeId);

    /**
     * Posts companyId to supplierwithdecorationchat/interSupplierWithDecorationChatView on the
     * chat-center service, decoding QuerySessionBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocesschatcenter/supplierwithdecorationchat/interSupplierWithDecorationChatView")
    Observable<HttpResult<QuerySessionBean>> interSupplierWithDecorationChatView(@Field("companyId") String companyId);


    /**
     * 直播列表
     */
    @GET("/api-multiple/live/list")
    Observable<OriginalLiveBean> liveList1(@QueryMap Map<String, Object> map);

    /**
     * 直播列表
     */
    @GET("/api-multiple/live/slist")
    Observable<OriginalLiveBean> liveList2(@QueryMap Map<String, Object> map);

    /**
     * Same path as liveList1, /api-multiple/live/list with the same map, but unwrapped as
     * HttpResult<List<LiveListBean>> instead of mapping the whole body onto OriginalLiveBean.
     */
    @GET("/api-multiple/live/list")
    Observable<HttpResult<List<LiveListBean>>> liveList(@QueryMap Map<String, Object> map);

    /**
     * 获取直播推流地址
     */
    @GET("/api-multiple/live/liveStart")
    Observable<HttpResult<GetPushUrlResultBean>> liveStart(@Query("id") String id);

    /**
     * companyType is an int and is always sent; id is dropped when null. Reads live/liveDetail
     * into one LiveListBean.
     */
    @GET("/api-multiple/live/liveDetail")
    Observable<HttpResult<LiveListBean>> liveDetail(@Query("companyType") int companyType,@Query("id") String id);

    /**
     * 获取未读消息数量
     */
    @GET("/api-multiple/demployee/messageNum")
    Observable<HttpResult<String>> getUnReadMessageNum();

    /**
     * This getTitMsg overload takes a RequestBody, sent as JSON to dmainprocess/getOtherEmpMsg,
     * and returns TipsBean. The String overload below posts nodeId to a different path and returns
     * TitMsgBean, so the argument type picks the endpoint.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/dmainprocess/getOtherEmpMsg")
    Observable<HttpResult<TipsBean>> getTitMsg(@Body RequestBody body);

    /**
     * 获取title信息
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/getTitMsg")
    Observable<HttpResult<TitMsgBean>> getTitMsg(@Field("nodeId") String nodeId);

    /**
     * 初始化推送注册ID
     */
    @FormUrlEncoded
    @POST("/api-multiple/userpushregistrationid/initUserRegId")
    Observable<HttpResult<Object>> initUserRegId(@Field("regId") String registrationId);

    /**
     * 退出登录
     */
    @POST("/api-multiple/user/logOffUser")
    Observable<HttpResult<Object>> logOffUser();

    /**
     * 获取版本信息和审核状态
     */
    @GET("/api-mainprocessbroadcast/broadcast/getVersionAndStatus")
    Observable<HttpResult<AndroidStatusBean>> getVersionAndStatus();

    /**
     * 平台类型列表
     */
    @GET("/api-goods/platfromType/list")
    Observable<HttpResult<List<PlatformBean>>> list();

    /**
     * Query-map GET to customerfirstpage/hotBurstGoodsList returning MaterialBean items.
     */
    @GET("/api-multiple/customerfirstpage/hotBurstGoodsList")
    Observable<HttpResult<List<MaterialBean>>> indexHotBurstGoodsList(@QueryMap Map<String, Object> query);

    /**
     * 获取热门产品
     */
    @GET("/api-multiple/supplier/hotGoodsList")
    Observable<HttpResult<List<MaterialBean>>> hotGoodsList(@QueryMap Map<String, Object> query);

    /**
     * Reads api-goods/supplier/hotGoodsList into GoodsBean items, while hotGoodsList reads
     * api-multiple/supplier/hotGoodsList into MaterialBean items. Both take a query map.
     */
    @GET("/api-goods/supplier/hotGoodsList")
    Observable<HttpResult<List<GoodsBean>>> hotGoodsListD(@QueryMap Map<String, Object> query);

    /**
     * The no-argument goodsProperties reads supMallManage/goodsProperties into
     * CommodityAttributeBean items. The goodsIds overload further down reads
     * material/goodsProperties into StoreMovingAttributeBean items instead.
     */
    @GET("/api-goods/supMallManage/goodsProperties")
    Observable<HttpResult<List<CommodityAttributeBean>>> goodsProperties();

    /**
     * 获取商品列表
     */
    @GET("/api-goods/supplier/goodsList")
    Observable<HttpResult<List<GoodsBean>>> goodsList(@QueryMap HashMap<String, Object> map);

    /**
     * Query-map GET with String values to material/goodsListV2 returning GoodsBean items. The
     * parameter is typed HashMap.
     */
    @GET("/api-goods/material/goodsListV2")
    Observable<HttpResult<List<GoodsBean>>> goodsListV2(@QueryMap HashMap<String, String> map);

    /**
     * 获取商品列表和规格列表(返回规格的多样性)
     */
    @GET("/api-goods/goods/goodsSpecList")
    Observable<HttpResult<List<GoodsSpecBean>>> goodsSpecList(@QueryMap Map<String, Object> map);

    /**
     * 营销接口
     */
    @GET("/api-goods/packagearea/goodsSpecList")
    Observable<HttpResult<List<GoodsSpecBean>>> goodsSpecListPac(@QueryMap Map<String, Object> map);

    /**
     * 营销接口
     */
    @GET("/api-goods/packagearea/goodsSpecList")
    Observable<GoodsSpecBean> goodsSpecListPac2(@QueryMap Map<String, Object> map);

    /**
     * 获取商品在不同规格下的显示价格
     *
     * @param goodsId
     * @param specIds
     */
    @GET("/api-goods/goods/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> goodsSpecPrice(@Query("goodsId") String goodsId, @Query("specIds") String specIds);

    /**
     * 营销接口
     */
    @GET("/api-goods/packagearea/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> goodsSpecPricePac(@Query("packageAreaGoodsId") String packageAreaGoodsId, @Query("specIds") String specIds);

    /**
     * Sends groupGoodsId to groupgoods/detail and returns GoodsCrowdOrderingDetailBean.
     * groupGoodsSpecList and groupGoodsSpecPrice take the same id.
     */
    @GET("/api-goods/groupgoods/detail")
    Observable<HttpResult<GoodsCrowdOrderingDetailBean>> groupGoodsDetail(@Query("groupGoodsId") String groupGoodsId);

    /**
     * Sends groupGoodsId to groupgoods/goodsSpecList and returns GoodsSpecBean items.
     */
    @GET("/api-goods/groupgoods/goodsSpecList")
    Observable<HttpResult<List<GoodsSpecBean>>> groupGoodsSpecList(@Query("groupGoodsId") String groupGoodsId);

    /**
     * Sends groupGoodsId and specIds to groupgoods/goodsSpecPrice, returning GoodsPriceResultBean
     * like the other spec-price calls.
     */
    @GET("/api-goods/groupgoods/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> groupGoodsSpecPrice(@Query("groupGoodsId") String groupGoodsId,
            @Query("specIds") String specIds);

    /**
     * Form POST of the map to groupgoods/joinGroup, returning PreOrderBean, the same type as
     * startGroup and cartSubmitOrder.
     */
    @FormUrlEncoded
    @POST("/api-goods/groupgoods/joinGroup")
    Observable<HttpResult<PreOrderBean>> joinGroup(@FieldMap Map<String, Object> map);

    /**
     * 获取商店分类列表
     */
    @GET("/api-goods/goodstype/list")
    Observable<HttpResult<List<ShopMultiClassifyBean>>> goodsTypeList(@Query("supplierId") String supplierId);

    /**
     * No-argument GET to userdevice/userDeviceShow returning BondedDeviceBean.
     */
    @GET("/api-multiple/userdevice/userDeviceShow")
    Observable<HttpResult<BondedDeviceBean>> getUserDeviceShow();

    /**
     * 是否添加安装表单
     */
    @FormUrlEncoded
    @POST("/api-goods/supMallManage/isAddInstallForm")
    Observable<HttpResult<Integer>> isAddInstallForm(@Field("goodsPlatformTypeName") String goodsPlatformTypeName);

    /**
     * Query-map GET to supplier/hotBrandGoodsList returning MaterialBean items.
     */
    @GET("/api-multiple/supplier/hotBrandGoodsList")
    Observable<HttpResult<List<MaterialBean>>> hotBrandGoodsList(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET to api-multiple/supplier/hotBurstGoodsList returning MaterialBean items.
     * indexHotBurstGoodsList reads the customerfirstpage variant.
     */
    @GET("/api-multiple/supplier/hotBurstGoodsList")
    Observable<HttpResult<List<MaterialBean>>> hotBurstGoodsList(@QueryMap Map<String, Object> map);

    /**
     * This overload sends shi and type to api-multiple/supplier/hotBrandTopEight. The no-argument
     * overload below goes to api-goods/decoration/hotBrandTopEight. Both return HotBrandBean
     * items.
     */
    @GET("/api-multiple/supplier/hotBrandTopEight")
    Observable<HttpResult<List<HotBrandBean>>> hotBrandTopEight(@Query("shi") String shi, @Query("type") String type);

    /**
     * 获取热门品牌前八
     */
    @GET("/api-goods/decoration/hotBrandTopEight")
    Observable<HttpResult<List<HotBrandBean>>> hotBrandTopEight();

    /**
     * 商品详情
     */
    @GET("/api-goods/discover/goods/detail")
    Observable<HttpResult<GoodsDetailBean>> goodsDiscoverDetail(@Query("goodsId") String goodsId);

    /**
     * 商品详情
     */
    @GET("/api-goods/material/goods/detail")
    Observable<HttpResult<GoodsDetailBean>> goodsMaterialDetail(@Query("goodsId") String goodsId);

    /**
     * The goodsIds overload of goodsProperties reads material/goodsProperties and returns
     * StoreMovingAttributeBean items, a different controller and type from the no-argument form.
     */
    @GET("/api-goods/material/goodsProperties")
    Observable<HttpResult<List<StoreMovingAttributeBean>>> goodsProperties(@Query("goodsIds") String goodsIds);

    /**
     * A POST with no parameters, so Retrofit sends an empty body. Returns IsAdministrationBean
     * from task/selectUserPosition.
     */
    @POST("/api-task/task/selectUserPosition")
    Observable<HttpResult<IsAdministrationBean>> isPermission();

    /**
     * Query-map GET to supMallManage/groupGoodsList returning MallPutOffBean items, like
     * selectGoods and supGoodsList.
     */
    @GET("/api-goods/supMallManage/groupGoodsList")
    Observable<HttpResult<List<MallPutOffBean>>> groupGoodsList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @PUT("/api-multiple/dcase/hasThePermission")
    Observable<HttpResult<Boolean>> hasThePermission(@Field("permisssionName") String permisssionName);

    /**
     * 是否有直播权限
     */
    @POST("/api-multiple/dcase/isLiveAuthentication")
    Observable<HttpResult<Integer>> isLiveAuthentication();

    /**
     * Reads companyevent/isHasEventManagePermisson. isHasEventManagePermisson2 reads
     * company/event/isHasEventManagePermisson instead. Both return Integer.
     */
    @GET("/api-multiple/companyevent/isHasEventManagePermisson")
    Observable<HttpResult<Integer>> isHasEventManagePermisson();

    /**
     * Same result type as isHasEventManagePermisson but under the company/event controller, which
     * eventList, labelList and deleteEvent also use.
     */
    @GET("/api-multiple/company/event/isHasEventManagePermisson")
    Observable<HttpResult<Integer>> isHasEventManagePermisson2();

    /**
     * Query-map GET to company/event/labelList returning EventLabelBean items.
     */
    @GET("/api-multiple/company/event/labelList")
    Observable<HttpResult<List<EventLabelBean>>> labelList(@QueryMap Map<String, Object> map);

    /**
     * DELETE to sdCode/delete with id as a query parameter. saveOrUpdate and getList work on the
     * same sdCode controller.
     */
    @DELETE("/api-multiple/sdCode/delete")
    Observable<HttpResult<Object>> goodsDelete(@Query("id") String id);

    /**
     * 商品详情
     */
    @GET("/api-goods/goods/detail")
    Observable<HttpResult<GoodsDetailBean>> goodsDetail(@QueryMap Map<String, Object> map);

    /**
     * 保存或修改标准品
     */
    @FormUrlEncoded
    @POST("/api-multiple/sdGoods/saveOrUpdate")
    Observable<HttpResult<Object>> goodsSaveOrUpdate(@FieldMap Map<String, String> map);

    /**
     * Form POST of the map to supMallManage/goodsIsHot.
     */
    @FormUrlEncoded
    @POST("/api-goods/supMallManage/goodsIsHot")
    Observable<HttpResult<Object>> goodsIsHot(@FieldMap Map<String, Object> map);

    /**
     * Query-map GET to supplier/guessYouLike returning GuessLikeBean items.
     */
    @GET("/api-multiple/supplier/guessYouLike")
    Observable<HttpResult<List<GuessLikeBean>>> guessYouLike(@QueryMap Map<String, Object> query);

    /**
     * Query-map GET to api-goods/supplier/guessYouWantToUse returning GoodsBean items.
     */
    @GET("/api-goods/supplier/guessYouWantToUse")
    Observable<HttpResult<List<GoodsBean>>> guessYouWantToUse(@QueryMap Map<String, Object> query);

    /**
     * No-argument GET to zattendanceapply/leaveTypeList returning LeaveTypeBean items.
     */
    @GET("/api-performance/zattendanceapply/leaveTypeList")
    Observable<HttpResult<List<LeaveTypeBean>>> leaveTypeList();

    /**
     * Query-map GET to dmainholidaydata/holidayList returning VacationBean items. holidayList
     * reads a path of the same name under dmainwaterprooftemplate.
     */
    @GET("/api-projectconfig/dmainholidaydata/holidayList")
    Observable<HttpResult<List<VacationBean>>> holidayOrderList(@QueryMap Map<String,Object> map);

    /**
     * No-argument GET to dmainwaterprooftemplate/holidayList, a different controller from
     * holidayOrderList though both return VacationBean lists.
     */
    @GET("/api-projectconfig/dmainwaterprooftemplate/holidayList")
    Observable<HttpResult<List<VacationBean>>>  holidayList();

    /**
     * Sends mainId to dmainholidaydata/holidayInfo, also returning VacationBean items.
     */
    @GET("/api-projectconfig/dmainholidaydata/holidayInfo")
    Observable<HttpResult<List<VacationBean>>> holidayTwoOrderList(@Query("mainId") String mainId);

    /**
     * Posts id to attendance/punch/holiday/revoke and is declared to decode OutImageEchoBean, as
     * holidayStop is.
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/holiday/revoke")
    Observable<HttpResult<OutImageEchoBean>> holidayRevoke(@Field("id") String id);

    /**
     * Same shape as holidayRevoke, posting id to holiday/stop.
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/holiday/stop")
    Observable<HttpResult<OutImageEchoBean>> holidayStop(@Field("id") String id);

    /**
     * 作废商品
     */
    @GET("/api-goods/mall/management/goods/goodsIsInvalid")
    Observable<HttpResult<GoodsStatusBean>> goodsIsInvalid(@QueryMap Map<String,Object> map);

    /**
     * Sends the map as query parameters with a GET to dmaincomplaintmanagement/handlingEditArray.
     */
    @GET("/api-service/dmaincomplaintmanagement/handlingEditArray")
    Observable<HttpResult<Object>> handlingComplaints(@QueryMap Map<String,Object> map);


    /**
     * Form POST of a string map to goodssource/saveOrUpdate. listPage and deleteSoure use the same
     * goodssource path.
     */
    @FormUrlEncoded
    @POST("/api-goods/mall/management/goods/goodssource/saveOrUpdate")
    Observable<HttpResult<Object>> goodsSourcesaveOrUpdate(@FieldMap Map<String, String> map);

    /**
     * Query-map GET to goodssource/listPage returning GoodsSourceBean items.
     */
    @GET("/api-goods/mall/management/goods/goodssource/listPage")
    Observable<HttpResult<List<GoodsSourceBean>>> listPage(@QueryMap Map<String, Object> map);

    /**
     * Unwraps the goodscomment reply as a list of the nested EvaluateBean.DataBean.
     * goodsdCustomerComments1 sends the identical request but keeps the whole body as
     * EvaluateBean.
     */
    @GET("/api-goods/goodscomment/goodsdCustomerComments")
    Observable<HttpResult<List<EvaluateBean.DataBean>>> goodsdCustomerComments(@QueryMap Map<String, Object> map);//获取商品评论

    /**
     * Same GET as goodsdCustomerComments, with the full reply mapped onto EvaluateBean, the type
     * selectCustomerCompanyDetailAppraisalList also returns.
     */
    @GET("/api-goods/goodscomment/goodsdCustomerComments")
    Observable<EvaluateBean> goodsdCustomerComments1(@QueryMap Map<String, Object> map);//获取商品评论

    /**
     * No-argument GET to useremployeeleave/leaveEmpLoginData returning LeaveEmpLoginBean.
     */
    @GET("/api-multiple/useremployeeleave/leaveEmpLoginData")
    Observable<HttpResult<LeaveEmpLoginBean>> leaveEmpLoginData();

    /**
     * Query-map GET with a HashMap to customerlikeNew/likeAndCollectInvalidRecommendList returning
     * WorksVideoInvalidBean items.
     */
    @GET("/api-multiple/customerlikeNew/likeAndCollectInvalidRecommendList")
    Observable<HttpResult<List<WorksVideoInvalidBean>>> likeAndCollectInvalidRecommendList(@QueryMap HashMap<String, Object> map);


    /**
     * The Authorization header value is passed per call, and Retrofit leaves the header out when
     * it is null. The string map becomes form fields posted to /api-uaa/oauth/token. The
     * Map<String, Object> overload below is a GET to another path; the argument count and types
     * choose between them.
     */
    @FormUrlEncoded
    @POST("/api-uaa/oauth/token")
    Observable<HttpResult<LoginBean>> login(@Header("Authorization") String authorization,
            @FieldMap Map<String, String> map);

    /**
     * This login overload sends a query-string GET to
     * system/setting/company/guide/management/login with no header, returning the same LoginBean
     * as the token form.
     */
    @GET("/api-multiple/system/setting/company/guide/management/login")
    Observable<HttpResult<LoginBean>> login(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET to api-goods/discover/goodsList returning GoodsBean items. mGoodsList reads
     * the material counterpart.
     */
    @GET("/api-goods/discover/goodsList")
    Observable<HttpResult<List<GoodsBean>>> mDiscoverList(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET to api-goods/material/goodsList returning GoodsBean items.
     */
    @GET("/api-goods/material/goodsList")
    Observable<HttpResult<List<GoodsBean>>> mGoodsList(@QueryMap Map<String, Object> map);

    /**
     * Posts homeSellId to materials/main/initiateCollection, the main-materials counterpart of
     * initiateCollection.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/initiateCollection")
    Observable<HttpResult<Object>> mainInitiateCollection(@Field("homeSellId") String homeSellId);

    /**
     * Form POST of a string map to materials/main/orderApplySettlement. orderApplySettlement and
     * jieOrderApplySettlement use the auxiliary and main/single paths.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/orderApplySettlement")
    Observable<HttpResult<Object>> mainOrderApplySettlement(@FieldMap Map<String, String> map);

    /**
     * Query-map GET to companypackageactivity/mainPackageJoinerList returning PackageDetailBean
     * items.
     */
    @GET("/api-multiple/companypackageactivity/mainPackageJoinerList")
    Observable<HttpResult<List<PackageDetailBean>>> mainPackageJoinerList(@QueryMap Map<String, Object> map);

    /**
     * Form-encoded PUT of the map to mainPackageJoinerListRenewal on the same controller as
     * mainPackageJoinerList.
     */
    @FormUrlEncoded
    @PUT("/api-multiple/companypackageactivity/mainPackageJoinerListRenewal")
    Observable<HttpResult<Object>> mainPackageJoinerListRenewal(@FieldMap Map<String, Object> map);

    /**
     * Reads dnewcase/mainPackageList, while companyMainPackageList reads
     * companypackageactivity/mainPackageList. Both return PackageBean items.
     */
    @GET("/api-multiple/dnewcase/mainPackageList")
    Observable<HttpResult<List<PackageBean>>> mainPackageList(@QueryMap Map<String, Object> map);

    /**
     * Posts homeId to dmainprocess/mainProcessBroadcast and returns MainProcessBroadcastBean.
     * queryBroadcast posts the same key to a different path with a different result.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/mainProcessBroadcast")
    Observable<HttpResult<MainProcessBroadcastBean>> mainProcessBroadcast(@Field("homeId") String homeId);

    /**
     * Form POST of a string map to materials/main/single/supplierCollection.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/single/supplierCollection")
    Observable<HttpResult<Object>> mainSingleSupplierCollection(@FieldMap Map<String, String> map);

    /**
     * GET with homeSellId to materials/main/supShow returning SettlePMEchoBean. auxiliarySupShow
     * and the form-encoded singleSupShow return the same type from sibling paths.
     */
    @GET("/api-mainprocess/dmainprocess/materials/main/supShow")
    Observable<HttpResult<SettlePMEchoBean>> mainSupShow(@Query("homeSellId") String homeSellId);

    /**
     * Form POST of a string map to materials/main/supplierCollection, the non-single main path.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/supplierCollection")
    Observable<HttpResult<Object>> mainSupplierCollection(@FieldMap Map<String, String> map);

    /**
     * Query-map GET to api-multiple/choosecar/mallGoodsList returning ChooseCarBean, as
     * customerGoodsList and packageAreaGoodsList do.
     */
    @GET("/api-multiple/choosecar/mallGoodsList")
    Observable<HttpResult<ChooseCarBean>> mallGoodsList(@QueryMap Map<String, Object> map);

    /**
     * No-argument GET to supplier/mallIsNewAdd returning IsNewAdd.
     */
    @GET("/api-goods/supplier/mallIsNewAdd")
    Observable<HttpResult<IsNewAdd>> mallIsNewAdd();

    /**
     * goodsId and specIds as query parameters to discover/goods/goodsSpecPrice, returning
     * GoodsPriceResultBean like goodsSpecPrice and its variants.
     */
    @GET("/api-goods/discover/goods/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> mallManageDiscoverGoodsSpecPrice(@Query("goodsId") String goodsId,
            @Query("specIds") String specIds);

    /**
     * Same parameters and result as mallManageDiscoverGoodsSpecPrice but under
     * decMallManage/goodsSpecPrice.
     */
    @GET("/api-goods/decMallManage/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> mallManageGoodsSpecPrice(@Query("goodsId") String goodsId,
            @Query("specIds") String specIds);

    /**
     * Same parameters and result again, under material/goods/goodsSpecPrice.
     */
    @GET("/api-goods/material/goods/goodsSpecPrice")
    Observable<HttpResult<GoodsPriceResultBean>> mallManageMaterialGoodsSpecPrice(@Query("goodsId") String goodsId,
            @Query("specIds") String specIds);

    /**
     * Sends customerId to choosecar/managePermission and returns an Integer.
     */
    @GET("/api-goods/choosecar/managePermission")
    Observable<HttpResult<Integer>> managePermission(@Query("customerId") String customerId);

    /**
     * No-argument GET to userdeptpost/managementDepartmentList returning DepartmentBean items.
     */
    @GET("/api-multiple/userdeptpost/managementDepartmentList")
    Observable<HttpResult<List<DepartmentBean>>> managementDepartmentList();

    @GET("/api-performance/managementlevelperformance/{id}")
    Observable<HttpResult<LevelPerformanceSettingBean>> managementlevelperformance(@Path("id") String id);

    /**
     * No-argument GET to organization/managerDepartmentList returning SuperDepartmentBean items,
     * the same type as departUpList.
     */
    @GET("/api-multiple/organization/managerDepartmentList")
    Observable<HttpResult<List<SuperDepartmentBean>>> managerDepartmentList();

    /**
     * Query-map GET to companypackageactivity/materialPackageList returning PackageBean items.
     */
    @GET("/api-multiple/companypackageactivity/materialPackageList")
    Observable<HttpResult<List<PackageBean>>> materialPackageList(@QueryMap Map<String, Object> map);

    /**
     * homeId and homeSellId as query parameters to materialsPay/materialsGoodsList, returning
     * GoodsBean items. supplierChangeDetails takes the same pair.
     */
    @GET("/api-mainprocess/dmainprocess/materialsPay/materialsGoodsList")
    Observable<HttpResult<List<GoodsBean>>> materialsGoodsList(@Query("homeId") String homeId,
            @Query("homeSellId") String homeSellId);

    /**
     * Sends homeSellId to materialsPay/materialsType and returns MaterialTypeBean.
     */
    @GET("/api-mainprocess/dmainprocess/materialsPay/materialsType")
    Observable<HttpResult<MaterialTypeBean>> materialsType(@Query("homeSellId") String homeSellId);

    /**
     * Sends messageClassify with a GET to appmessage/messageAllRead. messageList and
     * noReadMessageCount take the same classification values.
     */
    @GET("/api-message/appmessage/messageAllRead")
    Observable<HttpResult<Object>> messageAllRead(@Query("messageClassify") String messageClassify);

    /**
     * GET to appmessage/messageDel with messageId and messageTypeId, the same pair that
     * messageRead takes.
     */
    @GET("/api-message/appmessage/messageDel")
    Observable<HttpResult<Object>> messageDel(@Query("messageId") String messageId,
            @Query("messageTypeId") String messageTypeId);

    /**
     * Sends id to appmessage/messageLianZuoDetail and returns SitDownDetailsBean.
     */
    @GET("/api-message/appmessage/messageLianZuoDetail")
    Observable<HttpResult<SitDownDetailsBean>> messageLianZuoDetail(@Query("id") String id);

    /**
     * messageClassify plus int limit and page, sent to appmessage/messageList and returning
     * SystemNotificatioBean items. The ints are always included in the URL.
     */
    @GET("/api-message/appmessage/messageList")
    Observable<HttpResult<List<SystemNotificatioBean>>> messageList(@Query("messageClassify") String messageClassify,
            @Query("limit") int limit, @Query("page") int page);

    /**
     * GET to appmessage/messageRead with messageId and messageTypeId, mirroring messageDel.
     */
    @GET("/api-message/appmessage/messageRead")
    Observable<HttpResult<Object>> messageRead(@Query("messageId") String messageId,
            @Query("messageTypeId") String messageTypeId);

    /**
     * Query-map GET to customerlikeNew/mineLikedVideoList returning VideoDetailBean items.
     */
    @GET("/api-multiple/customerlikeNew/mineLikedVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> mineLikedVideoList(@QueryMap Map<String, Object> map);

    /**
     * No-argument GET to supMallManage/filterCriteria returning MMFiltrateBean. The V1 sibling
     * reads filterCriteriaV1 into the same type.
     */
    @GET("/api-goods/supMallManage/filterCriteria")
    Observable<HttpResult<MMFiltrateBean>> mmGoodsFilterCriteria();

    /**
     * Same result type as mmGoodsFilterCriteria, from filterCriteriaV1.
     */
    @GET("/api-goods/supMallManage/filterCriteriaV1")
    Observable<HttpResult<MMFiltrateBean>> mmGoodsFilterCriteriaV1();

    /***
     * 定向模型案例详情
     */
    @GET("/api-multiple/customerfirstpage/modelProjectDetail")
    Observable<HttpResult<ProductionDetailBean>> modelProjectDetail(@Query("id") String id, @Query("companyType") int companyType);

    /**
     * Query-map GET to customerNew/moreProjectCaseList unwrapped as ProjectBean items.
     * modelProjectList1 sends the same request but maps the whole body onto OriginalCaseBean.
     */
    @GET("/api-multiple/customerNew/moreProjectCaseList")
    Observable<HttpResult<List<ProjectBean>>> modelProjectList(@QueryMap Map<String, Object> map);

    /**
     * Same GET as modelProjectList, but with the full reply kept as OriginalCaseBean.
     */
    @GET("/api-multiple/customerNew/moreProjectCaseList")
    Observable<OriginalCaseBean> modelProjectList1(@QueryMap Map<String, Object> map);

    /**
     * The path is written smoreCaseProjecList, not moreProjectCaseList, so it reaches a different
     * endpoint from the two calls above while using the same OriginalCaseBean decoding as
     * modelProjectList1.
     */
    @GET("/api-multiple/customerNew/smoreCaseProjecList")
    Observable<OriginalCaseBean> modelProjectList2(@QueryMap Map<String, Object> map);

    /**
     * Form POST with id, name and upgrade to useremployeelevel/saveLevel. addLevelSetting posts
     * name, upgrade and an int level to insertLevel instead.
     */
    @FormUrlEncoded
    @POST("/api-multiple/useremployeelevel/saveLevel")
    Observable<HttpResult<Object>> modifyLevelSetting(@Field("id") String id, @Field("name") String name,
            @Field("upgrade") String upgrade);

    /**
     * Form POST to modifyLoginPasswrod with oldPassword, newPassword and confirmPassword, in
     * argument order. The path keeps that spelling.
     */
    @FormUrlEncoded
    @POST("/api-multiple/multiple-baseuser/modifyLoginPasswrod")
    Observable<HttpResult<Object>> modifyLoginPasswrod(@Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword, @Field("confirmPassword") String confirmPassword);

    /**
     * Posts one positions string to position/editSaveSalary. getPositionSalaryList reads the
     * matching list from position/selectSalary.
     */
    @FormUrlEncoded
    @POST("/api-multiple/position/editSaveSalary")
    Observable<HttpResult<Object>> modifyPositionSalaryList(@Field("positions") String positions);

    /**
     * modifyPyDate and modifyPyramid are declared identically, posting the map to
     * pyramidSet/updatePyramid, so either builds the same request.
     */
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/updatePyramid")
    Observable<HttpResult<Object>> modifyPyDate(@FieldMap Map<String, Object> map);

    /**
     * Identical to modifyPyDate directly above in path, parameter type and result type.
     */
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/updatePyramid")
    Observable<HttpResult<Object>> modifyPyramid(@FieldMap Map<String, Object> map);

    /**
     * Form POST of the map to pyramidSet/updatePyramidLevel. addPyramidImageList inserts through
     * insertPyramidLevel on the same controller.
     */
    @FormUrlEncoded
    @POST("/api-multiple/pyramidSet/updatePyramidLevel")
    Observable<HttpResult<Object>> modifyPyramidImageList(@FieldMap Map<String, Object> map);

    /**
     * Posts positions to position/editSaveSalaryTeam, the team counterpart of
     * modifyPositionSalaryList. getTeamCommissionList reads selectSalaryTeam.
     */
    @FormUrlEncoded
    @POST("/api-multiple/position/editSaveSalaryTeam")
    Observable<HttpResult<Object>> modifyTeamCommissionList(@Field("positions") String positions);

    /**
     * Form POST of the map to multiple-baseuser/modifyUserInfo.
     */
    @FormUrlEncoded
    @POST("/api-multiple/multiple-baseuser/modifyUserInfo")
    Observable<HttpResult<Object>> modifyUserInfo(@FieldMap Map<String, Object> map);

    /**
     * Query-map GET to customerNew/moreCaseList unwrapped as ProjectBean items. moreCaseList1 and
     * moreCaseList11 send the same request with whole-body decoding.
     */
    @GET("/api-multiple/customerNew/moreCaseList")
    Observable<HttpResult<List<ProjectBean>>> moreCaseList(@QueryMap Map<String, Object> map);

    /**
     * Same GET as moreCaseList, mapped whole onto OriginalCaseBean.
     */
    @GET("/api-multiple/customerNew/moreCaseList")
    Observable<OriginalCaseBean> moreCaseList1(@QueryMap Map<String, Object> map);

    /**
     * Same GET as moreCaseList again, this time mapped onto OriginalCaseBean2. Three methods share
     * one request and differ only in result type.
     */
    @GET("/api-multiple/customerNew/moreCaseList")
    Observable<OriginalCaseBean2> moreCaseList11(@QueryMap Map<String, Object> map);

    /**
     * Moves to customerNew/smoreCaseList with OriginalCaseBean decoding. moreCaseList22 and
     * moreCaseList222 are the other decodings of this path.
     */
    @GET("/api-multiple/customerNew/smoreCaseList")
    Observable<OriginalCaseBean> moreCaseList2(@QueryMap Map<String, Object> map);

    /**
     * smoreCaseList mapped onto OriginalCaseBean2.
     */
    @GET("/api-multiple/customerNew/smoreCaseList")
    Observable<OriginalCaseBean2> moreCaseList22(@QueryMap Map<String, Object> map);

    /**
     * smoreCaseList unwrapped as ProjectBean items through HttpResult.
     */
    @GET("/api-multiple/customerNew/smoreCaseList")
    Observable<HttpResult<List<ProjectBean>>> moreCaseList222(@QueryMap Map<String, Object> map);

    /**
     * 更多评论
     */
    @GET("/api-multiple/dnewcase/moreCommentList")
    Observable<ProductionCommentBean> moreCommentList(@QueryMap Map<String, Object> map);

    /**
     * Posts one jsonStr form field to material/moveShop. The JSON text is sent URL-encoded inside
     * the form body, not as a JSON request body.
     */
    @FormUrlEncoded
    @POST("/api-goods/material/moveShop")
    Observable<HttpResult<Object>> moveShop(@Field("jsonStr") String jsonStr);

    /**
     * Sends supplierId to api-goods/supplier/supplierGoodsTypes and returns BusinessBean items.
     * The no-argument supplierGoodsTypes reads the supMallManage path instead.
     */
    @GET("/api-goods/supplier/supplierGoodsTypes")
    Observable<HttpResult<List<BusinessBean>>> moveShopGoodsType(@Query("supplierId") String supplierId);

    /**
     * No-argument GET to demployee/myApplications returning PermissionBean items.
     */
    @GET("/api-multiple/demployee/myApplications")
    Observable<HttpResult<List<PermissionBean>>> myApplications();

    /**
     * Query-map GET to attendance/punch/myApplyLeaveStatistical returning AskLeaveStatisticsBean.
     */
    @GET("/api-performance/attendance/punch/myApplyLeaveStatistical")
    Observable<HttpResult<AskLeaveStatisticsBean>> myApplyLeaveStatistical(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET to choosecar/myMmallGoods returning ChooseCarBean.
     */
    @GET("/api-goods/choosecar/myMmallGoods")
    Observable<HttpResult<ChooseCarBean>> myMmallGoods(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET to demployee/myRiceCoin returning MyRiceCoinListBean items. myRiceCoin posts
     * to a different path and keeps the whole body.
     */
    @GET("/api-multiple/demployee/myRiceCoin")
    Observable<HttpResult<List<MyRiceCoinListBean>>> myNewRiceCoin(@QueryMap Map<String, Object> map);

    /**
     * The int type is always sent to choosecar/myOnePlatformTypes, returning ShopClassifyBeans
     * items.
     */
    @GET("/api-goods/choosecar/myOnePlatformTypes")
    Observable<HttpResult<List<ShopClassifyBeans>>> myOnePlatformTypes(@Query("type") int type);

    /**
     * Query-map GET to api-multiple/choosecar/myPackageAreaGoods returning ChooseCarBean.
     */
    @GET("/api-multiple/choosecar/myPackageAreaGoods")
    Observable<HttpResult<ChooseCarBean>> myPackageAreaGoods(@QueryMap Map<String, Object> map);

    /**
     * A form POST to /api-multiple/myRiceCoin whose full reply is mapped onto RiceCoinDetailBean
     * rather than an HttpResult payload.
     */
    @FormUrlEncoded
    @POST("/api-multiple/myRiceCoin")
    Observable<RiceCoinDetailBean> myRiceCoin(@FieldMap Map<String, Object> map);

    /**
     * No-argument GET to demployee/myRiceCoinTotal returning a String payload.
     */
    @GET("/api-multiple/demployee/myRiceCoinTotal")
    Observable<HttpResult<String>> myRiceCoinTotal();

    /**
     * No-argument GET to demployee/myStar returning MyStarBean items.
     */
    @GET("/api-multiple/demployee/myStar")
    Observable<HttpResult<List<MyStarBean>>> myStar();

    /**
     * Query-map GET to demployee/myStarHistory returning StartBean items.
     */
    @GET("/api-multiple/demployee/myStarHistory")
    Observable<HttpResult<List<StartBean>>> myStarHistory(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET to customerNew/newVideoList returning VideoDetailBean items.
     */
    @GET("/api-multiple/customerNew/newVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> newVideoList(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET to taskManage/newestTaskList. The v1 path is read by newestTaskListCount and
     * newestTaskListV1.
     */
    @GET("/api-task/taskManage/newestTaskList")
    Observable<HttpResult<List<TaskBean>>> newestTaskList(@QueryMap Map<String, Object> map);

    /**
     * Reads taskManage/newestTaskList/v1 and maps the whole body onto TaskCountBean.
     * newestTaskListV1 sends the same request and unwraps the TaskBean list.
     */
    @GET("/api-task/taskManage/newestTaskList/v1")
    Observable<TaskCountBean> newestTaskListCount(@QueryMap Map<String, Object> map);

    /**
     * Same request as newestTaskListCount, unwrapped as TaskBean items, so a screen can take
     * counts and rows from two calls with one map.
     */
    @GET("/api-task/taskManage/newestTaskList/v1")
    Observable<HttpResult<List<TaskBean>>> newestTaskListV1(@QueryMap Map<String, Object> map);

    /**
     * Sends messageClassifys, plural, to appmessage/noReadMessageCount and returns MessageListBean
     * items.
     */
    @GET("/api-message/appmessage/noReadMessageCount")
    Observable<HttpResult<List<MessageListBean>>> noReadMessageCount(@Query("messageClassifys") String messageClassifys);

    /**
     * Posts nodeId to dmaingoodinstallgoods/nodeCompleteSup. The Yj variant posts the same key to
     * dmaingoodpreflightgoods; both return InstallGoodsDetailBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/nodeCompleteSup")
    Observable<HttpResult<InstallGoodsDetailBean>> nodeCompleteSup(@Field("nodeId") String nodeId);

    /**
     * The dmaingoodpreflightgoods counterpart of nodeCompleteSup.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/nodeCompleteSup")
    Observable<HttpResult<InstallGoodsDetailBean>> nodeCompleteSupYj(@Field("nodeId") String nodeId);

    /**
     * Form POST of the map to organization/onOffPermission. onOffPermissions posts to
     * applicationpermission/onOffPermission, a different controller.
     */
    @FormUrlEncoded
    @POST("/api-multiple/organization/onOffPermission")
    Observable<HttpResult<Object>> onOffPermission(@FieldMap Map<String, Object> map);

    /**
     * Same map shape as onOffPermission but to applicationpermission/onOffPermission.
     */
    @FormUrlEncoded
    @POST("/api-multiple/applicationpermission/onOffPermission")
    Observable<HttpResult<Object>> onOffPermissions(@FieldMap Map<String, Object> map);

    /**
     * homeId, id and taskId as query parameters, returning OnSiteInspectionBean.
     * supplierInspectionSave later takes the same three values as path segments.
     */
    @GET("/api-mainprocess/inspection/dmainProcessInspection/supplier/supplierInspectionInfo")
    Observable<HttpResult<OnSiteInspectionBean>> onSiteSupplierInspectionInfo(@Query("homeId") String homeId,
            @Query("id") String id, @Query("taskId") String taskId);

    /**
     * Query-map GET to supMallManage/oneGoodsProperties returning CommodityAttributeBean items.
     */
    @GET("/api-goods/supMallManage/oneGoodsProperties")
    Observable<HttpResult<List<CommodityAttributeBean>>> oneGoodsProperties(@QueryMap Map<String, Object> map);

    /**
     * No-argument GET to decoration/onePGoodsTypes returning ShopMultiClassifyBean items.
     */
    @GET("/api-goods/decoration/onePGoodsTypes")
    Observable<HttpResult<List<ShopMultiClassifyBean>>> onePGoodsTypes();

    /**
     * No-argument GET to packagearea/onePlatformTypes returning ShopClassifyBeans items.
     */
    @GET("/api-goods/packagearea/onePlatformTypes")
    Observable<HttpResult<List<ShopClassifyBeans>>> onePlatformTypes();

    /**
     * No-argument GET to platfromType/oneTypes returning SalesCommodityTypeBean items, like
     * queryGoodsTypeList.
     */
    @GET("/api-goods/platfromType/oneTypes")
    Observable<HttpResult<List<SalesCommodityTypeBean>>> oneTypes();

    /**
     * No-argument GET to starswitch/openStatuAndHistroy returning StatuAndHistroyBean.
     */
    @GET("/api-performance/starswitch/openStatuAndHistroy")
    Observable<HttpResult<StatuAndHistroyBean>> openStatuAndHistroy();

    /**
     * Form POST of a string map to materials/main/single/orderApplyMaterialPayment.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/main/single/orderApplyMaterialPayment")
    Observable<HttpResult<Object>> orderApplyMaterialPayment(@FieldMap Map<String, String> map);

    /**
     * Form POST of a string map to materials/auxiliary/orderApplySettlement, the auxiliary
     * counterpart of mainOrderApplySettlement.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/materials/auxiliary/orderApplySettlement")
    Observable<HttpResult<Object>> orderApplySettlement(@FieldMap Map<String, String> map);

    /**
     * Posts historyId to placeorder/orderHistoryDetails, returning the nested
     * OrdersGoodsListBean.GoodListBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/orderHistoryDetails")
    Observable<HttpResult<OrdersGoodsListBean.GoodListBean>> orderHistoryDetails(@Field("historyId") String historyId);

    /**
     * Posts softFeeId to viporder/orderWxPay with a String payload. orderZfbPay posts the same key
     * to a sibling path.
     */
    @FormUrlEncoded
    @POST("/api-multiple/viporder/orderWxPay")
    Observable<HttpResult<String>> orderWxPay(@Field("softFeeId") String softFeeId);

    /**
     * Same single softFeeId field as orderWxPay, posted to viporder/orderZfbPay.
     */
    @FormUrlEncoded
    @POST("/api-multiple/viporder/orderZfbPay")
    Observable<HttpResult<String>> orderZfbPay(@Field("softFeeId") String softFeeId);

    /**
     * No-argument GET to organization/organizationalInfo returning CompanyBaseInfoBean.
     */
    @GET("/api-multiple/organization/organizationalInfo")
    Observable<HttpResult<CompanyBaseInfoBean>> organizationalInfo();

    /**
     * Posts nodeId to mainprocessselloutimage/isShowButton, returning CeLiangShowBtnBean like
     * confirmIsShowButton.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocessselloutimage/isShowButton")
    Observable<HttpResult<CeLiangShowBtnBean>> outImageIsShowButton(@Field("nodeId") String nodeId);

    /**
     * Posts nodeId to mainprocessselloutimage/isShowHistory and returns a Boolean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocessselloutimage/isShowHistory")
    Observable<HttpResult<Boolean>> outImageShowHistory(@Field("nodeId") String nodeId);

    /**
     * packageAreaGoodsId and packageAreaGoodsSkuId as query parameters to packagearea/goodsDetail,
     * returning GoodsDetailBean.
     */
    @GET("/api-goods/packagearea/goodsDetail")
    Observable<HttpResult<GoodsDetailBean>> pacGoodsDetail(@Query("packageAreaGoodsId") String packageAreaGoodsId,
            @Query("packageAreaGoodsSkuId") String packageAreaGoodsSkuId);

    /**
     * Query-map GET to api-multiple/choosecar/packageAreaGoodsList returning ChooseCarBean.
     */
    @GET("/api-multiple/choosecar/packageAreaGoodsList")
    Observable<HttpResult<ChooseCarBean>> packageAreaGoodsList(@QueryMap Map<String, Object> map);

    /**
     * No-argument GET to packagearea/packageList returning ShopPacBean items.
     */
    @GET("/api-goods/packagearea/packageList")
    Observable<HttpResult<List<ShopPacBean>>> packageList();

    /**
     * Form POST with homeId and projectFunctionName whose full reply is mapped onto BasicBean
     * rather than an HttpResult payload.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/participantPermissions")
    Observable<BasicBean> participantPermissions(@Field("homeId") String homeId,
            @Field("projectFunctionName") String projectFunctionName);

    /**
     * Query-map GET to dmine/payrollList returning DepartmentBean items.
     */
    @GET("/api-multiple/dmine/payrollList")
    Observable<HttpResult<List<DepartmentBean>>> payrollList(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET with a HashMap<String, String> to materialsPay/penaltyDetails returning
     * PenalDetailBean items.
     */
    @GET("/api-mainprocess/dmainprocess/materialsPay/penaltyDetails")
    Observable<HttpResult<List<PenalDetailBean>>> penaltyDetails(@QueryMap HashMap<String, String> map);

    /**
     * Query-map GET to demployee/performanceDetails unwrapped as SignBillBean items.
     * performanceDetailsCount sends the same request and keeps the whole body.
     */
    @GET("/api-multiple/demployee/performanceDetails")
    Observable<HttpResult<List<SignBillBean>>> performanceDetails(@QueryMap Map<String, Object> map);

    /**
     * Same GET as performanceDetails with the full reply mapped onto SignBillCountBean, as
     * signingDetailsCount does for its path.
     */
    @GET("/api-multiple/demployee/performanceDetails")
    Observable<SignBillCountBean> performanceDetailsCount(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET to caseManage/personPageCaseList returning ProductionBean items.
     */
    @GET("/api-multiple/caseManage/personPageCaseList")
    Observable<HttpResult<List<ProductionBean>>> personPageCaseList(@QueryMap Map<String, Object> map);

    /**
     * 删除分享
     */
    @GET("/api-multiple/caseManage/personPageDeleteVideo")
    Observable<HttpResult<Object>> personPageDeleteVideo(
            @Query("id") String id);

    /**
     * Query-map GET to caseManage/personPageListNumber returning PersonPageListNumberBean.
     */
    @GET("/api-multiple/caseManage/personPageListNumber")
    Observable<HttpResult<PersonPageListNumberBean>> personPageListNumber(@QueryMap Map<String, Object> map);

    /**
     * 动画首页直播列表
     */
    @GET("/api-multiple/dcase/personPageLiveList")
    Observable<HttpResult<List<LiveListBean>>> personPageLiveList(
            @QueryMap Map<String, Object> map);

    /**
     * Query-map GET to caseManage/personPageModelProjectList returning ProductionBean items.
     */
    @GET("/api-multiple/caseManage/personPageModelProjectList")
    Observable<HttpResult<List<ProductionBean>>> personPageModelProjectList(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET to dcase/personPageRealCaseList, a different controller from
     * personPageCaseList, though both return ProductionBean items.
     */
    @GET("/api-multiple/dcase/personPageRealCaseList")
    Observable<HttpResult<List<ProductionBean>>> personPageRealCaseList(@QueryMap Map<String, Object> map);


    /**
     * Query-map GET to caseManage/personPageVideoList returning VideoDetailBean items.
     */
    @GET("/api-multiple/caseManage/personPageVideoList")
    Observable<HttpResult<List<VideoDetailBean>>> personPageVideoList(@QueryMap Map<String, Object> params);

    /**
     * 手机号是否已存在
     */
    @FormUrlEncoded
    @PUT("/api-multiple/organization/phoneIsExist")
    Observable<HttpResult<Boolean>> phoneIsExist(@Field("phone") String phone);

    /**
     * Query-map GET to multiple-anon/phoneIsHasRegister returning a Boolean. phoneIsExist sends a
     * form PUT to organization instead.
     */
    @GET("/api-multiple/multiple-anon/phoneIsHasRegister")
    Observable<HttpResult<Boolean>> phoneIsHasRegister(@QueryMap Map<String, Object> params);

    /**
     * Query-map GET with a HashMap to the preinspection
     * waitingInspectSupplierToBeRectifiedCategory path, returning DetailEndCategoryEchoBean items.
     * piSupplierToBeRectifiedCategorySub submits the matching JSON.
     */
    @GET("/api-mainprocess/dmainprocesspreinspectionlaunch/waitingInspectSupplierToBeRectifiedCategory")
    Observable<HttpResult<List<DetailEndCategoryEchoBean>>> piSupplierToBeRectifiedCategory(@QueryMap HashMap<String, Object> params);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/dmainprocesspreinspectionlaunch/inspectSupplierToBeRectifiedCategorySub")
    Observable<HttpResult<Object>> piSupplierToBeRectifiedCategorySub(@Body RequestBody requestBody);

    /**
     * Query-map GET to waitingInspectSupplierToBeRectifiedHouse returning DetailEndRoomBean items.
     * Unlike its category sibling it accepts any Map, not only HashMap.
     */
    @GET("/api-mainprocess/dmainprocesspreinspectionlaunch/waitingInspectSupplierToBeRectifiedHouse")
    Observable<HttpResult<List<DetailEndRoomBean>>> piSupplierToBeRectifiedHouse(@QueryMap Map<String, Object> params);

    /**
     * JSON RequestBody to inspectSupplierToBeRectifiedHouseSub, the house counterpart of
     * piSupplierToBeRectifiedCategorySub.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api-mainprocess/dmainprocesspreinspectionlaunch/inspectSupplierToBeRectifiedHouseSub")
    Observable<HttpResult<Object>> piToBeRectifiedHouseSub(@Body RequestBody requestBody);

    /**
     * Same path as list(), api-goods/platfromType/list with no parameters, but decodes
     * ShopMultiClassifyBean items instead of PlatformBean.
     */
    @GET("/api-goods/platfromType/list")
    Observable<HttpResult<List<ShopMultiClassifyBean>>> platFromTypeList();

    /**
     * No-argument GET to goodsstyle/platfromGoodsStyles returning StyleBean items.
     */
    @GET("/api-goods/goodsstyle/platfromGoodsStyles")
    Observable<HttpResult<List<StyleBean>>> platfromGoodsStyles();

    /**
     * Same path as getMallClassificationList, decMallManage/allPGoodsTypeList, but decodes
     * ShopMultiClassifyBean items instead of MallClassification.
     */
    @GET("/api-goods/decMallManage/allPGoodsTypeList")
    Observable<HttpResult<List<ShopMultiClassifyBean>>> platfromTypeList();

    /**
     * No-argument GET to decorator/playList returning PlayListBean items.
     */
    @GET("/api-multiple/decorator/playList")
    Observable<HttpResult<List<PlayListBean>>> playList();

    /**
     * 获取员工以及职位
     */
    @GET("/api-multiple/organization/positionList")
    Observable<HttpResult<List<CareerBean>>> positionList(@Query("departmentId") String departmentId);

    /**
     * Posts nodeId to dmaingoodpreflightgoods/productList, returning OrdersGoodsListBean like
     * productList and installProductList.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/productList")
    Observable<HttpResult<OrdersGoodsListBean>> preCheckProductList(@Field("nodeId") String nodeId);

    /**
     * Posts nodeId to preCheckSup under dmaingoodinstallgoods, not the preflight controller,
     * returning InstallGoodsDetailBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/preCheckSup")
    Observable<HttpResult<InstallGoodsDetailBean>> preCheckSup(@Field("nodeId") String nodeId);

    /**
     * No-argument GET to system/setting/preJudgment returning PreJudgmentBean.
     */
    @GET("/api-multiple/system/setting/preJudgment")
    Observable<HttpResult<PreJudgmentBean>> preJudgment();

    /**
     * Posts a string map to demployee/saveMaster, the path whatever the method name.
     * selectMasterCommission reads a related value from the same controller.
     */
    @FormUrlEncoded
    @POST("/api-multiple/demployee/saveMaster")
    Observable<HttpResult<Object>> preservationCommission(@FieldMap Map<String, String> params);

    /**
     * Query-map GET to dmine/privatePoolList returning ClientBean items, as customerDynamicsList
     * does.
     */
    @GET("/api-multiple/dmine/privatePoolList")
    Observable<HttpResult<List<ClientBean>>> privatePoolList(@QueryMap Map<String, Object> params);

    /**
     * 获取水印模板列表
     */
    @GET("/api-projectconfig/dmainwaterprooftemplate/processNodeList")
    Observable<HttpResult<List<PromptInformationBean>>> processNodeList();

    /**
     * Posts nodeId to dmainprocessgoodplaceorder/productList returning OrdersGoodsListBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/productList")
    Observable<HttpResult<OrdersGoodsListBean>> productList(@Field("nodeId") String nodeId);

    /**
     * Posts nodeId to dmainconfirmduibigoods/productList, decoding CeLiangGoodsListBean rather
     * than OrdersGoodsListBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/productList")
    Observable<HttpResult<CeLiangGoodsListBean>> productListQr(@Field("nodeId") String nodeId);

    /**
     * Query-map GET with a HashMap to dmainprocessprofit/clickSectorFindDataList, returning
     * ProfitBean like profitFindListByCondition and profitList.
     */
    @GET("/api-profit/dmainprocessprofit/clickSectorFindDataList")
    Observable<HttpResult<ProfitBean>> profitClickSectorFindDataList(@QueryMap HashMap<String, Object> params);

    /**
     * Query-map GET to employeeCommission/employeeCommissionDetail returning
     * ProfitCollectionInfoBean.
     */
    @GET("/api-multiple/employeeCommission/employeeCommissionDetail")
    Observable<HttpResult<ProfitCollectionInfoBean>> profitEmployeeCommissionDetail(@QueryMap HashMap<String, Object> params);

    /**
     * Query-map GET to profit/expenditureDetail returning the nested
     * ProfitCollectionInfoBean.NodeListBean items, as profitWorkerExpenditureDetail does.
     */
    @GET("/api-mainprocess/dmainprocess/profit/expenditureDetail")
    Observable<HttpResult<List<ProfitCollectionInfoBean.NodeListBean>>> profitExpenditureDetail(@QueryMap HashMap<String, Object> params);

    /**
     * Query-map GET to dmainprocessprofit/findListByCondition returning ProfitBean.
     */
    @GET("/api-profit/dmainprocessprofit/findListByCondition")
    Observable<HttpResult<ProfitBean>> profitFindListByCondition(@QueryMap HashMap<String, Object> params);

    /**
     * Query-map GET to dmainprocessprofit/profitList returning ProfitBean.
     */
    @GET("/api-profit/dmainprocessprofit/profitList")
    Observable<HttpResult<ProfitBean>> profitList(@QueryMap HashMap<String, Object> params);

    /**
     * Query-map GET to dmainprocessprofit/profitNoticeList returning ProfitNoticeListBean items.
     */
    @GET("/api-profit/dmainprocessprofit/profitNoticeList")
    Observable<HttpResult<List<ProfitNoticeListBean>>> profitNoticeList(@QueryMap HashMap<String, Object> params);

    /**
     * Query-map GET to profit/projectExpenditureDetails returning ProfitExpenditureDetailsBean.
     */
    @GET("/api-mainprocess/dmainprocess/profit/projectExpenditureDetails")
    Observable<HttpResult<ProfitExpenditureDetailsBean>> profitProjectExpenditureDetails(@QueryMap HashMap<String, Object> params);

    /**
     * Query-map GET to profit/siteCollectionInfo returning ProfitCollectionInfoBean.
     */
    @GET("/api-mainprocess/dmainprocess/profit/siteCollectionInfo")
    Observable<HttpResult<ProfitCollectionInfoBean>> profitSiteCollectionInfo(@QueryMap HashMap<String, Object> params);

    /**
     * Query-map GET to profit/workerExpenditureDetail returning NodeListBean items, like
     * profitExpenditureDetail.
     */
    @GET("/api-mainprocess/dmainprocess/profit/workerExpenditureDetail")
    Observable<HttpResult<List<ProfitCollectionInfoBean.NodeListBean>>> profitWorkerExpenditureDetail(@QueryMap HashMap<String, Object> params);

    /**
     * Posts userId to participants/projectParticipantsInfo and returns ParticipantsInfoBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/projectParticipantsInfo")
    Observable<HttpResult<ParticipantsInfoBean>> projectParticipantsInfo(@Field("userId") String userId);

    /**
     * Form POST of the map to dnewcase/publishComment. replyComment posts the same shape to a
     * sibling path.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dnewcase/publishComment")
    Observable<HttpResult<Object>> publishComment(@FieldMap Map<String, Object> params);

    /***
     * 人脸识别下班打卡
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/punchFaceInCloseCard")
    Observable<String> punchFaceInCloseCard(@FieldMap Map<String, Object> params);

    /***
     * 人脸识别上班打卡
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/punchFaceInWorkCard")
    Observable<String> punchFaceInWorkCard(@FieldMap Map<String, Object> params);

    /**
     * Form POST with wifiMac and wifiName to zattendancepunchcard/punchInCloseCard.
     * punchInWorkCard takes the same pair, and selectTodayPunchCard sends them as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("/api-performance/zattendancepunchcard/punchInCloseCard")
    Observable<HttpResult<Object>> punchInCloseCard(@Field("wifiMac") String wifiMac,
                                                    @Field("wifiName") String wifiName);

    /**
     * Same two form fields as punchInCloseCard, posted to punchInWorkCard.
     */
    @FormUrlEncoded
    @POST("/api-performance/zattendancepunchcard/punchInWorkCard")
    Observable<HttpResult<Object>> punchInWorkCard(@Field("wifiMac") String wifiMac,
                                                   @Field("wifiName") String wifiName);

    /**
     * Form POST of a string map to attendance/punch/punchOutCloseCard, a different controller from
     * the wifi-based punchIn calls.
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/punchOutCloseCard")
    Observable<HttpResult<Object>> punchOutCloseCard(@FieldMap Map<String, String> params);

    /**
     * Same shape as punchOutCloseCard, to punchOutWorkCard.
     */
    @FormUrlEncoded
    @POST("/api-performance/attendance/punch/punchOutWorkCard")
    Observable<HttpResult<Object>> punchOutWorkCard(@FieldMap Map<String, String> params);

    /**
     * Form POST of a string map to sdpurch/inStock.
     */
    @FormUrlEncoded
    @POST("/api-multiple/sdpurch/inStock")
    Observable<HttpResult<Object>> purchInStock(@FieldMap Map<String, String> params);

    /**
     * Posts nodeId to dmainconfirmduibigoodsNew/echoToBeShenHe returning OutImageEchoBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/echoToBeShenHe")
    Observable<HttpResult<OutImageEchoBean>> qrEchoToBeShenHe(@Field("nodeId") String nodeId);

    /**
     * Posts nodeId to dmainconfirmduibigoodsNew/echoToBeSubmitted, the non-deprecated counterpart
     * of the map-based echoToBeSubmitted.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/echoToBeSubmitted")
    Observable<HttpResult<OutImageEchoBean>> qrEchoToBeSubmitted(@Field("nodeId") String nodeId);

    /**
     * Posts nodeId to dmainconfirmduibigoodsNew/echoToBeSucess, returning OutImageEchoBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/echoToBeSucess")
    Observable<HttpResult<OutImageEchoBean>> qrEchoToBeSucess(@Field("nodeId") String nodeId);

    /**
     * Posts the id form key to dmainconfirmduibigoodsNew/getHistoryInfo, returning
     * OutImageEchoBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/getHistoryInfo")
    Observable<HttpResult<OutImageEchoBean>> qrGetHistoryInfo(@Field("id") String id);

    /**
     * Posts nodeId to dmainconfirmduibigoodsNew/getHistroyList. The path keeps that spelling
     * though the method is named qrGetHistoryList. Returns OutImageHistoryEchoBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoodsNew/getHistroyList")
    Observable<HttpResult<OutImageHistoryEchoBean>> qrGetHistoryList(@Field("nodeId") String nodeId);

    /**
     * Sends a JSON RequestBody to dmainconfirmduibigoodsNew/submitConfirmationData. The deprecated
     * submitConfirmationData posts form fields to the dmainconfirmduibigoods controller instead.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(" /api-mainprocess/dmainconfirmduibigoodsNew/submitConfirmationData")
    Observable<HttpResult<Object>> qrSubmitConfirmationData(@Body RequestBody requestBody);

    /**
     * Sends cooperationId to cooperation/queryAddBeforeData and returns AddBeforeBean.
     */
    @GET("/api-goods/cooperation/queryAddBeforeData")
    Observable<HttpResult<AddBeforeBean>> queryAddBeforeData(@Query("cooperationId") String cooperationId);

    /**
     * Form POST of the map to advertspackage/queryAppShowAdvertsList returning BannerBean items.
     */
    @FormUrlEncoded
    @POST("/api-multiple/advertspackage/queryAppShowAdvertsList")
    Observable<HttpResult<List<BannerBean>>> queryAppShowAdvertsList(@FieldMap Map<String, Object> params);

    /**
     * Sends clientType to appmotifset/queryAppUsingMotif and returns AppUsingMotifBean.
     */
    @GET("/api-multiple/appmotifset/queryAppUsingMotif")
    Observable<HttpResult<AppUsingMotifBean>> queryAppUsingMotif(@Query("clientType") String clientType);

    /**
     * No-argument GET to brand/queryBandList returning BandBean items.
     */
    @GET("/api-goods/brand/queryBandList")
    Observable<HttpResult<List<BandBean>>> queryBandList();

    /**
     * Form POST with homeId and the int mainProcessType to mainprocessControl/queryBottomButton on
     * the api-mainprocessconsole service. The int is always sent.
     */
    @FormUrlEncoded
    @POST("/api-mainprocessconsole/mainprocessControl/queryBottomButton")
    Observable<HttpResult<List<PermissionBean>>> queryBottomButton(@Field("homeId") String homeId,
                                                                   @Field("mainProcessType") int mainProcessType);

    /**
     * Posts homeId to dmainprocess/queryBroadcast and returns BroadcastBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocess/queryBroadcast")
    Observable<HttpResult<BroadcastBean>> queryBroadcast(@Field("homeId") String homeId);

    /**
     * No-argument GET to button/queryButtonList returning ButtonListBean items. buttonList reads
     * button/buttonList into NameBean items.
     */
    @GET("/api-multiple/button/queryButtonList")
    Observable<HttpResult<List<ButtonListBean>>> queryButtonList();

    /**
     * Form POST of a string map to useremployeeleaveoffice/queryCaseVideoHandoverDesc. The ByTask
     * sibling sends a query-map GET to the task service. Both return CaseVideoHandoverBean.
     */
    @FormUrlEncoded
    @POST("/api-multiple/useremployeeleaveoffice/queryCaseVideoHandoverDesc")
    Observable<HttpResult<CaseVideoHandoverBean>> queryCaseVideoHandoverDesc(@FieldMap Map<String, String> params);

    /**
     * Query-map GET with String values to temporarytaskhandover/queryCaseVideoHandoverDescByTask.
     */
    @GET("/api-task/temporarytaskhandover/queryCaseVideoHandoverDescByTask")
    Observable<HttpResult<CaseVideoHandoverBean>> queryCaseVideoHandoverDescByTask(@QueryMap Map<String, String> params);

    /**
     * Posts agreementPlace to softwarevipfee/queryCompanyAgreementByPlace with a String payload.
     */
    @FormUrlEncoded
    @POST("/api-multiple/softwarevipfee/queryCompanyAgreementByPlace")
    Observable<HttpResult<String>> queryCompanyAgreementByPlace(@Field("agreementPlace") String agreementPlace);

    /**
     * Posts nodeId to dmainconfirmduibigoods/queryConfirmationHistory returning ConfirmHistoryBean
     * items.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainconfirmduibigoods/queryConfirmationHistory")
    Observable<HttpResult<List<ConfirmHistoryBean>>> queryConfirmationHistory(@Field("nodeId") String nodeId);

    /**
     * Named queryDesignSetDetails, but it posts historyId to
     * auxiliaryMaterialBeiHuo/echoDeliveryCompleted and returns HydroelectricMaterialSheetBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/auxiliaryMaterialBeiHuo/echoDeliveryCompleted")
    Observable<HttpResult<HydroelectricMaterialSheetBean>> queryDesignSetDetails(@Field("historyId") String historyId);

    /**
     * No-argument GET to platfromType/queryGoodsTypeList returning SalesCommodityTypeBean items.
     */
    @GET("/api-goods/platfromType/queryGoodsTypeList")
    Observable<HttpResult<List<SalesCommodityTypeBean>>> queryGoodsTypeList();

    /**
     * Posts historyId to dmainprocessgoodreternorder/queryHistoricalDetails returning
     * BackGoodsDetailBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/queryHistoricalDetails")
    Observable<HttpResult<BackGoodsDetailBean>> queryHistoricalDetails(@Field("historyId") String historyId);

    /**
     * Posts nodeId to dmainswithordergoods/queryHistory returning MaterialHistoryBean items.
     * queryHistoryInfo loads one entry by its historyId.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithordergoods/queryHistory")
    Observable<HttpResult<List<MaterialHistoryBean>>> queryHistory(@Field("nodeId") String nodeId);

    /**
     * Posts historyId to dmainswithordergoods/queryHistoryInfo and returns XiaDanDetailBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainswithordergoods/queryHistoryInfo")
    Observable<HttpResult<XiaDanDetailBean>> queryHistoryInfo(@Field("historyId") String historyId);

    /**
     * Posts nodeId to dmainprocessgoodreternorder/queryHistoryList returning MaterialHistoryBean
     * items.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodreternorder/queryHistoryList")
    Observable<HttpResult<List<MaterialHistoryBean>>> queryHistoryList(@Field("nodeId") String nodeId);

    /**
     * Posts nodeId to dmaingoodinstallgoods/queryInstallationHistorySup returning
     * MaterialHistoryBean items.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodinstallgoods/queryInstallationHistorySup")
    Observable<HttpResult<List<MaterialHistoryBean>>> queryInstallationHistorySup(@Field("nodeId") String nodeId);

    /**
     * Form POST of the map to wxshare/queryQrcodeInvitationListByPage, returning
     * UserShareHistoryBean items like querySharePost.
     */
    @FormUrlEncoded
    @POST("/api-multiple/wxshare/queryQrcodeInvitationListByPage")
    Observable<HttpResult<List<UserShareHistoryBean>>> queryInvitationList(@FieldMap Map<String, Object> params);

    /**
     * POST with no parameters to softwarevipfee/queryLoginEmpType, so the body is empty. Returns
     * QueryLoginEmpTypeBean.
     */
    @POST("/api-multiple/softwarevipfee/queryLoginEmpType")
    Observable<HttpResult<QueryLoginEmpTypeBean>> queryLoginEmpType();

    /**
     * Posts nodeId to mainprocesssellceliangNew/getCeLiangHistoryList, the path whatever the
     * method name, returning CeLiangHistoryEchoBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/mainprocesssellceliangNew/getCeLiangHistoryList")
    Observable<HttpResult<CeLiangHistoryEchoBean>> queryMeasurementHistory(@Field("nodeId") String nodeId);

    /**
     * Sends orderNumber to viporder/queryOrderByOrderNumber and returns OrderInfoBean.
     */
    @GET("/api-multiple/viporder/queryOrderByOrderNumber")
    Observable<HttpResult<OrderInfoBean>> queryOrderByOrderNumber(@Query("orderNumber") String orderNumber);

    /**
     * Posts nodeId to dmainprocessgoodplaceorder/queryOrderHistory returning MaterialHistoryBean
     * items.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/queryOrderHistory")
    Observable<HttpResult<List<MaterialHistoryBean>>> queryOrderHistory(@Field("nodeId") String nodeId);

    /**
     * Posts nodeId to dmaingoodpreflightgoods/queryPrefligHistorySup returning MaterialHistoryBean
     * items.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmaingoodpreflightgoods/queryPrefligHistorySup")
    Observable<HttpResult<List<MaterialHistoryBean>>> queryPrefligHistorySup(@Field("nodeId") String nodeId);

    /**
     * Form POST of the map to useremployeeleaveoffice/queryReplaceCaseVideoList returning
     * ReplaceCaseVideoBean items.
     */
    @FormUrlEncoded
    @POST("/api-multiple/useremployeeleaveoffice/queryReplaceCaseVideoList")
    Observable<HttpResult<List<ReplaceCaseVideoBean>>> queryReplaceCaseVideoList(@FieldMap Map<String, Object> params);

    /**
     * Posts homeId to projectMonitoring/queryRoomsDeviceList returning CameraListBean items.
     */
    @FormUrlEncoded
    @POST("/api-multiple/projectMonitoring/queryRoomsDeviceList")
    Observable<HttpResult<List<CameraListBean>>> queryRoomsDeviceList(@Field("homeId") String homeId);

    /**
     * POST with no parameters, and so an empty body, to userbasicprice/querySalaryCycHistory,
     * returning MonthCycleBean items.
     */
    @POST("/api-performance/userbasicprice/querySalaryCycHistory")
    Observable<HttpResult<List<MonthCycleBean>>> querySalaryCycHistory();

    /**
     * Sends shareType to wxshare/querySharePost returning UserShareHistoryBean items.
     */
    @GET("/api-multiple/wxshare/querySharePost")
    Observable<HttpResult<List<UserShareHistoryBean>>> querySharePost(@Query("shareType") String shareType);

    /**
     * Form POST with int limit and page, both always sent, to
     * suppliermsgcenter/querySupplierAllChatListViewByPage, returning MessageListBean items.
     */
    @FormUrlEncoded
    @POST("/api-mainprocesschatcenter/suppliermsgcenter/querySupplierAllChatListViewByPage")
    Observable<HttpResult<List<MessageListBean>>> querySupplierAllChatListViewByPage(@Field("limit") int limit,
                                                                                      @Field("page") int page);

    /**
     * Form POST with viewId and endId to querySupplierChatMsgListByViewIdPage. A null endId drops
     * that key. Returns Message items.
     */
    @FormUrlEncoded
    @POST("/api-mainprocesschatcenter/suppliermsgcenter/querySupplierChatMsgListByViewIdPage")
    Observable<HttpResult<List<Message>>> querySupplierChatMsgListByViewIdPage(@Field("viewId") String viewId,
                                                                              @Field("endId") String endId);

    /**
     * Form POST with viewId and latestMsgId to querySupplierNewMsg, also returning Message items.
     */
    @FormUrlEncoded
    @POST("/api-mainprocesschatcenter/suppliermsgcenter/querySupplierNewMsg")
    Observable<HttpResult<List<Message>>> querySupplierNewMsg(@Field("viewId") String viewId,
                                                             @Field("latestMsgId") String latestMsgId);

    /**
     * POST with no parameters to chatusefulspeack/queryUserUsefulSpeackList, sending an empty body
     * and returning TermListBean items.
     */
    @POST("/api-mainprocesschatcenter/chatusefulspeack/queryUserUsefulSpeackList")
    Observable<HttpResult<List<TermListBean>>> queryUserUsefulSpeackList();

    /**
     * Sends supplierId to discover/quotePGoodsTypesGoods. quotePGoodsTypesGoods reads the material
     * path of the same name.
     */
    @GET("/api-goods/discover/quotePGoodsTypesGoods")
    Observable<HttpResult<List<ShopClassifyBeans>>> quotePGoodsTypesDiscover(@Query("supplierId") String supplierId);

    /**
     * Same parameter and result type as quotePGoodsTypesDiscover, under
     * material/quotePGoodsTypesGoods.
     */
    @GET("/api-goods/material/quotePGoodsTypesGoods")
    Observable<HttpResult<List<ShopClassifyBeans>>> quotePGoodsTypesGoods(@Query("supplierId") String supplierId);

    /**
     * Form POST of the map to cooperation/refuseCooperation. refuseReasons reads RejectReasonBean
     * items from another controller.
     */
    @FormUrlEncoded
    @POST("/api-goods/cooperation/refuseCooperation")
    Observable<HttpResult<Object>> refuseCooperation(@FieldMap Map<String, Object> params);

    /**
     * No-argument GET to refusereason/refuseReasons returning RejectReasonBean items.
     */
    @GET("/api-goods/refusereason/refuseReasons")
    Observable<HttpResult<List<RejectReasonBean>>> refuseReasons();

    /**
     * DELETE with the groupGoodsSkuIds query parameter to supMallManage/removeGroupGoods.
     */
    @DELETE("/api-goods/supMallManage/removeGroupGoods")
    Observable<HttpResult<Object>> removeGroupGoods(@Query("groupGoodsSkuIds") String groupGoodsSkuIds);

    /**
     * Form POST of a string map to participants/removeProjectParticipants, declared to decode
     * OutImageEchoBean.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/participants/removeProjectParticipants")
    Observable<HttpResult<OutImageEchoBean>> removeProjectParticipants(@FieldMap Map<String, String> params);

    /**
     * Posts id to chatusefulspeack/removeUserUsefulSpeack.
     */
    @FormUrlEncoded
    @POST("/api-mainprocesschatcenter/chatusefulspeack/removeUserUsefulSpeack")
    Observable<HttpResult<Object>> removeUserUsefulSpeack(@Field("id") String id);

    /**
     * Form POST of the map to dnewcase/replyComment.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dnewcase/replyComment")
    Observable<HttpResult<Object>> replyComment(@FieldMap Map<String, Object> params);

    /**
     * POST with no parameters, so Retrofit sends an empty body, to resetting/system.
     */
    @POST("/api-multiple/resetting/system")
    Observable<HttpResult<Object>> resetting();

    /**
     * Posts nodeId to placeorder/returnProductBatchNumber returning PiHaoBean items, as
     * submitMeaResults does.
     */
    @FormUrlEncoded
    @POST("/api-mainprocess/dmainprocessgoodplaceorder/returnProductBatchNumber")
    Observable<HttpResult<List<PiHaoBean>>> returnProductBatchNumber(@Field("nodeId") String nodeId);

    /**
     * 积分
     */
    @GET("/api-multiple/useremployeelevel/rewardIntegralList")
    Observable<HttpResult<List<IntegrateListBean>>> rewardIntegralList(@QueryMap Map<String, Object> params);

    /**
     * Sends type as a string to rewardIntegralOrRiceCoinMonthAndAmount, returning
     * CoinMonthAndAmount items.
     */
    @GET("/api-multiple/useremployeelevel/rewardIntegralOrRiceCoinMonthAndAmount")
    Observable<HttpResult<List<CoinMonthAndAmount>>> rewardIntegralOrRiceCoinMonthAndAmount(@Query("type") String type);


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
     * Sends monthDay with a GET to attendance/punch/selectMyTongjiEveryDayResult, returning the
     * nested AttendancePersonStatisticsBean.DayInfoVOSBean items. selectTeamTongjiEveryDayResult
     * takes the same key for team data.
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
     * Form POST of a string map to dnewcase/saveCase with a String payload, as
     * saveEngineeringCase, saveModeCase and savePanoramaCase return.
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
     * Same shape as saveCase, posting to dnewcase/saveEngineeringCase.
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
     * JSON RequestBody to dmainwaterprooftemplate/saveHoliday. deleteHolidayt removes by id from
     * the same controller with a form POST.
     */
    @POST("/api-projectconfig/dmainwaterprooftemplate/saveHoliday")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<HttpResult<Object>> saveHoliday(@Body RequestBody file);


    /**
     * Form POST of the map to dcase/saveLive.
     */
    @FormUrlEncoded
    @POST("/api-multiple/dcase/saveLive")
    Observable<HttpResult<Object>> saveLive(
            @FieldMap Map<String, Object> params
    );

    /**
     * Sends two form fields in argument order: the first argument becomes idCardPositive and the
     * second idCardReverse, whatever the Java names. Swapping the arguments swaps the values on
     * the wire.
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
     * Form POST of the map to sdCode/saveOrUpdate. goodsDelete removes records from the same
     * sdCode controller.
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
     * Form POST to projectMonitoring/saveUnbind declared as Observable<String>, so callers handle
     * the unwrapped reply themselves.
     */
    @FormUrlEncoded
    @POST("/api-multiple/projectMonitoring/saveUnbind")
    Observable<String> saveUnbind(@FieldMap Map<String, Object> params);

    /**
     * Form POST of the map to dnewcase/saveVideo.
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
     * Reads zattendanceapply/selectApplyLeaveCopyRecord. selectCopyRecord reads the same last
     * segment under attendance/punch, a different controller, with the same ApplyRecordBean list
     * type.
     */
    @GET("/api-performance/zattendanceapply/selectApplyLeaveCopyRecord")
    Observable<HttpResult<List<ApplyRecordBean>>> selectApplyLeaveCopyRecord(@QueryMap Map<String, Object> map);

    /**
     * Reads zattendanceapply/selectApplyLeaveMyApproval. selectMyApproval reads the
     * attendance/punch path of the same name.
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
     * Maps the whole reply of useremployeescore/selectPersonalCenterAppraisalList onto
     * StaffEvaluationBean rather than an HttpResult payload.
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
     * Query-map GET to attendance/punch/selectPunchDayMonthTongji returning
     * AttendanceStatisticsBean, like selectMyTongji.
     */
    @GET("/api-performance/attendance/punch/selectPunchDayMonthTongji")
    Observable<HttpResult<AttendanceStatisticsBean>> selectPunchDayMonthTongji(@QueryMap Map<String, Object> map);

    /**
     * 我的考勤统计
     */
    @GET("/api-performance/attendance/punch/selectMyTongji")
    Observable<HttpResult<AttendanceStatisticsBean>> selectPunchMyTongji(@QueryMap Map<String, String> map);

    /**
     * No-argument GET to zattendanceshifts/selectShiftsList returning ShiftsBean items.
     * addEditShifts and deleteShifts write to the same controller.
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
     * dId and tempId as query parameters to starperformance/selectStarByTempla.
     * selectManagementLevelByTempla sends the same pair to managementlevelperformance. Both return
     * StarByTempBean items.
     */
    @GET("/api-performance/starperformance/selectStarByTempla")
    Observable<HttpResult<List<StarByTempBean>>> selectStarByTempla(@Query("dId") String dId, @Query("tempId") String tempId);

    /**
     * selectStarSetting and selectStarSettingNew send the same no-argument GET to
     * starcycletime/selectStarSettingNew. This one decodes PeriodSettingBean.
     */
    @GET("/api-performance/starcycletime/selectStarSettingNew")
    Observable<HttpResult<PeriodSettingBean>> selectStarSetting();


    /**
     * Same request as selectStarSetting, decoded into PerformanceCycleBean instead.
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
     * No-argument GET to zattendanceteam/selectTeamList returning AttendanceGroupBean items.
     */
    @GET("/api-performance/zattendanceteam/selectTeamList")
    Observable<HttpResult<List<AttendanceGroupBean>>> selectTeamList();

    /**
     * Sends id to zattendanceteam/selectTeamOne and returns AttendanceGroupDetailBean.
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
     * No-argument GET to managementlevelperformance/selectTemplateDestai, the counterpart of
     * selectTemplateDestai under starperformance.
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
     * No-argument GET to zattendancewifi/selectWifiList returning WifiBean items. addEditWifi and
     * deleteWifi write to the same controller.
     */
    @GET("/api-performance/zattendancewifi/selectWifiList")
    Observable<HttpResult<List<WifiBean>>> selectWifiList();

    /**
     * No-argument GET to dwishordernew/selectWishWorkList returning WishListBean items. The
     * PersonCenter variant reads a sibling path.
     */
    @GET("/api-multiple/dwishordernew/selectWishWorkList")
    Observable<HttpResult<List<WishListBean>>> selectWishWorkList();

    /**
     * 查询许愿单列表 ( 个人中心调用)
     */

    @GET("/api-multiple/dwishordernew/selectWishWorkListPersonCenter")
    Observable<HttpResult<List<WishListBean>>> selectWishWorkListPersonCenter();

    /**
     * Query-map GET to useraccountwithdrawalapply/selectWithdrawalByUserId returning
     * WithdrawalBean items, like getWithdrawalList.
     */
    @GET("/api-multiple/useraccountwithdrawalapply/selectWithdrawalByUserId")
    Observable<HttpResult<List<WithdrawalBean>>> selectWithdrawalByUserId(@QueryMap Map<String, Object> params);

    /**
     * The int isShare is always sent to selectWithdrawalPage, which returns CardEchoBean items.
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
     * Same GET as signingDetails, with the full reply mapped onto SignBillCountBean instead of
     * unwrapping SignBillBean items.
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
     * Posts nodeId to dmainswithdelivergoods/getJumpSup and returns a String payload.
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
     * Form POST of a string map to dmainswithdelivergoods/submitASupplement.
     * deliverSubmitASupplement posts to the same segment under dmainprocessgooddelivergoods.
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
     * Form POST of the map to groupgoods/startGroup, returning PreOrderBean like joinGroup.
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
     * Form POST of a string map to dmainprocessgoodreternorder/submitForRelease.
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
     * Form POST of the map to rice/submitOrder, returning OrderResultBean. riceOrderList and
     * riceOrderDetail read the orders back.
     */
    @FormUrlEncoded
    @POST("/api-goods/rice/submitOrder")
    Observable<HttpResult<OrderResultBean>> submitOrder(@FieldMap Map<String, Object> params);

    /**
     * Form POST of a string map to dmainprocessgoodreternorder/submitPending.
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

	/**
	 * Form POST of a string map to materials/auxiliary/supplierCollection, the auxiliary
	 * counterpart of mainSupplierCollection.
	 */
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
	 * No-argument GET to supMallManage/supplierGoodsTypes returning BusinessBean items.
	 * moveShopGoodsType takes a supplierId for the api-goods/supplier path.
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

	/**
	 * Query-map GET to supMallManage/supplierTypes returning CommodityClassificationBean items.
	 */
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
	 * Both twoTypeList overloads hit material/twoTypeList. This one sends exactly goodsTypeId and
	 * supplierId, dropping either when null. The HashMap overload sends whatever keys the map
	 * holds.
	 */
	@GET("/api-goods/material/twoTypeList")
	Observable<HttpResult<List<ShopClassifyBeans>>> twoTypeList(@Query("goodsTypeId") String goodsTypeId,
																@Query("supplierId") String supplierId);

	/**
	 * The HashMap overload of twoTypeList. A null value in the map throws
	 * IllegalArgumentException, whereas the two-String form silently omits null arguments.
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
	 * Form-encoded PUT of a string map to organization/updateDepartment. addDepartment uses the
	 * same verb and encoding on that controller.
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
