/*
 * Hosts three top-level task tabs whose titles come from mTitles, each page a
 * TaskReceivingFragment that ViewPagerAdapter creates from the fragment class. The activity
 * registers itself as the adapter's DealFragment, and onDeal gives each fragment a status value
 * chosen by its tab position. The fragment reads that value when it builds its own row of
 * sub-tabs.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;

/**
 * 任务领取页，按任务类型分标签展示
 */
public class TaskReceivingActivity extends BaseTabActivity implements ViewPagerAdapter.DealFragment {


    private final String[] mTitles = {"项目任务", "临时任务", "日常任务"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_receiving;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, TaskReceivingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        setBg();
    }


    @Override
    public String[] getTitles() {
        return mTitles;
    }


    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                TaskReceivingFragment.class, mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Position maps to status as 0 (项目任务) → 2, 1 (临时任务) → 3, 2 (日常任务) → 1. Only status 3 gives
        // the fragment its extra 待审核 sub-tab, so reordering mTitles needs this mapping changed
        // with it.
        if (position == 0) {
            ((TaskReceivingFragment) fragment).setStatus(2);
        } else if (position == 1) {
            ((TaskReceivingFragment) fragment).setStatus(3);
        } else if (position == 2) {
            ((TaskReceivingFragment) fragment).setStatus(1);
        }
    }

}
