/*
 * Shows a participant's profile header above six swipeable tabs, loading the header once from the
 * API and coordinating pull-to-refresh with the tab pages over the RxBus tag
 * "PersonalCenterActivity". getLayoutId registers on the bus and copies the intent extras into
 * fields, which init, getBaseInfo and the log button later read. init then wires the action bar,
 * the refresh layout, the tabs and a scroll listener that fades the action bar in as the header
 * collapses. Refreshing posts an "onRefresh" event to that tag, and onGetData handles "hasMore",
 * "finishLoadMore" and "finishRefreshing" events on the same tag to drive the refresh layout.
 * setCustomTab restyles the tab labels whenever the selection changes.
 */
package com.qy.material.ui.mainprocess.participant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseApplication;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.GlideApp;
import com.qy.common.base.GlideOptions;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.UserInfoBasicBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.ui.main.mine.personalcenter.EvaluateFragment;
import com.qy.material.ui.main.mine.personalcenter.LiveFragment;
import com.qy.material.ui.main.mine.personalcenter.ProductionFragment;
import com.qy.material.ui.main.mine.personalcenter.VideoFragment;
import com.qy.material.ui.mainprocess.menu.engineering.EngineeringLogActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.RankView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ParticipantInternalActivity extends BackActivity {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_user_head)
    CircleImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.rank_view)
    RankView mRankView;
    @BindView(R.id.tv_user_level)
    TextView mTvUserLevel;
    @BindView(R.id.tv_user_score)
    MyTextView mTvUserScore;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    private String userId;
    /**
     * Null until getBaseInfo's response arrives; the phone click checks for null so tapping before
     * the load finishes does nothing.
     */
    private UserInfoBasicBean mInfoBasicBean;
    private String homeId;
    private String compType;

    /**
     * The extra keys must match the ones read in getLayoutId; a null argument is carried through
     * unchanged to the API call and to the engineering log page.
     */
    public static void startMe(Context context, String userId, String homeId, String compType) {
        Intent intent = new Intent(context, ParticipantInternalActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("homeId", homeId);
        intent.putExtra("compType", compType);
        context.startActivity(intent);
    }

    /**
     * Gets every event posted under this tag, including the "onRefresh" this page posts itself,
     * which matches none of the three types and is ignored. For "hasMore" the event's success flag
     * turns load-more on or off.
     */
    @Subscribe(tags = {@Tag("PersonalCenterActivity")})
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
     * Besides returning the layout, this registers the page on the bus and fills userId, homeId
     * and compType. init and getBaseInfo read those fields, so they depend on this having run
     * first.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            homeId = getIntent().getStringExtra("homeId");
            compType = getIntent().getStringExtra("compType");
        }
        return R.layout.activity_participant_internal;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in getLayoutId so the bus stops delivering events to this
        // page once it is destroyed.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        // Opens the engineering log with homeId first and userId second, which is the reverse of
        // the order used by this class's own startMe.
        mActionBar.setIbRight(R.drawable.icon_participant_right, view -> {
            EngineeringLogActivity.startMe(mContext, homeId, userId, compType);
        });
        // Load-more starts disabled and comes on only when a "hasMore" event with a success flag
        // arrives.
        mRefreshLayout.setEnableLoadMore(false);
        // Pulling down does not refetch the header info. It only posts "onRefresh" on the bus, and
        // the spinner stops when a "finishRefreshing" event arrives or finishRefresh is called.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> RxBusUtil.postEvent("PersonalCenterActivity", new ResultEvent("onRefresh")));
        initTab();
        getBaseInfo();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // fade the action bar in as the header collapses
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // The offset is 0 when the header is fully expanded and minus the scroll range
                // when it is collapsed. For example, with a range of 600 and an offset of -300,
                // percent is 0.5 and the bar is half-opaque white.
                float abs = Math.abs(verticalOffset * 1.0f);
                float percent = abs / totalScrollRange;
                int newColor = changeAlpha(Color.WHITE, percent);

                mActionBar.setBackgroundColor(newColor);
                // Only the exact fully collapsed position shows the title and the dark log icon.
                // Any other offset restores the light icon and clears the title.
                if (percent == 1.0f) {
                    mActionBar.setTitle("参与人详情");
                    mActionBar.setIbRight(R.drawable.icon_journal_b);
                } else {
                    mActionBar.setIbRight(R.drawable.icon_participant_right);
                    mActionBar.setTitle("");
                }
            }
        });

    }

    /**
     * Scales only the alpha channel and keeps red, green and blue. For white (alpha 255) and a
     * fraction of 0.5, alpha becomes 127, because the int cast truncates 127.5.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private void getBaseInfo() {
        // The response is kept in mInfoBasicBean for the phone click and then rendered by
        // initBaseInfo.
        getLifeObservable(ApiUtil.getApi().getEmployeeInfomation(compType, userId))
                .subscribe(new BaseObserver<UserInfoBasicBean>(mContext) {
                    @Override
                    public void receiveResult(UserInfoBasicBean sData) {
                        mInfoBasicBean = sData;
                        initBaseInfo(sData);
                    }
                });
    }

    private void initBaseInfo(UserInfoBasicBean info) {
        // Both this call and the blurred request below target mIvBg. Glide clears a target's
        // earlier request when a new one starts, so the blurred image is the one left showing.
        GlideUtil.showWithUrl(info.getHeadImgUrl(), mIvBg);
        // The background is blurred with radius 20 and sampling 1 at the original size, and the
        // placeholder is shown both while loading and on error.
        GlideApp.with(BaseApplication.getAppInstance())
                .load("http://oss.example/" + info.getHeadImgUrl())
                .placeholder( R.drawable.ic_place_holder).error( R.drawable.ic_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override( Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .apply(GlideOptions.bitmapTransform(new BlurTransformation(20, 1))).into(mIvBg);
        String headUrl = info.getHeadImgUrl();
        // An empty or null head URL shows the add-head icon instead of an image.
        if (!TextUtils.isEmpty(headUrl)) {
            GlideUtil.showWithUrl(headUrl, mIvUserHead);
        } else {
            mIvUserHead.setImageResource(R.drawable.icon_add_head);
        }
        String username = info.getUsername();
        mTvUserName.setText(TextUtils.isEmpty(username) ? "未设置用户名" : username);
        // A level of 3 with the name "X" gives "Lv.3 X"; a null value is printed as "null" by
        // string concatenation.
        mTvUserLevel.setText("Lv." + info.getEmployeeLevel() + " " + info.getEmployeeLevelName());
        // Renders the score label in light grey and the score in bold white, separated by three
        // spaces.
        mTvUserScore.setText(Html.fromHtml(String.format("<font color='#f3f5f7' >%s</font>   <font color='#ffffff'><strong>%s</strong></font>", "综合分", info.getTotalScore())));
        mRankView.setRank(info.getManageLevelName());
    }

    /**
     * Titles and fragments are paired by index, so the two lists must stay the same length and in
     * the same order. The three ProductionFragment pages differ only in the first setCaseType
     * argument.
     */
    private void initTab() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("评论");
        titles.add("3D作品");
        titles.add("实景案例");
        titles.add("样板工程");
        titles.add("直播");
        titles.add("视频");


        fragments.add(new EvaluateFragment().setCaseType(1));
        fragments.add(new ProductionFragment().setCaseType(1, 1));
        fragments.add(new ProductionFragment().setCaseType(2, 1));
        fragments.add(new ProductionFragment().setCaseType(3, 1));
        fragments.add(new LiveFragment().setCaseType(1));
        fragments.add(new VideoFragment().setCaseType(1));
        // Setting the limit to the page count keeps all six pages alive while swiping, so each one
        // stays attached and able to answer bus events.
        mVp.setOffscreenPageLimit(fragments.size());
        mVp.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments, titles));
        mTl.setupWithViewPager(mVp);
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tab styling is driven only by selection changes; reselecting a tab changes nothing.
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
        // The listener fires only on later changes, so this first pass gives every tab its custom
        // view, with tab 0 styled as selected to match the pager's starting page.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    /**
     * Reuses a tab's existing custom view, or inflates item_tab_text and attaches it the first
     * time. That layout's root must be a MyTextView or the cast fails.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        int textStyle = isSelected ? Typeface.BOLD : Typeface.NORMAL;
        int color = isSelected ? Color.parseColor("#222222") : Color.parseColor("#999999");
        MyTextView textView = (MyTextView) tab.getCustomView();
        if (textView == null) {
            textView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        textView.setText(tab.getText());
        textView.setTextColor(color);
        textView.setTypeface(null, textStyle);
        if (isSelected) {
            // The selected tab draws its indicator as a bottom drawable; unselected tabs get
            // bg_null in the same slot.
            textView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            textView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(textView);
        }
    }

    /**
     * The head image is bound to this handler but has no case, so tapping it does nothing. The
     * score tap opens the "综合评分" page with this userId and fromType 1.
     */
    @OnClick({R.id.iv_user_head, R.id.tv_executor_phone, R.id.tv_user_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_executor_phone:
                if (mInfoBasicBean != null) {
                    Utils.toDial(mContext, mInfoBasicBean.getPhone());
                }
                break;
            case R.id.tv_user_score:
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                bundle.putInt("fromType", 1);
                goToPage("综合评分", bundle);
                break;
        }
    }

    /**
     * Has the same effect as a "finishRefreshing" bus event, for callers that hold a reference to
     * this activity.
     */
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }
}
