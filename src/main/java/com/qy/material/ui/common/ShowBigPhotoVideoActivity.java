/*
 * Shows a swipeable full-screen viewer for a list of photos and videos passed in as JSON, opening
 * at a given index. init parses the list, builds one fragment per item and hands them to
 * MyViewPagerAdapter. Page changes update position and the "n/total" indicator. The save button
 * only posts a "save" ResultEvent on RxBus. The activity registers itself on the bus in
 * getLayoutId and unregisters in onDestroy.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.widget.HackyViewPager;
import com.qy.common.base.BaseActivity;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

public class ShowBigPhotoVideoActivity extends BaseActivity {
    private HackyViewPager pager;
    private TextView tv_pager_indicator;

    private MyViewPagerAdapter adapter = null;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Zero-based index of the page on screen; the indicator shows it one-based.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_show_big_photo_video;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * images must be a JSON array of PhotoVideoBean, and position is the zero-based page to open
     * first.
     */
    public static void startMe(Context context, String images, int position) {
        Intent intent = new Intent(context, ShowBigPhotoVideoActivity.class);
        intent.putExtra("data", images);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        setStatusBarColor(R.color.black);
        pager = findViewById(R.id.pager);
        tv_pager_indicator = findViewById(R.id.tv_pager_indicator);

        // Starts from an empty fragment list so the pages come only from this intent's data.
        fragments.clear();

        String images = getIntent().getStringExtra("data");
        position = getIntent().getIntExtra("position", 0);

        List<PhotoVideoBean> data = GsonUtil.parseJsonToList(images, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());

        for (PhotoVideoBean photoVideo : data) {
            // Type 2 items open in WatchVideoFragment. Every other type is shown as a photo.
            if (photoVideo.getType() == 2) {
                fragments.add(new WatchVideoFragment().setData(photoVideo));
            } else {
                fragments.add(new PhotoViewFragment().setData(photoVideo));
            }
        }

        // Keeping every page alive off-screen means swiping back does not rebuild a photo or video
        // fragment, at the cost of holding all of them in memory.
        pager.setOffscreenPageLimit(fragments.size());
        adapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(adapter);
        // The page is set before the listener is added, so onPageSelected does not fire for it.
        // The showPagerIndicator call at the end of init fills in the first label instead.
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ShowBigPhotoVideoActivity.this.position = position;
                showPagerIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        showPagerIndicator();
    }

    private void showPagerIndicator() {
        // With one item, the indicator keeps whatever text the layout gives it. With five items on
        // the second page, it reads "2/5".
        if (fragments.size() > 1) {
            tv_pager_indicator.setText((position + 1) + "/" + fragments.size());
        }
    }

    public class MyViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * This constructor leaves fragments null, so getCount reports 0 pages.
         */
        public MyViewPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    @OnClick({R.id.tv_save})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_save) {
            RxBusUtil.postEvent(new ResultEvent("save"));
        }
    }
}
