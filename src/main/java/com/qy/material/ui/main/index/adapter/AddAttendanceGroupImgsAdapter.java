/*
 * Shows a grid of employee avatars with names, where two special entries act as add and remove
 * buttons. An entry counts as a button only when its username is "添加" or "删除" and its employee ID
 * is empty. Taps on such entries go to OnAddMinusListener. Real employees show their head image
 * and a name drawn through the base class's highlight method.
 */
package com.qy.material.ui.main.index.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.listener.OnAddMinusListener;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.List;

public class AddAttendanceGroupImgsAdapter extends BaseKeyHighLightAdapter<EmployeeBean, BaseViewHolder> {

    private OnAddMinusListener mListener;
    private int addHolderRes = R.drawable.icon_add_photo;
    private int minusHolderRes = R.drawable.icon_minus_photo;

    public AddAttendanceGroupImgsAdapter(List<EmployeeBean> data) {
        super(R.layout.item_attendance_pic, data);
    }

    public void setListener(OnAddMinusListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmployeeBean item) {
        SquareRoundImageView iv = holder.getView(R.id.iv);
        // Only button entries react to a tap; a tap on a real employee does nothing, and nothing
        // happens while no listener is set.
        iv.setOnClickListener(v -> {
            if (mListener != null) {
                // Both tests are needed so that a real employee whose name happens to be "添加"
                // still has an ID and is treated as a person, not as the add button.
                if (TextUtils.equals(item.getUsername(), "添加") && TextUtils.isEmpty(item.getEmployeeId())) {
                    mListener.onAdd();
                } else if (TextUtils.equals(item.getUsername(), "删除") && TextUtils.isEmpty(item.getEmployeeId())) {
                    mListener.onMinus();
                }
            }
        });
        if (TextUtils.equals(item.getUsername(), "添加") && TextUtils.isEmpty(item.getEmployeeId())) {
            GlideUtil.showWithRes(addHolderRes, iv);
            // Button cells clear the name, because a recycled holder may still show an employee's
            // name.
            holder.setText(R.id.tv_name, "");
        } else if (TextUtils.equals(item.getUsername(), "删除") && TextUtils.isEmpty(item.getEmployeeId())) {
            GlideUtil.showWithRes(minusHolderRes, iv);
            holder.setText(R.id.tv_name, "");
        } else {
            GlideUtil.showWithUrl(item.getHeadImgUrl(), iv);
            setTextHighLight(holder.getView(R.id.tv_name), item.getUsername());
        }
    }
}
