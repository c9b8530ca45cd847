/*
 * Builds a tabbed pager of ClientPoolListFragment pages, one per client source, all sharing the
 * status set through setStatus. getTitles and getFragments must stay aligned by index: with status
 * "1" both give nine entries, ending with an extra tab of category "0"; with any other status both
 * give eight.
 */
package com.qy.material.ui.main.mine.client;

import android.os.Bundle;
import android.view.View;

import com.qy.common.base.BaseFragment;
import com.qy.material.base.BaseViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class ClientPoolFragment extends BaseViewPagerFragment {

    private String mStatus;


    @Override
    public String[] getTitles() {
        if ("1".equals(mStatus)) {
            return new String[]{"全部", "预约", "购物车", "引流", "分享", "导入数据","主动转单", "私池管理员录入", "公海引入"};
        } else {
            return new String[]{"全部", "预约", "购物车", "引流", "分享", "导入数据","主动转单", "私池管理员录入"};
        }
    }

    @Override
    public List<BaseFragment> getFragments() {
        List<BaseFragment> fs = new ArrayList<>();
        // Each page gets the shared status and a category code; the last three pages also share
        // category "5" and differ only in a fixed second category.
        fs.add(new ClientPoolListFragment().setType(mStatus, ""));
        fs.add(new ClientPoolListFragment().setType(mStatus, "2"));
        fs.add(new ClientPoolListFragment().setType(mStatus, "6", "31"));
        fs.add(new ClientPoolListFragment().setType(mStatus, "3"));
        fs.add(new ClientPoolListFragment().setType(mStatus, "4"));
        fs.add(new ClientPoolListFragment().setType(mStatus, "5","26"));
        fs.add(new ClientPoolListFragment().setType(mStatus, "5","27"));
        fs.add(new ClientPoolListFragment().setType(mStatus, "5","28"));
        if ("1".equals(mStatus)) {
            fs.add(new ClientPoolListFragment().setType(mStatus , "0"));
        }
        return fs;
    }

    /**
     * Stores the status in the fragment arguments as well as the field, so init can read it back.
     */
    public void setStatus(String status) {
        mStatus = status;
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        setArguments(bundle);
    }

    @Override
    protected void init(View view) {
        // Read back from the arguments, which outlive a fragment the system recreates.
        mStatus = getArguments().getString("status");
        // getArguments must be non-null at this point, which holds for any fragment set up through
        // setStatus.
        super.init(view);
        setBgWhite();
    }


}
