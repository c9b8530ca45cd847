/*
 * Shows a record screen with four tabs (all, pending, approved, rejected), each an
 * ApplyRecordFragment. The type string from the launching intent sets the bar title. It is also
 * handed, with the tab index, to every fragment the pager adapter passes to onDeal, so one list
 * class serves each tab.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

/**
 * 申请记录
 */
public class ApplyRecordActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    private String[] mTitles = {"全部", "待审批", "审批通过", "审批拒绝"};
    private String mType;

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    @Override
    protected int getLayoutId() {
        // Reads the type extra here as well as choosing the layout; init and onDeal both read
        // mType.
        mType = getIntent().getStringExtra("type");
        return R.layout.activity_apply_record;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        // Only the exact value 外勤 gives the 申请记录 title; any other type, null included, gives 请假记录.
        mActionBar.setTitle("外勤".equals(mType) ? "申请记录" : "请假记录");
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), ApplyRecordFragment.class, mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        ApplyRecordFragment applyRecordFragment = (ApplyRecordFragment) fragment;
        // The tab index doubles as the state filter: the 审批通过 tab at index 2 passes 2, the same
        // code ApplyRecordAdapter treats as approved, and index 0 passes 0 for all.
        applyRecordFragment.setType(mType, position);
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, ApplyRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
