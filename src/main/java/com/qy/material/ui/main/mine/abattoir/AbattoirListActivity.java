package com.qy.material.ui.main.mine.abattoir;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;

//屠宰场擂台赛列表
public class AbattoirListActivity extends BaseTabActivity implements ViewPagerAdapter.DealFragment {

    /**
     * The order of these titles defines the index carried in "starts", and index 0 is the tab that
     * hides the right icon.
     */
    private String[] mTitles = {"我的挑战", "我发起的挑战"};

    private int starts;

    public static void startMe(Context context, int starts) {
        Intent intent = new Intent(context, AbattoirListActivity.class);
        intent.putExtra("starts", starts);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read when the layout id is requested; a missing extra gives 0, the first tab.
        starts = getIntent().getIntExtra("starts", 0);
        return R.layout.activity_abattoir_list;
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), AbattoirListTabFragment.class, mTitles);
        // Registering this activity is what routes each created page through onDeal.
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    @Override
    protected void init() {
        super.init();
        getWindow().setStatusBarColor(getResources().getColor(R.color.bg_color));
        ImageView rightIv = mActionBar.getRightIv();
        mActionBar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        // This runs before the listener is attached, so onPageSelected does not fire for the
        // opening tab. rightIv is set for the opening tab directly below.
        viewPager.setCurrentItem(starts);
        rightIv.setVisibility(viewPager.getCurrentItem() == 0 ? View.GONE : View.VISIBLE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                rightIv.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDeal(Fragment fragment, int arg) {
        // The cast holds because getViewPagerAdapter builds the adapter with
        // AbattoirListTabFragment.class. The arg becomes that fragment's mType, which picks its
        // status titles and the list endpoint its children use.
        AbattoirListTabFragment llf = (AbattoirListTabFragment) fragment;
        llf.setStatus(arg);
    }
}
