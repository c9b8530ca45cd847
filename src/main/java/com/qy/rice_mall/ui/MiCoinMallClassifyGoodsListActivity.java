/*
 * Lists the goods of one category in a two-column staggered grid, which the base class loads page
 * by page through getApi. The category id and title come from the launching intent. Each of the
 * three sort tabs sets its own filter string, clears the other two, then calls refreshList to
 * reload with the new query. Tapping an item first asks the server whether the goods are still
 * valid, then opens either the invalid page or the details page.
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
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.RefreshLoadMoreActivity2;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MallGoodsBean;
import com.qy.rice_mall.ui.adapter.MiCoinMallAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * -------------------------------------------------
 * <p>
 * 米币商城 - 》 分类 ->商品列表
 * <p>
 * -------------------------------------------------
 */
public class MiCoinMallClassifyGoodsListActivity extends RefreshLoadMoreActivity2<MallGoodsBean, MiCoinMallAdapter> {


    private String goodsSupplierTypeId;
    private String mTitle;


    /**
     * Only one sort field is set at a time: each tab handler sets its own and clears the others.
     * getApi sends a field only when it is non-empty.
     */
    private String isComprehensive = "";//综合筛选
    private String realPriceSort = "";
    private String salesSort = "";
    /**
     * Price direction after the last price tap. The other tabs do not reset it, so returning to
     * price carries on the toggle from where it was.
     */
    private boolean isAsc;
    private Drawable down;
    private Drawable up;
    private Drawable normal;


    @BindView(R2.id.iv_left)
    MyTextView mTvTitle;

    @BindView(R2.id.tv_zhonehe)
    TextView tvZhonehe;
    @BindView(R2.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R2.id.tv_price)
    MyTextView tvPrice;


    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MiCoinMallClassifyGoodsListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here rather than in init. Either value is null if the caller put no such
        // key.
        Intent intent = getIntent();
        goodsSupplierTypeId = intent.getStringExtra("goodsSupplierTypeId");
        mTitle = intent.getStringExtra("title");
        return R.layout.activity_mi_coin_mall_classify_goods_list;
    }

    @Override
    protected void init() {
        super.init();
        mTvTitle.setText(mTitle);
        initDrawable();
        // Navigation waits for the answer to the validity check for the tapped item.
        mAdapter.setOnItemClickListener((adapter, view, position) -> goodsIsInvalid((MallGoodsBean) adapter.getData().get(position)));
    }


    private void goodsIsInvalid(MallGoodsBean item) {
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(item.getSpuId(),"")).subscribe(new BaseObserver<JumpTypeBean>(mContext) {
            @Override
            public void receiveResult(JumpTypeBean jumpType) {
                // Only the value 1 counts as invalid. TextUtils.equals also treats a null flag as
                // not equal, so a null opens the details page.
                if (TextUtils.equals(jumpType.getIsInvalid(),"1")){
                    MiCoinMallGoodsInvalidActivity.startMe(MiCoinMallClassifyGoodsListActivity.this.mContext);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getSpuId());
                    MiCoinMallGoodsDetailsActivity.startMe(MiCoinMallClassifyGoodsListActivity.this.mContext, bundle);
                }

            }
        });
    }
    @Override
    protected Observable<HttpResult<List<MallGoodsBean>>> getApi(int currentPage) {
        HashMap<String, Object> map = new HashMap<>();
        // Page size is fixed at 15, and currentPage comes from the base class.
        map.put("limit", 15);
        map.put("page", currentPage);

        // Empty filters are left out of the map. For example, after one tap on the sales tab the
        // map holds limit, page, the category id and salesSort 2.
        if (!Utils.isEmpty(goodsSupplierTypeId)) {
            map.put("goodsSupplierTypeId", goodsSupplierTypeId);
        }
        if (!Utils.isEmpty(isComprehensive)) {
            map.put("isComprehensive", isComprehensive);
        }
        if (!Utils.isEmpty(realPriceSort)) {
            map.put("realPriceSort", realPriceSort);
        }

        if (!Utils.isEmpty(salesSort)) {
            map.put("salesSort", salesSort);
        }

        return ApiUtil.getApi().goodsListV2(map);
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }


    private void initDrawable() {
        // setCompoundDrawables draws each drawable within its current bounds, which start empty.
        // That is why the lines below set the bounds to the minimum size.
        up = getResources().getDrawable(R.drawable.icon_filtrate_asce);
        down = getResources().getDrawable(R.drawable.icon_filtrate_desce);
        normal = getResources().getDrawable(R.drawable.icon_filtrate_normal);
        // 这一步必须要做,否则不会显示.
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
    }

    @OnClick({R2.id.tv_zhonehe, R2.id.tv_xiaoliang, R2.id.tv_price, R2.id.tv_search})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_zhonehe) {
            // Comprehensive toggles on each tap: the first tap sends 1 and the second sends 2.
            // Unlike sales, deselecting still sends a value instead of dropping the filter.
            tvZhonehe.setSelected(!tvZhonehe.isSelected());
            tvXiaoliang.setSelected(false);
            tvPrice.setSelected(false);
            // The price arrow goes back to neutral, but isAsc keeps its value.
            tvPrice.setCompoundDrawables(null, null, normal, null);
            isComprehensive = tvZhonehe.isSelected() ? "1" : "2";
            realPriceSort = "";
            salesSort = "";
            refreshList();

        } else if (view.getId() == R.id.tv_xiaoliang) {
            tvZhonehe.setSelected(false);
            tvXiaoliang.setSelected(!tvXiaoliang.isSelected());
            tvPrice.setSelected(false);
            tvPrice.setCompoundDrawables(null, null, normal, null);
            isComprehensive = "";
            // Selected sales sends 2. Deselected sales leaves salesSort empty, so the request
            // carries no sort at all.
            salesSort = tvXiaoliang.isSelected() ? "2" : "";
            realPriceSort = "";
            refreshList();

        } else if (view.getId() == R.id.tv_price) {
            tvZhonehe.setSelected(false);
            tvXiaoliang.setSelected(false);
            // Price stays selected and flips direction on each tap. From a fresh screen, the first
            // tap sets isAsc true, shows the up arrow and sends realPriceSort 2. The next tap
            // shows the down arrow and sends 1.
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
        } else if (view.getId() == R.id.tv_search) {
            Bundle bundle = new Bundle();
            // Passes the current category on to the search screen. The sort filters are not
            // passed.
            bundle.putString("goodsSupplierTypeId", goodsSupplierTypeId);
            bundle.putString("searchType", "米币商城分类");
            SearchResultActivity.startMe(mContext, bundle);
        }
    }
}
