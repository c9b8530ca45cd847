/*
 * Tab listing decoration companies among the user's fans. The refresh/load-more base requests
 * fansDecorationList and binds the rows with DecorationCompanyAdapter. An image with a no-fans
 * message is set as the adapter's empty view.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.view.View;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DecorationCompanyBean;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.List;

public class DecorationCompanyFansFragment extends RefreshLoadMoreFragment2<DecorationCompanyBean, DecorationCompanyAdapter> {

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View view) {
        super.init(view);

        // The empty view's click handler does nothing.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_evaluate, "暂无粉丝~", "", view1 -> {

        }));

    }

    @Override
    protected Observable<HttpResult<List<DecorationCompanyBean>>> getApi(int page) {
        // page is ignored, so every refresh and load-more sends the same request.
        return ApiUtil.getApi().fansDecorationList();
    }

}
