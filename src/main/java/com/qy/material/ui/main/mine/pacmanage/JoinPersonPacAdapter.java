/*
 * Shows each person who joined a package as a list row and lets the user renew that person's
 * access. Tapping the extension label opens a date picker. The chosen date is sent with the
 * record's id and userId to the renewal call. On success a "refresh" ResultEvent goes out on the
 * bus so the lists reload, and a tip dialog shows the new end date.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JoinPersonPacAdapter extends BaseQuickAdapter<PackageDetailBean, BaseViewHolder> {

    public JoinPersonPacAdapter(List<PackageDetailBean> list) {
        super(R.layout.item_pac_join_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PackageDetailBean bean) {
        GlideUtil.showWithUrl(bean.getHeadImgUrl(), (ImageView) holder.getView(R.id.iv_user_head));
        // iv_label and tv_extension take opposite flags from state == 1. tv_label_out_of_date's
        // flag is true only when status is 1 and state is not 1.
        holder.setGone(R.id.iv_label, bean.getState() == 1)
                .setGone(R.id.tv_label_out_of_date, bean.getStatus() == 1 && bean.getState() != 1)
                .setGone(R.id.tv_extension, bean.getState() != 1)
                .setText(R.id.tv_name, bean.getUsername())
                .setText(R.id.tv_phone, bean.getPhone())
                .setText(R.id.tv_time, "有效期" + bean.getEndTime());
        // The position is read when the click happens, not when the row is bound, so the renewal
        // goes to whatever record the row holds at that moment.
        holder.getView(R.id.tv_extension).setOnClickListener(view -> DialogHelper.showSelectTimeDialog(mContext, "到期时间", s -> extension(holder.getLayoutPosition(), s)));
    }

    private void extension(int layoutPosition, String time) {
        // The record is looked up again by position, and its id and userId go into the request
        // next to the picked date.
        PackageDetailBean packageDetailBean = getData().get(layoutPosition);
        Map<String, Object> params = new HashMap<>();
        params.put("date", time);
        params.put("id", packageDetailBean.getId());
        params.put("userId", packageDetailBean.getUserId());
        ApiUtil.getApi()
                .mainPackageJoinerListRenewal(params)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        // JoinPersonPacListFragment hears this event and reloads, so the new end
                        // date appears through a fresh load, not by editing this item.
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                        DialogHelper.showTipsDialog(JoinPersonPacAdapter.this.mContext, "续期成功", "有效期: " + time, null);
                    }
                });
    }
}
