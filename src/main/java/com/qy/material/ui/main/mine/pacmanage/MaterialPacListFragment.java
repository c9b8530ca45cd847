/*
 * Pages through the company's package list in a two-column staggered grid, optionally filtered by
 * state and search keywords. It listens on the event bus for "refresh" events, such as the one
 * posted after a package is deleted. When shown it reloads at once; otherwise it defers the reload
 * until it becomes visible again.
 */
package com.qy.material.ui.main.mine.pacmanage;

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

public class MaterialPacListFragment extends SearchFragment<PackageBean, MainMaterialAdapter> {

    /**
     * State filter sent to the server; -1 omits it so every state is listed, while a field never
     * set stays 0.
     */
    private int mType;

    private boolean needRefresh;

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // Each page requests 15 items; the page number comes from the base class's paging.
        map.put("limit", 15);
        map.put("page", page);
        if (mType != -1)
            map.put("state", mType);
        if (!TextUtils.isEmpty(mKeywords))
            map.put("keyword", mKeywords);
        return ApiUtil.getApi().companyMainPackageList(map);
    }

    public MaterialPacListFragment setType(int type) {
        mType = type;
        return this;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // needRefresh is cleared before reloading, so any number of events received while hidden
        // cause a single reload.
        if (!isFirst && needRefresh) {
            needRefresh = false;
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registration happens while the layout is requested and is undone in onDestroy() before
        // the base teardown.
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }


    @Subscribe
    public void onSearch(ResultEvent event) {
        // Only the "refresh" type reloads. While hidden the fragment just sets needRefresh for
        // onVisible().
        if (!TextUtils.isEmpty(event.getType()))
            if ("refresh".equals(event.getType()))
                if (isStateShow())
                    refreshList();
                else
                    needRefresh = true;
    }
}
