/*
 * Shows one material loss slip, fetched by the id that startMe puts in the intent. getLayoutId
 * reads that id before the view is built. init then sets up the list and three tabs, and requests
 * the slip only when the id is non-empty. The response fills the header texts and splits the goods
 * into recycleList and unRecycleList by their isRecycle value. The tab listener then swaps which
 * of allList, recycleList or unRecycleList the adapter shows. The tabs use custom views, so
 * setCustomTab applies the bold text and underline drawable by hand on each selection change.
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

import androidx.annotation.NonNull;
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
import com.qy.material.bean.MaterialsLossDetailBean;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.MaterialsLossDetailAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class MaterialsLossDetailActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.iv_user_photo)
    NiceImageView ivUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_use_id)
    TextView tvUseId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_gain_loss_num)
    TextView tvGainLossNum;
    @BindView(R.id.tv_gain_loss_price)
    TextView tvGainLossPrice;
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The id extra is the only input this screen reads; a missing or empty id leaves the list on
     * its empty view and sends no request.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, MaterialsLossDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private String mId;

    @Override
    protected int getLayoutId() {
        // getLayoutId runs before init, so reading the extra here means mId is already set when
        // init decides whether to fetch.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_materials_loss_detail;
    }

    /**
     * allList holds the goods list exactly as returned and stays null until a response arrives, so
     * choosing the first tab before then hands null to the adapter; the other two lists are filled
     * from it in setUiData.
     */
    private List<MaterialsLossDetailBean.SdGoodsListDTO> allList;
    private List<MaterialsLossDetailBean.SdGoodsListDTO> recycleList;
    private List<MaterialsLossDetailBean.SdGoodsListDTO> unRecycleList;

    @Override
    protected void init() {
        super.init();
        initView();
        if (!TextUtils.isEmpty(mId)) {
            getData();
        }
    }

    private void initView() {
        actionBar.setTitle("物资损耗单");
        recycleList = new ArrayList<>();
        unRecycleList = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts without data, and the common empty view stays visible until
        // setNewData brings items.
        mAdapter = new MaterialsLossDetailAdapter(null);
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        initTab();
    }

    private MaterialsLossDetailAdapter mAdapter;

    private void getData() {
        // The result is handled in receiveResult; a null bean leaves every view untouched.
        getLifeObservable(ApiUtil.getApi().getMaterialsLossDetail(mId))
                .subscribe(new BaseObserver<MaterialsLossDetailBean>(mContext) {
                    @Override
                    public void receiveResult(MaterialsLossDetailBean bean) {
                        if (bean != null) {
                            // allList is assigned here and again at the start of the loop in
                            // setUiData, both times from the same bean.
                            MaterialsLossDetailActivity.this.allList = bean.getSdGoodsList();
                            setUiData(bean);
                        }
                    }
                });
    }

    private void setUiData(MaterialsLossDetailBean bean) {
        tvUserName.setText(bean.getGetUserName());
        tvId.setText(bean.getLossName());
        tvUseId.setText("领取单号：" + bean.getMateId());
        tvDate.setText("领取时间：" + bean.getGetTime());
        // Both figures go through Utils.formatBigNum and are wrapped in bold colored HTML; the
        // amount in this sentence is the loss total price, the same value tvGainLossPrice shows
        // below.
        tvTotal.setText(Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(bean.getTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(bean.getLossTotalPrice()) + "</strong></font> 元"));
        tvGainLossNum.setText("损耗合计 " + Utils.formatBigNum(bean.getLossTotalNum()));
        tvGainLossPrice.setText(HtmlUtils.getAmount(bean.getLossTotalPrice()));
        GlideUtil.showWithUrl(bean.getGetUserPhoto(), ivUserPhoto);

        allList = bean.getSdGoodsList();
        // An item whose isRecycle is 1 goes to unRecycleList and one whose value is 2 goes to
        // recycleList; any other value is shown only under the first tab. The two lists are
        // appended to and never cleared, so each call adds to what they already hold.
        for (MaterialsLossDetailBean.SdGoodsListDTO dto : allList) {
            if (dto.getIsRecycle() == 1) {
                unRecycleList.add(dto);
            } else if (dto.getIsRecycle() == 2) {
                recycleList.add(dto);
            }
        }
        // The list shown matches whichever tab is selected at this point.
        int position = tl.getSelectedTabPosition();
        // Position 1 picks recycleList and 2 picks unRecycleList; 0, or -1 when no tab is
        // selected, falls back to allList.
        mAdapter.setNewData(position == 1 ? recycleList : position == 2 ? unRecycleList : allList);
    }

    /**
     * The index of each title is the position that the listener and setUiData map to allList,
     * recycleList and unRecycleList, so reordering titles changes which list each tab shows.
     */
    private String[] mTitles = {"全部", "可回收", "不可回收"};

    private void initTab() {
        tl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.light_gray)));
        for (String title : mTitles) {
            // setCustomTab casts the custom view back to MyTextView, so the root of item_tab_text
            // must be that type.
            MyTextView tab = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            tab.setText(title);

            tl.addTab(tl.newTab().setCustomView(tab));
        }
        // TabLayout selects the first tab added to an empty layout, but the listener is not
        // registered yet, so the selected style for tab 0 is applied by hand here.
        TabLayout.Tab tab = tl.getTabAt(0);
        if (tab != null) setCustomTab(tab, true);
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Positions outside 0 to 2 leave the adapter's data as it was.
                switch (tab.getPosition()){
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

            // Tapping the current tab again neither restyles nor reloads the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A selected tab gets bold text and icon_tab_indicator as its bottom drawable; an unselected
     * one gets normal text and bg_null in that slot. A tab without a custom view is skipped.
     */
    private void setCustomTab(@NonNull TabLayout.Tab tab, boolean isSelect) {
        MyTextView view = (MyTextView) tab.getCustomView();
        if (view != null) {
            view.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelect) {
                view.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                view.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }
}
