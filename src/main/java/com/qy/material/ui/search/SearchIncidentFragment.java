/*
 * Search screen for events on top of SearchFragment, with paging from the base class and the
 * request built in getApi. getViewId reads a permission flag and a tag from the arguments. The tag
 * decides what a tap does: with "task" or "reward", the chosen event is posted back over RxBus and
 * the host activity closes; otherwise the add/edit screen opens and receives the permission flag.
 * Search and clear events work as in the sibling screens, except that the keyword is never handed
 * to the adapter.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.EventBean;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.event.EventBaseAddEditActivity;
import com.qy.material.ui.main.mine.event.IncidentAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchIncidentFragment extends SearchFragment<EventBean, IncidentAdapter> {


    /**
     * "task" or "reward" puts taps into picking mode; any other value, including null, opens the
     * edit screen.
     */
    private String tag;
    /**
     * Passed to EventBaseAddEditActivity when a row is opened for editing.
     */
    private boolean isHasPermission;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        // Without arguments, tag stays null and the permission flag stays false, so a tap opens
        // the edit screen without permission.
        if (getArguments() != null) {
            isHasPermission = getArguments().getBoolean("isHasPermission");
            tag = getArguments().getString("tag");
        }

        return R.layout.activity_search_mm_shop_goods;

    }

    @Override
    protected Observable<HttpResult<List<EventBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }

        return ApiUtil.getApi().eventList(map);
    }

    @Subscribe
    public void onSearch(ResultEvent bean) {
        if (!TextUtils.isEmpty(bean.getType())) {
            if ("search".equals(bean.getType())) {
                mKeywords = bean.getData();
                refreshList();
            } else if ("clear".equals(bean.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return super.getLayoutManager();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (TextUtils.equals(tag, "task") || TextUtils.equals(tag, "reward")) {
                // picking mode: hand the chosen event back and close the search
                EventBean bean = mAdapter.getData().get(position);
                // The FinishEvent is posted under the "reward" tag before the chosen bean is
                // posted without a tag, and only then does the activity close.
                RxBusUtil.postEvent("reward", new FinishEvent(true));
                RxBusUtil.postEvent(bean);
                getActivity().finish();
            } else {
                EventBaseAddEditActivity.startMe(mContext, mAdapter.getData().get(position), isHasPermission);
            }
        });

    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }


}
