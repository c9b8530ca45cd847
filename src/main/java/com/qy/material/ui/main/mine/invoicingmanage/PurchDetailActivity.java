/*
 * Shows one purchase record and lets the user put its goods into stock. `startMe` passes the
 * record id and a type. `init` builds the list, tabs and click handlers, then `getData` fetches
 * the record and `setUiData` fills the header and the totals. `setUiData` also splits the goods
 * into recyclable and non-recyclable lists that the tabs switch between. Price edits and count
 * changes act on the shared item objects. `inStockSubmit` sends every item, whichever tab is
 * showing, and closes the screen after the user confirms success.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.JsonObjForInStockBean;
import com.qy.material.bean.PurchDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.PurchDetailListAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:采购记录详情
 */
public class PurchDetailActivity extends BackActivity {


    /**
     * Record id and type from the launching intent; they are sent as `purchId` and `type` when
     * fetching the detail.
     */
    private String mId;
    private int mType;

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.bt_go_history)
    TextView btGoHistory;
    @BindView(R.id.ll_in_stock)
    LinearLayout layoutInStock;

    private PurchDetailListAdapter mAdapter;

    /**
     * Tab order must match the switch in `onTabSelected` and the index check in `setUiData`: 0 is
     * all goods, 1 recyclable, 2 non-recyclable.
     */
    private final String[] mTitles = {"全部", "可回收", "不可回收"};

    /**
     * The three lists share the same item objects, so a price edited in one tab also shows in the
     * others and is used by `inStockSubmit`.
     */
    private List<PurchDetailBean.SdGoodsListDTO> allList; //全部数据
    private List<PurchDetailBean.SdGoodsListDTO> recycleList; //可回收数据
    private List<PurchDetailBean.SdGoodsListDTO> unRecycleList; //不可回收数据

    private PurchDetailBean mData;
    /**
     * Set once in `setUiData` from the full list; unlike the actual count, it does not change when
     * a tab or an item count changes.
     */
    private int allNum; //总待入库数量

    /**
     * The type extra is read back in `getLayoutId`, where it defaults to 1 when it is absent.
     */
    public static void startMe(Context context, String id, int type) {
        Intent intent = new Intent(context, PurchDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here, as a side effect of supplying the layout.
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getIntExtra("type", 1);
        return R.layout.activity_purch_detail;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        // Without an id no request is made, so `mData` stays null and the submit button does
        // nothing.
        if (!TextUtils.isEmpty(mId)) {
            getData();
        }
    }

    private void initView() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            inStockSubmit();
        });

        findViewById(R.id.bt_go_history).setOnClickListener(v -> {
            InStockHistoryActivity.startMe(mContext, mId);
        });

        // Only the two sub-lists are created here; `allList` stays null until the response
        // arrives, so the adapter starts empty.
        recycleList = new ArrayList<>();
        unRecycleList = new ArrayList<>();

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new PurchDetailListAdapter(null);
        mRv.setAdapter(mAdapter);
        // Each count change in a row redraws the totals line, which reads the actual count live
        // from the adapter.
        mAdapter.setOnCountChangeListener((oldCount, currentCount) -> {
            //待入库数量改变
            updateTotalNum();
        });

        //编辑单价
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PurchDetailBean.SdGoodsListDTO item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_edit:
                    // The new number is stored back as a string on the item itself, and only that
                    // row is redrawn.
                    DialogHelper.showEditNumberDialog(mContext,"修改金额（元）",item.getPrice(),"",number -> {
                        item.setPrice("" + number);
                        adapter.notifyItemChanged(position);
                    });
                    break;

            }
        });

        initTab();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("purchId", mId);
        map.put("type", mType);
        getLifeObservable(ApiUtil.getApi().getPurchDetail(map))
                .subscribe(new BaseObserver<PurchDetailBean>(mContext) {
                    @Override
                    public void receiveResult(PurchDetailBean data) {
                        // The empty view is set only once the response arrives, so no empty
                        // placeholder shows while loading.
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        mData = data;
                        if (mData != null) {
                            //全部数据
                            allList = mData.getSdGoodsList();
                            setUiData(mData);
                        }
                    }
                });

    }

    /**
     * 入库
     */
    private void inStockSubmit() {
        // Guards against a submit before the detail has loaded or when there is no record id.
        if (TextUtils.isEmpty(mId) || mData == null) {
            return;
        }

        //全部数据
        List<PurchDetailBean.SdGoodsListDTO> fullList = allList;
        List<JsonObjForInStockBean> list = new ArrayList<>();
        // Walks `allList`, not the adapter's current list, so goods hidden by the selected tab are
        // still submitted. Each item's `inNum` becomes its in-stock count.
        for (PurchDetailBean.SdGoodsListDTO listDTO : fullList) {
            JsonObjForInStockBean bean = new JsonObjForInStockBean();
            bean.setGoodsName(listDTO.getGoodsName());
            bean.setGoodsId(listDTO.getGoodsId());
            bean.setImg(listDTO.getImg());
            bean.setPrice(listDTO.getPrice());
            bean.setInStockNum(listDTO.getInNum()); //入库数量
            bean.setIsRecycle(listDTO.getIsRecycle());
            list.add(bean);
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("purchId", mId);
        map.put("purchTime", mData.getPurchTime());
        map.put("purchUserId", mData.getPurchUserId());
        map.put("purchUserName", mData.getPurchUserName());
        // The whole item list travels as one JSON string under the form field `list`.
        map.put("list", new Gson().toJson(list));

        getLifeObservable(ApiUtil.getApi().purchInStock(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        // The history refresh event and `finish` run only when the user dismisses
                        // the success dialog, not as soon as the request succeeds.
                        DialogHelper.showTipsDialog(mContext, "入库成功",
                                "可在 “采购历史-已完成” 中查看", R.drawable.pic_dialog_success, () -> {
                                    //通知刷新采购历史
                                    RxBusUtil.postEvent(new ResultEvent("REFRESH_PURCH_HISTORY"));
                                    finish();
                                });
                    }
                });
    }

    private void setUiData(PurchDetailBean data) {
        mTvUserName.setText(data.getPurchUserName());
        mTvId.setText(data.getPurchId());
        mTvDate.setText("采购时间：" + data.getPurchTime());

        // Type 2 marks a completed record: it shows the history button, hides the in-stock
        // controls and shows the status "已完成". Any other type shows "采购中" with the in-stock
        // controls.
        btGoHistory.setVisibility(data.getType() == 2 ? View.VISIBLE : View.GONE);
        layoutInStock.setVisibility(data.getType() == 2 ? View.GONE : View.VISIBLE);
        mTvStatus.setText(data.getType() == 2 ? "已完成" : "采购中");

        mTvTotal.setText(Html.fromHtml("共 <font color='#2E99A4'><strong>" +
                Utils.formatBigNum(data.getTotalNum()) +
                "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" +
                Utils.formatBigNum(data.getTotalPrice()) + "</strong></font> 元"));
        //采购员头像
        GlideUtil.showWithUrl(data.getPurchUserPhoto(), mIvUserHead);

        allList = data.getSdGoodsList();
        //按是否可回收分类
        for (PurchDetailBean.SdGoodsListDTO listDTO : allList) {
            // Example: items with `isRecycle` 1, 2 and 3 go to the non-recyclable list, the
            // recyclable list and neither list, but all three stay in `allList` and are still
            // submitted.
            if (listDTO.getIsRecycle() == 1) {
                //不可回收
                unRecycleList.add(listDTO);
            } else if (listDTO.getIsRecycle() == 2) {
                //可回收
                recycleList.add(listDTO);
            }
        }

        // The full list is loaded first so that `allNum` is read while the adapter holds every
        // item, before any tab subset replaces it.
        mAdapter.setNewData(allList);

        allNum = mAdapter.getTotalNum();
        updateTotalNum();
        // Then shows the list that matches whichever tab is selected when the response arrives.
        int position = mTl.getSelectedTabPosition();
        if (position != 0) mAdapter.setNewData(position == 1 ? recycleList : unRecycleList);
    }

    /**
     * The pending figure is the fixed `allNum`, while the actual figure is read from the adapter
     * on each call, so only the second number moves as counts are edited.
     */
    private void updateTotalNum() {
        mTvTotalNum.setText(Html.fromHtml("待入库 <font color='#222222'><strong>" + Utils.formatBigNum(allNum) +
                "</strong></font> 件，实际入库 <font color='#2E99A4'><strong>" +
                Utils.formatBigNum(mAdapter.getRealNum()) + "</strong></font> 件"));

    }

    private void initTab() {
        // Uses a light gray ripple when a tab is touched.
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.light_gray)));
        for (String title : mTitles) {
            MyTextView tabTitleView =
                    (MyTextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_tab_text, null);
            tabTitleView.setText(title);
            mTl.addTab(mTl.newTab().setCustomView(tabTitleView));
        }

        // The first tab is styled by hand because it gets selected as it is added, before the
        // listener below exists, so `onTabSelected` never fires for it.
        TabLayout.Tab tabAt = mTl.getTabAt(0);
        if (tabAt != null) {
            setCustomTab(tabAt, true);
        }

        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Before the response arrives, tab 0 passes the still-null `allList` and tabs 1
                // and 2 pass empty lists.
                switch (tab.getPosition()) {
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
     * Only tabs with a custom title view are changed. Selected tabs get bold text and the
     * indicator drawable, and unselected ones swap the indicator for `bg_null` with the same size
     * arguments.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        MyTextView titleView = (MyTextView) tab.getCustomView();
        if (titleView != null) {
            titleView.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelect) {
                titleView.setDrawableBottom(R.drawable.icon_tab_indicator,20,0);
            } else {
                titleView.setDrawableBottom(R.drawable.bg_null,20,0);
            }
        }
    }

}
