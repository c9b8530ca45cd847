/*
 * Binds task cards with rewards, event type, publish and expiry times, and an optional liable
 * person block. In that block, tapping the name dials the person's phone, and a head image is
 * loaded. getType turns the numeric event type into the label shown on the card.
 */
package com.qy.material.ui.main.index.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.TaskBean;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;

import java.util.List;

public class NewTaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public NewTaskAdapter(List<TaskBean> data) {
        super(R.layout.item_task_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {

        // Taps on ll_container go to the adapter's child click listener.
        helper.addOnClickListener(R.id.ll_container);

        // The liable person block is shown only when a liable user id is present. The chained
        // setters fill its name and count even when it is hidden.
        helper.setText(R.id.tv_name, item.getTaskName())
                .setText(R.id.tv1, "米币" + item.getRiceCoin())
                .setText(R.id.tv2, "积分" + item.getIntegral())
                .setText(R.id.tv3, "人民币¥" + item.getPriceMoney())
                .setText(R.id.tv_type, getType(item.getEventType()))
                .setGone(R.id.tv_label_out_of_date, item.isIsExpired())
                .setGone(R.id.ll_person_liable, !Utils.isEmpty(item.getLiableUserId()))
                .setText(R.id.tv_time1, TimeUtils.transTimeStr(item.getCreateTime()) + "发布")
                .setText(R.id.tv_time2, TimeUtils.transTimeStr(item.getExpirationTime()) + "到期")
                .setText(R.id.tv_person_liable, "责任人：" + item.getLiableUsername())
                .setText(R.id.tv_liable, Html.fromHtml("连坐<font color='#2E99A4'>" + item.getLiableNum() + "</font>次"));
        // Dials the phone number stored on the same item as the liable person shown.
        helper.getView(R.id.tv_person_liable).setOnClickListener(v -> Utils.toDial(mContext, item.getLiablePhone()));
        GlideUtil.showWithUrl(item.getLiableHeadImgUrl(), (ImageView) helper.getView(R.id.iv_user));
    }

    /**
     * 事件类型
     */
    private String getType(int type) {
        String res;
        switch (type) {
            case 1:
                res = "日常";
                break;
            case 2:
                res = "项目";
                break;
            default:
                res = "临时";
                break;
        }
        return res;
    }
}
