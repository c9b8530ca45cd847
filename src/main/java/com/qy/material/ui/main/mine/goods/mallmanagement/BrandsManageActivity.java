/*
 * Shows a two-tab brand screen, a platform library and the user's own library, with one
 * BrandsManageFragment per tab. onDeal gives each page the type position + 1 and the isChoose flag
 * from the launching intent. The action bar's right text switches a delete mode on and off and
 * announces it to the fragments as a "showCheck" ResultEvent over RxBus. A fragment's refresh
 * posts "cancelCheck" back, which resets the bar. Any BrandBean event closes the screen; bus
 * registration starts in getTitles and ends in onDestroy.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.bean.BrandBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;

/**
 * 描述：品牌管理
 */
public class BrandsManageActivity extends BaseTabActivity implements ViewPagerAdapter.DealFragment {

    /**
     * Tab order matters: index 0 becomes fragment type 1 (platform) and index 1 becomes type 2
     * (own), through position + 1 in onDeal.
     */
    private String[] mTitles = {"平台品牌库", "我的品牌库"};
    private ImageView mRightIv;
    private MyTextView mRightTv;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, BrandsManageActivity.class);
        intent.putExtra("isChoose", true);
        context.startActivity(intent);
    }

    @Override
    public String[] getTitles() {
        // Registers for bus events here; the matching unRegister is in onDestroy.
        RxBusUtil.register(this);
        return mTitles;
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // The right text is hidden on tab 0, so the delete-mode entry is restored only while the
        // own-library tab is showing.
        if ("cancelCheck".equals(event.getType()) && viewPager.getCurrentItem() != 0) {
            mRightIv.setVisibility(View.VISIBLE);
            mRightTv.setDrawableLeft(R.drawable.icon_delete, 15, 0);
            mRightTv.setText("");
        }
    }

    /**
     * Any BrandBean posted on the bus finishes this screen, whatever its content.
     */
    @Subscribe
    public void onGetData(BrandBean event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                BrandsManageFragment.class, mTitles);
        // Lets onDeal configure each page the adapter creates.
        pagerAdapter.setDealFragment(this);
        return pagerAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Tab 0 gets type 1 and tab 1 gets type 2; isChoose defaults to false, but startMe always
        // sets it to true.
        BrandsManageFragment manageFragment = (BrandsManageFragment) fragment;
        manageFragment
                .setType(position + 1)
                .setChoose(getIntent().getBooleanExtra("isChoose", false));
    }

    @Override
    protected void init() {
        super.init();
        // Cached before the click listener and showTitle, which both read these views.
        mRightIv = mActionBar.getRightIv();
        mRightTv = mActionBar.getRightTv();
        mActionBar.setIbRight(R.drawable.icon_add_circle, v ->
                BrandAddEditActivity.startMe(mContext, null));
        mRightTv.setDrawableLeft(R.drawable.icon_delete, 15, 0);
        mRightTv.setOnClickListener(view -> {
            // The text itself holds the mode: empty means delete mode is off, so a click shows
            // "取消", hides the add icon and posts showCheck true; the next click reverses all
            // three.
            if (mRightTv.getText().toString().isEmpty()) {
                mRightIv.setVisibility(View.INVISIBLE);
                mRightTv.setText("取消");
                mRightTv.setDrawableNone();
                RxBusUtil.postEvent(new ResultEvent("showCheck", true));
            } else {
                mRightIv.setVisibility(View.VISIBLE);
                mRightTv.setDrawableLeft(R.drawable.icon_delete, 15, 0);
                mRightTv.setText("");
                RxBusUtil.postEvent(new ResultEvent("showCheck", false));
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTitle(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tab listener fires only on changes, so the first tab's state is applied once here.
        showTitle(0);
    }

    private void showTitle(int position) {
        // The add icon is visible only on the own tab outside delete mode; for example, position 1
        // with text "取消" gives INVISIBLE.
        mRightIv.setVisibility((position != 0) & mRightTv.getText().toString().isEmpty() ? View.VISIBLE : View.INVISIBLE);
        mRightTv.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }
}
