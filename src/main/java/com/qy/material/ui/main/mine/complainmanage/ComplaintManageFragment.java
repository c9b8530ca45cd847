/*
 * Hosts the complaint management screen: a ViewPager of four ComplaintManageListFragment pages,
 * one per status tab, linked to a TabLayout whose tabs use a custom MyTextView. init shows the
 * filter label and builds the tabs. Tapping the label opens a bottom-sheet picker of user types. A
 * pick updates the label and posts a ResultEvent on the "ComplaintManageFragment" bus tag, which
 * the list pages subscribe to and use to reload with a userType filter.
 */
package com.qy.material.ui.main.mine.complainmanage;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BaseFragment;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComplaintManageFragment extends BaseFragment {
    /**
     * Each title's index becomes the type of its list page, so this order fixes the status filter:
     * index 0 sends no contextStatus, and indexes 1 to 3 send that number.
     */
    String[] titles = new String[]{"全部", "待处理", "已处理", "已驳回"};
    private List<Fragment> mFragments;

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tv_filtrate)
    TextView tvFilter;
    /**
     * Built on the first tap of the filter label and reused afterwards, so its options and
     * callback stay fixed from then on.
     */
    private BottomSheetDialog mPicker;

    @Override
    protected void init(View view) {
        tvFilter.setVisibility(View.VISIBLE);
        initTab();
        tvFilter.setOnClickListener(v -> showPop());
    }

    private void initTab() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            mFragments.add(new ComplaintManageListFragment().setType(i));
        }
        // With four pages, a limit of 4 covers the other three, so no list page is torn down while
        // the user swipes.
        mVp.setOffscreenPageLimit(4);
        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(), mFragments, Arrays.asList(titles)));
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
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
        // setupWithViewPager has created one tab per adapter title. They are styled once here,
        // with the first marked selected to match the pager's starting page, and the listener
        // above restyles them on later changes.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    /**
     * Styles a tab as selected (bold, darker text, indicator drawable below) or not (normal
     * weight, lighter text, bg_null drawable), inflating item_tab_text the first time and reusing
     * that view afterwards.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelectd) {
        int textStyle = Typeface.NORMAL;
        int textColor = Color.parseColor("#999999");
        if (isSelectd) {
            textStyle = Typeface.BOLD;
            textColor = Color.parseColor("#222222");
        }
        MyTextView tv = tab.getCustomView() == null ? (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null) : (MyTextView) tab.getCustomView();
        tv.setText(tab.getText());
        tv.setTextColor(textColor);
        tv.setTypeface(null, textStyle);
        if (isSelectd) {
            tv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tv.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        // Attaches the view only when it was just inflated; on later calls the tab already holds
        // it and it was changed in place.
        if (tab.getCustomView() == null) {
            tab.setCustomView(tv);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_my_complaint;
    }

    /**
     * The option list is rebuilt on each tap but only read when the picker is first created; each
     * item pairs a label with a user-type code.
     */
    private void showPop() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("全部", ""));
        list.add(new PickerItemBean("业主端", "4"));
        list.add(new PickerItemBean("供应商端", "2"));
        list.add(new PickerItemBean("装修端", "3"));
        list.add(new PickerItemBean("工人端", "5"));
        if (null == mPicker) {
            mPicker = BottomSheetDialogHelper.getSinglePicker(mContext, list,
                    (position, name) -> {
                        tvFilter.setText(name);
                        // List pages act on this only while getUserVisibleHint() is true, so the
                        // filter reaches the page being viewed.
                        RxBusUtil.postEvent("ComplaintManageFragment", new ResultEvent(position));
                    });
        }
        mPicker.show();
    }
}
