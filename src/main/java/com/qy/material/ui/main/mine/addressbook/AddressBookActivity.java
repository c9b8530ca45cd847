/*
 * Shows the address book as one tab per department. init requests the department list, and the
 * reply drives initTab. initTab builds one AddressBookFragment per department and passes that
 * department's employees to it as a JSON string in its arguments. A ViewPager holds the fragments
 * and the TabLayout mirrors it; setCustomTab draws each tab through a custom text view whose
 * color, weight and bottom drawable change with selection. The search action opens a separate
 * search screen instead of filtering this one.
 */
package com.qy.material.ui.main.mine.addressbook;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.GsonUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressBookActivity extends BaseSearchActivity {

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.viewPager)
    ViewPager mVp;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    /**
     * Departments from the last successful reply, replaced as a whole on each reply and read only
     * by initTab.
     */
    private List<DepartmentBean> mList;

    /**
     * One fragment per entry of mList, in the same order, so tab i and page i belong to the same
     * department.
     */
    private List<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book;
    }


    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mActionBar.setOnSearchListener(v -> SearchResultActivity.startMe(mContext, "通讯录","搜索姓名/权限/特长"));
        getAddressBook();
    }


    private void getAddressBook() {
        Map<String, Object> maps = new HashMap<>();
        // The keyword parameter is sent only when mKeywords, inherited from the base search
        // activity, is non-empty; otherwise the request carries no filter.
        if (!TextUtils.isEmpty(mKeywords)) {
            maps.put("keyword", mKeywords);
        }
        getLifeObservable(ApiUtil.getApi().addressBookList(maps))
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> list) {
                        mList = list;
                        // initTab runs only from a successful reply, so mList is set by the time
                        // it loops over it.
                        initTab();
                    }
                });
    }

    private void initTab() {
        // Clearing the tabs first lets initTab run again on a later reply without keeping the old
        // department tabs.
        mTl.removeAllTabs();
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.light_gray)));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<String> title = new ArrayList<>();
        mFragments = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            title.add(mList.get(i).getDepartmentName());

            AddressBookFragment addressBookFragment = new AddressBookFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", GsonUtil.toJson(mList.get(i).getEmployeeEntityList()));
            addressBookFragment.setArguments(bundle);
            mFragments.add(addressBookFragment);
        }

        // The limit equals the page count, so every department fragment stays alive while swiping;
        // with 5 departments the limit is 5.
        mVp.setOffscreenPageLimit(mFragments.size());
        mVp.setAdapter(new PagerAdapter(getSupportFragmentManager(), mFragments, title));
        // setupWithViewPager rebuilds the tabs from the adapter titles, so custom views can only
        // be applied after this call, as the loop below does.
        mTl.setupWithViewPager(mVp);

        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Initial styling marks only tab 0 as selected, matching the first page the pager shows.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
        // Guards the empty department list, where there is no tab at index 0.
        if (mTl.getTabCount() > 0) {
            mTl.getTabAt(0).select();
        }

    }

    /**
     * Reuses the tab's custom view when it already has one, so a selection change restyles the
     * same view; a view is inflated only on the first call for a tab.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        int bold;
        int color;
        if (isSelected) {
            bold = Typeface.BOLD;
            color = Color.parseColor("#222222");
        } else {
            bold = Typeface.NORMAL;
            color = Color.parseColor("#999999");
        }
        MyTextView tv = (MyTextView) tab.getCustomView();
        if (tv == null) {
            tv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        // Copies the adapter title into the custom view, because the custom view takes the place
        // of the default tab label.
        tv.setText(tab.getText());
        tv.setTextColor(color);
        tv.setTypeface(null, bold);
        if (isSelected) {
            tv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tv.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }

        // Only a newly inflated view is attached; a reused one already belongs to this tab.
        if (tab.getCustomView() == null) {
            tab.setCustomView(tv);
        }
    }

}
