/*
 * Binds a category-grouped repair order to a RecyclerView as a flattened, expandable tree,
 * choosing one of five layouts by item type. Type 0 rows show a category name. Type 1 rows are
 * collapsible groups whose toggle shows how many child goods pass hasProblem out of the total.
 * Type 2 rows show goods attributes, and type 3 rows are collapsible house headers. Type 4 rows
 * show one option with its stored problem description and an editable rectification note with
 * images. The base adapter inserts or removes child rows on expand and collapse, and convert only
 * reflects that state on the toggle.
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
import com.qy.material.ui.main.mine.mytask.bean.DetailEndCategoryEchoBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndGoodsListBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.ui.main.mine.mytask.bean.ItemOptionBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;

import java.util.List;

/** 保修维修单-品类维度 */
public class DetailEnd5CategoryAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each type id is paired with a layout here, and convert casts items of that type to one bean
     * class. A new type therefore needs both a registration and a matching case, and every item's
     * getItemType must follow this numbering.
     */
    public DetailEnd5CategoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_detail_end_base_type1);
        addItemType(1, R.layout.item_detail_end_base_type2);
        addItemType(2, R.layout.item_detail_end_category_type3);
        addItemType(3, R.layout.item_detail_end_category_type4);
        addItemType(4, R.layout.item_detail_end_category_type5_zg);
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
                TextView tvSwitch1 = holder.getView(R.id.tv_switch);
                tvSwitch1.setSelected(roomBean.isExpanded());
                // The position is read when the toggle is clicked, not when the row is bound. It
                // then matches the row's current place after earlier groups have expanded or
                // collapsed, and isExpanded is likewise read at click time.
                holder.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (roomBean.isExpanded()) {
                        collapse(holder.getLayoutPosition());
                    } else {
                        expand(holder.getLayoutPosition());
                    }
                });

                // Example: a group with four goods, three of which pass hasProblem, gets the label
                // 3 / 4 with the first number coloured.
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
            case 2:
                DetailEndGoodsListBean goodsList = (DetailEndGoodsListBean) item;
                GoodsHolder goodsHolder = holder.getView(R.id.goods_holder);
                goodsHolder.setGoods(goodsList.getAttributeMsg());
                break;
            case 3:
                // House headers only show the name and the expand toggle, with no counter.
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

                // Passing true shows the remark and rectification blocks; the remark block is
                // hidden below when there is no entry. The divider shows only when isShowDivide is
                // set.
                holder.setGone(R.id.ll_remark, true);
                holder.setGone(R.id.ll_zg, true);
                holder.setGone(R.id.view_line, option4.isShowDivide());

                // itemOption holds a JSON array of options, and only its first entry is shown, as
                // the problem description with its media list.
                List<ItemOptionBean> option4Detail = GsonUtil.parseJsonToList(option4.getItemOption(),
                        new TypeToken<List<ItemOptionBean>>() {}.getType());
                if (!Utils.isEmptyList(option4Detail)) {
                    holder.setText(R.id.tv_remark, "问题描述说明：" + option4Detail.get(0).getRemarkbz());
                    RecyclerView rv_remark_image = holder.getView(R.id.rv_remark_image);
                    RecyclerViewUtil.str2PhotoVideoList(mContext, rv_remark_image, 6, option4Detail.get(0).getRemarkbzfile());

                } else {
                    // With no entry the whole remark block is hidden, so text left from a recycled
                    // row never shows.
                    holder.setGone(R.id.ll_remark, false);
                }

                // Clicks on the rectification text go to the item-child click listener the caller
                // sets on the adapter, so editing happens outside this class.
                holder.addOnClickListener(R.id.tv_zg);

                TextView tv_zg = holder.getView(R.id.tv_zg);
                // The text is cleared before the hint is set, so a recycled row with no temporary
                // remark shows the hint instead of another option's note.
                tv_zg.setText("");
                tv_zg.setHint("整改情况：点击添加备注信息...");
                if (!TextUtils.isEmpty(option4.getTempRemark())) {
                    tv_zg.setText("整改情况：" + option4.getTempRemark());
                }

                RecyclerView rvZg = holder.getView(R.id.rv_zg);
                // The temporary media are rebound on every bind, keeping the list in step with
                // tempImageUrl even when it is empty.
                RecyclerViewUtil.str2PhotoVideoList(mContext, rvZg, 6, option4.getTempImageUrl());
                break;
        }
    }

    /**
     * Walks goods, then options, then child options, and returns false at the first child option
     * whose temporary image URL is empty. Otherwise it returns true, including when the goods or
     * an option has no children. Example: child URLs of a non-empty one and an empty one give
     * false, and all non-empty give true.
     */
    private boolean hasProblem (DetailEndGoodsListBean data) {
        if (!Utils.isEmptyList(data.getSubItems())){
            for (ItemOptionBean itemOptionBean : data.getSubItems()) {
                if (!Utils.isEmptyList(itemOptionBean.getSubItems())){
                    for (ItemOptionBean optionBean : itemOptionBean.getSubItems()) {
                        //没有维修图片视频
                        if (TextUtils.isEmpty(optionBean.getTempImageUrl())){
                            return false;

                        }
                    }
                }
            }
        }
        return true;
    }

}
