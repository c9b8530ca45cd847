/*
 * Shows a paged list of company events in a fragment. Each page comes from companyEventList with
 * 15 rows, plus keyword and type only when they are non-empty. ResultEvent messages on the bus
 * drive it: "search" stores a keyword and reloads, "refresh" only reloads, and "isHasPermission"
 * records a flag. A page that is not visible sets needRefresh instead of reloading at once. When
 * mTask is "task" or "reward", tapping a row posts that row's bean on the bus and finishes the
 * host activity.
 */
package com.qy.material.ui.main.mine.event;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.EventBaseBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.event.adapter.EventBaseAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBaseFragment extends SearchFragment<EventBaseBean, EventBaseAdapter> {

    private String mType;
    /**
     * Starts empty so the click check in init can call equals on it. Only the values "task" and
     * "reward" turn rows into selectable items.
     */
    private String mTask = "";
    private boolean isHasPermission;

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

    @Override
    protected Observable<HttpResult<List<EventBaseBean>>> getApi(int page) {
        Map<String, Object> params = new HashMap<>();
        // The page size here must match the server's limit. The base class's page handling relies
        // on it.
        params.put("limit", 15);
        params.put("page", page);
        // Empty or null filters are left out of the map, so the server gets no such key rather
        // than an empty value.
        if (!TextUtils.isEmpty(mKeywords)) params.put("keyword", mKeywords);
        if (!TextUtils.isEmpty(mType)) params.put("type", mType);
        return ApiUtil.getApi().companyEventList(params);
    }

    public void setType(String type) {
        mType = type;
    }

    public void setTask(String task) {
        mTask = task;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside selection mode a tap does nothing; in selection mode the bean goes back
                // to whoever listens for it, and the activity closes.
                if (mTask.equals("task") || mTask.equals("reward")) {
                    RxBusUtil.postEvent(mAdapter.getData().get(position));
                    getActivity().finish();
                }
            }
        });
    }

    @Subscribe
    public void onSearch(ResultEvent result) {
        // An event with no type is ignored, and unknown types fall through the switch with no
        // effect.
        if (!TextUtils.isEmpty(result.getType())) {
            switch (result.getType()) {
                case "search":
                    mKeywords = result.getData();
                    // Only a visible page reloads right away; a hidden one just flags needRefresh
                    // so it can reload later.
                    if (getUserVisibleHint()) {
                        refreshList();
                    } else {
                        needRefresh = true;
                    }
                    break;

                case "refresh":
                    if (getUserVisibleHint()) {
                        refreshList();
                    } else {
                        needRefresh = true;
                    }
                    break;

                case "isHasPermission":
                    // True only when the data is exactly "1"; any other string clears the flag.
                    isHasPermission = result.getData().equals("1");
                    break;
            }
        }
    }
}
