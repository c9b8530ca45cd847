/*
 * Runs the share-program screen, with four parts fed by separate requests. The member's level card
 * is a non-looping banner of levels, and paging it updates the share-ratio and renewal-discount
 * texts. A play-list feed scrolls upward in a loop: each 8-second animation ends by fetching the
 * list again, and that fetch starts the next animation. A paged profit list comes from the base
 * class, and its endpoint is switched by the tab field type. A share popup holds a poster banner
 * whose current position, index, picks the poster used when sharing or downloading.
 */
package com.qy.material.ui.main.mine.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PlayListBean;
import com.qy.material.bean.ShareGradeBean;
import com.qy.material.bean.ShareProfitBean;
import com.qy.material.bean.UserShareHistoryBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.index.achievement.ApplicationWithdrawalActivity;
import com.qy.material.ui.main.mine.share.adapter.AutoPollRecyclerViewAdapter;
import com.qy.material.ui.main.mine.share.adapter.MyEarningsAdapter;
import com.qy.material.ui.main.mine.share.adapter.ShareLevelAdapter2;
import com.qy.material.ui.main.mine.share.adapter.UserShareBannerAdapter;
import com.qy.material.ui.main.setting.BankCardAddEditActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.CommonPopupWindow;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.widget.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.Observable;

import java.util.List;

/**
 * The adapter type parameter is the row adapter for the paged list the base class loads through
 * getApi and delivers to onGetDataSuccess.
 */
