/*
 * Searches group goods through groupGoodsList and shows them in a two-column staggered grid. The
 * fragment registers on the RxBus in getViewId and unregisters in onDestroy. Between those calls
 * onSearch handles three event types: "search" stores the keyword and reloads, "clear" drops the
 * keyword and the rows, and "remove" reloads with the current keyword. A long press marks one item
 * for deletion in the adapter. The adapter's spelling mode is set to 1 in init, before any rows
 * arrive.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.MallPutOffBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MallPutOffAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchBargainPriceFragment extends SearchFragment<MallPutOffBean, MallPutOffAdapter> {

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }else if ("remove".equals(event.getType())) {    // 删除之后刷新数据。
                refreshList();
            }
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        initRV();
    }

    private void initRV() {
        mAdapter.setSpellingShow(1);
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The long-pressed bean is flagged with setDelete(true) and its position is handed
                // to the adapter. The whole list is then redrawn so the flag shows. Items flagged
                // earlier are not reset here.
                mAdapter.getData().get(position).setDelete(true);
                mAdapter.setPosition(position);
                mAdapter.notifyDataSetChanged();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)){
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().groupGoodsList(map);
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two spans laid out vertically, so items fill two columns whose heights can differ.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
