/*
 * Tab listing material suppliers among the user's fans. It is wired like the decoration-company
 * tab, with DecorationCompanyAdapter rows and the fansSupplierList request.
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

public class MaterialSupplierFansFragment extends RefreshLoadMoreFragment2<DecorationCompanyBean, DecorationCompanyAdapter> {

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View view) {
        super.init(view);

        // The empty view shows a no-fans image and message; its click handler is empty.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_evaluate, "暂无粉丝~", "", view1 -> {

        }));

    }

    @Override
    protected Observable<HttpResult<List<DecorationCompanyBean>>> getApi(int page) {
        // page is unused, so load-more repeats the first request.
        return ApiUtil.getApi().fansSupplierList();
    }

}
