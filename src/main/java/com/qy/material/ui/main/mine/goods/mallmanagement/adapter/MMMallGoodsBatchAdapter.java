/*
 * Binds the same goods rows as a batch list, in which each row carries a check mark and a tap on
 * the row toggles it. Checked state is kept on each MallPutOffBean, so it follows the data across
 * rebinds. The host learns of taps and select-all through an OnItemCheckListener and reads the
 * result with getCheckedList.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MMMallGoodsBatchAdapter extends BaseKeyHighLightAdapter<MallPutOffBean, BaseViewHolder> {

    private boolean isShelves;
    private OnItemCheckListener mOnItemCheckListener;
    private boolean showPurchasePrice;

    public void setFactory(boolean shelves) {
        // Sets the isShelves flag that convert and the row tap read.
        isShelves = shelves;
    }

    public boolean isShowPurchasePrice() {
        return showPurchasePrice;
    }

    public void setShowPurchasePrice(boolean showPurchasePrice) {
        this.showPurchasePrice = showPurchasePrice;
    }

    public MMMallGoodsBatchAdapter(List<MallPutOffBean> data) {
        super(R.layout.item_mm_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPutOffBean item) {
        // The check mark is always visible and enabled, and its selected state follows the bean.
        helper.setGone(R.id.view_checked, true);
        View view_checked = helper.getView(R.id.view_checked);
        if (isShelves) {
            view_checked.setEnabled(true);
            view_checked.setSelected(item.isChecked());
        } else {
            view_checked.setEnabled(true);
            view_checked.setSelected(item.isChecked());
        }
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        setTextHighLight((TextView) helper.getView(R.id.tv_name), item.getGoodsName());
        // The attribute line shows only with a non-empty spec name, the shelves tag only for goods
        // not on shelves, and the purchase price is always hidden.
        helper.setGone(R.id.tv_spec, !TextUtils.isEmpty(item.getGoodsSpecName()))
                .setGone(R.id.tv_purch_price, false)
                .setGone(R.id.tv_isShelves, !item.isShelves())
                .setText(R.id.tv_spec, "属性：" + item.getGoodsSpecName())
                .setText(R.id.tv_brand, item.getBrandName());
        Utils.setUnitPrimary(helper.getView(R.id.tv_price), item.getRetailPrice(), item.getUnit());

        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            if (isShelves) {
                // The bean is fetched by the current layout position, not the bound item. It is
                // then toggled, redrawn and reported with its new state, the same for either
                // isShelves value.
                int position = helper.getLayoutPosition();
                MallPutOffBean mallPutOffBean = getData().get(position);
                mallPutOffBean.setChecked(!mallPutOffBean.isChecked());
                notifyItemChanged(position);
                if (mOnItemCheckListener != null)
                    mOnItemCheckListener.onCheckChange(position, mallPutOffBean.isChecked());
            } else {
                int position = helper.getLayoutPosition();
                MallPutOffBean mallPutOffBean = getData().get(position);
                mallPutOffBean.setChecked(!mallPutOffBean.isChecked());
                notifyItemChanged(position);
                if (mOnItemCheckListener != null)
                    mOnItemCheckListener.onCheckChange(position, mallPutOffBean.isChecked());
            }

        });
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        mOnItemCheckListener = listener;
    }

    /**
     * 全选 不全选
     *
     * @param selectAll true : 全选
     */
    public void checkAll(boolean selectAll) {
        for (MallPutOffBean v : getData()) {
            if (isShelves) v.setChecked(selectAll);
            else v.setChecked(selectAll);
        }
        // The listener gets (0, true) once, whatever selectAll is, so it serves as a change signal
        // rather than a per-row report.
        if (mOnItemCheckListener != null) mOnItemCheckListener.onCheckChange(0, true);
        notifyDataSetChanged();
    }

    /**
     * 获取选中的对象
     */
    public List<MallPutOffBean> getCheckedList() {
        // A new list in data order, empty when nothing is checked.
        List<MallPutOffBean> tempData = new ArrayList<>();
        for (MallPutOffBean v : getData())
            if (v.isChecked()) tempData.add(v);
        return tempData;
    }
}
