/*
 * Binds the type-7 measurement inputs, one CeLiangInputView per bean, with editability taken from
 * a flag. Each typed value is copied into both the bean's num and result. Any row can be removed
 * through the view's remove icon.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.widget.CeLiangInputView;

import java.util.List;

/**
 * desc   : 类型7的输入adapter
 */
public class CeLiangInput7Adapter extends BaseQuickAdapter<CeLiangInputBean, BaseViewHolder> {
    private onDataChangeListener onDataChangeListener;
    private boolean isEditable;

    public CeLiangInput7Adapter(List<CeLiangInputBean> data) {
        super(R.layout.item_celiang_input_chang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CeLiangInputBean item) {
        CeLiangInputView inputViewZhiJing=(CeLiangInputView) helper.getView(R.id.input_view);
        // Both num and result receive the same string, so either field reflects the latest input.
        inputViewZhiJing.setEditable(isEditable).setValue(item).setUpdateGoodsNumberListener(value -> {
            item.setNum(value+"");
            item.setResult(value+"");
        });
        // Unlike the type-13 list, every row, including the first, is wired for removal.
        inputViewZhiJing.getIvRemove().setOnClickListener(v -> {
            getData().remove(helper.getLayoutPosition());
            notifyItemRemoved(helper.getLayoutPosition());
        });
    }

    public void setOnDataChangeListener(CeLiangInput7Adapter.onDataChangeListener listener) {
        this.onDataChangeListener = listener;
    }

    public interface onDataChangeListener {
        void onChanged(int position, double value);
    }

    public void setEditable(boolean isEditable) {
        // Takes effect only for rows bound after this call.
        this.isEditable = isEditable;
    }
}
