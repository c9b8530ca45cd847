package com.qy.material.ui.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.widget.picker.DivisionModel;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<DivisionModel, BaseViewHolder> {
    public ProvinceAdapter( List<DivisionModel> data) {
        super(R.layout.item_province, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DivisionModel item) {
        helper.setText(R.id.tv_province, item.name);
        helper.setText(R.id.tv_letter, item.getPinYin());
        // The letter header is shown only on the first row of its letter group. The lookup
        // and getNameForPosition both upper-case the letters, so lower-case pinyin matches
        // as well.
        helper.setGone(R.id.tv_letter, getPositionForName(getNameForPosition(helper.getLayoutPosition())) == helper.getLayoutPosition());
    }

    /**
     * Returns the index of the first row whose pinyin starts with the given upper-case letter, or
     * -1.
     */
    public int getPositionForName(int section) {
        for (int i = 0; i < getData().size(); i++) {
            String name = getData().get(i).getPinYin();
            char firstChar = name.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    private int getNameForPosition(int position) {
        return getData().get(position).getPinYin().toUpperCase().charAt(0);
    }
}
