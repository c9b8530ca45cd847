/*
 * Shows one employee's header (photo, name, department and position) and a list of that employee's
 * performance records. The employee arrives as a DepartListBean in the launching intent under the
 * key data. It is read in getLayoutId into mData, which init then uses to fill the header and to
 * request the records by employee id. When the records arrive they replace the adapter's data.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.CircleImageView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PerformanceEmployeeBean;
import com.qy.material.bean.PerformanceIndividualBean;
import com.qy.material.ui.main.mine.performance.adapter.PerformanceIndividualAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceIndividualActivity extends BackActivity {

    private PerformanceEmployeeBean.DepartListBean mData;
    private PerformanceIndividualAdapter mAdapter;

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_head)
    CircleImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Passed under the key data, the same key getLayoutId reads it back from.
     */
    public static void startMe(Context mContext, PerformanceEmployeeBean.DepartListBean item) {
        Intent intent = new Intent(mContext, PerformanceIndividualActivity.class);
        intent.putExtra("data", item);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // mData is set only here, and init dereferences it, so a launch without the data extra
        // fails at the first getter in init.
        mData = (PerformanceEmployeeBean.DepartListBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_performance_individual;
    }

    @Override
    protected void init() {
        super.init();
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PerformanceIndividualAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        GlideUtil.showWithUrl(mData.getHeadImgUrl(), mIvHead);
        mTvName.setText(mData.getUsername());
        // Joins department and position with " | "; a null part prints as the text null through
        // string concatenation.
        mTvPosition.setText(mData.getDepartmentName() + " | " + mData.getPostionName());
        getDataList();
    }

    /**
     * 获取数据
     */
    private void getDataList() {
        Map<String, Object> datas = new HashMap<>();
        // With no employee id, the request goes out with an empty map.
        if (!TextUtils.isEmpty(mData.getEmployeeId())) {
            datas.put("empId", mData.getEmployeeId());
        }

        getLifeObservable(ApiUtil.getApi().getSelectEempSucessByEmpId(datas))
                .subscribe(new BaseObserver<List<PerformanceIndividualBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PerformanceIndividualBean> dataBeans) {
                        mAdapter.setNewData(dataBeans);
                        // Set after each load, so the adapter has an empty-state view for when the
                        // returned list has no rows.
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }
}
