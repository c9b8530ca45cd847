/*
 * Shows each business category as a titled block with a three-column grid of its child types.
 * Lists of nine or more are cut to eight plus a show-more cell. Clicks come through the item-child
 * click listener, and the handler switches on the tapped view's id. The more image expands the
 * grid to the full list. A child's image either opens the goods list with values put into the
 * bundle from setBundle, or, when an OnSingleSelectListener is set, reports the parent and child
 * names.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BusinessBean;
import com.qy.material.listener.OnSingleSelectListener;
import com.qy.material.ui.main.mine.shop.ShopGoodsListActivity;

import java.util.ArrayList;
import java.util.List;

public class MaterialSubClassifyAdapter2 extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {

    /**
     * This shared bundle is written on each child tap, and setBundle has to be called before a tap
     * that opens the goods list.
     */
    private Bundle mBundle;
    //设置后点击子分类只回调选中项，不再打开商品列表
    private OnSingleSelectListener mOnSingleSelectListener;

    public MaterialSubClassifyAdapter2(List<BusinessBean> data) {
        super(R.layout.item_material_classify_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<BusinessBean> list = item.getChildrenTypes();
        MaterialSubClassifyItemAdapter2 materialSubClassifyItemAdapter = new MaterialSubClassifyItemAdapter2(getList(list));
        recyclerView.setAdapter(materialSubClassifyItemAdapter);
        // The item-child listener receives taps on the views that MaterialSubClassifyItemAdapter2
        // registers with addOnClickListener, which are iv_classify_sub and iv_more.
        materialSubClassifyItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_more:
                    // Expanding needs no position. Replacing the data with the full list drops the
                    // placeholder cell.
                    materialSubClassifyItemAdapter.setNewData(item.getChildrenTypes());
                    break;
                case R.id.iv_classify_sub:
                    // The position is looked up in the inner adapter's current data, so it matches
                    // the grid shown, whether cut or expanded.
                    BusinessBean classifyBean = materialSubClassifyItemAdapter.getData().get(position);
                    if (mOnSingleSelectListener == null) {
                        mBundle.putString("goodsPidSupplierTypeId", classifyBean.getPid());
                        mBundle.putString("title", classifyBean.getName());
                        mBundle.putInt("type", 1);
                        // This type id comes from getGoodsTypeId, where the other classify adapter
                        // reads a platform type id.
                        mBundle.putString("goodsSupplierTypeId", classifyBean.getGoodsTypeId());
                        ShopGoodsListActivity.startMe(mContext, mBundle);
                    } else {
                        // With a listener set, only the block's name and the child's name are
                        // reported, and no screen is opened.
                        mOnSingleSelectListener.onSelect(item.getName(), classifyBean.getName());
                    }
                    break;
            }
        });
    }

    /**
     * 前8个 +1
     *
     * @param list 原列表
     */
    private List<BusinessBean> getList(List<BusinessBean> list) {
        // Example: 8 children are returned as the same list. 10 children become the first 8 plus
        // one placeholder, which is 9 cells.
        if (list.size() < 9) {
            return list;
        }
        List<BusinessBean> datas = new ArrayList<>(list.subList(0, 8));
        // A new empty bean fills the ninth cell. A null or empty image makes the item adapter show
        // the more button there.
        datas.add(new BusinessBean());
        return datas;
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public MaterialSubClassifyAdapter2 setBundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    /**
     * The listener is checked at tap time, so passing null brings back the open-goods-list path.
     */
    public void setOnSingleSelectListener(OnSingleSelectListener onSingleSelectListener) {
        mOnSingleSelectListener = onSingleSelectListener;
    }
}
