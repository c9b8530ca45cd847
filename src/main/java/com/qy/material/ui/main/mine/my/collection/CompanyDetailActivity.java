/*
 * Shows one company's detail page, driven by the companyId, companyType, action and fromType
 * extras of the launching intent. The header data comes from one of two detail endpoints and loads
 * either when a location arrives on the event bus or, if location permission is refused, with zero
 * coordinates. Reviews and case style tags load on their own, while getMergeArray fetches five
 * section lists in sequence; each section with items appends its title, container and index to
 * shared lists (mTitleList or titles, mViewList, mPosList). When that merged request ends, setTab
 * builds one tab per appended title, and setListener keeps the selected tab in step with the
 * scroll offset through scrollRV. Each detail load stores the data, rebuilds the banner, map
 * picker and appointment sheet, and sets the bottom button from the cooperation status;
 * onViewClicked ignores clicks until that first load.
 */
package com.qy.material.ui.main.mine.my.collection;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.LoadingDialog;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BannerPhotoVideoVr16dpAdapter;
import com.qy.material.base.BannerPhotoVideoVrHolder;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AreaBean;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.BusinessHoursBean;
import com.qy.material.bean.CaseStyleBean;
import com.qy.material.bean.CompanyDetailBean;
import com.qy.material.bean.CooperationDecorationBean;
import com.qy.material.bean.EvaluateBean;
import com.qy.material.bean.MsgContentBean;
import com.qy.material.bean.OptionsBean;
import com.qy.material.bean.OriginalCaseBean;
import com.qy.material.bean.OriginalCaseBean2;
import com.qy.material.bean.OriginalDesignerBean;
import com.qy.material.bean.OriginalLiveBean;
import com.qy.material.bean.OriginalVideoBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.VideoDetailBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.service.GetLocationService;
import com.qy.material.ui.chat.ChatActivity;
import com.qy.material.ui.common.ShowBigPhotoVideoActivity;
import com.qy.material.ui.index.live.LiveListActivity;
import com.qy.material.ui.main.mine.goods.materialshop.CompanyBaseInfoActivity;
import com.qy.material.ui.main.mine.goods.materialshop.CompositeScoreActivity;
import com.qy.material.ui.main.mine.goods.materialshop.ShopMainActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.MyEvaluateAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.CaseListActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.CompanyModelProjectActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.CompanyVideoActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.DesignerListActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.CompanyCaseAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.DesignerAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.LiveListAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.VideoListAdapter;
import com.qy.material.ui.main.mine.my.adapter.ModelProjectAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.MapUtils;
import com.qy.material.util.PhotoVideoComparator2;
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
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 公司详情页
 */
public class CompanyDetailActivity extends BackActivity {

