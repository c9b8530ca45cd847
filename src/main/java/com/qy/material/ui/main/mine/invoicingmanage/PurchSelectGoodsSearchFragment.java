/*
 * Shows server search results for purchasable goods in a separate search screen, loading pages of
 * 15 for the keyword it receives over the event bus. A "search" event stores the keyword and
 * reloads; a "clear" event empties the keyword and the list. Whenever the adapter's checked count
 * changes, the checked rows are posted as JSON on the "purch" tag, where
 * PurchSelectGoodsActivity.onEvent uses them to re-mark its own list.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.PurchSelectGoodsAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Description 搜索结果
 */
public class PurchSelectGoodsSearchFragment extends SearchFragment<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO, PurchSelectGoodsAdapter> {

    @Override
    protected Observable<HttpResult<List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO>>> getApi(int page) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("flag", 1);
        // The keyword is always sent here, even when it is empty.
        map.put("keyword", mKeywords);
        // Wraps only the goods list in a new HttpResult with no other fields set, which is the
        // list form the base fragment expects.
        return ApiUtil.getApi().getInvoicingGoodsManage(map)
                .map(data -> {
                    HttpResult<List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO>> result = new HttpResult<>();
                    result.setData(data.getData().getSdGoodsListList());
                    return result;
                });
    }

    @Override
    protected int getViewId() {
        // Registering here lets onSearch receive events; onDestroy unregisters.
        RxBusUtil.register(this);
        // Clears the inherited isLoadData flag before the view is built.
        isLoadData = false;
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View contentView) {
        super.init(contentView);
        mAdapter.setOnCheckedNumChangedListener(() -> {
            RxBusUtil.postEvent("purch", new ResultEvent(GsonUtil.toJson(mAdapter.getCheckedList())));
        });
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Events with an empty type or any other type are ignored.
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                // The adapter's list is cleared in place and then redrawn.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus before the base teardown runs.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
