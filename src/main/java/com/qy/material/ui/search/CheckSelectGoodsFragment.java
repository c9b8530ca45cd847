/*
 * Searches goods in pages of 15 and lets the user tick items, which are counted in a footer and
 * returned on confirm. Search and clear requests arrive as ResultEvents. The adapter keeps a
 * cumulative list across pages and searches, and each page is merged into it before display, so
 * ticks survive a new search. Confirm posts the checked goods as JSON and closes the activity.
 */
package com.qy.material.ui.search;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.CheckSelectGoodsListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.CheckSelectGoodsAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class CheckSelectGoodsFragment extends SearchFragment<CheckSelectGoodsListBean, CheckSelectGoodsAdapter> {
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @Override
    protected Observable<HttpResult<List<CheckSelectGoodsListBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("keyword", mKeywords);
        return ApiUtil.getApi().getCheckSelectGoodsList(Utils.removeNullValue(map));
    }

    @Override
    protected int getViewId() {
        // Cleared where the base class asks for the layout; this fragment's results come from
        // refreshList after a search event.
        isLoadData = false;
        return R.layout.layout_check_select_goods_search;
    }

    @Override
    protected void onGetDataSuccess(List<CheckSelectGoodsListBean> result) {
        // Each loaded page is also appended to the adapter's full list, which the checked count is
        // drawn from. Goods already in it are shown as the listed item, so they are not added twice.
        for (int i = 0; i < result.size(); i++) {
            // No break, so if several stored entries share a goods id, the last one replaces the
            // fresh item.
            for (CheckSelectGoodsListBean bean : mAdapter.getAllList()) {
                if (TextUtils.equals(bean.getGoodsId(), result.get(i).getGoodsId())) {
                    result.set(i, bean);
                }
            }
            // After the swap above, a matched item is the stored object itself, so only goods not
            // seen before are appended.
            if (!mAdapter.getAllList().contains(result.get(i))) {
                mAdapter.getAllList().add(result.get(i));
            }
        }
        // The base class receives the merged page, so the rows shown are the same objects the
        // checked count reads.
        super.onGetDataSuccess(result);
        setValue();
    }

    @Override
    protected void init(View view) {
        super.init(view);

        mAdapter.setOnCheckedNumChangedListener(new CheckSelectGoodsAdapter.OnCheckedNumChangedListener() {
            @Override
            public void onChanged() {
                setValue();
            }

            @Override
            public void onUpdateNum() {

            }
        });
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // With nothing checked, confirm only shows a toast and the screen stays open.
            if (mAdapter.getCheckedList().size() == 0) {
                ToastUtil.showShortToast("请先选择至少一个");
                return;
            }
            // The tag separates this result from other ResultEvents on the bus.
            RxBusUtil.postEvent("CheckSelectGoodsFragment", new ResultEvent(GsonUtil.toJson(mAdapter.getCheckedList())));
            getActivity().finish();
        }
    }

    private void setValue() {
        // INVISIBLE rather than GONE keeps the footer's space when the count is zero.
        mTvSelectNum.setVisibility(mAdapter.getCheckedList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
        mTvSelectNum.setText(Html.fromHtml("本单合计 <font color='#222222'><strong>" + Utils.formatBigNum(mAdapter.getCheckedList().size()) + "</strong></font> 件商品"));
    }


    @Subscribe
    public void onSearch(ResultEvent event) {
        if (isStateShow()) {
            if (!TextUtils.isEmpty(event.getType())) {
                if ("search".equals(event.getType())) {
                    mKeywords = event.getData();
                    refreshList();
                } else if ("clear".equals(event.getType())) {
                    mKeywords = "";
                    // Both the shown rows and the cumulative list are reset, whereas the other
                    // search fragments clear only their rows.
                    mAdapter.getData().clear();
                    mAdapter.setAllList(null);
                    mTvSelectNum.setVisibility(View.INVISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
