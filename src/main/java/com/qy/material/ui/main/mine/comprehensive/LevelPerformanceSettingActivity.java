/*
 * Edits the performance settings of one management level passed in through the intent. init sets
 * up two empty lists, then chains two requests. The department task request fills the period text
 * and stores an int. Only after that does the level performance request fill the two edit fields
 * and call initDate, which builds six indicator rows shared by a three-column toggle grid and an
 * editable row list. Toggling a grid item adds or removes the matching row. Saving validates the
 * fields, posts the update, broadcasts "changeTemp" and finishes.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.qy.material.bean.AssessmentLabelBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.DepartTaskBean;
import com.qy.material.bean.LevelPerformanceSettingBean;
import com.qy.material.bean.LevelTaskBean;
import com.qy.material.bean.StarByTempBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.comprehensive.adapter.LevelTaskAdapter;
import com.qy.material.ui.main.mine.comprehensive.adapter.LevelTitleAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class LevelPerformanceSettingActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.rv_task)
    RecyclerView mRvTask;
    @BindView(R.id.et_basic_have_project)
    MyEditText etBasicHaveProject;
    @BindView(R.id.et_basic_not_have_project)
    MyEditText etBasicNotHaveProject;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private LevelTitleAdapter mTitleAdapter;
    private LevelTaskAdapter mAdapter;
    /**
     * Level chosen by the caller of startMe; when it is null, init sets no title and starts
     * neither request.
     */
    private StarByTempBean mData;
    /**
     * Set only in the performance response callback; initDate reads its values and commit reads
     * its id, so it must have arrived before either runs.
     */
    private LevelPerformanceSettingBean dataSet;

    /**
     * Value from the department task response, later handed to
     * CustomDataHelper.getSpecialAssessment to build the special-assessment form rows.
     */
    private int data;

    /**
     * Title is shown before the level name in the action bar; Data travels as a Serializable extra
     * and is read back with getSerializableExtra.
     */
    public static void startMe(Context mContext, String Title, StarByTempBean Data) {
        Intent intent = new Intent(mContext, LevelPerformanceSettingActivity.class);
        intent.putExtra("title", Title);
        intent.putExtra("data", Data);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // mData is read from the intent here, and init depends on it already being set.
        mData = (StarByTempBean) getIntent().getSerializableExtra("data");

        return R.layout.activity_level_performance_setting;
    }

    @Override
    protected void init() {
        super.init();
        // Both adapters must exist before any response callback calls setNewData or addData on
        // them.
        initRV();
        if (mData != null) {
            actionBar.setTvCenterText(getIntent().getStringExtra("title") + " - " + mData.getManageMentLevelName() + "设置");

            // Starts the request chain; setDate runs only from its callback, so data is stored
            // before initDate passes it on.
            getOtherData();
        }
    }

    /**
     * Second request of the chain: its result becomes dataSet, fills the two edit fields, then
     * drives initDate.
     */
    private void setDate() {
        getLifeObservable(ApiUtil.getApi().managementlevelperformance(mData.getId()))
                .subscribe(new BaseObserver<LevelPerformanceSettingBean>(mContext) {
                    @Override
                    public void receiveResult(LevelPerformanceSettingBean levelPerformanceSettingBean) {
                        dataSet = levelPerformanceSettingBean;
                        etBasicHaveProject.setText(levelPerformanceSettingBean.getTeamCommission());
                        etBasicNotHaveProject.setText(levelPerformanceSettingBean.getManagementPrice());
                        initDate();
                    }
                });
    }

    /**
     * First request of the chain, keyed by the level's department id; it must finish before
     * setDate so that data is set.
     */
    private void getOtherData() {
        getLifeObservable(ApiUtil.getApi().selectDepartTaskLevel(mData.getDepartId()))
                .subscribe(new BaseObserver<DepartTaskBean>(mContext) {
                    @Override
                    public void receiveResult(DepartTaskBean t) {
                        tvTimes.setText(Utils.removeNull("开始时间" + t.getBeginTime() + "  周期" + t.getDayNum() + "天"));
                        data = t.getData();

                        setDate();
                    }
                });
    }

    /**
     * The grid holds the indicator toggles three per line and the linear list holds the editable
     * rows; both start empty until initDate fills them.
     */
    private void initRV() {
        mRvTask.setNestedScrollingEnabled(false);
        mRvTask.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvTask.setAdapter(mTitleAdapter = new LevelTitleAdapter(new ArrayList<>()));

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter = new LevelTaskAdapter(new ArrayList<>()));
    }

    /**
     * Each row carries a request key, a required flag, a unit suffix shown with the value, and the
     * current value from dataSet. The same six objects go to the grid and the row list.
     */
    private void initDate() {
        List<LevelTaskBean> taskList = new ArrayList<>();
        taskList.add(new LevelTaskBean().setTitle("部门绩效")
                .setKey("departPerformance")
                .setRequired(true)
                .setShowValue("%")
                .setValue(dataSet.getDepartPerformance()));

        taskList.add(new LevelTaskBean().setTitle("离职率")
                .setKey("leaveRate")
                .setRequired(true)
                .setShowValue("%")
                .setValue(dataSet.getLeaveRate()));


        taskList.add(new LevelTaskBean().setTitle("部门综合分")
                .setKey("departTotalScore")
                .setRequired(true)
                .setShowValue("分")
                .setValue(dataSet.getDepartTotalScore()));


        taskList.add(new LevelTaskBean().setTitle("考勤率")
                .setKey("attendanceRate")
                .setRequired(true)
                .setShowValue("%")
                .setValue(dataSet.getAttendanceRate()));

        taskList.add(new LevelTaskBean().setTitle("专项考核")
                .setKey("he")
                .setRequired(true)
                .setShowValue("%")
                .setValue(dataSet.getDepartPerformance()));

        taskList.add(new LevelTaskBean().setTitle("客户投诉率")
                .setKey("complaintsRate")
                .setRequired(true)
                .setShowValue("%")
                .setValue(dataSet.getComplaintsRate()));


        mTitleAdapter.setNewData(taskList);
        mTitleAdapter.notifyDataSetChanged();

        List<CommonFormBean> commonFormBeans = CustomDataHelper.getSpecialAssessment(data, dataSet);
        List<AssessmentLabelBean> labelList = new ArrayList<>();
        for (int i = 0; i < commonFormBeans.size(); i++) {
            CommonFormBean s = commonFormBeans.get(i);
            labelList.add(new AssessmentLabelBean(s.getTitle(), s.getValue(), s.getKey(), true));
        }


        // Index 4 is the "he" row, the fifth one added above; it becomes item type 1 carrying the
        // special-assessment form rows, so this index must follow any change in add order.
        taskList.get(4).setItemType(1);
        taskList.get(4).setCommonFormBeans(commonFormBeans);

        mAdapter.addData(taskList);

        mAdapter.notifyDataSetChanged();

        // Turning a toggle on appends its row, switching "he" to type 1 as in the initial build;
        // turning it off removes the row by key.
        mTitleAdapter.setOnChangedListener((bean, position) -> {
            if (bean.isRequired()) {
                //如果是专项考核 是自定义的item
                if (bean.getKey().equals("he")) {
                    bean.setItemType(1);
                }

                mAdapter.addData(bean);

            } else {
                mAdapter.removeData(bean.getKey());

            }
        });
    }

    @OnClick(R.id.bt_save)
    public void onClick() {
        commit();
    }

    /**
     * Both basic fields must be non-empty. Rows are validated only when the title adapter's
     * getisSl returns true. Example: with "he" among the params, its entry is replaced by the
     * state params, then every remaining value must be non-empty or saving stops with a toast.
     */
    private void commit() {
        if (TextUtils.isEmpty(Objects.requireNonNull(etBasicHaveProject.getText()).toString())
                || TextUtils.isEmpty(Objects.requireNonNull(etBasicNotHaveProject.getText()).toString())) {
            ToastUtil.showShortToast("请填写完整的信息");
            return;
        }
        // Raw map; the check loop below casts every value to CharSequence, so all merged params
        // must be strings or other CharSequences.
        HashMap map = new HashMap<>();
        // Prefixing "" turns the id into a String so the CharSequence cast in the check loop holds
        // for it too.
        map.put("id", "" + dataSet.getId());
        map.put("teamCommission", etBasicHaveProject.getText().toString());
        map.put("managementPrice", etBasicNotHaveProject.getText().toString());
        if (mTitleAdapter.getisSl()) {
            map.putAll(mAdapter.getParams());
            if (map.containsKey("he")) {
                map.putAll(mAdapter.getStateParams());
                map.remove("he");
            }

            for (String s : (Set<String>) map.keySet()) {
                if (TextUtils.isEmpty((CharSequence) map.get(s))) {
                    ToastUtil.showShortToast("请填写完整的信息");
                    return;
                }
            }
        }


        // On success, the "changeTemp" event is what LevelTemplateDetailsActivity listens for to
        // refresh its adapter; the screen then closes.
        getLifeObservable(ApiUtil.getApi().updatePerforLevel(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object t) {
                ToastUtil.showShortToast("保存成功");
                RxBusUtil.postEvent(new ResultEvent("changeTemp"));
                finish();
            }
        });
    }
}
