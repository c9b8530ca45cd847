/*
 * Binds one function row inside a task. It shows the function name and, for statuses 2 and -1, the
 * replacement person's photo and name. When mFrom is 3, it switches between a replace action and
 * select/unselect icons according to isShow, isCancel and the item's selection flag. Clicks on the
 * three controls are registered as child clicks, which the parent adapter forwards to its
 * listener.
 */
package com.qy.material.ui.main.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.DimissionProjectHandoverBean;

import java.util.List;

public class DimissionProjectIHandoverItemAdapter extends BaseQuickAdapter<DimissionProjectHandoverBean.TaskListBean.FunctionNameListBean, BaseViewHolder> {

    public DimissionProjectIHandoverItemAdapter(List<DimissionProjectHandoverBean.TaskListBean.FunctionNameListBean> data) {
        super(R.layout.item_dimission_handover_project_item, data);
    }

    /**
     * Only 3 enables the selection-mode block in convert. With -1 or any other value, the three
     * controls keep whatever visibility the layout or an earlier bind left.
     */
    private int mFrom = -1;

    private boolean isShow;
    private boolean isCancel;


    @Override
    protected void convert(BaseViewHolder helper, DimissionProjectHandoverBean.TaskListBean.FunctionNameListBean item) {
        helper.getLayoutPosition();
        TextView tvRenovationRPL = helper.getView(R.id.tv_renovation_rpl);
        ImageView btnSl = helper.getView(R.id.iv_btn_sl);
        ImageView btnUn = helper.getView(R.id.iv_btn_un);

        // Status 1 shows tv_renovation. Status 2 or -1 shows the head image, the replacement text
        // and layout_content2; any other status hides all three. The click registrations let the
        // parent's child-click listener receive taps on these views.
        helper.setText(R.id.tv_position, item.getProjectFunctionName())
                .addOnClickListener(R.id.tv_renovation_rpl)
                .addOnClickListener(R.id.iv_btn_sl)
                .addOnClickListener(R.id.iv_btn_un)
                .setGone(R.id.tv_renovation, item.getStatus() == 1)
                .setGone(R.id.iv_head, item.getStatus() == 2 || item.getStatus() == -1)
                .setGone(R.id.iv_renovation_user, item.getStatus() == 2 || item.getStatus() == -1)
                .setGone(R.id.layout_content2, item.getStatus() == 2 || item.getStatus() == -1)
        ;
        // The replacement photo and the "由<name>接替" text are filled in only when those views are
        // visible.
        if (item.getStatus() == 2 || item.getStatus() == -1) {
            GlideUtil.showWithUrl(item.getNewReceivePhoto(), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.iv_renovation_user, "由" + item.getNewReceiveName() + "接替");
        }
        // In this mode, layout_content2 is hidden whatever the status, which overrides the
        // visibility set just above.
        if (mFrom == 3) {
            helper.setGone(R.id.layout_content2, false);
            if (isShow) {
                // When isCancel is set, the replace text is hidden and exactly one icon shows:
                // iv_btn_sl if the item is selected, iv_btn_un if not. Without isCancel, only the
                // replace text shows.
                if (isCancel) {
                    if (item.isSelect()) {
                        tvRenovationRPL.setVisibility(View.GONE);
                        btnSl.setVisibility(View.VISIBLE);
                        btnUn.setVisibility(View.GONE);
                    } else {
                        tvRenovationRPL.setVisibility(View.GONE);
                        btnSl.setVisibility(View.GONE);
                        btnUn.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvRenovationRPL.setVisibility(View.VISIBLE);
                    btnSl.setVisibility(View.GONE);
                    btnUn.setVisibility(View.GONE);
                }
            } else {
                // Only the replace text is hidden here; the two icons keep their previous
                // visibility.
                helper.setGone(R.id.tv_renovation_rpl, false);
            }
        }
    }

    public void setFrom(int mFrom) {
        this.mFrom = mFrom;
    }

    public void setIsShowSelect(boolean isShow) {
        this.isShow = isShow;
    }

    public void setIsCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }
}
