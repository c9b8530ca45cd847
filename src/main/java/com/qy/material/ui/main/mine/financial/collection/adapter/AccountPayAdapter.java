/*
 * Renders one payable item per row from the item_collect_pay_list layout. Each row shows the
 * category name, the amount, a due-payment sentence, the remark and a photo/video grid built from
 * img. A name line is filled from objectSource when that JSON parses. Taps on ll_delete are
 * registered as child clicks of the adapter.
 */
package com.qy.material.ui.main.mine.financial.collection.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CollectPayBean;
import com.qy.material.bean.IncomeJsonBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class AccountPayAdapter extends BaseQuickAdapter<CollectPayBean.DataDTO, BaseViewHolder> {

    /**
     * The passed list becomes the adapter's backing data, which setNewData and addData later
     * replace or extend.
     */
    public AccountPayAdapter(List<CollectPayBean.DataDTO> data) {
        super(R.layout.item_collect_pay_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectPayBean.DataDTO item) {
        helper.setText(R.id.tv_title, item.getAccountCategoryName());
        helper.setText(R.id.tv_money, item.getAmount());
        // The due time is inserted as received, inside the fixed "应于…付款" sentence.
        helper.setText(R.id.tv_time, "应于" + item.getObjectTime() + "付款");
        helper.setText(R.id.tv_content, item.getRemark());
        RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
        RecyclerViewUtil.str2PhotoVideoList(mContext, rvPhoto, 3, item.getImg());
        // tv_name is filled only when objectSource is non-empty and parses. Otherwise this call
        // leaves tv_name empty.
        helper.setText(R.id.tv_name, "");
        if (!TextUtils.isEmpty(item.getObjectSource())) {
            IncomeJsonBean incomeJsonBean = GsonUtil.jsonToBean(item.getObjectSource(), IncomeJsonBean.class);
            if (incomeJsonBean != null) {
                // Joins project name, username and phone with single spaces, and the combined text
                // goes through Utils.removeNull before display.
                helper.setText(R.id.tv_name, Utils.removeNull(incomeJsonBean.getProjectName() + " " + incomeJsonBean.getUsername() + " " + incomeJsonBean.getPhone()));
            }
        }
        // Taps on ll_delete reach the adapter's item-child click listener rather than the row's
        // item click.
        helper.addOnClickListener(R.id.ll_delete);
    }
}
