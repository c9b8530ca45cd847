/*
 * Binds a three-level expandable list for a finished inspection detail. Room header rows (type 0)
 * open and close their children. Goods category rows (type 1) pass an attribute string to a
 * GoodsHolder view. Option rows (type 2) show a name plus a rectification section and a
 * problem-description section. Option rows parse their own itemOption JSON on every bind, and the
 * two private setters each fill one section with a label prefix and a media grid.
 */
package com.qy.material.ui.main.mine.mytask.detailend.adapter;

import android.text.TextUtils;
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
import com.qy.material.widget.GoodsHolder;

import java.util.List;

public class DetailEnd7RoomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    //添加几种布局样式即可（在构造函数中addItemType(TYPE，LAYOUT_ID)）
    public DetailEnd7RoomAdapter(List<MultiItemEntity> data) {
        super(data);
        //条目布局样式
        addItemType(0, R.layout.item_detail_end_base_type2);//房间
        addItemType(1, R.layout.item_detail_end_category_type3);//商品大项
        addItemType(2, R.layout.item_detail_end_category_type5_comple);//选项
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0://房间
                DetailEndRoomBean mRoomBean = (DetailEndRoomBean) item;
                helper.setText(R.id.tv_name, mRoomBean.getHouseName());
                TextView tvSwitch = helper.getView(R.id.tv_switch);
                // The switch's selected state mirrors the room's expanded state, so the view shows
                // whether the children are open.
                tvSwitch.setSelected(mRoomBean.isExpanded());
                helper.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (mRoomBean.isExpanded()) {
                        // The position is read at click time, not captured at bind time, because
                        // expanding or collapsing rows above shifts this row's position.
                        collapse(helper.getLayoutPosition());
                    } else {
                        expand(helper.getLayoutPosition());
                    }
                });
                break;
            case 1://商品大项
                DetailEndGoodsListBean categoryBean = (DetailEndGoodsListBean) item;
                GoodsHolder goodsHolder = helper.getView(R.id.goods_holder);
                // Only the attribute message string is passed; the holder view lays it out.
                goodsHolder.setGoods(categoryBean.getAttributeMsg());
                break;
            case 2://选项
                ItemOptionBean itemOption = (ItemOptionBean) item;
                helper.setText(R.id.tv_name, itemOption.getName());
                // With this adapter library's setGone, true means visible. The remark block is
                // shown on every option row, and the divider only when the bean's showDivide flag
                // is set.
                helper.setGone(R.id.ll_remark, true);
                helper.setGone(R.id.view_line, itemOption.isShowDivide());
                List<ItemOptionBean> beans = GsonUtil.parseJsonToList(itemOption.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
                }.getType());
                // The option JSON is read as a pair: the entry labelled "整改情况" fills the
                // rectification section and the other fills the problem description. A single
                // entry fills the section its label matches, and entries past the second are
                // ignored. A recycled row is cleared first, so a section no entry fills stays empty.
                helper.setText(R.id.tv_zg, "");
                helper.setText(R.id.tv_remark, "");
                // Passing an empty string empties the media grid, so no pictures from a previously
                // bound row remain.
                RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_zg), 6, "");
                RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_remark_image), 6, "");
                if (beans.size() > 1) {
                    if (TextUtils.equals("整改情况", beans.get(0).getRemark())) {
                        setZg(helper, beans.get(0));
                        setRemark(helper, beans.get(1));
                    } else {
                        setZg(helper, beans.get(1));
                        setRemark(helper, beans.get(0));
                    }
                } else if (beans.size() == 1) {
                    if (TextUtils.equals("整改情况", beans.get(0).getRemark())) {
                        setZg(helper, beans.get(0));
                    } else {
                        setRemark(helper, beans.get(0));
                    }
                }

                break;
        }
    }

    /**
     * 设置整改内容
     */
    private void setZg(BaseViewHolder helper, ItemOptionBean itemOption) {
        // Fills the rectification section with the prefixed remark text and a media grid built
        // from the entry's file string, using the same arguments used to clear it.
        helper.setText(R.id.tv_zg, "整改情况：" + itemOption.getRemarkbz());
        RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_zg), 6, itemOption.getRemarkbzfile());
    }

    /**
     * 设置问题描述
     */
    private void setRemark(BaseViewHolder helper, ItemOptionBean itemOption) {
        // Mirrors setZg for the problem-description widgets, so each section's clearing, filling
        // and grid settings stay in step.
        helper.setText(R.id.tv_remark, "问题描述说明：" + itemOption.getRemarkbz());
        RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_remark_image), 6, itemOption.getRemarkbzfile());
    }
}
