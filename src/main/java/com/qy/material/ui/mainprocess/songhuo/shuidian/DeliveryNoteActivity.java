/*
 * Shows a goods sheet that a caller left in DataHelper under the key "水电材料单". Each goods group
 * becomes one scrollable tab, and the RecyclerView lists the selected group's nextList. The sheet
 * is taken from DataHelper and cleared in getLayoutId. init then builds the list before the tabs,
 * because setData and the tab listener both fill mAdapter.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BaseActivity;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.ui.mainprocess.beihuo.adapter.HydroelectricMaterialsAdapter;
import com.qy.material.util.DataHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 水电送货单
 *
 */
public class DeliveryNoteActivity extends BaseActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView rv;

    private HydroelectricMaterialSheetBean mData;

    private HydroelectricMaterialsAdapter mAdapter;

    private final List<String> mTitle = new ArrayList<>();

    /**
     * 数据来自DataHelper,固定key
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, DeliveryNoteActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // The caller must save the bean under this key before startMe. Saving null afterwards
        // means a later open will not reuse the old sheet. If nothing was saved, mData is null and
        // the screen stays empty.
        mData = (HydroelectricMaterialSheetBean) DataHelper.getInstance().getData("水电材料单");
        DataHelper.getInstance().saveData("水电材料单", null);
        return R.layout.activity_delivery_note;
    }

    @Override
    protected void init() {
        // Tapping the title text closes the screen.
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        initRV();
        setData();
    }

    private void setData() {
        if (mData == null)
            return;
        // One tab title per goods group, in list order, so tab position i maps to
        // goodsList.get(i).
        for (int i = 0; i < mData.getGoodsList().size(); i++) {
            mTitle.add(mData.getGoodsList().get(i).getTitile());
        }
        //初始化tab
        initTab();

        // An empty goodsList makes no tabs and leaves the list blank.
        if (!mData.getGoodsList().isEmpty())
            mAdapter.setNewData(mData.getGoodsList().get(0).getNextList());
    }


    private void initRV() {
        mAdapter = new HydroelectricMaterialsAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
    }


    /**
     * 初始化tab
     */
    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (String title : mTitle) {
            // Each tab uses its own inflated MyTextView as a custom view, so the selected style is
            // applied by setCustomTab.
            MyTextView view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            view.setText(title);
            mTl.addTab(mTl.newTab().setCustomView(view));
        }

        // TabLayout selects the first added tab before this listener exists, so its selected style
        // is applied by hand here.
        TabLayout.Tab firstTab = mTl.getTabAt(0);
        if (firstTab != null)
            setCustomTab(firstTab, true);

        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Switching tabs replaces the list with that group's nextList; reselecting a tab
                // does nothing.
                mAdapter.setNewData(mData.getGoodsList().get(tab.getPosition()).getNextList());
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
     * A selected tab gets bold text with the indicator drawable below it. An unselected tab gets
     * normal text with bg_null in the same slot and with the same size arguments.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        MyTextView tabView = (MyTextView) tab.getCustomView();
        if (tabView != null) {
            tabView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelected) {
                tabView.setDrawableBottom(R.drawable.icon_tab_indicator,
                        20, 0);
            } else {
                tabView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }
}
