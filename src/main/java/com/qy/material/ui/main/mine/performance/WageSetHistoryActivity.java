/*
 * Shows one employee's salary-setting history. The header (avatar, name, main position plus any
 * concurrent position) comes from the MultiEntitySalaryManage passed in the intent. The list comes
 * from getQuerySalarySettingHistory for the passed employee id. Both extras are read in
 * getLayoutId, so they are set before init uses them. The content container is shown only after
 * the request succeeds.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.qy.material.bean.MultiEntitySalaryManage;
import com.qy.material.bean.SalarySettingHistoryBean;
import com.qy.material.ui.main.mine.performance.adapter.WageSetHistoryAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class WageSetHistoryActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_head)
    CircleImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private WageSetHistoryAdapter mAdapter;
    /**
     * Employee id sent to the history request; it travels in the intent separately from mBean.
     */
    private String mEmpId;
    /**
     * Source of every header field; init reads it without a null check, so startMe callers supply
     * it.
     */
    private MultiEntitySalaryManage mBean;
    @BindView(R.id.container)
    LinearLayout mContainer;

    @Override
    protected int getLayoutId() {
        // Read here so both values exist before init runs.
        mEmpId = getIntent().getStringExtra("empId");
        mBean = (MultiEntitySalaryManage) getIntent().getSerializableExtra("mBean");
        return R.layout.activity_wage_set_history;
    }

    public static void startMe(Context context, String empId, MultiEntitySalaryManage bean) {
        Intent intent = new Intent(context, WageSetHistoryActivity.class);
        intent.putExtra("empId", empId);
        intent.putExtra("mBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // With nested scrolling off, the list does not dispatch nested scroll events of its own.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WageSetHistoryAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        GlideUtil.showWithUrl(mBean.getHeadImgUrl(), mIvHead);
        mTvName.setText(mBean.getUserName());
        // The concurrent position is appended only when present. For example, main "A" with
        // concurrent "B" shows "A 兼：B", while a null or empty concurrent value shows just "A".
        mTvPosition.setText(mBean.getMianPostionName() + (TextUtils.isEmpty(mBean.getCumPostionName()) ? "" : " 兼：" + mBean.getCumPostionName()));

        getDataList();
    }

    private void getDataList() {
        getLifeObservable(ApiUtil.getApi().getQuerySalarySettingHistory(mEmpId))
                .subscribe(new BaseObserver<List<SalarySettingHistoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<SalarySettingHistoryBean> data) {
                        // The container is revealed on every successful response, including a null
                        // one.
                        mContainer.setVisibility(View.VISIBLE);
                        // A null result keeps the initial empty list and sets no empty view; any
                        // non-null list, even an empty one, installs the common empty view.
                        if (data != null) {
                            mAdapter.setNewData(data);
                            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        }
                    }
                });
    }
}
