/*
 * Hosts a pager of four pyramid-incentive tabs: all, in progress, not started and ended.
 * ViewPagerAdapter creates a PyramidFragment for each tab and calls onDeal, which gives the
 * fragment its tab index as its type. The action bar's right button opens ModifyPyramidActivity to
 * add a new entry, with request code 10.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

/**
 * 金字塔激励
 */
public class PyramidActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    /**
     * A title's index becomes the fragment's type: 0 all, 1 in progress, 2 not started, 3 ended,
     * so reordering the titles changes what each tab loads.
     */
    private String[] mTitles = {"全部", "进行中", "未开始", "已结束"};
    @BindView(R.id.action_bar)
    BackActionBar actionBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pyramid;
    }

    @Override
    protected void init() {
        super.init();
        actionBar.getIbRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,ModifyPyramidActivity.class);
                // The "title" extra carries "新增" (add) into ModifyPyramidActivity.
                intent.putExtra("title","新增");
                startActivityForResult(intent,10);
            }
        });
    }

    /**
     * Entry point for other screens; it needs only a Context and passes no extras.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, PyramidActivity.class);
        context.startActivity(intent);
    }


    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // Passing PyramidFragment.class is what makes the cast in onDeal hold.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), PyramidFragment.class, mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        PyramidFragment pyramidFragment = (PyramidFragment) fragment;
        // position is the tab index, from 0 to 3, matching mTitles.
        pyramidFragment.setType(position);
    }

}
