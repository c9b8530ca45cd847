/*
 * Binds handover task rows in item_handover_22 and controls which of three per-row controls is
 * visible: tv_renovation_rpl, iv_btn_sl or iv_btn_un. The layout depends on mFrom, set through
 * setFrom. Mode 1 shows creation-to-expiry times and a manager name and never touches the three
 * controls. Other modes show start-to-expiry times and, after setIsShowSelect(true), apply the
 * selection state stored by isAllSl. The setters only change fields, so rows pick up a change when
 * they are next bound.
 */
package com.qy.material.ui.main.mine.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.DailyTaskHandoverBean;

import java.util.List;

public class DailyTaskHandoverAdapter extends BaseQuickAdapter<DailyTaskHandoverBean.TaskListBean, BaseViewHolder> {

    /**
     * List-wide mode, read when is_all_state is true: 0 shows only iv_btn_un, 1 only iv_btn_sl,
     * and 2 only tv_renovation_rpl.
     */
    private   int isAllSl = 2;
    private boolean state_sl;
    private boolean is_all_state=true;
    /**
     * Layout position of the single selected row in per-row mode. The default of -1 matches no
     * row, since positions start at 0.
     */
    private  int position=-1;
    private boolean isShow;
    private int mFrom=-1;

    public DailyTaskHandoverAdapter(List<DailyTaskHandoverBean.TaskListBean> data) {
        super(R.layout.item_handover_22, data);
    }

    /**
     * Takes effect only outside mode 1 with selection shown. For example, isAllSl(false, 0, true,
     * 3) makes the row at position 3 show iv_btn_sl and every other row show iv_btn_un.
     */
    public void isAllSl(boolean is_all_state, int isAllSl, boolean state_sl, int position){
        this.is_all_state=is_all_state;
        this.isAllSl=isAllSl;
        this.state_sl=state_sl;
        this.position=position;

    }
    @Override
    protected void convert(BaseViewHolder helper, DailyTaskHandoverBean.TaskListBean item) {
        // This is the row's place in the RecyclerView, counting any header rows, so callers must
        // pass positions in the same terms.
        int adapterPosition = helper.getLayoutPosition();

        TextView tvRenovationRpl=helper.getView(R.id.tv_renovation_rpl);
        ImageView ivBtnsl=helper.getView(R.id.iv_btn_sl);
        ImageView ivBtnun=helper.getView(R.id.iv_btn_un);
        // The three controls become child click targets. setGone's flag means visible, so the
        // three takeover views are hidden on every bind because rows are recycled, and the
        // branches below show only those that apply.
        helper.addOnClickListener(R.id.tv_renovation_rpl)
                .addOnClickListener(R.id.iv_btn_sl)
                .setGone(R.id.mtv_renovation,false)
                .setGone(R.id.iv_renovation_user_pic,false)
                .setGone(R.id.iv_renovation_user,false)
                .addOnClickListener(R.id.iv_btn_un);

        helper.setText(R.id.tv_event_state, item.getTaskName());
        if (mFrom==1){
            // Status 1 shows mtv_renovation and hides layout_content. Any other status shows who
            // took over instead, with the avatar and the "由…接替" line built from the new receiver's
            // name.
            if (item.getStatus()==1){
                helper.setGone(R.id.mtv_renovation, true)
                        .setGone(R.id.layout_content, false)
                        .setText(R.id.tv_event_time, item.getCreateTime() + " ~ " + item.getExpirationTime());
            }else {
                helper.setGone(R.id.iv_renovation_user_pic, true)
                        .setGone(R.id.iv_renovation_user, true)
                        .setGone(R.id.layout_content,true)
                        .setText(R.id.tv_name_manager, item.getManagerName())
                        .setText(R.id.tv_event_time, item.getCreateTime() + " ~ " + item.getExpirationTime())
                        .setText(R.id.iv_renovation_user,"由"+item.getNewReceiveName()+"接替");

                GlideUtil.showWithUrl(item.getNewReceivePhoto(), helper.getView(R.id.iv_renovation_user_pic));
            }
        }else {
            if (item.getStatus()==1){
                helper.setGone(R.id.mtv_renovation, true)
                        .setGone(R.id.layout_content,false);
            }else {
                helper.setGone(R.id.iv_renovation_user_pic, true)
                        .setGone(R.id.layout_content,false)
                        .setText(R.id.iv_renovation_user,"由"+item.getNewReceiveName()+"接替")
                        .setGone(R.id.iv_renovation_user, true);
                GlideUtil.showWithUrl(item.getNewReceivePhoto(), helper.getView(R.id.iv_renovation_user_pic));
            }
            helper.setText(R.id.tv_event_time, item.getStartTime() + " ~ " + item.getExpirationTime());
            if (isShow){
                helper.setGone(R.id.tv_renovation_rpl,mFrom==3);
                if (is_all_state) {
                    switch (isAllSl) {
                        case 0:
                            tvRenovationRpl.setVisibility(View.GONE);
                            ivBtnsl.setVisibility(View.GONE);
                            ivBtnun.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            tvRenovationRpl.setVisibility(View.GONE);
                            ivBtnsl.setVisibility(View.VISIBLE);
                            ivBtnun.setVisibility(View.GONE);
                            break;
                        case 2:
                            tvRenovationRpl.setVisibility(View.VISIBLE);
                            ivBtnsl.setVisibility(View.GONE);
                            ivBtnun.setVisibility(View.GONE);
                    }
                }else {
                    if (state_sl&& adapterPosition==position){
                        tvRenovationRpl.setVisibility(View.GONE);
                        ivBtnsl.setVisibility(View.VISIBLE);
                        ivBtnun.setVisibility(View.GONE);
                    }else {
                        tvRenovationRpl.setVisibility(View.GONE);
                        ivBtnsl.setVisibility(View.GONE);
                        ivBtnun.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                // With selection hidden, all three controls are gone whatever the stored state is.
                helper.setGone(R.id.tv_renovation_rpl,false)
                        .setGone(R.id.iv_btn_sl,false)
                        .setGone(R.id.iv_btn_un,false);
            }
        }

    }



    public void setFrom(int from) {
        mFrom = from;
    }

    public void setIsShowSelect(boolean isShow) {
        this.isShow=isShow;
    }

}
