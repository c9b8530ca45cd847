/*
 * Lists the positions of one department and opens the position editor to add or change them. The
 * department comes from the launching intent. The list is fetched again on every resume, so
 * returning from the editor shows any added, changed or deleted position. The adapter is built on
 * the first response and refreshed with setNewData after that.
 */
package com.qy.material.ui.main.organization;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.PositionBean;
import com.qy.material.ui.main.organization.adapter.PositionAdapter;
import com.qy.material.widget.BackActionBar;

import java.util.List;

public class PositionManageActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private DepartmentBean mData;
    private PositionAdapter mAdapter;

    public static void startMe(Context context, DepartmentBean data) {
        Intent intent = new Intent(context, PositionManageActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The department passed by startMe supplies the id for the list request and the defaults
        // for a new position.
        mData = (DepartmentBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_position_manage;
    }

    @Override
    protected void init() {
        super.init();
        // A new PositionBean with only the department set has no positionId, which opens the
        // editor in add mode.
        mActionBar.setIbRight(R.drawable.icon_add_circle, view -> {
            PositionAddEditActivity.startMe(mContext, new PositionBean().setDepartmentId(mData.getDepartmentId())
                    .setDepartmentName(mData.getDepartmentName()));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in init refreshes the list each time the editor closes.
        getData();
    }

    private void getData() {
        getLifeObservable(
                ApiUtil.getApi().departmentPositionList(mData.getDepartmentId())
        ).subscribe(new BaseObserver<List<PositionBean>>(mContext) {
            @Override
            public void receiveResult(List<PositionBean> result) {
                initRv(result);
            }
        });
    }

    private void initRv(List<PositionBean> result) {
        // Building the adapter only once keeps the click listener from being registered again on
        // every resume.
        if (mAdapter == null) {
            mRv.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new PositionAdapter(result);
            mRv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                PositionBean data = mAdapter.getData().get(position);
                // Positions that cannot be modified ignore taps.
                if (data.isCanModify()) {
                    PositionAddEditActivity.startMe(mContext, data);
                }
            });
        } else {
            mAdapter.setNewData(result);
        }
    }


}
