/*
 * Renders each plan as a row with a highlighted project name, a cover image, a house summary line,
 * the update time and a nested three-column grid of its photos and videos. Every bind builds a
 * fresh PlanBasePhotoAdapter for the row. Delete taps from that grid are forwarded through
 * OnDeleteTwoListener with both the row position and the photo position. Taps on the row's buttons
 * and container go through the base adapter's child-click mechanism.
 */
package com.qy.material.ui.main.mine.plan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PlanBaseBean;
import com.qy.material.listener.OnDeleteTwoListener;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class PlanBaseAdapter extends BaseKeyHighLightAdapter<PlanBaseBean, BaseViewHolder> {

    /**
     * Receives the row position and the photo position when a photo's delete button is pressed;
     * while it is null, such taps are ignored.
     */
    public OnDeleteTwoListener onDeleteTwoListener;

    public PlanBaseAdapter(List<PlanBaseBean> data) {
        super(R.layout.item_plan_base, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PlanBaseBean item) {
        TextView tvName = helper.getView(R.id.tv_project_name);
        setTextHighLight(tvName, item.getProjectName());
        GlideUtil.showWithUrl(item.getProjectImg(), (ImageView) helper.getView(R.id.iv_project));

        PlanBaseBean.CustomerHouseDetailDTOBean ordersBean = item.getCustomerHouseDetailDTO();
        // Produces for example "3室 | 120㎡ | <formatted budget>元 | <series>"; when the detail
        // object is absent the line is empty.
        String paramHouseType = ordersBean != null ? ordersBean.getDoorModel()
                + " | " + ordersBean.getCoveredArea()
                + "㎡ | " + Utils.formatBigNum(ordersBean.getBudgetPrice())
                + "元 | " + ordersBean.getSeriesName() : "";
        helper.setText(R.id.tv_house_type, paramHouseType)
                .setText(R.id.tv_time, item.getUpdateTime());
        RecyclerView rvPhotos = helper.getView(R.id.rv_photos);
        rvPhotos.setNestedScrollingEnabled(false);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous item's photos.
        rvPhotos.setLayoutManager(new GridLayoutManager(mContext, 3));
        final PlanBasePhotoAdapter adapter = new PlanBasePhotoAdapter(item.getImgVideos());
        // Passes the full media count, which the photo adapter needs because it shows at most nine
        // tiles and must decide whether to show the overflow badge.
        adapter.setMaxSize(item.getImgVideos().size());
        adapter.setId(item.getId());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only a tap whose view id is ib_delete removes a photo here; other item taps are
            // ignored.
            if (view.getId() == R.id.ib_delete){
                delete(adapter,position);
            }
        });
        rvPhotos.setAdapter(adapter);
        // The owner handles these through the base adapter's child-click listener, which
        // identifies the row by its position.
        helper.addOnClickListener(R.id.tv_vr,R.id.tv_budget, R.id.tv_file, R.id.ib_add,R.id.ll_container);
        adapter.setOnSelectPhotoListener(position -> {
            OnDeleteTwoListener listener = this.onDeleteTwoListener;
            if (listener != null){
                // The row position is read when the tap happens, not when the row is bound, so it
                // stays correct after rows above it move.
                listener.setDelete(helper.getLayoutPosition(),position);
            }
        });
    }

    private void delete(PlanBasePhotoAdapter adapter, int position) {
        adapter.getData().remove(position);
        // Notifying after the removal keeps the grid's removal animation in step with the data;
        // position must still be a valid index in the list.
        adapter.notifyItemRemoved(position);
    }

    public void setOnDeleteTwoListener(OnDeleteTwoListener onDeleteTwoListener) {
        this.onDeleteTwoListener = onDeleteTwoListener;
    }
}
