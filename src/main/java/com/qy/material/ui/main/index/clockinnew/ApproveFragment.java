/*
 * Hosts the approval screen, made of a title bar and a two-tab pager holding MyApproveFragment and
 * ApproveCopyFragment. initTab builds both pages and links the TabLayout to the ViewPager. It also
 * redraws each tab's custom view whenever the selection changes, so the selected tab is bold,
 * larger and shows a dot. The search icon does not open search itself: it posts a "search"
 * ResultEvent under the "ApproveFragment" tag, and each subscriber decides whether to act. The
 * status bar colour is set in init and again in onVisible.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseFragment;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 审批 fragment
 */
public class ApproveFragment extends BaseFragment {
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tabLayout)
    TabLayout mTl;
    protected ViewPagerAdapter adapter = null;
    private List<Fragment> mFragments;
    private String[] titles = {"我审批的", "抄送我的"};
    public String mKeyword = "";
    /**
     * Both colours have the same value, so selected and unselected tabs differ only in weight,
     * size and the dot.
     */
    private int selectedColor = Color.parseColor("#222222");
    private int normalTextColor = Color.parseColor("#222222");
    /**
     * Updated on every tab selection to record which page is current.
     */
    private int mCurrentPosition;
    @BindView(R.id.rl_title)
    RelativeLayout layoutTitle;

    private MyApproveFragment myApproveFragment;
    private ApproveCopyFragment approveCopyFragment;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registers on the bus while the layout is requested; onDestroy unregisters before calling
        // super.onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_approve;
    }

    @Override
    protected void init(View view) {
        setTitleBarMarginTop(layoutTitle, 0);

        setStatusBarColor(requireActivity(), R.color.white);
        setStatusBarTextBlack(requireActivity());

        initTab();
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // Reapplies the white status bar with dark text each time the fragment becomes visible,
        // but only after init has run and while the fragment is in the shown state.
        if (isInit && isStateShow()) {
            setStatusBarColor(requireActivity(), R.color.white);
            setStatusBarTextBlack(requireActivity());
        }
    }

    private void initTab() {
        mFragments = new ArrayList<>();

        myApproveFragment = new MyApproveFragment();
        approveCopyFragment = new ApproveCopyFragment();

        mFragments.add(myApproveFragment);
        mFragments.add(approveCopyFragment);

        // A limit of 2 keeps both pages alive, so the filters and loaded list of the off-screen
        // tab survive tab switches.
        mVp.setOffscreenPageLimit(2);
        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(), mFragments, Arrays.asList(titles)));
        mTl.setupWithViewPager(mVp);

        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrentPosition = tab.getPosition();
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
        // Gives every tab its custom view up front, with tab 0 marked as selected to match the
        // pager's first page.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    /**
     * Each call inflates a new custom view for the tab, and null tabs from getTabAt are ignored. A
     * selected tab gets bold text, size 18 and a visible dot; an unselected tab gets normal text,
     * size 16 and no dot.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        if (tab == null)
            return;
        tab.setCustomView(null);

        int fontWeight = Typeface.NORMAL;
        int textColor = normalTextColor;
        int textSize = 16;
        if (isSelected) {
            fontWeight = Typeface.BOLD;
            textColor = selectedColor;
            textSize = 18;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_text_point, null);
        MyTextView title = view.findViewById(R.id.tv_tab_text);
        //选中的标签显示小圆点
        View pointView = view.findViewById(R.id.view_point);

        pointView.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        title.setText(tab.getText());
        title.setTextColor(textColor);
        title.setTextSize(textSize);
        title.setTypeface(null, fontWeight);

        tab.setCustomView(view);
    }

    @OnClick({R.id.iv_left, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                requireActivity().finish();
                break;
            case R.id.iv_search:
                // Not handled here: ApproveCopyFragment's setRefresh receives this event under the
                // same tag.
                RxBusUtil.postEvent("ApproveFragment", new ResultEvent("search"));
                break;
        }
    }
}
