/*
 * Shows an employee's personal home page: a header with avatar, name, level and score, plus four
 * tabbed lists whose titles carry counts. With no userId it loads the signed-in user's own
 * profile; with a userId it loads that employee's profile. Intent extras are read in getLayoutId.
 * init then styles the action bar, requests the profile and requests the counts, and the count
 * response builds the tabs. The activity and its tab pages talk through RxBus tags: refresh and
 * load-more state, filter popups, count reloads and participant changes. Changing the background
 * photo goes through the all-files permission, then the inherited picker dialog, then the upload
 * callback.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lihang.ShadowLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BasicBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.ParticipantBean;
import com.qy.material.bean.PersonPageListNumberBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.UserInfoBasicBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.ui.common.UploadUCropActivity;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.ui.main.person.PersonInfoActivity;
import com.qy.material.ui.mainprocess.menu.engineering.EngineeringLogActivity;
import com.qy.material.ui.search.SearchPageActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.FiltrateHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.RankView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The base class supplies showChooseHomePageDialog and the upload flow that ends in
 * onUpLoadPhotoVideoSuccess below, since neither is defined here.
 */
public class HomePageActivity extends UploadUCropActivity {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_user_head)
    CircleImageView mIvUserHead;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    @BindView(R.id.view_auth)
    View mViewAuth;
    @BindView(R.id.tv_user_level)
    TextView mTvUserLevel;
    @BindView(R.id.tv_user_score)
    MyTextView mTvUserScore;

    @BindView(R.id.backbar)
    BackActionBar mActionBar;
    @BindView(R.id.rank_view)
    RankView mRankView;

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.viewPager)
    ViewPager mVp;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.img_phone)
    ImageView mImgPhone;
    @BindView(R.id.sl_change)
    ShadowLayout mChangeJoinPerson;

    /**
     * Profile from the last successful info request; it stays null until then, and the phone and
     * background clicks check it before use.
     */
    private UserInfoBasicBean mInfo;

    /**
     * An empty or null userId means the page belongs to the signed-in user. Every click that edits
     * or opens personal settings depends on this.
     */
    private String userId = "";
    /**
     * The "2" default is replaced in getLayoutId by the extra, which is null when the caller did
     * not supply it.
     */
    private String compId, compType = "2";
    private String homeId = "";

    private boolean isMainProcess;

    /**
     * The four counts in tab order (evaluations, design works, engineering cases, videos), with
     * "0" for any missing value. number() reads this list to choose the first tab.
     */
    private List<String> number = new ArrayList<>();

    /**
     * Request code for the all-files access settings screen; onActivityResult matches on it.
     */
    private static final int REQUEST_CODE_APP_ALL_FILES = 300;

    /**
     * The bundle must carry the keys read in getLayoutId: userId, homeId, compType, compId,
     * isMainProcess and name.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HomePageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration here is undone in onDestroy; the @Subscribe methods below only receive
        // events while registered.
        RxBusUtil.register(this);
        userId = getIntent().getStringExtra("userId");
        homeId = getIntent().getStringExtra("homeId");
        compType = getIntent().getStringExtra("compType");
        compId = getIntent().getStringExtra("compId");
        isMainProcess = getIntent().getBooleanExtra("isMainProcess",false);
        mProjectFunctionName = getIntent().getStringExtra("name");
        return R.layout.activity_home_page;
    }

    /**
     * Handles events posted on the activity's own tag. "hasMore" turns load-more on or off
     * according to isSuccess, and the two finish types stop the spinners. The "onRefresh" event
     * that this activity posts on the same tag matches none of the types, so it is ignored here.
     */
    @Subscribe(tags = {@Tag("HomePageActivity")})
    public void onGetData(ResultEvent event) {
        if ("hasMore".equals(event.getType())) {
            mRefreshLayout.setEnableLoadMore(event.isSuccess());
        }
        if ("finishLoadMore".equals(event.getType())) {
            mRefreshLayout.finishLoadMore();
        }
        if ("finishRefreshing".equals(event.getType())) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * The app bar collapses for any "tab" event, even one with an unknown type. Known types open a
     * filter popup anchored under the action bar at 80dp, with event.getData() as the current
     * choice. The pick is posted back on the "HomePageActivity" tag with the same type string, so
     * subscribers can tell which filter changed.
     */
    @Subscribe(tags = {@Tag("tab")})
    public void onEvent(ResultEvent event) {
        appBarLayout.setExpanded(false, true);
        if (TextUtils.equals(event.getType(), "houseTyped")) {
            FiltrateHelper.showFiltrate(mContext, "户型", CustomDataHelper.getRoomNumberList2(), mActionBar, event.getData(),
                    (chooseName, chooseId, isCheck) -> {
                        RxBusUtil.postEvent("HomePageActivity", new ResultEvent(isCheck, "houseTyped", chooseId, chooseName));
                    }, 0, Utils.dp2px(80));
        } else if (TextUtils.equals(event.getType(), "area")) {
            FiltrateHelper.showFiltrate(mContext, "面积", CustomDataHelper.getCoveredAreaList(), mActionBar, event.getData(),
                    (chooseName, chooseId, isCheck) -> {
                        RxBusUtil.postEvent("HomePageActivity", new ResultEvent(isCheck, "area", chooseId, chooseName));
                    }, 0, Utils.dp2px(80));
        } else if (TextUtils.equals(event.getType(), "budget")) {
            FiltrateHelper.showFiltrate(mContext, "预算", CustomDataHelper.getBudgetList2(), mActionBar, event.getData(),
                    (chooseName, chooseId, isCheck) -> {
                        RxBusUtil.postEvent("HomePageActivity", new ResultEvent(isCheck, "budget", chooseId, chooseName));
                    }, 0, Utils.dp2px(80));
        } else if (TextUtils.equals(event.getType(), "decorationStyle")) {
            FiltrateHelper.showFiltrate(mContext, "装修风格", CustomDataHelper.getStyleList(), mActionBar, event.getData(),
                    (chooseName, chooseId, isCheck) -> {
                        RxBusUtil.postEvent("HomePageActivity", new ResultEvent(isCheck, "decorationStyle", chooseId, chooseName));
                    }, 0, Utils.dp2px(80));
        }
    }

    /**
     * Reloads only the counts. Setting isRefresh makes initTab reselect curPosition instead of
     * jumping to the first tab that has a nonzero count.
     */
    @Subscribe(tags = {@Tag("refresh_number")})
    public void onVideoEvent(ResultEvent event) {
        if ("onRefresh".equals(event.getType())) {
            isRefresh = true;
            getPersonPageListNumber();
        }
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarTextBlack();
        mActionBar.setWhiteTitle("");
        // Main-process view of company type "2": the phone button shows, and icon buttons for
        // search and the engineering log replace the search field.
        if (TextUtils.equals(compType,"2") && isMainProcess){
            mImgPhone.setVisibility(View.VISIBLE);
            mActionBar.getEtSearch().setVisibility(View.GONE);
            mActionBar.setIbRight(R.drawable.icon_search_white,
                    view -> SearchPageActivity.startMe(mContext,"个人主页",userId,compId,compType,isMainProcess));
            mActionBar.setTvRightIcon(R.drawable.icon_participant_right,
                    view -> EngineeringLogActivity.startMe(mContext, homeId, userId,compType));
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // The bar fades in with scroll. With a totalScrollRange of 300 and an offset
                    // of -150, ratio is 0.5, so changeAlpha gives white at alpha 127. Only a full
                    // collapse (ratio exactly 1.0) switches to the titled, dark-icon look.
                    float ratio = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                    mActionBar.setBackgroundColor(changeAlpha(Color.WHITE, ratio));
                    if (ratio == 1.0f) {
                        mActionBar.setBlackTitle("个人主页");
                        mActionBar.setIbRight(R.drawable.icon_search_black);
                        mActionBar.setTvRightIcon(R.drawable.icon_journal_b);
                    } else {
                        mActionBar.setIbRight(R.drawable.icon_search_white);
                        mActionBar.setTvRightIcon(R.drawable.icon_participant_right);
                        mActionBar.setWhiteTitle("");
                    }
                }
            });
        }else {
            // In this layout the bar has two states, with no fade: fully expanded (offset 0) is
            // transparent, and any scroll makes it solid white with a gray search field.
            mImgPhone.setVisibility(isMainProcess ? View.VISIBLE : View.GONE);
            mActionBar.getEtSearch().setVisibility(View.VISIBLE);
            mActionBar.getEtSearch().setBackgroundResource(R.drawable.shape_transparent_white_angle10);
            mActionBar.setOnSearchListener(view -> SearchPageActivity.startMe(mContext,"个人主页",userId,compId,compType,isMainProcess));
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (Math.abs(verticalOffset) == 0) {
                        mActionBar.setWhiteTitle("");
                        mActionBar.getEtSearch().setBackgroundResource(R.drawable.shape_transparent_white_angle10);
                        mActionBar.setBackgroundColor(0);
                    } else {
                        mActionBar.setBlackTitle("个人主页");
                        mActionBar.getEtSearch().setBackgroundResource(R.drawable.shape_light_gray_angle10);
                        mActionBar.setBackgroundColor(Color.WHITE);
                    }
                }
            });
        }
        // Only the main-process, company type "2" view asks whether the participant change button
        // may be shown.
        if (TextUtils.equals(compType, "2") && isMainProcess){
            getAddJoinPersonPermission();
        }
        // Load-more stays off until a page posts "hasMore" with success true.
        mRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads nothing here. It broadcasts "onRefresh" for subscribed pages,
        // and they end the spinner by posting "finishRefreshing" back to onGetData.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            RxBusUtil.postEvent("HomePageActivity", new ResultEvent("onRefresh"));
        });
        // An empty userId selects the own-profile endpoint, which also caches the user's ids.
        // Otherwise the named employee's profile is fetched.
        if (TextUtils.isEmpty(userId)) {
            getBaseInfo();
        } else {
            getEmployeeInfo();
        }
        // The count request runs alongside the profile request; tabs appear only when it succeeds.
        getPersonPageListNumber();
    }

    /**
     * Scales only the alpha channel by f, which the scroll listener keeps between 0 and 1; red,
     * green and blue stay the same.
     */
    public int changeAlpha(int color, float f) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        a = (int) (f * a);
        return Color.argb(a, r, g, b);
    }

    /**
     * Filters are added only when present, and companyType is sent only together with a non-empty
     * companyId. With no userId the server is left to pick the employee.
     */
    private void getPersonPageListNumber(){
        Map<String,Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)){
            map.put("employeeId",userId);
        }
        if (!TextUtils.isEmpty(compId)){
            map.put("companyId",compId);
            map.put("companyType",compType);
        }
        getLifeObservable(ApiUtil.getApi().personPageListNumber(map))
                .subscribe(new BaseObserver<PersonPageListNumberBean>(mContext,false) {
                    @Override
                    public void receiveResult(PersonPageListNumberBean bean) {
                        // Cleared first, so each response replaces the list and does not append to
                        // it.
                        number.clear();
                        number.add(TextUtils.isEmpty(bean.getCommentNum()) ? "0" : bean.getCommentNum());
                        number.add(TextUtils.isEmpty(bean.getCaseListNum()) ? "0" : bean.getCaseListNum());
                        number.add(TextUtils.isEmpty(bean.getOdelListNum()) ? "0" : bean.getOdelListNum());
                        number.add(TextUtils.isEmpty(bean.getVideoListNum()) ? "0" : bean.getVideoListNum());
                        initTab(bean);
                    }
                });
    }

    /**
     * Rebuilds the whole pager on every count response. Old tabs and tab listeners are removed
     * first so that repeated refreshes do not stack duplicate listeners. New fragments and a new
     * adapter are created each time.
     */
    private void initTab(PersonPageListNumberBean bean){
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        String evaluateNumber = TextUtils.isEmpty(bean.getCommentNum()) ? "0" : bean.getCommentNum();
        String targetNumber = TextUtils.isEmpty(bean.getCaseListNum()) ? "0" : bean.getCaseListNum();
        String caseNumber = TextUtils.isEmpty(bean.getOdelListNum()) ? "0" : bean.getOdelListNum();
        String videoNumber = TextUtils.isEmpty(bean.getVideoListNum()) ? "0" : bean.getVideoListNum();
        titleList.add("评价(" + evaluateNumber + ")");
        titleList.add("设计作品(" + targetNumber + ")");
        titleList.add("工程案例(" + caseNumber + ")");
        titleList.add("装修视频(" + videoNumber + ")");
        mTl.removeAllTabs();
        mTl.clearOnTabSelectedListeners();
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each page gets the same employee and company filters. The two production pages differ
        // only in their first case-type argument, 1 for design works and 2 for engineering cases.
        fragmentList.add(new NewEvaluateFragment().setCaseType(0).setEmployeeId(userId).setType(compId, compType));
        fragmentList.add(new NewProductionFragment().setCaseType(1, 0).setEmployeeId(userId).setType(compId, compType));
        fragmentList.add(new NewProductionFragment().setCaseType(2, 0).setEmployeeId(userId).setType(compId, compType));
        fragmentList.add(new NewVideoFragment().setCaseType(3).setEmployeeId(userId).setType(compId, compType).isMainProcess(isMainProcess));
        // Four pages with a limit of 4 keep every page alive while the user switches tabs.
        mVp.setOffscreenPageLimit(fragmentList.size());
        //设置Tab适配器
        mVp.setAdapter(new PagerAdapter(
                getSupportFragmentManager(), fragmentList, titleList
        ));
        // Creates the tabs from the adapter's titles, so the loop below sees exactly four tabs.
        mTl.setupWithViewPager(mVp);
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
        // Styles every tab before selecting one, so the unselected tabs also get their gray custom
        // view.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            TabLayout.Tab tab = mTl.getTabAt(i);
            if (isRefresh) {
                setCustomTab(tab, curPosition == i);
            } else {
                setCustomTab(tab, number() == i);
            }
        }
        if (isRefresh) {
            // curPosition comes from setCurPosition.
            mTl.getTabAt(curPosition).select();
        } else {
            mTl.getTabAt(number()).select();
        }
        // Cleared so that the next count load, unless another refresh event arrives, falls back to
        // the first non-empty tab.
        isRefresh = false;
    }

    /**
     * Index of the first count that is not the string "0", or 0 when all four are "0". For
     * example, counts ["0","0","5","2"] return 2, so the engineering cases tab opens first.
     */
    private int number(){
        int position = 0;
        for (int i=0 ; i<number.size() ; i++){
            if (!TextUtils.equals(number.get(i),"0")){
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * isRefresh is set by the count-refresh event and cleared at the end of initTab. curPosition
     * is the tab to restore during that refresh.
     */
    private boolean isRefresh;
    private int curPosition = 0;

    /**
     * The tab index that initTab reselects when the counts are reloaded through the
     * "refresh_number" event.
     */
    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    /**
     * 设置自定义tab
     *
     * @param tab      选中的tab
     * @param isSelect 是否选中
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        int style = Typeface.NORMAL;
        int color = Color.parseColor("#999999");
        if (isSelect) {
            color = Color.parseColor("#222222");
            style = Typeface.BOLD;
        }
        // Reuses the tab's existing custom view when it has one, so each tab inflates
        // item_tab_text only once.
        MyTextView tvTab = (MyTextView) tab.getCustomView();
        if (tvTab == null) {
            tvTab = (MyTextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.item_tab_text, null);
        }
        tvTab.setText(tab.getText());
        tvTab.setTextColor(color);
        tvTab.setTypeface(null, style);
        if (isSelect) {
            // The indicator drawable appears only on the selected tab; others get an empty
            // drawable so their text keeps the same position.
            tvTab.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tvTab.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        // Attaches the view only when it was just inflated; an existing custom view has already
        // been updated in place.
        if (tab.getCustomView() == null) {
            tab.setCustomView(tvTab);
        }
    }

    /**
     * Profile of another employee; nothing is written to SpUtil, unlike getBaseInfo.
     */
    private void getEmployeeInfo() {
        getLifeObservable(ApiUtil.getApi().getEmployeeInfomation(compType, userId))
                .subscribe(new BaseObserver<UserInfoBasicBean>(mContext) {
                    @Override
                    public void receiveResult(UserInfoBasicBean bean) {
                        initBaseInfo(bean);
                    }
                });
    }

    /**
     * Own profile. It caches the employee id, avatar URL and company id in SpUtil before filling
     * the header, and it is called again after a background upload to reload everything.
     */
    private void getBaseInfo() {
        getLifeObservable(ApiUtil.getApi().employeeInfo())
                .subscribe(new BaseObserver<UserInfoBasicBean>(mContext) {
                    @Override
                    public void receiveResult(UserInfoBasicBean userInfo) {
                        SpUtil.putValue("userId", userInfo.getEmployeeId());
                        SpUtil.putValue("headerimg", userInfo.getHeadImgUrl());
                        SpUtil.putValue("companyId", userInfo.getCompanyId());
                        initBaseInfo(userInfo);
                    }
                });
    }

    /**
     * Read from the "name" extra. It is sent with homeId in both participant requests and forms
     * part of the selector title.
     */
    private String mProjectFunctionName;

    /**
     * Stores the profile for the click handlers, then fills the header. With no background
     * picture, the avatar URL is used as the background; with no avatar, a placeholder image is
     * shown.
     */
    private void initBaseInfo(UserInfoBasicBean bean) {
        mInfo = bean;
        String url = bean.getHeadImgUrl();
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.showWithUrl(url, mIvUserHead);
        } else {
            mIvUserHead.setImageResource(R.drawable.icon_add_head);
        }
        String nickName = bean.getUsername();
        mTvUserName.setText(TextUtils.isEmpty(nickName) ? "未设置用户名" : nickName);
        GlideUtil.showWithUrl(TextUtils.isEmpty(bean.getBackgroundPicture()) ? bean.getHeadImgUrl() : bean.getBackgroundPicture(), ivBg);
        mRankView.setRank(bean.getManageLevelName());
        mTvUserLevel.setText("Lv." + bean.getEmployeeLevel() + " " + bean.getEmployeeLevelName());
        // The score line is HTML: the label in light gray, then the total score in bold white.
        mTvUserScore.setText(Html.fromHtml(String.format("<font color='#f3f5f7' >%s</font>   <font color='#ffffff'><strong>%s</strong></font>",
                "综合分", bean.getTotalScore())));
        // The marker is hidden when the sex name is empty. Otherwise its selected state is true
        // for any value other than "男".
        mViewAuth.setVisibility(TextUtils.isEmpty(bean.getSexName()) ? View.GONE : View.VISIBLE);
        mViewAuth.setSelected(!"男".equals(bean.getSexName()));
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so that no bus event reaches a destroyed activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Apart from the phone and participant buttons, each action only runs when the page is the
     * user's own: userId is empty, or the loaded employee id equals the stored user id. On another
     * person's page those clicks do nothing.
     */
    @OnClick({R.id.tv_user_score, R.id.tv_user_level, R.id.tv_user_star_level, R.id.iv_bg,
            R.id.iv_user_head, R.id.rank_view, R.id.view_bg, R.id.img_phone, R.id.sl_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Dials only after a profile has loaded, since the number comes from mInfo.
            case R.id.img_phone:
                if (mInfo != null) {
                    Utils.toDial(mContext,mInfo.getPhone());
                }
                break;
            case R.id.view_bg:
            case R.id.iv_bg:
                if (mInfo == null) {
                    break;
                }
                if (TextUtils.isEmpty(userId)) {
                    // On Android 11 and later the picker needs all-files access. Without it, the
                    // system settings screen opens, and onActivityResult resumes the flow.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        //去向用户申请所有文件权限
                        startActivityForResult(Utils.getAllPermission(mContext), REQUEST_CODE_APP_ALL_FILES);
                    } else {
                        // The dialog starts from the current background, or from the avatar when
                        // no background is set, as in initBaseInfo.
                        showChooseHomePageDialog(TextUtils.isEmpty(mInfo.getBackgroundPicture()) ? mInfo.getHeadImgUrl() : mInfo.getBackgroundPicture());
                    }
                } else {
                    if (TextUtils.equals(mInfo.getEmployeeId(), SpUtil.getUserId())) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                            //去向用户申请所有文件权限
                            startActivityForResult(Utils.getAllPermission(mContext), REQUEST_CODE_APP_ALL_FILES);
                        } else {
                            showChooseHomePageDialog(TextUtils.isEmpty(mInfo.getBackgroundPicture()) ? mInfo.getHeadImgUrl() : mInfo.getBackgroundPicture());
                        }
                    }
                }
                break;
            case R.id.iv_user_head:
                if (TextUtils.isEmpty(userId)) {
                    PersonInfoActivity.startMe(mContext,"");
                } else {
                    if (TextUtils.equals(mInfo.getEmployeeId(), SpUtil.getUserId())) {
                        PersonInfoActivity.startMe(mContext,"");
                    }
                }
                break;
            case R.id.tv_user_star_level:
                if (TextUtils.isEmpty(userId)) {
                    goToPage("星级");
                } else {
                    if (TextUtils.equals(mInfo.getEmployeeId(), SpUtil.getUserId())) {
                        goToPage("星级");
                    }
                }

                break;
            // The score page gets an empty userId in both branches, because both branches only run
            // for the signed-in user.
            case R.id.tv_user_score:
                if (TextUtils.isEmpty(userId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "");
                    goToPage("综合评分", bundle);
                } else {
                    if (TextUtils.equals(mInfo.getEmployeeId(), SpUtil.getUserId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", "");
                        goToPage("综合评分", bundle);
                    }
                }
                break;
            case R.id.tv_user_level:
                if (TextUtils.isEmpty(userId)) {
                    goToPage("积分");
                } else {
                    if (TextUtils.equals(mInfo.getEmployeeId(), SpUtil.getUserId())) {
                        goToPage("积分");
                    }
                }
                break;
            case R.id.rank_view:
                if (TextUtils.isEmpty(userId)) {
                    goToPage("管理级别");
                } else {
                    if (TextUtils.equals(mInfo.getEmployeeId(), SpUtil.getUserId())) {
                        goToPage("管理级别");
                    }
                }
                break;
            // This button is visible only after getAddJoinPersonPermission got a true answer.
            case R.id.sl_change:
                getMultiple();
                break;
            default:
                break;
        }
    }

    @Override
    protected String getFileType() {
        return "home_page_info";
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        LogUtil.e(bean.getUrl());
        GlideUtil.showWithUrl(bean.getUrl(), ivBg);
        getLifeObservable(ApiUtil.getApi().uploadUserBackgroundPicture(bean.getUrl()))
                .subscribe(new BaseObserver<Object>(mContext,false) {
                    @Override
                    public void receiveResult(Object o) {
                        getBaseInfo();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only its own request code on Android 11 and later. If access was granted, it
        // opens the same dialog as the click path; otherwise it shows a toast asking for the
        // permission.
        if (requestCode == REQUEST_CODE_APP_ALL_FILES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                showChooseHomePageDialog(TextUtils.isEmpty(mInfo.getBackgroundPicture()) ? mInfo.getHeadImgUrl() : mInfo.getBackgroundPicture());
            } else {
                //没有授权
                ToastUtil.showShortToast("请授权全部文件访问权限");
            }
        }
    }

    /**
     * Shows the change-participant button only when the reply code is "200" and the data is true.
     * It never hides the button, so the button keeps its layout default otherwise.
     */
    private void getAddJoinPersonPermission(){
        ApiUtil.getApi().participantPermissions(homeId,mProjectFunctionName).compose(RxUtil.observerToMain(lifeSubject)).subscribe(new BaseObserver<BasicBean>(mContext) {
            @Override
            public void receiveResult(BasicBean bean) {
                if ("200".equals(bean.getCode())) {
                    if ((boolean) bean.getData()) {
                        mChangeJoinPerson.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Asks the server whether several people may be chosen, then opens the employee selector. The
     * "changePerson" tag in the bundle is the same bus tag that the two handlers at the end
     * subscribe to.
     */
    private void getMultiple(){
        getLifeObservable(ApiUtil.getApi().selectAddparticipantButton(homeId, mProjectFunctionName))
                .subscribe(new BaseObserver<Boolean>(mContext) {
            @Override
            public void receiveResult(Boolean bean) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect", bean);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putString("title", "分配" + mProjectFunctionName);
                bundle.putString("tag", "changePerson");
                SelectEmployeeActivity.startMe(mContext, bundle);
            }
        });
    }

    /**
     * Turns a comma-separated id list into one participant entry per id, all with this homeId and
     * function name. For example, "7,9" yields two entries. An empty string sends an empty JSON
     * array.
     */
    private void changeProjectByHomeId(String employeeId){
        List<ParticipantBean> participantBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(employeeId)) {
            String[] userIds = employeeId.split(",");
            for (int i = 0; i < userIds.length; i++) {
                participantBeans.add(new ParticipantBean(homeId, mProjectFunctionName, userIds[i]));
            }
        }
        // OkHttp 3 signature: media type first, then the JSON text produced by Gson.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(participantBeans));
        getLifeObservable(ApiUtil.getApi().changeProjectByHomeId(requestBody)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                ToastUtils.show("更换成功");
                // Tells listeners on the "JoinPerson" tag to reload after the change succeeds.
                RxBusUtil.postEvent("JoinPerson", new RefreshEvent(true));
            }
        });
    }

    /**
     * Single-choice result from the selector. It is guarded by isTop(), so a copy of this screen
     * for which isTop() returns false sends no request.
     */
    @Subscribe(tags = {@Tag("changePerson")})
    public void changePerson(EmployeeBean employeeBean) {
        if (isTop()) {
            changeProjectByHomeId(employeeBean.getEmployeeId());
        }
    }

    /**
     * Multi-choice result of type "selectUser". The JSON list is joined into comma-separated ids
     * and the trailing comma is removed. For example, ids 7 and 9 build "7,9," and then "7,9". An
     * empty list leaves the builder empty, which the length check skips.
     */
    @Subscribe(tags = {@Tag("changePerson")})
    public void changePersons(ResultEvent event) {
        if (event != null && "selectUser".equals(event.getType())) {
            List<EmployeeBean> employeeBeans = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<EmployeeBean>>(){}.getType());
            StringBuilder employeeIds = new StringBuilder();
            for (int i = 0; i < employeeBeans.size(); i++) {
                employeeIds.append(employeeBeans.get(i).getEmployeeId());
                employeeIds.append(",");
            }
            if (employeeIds.length() > 1) {
                employeeIds.deleteCharAt(employeeIds.length() - 1);
            }
            if (isTop()) {
                changeProjectByHomeId(employeeIds.toString());
            }
        }
    }
}
