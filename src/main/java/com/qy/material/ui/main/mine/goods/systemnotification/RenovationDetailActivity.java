/*
 * Shows the detail page of one decoration company, chosen by the "companyId" intent extra. init
 * starts GetLocationService and sends the list requests: designers, cases, case series, model
 * projects, lives, videos and cooperation status. The company detail request is sent from
 * onGetLocation, whenever an AreaBean event arrives over the RxBus. Its response, through
 * setData2View, fills the header, sets mData and builds the navigation picker and the booking
 * sheet, and most click handlers depend on these. A custom tab bar and the NestedScrollView are
 * kept in step: tapping a tab scrolls to its section, and scrolling selects the tab for the
 * section reached.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AreaBean;
import com.qy.material.bean.BusinessHoursBean;
import com.qy.material.bean.CaseStyleBean;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.CooperationDecorationBean;
import com.qy.material.bean.OptionsBean;
import com.qy.material.bean.OriginalCaseBean;
import com.qy.material.bean.OriginalDesignerBean;
import com.qy.material.bean.OriginalLiveBean;
import com.qy.material.bean.OriginalVideoBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.service.GetLocationService;
import com.qy.material.ui.index.budget.BudgetIndexActivity;
import com.qy.material.ui.index.live.LiveListActivity;
import com.qy.material.ui.info.CompanyInfoActivity;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageAdapter;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageHolder;
import com.qy.material.ui.main.mine.goods.bargainprice.adapter.MyEvaluateAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.CompositeScoreActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.CompanyCaseAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.DesignerAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.LiveListAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.VideoListAdapter;
import com.qy.material.ui.main.mine.my.adapter.ModelProjectAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.MapUtils;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装修详情
 */
public class RenovationDetailActivity extends BackActivity {

