/*
 * Shows the mall's order list as six swipeable pages, with a row of tabs above that can also be
 * tapped. Parallel arrays pair each tab title with the status passed to its page's fragment. The
 * tab adapter and the ViewPager are kept in step both ways: a tap moves the pager, and each page
 * change marks the matching tab as checked. The action bar title closes the screen, and its right
 * icon opens a search with a fixed searchType and hint.
 */
package com.qy.rice_mall.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qy.rice_mall.R;
import com.qy.common.base.BackActivity;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.ui.adapter.PagePagerAdapter;
import com.qy.rice_mall.ui.adapter.PageTableAdapter;
import com.qy.rice_mall.ui.search.SearchResultActivity;
import com.qy.rice_mall.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 of the mall: one page per order state (全部, 待付款 1, 待发货 2, 待收货 3, 已完成 4,
 * 已取消 5), each a MiCoinMallOrderFragment; the search icon searches the orders.
 */
public class MiCoinMallOrderActivity extends BackActivity {

    /**
     * Must stay the same length as STATUS. Index i gives both the tab's label and its page's
     * status.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成", "已取消"};
    /**
     * "" is paired with 全部, so the first page gets an empty status while the others get "1" to
     * "5".
     */
    private static final String[] STATUS = {"", "1", "2", "3", "4", "5"};

    private ViewPager mViewPager;
    private PageTableAdapter mTableAdapter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MiCoinMallOrderActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mi_coin_mall_order;
    }

    @Override
    protected void init() {
        super.init();
        BackActionBar backBar = findViewById(R.id.backbar);
        backBar.setTitle("我的订单");
        // Tapping the title closes the screen, the same as going back.
        backBar.getTvTiTle().setOnClickListener(v -> finish());
        // The search screen reads the type and hint from this bundle.
        backBar.setIbRight(R.drawable.icon_search_black, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("searchType", "米币商城订单");
            bundle.putString("hint", "搜索订单");
            SearchResultActivity.startMe(mContext, bundle);
        });
        mViewPager = findViewById(R.id.view_pager);
        RecyclerView rvTable = findViewById(R.id.rv_table);
        // One grid column per title, so all six tabs sit in a single row of equal width.
        rvTable.setLayoutManager(new GridLayoutManager(mContext, TITLES.length));
        List<PickerItemBean> items = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            // Only the first tab starts checked, matching the pager's initial page 0.
            items.add(i == 0 ? new PickerItemBean(TITLES[i], true) : new PickerItemBean(TITLES[i]));
            // Each fragment gets the status at the same index as its title.
            fragments.add(new MiCoinMallOrderFragment().setOrderStatus(STATUS[i]));
        }
        mTableAdapter = new PageTableAdapter(items);
        rvTable.setAdapter(mTableAdapter);
        // Tapping a tab only moves the pager. The check mark follows through onPageSelected below,
        // which gives one path for both taps and swipes.
        mTableAdapter.setOnItemClickListener((adapter, view, position) -> mViewPager.setCurrentItem(position));

        // A limit equal to the page count keeps every other page alive, so switching tabs does not
        // rebuild a fragment. The adapter still resumes only the current one.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new PagePagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps the tab highlight on the page shown after a swipe or a tap.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTableAdapter.setItemChecked(position);
            }
        });
    }
}
