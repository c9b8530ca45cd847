/*
 * Search page for income records, requested with objectType "2" and shown in a linear list.
 * Tapping an item whose reported adapter type is not 1 deletes that record on the server. On
 * success, the record is removed from the child list it came from, and an IncomingRefreshEvent is
 * posted for other screens. ResultEvent "search" and "clear" messages update the keyword,
 * reloading or emptying the list.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.IncomeBean;
import com.qy.material.event.IncomingRefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.financial.Income.adapter.IncomeAdapter;
import com.qy.material.ui.main.mine.financial.Income.adapter.IncomeListAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class OutComeSearchFragment  extends SearchFragment<IncomeBean.DataBean, IncomeAdapter> {
    /**
     * Parent and child positions from the most recent item tap, overwritten on every click.
     */
    int parentPos;
    int childPos ;
    @Override
    protected int getViewId() {
        isLoadData = false;
        return R.layout.fragment_refresh_list_white_margin;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setItemClickListener((bean, position) -> {

            // The click callback passes an array: index 0 is the adapter type, 1 is the parent
            // position and 2 is the child position.
            int adapterType = position[0];
            // The delete callback uses the parent position captured at tap time.
            parentPos = position[1];
            childPos = position[2];
            if (adapterType == 1) {
                return;
            }
            // A final copy for the network callback. Another tap can overwrite the parentPos field
            // before the delete response arrives.
            final int pPos = position[1];
            getLifeObservable(ApiUtil.getApi().deleteIncome(bean.getAccountFinancialRecordId())).
                    subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void receiveResult(Object object) {
                            IncomeListAdapter childAdapter = mAdapter.getChildAdapter(pPos);
                            // Looks up the row by the bean itself rather than the stored child
                            // position, so the right row is removed even if the list shifted
                            // meanwhile.
                            int index = childAdapter.getData().indexOf(bean);
                            // A negative index means the bean is no longer in that child list. In
                            // that case only the refresh event is posted.
                            if (index >= 0) {
                                childAdapter.getData().remove(index);
                                childAdapter.notifyItemRemoved(index);
                            }
                            RxBusUtil.postEvent(new IncomingRefreshEvent(true));
                        }
                    });
        });
    }

    @Override
    protected Observable<HttpResult<List<IncomeBean.DataBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        params.put("objectType", "2");
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }

        // Builds a fresh HttpResult that carries only the data list. Message and code are not
        // copied, and an empty or null list leaves the data unset.
        return  ApiUtil.getApi().getIncome(params)
                .map(result -> {
                    HttpResult<List<IncomeBean.DataBean>> httpResult = new HttpResult<>();
                    if (!Utils.isEmptyList(result.getData())) {
                        httpResult.setData(result.getData());
                    }
                    return httpResult;

        });

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (TextUtils.isEmpty(event.getType())) {
            return;
        }
        if ("search".equals(event.getType())) {
            mKeywords = event.getData();
            mAdapter.setKeywords(mKeywords);
            refreshList();
        }
        else if ("clear".equals(event.getType())) {
            mKeywords = "";
            mAdapter.getData().clear();
            mAdapter.setKeywords(mKeywords);
            mAdapter.notifyDataSetChanged();
        }
    }

}
