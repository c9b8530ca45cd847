/*
 * Shows the category-grouped repair order at completion with the same five row types as the other
 * category views, and type 4 uses the completion layout. Type 4 rows route each stored JSON entry
 * to the description or rectification row by its remark field, instead of by position. Group
 * toggles expand and collapse through the base adapter. No counter or child clicks are set.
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
import com.qy.material.ui.main.mine.mytask.bean.DetailEndCategoryEchoBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndGoodsListBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.ui.main.mine.mytask.bean.ItemOptionBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.GoodsHolder;

import java.util.List;

/** 保修维修单-完工时 */
public class DetailEnd7CategoryAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Only type 4 differs from the other category views, using the completion layout.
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
                // Expanded state and position are read when clicked, so the toggle acts on the
                // row's current place.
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
            // House headers show the name and an expand toggle only.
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

                holder.setGone(R.id.ll_remark, true);
                holder.setGone(R.id.view_line, option4.isShowDivide());

                // The entry whose remark equals "整改情况" is treated as the rectification and the
                // other as the problem description, so either order in the JSON works. Only entries
                // 0 and 1 are read, and a single entry goes to the row its remark matches. A
                // recycled row is cleared first, so a row that no entry fills stays empty.
                List<ItemOptionBean> option4Detail = GsonUtil.parseJsonToList(option4.getItemOption(),
                        new TypeToken<List<ItemOptionBean>>() {}.getType());
                holder.setText(R.id.tv_zg, "");
                holder.setText(R.id.tv_remark, "");
                RecyclerViewUtil.str2PhotoVideoList(mContext, (RecyclerView) holder.getView(R.id.rv_zg), 6, "");
                RecyclerViewUtil.str2PhotoVideoList(mContext, (RecyclerView) holder.getView(R.id.rv_remark_image), 6, "");
                // Example: entries [description, 整改情况] take the else branch, so entry 1 fills the
                // rectification row and entry 0 the description row.
                if (option4Detail.size() > 1) {
                    if (TextUtils.equals("整改情况", option4Detail.get(0).getRemark())) {
                        setZg(holder, option4Detail.get(0));
                        setRemark(holder, option4Detail.get(1));
                    } else {
                        // If neither entry's remark is 整改情况, entry 1 is still shown as the
                        // rectification and entry 0 as the description.
                        setZg(holder, option4Detail.get(1));
                        setRemark(holder, option4Detail.get(0));
                    }
                } else if (option4Detail.size() == 1) {
                    if (TextUtils.equals("整改情况", option4Detail.get(0).getRemark())) {
                        setZg(holder, option4Detail.get(0));
                    } else {
                        setRemark(holder, option4Detail.get(0));
                    }
                }
                break;
        }
    }

    /**
     * Fills the rectification row from the given entry's remarkbz and remarkbzfile. The remark
     * field used for routing is not shown.
     */
    private void setZg(BaseViewHolder holder, ItemOptionBean option) {
        holder.setText(R.id.tv_zg, "整改情况：" + option.getRemarkbz());
        RecyclerView rv_zg = holder.getView(R.id.rv_zg);
        RecyclerViewUtil.str2PhotoVideoList(mContext, rv_zg, 6, option.getRemarkbzfile());
    }

    /**
     * Fills the problem-description row in the same way as setZg, from remarkbz and remarkbzfile.
     */
    private void setRemark(BaseViewHolder holder, ItemOptionBean option) {
        holder.setText(R.id.tv_remark, "问题描述说明：" + option.getRemarkbz());
        RecyclerView rv_remark_image = holder.getView(R.id.rv_remark_image);
        RecyclerViewUtil.str2PhotoVideoList(mContext, rv_remark_image, 6, option.getRemarkbzfile());
    }
}
