/*
 * Lists deleted entries of one kind in a two-column staggered grid, paged by
 * RefreshLoadMoreActivity2. startMe passes the kind as the "type" extra, getLayoutId reads it, and
 * init uses it to build the title and the header message. Pull-to-refresh is turned off and only
 * load-more stays on. Each page asks likeAndCollectInvalidRecommendList for 15 rows, tagged with
 * the stored supplyCity value.
 */
package com.qy.material.ui.main.mine.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.WorksVideoInvalidBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.my.adapter.WorksVideoInvalidAdapter;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class WorksVideoInvalidActivity extends RefreshLoadMoreActivity2<WorksVideoInvalidBean, WorksVideoInvalidAdapter> {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String type;
    public static void startMe(Context mContext, String type) {
        Intent intent = new Intent(mContext, WorksVideoInvalidActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            // If the extra is missing, type stays null and the string joins in init show the text
            // "null".
            type = getIntent().getStringExtra("type");
        }
        return R.layout.activity_goods_invalid;
    }

    @Override
    protected void init() {
        super.init();
        // The title is the type string followed by a fixed suffix, for example type X gives
        // "X已删除".
        backbar.setTitle(type + "已删除");
        // Only load-more is allowed, so more pages come from scrolling and the first page is not
        // re-fetched by a pull.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRv.setNestedScrollingEnabled(true);

        // The message layout is added as a list header, not an empty view, so it shows above the
        // grid whether or not items exist.
        View emptyView = View.inflate(mContext, R.layout.item_goods_invalid, null);
        TextView tvInvalid = emptyView.findViewById(R.id.empty_content);
        tvInvalid.setText(type+"不在了，看看其他的吧~");
        mAdapter.addHeaderView(emptyView);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }



    @Override
    protected Observable<HttpResult<List<WorksVideoInvalidBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        // The "shi" parameter carries the supplyCity value read from SpUtil.
        params.put("shi", SpUtil.getValue("supplyCity"));
        return ApiUtil.getApi().likeAndCollectInvalidRecommendList(params);
    }
}
