/*
 * Shows shop categories as chips with a single choice tracked by prePosition, the index of the
 * checked item or -1. A tap on an unchecked chip checks it and unchecks the previous one. It then
 * broadcasts through RxBusUtil a "closeDrawer" event followed by the chosen category, whose form
 * depends on mType. toNext steps the choice forward to page through categories, and setPrePosition
 * moves it without broadcasting.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnClickListener;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

public class ShopClassifyAdapter extends BaseQuickAdapter<ShopClassifyBeans, BaseViewHolder> {

    //prePosition：用来记录一开始进来是否有选中item
    private int prePosition = -1;
    private OnClickListener mOnClickListener;

    public ShopClassifyAdapter(List<ShopClassifyBeans> data) {
        super(R.layout.item_shop_classify, data);
    }

    /**
     * Chooses what a tap broadcasts: 1 sends the supplier type id, 2 sends the bean itself, and
     * any other value, including the default 0, sends the goods type id.
     */
    private int mType;

    @Override
    protected void convert(BaseViewHolder helper, ShopClassifyBeans item) {
        TextView tv = helper.getView(R.id.tv_name);
        tv.setSelected(item.isChecked());
        tv.setText(item.getName());
        tv.setOnClickListener(v -> {
            // The outer click listener runs on every tap, even on a chip that is already checked.
            if (null != mOnClickListener) {
                mOnClickListener.clickListener();
            }
            ShopClassifyBeans shopClassifyBeans = getData().get(helper.getLayoutPosition());
            // Tapping the checked chip does nothing more, so a choice cannot be cleared by tapping
            // it again.
            if (!shopClassifyBeans.isChecked()) {
                shopClassifyBeans.setChecked(true);
                notifyItemChanged(helper.getLayoutPosition());
                // prePosition has to point at the checked item; if the list arrives with one
                // checked and setPrePosition was never called, that item keeps its check.
                if (prePosition != -1) {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
                prePosition = helper.getLayoutPosition();

                RxBusUtil.postEvent(new ResultEvent("closeDrawer"));
                if (mType == 1) {
                    RxBusUtil.postEvent(new ResultEvent("goodsType", item.getGoodsSupplierTypeId()));
                } else if (mType == 2){
                    RxBusUtil.postEvent(item);
                } else {
                    RxBusUtil.postEvent(new ResultEvent("goodsType", item.getGoodsTypeId()));
                }
            }
        });

    }

    /**
     * 选中下一个分类，已是最后一个时发送 last 事件
     */
    public void toNext() {
        // Example with three items: from -1 it selects 0, from 1 it selects 2, and at 2 it sends
        // "last" instead; an empty list always sends "last". Unlike a tap, toNext always sends the
        // goods type id and posts no "closeDrawer".
        if (prePosition < getData().size() - 1 && getData().size() != 0) {
            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }

            ShopClassifyBeans shopClassifyBeans = getData().get(++prePosition);
            shopClassifyBeans.setChecked(true);
            notifyItemChanged(prePosition);
            RxBusUtil.postEvent(new ResultEvent("goodsType", shopClassifyBeans.getGoodsTypeId()));
        } else {
            RxBusUtil.postEvent(new ResultEvent("last"));
        }
    }

    public void setPrePosition(int clickId) {
        // Negative ids and the current position are ignored, and no event is posted, so this only
        // syncs the look; clickId must be below the list size.
        if (clickId >= 0 && clickId != prePosition) {
            getData().get(clickId).setChecked(true);
            notifyItemChanged(clickId);
            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = clickId;
        }
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setOnClickListene(OnClickListener onClickListene) {
        this.mOnClickListener = onClickListene;
    }

}
