/*
 * Builds a salary details screen that shows an employee's pay figures, lists of salary and
 * commission rows, and reward and punishment entries. The views are injected through @BindView
 * fields. getLayoutId supplies the layout and sets the inherited isImmersive flag. init then gives
 * each of the three RecyclerViews a vertical layout and an empty adapter, requests the employee
 * list, and prepares a reward/punishment dialog view. initTab builds the tab strip from
 * CustomDataHelper.getWages(), and setCustomTab restyles each tab whenever the selection changes.
 */
package com.qy.material.ui.main.mine.financial.wages;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.ui.main.index.achievement.RewardsPunishmentAdapter2;
import com.qy.material.ui.main.mine.financial.wages.adapter.SalaryDetailsAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalaryDetailsActivity extends BaseActivity {

    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.iv_user_head)
    NiceImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_withdraw1)
    MyTextView tvWithdraw1;
    @BindView(R.id.tv_withdraw2)
    MyTextView tvWithdraw2;
    @BindView(R.id.tv_sl_wages)
    MyTextView tvSlWages;
    @BindView(R.id.rv_wages)
    RecyclerView rvWages;
    @BindView(R.id.rv_commission)
    RecyclerView rvCommission;
    @BindView(R.id.tv_deduct_salary)
    MyTextView tvDeductSalary;
    @BindView(R.id.tv_number1)
    MyTextView tvNumber1;
    @BindView(R.id.tv_number2)
    MyTextView tvNumber2;
    @BindView(R.id.tv_number3)
    MyTextView tvNumber3;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tl)
    TabLayout mTl;


    @Override
    protected int getLayoutId() {
        // Setting the immersive flag here means it is in place whenever the layout id is
        // requested.
        isImmersive = true;
        return R.layout.activity_salary_details;
    }

    @Override
    protected void init() {
        // initView runs before the request is subscribed, so every RecyclerView already has a
        // layout manager and an adapter before any result handler can run.
        initView();
        getWagesDate();
        initPopup();
    }

    /**
     * Child views of the reward/punishment dialog, looked up once by initPopup and kept for reuse.
     */
    private TextView tv_name, tv_reason, tvReward, tv_punishment, tv_rice_coin, tv_integral, tv_rmb, tv_time, tv_user_name;
    private ImageView head;
    private View view;

    /**
     * 初始化弹窗
     **/
    private void initPopup() {
        // The null check makes repeated calls reuse the inflated dialog and its looked-up children
        // instead of inflating a new copy each time.
        if (view == null) {
            // With a null parent and attachToRoot false, the dialog view stays detached until some
            // container adds it.
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_reward_punishment, null, false);
            tv_name = view.findViewById(R.id.tv_name);
            tv_reason = view.findViewById(R.id.tv_reason);
            tvReward = view.findViewById(R.id.tv_reward);
            tv_punishment = view.findViewById(R.id.tv_punishment);
            tv_rice_coin = view.findViewById(R.id.tv_rice_coin);
            tv_integral = view.findViewById(R.id.tv_integral);
            tv_rmb = view.findViewById(R.id.tv_rmb);
            head = view.findViewById(R.id.iv_user_head);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_time = view.findViewById(R.id.tv_time);
        }
        tvReward.setVisibility(View.VISIBLE);
        tv_punishment.setVisibility(View.GONE);
        tvReward.setVisibility(View.GONE);
        tv_punishment.setVisibility(View.VISIBLE);
        tv_name.setText("标题");
        tv_reason.setText("原因");
    }


    /**
     * 薪资明细数据
     **/
    private void getWagesDate() {
        // The map is empty, so the employee list is requested with no filter parameters.
        HashMap<String, Object> map = new HashMap<>();
        // The call is wrapped by getLifeObservable, and the BaseObserver built with mContext
        // receives the decoded List<EmployeeBean> in receiveResult.
        getLifeObservable(ApiUtil.getApi().employeeList(map))
                .subscribe(new BaseObserver<List<EmployeeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<EmployeeBean> data) {
                        setDate();
                    }
                });
    }

    /**
     * 数据
     */
    private void setDate() {
    }

    private void initView() {
        rvWages.setLayoutManager(new LinearLayoutManager(mContext));
        rvCommission.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Each RecyclerView gets its own adapter and backing list, so the wage rows and the
        // commission rows change independently.
        SalaryDetailsAdapter adapter = new SalaryDetailsAdapter(new ArrayList<>());
        SalaryDetailsAdapter adapter1 = new SalaryDetailsAdapter(new ArrayList<>());
        //奖罚详情
        RewardsPunishmentAdapter2 rewardsPunishmentAdapter = new RewardsPunishmentAdapter2(new ArrayList<>());
        rvWages.setAdapter(adapter);
        rvCommission.setAdapter(adapter1);
        rv.setAdapter(rewardsPunishmentAdapter);
        rewardsPunishmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    /**
     * 页签
     */
    private List<CommonFormBean> wages;

    /**
     * Adds one tab for each CommonFormBean returned by CustomDataHelper.getWages(), titled with
     * getTitle(). The tabs are built from that helper's list, not from the beanList parameter.
     */
    private void initTab(List<DepartmentBean> beanList) {
        wages = CustomDataHelper.getWages();
        mTl.setTabMode(0);
        // A zero-size built-in indicator hides it, because setCustomTab marks the selected tab
        // with a bottom drawable instead.
        mTl.setSelectedTabIndicatorWidth(0);
        mTl.setSelectedTabIndicatorHeight(0);

        // The listener is registered before any tab is added, so a selection made while the tabs
        // are being added is also styled by setCustomTab.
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

        for (CommonFormBean bean : wages) {
            // The cast needs the root of item_tab_text to be a MyTextView; any other root type
            // throws ClassCastException.
            MyTextView rankTabView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            rankTabView.setText(bean.getTitle());
            mTl.addTab(mTl.newTab().setCustomView(rankTabView));
        }
    }

    /**
     * A selected tab gets bold text in #222222 and the tab indicator drawable below it. An
     * unselected tab gets normal text in #999999 and the bg_null drawable, so styling a tab either
     * way replaces its previous look.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        int select = Typeface.NORMAL;
        int color = Color.parseColor("#999999");
        if (isSelect) {
            select = Typeface.BOLD;
            color = Color.parseColor("#222222");
        }

        MyTextView tabView = (MyTextView) tab.getCustomView();
        // If the tab has no custom view, a fresh one is inflated so the styling below always has a
        // target.
        if (tabView == null) {
            tabView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }

        tabView.setTextColor(color);
        tabView.setTypeface(null, select);

        if (isSelect) {
            tabView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tabView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }

        // The view is attached only when it was inflated above; an existing custom view was
        // already styled in place.
        if (tab.getCustomView() == null) {
            tab.setCustomView(tabView);
        }
    }
}
