/*
 * Shows everyone taking part in an attendance group as a five-column grid of avatars followed by
 * add and delete tiles, lets the user filter them by name, and keeps the roster in step with two
 * other screens. The roster arrives as an Intent extra. The add tile opens the employee picker
 * with the current ids, and the delete tile opens AttendanceDeleteActivity with the real
 * employees. Both screens report back through RxBus events tagged "AddAttendanceGroupActivity",
 * which onDataChanged merges or removes before it rebuilds the grid, the id string and the title
 * count.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnAddMinusListener;
import com.qy.material.ui.main.index.adapter.AddAttendanceGroupImgsAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 全部参与考勤人员
 */

public class AttendanceAllActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar mActionBar;
    /**
     * Comma-joined ids of the current employees, handed to the picker as "selectIds"; it is
     * recomputed after every add or delete event.
     */
    private String empIds;
    private AddAttendanceGroupImgsAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_search)
    EditText mTvSearch;

    /**
     * Real employees only, without the add/delete tiles; the search, the delete screen and the id
     * string all read from this list.
     */
    List<EmployeeBean> list=new ArrayList<>();
    /**
     * Roster shown when the search box is empty: the employees followed by the add and delete
     * tiles.
     */
    private List<EmployeeBean> data;

    public static void startMe(Context mContext,List<EmployeeBean> data) {
        Intent starter = new Intent(mContext, AttendanceAllActivity.class);
        starter.putExtra("data", (Serializable) data);
        mContext.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        // data is read here because init dereferences it without a null check; registering now
        // lets bus events reach onDataChanged.
        data= (List<EmployeeBean>)getIntent().getSerializableExtra("data");
        RxBusUtil.register(this);
        return R.layout.activity_attendance_all;
    }
    @Override
    protected void init() {
        super.init();
        // The count is taken before the two tiles are appended, so a roster of 3 shows "(3)".
        mActionBar.setTitle("参与考勤人员(" + data.size() + ")");
        mRv.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapter = new AddAttendanceGroupImgsAdapter(null);
        mRv.setAdapter(mAdapter);
        empIds = getApprovalIds(data);
        list.clear();
        list.addAll(data);
        // Each tile has an empty id and avatar, with its label as the username; getApprovalIds
        // skips them because their id is empty.
        data.add(new EmployeeBean("", "", "添加"));
        data.add(new EmployeeBean("", "", "删除"));
        mAdapter.setNewData(data);
        mAdapter.setListener(new OnAddMinusListener() {
            @Override
            public void onAdd() {
                Bundle bundle = new Bundle();
                bundle.putString("selectIds", empIds);
                bundle.putBoolean("isMultiSelect", true);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putBoolean("isShowMultiSelect", true);
                // This tag makes the picker post its result on the same bus tag that onDataChanged
                // subscribes to.
                bundle.putString("tag", "AddAttendanceGroupActivity");
                SelectEmployeeActivity.startMe(mContext, bundle);
            }

            @Override
            public void onMinus() {
                // Passes list rather than data, so the delete screen never receives the tiles.
                AttendanceDeleteActivity.startMe(mContext, list);
            }
        });
        mTvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering walks list, so tiles never match; for example, typing "Li" keeps only
                // employees whose username contains "Li". Clearing the box puts data back, with
                // both tiles.
                if (!TextUtils.isEmpty(s)) {
                    List<EmployeeBean> matches = new ArrayList<>();
                    for (EmployeeBean bean : list) {
                        if (bean.getUsername().contains(s.toString()))
                            matches.add(bean);
                    }
                    mAdapter.setKeywords(s.toString());
                    mAdapter.setNewData(matches);
                } else {
                    mAdapter.setKeywords("");
                    mAdapter.setNewData(data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    /**
     * Joins the non-empty ids with commas and drops the trailing comma: ids "7", "" and "9" give
     * "7,9", and an empty list gives an empty string.
     */
    private String getApprovalIds(List<EmployeeBean> selectEmpList) {
        if (Utils.isEmptyList(selectEmpList)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (EmployeeBean bean : selectEmpList) {
            if (TextUtils.isEmpty(bean.getEmployeeId()))
                continue;
            builder.append(bean.getEmployeeId());
            builder.append(",");
        }
        if (builder.length() > 0)
            builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }
    /**
     * Copies each employee into a new bean built from only its id, avatar URL and username; empty
     * input gives an empty list.
     */
    private List<EmployeeBean> getSelectImgs(List<EmployeeBean> selectEmpList) {
        List<EmployeeBean> list = new ArrayList<>();
        if (Utils.isEmptyList(selectEmpList)) {
            return list;
        }
        for (EmployeeBean employeeBean : selectEmpList) {
            list.add(new EmployeeBean(employeeBean.getEmployeeId(), employeeBean.getHeadImgUrl(), employeeBean.getUsername()));
        }
        return list;
    }

    @Subscribe(tags = {@Tag("AddAttendanceGroupActivity")})
    public void onDataChanged(ResultEvent bean) {
        // Picker result: employees not already in list are appended, with contains relying on
        // EmployeeBean equality, and then everything is rebuilt.
        if ("selectUser".equals(bean.getType())) {
            List<EmployeeBean> empList = GsonUtil.parseJsonToList(bean.getData(), new TypeToken<List<EmployeeBean>>() {
            }.getType());
            if (!Utils.isEmptyList(empList)) {
                for (EmployeeBean bean2 : empList) {
                    if (!list.contains(bean2)) {
                        this.list.add(bean2);
                    }
                }

                empIds = getApprovalIds(list);
                // list and data are refilled from the same fresh copies so they stay in step; data
                // always ends with both tiles, ready for when the search is cleared.
                List<EmployeeBean> selectImgs = getSelectImgs(this.list);
                this.list.clear();
                this.list.addAll(selectImgs);
                data.clear();
                data.addAll(selectImgs);
                data.add(new EmployeeBean("", "", "添加"));
                data.add(new EmployeeBean("", "", "删除"));
                // The adapter gets this separate list, which has the delete tile only when at
                // least one employee remains.
                selectImgs.add(new EmployeeBean("", "", "添加"));
                if (list.size() > 0) {
                    selectImgs.add(new EmployeeBean("", "", "删除"));
                }
                mAdapter.setNewData(selectImgs);
                mActionBar.setTitle("参与考勤人员(" + list.size() + ")");
            }
        } else if ("deleteUser".equals(bean.getType())) {
            List<EmployeeBean> empList = GsonUtil.parseJsonToList(bean.getData(), new TypeToken<List<EmployeeBean>>() {
            }.getType());
            if (!Utils.isEmptyList(empList)) {
                for (EmployeeBean bean2 : empList) {
                    this.list.remove(bean2);
                }
                empIds = getApprovalIds(list);
                List<EmployeeBean> selectImgs = getSelectImgs(this.list);
                this.list.clear();
                this.list.addAll(selectImgs);
                data.clear();
                data.addAll(selectImgs);
                data.add(new EmployeeBean("", "", "添加"));
                data.add(new EmployeeBean("", "", "删除"));
                selectImgs.add(new EmployeeBean("", "", "添加"));
                if (list.size() > 0) {
                    selectImgs.add(new EmployeeBean("", "", "删除"));
                }
                mAdapter.setNewData(selectImgs);
                mActionBar.setTitle("参与考勤人员(" + list.size() + ")");
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistering before teardown stops bus events from reaching a destroyed activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
