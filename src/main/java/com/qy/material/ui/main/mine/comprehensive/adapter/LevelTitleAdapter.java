/*
 * Shows task titles as toggle chips whose selected look follows isRequired. A tap flips the flag,
 * rebinds the row and passes the changed bean and its position to OnChangedListener. getisSl
 * reports whether any title is flagged, and addData appends a title and notifies at its adapter
 * position.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.LevelTaskBean;

import java.util.List;

public class LevelTitleAdapter extends BaseQuickAdapter<LevelTaskBean, BaseViewHolder> {

    private OnChangedListener mOnChangedListener;

    public LevelTitleAdapter(List<LevelTaskBean> mlist) {
        super(R.layout.item_performance_task_title, mlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelTaskBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getTitle());
        textView.setSelected(item.isRequired());
        textView.setOnClickListener(view -> {
            // The position is read when the tap happens, so it stays right after rows move.
            LevelTaskBean labelBean = getData().get(helper.getLayoutPosition());
            labelBean.setRequired(!labelBean.isRequired());
            notifyItemChanged(helper.getLayoutPosition());
            if (mOnChangedListener != null) {
                // The listener receives the bean after its flag has been flipped.
                mOnChangedListener.onChanged(labelBean, helper.getLayoutPosition());
            }
        });

    }

    public interface OnChangedListener {
        void onChanged(LevelTaskBean item, int position);
    }

    public void setOnChangedListener(OnChangedListener onChangedListener) {
        mOnChangedListener = onChangedListener;
    }

    /**
     * 是否有选中的项
     */
    public boolean getisSl() {
       // Returns true at the first required item and false for an empty list.
       for(int i=0;i<getData().size();i++){
            if(getData().get(i).isRequired()){
                return true;
            }
        }
        return false;
    }

    public void addData(String title, String key, String value) {
        LevelTaskBean levelTaskBean = new LevelTaskBean();
        levelTaskBean.setTitle(title).setShowValue(value).setKey(key);
        getData().add(levelTaskBean);
        // The header count is added to get the adapter position. Example: with one header and
        // three items, the new item is notified at 1 + 3 - 1 = 3.
        notifyItemInserted(getHeaderLayoutCount() + getData().size() - 1);
    }
}
