/*
 * Shows room names as a removable tag list, each row holding a label and a remove control. Tapping
 * remove deletes that row from the adapter's data, then tells the optional data-changed listener.
 * getFormatData turns the remaining list into one string through Utils.list2Str.
 */
package com.qy.material.ui.mainprocess.decoratematerial.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.ui.common.PicAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class CustomerRoom4Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private PicAdapter.OnDataChangedListener mOnDataChangedListener;


    public CustomerRoom4Adapter(List<String> data) {
        super(R.layout.item_customer_room4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvRoom = helper.getView(R.id.tv_name);
        tvRoom.setText(item);
        helper.getView(R.id.view_remove).setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so it stays right
            // after earlier rows were removed.
            remove(helper.getLayoutPosition());
            if (mOnDataChangedListener != null) {
                mOnDataChangedListener.onDataChanged();
            }
        });

    }

    public void setOnDataChangedListener(PicAdapter.OnDataChangedListener onDataChangedListener) {
        mOnDataChangedListener = onDataChangedListener;
    }


    public String getFormatData() {
        return Utils.list2Str(getData());
    }
}
