/*
 * Searches the user's function permissions by keyword and opens the screen that matches the tapped
 * entry. A "search" bus event stores the keyword and reloads at once if the fragment is showing;
 * otherwise it sets the base-class flag needRefresh. getApi sends the keyword only when it is
 * non-empty, load-more is off, and each successful load sets the search empty view. dealSkip sends
 * three names to fixed activities and passes every other name to goToPage.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.PermissionBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.comprehensive.ApprovalProcessActivity;
import com.qy.material.ui.main.mine.comprehensive.ManagementLevelActivity;
import com.qy.material.ui.main.mine.comprehensive.PyramidActivity;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFunctionFragment extends SearchFragment<PermissionBean, FunctionAdapter> {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected int getViewId() {
        // isLoadData is turned off; init loads only when a keyword is already set.
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if (event.getType().equals("search")) {
                mKeywords = event.getData();
                if (isStateShow()) {
                    refreshList();
                } else {
                    // A hidden fragment only marks the reload as pending in the base-class flag.
                    needRefresh = true;
                }
            }
        }
    }

    @Override
    protected Observable<HttpResult<List<PermissionBean>>> getApi(int page) {
        Map<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(mKeywords)) {
            hashMap.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().searchEmployeePermissions(hashMap);
    }

    @Override
    protected void init(View view) {
        // canLoadMore is cleared before super.init runs; the request carries no page, so one
        // response holds the whole result.
        canLoadMore = false;
        super.init(view);
        mAdapter.setOnMenuClickListener(PermissionBean -> {
            dealSkip(PermissionBean);
        });
        // A keyword stored before init starts a search as soon as the list is set up.
        if (!TextUtils.isEmpty(mKeywords)) {
            refreshList();
        }
    }

    @Override
    protected void onGetDataSuccess(List<PermissionBean> mData) {
        super.onGetDataSuccess(mData);
        // The search empty view is set after each successful load and appears when the result is
        // empty.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_search, null));
    }

    private void dealSkip(PermissionBean PermissionBean) {
        String name = PermissionBean.getName();
        switch (name) {
            case "变更客户指定参与人审批流程":
                ApprovalProcessActivity.startMe(mContext);
                break;
            case "金字塔":
                // This name opens goToPage when pid is 0 and the pyramid screen otherwise.
                if (PermissionBean.getPid() == 0) {
                    goToPage(name);
                } else {
                    PyramidActivity.startMe(mContext);
                }
                break;
            case "管理级别":
                ManagementLevelActivity.startMe(mContext);
                break;
            default:
                goToPage(name);
                break;
        }
    }


}
