/*
 * Shows the current user's complaint records as a paged list, fetched through getMyProposal. The
 * RefreshLoadMoreActivity2 base class calls getApi with a page number for each refresh or
 * load-more, and passes the rows it receives to onGetDataSuccess. The rows then go into
 * MyComplaintAdapter. Tapping a row opens MyComplaintDetailsActivity with the mode "my" and that
 * row's id.
 */
package com.qy.material.ui.main.mine.complaint;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyComplaintBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.complaint.adapter.MyComplaintAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class ComplainAboutMeActivity extends RefreshLoadMoreActivity2<MyComplaintBean, MyComplaintAdapter> {

    @BindView(R.id.rv)
    RecyclerView rv;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, ComplainAboutMeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        // The position indexes the adapter's current data, so the id is taken from the row that
        // was tapped, including rows added by later page loads.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyComplaintDetailsActivity.startMe(mContext, "my", mAdapter.getData().get(position).getId());
        });
    }

    @Override
    protected void onGetDataSuccess(List<MyComplaintBean> mData) {
        // The adapter's type is set before the base class receives the rows, so the adapter
        // already has "my" when it binds them.
        mAdapter.setType("my");
        super.onGetDataSuccess(mData);
    }

    @Override
    protected Observable<HttpResult<List<MyComplaintBean>>> getApi(int currentPage) {
        HashMap<String, Object> params = new HashMap<>();
        // Each page holds at most 15 records, and the base class decides which page number is
        // requested.
        params.put("limit", 15);
        params.put("page", currentPage);
        return ApiUtil.getApi().getMyProposal(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_about_me;
    }
}
