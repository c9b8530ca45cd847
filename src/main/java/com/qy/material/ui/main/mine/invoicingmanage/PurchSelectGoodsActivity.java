/*
 * Lets the user pick goods for a purchase from a paged server list, optionally filtered by a
 * keyword, and posts the checked items as JSON on the event bus. The launch extras carry a JSON
 * list of already selected goods and a flag that turns on a stock check. getData fetches 15 rows
 * per page, and onGetDataSuccess marks rows that are preselected or already checked, then either
 * replaces or appends the adapter data. The page and isRefresh fields must be set together before
 * each getData call, because both the success and error handlers use isRefresh to choose between
 * refresh and load-more handling. Selections made in the separate search screen arrive through
 * onEvent on the "purch" tag.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.PurchSelectGoodsAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.KeyboardUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class PurchSelectGoodsActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search_text)
    EditText etSearchText;
    @BindView(R.id.ib_clear)
    ImageButton ibClear;

    /**
     * Search keyword sent to the server; when it is empty, no keyword parameter is added to the
     * request.
     */
    public String mKeyword = "";
    /**
     * 1-based page of the current request; load-more increments it and a failed load-more
     * decrements it again.
     */
    protected int page = 1;
    protected boolean isLoadData = true;
    /**
     * True when the next response should replace the list (first page or a new search), false when
     * it should be appended.
     */
    protected boolean isRefresh = true;

    private PurchSelectGoodsAdapter mAdapter;
    /**
     * JSON array of preselected goods, taken first from the launch extra and later replaced by
     * onEvent; setChecked parses it.
     */
    private String mSelectedIds;
    /**
     * When true, confirmation is refused if any checked item has zero stock.
     */
    private boolean isStatus;


    /**
     * Starts the picker with the preselected goods as a JSON string and with the stock-check flag.
     */
    public static void startMe(Context mContext, String ids, boolean isStatus) {
        Intent intent = new Intent(mContext, PurchSelectGoodsActivity.class);
        intent.putExtra("id", ids);
        intent.putExtra("isStatus", isStatus);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers with the bus so that onEvent receives "purch" posts, and reads both launch
        // extras.
        RxBusUtil.register(this);
        mSelectedIds = getIntent().getStringExtra("id");
        isStatus = getIntent().getBooleanExtra("isStatus", false);
        return R.layout.activity_purch_select_goods;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        initSearch();
        // The first load uses the field defaults, page 1 and isRefresh true.
        getData();
    }

    private void initSearch() {
        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the box contains text.
                if (TextUtils.isEmpty(s)) {
                    ibClear.setVisibility(View.GONE);
                } else {
                    ibClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // This runs after initView, so this handler is installed after the one set there; it swaps
        // the title for the inline search box and opens the keyboard.
        mActionBar.setIbRight(R.drawable.icon_search_black, view -> {//搜索
            mActionBar.getIbRight().setVisibility(View.GONE);
            mActionBar.setTvCenterText("");
            etSearchText.setVisibility(View.VISIBLE);
            etSearchText.requestFocus();
            KeyboardUtils.showSoftInput(etSearchText);
        });

        etSearchText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a search; returning false leaves other
            // actions to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyword = Objects.requireNonNull(etSearchText.getText()).toString();
                etSearchText.setVisibility(View.GONE);
                mActionBar.getIbRight().setVisibility(View.VISIBLE);
                mActionBar.setTvCenterText("选择商品");
                ibClear.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(etSearchText);
                // A new search restarts at page 1 in replace mode, so the results are not appended
                // to the old list.
                page = 1;
                isRefresh = true;
                getData();
                return true;
            }
            return false;

        });
    }

    @Subscribe(tags = {@Tag("purch")})
    public void onEvent(ResultEvent event) {
        // Replaces the preselection with the event's JSON and re-marks the rows already shown, so
        // checks made in the search screen appear here. The counter is then redrawn the same way
        // as in the adapter listener.
        mSelectedIds = event.getType();
        setChecked(mAdapter.getData());
        mAdapter.notifyDataSetChanged();
        mTvSelectNum.setText(Html.fromHtml("已选择 <font color='#222222'><strong>" +
                Utils.formatBigNum(mAdapter.getCheckedList().size()) + "</strong></font> 件商品"));
    }


    private void initView() {
        mActionBar.setIbRight(R.drawable.icon_search_black, view -> {//搜索
            SearchResultActivity.startMe(mContext, "采购选择商品搜索");
        });

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) mRv.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new PurchSelectGoodsAdapter(null);
        mRv.setAdapter(mAdapter);


        // Pull-to-refresh is off, so only the adapter's load-more requests further pages.
        refreshLayout.setEnableRefresh(false);
        mAdapter.setOnLoadMoreListener(() -> {//加载
            // For example, on page 2 this sets page to 3 and requests it in append mode.
            isRefresh = false;
            page++;
            getData();
        }, mRv);

        // Keeps the selected-count label in step with the size of the adapter's checked list.
        mAdapter.setOnCheckedNumChangedListener(() -> {
            mTvSelectNum.setText(Html.fromHtml("已选择 <font color='#222222'><strong>" +
                    Utils.formatBigNum(mAdapter.getCheckedList().size()) + "</strong></font> 件商品"));
        });
    }


    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The page size of 15 must match the threshold in onGetDataSuccess that detects the last
        // page.
        map.put("limit", 15);
        map.put("page", page);
        map.put("flag", 1);
        if (!TextUtils.isEmpty(mKeyword))//搜索
            map.put("keyword", mKeyword);
        getLifeObservable(ApiUtil.getApi().getInvoicingGoodsManage(map)).subscribe(new BaseObserver<InvoicingGoodsManageBean.DataDTO>(mContext) {
            @Override
            public void receiveResult(InvoicingGoodsManageBean.DataDTO data) {
                onGetDataSuccess(data.getSdGoodsListList());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                // A failed load-more rolls the page back, for example from 3 to 2, so the next
                // attempt asks for the same page again.
                if (!isRefresh) {
                    page--;
                    mAdapter.loadMoreFail();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    protected void onGetDataSuccess(List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> data) {
        // Marks the rows of the new page that match the preselection JSON.
        if (!TextUtils.isEmpty(mSelectedIds)) {
            setChecked(data);
        }
        // On replace, copies check marks from the adapter's current checked list onto the new
        // rows, which setNewData would otherwise drop. Matching uses equals through contains and
        // indexOf.
        if (isRefresh) {
            for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO checked : mAdapter.getCheckedList()) {
                if (data.contains(checked)) {
                    data.get(data.indexOf(checked)).setChecked(true);
                }
            }
        }
        if (!isRefresh) {//加载更多
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
            refreshLayout.finishLoadMore();

        } else {//下拉刷新
            // The empty view is set only in replace mode, when the new list has no rows.
            if (Utils.isEmptyList(data)) {
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
            mAdapter.setNewData(data);
            refreshLayout.finishRefresh();
        }

        // A short page ends paging; a page of 7 rows is one example. loadMoreEnd receives true on
        // page 1 and false on later pages.
        if (data.size() < 15) {
            if (page == 1) {
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }
    }


    /**
     * Parses mSelectedIds into DTOs and sets checked on each row of data that equals one of them.
     * Other rows keep their state, and the same list is returned after being changed in place.
     */
    private List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> setChecked(List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> data) {
        List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> list = GsonUtil.parseJsonToList(mSelectedIds, new TypeToken<List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO>>() {
        }.getType());
        for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO listDTO : list) {
            if (data.contains(listDTO)) {
                int index = data.indexOf(listDTO);
                data.get(index).setChecked(true);
            }
        }
        return data;
    }

    @OnClick({R.id.tv_confirm, R.id.ib_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clear:
                // Clears the box and the keyword without sending a request; the next load then
                // omits the keyword.
                Objects.requireNonNull(etSearchText.getText()).clear();
                mKeyword = "";
                break;
            case R.id.tv_confirm:
                List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> data = mAdapter.getCheckedList();
                // Confirming with nothing checked only shows a toast.
                if (data.size() == 0) {
                    ToastUtil.showShortToast("请先选择至少一个");
                    return;
                }

                // 需要时校验所选商品的库存
                if (isStatus) {
                    // A single checked item with zero stock blocks the whole confirmation.
                    for (InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO bean : data) {
                        if (bean.getStockNum() == 0) {
                            ToastUtil.showShortToast("选择中有库存不足商品！");
                            return;
                        }
                    }
                }

                // The checked list is serialized by Gson and posted with type "PURCH_SELECT_GOODS"
                // before the screen finishes.
                RxBusUtil.postEvent(new ResultEvent("PURCH_SELECT_GOODS", new Gson().toJson(data)));

                finish();
                break;
        }


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // A touch down outside the focused text field hides the keyboard and collapses the
            // search box back to the title and the search button.
            case MotionEvent.ACTION_DOWN:
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        KeyboardUtils.hideSoftInput(v);
                        if (etSearchText != null) {
                            etSearchText.clearFocus();
                            etSearchText.setVisibility(View.GONE);
                            mActionBar.setTvCenterText("选择商品");
                            ibClear.setVisibility(View.GONE);
                            mActionBar.getIbRight().setVisibility(View.VISIBLE);
                        }

                    }

                }
                return super.dispatchTouchEvent(ev);
            default:
                // 必不可少，否则所有的组件都不会有TouchEvent了
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
                return onTouchEvent(ev);
        }
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText is tested, and it is also stored in etSearchText. Example: a
        // field at window position (40,100) sized 300x50 spans x 40..340 and y 100..150, so a
        // touch at (200,300) is outside and returns true. A touch exactly on an edge also counts
        // as outside, because the comparisons are strict.
        if (v != null && (v instanceof EditText)) {
            etSearchText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
