/*
 * Search page for receivable collection records. It pages through finacialCollectPay2List with
 * objectType 3 and a limit of 15. The reply is rewrapped into a list-typed HttpResult that copies
 * the message, code and data across. The fragment registers on RxBus in getViewId and unregisters
 * in onDestroy before the base teardown. A "search" event stores the keyword and reloads, and a
 * "clear" event empties the list locally.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.CollectPayBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.financial.collection.adapter.AccountReceiveAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAccountReceiveFragment extends SearchFragment<CollectPayBean.DataDTO, AccountReceiveAdapter>
{

    @Override
    protected int getViewId()
    {
        RxBusUtil.register(this);
        isLoadData = false;
        // Uses the same layout as the payable and address-book search pages.
        return R.layout.fragment_search_account;
    }

    @Override
    public void onDestroy()
    {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view)
    {
        super.init(view);

        mAdapter.setOnItemChildClickListener((adapter, view1, position) ->
        {

        });
    }

    @Override
    protected Observable<HttpResult<List<CollectPayBean.DataDTO>>> getApi(int page)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // Sent as the integer 3. The payable page uses 4 with otherwise identical parameters.
        map.put("objectType", 3);
        if (!TextUtils.isEmpty(mKeywords))
        {
            // The keyword key is left out when there is no search text, so the request lists
            // records without a keyword filter.
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().finacialCollectPay2List(map)
                .map(collectPayBeanHttpResult ->
                {
                    HttpResult<List<CollectPayBean.DataDTO>> result = new HttpResult<>();
                    result.setMsg(collectPayBeanHttpResult.getMsg());
                    result.setCode(collectPayBeanHttpResult.getCode());
                    result.setData(collectPayBeanHttpResult.getData());
                    return result;
                });

    }

    @Subscribe
    public void onSearch(ResultEvent event)
    {
        // Empty event types, and types other than "search" and "clear", cause no change.
        if (TextUtils.isEmpty(event.getType()))
        {
            return;
        }
        if ("search".equals(event.getType()))
        {
            mKeywords = event.getData();
            refreshList();
        } else if ("clear".equals(event.getType()))
        {
            mKeywords = "";
            // The adapter data is cleared in place and redrawn. No request is made, and the
            // keyword is reset for the next load.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }
}
