/*
 * Shows one employee's reward or punishment records in a home, with a header card for that
 * employee and totals for the chosen type. init builds the tabs, the period picker and the list,
 * then loads the participants and makes the first one current. Three inputs change mEmployeeId,
 * mType, mStartTime or mEndTime and then call fetchData: a tab change, a period pick, and an
 * RpPersonBean posted by ExchangeRPPersonActivity. Each answered load runs getPermission, which
 * decides whether the phone button and the exchange action appear. Bus registration in getLayoutId
 * is paired with the unregister in onDestroy.
 */
package com.qy.material.ui.mainprocess.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.RewardsPunishmentDetailBean;
import com.qy.material.bean.RpPersonBean;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 奖罚明细
 */
public class RewardPunishmentListActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.view_phone)
    View mViewPhone;
    @BindView(R.id.tv_des)
    TextView mTvDes;


    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_rice_coin)
    MyTextView mTvRiceCoin;
    @BindView(R.id.tv_integral)
    MyTextView mTvIntegral;
    @BindView(R.id.tv_money)
    MyTextView mTvMoney;

    @BindView(R.id.ll1)
    LinearLayout mLl1;

    private BaseBottomSheetDialog mTimePicker;
    private String mHomeId;
    private RewardPunishmentListAdapter mAdapter;
    private String mType;
    /**
     * Starts as the logged-in user's id. It is replaced by the first participant's id, or by an
     * employee picked on the exchange screen.
     */
    private String mEmployeeId = SpUtil.getUserId();
    /**
     * mStartTime and mEndTime stay null until a period is picked.
     */
    private String mStartTime;
    private String mEndTime;
    private String mPhone;

    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, RewardPunishmentListActivity.class);
        intent.putExtra("id", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mHomeId = getIntent().getStringExtra("id");
        RxBusUtil.register(this);
        return R.layout.activity_reward_punishment_list;
    }

    @Subscribe
    public void onfetchData(RpPersonBean bean) {
        mEmployeeId = bean.getEmployeeId();
        fetchData();
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        initView();
        getEmployeeList();
    }

    /**
     * Views whose selected state follows the tab: selected on the reward tab and not selected on
     * the punishment tab.
     */
    private final Set<View> mViewHolder = new HashSet<>();

    private void initView() {

        mViewHolder.add(mTvType);
        mViewHolder.add(mTvRiceCoin);
        mViewHolder.add(mTvIntegral);
        mViewHolder.add(mTvMoney);
        mViewHolder.add(mLl1);

        // The picker starts from mStartTime and mEndTime, which are still null at this point.
        mTimePicker = BottomSheetDialogHelper.getPeriodTimePicker(mContext, (name1, name2) -> {
            mStartTime = name1;
            mEndTime = name2;
            mTvTime.setText(mStartTime + " - " + mEndTime);
            fetchData();
        }, mStartTime, mEndTime);

        // Adding the first tab selects it, which runs onTabSelected. That sets mType to "1" and
        // fetches once for the logged-in user before the participant list arrives.
        setTab();

        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RewardPunishmentListAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
    }

    private void getPermission() {
        getLifeObservable(ApiUtil.getApi().userPositionValue())
                .subscribe(new BaseObserver<Integer>(mContext) {
                    @Override
                    public void receiveResult(Integer result) {
                        // A null result or a value of 3 leaves the phone button and the action bar
                        // as they are. Any other value hides the phone button, then shows it only
                        // when the viewed employee is not the logged-in user and a phone is known.
                        // It also adds the exchange icon that opens the picker.
                        if (result != null && result != 3) {
                            mViewPhone.setVisibility(View.GONE);
                            if (!Utils.equals(SpUtil.getUserId(), mEmployeeId) && !TextUtils.isEmpty(mPhone)) {
                                mViewPhone.setVisibility(View.VISIBLE);
                            }

                            mActionBar.setIbRight(R.drawable.icon_exchange, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ExchangeRPPersonActivity.startMe(mContext, mHomeId);
                                }
                            });
                        }
                    }
                });
    }

    private void fetchData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("employeeId", mEmployeeId);
        params.put("homeId", mHomeId);
        // One page of up to 1000 records is requested, so no paging is done.
        params.put("limit", 1000);
        params.put("page", 1);
        params.put("endTime", mEndTime);
        params.put("startTime", mStartTime);
        params.put("type", mType);

        ApiUtil.getApi().dMainRewardPunishmentList(Utils.removeNullValue(params))
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<RewardsPunishmentDetailBean>(mContext) {

                    @Override
                    public void receiveResult(RewardsPunishmentDetailBean bean) {
                        // The permission check repeats after each load because the phone button
                        // depends on the current mEmployeeId and mPhone.
                        getPermission();
                        // Only code "200" updates the list and header; any other code leaves the
                        // previous content on screen.
                        if ("200".equals(bean.getCode())) {
                            mAdapter.setNewData(bean.getData());

                            RewardsPunishmentDetailBean.OtherDataBean data = bean.getOtherData();
                            GlideUtil.showWithUrl(data.getHeadImgUrl(), mIvUserHead);
                            mPhone = data.getPhone();
                            // The name is followed by the department and position in small grey
                            // text, built as HTML.
                            mTvUserName.setText(Html.fromHtml(data.getUsername()
                                    + "  <font color = '#999999'><small>" + data.getMainDeptPostion() + "</small></font>"));
                            mTvDes.setText("角色: " + data.getRoles());
                            // The reward tab shows plain totals; the punishment tab prefixes a
                            // minus, so a rice coin total of 5 reads "米币 -5".
                            if ("1".equals(mType)) {
                                mTvRiceCoin.setText("米币 " + data.getRiceCoin());
                                mTvIntegral.setText("积分 " + data.getIntegration());
                                mTvMoney.setText("人民币 " + data.getMoney());
                            } else {
                                mTvRiceCoin.setText("米币 -" + data.getRiceCoin());
                                mTvIntegral.setText("积分 -" + data.getIntegration());
                                mTvMoney.setText("人民币 -" + data.getMoney());
                            }
                        }
                    }
                });
    }

    private void setTab() {
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Tab 0 selects rewards (type "1"); any other tab selects punishments (type "2").
                if (tab.getPosition() == 0) {
                    mTvType.setText("奖励总数");
                    mType = "1";
                } else {
                    mTvType.setText("惩罚总数");
                    mType = "2";
                }
                for (View bean : mViewHolder) {
                    bean.setSelected(tab.getPosition() == 0);
                }
                fetchData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        addTab("奖励");
        addTab("惩罚");

        TabLayout.Tab tab = mTl.getTabAt(0);
        if (tab != null) {
            setCustomTab(tab, true);
        }
    }

    private void addTab(String name) {
        // Inflated with no parent, so TabLayout supplies the layout params when the view is set.
        MyTextView tabView = (MyTextView) LayoutInflater.from(mContext).inflate(
                R.layout.item_tab_text, null);
        tabView.setText(name);
        mTl.addTab(mTl.newTab().setCustomView(tabView));
    }

    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        MyTextView tabView = (MyTextView) tab.getCustomView();
        // A tab without a custom view is left unstyled.
        if (tabView == null) {
            return;
        }
        tabView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        if (isSelected) {
            // The selected tab gets the indicator drawable below its text; an unselected tab gets
            // bg_null in the same slot.
            tabView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tabView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
    }

    @OnClick({R.id.tv_time, R.id.view_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                mTimePicker.show();
                break;
            case R.id.view_phone:
                // mPhone is null until a load succeeds; getPermission shows this button only when
                // the phone is non-empty.
                Utils.toDial(mContext, mPhone);
                break;
            default:
                break;
        }
    }

    /**
     * 获取流程参与人员列表
     */
    private void getEmployeeList() {
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", mHomeId);
        getLifeObservable(ApiUtil.getApi().dMainProcessParticipants(params))
                .subscribe(new BaseObserver<List<RpPersonBean>>(mContext) {
                    @Override
                    public void receiveResult(List<RpPersonBean> result) {
                        // An empty or missing list leaves mEmployeeId as the logged-in user and
                        // starts no fetch.
                        if (!Utils.isEmptyList(result)) {
                            mEmployeeId = result.get(0).getEmployeeId();
                            fetchData();
                        }
                    }
                });
    }
}
