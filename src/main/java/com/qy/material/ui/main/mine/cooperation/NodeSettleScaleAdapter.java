/*
 * Adapter for a list of payment nodes, each with a name and an editable percentage, that must add
 * up to exactly 100. Each bound row limits input to the range 0–100, and the row's text watcher
 * copies every edit back into its NodeBean. dataChange adds a node at the top or removes one by
 * name. checkParams then reads the stored percentages to validate the total.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.bean.NodeBean;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.material.util.InputFilterMinMax;

import java.math.BigDecimal;
import java.util.List;

public class NodeSettleScaleAdapter extends BaseQuickAdapter<NodeBean, BaseViewHolder> {

    public NodeSettleScaleAdapter(List<NodeBean> data) {
        super(R.layout.item_node_settle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NodeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The stored percentage is shown before the watcher is attached.
        helper.setText(R.id.et_scale, item.getScale());
        EditText editScale = helper.getView(R.id.et_scale);
        editScale.setFilters(new InputFilter[]{new InputFilterMinMax(0.0 , 100.0)});
        EditTextDoubleNumWatchUtil.watchEditView(editScale);
        editScale.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes the edit into the bean at the row's current position, so checkParams sees
                // what was typed without reading the views.
                getData().get(helper.getLayoutPosition()).setScale(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void dataChange(String reason, boolean b) {
        if (b){
            // Adding always inserts at the top; removing deletes the first node with that name and
            // does nothing if none matches.
            getData().add(0 , new NodeBean(reason));
            notifyItemInserted(0);
        }else {
            int index = findPos(reason);
            if (index != -1){
                getData().remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * Linear scan by name; returns the first match or -1.
     */
    private int findPos(String reason) {
        for (int i = 0; i < getData().size(); i++) {
            if(getData().get(i).getName().equals(reason)){
                return i;
            }
        }
        return -1;
    }

    public boolean checkParams() {
        BigDecimal total = BigDecimal.ZERO;
        for (NodeBean bean : getData()) {
            if (TextUtils.isEmpty(bean.getScale())){
                ToastUtil.showShortToast("请输入" + bean.getName() + "付款比例");
                return false;
            }
            // BigDecimal.valueOf goes through the decimal text of the double, so 33.3 + 33.3 +
            // 33.4 sums to exactly 100.0 with no rounding drift.
            total = total.add(BigDecimal.valueOf(Double.parseDouble(bean.getScale())));
        }

        // compareTo ignores scale, so 100.0 counts as equal to 100. An empty list totals 0 and is
        // reported as below 100%.
        int cmp = total.compareTo(BigDecimal.valueOf(100));
        if (cmp != 0){
            if (cmp > 0){
                ToastUtil.showShortToast("付款比例不能超过100%");
            }else {
                ToastUtil.showShortToast("付款比例不足100%");
            }
            return false;
        }
        return true;
    }
}
