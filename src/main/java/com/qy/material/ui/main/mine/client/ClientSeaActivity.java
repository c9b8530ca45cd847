/*
 * Shows two tabs of ClientSeaFragment, one for each side whose shares are counted, and three
 * counters above them that are loaded once in init. The pager adapter calls onDeal for each page
 * it creates, and onDeal gives the page a type code based on its position. getCount asks the
 * server for the remaining, shared and downloaded counts and writes them into the three text
 * views.
 */
package com.qy.material.ui.main.mine.client;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.bean.InternationalWatersNumbersBean;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;
import com.xujiaji.happybubble.BubbleDialog;

public class ClientSeaActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    private String[] mTitles = {"装修端分享", "供应商端分享"};
    private BubbleDialog mTypeDialog;

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setOnSearchListener(view ->
                SearchResultActivity.startMe(mContext, "客户公海", "请输入客户名字..."));

        // Runs after super.init, which sets up the pager, so the counters load in parallel with
        // the pages.
        getCount();

    }

    private void getCount() {
        getLifeObservable(com.qy.material.api.ApiUtil.getApi().internationalWatersNumbers()).subscribe(new BaseObserver<InternationalWatersNumbersBean>(mContext) {
            @Override
            public void receiveResult(InternationalWatersNumbersBean watersNumbersBean) {
                // Each counter is a number, a newline and a label, so it shows on two lines, for
                // example "5" above the remaining-count label.
                mTv1.setText(watersNumbersBean.getRemainingNum() + "\n剩余次数");
                mTv2.setText(watersNumbersBean.getSharedNum() + "\n已分享");
                mTv3.setText(watersNumbersBean.getDownloadedNum() + "\n已下载");
            }
        });
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), ClientSeaFragment.class, mTitles);
        pagerAdapter.setDealFragment(this);
        return pagerAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        ClientSeaFragment f = (ClientSeaFragment) fragment;
        // The first tab gets type "3" and the second gets "2".
        f.setType(position == 0 ? "3" : "2");
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain action_bar, tv1, tv2 and tv3, which the binding requires.
        return R.layout.activity_client_sea;
    }

}
