/*
 * Binds activity packages into list rows that show a thumbnail, the highlighted name, the
 * participant count and the price, and adds management controls in type 1. In that mode a long
 * press on the picture opens an operation bar whose buttons depend on the item's state. Delete and
 * early completion are confirmed in a dialog before the server is called. A successful delete
 * removes the row locally, while a successful completion only posts a refresh ResultEvent.
 */
package com.qy.material.ui.pac.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.ui.main.mine.pacmanage.ActivityAddEditActivity;
import com.qy.material.ui.main.mine.pacmanage.ActivityDetailActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

public class ActivityAdapter extends BaseKeyHighLightAdapter<PackageBean, BaseViewHolder> {

    /**
     * Display mode set through setType: 1 enables the state labels, the operation bar and the
     * detail clicks, and any other value gives a read-only row.
     */
    private int type;

    public ActivityAdapter(List<PackageBean> data) {
        super(R.layout.item_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        GlideUtil.showWithUrl(item.getThumbnail(), ivPic);
        // The flag passed to setGone means visible, so in type 1 state 0 shows the not-started
        // label and state 3 the completed label.
        helper.setGone(R.id.tv_un_started, item.getState() == 0 && type == 1)
                .setGone(R.id.tv_completed, item.getState() == 3 && type == 1)
                .setGone(R.id.iv_label, item.getActivityClassify() == 2)
                .setText(R.id.tv_time, item.getSaleJoinNum() + "人参与")
                .setText(R.id.tv_price, HtmlUtils.getAmountPrimary(item.getSalePrice()));

        setTextHighLight((TextView) helper.getView(R.id.tv_name), item.getName());

        if (type == 1) {
            final LinearLayout llOperate = helper.getView(R.id.ll_operate);
            // Rows are recycled, so the bar is hidden on each bind; otherwise a reused row would
            // keep a bar that was opened earlier.
            llOperate.setVisibility(View.GONE);
            ivPic.setOnLongClickListener(v -> {
                llOperate.setVisibility(View.VISIBLE);
                // State 1 shows only complete, state 0 shows delete and edit, and any other state
                // shows only delete.
                helper.setGone(R.id.ib_delete, item.getState() != 1)
                        .setGone(R.id.ib_complete, item.getState() == 1)
                        .setGone(R.id.ib_edit, item.getState() == 0);

                return true;
            });
            ivPic.setOnClickListener(v -> ActivityDetailActivity.startMe(mContext, item.getId()));
            llOperate.setOnClickListener(v -> llOperate.setVisibility(View.GONE));
            helper.getView(R.id.ib_delete).setOnClickListener(v -> {
                // The position is read when the dialog is confirmed, so it accounts for rows
                // removed after this row was bound.
                DialogHelper.showConfirmDialog(mContext, "确认删除", () -> delete(helper.getLayoutPosition()));
            });
            helper.getView(R.id.ib_complete).setOnClickListener(v -> {
                DialogHelper.showConfirmDialog(mContext, "该活动正在进行中,\n确认提前结束吗?", () -> complete(helper.getLayoutPosition()));
            });
            helper.getView(R.id.ib_edit).setOnClickListener(v -> ActivityAddEditActivity.startMe(mContext, item.getId()));

            helper.getView(R.id.ll_container).setOnClickListener(v -> ActivityDetailActivity.startMe(mContext, item.getId()));
        }

    }

    /**
     * The row is left unchanged here; updating it is up to whatever handles the refresh event.
     */
    private void complete(int position) {
        PackageBean bean = getData().get(position);
        ApiUtil.getApi().endActivity (bean.getId()).compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                RxBusUtil.postEvent(new ResultEvent("refresh"));
            }
        });
    }

    /**
     * The local list changes only in receiveResult, and it removes the same position that was sent
     * to the server.
     */
    private void delete(int position) {
        PackageBean bean = getData().get(position);
        ApiUtil.getApi().companyPackageActivityDelete(bean.getId()).compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                ActivityAdapter.this.getData().remove(position);
                ActivityAdapter.this.notifyItemRemoved(position);
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }
}
