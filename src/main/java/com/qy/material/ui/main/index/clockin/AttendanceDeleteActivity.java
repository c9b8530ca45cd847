/*
 * Lets the user tick employees from the list passed in, filter them by name, and remove the ticked
 * ones. Each tick updates the count on the save button. On save, the checked employees are sent as
 * JSON in a "deleteUser" ResultEvent on the "AddAttendanceGroupActivity" bus tag, where
 * AttendanceAllActivity removes them, and the screen closes.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.adapter.AttendanceDeleteAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttendanceDeleteActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;
    @BindView(R.id.tv_search)
    EditText mTvSearch;

    /**
     * Full list from the Intent; the checked flags live on these beans, so counting and deletion
     * read them here even while a search shows only some of them.
     */
    private List<EmployeeBean> data;
    private AttendanceDeleteAdapter mAdapter;

    public static void startMe(Context mContext, List<EmployeeBean> data) {
        Intent starter = new Intent(mContext, AttendanceDeleteActivity.class);
        starter.putExtra("data", (Serializable) data);
        mContext.startActivity(starter);
    }
    @Override
    protected int getLayoutId() {
        data = (List<EmployeeBean>) getIntent().getSerializableExtra("data");
        RxBusUtil.register(this);
        return R.layout.activity_attendance_delete;
    }
    @Override
    protected void init() {
        super.init();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AttendanceDeleteAdapter(data);
        mRv.setAdapter(mAdapter);
        // Recounts on every tick so the button label follows the selection.
        mAdapter.setOnItemCheckListener((v, pos) -> setCheckedNum());
        mTvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtered lists hold the same bean objects as data, so ticks made while searching
                // still count after the search is cleared.
                if (!TextUtils.isEmpty(s)) {
                    List<EmployeeBean> list = new ArrayList<>();
                    for (EmployeeBean bean : data) {
                        if (bean.getUsername().contains(s.toString()))
                            list.add(bean);
                    }
                    mAdapter.setKeywords(s.toString());
                    mAdapter.setNewData(list);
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
     * The label shows how many are ticked; two checked gives "删除(2)".
     */
    private void setCheckedNum() {
        mBtSave.setText("删除(" + getCheckedList().size() + ")");
    }

    /**
     * A null data gives an empty list instead of failing.
     */
    private List<EmployeeBean> getCheckedList() {
        List<EmployeeBean> list = new ArrayList<>();
        if (data != null) {
            for (EmployeeBean bean : data) {
                if (bean.isChecked())
                    list.add(bean);
            }
        }
        return list;
    }

    @OnClick(R.id.bt_save)
    public void onClick() {
        // With nothing ticked, a toast asks for a selection and no event is posted.
        if (getCheckedList().size() == 0) {
            ToastUtils.show("请选择人员");
            return;
        }
        List<EmployeeBean> list = new ArrayList<>();
        for (EmployeeBean bean:data) {
            if(bean.isChecked()){
                list.add(bean);
            }
        }
        // The receiver parses the JSON string back into a list; finishing returns to the roster
        // screen.
        RxBusUtil.postEvent("AddAttendanceGroupActivity", new ResultEvent("deleteUser", new Gson().toJson(list)));
        finish();
    }
    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
