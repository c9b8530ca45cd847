/*
 * Shows a paged, two-column grid of packages, with three tabs that choose how the list is sorted.
 * Each tap in onViewClicked rewrites the three sort fields and the arrow icons, then calls
 * setChecked, which marks one tab as selected and bold and calls refreshList. getApi reads the
 * same fields to build the request and sends only the ones that are not empty. init must run
 * before any tap, because it fills mViews, the list that setChecked walks.
 */
package com.qy.material.ui.main.index;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.pacmanage.MaterialPacDetailActivity;
import com.qy.material.ui.pac.adapter.MainMaterialAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexPacActivity extends RefreshLoadMoreActivity2<PackageBean, MainMaterialAdapter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_pac;
    }


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_recommend)
    MyTextView mTvRecommend;
    @BindView(R.id.tv_sales)
    MyTextView mTvSales;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;

    //1  orderNumber和priceHighLow都传空   走综合排序
    private String isComprehensive = "1";
    //1降序  2升序  传了之后走销量排序
    private String orderNumber;
    //1降序  2升序  传了之后走价格排序
    private String priceHighLow;

    @Override
    protected void init() {
        super.init();
        // The search action opens the search screen and passes a fixed label as its second
        // argument.
        mActionBar.setOnSearchListener(v -> SearchResultActivity.startMe(mContext, "主材包"));

        // Every tab must be in this list, or it keeps its selected state and bold style when
        // another tab is chosen.
        mViews.add(mTvRecommend);
        mViews.add(mTvSales);
        mViews.add(mTvPrice);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data list, so the tapped cell maps
            // directly to its package. That package's id goes to the detail screen together with
            // false.
            PackageBean packageBean = mAdapter.getData().get(position);
            MaterialPacDetailActivity.startMe(mContext, packageBean.getId(), false);
        });
    }

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int pageNum) {
        // Page size is fixed at 15. A sort field that is null or empty is left out: after one tap
        // on the sales tab the map holds limit 15, page n and orderNumber "2", while in the
        // default state it holds isComprehensive "1" instead.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNum);
        if (!TextUtils.isEmpty(isComprehensive)) {
            map.put("isComprehensive", isComprehensive);
        }
        if (!TextUtils.isEmpty(orderNumber)) {
            map.put("orderNumber", orderNumber);
        }
        if (!TextUtils.isEmpty(priceHighLow)) {
            map.put("priceHighLow", priceHighLow);
        }
        return ApiUtil.getApi().firstPageMainPackageList(map);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
    }

    @OnClick({R.id.tv_recommend, R.id.tv_sales, R.id.tv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Choosing the default sort clears both sort directions and resets both arrows to
            // neutral, so the request carries only isComprehensive.
            case R.id.tv_recommend:
                isComprehensive = "1";
                orderNumber = "";
                priceHighLow = "";
                mTvSales.setDrawableRight(R.drawable.icon_filtrate_normal);
                mTvPrice.setDrawableRight(R.drawable.icon_filtrate_normal);
                setChecked(mTvRecommend);
                break;
            // Clearing isComprehensive and priceHighLow means only one sort key reaches the
            // request, and the price arrow goes back to neutral.
            case R.id.tv_sales:
                isComprehensive = "";
                priceHighLow = "";
                mTvPrice.setDrawableRight(R.drawable.icon_filtrate_normal);
                // A tap on an unselected tab starts ascending ("2"). A tap while the tab is
                // already selected switches between descending ("1") and ascending ("2").
                if (!mTvSales.isSelected()) {
                    mTvSales.setDrawableRight(R.drawable.icon_filtrate_asce);
                    orderNumber = "2";
                } else if ("2".equals(orderNumber)) {
                    orderNumber = "1";
                    mTvSales.setDrawableRight(R.drawable.icon_filtrate_desce);
                } else {
                    orderNumber = "2";
                    mTvSales.setDrawableRight(R.drawable.icon_filtrate_asce);
                }
                setChecked(mTvSales);
                break;
            // Works like the sales branch. Three taps in a row give "2", then "1", then "2",
            // because the second and third taps find the tab already selected.
            case R.id.tv_price:
                isComprehensive = "";
                orderNumber = "";
                mTvSales.setDrawableRight(R.drawable.icon_filtrate_normal);
                if (!mTvPrice.isSelected()) {
                    mTvPrice.setDrawableRight(R.drawable.icon_filtrate_asce);
                    priceHighLow = "2";
                } else if ("2".equals(priceHighLow)) {
                    priceHighLow = "1";
                    mTvPrice.setDrawableRight(R.drawable.icon_filtrate_desce);
                } else {
                    priceHighLow = "2";
                    mTvPrice.setDrawableRight(R.drawable.icon_filtrate_asce);
                }
                setChecked(mTvPrice);
                break;
            default:
                break;
        }
    }

    private List<MyTextView> mViews = new ArrayList<>();

    /**
     * Selects and bolds only the given tab, unselects and unbolds the others, then reloads. Every
     * branch must end here, because the next tap reads isSelected to tell a first tap from a
     * repeat.
     */
    private void setChecked(MyTextView checked) {
        for (MyTextView view : mViews) {
            view.setSelected(view == checked);
            view.setTypeface(null, view == checked ? Typeface.BOLD : Typeface.NORMAL);
        }
        refreshList();
    }
}
