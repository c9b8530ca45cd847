package com.qy.material.ui.main.mine.works.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CaseManageNewBean;

import java.util.List;

/**
 * The company's works in two staggered columns: cover, title and review state. In selection mode
 * the selectable works (not waiting for review, state 0, nor state 4) show their check.
 */
public class NewWorkManagementAdapter extends BaseQuickAdapter<CaseManageNewBean.ListDTO, BaseViewHolder> {

    private boolean showCheck;
    /** "1" when the user may review works: then the works waiting for review are marked. */
    private String auditPermission;

    public NewWorkManagementAdapter(List<CaseManageNewBean.ListDTO> data) {
        super(R.layout.item_new_work_management, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseManageNewBean.ListDTO item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setGone(R.id.view_video, item.getCaseType() == 4);
        boolean waiting = item.getAuditState() == 0;
        helper.setGone(R.id.tv_state, waiting || item.getAuditState() == 2);
        helper.setText(R.id.tv_state, waiting ? ("1".equals(auditPermission) ? "待我审核" : "审核中") : "已驳回");
        boolean selectable = item.getAuditState() != 0 && item.getAuditState() != 4;
        helper.setGone(R.id.iv_check, showCheck && selectable);
        helper.getView(R.id.iv_check).setSelected(item.isChecked());
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setAuditPermission(String auditPermission) {
        this.auditPermission = auditPermission;
    }
}
