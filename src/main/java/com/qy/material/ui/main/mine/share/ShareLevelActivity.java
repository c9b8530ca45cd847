/*
 * Builds a screen around the user's share grade: header with balance, name and invitation code, a
 * level carousel with a rotating dial, an income ticker, and a paged earnings list. The list
 * switches between friends' earnings and the user's own. init turns off pull-to-refresh and then
 * starts two independent requests. The grade detail fills the header and carousel and is kept in
 * mDate; the play list feeds the ticker. The list pages come from RefreshLoadMoreActivity through
 * getApi, whose endpoint depends on the type set by the two tabs. Clicks do nothing until mDate
 * arrives, and a "share" RxBus event re-runs both requests.
 */
package com.qy.material.ui.main.mine.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PlayListBean;
import com.qy.material.bean.ShareCodeUrlBean;
import com.qy.material.bean.ShareGradeBean;
import com.qy.material.bean.ShareProfitBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.index.achievement.ApplicationWithdrawalActivity;
import com.qy.material.ui.main.mine.share.adapter.MyEarningsAdapter;
import com.qy.material.ui.main.mine.share.adapter.ShareLevelAdapter;
import com.qy.material.ui.main.setting.BankCardAddEditActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.widget.marqueeview.ImageTextAdapter;
import com.qy.material.widget.marqueeview.ImageTextBean;
import com.qy.material.widget.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Des 分享中心
 */
