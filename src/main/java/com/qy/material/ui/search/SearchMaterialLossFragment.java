/*
 * Search screen for material loss records on top of SearchFragment, with this subclass building
 * the page request and handling RxBus search events. Registration happens in getViewId and
 * unregistration in onDestroy. A "search" event sets the keyword on the field and on the adapter
 * and then refreshes. "clear" empties the keyword and the rows locally. Tapping a row opens the
 * loss detail screen with that row's loss id.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.MaterialsLossBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.MaterialsLossDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.MaterialsLossAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchMaterialLossFragment extends SearchFragment<MaterialsLossBean, MaterialsLossAdapter> {

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        // The base init runs first, so mAdapter exists when the click listener is set.
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    MaterialsLossDetailActivity.startMe(
                            mContext,
                            mAdapter.getData().get(position).getLossId()
                    );
                }
        );
    }

    @Override
    protected Observable<HttpResult<List<MaterialsLossBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("keyword", mKeywords);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }

        return ApiUtil.getApi().getMaterialsLoss(Utils.removeNullValue(map));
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
