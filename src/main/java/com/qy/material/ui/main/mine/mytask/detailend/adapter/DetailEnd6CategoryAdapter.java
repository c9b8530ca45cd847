/*
 * Shows the category-grouped repair order in audit form. It has the same five row types as the
 * editable category view, but type 4 rows use the audit layout. Both the problem description and
 * the rectification are read from the option's stored JSON, not from temporary edits. Group
 * toggles carry no counter and no child clicks are registered, so rows only display data and
 * expand or collapse.
 */
package com.qy.material.ui.main.mine.mytask.detailend.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.qy.material.R;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndCategoryEchoBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndGoodsListBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.ui.main.mine.mytask.bean.ItemOptionBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;

import java.util.List;

/** 保修维修单-品类维度-审核时 */
public class DetailEnd6CategoryAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Only type 4 differs from the editable category view, using the audit layout.
     */
    public DetailEnd6CategoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_detail_end_base_type1);
        addItemType(1, R.layout.item_detail_end_base_type2);
        addItemType(2, R.layout.item_detail_end_category_type3);
        addItemType(3, R.layout.item_detail_end_category_type4);
        addItemType(4, R.layout.item_detail_end_category_type5_audit);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                DetailEndCategoryEchoBean categoryEgo = (DetailEndCategoryEchoBean) item;
                holder.setText(R.id.tv_name, categoryEgo.getCategoryName());
                break;
            case 1:
                DetailEndRoomBean roomBean = (DetailEndRoomBean) item;
                holder.setText(R.id.tv_name, roomBean.getCategorySubName());
                ((TextView)holder.getView(R.id.tv_switch)).setSelected(roomBean.isExpanded());
                // Expanded state and position are read when clicked, so the toggle follows the
                // row's current place in the flattened list.
                holder.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (roomBean.isExpanded()) {
                        collapse(holder.getLayoutPosition());
                    } else {
                        expand(holder.getLayoutPosition());
                    }
                });
                break;
            case 2:
                DetailEndGoodsListBean goodsList = (DetailEndGoodsListBean) item;
                GoodsHolder goodsHolder = holder.getView(R.id.goods_holder);
                goodsHolder.setGoods(goodsList.getAttributeMsg());
                break;
            case 3:
                ItemOptionBean roomBean3 = (ItemOptionBean) item;
                holder.setText(R.id.tv_name, roomBean3.getHouseName());
                ((TextView)holder.getView(R.id.tv_switch)).setSelected(roomBean3.isExpanded());
                holder.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (roomBean3.isExpanded()) {
                        collapse(holder.getLayoutPosition());
                    } else {
                        expand(holder.getLayoutPosition());
                    }
                });
                break;
            case 4:
                ItemOptionBean option4 = (ItemOptionBean) item;
                holder.setText(R.id.tv_name, option4.getName());

                // Passing true shows the remark block; it is hidden below when there is no entry.
                // The divider shows only when isShowDivide is set.
                holder.setGone(R.id.ll_remark, true);
                holder.setGone(R.id.view_line, option4.isShowDivide());

                // The JSON array is read by position: entry 0 is the problem description, and
                // entry 1, if present, is the rectification.
                List<ItemOptionBean> option4Detail = GsonUtil.parseJsonToList(option4.getItemOption(),
                        new TypeToken<List<ItemOptionBean>>() {}.getType());
                // The rectification text and media adapter are reset first, so a recycled row
                // whose option has one entry does not keep the previous rectification.
                holder.setText(R.id.tv_zg, "");
                ((RecyclerView) holder.getView(R.id.rv_zg)).setAdapter(null);
                if (!Utils.isEmptyList(option4Detail)) {
                    holder.setText(R.id.tv_remark, "问题描述说明：" + option4Detail.get(0).getRemarkbz());
                    RecyclerView rv_remark_image = holder.getView(R.id.rv_remark_image);
                    RecyclerViewUtil.str2PhotoVideoList(mContext, rv_remark_image, 6, option4Detail.get(0).getRemarkbzfile());

                    // Example: a two-entry array fills both blocks. A one-entry array leaves the
                    // rectification empty. An empty array hides the remark block and leaves the
                    // rectification empty.
                    if (option4Detail.size() > 1) {
                        holder.setText(R.id.tv_zg, "整改情况：" + option4Detail.get(1).getRemarkbz());
                        RecyclerView rv_zg = holder.getView(R.id.rv_zg);
                        RecyclerViewUtil.str2PhotoVideoList(mContext, rv_zg, 6, option4Detail.get(1).getRemarkbzfile());
                    }
                } else {
                    holder.setGone(R.id.ll_remark, false);
                }

                break;
        }
    }
}
