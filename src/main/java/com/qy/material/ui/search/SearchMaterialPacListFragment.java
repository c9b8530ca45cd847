/*
 * Search over the company's main packages, shown in a two-column staggered grid instead of the
 * base class's layout manager. getApi requests fifteen packages per page and adds the keyword only
 * when it is non-empty. RxBus search events set the keyword and refresh, or clear the rows
 * locally. This subclass attaches no row click handler.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.PackageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.pac.adapter.MainMaterialAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchMaterialPacListFragment extends SearchFragment<PackageBean, MainMaterialAdapter> {

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().companyMainPackageList(map);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }


    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        // This screen uses a different layout from the list-style search screens.
        return R.layout.layout_refresh_margin;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns whose item heights may differ.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Subscribe
    public void onSearch(ResultEvent bean) {
        if (!TextUtils.isEmpty(bean.getType())) {
            if ("search".equals(bean.getType())) {
                mKeywords = bean.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(bean.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
