/*
 * Renders one cell of a business-type grid, either a type with its image and name or, for an entry
 * without an image, a show-more button. It also registers both image views for item-child clicks,
 * so the parent adapter handles show-more and type selection by view id. The listener field holds
 * the OnShowMoreListener type from MaterialSubClassifyItemAdapter, not the interface nested in
 * this class.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BusinessBean;

import java.util.List;

public class MaterialSubClassifyItemAdapter2 extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {

    /**
     * This field is typed with the interface from MaterialSubClassifyItemAdapter, and the setter
     * below takes that same type.
     */
    private MaterialSubClassifyItemAdapter.OnShowMoreListener mOnShowMoreListener;
    public MaterialSubClassifyItemAdapter2(List<BusinessBean> data) {
        super(R.layout.item_material_classify_sub_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean item) {
        // A null or empty image marks the show-more cell. Both branches set all three views'
        // visibility because recycled cells can be either kind.
        if (TextUtils.isEmpty(item.getImg())){
            helper.setGone(R.id.iv_more,true);
            helper.setGone(R.id.iv_classify_sub,false);
            helper.setGone(R.id.tv_name,false);
            // The listener field is read at tap time, so a tap with no listener set does nothing
            // in this handler.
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
            helper.setText(R.id.tv_name,item.getName());
        }
        // Runs after the branch on every bind, so both image views are registered for item-child
        // clicks whichever kind of cell this is.
        helper.addOnClickListener(R.id.iv_classify_sub,R.id.iv_more);
    }

    public void setOnShowMoreListener(MaterialSubClassifyItemAdapter.OnShowMoreListener onShowMoreListener) {
        mOnShowMoreListener = onShowMoreListener;
    }

    /**
     * Declares its own callback type, but the field and setter above use the interface from
     * MaterialSubClassifyItemAdapter.
     */
    public interface OnShowMoreListener{
        void onShowMore();
    }
}
