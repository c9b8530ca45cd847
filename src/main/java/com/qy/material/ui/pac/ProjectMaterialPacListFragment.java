/*
 * Pages through the package list for one id and type as the main-material tab of
 * ProjectPacActivity, sending packageType 1 and showing cards in a two-column grid. setParams
 * stores the id and type, and getApi reads them on every page request, so until setParams is
 * called a request carries a null id and type 0.
 */
package com.qy.material.ui.pac;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageBean;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.pac.adapter.MainMaterialAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class ProjectMaterialPacListFragment extends RefreshLoadMoreFragment<PackageBean, MainMaterialAdapter> {

    private String mId;
    private int mType;

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("id", mId);
        map.put("packageType",1);
        map.put("type", mType);
        return ApiUtil.getApi().mainPackageList(map);
    }

    public void setParams(int type, String id) {
        this.mType = type;
        this.mId = id;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setToDetail(true);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns in which items keep their own heights, so the two columns need not
        // line up row by row.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_material_pac_list;
    }
}
