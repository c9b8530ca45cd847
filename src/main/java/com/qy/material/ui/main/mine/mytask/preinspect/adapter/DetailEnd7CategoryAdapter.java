/*
 * Shows the category-rooted detail list with five row kinds: category headings, expandable
 * subcategory rows, goods rows, expandable house rows and result rows. Tapping the switch on an
 * expandable row calls the base adapter's expand or collapse at the row's current position, and
 * the switch's selected state shows the item's expanded flag. Result rows parse the item's JSON
 * option list into ItemOptionBean entries. Each entry is sent to the description row or the
 * rectification row by its remark label, through setZg and setRemark.
 */
package com.qy.material.ui.main.mine.mytask.preinspect.adapter;

import android.text.TextUtils;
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
import com.qy.material.widget.GoodsHolder;

import java.util.List;

public class DetailEnd7CategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The codes 0 to 4 must agree with the items' getItemType values, because convert casts each
     * item by its code.
     */
    public DetailEnd7CategoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_detail_end_base_type1);
        addItemType(1, R.layout.item_detail_end_base_type2);
        addItemType(2, R.layout.item_detail_end_category_type3);
        addItemType(3, R.layout.item_detail_end_category_type4);
        addItemType(4, R.layout.item_detail_end_category_type5_comple);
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
                helper.setText(R.id.tv_name, roomBean.getCategorySubName());
                TextView tvSwitch = helper.getView(R.id.tv_switch);
                tvSwitch.setSelected(roomBean.isExpanded());
                // The tap reads the layout position at click time, since earlier expands or
                // collapses move rows after binding.
                tvSwitch.setOnClickListener(v -> {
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
                ItemOptionBean optionBean2 = (ItemOptionBean) item;
                helper.setText(R.id.tv_name, optionBean2.getName());
                // The remark block is never hidden in this adapter, so with no entries it shows
                // both rows blank.
                helper.setGone(R.id.ll_remark, true);
                helper.setGone(R.id.view_line, optionBean2.isShowDivide());
                List<ItemOptionBean> optionBeans = GsonUtil.parseJsonToList(optionBean2.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
                }.getType());
                // A recycled row is cleared first, so a row that no entry fills stays empty.
                helper.setText(R.id.tv_zg, "");
                // The description row is cleared as well as the rectification row, because either
                // one may be left unfilled by the routing below.
                helper.setText(R.id.tv_remark, "");
                RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_zg), 6, "");
                RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_remark_image), 6, "");
                // the entry whose remark is the rectification label goes to the rectification row
                if (optionBeans.size() > 1) {
                    // Either of the first two entries may be the rectification one. The one whose
                    // remark equals the rectification label goes to the rectification row, the
                    // other to the description row. A single entry goes to the row its remark
                    // matches.
                    if (TextUtils.equals("整改情况", optionBeans.get(0).getRemark())) {
                        // Example: if entry 0 has the rectification label and text B, and entry 1
                        // has text A, the rectification row shows B and the description row shows
                        // A. If neither entry has the label, entry 1 still goes to the
                        // rectification row.
                        setZg(helper, optionBeans.get(0));
                        setRemark(helper, optionBeans.get(1));
                    } else {
                        setZg(helper, optionBeans.get(1));
                        setRemark(helper, optionBeans.get(0));
                    }
                } else if (optionBeans.size() == 1) {
                    if (TextUtils.equals("整改情况", optionBeans.get(0).getRemark())) {
                        setZg(helper, optionBeans.get(0));
                    } else {
                        setRemark(helper, optionBeans.get(0));
                    }
                }
                break;
        }
    }

    /**
     * Writes the rectification row: a fixed label, then the entry's remarkbz text, then its
     * remarkbzfile media in the rectification list.
     */
    private void setZg(BaseViewHolder helper, ItemOptionBean optionBean) {
        helper.setText(R.id.tv_zg, "整改情况：" + optionBean.getRemarkbz());
        RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_zg), 6, optionBean.getRemarkbzfile());
    }

    /**
     * Writes the description row with a fixed prefix whatever the entry's own remark label is,
     * with its remarkbzfile media in the description image list.
     */
    private void setRemark(BaseViewHolder helper, ItemOptionBean optionBean) {
        helper.setText(R.id.tv_remark, "问题描述说明：" + optionBean.getRemarkbz());
        RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_remark_image), 6, optionBean.getRemarkbzfile());
    }

}
