/*
 * Shows a stock-up sheet's delivery details, plus tabs of goods groups with the selected group's
 * items listed below. jumpType 2 or 4 shows delivery with an assigned deliveryman; other types
 * show self-pickup with the project manager as contact. jumpType 2 or 3 lists items with
 * HydroelectricMaterialsAdapter, and other types use DHMAdapter. init runs initShow, then initRV,
 * which creates the one adapter in use, then setDate, which builds the tabs and loads group 0 into
 * that adapter.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.ui.mainprocess.beihuo.adapter.DHMAdapter;
import com.qy.material.ui.mainprocess.beihuo.adapter.HydroelectricMaterialsAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 备货 配送人
 */
public class SelfDeliveryFragment extends BatchOperateFragment<HydroelectricMaterialSheetBean> {
    @BindView(R.id.ll_delivery_boy)
    MyLinearLayout llDeliveryBoy;

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView rv;
    private final List<String> mTitle = new ArrayList<>();
    /**
     * Only one of mAdapter and errorAdapter is created, so the other stays null. Every use
     * therefore repeats initRV's jumpType 2-or-3 test to pick the live adapter.
     */
    private HydroelectricMaterialsAdapter mAdapter;
    private DHMAdapter errorAdapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_s_u2;
    }

    @Override
    protected void init(View view) {
        initShow();
        initRV();
        setDate();
    }

    private void setDate() {
        // setDate expects at least one goods group, because get(0) below reads the first one
        // without any check.
        for (int i = 0; i < mData.getGoodsList().size(); i++) {
            mTitle.add(mData.getGoodsList().get(i).getTitile());
        }
        initTab();
        // For example, jumpType 3 loads rows into mAdapter, while jumpType 4 or 5 loads them into
        // errorAdapter.
        if (mData.getJumpType() == 2 || mData.getJumpType() == 3) {
            mAdapter.setNewData(mData.getGoodsList().get(0).getNextList());
        } else {
            errorAdapter.setNewData(mData.getGoodsList().get(0).getNextList());
        }
    }


    private void initRV() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtil.removeAnimate(rv);
        rv.setNestedScrollingEnabled(false);
        if (mData.getJumpType() == 2 || mData.getJumpType() == 3) {
            mAdapter = new HydroelectricMaterialsAdapter(new ArrayList<>());
            rv.setAdapter(mAdapter);
        } else {
            errorAdapter = new DHMAdapter(new ArrayList<>());
            rv.setAdapter(errorAdapter);
        }

    }

    private void initShow() {
        // For example, jumpType 2 gives delivery with the deliveryman's avatar, name and phone.
        // jumpType 3 gives self-pickup with the project manager's details and the "项目经理" label.
        if (mData.getJumpType() == 2 || mData.getJumpType() == 4) {
            llDeliveryBoy.addData("配送方式：", "送货", 3)
                    .addPersonInfo("分配送货员", mData.getSongHuoYuanHeandImage(), mData.getSongHuoYuanName(), mData.getSongHuoYuanPhone());
        } else {
            llDeliveryBoy.addData("配送方式：", "自提", 3)
                    .addPersonInfo("对接人信息", mData.getXmjlHeandImage(), mData.getXmjlName(), "项目经理", mData.getXmjlPhone());
        }
    }

    private void initTab() {
        //取消点击水波纹效果
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));

        //设置Tablayout模式
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);

        //添加标题
        for (String text : mTitle) {
            @SuppressLint("InflateParams") MyTextView view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            view.setText(text);
            mTl.addTab(mTl.newTab().setCustomView(view));
        }

        //默认选中第一个标签的样式
        TabLayout.Tab tab = mTl.getTabAt(0);
        // The first tab is styled by hand because the listener added below does not see the first
        // tab's initial selection.
        if (tab != null) setCustomTab(tab, true);

        //Tablayout选中监听
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // This must pick the same adapter that initRV created, or setNewData would run on
                // a null adapter.
                if (mData.getJumpType() == 2 || mData.getJumpType() == 3) {
                    mAdapter.setNewData(mData.getGoodsList().get(tab.getPosition()).getNextList());
                } else {
                    errorAdapter.setNewData(mData.getGoodsList().get(tab.getPosition()).getNextList());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * A selected tab gets bold text with the indicator drawable; an unselected tab gets normal
     * text with bg_null. Tabs without a custom view are skipped.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean state) {
        MyTextView tvSelect = (MyTextView) tab.getCustomView();
        if (tvSelect != null) {
            tvSelect.setTypeface(null, state ? Typeface.BOLD : Typeface.NORMAL);
            if (state) {
                tvSelect.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                tvSelect.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }
}
