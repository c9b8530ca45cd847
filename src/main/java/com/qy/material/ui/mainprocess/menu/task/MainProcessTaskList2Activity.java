/*
 * Shows a paged list of tasks for one home, narrowed by status through one drop-down and by
 * employee through a second, searchable drop-down. getApi builds each page request from the shared
 * fields mHomeId, mEmployeeId and status. The popup handlers, the position lookup in getIdentity
 * and the default pick in getPersonnelData change those fields and then call refreshList and
 * getCountData. init must build both popups before the count and personnel requests run, because
 * their callbacks write into the popup views and adapter. Bus registration in getLayoutId is
 * undone in onDestroy, and a "mainProcess" RefreshEvent reloads the list.
 */
package com.qy.material.ui.mainprocess.menu.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.TaskBean;
import com.qy.material.bean.TaskEmployeeListBean;
import com.qy.material.bean.TaskListCountBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.mainprocess.menu.task.adapter.MainProcessTaskAdapter;
import com.qy.material.ui.mainprocess.menu.task.adapter.TaskPersonnelAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MainProcessTaskList2Activity extends RefreshLoadMoreActivity2<TaskBean, MainProcessTaskAdapter> {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_state)
    MyTextView tvState;
    @BindView(R.id.tv_all_options)
    MyTextView tvAllOptions;
    @BindView(R.id.iv_user)
    NiceImageView ivUser;
    @BindView(R.id.ll_all_options)
    LinearLayout llAllOptions;
    private String mHomeId;
    /**
     * Starts as the current user's id; an empty value means getApi and getCountData leave
     * employeeId out of the query, so every employee's tasks are included.
     */
    private String mEmployeeId = SpUtil.getUserId();
    private String keyword;


    /**
     * The homeId extra put here is read back into mHomeId by getLayoutId.
     */
    public static void startMe(Context context, String homeId) {
        context.startActivity(new Intent(context, MainProcessTaskList2Activity.class)
                .putExtra("homeId", homeId)
        );
    }

    @Override
    protected int getLayoutId() {
        // Besides returning the layout, this reads the home id and registers for bus events; the
        // registration is paired with unRegister in onDestroy.
        mHomeId = getIntent().getStringExtra("homeId");
        RxBusUtil.register(this);
        return R.layout.activity_main_process_task_list2;
    }

    /**
     * -1 means no status filter; the "进行中" option sets 1 and the "已完成" option sets 2, and picking
     * an employee resets it to -1.
     */
    private int status = -1;

    @Override
    protected Observable<HttpResult<List<TaskBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mEmployeeId)) {
            map.put("employeeId", mEmployeeId);
        }
        map.put("homeId", mHomeId);
        map.put("limit", 15);
        map.put("page", page);
        if (status != -1) {
            map.put("status", status);
        }
        return ApiUtil.getApi().taskList(map);
    }

    /**
     * Looked up inside the status popup by onePopuWindow; they stay null until that method has
     * run.
     */
    private TextView tvOne, tvTwo;

    @Override
    protected void init() {
        // Order matters: both popups must exist before getCountData writes into tvOne and tvTwo
        // and getPersonnelData fills taskPersonnelAdapter.
        super.init();
        getIdentity();
        onePopuWindow();
        twoPopuWindow();
        getCountData();
        getPersonnelData();
    }

    /**
     * Created in twoPopuWindow; getPersonnelData fills it, so it must be built first.
     */
    private TaskPersonnelAdapter taskPersonnelAdapter;

    /**
     * A position value of 3 hides the employee selector and the person-liable column. Any other
     * value shows both, clears mEmployeeId and reloads the list and the counts for all employees.
     */
    private void getIdentity() {
        getLifeObservable(ApiUtil.getApi().userPositionValue()).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer integer) {
                llAllOptions.setVisibility(integer == 3 ? View.GONE : View.VISIBLE);
                mAdapter.setShowPersonLiable(integer != 3);
                mAdapter.notifyDataSetChanged();
                if (integer != 3) {
                    //非普通人员查看全部人员的任务
                    mEmployeeId = "";
                    refreshList();
                    getCountData();
                }
            }
        });
    }

    /**
     * Loads the home's employees, filtered by the search keyword when one is set. The first entry
     * with the current user's id and companyType 2 is marked checked and applied to the header and
     * the fields, but the list is not reloaded here. If no entry matches, the previous position
     * stays -1.
     */
    private void getPersonnelData() {
        Map<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        getLifeObservable(ApiUtil.getApi().taskEmployeeList(map)).subscribe(new BaseObserver<List<TaskEmployeeListBean>>(mContext) {
            @Override
            public void receiveResult(List<TaskEmployeeListBean> taskEmployeeListBeans) {
                taskPersonnelAdapter.setNewData(taskEmployeeListBeans);
                //设置默认选中
                int position = -1;
                for (TaskEmployeeListBean taskEmployeeListBean : taskPersonnelAdapter.getData()) {
                    if (taskEmployeeListBean.getEmployeeId().equals(SpUtil.getUserId()) && taskEmployeeListBean.getCompanyType() == 2) {
                        taskEmployeeListBean.setChecked(true);
                        position = taskPersonnelAdapter.getData().indexOf(taskEmployeeListBean);
                        onPersonnelChecked(taskEmployeeListBean);
                        break;
                    }
                }
                taskPersonnelAdapter.setPrePosition(position);
            }
        });
    }

    /**
     * Always takes the bean's home id. A checked bean becomes the employee filter and is shown
     * with its avatar and highlighted name; an unchecked bean clears the filter and shows "全部" in
     * the default colour.
     */
    private void onPersonnelChecked(TaskEmployeeListBean bean) {
        mHomeId = bean.getHomeId();
        GlideUtil.showWithUrl(bean.getHeadImgUrl(), ivUser);
        tvAllOptions.setText(bean.getUsername());
        if (bean.isChecked()) {
            ivUser.setVisibility(View.VISIBLE);
            mEmployeeId = bean.getEmployeeId();
            tvAllOptions.setDrawableRight(R.drawable.selector_ic_down_primary_arrow);
            tvAllOptions.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            ivUser.setVisibility(View.GONE);
            mEmployeeId = "";
            tvAllOptions.setDrawableRight(R.drawable.selector_ic_down_black);
            tvAllOptions.setTextColor(getResources().getColor(R.color.color_222));
            tvAllOptions.setText("全部");
        }
    }

    /**
     * Counts use the same home and employee scope as the list. The result resets the status label
     * and both options to unselected and writes their totals, for example "进行中 4" and "已完成 9".
     */
    private void getCountData() {
        Map<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        if (!TextUtils.isEmpty(mEmployeeId)) {
            map.put("employeeId", mEmployeeId);
        }
        getLifeObservable(ApiUtil.getApi().taskListCount(map)).subscribe(new BaseObserver<TaskListCountBean>(mContext) {
            @Override
            public void receiveResult(TaskListCountBean taskListCountBean) {
                tvState.setText("状态");
                tvState.setSelected(false);
                tvOne.setSelected(false);
                tvTwo.setSelected(false);
                tvOne.setText("进行中 " + taskListCountBean.getCommingNum());
                tvTwo.setText("已完成 " + taskListCountBean.getOverNum());
            }
        });
    }

    private PopupWindow twoPopuWindow;

    /**
     * Tapping the popup's container dismisses it. A search action on the keyboard stores the text
     * as keyword and reloads the personnel list. Returning false lets the editor keep its default
     * action handling.
     */
    private void twoPopuWindow() {
        twoPopuWindow = new PopupWindow(mContext);
        View view_two = LayoutInflater.from(mContext).inflate(R.layout.popu_task_personnel, null, false);
        view_two.findViewById(R.id.ll_container).setOnClickListener(v -> twoPopuWindow.dismiss());
        taskPersonnelAdapter = new TaskPersonnelAdapter(new ArrayList<>());
        RecyclerView recyclerView = view_two.findViewById(R.id.rv_personnel);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(taskPersonnelAdapter);
        MyEditText myEditText = view_two.findViewById(R.id.et_search);
        myEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索人员
                keyword = Objects.requireNonNull(myEditText.getText()).toString();
                getPersonnelData();
            }
            return false;
        });

        // Picking an employee clears the status filter, so the new person's list is not narrowed
        // by the previous choice. The header is updated and the popup closed before the list and
        // the counts reload.
        taskPersonnelAdapter.setOnItemCheckListener((position, b) -> {
            TaskEmployeeListBean bean = taskPersonnelAdapter.getData().get(position);
            status = -1;
            mHomeId = bean.getHomeId();
            mEmployeeId = bean.getEmployeeId();
            ivUser.setVisibility(View.VISIBLE);
            GlideUtil.showWithUrl(bean.getHeadImgUrl(), ivUser);
            tvAllOptions.setDrawableRight(R.drawable.selector_ic_down_primary_arrow);
            tvAllOptions.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvAllOptions.setText(bean.getUsername());
            twoPopuWindow.dismiss();
            refreshList();
            getCountData();
        });

        twoPopuWindow.setContentView(view_two);
        twoPopuWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The popup fills the screen height minus 76dp, converted to pixels.
        twoPopuWindow.setHeight(mContext.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76.0F));
        twoPopuWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置PopupWindow的获取焦点
        twoPopuWindow.setFocusable(true);
        //设置PopupWindow点击外部是否消失
        twoPopuWindow.setOutsideTouchable(true);
        // Undoes the selected state that onClick set on the header when the popup opened.
        twoPopuWindow.setOnDismissListener(() -> tvAllOptions.setSelected(false));
    }

    private PopupWindow onePopuWindow;

    /**
     * Builds the status popup and keeps references to its two option views, which getCountData
     * later relabels with counts.
     */
    private void onePopuWindow() {
        onePopuWindow = new PopupWindow(mContext);
        View view_one = LayoutInflater.from(mContext).inflate(R.layout.popu_task_state, null, false);
        view_one.findViewById(R.id.ll_container).setOnClickListener(v -> onePopuWindow.dismiss());
        tvOne = view_one.findViewById(R.id.tv_one);
        tvTwo = view_one.findViewById(R.id.tv_two);

        onePopuWindow.setContentView(view_one);
        onePopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        onePopuWindow.setHeight(mContext.getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76.0F));
        onePopuWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置PopupWindow的获取焦点
        onePopuWindow.setFocusable(true);
        //设置PopupWindow点击外部是否消失
        onePopuWindow.setOutsideTouchable(true);


        // Tapping an option toggles it: a first tap selects it and sets status 1 with the option's
        // text as the label. A second tap deselects it, resets status to -1 and restores "状态".
        // Only the list reloads; the counts do not.
        tvOne.setOnClickListener(v -> {
            tvOne.setSelected(!tvOne.isSelected());
            tvTwo.setSelected(false);
            status = tvOne.isSelected() ? 1 : -1;
            tvState.setText(tvOne.isSelected() ? tvOne.getText().toString() : "状态");
            tvState.setSelected(false);
            onePopuWindow.dismiss();
            refreshList();
        });

        tvTwo.setOnClickListener(v -> {
            tvTwo.setSelected(!tvTwo.isSelected());
            tvOne.setSelected(false);
            status = tvTwo.isSelected() ? 2 : -1;
            tvState.setText(tvTwo.isSelected() ? tvTwo.getText().toString() : "状态");
            onePopuWindow.dismiss();
            tvState.setSelected(false);
            refreshList();
        });
        // Clears the header's selected state whenever the popup closes, including outside taps.
        onePopuWindow.setOnDismissListener(() -> tvState.setSelected(false));
    }


    /**
     * Each header marks itself selected before showing its popup below it; the popups' dismiss
     * listeners clear that state again.
     */
    @OnClick({R.id.tv_state, R.id.ll_all_options})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_options:
                tvAllOptions.setSelected(true);
                twoPopuWindow.showAsDropDown(llAllOptions);
                break;
            case R.id.tv_state:
                tvState.setSelected(true);
                onePopuWindow.showAsDropDown(tvState);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no bus event reaches this activity after it is
        // destroyed.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }


    @Subscribe
    public void refreshTask(RefreshEvent refreshEvent) {
        // Other RefreshEvent types are ignored by this screen.
        if ("mainProcess".equals(refreshEvent.getType())) {
            refreshList();
        }
    }

}
