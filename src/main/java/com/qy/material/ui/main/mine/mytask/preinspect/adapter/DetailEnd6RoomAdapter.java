/*
 * Shows a room-rooted list with three row kinds: expandable room rows labelled by house name,
 * goods rows and result rows. Tapping a room's switch calls the base adapter's expand or collapse
 * at the row's current position. Result rows parse the item's JSON option list: entry 0 becomes
 * the problem description, entry 1 the rectification, and an empty list hides the remark block.
 */
package com.qy.material.ui.main.mine.mytask.preinspect.adapter;

import android.widget.TextView;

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

public class DetailEnd6RoomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The same layouts carry different codes than in DetailEnd6CategoryAdapter (the room layout is
     * 0 here and 1 there), so items for this list must report these codes.
     */
    public DetailEnd6RoomAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_detail_end_base_type2);
        addItemType(1, R.layout.item_detail_end_category_type3);
        addItemType(2, R.layout.item_detail_end_category_type5_audit);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                DetailEndRoomBean roomBean = (DetailEndRoomBean) item;
                helper.setText(R.id.tv_name, roomBean.getHouseName());
                TextView tv = helper.getView(R.id.tv_switch);
                tv.setSelected(roomBean.isExpanded());
                // The layout position is looked up at tap time, since rows inserted or removed by
                // expanding shift it after binding.
                helper.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (roomBean.isExpanded()) {
                        collapse(helper.getLayoutPosition());
                    } else {
                        expand(helper.getLayoutPosition());
                    }
                });
                break;
            case 1:
                DetailEndGoodsListBean goodsListBean = (DetailEndGoodsListBean) item;
                GoodsHolder holder = helper.getView(R.id.goods_holder);
                holder.setGoods(goodsListBean.getAttributeMsg());
                break;
            case 2:
                ItemOptionBean optionBean2 = (ItemOptionBean) item;
                helper.setText(R.id.tv_name, optionBean2.getName());
                // The block is shown first and hidden again further down only when the parsed list
                // is empty.
                helper.setGone(R.id.ll_remark, true);
                helper.setGone(R.id.view_line, optionBean2.isShowDivide());
                List<ItemOptionBean> optionBeans = GsonUtil.parseJsonToList(optionBean2.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
                }.getType());
                // Clearing first keeps a recycled holder from showing a previous item's
                // rectification when this item has one entry.
                helper.setText(R.id.tv_zg, "");
                RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_zg), 6, "");
                if (!Utils.isEmptyList(optionBeans)) {
                    helper.setText(R.id.tv_remark, "问题描述说明：" + optionBeans.get(0).getRemarkbz());
                    RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_remark_image), 6, optionBeans.get(0).getRemarkbzfile());
                    // Entries after the second are ignored; with exactly one, only the description
                    // is written.
                    if (optionBeans.size() > 1) {
                        helper.setText(R.id.tv_zg, "整改情况：" + optionBeans.get(1).getRemarkbz());
                        RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_zg), 6, optionBeans.get(1).getRemarkbzfile());
                    }
                } else {
                    helper.setGone(R.id.ll_remark, false);
                }
        }
    }
}
