/*
 * Search page for payable collection records. It requests finacialCollectPay2List with objectType
 * 4 and 15 items per page. The reply is rewrapped into a list-typed HttpResult that keeps the
 * message, code and data. RxBus registration happens when the layout id is requested and is undone
 * before super.onDestroy. Search events set the keyword and reload, and clear events empty the
 * list. Neither sets keywords on the adapter.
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
import com.qy.material.ui.main.mine.financial.collection.adapter.AccountPayAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAccountPayFragment extends SearchFragment<CollectPayBean.DataDTO, AccountPayAdapter>
{
    @Override
    protected int getViewId()
    {
        RxBusUtil.register(this);
        isLoadData = false;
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
        // Adds nothing to the base setup.
        super.init(view);
    }

    @Override
    protected Observable<HttpResult<List<CollectPayBean.DataDTO>>> getApi(int page)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page",page);
        // Sent as the integer 4. The receivable page sends 3 to the same endpoint, and that value
        // is the only difference between the two requests.
        map.put("objectType", 4);
        if (!TextUtils.isEmpty(mKeywords))
        {
            // The keyword key is omitted entirely when the search text is empty, rather than sent
            // blank.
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
            // Clearing is local only: the adapter list is emptied and redrawn with no server call.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }
}
