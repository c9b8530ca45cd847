/*
 * Shows a shop's goods categories on two levels: a top-level list paged by the parent class
 * through getApi, and a second-level list for one chosen top-level category, paged here through
 * twoPage and twoMap. Tapping a top-level row stores its id as pid and goodsSupplierTypeId,
 * switches the screen to the second list and loads that list's first page. Tapping tv1 switches
 * back to the top level. The shared keyword feeds whichever list isShowOneOrTwo marks as visible.
 * Deletes post RefreshEvent messages on the bus, and an incoming RefreshEvent decides which list
 * is shown and reloaded.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommodityClassificationBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.CommodityClassificationAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

///商铺商品分类（一级、二级）
public class CommodityClassificationActivity extends RefreshLoadMoreActivity<CommodityClassificationBean, CommodityClassificationAdapter> {

    @BindView(R.id.bar)
    BackActionBar bar;
    @BindView(R.id.et_search)
    MyEditText etSearch;
    @BindView(R.id.tv1)
    MyTextView tv1;
    @BindView(R.id.tv2)
    MyTextView tv2;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.refresh2)
    SmartRefreshLayout mRefresh2;


    @BindView(R.id.rv_two)
    RecyclerView rvTwo;
    /**
     * Adapter for the second-level list, created in initTwoDate and kept separate from the parent
     * class's mAdapter.
     */
    CommodityClassificationAdapter twoAdapter;
    /**
     * Request parameters for the top-level list, created in getLayoutId and overwritten on every
     * getApi call.
     */
    private HashMap<String, Object> map;
    /**
     * One-based page of the second-level list: reset to 1 on refresh or when a top-level row is
     * opened, and incremented by load-more.
     */
    private int twoPage = 1;
    /**
     * False while the top-level list is shown and true while the second level is shown; search,
     * refresh and the add button all branch on it.
     */
    private boolean isShowOneOrTwo = false;
    /**
     * Id of the last opened top-level category, passed to the add and edit screens; stays null
     * until a top-level row is tapped.
     */
    private String goodsSupplierTypeId;
    private String name;
    /**
     * Parent id sent with every second-level request.
     */
    private String pid;
    private HashMap<String, Object> twoMap;
    /**
     * Bus tag from the launching intent; when it is non-empty, refresh notices are forwarded to
     * it.
     */
    String tag;
    /**
     * Search text shared by both lists; it is cleared when a top-level row is opened or when the
     * search box becomes empty.
     */
    private String keyword;

    @Subscribe
    public void getRefresh(RefreshEvent r) {
        // An event whose isRefresh is false shows and reloads the top-level list; true shows and
        // reloads the second level for the current pid.
        if (r != null) {
            if (!r.isRefresh()) {
                // The assignment inside the argument stores the mode and applies the matching
                // visibility in one step.
                isShowOneOrTwo(isShowOneOrTwo = false);
                refreshList();
            } else {
                isShowOneOrTwo(isShowOneOrTwo = true);
                refreshTwoList();
            }
            // Any handled event is passed on to the launcher's tag as a refresh(true) notice.
            if (!TextUtils.isEmpty(tag))
                RxBusUtil.postEvent(tag, new RefreshEvent(true));
        }
    }


    /**
     * The tag is stored under "tag" and read back in getLayoutId.
     */
    public static void startMe(Context context, String tag) {
        Intent intent = new Intent(context, CommodityClassificationActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        // Besides returning the layout, this creates map, registers for bus events (undone in
        // onDestroy) and reads tag from the intent.
        map = new HashMap<>();
        RxBusUtil.register(this);
        if (getIntent() != null) tag = getIntent().getStringExtra("tag");
        return R.layout.activity_commodity_classification;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }


    @Override
    protected void init() {
        super.init();
        initView();
        // twoMap must exist before getTwoDate writes into it.
        twoMap = new HashMap<>();
        initTwoDate();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_edit:
                    // Opens the edit screen with the tapped bean plus the last stored name and
                    // goodsSupplierTypeId.
                    AddPrimaryDrectoryActivity.startMe(mContext, false, false, mAdapter.getData().get(position), name, goodsSupplierTypeId);

                    break;
                case R.id.tv_delete:

                    // On code "200" the row is removed locally instead of being reloaded, the
                    // count is updated, and both tag and "classify_edit" are notified; any other
                    // code shows the server message.
                    ApiUtil.getApi().delSupplierType(mAdapter.getData().get(position).getGoodsSupplierTypeId())
                            .compose(RxUtil.observerToMain(lifeSubject))
                            .subscribe(new BaseObserver<HttpResult>(mContext) {
                                @Override
                                public void receiveResult(HttpResult result) {
                                    if (TextUtils.equals(result.getCode(), "200")) {
                                        if (!TextUtils.isEmpty(tag))
                                            RxBusUtil.postEvent(tag, new RefreshEvent(true));
                                        ToastUtil.showShortToast("删除成功");

                                        mAdapter.getData().remove(position);
                                        mAdapter.notifyDataSetChanged();
                                        tvCount.setText("" + mAdapter.getData().size());
                                        RxBusUtil.postEvent("classify_edit", new RefreshEvent(true));
                                    } else {
                                        ToastUtil.showShortToast(result.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    String message = e.getMessage();
                                    // Only the text before the first ";" is shown, so a message
                                    // "a;b" shows "a"; a null message is passed through unchanged.
                                    ToastUtil.showShortToast(message != null ? message.split(";")[0] : message);
                                }
                            });

                    break;
                case R.id.ll:
                    // The keyword is cleared so the new second-level list starts unfiltered.
                    keyword = "";
                    pid = mAdapter.getData().get(position).getGoodsSupplierTypeId();
                    goodsSupplierTypeId = pid;
                    isShowOneOrTwo = true;
                    name = mAdapter.getData().get(position).getName();
                    isShowOneOrTwo(isShowOneOrTwo);
                    tv2.setText(mAdapter.getData().get(position).getName());
                    // Page 1 makes getTwoDate replace the old second-level rows instead of
                    // appending to them.
                    twoPage = 1;
                    getTwoDate();

                    break;
            }
        });
    }

    private void initView() {
        bar.setTitle("商品分类");
        // The current mode flag is passed along, so in the second level the new entry is created
        // under the stored name and goodsSupplierTypeId.
        bar.setIbRight(R.drawable.icon_add_circle, view -> AddPrimaryDrectoryActivity.startMe(mContext, isShowOneOrTwo, true, name, goodsSupplierTypeId));

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key reloads page 1 of whichever list is visible; any other editor
                // action returns false and keeps its default handling.
                keyword = Objects.requireNonNull(etSearch.getText()).toString();
                if (!isShowOneOrTwo) refreshList();
                else refreshTwoList();
                return true;
            }
            return false;
        });

        etSearch.addTextChangedListener(new TextWatcher() {//搜索框清空时自动刷新列表
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box resets keyword and reloads the visible list unfiltered.
                if (s.toString().isEmpty()) {
                    etSearch.clearFocus();
                    keyword = "";
                    if (!isShowOneOrTwo) {
                        refreshList();
                    } else {
                        refreshTwoList();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void initTwoDate() {
        rvTwo.setLayoutManager(new LinearLayoutManager(mContext));
        twoAdapter = new CommodityClassificationAdapter(new ArrayList<>());
        rvTwo.setAdapter(twoAdapter);
        twoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is read before the switch because both the open and the edit branches use
            // it.
            CommodityClassificationBean item = twoAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ll:
                    // A second-level row opens the goods list screen with its name, its id and
                    // mode 2.
                    Bundle bundle = new Bundle();
                    bundle.putString("classifyName", item.getName());
                    bundle.putString("classifyId", item.getGoodsSupplierTypeId());
                    bundle.putInt("mode", 2);
                    MallListIndexActivity.startMe(mContext, bundle);

                    break;
                case R.id.tv_edit:
                    AddPrimaryDrectoryActivity.startMe(mContext, true, false, item, name, goodsSupplierTypeId);

                    break;
                case R.id.tv_delete:
                    // Same delete flow as the top-level list, but it works on twoAdapter's rows
                    // and count.
                    ApiUtil.getApi().delSupplierType(twoAdapter.getData().get(position).getGoodsSupplierTypeId())
                            .compose(RxUtil.observerToMain(lifeSubject))
                            .subscribe(new BaseObserver<HttpResult>(mContext) {
                                @Override
                                public void receiveResult(HttpResult result) {
                                    if (TextUtils.equals(result.getCode(), "200")) {
                                        if (!TextUtils.isEmpty(tag))
                                            RxBusUtil.postEvent(tag, new RefreshEvent(true));
                                        ToastUtil.showShortToast("删除成功");
                                        twoAdapter.getData().remove(position);
                                        twoAdapter.notifyDataSetChanged();
                                        tvCount.setText("" + twoAdapter.getData().size());
                                        RxBusUtil.postEvent("classify_edit", new RefreshEvent(true));
                                    } else {
                                        ToastUtil.showShortToast(result.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    String message = e.getMessage();
                                    ToastUtil.showShortToast(message != null ? message.split(";")[0] : message);
                                }
                            });
                    break;
            }
        });

        // mRefresh2 only handles pull-to-refresh; paging comes from the adapter's load-more
        // listener, which bumps twoPage.
        mRefresh2.setEnableLoadMore(false);

        twoAdapter.setOnLoadMoreListener(() -> {
            twoPage++;
            getTwoDate();

        }, rvTwo);
        mRefresh2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh also drops any search text before reloading page 1.
                etSearch.setText("");
                keyword = "";
                etSearch.clearFocus();
                refreshTwoList();
            }
        });
    }

    private void refreshTwoList() {
        twoPage = 1;
        getTwoDate();
    }

    private void getTwoDate() {
        // An empty or null keyword is sent as "".
        twoMap.put("keyword", !TextUtils.isEmpty(keyword) ? keyword : "");
        twoMap.put("pid", pid);
        twoMap.put("limit", 15);
        twoMap.put("page", twoPage);
        getLifeObservable(ApiUtil.getApi().supplierTypes(twoMap))
                .subscribe(new BaseObserver<List<CommodityClassificationBean>>(mContext) {
                    @Override
                    public void receiveResult(List<CommodityClassificationBean> result) {
                        // Page 1 replaces the rows; later pages are appended and their load-more
                        // spinner is ended.
                        if (twoPage == 1) {
                            twoAdapter.setNewData(result);
                            mRefreshLayout.finishRefreshing();
                        } else {
                            twoAdapter.addData(result);
                            twoAdapter.loadMoreComplete();
                        }
                        // A page shorter than 15 ends paging: 15 rows keep load-more on, 7 rows
                        // stop it. The flag passed is true on page 1 and false on later pages.
                        if (result.size() < 15) {
                            if (twoPage == 1) {
                                twoAdapter.loadMoreEnd(true);
                            } else {
                                twoAdapter.loadMoreEnd(false);
                            }
                        }
                        twoAdapter.setShow(true);
                        twoAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        twoAdapter.notifyDataSetChanged();
                        // The count shows the rows loaded so far, not a server total.
                        tvCount.setText("" + twoAdapter.getData().size());

                        // Both mRefresh2 spinners are ended whichever way the load began.
                        mRefresh2.finishLoadMore();
                        mRefresh2.finishRefresh();
                    }
                });
    }


    @OnClick(R.id.tv1)
    public void onClick() {
        // Switches back to the top level without reloading it, and shows that list's current row
        // count.
        isShowOneOrTwo = false;
        isShowOneOrTwo(isShowOneOrTwo);
        tvCount.setText("" + mAdapter.getData().size());
    }

    @Override
    protected Observable<HttpResult<List<CommodityClassificationBean>>> getApi(int page) {
        map.put("keyword", !TextUtils.isEmpty(keyword) ? keyword : "");
        // Top-level requests always send pid 0, with the shared keyword, 15 rows per page and the
        // page given by the parent class.
        map.put("pid", 0);
        map.put("limit", 15);
        map.put("page", page);

        return ApiUtil.getApi().supplierTypes(map);
    }

    @Override
    protected void onGetDataSuccess(List<CommodityClassificationBean> data) {
        super.onGetDataSuccess(data);
        // tvCount is checked because the callback can arrive after the views are cleared.
        if (tvCount != null) {
            tvCount.setText("" + data.size());
        }
    }

    private void isShowOneOrTwo(boolean isShowTwo) {
        // False shows the top-level refreshLayout and hides tv2 and mRefresh2; true reverses that.
        // tv1 is marked selected only in the second level.
        if (!isShowTwo) {
            tv1.setSelected(false);
            tv2.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            mRefresh2.setVisibility(View.GONE);
        } else {
            tv1.setSelected(true);
            tv2.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            mRefresh2.setVisibility(View.VISIBLE);
        }
    }

}
