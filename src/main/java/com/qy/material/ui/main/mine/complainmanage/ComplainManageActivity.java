/*
 * Shows complaints and suggestions as two tabs, backed by ComplaintManageFragment and
 * SuggestManageFragment in the same order as mTitles. An action-bar button opens the company
 * complaint list. The activity listens on RxBus from init until onDestroy.
 */
package com.qy.material.ui.main.mine.complainmanage;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.event.ComplaintEvent;
import com.qy.material.event.ProposalEvent;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉与建议
 */
public class ComplainManageActivity extends BaseTabActivity implements ViewPagerAdapter.DealFragment {

    private String[] mTitles = new String[]{"投诉", "建议"};

    @Override
    protected void init() {
        // Registered before super.init(), and matched by unRegister in onDestroy.
        RxBusUtil.register(this);
        super.init();
        setStatusBarColor(R.color.light_gray);
        setBg();
        TextView rightTv = mActionBar.getRightTv();
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("投诉公司的");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplainAboutCompanyActivity.startMe(mContext);
            }
        });
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // This order must match mTitles: index 0 is the 投诉 tab and index 1 is the 建议 tab.
        List<Class> fragments = new ArrayList<>();
        fragments.add(ComplaintManageFragment.class);
        fragments.add(SuggestManageFragment.class);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Subscribe
    public void getRefresh(ProposalEvent proposalEvent) {
        // Re-posts the event as a ComplaintEvent carrying the same refresh flag, so subscribers to
        // that type also learn of the proposal change.
        RxBusUtil.postEvent(new ComplaintEvent(proposalEvent.getIsRefresh()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        
    }
}
