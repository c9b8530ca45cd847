/*
 * Lists goods attributes, each row showing its options as tags in a flow layout that allows one
 * selection per row. The selected value of each row is kept in mParams under the row's layout
 * position. Defaults and stored selections fill it during binding, and tag taps update it. After
 * every tap, getParams reports either every row's value joined by commas or a cancel to the
 * listener.
 */
package com.qy.rice_mall.ui.goods.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.AttrResultBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @description  商品属性
 */
public class SelectOptionsAdapter extends BaseQuickAdapter<AttrResultBean.AttrDTO, BaseViewHolder> {

    private OnSelectedAllListener mOnSelectedAllListener;
    //存储每个参数的内容
    private HashMap<Integer,String> mParams=new HashMap<>();

    public SelectOptionsAdapter(List<AttrResultBean.AttrDTO> data) {
        super(R.layout.item_select_options_rice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttrResultBean.AttrDTO item) {
        helper.setText(R.id.tv_name, item.getValue());
        TagFlowLayout tflGood = helper.getView(R.id.tfl);
        tflGood.setDisUnSelect(true);
        List<PickerItemBean> details = item.getDetails();
        TagAdapter<PickerItemBean> tagAdapter = new TagAdapter<PickerItemBean>(details) {
            @Override
            public View getView(FlowLayout parent, int position, PickerItemBean item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_text1, parent, false);
                tv.setText(item.getValue());
                return tv;
            }
        };

        tflGood.setAdapter(tagAdapter);
        Set<Integer> selectedSet = new HashSet<>();

        // 默认选中状态
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).isChecked()) {
                selectedSet.add(i);
                mParams.put(helper.getLayoutPosition(),details.get(i).getValue());
            }
        }
        tagAdapter.setSelectedList(selectedSet);

        // Caps each row's tag selection at one option.
        tflGood.setMaxSelectCount(1);
        // A stored selection position takes effect after the defaults, so its value replaces any
        // default in mParams for this row.
        if (item.isCheck()) {
            tagAdapter.setSelectedList(item.getSlPosition());
            mParams.put(helper.getLayoutPosition(), details.get(item.getSlPosition()).getValue());
        }

        // A checked tag stores its value for this row and an unchecked one removes the row's
        // entry. Either way, the complete or incomplete state is re-reported.
        tflGood.setOnTagClickListener((view, position1, parent) -> {
            if (((TagView) view).isChecked()) {
                mParams.put(helper.getLayoutPosition(),details.get(position1).getValue());
            }else {
                mParams.remove(helper.getLayoutPosition());
            }
            getParams();
            return false;
        });
    }

    public void setOnSelectedAllListener(OnSelectedAllListener onSelectedAllListener) {
        mOnSelectedAllListener = onSelectedAllListener;
    }

    /**
     * Reports completion only when the number of rows with a value equals the number of rows. For
     * example, two rows holding "Red" and "L" produce "Red" and "L" joined by one comma, with the
     * trailing comma dropped. With fewer values onCancel is called instead, and with no listener
     * nothing happens.
     */
    public void getParams(){
        if (mParams.size() == getData().size() && mOnSelectedAllListener != null) {
            StringBuilder builder=new StringBuilder();
            for (Integer integer:mParams.keySet()) {
                builder.append(mParams.get(integer));
                builder.append(",");
            }
            if (builder.length()>0) {
                builder.deleteCharAt(builder.length()-1);
            }
            mOnSelectedAllListener.onSelectAll(builder.toString());

        }else if (mOnSelectedAllListener != null) {
            mOnSelectedAllListener.onCancel();
        }
    }

    /**
     * Receives either the comma-joined values once every row has a selection, or a cancel when any
     * row is empty.
     */
    public interface OnSelectedAllListener{
        void onSelectAll(String params);
        void onCancel();
    }
}
