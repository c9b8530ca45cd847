package com.qy.material.ui.main.mine.works.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.WorkReviewBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;

import java.util.List;

/**
 * Works waiting for review or for going on/off the shelf: cover, title (keyword highlighted),
 * kind of work, and in review lists the review state. In selection mode each row shows its check;
 * the row at position shows its long-press overlay.
 */
public class WorkReviewAdapter extends BaseKeyHighLightAdapter<WorkReviewBean, BaseViewHolder> {

    private boolean showCheck;
    private boolean auditState;
    private boolean allRefresh;
    private int position = -1;

    public WorkReviewAdapter(List<WorkReviewBean> data) {
        super(R.layout.item_work_review, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkReviewBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        setTextHighLightAll((TextView) helper.getView(R.id.tv_title), item.getTitle() == null ? "" : item.getTitle());
        helper.setText(R.id.tv_type, getCaseTypeName(item.getCaseType()));
        helper.setGone(R.id.tv_state, auditState);
        helper.setText(R.id.tv_state, getAuditStateName(item.getAuditState()));
        helper.setGone(R.id.iv_check, showCheck);
        helper.getView(R.id.iv_check).setSelected(item.isChecked());
        helper.setGone(R.id.view_ul, !showCheck && (item.isShowUL() || helper.getLayoutPosition() == position && allRefresh));
    }

    private static String getCaseTypeName(int caseType) {
        switch (caseType) {
            case 1:
                return "3D作品";
            case 2:
                return "实景案例";
            case 3:
                return "样板工程";
            case 4:
                return "视频";
            default:
                return "作品";
        }
    }

    private static String getAuditStateName(int auditState) {
        switch (auditState) {
            case 0:
                return "待审核";
            case 1:
                return "已通过";
            case 2:
                return "已驳回";
            default:
                return "";
        }
    }

    /** Shows (true) or hides the checks. */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    /** Checks or unchecks every row. */
    public void checkedAll(boolean checked) {
        for (WorkReviewBean bean : getData()) {
            bean.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    /** Review lists show each work's review state. */
    public void setAuditState(boolean auditState) {
        this.auditState = auditState;
    }

    /** The row whose long-press overlay shows (-1: none). */
    public void setPosition(int position) {
        this.position = position;
    }

    /** Whether the overlay also follows the position (not only the row's own flag). */
    public void setAllRefresh(boolean allRefresh) {
        this.allRefresh = allRefresh;
    }
}
