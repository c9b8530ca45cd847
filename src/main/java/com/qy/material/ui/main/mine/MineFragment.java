/*
 * Builds the "mine" page for the signed-in employee: profile header, statistics with progress
 * bars, appointment clients, a permission-driven menu and an unread-message badge. getData starts
 * five independent API requests, and each observer fills only its own section, so responses can
 * arrive in any order. getData runs on init, whenever the fragment becomes visible, on
 * pull-to-refresh and on a connect_network bus event. When SpUtil.getIsCheck() is true, several
 * sections are hidden and the menu is narrowed. setData must be called before the view is built,
 * because only initView reads the theme values.
 */
package com.qy.material.ui.main.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseApplication;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.NetworkUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.NoNetWorkActivity;
import com.qy.material.bean.ClientBean;
import com.qy.material.bean.MineMenuBean;
import com.qy.material.bean.PermissionBean;
import com.qy.material.bean.ThemeMenusBean;
import com.qy.material.bean.UserInfoAppointmentBean;
import com.qy.material.bean.UserInfoBasicBean;
import com.qy.material.bean.UserInfoStatisticsBean;
import com.qy.material.event.NoNetworkEvent;
import com.qy.material.ui.auth.recharge.VipActivity;
import com.qy.material.ui.common.RequestAddressSettingActivity;
import com.qy.material.ui.main.index.achievement.TiChengDetailActivity;
import com.qy.material.ui.main.mine.adapter.ClientActionAdapter;
import com.qy.material.ui.main.mine.adapter.MineAdapter;
import com.qy.material.ui.main.mine.adapter.MinePermissionAdapter;
import com.qy.material.ui.main.mine.msg.MessageListActivity;
import com.qy.material.ui.main.mine.performance.PerformanceActivity;
import com.qy.material.ui.main.mine.performance.SignBillActivity;
import com.qy.material.ui.main.mine.personalcenter.HomePageActivity;
import com.qy.material.ui.main.mine.share.ShareLevel2Activity;
import com.qy.material.ui.main.mine.task.TaskAllocationActivity;
import com.qy.material.ui.main.mine.task.TaskReceivingActivity;
import com.qy.material.ui.main.person.PersonInfoActivity;
import com.qy.material.ui.main.setting.SettingActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.BadgeTextView;
import com.qy.rice_mall.widget.MaterialBadgeTextView;
import com.qy.material.widget.NewNestedScrollView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.widget.RankView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Views come from ButterKnife bindings. Clicks arrive through onViewClicked and scroll changes
 * through setListener, while the remaining fields hold state shared between requests and clicks.
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.rank_view)
    RankView mRankView;
    @BindView(R.id.iv_expand)
    NiceImageView mIvExpand;
    @BindView(R.id.iv_invitation)
    ImageView mIvInvitation;
    @BindView(R.id.tv_sign_bill)
    TextView mTvSignBill;
    @BindView(R.id.tv_performance)
    TextView mTvPerformance;
    @BindView(R.id.tv_royalty)
    TextView mTvRoyalty;
    @BindView(R.id.tv_badge)
    MaterialBadgeTextView mTvBadge;
    @BindView(R.id.tv_index1)
    TextView mTvIndex1;
    @BindView(R.id.tv_index2)
    TextView mTvIndex2;
    @BindView(R.id.tv_index3)
    TextView mTvIndex3;
    @BindView(R.id.ib_setting)
    ImageButton mIbSetting;
    @BindView(R.id.ib_message)
    ImageButton mIbMessage;

    @BindView(R.id.scroll_view)
    NewNestedScrollView mScrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_index)
    LinearLayout mLlIndex;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.pb1)
    ProgressBar mPb1;
    @BindView(R.id.pb2)
    ProgressBar mPb2;
    @BindView(R.id.pb3)
    ProgressBar mPb3;

    @BindView(R.id.rl_client)
    RelativeLayout mRlClient;
    @BindView(R.id.rv_client_action)
    RecyclerView mRvClientAction;
    @BindView(R.id.tv_client_action_number)
    BadgeTextView mTvClientActionNumber;
    @BindView(R.id.tv_rice_coin)
    TextView mTvRiceCoin;
    @BindView(R.id.ll_ji_xiao)
    LinearLayout layoutJiXiao;

    @BindView(R.id.iv_bg)
    SelfAdaptionImageView mIvBg;
    @BindView(R.id.tv_vip_time_limit)
    MyTextView mTvVipTimeLimit;
    @BindView(R.id.tv_label_out_of_date)
    TextView mTvLabelOutOfDate;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_level)
    TextView mTvUserLevel;
    @BindView(R.id.tv_task_sent)
    MyTextView mTvTaskSent;
    @BindView(R.id.tv_task_receipt)
    MyTextView mTvTaskReceipt;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.tv_attention)
    TextView mTvAttention;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.rv_mine_menu)
    RecyclerView mRvMineMenu;
    @BindView(R.id.fl_badge)
    LinearLayout mFlBadge;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.tv_user_score)
    MyTextView mTvUserScore;
    @BindView(R.id.view_personal_center)
    MyTextView viewPersonalCenter;
    @BindView(R.id.layout_task)
    LinearLayout layoutTask;
    @BindView(R.id.layout_fou)
    LinearLayout layoutFou;

    /**
     * Created once by the first initMenu call and then reused, so later refreshes only swap its
     * data.
     */
    private MinePermissionAdapter mAdapter;
    /**
     * Last successful employeeInfo response. It stays null until getBaseInfo succeeds, and the
     * personal-center click depends on it.
     */
    private UserInfoBasicBean mBean;
    /**
     * A value of 1 forces the bundled background image even when theme JSON is present.
     */
    private int mIsDefault;
    private String mMotifJson;

    /**
     * Stores the theme JSON and default flag. setGradient reads them only once, inside initView,
     * so calling this after the view exists does not change the background.
     */
    public void setData(String motifJson, int isDefault) {
        mMotifJson = motifJson;
        mIsDefault = isDefault;
    }

    @Override
    protected int getViewId() {
        // The fragment joins the bus as soon as its layout id is asked for. onDestroy removes it,
        // so the NoNetworkEvent subscriber is live for that whole span.
        RxBusUtil.register(this);
        return R.layout.fragment_mine;
    }

    @Override
    protected void init(View view) {
        // initView runs before getData, so the visibility rules and the refresh listener are in
        // place before any response fills the views.
        initView();
        getData();
        setListener();
        // The badge container is hidden under the same check flag that hides the task,
        // personal-center and performance sections.
        if (SpUtil.getIsCheck()) {
            mFlBadge.setVisibility(View.GONE);
        } else {
            mFlBadge.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        if (SpUtil.getIsCheck()) {
            viewPersonalCenter.setVisibility(View.GONE);
            layoutTask.setVisibility(View.GONE);
            layoutFou.setVisibility(View.GONE);

        } else {
            viewPersonalCenter.setVisibility(View.VISIBLE);
            layoutTask.setVisibility(View.VISIBLE);
            layoutFou.setVisibility(View.VISIBLE);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The spacer is the status bar height plus 10 dp. Content laid out below it stays clear of
        // the immersive status bar set on the next lines.
        params.height = ScreenUtil.getStatusBarHeight(mContext) + Utils.dp2px(10.0F);
        viewStatusBar.setLayoutParams(params);
        setImmersiveStatusBar(requireActivity());
        setStatusBarTextBlack(requireActivity());
        setGradient();
        mRefreshLayout.setEnableLoadMore(false);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner always stops after a fixed 2000 ms, whether or not the requests started
            // by getData have answered.
            new Handler().postDelayed(() -> mRefreshLayout.finishRefresh(), 2000);
            getData();
        });
        mTvRiceCoin.setVisibility(SpUtil.getIsCheck() ? View.GONE : View.VISIBLE);
        layoutJiXiao.setVisibility(SpUtil.getIsCheck() ? View.GONE : View.VISIBLE);

    }

    private void setGradient() {
        // The bundled drawable is used when there is no theme JSON or the default flag is 1.
        // Otherwise the theme's page image is loaded, with the same drawable as fallback.
        if (TextUtils.isEmpty(mMotifJson) || mIsDefault == 1) {
            GlideUtil.showWithRes(R.drawable.icon_mine_bg, mIvBg);
        } else {
            ThemeMenusBean jsonToBean = GsonUtil.jsonToBean(mMotifJson, ThemeMenusBean.class);
            //展示背景图
            GlideUtil.showWithThemeUrl(jsonToBean.getYPageImg(), mIvBg, R.drawable.icon_mine_bg);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Data is fetched again every time the fragment is shown. The status bar style is
        // reapplied because another page may have changed it.
        getData();
        setImmersiveStatusBar(requireActivity());
        setStatusBarTextBlack(requireActivity());
    }

    private void getData() {
        // The badge is hidden first, so it shows again only after the unread-count request
        // succeeds. A failed request leaves it hidden.
        mTvBadge.setVisibility(View.GONE);
        getBaseInfo();
        getStatistics();
        getAppointmentCustomers();
        getApp();
        getMessageNum();
    }

    private void getMessageNum() {
        getLifeObservable(ApiUtil.getApi().getUnReadMessageNum())
                .subscribe(new BaseObserver<String>(mContext, isFirst) {
                    @Override
                    public void receiveResult(String s) {
                        mTvBadge.setVisibility(View.VISIBLE);
                        // The count string from the server is passed to the badge as it is.
                        mTvBadge.setBadgeCount(s, true);
                    }
                });
    }

    private void getApp() {
        getLifeObservable(ApiUtil.getApi().myApplications())
                .subscribe(new BaseObserver<List<PermissionBean>>(mContext, isFirst) {
                    @Override
                    public void receiveResult(List<PermissionBean> data) {
                        // In check mode the menu list is filtered before display. Otherwise the
                        // server list is shown unchanged.
                        if (SpUtil.getIsCheck()) {
                            initMenu(filterMenu(data));
                        } else {
                            initMenu(data);
                        }
                    }
                });
    }


    /**
     * Keeps every top-level group but replaces its children with only those whose name matches one
     * of five fixed names. A group with no match is still returned, with an empty child list. The
     * groups received are changed in place through setChildrenLists. When the flag is off, the
     * input is returned untouched.
     */
    private List<PermissionBean> filterMenu(List<PermissionBean> beans) {
        if (SpUtil.getIsCheck()) {
            // 筛选出需要的子集合
            List<PermissionBean> resultList = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                PermissionBean permissionBean = beans.get(i);
                List<PermissionBean> childrenLists = permissionBean.getChildrenLists();
                List<PermissionBean> subList = new ArrayList<>();
                for (int j = 0; j < childrenLists.size(); j++) {
                    if (TextUtils.equals(childrenLists.get(j).getName(), "通讯录") ||
                            TextUtils.equals(childrenLists.get(j).getName(), "心愿单") ||
                            TextUtils.equals(childrenLists.get(j).getName(), "米币中心") ||
                            TextUtils.equals(childrenLists.get(j).getName(), "工程设置") ||
                            TextUtils.equals(childrenLists.get(j).getName(), "权限管理")) {
                        subList.add(childrenLists.get(j));
                    }
                }
                permissionBean.setChildrenLists(subList);
                resultList.add(permissionBean);
            }
            return resultList;
        } else {
            return beans;
        }
    }

    private void getAppointmentCustomers() {
        getLifeObservable(ApiUtil.getApi().appointmentCustomers())
                .subscribe(new BaseObserver<UserInfoAppointmentBean>(mContext, isFirst) {
                    @Override
                    public void receiveResult(UserInfoAppointmentBean data) {
                        initAppointmentInfo(data);
                    }
                });
    }

    private void initAppointmentInfo(UserInfoAppointmentBean data) {
        // The client row is hidden in check mode, but the list below is still built whenever the
        // private-pool flag is 1.
        if (SpUtil.getIsCheck()) {
            mRlClient.setVisibility(View.GONE);
        } else {
            mRlClient.setVisibility(data.getIsHasPrivatePool() == 1 ? View.VISIBLE : View.GONE);
        }
        // Only a private-pool value of exactly 1 builds the horizontal list. Any other value
        // leaves the previous adapter in place.
        if (data.getIsHasPrivatePool() == 1) {
            mRvClientAction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mRvClientAction.setNestedScrollingEnabled(false);
            List<ClientBean> list = data.getAppointmentCustomers();
            mTvClientActionNumber.setBadgeText(data.getAppointmentCustomersNum());
            mTvClientActionNumber.setBackgroundResource(R.drawable.shape_oval_pink);
            // One blank ClientBean is appended to the server list after the count badge is set.
            // The count shown therefore comes from the server, not from the list size. The list is
            // handed to a new adapter on each refresh.
            list.add(new ClientBean());
            mRvClientAction.setAdapter(new ClientActionAdapter(list));
        }
    }

    private void getStatistics() {
        getLifeObservable(ApiUtil.getApi().currentStatistics())
                .subscribe(new BaseObserver<UserInfoStatisticsBean>(mContext, isFirst) {
                    @Override
                    public void receiveResult(UserInfoStatisticsBean data) {
                        initStatisticsInfo(data);
                    }
                });
    }

    private void initStatisticsInfo(UserInfoStatisticsBean data) {
        // Each statistic shows a bold, large value above a plain label after a line break.
        // Performance and royalty amounts pass through Utils.string2DoubleStr first.
        mTvSignBill.setText(Html.fromHtml(String.format("<font color='#222222' ><strong><big>%s</big></strong></font><br><font color='#222222'>%s</font>", data.getSignNum(), "签单(笔)")));
        mTvPerformance.setText(Html.fromHtml(String.format("<font color='#222222' ><strong><big>%s</big></strong></font><br><font color='#222222'>%s</font>", Utils.string2DoubleStr(data.getAchievementsMoney()), "绩效(元)")));
        mTvRoyalty.setText(Html.fromHtml(String.format("<font color='#222222' ><strong><big>%s</big></strong></font><br><font color='#222222'>%s</font>", Utils.string2DoubleStr(data.getCommissionMoney()), "提成(元)")));
        // Each index shows "current / target", with the target in a smaller grey font.
        mTvIndex1.setText(Html.fromHtml(String.format("<font color='#2E99A4'>%s</font> / <font color='#999999'> <small><small>%s</small></small></font>", data.getIntegration(), data.getIntegrationNext())));
        mTvIndex2.setText(Html.fromHtml(String.format("<font color='#2E99A4'>%s</font> / <font color='#999999'> <small><small>%s</small></small></font>", data.getCustomerNum(), data.getCustomerNumTarget())));
        mTvIndex3.setText(Html.fromHtml(String.format("<font color='#2E99A4'>%s</font> / <font color='#999999'> <small><small>%s</small></small></font>", data.getContractMoney(), data.getContractMoneyTarget())));
        // Progress is zero when either side is 0, which also keeps a zero target out of the
        // division. Otherwise it is the ratio times 100, truncated. For example, 30 of 40 gives
        // 0.75 and so 75.
        if (data.getIntegration() == 0 || data.getIntegrationNext() == 0) {
            mPb1.setProgress(0);
        } else {
            double divide = Utils.divide(data.getIntegration(), data.getIntegrationNext());
            int i = (int) (divide * 100);
            mPb1.setProgress(i);
        }
        if (data.getCustomerNum() == 0 || data.getCustomerNumTarget() == 0) {
            mPb2.setProgress(0);
        } else {
            double customerRatio = Utils.divide(data.getCustomerNum(), data.getCustomerNumTarget());
            mPb2.setProgress((int) (customerRatio * 100));
        }
        // The contract figures are strings, parsed by Utils.string2Double before dividing. The
        // ternary on the next line yields the same truncated percentage in both branches.
        double contractRatio = Utils.divide(Utils.string2Double(data.getContractMoney()), Utils.string2Double(data.getContractMoneyTarget()));
        mPb3.setProgress((int) (contractRatio * 100) == 0 ? 0 : (int) (contractRatio * 100));
    }

    private void getBaseInfo() {
        getLifeObservable(ApiUtil.getApi().employeeInfo())
                .subscribe(new BaseObserver<UserInfoBasicBean>(mContext, isFirst) {

                    @Override
                    public void receiveResult(UserInfoBasicBean data) {
                        // The employee id, head image URL and company id are saved to SpUtil so
                        // that other screens can read them. mBean keeps the whole response for the
                        // personal-center click.
                        SpUtil.putValue("userId", data.getEmployeeId());
                        SpUtil.putValue("headerimg", data.getHeadImgUrl());
                        SpUtil.putValue("companyId", data.getCompanyId());
                        mBean = data;
                        initBaseInfo(data);
                    }
                });
    }

    private void initBaseInfo(UserInfoBasicBean data) {
        mTvVipTimeLimit.setVisibility(View.VISIBLE);
        // The VIP expiry is always shown. The out-of-date label appears only when the server sends
        // a non-empty remark.
        mTvVipTimeLimit.setText(TimeUtils.transTimeStr1(data.getExpiredTime()));
        mTvLabelOutOfDate.setVisibility(TextUtils.isEmpty(data.getExpiredRemark()) ? View.GONE : View.VISIBLE);
        mTvLabelOutOfDate.setText(data.getExpiredRemark());
        // Both VIP views are made clickable only for a charge person. For anyone else, touches do
        // not reach the click handler that opens VipActivity.
        mTvVipTimeLimit.setClickable(data.isChargePerson());
        mTvLabelOutOfDate.setClickable(data.isChargePerson());
        if (!data.isChargePerson()) {
            mTvVipTimeLimit.setDrawableNone(2);
        }
        String headImgUrl = data.getHeadImgUrl();
        // A missing head image URL falls back to the add-head drawable instead of loading an empty
        // URL.
        if (!TextUtils.isEmpty(headImgUrl)) {
            GlideUtil.showWithUrl(headImgUrl, mIvUserHead);
        } else {
            mIvUserHead.setImageResource(R.drawable.icon_add_head);
        }
        String username = data.getUsername();
        // The username falls back to a fixed placeholder text when it is empty.
        mTvUserName.setText(TextUtils.isEmpty(username) ? "未设置用户名" : username);

        mTvUserLevel.setText("Lv." + data.getEmployeeLevel() + " " + data.getEmployeeLevelName());

        // Each task cell shows the new count in bold before the total count, with a caption on the
        // next line.
        mTvTaskSent.setText(Html.fromHtml(String.format("<font color='#2E99A4'><strong>%s</strong></font> /<font color='#999999'> <small><small><strong>%s</strong></small></small></font><br><font color='#666666'> <small>%s</small></font>",
                data.getLaunchTaskNumNew(), data.getLaunchTaskNum(), "我发出的任务")));
        mTvTaskReceipt.setText(Html.fromHtml(String.format("<font color='#2E99A4'><strong>%s</strong></font> /<font color='#999999'> <small><small><strong>%s</strong></small></small></font><br><font color='#666666'> <small>%s</small></font>",
                data.getReceiveTaskNumNew(), data.getReceiveTaskNum(), "发给我的任务")));
        mTvCollect.setText(Html.fromHtml(String.format("<font color='#222222' ><strong>%s</strong></font><br><font color='#999999'>%s</font>", data.getCollectNum(), "收藏")));
        mTvLike.setText(Html.fromHtml(String.format("<font color='#222222' ><strong>%s</strong></font><br><font color='#999999'>%s</font>", data.getLikeNum(), "喜欢")));
        mTvAttention.setText(Html.fromHtml(String.format("<font color='#222222' ><strong>%s</strong></font><br><font color='#999999'>%s</font>", data.getAttentionNum(), "关注")));
        // Only the fans count goes through Utils.formatBigNum. The other counters are printed raw.
        mTvFans.setText(Html.fromHtml(String.format("<font color='#222222' ><strong>%s</strong></font><br><font color='#999999'>%s</font>", Utils.formatBigNum(data.getFansNum()), "粉丝")));
        mTvRiceCoin.setText(Html.fromHtml(String.format("<font color='#222222' ><strong>%s</strong></font><br><font color='#999999'>%s</font>", data.getRiceCoin(), "米币")));
        mTvUserScore.setText(Html.fromHtml(String.format("<font color='#f3f5f7' ><small>%s</small></font>   <font color='#ffffff'><strong>%s</strong></font>", "综合分", data.getTotalScore())));
        mRankView.setRank(data.getManageLevelName());
    }

    /**
     * Builds the menu from the menu list that CustomDataHelper derives from the stored
     * "authAndApp" value. Each time, it creates a new MineAdapter with the same click routing as
     * initMenu.
     */
    private void initDebugMenu() {
        mRvMineMenu.setNestedScrollingEnabled(false);
        mRvMineMenu.setLayoutManager(new LinearLayoutManager(mContext));
        List<MineMenuBean> menuList = CustomDataHelper.getMineMenuList(SpUtil.getValue("authAndApp"));
        MineAdapter adapter = new MineAdapter(mContext, menuList);
        mRvMineMenu.setAdapter(adapter);
        adapter.setOnMenuClickListener(item -> goToPage(item.getName()));
    }

    private void initMenu(List<PermissionBean> mineMenuListBeans) {
        // The first call sets up the list and the adapter. Later calls only replace the data, so
        // the layout manager and the click listener are set once.
        if (mAdapter == null) {
            mRvMineMenu.setNestedScrollingEnabled(false);
            mRvMineMenu.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new MinePermissionAdapter(mContext, mineMenuListBeans);
            mRvMineMenu.setAdapter(mAdapter);
            mAdapter.setOnMenuClickListener(item -> goToPage(item.getName()));
        } else {
            mAdapter.setNewData(mineMenuListBeans);
        }
    }

    @OnClick({2131365190, 2131365334, 2131364524, 2131362393, 2131362507, 2131362806, 2131365163, 2131365158,
            2131365162, 2131364212, 2131364559, 2131364133, 2131364374, 2131364865, 2131364967, 2131364731, 2131364884,
            2131362664, 2131365058, 2131365057, 2131362693, 2131363484, 2131362501, 2131365357})
    public void onViewClicked(View view) {
        // One handler serves every bound clickable view. Each id either starts an activity
        // directly or passes a page name to goToPage.
        switch (view.getId()) {
            case R.id.ib_setting:
                SettingActivity.startMe(mContext);
                break;
            case R.id.ib_message:
                MessageListActivity.startMe(mContext);
                break;
            case R.id.iv_user_head:
                PersonInfoActivity.startMe(mContext, "");
                break;
            case R.id.tv_user_star_level:
                goToPage("星级");
                break;
            case R.id.tv_user_level:
                goToPage("积分");
                break;
            case R.id.tv_sign_bill:
                SignBillActivity.startMe(mContext);
                break;
            case R.id.tv_performance:
                PerformanceActivity.startMe(mContext);
                break;
            case R.id.tv_royalty:
                TiChengDetailActivity.startMe(mContext, 0, SpUtil.getUserId(), "");
                break;
            case R.id.tv_vip_time_limit:
                VipActivity.startMe(mContext);
                break;
            case R.id.tv_label_out_of_date:
                VipActivity.startMe(mContext);
                break;
            case R.id.tv_task_sent:
                TaskAllocationActivity.startMe(getActivity());
                break;
            case R.id.tv_task_receipt:
                TaskReceivingActivity.startMe(getActivity());
                break;
            case R.id.tv_rice_coin:
                goToPage("米币中心");
                break;
            case R.id.tv_collect:
                goToPage("我的收藏");
                break;
            case R.id.tv_like:
                goToPage("我的喜欢");
                break;
            case R.id.tv_attention:
                goToPage("我的关注");
                break;
            case R.id.tv_fans:
                goToPage("我的粉丝");
                break;
            case R.id.iv_expand:
                // The expand button's selected state acts as a toggle, and the index panel is
                // visible exactly while it is selected.
                mIvExpand.setSelected(!mIvExpand.isSelected());
                mLlIndex.setVisibility(mIvExpand.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_invitation:
                ShareLevel2Activity.startMe(mContext);
                break;
            //管理级别点击
            case R.id.rank_view:
                goToPage("管理级别");
                break;
            case R.id.view_personal_center:
                //跳转到个人首页
                Bundle bundle = new Bundle();
                bundle.putString("userId", SpUtil.getUserId());
                // The personal home page receives the current user id with component type "2". The
                // company id is added below once the base info has loaded.
                bundle.putString("compType", "2");
                // mBean is set by getBaseInfo. A click before the first successful
                // response has no company id to read, so it is ignored.
                if (mBean == null) {
                    break;
                }
                bundle.putString("compId", mBean.getCompanyId());
                HomePageActivity.startMe(mContext, bundle);
                break;
            case R.id.view_space:
                // A single tap only records its time. The address setting page opens when enough
                // taps arrive quickly, as fastClick works out.
                fastClick();
                break;
            default:
                break;
        }
    }

    private void setListener() {
        // The fade distance is 30 dp converted to pixels. For example, at 3x density it is 90 px.
        int maxHeight = Utils.dp2px(30.0F);
        mScrollView.addScrollChangeListener(new NewNestedScrollView.AddScrollChangeListener() {

            @Override
            public void onScrollChange(int l, int t, int oldl, int oldt) {
                // Past the fade distance, the background is fully transparent and the title bar
                // turns white. Within it, the background alpha falls as t grows: with maxHeight 90
                // and t 45, divideF receives 45 and 90. The title becomes transparent again only
                // when the view is back at exactly t equal to 0.
                if (t > maxHeight) {
                    mIvBg.setAlpha(0f);
                    mLlTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
                } else {
                    float divide = Utils.divideF((maxHeight - t), maxHeight);
                    mIvBg.setAlpha(divide);
                    if (t == 0) {
                        mLlTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
                    }
                }
            }

            @Override
            public void onScrollState(NewNestedScrollView.ScrollState state) {
                // Idle and drag states show or hide the host's button, but only when the host is a
                // MainActivity. Other states are ignored.
                switch (state) {
                    case IDLE:
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).showButton();
                        }
                        break;
                    case DRAG:
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).hideButton();
                        }
                        break;
                    default:
                        break;
                }
            }

        });
    }


    //用数组来保存点击的时间
    long[] mHits = new long[5];

    /**
     * mHits holds the uptimes of the last five taps, oldest first. Each tap shifts the array left
     * and writes the current time into the last slot. The page opens when the oldest of the five
     * is within 3000 ms of now. For example, taps at 10000, 10400, 10800, 11200 and 11600 ms leave
     * 10000 in the first slot, and 10000 is at least 11600 minus 3000.
     */
    private void fastClick() {
        //数组向左移位操作
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //更新最后一位为开机时间
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        //验证点击次数
        if (mHits[0] >= (SystemClock.uptimeMillis() - 3000)) {
            RequestAddressSettingActivity.startMe(mContext);
        }
    }

    @Subscribe
    public void setRefresh(NoNetworkEvent event) {
        // Bus events are ignored unless isStateShow is true and the host reports itself on top. A
        // "no_network" event opens the no-network screen, while "connect_network" reloads all
        // sections.
        if (!isStateShow()) {
            return;
        }
        if (isTop()) {
            if ("no_network".equals(event.getType())) {
                NoNetWorkActivity.startMe(mContext);
            } else if ("connect_network".equals(event.getType())) {
                getData();
            }
        }

    }

    /**
     * The host is cast to MainActivity, so this fragment must live in one. Any other host throws
     * ClassCastException here.
     */
    public boolean isTop() {
        return ((MainActivity) requireActivity()).isTop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume checks connectivity against the application context and opens the no-network
        // screen when no network is available.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getAppInstance())) {
            NoNetWorkActivity.startMe(mContext);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus that getViewId joined, so the subscriber stops receiving events
        // after destruction.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
