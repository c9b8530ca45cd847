/*
 * Renders account types as selectable labels in single or multi choice mode. Each tap toggles the
 * tapped type; in single mode prePosition, which callers may seed with setBg, names the row to
 * clear. The selection is read back through getCheckedId, getCheckedName or the comma-joined
 * getCheckedItems, and clearChecked and setNewData reset it.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AccountType;

import java.util.List;

public class SlTypeAdapter extends BaseQuickAdapter<AccountType, BaseViewHolder> {

    public SlTypeAdapter(List<AccountType> datas) {
        super(R.layout.item_picker_label, datas);
    }

    private int prePosition = -1;


    public void setBg(int prePosition) {
        this.prePosition = prePosition;
    }

    /**
     * Reassigned on every bind, so it holds only the label of the most recently bound row.
     */
    TextView view;

    @Override
    protected void convert(BaseViewHolder helper, AccountType item) {
        view = helper.getView(R.id.tv_name);
        view.setText(item.getName());
        view.setSelected(item.isChecked());
        view.setOnClickListener(v -> {
            AccountType accountType = getData().get(helper.getLayoutPosition());
            accountType.setChecked(!accountType.isChecked());  //取反
            notifyItemChanged(helper.getLayoutPosition());
            if (prePosition != -1) {
                // In multi choice mode nothing else is cleared, so checked labels accumulate.
                if (isMultiChoose || prePosition == helper.getLayoutPosition()) {
                } else {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
            }
            // This is set even when the tap unchecked the row, so the next tap elsewhere clears
            // that already unchecked row again.
            prePosition = helper.getLayoutPosition();



        });
    }
    @Override
    public void setNewData(List<AccountType> data) {
        super.setNewData(data);
        // The old index would point into the replaced list, so it is dropped.
        prePosition = -1;
    }
    /**
     * 获取选中的id
     */
    public String getCheckedId() {
        for (AccountType item : getData()) {
            if (item.isChecked()) {
                return item.getId();
            }
        }
        return null;
    }

    public String getCheckedName() {
        for (AccountType item : getData()) {
            if (item.isChecked()) {
                return item.getName();
            }
        }
        return null;
    }

    public String getCheckedItems() {
        StringBuilder stringBuilder = new StringBuilder();
        for (AccountType item : getData()) {
            if (item.isChecked()) {
                stringBuilder.append(item.getId()).append(",");
            }
        }
        // Drops the trailing comma: checked ids 3 and 7 build "3,7," and return "3,7". With
        // nothing checked the result is "".
        if (stringBuilder.length() > 1) stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    private boolean isMultiChoose;

    public void setMultiChoose(boolean isMultiChoose) {
        this.isMultiChoose = isMultiChoose;
    }
    public void clearChecked(){
        int i=0;
        while (i<getData().size()){
            AccountType LabelBean = getData().get(i);
            if (LabelBean.isChecked()){
                LabelBean.setChecked(false);
            }i++;
        }
        prePosition=-1;
        notifyDataSetChanged();
    }

}
