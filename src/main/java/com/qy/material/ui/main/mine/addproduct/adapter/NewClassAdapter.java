/*
 * Shows goods categories as a single-select list. A tap toggles the category, reports its
 * position, goodsTypeId and new state to the OnItemCheckTypeListener, and unchecks the previously
 * checked row tracked by prePosition. setNewData reports pre-checked rows the same way, so the
 * listener must be set first to see them.
 */
package com.qy.material.ui.main.mine.addproduct.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.listener.OnItemCheckTypeListener;

import java.util.List;

public class NewClassAdapter extends BaseQuickAdapter<ShopClassifyBeans, BaseViewHolder> {
    private OnItemCheckTypeListener mOnItemCheckTypeListener;
    /**
     * Holds the id of the most recently tapped category, even when that tap unchecked it.
     */
    private String goodsTypeId;
    private int prePosition = -1;

    public NewClassAdapter(List<ShopClassifyBeans> list) {
        super(R.layout.item_class, list);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final ShopClassifyBeans item) {
        helper.setText(R.id.tv_name, item.getName());
        MyTextView tvName = helper.getView(R.id.tv_name);
        tvName.setSelected(item.isChecked());


        helper.getView(R.id.ll_class).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int layoutPosition = helper.getLayoutPosition();
                // A tap sets this; setNewData sets it from the pre-checked row.
                goodsTypeId = item.getGoodsTypeId();
                ShopClassifyBeans shopClassifyBeans = getData().get(layoutPosition);
                //选中状态反转
                boolean checked = shopClassifyBeans.isChecked();
                shopClassifyBeans.setChecked(!checked);
                //刷新当前Checked条目
                notifyItemChanged(layoutPosition);

                // The listener runs before the previous row is unchecked, so it still sees that
                // row checked in getData().
                if (mOnItemCheckTypeListener != null) {
                    mOnItemCheckTypeListener.onCheckChange(layoutPosition, goodsTypeId, shopClassifyBeans.isChecked());
                }

                // For example, with row 0 checked, tapping row 2 checks it, reports (2, its id,
                // true) and then unchecks row 0. Tapping row 2 again reports false and sets
                // prePosition to -1 without touching other rows.
                if (prePosition != -1 && shopClassifyBeans.isChecked()) {
                    //单选的时候，若之前有选中条目，则设置未选中
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
                //没有选中条目则prePosition为-1
                prePosition = !shopClassifyBeans.isChecked() ? -1 : layoutPosition;
            }
        });
    }


    public void setOnItemCheckTypeListener(OnItemCheckTypeListener onItemCheckTypeListener) {
        this.mOnItemCheckTypeListener = onItemCheckTypeListener;
    }


    @Override
    public void setNewData(List<ShopClassifyBeans> data) {
        super.setNewData(data);
        prePosition = -1;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // With several pre-checked rows, each is reported, prePosition and goodsTypeId end
                // on the last one, and the earlier rows stay checked.
                if (data.get(i).isChecked()) {
                    //初始化默认选中
                    prePosition = i;
                    goodsTypeId = data.get(i).getGoodsTypeId();
                    if (mOnItemCheckTypeListener != null) {
                        mOnItemCheckTypeListener.onCheckChange(i, goodsTypeId, true);
                    }
                }
            }
        }
    }

}
