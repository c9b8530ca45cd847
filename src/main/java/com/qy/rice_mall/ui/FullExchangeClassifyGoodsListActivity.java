/*
 * Lists one category's full-points goods in a two-column staggered grid. Paging and refresh come
 * from RefreshLoadMoreActivity2, which asks getApi for each page. A sort bar (comprehensive,
 * sales, price) sets one sort field, clears the others and refreshes the list. Tapping a product
 * first asks the server whether it is invalid, then opens either the invalid-goods page or the
 * details page.
 */
package com.qy.rice_mall.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.RefreshLoadMoreActivity2;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.ui.adapter.FullExchangeAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 全积分全积分商城全积分分类列表页
 *
 */
public class FullExchangeClassifyGoodsListActivity extends RefreshLoadMoreActivity2<MiCoinMallRxchangeBean, FullExchangeAdapter> {

    private String goodsSupplierTypeId;
    private String mTitle;
    @BindView(R.id.mTv_title)
    MyTextView mTvTitle;
    @BindView(R.id.tv_zhonehe)
    TextView tvZhonehe;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.tv_price)
    MyTextView tvPrice;
    /**
     * Sort parameters for getApi. An empty string means the parameter is left out of the request
     * entirely.
     */
    private String isComprehensive = "";
    private String realPriceSort = "";
    private String salesSort = "";
    // 价格是否升序
    private boolean isAsc;
    private Drawable up;
    private Drawable down;
    private Drawable normal;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FullExchangeClassifyGoodsListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras placed by FullExchangeClassifyActivity's item click. mTitle is later shown in the
        // title view by init.
        goodsSupplierTypeId = getIntent().getStringExtra("goodsSupplierTypeId");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_mi_coin_mall_classify_goods_list;
    }

    @Override
    protected void init() {
        super.init();
        mTvTitle.setText(mTitle);
        initDrawable();

        mAdapter.setOnItemClickListener((adapter, view, position) ->
                goodsIsInvalid((MiCoinMallRxchangeBean) adapter.getData().get(position)));

    }

    @Override
    protected Observable<HttpResult<List<MiCoinMallRxchangeBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // Pages hold 15 items. After one price tap, for example, the request holds limit 15, the
        // page number, goodsSupplierTypeId if present, and realPriceSort "2".
        params.put("limit", 15);
        params.put("page", page);
        if (!Utils.isEmpty(goodsSupplierTypeId)) {
            params.put("goodsSupplierTypeId", goodsSupplierTypeId);
        }
        if (!Utils.isEmpty(isComprehensive)) {
            params.put("isComprehensive", isComprehensive);
        }
        if (!Utils.isEmpty(realPriceSort)) {
            params.put("realPriceSort", realPriceSort);
        }
        if (!Utils.isEmpty(salesSort)) {
            params.put("salesSort", salesSort);
        }
        return ApiUtil.getApi().goodsOfRiceList(params);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns, whose items may differ in height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    private void initDrawable() {
        up = getResources().getDrawable(R.drawable.icon_filtrate_asce);
        down = getResources().getDrawable(R.drawable.icon_filtrate_desce);
        normal = getResources().getDrawable(R.drawable.icon_filtrate_normal);
        // setCompoundDrawables draws only within a drawable's bounds, so each icon is sized to its
        // minimum width and height here.
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
    }

    private void goodsIsInvalid(MiCoinMallRxchangeBean bean) {
        // Checks validity by spuId. An isInvalid value of "1" opens the invalid page; any other
        // value opens details with the spuId as "id".
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSpuId(), ""))
                .subscribe(new BaseObserver<JumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(JumpTypeBean data) {
                        if (TextUtils.equals(data.getIsInvalid(), "1")) {
                            // 失效页面
                            MiCoinMallGoodsInvalidActivity.startMe(FullExchangeClassifyGoodsListActivity.this.mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.getSpuId());
                            MiCoinMallGoodsDetailsActivity.startMe(FullExchangeClassifyGoodsListActivity.this.mContext, bundle);
                        }
                    }
                });
    }


    @OnClick({R.id.tv_zhonehe, R.id.tv_xiaoliang, R.id.tv_price, R.id.tv_search})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_zhonehe) {
            // Comprehensive sort toggles. Selected sends isComprehensive "1", deselected sends
            // "2". The other two tabs are cleared and the price icon is reset to neutral.
            tvZhonehe.setSelected(!tvZhonehe.isSelected());
            tvXiaoliang.setSelected(false);
            tvPrice.setSelected(false);
            tvPrice.setCompoundDrawables(null, null, normal, null);
            isComprehensive = tvZhonehe.isSelected() ? "1" : "2";
            realPriceSort = "";
            salesSort = "";
            refreshList();

        } else if (id == R.id.tv_xiaoliang) {
            tvZhonehe.setSelected(false);
            // Sales sort toggles. Selected sends salesSort "2"; deselected leaves it empty, so no
            // sort parameter is sent.
            tvXiaoliang.setSelected(!tvXiaoliang.isSelected());
            tvPrice.setSelected(false);
            tvPrice.setCompoundDrawables(null, null, normal, null);
            isComprehensive = "";
            salesSort = tvXiaoliang.isSelected() ? "2" : "";
            realPriceSort = "";
            refreshList();

        } else if (id == R.id.tv_price) {
            tvZhonehe.setSelected(false);
            tvXiaoliang.setSelected(false);
            // The price tab is always selected on tap; only the direction flips. Starting from
            // isAsc false, the first tap gives up arrow and realPriceSort "2", and the second
            // gives down arrow and "1".
            tvPrice.setSelected(true);

            if (isAsc) {
                isAsc = false;
                tvPrice.setCompoundDrawables(null, null, down, null);
            } else {
                isAsc = true;
                tvPrice.setCompoundDrawables(null, null, up, null);
            }
            isComprehensive = "";
            salesSort = "";
            realPriceSort = isAsc ? "2" : "1";
            refreshList();

        } else if (id == R.id.tv_search) {
            // 跳转至搜索页面
            Bundle bundle = new Bundle();
            // Passes the current category id so the search page can keep its results within this
            // category, along with a searchType label that differs from the main screen's.
            bundle.putString("goodsSupplierTypeId", goodsSupplierTypeId);
            bundle.putString("searchType", "全积分热兑分类");
            SearchResultActivity.startMe(mContext, bundle);
        }
    }
}
