/*
 * Binds a three-level expandable list of room rows (type 0), goods rows (type 1) and option rows
 * (type 2), each cast to its own bean by view type. Room rows show the room name with its goods
 * count and a toggle that calls the base adapter's expand or collapse, using the room bean's
 * expanded flag as state. Goods rows hand their attribute text to a GoodsHolder. Option rows show
 * the option name, a remark parsed from the option's JSON and the rectification text and images. A
 * tap on tv_zg is only registered as a child click, so the screen that owns this adapter handles
 * it.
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
import com.qy.material.ui.main.mine.mytask.bean.DetailEndGoodsListBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.ui.main.mine.mytask.bean.ItemOptionBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;

import java.util.List;

public class PreInspect11RoomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The view type numbers here must match what each entity returns from getItemType: 0 for a
     * room, 1 for goods, 2 for an option.
     */
    public PreInspect11RoomAdapter(List<MultiItemEntity> data) {
        super(data);
        // 1、绑定布局
        addItemType(0, R.layout.item_detail_end_base_type2);
        addItemType(1, R.layout.item_detail_end_category_type3);
        addItemType(2, R.layout.item_detail_end_category_type5_zg);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                DetailEndRoomBean room = (DetailEndRoomBean) item;
                // The count is the size of the room's goods list, so a room named A with three
                // goods shows as "A(3)".
                holder.setText(R.id.tv_name, room.getHouseName() + "(" + room.getGoodsList().size() + ")");// 场景

                TextView tv_switch = holder.getView(R.id.tv_switch);
                tv_switch.setSelected(room.isExpanded());
                // The position is read when the tap happens, not when the row is bound, because
                // expanding or collapsing rows above shifts this row's position.
                holder.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (room.isExpanded()) {
                        collapse(holder.getLayoutPosition());
                    } else {
                        expand(holder.getLayoutPosition());
                    }
                });
                break;
            case 1:// 项目
                DetailEndGoodsListBean endGoods = (DetailEndGoodsListBean) item;
                GoodsHolder goodsHolder = holder.getView(R.id.goods_holder);
                goodsHolder.setGoods(endGoods.getAttributeMsg());
                break;
            case 2:
                ItemOptionBean item1 = (ItemOptionBean) item;
                holder.setText(R.id.tv_name, item1.getName()); // 选项名称
                holder.setGone(R.id.ll_remark, true);
                holder.setGone(R.id.ll_zg, true);//整改
                holder.setGone(R.id.view_line, item1.isShowDivide());

                // 备注
                List<ItemOptionBean> siXuanxiang1 = GsonUtil.parseJsonToList(item1.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
                }.getType());
                if (!Utils.isEmptyList(siXuanxiang1)) {
                    holder.setText(R.id.tv_remark, "问题描述说明：" + siXuanxiang1.get(0).getRemarkbz());// 备注信息
                    // 根据备注数据来填一下备注图片列表
                    RecyclerView rv_remark = holder.getView(R.id.rv_remark_image);
                    RecyclerViewUtil.str2PhotoVideoList(mContext, rv_remark, 6, siXuanxiang1.get(0).getRemarkbzfile());
                }

                // 整改拍照
                holder.addOnClickListener(R.id.tv_zg);
                TextView tv_zg = holder.getView(R.id.tv_zg);
                // Text is cleared before the hint is set because holders are recycled, so a row
                // without a temp remark would otherwise keep the previous row's text.
                tv_zg.setText("");
                tv_zg.setHint("整改情况：点击添加备注信息...");
                if (!TextUtils.isEmpty(item1.getTempRemark())) {
                    tv_zg.setText("整改情况：" + item1.getTempRemark());// 备注信息
                }
                RecyclerView rv_zg = holder.getView(R.id.rv_zg);
                RecyclerViewUtil.str2PhotoVideoList(mContext, rv_zg, 6, item1.getTempImageUrl());
                break;
        }
    }

    // 判断是否有问题
    private boolean hasProblem(DetailEndGoodsListBean data) {
        if (!Utils.isEmptyList(data.getSubItems())) {
            for (ItemOptionBean item : data.getSubItems()) {
                if (TextUtils.equals("有问题", item.getTempOptions())) {
                    return true;
                }
            }
        }
        return false;
    }
}
