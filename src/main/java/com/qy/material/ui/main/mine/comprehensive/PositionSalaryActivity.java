/*
 * Shows base salaries per position, grouped in a RecyclerView, and saves the edited values. init
 * creates the lists, makes a tap on the action bar title finish the screen, attaches a
 * TeamCommissionAdapter to an empty list and then calls getDate, which puts the server's list into
 * the adapter. The save click reads the groups back from the adapter, builds id and salary pairs,
 * stops with a toast if any salary is 0.0, and otherwise sends the pairs as Gson JSON. The screen
 * closes only after the request succeeds.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ModifyPositionSalaryBean;
import com.qy.material.bean.TeamCommissionBean;
import com.qy.material.ui.main.mine.comprehensive.adapter.TeamCommissionAdapter;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位底薪
 */

public class PositionSalaryActivity extends BaseActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv_department)
    RecyclerView rvDepartment;
    @BindView(R.id.bt_save)
    MyTextView btSave;
    /**
     * Starts empty and is handed to the adapter; the list returned by getDate replaces it in the
     * adapter.
     */
    private List<TeamCommissionBean> mList;
    /**
     * Scratch reference to the position list of the group currently being walked in onClick.
     */
    private List<TeamCommissionBean.PositionListBean> positionList;
    /**
     * Reused on every save attempt, so it is cleared before each new collection.
     */
    private List<ModifyPositionSalaryBean> modifyList;
    private TeamCommissionAdapter teamCommissionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_salary;
    }

    @Override
    protected void init() {
        mList = new ArrayList<>();
        modifyList = new ArrayList<>();
        backbar.getTvTiTle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rvDepartment.setLayoutManager(new LinearLayoutManager(mContext));
        teamCommissionAdapter = new TeamCommissionAdapter(mList);
        rvDepartment.setAdapter(teamCommissionAdapter);
        getDate();
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().getPositionSalaryList())
                .subscribe(new BaseObserver<List<TeamCommissionBean>>(mContext) {
                    @Override
                    public void receiveResult(List<TeamCommissionBean> list) {
                        // The same list goes to setList, which onClick later reads back through
                        // getList, and to setNewData, which fills the rows.
                        teamCommissionAdapter.setList(list);
                        teamCommissionAdapter.setNewData(list);
                        // Hands the adapter the unit text "元" (yuan) for the salary values.
                        teamCommissionAdapter.setTail("元");
                        teamCommissionAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.bt_save})
    public void onClick() {
        // drop entries collected by an earlier, aborted save
        modifyList.clear();
        // Salaries come from the beans the adapter holds at the moment of the click, not from a
        // separate copy.
        List<TeamCommissionBean> list = teamCommissionAdapter.getList();
        for (int i = 0; i < list.size(); i++) {
            positionList = list.get(i).getPositionList();
            // A group whose position list is null adds nothing and does not block the save.
            if (positionList != null) {
                for (int j = 0; j < positionList.size(); j++) {
                    // The pair is added before the zero check. With groups a: 5000 and b: 0, a and
                    // b are both added, b triggers the toast and the method returns without a
                    // request, leaving a partial list for the next clear.
                    modifyList.add(new ModifyPositionSalaryBean(positionList.get(j).getId(), String.valueOf(positionList.get(j).getSalary())));
                    // The exact comparison blocks a salary of 0.0 only; any non-zero value,
                    // negative ones included, passes.
                    if (positionList.get(j).getSalary()==0.0){
                        ToastUtil.showShortToast("请输入完整信息");
                        return;
                    }
                }
            }
        }
        // With no groups the request body is the empty JSON array "[]".
        modify(new Gson().toJson(modifyList));
    }

    private void modify(String s) {
        getLifeObservable(ApiUtil.getApi().modifyPositionSalaryList(s)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("修改成功");
                // finish runs only on success, so the screen stays open for another attempt if the
                // save does not succeed.
                finish();
            }
        });
    }
}
