/*
 * Lists goods with a check mark, name, thumbnail and retail price, and toggles the check when a
 * row is tapped. Each toggle redraws the row, tells an optional OnItemCheckListener the position
 * and new state, and posts an RxBus event named checkedUser that carries the bean. setNewData also
 * reports each item already checked in the new list, so set the listener first if those reports
 * are needed.
 */
package com.qy.material.ui.main.mine.goods.bargainprice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

public class SelectShoppingGoodsAdapter extends BaseQuickAdapter<MallPutOffBean, BaseViewHolder> {

    private OnItemCheckListener mOnItemCheckListener;
    /**
     * Set to true in the constructor. Tapping one row never unchecks another, so several rows can
     * be checked at the same time.
     */
    private final boolean isMultiSelect;
    /**
     * The last position checked by a tap or found checked in setNewData. It goes back to -1 after
     * an uncheck or a data reset.
     */
    private int prePosition = -1;

    public SelectShoppingGoodsAdapter(@Nullable List<MallPutOffBean> data) {
        super(R.layout.item_addpzzle, data);
        isMultiSelect = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPutOffBean item) {
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        helper.setText(R.id.tv_content, item.getGoodsName());
        GlideUtil.showWithUrl(item.getThumbnail(), helper.<ImageView>getView(R.id.iv_img));
        helper.setText(R.id.tv_money, HtmlUtils.getAmount(item.getRetailPrice()));

        // The position is read when the tap happens, so it matches the row's current place in the
        // list. Trace: tapping unchecked row 3 checks it, reports (3, true), sets prePosition to 3
        // and posts the bean. Tapping it again reports (3, false) and sets prePosition back to -1.
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            int layoutPosition = helper.getLayoutPosition();
            MallPutOffBean mallPutOffBean = getData().get(layoutPosition);
            mallPutOffBean.setChecked(!mallPutOffBean.isChecked());
            notifyItemChanged(layoutPosition);
            if (mOnItemCheckListener != null) {
                mOnItemCheckListener.onCheckChange(layoutPosition, mallPutOffBean.isChecked());
            }
            prePosition = mallPutOffBean.isChecked() ? layoutPosition : -1;
            RxBusUtil.postEvent("checkedUser", mallPutOffBean);
        });
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }

    @Override
    public void setNewData(@Nullable List<MallPutOffBean> data) {
        super.setNewData(data);
        prePosition = -1;
        // After the new list is installed, each item already checked is reported as (i, true), and
        // prePosition ends at the last such index. For example, checked items at 1 and 4 are both
        // reported and prePosition is 4. A null list only resets prePosition.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                MallPutOffBean user = data.get(i);
                if (user.isChecked()) {
                    prePosition = i;
                    if (mOnItemCheckListener != null) {
                        mOnItemCheckListener.onCheckChange(i, true);
                    }
                }
            }
        }
    }
}
