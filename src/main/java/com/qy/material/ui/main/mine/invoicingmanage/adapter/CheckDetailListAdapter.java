/*
 * Binds the goods rows of a stock-check detail, showing counts, the profit-or-loss amount and
 * whether a row was flagged as having a problem. The canEdit flag switches each row between a read
 * view and an edit view that has a two-option no-problem/problem toggle and a photo button. Clicks
 * on the toggle, remark and photo go to the adapter's item-child click listener. The row's look
 * follows item.getHasQuestion() on the next bind. Flagged rows show the reason text and a
 * horizontal strip of reason images, and each image opens a full-size viewer.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.bean.CheckHistoryDetailBean;
import com.qy.material.util.Utils;

import java.util.Arrays;
import java.util.List;

public class CheckDetailListAdapter extends BaseQuickAdapter<CheckHistoryDetailBean.SdGoodsListDTO, BaseViewHolder> {

    private boolean canEdit;

    public CheckDetailListAdapter(List<CheckHistoryDetailBean.SdGoodsListDTO> data) {
        super(R.layout.item_check_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckHistoryDetailBean.SdGoodsListDTO item) {
        // These views report clicks through the item-child click listener. The adapter itself
        // never changes the item, so a handler has to update the bean and refresh the row.
        helper.addOnClickListener(R.id.tv_remarks, R.id.iv_has_photo, R.id.tv_left, R.id.tv_right);
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_id, "货号：" + item.getGoodsId())
                .setText(R.id.tv_status, item.getIsRecycle() == 2 ? "可回收" : "不可回收")
                .setText(R.id.tv_has_question, item.getHasQuestion() == 1 ? "有问题" : "无问题")
                .setText(R.id.tv_tag1, "当前数量：" + item.getStockNum())
                .setText(R.id.tv_tag2, "盘点数量：" + item.getCheckNum())
                .setText(R.id.tv_tag3, "盈亏数量：" + item.getNum());
        // The amount string gets its sign and currency mark in dealPrice rather than being shown
        // raw.
        dealPrice((TextView) helper.getView(R.id.tv_tag4), item.getSumpaid());
        GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.iv_goods));

        ShapeTextView tvLeft = helper.getView(R.id.tv_left);
        ShapeTextView tvRight = helper.getView(R.id.tv_right);
        // In edit mode the read-only problem label gives way to the toggle and photo button. The
        // problem input block shows only while the right-hand problem option is selected.
        if (canEdit) {
            helper.setGone(R.id.tv_has_question, false)
                    .setGone(R.id.ll_select_options, true)
                    .setGone(R.id.iv_has_photo, true);
            if (item.getHasQuestion() == 1) {
                onRightChecked(tvLeft, tvRight);
                helper.setGone(R.id.ll_has_question, true);
            } else {
                onLeftChecked(tvLeft, tvRight);
                helper.setGone(R.id.ll_has_question, false);
            }
        } else {
            helper.setGone(R.id.tv_has_question, true)
                    .setGone(R.id.ll_select_options, false)
                    .setGone(R.id.iv_has_photo, false);
        }
        // tv_has_question is set again after the edit branch, so its final visibility depends only
        // on the audit state: it shows unless the state is 0 or 1, in either mode.
        if (item.getHasQuestion() == 1) {
            //有问题，显示问题填写内容
            helper.setGone(R.id.tv_has_question, item.getAuditState() != 0 && item.getAuditState() != 1)
                    .setText(R.id.tv_remarks, item.getReason());
            if (!TextUtils.isEmpty(item.getReasonImg())) {
                //显示图片
                List<String> picList = Arrays.asList(item.getReasonImg().split(","));
                RecyclerView rvChild = helper.getView(R.id.rv_child);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.HORIZONTAL);
                rvChild.setLayoutManager(manager);
                SimplePictureAdapter pictureAdapter = new SimplePictureAdapter(picList);
                pictureAdapter.setOnItemClickListener((adapter, view, position) -> BigImageUtil.toBigNetImage(mContext, (ImageView) view, picList.get(position)));
                rvChild.setAdapter(pictureAdapter);
            } else {
                ((RecyclerView) helper.getView(R.id.rv_child)).setAdapter(null);
            }
        } else {
            // Rows without a problem clear the remark and detach any image adapter, so a recycled
            // row does not keep an earlier item's images.
            helper.setGone(R.id.tv_has_question, item.getAuditState() != 0 && item.getAuditState() != 1)
                    .setText(R.id.tv_remarks, "");
            ((RecyclerView) helper.getView(R.id.rv_child)).setAdapter(null);
        }
    }

    /**
     * Marks the left option selected with a light primary fill and border and primary text, and
     * gives the right option a white fill, grey border and grey text. onRightChecked is the mirror
     * image, and both use 15dp corners and a 0.5dp stroke.
     */
    private void onLeftChecked(TextView tvLeft, TextView tvRight) {
        tvLeft.setBackground(new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.color_light_primary))
                .setCornersRadius(Utils.dp2px(15))
                .setStrokeWidth(Utils.dp2px(0.5f))
                .setStrokeColor(ContextCompat.getColor(mContext, R.color.color_light_primary))
                .build()
        );
        tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        tvRight.setBackground(new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.white))
                .setCornersRadius(Utils.dp2px(15))
                .setStrokeWidth(Utils.dp2px(0.5f))
                .setStrokeColor(ContextCompat.getColor(mContext, R.color.color_ccc))
                .build()
        );
        tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
    }

    private void onRightChecked(TextView tvLeft, TextView tvRight) {
        tvRight.setBackground(new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.color_light_primary))
                .setCornersRadius(Utils.dp2px(15))
                .setStrokeWidth(Utils.dp2px(0.5f))
                .setStrokeColor(ContextCompat.getColor(mContext, R.color.color_light_primary))
                .build()
        );
        tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        tvLeft.setBackground(new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.white))
                .setCornersRadius(Utils.dp2px(15))
                .setStrokeWidth(Utils.dp2px(0.5f))
                .setStrokeColor(ContextCompat.getColor(mContext, R.color.color_ccc))
                .build()
        );
        tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    /**
     * Only stores the flag; rows already on screen change when the adapter rebinds them.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * 处理盈亏金额
     */
    private void dealPrice(TextView view, String sumpaid) {
        // Example: "-12.5" parses below zero, so its leading minus is dropped and the view shows
        // "-¥12.5"; "8" shows "+¥8". A string that does not parse leaves the view's previous text.
        try {
            if (Double.parseDouble(sumpaid) < 0) {
                view.setText("盈亏金额: -¥" + sumpaid.substring(1));
            } else {
                view.setText("盈亏金额: +¥" + sumpaid);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
