/*
 * Lets the user pick goods for a stock check, enter the counted quantities and save the check. The
 * refresh/load-more base class loads pages through getApi, and onGetDataSuccess appends each page
 * to the adapter's full list; the three tabs filter that list locally by isRecycle. The first
 * confirm button, or a list arriving on the CheckSelectGoodsFragment bus tag, calls checkOver,
 * which sets isCheckOver. From then on the tabs filter only the checked items and the second
 * confirm bar is shown. The second confirm button posts the checked items as one JSON string and
 * closes the screen once the save succeeds.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CheckSelectGoodsListBean;
import com.qy.material.bean.JsonObjForCheckBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.CheckSelectGoodsAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckSelectGoodsActivity extends
        RefreshLoadMoreActivity2<CheckSelectGoodsListBean, CheckSelectGoodsAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRvList;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.tv_select_num1)
    TextView mTvSelectNum1;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_confirm1)
    TextView mTvConfirm1;
    @BindView(R.id.ll_confirm)
    LinearLayout mLlConfirm;
    @BindView(R.id.ll_confirm1)
    LinearLayout mLlConfirm1;
    @BindView(R.id.tl)
    TabLayout mTl;
    /**
     * False while goods are being selected. checkOver sets it to true, and tab changes then
     * refilter the checked items through changeList2 instead of all loaded items through
     * changeList. Nothing in this class sets it back to false.
     */
    private boolean isCheckOver;

    /**
     * Selected tab index: 0 shows everything, 1 shows isRecycle 2 and 2 shows isRecycle 1. getApi
     * reads it for the server filter, and both change methods read it for the local filter.
     */
    private int currentPos = 0;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, CheckSelectGoodsActivity.class);
        context.startActivity(intent);
    }

    private String[] mTitles = {"全部", "可回收", "不可回收"};


    @Override
    protected int getLayoutId() {
        // Registers on the bus each time the layout id is requested; onDestroy removes the
        // registration with unRegister.
        RxBusUtil.register(this);
        return R.layout.activity_check_select_goods;
    }

    @Subscribe(tags = {@Tag("CheckSelectGoodsFragment")})
    public void onEvent(ResultEvent resultEvent) {
        // The event's type string holds a JSON array of goods. It is parsed into beans and passed
        // to setAllList, and checkOver then moves straight to counting mode from the adapter's
        // checked list.
        List<CheckSelectGoodsListBean> checkedGoodsListBeans = GsonUtil.parseJsonToList(resultEvent.getType(), new TypeToken<List<CheckSelectGoodsListBean>>() {
        }.getType());
        mAdapter.setAllList(checkedGoodsListBeans);
        checkOver();
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setIbRight(R.drawable.icon_search_black, v -> SearchResultActivity.startMe(mContext, "盘点商品"));

        mRefreshLayout.setEnableRefresh(false);

        ((SimpleItemAnimator) mRvList.getItemAnimator()).setSupportsChangeAnimations(false);

        // onChanged shows the number of checked rows in the selection bar. onUpdateNum shows
        // getCheckedTotal in the counting bar, so each bar keeps its own figure current.
        mAdapter.setOnCheckedNumChangedListener(new CheckSelectGoodsAdapter.OnCheckedNumChangedListener() {
            @Override
            public void onChanged() {
                mTvSelectNum.setText(Html.fromHtml("本单合计 <font color='#222222'><strong>" + Utils.formatBigNum(mAdapter.getCheckedList().size())
                        + "</strong></font> 件商品"));
            }

            @Override
            public void onUpdateNum() {
                mTvSelectNum1.setText(Html.fromHtml("本单合计 <font color='#222222'><strong>" + Utils.formatBigNum(mAdapter.getCheckedTotal())
                        + "</strong></font> 件商品"));
            }
        });
        initTab();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected Observable<HttpResult<List<CheckSelectGoodsListBean>>> getApi(int page) {
        // Requests pages of 15 items, and the page number comes from the base class. While a
        // filtered tab is selected, later pages carry that tab's isRecycle value.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("limit", 15);
        paramsMap.put("page", page);
        // Tab 0 sends no isRecycle filter. Tabs 1 and 2 send the isRecycle value their local
        // filter matches.
        if (currentPos != 0) {
            paramsMap.put("isRecycle", currentPos == 1 ? 2 : 1);
        }

        return ApiUtil.getApi().getCheckSelectGoodsList(Utils.removeNullValue(paramsMap));
    }

    @Override
    protected void onGetDataSuccess(List<CheckSelectGoodsListBean> newData) {

        // Appends each page to the adapter's full list, so the local tab filters in changeList see
        // every page fetched so far and not only the newest one.
        if (!mAdapter.getAllList().contains(newData)) {
            mAdapter.getAllList().addAll(newData);
        }

        super.onGetDataSuccess(newData);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_confirm1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Both buttons refuse to go on with an empty checked list and show a toast
                // instead.
                if (mAdapter.getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请先选择至少一个");
                    return;
                }
                checkOver();
                break;
            case R.id.tv_confirm1:
                if (mAdapter.getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请先选择至少一个");
                    return;
                }
                submit();
                break;
        }

    }

    /**
     * Enters counting mode. It can be reached from the first confirm button or from the bus event,
     * and either way it ends by re-rendering the current tab from the checked list, so the count
     * inputs appear without a tab switch.
     */
    private void checkOver() {
        isCheckOver = true;
        mActionBar.setTvCenterText("盘点数量");
        mActionBar.getIbRight().setVisibility(View.GONE);
        mLlConfirm.setVisibility(View.GONE);
        mLlConfirm1.setVisibility(View.VISIBLE);

        mTvSelectNum1.setText(Html.fromHtml("本单合计 <font color='#222222'><strong>" + Utils.formatBigNum(mAdapter.getCheckedTotal())
                + "</strong></font> 件商品"));

        // The flag is stored on each checked bean, so it stays with the bean through every later
        // changeList2 refilter.
        for (CheckSelectGoodsListBean checkedGoodsListBean : mAdapter.getCheckedList()) {
            checkedGoodsListBean.setShowCountView(true);
        }
        // Uses currentPos as it stands, so a user on tab 2 stays on tab 2 but now sees only the
        // checked items with isRecycle 1.
        changeList2();
    }

    private void submit() {
        List<JsonObjForCheckBean> list = new ArrayList<>();
        // Copies six fields of each checked bean into a JsonObjForCheckBean, so only those fields
        // are serialized and not the whole list bean.
        for (CheckSelectGoodsListBean goodsListBean : mAdapter.getCheckedList()) {
            JsonObjForCheckBean jsonObjForCheckBean = new JsonObjForCheckBean();
            jsonObjForCheckBean.setGoodsName(goodsListBean.getGoodsName());
            jsonObjForCheckBean.setGoodsId(goodsListBean.getGoodsId());
            jsonObjForCheckBean.setImg(goodsListBean.getImg());
            jsonObjForCheckBean.setPrice(goodsListBean.getPrice());
            jsonObjForCheckBean.setCheckNum(goodsListBean.getCheckNum());
            jsonObjForCheckBean.setStockNum(goodsListBean.getStockNum());
            list.add(jsonObjForCheckBean);
        }

        HashMap<String, String> map = new HashMap<>();
        // Sends the whole list as a single JSON string under the list key, not as separate form
        // fields.
        map.put("list", new Gson().toJson(list));
        getLifeObservable(ApiUtil.getApi().addCheck(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // On success, posts CHECK_REFRESH_MAIN on the bus for any listeners, shows
                        // a toast and finishes one second later, so the toast appears while the
                        // screen is still open.
                        RxBusUtil.postEvent(new ResultEvent("CHECK_REFRESH_MAIN"));
                        ToastUtil.showShortToast("保存成功");
                        new Handler().postDelayed(() -> finish(), 1000);
                    }
                });
    }

    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        for (String mTitle : mTitles) {
            MyTextView tv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            tv.setText(mTitle);
            mTl.addTab(mTl.newTab().setCustomView(tv));
        }
        // When the layout has no tabs, addTab selects the first tab it receives. The listener is
        // attached after that, so it never fires for this first selection, and tab 0 is styled
        // here by hand.
        final TabLayout.Tab tab1 = mTl.getTabAt(0);
        if (tab1 != null) {
            setCustomTab(tab1, true);
        }
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Stores the position before refiltering, because changeList, changeList2 and any
                // later getApi call all read currentPos.
                currentPos = tab.getPosition();
                setCustomTab(tab, true);

                if (!isCheckOver) {
                    changeList();
                } else {
                    changeList2();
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


    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        // Null only for a tab without a custom view; every tab added in initTab has one.
        MyTextView textView = (MyTextView) tab.getCustomView();
        if (textView != null) {
            textView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelected) {
                textView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                textView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    /**
     * Selection-mode filter. Tab 0 shows the whole loaded list, and tabs 1 and 2 show a new list
     * of only the items with isRecycle 2 or 1. For example, loaded items with isRecycle values 2,
     * 1, 2 give two rows on tab 1 and one row on tab 2.
     */
    private void changeList() {
        switch (currentPos) {
            case 0:
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                // Tab 0 passes the adapter's own full list and, unlike the filtered tabs, does not
                // call disableLoadMoreIfNotFullPage here.
                mAdapter.setNewData(mAdapter.getAllList());
                break;
            case 1:
                //可回收
                List<CheckSelectGoodsListBean> recyclable = new ArrayList<>();
                for (CheckSelectGoodsListBean out1BillDetailBean : mAdapter.getAllList()) {
                    if (out1BillDetailBean.getIsRecycle() == 2) {
                        recyclable.add(out1BillDetailBean);
                    }
                }
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                mAdapter.setNewData(recyclable);
                // A filtered list can hold fewer rows than fill the screen; this call keeps
                // load-more from firing on such a short list.
                mAdapter.disableLoadMoreIfNotFullPage();
                break;
            case 2:
                //不可回收
                List<CheckSelectGoodsListBean> nonRecyclable = new ArrayList<>();
                for (CheckSelectGoodsListBean billDetailBean : mAdapter.getAllList()) {
                    if (billDetailBean.getIsRecycle() == 1) {
                        nonRecyclable.add(billDetailBean);
                    }
                }
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                mAdapter.setNewData(nonRecyclable);
                mAdapter.disableLoadMoreIfNotFullPage();

                break;
        }
    }

    /**
     * Counting-mode counterpart of changeList that filters the checked list instead of everything
     * loaded. Here tab 0 also calls disableLoadMoreIfNotFullPage, because the checked list is
     * often short.
     */
    private void changeList2() {
        switch (currentPos) {
            case 0:
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                mAdapter.setNewData(mAdapter.getCheckedList());
                mAdapter.disableLoadMoreIfNotFullPage();

                break;
            case 1:
                //可回收
                List<CheckSelectGoodsListBean> recyclable = new ArrayList<>();
                for (CheckSelectGoodsListBean out1BillDetailBean : mAdapter.getCheckedList()) {
                    if (out1BillDetailBean.getIsRecycle() == 2) {
                        recyclable.add(out1BillDetailBean);
                    }
                }
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                mAdapter.setNewData(recyclable);
                mAdapter.disableLoadMoreIfNotFullPage();
                break;
            case 2:
                //不可回收
                List<CheckSelectGoodsListBean> nonRecyclable = new ArrayList<>();
                for (CheckSelectGoodsListBean billDetailBean : mAdapter.getCheckedList()) {
                    if (billDetailBean.getIsRecycle() == 1) {
                        nonRecyclable.add(billDetailBean);
                    }
                }
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                mAdapter.setNewData(nonRecyclable);
                mAdapter.disableLoadMoreIfNotFullPage();

                break;
        }
    }
}
