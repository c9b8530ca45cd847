/*
 * Shows attendance groups as a single-choice list. Tapping a row toggles its flag, unchecks
 * whichever row was checked before, and reports the new choice to an OnCheckChangedListener. The
 * index of the checked row is kept in prePosition, which setNewData, setPreSelected and
 * clearChecked keep in step with the items' own checked flags, and getCheckedItem reads it.
 */
package com.qy.material.ui.main.organization;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AttendanceGroupBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;

import java.util.List;

public class SelectAttendanceAdapter extends BaseKeyHighLightAdapter<AttendanceGroupBean, BaseViewHolder> {

    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * Index of the single checked item, or -1 when none is checked.
     */
    private int prePosition = -1;


    public SelectAttendanceAdapter(List<AttendanceGroupBean> list) {
        super(R.layout.item_select_attendance, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceGroupBean item) {
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        helper.setText(R.id.tv_title, item.getTeamName());
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            // Position is read when the click happens, not captured at bind time, so it still
            // matches the item after rows move.
            int position = helper.getLayoutPosition();
            AttendanceGroupBean toreRoomListData = getData().get(position);
            toreRoomListData.setChecked(!toreRoomListData.isChecked());
            notifyItemChanged(position);
            // Only a newly checked row clears the old one. Tapping the checked row again just
            // unchecks it: tapping row 2 while row 2 is checked leaves prePosition at -1 and
            // clears nothing else.
            if (prePosition != -1 && toreRoomListData.isChecked()) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = toreRoomListData.isChecked() ? position : -1;
            // The listener gets the group id when the row ends up checked and an empty string when
            // it was unchecked.
            if (mOnCheckChangedListener != null) {
                if(toreRoomListData.isChecked()) {
                    mOnCheckChangedListener.onCheckChanged(position, toreRoomListData.getId());
                } else {
                    mOnCheckChangedListener.onCheckChanged(position, "");
                }
            }
        });
    }

    public AttendanceGroupBean getCheckedItem() {
        if (prePosition != -1) {
            return getData().get(prePosition);
        }
        return null;
    }

    public void clearChecked() {
        if (prePosition != -1) {
            getData().get(prePosition).setChecked(false);
            notifyItemChanged(prePosition);
        }
        prePosition = -1;
    }

    @Override
    public void setNewData(List<AttendanceGroupBean> data) {
        super.setNewData(data);
        // Reset first, then adopt the first item that arrives with its flag already set; later
        // checked items are not tracked.
        prePosition = -1;
        List<AttendanceGroupBean> tempList = getData();
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).isChecked()) {
                prePosition = i;
                break;
            }
        }
    }

    public void setPreSelected(String id) {
        clearChecked();
        List<AttendanceGroupBean> tempList = getData();
        int size = tempList.size();
        for (int i = 0; i < size; i++) {
            AttendanceGroupBean item = tempList.get(i);
            // TextUtils.equals matches null to null. If no id matches, nothing stays checked
            // because clearChecked already ran.
            if (TextUtils.equals(item.getId(), id)) {
                item.setChecked(true);
                prePosition = i;
                break;
            }
        }
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.mOnCheckChangedListener = onCheckChangedListener;
    }
}
