/*
 * Binds each remark tag as a text cell and keeps one selected position; a tap stores that
 * position, rebinds every row so only it shows as selected, then reports the bean and position to
 * the optional listener.
 */
package com.qy.material.widget.remarkview;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;

import java.util.List;

/**
 * 备注标签列表
 */
public class MyRemarkAdapter extends BaseQuickAdapter<MyRemarkBean, BaseViewHolder> {

    private MyRemarkView.OnItemCheckListener onItemCheckListener;
    //选中的item pos
    private int selectPos = -1;

    public MyRemarkAdapter(List<MyRemarkBean> list) {
        super(R.layout.item_my_radio_button_border, list);
    }

    public void setOnItemViewClickListener(MyRemarkView.OnItemCheckListener onItemViewClickListener) {
        this.onItemCheckListener = onItemViewClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyRemarkBean bean) {
        TextView textView = holder.getView(R.id.tv_name);
        textView.setText(bean.getText());
        // A row shows as selected only when its current layout position equals selectPos, so the
        // initial -1 leaves every row unselected.
        textView.setSelected(selectPos == holder.getLayoutPosition());
        textView.setOnClickListener(v -> {
            setSelectPos(holder.getLayoutPosition());
            if (onItemCheckListener != null) {
                onItemCheckListener.onChecked(bean, holder.getLayoutPosition());
            }
        });
    }

    /***
     * 设置当前的选中项
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // A full refresh is needed because both the old and the new selected rows change their
        // selected state.
        notifyDataSetChanged();
    }

    /***
     * 返回当前的选中项
     */
    public int getSelectPos() {
        return selectPos;
    }

    /***
     * 返回选中项
     */
    public MyRemarkBean getSelectItem() {
        // Requires selectPos to be an index within the current data.
        return getData().get(selectPos);
    }

}
