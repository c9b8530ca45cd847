/*
 * Binds the rows of a sub-table, each holding a length and a height input for one named item.
 * Edits update that item's chang or width and recompute its area. The listener then receives the
 * sum of the areas of all rows as a string. Rows can be removed, and editability comes from a flag
 * read when rows bind.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigDecimalUtil;
import com.qy.material.R;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.util.Utils;
import com.qy.material.widget.CeLiangInputView;

import java.util.List;

/**
 * 子表
 */
public class CeLiangInput9Adapter extends BaseQuickAdapter<CeLiangInputBean, BaseViewHolder> {
    private boolean isEditable;
    private OnDataChangedListener mOnDataChangedListener;

    public CeLiangInput9Adapter(List<CeLiangInputBean> data) {
        super(R.layout.item_celiang_type9_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CeLiangInputBean item) {
        helper.setGone(R.id.ib_remove,item.isShowDelete());
        // 标题
        helper.setText(R.id.tv_title,item.getName());
        // 长/高输入
        String[] titles = {"长", "高", "面积"};
        String[] units = {"mm", "mm", "㎡"};
        // These beans are built fresh for display from the item's values. Edits reach the item
        // through the listeners, not through these objects.
        CeLiangInputBean input9Chang = new CeLiangInputBean(titles[0], units[0], item.getChang());
        CeLiangInputBean input9Width = new CeLiangInputBean(titles[1], units[1], item.getWidth());
        CeLiangInputView inputView1 = helper.getView(R.id.input_1);
        CeLiangInputView inputView2 = helper.getView(R.id.input_2);
        CeLiangInputView inputView3 = helper.getView(R.id.input_3);
        // Area is not typed in; it is derived in updateMianJi.
        inputView3.setVisibility(View.GONE);
        // Clearing focus on rebind stops a recycled row from keeping the cursor of the item it
        // showed before.
        inputView1.clearFocus();
        inputView2.clearFocus();
        inputView3.clearFocus();

        inputView1.setEditable(isEditable).setValue(input9Chang).setUpdateGoodsNumberListener(value -> {
            item.setChang(String.valueOf(value));
            updateMianJi(item);
        });
        inputView2.setEditable(isEditable).setValue(input9Width).setUpdateGoodsNumberListener(value -> {
            item.setWidth(String.valueOf(value));
            updateMianJi(item);
        });

        helper.getView(R.id.ib_remove).setOnClickListener(v -> {
            // Removal does not recompute the total, so the listener's last total still includes
            // the removed row until another edit.
            getData().remove(helper.getLayoutPosition());
            notifyItemRemoved(helper.getLayoutPosition());
        });

    }

    /**
     * Adds each row's area string after converting it to a double. The result is returned through
     * double-to-string concatenation, e.g. "3.5".
     */
    public String getTotal() {
        double total = 0;
        for (CeLiangInputBean item : getData()) {
            total = BigDecimalUtil.add(total, Utils.string2Double(item.getMianJi()));
        }
        return total + "";
    }

    private void updateMianJi(CeLiangInputBean item) {
        // Length and height are in mm, so their product is in mm². It is combined with 1,000,000
        // through BigDecimalUtil.div because 1 ㎡ = 1,000,000 mm²; for example, 2000 × 1500 mm
        // gives 3,000,000 mm².
        item.setMianJi(String.valueOf(BigDecimalUtil.div(1000000,
                BigDecimalUtil.mul(Utils.string2Double(item.getChang()), Utils.string2Double(item.getWidth())))));
        // Each single edit reports the total of all rows, not just this row's area.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged(getTotal());
        }
    }

    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        mOnDataChangedListener = onDataChangedListener;
    }

    public interface OnDataChangedListener {
        void onDataChanged(String mianJi);
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }
}
