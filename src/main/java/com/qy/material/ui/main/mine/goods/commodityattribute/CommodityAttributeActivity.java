/*
 * Two-level browser for commodity attributes: the paged list in refreshLayout shows top-level
 * entries, and tapping one swaps to rvTwo with that entry's children. isShowOneOrTwo and bean are
 * the shared state: the toggle method flips the visible list and the header, and bean remembers
 * the parent used for child loads, the add button and child edits. Top-level pages come from
 * getApi through RefreshLoadMoreActivity2, and children come from getTwoDate; both are filtered by
 * keyword from the search box. Deletes update a list in place. The add/edit screen reports back
 * through RxBus RefreshEvents, which getRefresh handles by reloading the matching level and
 * forwarding a refresh under tag.
 */
package com.qy.material.ui.main.mine.goods.commodityattribute;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommodityAttributeBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.goods.commodityattribute.adapter.CommodityAttributeAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 商品属性
 */
public class CommodityAttributeActivity extends RefreshLoadMoreActivity2<CommodityAttributeBean, CommodityAttributeAdapter> {

    @BindView(R.id.bar)
    BackActionBar bar;
    @BindView(R.id.et_search)
    MyEditText etSearch;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.tv1)
    MyTextView tv1;
    @BindView(R.id.tv2)
    MyTextView tv2;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_two)
    RecyclerView rvTwo;
    /**
     * Params for top-level requests; getApi and getOneCount rebuild it on each call, so a cleared
     * keyword never lingers.
     */
    private HashMap<String, Object> map;
    /**
     * Last submitted search text; opening a parent resets it so that parent's children load
     * unfiltered.
     */
    private String keyword;
    /**
     * Reused across child loads, so getTwoDate must remove keyword when it is empty and overwrite
     * pid on every call.
     */
    private HashMap<String, Object> twoMap;
    /**
     * False means the top-level list is showing; true means rvTwo with one parent's children.
     */
    private boolean isShowOneOrTwo = false;
    /**
     * Top-level row last touched by any child-view click in that list; getTwoDate, the add button
     * and child edits use it as the parent.
     */
    private CommodityAttributeBean bean;
    /**
     * When true, the next child load leaves tvCount unchanged; every load resets it to false.
     */
    private boolean isTwoCount = false;
    /**
     * Optional RxBus tag from the caller; when non-empty, deletes and received refreshes post
     * RefreshEvent(true) under it so the caller can reload too.
     */
    String tag;

    public static void startMe(Context context, String tag) {
        Intent intent = new Intent(context, CommodityAttributeActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /**
     * Only switches views and loads no data, so callers follow it with refreshList or getTwoDate.
     * Child mode selects tv1 and shows tv2 as the parent caption.
     */
    private void isShowOneOrTwo(boolean showOneOrTwo) {
        this.isShowOneOrTwo = showOneOrTwo;
        if (!isShowOneOrTwo) {
            tv1.setSelected(false);
            tv2.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            rvTwo.setVisibility(View.GONE);
        } else {
            tv1.setSelected(true);
            tv2.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rvTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            // tag stays null when the Intent carries none, which turns off all forwarding under
            // the tag.
            tag = getIntent().getStringExtra("tag");
        }
        return R.layout.activity_commodity_attribute;
    }

    @Override
    protected void init() {
        super.init();
        // Registering with RxBus here lets RefreshEvents from the add screen reach getRefresh.
        // initTwoDate must run before any getTwoDate because it creates twoMap and twoAdapter.
        RxBusUtil.register(this);
        initView();
        getOneCount();
        initTwoDate();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // bean is captured before the switch, so every branch and later child loads use this
            // row as the parent.
            bean = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ll:
                    isShowOneOrTwo(true);
                    tv2.setText(mAdapter.getData().get(position).getSpecName());
                    // Only the stored keyword is cleared; the text in the search box stays as
                    // typed.
                    keyword = "";
                    getTwoDate();
                    break;
                case R.id.tv_delete:
                    ApiUtil.getApi().delGoodsProperties(bean.getSpecId())
                            .compose(RxUtil.observerToMain(lifeSubject))
                            .subscribe(new BaseObserver<HttpResult>(mContext) {
                                @Override
                                public void receiveResult(HttpResult result) {
                                    // Success is the body code "200"; any other code shows the
                                    // server message in a dialog and leaves the list unchanged.
                                    if (TextUtils.equals(result.getCode(), "200")) {
                                        if (!TextUtils.isEmpty(tag)){
                                            RxBusUtil.postEvent(tag,new RefreshEvent(true));
                                        }
                                        ToastUtil.showShortToast("删除成功");
                                        // Removes the row at the position captured at click time
                                        // instead of reloading, then shows the remaining row
                                        // count.
                                        mAdapter.getData().remove(position);
                                        mAdapter.notifyDataSetChanged();
                                        tvCount.setText(mAdapter.getData().size() + "");
                                    } else {
                                        DialogHelper.showSingelButtonDialog(mContext, "提示", result.getMsg(), "好的，我知道了", () -> {

                                        });
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    String msg = t.getMessage();
                                    if (msg != null) {
                                        // Only the text before the first ';' is shown, e.g. "A;B"
                                        // shows "A"; a null message is passed to the dialog as
                                        // null.
                                        String[] strings = msg.split(";");
                                        msg = strings[0];
                                    }
                                    DialogHelper.showSingelButtonDialog(mContext, "提示", msg, "好的，我知道了", () -> {

                                    });
                                }
                            });
                    break;
                case R.id.tv_edit:
                    // Edit of a top-level row: child mode off, add off, and the row itself as both
                    // bean and caption source.
                    AddCommodityAttributeActivity.startMe(mContext, bean.getSpecName(), false, false, mAdapter.getData().get(position));
                    break;
            }
        });

    }

    private void initView() {
        bar.setTitle("商品属性");
        // The add button follows the current mode. In child mode, bean is the open parent and
        // tv2's text is its caption.
        bar.setIbRight(R.drawable.icon_add_circle, view -> AddCommodityAttributeActivity.startMe(mContext, tv2.getText().toString(), isShowOneOrTwo, true, bean));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a query; typing alone just toggles the clear
            // button.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reloads whichever level is visible: a paged refresh for top-level, where getApi
                // picks up keyword, or the child list.
                keyword = Objects.requireNonNull(etSearch.getText()).toString();
                if (!isShowOneOrTwo) {
                    refreshList();
                } else {
                    getTwoDate();
                }
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mIbClear.setVisibility(View.GONE);
                } else {
                    mIbClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getTwoDate() {
        // Removing keyword when empty matters because twoMap persists; otherwise an earlier filter
        // would stay applied.
        if (!TextUtils.isEmpty(keyword)) {
            twoMap.put("keyword", keyword);
        } else {
            twoMap.remove("keyword");
        }
        twoMap.put("pid", bean.getSpecId());
        getLifeObservable(ApiUtil.getApi().twoGoodsProperties(twoMap))
                .subscribe(new BaseObserver<List<CommodityAttributeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<CommodityAttributeBean> list) {
                        // setNewData replaces the whole child list; children are loaded in one
                        // request without paging.
                        twoAdapter.setNewData(list);
                        twoAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        if (!isTwoCount){
                            tvCount.setText(twoAdapter.getData().size() + "");
                        }
                        isTwoCount = false;
                    }
                });
    }

    CommodityAttributeAdapter twoAdapter;

    private void initTwoDate() {
        twoMap = new HashMap<>();
        rvTwo.setLayoutManager(new LinearLayoutManager(mContext));
        twoAdapter = new CommodityAttributeAdapter(new ArrayList<>());
        rvTwo.setAdapter(twoAdapter);
        twoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll:
                // Both the row and its edit button open the form for a child, in child mode, with
                // the parent's name as the caption.
                case R.id.tv_edit:
                    AddCommodityAttributeActivity.startMe(mContext, bean.getSpecName(), true, false, twoAdapter.getData().get(position));
                    break;
                case R.id.tv_delete:
                    // Deletes by the child's own specId, with the same response handling as
                    // top-level deletes.
                    ApiUtil.getApi().delGoodsProperties(twoAdapter.getData().get(position).getSpecId())
                            .compose(RxUtil.observerToMain(lifeSubject))
                            .subscribe(new BaseObserver<HttpResult>(mContext) {
                                @Override
                                public void receiveResult(HttpResult result) {
                                    if (TextUtils.equals(result.getCode(), "200")) {
                                        if (!TextUtils.isEmpty(tag)){
                                            RxBusUtil.postEvent(tag,new RefreshEvent(true));
                                        }
                                        ToastUtil.showShortToast("删除成功");
                                        twoAdapter.getData().remove(position);
                                        twoAdapter.notifyDataSetChanged();
                                        tvCount.setText(twoAdapter.getData().size() + "");
                                    } else {
                                        DialogHelper.showSingelButtonDialog(mContext, "提示", result.getMsg(), "好的，我知道了", () -> {

                                        });
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    String msg = t.getMessage();
                                    if (msg != null) {
                                        String[] strings = msg.split(";");
                                        msg = strings[0];
                                    }
                                    DialogHelper.showSingelButtonDialog(mContext, "提示", msg, "好的，我知道了", () -> {

                                    });
                                }
                            });
                    break;
            }
        });

    }

    /**
     * One-shot request for page 1 (limit 15) that fills tvCount with the size of that page before
     * the list's own load reports.
     */
    private void getOneCount() {
        map = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("limit", 15);
        map.put("page", 1);
        getLifeObservable(ApiUtil.getApi().oneGoodsProperties(map))
                .subscribe(new BaseObserver<List<CommodityAttributeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<CommodityAttributeBean> result) {
                        if (result != null) {
                            tvCount.setText(result.size() + "");
                        }
                    }
                });
    }

    @Override
    protected Observable<HttpResult<List<CommodityAttributeBean>>> getApi(int page) {
        map = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("limit", 15);
        map.put("page", page);
        return ApiUtil.getApi().oneGoodsProperties(map);
    }

    @Override
    protected void onGetDataSuccess(List<CommodityAttributeBean> result) {
        super.onGetDataSuccess(result);
        // The count is the number of rows listed so far.
        if (tvCount != null) {
            tvCount.setText(mAdapter.getData().size() + "");
        }
    }

    @OnClick({R.id.ib_clear, R.id.tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clear:
                // Clearing the box does not reset keyword or reload. It posts ResultEvent("clear")
                // and reopens the keyboard after a 500 ms delay.
                Objects.requireNonNull(etSearch.getText()).clear();
                RxBusUtil.postEvent(new ResultEvent("clear"));
                etSearch.requestFocus();
                etSearch.postDelayed(() -> SoftKeyboardUtils.showSoftKeyboard(this), 500);
                break;
            case R.id.tv1:
                tvCount.setText(mAdapter.getData().size() + "");
                isShowOneOrTwo(false);
                break;
        }
    }

    @Subscribe
    public void getRefresh(RefreshEvent refreshEvent){
        if (refreshEvent != null) {
            if (!refreshEvent.isRefresh()){
                isShowOneOrTwo(false);
                refreshList();
            }else {
                isShowOneOrTwo(true);
                getTwoDate();
            }
            if (!TextUtils.isEmpty(tag)){
                RxBusUtil.postEvent(tag,new RefreshEvent(true));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus keeps no reference to this activity
        // after destroy.
        RxBusUtil.unRegister(this);
    }
}
