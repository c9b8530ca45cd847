/*
 * Shows the home's camera devices grouped into tabs, one pager page per group. On init it keeps
 * the screen on and requests the grouped device list for the stored home id. An empty result shows
 * the empty layout. Otherwise the data layout is shown and initTab builds matching lists of tab
 * titles and CameraGatherFragment pages for a ViewPager linked to the TabLayout. Each tab shows an
 * inflated MyTextView whose selected state setCustomTab switches as selection changes.
 */
package com.qy.material.ui.mainprocess.camera;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CameraListBean;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头分组列表
 */
public class CameraListActivity extends BackActivity {

    @BindView(R.id.backbar)         BackActionBar mActionBar;
    @BindView(R.id.tl)              TabLayout     mTl;
    @BindView(R.id.vp)              ViewPager     mVp;
    @BindView(R.id.ll_data)         LinearLayout  mLlData;
    @BindView(R.id.ll_empty)        LinearLayout  mLlEmpty;

    /**
     * Holds the last non-empty result; initTab walks it in order, so tab index i matches group i.
     */
    private List<CameraListBean> mListBeans;
    /**
     * Kept parallel to the tab titles by index; cleared on each initTab so pages are not added
     * twice.
     */
    private List<Fragment>       fragments = new ArrayList<>();

    public static void startMe(Context context) {
        Intent intent = new Intent(context, CameraListActivity.class);
        context.startActivity(intent);
    }

    @Override protected int getLayoutId() { return R.layout.activity_camera_list; }

    @Override protected void init() {
        super.init();
        //保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initData();
    }

    private void initData() {
        getLifeObservable(ApiUtil.getApi().queryRoomsDeviceList(SpUtil.getHomeId()))
                .subscribe(new BaseObserver<List<CameraListBean>>(mContext) {
                    @Override public void receiveResult(List<CameraListBean> beanList) {
                        // Empty result: hide the tab and pager area and show the empty layout,
                        // leaving any earlier tabs in place.
                        if(Utils.isEmptyList(beanList)){
                            mLlData.setVisibility(View.GONE);
                            mLlEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mLlData.setVisibility(View.VISIBLE);
                            mLlEmpty.setVisibility(View.GONE);

                            mListBeans = beanList;
                            initTab();
                        }
                    }
                });
    }

    private void initTab() {
        mTl.removeAllTabs();
        fragments.clear();
        List<String> titleList = new ArrayList<>();
        for (CameraListBean item : mListBeans) {
            // The title is the group name plus its device count, e.g. a group named Hall with 3
            // devices gives "Hall(3)".
            titleList.add(item.getDoorModelName() + "(" + item.getDeviceList().size() + ")");
            fragments.add(new CameraGatherFragment().setData(item));
        }

        mTl.setTabMode(0);
        mVp.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments, titleList));
        mTl.setupWithViewPager(mVp);
        //去掉切换动画
        mTl.setNeedSwitchAnimation(false);
        mTl.setIndicatorWidthWrapContent(false);
        mTl.setScrollableTabRadius(10);
        mTl.setSelectedTabIndicatorWidth(60);
        //系统的分割线修改
        mTl.setSelectedTabIndicatorWidth(0);
        mTl.setSelectedTabIndicatorHeight(0);

        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
        //首次设置
        for (int i = 0; i < mTl.getTabCount(); i++) {
            TabLayout.Tab tab = mTl.getTabAt(i);
            setCustomTab(tab, i == 0);
        }
    }


    //导航tab数字切换背景和文字颜色
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        // Reuses an existing custom view when there is one, so repeated calls on the same tab only
        // update its text and selected state.
        MyTextView tabItemText = (MyTextView) tab.getCustomView();
        if(tabItemText == null){
            tabItemText = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_shape_tab_text, null);
        }
        tabItemText.setText(tab.getText());
        tabItemText.setSelected(isSelect);
        if(tab.getCustomView() == null){
            tab.setCustomView(tabItemText);
        }
    }
}
