/*
 * Lists a project's drawing goods in a two-column grid, filtered by one type picked in a
 * right-side drawer. The home id comes from the intent and is sent both with the request that
 * fills the drawer's type list and with every list request. Confirm copies the picked type into
 * typeId and typeName and reloads; reset clears them and reloads unfiltered. getApi reads typeId
 * when each request is built, so the list follows the last confirmed choice. Load-more is off, so
 * the count shown is the size of the one response.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialDrawingListBean;
import com.qy.material.bean.MaterialDrawingTypeBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @function: 材料图纸
 */
public class MaterialDrawingsActivity extends RefreshLoadMoreActivity2<MaterialDrawingListBean,
        MaterialDrawingsAdapter> {

   @BindView(R.id.rv_filtrate)
    RecyclerView mRvFiltrate;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    private String mHomeId;
    private String typeId;
    private String typeName;

    private MaterialDrawingsFilterAdapter mFilterAdapter;

    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, MaterialDrawingsActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers with the bus, which onDestroy undoes, and reads the home id that startMe put
        // in the intent.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        return R.layout.activity_material_drawings;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        // Only pull-to-refresh stays on; getApi ignores the page number, so paging would only
        // repeat the same request.
        mRefreshLayout.setEnableLoadMore(false);
        initRv();
        getFilterList();
    }

    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRvFiltrate);
        mFilterAdapter = new MaterialDrawingsFilterAdapter(new ArrayList<>());
        mRvFiltrate.setAdapter(mFilterAdapter);
        // Taps on a card's ll_container, registered per row by MaterialDrawingsAdapter, open the
        // detail screen with that item's id and the same home id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_container:
                    MaterialDrawingsDetailActivity.startMe(mContext, mAdapter.getData().get(position).getId(),
                           mHomeId);
                    break;
            }
        });
    }

    @OnClick({R.id.tv_reset, R.id.tv_confirm, R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filtrate:
                // This guard stops the drawer opening before initRv has created the filter
                // adapter.
                if (mFilterAdapter != null) {
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tv_reset:
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                mTvFiltrate.setText("筛选");
                // An empty typeId makes getApi leave out typeIds, so the refresh is unfiltered.
                typeId = "";
                typeName = "";
                mFilterAdapter.clearChecked();
                refreshList();
                break;
            case R.id.tv_confirm:
                MaterialDrawingTypeBean checkItem = mFilterAdapter.getCheckItem();
                // With nothing picked, a toast shows and the drawer stays open with the previous
                // filter unchanged.
                if (checkItem == null) {
                    ToastUtil.showShortToast("请先选择至少一个");
                    return;
                }
                typeId = checkItem.getValue();
                typeName = checkItem.getName();

                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                mTvFiltrate.setText(typeName);
                refreshList();
                break;
        }

    }

    /**
     * 右侧列表获取数据
     */
    private void getFilterList() {
        // The type list is requested once, during init, for the same home id as the goods list.
        getLifeObservable(ApiUtil.getApi().selectOutImageGoodsType(mHomeId))
                .subscribe(new BaseObserver<List<MaterialDrawingTypeBean>>(mContext) {

                    @Override
                    public void receiveResult(List<MaterialDrawingTypeBean> list) {
                        mFilterAdapter.setNewData(list);
                    }
                });
    }

    @Override
    protected Observable<HttpResult<List<MaterialDrawingListBean>>> getApi(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", mHomeId);
        // For example, after confirming a type whose value is "3", the params are homeId plus
        // typeIds=3; after reset, typeId is "" and only homeId is sent.
        if (!TextUtils.isEmpty(typeId)){
            params.put("typeIds", typeId);
        }
        return ApiUtil.getApi().selectOutImageGoods(params);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns whose cards may differ in height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void onGetDataSuccess(List<MaterialDrawingListBean> data) {
        // Base handling runs first; the count then reflects the items in this response, which is
        // the whole list because load-more is off.
        super.onGetDataSuccess(data);
        // 当前数量
        mTvCount.setText(Html.fromHtml("<font color='#2E99A4'><strong>" + data.size() + "</strong></font> 件商品"));
    }
}
