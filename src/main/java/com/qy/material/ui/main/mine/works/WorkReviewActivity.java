/*
 * Hosts a four-tab pager of WorkReviewFragment pages and routes filter and search actions to them.
 * The adapter built in getViewPagerAdapter creates one fragment per title and calls onDeal for
 * each, which hands the tab position to the fragment as its type. The filter label opens a
 * single-choice picker and broadcasts the choice as a CaseTypeEvent on RxBus, and the back bar's
 * search action opens SearchResultActivity. The fragments pick up these events themselves.
 */
package com.qy.material.ui.main.mine.works;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.event.CaseTypeEvent;
import com.qy.material.listener.OnSingleSelectListener;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

public class WorkReviewActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {


    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.tv_filtrate)
    MyTextView tv;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Order decides filtering: tab position 0 to 3 becomes the fragment's type, where 1, 2 and 3
     * request audit states 0, 1 and 2 and 0 sends no state.
     */
    String[] titles = {"全部", "待处理", "已处理", "已驳回"};

    @Override
    public String[] getTitles() {
        return titles;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_review;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        tl = findViewById(R.id.tl);
        tv = findViewById(R.id.tv_filtrate);
        vp = findViewById(R.id.vp);
        onClickListen();
        backbar.setOnSearchListener(view -> {
            SearchResultActivity.startMe(mContext, "作品审核");
        });


    }

    private void onClickListen() {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetDialogHelper.getSinglePicker(mContext, CustomDataHelper.getWorkType(), new OnSingleSelectListener() {
                    @Override
                    public void onSelect(String item1, String item2) {
                        tv.setText(item1);
                        // 全部 maps to code 4, which the fragment sends as no case-type filter; a
                        // picked item matching none of the four labels changes the shown text but
                        // posts no event.
                        if (item1.equals("全部")) {
                            RxBusUtil.postEvent(new CaseTypeEvent(4));
                        } else if (item1.equals("实景案例")) {
                            RxBusUtil.postEvent(new CaseTypeEvent(2));
                        } else if (item1.equals("3D作品")) {
                            RxBusUtil.postEvent(new CaseTypeEvent(1));
                        } else if (item1.equals("样板工程")) {
                            RxBusUtil.postEvent(new CaseTypeEvent(3));
                        }
                    }
                }).show();
            }
        });

    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), WorkReviewFragment.class, titles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // The cast holds because the adapter was created with WorkReviewFragment.class.
        WorkReviewFragment workReviewFragment = (WorkReviewFragment) fragment;
        workReviewFragment.setType(position);
    }
}
