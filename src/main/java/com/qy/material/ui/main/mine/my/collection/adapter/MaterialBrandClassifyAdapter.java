/*
 * Shows each brand category as a titled block with a three-column grid of its hot brands. A
 * category with nine or more brands first shows eight of them plus an empty placeholder, which the
 * item adapter draws as a show-more button, and tapping it swaps the grid to the full list.
 * Tapping a brand writes brand-page values into the bundle given to setBundle and opens the goods
 * list screen, so setBundle has to be called before any brand is tapped.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HotBrandBean;
import com.qy.material.bean.ShopBrandClassifyBean;
import com.qy.material.ui.main.mine.shop.ShopGoodsListActivity;

import java.util.ArrayList;
import java.util.List;

public class MaterialBrandClassifyAdapter extends BaseQuickAdapter<ShopBrandClassifyBean,BaseViewHolder> {

    /**
     * One instance is shared by every row and written on each brand tap. Keys from earlier taps
     * stay in it until they are overwritten.
     */
    private Bundle mBundle;

    public MaterialBrandClassifyAdapter(List<ShopBrandClassifyBean> data) {
        super(R.layout.item_material_classify_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBrandClassifyBean item) {
        helper.setText(R.id.tv_name,item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        List<HotBrandBean> brandBeanList = item.getHotBrands();
        MaterialBrandClassifyItemAdapter materialSubClassifyItemAdapter = new MaterialBrandClassifyItemAdapter(getList(brandBeanList));
        // Replacing the data with the full list also drops the placeholder, so the show-more cell
        // goes away once the grid is expanded.
        materialSubClassifyItemAdapter.setOnShowMoreListener(() -> {
            materialSubClassifyItemAdapter.setNewData(item.getHotBrands());
        });
        recyclerView.setAdapter(materialSubClassifyItemAdapter);
        materialSubClassifyItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the inner adapter's current data rather than the source list, so the position
            // matches whichever list is shown, whether cut or expanded.
            HotBrandBean brandBean = materialSubClassifyItemAdapter.getData().get(position);
            mBundle.putString("pageType", "brand");
                mBundle.putString("brandId", brandBean.getBrandId());
                ShopGoodsListActivity.startMe(mContext, mBundle);
        });
    }

    /**
     * 前8个 +1
     * @param list 原列表
     */
    private List<HotBrandBean> getList(List<HotBrandBean> list){
        // Example: 8 brands are returned as the same list object, unchanged. 9 brands become
        // brands 0 to 7 plus a placeholder, still 9 cells, and 20 brands also become 9 cells.
        if (list.size()<9){
            return list;
        }
        List<HotBrandBean> datas = new ArrayList<>(list.subList(0,8));
        // The placeholder is a new bean added as the ninth cell. When its image is null or empty,
        // the item adapter renders it as the show-more button.
        datas.add(new HotBrandBean());
        return datas;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public MaterialBrandClassifyAdapter setBundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }
}
