/*
 * Binds a room-grouped repair order to a RecyclerView with three layouts. Collapsible room rows
 * (type 0) have a toggle that counts the goods under them passing hasProblem. Goods rows (type 1)
 * show attributes. Option rows (type 2) show the stored problem description and an editable
 * rectification note with images. The toggle's click drives the base adapter's expand and
 * collapse, which add or remove the child rows.
 */
package com.qy.material.ui.main.mine.mytask.detailend.adapter;

import android.text.Html;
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

/** 保修维修单-房间维度 */
public class DetailEnd5RoomAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The numbering differs from the category view: the same layouts start at 0 here. A bean's
     * item type must therefore follow this adapter's numbering, or it will be cast to the wrong
     * class.
     */
    public DetailEnd5RoomAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_detail_end_base_type2);
        addItemType(1, R.layout.item_detail_end_category_type3);
        addItemType(2, R.layout.item_detail_end_category_type5_zg);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                DetailEndRoomBean roomBean = (DetailEndRoomBean) item;
                holder.setText(R.id.tv_name, roomBean.getHouseName());
                TextView tvSwitch1 = holder.getView(R.id.tv_switch);
                tvSwitch1.setSelected(roomBean.isExpanded());
                // Position and expanded state are read at click time, so the toggle still acts on
                // the right row after other rows are expanded or collapsed above it.
                holder.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (roomBean.isExpanded()) {
                        collapse(holder.getLayoutPosition());
                    } else {
                        expand(holder.getLayoutPosition());
                    }
                });

                // Example: a room with five goods, two of which pass hasProblem, gets the label 2
                // / 5.
                int count = 0;
                int hasFix = 0;
                count = Utils.getListSize(roomBean.getSubItems());
                if (!Utils.isEmptyList(roomBean.getSubItems())) {
                        for (DetailEndGoodsListBean goodsList : roomBean.getSubItems()) {
                            if (hasProblem(goodsList)) {
                                hasFix++;
                            }
                        }
                }
                tvSwitch1.setText(Html.fromHtml("<font color='#2E99A4'>" + hasFix + "</font> / " + count));
                break;
            case 1:
                DetailEndGoodsListBean goodsList = (DetailEndGoodsListBean) item;
                GoodsHolder goodsHolder = holder.getView(R.id.goods_holder);
                goodsHolder.setGoods(goodsList.getAttributeMsg());
                break;
            case 2:
                ItemOptionBean option4 = (ItemOptionBean) item;
                holder.setText(R.id.tv_name, option4.getName());

                // Both the remark and rectification blocks are shown on every bind, and the
                // divider follows isShowDivide.
                holder.setGone(R.id.ll_remark, true);
                holder.setGone(R.id.ll_zg, true);
                holder.setGone(R.id.view_line, option4.isShowDivide());

                // Only the first parsed entry is used, as the problem description.
                List<ItemOptionBean> option4Detail = GsonUtil.parseJsonToList(option4.getItemOption(),
                        new TypeToken<List<ItemOptionBean>>() {}.getType());
                if (!Utils.isEmptyList(option4Detail)) {
                    holder.setText(R.id.tv_remark, "问题描述说明：" + option4Detail.get(0).getRemarkbz());
                    RecyclerView rv_remark_image = holder.getView(R.id.rv_remark_image);
                    RecyclerViewUtil.str2PhotoVideoList(mContext, rv_remark_image, 6, option4Detail.get(0).getRemarkbzfile());

                } else {
                    // Here the remark block stays visible and is reset with empty text and an
                    // empty media list, so a recycled row shows nothing from its previous option.
                    holder.setText(R.id.tv_remark, "");
                    RecyclerViewUtil.str2PhotoVideoList(mContext, (RecyclerView) holder.getView(R.id.rv_remark_image), 6, "");
                }

                // Rectification clicks are handed to the caller's item-child click listener.
                holder.addOnClickListener(R.id.tv_zg);
                TextView tv_zg = holder.getView(R.id.tv_zg);
                // The text is cleared first, so the hint appears whenever there is no temporary
                // remark.
                tv_zg.setText("");
                tv_zg.setHint("整改情况：点击添加备注信息...");
                if (!TextUtils.isEmpty(option4.getTempRemark())) {
                    tv_zg.setText("整改情况：" + option4.getTempRemark());
                }

                RecyclerView rvZg = holder.getView(R.id.rv_zg);
                RecyclerViewUtil.str2PhotoVideoList(mContext, rvZg, 6, option4.getTempImageUrl());
                break;
        }
    }

    /**
     * Goods hold options directly here, one level down rather than two. The method returns false
     * at the first option with an empty temporary image URL, and true otherwise, including when
     * the goods have no options.
     */
    private boolean hasProblem (DetailEndGoodsListBean data) {
        if (!Utils.isEmptyList(data.getSubItems())){
            for (ItemOptionBean option4 : data.getSubItems()) {
                    if (TextUtils.isEmpty(option4.getTempImageUrl())){
                        return false;

                    }
            }
        }
        return true;
    }
}
