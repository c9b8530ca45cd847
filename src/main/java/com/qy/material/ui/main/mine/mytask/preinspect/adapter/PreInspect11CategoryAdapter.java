/*
 * Shows the category-rooted list for entering rectification. It has five row kinds: category
 * headings, expandable subcategory rows with a goods count, goods rows, expandable house rows and
 * editable result rows. Tapping a switch calls the base adapter's expand or collapse at the row's
 * current position. Result rows show the first parsed option entry as the problem description, and
 * the item's temporary remark and media as the rectification. A tap on the rectification text goes
 * to the base adapter's child click callback; this adapter only reads getTempRemark and
 * getTempImageUrl and never sets them.
 */
package com.qy.material.ui.main.mine.mytask.preinspect.adapter;

import android.text.TextUtils;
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

public class PreInspect11CategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public PreInspect11CategoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_detail_end_base_type1);
        addItemType(1, R.layout.item_detail_end_base_type2);
        addItemType(2, R.layout.item_detail_end_category_type3);
        addItemType(3, R.layout.item_detail_end_category_type4);
        addItemType(4, R.layout.item_detail_end_category_type5_zg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                DetailEndCategoryEchoBean categoryBean = (DetailEndCategoryEchoBean) item;
                helper.setText(R.id.tv_name, categoryBean.getCategoryName());
                break;
            case 1:
                DetailEndRoomBean roomBean = (DetailEndRoomBean) item;
                // A subcategory named K with three goods shows K(3). getGoodsList().size() is
                // called without a guard, so a null list throws NullPointerException.
                helper.setText(R.id.tv_name, roomBean.getCategorySubName() + "(" + roomBean.getGoodsList().size() + ")");
                TextView tvSwitch = helper.getView(R.id.tv_switch);
                tvSwitch.setSelected(roomBean.isExpanded());
                // The position is taken when the tap happens, since expanding or collapsing
                // earlier rows shifts it.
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
                holder.setGoods(goodsListBean.getAttributeMsg());

                break;
            case 3:
                ItemOptionBean itemOptionBean = (ItemOptionBean) item;
                helper.setText(R.id.tv_name, itemOptionBean.getHouseName());
                TextView tv3 = helper.getView(R.id.tv_switch);
                tv3.setSelected(itemOptionBean.isExpanded());
                tv3.setOnClickListener(v -> {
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
                // Both blocks are made visible on every bind, and neither is hidden for any item.
                helper.setGone(R.id.ll_remark, true);
                helper.setGone(R.id.ll_zg, true);
                helper.setGone(R.id.view_line, optionBean1.isShowDivide());

                List<ItemOptionBean> optionBeans = GsonUtil.parseJsonToList(optionBean1.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
                }.getType());
                // Only entry 0 is shown. When the list is empty, the description text and images
                // are not reset and keep what a recycled holder last showed.
                if (!Utils.isEmptyList(optionBeans)) {
                    helper.setText(R.id.tv_remark, "问题描述说明：" + optionBeans.get(0).getRemarkbz());
                    RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_remark_image), 6, optionBeans.get(0).getRemarkbzfile());
                }
                // Registers tv_zg for the base adapter's child click callback, so a tap on it
                // reaches that callback rather than the row's own click handler.
                helper.addOnClickListener(R.id.tv_zg);
                TextView tvZg = helper.getView(R.id.tv_zg);
                // The text is cleared so the hint shows when no temporary remark exists. For
                // example, an empty tempRemark shows the hint, and a tempRemark of abc shows the
                // rectification label followed by abc.
                tvZg.setText("");
                tvZg.setHint("整改情况：点击添加备注信息...");
                if (!TextUtils.isEmpty(optionBean1.getTempRemark())) {
                    tvZg.setText("整改情况：" + optionBean1.getTempRemark());
                }
                RecyclerView rvZg = helper.getView(R.id.rv_zg);
                // The rectification media always comes from the item's temporary image value and
                // is rebuilt on every bind, so a recycled holder shows this item's list.
                RecyclerViewUtil.str2PhotoVideoList(mContext, rvZg, 6, optionBean1.getTempImageUrl());
        }
    }

    /**
     * Walks goods, then each goods' sub items, then their sub items. It returns true at the first
     * second-level entry whose temp option equals the problem label. Empty lists at either level
     * are skipped, and no match gives false.
     */
    private boolean hasProblem(DetailEndGoodsListBean bean) {
        if (!Utils.isEmptyList(bean.getSubItems())) {
            for (ItemOptionBean one : bean.getSubItems()) {
                if (!Utils.isEmptyList(one.getSubItems())) {
                    for (ItemOptionBean two : one.getSubItems()) {
                        if (TextUtils.equals("有问题", two.getTempOptions())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
