/*
 * Shows a room-rooted list with three row kinds: expandable room rows labelled by house name,
 * goods rows and result rows. Tapping a room's switch calls the base adapter's expand or collapse
 * at the row's current position. Result rows parse the item's JSON option list and send its first
 * two entries to the description row or the rectification row by each entry's remark label,
 * through setZg and setRemark.
 */
package com.qy.material.ui.main.mine.mytask.preinspect.adapter;

import android.text.TextUtils;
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
import com.qy.material.widget.GoodsHolder;

import java.util.List;

public class DetailEnd7RoomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These codes differ from the category adapter's (the room layout is 0 here), so items for
     * this list must report 0 to 2.
     */
    public DetailEnd7RoomAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_detail_end_base_type2);
        addItemType(1, R.layout.item_detail_end_category_type3);
        addItemType(2, R.layout.item_detail_end_category_type5_comple);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                DetailEndRoomBean roomBean = (DetailEndRoomBean) item;
                helper.setText(R.id.tv_name, roomBean.getHouseName());
                TextView tv = helper.getView(R.id.tv_switch);
                tv.setSelected(roomBean.isExpanded());
                // Reading the position at tap time keeps the toggle on the right row after other
                // rows were expanded or collapsed.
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
                // The remark block stays visible in every case here, even when the parsed list has
                // no entries.
                helper.setGone(R.id.ll_remark, true);
                helper.setGone(R.id.view_line, optionBean2.isShowDivide());
                List<ItemOptionBean> optionBeans = GsonUtil.parseJsonToList(optionBean2.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
                }.getType());
                // A recycled row is cleared first, so a row that no entry fills stays empty.
                helper.setText(R.id.tv_zg, "");
                // Both rows are reset so that whichever one the routing does not fill shows
                // nothing from a recycled holder.
                helper.setText(R.id.tv_remark, "");
                RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_zg), 6, "");
                RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_remark_image), 6, "");
                // the entry whose remark is the rectification label goes to the rectification row
                if (optionBeans.size() > 1) {
                    // The first two entries are told apart by their remark label, not by their
                    // order. Only those two are looked at. A single entry goes to the row its
                    // remark matches.
                    if (TextUtils.equals("整改情况", optionBeans.get(0).getRemark())) {
                        setZg(helper, optionBeans.get(0));
                        setRemark(helper, optionBeans.get(1));
                    } else {
                        // When neither of the first two entries carries the label, entry 1 still
                        // goes to the rectification row and entry 0 to the description row.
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
     * Writes the rectification row with a fixed label plus the entry's remarkbz text, and its
     * remarkbzfile media in the rectification list.
     */
    private void setZg(BaseViewHolder helper, ItemOptionBean optionBean) {
        helper.setText(R.id.tv_zg, "整改情况：" + optionBean.getRemarkbz());
        RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_zg), 6, optionBean.getRemarkbzfile());
    }

    /**
     * The description prefix is built from the entry's own remark label. For example, remark R
     * with remarkbz T gives the text R followed by the description suffix and T. A null remark
     * would appear as the word null.
     */
    private void setRemark(BaseViewHolder helper, ItemOptionBean optionBean) {
        helper.setText(R.id.tv_remark, optionBean.getRemark() + "描述说明：" + optionBean.getRemarkbz());
        RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_remark_image), 6, optionBean.getRemarkbzfile());
    }
}
