/*
 * Paged, searchable two-column list of material packages, filtered by one state. getApi asks for
 * 15 items per page and adds the state only when a specific one is set. The fragment listens on
 * the bus for "refresh" events. When it is shown it reloads at once; otherwise it sets a flag that
 * onVisible consumes the next time it becomes visible (after its first display).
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
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MaterialBagListFragment extends SearchFragment<PackageBean, MaterialBagAdapter> {
    /**
     * Stays 0 when setType is never called, so the list then shows state 0 only.
     */
    private int mType;//0--未上架 1--已上架 2--已下架 -1 全部

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (mType != -1) {
            map.put("state", mType);
        }
        return ApiUtil.getApi().materialPackageList(map);
    }

    public MaterialBagListFragment setType(int type) {
        mType = type;
        return this;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (!isFirst && needRefresh) {
            // The flag is cleared before reloading, so several events while hidden cause a single
            // reload.
            needRefresh = false;
            refreshList();
        }
    }

    private boolean needRefresh;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registered when the view id is requested and unregistered in onDestroy.
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Subscribe
    public void onSearch(ResultEvent result) {
        if (!TextUtils.isEmpty(result.getType()) && "refresh".equals(result.getType())) {
            if (isStateShow()) {
                refreshList();
            } else {
                needRefresh = true;
            }
        }
    }
}
