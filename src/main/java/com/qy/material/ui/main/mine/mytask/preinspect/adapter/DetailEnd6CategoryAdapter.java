/*
 * Shows a mixed list in a RecyclerView with five row kinds, chosen by each item's type code:
 * category headings, expandable subcategory rows, goods rows, expandable house rows and result
 * rows. Tapping the switch on an expandable row calls the base adapter's expand or collapse at
 * that row's current position. The switch's selected state mirrors the item's expanded flag.
 * Result rows parse the item's JSON option list and show at most two entries as text plus a photo
 * and video list.
 */
package com.qy.material.ui.main.mine.mytask.preinspect.adapter;

import android.widget.TextView;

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

public class DetailEnd6CategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes 0 to 4 must match what each data item returns from getItemType, because convert
     * casts the item to a bean class chosen by the same code.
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
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item whose type code and class disagree fails here with a ClassCastException at the
        // cast.
        switch (item.getItemType()) {
            case 0:
                DetailEndCategoryEchoBean categoryBean = (DetailEndCategoryEchoBean) item;
                helper.setText(R.id.tv_name, categoryBean.getCategoryName());
                break;
            case 1:
                DetailEndRoomBean roomBean = (DetailEndRoomBean) item;
                helper.setText(R.id.tv_name, roomBean.getCategorySubName());
                // Selected state is set on every bind, so a recycled holder does not keep the
                // previous row's expanded look.
                TextView tvSwitch = helper.getView(R.id.tv_switch);
                tvSwitch.setSelected(roomBean.isExpanded());
                // The position is read when the tap happens, not when the row is bound, because
                // expanding or collapsing rows above shifts positions after binding.
                helper.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (roomBean.isExpanded()) {
                        collapse(helper.getLayoutPosition());
                    } else {
                        expand(helper.getLayoutPosition());
                    }
                });
                break;
            case 2:
                DetailEndGoodsListBean goodsListBean = (DetailEndGoodsListBean) item;
                GoodsHolder holder = helper.getView(R.id.goods_holder);
                // A goods row shows only the item's attribute message, passed whole to the
                // GoodsHolder widget.
                holder.setGoods(goodsListBean.getAttributeMsg());
                break;
            case 3:
                ItemOptionBean itemOptionBean = (ItemOptionBean) item;
                helper.setText(R.id.tv_name, itemOptionBean.getHouseName());
                TextView tv3 = helper.getView(R.id.tv_switch);
                tv3.setSelected(itemOptionBean.isExpanded());
                helper.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (itemOptionBean.isExpanded()) {
                        collapse(helper.getLayoutPosition());
                    } else {
                        expand(helper.getLayoutPosition());
                    }
                });
                break;
            case 4:
                ItemOptionBean optionBean1 = (ItemOptionBean) item;
                helper.setText(R.id.tv_name, optionBean1.getName());
                // In this adapter library setGone(id, true) makes the view visible, so the remark
                // block shows unless there is no entry at all.
                helper.setGone(R.id.ll_remark, true);
                // Passing isShowDivide as the visible flag means the divider appears only on items
                // that ask for it.
                helper.setGone(R.id.view_line, optionBean1.isShowDivide());
                // The option list is a JSON string on the item, turned into ItemOptionBean entries
                // on every bind, not cached.
                List<ItemOptionBean> optionBeans = GsonUtil.parseJsonToList(optionBean1.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
                }.getType());
                // The rectification text and media are reset before the branch below, because a
                // recycled holder may still show another item's second entry and this item may
                // have fewer than two.
                helper.setText(R.id.tv_zg, "");
                RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_zg), 6, "");
                // Entry 0 is the problem description and entry 1 the rectification. With one entry
                // only the description is filled and the rectification is cleared. With none, the
                // description block is hidden.
                if (!Utils.isEmptyList(optionBeans)) {
                    helper.setText(R.id.tv_remark, "问题描述说明：" + optionBeans.get(0).getRemarkbz());
                    RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_remark_image), 6, optionBeans.get(0).getRemarkbzfile());
                    // For example, three entries with remark texts A, B and C show A as the
                    // description and B as the rectification; C and any later entries are not
                    // shown.
                    if (optionBeans.size() > 1) {
                        helper.setText(R.id.tv_zg, "整改情况：" + optionBeans.get(1).getRemarkbz());
                        RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_zg), 6, optionBeans.get(1).getRemarkbzfile());
                    }
                } else {
                    // Only the block is hidden here; its description text and image list are left
                    // as they were.
                    helper.setGone(R.id.ll_remark, false);
                }
        }
    }
}
