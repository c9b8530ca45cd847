/*
 * Shows a departing employee's handed-over works and lets the user pick a new receiver for them.
 * The extras read in getLayoutId set the entry mode: mFrom 1 loads the handover by its id, and
 * mFrom 2 loads it by apply and task ids. Either response fills the header through initUI, and
 * only after that does initTab build the four tabs. Each tab page is a DimissionWorksFragment that
 * onDeal configures from the loaded bean, and pull-to-refresh talks to those pages over RxBus tags
 * in both directions. The bottom button's text doubles as state: it opens the employee picker
 * until an EmployeeBean event arrives, and after that it submits the choice.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.NoScrollViewPager;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CaseVideoHandoverBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class DimissionWorksActivity extends BackActivity implements ViewPagerAdapter.DealFragment {


    @BindView(R.id.backbar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.cv_head)
    NiceImageView cvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_department)
    MyTextView tvDepartment;
    @BindView(R.id.tv_phone)
    MyTextView tvPhone;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    NoScrollViewPager mVp;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_receive)
    RelativeLayout layoutReceive;
    @BindView(R.id.cv_head_receive)
    NiceImageView cvHeadReceive;
    @BindView(R.id.tv_receive_phone)
    MyTextView tvReceivePhone;
    @BindView(R.id.tv_confirm1)
    TextView tvConfirm1;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Tab titles in page order; onDeal maps each index to a caseType, so reordering these changes
     * which list each tab requests.
     */
    private String[] mTitles = {"全部", "装修视频", "工程案例", "设计作品"};
    private String mId;
    private int mFrom; // 1从离职详情入口进入 2任务进入
    private String applyId;
    private String taskId;
    /**
     * Id of the chosen receiver, handed back to the picker as mSelectIds; it is null until the
     * first EmployeeBean event.
     */
    private String mSelectIds;
    /**
     * Receiver picked through onEvent; submit and the receiver phone click read it.
     */
    private EmployeeBean mEmployeeBean;
    /**
     * Loaded handover data; it stays null until a request returns a bean, and the confirm button
     * does nothing while it is null.
     */
    private CaseVideoHandoverBean mBean;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DimissionWorksActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Registers on the bus and reads the extras while returning the layout. A missing "from" extra
     * leaves mFrom at 0, which matches neither branch in init, so no data is requested and no tabs
     * are built.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
        mFrom = getIntent().getIntExtra("from", 0);
        applyId = getIntent().getStringExtra("applyId");
        taskId = getIntent().getStringExtra("taskId");
        return R.layout.activity_dimission_works;
    }

    /**
     * Receives any EmployeeBean posted on the bus without a tag. Setting the button text to "确认"
     * is what makes the next tvConfirm1 click call submit instead of reopening the picker, and
     * because both happen here, mEmployeeBean is set whenever submit can run.
     */
    @Subscribe
    public void onEvent(EmployeeBean bean) {
        if (bean != null) {
            mEmployeeBean = bean;
            layoutReceive.setVisibility(View.VISIBLE);
            tvConfirm1.setText("确认");
            mSelectIds = bean.getEmployeeId();
            GlideUtil.showWithUrl(bean.getHeadImgUrl(), cvHeadReceive);
            tvReceivePhone.setText(bean.getUsername());
        }
    }


    /**
     * Closes the pull-to-refresh spinner when a page reports a finished refresh with
     * RefreshEvent(false) under this tag; events whose isRefresh is true are ignored.
     */
    @Subscribe(tags = {@Tag("DimissionWorksFragment")})
    public void onRefresh(RefreshEvent event) {
        if (event != null && !event.isRefresh()) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void init() {
        super.init();
        if (mFrom == 1) {
            mActionBar.setSecondTitle("作品交接");
        } else {
            mActionBar.setBlackTitle("任务详情");
        }

        // Pulling down loads nothing here. It broadcasts RefreshEvent(true) under the tag the
        // pages listen on, and the spinner stays until a page answers through onRefresh.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            RxBusUtil.postEvent("DimissionWorksActivity", new RefreshEvent(true));
        });

        // Puts the bottom bar into picker mode before any data arrives.
        initShow();
        if (mFrom == 2) {
            getTaskData();
        } else if (mFrom == 1) {
            getData();
        }
    }

    /**
     * Entry mode 1: fetches the handover by the id extra; a null bean leaves the header empty and
     * builds no tabs.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("leaveofficeHandoverId", mId);
        getLifeObservable(ApiUtil.getApi().queryCaseVideoHandoverDesc(map))
                .subscribe(new BaseObserver<CaseVideoHandoverBean>(mContext) {
                    @Override
                    public void receiveResult(CaseVideoHandoverBean bean) {
                        if (bean != null) {
                            mBean = bean;
                            initUI(bean);
                            // Tabs are built only once the bean has arrived, since the pages need it.
                            initTab();
                        }
                    }
                });
    }

    private void initShow() {
        tvConfirm1.setText("选择对接人");
        layoutReceive.setVisibility(View.GONE);
    }

    /**
     * Entry mode 2: same handling as getData, but the handover is looked up by apply and task ids.
     */
    private void getTaskData() {
        Map<String, String> map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("taskId", taskId);
        getLifeObservable(ApiUtil.getApi().queryCaseVideoHandoverDescByTask(map))
                .subscribe(new BaseObserver<CaseVideoHandoverBean>(mContext) {
                    @Override
                    public void receiveResult(CaseVideoHandoverBean bean) {
                        if (bean != null) {
                            mBean = bean;
                            initUI(bean);
                            initTab();
                        }
                    }
                });
    }

    /**
     * Fills the employee header; the tips banner is hidden when the top info is empty or null.
     */
    private void initUI(CaseVideoHandoverBean bean) {
        mTvTips.setText(bean.getTopInfo());
        mTvTips.setVisibility(TextUtils.isEmpty(bean.getTopInfo()) ? View.GONE : View.VISIBLE);
        GlideUtil.showWithUrl(bean.getEmployeePhoto(), cvHead);
        tvName.setText(bean.getEmployeeName());
        tvPhone.setText(bean.getEmployeePhone());
        tvDepartment.setText(bean.getDepartmentName() + "-" + bean.getPositionName());
        // 状态不为2时才显示底部
        llBottom.setVisibility(bean.getStatus() == 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets up a ViewPagerAdapter that builds one DimissionWorksFragment per title and calls onDeal
     * for each, then links the pager to the TabLayout.
     */
    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), DimissionWorksFragment.class, mTitles);
        adapter.setTitles(mTitles);
        adapter.setDealFragment(this);
        mVp.setNoScroll(false);
        mTl.setTabMode(TabLayout.MODE_FIXED);
        mVp.setAdapter(adapter);
        mTl.setupWithViewPager(mVp);
        // Restyles the custom tab views as the selection changes; reselecting a tab needs no
        // change.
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
        // Styles every tab once up front with index 0 selected, since the listener only fires on
        // later changes.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    /**
     * Reuses the tab's MyTextView when it already has one, otherwise inflates item_tab_text, and
     * attaches the view only the first time, so repeated calls restyle the same view. Selected
     * tabs get dark bold text with the indicator drawable; the others get grey normal text with
     * bg_null.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        int color, style;
        if (isSelected) {
            color = Color.parseColor("#222222");
            style = Typeface.BOLD;
        } else {
            color = Color.parseColor("#999999");
            style = Typeface.NORMAL;
        }
        MyTextView myTextView = (MyTextView) tab.getCustomView();
        if (myTextView == null) {
            myTextView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        myTextView.setText(tab.getText());
        myTextView.setTextColor(color);
        myTextView.setTypeface(null, style);
        if (isSelected) {
            myTextView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            myTextView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) tab.setCustomView(myTextView);
    }

    @OnClick({R.id.tv_phone, R.id.tv_receive_phone, R.id.tv_confirm1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                if (mBean != null) Utils.toDial(mContext, mBean.getEmployeePhone());
                break;
            case R.id.tv_receive_phone:
                Utils.toDial(mContext, mEmployeeBean.getPhone());
                break;
            case R.id.tv_confirm1:
                // Without loaded data there is no employee or handover id to send, so the click is
                // ignored.
                if (mBean == null) break;
                // The label decides the action: "选择对接人" opens the single-select picker, and any
                // other label (only "确认" is set elsewhere in this class) submits.
                if (TextUtils.equals(tvConfirm1.getText().toString(), "选择对接人")) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isShowDepartment", true);
                    bundle.putBoolean("isShowMultiSelect", false);
                    bundle.putString("mSelectIds", mSelectIds);
                    // Concatenating with "" turns the employee id into a String whatever its
                    // declared type.
                    bundle.putString("employeeId",  mBean.getEmployeeId() + "");
                    SelectEmployeeActivity.startMe(mContext, bundle);
                } else submit();
                break;
        }
    }

    // 提交对接人
    private void submit() {
        // Sends the picked receiver id with the handover id. A non-null result posts an untagged
        // RefreshEvent("task") and closes the screen; a null result leaves the screen open.
        Map<String, Object> map = new HashMap<>();
        map.put("newReceiveId", mEmployeeBean.getEmployeeId());
        map.put("taskHandoverId", mBean.getTaskHandoverId());
        getLifeObservable(ApiUtil.getApi().caseVideoHandoverReplaceEmpSub(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        if (o != null) {
                            RxBusUtil.postEvent(new RefreshEvent("task"));
                            finish();
                        }
                    }
                });
    }


    /**
     * Configures each page the adapter creates. Positions map to caseType as 0 to 0, 1 to 4, 2 to
     * 3 and 3 to 1; for example, the third tab (index 2) lists caseType 3. mBean is non-null here
     * because the adapter is attached only after mBean is set.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        int type;
        switch (position) {
            case 2:
                type = 3;
                break;
            case 1:
                type = 4;
                break;
            case 3:
                type = 1;
                break;
            default:
                type = 0;
                break;
        }
        ((DimissionWorksFragment) fragment).setType(type, mBean.getTaskHandoverId());
    }

    /**
     * Unregisters before super.onDestroy so that no bus event reaches the destroyed views.
     */
    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
