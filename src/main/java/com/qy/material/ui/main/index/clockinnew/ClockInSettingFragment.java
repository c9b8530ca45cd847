/*
 * Builds the attendance settings screen as a tabbed pager whose pages depend on a permission flag.
 * With the flag set, the tab strip is shown and a second settings page follows the personal one.
 * Without it, the strip is hidden and only the personal page remains. getTitles and getFragments
 * both read the same flag, so their counts and order match.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;

import butterknife.BindView;

import com.qy.common.base.BaseFragment;
import com.qy.material.R;
import com.qy.material.base.BaseViewPagerFragment;
import com.qy.material.ui.main.index.clockin.SettingFragment;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc   考勤管理 我的设置
 */
public class ClockInSettingFragment extends BaseViewPagerFragment {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    /**
     * Defaults to false, which gives a single personal-settings page and a hidden tab strip until
     * setPermission(true) is called.
     */
    private boolean hasPermission;


    @Override
    public String[] getTitles() {

        // Besides choosing the titles, this branch also sets the tab strip's visibility, so the
        // strip is hidden whenever there is only one title.
        if(hasPermission){
            mTl.setVisibility(View.VISIBLE);
            return new String[]{"我的设置","考勤设置"};
        }

        mTl.setVisibility(View.GONE);
        return new String[]{"我的设置"};

    }

    @Override
    public List<BaseFragment> getFragments() {
        List<BaseFragment> list = new ArrayList<>();
        list.add(new MySettingFragment());
        if(hasPermission){
            list.add(new SettingFragment());
        }


        return list;
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_clock_in_setting;
    }

    @Override
    protected void init(View view) {
        super.init(view);

        // Tapping the action bar's title closes the whole hosting activity, not only this
        // fragment.
        mActionBar.getTvTiTle().setOnClickListener(v-> requireActivity().finish());

        setTitleBarMarginTop(mActionBar,0);

        setStatusBarColor(requireActivity(), R.color.light_gray);
        setStatusBarTextBlack(requireActivity());
    }

    @Override
    protected void onVisible() {
        // Reapplies the light gray status bar with dark text set in init each time this fragment
        // becomes visible again.
        super.onVisible();

        setStatusBarColor(requireActivity(), R.color.light_gray);
        setStatusBarTextBlack(requireActivity());
    }

    /**
     * Returns this for chaining; for example, new ClockInSettingFragment().setPermission(true)
     * yields two titles and two pages.
     */
    public ClockInSettingFragment setPermission(boolean hasPermission){
        this.hasPermission = hasPermission;
        return this;
    }

}
