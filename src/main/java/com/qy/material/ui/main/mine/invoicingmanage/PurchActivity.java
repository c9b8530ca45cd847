/*
 * A form screen for recording a purchase: the user picks a purchasing employee and goods, sees
 * them filtered by recyclability tabs with running totals, and submits them. Selections come back
 * over the RxBus. onGetData receives the employee, and onSelectGoods merges goods, delivered as
 * JSON, into the adapter's full list. That full list is the one source of truth. changeList
 * derives the visible rows from it according to the current tab, and setValue recomputes the
 * quantity and amount totals after each change. commit checks the employee and the goods,
 * serializes the goods to JSON into the form map, and posts it.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.material.bean.JsonObjForPurchBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.PurchMainAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchActivity extends BaseCommonFormActivity {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_select_staff)
    MyTextView mTvPurchUser;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_total2)
    TextView mTvTotal2;
    @BindView(R.id.tl)
    TabLayout mTl;

    private PurchMainAdapter mGoodsAdapter;

    /**
     * The order matters: changeList maps tab position 1 to isRecycle 2 and position 2 to isRecycle
     * 1.
     */
    private String[] mTitles = {"全部", "可回收", "不可回收"};

    /**
     * Index of the selected tab. The tab listener writes it and changeList reads it.
     */
    private int currentPos = 0;

    @Override
    protected int getLayoutId() {
        // Registration is what lets onGetData and onSelectGoods receive events; onDestroy
        // unregisters.
        RxBusUtil.register(this);
        return R.layout.activity_purch;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setIbRight(R.drawable.icon_time, v -> {
            goToPage("采购历史");
        });
        // Tapping the title closes the screen.
        mActionBar.getTvTiTle().setOnClickListener(v -> {
            finish();
        });
        initView();
        initTab();
    }

    private void initView() {
        mRvGoods.setNestedScrollingEnabled(false);
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows; goods arrive later through onSelectGoods.
        mGoodsAdapter = new PurchMainAdapter(null);
        mGoodsAdapter.setStatus(false);
        mGoodsAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        mRvGoods.setAdapter(mGoodsAdapter);

        // onChanged, a change in a checked quantity, only needs new totals. onRemove must first
        // drop the item from the full list; otherwise it would reappear on the next tab change and
        // still count toward the totals.
        mGoodsAdapter.setOnCheckedNumChangedListener(new PurchMainAdapter.OnCheckedNumChangedListener() {
            @Override
            public void onChanged() {
                setValue();
            }

            @Override
            public void onRemove(InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO bean) {
                if (mGoodsAdapter.getAllList().contains(bean)) {
                    mGoodsAdapter.getAllList().remove(bean);
                }
                changeList();
                setValue();
            }
        });
    }

    /**
     * Stays null until an employee is picked, and commit refuses to submit while it is null.
     */
    private EmployeeBean employeeBean;

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getAddPurch();
    }

    @Override
    public void commit(HashMap<String, String> commitMap) {
        // The employee is checked before the goods. Each failure shows a toast and returns without
        // sending a request.
        if (employeeBean == null) {
            ToastUtil.showShortToast("领取人员未录入!");
            return;
        }
        if (mGoodsAdapter.getAllList() == null || mGoodsAdapter.getAllList().size() == 0) {
            ToastUtil.showShortToast("采购商品未录入!");
            return;
        }
        List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> goodsList = mGoodsAdapter.getAllList();
        List<JsonObjForPurchBean> listTemp = new ArrayList<>();
        // The whole full list is submitted whatever tab is showing, with each item's checkNum sent
        // as num.
        for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO bean : goodsList) {
            JsonObjForPurchBean bean1 = new JsonObjForPurchBean();
            bean1.setGoodsName(bean.getGoodsName());
            bean1.setGoodsId(bean.getGoodsId());
            bean1.setImg(bean.getImg());
            bean1.setNum(bean.getCheckNum());
            bean1.setPrice(bean.getPrice());
            bean1.setIsRecycle(bean.getIsRecycle());
            listTemp.add(bean1);
        }
        // Besides the base form fields, the map carries the goods as a JSON string plus the
        // employee's id and name.
        commitMap.put("list", new Gson().toJson(listTemp));
        commitMap.put("purchUserId", employeeBean.getEmployeeId());
        commitMap.put("purchUserName", employeeBean.getUsername());
        getLifeObservable(ApiUtil.getApi().addPurch(commitMap)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                // On success a tip dialog is shown, and its callback closes the screen.
                DialogHelper.showTipsDialog(PurchActivity.this.mContext, "采购成功", "可在 “采购历史” 中查看", R.drawable.pic_dialog_success,
                        () -> {
                            finish();
                        });
            }
        });


    }

    @OnClick({R.id.tv_select_staff, R.id.bt_save, R.id.tv_select_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_goods:
                // The current full list goes to the selection screen as JSON. Chosen goods come
                // back as a ResultEvent of type PURCH_SELECT_GOODS.
                PurchSelectGoodsActivity.startMe(mContext, new Gson().toJson(mGoodsAdapter.getAllList()), false);
                break;
            case R.id.tv_select_staff:
                // Opens a single-select employee picker with departments shown; the chosen
                // employee comes back through onGetData.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect", false);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putBoolean("isShowMultiSelect", false);
                bundle.putString("selectIds", "");
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
        }

    }

    @Subscribe
    public void onGetData(EmployeeBean employeeBean) {
        // A null event still clears the stored employee, but the label keeps its old text.
        this.employeeBean = employeeBean;
        if (employeeBean != null) {
            mTvPurchUser.setText(employeeBean.getUsername());
        }
    }

    @Subscribe
    public void onSelectGoods(ResultEvent event) {
        // Other ResultEvent types are ignored.
        if (TextUtils.equals("PURCH_SELECT_GOODS", event.getType())) {
            mTl.setVisibility(View.VISIBLE);
            // Jumps back to the first tab, "全部", so the merged goods are shown unfiltered.
            mTl.getTabAt(0).select();
            List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> list = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO>>() {
            }.getType());
            if (list != null) {
                for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO item : list) {
                    // Items that contains already finds in the full list are skipped, so choosing
                    // the same goods again does not duplicate them.
                    if (!mGoodsAdapter.getAllList().contains(item)) {
                        mGoodsAdapter.getAllList().add(item);
                    }
                }
                changeList();
                setValue();
            }
        }
    }

    /**
     * 页面赋值方法
     */
    private void setValue() {
        if (mGoodsAdapter.getAllList() != null) {
            // Amounts are summed as a double and quantities as an int across the full list, not
            // only the visible tab.
            double total = 0;
            int totalNum = 0;
            for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO temp : mGoodsAdapter.getAllList()) {
                total = total + BigDecimalUtil.mul(temp.getPrice(), temp.getCheckNum());
                totalNum = totalNum + temp.getCheckNum();
            }
            // An empty list hides the tabs, while the two totals become invisible but keep their
            // space.
            mTl.setVisibility(mGoodsAdapter.getAllList().size() == 0 ? View.GONE : View.VISIBLE);
            mTvTotal.setVisibility(mGoodsAdapter.getAllList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
            mTvTotal2.setVisibility(mGoodsAdapter.getAllList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
            mTvTotal.setText(Html.fromHtml("共 <font color='#222222'><strong>" + Utils.formatBigNum(totalNum) + "</strong></font> 件商品"));
            // Example: a total of 13.5 becomes "13.5", which getAmount shows as a bold "13"
            // followed by a small ".50".
            mTvTotal2.setText(getAmount(String.valueOf(total)));
        }
    }

    /**
     * Fractional digits are rounded half up to two places. "17.5" becomes "17.50" and "17" becomes "17.00".
     * The integer part is bold and the fraction is small. Empty or null input throws inside and is
     * returned unchanged by the catch.
     */
    public static CharSequence getAmount(String amount) {
        try {
            if (!TextUtils.isEmpty(amount) && amount.contains(".")) {
                // A BigDecimal built from the string is exact, so "1.005" rounds to "1.01". A
                // large double such as 1.0E7 also contains a dot and comes out as "10000000.00".
                amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
            }
            if (!TextUtils.isEmpty(amount) && !amount.contains(".")) {
                amount = amount + ".00";
            }
            // The text is split at the first dot: the integer part is bold, and the dot with its
            // two digits is shown double-small.
            return Html.fromHtml(String.format("，合计 <font  color='#222222'><strong>%s</strong></font><small><small>%s</small></small> 元", amount.substring(0, amount.indexOf(".")),
                    amount.substring(amount.indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
            // Returns the string as it stood when the failure happened, so it may already be
            // rounded.
            return amount;
        }
    }


    /**
     * 初始化tab
     */
    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        for (String mTitle : mTitles) {
            TabLayout.Tab tab = mTl.newTab();
            // Each tab's custom view is inflated from item_tab_text, and its root must be a
            // MyTextView for the cast to succeed.
            View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            MyTextView tvTab = (MyTextView) tabView;
            tvTab.setText(mTitle);
            tab.setCustomView(tabView);
            mTl.addTab(tab);
        }
        // The listener is added only after the tabs exist, so the first tab, selected
        // automatically, gets its selected style here instead.
        TabLayout.Tab tab = mTl.getTabAt(0);
        if (tab != null) {
            setCustomTab(tab, true);
        }
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The new position is stored before changeList runs, because changeList filters by
                // it.
                PurchActivity.this.currentPos = tab.getPosition();
                setCustomTab(tab, true);
                changeList();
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

    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        MyTextView customView = (MyTextView) tab.getCustomView();
        if (customView != null) {
            // A selected tab gets bold text and the indicator drawable. An unselected tab gets
            // bg_null in the same bottom slot.
            customView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelected) {
                customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                customView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    /**
     * 修改商品列表
     */
    private void changeList() {
        switch (currentPos) {
            case 0:
                mGoodsAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                // The "all" tab shows the full list directly.
                mGoodsAdapter.setNewData(mGoodsAdapter.getAllList());
                break;
            case 1:
            case 2:
                // Example: on tab 1, "可回收", only items with isRecycle 2 are shown; on tab 2,
                // "不可回收", only those with isRecycle 1.
                int type = 0;
                if (currentPos == 1) {
                    type = 2;
                } else if (currentPos == 2) {
                    type = 1;
                }
                List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> temp = new ArrayList<>();
                for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO item : mGoodsAdapter.getAllList()) {
                    if (type == item.getIsRecycle()) {
                        temp.add(item);
                    }
                }
                // The empty view is set again before each new data set.
                mGoodsAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                mGoodsAdapter.setNewData(temp);
                break;
        }

    }

    @Override
    public String getTitles() {
        // Title used by the base form screen.
        return "采购";
    }
}
