/*
 * Builds the home screen, which has two layouts chosen by SpUtil.getIsCheck(). When that flag is
 * true, the screen shows a paged two-column list of hot goods. When it is false, it shows an icon
 * menu, a task list, and tabs of per-stage list fragments with query-type labels and a filter
 * dialog. A theme JSON passed through setData sets the top bar's images and colours once during
 * init, and an app-bar offset listener switches the bar between themed and default looks as it
 * collapses. The fragment refreshes the stage lists by posting the current IndexFilterBean on
 * RxBus, and it gets back counts and filter choices as bus events. A timer started in init polls
 * the newest tasks until onDestroy disposes it.
 */
package com.qy.material.ui.main.index;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseApplication;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.NetworkUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BannerNiceImageHome10dpAdapter;
import com.qy.material.base.NoNetWorkActivity;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsDetailBean;
import com.qy.material.bean.IndexFilterBean;
import com.qy.material.bean.OtherDataBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.ProjectBean;
import com.qy.material.bean.StatuAndHistroyBean;
import com.qy.material.bean.TaskBean;
import com.qy.material.bean.TaskCountBean;
import com.qy.material.bean.ThemeMenusBean;
import com.qy.material.bean.UserBaseInfoBean;
import com.qy.material.event.NoNetworkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.common.ScanActivity;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.index.adapter.BannerHomeIconAdapter;
import com.qy.material.ui.main.index.adapter.BannerHomeIconHolder;
import com.qy.material.ui.main.index.adapter.IndexMenuAdapter;
import com.qy.material.ui.main.index.adapter.NewTaskAdapter;
import com.qy.material.ui.main.index.adapter.ProjectBannerAdapter;
import com.qy.material.ui.main.index.designer.adapter.BannerNiceImageHolder;
import com.qy.material.ui.main.mine.adapter.StageListAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsInvalidActivity;
import com.qy.material.ui.main.mine.goods.materialshop.SupplierGoodsDetailActivity;
import com.qy.material.ui.main.mine.msg.MessageListActivity;
import com.qy.material.ui.main.mine.shop.adapter.GoodsAdapter;
import com.qy.material.ui.search.SearchPreActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.IndexDataHelper;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.MaterialBadgeTextView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.qy.rice_mall.ui.MiCoinMallActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RoundLinesIndicator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class IndexFragment extends BaseFragment {

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.iv_bg)
    SelfAdaptionImageView ivBg;
    @BindView(R.id.viewPager)
    ViewPager mVp;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_top_bar)
    LinearLayout llTopbar;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.ib_guide)
    ImageButton mIbGuide;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_query_type)
    RecyclerView mRvQueryType;
    @BindView(R.id.layout_tabs)
    LinearLayout layoutTabs;
    @BindView(R.id.rv_goods_check)
    RecyclerView rvGoodsCheck;
    @BindView(R.id.rv_undo_task)
    RecyclerView mRvUndoTask;
    @BindView(R.id.tv_undo_num)
    TextView mTvUndoNum;
    @BindView(R.id.rl_index_menu)
    RelativeLayout layoutIndexMenu;
    @BindView(R.id.banner_icon)
    Banner<List<CommonFormBean>, BannerHomeIconAdapter<List<CommonFormBean>>> mBannerIcon;
    @BindView(R.id.rl_new_task)
    RelativeLayout mRlNewTask;
    @BindView(R.id.banner_project)
    Banner<ProjectBean, ProjectBannerAdapter> mBannerProject;
    @BindView(R.id.tv_search)
    MyTextView tvSearch;
    @BindView(R.id.ib_message)
    ImageView mIbMessage;
    @BindView(R.id.tv_badge)
    MaterialBadgeTextView mTvBadge;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ib_scan)
    ImageView ibScan;
    @BindView(R.id.banner)
    Banner<BannerBean, BannerNiceImageHome10dpAdapter<BannerBean>> mBanner;
    @BindView(R.id.indicator)
    RoundLinesIndicator mIndicator;

    private GoodsAdapter mGoodsAdapter;
    /**
     * One-based page index for the check-mode goods list; refreshAll resets it to 1 and each
     * load-more adds one before the request.
     */
    protected int page =1;
    /**
     * Tells discoverHotBurstGoodsList whether to replace the adapter data (true, on refresh) or
     * append to it (false, on load-more).
     */
    protected boolean isRefresh=true;

    private PickerLabelAdapter mQueryTypeAdapter;
    private StageListAdapter mStageListAdapter;
    /**
     * The same list fills the tab titles and the stage popup, so position i in the popup matches
     * tab i, and its showRequiredIcon flags are rewritten each time the popup opens.
     */
    private List<CommonFormBean> mIndexStageList;
    private IndexFilterBean mFilterBean = new IndexFilterBean();
    /**
     * The active filter for the stage lists. refreshList posts it, selecting a tab replaces it
     * with a fresh bean, and getDialogSelect replaces it with the bean the filter dialog sends.
     */
    private IndexFilterBean dialogSelectBean = new IndexFilterBean();
    private List<Fragment> mFragments;
    private PopupWindow mPopupWindow;
    @BindView(R.id.fl_badge)
    LinearLayout mFlBadge;

    /**
     * Index of the selected tab, not a stage value; getStage converts it wherever a stage is
     * needed.
     */
    private int currentPage = 0;
    private NewTaskAdapter mNewTaskAdapter;
    /**
     * Handle for the task-polling interval; onDestroy disposes it so the timer stops with the
     * fragment.
     */
    private Disposable mDisposable;
    private float mPercent = 0;
    private String mMotifJson;
    /**
     * Parsed from mMotifJson in setGradient, so it stays null when no theme JSON was supplied;
     * changeAlpha reads it only behind the non-empty mMotifJson check.
     */
    private ThemeMenusBean themeMenusBean;
    /**
     * A value of 1 keeps the default top-bar colours and icons but still uses the theme's banner
     * list; any other value applies the full theme.
     */
    private int mIsDefault;

    /**
     * Must be called before init, because setGradient reads these fields only once, during init.
     */
    public void setData(String motifJson,int isThemeHomePage) {
        mMotifJson = motifJson;
        mIsDefault = isThemeHomePage;
    }

    /**
     * Holds one filter dialog per stage value (the getStage result, not the tab index), so a
     * dialog reopened for the same stage is the same instance.
     */
    private HashMap<Integer, IndexFiltrateDialog> mDialogMap = new HashMap<>();

    @Override
    protected int getViewId() {
        // Registering here puts this instance on the bus so its @Subscribe methods receive events;
        // onDestroy unregisters it.
        RxBusUtil.register(this);
        return R.layout.fragment_index;
    }

    @Override
    protected void init(View view) {
        // initView runs first because it creates mQueryTypeAdapter and the goods adapter, which
        // the bus handlers and discoverHotBurstGoodsList use.
        initView();
        initTab();
        startTaskTimer();
        // In check mode the badge container is hidden and the first goods page loads here; the
        // stage tabs are still built but their views are hidden.
        if (SpUtil.getIsCheck()){
            mFlBadge.setVisibility(View.GONE);
            discoverHotBurstGoodsList();
        }else {
            mFlBadge.setVisibility(View.VISIBLE);
        }
        setGradient();

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The absolute offset drives the bar colours. For example, a verticalOffset of
                // -300 gives i = 300, which is above the 70dp threshold on most densities, so the
                // default white look is applied.
                changeAlpha(Math.abs(verticalOffset * 1f), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange());
            }
        });

    }

    /**
     * Changes the top bar only when a theme JSON is set and mIsDefault is not 1. At offset 0, and
     * at any offset up to h, the themed transparent look with theme icons and badge colours is
     * shown. Past h, the white bar, grey search box, bundled icons and red badge are shown.
     * Without a theme, nothing here changes and setGradient's defaults remain.
     */
    private void changeAlpha(float i, float percent) {
        // Collapse distance, in pixels, at which the bar switches from themed to default.
        float h = Utils.dp2px(70);
        if (i == 0) {
            if (!TextUtils.isEmpty(mMotifJson) &&mIsDefault !=1) {
                viewStatusBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
                llTopbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
                tvSearch.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle25));
                //最上面时为主题图标
                GlideUtil.showWithThemeUrl(themeMenusBean.getMessageIcon(), mIbMessage, R.drawable.icon_message);
                GlideUtil.showWithThemeUrl(themeMenusBean.getSaoButtonIcon(), ibScan, R.drawable.icon_scan_black);
                // The badge colours are built from the theme's separate R, G and B components.
                mTvBadge.setBackgroundColor(Color.rgb(themeMenusBean.getTopBubbleBackgroundRgb().getR(), themeMenusBean.getTopBubbleBackgroundRgb().getG(), themeMenusBean.getTopBubbleBackgroundRgb().getB()));
                mTvBadge.setTextColor(Color.rgb(themeMenusBean.getTopBubbleTextRgb().getR(), themeMenusBean.getTopBubbleTextRgb().getG(), themeMenusBean.getTopBubbleTextRgb().getB()));
            }
        } else {
            if (!TextUtils.isEmpty(mMotifJson) &&mIsDefault !=1) {
                if (i > h) {
                    //滑动后为默认都背景图标
                    viewStatusBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
                    llTopbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
                    tvSearch.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_light_gray_angle25));
                    GlideUtil.showWithRes(R.drawable.icon_message, mIbMessage);
                    GlideUtil.showWithRes(R.drawable.icon_scan_black, ibScan);
                    mTvBadge.setBackgroundColor(Color.rgb(224, 25, 25));
                    mTvBadge.setTextColor(Color.rgb(255, 255, 255));
                } else {
                    //最上面时为主题图标
                    viewStatusBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
                    llTopbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
                    tvSearch.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle25));
                    GlideUtil.showWithThemeUrl(themeMenusBean.getMessageIcon(), mIbMessage, R.drawable.icon_message);
                    GlideUtil.showWithThemeUrl(themeMenusBean.getSaoButtonIcon(), ibScan, R.drawable.icon_scan_black);
                    mTvBadge.setBackgroundColor(Color.rgb(themeMenusBean.getTopBubbleBackgroundRgb().getR(), themeMenusBean.getTopBubbleBackgroundRgb().getG(), themeMenusBean.getTopBubbleBackgroundRgb().getB()));
                    mTvBadge.setTextColor(Color.rgb(themeMenusBean.getTopBubbleTextRgb().getR(), themeMenusBean.getTopBubbleTextRgb().getG(), themeMenusBean.getTopBubbleTextRgb().getB()));
                }
            }
        }
    }

    /**
     * Applies the theme once. With no JSON it hides the banner and uses the defaults. With
     * mIsDefault of 1 it uses the default look and shows only the theme's banner. Otherwise it
     * applies the background image, the white search box, the theme icons and the badge colours,
     * plus the banner.
     */
    private void setGradient() {

        if (TextUtils.isEmpty(mMotifJson)) {
            mBanner.setVisibility(View.GONE);
            tvSearch.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_light_gray_angle25));
            GlideUtil.showWithRes(R.drawable.icon_message, mIbMessage);
            GlideUtil.showWithRes(R.drawable.icon_scan_black, ibScan);
            mTvBadge.setBackgroundColor(Color.rgb(224, 25, 25));
            mTvBadge.setTextColor(Color.rgb(255, 255, 255));
            // Returning here leaves themeMenusBean null, which is why changeAlpha checks
            // mMotifJson before reading it.
            return;
        }

        if (mIsDefault ==1){
            themeMenusBean = GsonUtil.jsonToBean(mMotifJson, ThemeMenusBean.class);

            tvSearch.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_light_gray_angle25));
            GlideUtil.showWithRes(R.drawable.icon_message, mIbMessage);
            GlideUtil.showWithRes(R.drawable.icon_scan_black, ibScan);
            mTvBadge.setBackgroundColor(Color.rgb(224, 25, 25));
            mTvBadge.setTextColor(Color.rgb(255, 255, 255));
            // The banner is shown only when the theme has a non-empty banner list; otherwise it
            // stays gone.
            if (Utils.isEmptyList(themeMenusBean.getOtifLunbo())) {
                mBanner.setVisibility(View.GONE);
            } else {
                mBanner.setVisibility(View.VISIBLE);
                setBanner(themeMenusBean.getOtifLunbo());
            }
        }else {
            themeMenusBean = GsonUtil.jsonToBean(mMotifJson, ThemeMenusBean.class);
            // The theme's home image fills the header background, with the white colour resource
            // used when the URL cannot load.
            GlideUtil.showWithThemeUrl(themeMenusBean.getHomePageImg(), ivBg, R.color.color_white);
            tvSearch.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle25));
            GlideUtil.showWithThemeUrl(themeMenusBean.getMessageIcon(), mIbMessage, R.drawable.icon_message);
            GlideUtil.showWithThemeUrl(themeMenusBean.getSaoButtonIcon(), ibScan, R.drawable.icon_scan_black);
            mTvBadge.setBackgroundColor(Color.rgb(themeMenusBean.getTopBubbleBackgroundRgb().getR(), themeMenusBean.getTopBubbleBackgroundRgb().getG(), themeMenusBean.getTopBubbleBackgroundRgb().getB()));
            mTvBadge.setTextColor(Color.rgb(themeMenusBean.getTopBubbleTextRgb().getR(), themeMenusBean.getTopBubbleTextRgb().getG(), themeMenusBean.getTopBubbleTextRgb().getB()));
            if (Utils.isEmptyList(themeMenusBean.getOtifLunbo())) {
                mBanner.setVisibility(View.GONE);
            } else {
                mBanner.setVisibility(View.VISIBLE);
                setBanner(themeMenusBean.getOtifLunbo());
            }
        }

    }

    private void setBanner(List<BannerBean> bannerList) {
        // Each page shows the advert image URL of its BannerBean.
        mBanner.setAdapter(new BannerNiceImageHome10dpAdapter<BannerBean>(bannerList) {
            @Override
            public void onBindView(BannerNiceImageHolder holder, BannerBean data, int position, int size) {
                GlideUtil.showWithUrl(data.getAdvertsImg(), holder.imageView);
            }
        });
        mBanner.setIntercept(false);
        //监听生命周期
        mBanner.addBannerLifecycleObserver((LifecycleOwner) mContext);
        //指示器位置
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        //指示器
        mBanner.setIndicator(new RoundLinesIndicator(mContext));
        //轮播点击事件
        mBanner.setOnBannerListener((data, position) -> {
            SpUtil.getIsCheck();
        });

    }

    /**
     * Requests 15 goods per page. A refresh replaces the data and ends the pull-to-refresh, and a
     * load-more appends. A page shorter than 15 ends paging. For example, 8 items on page 1 call
     * loadMoreEnd(true), which hides the no-more footer, while 4 items on page 3 call
     * loadMoreEnd(false), which shows it. A full 15 leaves load-more on.
     */
    private void discoverHotBurstGoodsList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        getLifeObservable(ApiUtil.getApi().discoverHotBurstGoodsList(map)).subscribe(new BaseObserver<List<GoodsBean>>(mContext) {
            @Override
            public void receiveResult(List<GoodsBean> result) {
                if (isRefresh) {
                    mGoodsAdapter.setNewData(result);
                    mGoodsAdapter.disableLoadMoreIfNotFullPage(rvGoodsCheck);
                    mRefreshLayout.finishRefresh();
                } else {
                    mGoodsAdapter.addData(result);
                    mGoodsAdapter.loadMoreComplete();
                }
                if (result.size() < 15) {
                    if (page == 1) {
                        //第一页如果不够一页就不显示没有更多数据布局
                        mGoodsAdapter.loadMoreEnd(true);
                    } else {
                        mGoodsAdapter.loadMoreEnd(false);
                    }
                }
            }
        });
    }

    private void initView() {
        RelativeLayout.LayoutParams layoutParas = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The spacer equals the system status bar height plus 10dp, so the top bar sits below the
        // status bar in immersive mode.
        layoutParas.height = ScreenUtil.getStatusBarHeight(mContext) + Utils.dp2px(10);
        viewStatusBar.setLayoutParams(layoutParas);

        mRefreshLayout.setPrimaryColors(getResources().getColor(R.color.white));

        // Both menu lists are read here, but only the non-check branch below passes the result to
        // setIndexMenu.
        List<CommonFormBean> indexMenuList = SpUtil.getIsCheck() ? CustomDataHelper.getIndexMenuListCheck()
                : CustomDataHelper.getIndexMenuList();
        if (SpUtil.getIsCheck()){
            layoutTabs.setVisibility(View.GONE);
            mVp.setVisibility(View.GONE);
            rvGoodsCheck.setVisibility(View.VISIBLE);
            layoutIndexMenu.setVisibility(View.GONE);
        }else {
            layoutTabs.setVisibility(View.VISIBLE);
            mVp.setVisibility(View.VISIBLE);
            rvGoodsCheck.setVisibility(View.GONE);
            layoutIndexMenu.setVisibility(View.VISIBLE);
            setIndexMenu(indexMenuList);
        }
        // The goods adapter is set up in both modes; in non-check mode its RecyclerView is hidden
        // and never requested.
        rvGoodsCheck.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mGoodsAdapter = new GoodsAdapter(null);
        rvGoodsCheck.setAdapter(mGoodsAdapter);

        // A load-more request switches to append mode and asks for the next page; refreshAll
        // switches back to page 1 and replace mode.
        mGoodsAdapter.setOnLoadMoreListener(() -> {
            isRefresh=false;
            page++;
            discoverHotBurstGoodsList();
        },rvGoodsCheck);


        // Tapping a goods item fetches its detail first, and isJump picks the screen from that
        // result.
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) ->
                isJump(mGoodsAdapter.getData().get(position).getGoodsId()));

        // Nested scrolling is turned off so this short list scrolls with the outer layout rather
        // than on its own.
        mRvUndoTask.setNestedScrollingEnabled(false);
        mRvUndoTask.setLayoutManager(new LinearLayoutManager(mContext));
        mNewTaskAdapter = new NewTaskAdapter(new ArrayList<>());
        // Only taps on the ll_container child navigate. The main-process source is stored before
        // JumpUtil routes by the task's event type, status, id and data.
        mNewTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_container) {
                SpUtil.putMainProcessFromType("com.qy.material.MainActivity");
                TaskBean taskBean = mNewTaskAdapter.getData().get(position);
                JumpUtil.jumpByTask(mContext, taskBean.getEventType(), taskBean.getStatus(), taskBean.getTaskId(), taskBean.getDataMsg());
            }
        });
        mRvUndoTask.setAdapter(mNewTaskAdapter);

        // The project banner gets five default-constructed beans and shows them as a gallery that
        // does not loop on its own.
        List<ProjectBean> projectList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            projectList.add(new ProjectBean());
        }
        mBannerProject.setAdapter(new ProjectBannerAdapter(projectList)).setBannerGalleryEffect(0, 140, 15).isAutoLoop(false);

        // A pull-to-refresh reloads everything. In non-check mode the spinner stops when a
        // "finishRefresh" event reaches onGetData; in check mode discoverHotBurstGoodsList stops
        // it.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshAll());
        setImmersiveStatusBar(requireActivity());
        setStatusBarTextBlack(requireActivity());

        getUserInfo();
        getNewTask();
        initQueryType();
    }

    /**
     * When the detail's isCollection() is 2, the invalid-goods screen opens without the id; any
     * other value opens the supplier detail screen with the id and the "buildCooperation" action.
     * Both screens get fromType "COST_EFFECTIVE".
     */
    private void isJump(String id) {
        getLifeObservable(ApiUtil.getApi().goodsDiscoverDetail(id)).subscribe(new BaseObserver<GoodsDetailBean>(mContext,true) {
            @Override
            public void receiveResult(GoodsDetailBean detailBean) {

                Bundle bundle = new Bundle();
                bundle.putString("fromType", "COST_EFFECTIVE");
                if (detailBean.isCollection() == 2) {
                    GoodsInvalidActivity.startMe(mContext, bundle);
                } else {
                    bundle.putString("id", id);
                    bundle.putString("action", "buildCooperation");
                    SupplierGoodsDetailActivity.startMe(mContext, bundle);
                }
            }
        });

    }

    /**
     * Resets the stage list to page 1 through the bus, reloads the user profile and tasks, and in
     * check mode restarts goods paging from page 1 in replace mode.
     */
    protected void refreshAll() {
        refreshList();
        getUserInfo();
        getNewTask();
        if (SpUtil.getIsCheck()){
            isRefresh=true;
            page =1;
            discoverHotBurstGoodsList();
        }
    }


    /**
     * The response arrives as a raw JSON string and is branched on its "code" field. On "200" the
     * profile fields are saved to SpUtil and the avatar is shown; on "512" the device login screen
     * opens; on "500" the "msg" text is shown as a toast. Other codes do nothing.
     */
    private void getUserInfo() {
        ApiUtil.getApi().employeeLoginInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext, false) {
                    @Override
                    public void receiveResult(String data) {
                        String code = GsonUtil.getFieldValue(data, "code");
                        String msg = GsonUtil.getFieldValue(data, "msg");
                        if ("200".equals(code)) {
                            UserBaseInfoBean userBaseInfoBean = GsonUtil.parseJsonToBean(GsonUtil.getFieldValue(data, "data"), UserBaseInfoBean.class);

                            SpUtil.putValue("userId", userBaseInfoBean.getEmployeeId());
                            SpUtil.putValue("name", userBaseInfoBean.getUsername());
                            SpUtil.putValue("phone", userBaseInfoBean.getPhone());
                            SpUtil.putValue("headerimg", userBaseInfoBean.getHeadImgUrl());
                            SpUtil.putValue("companyId", userBaseInfoBean.getCompanyId());
                            SpUtil.putValue("companyType", userBaseInfoBean.getCompanyType());
                            SpUtil.putValue("departmentId", userBaseInfoBean.getDepartmentId());

                            GlideUtil.showWithUrl(userBaseInfoBean.getHeadImgUrl(), mIvUserHead);

                        } else if (TextUtils.equals("512", code)) {
                            FirmPwdLoginActivity.startMe(mContext, "device");
                        } else if (TextUtils.equals("500", code)) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * onResume hides the badge before calling this, so the badge reappears only when the unread
     * count arrives, with the server's count string passed to it unchanged.
     */
    private void getMessageNum() {
        getLifeObservable(ApiUtil.getApi().getUnReadMessageNum()).subscribe(new BaseObserver<String>(mContext, isFirst) {
            @Override
            public void receiveResult(String result) {
                mTvBadge.setVisibility(View.VISIBLE);
                mTvBadge.setBadgeCount(result, true);
            }
        });
    }

    /**
     * Reuses the current filter bean, setting page 1 and the refresh flag, so whatever filters and
     * query type it holds go into the reload.
     */
    protected void refreshList() {
        dialogSelectBean.setPage(1);
        dialogSelectBean.setRefresh(true);
        RxBusUtil.postEvent(dialogSelectBean);
    }

    /**
     * Check mode asks for 15 tasks and the normal screen asks for 2, both from page 1. The empty
     * view is set before the code check, so a non-200 reply leaves the old list and count text
     * unchanged.
     */
    private void getNewTask() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", SpUtil.getIsCheck()?15:2);
        map.put("page", 1);
        ApiUtil.getApi().newestTaskListCount(map).compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<TaskCountBean>(mContext,isFirst) {
                    @Override
                    public void receiveResult(TaskCountBean taskCountBean) {
                        mNewTaskAdapter.setEmptyView(UiHelper.getEmptyViewWhite(mContext, R.drawable.pic_empty_task, null));
                        if ("200".equals(taskCountBean.getCode())) {
                            // The text is built from the total count the server reports, not from
                            // the number of tasks received.
                            mTvUndoNum.setText("您还有" + taskCountBean.getCount() + "条任务未完成,请合理安排时间哦~");
                            mNewTaskAdapter.setNewData(taskCountBean.getData());
                        }
                    }
                });
    }

    /**
     * A null response is ignored. If isHistroy is 1, the "成就" page opens directly. Otherwise a
     * confirm dialog leads to the "周期设置" page, passing isEnabled as true only when the server's
     * isEnabled is 1.
     */
    private void openStatuAndHistroy() {
        getLifeObservable(ApiUtil.getApi().openStatuAndHistroy()).subscribe(new BaseObserver<StatuAndHistroyBean>(mContext) {
            @Override
            public void receiveResult(StatuAndHistroyBean beans) {
                if (beans != null) {

                    if (beans.getIsHistroy() == 1) {
                        goToPage("成就");
                    } else {
                        DialogHelper.showConfirmDialog(mContext, "开启绩效周期后使用，前往设置绩效周期!", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isEnabled", beans.getIsEnabled() == 1);
                                goToPage("周期设置", bundle);
                            }
                        });
                    }
                }
            }
        });
    }

    //项目进程对应的页面stage
    private int getStage(int stage) {

        Log.d("StageTest", "getStage: " + stage);
        // Maps a tab index to the stage value that the list fragments and filter dialogs use.
        // Indices 0 to 2 map to themselves; from 3 the table reorders, for example 3→4, 5→9, 7→10
        // and 8→7. Any index outside 0 to 14 is returned unchanged.
        switch (stage) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 9;
            case 6:
                return 6;
            case 7:
                return 10;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            default:
                return stage;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        setImmersiveStatusBar(requireActivity());
        setStatusBarTextBlack(requireActivity());
        // The task list is reloaded each time the fragment becomes visible, in addition to the
        // timer's polling.
        getNewTask();
    }

    /**
     * Tab 0 gets the customer list fragment; every other tab gets a list fragment whose "stage"
     * argument is getStage(i). The offscreen limit equals the page count, so every stage page
     * stays alive once created.
     */
    private void initTab() {
        mIndexStageList = CustomDataHelper.getIndexStageList();

        mTl.removeAllTabs();
        ColorStateList colorStateList = ColorStateList.valueOf(mContext.getResources().getColor(R.color.white));
        mTl.setTabRippleColor(colorStateList);
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<String> titleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0; i < mIndexStageList.size(); i++) {
            titleList.add(mIndexStageList.get(i).getTitle());
            if (i == 0) {
                mFragments.add(new IndexMainProcessCustomerListFragment());
            } else {
                IndexMainProcessListFragment fragment = new IndexMainProcessListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("stage", getStage(i));
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
        }
        mVp.setOffscreenPageLimit(mFragments.size());
        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(), mFragments, titleList));
        mTl.setupWithViewPager(mVp);

        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showButton();
                }
                // Switching tabs drops the previous tab's filter, so the next filter dialog opened
                // for any stage starts from this empty bean.
                dialogSelectBean = new IndexFilterBean();
                currentPage = tab.getPosition();
                LogUtil.e(">>>>>" + currentPage);
                // The tab is restyled and the lists are reloaded with the empty filter; the reload
                // uses the new currentPage set just above.
                setCustomTab(tab, true);
                refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //初始化tab
        for (int i = 0; i < mTl.getTabCount(); i++) {
            TabLayout.Tab tab = mTl.getTabAt(i);
            // The loop gives every tab its custom text view, with only the first styled as
            // selected to match the initial page.
            setCustomTab(tab, i == 0);
        }
        mTl.getTabAt(0).select();
    }

    /**
     * Inflates the custom text view only the first time and reuses it afterwards. Selected tabs
     * get bold #222222 text with the indicator drawable below; unselected tabs get normal #999999
     * text with an empty drawable of the same width, so the label does not shift.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean select) {
        int textColor;
        int style;
        //        选中:#222222 粗体   未选中:#999999 正常
        if (select) {
            style = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
        } else {
            style = Typeface.NORMAL;
            textColor = Color.parseColor("#999999");
        }
        MyTextView viewById = (MyTextView) tab.getCustomView();
        if (viewById == null) {
            viewById = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        viewById.setText(tab.getText());
        viewById.setTextColor(textColor);
        viewById.setTypeface(null, style);
        if (select) {
            viewById.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            viewById.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(viewById);
        }
    }

    @OnClick({R.id.ib_guide, R.id.iv_user_head, R.id.tv_filtrate, R.id.rl_new_task, R.id.ll_money_setting, R.id.ib_message, R.id.ib_scan, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_scan:
                ScanActivity.startMe(mContext);
                break;
            case R.id.tv_search:
                SearchPreActivity.startMe(mContext, "index");
                break;
            case R.id.ib_guide:
                showSelectStageWindow();
                break;
            case R.id.ib_message:
                MessageListActivity.startMe(mContext);
                break;
            case R.id.iv_user_head:
                // The avatar posts a "toMine" ResultEvent instead of opening a screen directly.
                RxBusUtil.postEvent(new ResultEvent("toMine"));
                break;
            case R.id.rl_new_task:
                TaskMainActivity.startMe(mContext);
                break;
            case R.id.tv_filtrate:
                showFiltrate();
                break;
            default:
                break;
        }
    }

    /**
     * Collapses the app bar, then builds the popup on first use only. Its height is the screen
     * height minus the title bar, and the stage grid has 4 columns. Tapping an item selects the
     * tab at the same position, which works because both come from mIndexStageList. The flags loop
     * runs on every open so the current tab is marked.
     */
    private void showSelectStageWindow() {

        appBarLayout.setExpanded(false, true);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mContext);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_stage_list, null,
                    false);
            mPopupWindow.setContentView(contentView);

            View llContainer = contentView.findViewById(R.id.ll_container);
            llContainer.setOnClickListener(v -> mPopupWindow.dismiss());

            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(getResources().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.title_bar_height));
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setAnimationStyle(R.style.drop_down_popWindow);

            RecyclerView rv = contentView.findViewById(R.id.rv);
            rv.setLayoutManager(new GridLayoutManager(mContext, 4));
            mStageListAdapter = new StageListAdapter(mIndexStageList);
            rv.setAdapter(mStageListAdapter);

            mStageListAdapter.setOnItemClickListener((adapter, view, position) -> {
                mPopupWindow.dismiss();
                Objects.requireNonNull(mTl.getTabAt(position)).select();
            });

        }
        for (int i = 0; i < mIndexStageList.size(); i++) {
            mIndexStageList.get(i).setShowRequiredIcon(i == currentPage);
        }
        mStageListAdapter.notifyDataSetChanged();
        // The popup drops 60dp below the top bar, which the app bar collapse above has just moved.
        mPopupWindow.showAsDropDown(llTopbar, 0, Utils.dp2px(60));
    }

    private void showFiltrate() {
        // For example, tab 3 gives stage 4, so the dialog cached under key 4 is reused.
        int stage = getStage(currentPage);

        //每个阶段缓存一个筛选弹窗
        IndexFiltrateDialog indexFiltrateDialog = mDialogMap.get(stage);

        if (indexFiltrateDialog == null) {
            indexFiltrateDialog = new IndexFiltrateDialog().setStage(stage);
            // A dialog is created and cached for a stage seen for the first time; a cached dialog
            // is reused. Both get the current filter bean, or a new one if it is null, before
            // showing.
            indexFiltrateDialog = indexFiltrateDialog.setData(dialogSelectBean == null ? new IndexFilterBean() : dialogSelectBean);
            mDialogMap.put(stage, indexFiltrateDialog);
            indexFiltrateDialog.show(getChildFragmentManager(), "dialog");
        } else {
            indexFiltrateDialog.setData(dialogSelectBean == null ? new IndexFilterBean() : dialogSelectBean);
            indexFiltrateDialog.show(getChildFragmentManager(), "dialog");
        }
    }

    private void finishRefresh() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Only valid after initQueryType has created the adapter, which happens during initView.
     */
    public String getQueryType() {
        return mQueryTypeAdapter.getCheckedItem();
    }

    /**
     * Radio-style labels in a horizontal list. Checking position 0, 1 or 2 sets the query type to
     * "", "1" or "3" and reloads the lists. Unchecking does nothing.
     */
    private void initQueryType() {
        RecyclerViewUtil.setHorizontalManager(mContext, mRvQueryType);
        mQueryTypeAdapter = new PickerLabelAdapter(R.layout.item_picker_label_no_border, CustomDataHelper.getIndexQueryType()).setRadio();
        // The index is shown only while the first tab is selected.
        mQueryTypeAdapter.setShowIndex(currentPage == 0);
        mRvQueryType.setAdapter(mQueryTypeAdapter);
        mQueryTypeAdapter.setOnItemCheckListener((position, checked) -> {
            if (checked) {
                switch (position) {
                    case 0:
                        dialogSelectBean.setQueryType("");
                        refreshList();
                        break;

                    case 1:
                        dialogSelectBean.setQueryType("1");
                        refreshList();
                        break;

                    case 2:
                        dialogSelectBean.setQueryType("3");
                        refreshList();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Subscribe(tags = {@Tag("indexFragment")})
    public void onGetData(ResultEvent resultEvent) {
        // The "finishRefresh" payload carries counts. With an employee filter, the labels become
        // one checked entry, name(myNum). With a department filter, they become
        // department(totalNum). Otherwise the default labels are rebuilt for the current query
        // type, with counts, for example totalNum 12 and myNum 3 giving "全部(12)" and "我的(3)".
        // Refresh and load-more are stopped even if parsing returns null.
        if (TextUtils.equals("finishRefresh", resultEvent.getType())) {
            OtherDataBean otherDataBean = GsonUtil.parseJsonToBean(resultEvent.getData(), OtherDataBean.class);
            if (dialogSelectBean != null && otherDataBean != null) {
                if (!TextUtils.isEmpty(dialogSelectBean.getEmployeeId())) {
                    mQueryTypeAdapter.getData().clear();
                    mQueryTypeAdapter.getData().add(new PickerItemBean(dialogSelectBean.getEmployeeName() + "(" + otherDataBean.getMyNum() + ")", "").setChecked(true));
                    mQueryTypeAdapter.notifyDataSetChanged();
                } else if (!TextUtils.isEmpty(dialogSelectBean.getDepartmentId())) {
                    mQueryTypeAdapter.getData().clear();
                    mQueryTypeAdapter.getData().add(new PickerItemBean(dialogSelectBean.getDepartmentName() + "(" + otherDataBean.getTotalNum() + ")", "").setChecked(true));
                    mQueryTypeAdapter.notifyDataSetChanged();
                } else {
                    mQueryTypeAdapter.getData().clear();
                    mQueryTypeAdapter.getData().addAll(CustomDataHelper.getIndexQueryType(dialogSelectBean.getQueryType()));
                    mQueryTypeAdapter.setShowIndex(currentPage == 0);
                    // These index writes assume getIndexQueryType returns at least three labels.
                    mQueryTypeAdapter.getData().get(0).setName("全部(" + otherDataBean.getTotalNum() + ")");
                    mQueryTypeAdapter.getData().get(1).setName("我的(" + otherDataBean.getMyNum() + ")");
                    // A null decoration count is shown as zero via removeNullToZero.
                    mQueryTypeAdapter.getData().get(2).setName("装修订单(" + Utils.removeNullToZero(otherDataBean.getDecNum()) + ")");
                    mQueryTypeAdapter.notifyDataSetChanged();
                }
            }
            finishRefresh();
        } else if (TextUtils.equals("unableLoadMore", resultEvent.getType())) {
            // The lists signal that no more pages exist, so pull-up loading is turned off for the
            // refresh layout.
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    //筛选窗口的条件
    @Subscribe
    public void getDialogSelect(IndexFilterBean filterBean) {
        // Events are ignored unless the fragment is shown. The received bean becomes the active
        // filter, and the button reads "筛选" in grey when the helper's count is empty or "0", or
        // for example "筛选[2]" in the primary colour when two conditions are set.
        if (isStateShow() && filterBean != null) {
            dialogSelectBean = filterBean;
            String selectNum = IndexDataHelper.getInstance().getNum(filterBean);
            if (TextUtils.isEmpty(selectNum) || TextUtils.equals(selectNum, "0")) {
                mTvFiltrate.setText("筛选");
                mTvFiltrate.setTextColor(mContext.getResources().getColor(R.color.color_666));
            } else {
                mTvFiltrate.setText("筛选[" + selectNum + "]");
                mTvFiltrate.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    private void setIndexMenu(List<CommonFormBean> indexMenuList) {
        // The menu is split into pages of 5 and each page is a one-row grid of 5 columns; for
        // example 12 items give pages of 5, 5 and 2.
        List<List<CommonFormBean>> indexMenuListFinal = Utils.splitList(indexMenuList, 5);
        mBannerIcon.setAdapter(new BannerHomeIconAdapter<List<CommonFormBean>>(indexMenuListFinal) {
            @Override
            public void onBindView(BannerHomeIconHolder holder, List<CommonFormBean> data, int position, int size) {
                IndexMenuAdapter adapter = new IndexMenuAdapter(data);
                holder.mRv.setLayoutManager(new GridLayoutManager(mContext, 5));
                holder.mRv.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position1) -> {
                    LogUtil.e("" + position1);

                    // Items are routed by title: "成就" checks the performance cycle first, "捡漏商城"
                    // opens the coin mall, and any other title goes through goToPage.
                    if (TextUtils.equals(adapter.getData().get(position1).getTitle(), "成就")) {
                        openStatuAndHistroy();
                    } else if (TextUtils.equals(adapter.getData().get(position1).getTitle(), "捡漏商城")) {
                        MiCoinMallActivity.startMe(mContext);
                    } else {
                        goToPage(adapter.getData().get(position1).getTitle());
                    }
                });


            }
        }, false);

        mBannerIcon.isAutoLoop(false);

        // The page indicator is shown only when the items need more than one page.
        if (indexMenuList.size() > 5) {
            mIndicator.setVisibility(View.VISIBLE);
        } else {
            mIndicator.setVisibility(View.GONE);
        }
        mBannerIcon.setIntercept(false);
        mBannerIcon.setIndicator(mIndicator,false);
        mBannerIcon.setIndicatorSelectedWidth(Utils.dp2px(10));
    }

    /**
     * Ticks first after 10 seconds and then every 30 seconds, delivering on the main thread. A
     * tick fetches tasks only while the fragment is shown and MainActivity reports itself on top.
     * requireActivity is cast to MainActivity, so the host must be that activity. Errors are
     * ignored, and the handle is saved for disposal.
     */
    private void startTaskTimer() {
        Observable
                .interval(10, 30, TimeUnit.SECONDS)//延迟10秒后每30秒轮询请求接口数据
                .subscribeOn(Schedulers.io())//事件初始化执行线程
                .observeOn(AndroidSchedulers.mainThread())//事件回调执行线程


                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        MainActivity mainActivity = (MainActivity) requireActivity();
                        if (isStateShow() && mainActivity.isTop()) {
                            getNewTask();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onDestroy() {
        // Unregistering from the bus first stops events from reaching the fragment while it is
        // torn down; the polling timer is disposed after the base class cleanup.
        RxBusUtil.unRegister(this);
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Subscribe
    public void refreshMainProcess(RefreshEvent refreshEvent) {
        // Events are ignored unless the fragment is shown. A "mainProcess" event reloads only the
        // task list; any other type triggers the full refresh.
        if (isStateShow()) {
            if ("mainProcess".equals(refreshEvent.getType())) {
                getNewTask();
            } else {
                refreshAll();
            }
        }
    }


    @Subscribe
    public void setRefresh(NoNetworkEvent noNetworkEvent) {
        // Acts only when the fragment is shown and MainActivity is on top. "no_network" opens the
        // no-network screen and "connect_network" reloads everything; other types are ignored.
        if (isStateShow() && isTop()) {
            if ("no_network".equals(noNetworkEvent.getType())) {
                NoNetWorkActivity.startMe(mContext);
            } else if ("connect_network".equals(noNetworkEvent.getType())) {
                refreshAll();
            }
        }
    }

    public boolean isTop() {
        // Requires the host activity to be MainActivity; the cast fails for any other host.
        MainActivity activity = (MainActivity) requireActivity();
        return activity.isTop();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume checks connectivity. With no network, the no-network screen opens and the
        // badge is not refreshed; otherwise the badge is hidden until getMessageNum returns a new
        // count.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getAppInstance())) {
            NoNetWorkActivity.startMe(mContext);
        } else {
            mTvBadge.setVisibility(View.GONE);
            getMessageNum();
        }
    }
}
