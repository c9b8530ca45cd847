/*
 * Runs the user's star-level screen: a horizontal chart of all levels, commission and salary
 * figures for one level, and a paged history list filtered by year. init sets up the views, then
 * starts two requests: the level list (myStar) and the year list (cylcleList). The year response
 * sets year and starts the first list load, and each page request reads that year in getApi.
 * mMyStarBean is the level shown in the detail dialog; an RxBus MyStarBean event sets it, or,
 * while it is still null, the user's own level from the level list does.
 */
package com.qy.material.ui.main.mine.managementlevel;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.MyStarBean;
import com.qy.material.bean.StartBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.managementlevel.adapter.StarChartAdapter;
import com.qy.material.ui.main.mine.managementlevel.adapter.StartAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StarActivity extends RefreshLoadMoreActivity<StartBean, StartAdapter> {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_user)
    NiceImageView ivUser;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_user_star_level)
    MyTextView tvUserStarLevel;
    @BindView(R.id.fl_star_level)
    FrameLayout flStarLevel;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_star_salary)
    TextView tvStarSalary;
    @BindView(R.id.tv_no_commission)
    TextView tvNoCommission;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_date)
    MyTextView tvDate;
    /**
     * Reused for every page request; getApi overwrites all three keys each time, so no stale page
     * or year is sent.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built only once the year list arrives, so it stays null until then.
     */
    private BaseBottomSheetDialog yearTenPicker;
    /**
     * First entry of the year list, then whatever the picker returns; stays null if the year list
     * comes back empty.
     */
    private String year;
    private StarChartAdapter mChartAdapter;
    /**
     * Level whose details the ll_star dialog shows.
     */
    private MyStarBean mMyStarBean;

    @Override
    protected int getLayoutId() {
        // Set before the layout is returned; the first list load is started explicitly by getTimes
        // once a year is known.
        isLoadData = false;
        // Registered this early so events can reach onGetData from layout time on; onDestroy
        // undoes it.
        RxBusUtil.register(this);
        return R.layout.activity_star;
    }

    /**
     * Each RxBus event replaces the dialog's level and redraws the header figures with it.
     */
    @Subscribe
    public void onGetData(MyStarBean myStarBean) {
        mMyStarBean = myStarBean;
        setData2View(myStarBean);
    }

    /**
     * Design rows are filled only when getIsShowDesign() is 1; otherwise ll1 and ll2 are hidden.
     * The project rows and the level name are always filled.
     */
    private void showDialog(MyStarBean myStarBean) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_star_level, null, false);
        alertDialog.setView(inflate);
        if (myStarBean.getIsShowDesign() == 1) {
            TextView tv1 = inflate.findViewById(R.id.tv1);
            TextView tv3 = inflate.findViewById(R.id.tv3);
            tv1.setText(myStarBean.getDesignHaveBasic());
            tv3.setText(myStarBean.getDesignNoHaveBasic());
        } else {
            inflate.findViewById(R.id.ll1).setVisibility(View.GONE);
            inflate.findViewById(R.id.ll2).setVisibility(View.GONE);
        }
        TextView tv2 = inflate.findViewById(R.id.tv2);
        TextView tv4 = inflate.findViewById(R.id.tv4);

        tv2.setText(myStarBean.getProjectHaveBasic());
        tv4.setText(myStarBean.getProjectNoHaveBasic());

        ((TextView) inflate.findViewById(R.id.tv_level_name)).setText(myStarBean.getStarName());
        inflate.findViewById(R.id.bt_i_see).setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();
        // Called after show(), once the dialog has been shown.
        DialogHelper.setBg(mContext, alertDialog, 0.7);
    }

    /**
     * Flag values are compared literally: openMaster 2 hides both master views, isMyStar 2 hides
     * the "mine" label, and isMyStar 1 picks the "星级规则" title over "升星规则".
     */
    private void setData2View(MyStarBean myStarBean) {
        tvTips.setVisibility(TextUtils.isEmpty(myStarBean.getAlermInfo()) ? View.GONE : View.VISIBLE);
        mLlOpenMaster.setVisibility(myStarBean.getOpenMaster() == 2 ? View.GONE : View.VISIBLE);
        mTvOpenMaster.setVisibility(myStarBean.getOpenMaster() == 2 ? View.GONE : View.VISIBLE);
        mTvLabelMine.setVisibility(myStarBean.getIsMyStar() == 2 ? View.GONE : View.VISIBLE);

        tvTips.setText(myStarBean.getAlermInfo());


        if (myStarBean.getIsShowDesign() == 1) {
            mTvDesign.setVisibility(View.VISIBLE);
            // With design "10" and project "5" this renders "10% / 5%", the "% / " and trailing
            // "%" set in double-small text.
            tvCommission.setText(Html.fromHtml(myStarBean.getDesignHaveBasic() + "<font><small><small>% / </small></small></font>" + myStarBean.getProjectHaveBasic() + "<font><small><small>%</small></small><font/>"));
            tvNoCommission.setText(Html.fromHtml(myStarBean.getDesignNoHaveBasic() + "<font><small><small>% / </small></small></font>" + myStarBean.getProjectNoHaveBasic() + "<font><small><small>%</small></small><font/>"));

        } else {
            mTvDesign.setVisibility(View.GONE);
            // Without the design figure only the project value shows, e.g. "5" becomes "5%".
            tvCommission.setText(Html.fromHtml(myStarBean.getProjectHaveBasic() + "<font><small><small>%</small></small></font>"));
            tvNoCommission.setText(Html.fromHtml(myStarBean.getProjectNoHaveBasic() + "<font><small><small>%</small></small></font>"));
        }

        tvStarSalary.setText(HtmlUtils.getAmountBlack(myStarBean.getStarPrice()));

        // Appending "" turns the value into a String, so setText takes a CharSequence and never
        // treats an int as a resource id.
        tvFrequency.setText(myStarBean.getNumCompleted() + "");
        tvLevel.setText("LV" + myStarBean.getReachLevel());
        tvNumber.setText(myStarBean.getNumApprentices() + "");
        mTvCurrentLevel.setText("当前星级: " + myStarBean.getStarName());
        mTvRuleDes.setText(myStarBean.getIsMyStar() == 1? "星级规则" : "升星规则");
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no event arrives during teardown.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        // initView must run first, because the level response uses mChartAdapter, which initView
        // creates.
        super.init();
        setRefreshWhite();
        initView();
        getStartData();
        getTimes();
    }

    private void getTimes() {
        getLifeObservable(ApiUtil.getApi().cylcleList()).subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
            @Override
            public void receiveResult(List<MonthCycleBean> monthCycleBeans) {
                // An empty list keeps the previous year, which on the first load is still null.
                if (monthCycleBeans.size() > 0) {
                    year = monthCycleBeans.get(0).getYears();
                }
                tvDate.setText(year + "年");
                // First load of the history list, only after year is known.
                refreshList();
                List<String> list = new ArrayList<>();
                for (MonthCycleBean monthCycleBean : monthCycleBeans) {
                    list.add(monthCycleBean.getYears());
                }
                // Picker options follow the server's order; the selected value, passed as month,
                // becomes the year, then the label and list refresh.
                yearTenPicker = BottomSheetDialogHelper.getSinglePicker(mContext, list, new OnGetResultListener() {
                    @Override
                    public void onGetSuccess(String month) {
                        StarActivity.this.year = month;
                        tvDate.setText(year + "年");
                        refreshList();
                    }
                });
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                super.onError(responeThrowable);
            }
        });
    }


    private void getStartData() {
        getLifeObservable(ApiUtil.getApi().myStar()).subscribe(new BaseObserver<List<MyStarBean>>(mContext) {
            @Override
            public void receiveResult(List<MyStarBean> myStarBeans) {
                initStar(myStarBeans);
            }
        });
    }

    /**
     * Every bean whose isMyStar is 1 is checked and drawn; if several match, the last one wins
     * prPosition and starName. Example: a match at index 2 gives prPosition 2; no match leaves -1
     * and an empty star name.
     */
    private void initStar(List<MyStarBean> myStarBeans) {

        String starName = "";
        int prPosition = -1;
        for (int i = 0; i < myStarBeans.size(); i++) {
            MyStarBean myStarBean = myStarBeans.get(i);
            if (myStarBean.getIsMyStar() == 1) {
                starName = myStarBean.getStarName();
                myStarBean.setChecked(true);
                setData2View(myStarBean);
                prPosition = i;
            }
        }
        // The adapter gets the selected index before the data.
        mChartAdapter.setPrePosition(prPosition);
        mChartAdapter.setNewData(myStarBeans);
        if (prPosition >= 0 && mMyStarBean == null) {
            // The dialog bean becomes the user's own level, unless an event has already set one.
            mMyStarBean = mChartAdapter.getData().get(prPosition);
        }
        tvUserStarLevel.setText(starName);
    }


    private void initView() {
        // Nested scrolling is switched off for both the history list and the level chart.
        mRv.setNestedScrollingEnabled(false);
        GlideUtil.showWithUrl(SpUtil.getValue("headerimg"), ivUser);
        tvUser.setText(SpUtil.getValue("name"));
        mRvStarChart.setNestedScrollingEnabled(false);
        mRvStarChart.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty; initStar fills it when the level list arrives.
        mChartAdapter = new StarChartAdapter(new ArrayList<MyStarBean>());
        mRvStarChart.setAdapter(mChartAdapter);
    }

    @Override
    protected Observable<HttpResult<List<StartBean>>> getApi(int page) {
        // year may still be null if no year has loaded; limit 15 sets the page size.
        map.put("year", year);
        map.put("limit", 15);
        map.put("page", page);
        return ApiUtil.getApi().myStarHistory(map);
    }

    /**
     * One handler serves both views; StarActivity_ViewBinding wires the clicks.
     */
    @OnClick({R.id.ll_star, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // the picker exists only once the year list has loaded
                if (yearTenPicker != null) {
                    yearTenPicker.show();
                }
                break;
            case R.id.ll_star:
                // Null until an event or the level list has supplied a level, so an early tap does
                // nothing.
                if (mMyStarBean != null) {
                    showDialog(mMyStarBean);
                }
                break;
        }
    }

    /**
     * These fields sit at the end of the class but are bound the same way as those at the top.
     */
    @BindView(R.id.rv_star_chart)
    RecyclerView mRvStarChart;
    @BindView(R.id.tv_label_mine)
    TextView mTvLabelMine;
    @BindView(R.id.tv_current_level)
    MyTextView mTvCurrentLevel;
    @BindView(R.id.tv_rule_des)
    TextView mTvRuleDes;
    @BindView(R.id.tv_design)
    TextView mTvDesign;
    @BindView(R.id.tv_open_master)
    TextView mTvOpenMaster;
    @BindView(R.id.ll_open_master)
    LinearLayout mLlOpenMaster;
}
