/*
 * Fragment that pages through materials-use history matching a keyword delivered over RxBus, and
 * opens the detail screen for a tapped row. It joins the bus in getViewId and leaves it in
 * onDestroy. A "search" event stores the keyword and reloads the list, which fetches pages through
 * getApi. A "clear" event empties the keyword and the shown rows without a request.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.MaterialsUseHistoryBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.MaterialsUseDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.MaterialsUseHistoryAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchMaterialUseFragment extends SearchFragment<MaterialsUseHistoryBean,MaterialsUseHistoryAdapter> {
    private int type;
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        // Registration runs as soon as the layout id is asked for; the matching unregister in
        // onDestroy runs before the parent's teardown.
        isLoadData=false;
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
    @Override
    protected void init(View view) {
        super.init(view);
        // The row is looked up by position in the adapter's current data, and its material id is
        // passed to the detail activity.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> MaterialsUseDetailActivity.startMe(mContext, mAdapter.getData().get(position).getMateId()));

    }
    public void setType(int type) {
        this.type = type;
    }
    @Override
    protected Observable<HttpResult<List<MaterialsUseHistoryBean>>> getApi(int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit",15);
        map.put("page",pageIndex);
        // Each page asks for 15 rows; the keyword entry may hold null or an empty string at this
        // point.
        map.put("keyword",mKeywords);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getMaterialsUseHistory(Utils.removeNullValue(map));
    }


    @Subscribe
    public void onSearch(ResultEvent eventBean) {
        // Only "search" and "clear" act; an empty or unknown type leaves the list as it is.
        if (!TextUtils.isEmpty(eventBean.getType())){
            if ("search".equals(eventBean.getType())){
                mKeywords = eventBean.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            }else if ("clear".equals(eventBean.getType())){
                // Clearing empties the adapter's rows in place and redraws them, without fetching
                // anything.
                mKeywords="";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }

        }
    }

}