public class ShareLevelActivity extends RefreshLoadMoreActivity<ShareProfitBean, MyEarningsAdapter> {
    /**
     * ButterKnife fills the fields below when it binds this activity. They are null before binding
     * and must only be used after it.
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_withdrawal)
    TextView btnWithdrawal;
    @BindView(R.id.btn_withdrawal_details)
    TextView btnWithdrawalDetails;
    @BindView(R.id.tl_friends)
    MyTextView tlFriends;
    @BindView(R.id.tl_earnings)
    MyTextView tlEarnings;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_share)
    MyTextView btnShare;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.iv_profit)
    NiceImageView ivProfit;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.iv_user_head)
    NiceImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * One banner page per entry of the grade detail's level list. setBanner selects page sort - 1,
     * so page index 0 stands for level 1.
     */
    @BindView(R.id.banner)
    Banner<ShareGradeBean.LevelListBean, ShareLevelAdapter> banner;
    @BindView(R.id.mv_income)
    MarqueeView mvIncome;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.iv_level)
    NiceImageView ivLevel;
    @BindView(R.id.iv_rotate)
    ImageView ivRotate;
    /**
     * Last grade detail received. It is null until the first ShareGradeDetail response, and
     * onClick and isWithdrawal rely on it being set.
     */
    private ShareGradeBean mDate;
    /**
     * Selects the list source: 1 means friends' earnings, any other value means the user's own.
     * Only the two tab clicks change it.
     */
    private int type = 1;
    /**
     * Set once the banner's page-change listener is attached, so later refreshes do not add another.
     */
    private boolean mPageListenerAdded;

    public static void startMe(Context c) {
        Intent intent = new Intent(c, ShareLevelActivity.class);
        intent.putExtra("isChoose", true);
        c.startActivity(intent);
    }

    /**
     * RxBus calls this for events posted under the "share" tag. A non-null event reloads the grade
     * detail and the ticker, but not the earnings list.
     */
    @Subscribe(tags = {@Tag("share")})
    public void isRefresh(RefreshEvent bean) {
        if (bean != null) {
            initBanner();
            initView();
        }
    }

    /**
     * The activity registers with RxBus here, when the layout id is requested, and unregisters in
     * onDestroy. The subscription therefore spans the activity's life.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_share_level;
    }

    @Override
    protected void init() {
        super.init();
        // With pull-to-refresh off, the list reloads only through the tab clicks.
        mRefreshLayout.setEnableRefresh(false);
        initBanner();
        initView();
    }

    /**
     * Both endpoints are asked for pages of 15 items. pageNo comes from the base class's paging.
     */
    @Override
    protected Observable<HttpResult<List<ShareProfitBean>>> getApi(int pageNo) {
        // type 1好友收益,2我的收益
        return type == 1 ? ApiUtil.getApi().userProfitShareFriends(15, pageNo) :
                ApiUtil.getApi().userMyProfit(15, pageNo);
    }

    private void initView() {
        getLifeObservable(ApiUtil.getApi().playList()).subscribe(new BaseObserver<List<PlayListBean>>(mContext) {
            @Override
            public void receiveResult(List<PlayListBean> data) {
                // An empty or missing response keeps the ticker's current adapter, so earlier
                // entries stay on screen.
                if (!Utils.isEmptyList(data)) {
                    List<ImageTextBean> list = new ArrayList<>();
                    for (PlayListBean bean : data) {
                        list.add(new ImageTextBean(bean.getHeadImgUrl(), bean.getRemarks()));
                    }
                    ImageTextAdapter mImgWordAdapter = new ImageTextAdapter(ShareLevelActivity.this.mContext, list);
                    mvIncome.setAdapter(mImgWordAdapter);
                }
            }
        });
    }

    private void initBanner() {
        // getLifeObservable ties the request to the activity lifecycle. Each response replaces
        // mDate before the header and banner are redrawn.
        getLifeObservable(ApiUtil.getApi().ShareGradeDetail()).subscribe(new BaseObserver<ShareGradeBean>(mContext) {
            @Override
            public void receiveResult(ShareGradeBean data) {
                mDate = data;
                setBanner(mDate);
            }
        });
    }

    private void setBanner(ShareGradeBean date) {
        // A null detail changes nothing, so the previous header and banner remain.
        if (date == null) {
            return;
        }
        tvInvitationCode.setText("邀请码：" + date.getCode());
        GlideUtil.showCircleImg(date.getHeadImgUrl(), ivUserHead);
        tvUserName.setText(date.getUsername());
        // sort is the 1-based grade level. The tip shows from level 2 upward, matching
        // onPageSelected, where page 1 is level 2.
        tvTip.setVisibility(date.getSort() >= 2 ? View.VISIBLE : View.GONE);
        tvPrice.setText(HtmlUtils.getAmount(date.getShareBalance()));
        // Each level step turns the dial 8.5 degrees. For example, sort 3 gives (3 - 1) * 8.5 = 17
        // degrees.
        ivRotate.setRotation((date.getSort() - 1) * 8.5f);
        // A level outside 1 to 5 keeps whatever grade and level images were set before.
        switch (date.getSort()) {
            case 1:
                ivGrade.setImageResource(R.drawable.share_grade_v1);
                ivLevel.setImageResource(R.drawable.icon_v1);
                break;
            case 2:
                ivGrade.setImageResource(R.drawable.share_grade_v2);
                ivLevel.setImageResource(R.drawable.icon_v2);
                break;
            case 3:
                ivGrade.setImageResource(R.drawable.share_grade_v3);
                ivLevel.setImageResource(R.drawable.icon_v3);
                break;
            case 4:
                ivGrade.setImageResource(R.drawable.share_grade_v4);
                ivLevel.setImageResource(R.drawable.icon_v4);
                break;
            case 5:
                ivGrade.setImageResource(R.drawable.share_grade_v5);
                ivLevel.setImageResource(R.drawable.icon_v5);
                break;
            default:
                break;
        }
        // 添加页面改变监听器
        banner.setAdapter(new ShareLevelAdapter(date.getLevelList()), false).isAutoLoop(false);
        // The flag stops each refresh (init, then every share event) from stacking another
        // listener that would redraw the dial and images again.
        if (!mPageListenerAdded) {
            mPageListenerAdded = true;
            banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The offset is 0 once a page settles, which leaves the current rotation alone.
                // Mid-swipe from page 1 at offset 0.5, the dial shows (1 + 0.5) * 8.5 = 12.75
                // degrees, halfway between levels 2 and 3.
                if (positionOffset != 0) {
                    ivRotate.setRotation((positionOffset + position) * 8.5f);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Only the tip and the grade image follow the selected page. ivLevel keeps showing
                // the user's own level.
                tvTip.setVisibility((position >= 1) ? View.VISIBLE : View.GONE);
                switch (position) {
                    case 0:
                        ivGrade.setImageResource(R.drawable.share_grade_v1);
                        break;
                    case 1:
                        ivGrade.setImageResource(R.drawable.share_grade_v2);
                        break;
                    case 2:
                        ivGrade.setImageResource(R.drawable.share_grade_v3);
                        break;
                    case 3:
                        ivGrade.setImageResource(R.drawable.share_grade_v4);
                        break;
                    case 4:
                        ivGrade.setImageResource(R.drawable.share_grade_v5);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
            });
        }
        // Jumps without animation to the user's own level page. For example, sort 1 selects page
        // 0.
        banner.setCurrentItem(date.getSort() - 1,false);
    }

    @OnClick({R.id.btn_share, R.id.tl_friends, R.id.tl_earnings, R.id.btn_withdrawal, R.id.btn_withdrawal_details})
    public void onClick(View view) {
        // Until the grade detail has arrived every tap is ignored, including the tab switches.
        if (mDate == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_withdrawal:
                isWithdrawal();
                break;
            case R.id.btn_withdrawal_details:
                ShareWithdrawalDetailsActivity.startMe(mContext);
                break;
            case R.id.tl_friends:
                // type is set before refreshList so getApi picks the new endpoint. Load-more is
                // enabled again for the new source.
                type = 1;
                slTlState(1);
                mRefreshLayout.setEnableLoadmore(true);
                refreshList();
                break;
            case R.id.tl_earnings:
                type = 2;
                slTlState(2);
                mRefreshLayout.setEnableLoadmore(true);
                refreshList();
                break;
            case R.id.btn_share:
                // The share QR payload is stored on mDate as JSON built from the invitation code
                // and the value 3.
                ShareCodeUrlBean codeUrlBean = new ShareCodeUrlBean(mDate.getCode(), 3);
                mDate.setQrCodeUrl(new Gson().toJson(codeUrlBean));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onGetDataSuccess(List<ShareProfitBean> list) {
        super.onGetDataSuccess(list);
        // The profit column shows only for the user's own earnings. An empty page leaves the
        // adapter's previous setting in place.
        if (!Utils.isEmptyList(list)) {
            mAdapter.setShowProfit(type != 1);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void isWithdrawal() {
        // Needs mDate. Without a bank card, the user is offered the add-card screen instead,
        // opened with an empty string and -1.
        if (mDate.isIsHasBank()) {
            ApplicationWithdrawalActivity.startMe(mContext, "share", mDate.getShareBalance());
        } else {
            DialogHelper.showConfirmDialog(mContext, "请添加一张银行卡", "去添加", "取消", () -> BankCardAddEditActivity.startMe(mContext, "", -1));
        }
    }

    //选中标签状态切换
    private void slTlState(int flags) {
        // flags 1 highlights the friends tab. Any other value highlights the user's own earnings
        // tab, the same way getApi reads type.
        if (flags == 1) {
            tlFriends.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 5);
            tlEarnings.setDrawableBottom(R.drawable.bg_null, 20, 5);
            tlFriends.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tlEarnings.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tlEarnings.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 5);
            tlFriends.setDrawableBottom(R.drawable.bg_null, 20, 5);
            tlEarnings.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tlFriends.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in getLayoutId, so the subscription ends
        // with the activity.
        RxBusUtil.unRegister(this);
    }
}
