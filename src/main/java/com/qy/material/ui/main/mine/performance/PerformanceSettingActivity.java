/*
 * Shows and edits one performance star template for a department. init fills the star price and
 * four base-salary fields from the StarByTempBean in the intent, builds a list of target rows, and
 * builds a four-column grid of toggles that add or remove those rows. getOtherData then asks the
 * server for the department's task settings and appends extra metric rows to both lists, chosen by
 * the returned code. On save, commit merges the five text fields with the row adapter's parameters
 * into one map, posts it, broadcasts a changeTemp ResultEvent and closes. The two adapters use the
 * same row keys, so a toggle and its row stay matched.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.DepartTaskBean;
import com.qy.material.bean.StarByTempBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.performance.adapter.PerformanceTaskAdapter;
import com.qy.material.ui.main.mine.performance.adapter.PerformanceTaskTitleAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 绩效模板设置
 */
public class PerformanceSettingActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    @BindView(R.id.et_basic_have_project)
    MyEditText mEtBasicHaveProject;
    @BindView(R.id.et_basic_not_have_project)
    MyEditText mEtBasicNotHaveProject;
    @BindView(R.id.et_basic_have_design)
    MyEditText mEtBasicHaveDesign;
    @BindView(R.id.et_basic_not_have_design)
    MyEditText mEtBasicNotHaveDesign;

    @BindView(R.id.tv_times)
    TextView mTvTimes;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.et_star_salary)
    MyEditText mEtStarSalary;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rv_task)
    RecyclerView mRvTask;
    @BindView(R.id.tv_type)
    TextView mTvType;

    /**
     * Template being edited, read from the intent; init stops before filling any view when it is
     * null.
     */
    private StarByTempBean mData;
    /**
     * Rows shown in mRv; its getParams supplies the row values that commit sends.
     */
    private PerformanceTaskAdapter mAdapter;
    /**
     * Toggle grid; its change listener adds or removes the matching row in mAdapter by key.
     */
    private PerformanceTaskTitleAdapter mTitleAdapter;
    /**
     * Department title from the intent, used in the bar title and to pick the commission label.
     */
    private String mStringExtra;

    /**
     * The template travels under the key data and the title under title; getLayoutId and init read
     * them back by those same keys.
     */
    public static void startMe(Context context, String title, StarByTempBean data) {
        Intent intent = new Intent(context, PerformanceSettingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the template here, alongside returning the layout id; init then checks it for
        // null.
        mData = (StarByTempBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_performance_setting;
    }

    @Override
    protected void init() {
        super.init();
        if (mData == null) {
            return;
        }
        mStringExtra = getIntent().getStringExtra("title");
        // For example, title 设计部 and star name A give 设计部 - A设置.
        mActionBar.setTvCenterText(mStringExtra + " - " + mData.getStarName() + "设置");
        // An empty title leaves the label as the layout defines it; 设计部 selects 设计提成 and any other
        // title selects 业务提成.
        if (!TextUtils.isEmpty(mStringExtra)) {
            if (TextUtils.equals(mStringExtra, "设计部")) {
                mTvType.setText("设计提成");
            } else {
                mTvType.setText("业务提成");
            }
        }
        mEtStarSalary.setText(mData.getStarPrice());
        mEtBasicHaveProject.setText(mData.getProjectHaveBasic());
        mEtBasicNotHaveProject.setText(mData.getProjectNoHaveBasic());
        mEtBasicHaveDesign.setText(mData.getDesignHaveBasic());
        mEtBasicNotHaveDesign.setText(mData.getDesignNoHaveBasic());
        // Nested scrolling is off so the list moves with the page rather than scrolling on its
        // own.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starting rows, each with a display unit and the current template value; their keys match
        // those of the toggle grid below.
        List<CommonFormBean> data = new ArrayList<>();
        data.add(new CommonFormBean().setTitle("完成业务").setKey("businessQuota").setShowValue("元").setValue(mData.getBusinessQuota()));
        data.add(new CommonFormBean().setTitle("完成推广").setKey("spread").setShowValue("个").setValue(mData.getSpread()));
        data.add(new CommonFormBean().setTitle("完成录入").setKey("inputNum").setShowValue("个").setValue(mData.getInputNum()));
        mAdapter = new PerformanceTaskAdapter(data);
        mRv.setAdapter(mAdapter);

        mRvTask.setNestedScrollingEnabled(false);
        mRvTask.setLayoutManager(new GridLayoutManager(mContext, 4));
        List<CommonFormBean> data2 = new ArrayList<>();
        // Every toggle starts as required, matching the three rows already present in mAdapter.
        data2.add(new CommonFormBean().setTitle("业务").setKey("businessQuota").setRequired(true).setShowValue("元"));
        data2.add(new CommonFormBean().setTitle("推广").setKey("spread").setRequired(true).setShowValue("个"));
        data2.add(new CommonFormBean().setTitle("录入").setKey("inputNum").setRequired(true).setShowValue("个"));
        mTitleAdapter = new PerformanceTaskTitleAdapter(data2);
        mRvTask.setAdapter(mTitleAdapter);
        // Turning a toggle on appends its bean as a row; turning it off removes the row with the
        // same key, so clearing 推广 drops the spread row.
        mTitleAdapter.setOnChangedListener(bean -> {
            if (bean.isRequired()) {
                mAdapter.addData(bean);
            } else {
                mAdapter.removeData(bean.getKey());
            }
        });
        // Called last, after both adapters exist, because the response appends rows to each of
        // them.
        getOtherData();
    }

    private void getOtherData() {
        getLifeObservable(ApiUtil.getApi().selectDepartTask(mData.getDepartId()))
                .subscribe(new BaseObserver<DepartTaskBean>(mContext) {
                    @Override
                    public void receiveResult(DepartTaskBean data) {
                        mTvTimes.setText(Utils.removeNull("开始时间" + data.getBeginTime() + "  周期" + data.getDayNum() + "天"));
                        // The returned code picks the extra metrics: 2 adds one satisfaction row,
                        // 3 adds two project rows, 4 and 6 add one rate row each, 5 adds two count
                        // rows, and any other value adds none. Each row goes into both adapters
                        // under the same key so toggling can find it.
                        int type = data.getData();
                        switch (type) {
                            case 6:
                                mAdapter.addData("回款率", "huiKuan", "%");
                                mTitleAdapter.addData("回款率", "huiKuan", "%");
                                break;
                            case 5:
                                mAdapter.addData("奖惩次数", "jiangCheng", "次");
                                mTitleAdapter.addData("奖惩次数", "jiangCheng", "次");
                                mAdapter.addData("巡检次数", "xunJian", "次");
                                mTitleAdapter.addData("巡检次数", "xunJian", "次");
                                break;
                            case 4:
                                mAdapter.addData("主材准时率", "zhuCai", "%");
                                mTitleAdapter.addData("主材准时率", "zhuCai", "%");
                                break;
                            case 3:
                                mAdapter.addData("工程准时率", "zhunShi", "%");
                                mTitleAdapter.addData("工程准时率", "zhunShi", "%");
                                mAdapter.addData("工程质量", "zhiJiang", "%");
                                mTitleAdapter.addData("工程质量", "zhiJiang", "%");
                                break;
                            case 2:
                                mAdapter.addData("设计满意度", "manYi", "%");
                                mTitleAdapter.addData("设计满意度", "manYi", "%");
                                break;
                        }
                    }
                });
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked(View view) {
        // Only the save button is bound to this handler.
        if (view.getId() == R.id.bt_save) {
            if (checkParams()) {
                commit();
            }
        }
    }

    private boolean checkParams() {
        return true;
    }

    /**
     * Builds the update request from the template id, the star price and the four base-salary
     * fields. requireNonNull throws if a field returns null text, so no request is sent without
     * those values.
     */
    private void commit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mData.getId());
        params.put("starPrice", Objects.requireNonNull(mEtStarSalary.getText()).toString());

        params.put("projectHaveBasic", Objects.requireNonNull(mEtBasicHaveProject.getText()).toString());
        params.put("projectNoHaveBasic", Objects.requireNonNull(mEtBasicNotHaveProject.getText()).toString());
        params.put("designHaveBasic", Objects.requireNonNull(mEtBasicHaveDesign.getText()).toString());
        params.put("designNoHaveBasic", Objects.requireNonNull(mEtBasicNotHaveDesign.getText()).toString());

        // Added last, so a row key equal to one of the base keys would replace that base value.
        params.putAll(mAdapter.getParams());
        getLifeObservable(ApiUtil.getApi().updatePerfor(Utils.dealNullValue(params)))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        ToastUtil.showShortToast("保存成功");
                        // Tells screens listening on RxBus that a template changed, before this
                        // one closes.
                        RxBusUtil.postEvent(new ResultEvent("changeTemp"));
                        finish();
                    }
                });
    }
}
