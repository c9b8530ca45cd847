/*
 * Supplies the pages of a banner that shows share levels, one ShareGradeBean.LevelListBean per
 * page. Every page inflates the same layout, which holds five level blocks. onBindView shows only
 * the block whose index equals the page position, then fills all five blocks with that item's
 * values, so the visible block always carries its own page's data. Each block switches between a
 * locked look, with a commission hint and label, and an unlocked look, with a commission-ratio
 * button. Progress toward the next level is the current user count as a whole-number percentage of
 * the next-level count.
 */
package com.qy.material.ui.main.mine.share.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.bean.ShareGradeBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShareLevelAdapter extends BannerAdapter<ShareGradeBean.LevelListBean, ShareLevelAdapter.BannerHolder> {

    /**
     * The data list goes to the BannerAdapter base class, which hands each item and its position
     * to onBindView.
     */
    public ShareLevelAdapter(List<ShareGradeBean.LevelListBean> data) {
        super(data);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches item views itself and an already-parented view would be rejected.
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_level_recy, parent, false));
    }

    @Override
    public void onBindView(BannerHolder holder, ShareGradeBean.LevelListBean data, int position, int size) {
        // Only the block whose index matches the page position is shown: page 2 shows fl_v3 and
        // hides the other four, and a position of 5 or more leaves all five hidden.
        holder.flV1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.flV2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        holder.flV3.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        holder.flV4.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        holder.flV5.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        // Locked levels (isIsUnlock false) show the commission hint and label, and unlocked ones
        // hide them and show the ratio buttons instead, so each block shows exactly one of the two
        // looks.
        holder.tv1Commission.setVisibility(data.isIsUnlock() ? View.GONE : View.VISIBLE);
        holder.tv2Commission.setVisibility(data.isIsUnlock() ? View.GONE : View.VISIBLE);
        holder.tv3Commission.setVisibility(data.isIsUnlock() ? View.GONE : View.VISIBLE);
        holder.tv4Commission.setVisibility(data.isIsUnlock() ? View.GONE : View.VISIBLE);
        holder.tv5Commission.setVisibility(data.isIsUnlock() ? View.GONE : View.VISIBLE);
        holder.tvLabelV1.setVisibility(data.isIsUnlock()?View.GONE:View.VISIBLE);
        holder.tvLabelV2.setVisibility(data.isIsUnlock()?View.GONE:View.VISIBLE);
        holder.tvLabelV3.setVisibility(data.isIsUnlock()?View.GONE:View.VISIBLE);
        holder.tvLabelV4.setVisibility(data.isIsUnlock()?View.GONE:View.VISIBLE);
        holder.tvLabelV5.setVisibility(data.isIsUnlock()?View.GONE:View.VISIBLE);
        holder.btnV1.setVisibility(data.isIsUnlock() ? View.VISIBLE : View.GONE);
        holder.btnV2.setVisibility(data.isIsUnlock() ? View.VISIBLE : View.GONE);
        holder.btnV3.setVisibility(data.isIsUnlock() ? View.VISIBLE : View.GONE);
        holder.btnV4.setVisibility(data.isIsUnlock() ? View.VISIBLE : View.GONE);
        holder.btnV5.setVisibility(data.isIsUnlock() ? View.VISIBLE : View.GONE);
        //设置值

        holder.tv1Commission.setText(Html.fromHtml("解锁即可获得<font><strong>" + data.getShareBili() + "%</strong></font>提成"));
        // Html.fromHtml turns the strong tag into bold styling, so only the percentage stands out
        // in the hint.
        holder.tv2Commission.setText(Html.fromHtml("解锁即可获得<font><strong>" + data.getShareBili() + "%</strong></font>提成"));
        holder.tv3Commission.setText(Html.fromHtml("解锁即可获得<font><strong>" + data.getShareBili() + "%</strong></font>提成"));
        holder.tv4Commission.setText(Html.fromHtml("解锁即可获得<font><strong>" + data.getShareBili() + "%</strong></font>提成"));
        holder.tv5Commission.setText(Html.fromHtml("解锁即可获得<font><strong>" + data.getShareBili() + "%</strong></font>提成"));
        // Text is set on all five blocks even though four are hidden, so whichever block is
        // visible carries this item's ratio; shareBili is printed as given, followed by a percent
        // sign.
        holder.btnV1.setText(Html.fromHtml("提成比例<font><strong>" + data.getShareBili() + "%</strong></font>"));
        holder.btnV2.setText(Html.fromHtml("提成比例<font><strong>" + data.getShareBili() + "%</strong></font>"));
        holder.btnV3.setText(Html.fromHtml("提成比例<font><strong>" + data.getShareBili() + "%</strong></font>"));
        holder.btnV4.setText(Html.fromHtml("提成比例<font><strong>" + data.getShareBili() + "%</strong></font>"));
        holder.btnV5.setText(Html.fromHtml("提成比例<font><strong>" + data.getShareBili() + "%</strong></font>"));
        holder.countV1.setText("当前" + data.getNumUser() + "人");
        holder.countV2.setText("当前" + data.getNumUser() + "人");
        holder.countV3.setText("当前" + data.getNumUser() + "人");
        holder.countV4.setText("当前" + data.getNumUser() + "人");
        holder.countV5.setText("当前" + data.getNumUser() + "人");
        // This skips the division when the next-level count is zero. In that case the bars are
        // reset to zero.
        if (data.getNextLevelNumUser() != 0) {
            // Multiplying before dividing keeps the percentage in integer arithmetic: 3 users
            // against a next-level count of 8 gives 300 / 8 = 37, while dividing first would give
            // 0.
            holder.barV1.setProgress(data.getNumUser() * 100 / data.getNextLevelNumUser());
            holder.barV2.setProgress(data.getNumUser() * 100 / data.getNextLevelNumUser());
            holder.barV3.setProgress(data.getNumUser() * 100 / data.getNextLevelNumUser());
            holder.barV4.setProgress(data.getNumUser() * 100 / data.getNextLevelNumUser());
            holder.barV5.setProgress(data.getNumUser() * 100 / data.getNextLevelNumUser());
        } else {
            holder.barV1.setProgress(0);
            holder.barV2.setProgress(0);
            holder.barV3.setProgress(0);
            holder.barV4.setProgress(0);
            holder.barV5.setProgress(0);
        }
        // The requirement shows the next-level count as given, including 0 when the bars were
        // reset.
        holder.v1Demand.setText("需" + data.getNextLevelNumUser() + "名好友购买服务");
        holder.v2Demand.setText("需" + data.getNextLevelNumUser() + "名好友购买服务");
        holder.v3Demand.setText("需" + data.getNextLevelNumUser() + "名好友购买服务");
        holder.v4Demand.setText("需" + data.getNextLevelNumUser() + "名好友购买服务");
        holder.v5Demand.setText("需" + data.getNextLevelNumUser() + "名好友购买服务");
    }

    /**
     * Holds the views of all five level blocks, looked up once when the holder is created so that
     * each bind only sets visibility, text and progress.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        /**
         * One field group per role, numbered 1 to 5 for the five level blocks; the views numbered
         * n belong to the block shown on page n minus 1.
         */
        FrameLayout flV1, flV2, flV3, flV4, flV5;
        TextView tv1Commission, tv2Commission, tv3Commission, tv4Commission, tv5Commission;
        TextView btnV1, btnV2, btnV3, btnV4, btnV5;
        TextView countV1, countV2, countV3, countV4, countV5;
        ProgressBar barV1, barV2, barV3, barV4, barV5;
        TextView v1Demand, v2Demand, v3Demand, v4Demand, v5Demand;
        TextView tvLabelV1, tvLabelV2, tvLabelV3, tvLabelV4, tvLabelV5;


        /**
         * Every id must exist in item_share_level_recy, since onBindView calls methods on each of
         * these fields without checking for null.
         */
        public BannerHolder(View itemView) {
            super(itemView);
            flV1 = itemView.findViewById(R.id.fl_v1);
            flV2 = itemView.findViewById(R.id.fl_v2);
            flV3 = itemView.findViewById(R.id.fl_v3);
            flV4 = itemView.findViewById(R.id.fl_v4);
            flV5 = itemView.findViewById(R.id.fl_v5);
            tv1Commission = itemView.findViewById(R.id.tv_v1_commission);
            tv2Commission = itemView.findViewById(R.id.tv_v2_commission);
            tv3Commission = itemView.findViewById(R.id.tv_v3_commission);
            tv4Commission = itemView.findViewById(R.id.tv_v4_commission);
            tv5Commission = itemView.findViewById(R.id.tv_v5_commission);
            btnV1 = itemView.findViewById(R.id.btn_v1);
            btnV2 = itemView.findViewById(R.id.btn_v2);
            btnV3 = itemView.findViewById(R.id.btn_v3);
            btnV4 = itemView.findViewById(R.id.btn_v4);
            btnV5 = itemView.findViewById(R.id.btn_v5);
            countV1 = itemView.findViewById(R.id.tv_v1_count);
            countV2 = itemView.findViewById(R.id.tv_v2_count);
            countV3 = itemView.findViewById(R.id.tv_v3_count);
            countV4 = itemView.findViewById(R.id.tv_v4_count);
            countV5 = itemView.findViewById(R.id.tv_v5_count);
            barV1 = itemView.findViewById(R.id.bar_v1);
            barV2 = itemView.findViewById(R.id.bar_v2);
            barV3 = itemView.findViewById(R.id.bar_v3);
            barV4 = itemView.findViewById(R.id.bar_v4);
            barV5 = itemView.findViewById(R.id.bar_v5);
            v1Demand = itemView.findViewById(R.id.tv_v1_demand);
            v2Demand = itemView.findViewById(R.id.tv_v2_demand);
            v3Demand = itemView.findViewById(R.id.tv_v3_demand);
            v4Demand = itemView.findViewById(R.id.tv_v4_demand);
            v5Demand = itemView.findViewById(R.id.tv_v5_demand);
            tvLabelV1 = itemView.findViewById(R.id.tv_label_v1);
            tvLabelV2 = itemView.findViewById(R.id.tv_label_v2);
            tvLabelV3 = itemView.findViewById(R.id.tv_label_v3);
            tvLabelV4 = itemView.findViewById(R.id.tv_label_v4);
            tvLabelV5 = itemView.findViewById(R.id.tv_label_v5);
        }
    }

}
