/*
 * Binds an editable list of room types: each row shows a room name and an area field, and the row
 * can be deleted. Typing in the area field writes the text straight back into the matching
 * RoomTypeBean, so the adapter's data list is the form state. addItem appends rows built from a
 * chosen house layout, and checkParams validates the list before it is used.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.bean.HouseTypeBean;
import com.qy.material.bean.RoomTypeBean;

import java.util.List;

public class AddRoomTypeAdapter extends BaseQuickAdapter<RoomTypeBean, BaseViewHolder> {

    public AddRoomTypeAdapter(List<RoomTypeBean> data) {
        super(R.layout.item_add_room_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomTypeBean item) {
        EditText etAcreage = helper.getView(R.id.et_acreage);
        // A recycled holder may still carry the watcher from its previous row, stored as a tag
        // keyed by R.id.et_acreage. Removing it first stops the setText below, or later typing,
        // from writing into the wrong bean.
        if (etAcreage.getTag(R.id.et_acreage) instanceof TextWatcher) {
            etAcreage.removeTextChangedListener((TextWatcher) etAcreage.getTag(R.id.et_acreage));
        }
        // A stored area of "0" is shown as an empty field rather than the digit.
        helper.setText(R.id.tv_room_name, item.getDoorModelName()).setText(R.id.et_acreage, "0".equals(item.getDoorModelAcreage()) ? "" : item.getDoorModelAcreage());
        helper.getView(R.id.view_delete).setOnClickListener(view -> {
            getData().remove(helper.getLayoutPosition());
            notifyItemRemoved(helper.getLayoutPosition());
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Resolves the bean by the holder's current layout position at typing time, so the
                // value lands on the row now shown after any inserts or removals.
                getData().get(helper.getLayoutPosition()).setDoorModelAcreage(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etAcreage.addTextChangedListener(watcher);
        // Kept as a tag so the next convert on this holder can detach exactly this watcher.
        etAcreage.setTag(R.id.et_acreage, watcher);
    }

    /**
     * The area is left unset, so checkParams rejects the new row until the user types an area.
     */
    public void addItem(HouseTypeBean.DapartmentLayoutsBean bean, String seriesId) {
        RoomTypeBean roomTypeBean = new RoomTypeBean();
        roomTypeBean.setDoorModelId(bean.getId());
        roomTypeBean.setDoorModelName(bean.getTitle());
        roomTypeBean.setDoorModelType(bean.getUnit());
        roomTypeBean.setSeriesId(seriesId);
        getData().add(roomTypeBean);
        notifyItemInserted(getData().size() - 1);
    }

    /**
     * Fails on an empty list, or stops at the first room whose area is null or empty and names
     * that room in the toast. An area of "0" counts as entered and passes.
     */
    public boolean checkParams() {
        if (getData().size() == 0) {
            ToastUtil.showShortToast("请添加房间类型");
            return false;
        }
        for (RoomTypeBean bean : getData()) {
            if (TextUtils.isEmpty(bean.getDoorModelAcreage())) {
                ToastUtil.showShortToast(bean.getDoorModelName() + "未输入面积");
                return false;
            }
        }
        return true;
    }

}