    /**
     * Review list, filled by getEvaluate through mEvaluateAdapter; it is not one of the tabbed
     * sections.
     */
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    /**
     * Fed with the parsed and sorted photo/video items in initBanner, where auto-loop is turned
     * off so the counter and labels follow manual swipes only.
     */
    @BindView(R.id.banner)
    Banner<PhotoVideoBean, BannerPhotoVideoVr16dpAdapter<PhotoVideoBean>> mBanner;
    /**
     * Bottom action button whose label decides what a click does: init labels it for action
     * "find", setStatus overrides it from the cooperation status, and onViewClicked compares its
     * text with "进店逛逛".
     */
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    /**
     * Collapsed whenever a tab label is tapped, and its first child's scroll flags are cleared
     * when no section has any data.
     */
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Section containers in the order their data arrived from the merged request; scrollRV reads
     * their tops as the scroll thresholds for tab selection.
     */
    List<RelativeLayout> mViewList = new ArrayList<>();
    /**
     * Tab index for each entry of mViewList; every handler adds mViewList.size() - 1 right after
     * adding its view, so entry i always holds i.
     */
    List<Integer> mPosList = new ArrayList<>();
    /**
     * Index of the tab treated as selected, written both by onTabSelected and by scrollRV;
     * scrollRV compares against it first so a scroll does not re-select the same tab on every
     * pixel.
     */
    private int tabPos = 0;
    private MyEvaluateAdapter mEvaluateAdapter;
    private DesignerAdapter mDesignerAdapter;
    private CompanyCaseAdapter mCaseAdapter;
    /**
     * Company id from the extras, sent with every request; opening chat parses it with
     * Integer.parseInt, so that path needs a numeric id.
     */
    private String mCompanyId;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tl)
    TabLayout mTl;
    /**
     * Section containers; rl2 to rl6 hold the five merged section lists, and rl1 is the scroll
     * target for a tab titled 评价.
     */
    @BindView(R.id.rl1)
    RelativeLayout mRl1;
    @BindView(R.id.rl2)
    RelativeLayout mRl2;
    @BindView(R.id.rl3)
    RelativeLayout mRl3;
    @BindView(R.id.rl4)
    RelativeLayout mRl4;
    @BindView(R.id.rl5)
    RelativeLayout mRl5;
    @BindView(R.id.rl6)
    RelativeLayout mRl6;
    /**
     * Lists for the five merged sections, in the same order as rl2 to rl6; initRv gives each one
     * its layout manager and adapter.
     */
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.rv3)
    RecyclerView mRv3;
    @BindView(R.id.rv4)
    RecyclerView mRv4;
    @BindView(R.id.rv5)
    RecyclerView mRv5;
    @BindView(R.id.rv6)
    RecyclerView mRv6;
    /**
     * Totals for sections 2 to 6; each also opens that section's full list from onViewClicked, and
     * a handler makes it unclickable when the count is zero.
     */
    @BindView(R.id.tv_all2)
    MyTextView mTvAll2;
    @BindView(R.id.tv_all3)
    MyTextView mTvAll3;
    @BindView(R.id.tv_all4)
    MyTextView mTvAll4;
    @BindView(R.id.tv_all5)
    MyTextView mTvAll5;
    @BindView(R.id.tv_all6)
    MyTextView mTvAll6;
    /**
     * Latest detail response; null until the first detail request succeeds, and replaced on every
     * reload.
     */
    private CompanyDetailBean mData;
    private LoadingDialog loadingDialog;
    /**
     * Handle of the merged section request. It is disposed in onDestroy because that stream is
     * subscribed directly, unlike getEvaluate, which composes with lifeSubject.
     */
    private Disposable mMergeDisposable;
    /**
     * Rebuilt on each detail load by initSubscribeDialog; shown from the bottom button and
     * dismissed by subscribe before the request is sent.
     */
    private BaseBottomSheetDialog mSubscribeDialog;
    /**
     * Hidden in init when action is "find".
     */
    @BindView(R.id.ll_shop_budget)
    LinearLayout mLlShopBudget;
    @BindView(R.id.tfl_case_style)
    TagFlowLayout mTflCaseStyle;
    /**
     * Starts empty but is replaced in getLayoutId by the extra, which may be null; every
     * comparison uses TextUtils.equals, which accepts null. "2" selects the findScompanyDetailById
     * endpoint, and "3" selects the first set of section endpoints and the cooperation label.
     */
    private String mCompanyType = "";
    /**
     * Only "find" changes the initial buttons in init; the value is also forwarded to
     * CaseListActivity.
     */
    private String action;
    /**
     * Last location received from the bus. While it is null, reloads after an appointment use
     * "0","0" coordinates and reloads on an attention event are skipped.
     */
    private AreaBean aBean;
    @BindView(R.id.rl_budget)
    RelativeLayout mRlBudget;
    @BindView(R.id.tv_exceed)
    TextView mTvExceed;
    @BindView(R.id.tv_distance)
    MyTextView mTvDistance;
    @BindView(R.id.tv_des1)
    TextView mTvDes1;
    @BindView(R.id.tv_des2)
    MyTextView mTvDes2;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_business_hours)
    TextView mTvBusinessHours;
    /**
     * Video/image label row over the banner, made visible only when the banner contains a video
     * item.
     */
    @BindView(R.id.layout_video_img)
    LinearLayout mLayoutVideoImg;
    @BindView(R.id.rb)
    AndRatingBar mRb;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.rl_material_shop)
    RelativeLayout mRlMaterialShop;
    @BindView(R.id.rl_score)
    RelativeLayout mRlScore;
    @BindView(R.id.tv_score_detail)
    TextView mTvScoreDetail;
    @BindView(R.id.rl_info)
    RelativeLayout mRlInfo;
    /**
     * Passed unchanged to ShopMainActivity when the shop button is used.
     */
    private String mFromType;


    /**
     * Copies every extra from data onto the intent; getLayoutId reads companyId, companyType,
     * action and fromType back from these extras.
     */
    public static void startMe(Context context, Bundle data) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }


    /**
     * Besides returning the layout, this reads the intent extras into fields and registers with
     * the event bus so the two subscriber methods below can receive events; onDestroy undoes the
     * registration.
     */
    @Override
    protected int getLayoutId() {
        mCompanyId = getIntent().getStringExtra("companyId");
        mCompanyType = getIntent().getStringExtra("companyType");
        action = getIntent().getStringExtra("action");
        mFromType = getIntent().getStringExtra("fromType");
        RxBusUtil.register(this);
        LogUtil.e(mCompanyType);
        return R.layout.activity_company_detail;
    }

    /**
     * Keeps the received location for later reloads and loads the detail with its coordinates.
     * Type "2" uses findScompanyDetailById and every other type, null included, uses dCompanyFind;
     * both results go to setData2View.
     */
    @Subscribe
    public void onGetLocation(AreaBean areaBean) {
        aBean = areaBean;
        if (TextUtils.equals(mCompanyType, "2")) {
            getScompanyDetail(areaBean.getLatitude(), areaBean.getLongitude());
        } else {
            getDetail(areaBean.getLatitude(), areaBean.getLongitude());
        }
    }

    /**
     * Reloads the detail for events tagged "attention" so follow state and counts stay current;
     * the event is ignored while no location has been stored.
     */
    @Subscribe(tags = {
            @Tag("attention")
    })
    public void onGetLocation(ResultEvent event) {
        if (aBean != null) {
            if (TextUtils.equals(mCompanyType, "2")) {
                getScompanyDetail(aBean.getLatitude(), aBean.getLongitude());
            } else {
                getDetail(aBean.getLatitude(), aBean.getLongitude());
            }
        }
    }

    /**
     * Unregisters from the bus so no event reaches a destroyed activity, disposes the merged
     * request so its callbacks stop touching views, and dismisses a loading dialog that is still
     * showing.
     */
    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        if (mMergeDisposable != null) {
            mMergeDisposable.dispose();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Order matters: initRv must run before getEvaluate and getMergeArray, because their callbacks
     * call setNewData on the adapters it creates. The setTab call here runs while both title lists
     * are still empty, so it adds the selection listener but no tabs.
     */
    @Override
    protected void init() {
        super.init();
        if (!TextUtils.isEmpty(action)) {
            // Only "find" is handled. It hides the budget block, shows the contact buttons and
            // labels the bottom button by company type; setStatus may later replace that label
            // when the detail arrives.
            switch (action) {
                case "find":
                    mLlShopBudget.setVisibility(View.GONE);
                    mTvAttention.setVisibility(View.VISIBLE);
                    mTvPhone.setVisibility(View.VISIBLE);
                    mTvSendMsg.setVisibility(View.VISIBLE);
                    mBtSave.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(mCompanyType, "3")) {
                        mBtSave.setText("建立合作");
                    } else {
                        mBtSave.setText("进店逛逛");
                    }
                    break;
            }
        }
        // Starts the location flow; the detail request is made from its result, either directly
        // with zero coordinates or later from onGetLocation.
        checkPermission();
        // When getIsCheck is true, the message button stays hidden whatever the action block above
        // did.
        if (SpUtil.getIsCheck()) {
            mTvSendMsg.setVisibility(View.GONE);
        } else {
            mTvSendMsg.setVisibility(View.VISIBLE);
        }
        setTab();
        initRv();
        getEvaluate();
        getCaseStyle();
        setListener();
        getMergeArray();
    }


    /**
     * Map-app chooser for navigation; it stays null until the first detail load, which is why the
     * distance click checks it.
     */
    private BottomSheetDialog navigationPicker;

    /**
     * Built only after mData is set, because the callback reads the company's coordinates and name
     * from it at click time; the chosen index goes to MapUtils.toNavi and the sheet is closed.
     */
    private void initPicker() {
        navigationPicker = BottomSheetDialogHelper.getSelectMapPicker(mContext, index -> {
            MapUtils.toNavi(mContext, mData.getLatitude(), mData.getLongitude(), mData.getName(), index);
            navigationPicker.cancel();
        });
    }

    /**
     * Loads the reviews and their total; any code other than "200" leaves both untouched. A count
     * of zero makes the total label unclickable and hides the look-all link, e.g. count 0 shows
     * "共0条" and nothing more.
     */
    private void getEvaluate() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("companyId", mCompanyId);
        map1.put("companyType", mCompanyType);
        ApiUtil.getApi().selectCustomerCompanyDetailAppraisalList(map1)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<EvaluateBean>(mContext) {
                    @Override
                    public void receiveResult(EvaluateBean data) {
                        if ("200".equals(data.getCode())) {
                            int count = data.getCount();
                            mTvAllEvaluate.setText("共" + count + "条");
                            if (count == 0) {
                                mTvAllEvaluate.setClickable(false);
                                mTvLookAll1.setVisibility(View.GONE);
                            }

                            mEvaluateAdapter.setNewData(data.getData());
                        }
                    }
                });
    }


    /**
     * 设计团队
     */
    private void getDesigner(OriginalDesignerBean data) {
        // Like the other section handlers, a "200" response sets the total. A non-empty list
        // registers the section by appending its title, its container and its index
        // (mViewList.size() - 1, so 0 for the first section with data) and fills the adapter. The
        // container is hidden when getIsCheck is true or the list is empty.
        if ("200".equals(data.getCode())) {
            int count = data.getCount();
            mTvAll2.setText("共" + count + "位");
            if (count == 0) {
                mTvAll2.setClickable(false);
                mTvLookAll2.setVisibility(View.GONE);
            }
            if (!Utils.isEmptyList(data.getData())) {
                mTitleList.add("设计团队");
                mViewList.add(mRl2);
                mPosList.add(mViewList.size() - 1);
                mDesignerAdapter.setNewData(data.getData());
            }
            if (SpUtil.getIsCheck()) {
                mRl2.setVisibility(View.GONE);
            } else {
                mRl2.setVisibility(Utils.isEmptyList(data.getData()) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * 设计作品
     */
    private void getCase(OriginalCaseBean2 data) {
        // Unlike the designer section, a non-empty list is also added to titles, the list used for
        // tabs when getIsCheck is true, and the container's visibility depends only on whether the
        // list is empty.
        if ("200".equals(data.getCode())) {
            int count = data.getCount();
            mTvAll3.setText("共" + count + "条");
            if (count == 0) {
                mTvAll3.setClickable(false);
                mTvLookAll3.setVisibility(View.GONE);
            }
            if (!Utils.isEmptyList(data.getData())) {
                mTitleList.add("设计作品");
                titles.add("设计作品");
                mViewList.add(mRl3);
                mPosList.add(mViewList.size() - 1);
                mCaseAdapter.setNewData(data.getData());
            }
            mRl3.setVisibility(Utils.isEmptyList(data.getData()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Fills the style tag cloud from the case series. Each label is the series name, two spaces,
     * then its count, e.g. a series named Modern with 12 cases shows "Modern  12". The maximum
     * select count is set to zero before the adapter is attached.
     */
    private void getCaseStyle() {
        getLifeObservable(ApiUtil.getApi().seriesOfCase(mCompanyId))
                .subscribe(new BaseObserver<List<CaseStyleBean>>(mContext) {
                    @Override
                    public void receiveResult(final List<CaseStyleBean> data) {
                        mTflCaseStyle.setMaxSelectCount(0);
                        mTflCaseStyle.setAdapter(new TagAdapter<CaseStyleBean>(data) {
                            @Override
                            public View getView(FlowLayout parent, int position, CaseStyleBean bean) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_text1, parent, false);
                                tv.setText(bean.getSeries_name() + "  " + bean.getSeries_num());
                                return tv;
                            }
                        });
                    }
                });
    }

    /**
     * 工程案例
     */
    private void getModelProject(OriginalCaseBean data) {
        // Same registration as getCase, including the entry in titles; this list is shown in the
        // two-column staggered grid set up in initRv.
        if ("200".equals(data.getCode())) {
            int count = data.getCount();
            mTvAll4.setText("共" + count + "条");
            if (count == 0) {
                mTvAll4.setClickable(false);
                mTvLookAll4.setVisibility(View.GONE);
            }
            if (!Utils.isEmptyList(data.getData())) {
                mTitleList.add("工程案例");
                titles.add("工程案例");
                mViewList.add(mRl4);
                mPosList.add(mViewList.size() - 1);
                mModelProjectAdapter.setNewData(data.getData());
            }
            mRl4.setVisibility(Utils.isEmptyList(data.getData()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 直播
     */
    private void getLive(OriginalLiveBean data) {
        // Registers the live section when its list is non-empty; the container is hidden when
        // getIsCheck is true or the list is empty, and the count uses the 个 unit.
        if ("200".equals(data.getCode())) {
            int count = data.getCount();
            mTvAll5.setText("共" + count + "个");
            if (count == 0) {
                mTvAll5.setClickable(false);
                mTvLookAll5.setVisibility(View.GONE);
            }
            if (!Utils.isEmptyList(data.getData())) {
                mTitleList.add("直播");
                mViewList.add(mRl5);
                mPosList.add(mViewList.size() - 1);
                mLiveListAdapter.setNewData(data.getData());
            }
            if (SpUtil.getIsCheck()) {
                mRl5.setVisibility(View.GONE);
            } else {
                mRl5.setVisibility(Utils.isEmptyList(data.getData()) ? View.GONE : View.VISIBLE);
            }
        }
    }


    /**
     * 装修视频
     */
    private void getVideo(OriginalVideoBean data) {
        // Differs from the other sections: the adapter is always filled and, unless getIsCheck is
        // true, the container is shown even for an empty list. Only the tab registration depends
        // on the list having items.
        if ("200".equals(data.getCode())) {
            int count = data.getCount();
            mTvAll6.setText("共" + count + "个");
            if (count == 0) {
                mTvAll6.setClickable(false);
                mTvLookAll6.setVisibility(View.GONE);
            }
            if (!Utils.isEmptyList(data.getData())) {
                mTitleList.add("装修视频");
                mViewList.add(mRl6);
                mPosList.add(mViewList.size() - 1);
            }
            if (SpUtil.getIsCheck()) {
                mRl6.setVisibility(View.GONE);
            } else {
                mRl6.setVisibility(View.VISIBLE);
            }
            mVideoListAdapter.setNewData(data.getData());
        }
    }

    /**
     * Detail request for company type "2". Coordinates are sent as strings ("0","0" when no
     * location is available), and the response goes to setData2View.
     */
    private void getScompanyDetail(String latitude, String longitude) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mCompanyId);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        getLifeObservable(ApiUtil.getApi().findScompanyDetailById(map))
                .subscribe(new BaseObserver<CompanyDetailBean>(mContext) {
                    @Override
                    public void receiveResult(CompanyDetailBean data) {
                        setData2View(data);
                    }
                });
    }


    /**
     * Detail request for every type except "2", with the same parameters and result handling as
     * getScompanyDetail.
     */
    private void getDetail(String latitude, String longitude) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mCompanyId);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        getLifeObservable(ApiUtil.getApi().dCompanyFind(map))
                .subscribe(new BaseObserver<CompanyDetailBean>(mContext) {
                    @Override
                    public void receiveResult(CompanyDetailBean data) {
                        setData2View(data);
                    }
                });
    }


    /**
     * A null response is ignored and the previous data kept. mData is stored first because
     * initPicker, initBanner and initSubscribeDialog all read it, and all three are rebuilt on
     * each load.
     */
    private void setData2View(CompanyDetailBean data) {
        if (data == null) {
            return;
        }
        mData = data;
        initPicker();
        initBanner(mData.getCompanyPhoto());
        initSubscribeDialog();
        mActionBar.setTitle(data.getName());
        mTvCompanyName.setText(data.getName());
        // companyClassify 1 marks the name view selected, shows the budget row below and words the
        // ranking as 装修公司; any other value gives 工作室.
        mTvCompanyName.setSelected(data.getCompanyClassify() == 1);
        mIvPayLater.setVisibility(data.getFirstDLastPay() == 1 ? View.VISIBLE : View.GONE);
        // e.g. 20 followers and 5 appointments read "20人已关注·5人已预约".
        mTvSubscribeNum.setText(data.getAttentionNum() + "人已关注·" + data.getAppointmentNum() + "人已预约");
        // The two follow buttons start from the server's attentioned flag; later clicks flip them
        // locally in onViewClicked before attention() is sent.
        if (data.getAttentioned() == 1) {
            mTvSubscribe.setVisibility(View.GONE);
            mTvSubscribe2.setVisibility(View.VISIBLE);
        } else {
            mTvSubscribe.setVisibility(View.VISIBLE);
            mTvSubscribe2.setVisibility(View.GONE);
        }
        mTvScore.setText(data.getCompositeIndex());
        // getStarLevel must be a numeric string: Float.parseFloat throws on null or non-numeric
        // text, and the rest of this method would then not run.
        mRb.setRating(Float.parseFloat(mData.getStarLevel()));
        String type = mData.getCompanyClassify() == 1 ? "装修公司" : "工作室";
        // e.g. a surpassing rate of 85 with classify 1 gives "超过85%装修公司".
        String sum = "超过" + mData.getSurpassingRate() + "%" + type;
        mTvExceed.setText(sum);
        mTvScoreDetail.setText(String.format("设计%s  施工%s  服务%s  价格%s  及时性%s  ", mData.getDesignScore(), mData.getConstructionScore(), mData.getServiceScore(), mData.getPriceScore(), mData.getTimelinessScore()));
        mTvDes1.setText(String.format("%s年老店 | %s套实景案例 | %s位设计大咖", mData.getYearNum(), mData.getRealCaseNum(), mData.getDesignerNum()));
        mTvDistance.setText(mData.getDistances());
        // Joins the service guarantee names with "•" and drops the trailing bullet, e.g. A and B
        // give "A•B"; an empty list yields an empty string. The list must not be null, or the loop
        // throws.
        StringBuilder stringBuilder = new StringBuilder();
        for (OptionsBean items : data.getServiceGuarantee()) {
            stringBuilder.append(items.getName());
            stringBuilder.append("•");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        mTvDes2.setText(stringBuilder.toString());

        mTvShopName.setText(data.getAddressDetails());
        // Business hours arrive as a JSON string. When it parses, the final text is "营业时间：", the
        // weekdays, two spaces and start-end; empty or unparsable JSON leaves the view unchanged.
        if (!TextUtils.isEmpty(data.getBusinessHours())) {
            BusinessHoursBean businessHoursBean = GsonUtil.parseJsonToBean(data.getBusinessHours(), BusinessHoursBean.class);
            if (businessHoursBean != null) {
                mTvBusinessHours.setText(businessHoursBean.getWeekStr() + "  " + businessHoursBean.getStartTime() + "-" + businessHoursBean.getEndTime());
                mTvBusinessHours.setText("营业时间：" + businessHoursBean.getWeekStr() + "  " + businessHoursBean.getStartTime() + "-" + businessHoursBean.getEndTime());
            }
        }
        mRlBudget.setVisibility(data.getCompanyClassify() == 1 ? View.VISIBLE : View.GONE);
        mTvAttention.setSelected(data.getAttentioned() == 1);
        mTvAttention.setText(data.getAttentioned() == 1 ? "取消关注" : "关注");
        LogUtil.d("jin--CooStatus()--" + mData.getCooStatus());
        setStatus();
    }

    // 按合作状态设置底部按钮
    private void setStatus() {
        // Status 3 and 2 give a grey, disabled button with a done or pending label, and status 1
        // gives the primary style with 建立合作. Any other status keeps the label and state set in
        // init, such as 进店逛逛 for action "find".
        if (mData.getCooStatus() == 3) {
            mBtSave.setVisibility(View.VISIBLE);
            mBtSave.setTextColor(Color.parseColor("#666666"));
            mBtSave.setText("已合作");
            mBtSave.setEnabled(false);
            mBtSave.setBackgroundResource(R.drawable.shape_light_gray_angle);
        } else if (mData.getCooStatus() == 2) {
            mBtSave.setBackgroundResource(R.drawable.shape_light_gray_angle);
            mBtSave.setTextColor(Color.parseColor("#666666"));
            mBtSave.setVisibility(View.VISIBLE);
            mBtSave.setText("已发起合作,等待回复");
            mBtSave.setEnabled(false);
        } else if (mData.getCooStatus() == 1) {
            mBtSave.setBackgroundResource(R.drawable.shape_primary_angle);
            mBtSave.setTextColor(Color.parseColor("#ffffff"));
            mBtSave.setVisibility(View.VISIBLE);
            mBtSave.setText("建立合作");
        }
    }

    /**
     * The phone field is pre-filled with the cached phone passed through Utils.getFormatPhone.
     * Empty input only shows a toast; text without "*" must pass RegexUtils.isChinaPhoneLegal
     * before subscribe is called.
     */
    private void initSubscribeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe, null, false);
        mSubscribeDialog = new BaseBottomSheetDialog(mContext).setTitle("").setView(view);
        TextView tvName = view.findViewById(R.id.tv_company_name);
        EditText mEtPhone = view.findViewById(R.id.et_phone);
        tvName.setText(mData.getName());
        mEtPhone.setText(Utils.getFormatPhone(SpUtil.getValue("phone")));
        view.findViewById(R.id.tv_subscribe).setOnClickListener(v -> {
            String phone = mEtPhone.getText().toString();
            if (phone.isEmpty()) {
                ToastUtil.showShortToast("请输入预约手机号");
                return;
            }
            //有* 是默认数据  取缓存手机号
            if (phone.contains("*")) {
                subscribe(SpUtil.getValue("phone"));
            } else {
                if (RegexUtils.isChinaPhoneLegal(phone)) {
                    subscribe(phone);
                } else {
                    ToastUtil.showShortToast("手机号格式不正确");
                }
            }
        });
    }

    /**
     * Closes the sheet before sending, then posts the appointment with the company's service phone
     * as contacts. On success it shows a tips dialog and reloads the detail, using the stored
     * location or "0","0", so setStatus can redraw the bottom button from the new cooperation
     * status.
     */
    private void subscribe(String phone) {
        mSubscribeDialog.dismiss();
        Map<String, String> map = new HashMap<>();
        map.put("contacts", mData.getServicePhone());
        map.put("decorationId", mCompanyId);
        map.put("phone", phone);
        getLifeObservable(ApiUtil.getApi().cooperationDecoration(map))
                .subscribe(new BaseObserver<CooperationDecorationBean>(mContext) {
                    @Override
                    public void receiveResult(CooperationDecorationBean data) {
                        DialogHelper.showTipsDialog(mContext, "预约成功", "稍后装修公司会电话联系您~", R.drawable.pic_dialog_success, () -> {
                            mSubscribeDialog.dismiss();
                        });
                        if (aBean != null) {
                            if (TextUtils.equals(mCompanyType, "2")) {
                                getScompanyDetail(aBean.getLatitude(), aBean.getLongitude());
                            } else {
                                getDetail(aBean.getLatitude(), aBean.getLongitude());
                            }
                        } else {
                            if (TextUtils.equals(mCompanyType, "2")) {
                                getScompanyDetail("0", "0");
                            } else {
                                getDetail("0", "0");
                            }
                        }
                    }
                });
    }


    /**
     * Every list has nested scrolling turned off so it scrolls with the outer NestedScrollView
     * rather than on its own. Adapters start empty and are filled by the response handlers, so
     * this method must run before any of them.
     */
    private void initRv() {
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mRvEvaluate.setNestedScrollingEnabled(false);
        mEvaluateAdapter = new MyEvaluateAdapter(new ArrayList<>());
        mRvEvaluate.setAdapter(mEvaluateAdapter);

        mRv2.setNestedScrollingEnabled(false);
        mRv2.setLayoutManager(new LinearLayoutManager(mContext));
        mDesignerAdapter = new DesignerAdapter(new ArrayList<>());
        mRv2.setAdapter(mDesignerAdapter);

        mRv3.setNestedScrollingEnabled(false);
        mRv3.setLayoutManager(new LinearLayoutManager(mContext));
        mCaseAdapter = new CompanyCaseAdapter(new ArrayList<>());
        mRv3.setAdapter(mCaseAdapter);

        mRv4.setNestedScrollingEnabled(false);
        // Model projects use a two-column vertical staggered grid; live items below use a
        // two-column grid.
        mRv4.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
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

        // Of the lists set up here, only the video list opens a page on tap. The item's companyId
        // is sent as both designMasterId and companyId, and page is fixed to "1".
        mVideoListAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoDetailBean videoDetailBean = (VideoDetailBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("page", "1");
            bundle.putString("id", videoDetailBean.getId());
            bundle.putString("companyType", videoDetailBean.getCompanyType() + "");
            bundle.putString("designMasterId", videoDetailBean.getCompanyId());
            bundle.putString("companyId", videoDetailBean.getCompanyId());
            VideoDetailsActivity.startMe(mContext, bundle);
        });
    }

    @BindView(R.id.tv_position)
    MyTextView tvPosition;
    @BindView(R.id.tv_img)
    MyTextView mTvImg;
    @BindView(R.id.tv_video)
    MyTextView mTvVideo;
    /**
     * Set when any banner item has type 2; it turns on the video/image label row and the label
     * highlighting in onPageSelected.
     */
    private boolean isVideo;

    /**
     * bannerImg is a JSON array of photo/video items, sorted with PhotoVideoComparator2 before
     * use. The same sorted list backs the counter, the pages and the full-screen viewer, so their
     * positions agree.
     */
    private void initBanner(String bannerImg) {
        List<PhotoVideoBean> imgs = GsonUtil.parseJsonToList(bannerImg, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        Collections.sort(imgs, new PhotoVideoComparator2());
        tvPosition.setText("1/" + imgs.size());
        for (PhotoVideoBean photoVideoBean : imgs) {
            if (photoVideoBean.getType() == 2) {
                isVideo = true;
            }
        }
        mLayoutVideoImg.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        mBanner.setAdapter(new BannerPhotoVideoVr16dpAdapter<PhotoVideoBean>(imgs) {
            @Override
            public void onBindView(BannerPhotoVideoVrHolder holder, PhotoVideoBean data, int position, int size) {
                // Type 2 items are videos: their URL gets an image-processing query asking for a
                // still frame at time zero so the loader can show a thumbnail, and only they show
                // the play marker.
                GlideUtil.showWithUrl(data.getType() == 2 ? data.getUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto" : data.getUrl(), holder.imageView);
                holder.viewVideo.setVisibility(data.getType() == 2 ? View.VISIBLE : View.GONE);
                // Tapping a page opens the full-screen viewer with the whole list as JSON and the
                // tapped position.
                holder.imageView.setOnClickListener(v -> ShowBigPhotoVideoActivity.startMe(mContext, GsonUtil.toJson(imgs), position));
            }
        });
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based, e.g. position 2 of 5 items reads "3/5".
                tvPosition.setText((position + 1) + "/" + imgs.size());
                // When the list has a video, page 0 highlights the video label and every other
                // page highlights the image label; without a video the labels are left alone.
                if (position == 0) {
                    if (isVideo) {
                        mTvVideo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle15));
                        mTvImg.setBackground(null);
                        mTvVideo.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                        mTvImg.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                    }
                } else {
                    if (isVideo) {
                        mTvVideo.setBackground(null);
                        mTvImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle15));
                        mTvVideo.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                        mTvImg.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBanner.isAutoLoop(false);
    }


    /**
     * Scroll tracking is installed only when getIsCheck is false. setOnScrollChangeListener
     * replaces any earlier listener, so the second call from onComplete does not stack another
     * one.
     */
    private void setListener() {
        if (!SpUtil.getIsCheck()) {
            mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                scrollRV(scrollY);
            });
        }
    }


    /**
     * Maps the scroll offset to a tab. With n sections, tab 0 applies above the first section's
     * top, tab i applies once scrollY reaches the top of section i-1, and the last tab applies
     * from the top of section n-2 on. E.g. three sections with tops 400, 900 and 1500: scrollY 300
     * gives tab 0, 600 gives tab 1 and 1000 gives tab 2.
     */
    private void scrollRV(int scrollY) {

        // Zero or one section selects nothing. Sizes above five would fall to default and do
        // nothing, but each handler adds at most one section per merged request, so five is the
        // most there can be.
        switch (mViewList.size()) {
            default:
            case 0:
                break;
            case 1:
                break;
            case 2:
                if (scrollY < mViewList.get(0).getTop()) {
                    if (tabPos != mPosList.get(0)) {
                        tabPos = 0;
                        // Selecting a tab fires onTabSelected, which stores the index as well; the
                        // inequality check above keeps this from running again while the offset
                        // stays in the same band.
                        Objects.requireNonNull(mTl.getTabAt(0)).select();
                    }
                } else if (scrollY >= mViewList.get(0).getTop()) {
                    if (tabPos != mPosList.get(1)) {
                        tabPos = mPosList.get(1);
                        Objects.requireNonNull(mTl.getTabAt(tabPos)).select();
                    }
                }
                break;
            case 3:
                if (scrollY < mViewList.get(0).getTop()) {
                    if (tabPos != mPosList.get(0)) {
                        tabPos = 0;
                        Objects.requireNonNull(mTl.getTabAt(0)).select();
                    }
                } else if (scrollY >= mViewList.get(0).getTop() && scrollY < mViewList.get(1).getTop()) {
                    if (tabPos != mPosList.get(1)) {
                        tabPos = mPosList.get(1);
                        Objects.requireNonNull(mTl.getTabAt(tabPos)).select();
                    }
                } else if (scrollY >= mViewList.get(1).getTop()) {
                    if (tabPos != mPosList.get(2)) {
                        tabPos = mPosList.get(2);
                        Objects.requireNonNull(mTl.getTabAt(tabPos)).select();
                    }
                }
                break;
            case 4:
                if (scrollY < mViewList.get(0).getTop()) {
                    if (tabPos != mPosList.get(0)) {
                        tabPos = 0;
                        Objects.requireNonNull(mTl.getTabAt(0)).select();
                    }
                } else if (scrollY >= mViewList.get(0).getTop() && scrollY < mViewList.get(1).getTop()) {
                    if (tabPos != mPosList.get(1)) {
                        tabPos = mPosList.get(1);
                        Objects.requireNonNull(mTl.getTabAt(tabPos)).select();
                    }
                } else if (scrollY >= mViewList.get(1).getTop() && scrollY < mViewList.get(2).getTop()) {
                    if (tabPos != mPosList.get(2)) {
                        tabPos = mPosList.get(2);
                        Objects.requireNonNull(mTl.getTabAt(tabPos)).select();
                    }
                } else if (scrollY >= mViewList.get(2).getTop()) {
                    if (tabPos != mPosList.get(3)) {
                        tabPos = mPosList.get(3);
                        Objects.requireNonNull(mTl.getTabAt(tabPos)).select();
                    }
                }
                break;
            case 5:
                if (scrollY < mViewList.get(0).getTop()) {
                    if (tabPos != mPosList.get(0)) {
                        tabPos = 0;
                        Objects.requireNonNull(mTl.getTabAt(0)).select();
                    }
                } else if (scrollY >= mViewList.get(0).getTop() && scrollY < mViewList.get(1).getTop()) {
                    if (tabPos != mPosList.get(1)) {
                        tabPos = mPosList.get(1);
                        Objects.requireNonNull(mTl.getTabAt(tabPos)).select();
                    }
                } else if (scrollY >= mViewList.get(1).getTop() && scrollY < mViewList.get(2).getTop()) {
                    if (tabPos != mPosList.get(2)) {
                        tabPos = mPosList.get(2);
                        Objects.requireNonNull(mTl.getTabAt(tabPos)).select();
                    }
                } else if (scrollY >= mViewList.get(2).getTop() && scrollY < mViewList.get(3).getTop()) {
                    if (tabPos != mPosList.get(3)) {
                        tabPos = mPosList.get(3);
                        Objects.requireNonNull(mTl.getTabAt(tabPos)).select();
                    }
                } else if (scrollY >= mViewList.get(3).getTop()) {
                    if (tabPos != mPosList.get(4)) {
                        tabPos = mPosList.get(4);
                        Objects.requireNonNull(mTl.getTabAt(tabPos)).select();
                    }
                }
                break;
        }
    }


    /**
     * Tab titles for sections with data, in arrival order, used when getIsCheck is false; title i
     * matches mViewList entry i.
     */
    List<String> mTitleList = new ArrayList<>();
    /**
     * Tab titles used when getIsCheck is true; only the case and model project handlers add to it.
     */
    List<String> titles = new ArrayList<>();

    /**
     * Called from init, while both title lists are still empty, and again from the merged
     * request's onComplete, where the tabs are actually created. The built-in indicator is set to
     * zero size because setCustomTab draws its own marker under the label.
     */
    private void setTab() {

        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTl.setSelectedTabIndicatorWidth(0);
        mTl.setSelectedTabIndicatorHeight(0);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                tabPos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (SpUtil.getIsCheck()) {
            for (String title : titles) {
                // Each tab uses a custom text view. Its click collapses the app bar and scrolls so
                // that the section matching the label text sits 10dp below the top; a title
                // missing from the switch does nothing.
                MyTextView mTyText = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
                mTyText.setText(title);
                mTyText.setOnClickListener(v1 -> {
                    appBarLayout.setExpanded(false, true);
                    String title1 = mTyText.getText().toString();
                    switch (title1) {
                        case "评价":
                            mScrollView.scrollTo(0, mRl1.getTop() - Utils.dp2px(10.0F));
                            break;
                        case "设计团队":
                            LogUtil.d("jin-设计团队--");
                            mScrollView.scrollTo(0, mRl2.getTop() - Utils.dp2px(10.0F));
                            break;
                        case "设计作品":
                            LogUtil.d("jin-设计作品--");
                            mScrollView.scrollTo(0, mRl3.getTop() - Utils.dp2px(10.0F));
                            break;
                        case "工程案例":
                            LogUtil.d("jin-工程案例--");
                            mScrollView.scrollTo(0, mRl4.getTop() - Utils.dp2px(10.0F));
                            break;
                        case "直播":
                            LogUtil.d("jin-直播--");
                            mScrollView.scrollTo(0, mRl5.getTop() - Utils.dp2px(10.0F));
                            break;
                        case "装修视频":
                            LogUtil.d("jin-视频--");
                            mScrollView.scrollTo(0, mRl6.getTop() - Utils.dp2px(10.0F));
                            break;
                    }

                });
                mTl.addTab(mTl.newTab().setCustomView(mTyText));
            }
        } else {
            for (String title : mTitleList) {
                MyTextView mTyText = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
                mTyText.setText(title);
                mTyText.setOnClickListener(v1 -> {
                    appBarLayout.setExpanded(false, true);
                    String title1 = mTyText.getText().toString();
                    switch (title1) {
                        case "评价":
                            mScrollView.scrollTo(0, mRl1.getTop() - Utils.dp2px(10.0F));
                            break;
                        case "设计团队":
                            LogUtil.d("jin-设计团队--");
                            mScrollView.scrollTo(0, mRl2.getTop() - Utils.dp2px(10.0F));
                            break;
                        case "设计作品":
                            LogUtil.d("jin-设计作品--");
                            mScrollView.scrollTo(0, mRl3.getTop() - Utils.dp2px(10.0F));
                            break;
                        case "工程案例":
                            LogUtil.d("jin-工程案例--");
                            mScrollView.scrollTo(0, mRl4.getTop() - Utils.dp2px(10.0F));
                            break;
                        case "直播":
                            LogUtil.d("jin-直播--");
                            mScrollView.scrollTo(0, mRl5.getTop() - Utils.dp2px(10.0F));
                            break;
                        case "装修视频":
                            LogUtil.d("jin-视频--");
                            mScrollView.scrollTo(0, mRl6.getTop() - Utils.dp2px(10.0F));
                            break;
                    }

                });
                mTl.addTab(mTl.newTab().setCustomView(mTyText));
            }
        }


        // The first tab gets the selected style directly, so it is highlighted before any
        // selection event arrives.
        TabLayout.Tab tabAt = mTl.getTabAt(0);
        if (tabAt != null) {
            setCustomTab(tabAt, true);
        }

    }

    /**
     * Selected tabs get bold text with the indicator drawable under the label; unselected tabs get
     * normal text with a white shape in the same slot. Tabs without a custom view are left
     * unchanged.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        MyTextView mTyText = (MyTextView) tab.getCustomView();
        if (mTyText != null) {
            mTyText.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelect) {
                mTyText.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                mTyText.setDrawableBottom(R.drawable.shape_white_angle, 20, 0);
            }
        }
    }


    @BindView(R.id.tv_company_name)
    MyTextView mTvCompanyName;
    @BindView(R.id.iv_pay_later)
    SelfAdaptionImageView mIvPayLater;
    @BindView(R.id.tv_subscribe_num)
    TextView mTvSubscribeNum;
    @BindView(R.id.tv_subscribe)
    MyTextView mTvSubscribe;
    @BindView(R.id.tv_attention)
    MyTextView mTvAttention;
    @BindView(R.id.tv_send_msg)
    MyTextView mTvSendMsg;
    @BindView(R.id.tv_phone)
    MyTextView mTvPhone;
    @BindView(R.id.tv_subscribe2)
    MyTextView mTvSubscribe2;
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
    private VideoListAdapter mVideoListAdapter;
    private LiveListAdapter mLiveListAdapter;
    private ModelProjectAdapter mModelProjectAdapter;
    @BindView(R.id.tv_all_evaluate)
    MyTextView mTvAllEvaluate;
    @BindView(R.id.view_divider)
    View mViewDivider;

    @OnClick({R.id.bt_save, R.id.rl_info, R.id.rl_score, R.id.rl_budget, R.id.rl_material_shop, R.id.tv_all_evaluate,
            R.id.tv_attention, R.id.tv_look_all1, R.id.tv_subscribe2, R.id.tv_distance,
            R.id.tv_send_msg, R.id.tv_phone, R.id.tv_look_all2, R.id.tv_look_all3, R.id.tv_look_all4, R.id.tv_look_all5,
            R.id.tv_look_all6, R.id.tv_subscribe, R.id.tv_all2, R.id.tv_all3, R.id.tv_all4, R.id.tv_all5, R.id.tv_all6})
    public void onViewClicked(View view) {
        // Every action below reads the loaded detail, so clicks made before the first detail
        // response do nothing.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_info:
                CompanyBaseInfoActivity.startMe(mContext, mData.getId(), mData.getCompanyType() + "", false);
                break;
            case R.id.rl_score:
                CompositeScoreActivity.startMe(mContext, mData);
                break;
            case R.id.tv_distance:
                if (navigationPicker != null) {
                    navigationPicker.show();
                }
                break;
            // These two buttons swap at once, before the request; attention() with 1 or 2 then
            // only sets the attention view. tv_attention instead waits for the response and flips
            // all three views inside attention().
            case R.id.tv_subscribe:
                mTvSubscribe2.setVisibility(View.VISIBLE);
                mTvSubscribe.setVisibility(View.GONE);
                attention(1);
                break;
            case R.id.tv_subscribe2:
                mTvSubscribe2.setVisibility(View.GONE);
                mTvSubscribe.setVisibility(View.VISIBLE);
                attention(2);
                break;
            case R.id.tv_all2:
            case R.id.tv_look_all2:
                DesignerListActivity.startMe(mContext, 4, mCompanyId, mData.getCompanyType());
                break;
            case R.id.tv_all3:
            case R.id.tv_look_all3:
                CaseListActivity.startMe(mContext, mCompanyId, mCompanyType, action);
                break;
            case R.id.tv_all4:
            case R.id.tv_look_all4:
                CompanyModelProjectActivity.startMe(mContext, mCompanyId, mCompanyType);
                break;
            case R.id.tv_all5:
            case R.id.tv_look_all5:
                LiveListActivity.startMe(mContext, 1, mCompanyId);
                break;
            case R.id.tv_all6:
            case R.id.tv_look_all6:
                CompanyVideoActivity.startMe(mContext, mCompanyId, mCompanyType);
                break;
            case R.id.tv_attention:
                attention(3);
                break;
            case R.id.tv_send_msg:
                MsgContentBean msgContentBean = new MsgContentBean();
                msgContentBean.setMsg("您向" + mData.getName() + "发起了合作, 请耐心等待回复~");
                msgContentBean.setName(mData.getName());
                msgContentBean.setCompanyId(mCompanyId);
                msgContentBean.setCooperationId(mData.getId());
                msgContentBean.setSendName(SpUtil.getValue("name"));
                msgContentBean.setSendPhone(SpUtil.getValue("phone"));
                msgContentBean.setLogo(mData.getCompanyPhoto());
                msgContentBean.setStatus("0");
                msgContentBean.setCompositeIndex(mData.getCompositeIndex());
                msgContentBean.setServicePhone(mData.getServicePhone());
                msgContentBean.setCooperationNum("110");
                Bundle bundle = new Bundle();
                bundle.putString("id", mData.getId());
                bundle.putString("name", mData.getName());
                // fromType is 113 when the cooperation status is 1 and 3 otherwise. companyId goes
                // as an int, so Integer.parseInt throws if the id is not numeric.
                bundle.putInt("fromType", mData.getCooStatus() == 1 ? 113 : 3);
                bundle.putInt("companyId", Integer.parseInt(mCompanyId));
                bundle.putSerializable("data", msgContentBean);
                ChatActivity.startMe(mContext, bundle);
                break;
            case R.id.tv_phone:
                Utils.toDial(mContext, mData.getServicePhone());
                break;
            // mSubscribeDialog exists here because mData is set only in setData2View, which also
            // builds the sheet. Type "3" always opens the sheet; other types open the shop only
            // when the label reads 进店逛逛 and the sheet otherwise.
            case R.id.bt_save:
                if (TextUtils.equals(mCompanyType, "3")) {
                    mSubscribeDialog.show();
                } else {
                    if (TextUtils.equals(mBtSave.getText().toString(), "进店逛逛")) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", mData.getId());
                        bundle1.putString("fromType", mFromType);
                        ShopMainActivity.startMe(mContext, bundle1);
                    } else {
                        mSubscribeDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * @param flag 1 关注 2 取消关注 3 切换关注状态
     */
    private void attention(int flag) {
        // Sends the same save request for every flag, using classify, id and type from the detail;
        // the flag only decides how the views change on success. Flag 3 inverts the attention view
        // and syncs the two follow buttons to it, 1 forces it selected and 2 unselected; e.g. flag
        // 3 on a selected view ends with 关注 and tv_subscribe shown. Both bus events are posted
        // only after success.
        Map<String, Object> map = new HashMap<>();
        map.put("companyClassify", mData.getCompanyClassify());
        map.put("companyId", mData.getId());
        map.put("companyType", mData.getCompanyType());
        getLifeObservable(ApiUtil.getApi().customerAttentionSave(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        RxBusUtil.postEvent("video_attention", new ResultEvent(mData.getId()));
                        if (flag == 3) {
                            mTvAttention.setSelected(!mTvAttention.isSelected());
                            mTvAttention.setText(!mTvAttention.isSelected() ? "关注" : "取消关注");
                            if (mTvAttention.isSelected()) {
                                mTvSubscribe2.setVisibility(View.VISIBLE);
                                mTvSubscribe.setVisibility(View.GONE);
                            } else {
                                mTvSubscribe2.setVisibility(View.GONE);
                                mTvSubscribe.setVisibility(View.VISIBLE);
                            }
                        } else if (flag == 1) {
                            mTvAttention.setSelected(true);
                            mTvAttention.setText(!mTvAttention.isSelected() ? "关注" : "取消关注");
                        } else {
                            mTvAttention.setSelected(false);
                            mTvAttention.setText(!mTvAttention.isSelected() ? "关注" : "取消关注");
                        }
                        RxBusUtil.postEvent("attention", new RefreshEvent(true));
                    }
                });
    }

    /**
     * 把多个有数据返回的一起请求
     */
    private void getMergeArray() {
        // Builds the five section requests; company type "3" uses the first endpoint set and any
        // other type the second, with the same parameter maps for both.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("type", "3");
        map2.put("companyId", mCompanyId);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("classify", 1);
        map3.put("companyId", mCompanyId);
        Map<String, Object> map4 = new HashMap<>();
        map4.put("classify", 3);
        map4.put("companyId", mCompanyId);
        Map<String, Object> map5 = new HashMap<>();
        map5.put("type", 2);
        map5.put("companyId", mCompanyId);
        Map<String, Object> map6 = new HashMap<>();
        map6.put("type", 2);
        map6.put("companyId", mCompanyId);
        Observable<OriginalDesignerBean> observable2;
        Observable<OriginalCaseBean2> observable3;
        Observable<OriginalCaseBean> observable4;
        Observable<OriginalLiveBean> observable5;
        Observable<OriginalVideoBean> observable6;
        if (TextUtils.equals(mCompanyType, "3")) {
            observable2 = ApiUtil.getApi().dCompanyDesignHigher1(map2);
            observable3 = ApiUtil.getApi().moreCaseList11(map3);
            observable4 = ApiUtil.getApi().modelProjectList1(map4);
            observable5 = ApiUtil.getApi().liveList1(map5);
            observable6 = ApiUtil.getApi().videoList1(map6);
        } else {
            observable2 = ApiUtil.getApi().dCompanyDesignHigher2(map2);
            observable3 = ApiUtil.getApi().moreCaseList22(map3);
            observable4 = ApiUtil.getApi().modelProjectList2(map4);
            observable5 = ApiUtil.getApi().liveList2(map5);
            observable6 = ApiUtil.getApi().videoList2(map6);
        }
        // concatArrayDelayError subscribes to the requests one after another and holds back any
        // error until all have run, so one failing request does not stop the later sections, and
        // the arrival order fixes the tab order.
        Observable.concatArrayDelayError(observable2, observable3, observable4, observable5, observable6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs before any request starts: the disposable is kept for onDestroy,
                        // and the loading dialog stays up until onComplete.
                        mMergeDisposable = d;
                        loadingDialog = new LoadingDialog(mContext);
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(Object object) {
                        // Each result is routed by its class to the handler that fills and
                        // registers that section.
                        if (object instanceof OriginalDesignerBean) {
                            getDesigner((OriginalDesignerBean) object);
                        } else if (object instanceof OriginalCaseBean2) {
                            getCase((OriginalCaseBean2) object);
                        } else if (object instanceof OriginalCaseBean) {
                            getModelProject((OriginalCaseBean) object);
                        } else if (object instanceof OriginalLiveBean) {
                            getLive((OriginalLiveBean) object);
                        } else if (object instanceof OriginalVideoBean) {
                            getVideo((OriginalVideoBean) object);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error still finishes the flow, so the sections that did arrive get
                        // their tabs and the loading dialog closes.
                        onComplete();
                    }

                    // This runs when all five requests succeeded, and from onError otherwise. It
                    // rebuilds the tabs and the scroll listener from the lists filled in onNext.
                    @Override
                    public void onComplete() {
                        // onSubscribe creates loadingDialog before any terminal call, so it is
                        // never null here.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        //隐藏所有列表
                        if (Utils.isEmptyList(mTitleList)) {
                            // With no section at all, the header's scroll flags are cleared so it
                            // no longer collapses, and the scroll view below is hidden.
                            AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams();
                            mParams.setScrollFlags(0);
                        }
                        mScrollView.setVisibility(Utils.isEmptyList(mTitleList) ? View.GONE : View.VISIBLE);
                        setTab();
                        setListener();
                    }
                });
    }

    private void getBannerTop() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", mCompanyId);
        map.put("companyType", mCompanyType);
        // advertsType is 11 for company type "2" and 10 for every other type.
        map.put("advertsType", TextUtils.equals(mCompanyType, "2") ? 11 : 10);
        getLifeObservable(ApiUtil.getApi().queryAppShowAdvertsList(map))
                .subscribe(new BaseObserver<List<BannerBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BannerBean> data) {
                    }
                });
    }


    /**
     * Asks for fine and coarse location through PermissionX. If both are granted, the distance
     * view is shown, GetLocationService is started and the detail loads from onGetLocation when an
     * AreaBean arrives. Otherwise the distance view is hidden, the detail loads at once with
     * "0","0" coordinates, and a toast says navigation needs location.
     */
    private void checkPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionX.init(this)
                .permissions(permissionList)
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        // Called for denied permissions that can only be granted from the system
                        // settings page; it shows a dialog offering to go there.
                        scope.showForwardToSettingsDialog(deniedList, "商家导航功能需要开启定位权限", "现在去", "下次再说");
                    }
                }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    mTvDistance.setVisibility(View.VISIBLE);
                    startService(new Intent(mContext, GetLocationService.class));
                } else {
                    mTvDistance.setVisibility(View.GONE);
                    if (TextUtils.equals(mCompanyType, "2")) {
                        getScompanyDetail("0", "0");
                    } else {
                        getDetail("0", "0");
                    }
                    ToastUtils.show("请授予定位权限，否则无法使用导航功能");
                }
            }
        });
    }

}
