/*
 * Hosts two pages, "我审批的" and "抄送我的", in a tabbed pager, and passes the "type" extra on to each
 * page and to a search screen. getLayoutId reads the extra before the pager and action bar are set
 * up. setDealFragment registers onDeal so the adapter can hand each page fragment over for setup.
 * The search button maps the type and current page to a search category.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.util.ScreenUtil;
import com.qy.material.R;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的审批
 */
@Deprecated
public class MyApprovalActivity extends BaseTabActivity implements ViewPagerAdapter.DealFragment {
    /**
     * Types "1" and "2" map to search categories; any other value leads to an empty category.
     */
    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, MyApprovalActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Order must match the fragment list in getViewPagerAdapter.
     */
    private String mTitles[] = new String[]{"我审批的", "抄送我的"};
    private String mType;

    @Override
    protected int getLayoutId() {
        // The extra is read and the RxBusUtil registration happens while the layout id is being
        // looked up.
        mType = getIntent().getStringExtra("type");
        RxBusUtil.register(this);
        isImmersive = true;
        return R.layout.activity_my_approval;
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        List<Class> fragments = new ArrayList<>();
        // Position 0 is ApprovalFragment and position 1 is CopyFragment; onDeal casts based on
        // this order.
        fragments.add(ApprovalFragment.class);
        fragments.add(CopyFragment.class);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarTextBlack();
        View view = findViewById(R.id.view_status_bar_placeholder);
        // The placeholder's height is set to the status bar height, so the content starts below
        // the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = ScreenUtil.getStatusBarHeight(mContext);
        view.setLayoutParams(params);

        mActionBar.setIbRight(R.drawable.icon_search_black, v -> {
            //跳转搜索页面
            SearchResultActivity.startMe(mContext, getType());
        });

    }

    private String getType() {
        if ("1".equals(mType)) {
            // For example, type "2" on page 1 gives "请假抄送".
            if (viewPager.getCurrentItem() == 0) return "外勤审批";
            else if (viewPager.getCurrentItem() == 1) return "外勤抄送";
        } else if ("2".equals(mType)) {
            if (viewPager.getCurrentItem() == 0) return "请假审批";
            else if (viewPager.getCurrentItem() == 1) return "请假抄送";
        }
        // Reached for an unknown type or a page other than 0 or 1.
        return "";
    }

    @Override
    public void onDeal(Fragment f, int position) {
        // Any position other than 0 is cast to CopyFragment.
        if (position == 0) {
            ((ApprovalFragment) f).setType(mType);
        } else {
            ((CopyFragment) f).setType(mType);
        }
    }
}
