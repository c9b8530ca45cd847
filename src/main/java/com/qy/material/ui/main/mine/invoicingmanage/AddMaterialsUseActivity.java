/*
 * Collects a materials pick-up: the user chooses a recipient, a time and a set of goods, reviews
 * the goods filtered by recycle type, and submits them. Person and goods choices come back from
 * other screens as RxBus events, handled by onSelectPerson and onSelectGoods, while the time comes
 * from a bottom-sheet picker callback. The adapter's full list, reached through getAllList, is the
 * single store of chosen goods. changeList derives the visible subset from it for the current tab,
 * and setValue recomputes the count and amount after each change. submit validates the three
 * inputs before building the request.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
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
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.material.bean.JsonObjForPurchBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.PurchMainAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 物资领取
 */
public class AddMaterialsUseActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.tv_select_person)
    MyTextView tvSelectPerson;
    @BindView(R.id.tv_select_time)
    MyTextView tvSelectTime;
    @BindView(R.id.tv_select_goods)
    MyTextView tvSelectGoods;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tl)
    TabLayout mTl;

    /**
     * Set by the person-selection event, and submit refuses to proceed while it is null.
     */
    private EmployeeBean mEmployeeBean;
    /**
     * Filled only by the time picker callback, and submit refuses to proceed while it is empty.
     */
    private String mTime;
    private PurchMainAdapter mGoodsAdapter;
    /**
     * Index of the selected tab: 0 shows every item, while 1 and 2 each show one recycle type, as
     * mapped in changeList.
     */
    private int currentPos = 0;
    private BaseBottomSheetDialog mTimePicker;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_total2)
    TextView mTvTotal2;
    /**
     * The tab order matters, because changeList maps positions 1 and 2 to isRecycle values by
     * index.
     */
    private String[] mTitles = {"全部", "可回收", "不可回收"};

    @Override
    protected int getLayoutId() {
        // Paired with the unregister in onDestroy, so the @Subscribe handlers receive events only
        // while this screen exists.
        RxBusUtil.register(this);
        return R.layout.activity_add_materials_use;
    }

    public static void startMe(Context mContext) {
        mContext.startActivity(new Intent(mContext, AddMaterialsUseActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        initView();
        initTimePicker();
        initTab();
    }

    private void initView() {
        actionBar.setTitle("物资领取");
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodsAdapter = new PurchMainAdapter(null);
        mGoodsAdapter.setStatus(true);
        mGoodsAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        rvGoods.setAdapter(mGoodsAdapter);
        // The adapter reports quantity edits through onChanged and item deletions through
        // onRemove.
        mGoodsAdapter.setOnCheckedNumChangedListener(new PurchMainAdapter.OnCheckedNumChangedListener() {
            @Override
            public void onChanged() {
                setValue();
            }

            @Override
            public void onRemove(InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO bean) {
                // The item is removed from the full list, not just the visible subset, and then
                // both the subset and the totals are rebuilt.
                if (mGoodsAdapter.getAllList().contains(bean))
                    mGoodsAdapter.getAllList().remove(bean);
                changeList();
                setValue();
            }
        });
    }

    @OnClick({R.id.tv_select_person, R.id.tv_select_time, R.id.tv_select_goods, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                submit();
                break;
            case R.id.tv_select_goods:
                // The current full list is passed as JSON so the selection screen can start from
                // it. The chosen goods return through the "PURCH_SELECT_GOODS" event handled in
                // onSelectGoods.
                PurchSelectGoodsActivity.startMe(mContext, new Gson().toJson(mGoodsAdapter.getAllList()), true);
                break;
            case R.id.tv_select_time:
                if (mTimePicker != null)
                    mTimePicker.show();
                break;
            case R.id.tv_select_person:
                // Requests a single employee, with departments shown and nothing preselected, and
                // the choice arrives as an EmployeeBean event.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect", false);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putBoolean("isShowMultiSelect", false);
                bundle.putString("mSelectIds", "");
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
        }
    }

    private void submit() {
        // The checks run in the order person, time, goods, and the first missing input shows a
        // toast and stops the submit.
        if (mEmployeeBean == null) {
            ToastUtil.showShortToast("领取人员未录入!");
            return;
        }
        if (TextUtils.isEmpty(mTime)) {
            ToastUtil.showShortToast("领取时间未录入!");
            return;
        }
        if (mGoodsAdapter.getAllList() == null || mGoodsAdapter.getAllList().size() == 0) {
            ToastUtil.showShortToast("领取商品未录入!");
            return;
        }
        List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> data = mGoodsAdapter.getAllList();
        List<JsonObjForPurchBean> list = new ArrayList<>();
        for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO bean : data
        ) {
            JsonObjForPurchBean jsonObj = new JsonObjForPurchBean();
            jsonObj.setGoodsName(bean.getGoodsName());
            jsonObj.setGoodsId(bean.getGoodsId());
            jsonObj.setImg(bean.getImg());
            // The server receives the edited quantity checkNum as num, with one entry per chosen
            // goods item.
            jsonObj.setNum(bean.getCheckNum());
            jsonObj.setPrice(bean.getPrice());
            jsonObj.setIsRecycle(bean.getIsRecycle());
            list.add(jsonObj);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("list", new Gson().toJson(list));
        map.put("getTime", mTime);
        map.put("getUserId", mEmployeeBean.getEmployeeId());
        map.put("getUserName", mEmployeeBean.getUsername());

        getLifeObservable(ApiUtil.getApi().addMaterialsUse(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object s) {
                // The refresh event and finish run inside the dialog's callback, so the screen
                // stays open until that callback fires.
                DialogHelper.showTipsDialog(mContext, "领取成功", "可在 “物资领用” 中查看", R.drawable.pic_dialog_success, () -> {
                    RxBusUtil.postEvent(new ResultEvent("REFRESH_MATERIALS_USE"));
                    finish();
                });
            }
        });
    }

    private void initTimePicker() {
        // The picker is built once with mTime, which is still null at this point, and each pick
        // updates both the label and mTime.
        mTimePicker = BottomSheetDialogHelper.getTimePickerWithOutSec(mContext, time -> {
            tvSelectTime.setText(time);
            mTime = time;
        }, mTime);
    }

    @Subscribe
    public void onSelectPerson(EmployeeBean employeeBean) {
        // The field is overwritten even with null, but in that case the label keeps its previous
        // text.
        mEmployeeBean = employeeBean;
        if (employeeBean != null)
            tvSelectPerson.setText(employeeBean.getUsername());
    }

    @Subscribe
    public void onSelectGoods(ResultEvent event) {
        // Any other ResultEvent type posted on the bus is ignored here.
        if (TextUtils.equals("PURCH_SELECT_GOODS", event.getType())) {
            mTl.setVisibility(View.VISIBLE);
            // Moving to the first tab means the merged list is shown in full after a new
            // selection, and selecting a tab that was not already selected also runs changeList
            // through the tab listener.
            mTl.getTabAt(0).select();
            Type listType = new TypeToken<List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO>>() {
            }.getType();
            // If parsing yields null, the list, the view and the totals stay as they were.
            List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> goodsBeans = GsonUtil.parseJsonToList(event.getData(), listType);
            if (goodsBeans != null) {
                for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO bean : goodsBeans
                ) {
                    // Duplicates are skipped using the DTO's equals, so goods already chosen keep
                    // their existing bean and its edited quantity.
                    if (!mGoodsAdapter.getAllList().contains(bean)) {
                        mGoodsAdapter.getAllList().add(bean);
                    }
                }
                changeList();
                setValue();
            }
        }
    }

    /**
     * The totals always cover the full list, whatever tab is selected. The count is the number of
     * items, and the amount sums BigDecimalUtil.mul of price and checkNum into a double. For
     * example, items priced 2.5 with quantity 3 and 1 with quantity 4 give a count of 2 and a
     * total of 11.5, shown as 11.50.
     */
    private void setValue() {
        if (mGoodsAdapter.getAllList() != null) {
            double total = 0;
            for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO bean : mGoodsAdapter.getAllList()) {
                total += BigDecimalUtil.mul(bean.getPrice(), bean.getCheckNum());
            }
            // With no goods the tabs collapse, and both total lines become invisible while still
            // keeping their space.
            mTl.setVisibility(mGoodsAdapter.getAllList().size() == 0 ? View.GONE : View.VISIBLE);
            mTvTotal.setVisibility(mGoodsAdapter.getAllList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
            mTvTotal2.setVisibility(mGoodsAdapter.getAllList().size() == 0 ? View.INVISIBLE : View.VISIBLE);

            mTvTotal.setText(Html.fromHtml(String.format("共 <font color='#222222'><strong>%s</strong></font> 件商品", Utils.formatBigNum(mGoodsAdapter.getAllList().size()))));
            mTvTotal2.setText(getAmount(String.valueOf(total)));
        }
    }

    /**
     * Rounds an amount string to two decimals and splits it at the dot, so the integer part is
     * bold and the fraction is drawn smaller. For example, "12.5" is rounded half-up to "12.50"
     * and split into "12" and ".50", while "3" has no dot and becomes "3.00". An exponent form
     * such as "1.0E7" contains a dot, so BigDecimal expands it to "10000000.00".
     */
    public static CharSequence getAmount(String amount) {
        try {
            String tagTmp = amount;
            if (!TextUtils.isEmpty(tagTmp) && tagTmp.contains(".")) {
                amount = new BigDecimal(tagTmp).setScale(2, RoundingMode.HALF_UP).toPlainString();
            }
            if (!TextUtils.isEmpty(tagTmp) && !tagTmp.contains(".")) {
                amount = amount + ".00";
            }
            // An empty string has no dot, so indexOf gives -1 and substring throws. The catch then
            // returns the input unchanged, which is also what happens for null or unparseable
            // text.
            int dot = amount.indexOf(".");
            String s = String.format("，合计 <font  color='#222222'><strong>%s</strong></font><small><small>%s</small></small> 元", amount.substring(0, dot), amount.substring(dot));
            return Html.fromHtml(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }

    private void initTab() {
        // 消除水波纹
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        // 设置自定义的TabItemView
        for (String s : mTitles) {
            // Each tab uses an inflated MyTextView so that setCustomTab can later change its
            // weight and bottom drawable.
            TextView text = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            text.setText(s);
            mTl.addTab(mTl.newTab().setCustomView(text));
        }
        // The first tab is styled by hand because the selection listener is attached only
        // afterwards.
        TabLayout.Tab tab = mTl.getTabAt(0);
        if (tab != null) {
            setCustomTab(tab, true);
        }
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // currentPos is updated before changeList, which reads it to choose the subset.
                currentPos = tab.getPosition();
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

    /**
     * A selected tab is bold with the indicator drawable below its text, and an unselected tab
     * returns to normal weight with the bg_null drawable in that slot.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        MyTextView text = (MyTextView) tab.getCustomView();
        if (text != null) {
            text.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelect) {
                text.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                text.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    /**
     * Rebuilds the visible list from the full list for the current tab.
     */
    private void changeList() {
        if (currentPos == 0) {
            mGoodsAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            mGoodsAdapter.setNewData(mGoodsAdapter.getAllList());
        } else {
            // Position 1 shows items whose isRecycle is 2, and position 2 shows those whose
            // isRecycle is 1. For example, with tab 1 selected an item with isRecycle 1 is hidden.
            int type = currentPos == 1 ? 2 : (currentPos == 2 ? 1 : 0);
            // A new list is built so that filtering never alters the full list held by getAllList.
            List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> lists = new ArrayList<>();
            for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO bean : mGoodsAdapter.getAllList()
            ) {
                if (bean.getIsRecycle() == type) {
                    lists.add(bean);
                }
            }
            mGoodsAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            mGoodsAdapter.setNewData(lists);
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
