/*
 * Binds each CameraListBean to an item_camera_gather row, showing the door model name and the
 * row's place in the list, and registers the live, audio, flip and unbind images as child click
 * targets.
 */
package com.qy.material.ui.mainprocess.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CameraListBean;

import java.util.List;

public class CameraListAdapter extends BaseQuickAdapter<CameraListBean, BaseViewHolder> {
    public CameraListAdapter(List<CameraListBean> data) {
        super(R.layout.item_camera_gather, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraListBean item) {
        helper.addOnClickListener(R.id.img_live).addOnClickListener(R.id.img_audio).addOnClickListener(R.id.img_flip).addOnClickListener(R.id.img_unbind);
        // Layout position is zero-based, so the third row of five reads "(3/5)".
        helper.setText(R.id.tv_door_name, item.getDoorModelName()).setText(R.id.tv_num, "(" + (helper.getLayoutPosition() + 1) + "/" + getData().size() + ")");

    }
}
