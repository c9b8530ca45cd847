/*
 * Binds handover tasks in item_handover_11 and decides, for each row, which of three controls is
 * visible: tv_renovation_rpl, iv_btn_sl or iv_btn_un. isAllSl stores either a list-wide mode or a
 * single selected position, and convert applies it on the next bind. All three controls are
 * registered as child click targets and reach the adapter's item-child-click listener.
 */
package com.qy.material.ui.main.mine.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.TaskHandoverBean;

import java.util.List;

public class TaskHandoverAdapter extends BaseQuickAdapter<TaskHandoverBean, BaseViewHolder> {

    /**
     * List-wide mode: 0 shows only iv_btn_un, 1 only iv_btn_sl, and 2 only tv_renovation_rpl.
     */
    private   int isAllSl = 2;
    private boolean state_sl;
    private boolean is_all_state=true;
    /**
     * Selected layout position in per-row mode; -1 matches no row.
     */
    private  int position=-1;

    public TaskHandoverAdapter(List<TaskHandoverBean> data) {
        super(R.layout.item_handover_11, data);
    }

    /**
     * Nothing is redrawn here. For example, after isAllSl(true, 1, false, -1) and a refresh, every
     * row shows iv_btn_sl.
     */
    public void isAllSl(boolean is_all_state, int isAllSl, boolean state_sl, int position){
        this.is_all_state=is_all_state;
        this.isAllSl=isAllSl;
        this.state_sl=state_sl;
        this.position=position;

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskHandoverBean item) {
        int adapterPosition = helper.getLayoutPosition();

        TextView tvRenovationRpl=helper.getView(R.id.tv_renovation_rpl);
        ImageView ivBtnsl=helper.getView(R.id.iv_btn_sl);
        ImageView ivBtnun=helper.getView(R.id.iv_btn_un);
        helper.addOnClickListener(R.id.tv_renovation_rpl)
                .addOnClickListener(R.id.iv_btn_sl)
                .addOnClickListener(R.id.iv_btn_un);

        setivState();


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
            // In per-row mode, only the row at the stored position shows iv_btn_sl, and only while
            // state_sl is true. All other rows show iv_btn_un, so state_sl false leaves every row
            // unselected.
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
    }

    private void setivState() {



    }
}
