/*
 * Pages through complaints about the user's company on top of RefreshLoadMoreActivity2, which
 * calls getApi with a page number and passes the results to onGetDataSuccess. Each request asks
 * for 15 items. Rows are tagged with type "my" before binding, and a tap opens
 * ComplaintManageDetailsActivity in "my" mode with that complaint's id.
 */
package com.qy.material.ui.main.mine.complainmanage;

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

/**
 * 针对公司的投诉
 */
public class ComplainAboutCompanyActivity extends RefreshLoadMoreActivity2<MyComplaintBean, MyComplaintAdapter> {

    @BindView(R.id.rv)
    RecyclerView rv;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, ComplainAboutCompanyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        // Set after super.init() because it reads mAdapter. The id comes from the tapped position
        // in the adapter's current data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ComplaintManageDetailsActivity.startMe(mContext
                ,"my", mAdapter.getData().get(position).getId()));
    }

    @Override
    protected void onGetDataSuccess(List<MyComplaintBean> data) {
        // Set before delegating, so the newly delivered rows bind with this type.
        mAdapter.setType("my");
        super.onGetDataSuccess(data);
    }

    @Override
    protected Observable<HttpResult<List<MyComplaintBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        return ApiUtil.getApi().checkMyCompanyComplaintById(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_about_company;
    }
}
