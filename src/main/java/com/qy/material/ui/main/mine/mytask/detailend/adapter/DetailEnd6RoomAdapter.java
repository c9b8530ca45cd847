/*
 * Shows the room-grouped repair order in audit form with three row types. Room rows are
 * collapsible headers without a counter, and goods rows show attributes. Option rows show the
 * problem description and the rectification, both taken by position from the option's stored JSON.
 * No child clicks are registered, so rows only display data and expand or collapse.
 */
package com.qy.material.ui.main.mine.mytask.detailend.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.qy.material.R;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndGoodsListBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.ui.main.mine.mytask.bean.ItemOptionBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;

import java.util.List;

/** 保修维修单-房间维度-审核时 */
public class DetailEnd6RoomAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type 2 uses the audit layout, and the numbering matches the room view rather than the
     * category view.
     */
    public DetailEnd6RoomAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_detail_end_base_type2);
        addItemType(1, R.layout.item_detail_end_category_type3);
        addItemType(2, R.layout.item_detail_end_category_type5_audit);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                DetailEndRoomBean roomBean = (DetailEndRoomBean) item;
                holder.setText(R.id.tv_name, roomBean.getHouseName());
                ((TextView)holder.getView(R.id.tv_switch)).setSelected(roomBean.isExpanded());
                // Position and expanded state are read at click time, not bind time.
                holder.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (roomBean.isExpanded()) {
                        collapse(holder.getLayoutPosition());
                    } else {
                        expand(holder.getLayoutPosition());
                    }
                });
                break;
            case 1:
                DetailEndGoodsListBean goodsList = (DetailEndGoodsListBean) item;
                GoodsHolder goodsHolder = holder.getView(R.id.goods_holder);
                goodsHolder.setGoods(goodsList.getAttributeMsg());
                break;
            case 2:
                ItemOptionBean option4 = (ItemOptionBean) item;
                holder.setText(R.id.tv_name, option4.getName());

                // Passing true shows the remark block; it is hidden below when there is no entry.
                // The divider shows only when isShowDivide is set.
                holder.setGone(R.id.ll_remark, true);
                holder.setGone(R.id.view_line, option4.isShowDivide());

                // Entry 0 of the parsed array is the problem description, and entry 1, if present,
                // is the rectification.
                List<ItemOptionBean> option4Detail = GsonUtil.parseJsonToList(option4.getItemOption(),
                        new TypeToken<List<ItemOptionBean>>() {}.getType());
                // The rectification is cleared before filling, so a recycled row with fewer
                // entries shows no leftover note or media.
                holder.setText(R.id.tv_zg, "");
                ((RecyclerView) holder.getView(R.id.rv_zg)).setAdapter(null);
                if (!Utils.isEmptyList(option4Detail)) {
                    holder.setText(R.id.tv_remark, "问题描述说明：" + option4Detail.get(0).getRemarkbz());
                    RecyclerView rv_remark_image = holder.getView(R.id.rv_remark_image);
                    RecyclerViewUtil.str2PhotoVideoList(mContext, rv_remark_image, 6, option4Detail.get(0).getRemarkbzfile());

                    // Example: with two entries both blocks are filled. With one, only the
                    // description is filled. With none, the remark block is hidden.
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
