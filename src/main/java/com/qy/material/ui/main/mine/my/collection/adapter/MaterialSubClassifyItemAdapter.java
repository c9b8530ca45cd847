/*
 * Renders one cell of a classification grid. A child type that has an image shows its picture and
 * name, and an entry without an image shows only a show-more button that calls the registered
 * OnShowMoreListener. The parent adapter sets that listener to replace the data with the full
 * child list.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ShopMultiClassifyBean;

import java.util.List;

public class MaterialSubClassifyItemAdapter extends BaseQuickAdapter<ShopMultiClassifyBean, BaseViewHolder> {

    private OnShowMoreListener mOnShowMoreListener;
    public MaterialSubClassifyItemAdapter(List<ShopMultiClassifyBean> data) {
        super(R.layout.item_material_classify_sub_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMultiClassifyBean item) {
        // A null or empty image marks the show-more cell. Every view's visibility is set in both
        // branches because recycled cells can switch between the two kinds.
        if (TextUtils.isEmpty(item.getImg())){
            helper.setGone(R.id.iv_more,true);
            helper.setGone(R.id.iv_classify_sub,false);
            helper.setGone(R.id.tv_name,false);
            // The null check runs at tap time, so a listener set after binding is still used. With
            // none set, the tap does nothing.
            helper.getView(R.id.iv_more).setOnClickListener(v -> {
                if (mOnShowMoreListener!=null){
                    mOnShowMoreListener.onShowMore();
                }
            });
        }else {
            helper.setGone(R.id.iv_more,false);
            helper.setGone(R.id.iv_classify_sub,true);
            helper.setGone(R.id.tv_name,true);
            GlideUtil.showWithUrl(item.getImg(),(ImageView) helper.getView(R.id.iv_classify_sub));
            // Child cells set no click listener of their own. Their taps reach the item click
            // listener the parent adapter sets.
            helper.setText(R.id.tv_name,item.getName());
        }
    }

    public void setOnShowMoreListener(OnShowMoreListener onShowMoreListener) {
        mOnShowMoreListener = onShowMoreListener;
    }

    /**
     * Called when the show-more cell is tapped. The parent uses it to swap in the full list.
     */
    public interface OnShowMoreListener{
        void onShowMore();
    }
}
