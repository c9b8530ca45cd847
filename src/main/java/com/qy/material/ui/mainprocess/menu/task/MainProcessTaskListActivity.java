/*
 * Lists one employee's tasks within a home. Tabs switch between all, completed and in-progress,
 * and a header shows the employee's avatar, name, position, roles and the task total. Each page
 * response also carries the header data, which getApi applies on the UI thread as a side effect.
 * The shown employee changes when an RpPersonBean arrives on the bus. Users whose position value
 * is 1 or 2 also get a switch button in the action bar and the phone button. The class is marked
 * deprecated.
 */
package com.qy.material.ui.mainprocess.menu.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.RewardsPunishmentDetailBean;
import com.qy.material.bean.RpPersonBean;
import com.qy.material.bean.TaskBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.mainprocess.menu.ExchangeRPPersonActivity;
import com.qy.material.ui.mainprocess.menu.task.adapter.MainProcessTaskAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class MainProcessTaskListActivity extends RefreshLoadMoreActivity2<TaskBean,MainProcessTaskAdapter> {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.tv_count)
    MyTextView mTvCount;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_position)
    TextView mTvUserPosition;
    @BindView(R.id.view_phone)
    View mViewPhone;
    private String mHomeId;
    private boolean hasPermission;//人员调整权限
    /**
     * Defaults to the signed-in user; replaced by the employee id from a received RpPersonBean.
     */
    private String mEmployeeId = SpUtil.getUserId();
    /**
     * Empty means no status filter; otherwise holds the value returned by getStatus for the
     * selected tab.
     */
    private String mStatus;
    private String mPhone;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, MainProcessTaskListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The home id comes from the "id" extra set by startMe.
        mHomeId = getIntent().getStringExtra("id");
        RxBusUtil.register(this);
        return R.layout.activity_main_process_task_list;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onGetData(RpPersonBean data) {
        this.mEmployeeId = data.getEmployeeId();
        refreshList();
    }


    @Override
    protected void init() {
        super.init();
        getPermission();
        setTab();
    }


    @Override
    protected Observable<HttpResult<List<TaskBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("employeeId", mEmployeeId);
        map.put("homeId", mHomeId);
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mStatus)) {
            map.put("status", mStatus);
        }
        return ApiUtil.getApi().dmainTaskList(map)
                .map(taskBeanHttpResult -> {
                    runOnUiThread(() -> {
                        mTvCount.setText(taskBeanHttpResult.getCount() + "");
                        setUserInfo(taskBeanHttpResult.getOtherData());
                    });
                    return taskBeanHttpResult;
                });
    }

    private void setUserInfo(Object otherData) {
        // If otherData cannot be parsed into a user, the header keeps whatever it showed before.
        RewardsPunishmentDetailBean.OtherDataBean user = GsonUtil.parseJsonToBean(otherData, RewardsPunishmentDetailBean.OtherDataBean.class);
        if (user != null) {
            GlideUtil.showWithUrl(user.getHeadImgUrl(), mIvUserHead);
            mPhone = user.getPhone();
            // The phone button is hidden when no phone number exists, or when the user is viewing
            // their own tasks and has no adjustment permission.
            mViewPhone.setVisibility(TextUtils.isEmpty(mPhone) || (Utils.equals(SpUtil.getUserId(), mEmployeeId) && !hasPermission) ? View.GONE : View.VISIBLE);
            mTvUserName.setText(user.getUsername());
            mTvUserPosition.setText(user.getMainDeptPostion());
            mTvDes.setText("角色: " + Utils.removeNull(user.getRoles()));
        }
    }

    /**
     * The listener is attached before the tabs are added, so selection events for these tabs reach
     * it. Tab positions map to the status through getStatus.
     */
    private void setTab() {
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                mStatus = getStatus(tab.getPosition());
                // Clearing the adapter before the refresh keeps the previous tab's rows from
                // showing while the new page loads.
                MainProcessTaskListActivity.this.mAdapter.getData().clear();
                MainProcessTaskListActivity.this.mAdapter.notifyDataSetChanged();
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
        addTab("全部");
        addTab("已完成");
        addTab("进行中");
        //选中第一个哦
        TabLayout.Tab tab = mTl.getTabAt(0);
        if (tab != null) {
            setCustomTab(tab, true);
        }
    }


    /**
     * Selected tabs get bold text and an indicator drawable below; unselected ones get the bg_null
     * drawable in the same slot.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean b) {
        View customView = tab.getCustomView();
        if (customView != null) {
            MyTextView tab_name = ((MyTextView) customView);
            tab_name.setTypeface(null, b ? Typeface.BOLD : Typeface.NORMAL);
            if (b) {
                tab_name.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                tab_name.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    private void addTab(String name) {
        MyTextView tab = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        tab.setText(name);
        mTl.addTab(mTl.newTab().setCustomView(tab));
    }


    /**
     * A null position value counts as 0. Values 1 and 2 grant adjustment permission, show the
     * phone button and add an action-bar button that opens ExchangeRPPersonActivity for this home.
     */
    private void getPermission() {
        getLifeObservable(ApiUtil.getApi().userPositionValue()).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer integer) {
                int value = integer == null ? 0 : integer;
                if (value == 1 || value == 2) {
                    hasPermission = true;
                    mViewPhone.setVisibility(View.VISIBLE);
                    mActionBar.setIbRight(R.drawable.icon_exchange_black, v -> ExchangeRPPersonActivity.startMe(mContext, mHomeId));
                }
            }
        });
    }

    @OnClick(R.id.view_phone)
    public void onViewClicked() {
        // Dialling is skipped when the header data has not supplied a phone number.
        if (!TextUtils.isEmpty(mPhone)) {
            Utils.toDial(mContext, mPhone);
        }
    }


    @Subscribe
    public void onGetData(ResultEvent event) {
        // Only ResultEvents of type "refresh" reload the list.
        if ("refresh".equals(event.getType())) {
            refreshList();
        }
    }

    @Subscribe
    public void refreshData(RefreshEvent event) {
        // Any RefreshEvent with isRefresh set reloads, whatever its type.
        if (event.isRefresh()) {
            refreshList();
        }
    }


    /**
     * Maps tab position to the status query value: 0 "全部" gives "", 1 "已完成" gives "2", 2 "进行中"
     * gives "1". For example, tapping the second tab sends status=2.
     */
    private String getStatus(int index) {
        switch (index) {
            case 2:
                return "1";
            case 1:
                return "2";
            default:
                return "";
        }
    }
}