    /**
     * Booking bottom sheet. It stays null until setData2View calls initSubscribeDialog, and each
     * detail response replaces it with a new sheet, so bt_save checks for null before showing it.
     */
    private BaseBottomSheetDialog mSubscribeDialog;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner<String, BannerNiceImageAdapter<String>> mBanner;
    @BindView(R.id.tv_company_name)
    MyTextView mTvCompanyName;
    @BindView(R.id.iv_pay_later)
    SelfAdaptionImageView mIvPayLater;
    @BindView(R.id.tv_subscribe_num)
    TextView mTvSubscribeNum;
    @BindView(R.id.tv_subscribe)
    MyTextView mTvSubscribe;
    @BindView(R.id.tv_subscribe2)
    MyTextView tvSubscribe2;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.rb)
    AndRatingBar mRb;
    @BindView(R.id.tv_exceed)
    TextView mTvExceed;
    @BindView(R.id.tv_score_detail)
    TextView mTvScoreDetail;
    @BindView(R.id.tv_des1)
    TextView mTvDes1;
    @BindView(R.id.tv_distance)
    MyTextView mTvDistance;
    @BindView(R.id.tv_des2)
    MyTextView mTvDes2;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_business_hours)
    TextView mTvBusinessHours;
    @BindView(R.id.view_icon1)
    View viewIcon1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rl_budget)
    RelativeLayout mRlBudget;
    @BindView(R.id.view_icon2)
    View viewIcon2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_attention)
    MyTextView mTvAttention;
    @BindView(R.id.tv_send_msg)
    MyTextView mTvSendMsg;
    @BindView(R.id.tv_phone)
    MyTextView mTvPhone;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.rl_score)
    RelativeLayout mRlScore;
    @BindView(R.id.rl_material_shop)
    RelativeLayout mRlMaterialShop;
    @BindView(R.id.rl_info)
    RelativeLayout mRlInfo;
    /**
     * mRl1 to mRl6 are the section anchors; their getTop values drive both tab-click scrolling in
     * setTab and tab selection in setListener.
     */
    @BindView(R.id.rl1)
    RelativeLayout mRl1;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    @BindView(R.id.tv_all_evaluate)
    MyTextView mTvAllEvaluate;
    @BindView(R.id.rl2)
    RelativeLayout mRl2;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.tv_all2)
    MyTextView mTvAll2;
    @BindView(R.id.rl3)
    RelativeLayout mRl3;
    @BindView(R.id.rv3)
    RecyclerView mRv3;
    @BindView(R.id.tv_all3)
    MyTextView mTvAll3;
    @BindView(R.id.tfl_case_style)
    TagFlowLayout mTflCaseStyle;
    @BindView(R.id.rl4)
    RelativeLayout mRl4;
    @BindView(R.id.tv_all4)
    MyTextView mTvAll4;
    @BindView(R.id.rv4)
    RecyclerView mRv4;
    @BindView(R.id.rl5)
    RelativeLayout mRl5;
    @BindView(R.id.tv_all5)
    MyTextView mTvAll5;
    @BindView(R.id.rv5)
    RecyclerView mRv5;
    @BindView(R.id.bt_save2)
    TextView mBtSave2;
    @BindView(R.id.bt_save3)
    TextView mBtSave3;
    @BindView(R.id.rl6)
    RelativeLayout mRl6;
    @BindView(R.id.tv_all6)
    MyTextView mTvAll6;
    @BindView(R.id.rv6)
    RecyclerView mRv6;
    @BindView(R.id.tv_look_all1)
    MyTextView mTvLookAll1;
    @BindView(R.id.tv_look_all2)
    MyTextView mTvLookAll2;
    @BindView(R.id.tv_look_all3)
    MyTextView mTvLookAll3;
    @BindView(R.id.tv_look_all4)
    MyTextView mTvLookAll4;
    @BindView(R.id.tv_look_all5)
    MyTextView mTvLookAll5;
    @BindView(R.id.tv_look_all6)
    MyTextView mTvLookAll6;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    /**
     * Order matters: setTab adds one tab per entry, and setListener selects tabs by index 0 to 5.
     * The tab click handler matches on this exact text, so a renamed title also needs the matching
     * case changed in setTab.
     */
    private String[] titles = {"评价", "设计团队", "案例", "样板工程", "直播", "视频"};
    private DesignerAdapter mDesignerAdapter;
    private ModelProjectAdapter mModelProjectAdapter;
    private LiveListAdapter mLiveListAdapter;
    private VideoListAdapter mVideoListAdapter;
    private CompanyCaseAdapter mCaseAdapter;
    /**
     * Map choice sheet built by initPicker once the detail has arrived; tv_distance clicks are
     * ignored while it is null.
     */
    private BottomSheetDialog navigationPicker;
    /**
     * Latest detail response, null until the first one. Each new location event replaces it.
     */
    private CompanyDetailBean mData;
    /**
     * Read once from the intent and sent as the company id in every request; a missing extra
     * leaves it null in each request map.
     */
    private String mCompanyId;

    /**
     * Stores the id under "companyId", the same key getLayoutId reads back.
     */
    public static void startMe(Context context, String companyId) {
        Intent intent = new Intent(context, RenovationDetailActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    /**
     * Besides returning the layout, reads the company id and registers this activity with the
     * RxBus so onGetLocation can receive AreaBean events; onDestroy undoes the registration.
     */
    @Override
    protected int getLayoutId() {
        mCompanyId = getIntent().getStringExtra("companyId");
        RxBusUtil.register(this);
        return R.layout.activity_renovation_detail;
    }

    /**
     * Each AreaBean delivered sends a fresh detail request with its coordinates, so a second
     * location event rebuilds the header, picker and booking sheet again.
     */
    @Subscribe
    public void onGetLocation(AreaBean data) {
        getDetail(data.getLatitude(), data.getLongitude());
    }

    /**
     * Unregisters before the base teardown so no further location event reaches a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * initRv runs before the list requests because their responses call setNewData on the adapters
     * it creates, and setTab runs before setListener because the scroll listener selects tabs by
     * index.
     */
    @Override
    protected void init() {
        super.init();
        startService(new Intent(mContext, GetLocationService.class));
        mActionBar.setIbRight(R.drawable.icon_share_black, view -> {
        });
        setTab();
        initRv();
        getEvaluate();
        getDesigner();
        getCase();
        getCaseStyle();
        getModelProject();
        getLive();
        getVideo();
        getCooperationStatus();
        setListener();
    }

    /**
     * The sheet's callback passes the chosen map position with mData's latitude, longitude and
     * name to MapUtils.toNavi, then cancels the sheet. It reads mData when clicked, which is why
     * this is built in setData2View after mData is set.
     */
    private void initPicker() {
        navigationPicker = BottomSheetDialogHelper.getSelectMapPicker(mContext, position -> {
            MapUtils.toNavi(mContext, mData.getLatitude(), mData.getLongitude(), mData.getName(), position);
            navigationPicker.cancel();
        });
    }

    /**
     * Sends the page's company id together with the "companyId" value stored in SpUtil; the
     * integer result is handed to setBtn to pick the visible bottom button.
     */
    private void getCooperationStatus() {
        getLifeObservable(ApiUtil.getApi().cooperationStatus(mCompanyId, SpUtil.getValue("companyId"))).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer data) {
                setBtn(data);
            }
        });
    }

    private void getEvaluate() {
    }

    /**
     * Type is sent as the string "3", unlike getLive and getVideo, which send integers. A response
     * whose code is not "200" is ignored, leaving the list empty and the count label as in the
     * layout. For a count of 12 the label reads "共12位"; a count of 0 makes the label unclickable
     * and hides tv_look_all2.
     */
    private void getDesigner() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "3");
        map.put("companyId", mCompanyId);
        ApiUtil.getApi().dCompanyDesignHigher1(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<OriginalDesignerBean>(mContext) {
                    @Override
                    public void receiveResult(OriginalDesignerBean data) {
                        if ("200".equals(data.getCode())) {
                            int count = data.getCount();
                            mTvAll2.setText("共" + count + "位");
                            if (count == 0) {
                                mTvAll2.setClickable(false);
                                mTvLookAll2.setVisibility(View.GONE);
                            }
                            mDesignerAdapter.setNewData(data.getData());

                        }
                    }
                });
    }

    /**
     * Same pattern as getDesigner with classify 1. Count 5 shows "共5条", and 0 disables tv_all3 and
     * hides tv_look_all3.
     */
    private void getCase() {
        Map<String, Object> map = new HashMap<>();
        map.put("classify", 1);
        map.put("companyId", mCompanyId);
        ApiUtil.getApi().moreCaseList1(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<OriginalCaseBean>(mContext) {
                    @Override
                    public void receiveResult(OriginalCaseBean data) {
                        if ("200".equals(data.getCode())) {
                            int count = data.getCount();
                            mTvAll3.setText("共" + count + "条");
                            if (count == 0) {
                                mTvAll3.setClickable(false);
                                mTvLookAll3.setVisibility(View.GONE);
                            }
                            mCaseAdapter.setNewData(data.getData());

                        }
                    }
                });
    }

    /**
     * Each series becomes one tag showing its name, two spaces and its count, so a series "A" with
     * 8 cases shows "A  8". Unlike the other lists, there is no code check here; the result goes
     * straight into a new TagAdapter.
     */
    private void getCaseStyle() {
        getLifeObservable(ApiUtil.getApi().seriesOfCase(mCompanyId)).subscribe(new BaseObserver<List<CaseStyleBean>>(mContext) {
            @Override
            public void receiveResult(List<CaseStyleBean> data) {
                mTflCaseStyle.setMaxSelectCount(0);
                mTflCaseStyle.setAdapter(new TagAdapter<CaseStyleBean>(data) {
                    @Override
                    public View getView(FlowLayout parent, int position, CaseStyleBean s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_text1,
                                parent, false);
                        tv.setText(s.getSeries_name()+"  "+s.getSeries_num());
                        return tv;
                    }
                });
            }
        });
    }

    /**
     * Classify 3 requests model projects; results fill the two-column staggered grid, and count 0
     * disables tv_all4 and hides tv_look_all4.
     */
    private void getModelProject() {
        Map<String, Object> map = new HashMap<>();
        map.put("classify", 3);
        map.put("companyId", mCompanyId);
        ApiUtil.getApi().modelProjectList1(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<OriginalCaseBean>(mContext) {
                    @Override
                    public void receiveResult(OriginalCaseBean data) {
                        if ("200".equals(data.getCode())) {
                            int count = data.getCount();
                            mTvAll4.setText("共" + count + "条");
                            if (count == 0) {
                                mTvAll4.setClickable(false);
                                mTvLookAll4.setVisibility(View.GONE);
                            }
                            mModelProjectAdapter.setNewData(data.getData());

                        }
                    }
                });
    }

    /**
     * Type 2 requests lives for the two-column grid; the label uses "个", so 3 lives read "共3个".
     */
    private void getLive() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("companyId", mCompanyId);
        ApiUtil.getApi().liveList1(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<OriginalLiveBean>(mContext) {
                    @Override
                    public void receiveResult(OriginalLiveBean data) {
                        if ("200".equals(data.getCode())) {
                            int count = data.getCount();
                            mTvAll5.setText("共" + count + "个");
                            if (count == 0) {
                                mTvAll5.setClickable(false);
                                mTvLookAll5.setVisibility(View.GONE);
                            }
                            mLiveListAdapter.setNewData(data.getData());

                        }
                    }
                });
    }

    /**
     * Same flow as getLive for videos, with type 2, filling mRv6 and the tv_all6 label.
     */
    private void getVideo() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("companyId", mCompanyId);
        ApiUtil.getApi().videoList1(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<OriginalVideoBean>(mContext) {
                    @Override
                    public void receiveResult(OriginalVideoBean data) {
                        if ("200".equals(data.getCode())) {
                            int count = data.getCount();
                            mTvAll6.setText("共" + count + "个");
                            if (count == 0) {
                                mTvAll6.setClickable(false);
                                mTvLookAll6.setVisibility(View.GONE);
                            }
                            mVideoListAdapter.setNewData(data.getData());

                        }
                    }
                });
    }

    /**
     * The coordinates are forwarded as the strings carried by the AreaBean; the response goes to
     * setData2View, which ignores a null body.
     */
    private void getDetail(String latitude, String longitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mCompanyId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        getLifeObservable(ApiUtil.getApi().dCompanyFind(params)).subscribe(new BaseObserver<CompanyDetailBean>(mContext) {
            @Override
            public void receiveResult(CompanyDetailBean data) {
                setData2View(data);
            }
        });
    }

    /**
     * mData is assigned before initPicker and initSubscribeDialog because both read it.
     */
    private void setData2View(CompanyDetailBean data) {
        if (data == null) return;
        mData = data;
        initPicker();
        initBanner(data.getCompanyPhoto());
        initSubscribeDialog();
        mActionBar.setTitle(data.getName());
        mTvCompanyName.setText(data.getName());
        // Selected state marks companies whose classify is 1; the same test later picks the shop
        // word and shows the budget entry.
        mTvCompanyName.setSelected(data.getCompanyClassify() == 1);
        mIvPayLater.setVisibility(data.getFirstDLastPay() == 1 ? View.VISIBLE : View.GONE);
        // With 5 attentions and 3 appointments the text reads "5人已关注·3人已预约".
        mTvSubscribeNum.setText(data.getAttentionNum()+"人已关注" + "·" + data.getAppointmentNum() + "人已预约");
        mTvScore.setText(data.getCompositeIndex());
        mRb.setRating(Float.parseFloat(mData.getStarLevel()));
        String shopName = mData.getCompanyClassify() == 1 ? "装修公司" : "工作室";
        // A surpassing rate of 80 for classify 1 gives "超过80%装修公司"; any other classify uses "工作室".
        String exceed = "超过" + mData.getSurpassingRate() + "%" + shopName;
        mTvExceed.setText(exceed);
        // Each %s takes one score in order: design, construction, service, price and timeliness.
        mTvScoreDetail.setText(String.format("设计%s  施工%s  服务%s  价格%s  及时性%s  ",
                data.getDesignScore(), data.getConstructionScore(), data.getServiceScore(), data.getPriceScore(), data.getTimelinessScore()));
        mTvDes1.setText(String.format("%s年老店 | %s套实景案例 | %s位设计大咖", data.getYearNum(), data.getRealCaseNum(), data.getDesignerNum()));
        mTvDistance.setText(data.getDistances());
        // Joins guarantee names with "•" and then drops the trailing one, so names A and B give
        // "A•B" and an empty list gives an empty label.
        StringBuilder sb = new StringBuilder();
        for (OptionsBean name : data.getServiceGuarantee()) {
            sb.append(name.getName()).append("•");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        mTvDes2.setText(sb.toString());
        mTvShopName.setText(data.getAddressDetails());
        // Business hours arrive as a JSON string. An empty string or a failed parse (null bean)
        // leaves the label unchanged; otherwise it reads week text, two spaces, then start-end.
        if (!TextUtils.isEmpty(data.getBusinessHours())) {
            BusinessHoursBean businessHoursBean = GsonUtil.parseJsonToBean(data.getBusinessHours(), BusinessHoursBean.class);
            if (businessHoursBean != null) {
                mTvBusinessHours.setText(businessHoursBean.getWeekStr() + "  " + businessHoursBean.getStartTime() + "-" + businessHoursBean.getEndTime());
            }
        }
        mRlBudget.setVisibility(data.getCompanyClassify() == 1 ? View.VISIBLE : View.GONE);

        // An attentioned value of 1 shows tv_subscribe2 and selects the attention button with
        // "取消关注"; any other value shows tv_subscribe and "关注". attention() keeps these two
        // controls in step after the first load.
        if (data.getAttentioned() == 1) {
            mTvSubscribe.setVisibility(View.GONE);
            tvSubscribe2.setVisibility(View.VISIBLE);
        } else {
            mTvSubscribe.setVisibility(View.VISIBLE);
            tvSubscribe2.setVisibility(View.GONE);
        }
        mTvAttention.setSelected(data.getAttentioned() == 1);
        mTvAttention.setText(data.getAttentioned() == 1 ? "取消关注" : "关注");
    }

    /**
     * Exactly one of the three buttons is visible: status 1 shows bt_save, which opens the booking
     * sheet, status 2 shows bt_save2, and any other value, including 0, shows bt_save3.
     */
    private void setBtn(int status) {
        if (status == 1) {
            mBtSave.setVisibility(View.VISIBLE);
            mBtSave2.setVisibility(View.GONE);
            mBtSave3.setVisibility(View.GONE);
        } else if (status == 2) {
            mBtSave.setVisibility(View.GONE);
            mBtSave2.setVisibility(View.VISIBLE);
            mBtSave3.setVisibility(View.GONE);
        } else {
            mBtSave.setVisibility(View.GONE);
            mBtSave2.setVisibility(View.GONE);
            mBtSave3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new sheet on each call, with the company name and the stored phone, formatted by
     * Utils.getFormatPhone, filled in.
     */
    private void initSubscribeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe, null, false);
        mSubscribeDialog = new BaseBottomSheetDialog(mContext).setTitle("").setView(view);
        TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
        EditText etSubscribePhone = view.findViewById(R.id.et_phone);
        tvCompanyName.setText(mData.getName());
        etSubscribePhone.setText(Utils.getFormatPhone(SpUtil.getValue("phone")));
        TextView tvSubscribe = view.findViewById(R.id.tv_subscribe);
        // Checks run in order: empty shows a toast; a value containing "*" is sent as the stored
        // number before any format check; a value failing the China phone regex shows a toast;
        // otherwise the typed number is sent.
        tvSubscribe.setOnClickListener(v -> {
            String phone = etSubscribePhone.getText().toString();
            if (phone.isEmpty()) {
                ToastUtil.showShortToast("请输入预约手机号");
            } else if (phone.contains("*")) {
                // a masked number is the prefilled one, so the stored number is used
                subscribe(SpUtil.getValue("phone"));
            } else if (!RegexUtils.isChinaPhoneLegal(phone)) {
                ToastUtil.showShortToast("手机号格式不正确");
            } else {
                subscribe(phone);
            }
        });
    }

    /**
     * The sheet is dismissed before the request. The body carries the company's service phone as
     * contacts, this page's company id as decorationId, and the chosen phone. On success a tips
     * dialog appears, and its confirm action closes this page and posts a "refresh" ResultEvent
     * for other RxBus subscribers.
     */
    private void subscribe(String phone) {
        mSubscribeDialog.dismiss();
        Map<String, String> map = new HashMap<>();
        map.put("contacts", mData.getServicePhone());
        map.put("decorationId", mCompanyId);
        map.put("phone", phone);
        getLifeObservable(ApiUtil.getApi().cooperationDecoration(map)).subscribe(new BaseObserver<CooperationDecorationBean>(mContext) {
            @Override
            public void receiveResult(CooperationDecorationBean data) {
                DialogHelper.showTipsDialog(mContext, "发起成功", "请耐心等待TA的回复~", () -> {
                    finish();
                    RxBusUtil.postEvent(new ResultEvent("refresh"));
                });
            }
        });
    }

    /**
     * Nested scrolling is turned off on every list so they scroll with the outer NestedScrollView
     * instead of on their own. The evaluation adapter is not kept in a field and is given no data
     * here.
     */
    private void initRv() {
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mRvEvaluate.setNestedScrollingEnabled(false);
        mRvEvaluate.setAdapter(new MyEvaluateAdapter(new ArrayList<>()));

        mRv2.setNestedScrollingEnabled(false);
        mRv2.setLayoutManager(new LinearLayoutManager(mContext));
        mDesignerAdapter = new DesignerAdapter(new ArrayList<>());
        mRv2.setAdapter(mDesignerAdapter);

        mRv3.setNestedScrollingEnabled(false);
        mRv3.setLayoutManager(new LinearLayoutManager(mContext));
        mCaseAdapter = new CompanyCaseAdapter(new ArrayList<>());
        mRv3.setAdapter(mCaseAdapter);

        mRv4.setNestedScrollingEnabled(false);
        // Two vertical staggered columns, so model project cards of different heights pack under
        // each other.
        mRv4.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        mModelProjectAdapter = new ModelProjectAdapter(new ArrayList<>());
        mRv4.setAdapter(mModelProjectAdapter);

        mRv5.setNestedScrollingEnabled(false);
        mRv5.setLayoutManager(new GridLayoutManager(mContext, 2));
        mLiveListAdapter = new LiveListAdapter(new ArrayList<>());
        mRv5.setAdapter(mLiveListAdapter);

        mRv6.setNestedScrollingEnabled(false);
        mRv6.setLayoutManager(new LinearLayoutManager(mContext));
        mVideoListAdapter = new VideoListAdapter(new ArrayList<>());
        mRv6.setAdapter(mVideoListAdapter);

        // The clicked position is looked up in the adapter's current data, and that video's id is
        // passed under "id" to VideoDetailsActivity.
        mVideoListAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoDetailBean videoDetailBean = mVideoListAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", videoDetailBean.getId());
            VideoDetailsActivity.startMe(mContext, bundle);
        });
    }

    /**
     * Takes a comma-separated URL string: "a.jpg,b.jpg" gives two pages, while null or empty hides
     * the banner. Each page loads its URL through GlideUtil.
     */
    private void initBanner(String imgs) {
        if (TextUtils.isEmpty(imgs)) {
            mBanner.setVisibility(View.GONE);
        } else {
            List<String> urls = Arrays.asList(imgs.split(","));
            mBanner.setAdapter(new BannerNiceImageAdapter<String>(urls) {
                @Override
                public void onBindView(BannerNiceImageHolder holder, String url, int position, int size) {
                    GlideUtil.showWithUrl(url, holder.imageView);
                }
            });
            mBanner.setBannerGalleryEffect(18, 18, 10, 0.9f);
            // Ties the banner to this activity's lifecycle.
            mBanner.addBannerLifecycleObserver(this);
            mBanner.setIndicator(new RectangleIndicator(mContext));
        }
    }

    /**
     * The scroll offset picks a tab by comparing it with the section tops. For example, with mRl1
     * at 800 and mRl2 at 1500, scrollY 1000 selects tab 1. Anything above mRl1 selects tab 0, and
     * anything from mRl5 down selects tab 5; mRl6 is not compared.
     */
    private void setListener() {
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The check ensures all six tabs exist before getTabAt(5) is used.
            if (mTl.getTabCount() > 5) {
                if (scrollY < mRl1.getTop()) {
                    mTl.getTabAt(0).select();
                } else if (scrollY >= mRl1.getTop() && scrollY < mRl2.getTop()) {
                    mTl.getTabAt(1).select();
                } else if (scrollY >= mRl2.getTop() && scrollY < mRl3.getTop()) {
                    mTl.getTabAt(2).select();
                } else if (scrollY >= mRl3.getTop() && scrollY < mRl4.getTop()) {
                    mTl.getTabAt(3).select();
                } else if (scrollY >= mRl4.getTop() && scrollY < mRl5.getTop()) {
                    mTl.getTabAt(4).select();
                } else if (scrollY >= mRl5.getTop() ) {
                    mTl.getTabAt(5).select();
                }
            }
        });
    }

    private void setTab() {
        mTl.setTabMode(0);
        // Zero size hides the built-in indicator, so setCustomTab's bold text and bottom drawable
        // are the only selection marks.
        mTl.setSelectedTabIndicatorWidth(0);
        mTl.setSelectedTabIndicatorHeight(0);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String title : titles) {
            MyTextView tv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            tv.setText(title);
            // Collapses the app bar with animation, then jumps the scroll view to the section's
            // top less 10dp so the header is not flush with the edge.
            tv.setOnClickListener(view -> {
                                appBarLayout.setExpanded(false, true);
                                // Matches on the tab's text, so each case must equal an entry of
                                // titles; unmatched text only collapses the app bar.
                                switch (tv.getText().toString()) {
                                    case "评价":
                                        mScrollView.scrollTo(0, mRl1.getTop() - Utils.dp2px(10));
                    break;
                case "设计团队":
                    mScrollView.scrollTo(0, mRl2.getTop() - Utils.dp2px(10));
                    break;
                case "案例":
                    mScrollView.scrollTo(0, mRl3.getTop() - Utils.dp2px(10));
                    break;
                case "样板工程":
                    mScrollView.scrollTo(0, mRl4.getTop() - Utils.dp2px(10));
                    break;
                case "直播":
                    mScrollView.scrollTo(0, mRl5.getTop() - Utils.dp2px(10));
                    break;
                case "视频":
                    mScrollView.scrollTo(0, mRl6.getTop() - Utils.dp2px(10));
                    break;
            }
            });
            mTl.addTab(mTl.newTab().setCustomView(tv));
        }
        // Styles the first tab as selected directly, so it looks selected even before any
        // selection event.
        TabLayout.Tab tabAt = mTl.getTabAt(0);
        if (tabAt != null) {
            setCustomTab(tabAt, true);
        }
    }

    /**
     * Selected tabs get bold text and the indicator drawable, and unselected ones get normal text
     * and shape_white_angle. A tab without a custom view is left untouched.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean selected) {
        MyTextView tv = (MyTextView) tab.getCustomView();
        if (tv != null) {
            tv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            if (selected) {
                tv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                tv.setDrawableBottom(R.drawable.shape_white_angle, 20, 0);
            }
        }
    }

    @OnClick({R.id.tv_subscribe, R.id.tv_subscribe2, R.id.rl_score, R.id.rl_info, R.id.rl_material_shop,
            R.id.rl_budget, R.id.tv_all_evaluate, R.id.tv_attention, R.id.tv_phone, R.id.tv_send_msg,
            R.id.bt_save, R.id.tv_all2, R.id.tv_all3, R.id.tv_all4, R.id.tv_all5, R.id.tv_all6,
            R.id.tv_look_all1, R.id.tv_look_all2, R.id.tv_look_all3, R.id.tv_look_all4, R.id.tv_look_all5,
            R.id.tv_look_all6, R.id.tv_distance})
    public void onViewClicked(View view) {
        // Most branches read mData or mSubscribeDialog. Both are set only in setData2View, after
        // the detail request has returned, so until then those branches do nothing.
        switch (view.getId()) {
            // Opens the designer list with mode 4, this company's id and its type from the detail.
            case R.id.tv_all2:
            case R.id.tv_look_all2:
                if (mData == null) break;
                DesignerListActivity.startMe(mContext, 4, mCompanyId, mData.getCompanyType());
                break;
            case R.id.tv_all3:
            case R.id.tv_look_all3:
                // Needs only the company id, so it works before the detail loads.
                CaseListActivity.startMe(mContext, mCompanyId);
                break;
            case R.id.tv_all4:
            case R.id.tv_look_all4:
                if (mData == null) break;
                ToastUtil.showShortToast("查看全部样板工程");
                CompanyModelProjectActivity.startMe(mContext, mCompanyId, mData.getCompanyType() + "");
                break;
            case R.id.tv_all5:
            case R.id.tv_look_all5:
                LiveListActivity.startMe(mContext, 3, mCompanyId);
                break;
            case R.id.tv_all6:
            case R.id.tv_look_all6:
                if (mData == null) break;
                CompanyVideoActivity.startMe(mContext, mCompanyId, mData.getCompanyType() + "");
                break;
            case R.id.tv_phone:
                if (mData == null) break;
                Utils.toDial(mContext, mData.getServicePhone());
                break;
            // Needs only the company id, so it opens even before the detail response.
            case R.id.rl_budget:
                BudgetIndexActivity.startMe(mContext,mCompanyId);
                break;
            // Ignored until initPicker has built the sheet.
            case R.id.tv_distance:
                if (navigationPicker!=null) navigationPicker.show();
                break;
            // Type 3 toggles the attention state; the button and subscribe controls change only
            // after the request succeeds.
            case R.id.tv_attention:
                if (mData == null) break;
                attention(3);
                break;
            // The two subscribe controls are swapped right away, before the request returns, and
            // attention(1) then marks the attention button on success. A failed request leaves the
            // swap in place.
            case R.id.tv_subscribe:
                if (mData == null) break;
                tvSubscribe2.setVisibility(View.VISIBLE);
                mTvSubscribe.setVisibility(View.GONE);
                attention(1);
                break;
            // The reverse of tv_subscribe: swaps back at once, and attention(2) clears the
            // attention button on success.
            case R.id.tv_subscribe2:
                if (mData == null) break;
                tvSubscribe2.setVisibility(View.GONE);
                mTvSubscribe.setVisibility(View.VISIBLE);
                attention(2);
                break;
            case R.id.rl_score:
                if (mData == null) break;
                // Hands the whole detail object to the score page.
                CompositeScoreActivity.startMe(mContext, mData);
                break;
            case R.id.rl_info:
                CompanyInfoActivity.startMe(mContext);
                break;
            case R.id.bt_save:
                if (mSubscribeDialog != null) mSubscribeDialog.show();
                break;
        }
    }

    /**
     * The request body has no type, so all three callers send the same company classify, id and
     * company type. The type only picks how the view changes on success.
     */
    private void attention(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyClassify", mData.getCompanyClassify());
        map.put("companyId", mData.getId());
        map.put("companyType", mData.getCompanyType());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                // Type 3 flips the selected state. Its label follows, selected giving "取消关注", and
                // the subscribe controls follow it too: selected shows tv_subscribe2.
                if (type == 3) {
                    mTvAttention.setSelected(!mTvAttention.isSelected());
                    mTvAttention.setText(!mTvAttention.isSelected() ? "关注" : "取消关注");
                    if (mTvAttention.isSelected()) {
                        tvSubscribe2.setVisibility(View.VISIBLE);
                        mTvSubscribe.setVisibility(View.GONE);
                    } else {
                        tvSubscribe2.setVisibility(View.GONE);
                        mTvSubscribe.setVisibility(View.VISIBLE);
                    }
                } else if (type == 1) {
                    mTvAttention.setSelected(true);
                    mTvAttention.setText(!mTvAttention.isSelected() ? "关注" : "取消关注");
                } else {
                    mTvAttention.setSelected(false);
                    mTvAttention.setText(!mTvAttention.isSelected() ? "关注" : "取消关注");
                }
            }
        });
    }

    @OnClick({R.id.tv_all4, R.id.tv_look_all4})
    public void onClick(View view) {
        view.getId();
    }
}
