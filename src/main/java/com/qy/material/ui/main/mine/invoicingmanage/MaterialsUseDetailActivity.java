/*
 * Shows one material-use record. startMe puts the record id in the intent and getLayoutId reads it
 * back. init then sets up the list and three tabs, and requests the record only when the id is
 * non-empty. The response fills the header views and splits the goods into lists that share one
 * adapter. The tab listener and the response handler both choose among allList, recycleList and
 * unRecycleList by tab position, so whichever runs last decides what is shown; until the response
 * arrives, allList is null and the other two lists are empty.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialsUseDetailBean;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.MaterialsUseDetailAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class MaterialsUseDetailActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.iv_user_photo)
    NiceImageView ivUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String mId;

    /**
     * Order fixes tab positions: 0 shows allList, 1 shows recycleList and 2 shows unRecycleList,
     * both in the tab listener and in setUiData.
     */
    private String[] mTitles = {"全部", "可回收", "不可回收"};

    public static void startMe(Context mContext, String id) {
        Intent intent = new Intent(mContext, MaterialsUseDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // A missing extra leaves mId null, which TextUtils.isEmpty in init treats like an empty
        // string, so no request is made.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_materials_use_detail;
    }

    private MaterialsUseDetailAdapter mAdapter;
    /**
     * Assigned from the response rather than created in initView, so it stays null until data
     * arrives.
     */
    private List<MaterialsUseDetailBean.SdGoodsListDTO> allList;
    private List<MaterialsUseDetailBean.SdGoodsListDTO> recycleList;
    private List<MaterialsUseDetailBean.SdGoodsListDTO> unRecycleList;

    @Override
    protected void init() {
        super.init();
        initView();
        if (!TextUtils.isEmpty(mId)) {
            getData();
        }
    }

    private void initView() {
        actionBar.setTitle("物资领用单");
        recycleList = new ArrayList<>();
        unRecycleList = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts without data; each later setNewData call hands it one of the three
        // lists.
        mAdapter = new MaterialsUseDetailAdapter(null);
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // initTab runs after mAdapter exists because its listener calls mAdapter.setNewData.
        initTab();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().getMaterialsUseDetail(mId))
                .subscribe(new BaseObserver<MaterialsUseDetailBean>(mContext) {
                    @Override
                    public void receiveResult(MaterialsUseDetailBean result) {
                        // A null result leaves the screen as it was initialised; only a non-null
                        // one reaches setUiData.
                        if (result != null) {
                            allList = result.getSdGoodsList();
                            setUiData(result);
                        }
                    }
                });
    }

    private void setUiData(MaterialsUseDetailBean result) {
        tvUserName.setText(result.getGetUserName());
        tvId.setText(result.getMateId());
        tvDate.setText("领取时间：" + result.getGetTime());
        // Count and price each pass through Utils.formatBigNum and are wrapped in bold, coloured
        // HTML, which Html.fromHtml turns into styled text.
        tvTotal.setText(Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(result.getTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(result.getTotalPrice()) + "</strong></font> 元"));
        GlideUtil.showWithUrl(result.getGetUserPhoto(), ivUserPhoto);

        allList = result.getSdGoodsList();
        // Expects a non-null goods list. isRecycle 1 sends an item to unRecycleList (third tab)
        // and 2 sends it to recycleList (second tab); any other value leaves it only under the
        // first tab. For three items flagged 1, 2 and 0, the tabs show 3, 1 and 1 rows.
        for (MaterialsUseDetailBean.SdGoodsListDTO bean : allList) {
            if (bean.getIsRecycle() == 1) {
                unRecycleList.add(bean);
            } else if (bean.getIsRecycle() == 2) {
                recycleList.add(bean);
            }
        }
        // The list shown matches whichever tab is selected when the response arrives.
        int position = tl.getSelectedTabPosition();
        mAdapter.setNewData(position == 1 ? recycleList : position == 2 ? unRecycleList : allList);
    }

    private void initTab() {
        tl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.light_gray)));
        for (String title : mTitles) {
            // Inflated with no parent, each tab gets its own MyTextView as custom view, which
            // setCustomTab later casts back to restyle.
            MyTextView myTextView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            myTextView.setText(title);
            tl.addTab(tl.newTab().setCustomView(myTextView));
        }
        // TabLayout marks the first added tab selected, but the listener is attached only
        // afterwards and is not called for it, so tab 0 gets its selected style by hand here.
        TabLayout.Tab tabAt = tl.getTabAt(0);
        if (tabAt != null) {
            setCustomTab(tabAt, true);
        }
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                int position = tab.getPosition();
                // Positions follow mTitles order; switching only changes which list the adapter
                // shows, with no new request.
                switch (position) {
                    case 0:
                        mAdapter.setNewData(allList);
                        break;
                    case 1:
                        mAdapter.setNewData(recycleList);
                        break;
                    case 2:
                        mAdapter.setNewData(unRecycleList);
                        break;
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
     * 自定义选中状态
     */
    private void setCustomTab(TabLayout.Tab tab, boolean b) {
        // A true flag gives bold text with the indicator drawable below; false restores normal
        // weight and the bg_null drawable. A tab without a custom view is left unchanged.
        MyTextView customView = (MyTextView) tab.getCustomView();
        if (customView != null) {
            customView.setTypeface(null, b ? Typeface.BOLD : Typeface.NORMAL);
            if (b) {
                customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                customView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }
}
