/*
 * Binds the innermost goods rows: image, name, spec, formatted price and count, plus a
 * rectification text with its media list and an owner audit text with its media list. A tap on the
 * rectification area calls listener with the row's layout position and a fixed label string, which
 * the parent adapters pass upward. clickQualified opens a bubble dialog whose two buttons write a
 * choice into the row through setClickDate.
 */
package com.qy.material.ui.mainprocess.xunjian.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CompletionAcceptanceBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.RecyclerViewUtil;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.List;

public class MainCompletionThressAdapter extends BaseQuickAdapter<CompletionAcceptanceBean, BaseViewHolder> {

    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public MainCompletionThressAdapter(List<CompletionAcceptanceBean> data) {
        super(R.layout.main_completion_thress_recycler_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CompletionAcceptanceBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(),  holder.getView(R.id.iv_goods));

        // When jumpType is 51 the whole rectification area is hidden, and its click target with
        // it.
        holder.setGone(R.id.ll_rectification,jumpType==51);
        holder.setText(R.id.tv_m_name, item.getName());
        holder.setText(R.id.tv_spec, item.getGoodsSpecName());
        holder.setText(R.id.tv_price, HtmlUtils.getAmount(item.getRetailPrice()));
        holder.setText(R.id.tv_count, "x" + item.getCount());

        RecyclerView rvQualified = holder.getView(R.id.rv_qualified);
        RecyclerView rvRectification = holder.getView(R.id.rv_r);

        boolean isRectificationRemark = TextUtils.isEmpty(item.getRectificationRemark());
        boolean isRectificationImage = TextUtils.isEmpty(item.getRectificationImage());
        boolean isAuditRemark = TextUtils.isEmpty(item.getAuditRemark());
        boolean isAuditImage = TextUtils.isEmpty(item.getAuditImage());

        // If both the rectification remark and image are empty the placeholder prompt is shown; if
        // only the image exists, the label is shown with nothing after it.
        holder.setText(R.id.tv_r_remark, isRectificationRemark&&isRectificationImage ? "整改情况：点击添加备注信息..." : "整改情况：" + (isRectificationRemark ? "" : item.getRectificationRemark()));
        RecyclerViewUtil.str2PhotoVideoList(mContext,rvRectification, 6, item.getRectificationImage());
        // The same rule holds for the audit side, with getAuditOptionsChoise inserted after the
        // owner label when a remark or image exists.
        holder.setText(R.id.tv_qualified, isAuditRemark&&isAuditImage ? "业主暂无描述~" : "业主" + item.getAuditOptionsChoise() + "描述："+ (isAuditRemark ? "" : item.getAuditRemark()));
        RecyclerViewUtil.str2PhotoVideoList(mContext, rvQualified, 6, item.getAuditImage());

        holder.getView(R.id.ll_rectification).setOnClickListener(v -> {
            // getLayoutPosition is read at tap time rather than bind time, so the index follows
            // rows that were inserted or moved since binding.
            if(listener != null)
                listener.onCheckChanged(holder.getLayoutPosition(),"整改情况");
        });
    }

    /**
     * The dialog is anchored to the tapped view and opens below it, aligned left.
     */
    private void clickQualified(BaseViewHolder holder,View view) {
        BubbleDialog bubbleDialog = new BubbleDialog(mContext);
        View qualified = LayoutInflater.from(mContext).inflate(R.layout.dismantle_qualified_dialog, null, false);
        qualified.findViewById(R.id.bn_qualified).setOnClickListener(v -> {
            setClickDate(holder.getLayoutPosition(), "合格");
            bubbleDialog.dismiss();
        });

        qualified.findViewById(R.id.bn_unqualified).setOnClickListener(v -> {
            setClickDate(holder.getLayoutPosition(), "不合格");
            bubbleDialog.dismiss();
        });

        bubbleDialog.setBubbleContentView(qualified);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.LEFT);
        bubbleDialog.setClickedView(view);
        bubbleDialog.show();
    }

    /**
     * Writes the choice, clears the rectification audit remark and image on the item at position,
     * then rebinds only that row.
     */
    private void setClickDate(int position, String choiceStr) {
        getData().get(position).setRectificationAuditOptionsChoise(choiceStr);
        getData().get(position).setRectificationAuditRemark("");
        getData().get(position).setRectificationAuditImage("");
        notifyItemChanged(position);
    }


    public OnCheckChangedListener listener;


    public void setListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }
}
