/*
 * A full-screen pager that shows a list of images and videos passed in as JSON. startMe puts the
 * JSON and a start index into the intent. init parses them and builds one fragment per entry:
 * WatchVideoFragment for type 2 and PhotoViewFragment for every other type. It then gives the list
 * to a FragmentPagerAdapter and keeps a "current/total" label in step with page changes. The save
 * button posts a "save" event on the RxBus, which the visible PhotoViewFragment handles.
 */
package com.qy.rice_mall.common;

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
import com.qy.common.base.BackActivity;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShowBigPhotoVideoActivity extends BackActivity {

    private MyViewPagerAdapter adapter = null;
    /**
     * Shared by reference with the adapter, so adding to or clearing this list changes what the
     * pager sees.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 全屏展示
     * HackyViewPager
     */
    private HackyViewPager pager;
    // 当前显示的页面位置
    private int position;
    private TextView tv_pager_indicator;

    @Override
    protected int getLayoutId() {
        // Registration happens as a side effect of supplying the layout, and onDestroy pairs it
        // with unRegister.
        RxBusUtil.register(this);
        return R.layout.activity_show_big_photo_video;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * data must be a JSON array of PhotoVideoBean, and position is the zero-based index of the
     * page to open first.
     */
    public static void startMe(Context mContext, String data, int position) {
        Intent intent = new Intent(mContext, ShowBigPhotoVideoActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }


    @Override
    protected void init() {
        setStatusBarColor(R.color.color_222);

        pager = findViewById(R.id.pager);
        tv_pager_indicator = findViewById(R.id.tv_pager_indicator);
        // 这里去获得对应的图片、视频
        fragments.clear();
        String info = getIntent().getStringExtra("data");
        position = getIntent().getIntExtra("position", 0);

        Type type = new TypeToken<List<PhotoVideoBean>>() {
        }.getType();
        // The TypeToken subclass captures the generic List<PhotoVideoBean> type, which a plain
        // class literal cannot express because of erasure.
        List<PhotoVideoBean> list = GsonUtil.parseJsonToList(info, type);
        for (PhotoVideoBean bean : list) {
            if (bean.getType() == 2) {
                fragments.add(new WatchVideoFragment().setData(bean));
            } else {
                fragments.add(new PhotoViewFragment().setData(bean));
            }
        }
        // Setting the limit to the page count keeps every page alive while swiping. Each page
        // therefore keeps its loaded content and stays subscribed for save events.
        pager.setOffscreenPageLimit(fragments.size());
        adapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(adapter);
        // Called after the adapter is set so the index refers to existing pages. The listener is
        // added afterwards, so this first jump never reaches onPageSelected, and the label is
        // drawn explicitly at the end of init.
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener's parameter shadows the field, so the field is assigned through the
                // outer instance.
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
        // With a single page nothing is written, and the view keeps its layout text. For example,
        // position 0 of 3 pages shows "1/3".
        if (fragments.size() > 1) {
            tv_pager_indicator.setText((position + 1) + "/" + fragments.size());
        }
    }


    @OnClick(R2.id.tv_save)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_save) {
            // The event goes to every registered subscriber, and each PhotoViewFragment uses its
            // visibility hint to decide whether to act.
            RxBusUtil.postEvent(new ResultEvent("save"));
        }
    }

    public class MyViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            // This constructor selects the behavior in which the adapter sets user-visible hints
            // on its pages, and PhotoViewFragment reads those hints to decide which page saves.
            super(fm);
            this.fragments = fragments;
        }

        public MyViewPagerAdapter(FragmentManager fm, int behavior) {
            // This form leaves the list null, so getCount reports 0.
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment stored under the
            // position's tag, so it returns the prebuilt instance instead of creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Delegates unchanged: the base adapter reattaches a fragment it finds by tag or adds
            // the one returned by getItem.
            return super.instantiateItem(container, position);
        }
    }


}
