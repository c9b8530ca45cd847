/*
 * Pages through the package list for one id and type as the activity tab of ProjectPacActivity,
 * sending packageType 2 and showing rows in a single vertical column. setParams stores the id and
 * type, and getApi reads them on every page request, so until setParams is called a request
 * carries a null id and type 0.
 */
package com.qy.material.ui.pac;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageBean;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.pac.adapter.ActivityAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class ProjectActivityPacListFragment extends RefreshLoadMoreFragment<PackageBean, ActivityAdapter> {

    private String mId;
    private int mType;

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("id", mId);
        map.put("packageType", 2);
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
        // Type 0 hides the state labels and skips the long-press and click handlers, which
        // ActivityAdapter attaches only for type 1.
        mAdapter.setType(0);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_activity_pac_list;
    }
}
