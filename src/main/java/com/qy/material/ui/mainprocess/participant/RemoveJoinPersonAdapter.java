/*
 * Binds participant rows with an avatar, a name and a description line, and tracks a checked flag
 * stored on each row's bean. Row taps and checkAll change those flags and notify the single
 * listener. getCheckedList, getCheckedIds and isCheckedALL derive the selection from the current
 * data on each call, so there is no separate selection state to drift.
 */
package com.qy.material.ui.mainprocess.participant;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.JoinPersonListBean;

import java.util.ArrayList;
import java.util.List;

public class RemoveJoinPersonAdapter extends BaseQuickAdapter<JoinPersonListBean.PersonBean, BaseViewHolder> {


    private OnCheckChangedListener mOnCheckChangedListener;

    public RemoveJoinPersonAdapter(List<JoinPersonListBean.PersonBean> personBeans) {
        super(R.layout.item_remove_join_list, personBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinPersonListBean.PersonBean item) {
        // The description set in this chain is overwritten just below, depending on the source
        // type.
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_user_head));
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_des, item.getDepartmentName() + "-" + item.getPostionName() + " | " + item.getPhone())
                .setGone(R.id.view_auth, !TextUtils.isEmpty(item.getSexName()));
        // Type 1 shows department-position and phone, and any other type shows the shared-worker
        // label with the phone.
        if (item.getFromType() == 1) {
            helper.setText(R.id.tv_des, item.getDepartmentName() + "-" + item.getPostionName() + " | " + item.getPhone());
        } else {
            helper.setText(R.id.tv_des, "共享工友" + " | " + item.getPhone());
        }
        // The marker is selected only for the exact sex name "女". Its visibility, set above,
        // depends on whether the sex name is empty.
        helper.getView(R.id.view_auth).setSelected("女".equals(item.getSexName()));
        helper.getView(R.id.rl_root).setOnClickListener(view -> {
            // The item is looked up by the holder's position at click time rather than taken from
            // the bound item, because recycled holders are rebound to other rows. The listener
            // itself is replaced on each bind.
            JoinPersonListBean.PersonBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            // This runs after the flag flips, so the callback sees the new selection.
            if (mOnCheckChangedListener != null) mOnCheckChangedListener.onCheckChanged();
        });
    }

    public void checkAll(boolean all) {
        for (JoinPersonListBean.PersonBean item : getData()) {
            item.setChecked(all);
        }
        // The listener only reads the flags, so calling it before the redraw still reports the
        // updated counts.
        if (mOnCheckChangedListener != null) mOnCheckChangedListener.onCheckChanged();
        notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    public List<JoinPersonListBean.PersonBean> getCheckedList() {
        List<JoinPersonListBean.PersonBean> list = new ArrayList<>();
        for (JoinPersonListBean.PersonBean item : getData()) {
            if (item.isChecked()) list.add(item);
        }
        return list;
    }

    /**
     * Checked ids 3, 7 and 12 give "3,7,12", and no checked rows give an empty string.
     */
    public String getCheckedIds() {
        StringBuilder builder = new StringBuilder();
        for (JoinPersonListBean.PersonBean item : getCheckedList()) {
            builder.append(item.getId()).append(",");
        }
        // drop the trailing separator
        if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    public boolean isCheckedALL() {
        int size = getCheckedList().size();
        // An empty list counts as not all checked, so select-all stays off when there are no rows.
        if (size == 0) return false;
        return getData().size() == size;
    }

    public interface OnCheckChangedListener {
        void onCheckChanged();
    }
}
