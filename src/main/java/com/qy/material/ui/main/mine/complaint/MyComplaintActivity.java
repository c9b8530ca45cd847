/*
 * Shows the user's own complaints and suggestions as two tabs on a BaseTabActivity: tab titles
 * come from mTitles, and getViewPagerAdapter supplies the fragment classes in the same order. The
 * right-hand action bar text opens the screen listing complaints made about the user. While the
 * activity lives it is registered on the RxBus, and it re-posts each ProposalEvent as a
 * ComplaintEvent carrying the same refresh flag.
 */
package com.qy.material.ui.main.mine.complaint;

import android.graphics.Color;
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
 * 我的投诉建议统一页
 */
public class MyComplaintActivity extends BaseTabActivity implements ViewPagerAdapter.DealFragment {

    /**
     * Tab titles, shared by getTitles and the adapter; index 0 pairs with MyComplaintFragment and
     * index 1 with MyProposalFragment.
     */
    private String[] mTitles = new String[]{"投诉", "建议"};


    @Override
    protected void init() {
        // Registration here is paired with unRegister in onDestroy, so getRefresh receives events
        // only while the activity exists.
        RxBusUtil.register(this);
        super.init();
        setStatusBarColor(R.color.white);
        mActionBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        setBg();
        TextView tvRight = mActionBar.getRightTv();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("投诉我的");
        tvRight.setOnClickListener(view -> ComplainAboutMeActivity.startMe(mContext));
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    /**
     * 实现接口的方法设置Fragment
     */
    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        List<Class> data = new ArrayList<>();
        data.add(MyComplaintFragment.class);
        data.add(MyProposalFragment.class);
        // The fragment class list and the titles array must stay the same length and order, or
        // tabs get the wrong labels.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), data, mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    /**
     * Left empty: created fragments need no extra setup after the adapter builds them.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
    }

    @Subscribe
    public void getRefresh(ProposalEvent event) {
        // Relays a suggestion-side refresh to complaint-side listeners by copying getIsRefresh
        // into a new ComplaintEvent.
        RxBusUtil.postEvent(new ComplaintEvent(event.getIsRefresh()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }


}
