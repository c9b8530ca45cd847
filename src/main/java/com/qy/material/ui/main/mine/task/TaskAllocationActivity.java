/*
 * Task list with four tabs. Each tab is a TaskAllocationFragment that the pager adapter creates
 * and hands to onDeal, which sets the fragment's status filter. On init a permission request
 * decides whether the action bar shows an add button leading to AddTemporaryTasksActivity. The
 * button appears only when the server reports isAdmin equal to 1.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.IsAdministrationBean;
import com.qy.material.widget.BackActionBar;

/**
 * 任务分配
 */

public class TaskAllocationActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {
    //全部、进行中、待审核  已完成
    private final String[] mTitles = {"全部", "进行中", "待审核", "已完成"};

    private BackActionBar action_bar;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, TaskAllocationActivity.class));
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_allocation;
    }

    @Override
    protected void init() {
        super.init();

        setStatusBarColor(R.color.light_gray);

        // Must be assigned before isAddShow, whose callback uses it.
        action_bar = findViewById(R.id.action_bar);
        isAddShow();
    }


    /**
     * 是否可以添加任务(是行政 可以添加)
     */
    private void isAddShow() {
        getLifeObservable(ApiUtil.getApi().isPermission()).subscribe(new BaseObserver<IsAdministrationBean>(mContext) {
            @Override
            public void receiveResult(IsAdministrationBean bean) {
                // Any value other than 1 leaves the action bar without the right button.
                if (bean.getIsAdmin() == 1) {
                    action_bar.setIbRight(R.drawable.icon_add_circle,view -> AddTemporaryTasksActivity.startMe(mContext));
                }
            }
        });
    }


    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), TaskAllocationFragment.class, mTitles);
        // Registering this as DealFragment lets the adapter call back into onDeal with each
        // fragment and its tab position.
        adapter.setDealFragment(this);
        return adapter;
    }

    /**
     * Tab positions map to status codes with the middle two swapped. Position 0 gives 0 (no
     * filter), 1 gives 1, 2 (pending review) gives 3, and 3 (done) gives 2.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        //0:全部 1：进行中 2:待审核 3:已完成
        if (position == 2) {
            ((TaskAllocationFragment) fragment).setType(3);
        } else if (position == 3) {
            ((TaskAllocationFragment) fragment).setType(2);
        } else {
            ((TaskAllocationFragment) fragment).setType(position);
        }
    }

}
