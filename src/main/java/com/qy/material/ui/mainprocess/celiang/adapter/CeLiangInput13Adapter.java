/*
 * Binds a list of measurement inputs for type 13, where each row is a CeLiangInputView with its
 * unit forced to mm. Values typed into a row are written straight back into that row's bean as its
 * result. Rows other than the first can be removed from the backing list. Whether inputs are
 * editable comes from a flag read at bind time.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigDecimalUtil;
import com.qy.material.R;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.util.Utils;
import com.qy.material.widget.CeLiangInputView;

import java.util.List;

/**
 * desc   : 类型13的输入adapter
 */
public class CeLiangInput13Adapter extends BaseQuickAdapter<CeLiangInputBean, BaseViewHolder> {
    private onDataChangeListener onDataChangeListener;
    /**
     * Read in convert, so a change applies to rows bound after setEditable is called.
     */
    private boolean isEditable;

    public CeLiangInput13Adapter(List<CeLiangInputBean> data) {
        super(R.layout.item_celiang_input_chang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CeLiangInputBean item) {
        // The delete button's visibility comes from each bean's own flag.
        helper.setGone(R.id.ib_remove,item.isShowDelete());
        CeLiangInputView inputView=(CeLiangInputView) helper.getView(R.id.input_view);
        // The first row gets no remove handler; only later rows are wired for deletion.
        if(helper.getLayoutPosition()==0){
            item.setUnit("mm");
            // The listener stores the typed number back on the bean as a string, so reading
            // getData() gives the current inputs.
            inputView.setEditable(isEditable).setValue(item).setUpdateGoodsNumberListener(value -> item.setResult(String.valueOf(value)));
        }else{
            // 非首项可删除
            item.setUnit("mm");
            inputView.setEditable(isEditable).setValue(item).setUpdateGoodsNumberListener(value -> item.setResult(String.valueOf(value)));
            inputView.getIvRemove().setOnClickListener(v -> {
                // The row is removed by its current layout position, read when the tap happens, so
                // earlier removals do not point it at the wrong item.
                getData().remove(helper.getLayoutPosition());
                notifyItemRemoved(helper.getLayoutPosition());
            });
        }
    }

    public void setOnDataChangeListener(CeLiangInput13Adapter.onDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /**
     * Skips the first and last rows and sums the results of the rows in between, then passes 1000
     * and that sum to BigDecimalUtil.div. For example, results 5, 10, 20, 30 sum to 30.
     */
    private double getResult(){
        double result=0;
        for (int i = 0; i < getData().size(); i++) {
            if(i==0||i==getData().size()-1){
                continue;
            }
            result= BigDecimalUtil.add(result, Utils.string2Double(getData().get(i).getResult()));
        }
        return BigDecimalUtil.div(1000,result);
    }

    public interface onDataChangeListener {
        void onChanged(int position, double value);
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }
}