public class ShareLevel2Activity extends RefreshLoadMoreActivity<ShareProfitBean, MyEarningsAdapter> {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.iv_bg_grade)
    NiceImageView ivBgGrade;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.tv_upgrade_rules_title)
    TextView tvUpgradeRulesTitle;
    @BindView(R.id.tv_upgrade_rules)
    TextView tvUpgradeRules;
    @BindView(R.id.tl_friends)
    MyTextView tlFriends;
    @BindView(R.id.tl_earnings)
    MyTextView tlEarnings;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    @BindView(R.id.mv_income)
    MarqueeView mvIncome;
    @BindView(R.id.btn_share)
    MyTextView btnShare;
    @BindView(R.id.fl_rule)
    FrameLayout flRule;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.banner)
    Banner<ShareGradeBean.LevelListBean, ShareLevelAdapter2> banner;
    @BindView(R.id.iv_user_head)
    NiceImageView ivUserHead;
    @BindView(R.id.iv_proportion_icon)
    ImageView ivProportionIcon;
    @BindView(R.id.tv_proporation)
    TextView tvProporation;
    @BindView(R.id.iv_renew_icon)
    ImageView ivRenewIcon;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.btn_withdrawal)
    TextView btnWithdrawal;
    @BindView(R.id.iv_profit)
    NiceImageView ivProfit;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_withdrawal_details)
    TextView btnWithdrawalDetails;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    /**
     * Latest grade-detail result, assigned even when null; every click in onClick is ignored while
     * it is null, so nothing acts before the first load.
     */
    private ShareGradeBean mDate;
    private CommonPopupWindow popupWindow;
    private String shareUrl;
    /**
     * Same grade result as mDate but assigned only when non-null; the level banner's page listener
     * reads its level list.
     */
    private ShareGradeBean mBannerData;
    private List<UserShareHistoryBean> mSharePostList;
    private UserShareBannerAdapter mShareBannerAdapter;
    /**
     * Recreated on every initView call, so each refresh event replaces the play-list adapter.
     */
    AutoPollRecyclerViewAdapter autoPollRecyclerViewAdapter;
    /**
     * Poster banner and its "n / total" counter live inside the popup layout and are assigned only
     * in the popup's view-creation callback; getSharePost writes to both.
     */
    Banner<UserShareHistoryBean, UserShareBannerAdapter> shareBanner;
    TextView tvIndex;

    /**
     * Adds the extra "isChoose" = true to the launch intent; nothing in this class reads it.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, ShareLevel2Activity.class);
        intent.putExtra("isChoose", true);
        context.startActivity(intent);
    }


    /**
     * Runs on any non-null event posted on the "share" tag: it reloads the grade detail and
     * restarts the play-list feed.
     */
    @Subscribe(tags = {@Tag("share")})
    public void isRefresh(RefreshEvent event) {
        if (event != null) {
            initBanner();
            initView();
        }
    }

    @Override
    protected int getLayoutId() {
        // Registration for the "share" tag events is done here as a side effect of supplying the
        // layout, and is paired with the unRegister call in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_share_level2;
    }

    @Override
    protected void init() {
        super.init();
        // Pull-to-refresh is turned off; the list reloads only through the tab clicks, and
        // load-more stays available for paging.
        mRefreshLayout.setEnableRefresh(false);
        initBanner();
        initView();
        // Drawable alpha runs from 0 to 255, so 7 leaves the rule panel background almost fully
        // transparent.
        flRule.getBackground().setAlpha(7);
        // Builds the popup before requesting the posters, because the poster result writes into
        // views found inside the popup.
        setSharePreservation();
        getSharePost();
    }

    @Override
    protected Observable<HttpResult<List<ShareProfitBean>>> getApi(int page) {
        // Page size is 15. A type of 1 (friends tab) selects the friends endpoint, and any other
        // value selects the member's own profit endpoint.
        return type == 1 ? ApiUtil.getApi().userProfitShareFriends(15, page) :
                ApiUtil.getApi().userMyProfit(15, page);
    }

    private void initView() {
        // Each call builds a fresh adapter with no data and then fetches, so the list stays empty
        // until the first result arrives.
        RecyclerViewUtil.setVerticalManager(mContext, rvRemark);
        autoPollRecyclerViewAdapter = new AutoPollRecyclerViewAdapter(null);
        rvRemark.setAdapter(autoPollRecyclerViewAdapter);
        getList(true);
    }

    /**
     * showProgress is true only for the first load from initView; the reloads that follow each
     * animation pass false so no progress dialog flashes every cycle.
     */
    private void getList(boolean showProgress) {
        getLifeObservable(ApiUtil.getApi().playList()).
                subscribe(new BaseObserver<List<PlayListBean>>(mContext, showProgress) {
                    @Override
                    public void receiveResult(List<PlayListBean> result) {
                        // Every successful fetch replaces the list contents and starts a new
                        // scroll-up pass, which keeps the feed looping.
                        autoPollRecyclerViewAdapter.setNewData(result);
                        startAnimation();
                    }
                });
    }

    private void startAnimation() {
        // 向上移动
        TranslateAnimation translate = new TranslateAnimation(0, 0, 0, -Utils.dp2px(300)) ;
        // Over 8 seconds the list moves up by 300 dp; because fillAfter is false, it jumps back to
        // its start position when the animation ends.
        translate.setDuration(8000);
        translate.setFillAfter(false);
        // 渐变动画
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        // The fade runs from invisible to opaque over the same 8 seconds, so the list fades in
        // while it rises.
        alpha.setDuration(8000);
        // 动画集合
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(alpha);
        // 开始动画
        rvRemark.startAnimation(animationSet);
        //动画结束回调
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reloading when the pass ends, without a progress dialog, is what keeps the feed
                // cycling; a failed fetch never reaches receiveResult, so the loop stops there.
                runOnUiThread(() -> getList(false));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initBanner() {
        getLifeObservable(ApiUtil.getApi().ShareGradeDetail()).
                subscribe(new BaseObserver<ShareGradeBean>(mContext) {
                    @Override
                    public void receiveResult(ShareGradeBean result) {
                        mDate = result;
                        setBanner(result);
                    }
                });
    }

    private void setBanner(ShareGradeBean data) {
        if (data == null) return;
        mBannerData = data;
        // Text before the code is the Chinese label "invitation code:".
        tvInvitationCode.setText("邀请码：" + mBannerData.getCode());
        GlideUtil.showCircleImg(mBannerData.getHeadImgUrl(), ivUserHead);
        tvUserName.setText(mBannerData.getUsername());
        // The tip shows from level 2 upward, which matches the page listener's position >= 1 test.
        tvTip.setVisibility(data.getSort() >= 2 ? View.VISIBLE : View.GONE);
        tvPrice.setText(HtmlUtils.getAmount(data.getShareBalance()));
        setIcon(data.getSort());

        // Sort is the member's 1-based level and 0 means no level, so the level list is indexed at
        // sort - 1. Example: sort 3 reads entry 2; a shareBili of 30 gives "30%", and a discount
        // value of 85 gives 85/10.0 = 8.5 followed by 折, the Chinese discount unit.
        if (data.getSort() != 0) {
            tvProporation.setText(data.getLevelList().get(data.getSort() - 1).getShareBili() + "%");
            tvRenew.setText(data.getLevelList().get(data.getSort() - 1).getSoftVipDiscountBili()/10.0 + "折");
        }

        // Joins the remark lines with newlines, leaving a trailing newline. The text stays hidden
        // until the rules toggle opens it, because setIcon above hides it.
        if (!Utils.isEmptyList(data.getRemark())) {
            String s = "";
            for (int i=0;i<data.getRemark().size();i++) {
                s += data.getRemark().get(i) + "\n";
            }
            tvUpgradeRules.setText(s);
        }
        ShareLevelAdapter2 shareLevelAdapter = new ShareLevelAdapter2(mContext, data.getLevelList());
        shareLevelAdapter.setSort(data.getSort());
        // Gallery spacing is set, with no auto-loop, and the banner opens on the member's own
        // level with no scroll animation.
        banner.setAdapter(shareLevelAdapter, false).setBannerGalleryEffect(15, 15, 10, 0f).
                isAutoLoop(false).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Position is 0-based, so page 0 is level 1. The texts are updated the
                        // same way as on load, but from the page being viewed and not from the
                        // member's own level.
                        tvTip.setVisibility(position >= 1 ? View.VISIBLE : View.GONE);
                        setIcon(position + 1);
                        tvProporation.setText(mBannerData.getLevelList().get(position).getShareBili() + "%");
                        tvRenew.setText(mBannerData.getLevelList().get(position).getSoftVipDiscountBili()/10.0 + "折");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }).setCurrentItem(data.getSort() - 1, false);
    }

    /**
     * Only levels 1 to 5 change the two icons; any other value keeps the previous images. Each
     * call also collapses the upgrade rules.
     */
    private void setIcon(int pos) {
        switch (pos) {
            case 1:
                ivProportionIcon.setImageResource(R.drawable.v1_proportion_icon);
                ivRenewIcon.setImageResource(R.drawable.v1_renew_icon);
                break;
            case 2:
                ivProportionIcon.setImageResource(R.drawable.v2_proportion_icon);
                ivRenewIcon.setImageResource(R.drawable.v2_renew_icon);
                break;
            case 3:
                ivProportionIcon.setImageResource(R.drawable.v3_proportion_icon);
                ivRenewIcon.setImageResource(R.drawable.v3_renew_icon);
                break;
            case 4:
                ivProportionIcon.setImageResource(R.drawable.v4_proportion_icon);
                ivRenewIcon.setImageResource(R.drawable.v4_renew_icon);
                break;
            case 5:
                ivProportionIcon.setImageResource(R.drawable.v5_proportion_icon);
                ivRenewIcon.setImageResource(R.drawable.v5_renew_icon);
                break;
            default:
                break;
        }
        // In the selected state the rules are collapsed; the ll_rule click flips this state and
        // the visibility of both rule texts together.
        ivBgGrade.setSelected(true);
        tvUpgradeRules.setVisibility(View.GONE);
        tvUpgradeRulesTitle.setVisibility(View.GONE);
    }

    /**
     * Tab selector read by getApi and onGetDataSuccess: 1 means the friends list and 2 means
     * earnings.
     */
    private int type = 1;

    @OnClick({R.id.tl_friends, R.id.tl_earnings, R.id.btn_withdrawal, R.id.btn_withdrawal_details
    ,R.id.ll_rule, R.id.btn_share})
    public void onClick(View view) {
        if (mDate == null) return;
        switch (view.getId()) {
            case R.id.tl_friends:
                // The type is set before refreshList so the reload goes to the matching endpoint.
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
            case R.id.ll_rule:
                ivBgGrade.setSelected(!ivBgGrade.isSelected());
                tvUpgradeRules.setVisibility(ivBgGrade.isSelected() ? View.GONE : View.VISIBLE);
                tvUpgradeRulesTitle.setVisibility(ivBgGrade.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_withdrawal:
                isWithdrawal();
                break;
            case R.id.btn_withdrawal_details:
                ShareWithdrawalDetailsActivity.startMe(mContext);
                break;
            case R.id.btn_share:
                // 点击分享
                if (popupWindow != null) {
                    popupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.NO_GRAVITY, 0, 0);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onGetDataSuccess(List<ShareProfitBean> list) {
        super.onGetDataSuccess(list);
        if (!Utils.isEmptyList(list)) {
            // The profit column is shown for the earnings tab only. The flag is updated only when
            // the page has rows, so an empty page keeps the previous setting.
            mAdapter.setShowProfit(type != 1);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void isWithdrawal() {
        // With a bank card on file, the withdrawal screen opens with the "share" source and the
        // current share balance. Otherwise a confirm dialog ("please add a bank card") offers to
        // open the card editor instead.
        if (mDate.isIsHasBank()) {
            ApplicationWithdrawalActivity.startMe(mContext, "share", mDate.getShareBalance());
        } else {
            DialogHelper.showConfirmDialog(mContext, "请添加一张银行卡",
                    "去添加", "取消", () ->
                            BankCardAddEditActivity.startMe(mContext, "", -1));
        }
    }

    /**
     * State 1 bolds and underlines the friends tab; any other value does the same for the earnings
     * tab. Each branch resets the other tab so only one stays marked.
     */
    private void slTlState(int state){
        if (state == 1){
            tlFriends.setDrawableBottom(R.drawable.icon_tab_indicator,20,5);
            tlEarnings.setDrawableBottom(R.drawable.bg_null,20,5);
            tlFriends.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tlEarnings.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            tlEarnings.setDrawableBottom(R.drawable.icon_tab_indicator,20,5);
            tlFriends.setDrawableBottom(R.drawable.bg_null,20,5);
            tlEarnings.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tlFriends.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }


    /**
     * The popup is full-screen, touchable outside and not focusable. Tapping its backdrop closes
     * it, and each share button closes it before sharing.
     */
    public void setSharePreservation() {
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setFocusable(false)
                .setContentView(R.layout.widget_dialog_share_preservation)
                .setOnCreateView(view -> {
                    // 分享弹框
                    view.findViewById(R.id.tv_we_chat).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tv_we_chat_circle).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.rl_popup_root).setOnClickListener(v -> popupWindow.dismiss());
                    view.findViewById(R.id.tv_we_chat).setOnClickListener(v -> {
                        popupWindow.dismiss();
                        // 0 and 1 are the share-target codes passed to UiHelper for the first and
                        // second share buttons.
                        share(0);
                    });
                    view.findViewById(R.id.tv_we_chat_circle).setOnClickListener(v -> {
                        popupWindow.dismiss();
                        share(1);
                    });
                    view.findViewById(R.id.tv_download).setOnClickListener(v -> {
                        // Marks the poster at the current banner position for printing; this does
                        // nothing if the posters have not loaded yet.
                        if (mShareBannerAdapter != null) {
                            mShareBannerAdapter.setPrint(true, index);
                        }
                    });
                    shareBanner = view.findViewById(R.id.banner);
                    tvIndex = view.findViewById(R.id.tv_index);
                }).create();

    }

    /**
     * The parameter type is the share target from the popup and hides the list-tab field of the
     * same name. The link carries the member's invitation code, and nothing is shared when no
     * posters have loaded.
     */
    private void share(int type) {
        shareUrl = "http://share.example:81/#/pages/share/share?code=" + mDate.getCode() + "&clientId=supplierApp";
        if (!Utils.isEmptyList(mSharePostList)) {
            UserShareHistoryBean d = mSharePostList.get(index);
            UiHelper.shareWithOutBoard(this, type, shareUrl,
                    d.getShareTitle(), " ", d.getShareImg());
        }
    }

    /**
     * Position of the poster shown in the popup banner, starting at 0. The page listener keeps it
     * current, and share and download read it.
     */
    int index = 0;

    private void getSharePost() {
        getLifeObservable(ApiUtil.getApi().querySharePost("2")).
                subscribe(new BaseObserver<List<UserShareHistoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<UserShareHistoryBean> result) {
                        mSharePostList = result;
                        mShareBannerAdapter = new UserShareBannerAdapter(result);
                        // The counter starts at the first poster. With 4 posters, selecting
                        // position 2 shows "3 / 4".
                        tvIndex.setText("1 / " + result.size());
                        shareBanner.setAdapter(mShareBannerAdapter, false).
                                setBannerGalleryEffect(15, 15, 20, 0.8f).
                                isAutoLoop(false).addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // This index is kept in step with the page so that share and
                                // download act on the poster being shown.
                                index = position;
                                tvIndex.setText((position + 1) + " / " + result.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        }).setCurrentItem(0,false);
                    }
                });
    }
}
