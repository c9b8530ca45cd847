/*
 * Hosts three MineChangeOrderFragement pages in a ViewPager under the tabs all, passed and not
 * passed, and owns the change-type filter they share. onDeal gives each page its tab index as its
 * status filter. The filter picker and every tab switch post the current mType on the
 * changeOrderType RxBus tag, and the pages receive it in setRefresh. The search button opens
 * SearchResultActivity for change orders.
 */
package com.qy.material.ui.main.mine.change;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnCancelListener;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

/**
 * 我的变更单
 */
public class MineChangeOrdersActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment{

    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_filtrate)
    TextView tv_filtrate;
    private String mType;
    private BaseBottomSheetDialog mSinglePicker;
    /**
     * The index of each title is the status handed to its page: 0 all, 1 passed, 2 not passed.
     */
    private final String[] mTitles = { "全部", "已通过", "未通过"};

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        actionBar.setTitle("变更单");
        // A tab switch re-posts the current filter so that the page now showing reloads with it.
        // Unselect and reselect do nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 刷新
                RxBusUtil.postEvent("changeOrderType", new ResultEvent(true, mType, ""));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // Every page is the same fragment class; only the position passed to onDeal tells them
        // apart.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), MineChangeOrderFragement.class, mTitles);
        pagerAdapter.setDealFragment(this);
        return pagerAdapter;
    }

    private void initDialog() {
        // The picker is built once and then reused. Its callback maps each label to the same code
        // that setTypes in the adapter displays, and a label matching none leaves mType as it was.
        if (mSinglePicker == null) {
            mSinglePicker = BottomSheetDialogHelper.getSinglePicker(mContext, CustomDataHelper.getMineChangeType(),
                    data -> {
                        if (data.equals("更换商品")) {
                            mType = "1";
                        } else if (data.equals("新增商品")) {
                            mType = "2";
                        } else if (data.equals("取消商品")) {
                            mType = "3";
                        } else if (data.equals("工期变更")) {
                            mType = "5";
                        } else if (data.equals("费用变更")) {
                            mType ="4";
                        }
                        tv_filtrate.setText(data);
                        // Broadcast so that each page stores the new type and the visible one
                        // reloads.
                        RxBusUtil.postEvent("changeOrderType", new ResultEvent(true, mType, ""));
                    });
        }
        // The button texts and the cancel listener are set again on every open. The second button,
        // labeled reset, clears the filter to an empty type, which makes the pages omit
        // changeType.
        mSinglePicker.setBtText("确定", "重置");
        mSinglePicker.setCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                mType = "";
                tv_filtrate.setText("全部");
                RxBusUtil.postEvent("changeOrderType", new ResultEvent(true, mType, ""));
            }
        });
        mSinglePicker.show();
    }

    @OnClick({R.id.tv_search, R.id.tv_filtrate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                SearchResultActivity.startMe(mContext, "变更单");
                break;
            case R.id.tv_filtrate:
                initDialog();
                break;
        }
    }

    /**
     * The cast relies on the pager adapter having been built with MineChangeOrderFragement.class.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        ((MineChangeOrderFragement) fragment).setStatus(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_order_mine;
    }
}
