/*
 * Shows each top-level classification as a titled block with a three-column grid of its child
 * types. Lists of nine or more are cut to eight plus a show-more cell that expands to the full
 * list. Tapping a child normally puts the child's parent id, name, a type value of 1 and platform
 * type id into the bundle given to setBundle, then opens the goods list screen. When an
 * OnSingleSelectListener is set, the tap only reports the parent and child names. Without a
 * listener, setBundle has to come before any tap.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.listener.OnSingleSelectListener;
import com.qy.material.ui.main.mine.shop.ShopGoodsListActivity;

import java.util.ArrayList;
import java.util.List;

public class MaterialSubClassifyAdapter extends BaseQuickAdapter<ShopMultiClassifyBean, BaseViewHolder> {

    /**
     * The same bundle instance is written on every tap, so its values are overwritten each time
     * and nothing clears the keys in between.
     */
    private Bundle mBundle;
    //设置后点击子分类只回调选中项，不再打开商品列表
    private OnSingleSelectListener mOnSingleSelectListener;

    public MaterialSubClassifyAdapter(List<ShopMultiClassifyBean> data) {
        super(R.layout.item_material_classify_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMultiClassifyBean item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<ShopMultiClassifyBean> list = item.getChildrenTypes();
        MaterialSubClassifyItemAdapter materialSubClassifyItemAdapter = new MaterialSubClassifyItemAdapter(getList(list));
        // Swapping in the full child list removes the placeholder, so the show-more cell
        // disappears after expanding.
        materialSubClassifyItemAdapter.setOnShowMoreListener(() -> {
            materialSubClassifyItemAdapter.setNewData(item.getChildrenTypes());
        });
        recyclerView.setAdapter(materialSubClassifyItemAdapter);
        materialSubClassifyItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is looked up in the inner adapter's current data, so it stays right
            // both before and after the grid is expanded.
            ShopMultiClassifyBean classifyBean = materialSubClassifyItemAdapter.getData().get(position);
            // The listener is checked at tap time, so setting or clearing it later changes what
            // the next tap does.
            if (mOnSingleSelectListener == null) {
                mBundle.putString("goodsPidSupplierTypeId", classifyBean.getPid());
                mBundle.putString("title", classifyBean.getName());
                mBundle.putInt("type", 1);
                mBundle.putString("goodsSupplierTypeId", classifyBean.getGoodsPlatformTypeId());
                // Opens the goods list with the shared bundle, which now holds this child's parent
                // id, name, type 1 and platform type id.
                ShopGoodsListActivity.startMe(mContext, mBundle);
            } else {
                // Passes the block's name and the tapped child's name, and the goods list screen
                // is not opened.
                mOnSingleSelectListener.onSelect(item.getName(), classifyBean.getName());
            }
        });
    }

    /**
     * 前8个 +1
     *
     * @param list 原列表
     */
    private List<ShopMultiClassifyBean> getList(List<ShopMultiClassifyBean> list) {
        // Example: 5 children are returned as the same list. 12 children become the first 8 plus a
        // placeholder, which is 9 cells, and the other 4 appear only after expanding.
        if (list.size() < 9) {
            return list;
        }
        List<ShopMultiClassifyBean> datas = new ArrayList<>(list.subList(0, 8));
        // A new empty bean fills the ninth cell. When its image is null or empty, the item adapter
        // shows it as the show-more button.
        datas.add(new ShopMultiClassifyBean());
        return datas;
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public MaterialSubClassifyAdapter setBundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    /**
     * Passing null brings back the open-goods-list behaviour, because the check runs at tap time.
     */
    public void setOnSingleSelectListener(OnSingleSelectListener onSingleSelectListener) {
        mOnSingleSelectListener = onSingleSelectListener;
    }
}
