/*
 * Lists activities page by page so the user can pick several, then hands the choice to listeners
 * on the event bus. getApi builds each page request from a fixed page size of 15 and the current
 * keyword. Search results come back as bus events; each one stores its keyword and reloads the
 * list. Confirm turns the checked items into JSON, posts them with type "activity" and closes the
 * screen.
 */
package com.qy.material.ui.main.publish;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.common.SearchActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectActivityActivity extends RefreshLoadMoreActivity2<PackageBean, SelectActivityAdapter> {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_select_num)
    TextView     mTvSelectNum;
    @BindView(R.id.bt_confirm)
    TextView     mBtConfirm;

    /**
     * Null or empty means no keyword filter; only onSearch sets it.
     */
    protected String mKeywords;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SelectActivityActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Registering here is paired with the unregister in onDestroy, and onSearch gets no events
        // until it has run.
        RxBusUtil.register(this);
        return R.layout.activity_select_activity;
    }

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // An empty keyword is left out of the request instead of being sent blank.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }

        return ApiUtil.getApi().getActivityList(map);
    }


    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent) {
        // Other result events on the same bus are ignored, including the "activity" event this
        // screen posts itself.
        if (!TextUtils.isEmpty(resultEvent.getType()) && "search".equals(resultEvent.getType())) {
            mKeywords = resultEvent.getData();
            refreshList();
        }
    }

    @Override
    protected void init() {
        super.init();

        mActionBar.setIbRight(R.drawable.icon_search_black, v -> SearchActivity.startMe(mContext));

        // The adapter fires this on every row toggle and on setNewData, and the count is recounted
        // from the whole list each time.
        mAdapter.setOnCheckedNumChangedListener(() -> mTvSelectNum.setText("已选" + mAdapter.getCheckedItem().size() + "项活动"));
        // Pull-to-refresh is off, so after the first load the list is reloaded only through
        // refreshList in onSearch.
        mRefreshLayout.setEnableRefresh(false);

    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {

        // With nothing checked the screen shows a toast and stays open.
        if (mAdapter.getCheckedItem().size() == 0) {
            ToastUtil.showShortToast("请至少选中一个");
            return;
        }
        RxBusUtil.postEvent(new ResultEvent("activity", new Gson().toJson(mAdapter.getCheckedItem())));

        finish();
    }

}
