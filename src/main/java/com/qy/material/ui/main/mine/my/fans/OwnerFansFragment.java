/*
 * Lists fans through the shared SearchFragment paging, shown as MyFansAdapter rows, and reloads
 * when a RefreshEvent arrives. The private-pool flag is copied from the host activity once, in
 * init.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.MyFansBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.List;

public class OwnerFansFragment extends SearchFragment<MyFansBean, MyFansAdapter> {

    @Override
    protected Observable<HttpResult<List<MyFansBean>>> getApi(int page) {
        // The page argument is ignored, so every page request fetches the same full list.
        return ApiUtil.getApi().fansList();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_evaluate, "还没有粉丝，快去发布好的作品吧", "", v -> {
        }));
        // The cast requires the host to be a MyFansActivity; any other host throws
        // ClassCastException.
        mAdapter.setHasPrivatePool(((MyFansActivity) requireActivity()).isHasPrivatePool());
    }

    @Subscribe
    public void onGetData(RefreshEvent event) {
        if (event.isRefresh()) {
            refreshList();
        }
    }

    @Override
    protected void onGetDataSuccess(List<MyFansBean> list) {
        super.onGetDataSuccess(list);
        // The empty view is set again after every successful load, not only in init.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_evaluate, "还没有粉丝，快去发布好的作品吧", "", v -> {
        }));
    }

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }
}
