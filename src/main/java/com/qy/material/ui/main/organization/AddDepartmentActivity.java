/*
 * Form screen that creates a department (type 0) or a sub-department (any other type). Extras from
 * startMe are read in getLayoutId, and init builds the matching CommonFormAdapter rows. For
 * sub-departments, a lazily fetched parent-department picker fills row 0. Saving validates the
 * form and posts it to addDepartment; on success it broadcasts a ResultEvent "AddDepartment" and
 * closes.
 */
package com.qy.material.ui.main.organization;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.SuperDepartmentBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.List;

public class AddDepartmentActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_add_department)
    RecyclerView mRvAddDepartment;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;
    private CommonFormAdapter mAdapter;
    private BaseBottomSheetDialog mDepartMentPicker;
    /**
     * 0 selects the department form and title; every other value selects the sub-department
     * variant.
     */
    private int mType;
    /**
     * Null when the two-argument startMe was used.
     */
    private String pid;

    public static void startMe(Context context, int type) {
        Intent intent = new Intent(context, AddDepartmentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startMe(Context context, int type, String pid) {
        Intent intent = new Intent(context, AddDepartmentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here because init uses mType, so this must run before init.
        mType = getIntent().getIntExtra("type", 0);
        pid = getIntent().getStringExtra("pid");
        return R.layout.activity_add_department;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setTvCenterText(mType == 0 ? "添加部门" : "添加分部门");
        mRvAddDepartment.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(mType == 0 ? CustomDataHelper.getAddDepartment() : CustomDataHelper.getAddSubDepartment());
        mRvAddDepartment.setAdapter(mAdapter);
        // Only the sub-department form wires a picker; type 0 rows get no child-click handling
        // here.
        if (mType != 0) {
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The picker is built on the first tap and reused, so the department list is
                // fetched only until a picker exists.
                if (mDepartMentPicker != null) {
                    mDepartMentPicker.show();
                } else {
                    getDepartment();
                }
            });
        }
    }

    private void getDepartment() {
        getLifeObservable(ApiUtil.getApi().departUpList()).subscribe(new BaseObserver<List<SuperDepartmentBean>>(mContext) {
            @Override
            public void receiveResult(List<SuperDepartmentBean> superDepartmentBeans) {
                mDepartMentPicker = BottomSheetDialogHelper.getSinglePicker(mContext, superDepartmentBeans, (selectedId, selectedShowValue) -> {
                    // Row 0 is taken to be the parent-department field: the picker's id becomes
                    // its value and the label its display text.
                    mAdapter.getData().get(0).setValue(selectedId).setShowValue(selectedShowValue);
                    mAdapter.notifyItemChanged(0);
                });
                if (mDepartMentPicker != null) {
                    mDepartMentPicker.show();
                }
            }
        });
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        if (mAdapter.checkParams()) {
            commit();
        }
    }

    private void commit() {
        // The params are copied into a new map, so adding pid does not touch the map the adapter
        // returned.
        HashMap<String, String> params = new HashMap<>(mAdapter.getParams());
        if (mType == 0) {
            // Only the top-level form sends pid; when the screen was started without one, the key
            // is present with a null value.
            params.put("pid", pid);
        }
        getLifeObservable(ApiUtil.getApi().addDepartment(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                RxBusUtil.postEvent(new ResultEvent("AddDepartment"));
                finish();
            }
        });
    }
}
